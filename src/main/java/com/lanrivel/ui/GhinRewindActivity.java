/*
 * Builds a year-in-review story for one golfer. onCreate measures the screen, resolves the golfer
 * number and shows the loading screen, then loadRewind sends four requests whose callbacks fill
 * the public fields. A background thread waits on a shared latch and then, on the UI thread,
 * either shows the stored error or calls setupStories. setupStories turns those fields into a
 * fixed list of fragments, with one progress bar for each. Taps on an overlay move between pages,
 * and the share button takes a snapshot of the pager. The screen-size queries at the end are
 * public, for callers outside this class.
 */
package com.lanrivel.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrivel.model.HandicapHistory;
import com.lanrivel.model.rewind.HbhStats;
import com.lanrivel.model.rewind.RewindCurrentYearStats;
import com.lanrivel.model.rewind.RewindGolferClub;
import com.lanrivel.model.rewind.RewindPreviousYearStats;
import com.lanrivel.model.rewind.RewindRound;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.PicassoCache;
import com.lanrivel.ui.rewind.AssociationFragment;
import com.lanrivel.ui.rewind.CourseFragment;
import com.lanrivel.ui.rewind.DateFragment;
import com.lanrivel.ui.rewind.DifficultyCourseFragment;
import com.lanrivel.ui.rewind.HandicapIndexFragment;
import com.lanrivel.ui.rewind.RecapFragment;
import com.lanrivel.ui.rewind.ScoreFragment;
import com.lanrivel.ui.rewind.ScoringSummaryFragment;
import com.lanrivel.ui.rewind.TransitionFragment;
import com.lanrivel.ui.rewind.YearStatsFragment;
import com.lanrivel.utils.GhinCustomDialogHelper;
import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.databinding.GhinRewindBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/**
 * GHIN Rewind: the golfer's year told as a row of story pages (handicap index, clubs, year
 * figures, days and months played, courses, best and worst rounds, scoring, recap). Opened from
 * More, Stats, the home page's rewind alert, the deeplinks and the rewind test page with the
 * golfer in "com.lanrivel.ghin_number" and the names in "golfer_name" / "golfer_full_name".
 * The handicap history, clubs and the two years' figures load together; the pages are built once
 * all four have answered. Tapping the right of the screen moves on, the left goes back.
 */
public class GhinRewindActivity extends GhinActivity {

    /**
     * Returned from getServiceClientTag to the GhinActivity base.
     */
    private static final String SERVICE_CLIENT_TAG = "ghin_rewind_page";
    /** The year the rewind tells, as the year-end summary request has it. */
    private static final String REWIND_YEAR = "2025";

    // Filled by the load callbacks (HandicapHistoryCallback, GolferClubsCallback and the two
    // year stats callbacks) before the pages are built.
    public ArrayList<HandicapHistory> hiList = new ArrayList<>();
    /**
     * The lowest handicap entry, which is handed to both the handicap index page and the recap.
     */
    public HandicapHistory lowestHi;
    /**
     * recapAssociationLogo searches this list for the primary club, and the clubs page receives
     * the whole list.
     */
    public ArrayList<RewindGolferClub> golferClubs = new ArrayList<>();
    public RewindCurrentYearStats rewindCurrentYearStats;
    public RewindPreviousYearStats rewindPreviousYearStats;
    /** On short screens the clubs page lists one club row instead of two. */
    public boolean hideClubItem;

    /**
     * Set in onCreate before any view is touched.
     */
    private GhinRewindBinding binding;
    /**
     * Built once in setupStories. Its size fixes the number of bars, the adapter's item count and
     * the last index a tap can reach.
     */
    private final List<Fragment> pages = new ArrayList<>();
    /**
     * One bar for each entry of pages, in the same order, so index i of both lists refers to the
     * same story page.
     */
    private final List<ProgressBar> progressBars = new ArrayList<>();
    private String golferNumber;
    /**
     * Both values are in dp, not pixels.
     */
    private int screenHeight;
    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GhinRewindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();

        // Sizes in dp, the unit the pages compare against (e.g. a height of 700 or less is tiny).
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Example: 2400 px tall at density 3.0 gives 800 dp, which isLargeScreen accepts. The cast
        // drops any fraction.
        screenHeight = (int) (displayMetrics.heightPixels / displayMetrics.density);
        screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        // This line needs screenHeight and screenWidth to be set just above, because both checks
        // read them.
        hideClubItem = isSmallScreen() || isSmallPixelXl();

