/*
 * Robolectric calls onSetupApplicationState before every test, not just once per sandbox, so
 * StandInServer.start(false) runs each time.
 */
package standin;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the stand-in server in each Robolectric sandbox before its application is set up, so the
 * URL settings point at it before any app class reads them into its constants, whichever test
 * runs first (registered in META-INF/services).
 */
public class StandInPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        StandInServer.start(false);
    }
}
