/*
 * Shows one web page inside a WebView under a custom header whose back arrow is tinted with the
 * league colour, or is replaced by a menu icon that reopens the dashboard. onCreate reads the page
 * Uri, title, orientation and header options from the launching intent. It then sets the session
 * cookie for the API host, configures the WebView and starts loading. A modal progress dialog
 * stays up until a page finishes loading. File pickers requested by the page go through request
 * code 1 and are answered in onActivityResult through whichever callback field was set. Back walks
 * the WebView history before leaving.
 */
package com.alrilio.android.leaguegenius.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.utils.OnSwipeTouchListener;

public class WebActivity extends GeniusActivity {

	private static final String SERVICE_CLIENT_TAG = "web";

	/**
	 * When true the activity follows the sensor orientation; absent or false locks it to portrait.
	 */
	public static final String EXTRA_ALLOW_LANDSCAPE = "com.alrilio.android.leaguegenius.extra.allow_landscape";
	public static final String EXTRA_TITLE = "com.alrilio.android.leaguegenius.extra.title";
	
	private WebView mWebView;
	private ProgressDialog mProgressDialog;
	/**
	 * Pending pickers from the page: the single-Uri form is set by the openFileChooser variants
	 * and the array form by onShowFileChooser. Each is cleared once answered, so a callback
	 * receives at most one value.
	 */
	private ValueCallback<Uri> mUploadMessage;
	private ValueCallback<Uri[]> mUploadMessageArr;

	private LinearLayout customHeaderSs;

	private TextView backArrow;
	private TextView title;

	private TextView menuImage;

	private String mTitle;

	private final static String LEAGUE_COLORS_PREFS = "league_colors";
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Request code 1 is the one every file chooser below starts with. Both the single-Uri
		// callback and the array callback are answered here.
		if (requestCode==1) {
			if (null != mUploadMessage) {
				// A cancelled pick or a missing result intent delivers null, which tells the page
				// that no file was chosen.
				mUploadMessage.onReceiveValue(intent == null || resultCode != RESULT_OK ? null : intent.getData());
				mUploadMessage = null;
			}
			if (null == mUploadMessageArr) return;
			// parseResult yields null unless resultCode is RESULT_OK, so a cancel also reaches the
			// page as null.
			mUploadMessageArr.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
			mUploadMessageArr = null;

		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_web);
		
		final Intent intent = getIntent();
		
