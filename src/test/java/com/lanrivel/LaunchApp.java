/*
 * Runs the whole app under Robolectric from its launcher activity and walks through up to six
 * screens, logging in and choosing a membership where a screen waits for the user. Each screen is
 * built from the intent the previous one started, settled for five seconds, printed as a view tree
 * and drawn into a PNG. When a screen starts nothing by itself, actAsUser supplies the next
 * intent. Native graphics mode makes draw produce real pixels, and the paused looper lets settle
 * decide when queued work runs.
 */
package com.lanrivel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.alrilio.android.leaguegenius.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Starts the program": launches the LAUNCHER activity of the manifest as the home screen would,
 * lets it run (network calls go to the stand-in server, started first), follows the screens it starts, and for each
 * prints its view tree and writes target/screenshots/NN-Name.png.
 * Not matched by surefire's default includes; run with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The server is started before any activity is built, so the first screen's calls can
        // reach it while settling.
        System.out.println("stand-in server: " + standin.StandInServer.start());
        Context context = RuntimeEnvironment.getApplication();
        // the host device has no fingerprint sensor (with one, the login waits for the system's credential picker)
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                context.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        // a device creates the manifest's content providers when the process starts; Robolectric on first use only
        for (android.content.pm.ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // Class.forName fails the run if a provider named in the manifest is not on the test
            // class path; each provider is created with its own ProviderInfo from the manifest.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
        // getLaunchIntentForPackage finds the activity with the MAIN action and LAUNCHER category.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", intent);
        // The walk ends after six screens or once no next intent turns up.
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            // An intent without a component cannot be built as an activity here, so the walk stops
            // on it.
            if (intent.getComponent() == null) {
                System.out.println("the app hands the system " + intent);
                break;
            }
            System.out.println("launching " + intent.getComponent().flattenToShortString());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start and resume; settle then gives the screen's delayed and
            // background work time to finish.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            View decor = activity.getWindow().getDecorView();
            dump(decor, "");
            // The bitmap is sized from the decor view's layout; createBitmap throws if either size
            // is 0.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Named from the screen counter and the class's simple name, relative to the working
            // directory.
            File out = new File("target/screenshots/" + screen + "-" + cls.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // PNG is lossless, so the quality 100 has no effect; compress returns false when
                // writing fails.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
            // The next screen is whatever this one started by itself; if it started none,
            // actAsUser acts as the user.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) intent = actAsUser(activity);
        }
    }

    /** What a user does on a screen that waits for one: log in with the stand-in's seed golfer, pick the first membership. */
    private static Intent actAsUser(Activity activity) throws InterruptedException {
        // Screens are recognised by the views they hold, tried in this order: a single login
        // button, then the email and password form, whose input fields are filled with the seed
        // golfer's details, then the memberships list.
        View login = activity.findViewById(R.id.login_button);
        if (login != null) {
            login.performClick();
        } else if (activity.findViewById(R.id.login_area) != null) {
            ((EditText) activity.findViewById(R.id.email_area).findViewById(R.id.input)).setText("alex.carter@example.org");
            ((EditText) activity.findViewById(R.id.password_area).findViewById(R.id.input)).setText("Fairway#2024");
            activity.findViewById(R.id.login_area).findViewById(R.id.login).performClick();
        } else if (activity instanceof com.lanrivel.ui.GhinMembershipsActivity) {
            firstRow(activity.getWindow().getDecorView()).performClick();
        } else {
            // Any other screen returns null, which ends the loop in launch.
            return null;
        }
        System.out.println("the user goes on from " + activity.getClass().getSimpleName());
        settle();
        // A dialog left showing is printed, as is the latest toast (printed as null if none was
        // shown), since either may explain why no screen followed.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dump(dialog.getWindow().getDecorView(), "dialog: ");
        System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Returns null when the action started nothing, which ends the walk.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Searches depth first for the first VISIBLE row of any ListView and returns that row's root
     * view. A row without one gives null and the search goes on to the next row; if nothing is
     * found, the click in actAsUser throws.
     */
    private static View firstRow(View v) {
        if (v.getParent() instanceof android.widget.ListView && v.getVisibility() == View.VISIBLE) return v.findViewById(R.id.root);
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View row = firstRow(((ViewGroup) v).getChildAt(i));
            if (row != null) return row;
        }
        return null;
    }

    /** Runs the main looper for 5 s of app time (its delayed steps) while background work (network calls) delivers. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of 100 ms of looper clock and 100 ms of real sleep make five seconds of
        // each, plus a final idle for whatever the last sleep posted.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dump(View v, String indent) {
        // Views that are not VISIBLE are skipped with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        // Every TextView, buttons and edit fields included, prints its text.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        // Ids made at run time have no resource entry and the lookup throws, so they print as hex
        // instead.
        try { return v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return Integer.toHexString(v.getId()); }
    }
}
