/*
 * Lets the user pick which club membership to act under, and in an auto-renewal mode lets them
 * view and turn off auto-renewal for the current club. onCreate reads intent extras to choose a
 * mode and a title, builds the header and footer, then fills a ListView with one of two adapters.
 * With MembershipAdapter, tapping a row switches membership at once; with MembershipMoreAdapter,
 * used when launched from the menu, a tap only marks a choice in selectedGolfer and the header's
 * save button commits it. Both commit paths store the golfer's club ID under their GHIN number in
 * shared preferences and restart the home page in a fresh task.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.network.ClubMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinTextDrawable;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

/**
 * Fields such as mCurrentGolfer, mGhinNumber, isTablet, brandColor, nationalRegular and
 * golferHasOverview are not declared here and come from the GhinActivity superclass.
 */
public class GhinMembershipsActivity extends GhinActivity {

    private TextView save;
    /**
     * True when the memberships arrived preloaded through the intent; MembershipMoreAdapter uses
     * it on its first getView call only and then clears it.
     */
    private boolean fromChangeGolfer;
    private ListView list;
    private MembershipAdapter mAdapter;
    private MembershipMoreAdapter mAdapterMore;
    private FirebaseAnalytics firebaseAnalytics;
    private ProgressDialog mProgressDialog;

