/*
 * Shows a news screen: a list of article feed items that opens a chosen article in an embedded
 * WebView, plus a column of social posts built row by row into a LinearLayout. onCreate wires the
 * views, adapter and listeners from inherited state such as articleList and socialFeeds. onResume
 * obtains the analytics instance that the article and social click paths log to, and opens an
 * article passed in the launching intent. The back key switches from the article view back to the
 * list, or leaves the screen. Static helpers format relative timestamps for the social rows and
 * map month abbreviations to numbers.
 */
package com.lanrivel.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivel.model.GhinRssFeed;
import com.lanrivel.model.SocialFeed;
import com.lanrivel.utils.FirebaseHelper;
import com.lanrivel.utils.MenuHelper;
import com.alrilio.android.leaguegenius.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GhinLatestActivity extends GhinActivity {

    private static final String TITLE = "Latest";
    private static final String SERVICE_CLIENT_TAG = "ghin_latest_page";

    /**
     * Holds the launch link only when it has an http or https scheme, otherwise null. A non-null
     * value makes each onResume reopen it, and makes back from the web view open the home page
     * instead of returning to the list.
     */
    private String article_link = "";
    private WebView webView;
    private ListView listView;
    private LinearLayout socialContent;

    private ProgressDialog mProgressDialog;
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static final long HOUR_MILLIS = 60 * 60 * 1000;
    private static final long MINUTE_MILLIS = 60 * 1000;
    private static final long SECOND_MILLIS = 1000;
    /**
     * Assigned in onResume rather than onCreate; changeVisibility and the social row listener
     * dereference it, so they depend on a resume having run first.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(isTablet ? R.layout.page_ghin_latest_t : R.layout.page_ghin_latest);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().hide();
        MenuHelper.setupMenu(this);

        Typeface awesomeFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesomepro.otf");
        this.listView = findViewById(R.id.article_list);
        this.webView = findViewById(R.id.webview);
        this.socialContent = findViewById(R.id.social_content);
        // Cache and history are cleared on each creation, so every article loads fresh and has no
        // back stack inside the WebView.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Inactive golfers get a different footer, so both the list and the web view are
        // re-anchored above that footer; active golfers keep the layout's default anchoring.
        if (!mCurrentGolfer.isActive()) {
            findViewById(R.id.footer_layout).setVisibility(View.GONE);
            findViewById(R.id.footer_layout_inactive_golfers).setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams listViewLayoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
            listViewLayoutParams.addRule(RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers);

            RelativeLayout.LayoutParams webLayoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            webLayoutParams.addRule(RelativeLayout.ABOVE, R.id.footer_layout_inactive_golfers);
        }

        LinearLayout header = (LinearLayout) findViewById(R.id.header_layout);
        header.setBackgroundColor(brandColor);

        TextView titleView = header.findViewById(R.id.page_title);
        titleView.setText(TITLE);
        titleView.setTypeface(nationalRegular);

        // The dialog is indeterminate and not cancelable by the user; populateSecondView dismisses
        // it, and changeVisibility shows it again until onPageFinished.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.ghin_home_screen_loading), true, false);
        String link = getIntent().getStringExtra("link");
        // A missing extra or one with another scheme leaves article_link null, so the screen
        // starts on the list.
        article_link = isWebLink(link) ? link : null;

        final ArticleAdapter articleAdapter;
        int layout = isTablet ? R.layout.ghin_article_item_t : R.layout.ghin_article_item;
        // The adapter reads the same articleList that the click listener indexes by position, so
        // rows and clicks stay aligned.
        articleAdapter = new ArticleAdapter(this, articleList, layout, awesomeFont);

        listView.setAdapter(articleAdapter);

        populateSecondView();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressDialog.dismiss();
            }

            // Returning false makes this WebView load link navigation itself instead of handing it
            // to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                GhinRssFeed itemValue = (GhinRssFeed) articleList.get(position);
                String link = itemValue.getLink();
                changeVisibility(link);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseHelper.setupUserProperties(firebaseAnalytics, TITLE, this);
        FirebaseHelper.logSentryLogo(firebaseAnalytics, "Latest_04_01_2021");
        // This runs on every resume, not just the first, so returning to this screen while a
        // launch link is set reloads that article.
        if (article_link != null) {
            changeVisibility(article_link);
        }
    }


    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    public void onBackPressed() {
        super.onBackPressed();
        // When this screen is alone in its task, going back also starts GhinMoreActivity.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, GhinMoreActivity.class);
            startGhinActivity(intent);
        }
    }

    /**
     * Appends one inflated row per social feed to socialContent, in list order; rows already there
     * are kept. The dismiss is wrapped so that a failure only prints a stack trace and row
     * building still runs.
     */
    private void populateSecondView() {
        try{
            mProgressDialog.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        for (int i = 0; i < socialFeeds.size(); i++) {
            View view = getSocialRow(socialFeeds.get(i), inflater);
            socialContent.addView(view);
        }
    }

    private static boolean isWebLink(String link) {
        if (link == null) {
            return false;
        }
        String scheme = Uri.parse(link).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Logs a News content click, hides the list, shows the web view and loads the link; the dialog
     * shown here is dismissed by onPageFinished.
     */
    private void changeVisibility(String link) {
        Bundle bundle = new Bundle();
        bundle.putString("Content_Type", "News");
        firebaseAnalytics.logEvent(getString(R.string.event_content_click), bundle);
        listView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(link);
        mProgressDialog.show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle the Back button
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.getVisibility() == View.VISIBLE) {
                // Without a launch link, back returns to the list; loading about:blank stops the
                // current page so it does not keep running or reappear when the view is shown
                // again.
                if (article_link == null) {
                    listView.setVisibility(View.VISIBLE);
                    webView.loadUrl("about:blank");
                    webView.setVisibility(View.GONE);
                } else {
                    // With a launch link, back from the article goes to the home page activity
                    // instead of the list.
                    Intent i = new Intent(getApplicationContext(), GhinHomePageRedesignActivity.class);
                    startGhinActivity(i);
                }
            } else {
                // Back from the list either starts GhinMoreActivity, when this is the task root,
                // or finishes. Either way the event is consumed by returning true.
                if (isTaskRoot()) {
                    Intent intent = new Intent(this, GhinMoreActivity.class);
                    startGhinActivity(intent);
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static String getTimeAgo(long time) {
        // Values below 10^12 are taken as seconds: 1,600,000,000 becomes 1,600,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = Calendar.getInstance().getTimeInMillis();
        // Times after now and non-positive times both return the same "in the future" label.
        if (time > now || time <= 0) {
            return "in the future";
        }

        // Buckets by elapsed milliseconds. For example, 90 minutes is under 120 minutes and gives
        // "An hour ago"; 150 minutes is over 120 minutes and under 24 hours, and 2.5 hours rounds
        // to "3 hours ago".
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "Moments ago";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "A minute ago";
        } else if (diff < 60 * MINUTE_MILLIS) {
            return Math.round(diff / (float) MINUTE_MILLIS) + " minutes ago";
        } else if (diff < 120 * MINUTE_MILLIS) {
            return "An hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return Math.round(diff / (float) HOUR_MILLIS) + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "Yesterday";
        } else if (diff / DAY_MILLIS <= 7) {
            return Math.round(diff / (float) DAY_MILLIS) + " days ago";
        } else {
            // The pattern prints weekday, month name, day and year in the device's default locale
            // and time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy");

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            return dateFormat.format(calendar.getTime());
        }
    }

    public static Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Maps case-sensitive three-letter English abbreviations to zero-based month numbers, matching
     * Calendar's numbering, so "Mar" gives 2. Any other key, such as "March", "mar" or null,
     * returns null. The map is rebuilt on every call.
     */
    public static Integer monthHash(String strDate) {
        Map<String, Integer> monthsMap = new HashMap<>();
        monthsMap.put("Jan", 0);
        monthsMap.put("Feb", 1);
        monthsMap.put("Mar", 2);
        monthsMap.put("Apr", 3);
        monthsMap.put("May", 4);
        monthsMap.put("Jun", 5);
        monthsMap.put("Jul", 6);
        monthsMap.put("Aug", 7);
        monthsMap.put("Sep", 8);
        monthsMap.put("Oct", 9);
        monthsMap.put("Nov", 10);
        monthsMap.put("Dec", 11);
        return monthsMap.get(strDate);
    }

    /**
     * The superclass is given no items; getCount and getView read the article list passed in, so
     * the rows reflect that list rather than ArrayAdapter's own storage.
     */
    public class ArticleAdapter extends ArrayAdapter<String> {
        private List<GhinRssFeed> article_list;
        private Context mContext;
        private int layout;
        private Typeface awesomeFont;

        public ArticleAdapter(Context context, List<GhinRssFeed> articles,
                              int layout, Typeface awesomeFont) {
            super(context, layout);
            this.layout = layout;
            this.article_list = articles;
            this.mContext = context;
            this.awesomeFont = awesomeFont;
        }

        class ViewHolder {
            TextView title;
            TextView date;
            TextView arrow;
        }

        @Override
        public int getCount() {
            return article_list.size();
        }

        /**
         * The first inflation caches the three TextViews in the view's tag, and recycled views
         * reuse them. The arrow's font, brand color and glyph are reapplied on every bind, while
         * title and date come from the item at pos.
         */
        public View getView(int pos, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater)
                        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(this.layout, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.article_title);
                holder.date = (TextView) convertView.findViewById(R.id.article_date);
                holder.arrow = (TextView) convertView.findViewById(R.id.arrow);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.arrow.setTypeface(awesomeFont);
            holder.arrow.setTextColor(brandColor);
            holder.arrow.setText(R.string.next_unicode);
            GhinRssFeed item = (GhinRssFeed) article_list.get(pos);
            holder.title.setText(item.getTitle());
            holder.date.setText(item.getFeedDate());
            return convertView;
        }
    }

    private View getSocialRow(final SocialFeed socialFeed, LayoutInflater inflater) {
        int layout = isTablet ? R.layout.ghin_social_item_t : R.layout.ghin_social_item;
        // Inflated against socialContent so it gets that parent's layout params but is not
        // attached; populateSecondView adds it.
        View view = inflater.inflate(layout, socialContent, false);
        LinearLayout item = view.findViewById(R.id.item);
        TextView title = view.findViewById(R.id.social_title);
        TextView content = view.findViewById(R.id.content);
        TextView date = view.findViewById(R.id.social_date);
        ImageView socialImage = view.findViewById(R.id.image);
        ImageView socialTwitterImage = view.findViewById(R.id.twitter_image);
        title.setText(socialFeed.getTitle());
        // The icon follows the inherited network preference flag, not anything in the feed item.
        if (isFacebookPrefSocial) {
            socialImage.setBackgroundResource(R.drawable.facebook);
        } else {
            socialImage.setBackgroundResource(R.drawable.twitter);
        }
        // getTimeAgo accepts the feed time in either seconds or milliseconds.
        date.setText(getTimeAgo(socialFeed.getTime()));
        content.setText(socialFeed.getMessage());
        content.setTypeface(nationalRegular);
        date.setTypeface(nationalRegular);

        // The photo view is made visible only when a URL exists. If the Picasso call throws, the
        // image is cleared with resource 0 while the view stays visible.
        if (socialFeed.getPhotoUrl() != null) {
            socialTwitterImage.setVisibility(View.VISIBLE);
            try {
                Picasso.get().load(socialFeed.getPhotoUrl()).into(socialTwitterImage);
            } catch (Exception e) {
                socialTwitterImage.setImageResource(0);
            }
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Content_Type", "Social");
                firebaseAnalytics.logEvent(getString(R.string.event_content_click), bundle);
                // Opens the post in the app for the preferred network when that package is
                // installed, and otherwise sends the user to that package's store page.
                final PackageManager pm = getPackageManager();
                String pkg = isFacebookPrefSocial ? "com.facebook.katana" : "com.twitter.android";
                if (GhinHomePageActivity.isPackageInstalled(pkg, pm)) {
                    if (isFacebookPrefSocial) {
                        String url = socialFeed.getUrl();
                        Uri uri = Uri.parse(url);
                        try {
                            // If the app is installed and enabled, the web URL is wrapped in the
                            // app's own scheme. If it is disabled, or NameNotFoundException is
                            // thrown, the plain URL is kept and any viewer can handle it.
                            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
                            if (applicationInfo.enabled) {
                                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } else {
                        // The status URL is built from the feed id, and the intent is limited to
                        // the app package so it opens there rather than in a browser.
                        String uri = "http://twitter.com/USGA/status/" + socialFeed.getId();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri));
                        intent.setPackage(pkg);
                        startActivity(intent);
                    }
                } else {
                    // The store intent is limited to the store package, so a device without that
                    // package has no handler for it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://market.android.com/details?id=" + pkg));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                }
            }

        };
        // The same listener is set on both the row container and the content text, so a tap on
        // either opens the post.
        item.setOnClickListener(listener);
        content.setOnClickListener(listener);
        return view;
    }

}
