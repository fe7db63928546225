/*
 * Resolves which binding class to build for an inflated layout, and translates between layout
 * resource IDs, root view tags and binding variable IDs. A static SparseIntArray turns each of the
 * 40 R.layout IDs into a local number from 1 to 40. getDataBinder switches on that number, checks
 * that the root view's tag names the same layout, and constructs the matching binding
 * implementation. getLayoutId works the other way, from a tag string back to an R.layout ID,
 * through the nested InnerLayoutIdLookup map, while convertBrIdToString reads names from
 * InnerBrLookup. All state lives in static tables filled by static initializers, which no method
 * here alters, so instances carry no fields of their own.
 */
package com.galtavel.usga;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.databinding.ActivityClubTrackingBindingImpl;
import com.galtavel.usga.databinding.ActivityCustomizeGolfBagBindingImpl;
import com.galtavel.usga.databinding.ActivityPlayerScreenBindingImpl;
import com.galtavel.usga.databinding.ActivityRoundsBindingImpl;
import com.galtavel.usga.databinding.ActivitySubscriptionBindingImpl;
import com.galtavel.usga.databinding.FragmentClubListBindingImpl;
import com.galtavel.usga.databinding.FragmentClubListSelectionBindingImpl;
import com.galtavel.usga.databinding.FragmentClubTrackingBindingImpl;
import com.galtavel.usga.databinding.FragmentConfigureClubDistanceBindingImpl;
import com.galtavel.usga.databinding.FragmentConfigureListClubDistanceBindingImpl;
import com.galtavel.usga.databinding.FragmentCourseDownloadBindingImpl;
import com.galtavel.usga.databinding.FragmentCustomizeGolfBagBindingImpl;
import com.galtavel.usga.databinding.FragmentEditClubBindingImpl;
import com.galtavel.usga.databinding.FragmentEditClubDistanceGridBindingImpl;
import com.galtavel.usga.databinding.FragmentGreenViewBindingImpl;
import com.galtavel.usga.databinding.FragmentGreenViewRequestBindingImpl;
import com.galtavel.usga.databinding.FragmentMyRoundsBindingImpl;
import com.galtavel.usga.databinding.FragmentPhotoOptionBottomSheetDialogBindingImpl;
import com.galtavel.usga.databinding.FragmentPlayScreenBindingImpl;
import com.galtavel.usga.databinding.FragmentPlayerTypeSelectionBindingImpl;
import com.galtavel.usga.databinding.FragmentReportErrorBindingImpl;
import com.galtavel.usga.databinding.FragmentScreenSlidePageBindingImpl;
import com.galtavel.usga.databinding.FragmentSelectMeasuringUnitBindingImpl;
import com.galtavel.usga.databinding.FragmentUpgradeAgreedFeatureListBindingImpl;
import com.galtavel.usga.databinding.FragmentUpgradeBindingImpl;
import com.galtavel.usga.databinding.FragmentUpgradeFeatureDemoBindingImpl;
import com.galtavel.usga.databinding.FragmentUpgradeFeatureListBindingImpl;
import com.galtavel.usga.databinding.GameToolbarBindingImpl;
import com.galtavel.usga.databinding.InfiniteLoadingBindingImpl;
import com.galtavel.usga.databinding.ItemClubBindingImpl;
import com.galtavel.usga.databinding.ItemClubSelectionBindingImpl;
import com.galtavel.usga.databinding.ItemListSectionBindingImpl;
import com.galtavel.usga.databinding.ItemMyRoundBindingImpl;
import com.galtavel.usga.databinding.LayoutGreenViewSettingsBindingImpl;
import com.galtavel.usga.databinding.LayoutGreenViweMultipleRequestWarningBindingImpl;
import com.galtavel.usga.databinding.LayoutPlayScreenSettingsBindingImpl;
import com.galtavel.usga.databinding.LayoutRowItemClubTrackingListBindingImpl;
import com.galtavel.usga.databinding.LayoutSavePutterDialogBindingImpl;
import com.galtavel.usga.databinding.RowItemLayoutPutterListDialogBindingImpl;
import com.galtavel.usga.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup method reads only the static tables below, so all instances answer the same way.
 * Adding a layout means keeping five places in step: the import, a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 with no gaps. They must stay positive, because
   * getDataBinder treats 0, the value SparseIntArray.get returns for an absent key, as a layout
   * this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCLUBTRACKING = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMIZEGOLFBAG = 2;

  private static final int LAYOUT_ACTIVITYPLAYERSCREEN = 3;

  private static final int LAYOUT_ACTIVITYROUNDS = 4;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 5;

  private static final int LAYOUT_FRAGMENTCLUBLIST = 6;

  private static final int LAYOUT_FRAGMENTCLUBLISTSELECTION = 7;

  private static final int LAYOUT_FRAGMENTCLUBTRACKING = 8;

  private static final int LAYOUT_FRAGMENTCONFIGURECLUBDISTANCE = 9;

  private static final int LAYOUT_FRAGMENTCONFIGURELISTCLUBDISTANCE = 10;

  private static final int LAYOUT_FRAGMENTCOURSEDOWNLOAD = 11;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEGOLFBAG = 12;

  private static final int LAYOUT_FRAGMENTEDITCLUB = 13;

  private static final int LAYOUT_FRAGMENTEDITCLUBDISTANCEGRID = 14;

  private static final int LAYOUT_FRAGMENTGREENVIEW = 15;

  private static final int LAYOUT_FRAGMENTGREENVIEWREQUEST = 16;

  private static final int LAYOUT_FRAGMENTMYROUNDS = 17;

  private static final int LAYOUT_FRAGMENTPHOTOOPTIONBOTTOMSHEETDIALOG = 18;

  private static final int LAYOUT_FRAGMENTPLAYSCREEN = 19;

  private static final int LAYOUT_FRAGMENTPLAYERTYPESELECTION = 20;

  private static final int LAYOUT_FRAGMENTREPORTERROR = 21;

  private static final int LAYOUT_FRAGMENTSCREENSLIDEPAGE = 22;

  private static final int LAYOUT_FRAGMENTSELECTMEASURINGUNIT = 23;

  private static final int LAYOUT_FRAGMENTUPGRADE = 24;

  private static final int LAYOUT_FRAGMENTUPGRADEAGREEDFEATURELIST = 25;

  private static final int LAYOUT_FRAGMENTUPGRADEFEATUREDEMO = 26;

  private static final int LAYOUT_FRAGMENTUPGRADEFEATURELIST = 27;

  private static final int LAYOUT_GAMETOOLBAR = 28;

  private static final int LAYOUT_INFINITELOADING = 29;

  private static final int LAYOUT_ITEMCLUB = 30;

  private static final int LAYOUT_ITEMCLUBSELECTION = 31;

  private static final int LAYOUT_ITEMLISTSECTION = 32;

  private static final int LAYOUT_ITEMMYROUND = 33;

  private static final int LAYOUT_LAYOUTGREENVIEWSETTINGS = 34;

  private static final int LAYOUT_LAYOUTGREENVIWEMULTIPLEREQUESTWARNING = 35;

  private static final int LAYOUT_LAYOUTPLAYSCREENSETTINGS = 36;

  private static final int LAYOUT_LAYOUTROWITEMCLUBTRACKINGLIST = 37;

  private static final int LAYOUT_LAYOUTSAVEPUTTERDIALOG = 38;

  private static final int LAYOUT_ROWITEMLAYOUTPUTTERLISTDIALOG = 39;

  /**
   * The highest local number, 40, equals the layout count, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TOOLBAR = 40;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above. A SparseIntArray keeps
   * int keys in sorted arrays and finds them by binary search without boxing to Integer. Capacity
   * 40 holds every entry, and the array grows on put if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Filled once when the class is initialized, before any instance exists, so getDataBinder
    // never sees a partly built table. The order of the puts does not matter because
    // SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_tracking, LAYOUT_ACTIVITYCLUBTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_golf_bag, LAYOUT_ACTIVITYCUSTOMIZEGOLFBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_screen, LAYOUT_ACTIVITYPLAYERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rounds, LAYOUT_ACTIVITYROUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_list, LAYOUT_FRAGMENTCLUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_list_selection, LAYOUT_FRAGMENTCLUBLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_tracking, LAYOUT_FRAGMENTCLUBTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configure_club_distance, LAYOUT_FRAGMENTCONFIGURECLUBDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configure_list_club_distance, LAYOUT_FRAGMENTCONFIGURELISTCLUBDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_download, LAYOUT_FRAGMENTCOURSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_golf_bag, LAYOUT_FRAGMENTCUSTOMIZEGOLFBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_club, LAYOUT_FRAGMENTEDITCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_club_distance_grid, LAYOUT_FRAGMENTEDITCLUBDISTANCEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_green_view, LAYOUT_FRAGMENTGREENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_green_view_request, LAYOUT_FRAGMENTGREENVIEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_rounds, LAYOUT_FRAGMENTMYROUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_option_bottom_sheet_dialog, LAYOUT_FRAGMENTPHOTOOPTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_screen, LAYOUT_FRAGMENTPLAYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_type_selection, LAYOUT_FRAGMENTPLAYERTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_error, LAYOUT_FRAGMENTREPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_slide_page, LAYOUT_FRAGMENTSCREENSLIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_measuring_unit, LAYOUT_FRAGMENTSELECTMEASURINGUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade, LAYOUT_FRAGMENTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_agreed_feature_list, LAYOUT_FRAGMENTUPGRADEAGREEDFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_feature_demo, LAYOUT_FRAGMENTUPGRADEFEATUREDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_feature_list, LAYOUT_FRAGMENTUPGRADEFEATURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_toolbar, LAYOUT_GAMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infinite_loading, LAYOUT_INFINITELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club, LAYOUT_ITEMCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_selection, LAYOUT_ITEMCLUBSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_section, LAYOUT_ITEMLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_round, LAYOUT_ITEMMYROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_green_view_settings, LAYOUT_LAYOUTGREENVIEWSETTINGS);
    // This layout name appears with exactly this spelling in the R.layout field, in the tag
    // literal in getDataBinder and in the InnerLayoutIdLookup key. All three must match, or
    // lookups for this layout fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_green_viwe_multiple_request_warning, LAYOUT_LAYOUTGREENVIWEMULTIPLEREQUESTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_screen_settings, LAYOUT_LAYOUTPLAYSCREENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_item_club_tracking_list, LAYOUT_LAYOUTROWITEMCLUBTRACKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_putter_dialog, LAYOUT_LAYOUTSAVEPUTTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_layout_putter_list_dialog, LAYOUT_ROWITEMLAYOUTPUTTERLISTDIALOG);
    // Each of the 40 LAYOUT_ constants appears exactly once as a value here; a constant with no
    // entry would leave its switch case in getDataBinder unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Returns a new list on each call, holding a single mapper from the androidx.databinding base
   * adapters library as this mapper's dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It first maps layoutId to a local number, and an
   * ID not in the table returns null without reading the view's tag. For a known ID the root view
   * must carry a tag equal to "layout/<name>_0" for that same layout, or an exception is thrown.
   * For example, R.layout.item_club gives local number 30, and the tag "layout/item_club_0" yields
   * a new ItemClubBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an R.layout ID this table does not
    // hold comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper; a 0 skips the whole block and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared in whichever case below is taken.
      final Object tag = view.getTag();
      // A known layout whose root has no tag raises a RuntimeException. A tag that is present but
      // wrong raises the IllegalArgumentException thrown inside the cases instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each local number from 1 to 40, and each case either returns or
      // throws. Any number the lookup can produce therefore ends inside the switch.
      switch(localizedLayoutId) {
        // Every case has the same shape: it compares the tag with one literal and constructs one
        // binding class, or it throws an error that names the layout and echoes the received tag.
        case  LAYOUT_ACTIVITYCLUBTRACKING: {
          // Calling equals on the literal means a tag of any other type, or a String with another
          // layout name or suffix, fails to match and reaches the throw below. For example,
          // "layout/activity_club_tracking_1" is rejected.
          if ("layout/activity_club_tracking_0".equals(tag)) {
            return new ActivityClubTrackingBindingImpl(component, view);
          }
          // The message contains both the expected layout name and the tag actually received, so a
          // view inflated from a different layout than layoutId claims shows both in the error.
          throw new IllegalArgumentException("The tag for activity_club_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMIZEGOLFBAG: {
          if ("layout/activity_customize_golf_bag_0".equals(tag)) {
            return new ActivityCustomizeGolfBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customize_golf_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERSCREEN: {
          if ("layout/activity_player_screen_0".equals(tag)) {
            return new ActivityPlayerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUNDS: {
          if ("layout/activity_rounds_0".equals(tag)) {
            return new ActivityRoundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rounds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBLIST: {
          if ("layout/fragment_club_list_0".equals(tag)) {
            return new FragmentClubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBLISTSELECTION: {
          if ("layout/fragment_club_list_selection_0".equals(tag)) {
            return new FragmentClubListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_list_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBTRACKING: {
          if ("layout/fragment_club_tracking_0".equals(tag)) {
            return new FragmentClubTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURECLUBDISTANCE: {
          if ("layout/fragment_configure_club_distance_0".equals(tag)) {
            return new FragmentConfigureClubDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configure_club_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURELISTCLUBDISTANCE: {
          if ("layout/fragment_configure_list_club_distance_0".equals(tag)) {
            return new FragmentConfigureListClubDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configure_list_club_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDOWNLOAD: {
          if ("layout/fragment_course_download_0".equals(tag)) {
            return new FragmentCourseDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEGOLFBAG: {
          if ("layout/fragment_customize_golf_bag_0".equals(tag)) {
            return new FragmentCustomizeGolfBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_golf_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCLUB: {
          if ("layout/fragment_edit_club_0".equals(tag)) {
            return new FragmentEditClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCLUBDISTANCEGRID: {
          if ("layout/fragment_edit_club_distance_grid_0".equals(tag)) {
            return new FragmentEditClubDistanceGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_club_distance_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREENVIEW: {
          if ("layout/fragment_green_view_0".equals(tag)) {
            return new FragmentGreenViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_green_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREENVIEWREQUEST: {
          if ("layout/fragment_green_view_request_0".equals(tag)) {
            return new FragmentGreenViewRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_green_view_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYROUNDS: {
          if ("layout/fragment_my_rounds_0".equals(tag)) {
            return new FragmentMyRoundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_rounds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOOPTIONBOTTOMSHEETDIALOG: {
          if ("layout/fragment_photo_option_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentPhotoOptionBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_option_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYSCREEN: {
          if ("layout/fragment_play_screen_0".equals(tag)) {
            return new FragmentPlayScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERTYPESELECTION: {
          if ("layout/fragment_player_type_selection_0".equals(tag)) {
            return new FragmentPlayerTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTERROR: {
          if ("layout/fragment_report_error_0".equals(tag)) {
            return new FragmentReportErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENSLIDEPAGE: {
          if ("layout/fragment_screen_slide_page_0".equals(tag)) {
            return new FragmentScreenSlidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_slide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMEASURINGUNIT: {
          if ("layout/fragment_select_measuring_unit_0".equals(tag)) {
            return new FragmentSelectMeasuringUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_measuring_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADE: {
          if ("layout/fragment_upgrade_0".equals(tag)) {
            return new FragmentUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEAGREEDFEATURELIST: {
          if ("layout/fragment_upgrade_agreed_feature_list_0".equals(tag)) {
            return new FragmentUpgradeAgreedFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_agreed_feature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEFEATUREDEMO: {
          if ("layout/fragment_upgrade_feature_demo_0".equals(tag)) {
            return new FragmentUpgradeFeatureDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_feature_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADEFEATURELIST: {
          if ("layout/fragment_upgrade_feature_list_0".equals(tag)) {
            return new FragmentUpgradeFeatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_feature_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMETOOLBAR: {
          if ("layout/game_toolbar_0".equals(tag)) {
            return new GameToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INFINITELOADING: {
          if ("layout/infinite_loading_0".equals(tag)) {
            return new InfiniteLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infinite_loading is invalid. Received: " + tag);
        }
        // Local number 30 reaches this case. The tag "layout/item_club_0" builds
        // ItemClubBindingImpl, while "layout/item_club_selection_0" throws, because matching is
        // exact and not by prefix.
        case  LAYOUT_ITEMCLUB: {
          if ("layout/item_club_0".equals(tag)) {
            return new ItemClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBSELECTION: {
          if ("layout/item_club_selection_0".equals(tag)) {
            return new ItemClubSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSECTION: {
          if ("layout/item_list_section_0".equals(tag)) {
            return new ItemListSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYROUND: {
          if ("layout/item_my_round_0".equals(tag)) {
            return new ItemMyRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_round is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGREENVIEWSETTINGS: {
          if ("layout/layout_green_view_settings_0".equals(tag)) {
            return new LayoutGreenViewSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_green_view_settings is invalid. Received: " + tag);
        }
        // The case label, tag literal and class name all keep the same spelling as the entries in
        // both lookup tables.
        case  LAYOUT_LAYOUTGREENVIWEMULTIPLEREQUESTWARNING: {
          if ("layout/layout_green_viwe_multiple_request_warning_0".equals(tag)) {
            return new LayoutGreenViweMultipleRequestWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_green_viwe_multiple_request_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYSCREENSETTINGS: {
          if ("layout/layout_play_screen_settings_0".equals(tag)) {
            return new LayoutPlayScreenSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_screen_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWITEMCLUBTRACKINGLIST: {
          if ("layout/layout_row_item_club_tracking_list_0".equals(tag)) {
            return new LayoutRowItemClubTrackingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_item_club_tracking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEPUTTERDIALOG: {
          if ("layout/layout_save_putter_dialog_0".equals(tag)) {
            return new LayoutSavePutterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_save_putter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMLAYOUTPUTTERLISTDIALOG: {
          if ("layout/row_item_layout_putter_list_dialog_0".equals(tag)) {
            return new RowItemLayoutPutterListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_layout_putter_list_dialog is invalid. Received: " + tag);
        }
        // Local number 40 is the last case; a layout added after it needs the next number, 41, in
        // both the constant and the lookup.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, that is, layouts this
    // mapper builds no binding for.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout resource ID, returning 0 for a null tag or one not
   * in InnerLayoutIdLookup. For example, "layout/toolbar_0" returns R.layout.toolbar, while
   * "layout/toolbar_1" or "toolbar" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so its map is built only when first used rather than together with this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing is required, since converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable ID from InnerBrLookup, or null for an ID it
   * does not hold. For example, 7 gives "viewModel" and 0 gives "_all", while 9 or -1 give null,
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, this method substitutes no fallback value, so a null result goes
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root form of getDataBinder, taking all root views of one layout. It returns null for a
   * null or empty array and for a layout ID not in INTERNAL_LAYOUT_ID_LOOKUP, and it throws if the
   * first view has no tag. For a layout that passes these checks it still returns null, because
   * this form constructs no binding for any of the 40 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before any indexing, so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view form, and 0 again means the ID is unknown
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0 ) {
      return null;
    }
    // Only the first view's tag is examined; the other elements of the array are never read.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every known layout whose first view has a tag reaches this line.
    return null;
  }

  /**
   * Maps binding variable IDs 0 to 8 to their names; convertBrIdToString is its only reader in
   * this class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // ID 0 holds "_all", and the other names follow in alphabetical order at IDs 1 to 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "club");
      sKeys.put(2, "colorPalette");
      sKeys.put(3, "courseName");
      sKeys.put(4, "hasPremium");
      sKeys.put(5, "item");
      sKeys.put(6, "round");
      sKeys.put(7, "viewModel");
      // The highest ID is 8; SparseArray grows on put, so an added name still fits beyond the
      // initial capacity of 9.
      sKeys.put(8, "viewParent");
    }
  }

  /**
   * Reverse table for getLayoutId, mapping each root view tag string to its R.layout resource ID.
   * Its keys are the same 40 strings that getDataBinder compares against, so a tag accepted there
   * also resolves here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 40 gives the HashMap 64 buckets and a resize threshold of 48 at the
     * default load factor of 0.75, so the 40 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Every key is "layout/" followed by the layout name and "_0". Lookups are exact string
      // matches, so any difference in case or suffix returns null, which getLayoutId turns into 0.
      sKeys.put("layout/activity_club_tracking_0", R.layout.activity_club_tracking);
      sKeys.put("layout/activity_customize_golf_bag_0", R.layout.activity_customize_golf_bag);
      sKeys.put("layout/activity_player_screen_0", R.layout.activity_player_screen);
      sKeys.put("layout/activity_rounds_0", R.layout.activity_rounds);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/fragment_club_list_0", R.layout.fragment_club_list);
      sKeys.put("layout/fragment_club_list_selection_0", R.layout.fragment_club_list_selection);
      sKeys.put("layout/fragment_club_tracking_0", R.layout.fragment_club_tracking);
      sKeys.put("layout/fragment_configure_club_distance_0", R.layout.fragment_configure_club_distance);
      sKeys.put("layout/fragment_configure_list_club_distance_0", R.layout.fragment_configure_list_club_distance);
      sKeys.put("layout/fragment_course_download_0", R.layout.fragment_course_download);
      sKeys.put("layout/fragment_customize_golf_bag_0", R.layout.fragment_customize_golf_bag);
      sKeys.put("layout/fragment_edit_club_0", R.layout.fragment_edit_club);
      sKeys.put("layout/fragment_edit_club_distance_grid_0", R.layout.fragment_edit_club_distance_grid);
      sKeys.put("layout/fragment_green_view_0", R.layout.fragment_green_view);
      sKeys.put("layout/fragment_green_view_request_0", R.layout.fragment_green_view_request);
      sKeys.put("layout/fragment_my_rounds_0", R.layout.fragment_my_rounds);
      sKeys.put("layout/fragment_photo_option_bottom_sheet_dialog_0", R.layout.fragment_photo_option_bottom_sheet_dialog);
      sKeys.put("layout/fragment_play_screen_0", R.layout.fragment_play_screen);
      sKeys.put("layout/fragment_player_type_selection_0", R.layout.fragment_player_type_selection);
      sKeys.put("layout/fragment_report_error_0", R.layout.fragment_report_error);
      sKeys.put("layout/fragment_screen_slide_page_0", R.layout.fragment_screen_slide_page);
      sKeys.put("layout/fragment_select_measuring_unit_0", R.layout.fragment_select_measuring_unit);
      sKeys.put("layout/fragment_upgrade_0", R.layout.fragment_upgrade);
      sKeys.put("layout/fragment_upgrade_agreed_feature_list_0", R.layout.fragment_upgrade_agreed_feature_list);
      sKeys.put("layout/fragment_upgrade_feature_demo_0", R.layout.fragment_upgrade_feature_demo);
      sKeys.put("layout/fragment_upgrade_feature_list_0", R.layout.fragment_upgrade_feature_list);
      sKeys.put("layout/game_toolbar_0", R.layout.game_toolbar);
      sKeys.put("layout/infinite_loading_0", R.layout.infinite_loading);
      sKeys.put("layout/item_club_0", R.layout.item_club);
      sKeys.put("layout/item_club_selection_0", R.layout.item_club_selection);
      sKeys.put("layout/item_list_section_0", R.layout.item_list_section);
      sKeys.put("layout/item_my_round_0", R.layout.item_my_round);
      sKeys.put("layout/layout_green_view_settings_0", R.layout.layout_green_view_settings);
      sKeys.put("layout/layout_green_viwe_multiple_request_warning_0", R.layout.layout_green_viwe_multiple_request_warning);
      sKeys.put("layout/layout_play_screen_settings_0", R.layout.layout_play_screen_settings);
      sKeys.put("layout/layout_row_item_club_tracking_list_0", R.layout.layout_row_item_club_tracking_list);
      sKeys.put("layout/layout_save_putter_dialog_0", R.layout.layout_save_putter_dialog);
      sKeys.put("layout/row_item_layout_putter_list_dialog_0", R.layout.row_item_layout_putter_list_dialog);
      // This is the 40th entry. Each R.layout value in this map is also a key of
      // INTERNAL_LAYOUT_ID_LOOKUP, so passing the ID that getLayoutId returns for a tag to
      // getDataBinder, with a root view carrying that same tag, reaches the matching case.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