        golferNumber = getIntent().getStringExtra(GHIN_NUMBER);
        // Without the extra, the golfer number already held by the GhinActivity base is used.
        if (golferNumber == null) golferNumber = mGhinNumber;

        binding.closeButton.setOnClickListener(v -> finish());
        binding.shareButton.setOnClickListener(v -> shareCurrentPage());
        binding.shareButton.setContentDescription(getString(R.string.share_recap_title));
        // The pager and its buttons stay hidden while the fetch screen shows the loading text and
        // the tap hints.
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.storyViewPager.setVisibility(View.GONE);
        binding.fetchScreen.title.setText(getString(R.string.we_re_preparing_txt));
        binding.fetchScreen.leftDesc.setText(getString(R.string.tap_left_text));
        binding.fetchScreen.rightDesc.setText(getString(R.string.tap_right_txt));
        // Get Started stays hidden until setupStories has built the pages, so the story can't be
        // opened empty.
        binding.fetchScreen.getStartedBtn.setVisibility(View.GONE);
        binding.fetchScreen.xButton.setOnClickListener(v -> finish());
        // This is the only way from the fetch screen into the story: it swaps the fetch screen for
        // the pager and the close and share buttons.
        binding.fetchScreen.getStartedBtn.setOnClickListener(v -> {
            binding.fetchScreen.getRoot().setVisibility(View.GONE);
            binding.buttonsLayout.setVisibility(View.VISIBLE);
            binding.storyViewPager.setVisibility(View.VISIBLE);
        });

