/*
 * Acts as the base for the app's screens. onCreate reads the league id, name and permission flags
 * from the launching intent, with plain-key fallbacks for the id and name. Work is sent as
 * ServiceTasks to the singleton ServiceManager under the tag each subclass supplies, and results
 * come back through onServiceResult. Between onResume and onPause the screen is registered as a
 * listener, replays each task's most recent result, and runs a timer that starts GeniusService
 * every 10 seconds to send undelivered scores. onResume also colors the action bar from the saved
 * league color preferences.
 */
package com.alrilio.android.leaguegenius.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceTask;

public abstract class GeniusActivity extends AppCompatActivity implements ServiceManager.ServiceResultListener {
    /**
     * These keys are read in onCreate and written by startGeniusActivity, so the league context
     * carries from screen to screen.
     */
    public static final String EXTRA_LEAGUE_ID = "com.alrilio.android.leaguegenius.extra.league_id";
    public static final String EXTRA_LEAGUE_NAME = "com.alrilio.android.leaguegenius.extra.league_name";
    public static final String EXTRA_CAN_MANAGE = "com.alrilio.android.leaguegenius.extra.can_manage";
    public static final String EXTRA_LEAGUE_GGID_LOGIN = "com.alrilio.android.leaguegenius.extra.extra_league_ggid_login";
    /**
     * Per screen, so each activity keeps the league id and name it was created with.
     */
    protected long mLeagueId;
    protected String mLeagueName;
    /**
     * mFinishedFirstTask turns true on the first success or failure result, and nothing in this
     * class resets it.
     */
    protected boolean mCanManage, mFinishedFirstTask, mExtraLeagueGgidLogin;
    protected ProgressBar mProgress;
    /**
     * 10000 ms, so the undelivered-scores send repeats every 10 seconds while the screen is
     * resumed.
     */
    private static final int TIMER_TICK_MS = 10000;
    private Handler mHandler;
    private ServiceManager mServiceManager;
    /**
     * Package-private so subclasses in the same package can read and write the color codes.
     */
    String red_code, blue_code, green_code;
    private static final String LEAGUE_COLORS_PREFS = "league_colors";
    private SharedPreferences mLeagueColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, and subclasses call
        // setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        mHandler = new Handler();
        mLeagueId = getIntent().getLongExtra(EXTRA_LEAGUE_ID, 0);
        //fall back to the plain extra key
        if (mLeagueId == 0) {
            // If both lookups miss, mLeagueId stays 0.
            mLeagueId = getIntent().getLongExtra("league_id", 0);
        }

        mLeagueName = getIntent().getStringExtra(EXTRA_LEAGUE_NAME);
        //fall back to the plain extra key
        if (mLeagueName == null || mLeagueName.equals("")) {
            mLeagueName = getIntent().getStringExtra("league_name");
        }

        mCanManage = getIntent().getBooleanExtra(EXTRA_CAN_MANAGE, false);
        mExtraLeagueGgidLogin = getIntent().getBooleanExtra(EXTRA_LEAGUE_GGID_LOGIN, false);



