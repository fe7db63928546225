/*
 * Provides the shared start-up, navigation and timing helpers the screen tests in this package
 * build on. loggedIn() seeds a stored login, runs the launcher into the home page and returns the
 * home intent, whose extras later tests pass as the session to open(). login() takes the
 * logged-out path through the login screen instead. course() fetches a course from the rule's
 * server, and next() pulls the intents screens started. settle() must run after any step that
 * waits on the server or on delayed posts, or what that step loads is not yet there.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alrilio.android.leaguegenius.R;
import com.lanrivel.model.Course;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.network.GhinCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.time.Duration;

/** The start and the main looper as the screen tests of com.lanrivel.ui need them. */
final class GhinScreens {
    /** The home page the last {@link #loggedIn()} opened, the login screen the last {@link #login} used. */
    static Activity lastHome, lastLogin;

    /** Runs the main looper, its clock included, while the stand-in server answers. */
    static void settle() throws InterruptedException {
        // Each of the 40 rounds moves the main looper's clock by 100 ms, 4 s in all, and runs
        // whatever falls due. It then sleeps 40 ms of real time, 1.6 s in all, so answers from the
        // server's threads arrive and are handled in a later round.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so repeated calls walk through the started
        // screens in order and end with null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A device without biometrics: the login does not wait on the system's credential picker. */
    private static void noBiometrics() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
    }

    /**
     * Starts the launcher with the stored login of seed golfer 1234567 (home club 9001), opens the home page
     * as the launcher does (it loads what later screens read, e.g. the countries and states) and returns
     * the intent it was opened with: its extras are the session every later screen is started with.
     */
    static Intent loggedIn() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the launcher built next already reads the stored login.
        app.getSharedPreferences("com.lanrivel.user_preferences", 0).edit()
                .putString("com.lanrivel.username", "alex.carter@example.org")
                .putString("com.lanrivel.psw", "Fairway#2024")
                .putBoolean("com.lanrivel.is_logged_out", false)
                .putString("com.lanrivel.ghin_number", "1234567").commit();
        app.getSharedPreferences("ghin_league_preferences", 0).edit().putString("1234567", "9001").commit();
        Activity launcher = Robolectric.buildActivity(GhinLauncherActivity.class).setup().get();
        settle();
        Intent home = next(launcher);
        // This fails at once if the launcher went anywhere but the home page.
        assertEquals(GhinHomePageRedesignActivity.class.getName(), home.getComponent().getClassName());
        lastHome = Robolectric.buildActivity(GhinHomePageRedesignActivity.class, home).setup().get();
        settle();
        while (next(lastHome) != null) ; // e.g. the notification permission request
        return home;
    }

    /**
     * Starts the app logged out, logs in on the login screen (as the welcome page opens it) and returns the
     * intent the login goes on with.
     */
    static Intent login(String emailOrGhin, String password) throws InterruptedException {
        // This must come before the launcher starts, so the login never waits on a biometric
        // prompt.
        noBiometrics();
        Activity launcher = Robolectric.buildActivity(GhinLauncherActivity.class).setup().get();
        settle();
        while (next(launcher) != null) ; // the welcome page, which opens the login screen
        // The login screen is built fresh, not from the welcome page's intent.
        Activity login = lastLogin = Robolectric.buildActivity(GhinLoginDpActivity.class).setup().get();
        GolferScreenJobTest.tap((EditText) login.findViewById(R.id.email_area).findViewById(R.id.input)).setText(emailOrGhin);
        GolferScreenJobTest.tap((EditText) login.findViewById(R.id.password_area).findViewById(R.id.input)).setText(password);
        GolferScreenJobTest.tap(login.findViewById(R.id.login));
        settle();
        // This is null if the login started nothing.
        return next(login);
    }

    /** The course as the course screens hand it on: read from the stand-in server by its id. */
    static Course course(String id) throws InterruptedException {
        // A one-element array lets the anonymous callback hand the course back. A server error
        // fails the test through onFailure.
        Course[] course = new Course[1];
        CourseMethods.getCourseDetails(id, false, new GhinCallback() {
            @Override public void onSuccess(Object data) { course[0] = (Course) data; }
            @Override public void onFailure(String error) { throw new AssertionError(error); }
        });
        settle();
        // This is null if the callback had not run by the time settle returned.
        return course[0];
    }

    /** The screen cls started as GhinActivity.startGhinActivity starts it from the session. */
    static <T extends Activity> T open(Class<T> cls, Intent session, Intent extras) throws InterruptedException {
        // The session extras go in first and the caller's after them, so the caller's value wins
        // on a shared key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(session.getExtras());
        if (extras != null) intent.putExtras(extras);
        // setup() takes the activity through create, start and resume before settle lets its loads
        // finish.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }
}
