/*
 * Sends club-related requests with the same setup as the association calls: bearer token, source
 * parameter, immediate priority and a new OkHttpClient with 30-second timeouts. getClub copies the
 * club's primary country and state onto GhinActivity.mCurrentGolfer. getClubAffiliations returns a
 * map from club id to affiliation id. patchClubAffiliation turns auto-renew on or off for one
 * affiliation. Each method reports back through a GhinCallback, and the first and last only pass
 * true on success.
 */
package com.lanrivel.network;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lanrivel.client.GhinApi;
import com.lanrivel.ui.GhinActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets information relating to the club a golfer belongs to.
 */
public class ClubMethods {

    /**
     * Name of the array key in the affiliations response.
     */
    private static final String CLUB_AFFILIATIONS = "club_affiliations";

    public static void getClub(String associationId, String clubId, final GhinCallback ghinCallback) {
        // The {associationId} and {clubId} placeholders are filled in by the two addPathParameter
        // calls that follow.
        AndroidNetworking.get(GhinApi.ASSOCIATION_METHODS + "{associationId}/clubs/{clubId}.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addPathParameter("associationId", associationId)
                .addPathParameter("clubId", clubId)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(  new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = response.getJSONObject("club");
                            String primary_country = jsonObject.optString("primary_country_code");
                            String primary_state = jsonObject.optString("primary_state_code");
                            // Both codes must be non-empty before either is stored, so this call
                            // never sets a country without a state. It requires
                            // GhinActivity.mCurrentGolfer to be set when both are present.
                            if (!primary_country.equals("") && !primary_state.equals("")) {
                                GhinActivity.mCurrentGolfer.setCountry(primary_country);
                                GhinActivity.mCurrentGolfer.setState(primary_state);
                            }
                            ghinCallback.onSuccess(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A response without a "club" object ends here with the default error
                            // message.
                            ghinCallback.onFailure(NetworkErrorHelper.DEFAULT_ERROR_MESSAGE);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }


    public static void getClubAffiliations(String golferId, final GhinCallback callback) {
        // The request URL is SEARCH_GOLFERS_METHODS, "/", the golfer id, then
        // "/club_affiliations.json".
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + golferId + "/club_affiliations" + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.IMMEDIATE)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(  new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing array gives null, and the callback still succeeds with an
                        // empty map.
                        JSONArray clubAffiliationJSONArr = response.optJSONArray(CLUB_AFFILIATIONS);
                        Map<String, String> affiliationMap = new HashMap<>();
                        if (clubAffiliationJSONArr != null) {
                            for (int i = 0; i < clubAffiliationJSONArr.length(); i++) {
                                JSONObject clubAffiliation = clubAffiliationJSONArr.optJSONObject(i);
                                if (clubAffiliation != null) {
                                    String clubId = clubAffiliation.optString("club_id");
                                    String affiliationId = clubAffiliation.optString("id");
                                    // If two entries share a club id, the later one overwrites the
                                    // earlier. An entry without "club_id" is stored under the key
                                    // "".
                                    affiliationMap.put(clubId, affiliationId);
                                }
                            }
                        }
                        callback.onSuccess(affiliationMap);
                    }

                    @Override
                    public void onError(ANError error) {
                        callback.onFailure(NetworkErrorHelper.handleErrorMessage(error));
                    }
                });
    }

    public static void patchClubAffiliation(String golferId, String clubAffiliationId, boolean renew, final GhinCallback callback) {
        // The body sent is {"club_affiliation": {"auto_renew_enabled": renew}}.
        JSONObject body = new JSONObject();
        JSONObject clubAffiliation = new JSONObject();
        try {
            clubAffiliation.put("auto_renew_enabled", renew);
            body.put("club_affiliation", clubAffiliation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndroidNetworking.patch(GhinApi.SEARCH_GOLFERS_METHODS + "/" + golferId + "/club_affiliations" + "/" + clubAffiliationId + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(body)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(  new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response content is ignored; any non-error reply counts as success.
                        callback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError error) {
                        callback.onFailure(NetworkErrorHelper.handleErrorMessage(error));

                    }
                });
    }

}
