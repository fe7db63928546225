/*
 * Binds a card page whose root is a RelativeLayout holding pairs of label and value text views,
 * five LinearLayout rows, an exit text view and two image views. Callers either inflate the layout
 * with one of the inflate methods or pass an already inflated view to bind. Both paths end in
 * bind, which looks up every required child by id and builds the instance through the private
 * constructor. Once built, the binding only holds references to the views it found. It keeps no
 * other state and refreshes nothing later.
 */
package com.alrilio.android.leaguegenius.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrilio.android.leaguegenius.R;

/**
 * Instances exist only through bind, so every public view field refers to a view that was found
 * under the same root, and none of the final fields is reassigned afterwards.
 */
public final class PageGhinMyCardTBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and as root, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView associationTxt;

  @NonNull
  public final TextView associationValue;

  @NonNull
  public final TextView clubTxt;

  @NonNull
  public final TextView clubValue;

  @NonNull
  public final TextView effectiveDateTxt;

  @NonNull
  public final TextView effectiveDateValue;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView ghinNumberTxt;

  @NonNull
  public final TextView ghinNumberValue;

  @NonNull
  public final TextView hiTxt;

  @NonNull
  public final TextView hiValue;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final TextView lowHiTxt;

  @NonNull
  public final TextView lowHiValue;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView nameValue;

  /**
   * Unlike the other view fields, bind fills this by casting rootView rather than by an id lookup,
   * so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView scoreHistoryTxt;

  @NonNull
  public final TextView scoresPostedTxt;

  @NonNull
  public final TextView scoresPostedValue;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ImageView usgaLogo;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee depends on bind
   * rejecting every null lookup before calling it. The parameter order must match the call in
   * bind: most parameters share the TextView type, so a swap would still compile and silently put
   * one view in another view's field.
   */
  private PageGhinMyCardTBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView associationTxt, @NonNull TextView associationValue,
      @NonNull TextView clubTxt, @NonNull TextView clubValue, @NonNull TextView effectiveDateTxt,
      @NonNull TextView effectiveDateValue, @NonNull TextView exit,
      @NonNull TextView ghinNumberTxt, @NonNull TextView ghinNumberValue, @NonNull TextView hiTxt,
      @NonNull TextView hiValue, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5,
      @NonNull TextView lowHiTxt, @NonNull TextView lowHiValue, @NonNull TextView nameTxt,
      @NonNull TextView nameValue, @NonNull RelativeLayout root,
      @NonNull TextView scoreHistoryTxt, @NonNull TextView scoresPostedTxt,
      @NonNull TextView scoresPostedValue, @NonNull ImageView sponsorLogo,
      @NonNull ImageView usgaLogo) {
    this.rootView = rootView;
    this.associationTxt = associationTxt;
    this.associationValue = associationValue;
    this.clubTxt = clubTxt;
    this.clubValue = clubValue;
    this.effectiveDateTxt = effectiveDateTxt;
    this.effectiveDateValue = effectiveDateValue;
    this.exit = exit;
    this.ghinNumberTxt = ghinNumberTxt;
    this.ghinNumberValue = ghinNumberValue;
    this.hiTxt = hiTxt;
    this.hiValue = hiValue;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.lowHiTxt = lowHiTxt;
    this.lowHiValue = lowHiValue;
    this.nameTxt = nameTxt;
    this.nameValue = nameValue;
    this.root = root;
    this.scoreHistoryTxt = scoreHistoryTxt;
    this.scoresPostedTxt = scoresPostedTxt;
    this.scoresPostedValue = scoresPostedValue;
    this.sponsorLogo = sponsorLogo;
    this.usgaLogo = usgaLogo;
  }

  /**
   * When reached through inflate, this is the inflated layout root, whether or not it was added to
   * a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root comes back detached, and because LayoutInflater has
   * no parent to build layout params from, the root's layout_ attributes in the XML are not
   * applied. A caller who adds the view later must supply its own params.
   */
  @NonNull
  public static PageGhinMyCardTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGhinMyCardTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching turned off and adds the view afterwards. The parent is still
    // passed so that the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.page_ghin_my_card_t, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a child view is absent the exception is thrown after the
    // view has already been attached to parent.
    return bind(root);
  }

  /**
   * Fails fast: the first required child that is not found ends the lookups and throws, so a
   * partial binding is never returned. rootView must be a RelativeLayout, because it is cast both
   * for root and for the constructor.
   */
  @NonNull
  public static PageGhinMyCardTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so when a break leaves this block the code
    // after it can name the absent view. Lookups run in the order written, so only the first
    // absent view is reported. For example, if both club_value and name_txt were absent, the
    // message names only club_value.
    missingId: {
      id = R.id.association_txt;
      // ViewBindings.findChildViewById returns null when nothing matches rather than throwing, and
      // each null check below relies on that.
      TextView associationTxt = ViewBindings.findChildViewById(rootView, id);
      if (associationTxt == null) {
        break missingId;
      }

      id = R.id.association_value;
      TextView associationValue = ViewBindings.findChildViewById(rootView, id);
      if (associationValue == null) {
        break missingId;
      }

      id = R.id.club_txt;
      TextView clubTxt = ViewBindings.findChildViewById(rootView, id);
      if (clubTxt == null) {
        break missingId;
      }

      id = R.id.club_value;
      TextView clubValue = ViewBindings.findChildViewById(rootView, id);
      if (clubValue == null) {
        break missingId;
      }

      id = R.id.effective_date_txt;
      TextView effectiveDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateTxt == null) {
        break missingId;
      }

      id = R.id.effective_date_value;
      TextView effectiveDateValue = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateValue == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ghin_number_txt;
      TextView ghinNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghinNumberTxt == null) {
        break missingId;
      }

      id = R.id.ghin_number_value;
      TextView ghinNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (ghinNumberValue == null) {
        break missingId;
      }

      id = R.id.hi_txt;
      TextView hiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiTxt == null) {
        break missingId;
      }

      id = R.id.hi_value;
      TextView hiValue = ViewBindings.findChildViewById(rootView, id);
      if (hiValue == null) {
        break missingId;
      }

      // The five row containers are required just like the text views; a layout without any one of
      // them fails here even if every text view exists.
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.low_hi_txt;
      TextView lowHiTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowHiTxt == null) {
        break missingId;
      }

      id = R.id.low_hi_value;
      TextView lowHiValue = ViewBindings.findChildViewById(rootView, id);
      if (lowHiValue == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      // This cast runs only after the lookups above have all succeeded. A ViewGroup root of
      // another type throws ClassCastException here, not the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.score_history_txt;
      TextView scoreHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (scoreHistoryTxt == null) {
        break missingId;
      }

      id = R.id.scores_posted_txt;
      TextView scoresPostedTxt = ViewBindings.findChildViewById(rootView, id);
      if (scoresPostedTxt == null) {
        break missingId;
      }

      id = R.id.scores_posted_value;
      TextView scoresPostedValue = ViewBindings.findChildViewById(rootView, id);
      if (scoresPostedValue == null) {
        break missingId;
      }

      // The result is cast to ImageView at this assignment. A view with this id but of another
      // class throws ClassCastException here rather than reaching the null check.
      id = R.id.sponsor_logo;
      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.usga_logo;
      ImageView usgaLogo = ViewBindings.findChildViewById(rootView, id);
      if (usgaLogo == null) {
        break missingId;
      }

      // rootView goes in twice, once cast for the private rootView and once as the already cast
      // root, which is why the constructor takes one more view than the public fields.
      return new PageGhinMyCardTBinding((RelativeLayout) rootView, associationTxt, associationValue,
          clubTxt, clubValue, effectiveDateTxt, effectiveDateValue, exit, ghinNumberTxt,
          ghinNumberValue, hiTxt, hiValue, line1, line2, line3, line4, line5, lowHiTxt, lowHiValue,
          nameTxt, nameValue, root, scoreHistoryTxt, scoresPostedTxt, scoresPostedValue,
          sponsorLogo, usgaLogo);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so the exit view, for example, would be named by an entry ending in
    // id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; the exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
