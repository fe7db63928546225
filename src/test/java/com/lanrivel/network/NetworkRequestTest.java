/*
 * Tests what the app reports when a server refuses a request, against a real HTTP server on the
 * loopback address. Before each test a JDK HttpServer is started on a free port, and its
 * /scores.json handler answers 422 with an errors body that repeats the posted score. The test
 * posts through AndroidNetworking and spins the Robolectric main looper until the listener fires.
 * It then checks the ANError's code and the text NetworkErrorHelper takes from it. After each test
 * the server is stopped, so every test gets a fresh one.
 */
package com.lanrivel.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The app's error handling of a server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRequestTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // POST rejects the posted score with the server's error shape
        server.createContext("/scores.json", exchange -> {
            String posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Keeps only the digits after "score":, so {"score":212} yields 212; if nothing
            // matches, replaceAll leaves the whole body in the message.
            String score = posted.replaceAll(".*\"score\":(\\d+).*", "$1");
            reply(exchange, 422, "{\"errors\":{\"score\":[\"Score " + score + " is not valid\"]}}");
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Guards the case where create or start threw and no server was assigned.
        if (server != null) {
            server.stop(0);
        }
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Sending the exact byte length sets Content-Length; closing the body stream in the try
        // block completes the exchange.
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the main looper until the listener has been called. */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Gives up after ten seconds and returns null rather than failing, so a missing answer
        // surfaces at the caller.
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            // AndroidNetworking posts its listener calls to the main looper, which Robolectric
            // runs only when idled; the sleep gives the network thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static JSONObjectRequestListener into(AtomicReference<Object> result) {
        return new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Checks that the response is delivered on the main thread, as the app's screens
                // assume.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                result.set(response);
            }

            @Override
            public void onError(ANError anError) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                result.set(anError);
            }
        };
    }

    @Test
    public void serverErrorCarriesCodeAndBodyToTheErrorMessage() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AndroidNetworking.post(base + "/scores.json")
                .addJSONObjectBody(new JSONObject().put("score", 212))
                .build()
                .getAsJSONObject(into(result));

        ANError error = (ANError) await(result);
        assertEquals(422, error.getErrorCode());
        // NetworkErrorHelper must dig the first message out of the errors.score array in the 422
        // body.
        assertEquals("Score 212 is not valid", NetworkErrorHelper.handleErrorMessage(error));
    }
}
