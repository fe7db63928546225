/*
 * A JUnit rule whose before() resets StandInServer before each test and keeps the base URL that
 * reset returns, for building addresses; store() gives the server's data.
 */
package standin;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in server (stubs/standin/StandInServer) for a test, with the store put back
 * to the seed data, and points the app's URL settings at it:
 * {@code @Rule public StandInRule server = new StandInRule();}
 */
public class StandInRule extends ExternalResource {

    public String baseUrl;

    @Override
    protected void before() {
        baseUrl = StandInServer.reset();
    }

    public Store store() {
        return StandInServer.store();
    }
}
