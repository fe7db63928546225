/*
 * Gives the golfer-screen tests a shared harness on Robolectric with a paused main looper, so
 * nothing posted to it runs until a helper idles it. signIn logs in through the app's UserMethods
 * and GolferMethods against the StandInRule server and fills GhinActivity's static session, which
 * ghinIntent copies into each screen's intent. Network answers arrive on other threads, so call
 * and await poll with real sleeps while idling the looper, and settle does the same after screen
 * actions. started drains Robolectric's queue of started activities and parcels the last match,
 * follow opens that screen, and tap and click only act on views a user could see and reach.
 */
package com.lanrivel.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanrivel.model.DpError;
import com.lanrivel.model.Memberships;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.UserMethods;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInRule;

/**
 * Base of the tests of the golfer screens (Ghin[M-Z]*, glx): the stand-in server answers, Alex
 * Carter (GHIN 1234567) is logged in through the app's own calls, screens open with the extras
 * their callers give plus the session extras of GhinActivity.startGhinActivity, and started
 * screens are followed by class.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class GolferScreenJobTest {

    /**
     * A new rule per test; its store() holds the server data that tests seed and read back.
     */
    @Rule
    public StandInRule server = new StandInRule();

    /** Logs the golfer in and loads his record, as the login screen does. */
    protected static void signIn() throws Exception {
        // loginGolfer reports through GhinCallbackDp, not GhinCallback, so it cannot go through
        // call; any of its three answers ends the wait, and the answer is not checked, so a failed
        // login would show up at findGolfer below.
        AtomicReference<Object> login = new AtomicReference<>();
        UserMethods.loginGolfer("alex.carter@example.org", "Fairway#2024", false, new GhinCallbackDp() {
            @Override public void onSuccess(Object object) { login.set(object); }
            @Override public void onFailure(String errMsg) { login.set(errMsg); }
            @Override public void onErrMsg(DpError dpError) { login.set(dpError); }
        });
        await(login);
        // The first active membership becomes the current golfer, and the screens then read its
        // club id and other data.
        Memberships golfers = (Memberships) call(cb -> GolferMethods.findGolfer(cb, "1234567", "Carter"));
        GhinActivity.mCurrentGolfer = golfers.getActiveMemberships().get(0);
        GhinActivity.mGhinNumber = "1234567";
        GhinActivity.brandColor = Color.rgb(0x1B, 0x5E, 0x20);
        // what the login screen stores for the golfer it picked
        RuntimeEnvironment.getApplication().getSharedPreferences("ghin_league_preferences", Context.MODE_PRIVATE).edit()
                .putString("1234567", GhinActivity.mCurrentGolfer.getClubId()).commit();
    }

    /**
     * Lets a lambda start any app call that reports through GhinCallback, so call can wait on it.
     */
    protected interface Call {
        void start(GhinCallback callback);
    }

    /** Runs a network call of the app and returns what it hands its callback. */
    protected static Object call(Call call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        call.start(new GhinCallback() {
            @Override public void onSuccess(Object object) { result.set(object); }
            @Override public void onFailure(String error) { result.set(new AssertionError(error)); }
        });
        Object value = await(result);
        if (value instanceof AssertionError) throw (AssertionError) value;
        return value;
    }

    private static Object await(AtomicReference<Object> result) throws Exception {
        // Up to 200 passes of 20 ms, about 4 s, each idling the main looper so that callbacks
        // posted to it run; the loop stops as soon as an answer is set.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the stand-in server", result.get());
        return result.get();
    }

    /** An intent to a screen as GhinActivity.startGhinActivity sends it. */
    protected static Intent ghinIntent(Class<?> cls) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra(GhinActivity.EXTRA_GHIN_NUMBER, GhinActivity.mGhinNumber);
        intent.putExtra(GhinActivity.EXTRA_CURRENT_GOLFER, GhinActivity.mCurrentGolfer);
        return intent;
    }

    /**
     * Lets network calls answer and the main looper run what they post; with paced frames its
     * clock runs on 100 ms a pass.
     */
    protected static void settle() throws Exception {
        // 15 passes of 50 ms of real time give background calls about 750 ms to answer; with paced
        // frames, each pass also moves the looper clock 100 ms (1.5 s in all) so that frames and
        // delayed posts come due, while otherwise idle only runs what is due now.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(50);
            if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            else shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs frames as a device paces them, one each 16 ms of the main looper's clock, not all at
     * once: a screen whose layout listener asks for a layout on every pass (Find Players, once a
     * golfer is added) then lets the looper idle.
     */
    protected static void paceFrames() {
        // Paused frames wait for the looper clock, and a 16 ms delay means each 100 ms step in
        // settle runs about six frames.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** The view is laid out with a size and shows whole on the screen. */
    protected static void assertOnScreen(View view) {
        // The visible rectangle must match the full width and height, so a view that is partly
        // clipped or scrolled off fails.
        Rect shown = new Rect();
        assertTrue(view + " is not on the screen", view.getGlobalVisibleRect(shown) && view.getWidth() > 0 && view.getHeight() > 0
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // setup takes the screen through create, start and resume and makes it visible; settle
        // then lets its first loads answer.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen of that class the app started last, with the intent it used. */
    protected static <T extends Activity> T follow(Class<T> cls) throws Exception {
        return open(cls, started(cls));
    }

    /** The intent of the last screen of that class the app started. */
    protected static Intent started(Class<?> cls) {
        Intent intent, found = null;
        // Every queued start is drained, keeping the last one whose component is the class; for a
        // queue of A, B, A2 asked for A, this returns A2 and leaves the queue empty, so earlier
        // starts never leak into a later check.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) found = intent;
        }
        assertNotNull(cls.getSimpleName() + " was not started", found);
        // as on a device, the screen gets the intent parceled through the system (a map extra arrives as a HashMap)
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back from position 0 gives the screen a
        // copy with unmarshalled extras, as a device would deliver it.
        found.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** The view, checked to be shown and laid out with a size, as a user sees what he taps. */
    protected static <T extends View> T laidOut(T view) {
        assertTrue(view + " is not laid out: " + view.getWidth() + "x" + view.getHeight(), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** Laid out, and on the screen once its page is scrolled to it, as a user does to reach it. */
    protected static View scrolledTo(View view) {
        // With immediate set to true, the parents scroll to the view at once rather than
        // animating.
        laidOut(view).requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(view + " is off the screen", view.getGlobalVisibleRect(new Rect()));
        return view;
    }

    /**
     * Taps the view as a user does: it must be shown, have a size and show on the screen once its
     * page is scrolled to it. Returns it, so that a field tapped can be typed into.
     */
    protected static <T extends View> T tap(T view) {
        // performClick runs the click listeners directly; no touch event is sent.
        scrolledTo(view).performClick();
        return view;
    }

    /** The texts of the dialog shown last, or "" when none shows. */
    protected static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog still counts as the latest one, hence the isShowing check.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    /**
     * Taps the first visible view under the root whose text contains the label: the nearest of
     * it and its parents that listens for clicks, or the list item that holds it.
     */
    protected static void click(View root, String label) {
        View view = find(root, label);
        assertNotNull("no " + label + " in " + texts(root), view);
        // Climbs from the matched text to the nearest view with a click listener; if the climb
        // meets an AdapterView, the row is clicked through the list's item click with its position
        // and id, since rows get their clicks that way. A climb that reaches the root taps the
        // root.
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                scrolledTo(view);
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View find(View view, String label) {
        // Searches depth first in child order, and a view that is not VISIBLE hides its whole
        // subtree. The match is by containment and the first hit wins, so a label such as "Blue"
        // also matches a longer text that contains it.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(label)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of every visible TextView under the view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their texts are included; each text is
        // followed by "|", so the result ends with one, as in the Tournaments and Events
        // assertion.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
