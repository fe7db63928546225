/*
 * Static helpers that call the subscription, free-trial and GPS service endpoints over Fast
 * Android Networking and report each outcome asynchronously through a GhinCallback. Each method
 * builds its own request with a fresh OkHttpClient that has 30-second connect, read and write
 * timeouts, and uses high priority. All methods except checkGlxService append the golfer number to
 * GhinApi.BASE_URL, send the bearer token read from the static GhinActivity.token at call time,
 * and add a source query parameter. A token must therefore be stored before any of them is called.
 * checkGlxService chains two calls and continues only after the first one answers.
 */
package com.lanrivel.network;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.lanrivel.client.GhinApi;
import com.lanrivel.model.Subscription;
import com.lanrivel.ui.GhinActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GlxMethods {

    /**
     * Read once when the class loads, from the glx.api.url system property or the built-in
     * default. Paths such as ping are appended directly, so a value set through the property needs
     * a trailing slash.
     */
    private static final String GLX_API_BASE_URL = System.getProperty("glx.api.url", "https://api.golflogix.com/");

    public static void getGpsSubscriptions(String ghinNumber, GhinCallback ghinCallback) {
        // Only the golfer number varies in the path. The number is concatenated as given, so a
        // null number becomes the literal text null in the URL.
        ANRequest.GetRequestBuilder subscriptionBuilder = new ANRequest.GetRequestBuilder(GhinApi.BASE_URL + "golfers/" + ghinNumber + "/gps_subscriptions.json");
        subscriptionBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        subscriptionBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        // Asking for descending creation order makes element 0 of the returned array the most
        // recently created subscription, which is the only one the response handler reads.
        subscriptionBuilder.addQueryParameter("sorting_criteria", "created_at");
        subscriptionBuilder.addQueryParameter("order", "desc");
        subscriptionBuilder.setOkHttpClient(
                new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build()
        );
        subscriptionBuilder.setPriority(Priority.HIGH);
        ANRequest subscriptionRequest = subscriptionBuilder.build();
        subscriptionRequest.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // An empty gps_subscriptions array makes getJSONObject(0) throw a
                    // JSONException. Any other missing key read with get... below also throws.
                    // Both cases end in the catch, which only logs, so ghinCallback gets no call
                    // at all.
                    JSONObject subscriptionResponse = response.getJSONArray("gps_subscriptions").getJSONObject(0);
                    // Only the two active flags use optBoolean with a default of false. If those
                    // keys are absent the result is an inactive subscription rather than an
                    // exception.
                    boolean active = subscriptionResponse.optBoolean("active", false);
                    String subscriptionType = subscriptionResponse.getString("subscription_type");
                    String initialSubscriptionDate = subscriptionResponse.getString("initial_subscription_date");
                    String currentSubscriptionStartDate = subscriptionResponse.getString("current_subscription_start_date");
                    String currentSubscriptionEndDate = subscriptionResponse.getString("current_subscription_end_date");
                    JSONObject freeTrialResponse = response.getJSONObject("free_trials");
                    boolean freeTrialActive = freeTrialResponse.optBoolean("active", false);
                    boolean _18HoleComplete = freeTrialResponse.getBoolean("18hole_complete");
                    boolean _9HoleComplete = freeTrialResponse.getBoolean("9hole_complete");
                    String freeTrialsStartDate = freeTrialResponse.getString("start_date");
                    // parent_subscription and auto_renew are read from the top level of the
                    // response, not from the subscription entry or the free_trials object.
                    boolean parentSubscription = response.getBoolean("parent_subscription");
                    boolean autoRenew = response.getBoolean("auto_renew");
                    Subscription subscription = new Subscription(
                                    active, 
                                    subscriptionType,
                                    initialSubscriptionDate,
                                    currentSubscriptionStartDate,
                                    currentSubscriptionEndDate,
                                    freeTrialActive, 
                                    _18HoleComplete,
                                    _9HoleComplete,
                                    parentSubscription, 
                                    null, 
                                    null, 
                                    freeTrialsStartDate,
                                    autoRenew);
                    ghinCallback.onSuccess(subscription);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                // A failed request is delivered through onSuccess with a null argument, not
                // through onFailure. Callers must treat a null subscription as the error case.
                ghinCallback.onSuccess(null);
            }
        });
    }

    /**
     * Sends a purchase token and product id as a JSON body. Success is reported as
     * onSuccess(true), and the response body is never examined.
     */
    public static void sendSubscriptionReceipt(String ghinNumber, String tokenNumber, String productId, GhinCallback ghinCallback) {
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("token", tokenNumber);
            requestBody.put("purchase_type", "subscription");
            requestBody.put("platform", "Android");
            requestBody.put("product_id", productId);

        } catch (Exception e) {
            // A failure while filling the body is only logged. The request below is still sent
            // with whatever keys were added before the failure.
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(GhinApi.BASE_URL + "golfers/" + ghinNumber + "/send_gps_subscription_receipt.json");
        requestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        requestBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        requestBuilder.setOkHttpClient(
                new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build()
        );
        requestBuilder.setPriority(Priority.HIGH);
        // The JSON body is attached after the client and priority are set and before build(), so
        // it is part of the built request.
        requestBuilder.addJSONObjectBody(requestBody);
        ANRequest request = requestBuilder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Any successful response counts as success, whatever its content.
                ghinCallback.onSuccess(true);
            }

            @Override
            public void onError(ANError anError) {
               // Errors reach the caller as onFailure with an empty message. NetworkErrorHelper is
               // not consulted here.
               ghinCallback.onFailure("");
            }
        });
    }

    /**
     * Posts the free-trial type to consume, derived from the holes argument, and reports
     * onSuccess(true) when the server answers.
     */
    public static void consumeGpsFreeTrial(String ghinNumber, int holes, GhinCallback ghinCallback) {
        JSONObject requestBody = new JSONObject();
        try {
            // Only holes == 1 selects 18hole. Every other value, such as 0, 2 or 9, selects 9hole.
            requestBody.put("type", holes == 1 ? "18hole" : "9hole");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(GhinApi.BASE_URL + "golfers/" + ghinNumber + "/gps_free_trials.json");
        requestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        requestBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        requestBuilder.setOkHttpClient(
                new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build()
        );
        requestBuilder.setPriority(Priority.HIGH);
        requestBuilder.addJSONObjectBody(requestBody);
        ANRequest request = requestBuilder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The response content is ignored. Any successful reply is reported as true.
                ghinCallback.onSuccess(true);
            }

            @Override
            public void onError(ANError anError) {

            }
        });
    }

    /**
     * Posts to the activate-free-trial-mode endpoint without a request body. The golfer number in
     * the path and the bearer token are all the server receives.
     */
    public static void toggleGpsFreeTrial(String ghinNumber, GhinCallback ghinCallback) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(GhinApi.BASE_URL + "golfers/" + ghinNumber + "/activate_gps_free_trial_mode.json");
        requestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        requestBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        requestBuilder.setOkHttpClient(
                new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build()
        );
        requestBuilder.setPriority(Priority.HIGH);
        ANRequest request = requestBuilder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // Success is reported as true without reading the response.
                ghinCallback.onSuccess(true);
            }

            @Override
            public void onError(ANError anError) {

            }
        });
    }

    /**
     * Checks the GPS service in two steps: a ping to GLX_API_BASE_URL, then, only after the ping
     * answers, a health check to the same base URL with an x-api-key header. Neither request sends
     * the bearer token.
     */
    public static void checkGlxService(GhinCallback ghinCallback) {
        ANRequest.GetRequestBuilder pingBuilder = new ANRequest.GetRequestBuilder(GLX_API_BASE_URL + "ping");
        pingBuilder.setOkHttpClient(
                new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build()
        );
        pingBuilder.setPriority(Priority.HIGH);
        ANRequest pingRequest = pingBuilder.build();
        // getAsOkHttpResponse hands over the raw OkHttp Response instead of parsed JSON. Neither
        // handler reads the status or the body.
        pingRequest.getAsOkHttpResponse(new OkHttpResponseListener() {
            @Override
            public void onResponse(Response response) {
                // The ping answered, so run the health check next
                ANRequest.GetRequestBuilder healthcheckBuilder = new ANRequest.GetRequestBuilder(GLX_API_BASE_URL + "healthcheck");
                healthcheckBuilder.addHeaders("x-api-key", "YOUR_GLX_API_KEY");
                healthcheckBuilder.setOkHttpClient(
                        new OkHttpClient().newBuilder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(30, TimeUnit.SECONDS)
                                .build()
                );
                healthcheckBuilder.setPriority(Priority.HIGH);
                ANRequest healthcheckRequest = healthcheckBuilder.build();
                // The health check is built and sent inside the ping's onResponse, which enforces
                // the order of the two calls and nests their callbacks.
                healthcheckRequest.getAsOkHttpResponse(new OkHttpResponseListener() {
                    @Override
                    public void onResponse(Response response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The same user-facing message is used for a failed health check and a
                        // failed ping, so the caller cannot tell which step failed.
                        ghinCallback.onFailure("Sorry, but GPS is currently not available. Please try again later.");
                    }
                });
            }

            @Override
            public void onError(ANError anError) {
                ghinCallback.onFailure("Sorry, but GPS is currently not available. Please try again later.");
            }
        });
    }
}
