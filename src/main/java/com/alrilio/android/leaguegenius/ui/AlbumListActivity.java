/*
 * Shows the albums of the current league in a list, loaded through a CursorLoader on the league's
 * albums URI with the highest album_id first. Tapping a row opens UploadPhotoActivity for that
 * album. When the superclass reports its first task finished and exactly one album exists, the
 * screen skips the list, goes straight to upload and closes itself. The nested adapter binds album
 * names and loads cover thumbnails through an ImageFetcher, which asks the adapter for each row's
 * cover URL by position.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.utils.ImageCache;
import com.alrilio.android.leaguegenius.utils.ImageFetcher;
import com.alrilio.android.leaguegenius.utils.ImageResizer;
import com.alrilio.android.leaguegenius.utils.ImageWorker;
import com.alrilio.android.leaguegenius.utils.Utils;

public class AlbumListActivity extends GeniusActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        AdapterView.OnItemClickListener {

    private static final String SERVICE_CLIENT_TAG = "album_list";

    /**
     * Set in onCreate and read by the adapter's touch handler to reach runOnUiThread and
     * resources, since the static adapter holds no activity reference.
     */
    private static AlbumListActivity albumListActivity;

    private AlbumAdapter mAdapter;

    private TextView mEmpty;

    private static int leagueColor;

    private String blue_code;
    private String red_code;
    private String green_code;


    private TextView menuImage;
    private TextView title;

    private static SharedPreferences mLeagueColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_album);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            // Any exception from hiding the action bar is swallowed so the rest of the screen
            // still gets built.
            getSupportActionBar().hide();
        } catch (Exception e) {}

        albumListActivity = this;

        mEmpty = (TextView) findViewById(android.R.id.empty);
        mEmpty.setText(R.string.albums_empty);

        title = (TextView) findViewById(R.id.title);

        menuImage = (TextView) findViewById(R.id.menu_img);
        // The icon-font asset lets the hamburger_icon string render as a glyph in a plain
        // TextView.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        menuImage.setTypeface(tf);
        menuImage.setText(getString(R.string.hamburger_icon));
        menuImage.setTextSize(30);
        menuImage.setTextColor(Color.BLACK);
        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                // CLEAR_TOP brings back an existing dashboard and finishes the activities above
                // it; the league id keeps the dashboard on the same league.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("com.alrilio.android.leaguegenius.extra.league_id", mLeagueId);
                startGeniusActivity(intent);
            }
        });

        final ListView listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // The adapter starts without a cursor; loader 0 supplies one in onLoadFinished.
        mAdapter = new AlbumAdapter(this, null);
        listView.setAdapter(mAdapter);
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The id here is the album_id column, because the adapter's getItemId returns it instead
        // of _id.
        launchUpload(id);
    }

    public void launchUpload(long albumId) {
        final Intent intent = new Intent(AlbumListActivity.this, UploadPhotoActivity.class);
        intent.putExtra("show_back_btn", true);
        intent.putExtra("album_id", albumId);
        startGeniusActivity(intent);
    }


    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The sort orders the newest album_id first, and the column order must stay in step with
        // the indices in AlbumQuery.
        CursorLoader loader = new CursorLoader(this, GeniusModel.League.buildLeagueAlbumsUri(super.mLeagueId),
                AlbumQuery.PROJECTION, null, null, "album_id DESC");
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // If there is exactly one album, go straight to uploading to it
        if (mFinishedFirstTask && (null != data) && (data.getCount() == 1) && data.moveToFirst()) {
            // With one row the list would add nothing, so the album is opened directly and
            // finish() keeps this screen out of the back stack.
            long ALBUM_ID = data.getLong(AlbumQuery.ALBUM_ID);
            launchUpload(ALBUM_ID);
            finish();
        } else {
            mAdapter.changeCursor(data);

            // The empty message is shown only once the first task has finished and no row exists;
            // until then it stays hidden.
            if (mFinishedFirstTask && (null == data || !data.moveToFirst())) {
                mEmpty.setVisibility(View.VISIBLE);
            } else {
                mEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Detaches the adapter from the loader's cursor when the loader resets.
        mAdapter.changeCursor(null);
    }

    interface AlbumQuery {

        String[] PROJECTION = { "_id", "album_name", "album_id", "cover_url" };

        /**
         * Indices into PROJECTION: album_name is 1, album_id is 2 and cover_url is 3.
         */
        int ALBUM_ID = 2;
        int NAME = 1;
        int COVER_URL = 3;
    }

    /**
     * CURSOR ADAPTER CLASS TO CONTROL VIEW DATA FOR ALBUM LIST
     */
    public static class AlbumAdapter extends CursorAdapter implements ImageWorker.ImageWorkerAdapter {

        private LayoutInflater mInflater;
        private ImageResizer mImageWorker;

        public AlbumAdapter(FragmentActivity activity, Cursor c) {
            // Auto-requery is off because the loader swaps in fresh cursors.
            super(activity, c, false);
            mInflater = LayoutInflater.from(activity);
            ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams("page_thumbs");
            // Memory cache gets one fifth of the memory class in bytes, e.g. a class of 64 gives
            // 1024*1024*64/5 = 13,421,772 bytes.
            cacheParams.memCacheSize = 1024 * 1024 * Utils.getMemoryClass(activity) / 5;
            mImageWorker = new ImageFetcher(activity, 180);
            // Registering the adapter lets the worker call getImageUrl and getImageCount by row
            // position.
            mImageWorker.setAdapter(this);
            mImageWorker.setLoadingImage(R.drawable.league_placeholder);
            mImageWorker.setImageCache(ImageCache.findOrCreateCache(activity, cacheParams));
        }

        @Override
        public long getItemId(int position) {
            Cursor cursor = getCursor();
            if (null != cursor) {
                // Moves the shared cursor to the row and returns its album_id; with no cursor the
                // position itself is returned.
                cursor.moveToPosition(position);
                return cursor.getLong(AlbumQuery.ALBUM_ID);
            }
            return position;
        }

        @Override
        public void bindView(View convertView, Context context, Cursor cursor) {
            ViewHolder holder = (ViewHolder) convertView.getTag();

            holder.name.setText(cursor.getString(AlbumQuery.NAME));

            // Only the position is passed; the worker maps it back to a cover URL through
            // getImageUrl.
            mImageWorker.loadImage(cursor.getPosition(), holder.thumb);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = mInflater.inflate(R.layout.item_album, null, false);

            final ViewHolder holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.album_item_name);
            // The thumbnail view must be a CustomImageView for this cast to succeed, though the
            // holder stores it as ImageView.
            holder.thumb = (CustomImageView) view.findViewById(R.id.album_item_thumb);
            holder.relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout);
            view.setTag(holder);

            holder.relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch(motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Gives the row a grey pressed look right away on touch-down.
                            holder.relativeLayout.setBackgroundColor(Color.rgb(213, 213, 213));

                            // Restore the normal row background shortly after the press
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    albumListActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.relativeLayout.setBackgroundDrawable(albumListActivity.getResources().getDrawable(R.drawable.listview_item_border));
                                        }
                                    });
                                }
                            });
                            // The Thread object is used only as a Runnable: postDelayed calls its
                            // run() on the UI thread after 200 ms, which then queues the border
                            // drawable restore through albumListActivity.
                            holder.relativeLayout.postDelayed(thread, 200);
                            break;
                    }
                    // Returning false leaves the touch unconsumed, so the list still delivers the
                    // item click.
                    return false;
                }
            });

            return view;
        }

        @Override
        public Object getImageUrl(int position) {
            // Stays null when there is no cursor; otherwise it is the row's cover_url string.
            Object imageUrl = null;

            Cursor cursor = getCursor();
            if (null != cursor) {
                cursor.moveToPosition(position);
                imageUrl = cursor.getString(AlbumQuery.COVER_URL);
            }

            return imageUrl;
        }

        static class ViewHolder {
            TextView name;
            ImageView thumb;
            RelativeLayout relativeLayout;
        }

        @Override
        public int getImageCount() {
            // One image per row, so the worker's count follows the cursor's row count.
            return getCount();
        }
    }

}
