/*
 * Fetches the tournaments and events for one association and club, and publishes the association
 * and club names and logo URLs into static fields of GhinActivity. The two event lists go to the
 * caller as a list of two lists: club events first, association events second. Malformed responses
 * are reported with the default message, and network errors are translated by NetworkErrorHelper.
 */
package com.lanrivel.network;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lanrivel.model.Event;
import com.lanrivel.ui.GhinActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class TournamentsAndEventsMethods {

    public static void getTournamentsAndEvents(String associationId, String clubId, final GhinCallback ghinCallback) {
        // The endpoint comes from the tournaments.api.url system property, with a built-in
        // default, and is read on every call. The request runs at low priority, unlike the GPS
        // calls.
        AndroidNetworking.get(System.getProperty("tournaments.api.url", "http://192.168.1.105:3000/api/leagues/usga_tm_integration_leagues"))
                .addQueryParameter("association_number", associationId)
                .addQueryParameter("club_number", clubId)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        List<Event> clubEvents = new ArrayList<>();
                        List<Event> associationEvents = new ArrayList<>();
                        List<List<Event>> tournamentsAndEvents = new ArrayList<>();
                        try {
                            JSONArray jsonClubEvents = response.getJSONArray("club_tournaments_and_events");
                            JSONArray jsonAssociationEvents = response.getJSONArray("association_tournaments_and_events");
                            // Every backslash is removed from the logo URLs, so an escaped value
                            // such as a\/b.png becomes a/b.png. The static fields are set before
                            // the event arrays are parsed, so they stay updated even if a later
                            // event entry fails and the caller receives onFailure.
                            GhinActivity.associationTournamentsAndEventsLogoUrl = response.getString("association_logo_url").replace("\\","");
                            GhinActivity.clubTournamentsAndEventsLogoUrl = response.getString("club_logo_url").replace("\\","");
                            GhinActivity.associationTournamentsAndEventsName = response.getString("association_name");
                            GhinActivity.clubTournamentsAndEventsName = response.getString("club_name");
                            for (int i = 0; i < jsonClubEvents.length(); i++) {
                                JSONObject jsonEvent = jsonClubEvents.getJSONObject(i);
                                String id = jsonEvent.getString("id");
                                String name = jsonEvent.getString("name");
                                // Each event keeps only its id and name. An entry without either
                                // key throws and fails the whole response.
                                clubEvents.add(new Event(id, name));
                            }
                            for (int i = 0; i < jsonAssociationEvents.length(); i++) {
                                JSONObject jsonEvent = jsonAssociationEvents.getJSONObject(i);
                                String id = jsonEvent.getString("id");
                                String name = jsonEvent.getString("name");
                                associationEvents.add(new Event(id, name));
                            }
                            // The order of these two adds is the contract with callers: index 0
                            // holds club events and index 1 holds association events. Either list
                            // may be empty.
                            tournamentsAndEvents.add(clubEvents);
                            tournamentsAndEvents.add(associationEvents);

                            ghinCallback.onSuccess(tournamentsAndEvents);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ghinCallback.onFailure(NetworkErrorHelper.DEFAULT_ERROR_MESSAGE);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network and HTTP errors are mapped to user text through the shared
                        // helper, so they follow its detail, code and body rules.
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }
}
