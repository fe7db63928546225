/*
 * Signs a golfer in with a GHIN number and last name, looks up their memberships, and routes them
 * to the right screen. Clicking login checks both fields, then findGolfer fetches a Memberships
 * result. prepareLogin then either explains why there is no active membership, shows the first-run
 * tutorial, or calls login. login saves the credentials, clears the golfer table when a different
 * number signs in, and opens the home page or the memberships picker, depending on the membership
 * count and any saved club. The golfers list, memberships and progress dialog are shared by these
 * steps, while onResume separately fetches alerts and may show a version or daily alert dialog.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrivel.model.Alert;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.VersionName;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.UserMethods;
import com.lanrivel.provider.GhinDatabase;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinHelper;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.ui.LoginActivityNew;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class GhinLoginActivity extends GhinActivity {

    /**
     * Returned by getServiceClientTag at the bottom of the class.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_login";
    private RelativeLayout loginScreen;
    private RelativeLayout tutorial;
    /**
     * Created only inside login, so every earlier dismiss call may find it still null; that is why
     * each dismiss is wrapped in a try block.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Active memberships from the latest lookup, replaced in findGolfer and read by prepareLogin
     * and login.
     */
    private ArrayList<Golfer> golfers;
    private TextView loginBtn;
    private TextView goToUsga;
    private TextView usgaText;
    private EditText ghinNumberValue;
    private EditText lastNameValue;
    private Memberships memberships;
    /**
     * Six tutorial pages. The array length sets both the pager page count and the number of dots,
     * and the last index (5) gets the done button and the HTML title.
     */
    private int[] layouts = {R.layout.tutorial_screen1, R.layout.tutorial_screen2, R.layout.tutorial_screen3, R.layout.tutorial_screen4, R.layout.tutorial_screen5,R.layout.tutorial_screen6};
    private TextView skip;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    private ImageView[] dots;
    /**
     * Assigned in prepareLogin before the tutorial is shown and later used by the skip listener to
     * clear first_run.
     */
    private SharedPreferences prefs;
    private GhinDatabase mDatabaseHelper;

    /**
     * Inflates one tutorial layout per page on demand; the page View itself is the key object, so
     * isViewFromObject compares by identity.
     */
    public class TutorialAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        private int[] layouts;
        private Context context;

        public TutorialAdapter(int[] layouts, Context context) {
            this.layouts = layouts;
            this.context = context;
            layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added explicitly; destroyItem removes the
            // same view.
            View view = layoutInflater.inflate(layouts[position], container, false);
            TextView textView = (TextView) view.findViewById(R.id.title);
            textView.setTypeface(nationalRegular);
            // Position 5 is the last page, and its title text is replaced with bold HTML content.
            if(position == 5) {
                textView.setText(Html.fromHtml("<b>The World Handicap System has arrived</b>!<br>" +
                        "Here are some of the most important changes for you to know, and we encourage you to visit <b>usga.org/whs</b> to learn more!"));
            }
            // title1 is looked up and styled only on pages 0, 2, 3 and 5; the other pages never
            // touch it.
            if (position == 0 || position == 2 || position == 3 || position == 5) {
                TextView textView1 = (TextView) view.findViewById(R.id.title1);
                textView1.setTypeface(nationalRegular);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses the tablet or phone layout based on the static flag from GhinActivity.
        setContentView(GhinActivity.isTablet ? R.layout.page_ghin_login_t : R.layout.page_ghin_login);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();

        golfers = new ArrayList<>();

        goToUsga = (TextView) findViewById(R.id.go_to_usga);
        usgaText = (TextView) findViewById(R.id.usga_text);
        ghinNumberValue = (EditText) findViewById(R.id.ghin_number_value);
        lastNameValue = (EditText) findViewById(R.id.last_name_value);
        loginBtn = (TextView) findViewById(R.id.login);
        loginScreen = (RelativeLayout) findViewById(R.id.login_screen);
        tutorial = (RelativeLayout) findViewById(R.id.tutorial);

        // Nothing in this class makes the USGA link or its text visible again.
        goToUsga.setVisibility(View.INVISIBLE);
        usgaText.setVisibility(View.INVISIBLE);
        goToUsga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Intent intent = new Intent(getApplicationContext(), LoginActivityNew.class);
            startGhinActivity(intent);
            }
        });

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Hides the keyboard before any toast or lookup, so messages are not covered.
                InputMethodManager imm = ((InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(arg0.getWindowToken(), 0);

                // Checks the GHIN number first, then the last name, and only calls findGolfer when
                // both are filled. The fields are compared to the empty string, so text made only
                // of spaces passes.
                if (ghinNumberValue.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter your GHIN Number", Toast.LENGTH_SHORT)
                            .show();
                } else if (lastNameValue.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please enter your Last Name", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    findGolfer();
                }
            }


        });
    }


    private void findGolfer() {
        // Sends the current field text; the result arrives later through the callback, so the
        // fields may have changed by the time login reads them again.
        GolferMethods.findGolfer(new GhinCallback() {

            @Override
            public void onSuccess(Object response) {
                memberships = (Memberships) response;
                golfers = memberships.getActiveMemberships();
                ArrayList<Golfer> inactiveGolfers = memberships.getInactiveMemberships();
                ArrayList<Golfer> nonGhinGolfers = memberships.getNonGhinMemberships();
                // On a first attempt login has not run yet, so mProgressDialog is null; the
                // resulting exception is caught and printed.
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shows the dialog only when all three lists are empty. Otherwise prepareLogin
                // runs, which also handles the cases with only inactive or only non-GHIN
                // memberships.
                if (golfers.size() == 0 && nonGhinGolfers.size() == 0 && inactiveGolfers.size() == 0) {
                    new AlertDialog.Builder(GhinLoginActivity.this)
                            .setTitle("No Memberships")
                            .setMessage("No membership information found for this number and last name.")
                            .setPositiveButton("OKAY", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            }).show();
                } else {
                    prepareLogin();
                }
            }

            @Override
            public void onFailure(String errorString) {
                // Passes the error text and the possibly null dialog to the helper.
                GhinCustomDialogHelper.showErrorDialog(GhinLoginActivity.this, errorString, mProgressDialog);
            }

        }, ghinNumberValue.getText().toString(), lastNameValue.getText().toString());
    }


    /**
     * Saves the credentials and opens the next screen. It is reached only from prepareLogin or the
     * tutorial skip button, both after at least one active membership was found.
     */
    private void login() {

        if (mProgressDialog == null) {
            mProgressDialog =
                    ProgressDialog.show(
                            this,
                            null,
                            getString(R.string.ghin_home_screen_loading),
                            true,
                            false);
        }

        // Holds the last signed-in GHIN number and last name.
        SharedPreferences mPreferences = getApplicationContext().getSharedPreferences(
                "com.lanrivel.user_preferences", Context.MODE_PRIVATE);

        mGhinNumber = ghinNumberValue.getText().toString();
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new GhinDatabase(getApplicationContext());
        }
        SQLiteDatabase writableDatabase = mDatabaseHelper.getWritableDatabase();
        // Compares against the stored number before the new one is saved; the reverse order would
        // always match. With "123" stored, entering "456" empties the golfer table, while entering
        // "123" again keeps it. On a first sign-in the empty default never matches, so the table
        // is cleared.
        if (!mGhinNumber.equals(mPreferences.getString("com.lanrivel.username", ""))) {
            writableDatabase.execSQL("DELETE FROM golfer");
        }
        mPreferences.edit()
                .putString("com.lanrivel.username", mGhinNumber)
                .putString("com.lanrivel.psw", lastNameValue.getText().toString())
                .apply();

        // With one active membership, its club id is stored under its GHIN number, so a later
        // sign-in with several memberships can skip the picker.
        if (golfers.size() == 1) {
            mAreMultipleMemberships = false;
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCurrentGolfer = golfers.get(0);
            SharedPreferences preferences = getSharedPreferences("ghin_league_preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getClubId());
            editor.apply();
            Intent intent = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
            startGhinActivity(intent);
            // Finishing keeps Back from returning to the login form.
            finish();


        } else { // Go to memberships page
            mAreMultipleMemberships = true;

            // If we saved a preference for this golfer, put them directly into their saved preference
            SharedPreferences preferences = getSharedPreferences("ghin_league_preferences", Context.MODE_PRIVATE);
            // The saved club is looked up by the first membership's GHIN number; null means no
            // club was ever saved.
            String previousClubId = preferences.getString(golfers.get(0).getGhinNumber(), null);
            if (previousClubId == null) {
                Intent intent = new Intent(getApplicationContext(),
                        GhinMembershipsActivity.class);
                // The picker gets the full list and hideMenu. This activity is not finished here,
                // unlike on the home-page paths.
                intent.putExtra("golfers", golfers);
                intent.putExtra("hideMenu", true);

                startGhinActivity(intent);
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Only a membership whose club id matches the saved one opens the home page; if
                // none matches, the memberships picker is shown instead.
                for (int i = 0; i < golfers.size(); i++) {
                    Golfer golfer = golfers.get(i);
                    // The first membership whose club id equals the saved one wins, and the method
                    // returns right after starting the home page.
                    if (golfer.getClubId().equals(previousClubId)) {

                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mCurrentGolfer = golfer;
                        Intent intent = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
                        startGhinActivity(intent);
                        finish();
                        return;
                    }
                }
                Intent intent = new Intent(getApplicationContext(),
                        GhinMembershipsActivity.class);
                intent.putExtra("golfers", golfers);
                intent.putExtra("hideMenu", true);

                startGhinActivity(intent);
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void prepareLogin() {

        // With no active memberships, the non-GHIN message takes priority over the inactive one;
        // if both lists are non-empty, only the non-GHIN dialog appears.
        if (golfers.size() == 0) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (memberships.getNonGhinMemberships().size() != 0) {
                new AlertDialog.Builder(GhinLoginActivity.this)
                        .setMessage(R.string.tech_provider_not_ghin_message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();

            } else if (memberships.getInactiveMemberships().size() != 0) {
                new AlertDialog.Builder(GhinLoginActivity.this)
                        .setMessage(R.string.inactive_membership_message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();
            }

        } else {

            prefs = getSharedPreferences(
                    "com.advancedmobile.android.ghin", Context.MODE_PRIVATE);
            // first_run defaults to true, so the tutorial appears on every successful lookup until
            // skip stores false.
            if (prefs.getBoolean("first_run", true)) {
                // Removes every fragment the support manager holds before switching from the login
                // form to the tutorial.
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragmentList) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
                // first runs
                loginScreen.setVisibility(View.GONE);
                tutorial.setVisibility(View.VISIBLE);

                existingGolferTutorial();

            } else {
                login();
            }
        }
    }

    /**
     * Sets up the tutorial pager. Login is put off until the skip or done button is pressed.
     */
    private void existingGolferTutorial() {

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new TutorialAdapter(layouts, getApplicationContext());
        viewPager.setAdapter(pagerAdapter);

        dotsLayout = (LinearLayout) findViewById(R.id.dots_layout);
        // Draws the dots for page 0 before any page is selected; onPageSelected redraws them after
        // each swipe.
        createDots(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                createDots(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        skip = (TextView) findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores false before calling login, so the next sign-in goes straight to login.
                prefs.edit().putBoolean("first_run", false).apply();
                login();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tags the analytics user properties with this screen's name on every resume.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(mFirebaseAnalytics, "Login Page", this);
        // Places the cursor at the end of any GHIN number already typed.
        ghinNumberValue.setSelection(ghinNumberValue.getText().length());

        UserMethods.getAlerts(new GhinCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response list holds a VersionName at index 0 and an Alert, possibly null, at
                // index 1.
                ArrayList<Object> alerts = (ArrayList<Object>) response;
                VersionName myVersion = GhinHelper.getApplicationVersionName(GhinLoginActivity.this);
                VersionName betaVersion = (VersionName) alerts.get(0);


                // An app older than the returned version gets an alert built from this context,
                // with the flag set to true. Otherwise the index-1 alert is shown only if the
                // helper reports it was not shown today.
                if (myVersion.isOlderThan(betaVersion)) {

                    Alert a = new Alert(GhinLoginActivity.this);
                    GhinCustomDialogHelper.showAlertDialog(GhinLoginActivity.this, isTablet, a, true);

                } else {
                    Alert alert = (Alert) alerts.get(1);
                    if (alert != null && !GhinHelper.alertWasDisplayedToday(GhinLoginActivity.this)) {
                        GhinCustomDialogHelper.showAlertDialog(GhinLoginActivity.this, isTablet, alert, false);
                    }
                }
            }

            // Alert lookup failures are ignored; the login screen works without them.
            @Override
            public void onFailure(String errorString) {
            }
        });

    }


    /**
     * Rebuilds every dot on each call, marking only the one at position as active.
     */
    private void createDots(int position) {
        if (dotsLayout != null) {
            dotsLayout.removeAllViews();
        }
        dots = new ImageView[layouts.length];
        for (int i = 0; i < layouts.length; i++) {
            dots[i] = new ImageView(this);
            if (i == position) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dots));
            } else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_dots));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Sets 10 pixels of horizontal margin on each side of every dot.
            layoutParams.setMargins(10, 0, 10, 0);
            dotsLayout.addView(dots[i], layoutParams);
        }
        // The first page keeps the button background as it is
        if (position != 0) {
            if (position == layouts.length - 1) {
                skip.setBackgroundResource(R.drawable.done);
            } else {
                skip.setBackgroundResource(R.drawable.skip);
            }
        }

    }

    /**
     * Gives GhinActivity this screen's client tag.
     */
    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
