/*
 * Shows the signed-in golfer's profile as a stack of tappable sections and lets the golfer delete
 * the profile. Each onResume clears the list and shows a loading dialog, then makes two chained
 * calls: findGolfer loads the memberships, and getGolferProfile loads the phone number, the
 * addresses and an email flag. The sections are built only inside that second callback, because
 * they read the fields it fills. Each section comes from getMyProfileItem, which picks a layout
 * variant by section number and wires its tap to an edit or memberships screen. On first use the
 * same memberships response also picks the current golfer from a stored default club.
 */
package com.lanrivel.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrivel.model.Address;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.UserMethods;
import com.lanrivel.utils.ApiCallsHelper;
import com.lanrivel.utils.ColorUtil;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.lanrivel.utils.GhinDpHelper;
import com.lanrivel.utils.MenuHelper;
import com.lanrivel.utils.airship.AirshipHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

public class GhinMyProfileActivity extends GhinActivity {

	private static final String TITLE = "My Profile";
	private static final String INACTIVE_GHIN_MEMBERSHIPS = "Inactive Memberships";
	private static final String SERVICE_CLIENT_TAG = "ghin_my_profile_page";
	/**
	 * Filled from the getGolferProfile response and read by the address section and its edit
	 * intent, so the section must not be built before that callback runs.
	 */
	private Address primaryAddress;
	private Address secondaryAddress;
	private LinearLayout content;
	/**
	 * Comes from the first element of the profile response and is passed to the phone editor as
	 * its starting value.
	 */
	private String phoneNumber;
	private RelativeLayout root;
	private ProgressDialog mProgressDialog;
	private FirebaseAnalytics firebaseAnalytics;
	/**
	 * Active memberships when any exist, otherwise inactive ones. Its size decides whether the
	 * memberships section can be tapped, and setCurrentGolferAutoRenewEnabled searches it.
	 */
	private ArrayList<Golfer> golfers;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(isTablet ? R.layout.page_ghin_my_profile_t : R.layout.page_ghin_my_profile);
		// Keeps the soft keyboard closed when the screen opens, since the page has no input
		// fields.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// The framework action bar is hidden because the header layout below acts as the page
		// title bar.
		getSupportActionBar().hide();
		MenuHelper.setupMenu(this);

		// Set up header

		LinearLayout header = findViewById(R.id.header_layout);
		header.setBackgroundColor(brandColor);
		TextView title = header.findViewById(R.id.page_title);
		title.setText(TITLE);
		title.setContentDescription(TITLE + " screen");
		title.setTypeface(nationalRegular);

		// Set up content

		root = findViewById(R.id.root);
		content = findViewById(R.id.content);
		// Inactive golfers get a separate footer. setDeleteMyProfile later anchors the delete link
		// above it.
		if (!mCurrentGolfer.isActive()) {
			findViewById(R.id.footer_layout).setVisibility(View.GONE);
			findViewById(R.id.footer_layout_inactive_golfers).setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Scales density-independent units by the screen density and rounds. For example, at density
	 * 2.0, 250 gives 500 and 40 gives 80; at 1.5, 40 gives 60.
	 */
	private int dpToPx(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}

	private Button createSignUpButton() {
		Button button = new Button(getApplicationContext());
		button.setText(getString(R.string.sign_up_handicap_index_btn));
		button.setTextColor(Color.WHITE);
		button.setTypeface(nationalSemiBold);
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(250), dpToPx(40));
		// These margins are given straight in pixels, unlike the width and height, so they stay
		// the same size in pixels on every density.
		params.setMargins(0, 80, 0, 50);
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		button.setLayoutParams(params);
		button.setBackgroundResource(R.drawable.round_shape);
		((GradientDrawable) button.getBackground()).setColor(ColorUtil.getContrast(brandColor, this));
		button.setOnClickListener(v -> {
			// firebaseAnalytics is set in onResume before any content is built, so it is already
			// assigned when this button can be tapped.
			FirebaseHelper.logEvent(firebaseAnalytics, "Trial_Sign_Up_Click", "Screen_Name", "My_Profile");
			GhinDpHelper.redirectToSignUpWebview(GhinMyProfileActivity.this);
		});
		return button;
	}

	private void createNameArea() {
		// Only trial golfers get the sign-up button, and it is placed above the name section.
		boolean isTrialGolfer = mCurrentGolfer.isTrial();
		if (isTrialGolfer) {
			content.addView(createSignUpButton());
		}

		content.addView(getMyProfileItem(0));
	}

