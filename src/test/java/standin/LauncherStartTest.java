package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanrivel.model.Golfer;
import com.lanrivel.ui.GhinHomePageRedesignActivity;
import com.lanrivel.ui.GhinLauncherActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** The app's start against the stand-in server: the launcher logs a remembered golfer in and opens the home page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherStartTest {

    @Rule
    public StandInRule server = new StandInRule();

    @Test
    public void rememberedLoginOpensTheHomePageOfTheStoredMembership() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.lanrivel.user_preferences", 0).edit()
                .putString("com.lanrivel.username", "alex.carter@example.org").putString("com.lanrivel.psw", "Fairway#2024")
                .putString("com.lanrivel.ghin_number", "1234567").putBoolean("com.lanrivel.is_logged_out", false).commit();
        app.getSharedPreferences("ghin_league_preferences", 0).edit().putString("1234567", "9002").commit();

        GhinLauncherActivity launcher = Robolectric.buildActivity(GhinLauncherActivity.class, new Intent()).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(launcher).getNextStartedActivity();
        }

        assertNotNull("nothing started", next);
        assertEquals(GhinHomePageRedesignActivity.class.getName(), next.getComponent().getClassName());
        Golfer golfer = next.getParcelableExtra("com.lanrivel.mCurrentGolfer");
        assertEquals("1234567", golfer.getGhinNumber());
        assertEquals("Pine Hollow Golf Club", golfer.getClubName());
    }
}
