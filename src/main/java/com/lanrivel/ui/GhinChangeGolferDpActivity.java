/*
 * Lets a guardian choose which golfer the app acts as: the guardian's own record or one of their
 * minor accounts. Then it either starts a new home session or hands off to the memberships screen.
 * The boolean "more" extra picks one of two modes. In menu mode, minors are fetched with
 * GolferMethods.getMinors, rows behave as a single-choice list, and the header save button looks
 * up the chosen golfer. Otherwise the golfers and memberships arrive as intent extras, and tapping
 * a row decides at once. Both modes end through saveUser or changeGolfer, followed by
 * startNewUserSession or a memberships intent.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinTextDrawable;
import com.lanrivel.utils.airship.AirshipHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;

public class GhinChangeGolferDpActivity extends GhinActivity {
    /**
     * Holds rows for golfers that are not minors; it is looked up again by each setupGolfers call
     * and cleared on menu-mode taps.
     */
    private LinearLayout golfingGuardianArea;
    private LinearLayout minorAccountsArea;
    private RelativeLayout root;
    private ProgressDialog mProgressDialog;
    /**
     * Set only in the non-menu path, from the "memberships" extra; row clicks there index into its
     * active and inactive lists.
     */
    private Memberships memberships;
    /**
     * The list the rows are built from; setupGolfers sorts it in place, so later re-renders reuse
     * that order.
     */
    private ArrayList<Golfer> golfers;
    /**
     * Chooses whether the guardian record comes from the inactive or the active membership list,
     * both when building rows and when starting the memberships screen.
     */
    private boolean inactiveGuardian = false;

    /**
     * The three selected* fields hold the golfer that the save button looks up; in menu mode they
     * start as the current golfer and change on each row tap.
     */
    private String selectedGhinNumber;
    private String selectedLastName;
    private String selectedMembershipStatus;
    private boolean actionFromMoreMenu;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TITLE = "Select Golfer";
    private static final String SERVICE_CLIENT_TAG = "ghin_change_golfer_activity";
    private TextView save;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tablet flag picks between two layouts that must share the view ids used below.
        setContentView(isTablet ? R.layout.page_ghin_change_golfer_dp_t : R.layout.page_ghin_change_golfer_dp);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        root = findViewById(R.id.root);
        actionFromMoreMenu = getIntent().getBooleanExtra("more", false);
        // Runs before any data loads, so the save button is wired even while the minors request is
        // still pending.
        setupHeader(actionFromMoreMenu);

        if (actionFromMoreMenu) {
            // The dialog cannot be cancelled and the root stays invisible until the minors arrive.
            // On a failed request the dialog is dismissed and the screen is closed.
            mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false);
            // Preselects the current golfer, so its row is drawn checked in getGolferViewFromMenu.
            selectedGhinNumber = mCurrentGolfer.getGhinNumber();
            selectedLastName = mCurrentGolfer.getLastName();
            selectedMembershipStatus = mCurrentGolfer.getStatus();
            root.setVisibility(View.INVISIBLE);
            // The response is cast to a golfer list, so this callback relies on getMinors
            // delivering an ArrayList of Golfer.
            GolferMethods.getMinors(guardian.getGuardianId(), new GhinCallback() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    root.setVisibility(View.VISIBLE);
                    GhinChangeGolferDpActivity.this.golfers = (ArrayList<Golfer>) response;
                    // A golfing guardian is turned into a Golfer at index 0, and its active flag
                    // is true only when the status string is exactly "Active".
                    if (guardian.isGolfingGuardian()) {
                        Golfer golfingGuardian = new Golfer();
                        golfingGuardian.setGhinNumber(guardian.getGhinNumber());
                        golfingGuardian.setPlayerName(guardian.getPlayerName());
                        golfingGuardian.setStatus(guardian.getStatus());
                        golfingGuardian.setActive(guardian.getStatus().equals("Active"));
                        GhinChangeGolferDpActivity.this.golfers.add(0, golfingGuardian);
                    }
                    // Passing true makes every row a selectable menu row instead of an immediate
                    // action.
                    setupGolfers(GhinChangeGolferDpActivity.this.golfers, true);
                }

                @Override
                public void onFailure(String errorMsg) {
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            });

        } else {
            // These three extras must be present; the code below dereferences golfers and
            // memberships without a null check.
            memberships = getIntent().getParcelableExtra("memberships");
            golfers = getIntent().getParcelableArrayListExtra("golfers");
            inactiveGuardian = getIntent().getBooleanExtra("inactive_membership", false);
            if (guardian.isGolfingGuardian()) {
                // Requires the chosen membership list to be non-empty, since get(0) throws on an
                // empty list.
                golfers.add(0, inactiveGuardian ? memberships.getInactiveMemberships().get(0) : memberships.getActiveMemberships().get(0));
            }
            setupGolfers(golfers, false);
        }
    }

    /**
     * Rebuilds the rows from the sorted list, putting minors in one area and everyone else in the
     * other. The divider flag uses the index in the whole list, not within an area. For example,
     * with 4 golfers only indices 1 and 2 show a divider, and with 1 golfer none does. In menu
     * mode it runs again after every tap, once both areas have been emptied, so rows are not
     * duplicated.
     */
    private void setupGolfers(ArrayList<Golfer> golfers, boolean isFromMenu) {
        golfingGuardianArea = findViewById(R.id.golfing_guardian_area);
        TextView minorAccountLabel = findViewById(R.id.minor_account_lbl);
        minorAccountsArea = findViewById(R.id.minor_accounts_area);
        minorAccountLabel.setTypeface(nationalRegular);
        sortGolfers(golfers);
        for (int i = 0; i < golfers.size(); i++) {
            Golfer golfer = golfers.get(i);
            if (golfer.isMinor()) {
                minorAccountsArea.addView(getGolferView(golfer, minorAccountsArea, (!(i == 0) && (!(i == golfers.size() - 1))), isFromMenu));
            } else {
                golfingGuardianArea.addView(getGolferView(golfer, golfingGuardianArea, (!(i == 0) && (!(i == golfers.size() - 1))), isFromMenu));
            }
        }
        // The minors heading is hidden when no minor rows were added.
        if (minorAccountsArea.getChildCount() == 0) {
            minorAccountLabel.setVisibility(View.GONE);
        }
    }

    // Groups golfers by status, then sorts each group (active first) by player name
    private void sortGolfers(ArrayList<Golfer> golfers) {
        // Comparing status strings throws on a null status; the list is reordered in place.
        Collections.sort(golfers, (o1, o2) -> o1.getStatus().compareTo(o2.getStatus()));
        int activeMembers = 0;
        for (Golfer g : golfers) {
            if(g.isActive()){
                activeMembers++;
            }
        }
        // subList sorts write through to the original list. For example, 5 golfers with 2 active
        // are name-sorted as positions [0,2) and [2,5).
        Collections.sort(golfers.subList(0, activeMembers), (o1, o2) -> o1.getPlayerName().compareTo(o2.getPlayerName()));
        Collections.sort(golfers.subList(activeMembers, golfers.size()), (o1, o2) -> o1.getPlayerName().compareTo(o2.getPlayerName()));
    }

    /**
     * Builds a selectable row: the arrow is hidden and a circle marker is shown, empty for
     * unselected rows and filled with a check for the selected one.
     */
    private View getGolferViewFromMenu(Golfer golfer, LinearLayout root, boolean isNotLast) {
        View view = LayoutInflater.from(this.getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_dp_golfer_t : R.layout.item_ghin_dp_golfer, root, false);
        TextView golferName = view.findViewById(R.id.golfer_name);
        TextView golferGHIN = view.findViewById(R.id.golfer_ghin_number);
        TextView arrow = view.findViewById(R.id.arrow);
        arrow.setVisibility(View.GONE);
        RelativeLayout saveArea = view.findViewById(R.id.save_area);
        ImageView checkReceived = saveArea.findViewById(R.id.logo);
        TextView blueCircle = saveArea.findViewById(R.id.logo_checked);

        saveArea.setVisibility(View.VISIBLE);
        // The empty marker is a round white drawable with a brand-coloured border and blank text,
        // scaled by screen density.
        GhinTextDrawable logoChecked = GhinTextDrawable.builder().beginConfig().textColor(brandColor).bold().withBorder(density).fontSize(density * 18).endConfig().buildRound("", getResources().getColor(R.color.white));
        checkReceived.setImageDrawable(logoChecked);
        blueCircle.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/fontawesome.ttf"));
        blueCircle.setText(R.string.checked_player_unicode);
        // SRC_ATOP tints the check's background shape with the brand colour.
        blueCircle.getBackground().setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);

        LinearLayout line = view.findViewById(R.id.line);

        final String inActiveTag = golfer.isActive() ? "" : " (Inactive)";
        golferName.setText(golfer.getPlayerName() + inActiveTag);
        golferGHIN.setText("GHIN Number: " + golfer.getGhinNumber());
        golferName.setTypeface(nationalRegular);
        arrow.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/fontawesomepro.otf"));
        arrow.setText(getString(R.string.next_unicode));

        line.setVisibility(isNotLast ? View.VISIBLE : View.INVISIBLE);
        // Compares against selectedGhinNumber, which must be non-null here; onCreate sets it from
        // the current golfer before any rows are built.
        if (selectedGhinNumber.equals(golfer.getGhinNumber())) {
            checkReceived.setVisibility(View.INVISIBLE);
            blueCircle.setVisibility(View.VISIBLE);
        }
        // A tap only moves the selection and redraws both areas, so that one row shows the check;
        // nothing is saved until the save button is pressed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedGhinNumber = golfer.getGhinNumber();
                selectedLastName = golfer.getLastName();
                selectedMembershipStatus = golfer.getStatus();
                golfingGuardianArea.removeAllViews();
                minorAccountsArea.removeAllViews();
                setupGolfers(golfers, actionFromMoreMenu);
            }
        });
        return view;
    }

    /**
     * Non-menu rows act at once when tapped; menu-mode rows are delegated to
     * getGolferViewFromMenu.
     */
    private View getGolferView(Golfer golfer, LinearLayout root, boolean isNotLast, boolean isFromMenu) {
        if (isFromMenu) {
            return getGolferViewFromMenu(golfer, root, isNotLast);
        }
        View view = LayoutInflater.from(this.getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_dp_golfer_t : R.layout.item_ghin_dp_golfer, root, false);
        TextView golferName = view.findViewById(R.id.golfer_name);
        TextView golferGHIN = view.findViewById(R.id.golfer_ghin_number);
        TextView arrow = view.findViewById(R.id.arrow);
        LinearLayout line = view.findViewById(R.id.line);

        final String inActiveTag = golfer.isActive() ? "" : " (Inactive)";
        golferName.setText(golfer.getPlayerName() + inActiveTag);
        golferGHIN.setText("GHIN Number: " + golfer.getGhinNumber());
        golferName.setTypeface(nationalRegular);
        arrow.setTypeface(Typeface.createFromAsset(this.getAssets(), "fonts/fontawesomepro.otf"));
        arrow.setText(getString(R.string.next_unicode));

        line.setVisibility(isNotLast ? View.VISIBLE : View.INVISIBLE);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both membership lists are empty, there is no guardian record to compare
                // with, so any tapped row is resolved by a lookup.
                if (memberships.getActiveMemberships().size() == 0 && memberships.getInactiveMemberships().size() == 0) {
                    computeMinor(golfer);
                } else {
                    Golfer guardian = inactiveGuardian ? memberships.getInactiveMemberships().get(0) : memberships
                            .getActiveMemberships().get(0);
                    // Tapping the guardian's own row depends on how many memberships exist. With
                    // exactly one active membership, it is used at once. With no active and exactly
                    // one inactive membership, it is saved, a notice is shown, and the session
                    // starts on OK.
                    // Otherwise the choice moves on to the memberships screen.
                    if (guardian.getGhinNumber().equals(golfer.getGhinNumber())) {
                        if (memberships.getActiveMemberships().size() == 1) {
                            saveUser(guardian);
                            // golferHasOverview comes from GhinDateHelper checking the creation
                            // date against 2024, and the inactive-notice flag is cleared for an
                            // active session.
                            golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(guardian.getCreatedAt(), 2024);
                            inactiveAlertDialogShown = false;
                            startNewUserSession();
                        } else if (memberships.getActiveMemberships().size() == 0 && memberships.getInactiveMemberships().size() == 1) {
                            // Unlike computeMinor, the inactive membership is saved before the
                            // notice appears, so it is stored even if OK is never pressed.
                            saveUser(memberships.getInactiveMemberships().get(0));
                            AlertDialog alertDialog = new AlertDialog.Builder(GhinChangeGolferDpActivity.this)
                                    .setTitle(R.string.title_inactive_ghin_membership)
                                    .setMessage(R.string.title_inactive_ghin_message)
                                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                                        golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(guardian.getCreatedAt(), 2024);
                                        inactiveAlertDialogShown = true;
                                        startNewUserSession();
                                    }).show();
                        } else if (inactiveGuardian) {
                            AlertDialog alertDialog = new AlertDialog.Builder(GhinChangeGolferDpActivity.this)
                                    .setTitle(R.string.title_inactive_ghin_membership)
                                    .setMessage(R.string.title_inactive_ghin_message)
                                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                                        startMembershipIntent();
                                    }).show();
                        } else {
                            startMembershipIntent();
                        }
                    } else {
                        // Any row other than the guardian's goes through a membership lookup for
                        // that golfer.
                        computeMinor(golfer);
                    }
                }
            }
        });
        return view;
    }

    /**
     * Resets two flags in the user preferences file to true before opening the home page. apply
     * writes them asynchronously, and finish removes this screen.
     */
    private void startNewUserSession() {
        SharedPreferences.Editor editor = getSharedPreferences("com.lanrivel.user_preferences", MODE_PRIVATE).edit();
        editor.putBoolean("com.lanrivel.notifications_prefs_first_run", true);
        editor.putBoolean("show_ot_banner", true);
        editor.apply();
        Intent intent = new Intent(this.getApplicationContext(), GhinHomePageRedesignActivity.class);
        startGhinActivity(intent);
        finish();
    }

    /**
     * Sends the guardian's inactive or active membership list, chosen by inactiveGuardian, and
     * sets inactiveAlertDialogShown to match that choice.
     */
    private void startMembershipIntent() {
        Intent intent = new Intent(this.getApplicationContext(), GhinMembershipsActivity.class);
        if (inactiveGuardian) {
            intent.putExtra("inactive_membership", true);
            intent.putExtra("golfers", memberships.getInactiveMemberships());
            inactiveAlertDialogShown = true;
        } else {
            inactiveAlertDialogShown = false;
            intent.putExtra("golfers", memberships.getActiveMemberships());
        }
        startGhinActivity(intent);
        finish();
    }

    /**
     * Looks up the tapped golfer by GHIN number and last name, and branches on the counts
     * returned. Exactly one active membership starts a session at once. No active and one inactive
     * shows a notice, then saves and starts a session on OK. Two or more active go to the
     * memberships screen. No active with zero or several inactive shows the notice, then goes to
     * the memberships screen. A failed lookup does nothing, so the screen stays as it is.
     */
    private void computeMinor(Golfer golfer) {
        GolferMethods.findGolfer(new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                Memberships memberships = (Memberships) response;
                ArrayList<Golfer> activeMembership = memberships.getActiveMemberships();
                ArrayList<Golfer> inactiveMembership = memberships.getInactiveMemberships();
                if (activeMembership.size() == 1) {
                    saveUser(activeMembership.get(0));
                    golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(activeMembership.get(0).getCreatedAt(), 2024);
                    inactiveAlertDialogShown = false;
                    startNewUserSession();
                } else if (activeMembership.size() == 0 && inactiveMembership.size() == 1) {
                    AlertDialog alertDialog = new AlertDialog.Builder(GhinChangeGolferDpActivity.this)
                            .setTitle(R.string.title_inactive_ghin_membership)
                            .setMessage(R.string.title_inactive_ghin_message)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                saveUser(inactiveMembership.get(0));
                                golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(inactiveMembership.get(0).getCreatedAt(), 2024);
                                inactiveAlertDialogShown = true;
                                startNewUserSession();
                            }).show();
                } else if (activeMembership.size() > 0) {
                    inactiveAlertDialogShown = false;
                    // For example, 2 active and 1 inactive land here, and only the 2 active
                    // memberships are passed on.
                    startMembershipIntentMinors(activeMembership, inactiveMembership);
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(GhinChangeGolferDpActivity.this)
                            .setTitle(R.string.title_inactive_ghin_membership)
                            .setMessage(R.string.title_inactive_ghin_message)
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                // In this branch the active list is empty, so
                                // startMembershipIntentMinors sends the inactive list with the
                                // inactive flag.
                                inactiveAlertDialogShown = true;
                                startMembershipIntentMinors(activeMembership, inactiveMembership);
                            }).show();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        }, golfer.getGhinNumber(), golfer.getLastName());
    }

    /**
     * Only one list is passed: the inactive list when there are no active memberships, otherwise
     * the active list alone.
     */
    private void startMembershipIntentMinors(ArrayList<Golfer> activeMembership, ArrayList<Golfer> inactiveMembership) {
        Intent intent = new Intent(this.getApplicationContext(), GhinMembershipsActivity.class);
        if (activeMembership.size() == 0) {
            intent.putExtra("inactive_membership", true);
            intent.putExtra("golfers", inactiveMembership);
        } else {
            intent.putExtra("golfers", activeMembership);
        }
        startGhinActivity(intent);
        finish();
    }

    /**
     * Updates the shared current golfer and GHIN number, and stores the club id under the GHIN
     * number key. A later save for the same GHIN number overwrites the earlier club id.
     */
    private void saveUser(Golfer golfer) {
        mCurrentGolfer = golfer;
        mGhinNumber = golfer.getGhinNumber();
        SharedPreferences.Editor editor = getSharedPreferences("ghin_league_preferences", MODE_PRIVATE).edit();
        editor.putString(mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getClubId());
        editor.apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen view and user properties are logged again each time
        // the activity comes back to the front.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Change Golfer", this);
        FirebaseHelper.logSentryLogo(mFirebaseAnalytics, "Change_Golfer_04_01_2021");
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    private void setupHeader() {
        LinearLayout headerArea = findViewById(R.id.header_layout);
        headerArea.setVisibility(View.VISIBLE);
        headerArea.setBackgroundColor(brandColor);
        TextView pageTitle = headerArea.findViewById(R.id.page_title);
        pageTitle.setText(TITLE);
        pageTitle.setTypeface(nationalRegular);
    }

    /**
     * Shows one header and hides the other. Only the menu-mode header has a save button, which
     * depends on selectedGhinNumber and selectedLastName being set by the time it is tapped.
     */
    private void setupHeader(boolean moreTab) {
        if (moreTab) {
            RelativeLayout headerAreaMore = findViewById(R.id.header_layout_more);
            headerAreaMore.setVisibility(View.VISIBLE);
            findViewById(R.id.header_layout).setVisibility(View.INVISIBLE);
            headerAreaMore.setBackgroundColor(brandColor);
            TextView pageTitleMore = headerAreaMore.findViewById(R.id.page_title);
            String title = moreTab ? "Change Golfer" : TITLE;
            pageTitleMore.setText(title);
            // Used as the accessibility description, so screen readers hear "Change Golfer
            // screen".
            String contentDescription = (moreTab ? "Change Golfer" : TITLE) + " screen";
            pageTitleMore.setContentDescription(contentDescription);
            pageTitleMore.setTypeface(nationalRegular);

            save = headerAreaMore.findViewById(R.id.save);
            save.setVisibility(View.VISIBLE);
            save.setTypeface(nationalRegular);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up memberships for the selected golfer. Any active membership means
                    // the active list is used at once; otherwise a notice is shown first and the
                    // inactive list is used on OK. A failed lookup does nothing.
                    GolferMethods.findGolfer(new GhinCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            Memberships memberships = (Memberships) response;
                            final boolean isGuardianActive = memberships.getActiveMemberships().size() > 0;
                            ArrayList<Golfer> golfers = isGuardianActive ? memberships.getActiveMemberships() : memberships.getInactiveMemberships();
                            if (isGuardianActive) {
                                inactiveAlertDialogShown = false;
                                changeGolfer(golfers, true);
                            } else {
                                AlertDialog alertDialog = new AlertDialog.Builder(GhinChangeGolferDpActivity.this)
                                        .setTitle(R.string.title_inactive_ghin_membership)
                                        .setMessage(R.string.title_inactive_ghin_message)
                                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                                            inactiveAlertDialogShown = true;
                                            changeGolfer(golfers, false);
                                        }).show();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {

                        }
                    }, selectedGhinNumber, selectedLastName);
                }
            });
        } else {
            LinearLayout headerArea = findViewById(R.id.header_layout);
            headerArea.setVisibility(View.VISIBLE);
            findViewById(R.id.header_layout_more).setVisibility(View.INVISIBLE);
            headerArea.setBackgroundColor(brandColor);
            TextView pageTitle = headerArea.findViewById(R.id.page_title);
            pageTitle.setText(TITLE);
            pageTitle.setTypeface(nationalRegular);
        }
    }

    /**
     * Requires a non-empty list, since the first membership becomes the current golfer before
     * branching. The Airship named user is reset before either path.
     */
    private void changeGolfer(ArrayList<Golfer> golfers, boolean isGuardianActive) {
        mCurrentGolfer = golfers.get(0);
        mGhinNumber = mCurrentGolfer.getGhinNumber();
        AirshipHelper.Companion.resetNamedUser();
        // With several memberships, the memberships screen receives the list along with the more
        // and memberships_loaded flags, plus the inactive flag when the guardian has no active
        // membership.
        if (golfers.size() > 1) {
            final Intent intent = new Intent(this.getApplicationContext(), GhinMembershipsActivity.class);
            intent.putExtra("more", true);
            intent.putExtra("memberships_loaded", true);
            intent.putExtra("golfers", golfers);
            if (!isGuardianActive) {
                intent.putExtra("inactive_membership", true);
            }
            startGhinActivity(intent);
        } else {
            // With one membership, this path stores the club id the same way as saveUser, sets the
            // overview flag, and starts a new session.
            SharedPreferences.Editor editor = getSharedPreferences("ghin_league_preferences", MODE_PRIVATE).edit();
            editor.putString(mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getClubId());
            editor.apply();
            golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(golfers.get(0).getCreatedAt(), 2024);
            startNewUserSession();
        }
    }
}