        // One ServiceManager is shared by every screen, so tasks outlive any single activity
        // instance.
        mServiceManager = ServiceManager.getInstance();
    }

    protected void onResume() {
        super.onResume();
        showProgress(false);
        mServiceManager.registerListener(getServiceClientTag(), this);
        // Replaying the most recent result of each task under this tag lets a subclass act on
        // results that arrived while it was paused or before it was created.
        for (ServiceTask task: mServiceManager.getTasks(getServiceClientTag())) {
            ServiceTask.ServiceResult result = task.getMostRecentResult();
            onServiceResult(task, result.getStatus(), result.getResultData());
        }
        // The first tick runs at once through post; each later tick is scheduled by the runnable
        // itself.
        startTimer();
        setActionbarColor();
    }

    /**
     * Groups this screen's tasks and its result listener inside ServiceManager; the same value
     * must be returned on every call.
     */
    protected abstract String getServiceClientTag();

    protected void onPause() {
        // While paused, results no longer reach this screen directly; it sees them only through
        // the replay in onResume.
        mServiceManager.unregisterListener(getServiceClientTag());
        stopTimer();
        super.onPause();
    }

    private void startTimer() {
        mHandler.post(mTimerRunnable);
    }

    private void stopTimer() {
        mHandler.removeCallbacks(mTimerRunnable);
    }

    /**
     * The service is started directly rather than through ServiceManager, so no result reaches
     * onServiceResult. The runnable reschedules itself only while the activity is not finishing,
     * and stopTimer removes any pending tick.
     */
    private Runnable mTimerRunnable = new Runnable() {
        public void run() {
            try {
                Intent intent = new Intent(GeniusActivity.this, GeniusService.class);
                intent.setAction("com.alrilio.android.leaguegenius.action.SEND_UNDELIVERED_SCORES");
                startService(intent);
                if (mHandler != null && !isFinishing()) {
                    mHandler.postDelayed(mTimerRunnable, TIMER_TICK_MS);
                }
            } catch (Exception e) {}
        }
    };

    public void goToDashboard() {
        Intent intent = new Intent(GeniusActivity.this, DashboardActivity.class);
        // If the dashboard is already in the back stack, the screens above it are closed instead
        // of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startGeniusActivity(intent);
        overridePendingTransition(R.anim.reverse_activity_enter, R.anim.reverse_activity_exit);
    }

    public void startGeniusTask(Intent intent) {
        // Token 0 is used when the caller needs no token.
        startGeniusTask(0, intent);
    }

    public void startGeniusTask(int taskToken, Intent intent) {
        ServiceTask task = new ServiceTask(GeniusService.class);
        // Only the action and extras are copied from the intent; the task always targets
        // GeniusService.
        task.setAction(intent.getAction());
        task.setExtras(intent.getExtras());
        task.setToken(taskToken);
        mServiceManager.submitTask(GeniusActivity.this, getServiceClientTag(), task);
    }

    public void startGeniusActivity(Intent intent) {
        // Passes on the current league id, name and flags so the next screen's onCreate reads the
        // same context.
        intent.putExtra(GeniusActivity.EXTRA_LEAGUE_ID, mLeagueId);
        intent.putExtra(GeniusActivity.EXTRA_LEAGUE_NAME, mLeagueName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(GeniusActivity.EXTRA_CAN_MANAGE, mCanManage);
        intent.putExtra(GeniusActivity.EXTRA_LEAGUE_GGID_LOGIN, mExtraLeagueGgidLogin);
        startActivity(intent);
    }

    @Override
    public void onServiceResult(ServiceTask task, int resultCode, Bundle resultData) {
        // Subclasses call this first and then handle the result data; unknown status codes are
        // ignored.
        switch (resultCode) {
            case ServiceManager.STATUS_PENDING:
                showProgress(true);
                break;
            case ServiceManager.STATUS_RUNNING:
                showProgress(true);
                break;
            case ServiceManager.STATUS_SUCCESS:
                showProgress(false);
                mFinishedFirstTask = true;
                break;
            case ServiceManager.STATUS_FAILURE:
                showProgress(false);
                mFinishedFirstTask = true;
                break;
        }
    }

    /**
     * Does nothing here; subclasses that show progress override it.
     */
    public void showProgress(boolean show) {
    }

    public void setActionbarColor() {
        mLeagueColors = getSharedPreferences(LEAGUE_COLORS_PREFS, MODE_PRIVATE);
        red_code = mLeagueColors.getString("red_code", null);
        blue_code = mLeagueColors.getString("blue_code", null);
        green_code = mLeagueColors.getString("green_code", null);

        // All three codes are needed to build the color; if any is missing, the genius_red
        // resource is used instead.
        if (red_code != null && blue_code != null && green_code != null) {
            int color = Color.rgb( Integer.parseInt(red_code), Integer.parseInt(green_code), Integer.parseInt(blue_code));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }
        else {
            Drawable colorDrawable = getResources().getDrawable(R.color.genius_red);
            getSupportActionBar().setBackgroundDrawable(colorDrawable);

        }
    }
}