		if (!intent.getBooleanExtra(EXTRA_ALLOW_LANDSCAPE, false)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		
		customHeaderSs = (LinearLayout) findViewById(R.id.header_ss);
		backArrow = (TextView) findViewById(R.id.back_image);
		title = (TextView) findViewById(R.id.title);
		
		backArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
			
		});

		// The dialog is indeterminate and not cancelable, so the user cannot dismiss it; it stays
		// until onPageFinished closes it.
		mProgressDialog = ProgressDialog.show(this,
				null,
				"Loading...",
				true,
				false);
		
		try {
			// If the platform action bar call throws, the support action bar is hidden instead.
			getActionBar().hide();
		} catch (Exception e) {
			getSupportActionBar().hide();
		}
		
		customHeaderSs.setBackgroundColor(Color.WHITE);

		Typeface t = Typeface.createFromAsset(getAssets(),
				"fonts/fontawesome.ttf");

		backArrow.setTypeface(t);
		backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));
		SharedPreferences mLeagueColors = getSharedPreferences(
				LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);
		String red_code = mLeagueColors.getString("red_code", null);
		String blue_code = mLeagueColors.getString("blue_code", null);
		String green_code = mLeagueColors.getString("green_code", null);

		int leagueColor;
		
		// With all three stored codes present, a leagueColor extra of 0 or an absent one means the
		// colour is built from the codes, e.g. codes 200, 30, 40 give Color.rgb(200, 30, 40); a
		// non-zero extra wins. Without the codes the genius_red resource is used. Each code must
		// parse as a decimal integer.
		if (red_code != null && blue_code != null && green_code != null) {
			if (getIntent().getIntExtra("leagueColor", 0) == 0) {
				leagueColor = Color.rgb(Integer.parseInt(red_code),
						Integer.parseInt(green_code),
						Integer.parseInt(blue_code));
			} else {
				leagueColor = getIntent().getIntExtra("leagueColor", 0);
		}
		} else {
			leagueColor = getResources().getColor(R.color.genius_red);
		}
		// A colour value of 0 would be fully transparent, so it falls back to black.
		backArrow.setTextColor(leagueColor == 0 ? Color.BLACK : leagueColor);
		backArrow.setOnTouchListener(getOnTouchListenerEffect());
		
		// With show_menu the back arrow is hidden and the hamburger icon becomes the way out of
		// this page.
		if (getIntent().getBooleanExtra("show_menu", false)) {
			backArrow.setVisibility(TextView.GONE);

			menuImage = (TextView) findViewById(R.id.menu_img);

			Typeface t_menu = Typeface.createFromAsset(getAssets(),
					"fonts/fontawesome.ttf");
			menuImage.setTypeface(t_menu);
			menuImage.setText(getString(R.string.hamburger_icon));
			menuImage.setTextSize(30);

			menuImage.setTextColor(Color.BLACK);

			menuImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(getApplicationContext(),
							DashboardActivity.class);
					// CLEAR_TOP reuses an existing dashboard in the task and drops the activities
					// above it, including this one.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra(
							"com.alrilio.android.leaguegenius.extra.league_id",
							mLeagueId);
					intent.putExtra("log_out_only", getIntent().getBooleanExtra("log_out_only", false));
					startGeniusActivity(intent);
				}
			});
		}
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mTitle = intent.getStringExtra(EXTRA_TITLE);

		getSupportActionBar().setTitle(mTitle);

		title.setText(mTitle);
		
		mWebView = (WebView) findViewById(R.id.web_webview);
		
		// set session cookie
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		// The cookie is bound to the host part of the API base URL, so pages from that host load
		// with the recent session.
		cookieManager.setCookie(Uri.parse(GeniusApi.URL_BASE).getHost(),
				GeniusApi.getRecentSessionCookie(this));
		
		// configure settings
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

		mWebView.setWebChromeClient(new WebChromeClient() {
			//The undocumented magic method override
			public void openFileChooser(ValueCallback<Uri> uploadMsg) {

				mUploadMessage = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				WebActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);

			}

			// The raw ValueCallback is kept in mUploadMessage, which onActivityResult
			// answers.
			public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
				mUploadMessage = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				// This variant alone offers any file type; the other pickers ask for images.
				i.setType("*/*");
				WebActivity.this.startActivityForResult(
						Intent.createChooser(i, "File Browser"),
						1);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
				mUploadMessage = uploadMsg;  
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				WebActivity.this.startActivityForResult( Intent.createChooser( i, "File Chooser" ), 1 );

			}

			@Override
			public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams)
			{
				// Returning true promises the WebView that mUploadMessageArr will be answered,
				// which onActivityResult does. The picker always asks for images, whatever
				// fileChooserParams requests.
				mUploadMessageArr = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				WebActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);
				return true;
			}

		});

		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				
				// Links ending in .pdf are handed to an outside viewer through ACTION_VIEW, and
				// returning true keeps the WebView from loading them. Every other URL returns
				// false and loads in place.
				if (url.endsWith(".pdf")) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;
				}
				return false;
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				
				super.onPageStarted(view, url, favicon);
				// onPageStarted and onPageFinished bracket every load with showProgress(true) and
				// showProgress(false).
				showProgress(true);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				showProgress(false);
				
				// The field is never reset, so dismiss runs after every finished page. Any
				// exception it throws is ignored, so a late finish cannot crash the activity.
				if (mProgressDialog != null) {
		            try {
		                mProgressDialog.dismiss();

		            } catch (Exception e){

		            }

		        }

			}
		});
		
		// The intent's data Uri is the page to open and must be present.
		mWebView.loadUrl(intent.getData().toString());

		// Only when launched from the regular enter-scores page does a right swipe over the page
		// act like tapping the back arrow, which finishes the activity.
		if(getIntent().getBooleanExtra("prev_intent_is_regular_enter_scores_page", false)) {
			mWebView.setOnTouchListener(
				getSwipeListener(getApplicationContext()));
		}
	}

	private OnSwipeTouchListener getSwipeListener(Context ctx){
		return new OnSwipeTouchListener(ctx) {
			public void onSwipeRight() {
				backArrow.performClick();
			}
		};
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Greys the back arrow while pressed and clears it on release; returning false lets the click
	 * listener still run.
	 */
	private View.OnTouchListener getOnTouchListenerEffect() {
		return new View.OnTouchListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
					break;
				case MotionEvent.ACTION_UP:
					backArrow.setBackgroundColor(0x00000000);
					break;
				default:
					break;
				}
				return false;
			}

		};
	}

	@Override
	public void onBackPressed() {
		// Back steps through pages visited in the WebView first, and leaves the activity only when
		// that history is empty.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	protected String getServiceClientTag() {
		return SERVICE_CLIENT_TAG;
	}

}
