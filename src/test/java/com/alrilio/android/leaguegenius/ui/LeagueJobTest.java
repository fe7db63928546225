/*
 * Subclasses drive real screens with Robolectric in paused looper mode. open or follow builds an
 * activity from an intent, then settle runs started services and idles the main looper. tap and
 * clickItem act only on views that are fully on screen, while texts and fields read the view tree.
 * The test server is reset before each test, and ServiceManager is destroyed after it. GifDecoder
 * replaces the native GIF handle so GIF views can be created on the host.
 */
package com.alrilio.android.leaguegenius.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrilio.android.leaguegenius.service.ServiceManager;
import com.alrilio.android.leaguegenius.service.ServiceRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;

import standin.StandInServer;

/**
 * Base of the league job tests: the stand-in server answers the league API; started services
 * run as the system would run them; started screens are followed by class.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = LeagueJobTest.GifDecoder.class)
public abstract class LeagueJobTest {

    /** The host's part of the GIF decoder, whose native library is built for Android only: a one-pixel, one-frame GIF. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class GifDecoder {
        @Implementation protected static void __staticInitializer__() {} // it loads the native library
        /**
         * No native handle is made; the size methods below answer the same for any handle.
         */
        @Implementation protected void __constructor__(android.content.res.AssetFileDescriptor gif) {}
        @Implementation protected static int getWidth(long gif) { return 1; }
        @Implementation protected static int getHeight(long gif) { return 1; }
        @Implementation protected static long renderFrame(long gif, android.graphics.Bitmap frame) { return -1; } // no next frame
    }

    @Before
    public void startServer() {
        // Reset before each test so data a test changed on the server does not reach the next one.
        StandInServer.reset();
        // Android creates the manifest's providers when the app starts; Robolectric on first use only
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void forgetTasks() {
        // ServiceManager is a singleton, so it is destroyed after each test rather than carrying
        // its state into the next.
        ServiceManager.getInstance().destroy();
    }

    /** Logs the league user in as the login screen's service call does: credentials and session cookie stored. */
    protected static void signIn() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        new com.alrilio.android.leaguegenius.client.GeniusApi(app, com.alrilio.android.leaguegenius.service.GeniusService.getHttpClient(app),
                app.getContentResolver()).loginUser(app, "alex.carter@example.org", "Fairway#2024", "");
    }

    /** The dashboard of league 501 as a login that found one league opens it, the league's colours stored. */
    protected static DashboardActivity openDashboard() throws Exception {
        // Signs in first so the session cookie is stored. commit() writes the colours
        // synchronously before the dashboard is built.
        signIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("league_colors", 0).edit()
                .putString("red_code", "27").putString("green_code", "94").putString("blue_code", "32").commit();
        Intent intent = new Intent();
        intent.putExtra(GeniusActivity.EXTRA_LEAGUE_ID, 501L);
        intent.putExtra(GeniusActivity.EXTRA_LEAGUE_NAME, "Lakeside Tuesday League");
        intent.putExtra(GeniusActivity.EXTRA_CAN_MANAGE, true);
        intent.putExtra("onlyOneLeague", true);
        return open(DashboardActivity.class, intent);
    }

    /**
     * Taps the view as a user does: it must be shown, have a size and show whole on the screen once
     * its page is scrolled to it. Returns it, so that a field tapped can be typed into.
     */
    protected static <T extends View> T tap(T view) {
        onScreen(view).performClick();
        return view;
    }

    private static View onScreen(View view) {
        // isShown requires the view and all its ancestors to be visible and attached; a zero size
        // means the view was never laid out.
        assertTrue(view + " is not laid out: " + view.getWidth() + "x" + view.getHeight(), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // immediate is true, so scrolling parents jump to the view without animation before its
        // visible rect is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(view + " is off the screen", view.getGlobalVisibleRect(shown));
        // A view cut off by its scroll parent fails here, e.g. a 300x48 button that shows only
        // 300x20.
        assertTrue(view + " shows only " + shown.width() + "x" + shown.height(), shown.width() == view.getWidth() && shown.height() == view.getHeight());
        return view;
    }

    /** Taps the visible item of the group whose text contains the label. */
    protected static void clickItem(ViewGroup group, String label) {
        // Only children that exist are searched. In an AdapterView those are just the rows
        // currently built, so an item outside that range is not found.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (texts(child).contains(label)) {
                // A row of an AdapterView is not clicked itself. performItemClick passes its
                // adapter position and id to the list's item listener; e.g. the first visible row
                // of a list scrolled to item 10 has position 10.
                if (group instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) group;
                    onScreen(child);
                    int position = list.getPositionForView(child);
                    list.performItemClick(child, position, list.getItemIdAtPosition(position));
                } else {
                    tap(child);
                }
                return;
            }
        }
        throw new AssertionError("no item " + label + " in " + texts(group));
    }

    /** Runs the started services and lets loaders and background work deliver. */
    protected static void settle() throws Exception {
        // Runs six rounds, each running started services, sleeping 60 ms for background threads
        // and idling the main looper. Work needing more rounds, or longer than this, is not yet
        // delivered when settle returns.
        for (int i = 0; i < 6; i++) {
            ServiceRunner.runStartedServices();
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the screen of that class that the app started last, with the intent it used. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> cls) throws Exception {
        Intent intent, found = null;
        // Every started intent is consumed. The last one for cls wins, and intents for other
        // screens are dropped, so a later follow cannot find them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        assertNotNull(cls.getSimpleName() + " was not started", found);
        // setup() takes the activity through create to resume and makes it visible; settle then
        // lets its loaders deliver.
        T activity = Robolectric.buildActivity(cls, found).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The visible score fields under the view, in screen order. */
    protected static java.util.List<android.widget.EditText> fields(View view) {
        java.util.List<android.widget.EditText> out = new java.util.ArrayList<>();
        // An INVISIBLE or GONE view hides its whole subtree. Children are walked depth-first in
        // child order.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof android.widget.EditText) out.add((android.widget.EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(fields(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The text of every visible TextView under the view, joined by "|". */
    protected static String texts(View view) {
        // Every text is followed by "|", e.g. "A|B|", so a label can be found with contains.
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their texts are collected as well.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
