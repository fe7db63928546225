/*
 * Base class for tests that call the app's network methods as a logged-in golfer. The StandInRule
 * field starts the server, and JUnit runs the rule around every @Before, so the server is up
 * before login runs. Before every test, login signs in and sets the GHIN number in GhinActivity.
 * answer hands the call a callback that records which method fired and with what, then until spins
 * the Robolectric main looper, where answers are delivered. success and failure assert which kind
 * came back and return the value.
 */
package com.lanrivel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrivel.model.DpError;
import com.lanrivel.ui.GhinActivity;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInRule;

/**
 * Runs the network/*Methods calls against the stand-in server, logged in as the seed golfer
 * (GHIN 1234567) the way the login screen leaves the app: token and GHIN number set.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInCalls {

    @Rule
    public StandInRule server = new StandInRule();

    /** What a callback received: its method name and value. */
    static final class Answer {
        /**
         * kind stays null until a callback fires; until polls for that change.
         */
        String kind;
        Object value;
    }

    @Before
    public void login() {
        // dp passes a DpError to onSuccess, so a login refused with a DpError would still pass
        // success here.
        success(c -> UserMethods.loginGolfer("alex.carter@example.org", "Fairway#2024", false, dp(c)));
        GhinActivity.mGhinNumber = "1234567";
    }

    static GhinCallbackDp dp(GhinCallback c) {
        return new GhinCallbackDp() {
            public void onSuccess(Object object) { c.onSuccess(object); }
            public void onFailure(String errMsg) { c.onFailure(errMsg); }
            public void onErrMsg(DpError dpError) { c.onSuccess(dpError); }
        };
    }

    /** Makes the call and runs the main looper until its callback answers. */
    static Answer answer(Consumer<GhinCallback> call) {
        Answer answer = new Answer();
        call.accept(new GhinCallback() {
            public void onSuccess(Object object) { answer.value = object; answer.kind = "success"; }
            public void onFailure(String errMsg) { answer.value = errMsg; answer.kind = "failure"; }
        });
        until(() -> answer.kind != null);
        return answer;
    }

    /** Runs the main looper until done holds (network answers arrive on it). */
    static void until(BooleanSupplier done) {
        // Fails with "no answer" after fifteen seconds; the check runs before each idle, so a late
        // answer is still seen.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("no answer");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // BooleanSupplier polling can't throw checked exceptions, so an interrupt ends the
                // test as an AssertionError.
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T success(Consumer<GhinCallback> call) {
        Answer answer = answer(call);
        // The failure message is the received value, so an unexpected failure shows the server's
        // error text.
        assertEquals(String.valueOf(answer.value), "success", answer.kind);
        return (T) answer.value;
    }

    static String failure(Consumer<GhinCallback> call) {
        Answer answer = answer(call);
        assertEquals(String.valueOf(answer.value), "failure", answer.kind);
        return (String) answer.value;
    }
}