	private void createGhinMembershipsArea() {
		content.addView(getMyProfileItem(1));
	}

	private void createEmailArea() {
		content.addView(getMyProfileItem(2));
	}

	private void createPasswordArea() {
		content.addView(getMyProfileItem(3));
	}

	private void createAddressArea() {
		content.addView(getMyProfileItem(4));
	}

	private void createPhoneNumberArea() {
		content.addView(getMyProfileItem(5));
	}

	private void createMyCoursesArea() { content.addView(getMyProfileItem(6)); }

	private void createAutoRenewSettingsArea() {
		// Syncs the auto-renew flag from the membership list before the item reads it for its On
		// or Off text.
		setCurrentGolferAutoRenewEnabled();
		content.addView(getMyProfileItem(7));
	}

	/**
	 * Builds one section for the ids 0 to 7, in the order name, memberships, email, password,
	 * address, phone, courses and auto-renew. Every text line starts visible, and each case hides
	 * the lines it does not use. Any other id returns the item with blank texts and no tap
	 * handler.
	 */
	private View getMyProfileItem(int id) {
		// Inflating against content with attachToRoot false gives the item LinearLayout params,
		// but leaves adding it to the callers.
		View item = LayoutInflater.from(getApplicationContext()).inflate(isTablet ? R.layout.item_ghin_my_profile_t : R.layout.item_ghin_my_profile, content, false);
		TextView label = item.findViewById(R.id.label);
		TextView line0 = item.findViewById(R.id.line0);
		TextView line1 = item.findViewById(R.id.line1);
		TextView line2 = item.findViewById(R.id.line2);
		TextView line3 = item.findViewById(R.id.line3);
		TextView arrow = item.findViewById(R.id.arrow);
		LinearLayout line = item.findViewById(R.id.line);
		label.setTypeface(nationalRegular);
		line0.setTypeface(nationalRegular);
		line1.setTypeface(nationalRegular);
		line2.setTypeface(nationalRegular);
		line3.setTypeface(nationalRegular);
		// The arrow is a glyph drawn with the bundled icon font, not an image.
		arrow.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf"));
		arrow.setText(getString(R.string.next_unicode));
		
		switch (id) {
		case 0:
			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the arrow's space, so the name row stays aligned
			// with tappable rows.
			arrow.setVisibility(View.INVISIBLE);


			label.setText(R.string.my_profile_name_item);


			line0.setText(mCurrentGolfer.getPlayerName());
			// Trial golfers see their number with the trial label format; others see the regular
			// GHIN number format.
			line1.setText(getString(mCurrentGolfer.isTrial() ? R.string.ghin_trial_number : R.string.my_profile_ghin_number_item, mCurrentGolfer.getGhinNumber()));

			//Add Content Description
			item.setContentDescription(getString(R.string.my_profile_name_item) + ": " + mCurrentGolfer.getPlayerName() + " ;" + getString(R.string.my_profile_ghin_number_item, mCurrentGolfer.getGhinNumber()));
			break;
		case 1:

			label.setText(mCurrentGolfer.isActive() ? "Memberships" : INACTIVE_GHIN_MEMBERSHIPS);
			line0.setText(mCurrentGolfer.getClubName());
			line1.setText(mCurrentGolfer.getAssociationName());
			item.setContentDescription((!mCurrentGolfer.isActive() ? INACTIVE_GHIN_MEMBERSHIPS : "Memberships") + " : " + mCurrentGolfer.getClubName() + " ;" + mCurrentGolfer.getAssociationName());
			// An empty end date hides the line; otherwise the date is shown in red. The getter
			// must not return null here.
			if (mCurrentGolfer.getMembershipEndDate().isEmpty()) {
				line2.setVisibility(View.GONE);
			} else {

				line2.setText(getString(R.string.membership_end_date_txt, mCurrentGolfer.getMembershipEndDate()));
				line2.setTypeface(nationalRegular);
				line2.setTextColor(ContextCompat.getColor(this, R.color.ghin_red));
			}
			line3.setVisibility(View.GONE);

			// With zero or one membership, there is nothing to switch to, so the arrow is hidden
			// and no tap handler is set.
			if (golfers.size() < 2) {
				arrow.setVisibility(View.INVISIBLE);
			} else {
				item.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getApplicationContext(), GhinMembershipsActivity.class);
						// These extras tell the memberships screen that the list is supplied in
						// the intent, so it can use it directly.
						intent.putExtra("more", true);
						intent.putExtra("memberships_loaded", true);
						intent.putExtra("golfers", golfers);
						intent.putExtra("inactive_membership", !mCurrentGolfer.isActive());
						startGhinActivity(intent);
					}
				});
			}
			
			break;
		case 2:
			line1.setVisibility(View.GONE);

			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);

			label.setText(R.string.my_profile_email_item);
			label.setContentDescription(getString(R.string.my_profile_email_item) + " section");

			line0.setText(mCurrentGolfer.getEmail());
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(), GhinUpdateProfileActivity.class);
					intent.putExtra("title", "Email Address");
					intent.putExtra("value", mCurrentGolfer.getEmail());
					startGhinActivity(intent);
				}
			});
			break;
		case 3:

			line0.setVisibility(View.GONE);
			line1.setVisibility(View.GONE);

			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);

			label.setText(getString(R.string.change_password_txt));
			label.setContentDescription(getString(R.string.change_password_txt) + " section");

			item.setOnClickListener(v -> {
				Intent intent = new Intent(getApplicationContext(), GhinUpdateProfileActivity.class);
				intent.putExtra("title", getString(R.string.change_password_txt));
				// The password editor gets an empty value because no current password is shown.
				intent.putExtra("value", "");
				startGhinActivity(intent);
			});
			break;
		case 4:
			label.setText(R.string.my_profile_address_item);
			label.setContentDescription(getString(R.string.my_profile_address_item) + " section");

			// Each address getter must return a non-null string, since every one is compared with
			// equals(""). An empty street1 uses INVISIBLE, so its row still takes up space.
			if (primaryAddress.getStreet1().equals(""))
				line0.setVisibility(View.INVISIBLE);
			else
				line0.setText(primaryAddress.getStreet1());
			if (primaryAddress.getStreet2().equals(""))
				line1.setVisibility(View.GONE);
			else
				line1.setText(primaryAddress.getStreet2());
			// City, state and zip share one line. For example, city "Austin", state "TX" and zip
			// "78701" give "Austin, TX, 78701". An empty zip shows the city alone and drops the
			// state. If city and zip are both empty, the line is hidden.
			if (primaryAddress.getCity().equals("") && primaryAddress.getZip().equals(""))
				line2.setVisibility(View.GONE);
			else {
				if (primaryAddress.getZip().equals(""))
					line2.setText(primaryAddress.getCity());
				else {
					String city = primaryAddress.getCity();
					if (!primaryAddress.getState().equals(""))
						city += ", " + primaryAddress.getState();
					if (!primaryAddress.getZip().equals(""))
						city += ", " + primaryAddress.getZip();
					line2.setText(city);
				}
			}
			if (primaryAddress.getCountry().equals(""))
				line3.setVisibility(View.GONE);
			else
				line3.setText(primaryAddress.getCountry());

			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(), GhinUpdateProfileActivity.class);
					intent.putExtra("title", "Address");
					// Both addresses go to the editor, although only the primary one is shown
					// here.
					intent.putExtra("primary_address", primaryAddress);
					intent.putExtra("secondary_address", secondaryAddress);
					startGhinActivity(intent);
				}
			});
			break;
		case 5:
			line1.setVisibility(View.GONE);
			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);

			label.setText(R.string.my_profile_phone_number_item);
			label.setContentDescription(getString(R.string.my_profile_phone_number_item) + " section");

			line0.setText(phoneNumber);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(), GhinUpdateProfileActivity.class);
					intent.putExtra("title", "Phone Number");
					intent.putExtra("value", phoneNumber);
					startGhinActivity(intent);
				}
			});

			break;

		case 6:
			label.setText(R.string.my_courses_title);
			label.setContentDescription(getString(R.string.my_courses_title) + " section");

			line0.setVisibility(View.GONE);
			line1.setVisibility(View.GONE);
			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);

			item.setOnClickListener(v -> {
				Intent intent=new Intent(getApplicationContext(), GhinMyCoursesActivity.class);
				startGhinActivity(intent);
			});
			break;

		case 7:
			label.setText("GHIN Join & Renew Auto-Renewal");

			label.setContentDescription("GHIN Join & Renew Auto-Renewal section");
			// Shows On or Off from the flag that createAutoRenewSettingsArea has just synced.
			line0.setText(mCurrentGolfer.getAutoRenewEnabled() ? "On": "Off");
			line1.setVisibility(View.GONE);
			line2.setVisibility(View.GONE);
			line3.setVisibility(View.GONE);
			item.setOnClickListener(v -> {
				Intent intent = new Intent(getApplicationContext(), GhinMembershipsActivity.class);
				intent.putExtra("more", true);
				intent.putExtra("memberships_loaded", true);
				// set_auto_renew and auto_renew open the memberships screen in its auto-renew mode
				// with the current setting.
				intent.putExtra("set_auto_renew", true);
				intent.putExtra("auto_renew", mCurrentGolfer.getAutoRenewEnabled());
				intent.putExtra("golfers", golfers);
				startGhinActivity(intent);
			});

		default:
			break;
		}
		return item;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The analytics instance is set here rather than in onCreate, and before the loading
		// calls, so the sign-up button's handler always finds it set.
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		FirebaseHelper.setupUserProperties(firebaseAnalytics, "My Profile", this);
		FirebaseHelper.logSentryLogo(firebaseAnalytics, "My_Profile_04_01_2021");

		// Indeterminate and not cancelable, so the golfer cannot interact until a callback
		// dismisses it or swaps it for an error dialog.
		mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true,
				false);

		// Each resume rebuilds every section. Without this, returning from an edit screen would
		// add a second copy of each item below the first.
		content.removeAllViews();
		
		// Retrieve all of the golfer details
		
		GolferMethods.findGolfer(new GhinCallback() {
			@Override
			public void onSuccess(Object data) {
				Memberships memberships = (Memberships) data;
				// Active memberships are preferred; the inactive list is used only when there are
				// no active ones.
				golfers = memberships.getActiveMemberships().size() == 0 ? memberships.getInactiveMemberships() : memberships.getActiveMemberships();

				// Flag whether the golfer has multiple memberships

				mAreMultipleMemberships = memberships.getActiveMemberships().size() > 1 ||
						memberships.getInactiveMemberships().size() > 1;

				// With no memberships of either kind, the named push user is reset and the golfer
				// is sent back to login. Returning here skips the profile request and the
				// default-club setup.
				if (memberships.getActiveMemberships().size() == 0 && memberships.getInactiveMemberships().size() == 0) {
					AirshipHelper.Companion.resetNamedUser();
					GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);

					Intent intent = new Intent(getApplicationContext(), GhinLoginDpActivity.class);
					startGhinActivity(intent);
					finish();
					return;
				}
				
				// Retrieve the golfer's profile

				GolferMethods.getGolferProfile(mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getClubId(), new GhinCallback() {
					@Override
					public void onSuccess(Object data) {
						
						// Dismiss the loading dialog
						
						GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
						// The response is a positional list: phone number, primary address,
						// secondary address, and a flag that hides the email section when true.
						ArrayList<Object> list = (ArrayList<Object>) data;
						phoneNumber = (String) list.get(0);
						primaryAddress = (Address) list.get(1);
						secondaryAddress = (Address) list.get(2);
						boolean dontUseEmailFilter = (boolean) list.get(3);
						
						// Render the items
						
						createNameArea();
						if (!mCurrentGolfer.isTrial())
							createGhinMembershipsArea();
						// The toggle counts as present only when it is not null, not empty, and
						// not the literal text "null".
						if(mCurrentGolfer.isOjrMembership() && mCurrentGolfer.getAutoRenewToggle() != null && !Objects.equals(mCurrentGolfer.getAutoRenewToggle(), "") && !Objects.equals(mCurrentGolfer.getAutoRenewToggle(), "null")) {
							createAutoRenewSettingsArea();
						}
						if (!dontUseEmailFilter)
							createEmailArea();
						createPasswordArea();
						createAddressArea();
						createPhoneNumberArea();
						if(mCurrentGolfer.isActive()) {
							createMyCoursesArea();
						}
						setDeleteMyProfile();
					}
	
					@Override
					public void onFailure(String error) {
						GhinCustomDialogHelper.showErrorDialog(GhinMyProfileActivity.this, error, mProgressDialog);
					}
				});
				
				// This runs only while ghinInitialized is false. It picks the current golfer from
				// the stored default club, then starts the shared data loads once.
				if (!ghinInitialized) {
					
					// Determine which list of golfers to iterate through
					
					ArrayList<Golfer> golfers = (memberships.getActiveMemberships().size() == 0) ? memberships.getInactiveMemberships() : memberships.getActiveMemberships();

					// Obtain the default club ID
					
					SharedPreferences sharedPreferences = getSharedPreferences("ghin_league_preferences", Context.MODE_PRIVATE);
					// The default club id is stored under the first golfer's GHIN number. If
					// nothing is stored, the golfer is sent to login.
					String clubId = sharedPreferences.getString(golfers.get(0).getGhinNumber(), null);
					if (clubId != null) {
						for (int i = 0; i < golfers.size(); i++) {
							Golfer golfer = golfers.get(i);
							if (golfer.getClubId().equals(clubId)) {
								// The matching membership becomes the current golfer, but it keeps
								// the creation date taken from the previous object.
								String creationDate = mCurrentGolfer.getCreationDate();
								mCurrentGolfer = golfer;
								mCurrentGolfer.setCreationDate(creationDate);
								break;
							}
						}

						if (mCurrentGolfer == null) {
							Intent intent = new Intent(getApplicationContext(), GhinLoginDpActivity.class);
							startGhinActivity(intent);
							finish();
						}

						// These loads are started without waiting for their results.
						// ghinInitialized is then set so later resumes skip this block.
						ApiCallsHelper.Companion.callGetFacilityHomeCourses();
						ApiCallsHelper.Companion.callGetClub();
						ApiCallsHelper.Companion.callGetCountriesAndStates(GhinMyProfileActivity.this);

						ghinInitialized = true;
					} else {
						Intent intent = new Intent(getApplicationContext(), GhinLoginDpActivity.class);
						startGhinActivity(intent);
						finish();
					}
				}
			}
	
			@Override
			public void onFailure(String error) {
				GhinCustomDialogHelper.showErrorDialog(GhinMyProfileActivity.this, error, mProgressDialog);
			}
		}, mCurrentGolfer.getGhinNumber(), mCurrentGolfer.getLastName());
	}

	/**
	 * Copies the auto-renew flag from the membership whose club id matches the current golfer's.
	 * If no club matches, the flag stays as it was. It needs golfers to be loaded first.
	 */
	private void setCurrentGolferAutoRenewEnabled() {
		for(Golfer golfer: golfers) {
			if(Objects.equals(golfer.getClubId(), mCurrentGolfer.getClubId())) {
				mCurrentGolfer.setAutoRenewEnabled(golfer.getAutoRenewEnabled());
				break;
			}
		}
	}
	
	/**
	 * Prepare the Delete My Profile button
	 */
	
	private void setDeleteMyProfile() {
		// The link stays hidden until the profile has loaded and this method makes it visible.
		TextView deleteMyProfileText = findViewById(R.id.delete_profile);
		deleteMyProfileText.setTypeface(nationalRegular);
		deleteMyProfileText.setTextColor(ColorUtil.getContrast(brandColor, getApplicationContext()));
		deleteMyProfileText.setVisibility(View.VISIBLE);

		deleteMyProfileText.setContentDescription(getString(R.string.delete_my_profile) + " button");

		// For inactive golfers, the link is placed above the inactive footer that onCreate showed.
		if(!mCurrentGolfer.isActive()) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) deleteMyProfileText.getLayoutParams();
			params.addRule(RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers);
		}
		
		deleteMyProfileText.setOnClickListener(v -> { 
			new AlertDialog.Builder(GhinMyProfileActivity.this)
				.setMessage(R.string.delete_profile_message)
				.setPositiveButton("Delete", (dialog, which) -> {
					// A new blocking dialog replaces the reference that the loading flow had
					// already dismissed.
					mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false);

					UserMethods.deleteGolferProfile(new GhinCallback() {
						@Override
						public void onSuccess(Object data) {
							// On success, the golfer is logged out before the dialog is dismissed.
							GhinMoreActivity.logOutGolfer(GhinMyProfileActivity.this, true);
							GhinCustomDialogHelper.dismissProgressDialog(mProgressDialog);
						}

						@Override
						public void onFailure(String error) {
							GhinCustomDialogHelper.showErrorDialog(GhinMyProfileActivity.this, error, mProgressDialog);
						}
					});

				})
				.setNegativeButton(R.string.cancel, (dialog, which) -> {})
				.show();
		});
	}
	
	@Override
	public void onBackPressed() {
		// After normal back handling, if this screen was the only one in its task, the More screen
		// is opened so the app does not simply close.
		super.onBackPressed();
		if (isTaskRoot()) {
			Intent intent = new Intent(this, GhinMoreActivity.class);
			startGhinActivity(intent);
		}
	}

	/**
	 * Supplies this page's fixed tag to the base activity for its service-client use.
	 */
	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}
	
}
