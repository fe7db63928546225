package com.lanrivel.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrivel.model.Course;
import com.lanrivel.model.DpError;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.network.CourseMethods;
import com.lanrivel.network.GhinCallback;
import com.lanrivel.network.GhinCallbackDp;
import com.lanrivel.network.GolferMethods;
import com.lanrivel.network.UserMethods;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicReference;

import standin.StandInRule;

/**
 * Base of the tests of the screens of the missing-screens issue: the stand-in server answers,
 * a golfer logs in through the app's own calls, screens open with the extras their callers give
 * (plus the session extras that GhinActivity.startGhinActivity adds) and started screens are
 * followed by class, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h800dp")
public abstract class ScreenJobTest {

    @Rule
    public StandInRule server = new StandInRule();

    /** Logs Alex Carter (GHIN 1234567) in and loads his golfer record, as the login screen does. */
    protected static void signIn() throws Exception {
        AtomicReference<Object> login = new AtomicReference<>();
        UserMethods.loginGolfer("alex.carter@example.org", "Fairway#2024", false, new GhinCallbackDp() {
            @Override public void onSuccess(Object object) { login.set(object); }
            @Override public void onFailure(String errMsg) { login.set(errMsg); }
            @Override public void onErrMsg(DpError dpError) { login.set(dpError); }
        });
        await(login);
        GhinActivity.mCurrentGolfer = golfer("1234567", "Carter");
        GhinActivity.mGhinNumber = "1234567";
        GhinActivity.brandColor = Color.rgb(0x1B, 0x5E, 0x20);
    }

    /** The golfer's active membership, as the login screen reads the lookup. */
    protected static Golfer golfer(String ghinNumber, String lastName) throws Exception {
        return ((Memberships) call(cb -> GolferMethods.findGolfer(cb, ghinNumber, lastName))).getActiveMemberships().get(0);
    }

    protected static Course course(String courseId) throws Exception {
        return (Course) call(cb -> CourseMethods.getCourseDetails(courseId, false, cb));
    }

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

    /** Lets network calls answer and the main looper run what they post. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 12; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent of the last screen of that class the app started. */
    protected static Intent started(Class<?> cls) {
        Intent intent, found = null;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) found = intent;
        }
        assertNotNull(cls.getSimpleName() + " was not started", found);
        return found;
    }

    /** The text of every visible TextView under the view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