        loadRewind();
    }

    /**
     * The four requests share one latch and failure flag; a waiting thread builds the pages on the
     * UI thread once each has counted down, or shows the first error and leaves.
     */
    private void loadRewind() {
        // One count for each request. The waiting thread wakes only once four countDown calls have
        // brought the count to zero.
        CountDownLatch latch = new CountDownLatch(4);
        AtomicBoolean hasFailed = new AtomicBoolean(false);
        // A mutable holder the callbacks can write the error message into. It starts non-null, so
        // the dialog never receives null.
        Ref.ObjectRef<String> apiError = new Ref.ObjectRef<>();
        apiError.element = "";

        // The handicap history covers the rewind year from its first day to its last, with both
        // dates built from REWIND_YEAR.
        GolferMethods.getHandicapHistory(REWIND_YEAR + "-01-01", REWIND_YEAR + "-12-31", golferNumber,
                new HandicapHistoryCallback(latch, hasFailed, this, apiError));
        // The same GolferMethods call serves the three remaining requests. They are told apart by
        // the second argument, and each has its own callback.
        GolferMethods.getYearEndSummariesScoresAndCourses(golferNumber, "golfer_clubs",
                new GolferClubsCallback(hasFailed, latch, this, apiError));
        GolferMethods.getYearEndSummariesScoresAndCourses(golferNumber, "current_year",
                new RewindCurrentYearStatsCallback(latch, hasFailed, this, apiError));
        GolferMethods.getYearEndSummariesScoresAndCourses(golferNumber, "previous_year",
                new RewindPreviousYearStatsCallback(latch, hasFailed, this, apiError));

        // latch.await blocks, so the wait runs on its own thread instead of the UI thread.
        new Thread(() -> {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // An interrupted wait ends the thread without building pages or showing an error.
                return;
            }
            runOnUiThread(() -> {
                // The user may have closed the page while the requests were running, and nothing
                // is shown in that case.
                if (isFinishing()) return;
                if (hasFailed.get()) {
                    // apiError keeps only one message, so the dialog shows whichever message a
                    // callback stored.
                    GhinCustomDialogHelper.showErrorDialogAndBack(this, apiError.element, null);
                } else {
                    setupStories();
                }
            });
        }).start();
    }

    /**
     * Turns the loaded data into the ordered pages, then sets up the progress bars, adapter, page
     * callback and tap overlay. It reads rewindCurrentYearStats, rewindPreviousYearStats, hiList,
     * lowestHi and golferClubs, so it must run only after the latch has opened with no failure.
     */
    private void setupStories() {
        RewindCurrentYearStats current = rewindCurrentYearStats;
        RewindPreviousYearStats previous = rewindPreviousYearStats;
        HbhStats hbh = current.getHbhStats();
        // All transition pages share this background.
        int background = R.color.rewind_blue;

        // The order of adds is the story order, fifteen pages in all: transition, handicap index,
        // transition, clubs, transition, year figures, days and months, most played courses,
        // easiest and hardest course, scoring transition, best rounds, worst rounds, hole-by-hole
        // summary, final transition, recap.
        pages.add(TransitionFragment.Companion.newInstance(background, getString(R.string.rewind_transition_title_1),
                getString(R.string.rewind_transition_subtitle_1), getString(R.string.rewind_transition_footer_1),
                false, true, true, false));
        pages.add(HandicapIndexFragment.Companion.newInstance(hiList, lowestHi));
        pages.add(TransitionFragment.Companion.newInstance(background, getString(R.string.rewind_transition_title_2),
                getString(R.string.rewind_transition_subtitle_2), getString(R.string.rewind_transition_footer_2),
                false, false, false, false));
        pages.add(AssociationFragment.Companion.newInstance(golferClubs));
        pages.add(TransitionFragment.Companion.newInstance(background, getString(R.string.rewind_transition_title_3),
                getString(R.string.rewind_transition_subtitle_3), getString(R.string.rewind_transition_footer_3),
                true, false, false, false));
        pages.add(YearStatsFragment.Companion.newInstance(current.getScoresPosted(), current.getHolesPosted(),
                current.getAverageScore(), current.getCoursesPlayed(), previous.getScoresPostedPreviousYear(),
                previous.getAverageScorePreviousYear(), previous.getCoursesPlayedPreviousYear()));
        pages.add(DateFragment.Companion.newInstance(current.getScoresPostedByDayMap(), current.getScoresPostedByMonthMap()));
        pages.add(CourseFragment.Companion.newInstance(current.getMostPlayedCourses()));
        pages.add(DifficultyCourseFragment.Companion.newInstance(current.getEasiestCourse(), current.getHardestCourse()));
        pages.add(TransitionFragment.Companion.newInstance(background, getString(R.string.rewind_transition_scoring_title),
                getString(R.string.rewind_transition_scoring_subtitle), getString(R.string.rewind_transition_scoring_footer),
                true, false, false, false));
        // The two ScoreFragment pages differ only in their data and the last flag, which is false
        // for the best rounds and true for the worst.
        pages.add(ScoreFragment.Companion.newInstance(current.getBestRounds(), current.getBestRoundStats().getToPar(),
                current.getBestRoundStats().getDifferential(), false));
        pages.add(ScoreFragment.Companion.newInstance(current.getWorstRounds(), current.getWorstRoundStats().getToPar(),
                current.getWorstRoundStats().getDifferential(), true));
        pages.add(ScoringSummaryFragment.Companion.newInstance(current.getHbhScoresPosted(), current.getScoresPosted(),
                hbh.getBirdiesOrBetter(), hbh.getPars(), hbh.getBogeys(), hbh.getDoubleBogeys(),
                hbh.getTripleBogeysOrWorse(), hbh.getPar3s(), hbh.getPar4s(), hbh.getPar5s()));
        pages.add(TransitionFragment.Companion.newInstance(background, getString(R.string.rewind_transition_title_5),
                getString(R.string.rewind_transition_subtitle_5), getString(R.string.rewind_transition_footer_5),
                false, false, false, true));
        // The recap's low round is the best round of the year; a year without one shows an empty round.
        RewindRound lowestScore = current.getBestRounds().isEmpty() ? new RewindRound() : current.getBestRounds().get(0);
        // The name falls back from the full name to the short name, and to an empty string when
        // neither extra is present.
        String golferName = getIntent().getStringExtra("golfer_full_name");
        if (golferName == null) golferName = getIntent().getStringExtra("golfer_name");
        String hiDisplay = getIntent().getStringExtra("hi_display");
        // Without a hi_display extra, the last entry of hiList supplies the display value, and an
        // empty history shows "-".
        if (hiDisplay == null) hiDisplay = hiList.isEmpty() ? "-" : hiList.get(hiList.size() - 1).getDisplay();
        pages.add(RecapFragment.Companion.newInstance(golferName == null ? "" : golferName, hiDisplay, hiList, lowestHi,
                current.getMostPlayedCourses(), current.getScoresPosted(), current.getAverageScore(),
                current.getCoursesPlayed(), lowestScore, recapAssociationLogo()));

        LinearLayout progressBarContainer = binding.progressBarContainer;
        // Clears any bars left in the container before adding one bar for each page.
        progressBarContainer.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            // A maximum of 1 makes each bar a two-state marker: 0 means unseen and 1 means seen.
            bar.setMax(1);
            // Zero width with weight 1 splits the row evenly, so with 15 pages each bar takes a
            // fifteenth of the row.
            progressBarContainer.addView(bar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            progressBars.add(bar);
        }

        binding.storyViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands out, by position, the fragment instances already built in pages.
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // Example: selecting position 2 fills bars 0, 1 and 2 and empties the rest, so stepping
        // back also clears the bars ahead.
        binding.storyViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Every page up to the one shown counts as seen.
                for (int i = 0; i < progressBars.size(); i++) progressBars.get(i).setProgress(i <= position ? 1 : 0);
            }
        });
        // The overlay takes every touch, because the listener returns true, and acts only when the
        // finger lifts. Page changes therefore come from taps here.
        binding.nonGestureView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int current1 = binding.storyViewPager.getCurrentItem();
                // The left third steps back and the rest steps forward. On a view 900 px wide, a
                // tap at x 250 goes back and a tap at x 300 goes on. Nothing happens when going
                // back from the first page or forward from the last.
                if (event.getX() < v.getWidth() / 3f) {
                    if (current1 > 0) binding.storyViewPager.setCurrentItem(current1 - 1);
                } else if (current1 < pages.size() - 1) {
                    binding.storyViewPager.setCurrentItem(current1 + 1);
                }
                // Reports the tap as a click, which Android expects from a touch listener that
                // handles taps, for example for accessibility services.
                v.performClick();
            }
            return true;
        });

        // The fetch screen stays up until the user taps Get Started.
        binding.fetchScreen.progressIndicator.setVisibility(View.GONE);
        binding.fetchScreen.getStartedBtn.setVisibility(View.VISIBLE);
    }

    /** The logo of the golfer's home (primary) club, or "" when it has none. */
    private String recapAssociationLogo() {
        // When several clubs are primary, list order decides and the first one wins.
        for (RewindGolferClub club : golferClubs) {
            if (club.isPrimary()) return club.getAssociationLogo();
        }
        return "";
    }

    /** Fetches the recap's club logo into the image cache, so the last page shows it at once. */
    public void preloadRecapAssociationLogo() {
        String logo = recapAssociationLogo();
        // fetch only fills the cache and displays nothing. An empty logo skips the request.
        if (!logo.isEmpty()) PicassoCache.getPicassoInstance(getApplicationContext()).load(logo).fetch();
    }

    /** Shares the page on screen as an image. */
    private void shareCurrentPage() {
        // The whole pager view is drawn at its current size, so the snapshot shows the page in
        // view.
        View page = binding.storyViewPager;
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        // Every share writes to the same file in the cache directory, replacing the previous
        // image.
        File file = new File(getCacheDir(), "ghin_rewind.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            // If writing fails, nothing is shared and the user gets no message.
            return;
        }
        // The file is exposed as a content URI from the FileProvider registered under the package
        // name plus ".fileprovider". The read grant lets the receiving app open it.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_recap_txt)));
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public boolean isTabletScreen() {
        return isTablet;
    }

    public boolean isSmallScreen() {
        // Heights are in dp: under 700 is small, 700 to 799 is medium, and 800 and up is large.
        // Tablets fall into none of the three.
        return !isTablet && screenHeight < 700;
    }

    public boolean isMediumScreen() {
        return !isTablet && screenHeight >= 700 && screenHeight < 800;
    }

    public boolean isLargeScreen() {
        return !isTablet && screenHeight >= 800;
    }

    /** A wide phone set to a large display size, as a Pixel XL can be. */
    public boolean isSmallPixelXl() {
        // Example: 412 × 740 dp counts and 412 × 780 does not. In either case the result feeds
        // hideClubItem.
        return !isTablet && screenWidth >= 411 && screenHeight < 760;
    }

    @Override
    protected String getServiceClientTag() {
        return SERVICE_CLIENT_TAG;
    }
}
