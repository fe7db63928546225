/*
 * Shows the photos of one album. It reads the league color from shared preferences, asks
 * GeniusService for the album's photo URLs, and builds a strip of square thumbnails inside a
 * horizontal scroll view. The large picture box shows the selected photo, chosen by tapping a
 * thumbnail, scrolling the strip or swiping on the root layout. The scroll listener and the swipe
 * handlers share currentPosition and sizePerItem. They only work after a successful result has
 * filled photos; before that they throw, and the exception is swallowed.
 */
package com.alrilio.android.leaguegenius.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;
import com.alrilio.android.leaguegenius.utils.OnSwipeTouchListener;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class GalleryActivity extends GeniusActivity {

    /**
     * Static, so the last value parsed by any GalleryActivity is shared by all instances; onCreate
     * sets it before any view uses it.
     */
    private static int leagueColor;
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    private static SharedPreferences mLeagueColors;
    private final static String SERVICE_CLIENT_TAG = "gallery";
    private HorizontalScrollView horizontalScrollView;
    private TextView backArrow, title;
    private ImageView pictureBox;
    private ProgressDialog mProgressDialog;
    private RelativeLayout rootLayout;
    private LinearLayout layout_2;
    /**
     * Raw list of URL strings from the result bundle's "photos" entry; it stays null until a
     * STATUS_SUCCESS result arrives.
     */
    private ArrayList photos;
    private int sizePerItem;
    private String red_code, blue_code, green_code;
    /**
     * Index of the thumbnail now shown in the picture box; the scroll listener and swipe handlers
     * keep it within 0 to photos.size() - 1.
     */
    private int currentPosition = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_gallery);

        // The action bar is hidden, so the layout's own back arrow and title views act as the
        // header.
        getSupportActionBar().hide();

        backArrow = findViewById(R.id.menu_img);
        // With the fontawesome font, the back arrow unicode string draws as an icon glyph instead
        // of plain text.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontawesome.ttf");
        backArrow.setTypeface(font);
        backArrow.setText(getString(R.string.scoring_stations_back_arrow_unicode));

        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE);
        red_code = mLeagueColors.getString("red_code", null);
        blue_code = mLeagueColors.getString("blue_code", null);
        green_code = mLeagueColors.getString("green_code", null);

        // Each code is parsed as a decimal string and passed in red, green, blue order, although
        // blue is read before green above.
        leagueColor = Color.rgb(Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));

        backArrow.setTextColor(leagueColor);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Adds only the pressed highlight; the click listener above still handles finishing.
        backArrow.setOnTouchListener(getOnTouchListenerEffect());

        title = findViewById(R.id.title);
        title.setText("Gallery");

        pictureBox = findViewById(R.id.picture_box);

        layout_2 = findViewById(R.id.linear);
        rootLayout = findViewById(R.id.root_layout);

        horizontalScrollView = findViewById(R.id.horizontal_scroll);

        // Before the first layout pass the measured width is 0, so this starts as screen width /
        // 20, for example 1080 / 20 = 54 px. The scroll listener replaces it with the per-photo
        // step on the first scroll.
        sizePerItem = Math.
                abs(horizontalScrollView.getChildAt(0).getMeasuredWidth() - getWindowManager().getDefaultDisplay().getWidth() / 20);

        // Keeps the large picture in step with the strip: each scroll change maps the scroll
        // offset to a thumbnail and shows it.
        horizontalScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                try {
                    int scrollPosition = horizontalScrollView.getScrollX();
                    // Distance the strip can scroll: content width minus screen width. Dividing it
                    // into one step per photo after the first maps a scroll offset to a thumbnail
                    // index, e.g. a 3000 px strip on a 1080 px screen with 21 photos gives
                    // 1920 / 20 = 96 px per step, so offset 480 selects child 5.
                    int scrollThreshold = horizontalScrollView.getChildAt(0).getMeasuredWidth() - getWindowManager().getDefaultDisplay().getWidth();
                    // Recomputed on every scroll because the strip's width grows as thumbnails are
                    // added after the photos arrive.
                    sizePerItem = scrollThreshold / (photos.size() - 1);

                    // Math.min stops integer rounding at the far end from giving an index past the
                    // last thumbnail.
                    int index = Math.min(scrollPosition / sizePerItem, photos.size() - 1);
                    ImageView imageView = (ImageView) layout_2.getChildAt(index);
                    currentPosition = index;
                    // Reuses the thumbnail's drawable, so no new download starts; whatever Picasso
                    // has loaded so far is what appears.
                    pictureBox.setImageDrawable(imageView.getDrawable());
                } catch (Exception e) {}
            }
        });

        // Swipes anywhere on the root layout step through the photos one at a time.
        rootLayout.setOnTouchListener(getSwipeListener(getApplicationContext()));

        //adds color to scroll
        try {
            // Reflection reaches View's private scroll cache to give the scrollbar thumb the
            // league color. If the field or method is missing on a platform version, the stack
            // trace is printed and the default scrollbar stays.
            Field f = View.class.getDeclaredField("mScrollCache");
            f.setAccessible(true);
            Object scrollabilityCache = f.get(horizontalScrollView);
            Field fScrollBar = scrollabilityCache.getClass().getDeclaredField("scrollBar");
            fScrollBar.setAccessible(true);
            Object scrollBar = fScrollBar.get(scrollabilityCache);
            Method method = scrollBar.getClass().getDeclaredMethod("setHorizontalThumbDrawable", Drawable.class); //For HorizontalScrollView
            method.setAccessible(true);
            Drawable colorDrawable = new ColorDrawable(leagueColor);
            method.invoke(scrollBar, colorDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Defaults to 0 when the launching intent has no album id.
        long albumId = getIntent().getLongExtra("com.alrilio.android.leaguegenius.extra.ALBUM_ID", 0);
        getPhotos(albumId, mLeagueId);
    }

    /**
     * The intent only carries the action and extras; startGeniusTask turns them into a ServiceTask
     * under the "gallery" tag, so the result comes back through onServiceResult.
     */
    private void getPhotos(long albumId, long leagueId) {
        Intent intent = new Intent(this, GeniusService.class);
        intent.setAction("com.alrilio.android.leaguegenius.action.GET_GALLERY_PHOTOS");
        intent.putExtra("com.alrilio.android.leaguegenius.extra.ALBUM_ID", albumId);
        startGeniusTask(intent);
    }

    @Override
    public void onServiceResult(ServiceTask task, int resultCode, Bundle resultData) {
        // The base class updates its progress state and mFinishedFirstTask before the
        // gallery-specific handling below.
        super.onServiceResult(task, resultCode, resultData);
        switch (resultCode) {
            case ServiceManager.STATUS_RUNNING:
                // The dialog is modal and cannot be cancelled by the user, so it blocks the screen
                // until the success branch dismisses it.
                mProgressDialog = ProgressDialog.show(this, null, "Loading gallery", true, false);
                break;
            case ServiceManager.STATUS_SUCCESS:
                if (mProgressDialog != null) {
                    try {
                        // Any error from dismissing is ignored, so the thumbnails are still built.
                        mProgressDialog.dismiss();
                    } catch (Exception e) {}
                }
                photos = resultData.getStringArrayList("photos");
                // For an empty album the loop below runs zero times, so finishing after the toast
                // leaves no partial strip.
                if (photos.size() == 0) {
                    Toast.makeText(this, "There are no photos uploaded in this album", Toast.LENGTH_LONG).show();
                    GalleryActivity.this.finish();
                }
                for (int i=0; i < photos.size(); i ++) {
                    ImageView imageView = new ImageView(this);
                    // The id equals the photo's position in the list.
                    imageView.setId(i);
                    Display display = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    // Thumbnails are square, one sixth of the screen width; for example, 1080 px
                    // gives 180 x 180 px.
                    width /= 6;
                    imageView.setLayoutParams(new ActionBar.LayoutParams(width, width));
                    imageView.setPadding(2,2,2,2);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Picasso loads asynchronously, so the drawable stays null until the download
                    // finishes; a tap before then sets an empty picture box.
                    Picasso.get().load(photos.get(i).toString()).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pictureBox.setImageDrawable(imageView.getDrawable());
                        }
                    });
                    layout_2.addView(imageView);
                    //set the large image
                    if(i == 0)
                        Picasso.get().load(photos.get(0).toString()).into(pictureBox);
                }
                break;
        }
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }

    /**
     * Swiping left moves to the next photo and swiping right to the previous one. Each swipe
     * scrolls the strip by sizePerItem, and that scroll change fires the scroll listener, which
     * then recomputes currentPosition from the new offset.
     */
    private OnSwipeTouchListener getSwipeListener(final Context ctx) {
        return new OnSwipeTouchListener(ctx) {

            @Override
            public void onSwipeLeft() {
                try {
                    currentPosition = currentPosition + 1;
                    // Clamps at the last photo; for example, with 5 photos at index 4, a left
                    // swipe gives 5, which is set back to 4.
                    if(currentPosition == photos.size())
                        currentPosition = photos.size() - 1;
                    ImageView imageView = (ImageView) layout_2.getChildAt(currentPosition);
                    pictureBox.setImageDrawable(imageView.getDrawable());
                    int oldPosition = horizontalScrollView.getScrollX();
                    // HorizontalScrollView.scrollTo clamps the offset to the scrollable range, so
                    // repeated swipes at the end do not overshoot.
                    horizontalScrollView.scrollTo(oldPosition + sizePerItem, 0);
                } catch (Exception e) {}
            }

            @Override
            public void onSwipeRight() {
                try {
                    currentPosition = currentPosition - 1;
                    // Clamps at the first photo, so a right swipe at index 0 stays on index 0.
                    if(currentPosition == -1)
                        currentPosition = 0;
                    ImageView imageView = (ImageView) layout_2.getChildAt(currentPosition);
                    pictureBox.setImageDrawable(imageView.getDrawable());
                    int oldPosition = horizontalScrollView.getScrollX();
                    horizontalScrollView.scrollTo(oldPosition - sizePerItem, 0);
                } catch (Exception e) {}
            }
        };
    }

    /**
     * Gives the back arrow a gray background while it is pressed and clears it on release;
     * returning false lets the click listener still receive the gesture.
     */
    private View.OnTouchListener getOnTouchListenerEffect() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        backArrow.setBackgroundColor(Color.rgb(213, 213, 213));
                        break;

                    case MotionEvent.ACTION_UP:
                        backArrow.setBackgroundColor(Color.TRANSPARENT);
                        break;
                }
                return false;
            }
        };
    }
}