    /**
     * The row chosen in the More list, compared by reference against each row's golfer; while it
     * is null the save button does nothing.
     */
    private Golfer selectedGolfer;
    private boolean potentialGolferHasOverview = false;
    private static final String TITLE_INACTIVE_MEMBERSHIPS = "Select Inactive Membership";
    /**
     * Static and non-final, so the value is shared by every instance and outlives one; onCreate
     * reassigns it on each path before setupHeader and onResume read it.
     */
    private static String TITLE = "Select Membership";
    private static String NORMAL_TITLE = "Select Membership";
    private static final String SERVICE_CLIENT_TAG = "ghin_memberships_activity";
    /**
     * setAutoRenew switches the More list into auto-renewal mode; autoRenew starts from the intent
     * and is flipped only after a successful server update.
     */
    private boolean setAutoRenew;
    private boolean autoRenew;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTablet) {
            setContentView(R.layout.page_ghin_memberships_t);
        } else {
            setContentView(R.layout.page_ghin_memberships);
        }
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        boolean fromMoreSection = getIntent().getBooleanExtra("more", false);
        if (fromMoreSection) {
            MenuHelper.setupMenu(this);
        }

        fromChangeGolfer = getIntent().getBooleanExtra("memberships_loaded", false);
        setAutoRenew = getIntent().getBooleanExtra("set_auto_renew", false);
        autoRenew = getIntent().getBooleanExtra("auto_renew", false);
        ArrayList<Golfer> golfers = getIntent().getParcelableArrayListExtra("golfers");
        // The title must be settled before setupHeader, which copies TITLE into the header; moving
        // this below would show whatever title the previous instance left.
        if (setAutoRenew) {
            TITLE = "GHIN Join & Renew Auto-Renewal";
            setAutoRenewMessage();
        } else {
            if (getIntent().getBooleanExtra("inactive_membership", false)) {
                TITLE = TITLE_INACTIVE_MEMBERSHIPS;
            } else {
                TITLE = NORMAL_TITLE;
            }
        }

        setupHeader(fromMoreSection);
        setupFooter(fromMoreSection);

        list = findViewById(R.id.list);
        // Shown on every path; the preloaded paths dismiss it straight away, and the fetch path
        // dismisses it in its callback.
        mProgressDialog = GhinCustomDialogHelper.showProgressDialog(this);
        if (fromMoreSection) {

            if (getIntent().getBooleanExtra("memberships_loaded", false)) {
                GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);

                // Keeps at most one row, the first golfer whose club ID matches the current
                // golfer's, because the loop breaks on the first match. Example: [X club 1, Y club
                // 2, Z club 2] with current club 2 gives [Y]; no match gives an empty list.
                // Nothing has assigned selectedGolfer before this point.
                if (setAutoRenew) {
                    ArrayList<Golfer> arrayList = new ArrayList<>();
                    for (int i = 0; i < golfers.size(); i++) {
                        Golfer golfer = golfers.get(i);

                        if ((golfer.getClubId().equals(mCurrentGolfer.getClubId())) || selectedGolfer == golfer) {
                            arrayList.add(golfer);
                            break;
                        }
                    }
                    golfers = arrayList;
                } else {
                    // Sorts the intent's list in place by club name with String.compareTo, which
                    // is case-sensitive, so "Zeta" sorts before "alpha".
                    Collections.sort(golfers, new Comparator<Golfer>() {
                        public int compare(Golfer g1, Golfer g2) {
                            return g1.getClubName().compareTo(g2.getClubName());
                        }
                    });
                }
                mAdapterMore = new MembershipMoreAdapter(golfers, getApplicationContext());
                list.setAdapter(mAdapterMore);
            } else {
                // Memberships are not preloaded, so they are fetched by GHIN number and last name;
                // the list stays without an adapter until onSuccess runs.
                GolferMethods.findGolfer(new GhinCallback() {
                                             @Override
                                             public void onSuccess(final Object result) {
                                                 // Any exception from dismissing is printed and
                                                 // swallowed so the list is still filled.
                                                 try {
                                                     mProgressDialog.dismiss();
                                                 } catch (Exception e) {
                                                     e.printStackTrace();
                                                 }
                                                 Memberships memberships = ((Memberships) result);
                                                 // show only active memberships
                                                 ArrayList<Golfer> golferList = memberships.getActiveMemberships();
                                                 mAdapterMore = new MembershipMoreAdapter(golferList, getApplicationContext());
                                                 list.setAdapter(mAdapterMore);
                                             }

                                             @Override
                                             public void onFailure(String errorMessage) {
                                                 GhinCustomDialogHelper.showErrorDialog(GhinMembershipsActivity.this, errorMessage, mProgressDialog);
                                             }
                                         }
                        , mGhinNumber, mCurrentGolfer.getLastName());
            }
        } else {
            // No sort here because the MembershipAdapter constructor sorts the list itself. This
            // branch needs the golfers extra to be present.
            mAdapter = new MembershipAdapter(golfers, getApplicationContext());
            list.setAdapter(mAdapter);
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupFooter(boolean fromMoreSection) {
        // A footer is shown only in auto-renewal mode from the menu: one layout for an active
        // current golfer, another for an inactive one.
        if (fromMoreSection && setAutoRenew) {
            if (mCurrentGolfer.isActive()) {
                findViewById(R.id.footer_layout).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.footer_layout_inactive_golfers).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Relies on setContentView having run, since it looks up info_text in the inflated layout.
     */
    private void setAutoRenewMessage() {
        TextView autoRenewMessage = findViewById(R.id.info_text);
        autoRenewMessage.setText(R.string.auto_renew_message);
        autoRenewMessage.setTypeface(nationalRegular);
        autoRenewMessage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Analytics user properties are tagged with the TITLE chosen in onCreate, so the mode
        // reaches analytics on every resume.
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);
        FirebaseHelper.logSentryLogo(firebaseAnalytics, "Select_Membership_04_01_2021");
    }

    private void setupHeader(boolean fromMoreSection) {
        if (fromMoreSection) {
            RelativeLayout headerLayoutMore = findViewById(R.id.header_layout_more);
            headerLayoutMore.setVisibility(View.VISIBLE);
            findViewById(R.id.header_layout).setVisibility(View.INVISIBLE);
            headerLayoutMore.setBackgroundColor(brandColor);
            TextView title = headerLayoutMore.findViewById(R.id.page_title);
            title.setText(TITLE);
            title.setTypeface(nationalRegular);
            save = (TextView) headerLayoutMore.findViewById(R.id.save);
            // Hidden in auto-renewal mode, where rows cannot be selected, so the save path is
            // unavailable there.
            save.setVisibility(setAutoRenew ? View.GONE : View.VISIBLE);
            save.setTypeface(nationalRegular);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no row chosen the click is ignored.
                    if (selectedGolfer != null) {
                        mCurrentGolfer = selectedGolfer;
                        // The overview flag comes from the golfer's created-at date checked by
                        // GhinDateHelper against the year 2024.
                        golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(selectedGolfer.getCreatedAt(), 2024);
                        // Persist selection
                        SharedPreferences sharedPreferences = getSharedPreferences("ghin_league_preferences", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getClubId());
                        editor.apply();

                        final Intent intent = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
                        // NEW_TASK with CLEAR_TASK makes the home page the only activity in a
                        // fresh task, so back cannot return here; finish() also ends this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Unlike the MembershipAdapter path, this one keeps mGhinNumber unchanged
                        // and passes the number and golfer as extras.
                        intent.putExtra("com.lanrivel.number", mGhinNumber);
                        intent.putExtra("com.lanrivel.mCurrentGolfer", mCurrentGolfer);

                        startActivity(intent);
                        finish();
                    }
                }
            });
        } else {
            LinearLayout headerLayout = findViewById(R.id.header_layout);
            headerLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.header_layout_more).setVisibility(View.INVISIBLE);
            headerLayout.setBackgroundColor(brandColor);
            TextView title = headerLayout.findViewById(R.id.page_title);
            title.setMaxEms(30);
            title.setText(TITLE);
            title.setTypeface(nationalRegular);
        }
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Holders are built fresh in each getView call and not stored in the row's tag.
     */
    private class MembershipMoreHolder {
        TextView clubName1;
        TextView clubName2;
        TextView associationName;
        TextView autoRenewMessage;
        SwitchMaterial autoRenewSwitch;
        LinearLayout messageContainer;
        ConstraintLayout root;
        ImageView logo;
        TextView logoChecked;
        TextView membershipEndDate;
    }

    private class MembershipHolder {
        TextView clubName1;
        TextView clubName2;
        TextView associationName;
        ConstraintLayout root;
    }

    /**
     * Plain picker: one row per golfer, and a tap commits the choice immediately.
     */
    private class MembershipAdapter extends BaseAdapter {
        private ArrayList<Golfer> golfers;
        private Context ctx;
        LayoutInflater mInflater;

        public MembershipAdapter(ArrayList<Golfer> golfers, Context ctx) {
            this.golfers = golfers;
            mInflater = LayoutInflater.from(ctx);
            this.ctx = ctx;

            // Sorting here mutates the caller's list, the same object passed in from the intent.
            Collections.sort(golfers, new Comparator<Golfer>() {
                public int compare(Golfer g1, Golfer g2) {
                    return g1.getClubName().compareTo(g2.getClubName());
                }
            });
        }

        public int getCount() {
            return golfers.size();
        }

        public Object getItem(int position) {
            return golfers.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Golfer golfer = golfers.get(position);
            // A new row is inflated on every call and convertView is ignored, so no state from a
            // recycled row can leak into this one.
            convertView = mInflater.inflate(isTablet ? R.layout.item_ghin_membership_t : R.layout.item_ghin_membership, parent, false);

            final MembershipHolder membershipHolder = new MembershipHolder();
            membershipHolder.clubName1 = (TextView) convertView.findViewById(R.id.club_name_1);
            membershipHolder.clubName2 = (TextView) convertView.findViewById(R.id.club_name_2);
            membershipHolder.associationName = (TextView) convertView.findViewById(R.id.association_name);
            membershipHolder.root = (ConstraintLayout) convertView.findViewById(R.id.root);

            membershipHolder.clubName1.setText(golfer.getClubName());
            membershipHolder.clubName2.setText(golfer.getServiceName());
            membershipHolder.associationName.setText(golfer.getAssociationName());
            membershipHolder.clubName1.setTypeface(nationalRegular);
            membershipHolder.clubName2.setTypeface(nationalRegular);
            membershipHolder.associationName.setTypeface(nationalRegular);

            RelativeLayout arrowArea = (RelativeLayout) convertView.findViewById(R.id.arrow_area);
            arrowArea.setVisibility(View.VISIBLE);

            // This flag only ever goes from false to true, and it is set while rows are being
            // drawn. So it depends on which rows have been rendered, not on which golfer is
            // chosen; on selection, golferHasOverview is taken from the chosen golfer instead.
            if (GhinDateHelper.isDatesYearPreviousToComparedYear(golfer.getCreatedAt(), 2024)) {
                potentialGolferHasOverview = true;
            }

            membershipHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches golfer at once; mGhinNumber is taken from the chosen golfer, so the
                    // stored preference key matches that golfer.
                    mCurrentGolfer = golfer;
                    mGhinNumber = mCurrentGolfer.getGhinNumber();
                    golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(golfer.getCreatedAt(), 2024);
                    // Persist selection
                    SharedPreferences sharedPreferences = getSharedPreferences("ghin_league_preferences", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getClubId());
                    editor.apply();

                    final Intent intent = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    // Uses startGhinActivity and adds no extras, unlike the save button path,
                    // which uses startActivity with extras.
                    startGhinActivity(intent);
                    finish();
                }
            });

            return convertView;
        }
    }

    /**
     * List for the menu variant; it does not sort, so callers pass the order to show. Selection
     * and the auto-renewal switch live here.
     */
    private class MembershipMoreAdapter extends BaseAdapter {
        private ArrayList<Golfer> golfers;
        private Context ctx;
        LayoutInflater mInflater;

        public MembershipMoreAdapter(ArrayList<Golfer> golfers, Context ctx) {
            this.golfers = golfers;
            this.ctx = ctx;
            mInflater = LayoutInflater.from(ctx);
        }

        public int getCount() {
            return golfers.size();
        }

        public Object getItem(int position) {
            return golfers.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final Golfer golfer = golfers.get(position);

            convertView = mInflater.inflate(isTablet ?
                            R.layout.item_ghin_membership_t : R.layout.item_ghin_membership
                    , parent, false);

            final MembershipMoreHolder membershipHolder = new MembershipMoreHolder();
            membershipHolder.clubName1 = (TextView) convertView.findViewById(R.id.club_name_1);
            membershipHolder.clubName2 = (TextView) convertView.findViewById(R.id.club_name_2);
            membershipHolder.messageContainer = convertView.findViewById(R.id.message_container);
            membershipHolder.associationName = (TextView) convertView.findViewById(R.id.association_name);
            membershipHolder.autoRenewMessage = (TextView) convertView.findViewById(R.id.auto_renew_message);
            membershipHolder.logo = (ImageView) convertView.findViewById(R.id.logo);
            membershipHolder.logoChecked = (TextView) convertView.findViewById(R.id.logo_checked);
            membershipHolder.root = (ConstraintLayout) convertView.findViewById(R.id.root);
            membershipHolder.autoRenewSwitch = (SwitchMaterial) convertView.findViewById(R.id.auto_renew_switch);
            membershipHolder.membershipEndDate = (TextView) convertView.findViewById(R.id.membership_end_date);

            RelativeLayout saveArea = (RelativeLayout) convertView.findViewById(R.id.save_area);

            if (setAutoRenew) {
                String autoRenewMessageString = mCurrentGolfer.getAutoRenewMessage();
                // The message comes from the current golfer, not this row's golfer, and is shown
                // unless it equals ""; Objects.equals means a null message does not throw at this
                // check.
                if (!Objects.equals(autoRenewMessageString, "")) {
                    membershipHolder.autoRenewMessage.setVisibility(View.VISIBLE);
                    membershipHolder.messageContainer.setVisibility(View.VISIBLE);
                    membershipHolder.autoRenewMessage.setText(autoRenewMessageString);
                    membershipHolder.autoRenewMessage.setTypeface(nationalRegular);
                }
                saveArea.setVisibility(View.GONE);
                membershipHolder.autoRenewSwitch.setVisibility(View.VISIBLE);
                // The switch mirrors the activity-wide autoRenew state, not a per-row value.
                membershipHolder.autoRenewSwitch.setChecked(autoRenew);
                membershipHolder.autoRenewSwitch.setOnClickListener(v -> {
                    // A tap has already toggled the switch; resetting it to autoRenew undoes that,
                    // so the switch only moves when onSuccess confirms the change.
                    membershipHolder.autoRenewSwitch.setChecked(autoRenew);
                    // Only turning auto-renewal off is offered; while it is off, a tap just shows
                    // an informational dialog.
                    if (autoRenew) {
                        new AlertDialog.Builder(GhinMembershipsActivity.this)
                                .setMessage(R.string.auto_renew_message_alert)
                                .setPositiveButton(getString(R.string.turn_off),
                                        (dialog, which) -> {
                                            mProgressDialog = GhinCustomDialogHelper.showProgressDialog(GhinMembershipsActivity.this);
                                            // Sends !autoRenew, which is false here because this
                                            // branch runs only while autoRenew is true.
                                            ClubMethods.patchClubAffiliation(mGhinNumber,
                                                    mCurrentGolfer.getClubAffiliationId(),
                                                    !autoRenew, new GhinCallback() {
                                                        @Override
                                                        public void onSuccess(Object response) {
                                                            // Flipped only on success, so a failed request
                                                            // leaves autoRenew, the golfer and the switch
                                                            // unchanged.
                                                            autoRenew = !autoRenew;
                                                            mCurrentGolfer.setAutoRenewEnabled(autoRenew);
                                                            membershipHolder.autoRenewSwitch.setChecked(autoRenew);
                                                            GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
                                                        }

                                                        @Override
                                                        public void onFailure(String e) {
                                                            GhinCustomDialogHelper.showErrorDialog(GhinMembershipsActivity.this, e, mProgressDialog);
                                                        }
                                                    });
                                        })
                                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                                })
                                .show();
                    } else {
                        new AlertDialog.Builder(GhinMembershipsActivity.this)
                                .setMessage(R.string.auto_renew_message_disabled)
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                })
                                .show();
                    }
                });
            } else {
                saveArea.setVisibility(View.VISIBLE);
                membershipHolder.autoRenewSwitch.setVisibility(View.GONE);
            }

            membershipHolder.clubName1.setText(golfer.getClubName());
            membershipHolder.clubName2.setText(golfer.getServiceName());
            membershipHolder.associationName.setText(golfer.getAssociationName());
            membershipHolder.clubName1.setTypeface(nationalRegular);
            membershipHolder.clubName2.setTypeface(nationalRegular);
            membershipHolder.associationName.setTypeface(nationalRegular);

            // The end date row appears only for a non-empty date; getMembershipEndDate must not
            // return null here.
            if (!golfer.getMembershipEndDate().isEmpty()) {
                membershipHolder.membershipEndDate.setText(getString(R.string.membership_end_date_txt, golfer.getMembershipEndDate()));
                membershipHolder.membershipEndDate.setTypeface(nationalRegular);
                membershipHolder.membershipEndDate.setVisibility(View.VISIBLE);
            }

            // Builds a round white badge with empty text, brand-colored settings and a border
            // scaled by screen density; for example density 2 gives font size 36.
            GhinTextDrawable ghinTextDrawable = GhinTextDrawable.builder()
                    .beginConfig()
                    .textColor(brandColor)
                    .bold()
                    .withBorder(density)
                    .fontSize(density * 18)
                    .endConfig()
                    .buildRound("", getResources().getColor(R.color.white));

            membershipHolder.logo.setImageDrawable(ghinTextDrawable);

            // The icon font is loaded from assets on every getView call; the check glyph is drawn
            // in it over a brand-tinted background.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
            membershipHolder.logoChecked.setTypeface(typeface);
            membershipHolder.logoChecked.setText(R.string.checked_player_unicode);
            membershipHolder.logoChecked.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

            // Applies only to the first getView call, since the flag is cleared after it. Example:
            // rows [A, B] with the current club on B; A clears the flag, and B is then checked
            // through the else branch while selectedGolfer stays null.
            if (fromChangeGolfer) {
                if (golfer.getClubId().equals(mCurrentGolfer.getClubId())) {
                    membershipHolder.logo.setVisibility(View.INVISIBLE);
                    membershipHolder.logoChecked.setVisibility(View.VISIBLE);
                    selectedGolfer = golfer;
                }
                fromChangeGolfer = false;
            } else {
                // Marks the current club's row until the user picks one; after that only the row
                // holding the same Golfer object as selectedGolfer is checked.
                if ((selectedGolfer == null && golfer.getClubId().equals(mCurrentGolfer.getClubId())) || selectedGolfer == golfer) {
                    membershipHolder.logo.setVisibility(View.INVISIBLE);
                    membershipHolder.logoChecked.setVisibility(View.VISIBLE);
                }
            }

            if (GhinDateHelper.isDatesYearPreviousToComparedYear(golfer.getCreatedAt(), 2024)) {
                potentialGolferHasOverview = true;
            }

            // In auto-renewal mode no click listener is set, so rows cannot be selected.
            if (!setAutoRenew) {
                membershipHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the scroll position: the first visible index and its top offset
                        // from the padding. Example: row 3 scrolled 20 px above the top with no
                        // padding gives index 3 and top -20.
                        int index = list.getFirstVisiblePosition();
                        View v2 = list.getChildAt(0);
                        int top = (v2 == null) ? 0 : (v2.getTop() - list.getPaddingTop());

                        selectedGolfer = golfer;
                        membershipHolder.logo.setVisibility(View.INVISIBLE);
                        membershipHolder.logoChecked.setVisibility(View.VISIBLE);

                        // Rebuilding the adapter redraws every row, clearing the old check mark
                        // and recomputing it from selectedGolfer; setSelectionFromTop then
                        // restores the saved position.
                        mAdapterMore = new MembershipMoreAdapter(golfers, ctx);
                        list.setAdapter(mAdapterMore);
                        list.setSelectionFromTop(index, top);
                    }
                });
            }
            return convertView;
        }
    }
}
