/*
 * Shows the pages of one section in a list fed by a CursorLoader over that section's pages URI,
 * and asks GeniusService to refresh the section when the screen is created. Row clicks go through
 * the adapter's position lookups into launchPage, which opens a WebActivity on a page or pagelet
 * URL. When a load returns exactly one row and the inherited mFinishedFirstTask flag is set, that
 * page is opened at once and this screen finishes. The back arrow's color comes from three saved
 * color strings, with a resource color used when they cannot be read. A static reference to the
 * latest instance lets the static adapter reach the activity from its row touch handler.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.utils.ImageCache;
import com.alrilio.android.leaguegenius.utils.ImageFetcher;
import com.alrilio.android.leaguegenius.utils.ImageResizer;
import com.alrilio.android.leaguegenius.utils.ImageWorker;
import com.alrilio.android.leaguegenius.utils.Utils;

/**
 * Lists the pages of a section. Touching a page opens it in a {@link WebActivity};
 * a section with a single page opens that page directly.
 */
public class PageListActivity extends GeniusActivity
        implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {

    /**
     * Set in onCreate and read by PageAdapter's touch handler for runOnUiThread and resources; it
     * always refers to the most recently created instance.
     */
    private static PageListActivity pageListActivity;

    public static final String EXTRA_SECTION_ID =
            "com.alrilio.android.leaguegenius.extra.section_id";
    public static final String EXTRA_SECTION_NAME =
            "com.alrilio.android.leaguegenius.extra.section_name";

    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    private static final String SERVICE_CLIENT_TAG = "page_list";

    private long mSectionId;
    private String mSectionName;
    private PageAdapter mAdapter;

    private static SharedPreferences mLeagueColors;
    private String red_code, blue_code, green_code;
    /**
     * Static, so it keeps the color computed by an earlier instance, which the arrow shows until
     * the freshly read color is applied further down.
     */
    private static int leagueColor;
    private TextView backArrow, title;

    /**
     * Each index matches its position in PROJECTION: 0 is _id, 1 page_id, 2 page_title, 3
     * logo_url, 4 is_pagelet.
     */
    interface PageQuery {
        int PAGE_ID = 1;
        int TITLE = 2;
        int LOGO_URL = 3;
        int IS_PAGELET = 4;

        String[] PROJECTION = {
                "_id",
                "page_id",
                "page_title",
                "logo_url",
                "is_pagelet",
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Falls back to section id 0 when the extra is absent.
        mSectionId = getIntent().getLongExtra(EXTRA_SECTION_ID, 0);
        mSectionName = getIntent().getStringExtra(EXTRA_SECTION_NAME);
        getSupportActionBar().setTitle(mSectionName);
        // The action bar is hidden, so the layout's own title TextView and arrow are what the user
        // sees.
        getSupportActionBar().hide();

        backArrow = (TextView) findViewById(R.id.menu_img);

        //set awesome font
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        backArrow.setTypeface(font);
        backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));
        backArrow.setTextColor(leagueColor);

        pageListActivity = this;

        title = (TextView) findViewById(R.id.title);
        title.setText(mSectionName);

        //get league colors saved in preferences
        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, Context.MODE_PRIVATE);

        // Integer.parseInt throws NumberFormatException when a code is missing (null) or not an
        // integer, which sends control to the fallback. Color.rgb takes red, green, blue in that
        // order, so saved codes "200", "10" and "50" for red, blue and green give rgb(200, 50,
        // 10).
        try {
            red_code = mLeagueColors.getString("red_code", null);
            blue_code = mLeagueColors.getString("blue_code", null);
            green_code = mLeagueColors.getString("green_code", null);
            leagueColor = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));

        } catch (Exception e) {
            //fall back to the app's default color
            if (getPackageName().equals("com.golfgenius.android.usgatm")) {
                leagueColor = getResources().getColor(R.color.genius_red);

            } else
            {
                leagueColor = getResources().getColor(R.color.genius_orange);
            }
        }

        backArrow.setTextColor(leagueColor);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
              finish();
            }
        });

        // The touch listener returns false, so the click listener that calls finish() still
        // receives the tap.
        backArrow.setOnTouchListener(getOnTouchListenerEffect());

        ListView listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // The adapter starts with no cursor; rows appear once the loader delivers one.
        listView.setAdapter(mAdapter = new PageAdapter(this, null));

        // Loader id 0 with this activity as callbacks; onCreateLoader ignores both id and args.
        getSupportLoaderManager().initLoader(0, null, this);

        // Ask the service to refresh this section
        Intent intent = new Intent(this, GeniusService.class);
        // The section id travels under its own extra key, which differs from EXTRA_SECTION_ID,
        // through the inherited startGeniusTask.
        intent.setAction("com.alrilio.android.leaguegenius.action.FETCH_ATTENDANCE_DETAIL");
        intent.putExtra("com.alrilio.android.leaguegenius.extra.SECTION_ID", mSectionId);
        startGeniusTask(intent);
    }

    /**
     * Greys the arrow on ACTION_DOWN and whitens it on ACTION_UP; returning false leaves the event
     * to the click handling.
     */
    private View.OnTouchListener getOnTouchListenerEffect() {
        return new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        backArrow.setBackgroundColor(Color.WHITE);
                        break;
                    }
                }
                return false;
            }
        };
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The id passed to launchPage is the page_id column, because PageAdapter overrides
        // getItemId, not the list's own id argument.
        launchPage(mAdapter.getPageTitle(position), mAdapter.getItemId(position),
                mAdapter.isPagelet(position));
    }

    /**
     * The id fills the chosen URL template through String.format; isPagelet selects URL_PAGELET,
     * otherwise URL_PAGE.
     */
    public void launchPage(String title, long id, boolean isPagelet)
    {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("com.alrilio.android.leaguegenius.extra.title", title);
        intent.putExtra("com.alrilio.android.leaguegenius.extra.allow_landscape", true);
        if (isPagelet) {
            intent.setData(Uri.parse(String.format(GeniusApi.URL_PAGELET, id)));
        } else {
            intent.setData(Uri.parse(String.format(GeniusApi.URL_PAGE, id)));
        }
        startGeniusActivity(intent);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows come back ordered by _id ascending, limited to the PageQuery columns.
        return new CursorLoader(this, GeniusModel.Section.buildSectionPagesUri(mSectionId), PageQuery.PROJECTION,
                null, null, "_id");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // moveToFirst positions the cursor before the columns are read. Opening the only page and
        // then finishing means Back from the page skips this list. In that branch the cursor is
        // never handed to the adapter.
        if (mFinishedFirstTask && data != null && data.getCount() == 1 && data.moveToFirst()) {
            launchPage(data.getString(PageQuery.TITLE), data.getLong(PageQuery.PAGE_ID),
                    data.getInt(PageQuery.IS_PAGELET) == 1);
            finish();
        } else {
            // CursorAdapter.changeCursor closes the cursor it replaces.
            mAdapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor when the loader is reset so it no longer holds the loader's
        // data.
        mAdapter.changeCursor(null);
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Besides binding rows, it serves ImageWorker by position through getImageUrl and
     * getImageCount. Every lookup moves the one shared cursor.
     */
    public static class PageAdapter extends CursorAdapter implements ImageWorker.ImageWorkerAdapter {
        private LayoutInflater mInflater;
        private ImageResizer mImageWorker;

        public PageAdapter(FragmentActivity fragmentActivity, Cursor cursor) {
            // autoRequery is false, so refreshed data arrives only through the loader's
            // changeCursor calls.
            super(fragmentActivity, cursor, false);
            mInflater = LayoutInflater.from(fragmentActivity);

            // Set up image worker
            ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams("page_thumbs");

            // Allocate 1/5 of the memory available to the app to image cache
            cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(fragmentActivity) / 5;

            mImageWorker = new ImageFetcher(fragmentActivity, 180);
            mImageWorker.setAdapter(this);
            // The cache params carry memCacheSize computed above: a memory class of 64 gives 1024
            // * 1024 * 64 / 5 = 13421772 bytes with integer division. The cache is looked up or
            // created under the "page_thumbs" name.
            mImageWorker.setImageCache(ImageCache.findOrCreateCache(fragmentActivity, cacheParams));
        }

        @Override
        public long getItemId(int position) {
            Cursor cursor = getCursor();
            if (cursor != null) {
                cursor.moveToPosition(position);
                return cursor.getLong(PageQuery.PAGE_ID);
            }
            return position;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            final ViewHolder holder = (ViewHolder) view.getTag();

            // The worker gets a cursor position, not a URL, and resolves it later via getImageUrl.
            holder.title.setText(cursor.getString(PageQuery.TITLE));

            // Asynchronously load logo by cursor position
            mImageWorker.loadImage(cursor.getPosition(), holder.thumb);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Inflated with no parent and not attached; the list attaches the view itself.
            final View v = mInflater.inflate(R.layout.item_page, null, false);
            final ViewHolder holder = new ViewHolder();
            holder.title = (TextView) v.findViewById(R.id.page_item_title);
            holder.thumb = (ImageView) v.findViewById(R.id.page_item_thumb);
            holder.relativeLayout = (RelativeLayout) v.findViewById(R.id.relative_layout);

            // On touch down the row turns grey, and 200 ms later the border drawable is restored.
            // postDelayed calls the Thread's run() on the UI thread without starting a thread, so
            // runOnUiThread runs the reset at once. Returning false lets the list still deliver
            // the item click.
            holder.relativeLayout.setOnTouchListener(new View.OnTouchListener(){
                public boolean onTouch(View v, MotionEvent event) {

                    switch(event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {

                            holder.relativeLayout.setBackgroundColor(Color.rgb(213, 213, 213));

                            final Thread resetBackground = new Thread(new Runnable()
                            {
                                @Override
                                public void run(){
                                    pageListActivity.runOnUiThread(new Runnable(){
                                        @Override
                                        public void run() {
                                            holder.relativeLayout.setBackground(pageListActivity.getResources().getDrawable(R.drawable.listview_item_border));
                                        }
                                    });
                                }
                            });

                            holder.relativeLayout.postDelayed(resetBackground,200);

                            break;
                        }
                    }
                    return false;
                }

            });

            // The holder is stored as the tag so bindView can reuse the looked-up child views.
            v.setTag(holder);
            return v;
        }

        public String getPageTitle(int position) {
            // Returns null when there is no cursor.
            Cursor cursor = getCursor();
            if (cursor != null) {
                cursor.moveToPosition(position);
                return cursor.getString(PageQuery.TITLE);
            }
            return null;
        }

        public boolean isPagelet(int position) {
            // True only when is_pagelet is exactly 1; false when there is no cursor.
            Cursor cursor = getCursor();
            if (cursor != null) {
                cursor.moveToPosition(position);
                return cursor.getInt(PageQuery.IS_PAGELET) == 1;
            }
            return false;
        }

        @Override
        public Object getImageUrl(int position) {
            // Returns the logo_url column for the row, or null when there is no cursor.
            Cursor cursor = getCursor();
            if (cursor != null) {
                cursor.moveToPosition(position);
                return cursor.getString(PageQuery.LOGO_URL);
            }
            return null;
        }

        @Override
        public int getImageCount() {
            // One image slot per cursor row.
            return getCount();
        }

        /**
         * Caches a row's child views so they are found once, in newView.
         */
        public static class ViewHolder {
            TextView title;
            ImageView thumb;
            RelativeLayout relativeLayout;
        }

    }

}
