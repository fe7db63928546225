/*
 * Wraps the backend's golfer endpoints as static, asynchronous calls. Each public method builds a
 * request with the Fast Android Networking library and adds a bearer header taken from
 * GhinActivity.token. Most methods also add a source query parameter and a new OkHttpClient with
 * 30-second timeouts. When the response arrives, the method reads the JSON into model objects and
 * passes them to a GhinCallback or SimpleCallback. Many success payloads are untyped lists, arrays
 * or maps, so callers depend on the element order or keys fixed here. The class keeps no state of
 * its own: it reads and writes static fields on GhinActivity and, for email and password changes,
 * encrypted shared preferences.
 */
package com.lanrivel.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lanrivel.client.GhinApi;
import com.lanrivel.model.Address;
import com.lanrivel.model.Course;
import com.lanrivel.model.CourseHandicap;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.GolferStrokeDto;
import com.lanrivel.model.HandicapHistory;
import com.lanrivel.model.Hole;
import com.lanrivel.model.KeyValue;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.PlayingHandicap;
import com.lanrivel.model.PrivacySettings;
import com.lanrivel.model.Rating;
import com.lanrivel.model.RulesAiAccess;
import com.lanrivel.model.Tee;
import com.lanrivel.model.rewind.HbhStats;
import com.lanrivel.model.rewind.RewindCourse;
import com.lanrivel.model.rewind.RewindCurrentYearStats;
import com.lanrivel.model.rewind.RewindGolferClub;
import com.lanrivel.model.rewind.RewindPreviousYearStats;
import com.lanrivel.model.rewind.RewindRound;
import com.lanrivel.model.rewind.RewindRoundStats;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.utils.SharedPreferencesHelper;
import com.lanrivel.utils.SimpleCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and there is no instance state. Each request reads GhinActivity.token
 * when it is built, so the token must be set before a call. Changing the token later does not
 * affect requests that were already built.
 */
public class GolferMethods {

    /**
     * JSON key for a tee set id. It is used in the playing handicap body, in postMyCourses bodies
     * and as a query parameter in updateMyCourse.
     */
    private static final String TEE_SET_ID = "tee_set_id";
    /**
     * Used as a query parameter by both course handicap lookups, as a body field in the my-courses
     * writes and as a field read in getMyCourses.
     */
    private static final String COURSE_ID = "course_id";
    /**
     * Key of the array in the updateMyCourses body. postMyCourses writes the same text as a
     * literal, so the two bodies match only while both agree.
     */
    private static final String COURSES = "courses";
    /**
     * Path segment placed after the golfer number in the five my-courses requests: get, patch all,
     * post, patch one, and delete.
     */
    private static final String MY_COURSES = "/my_courses";
    /**
     * Field of the year-end summary whose string value getEndOfYearCampaign passes to the caller.
     */
    private static final String IMAGE = "image";
    /**
     * Suffix on nearly every endpoint path. getYearEndSummaries writes it inline as part of its
     * path literal instead.
     */
    private static final String JSON_END = ".json";

    /**
     * Sends a PATCH to the golfer's club record with the body {"delete":"secondary"}. This is the
     * same URL that updateAddress and updateGolfer patch. The response body is not read: success
     * passes an empty string to the callback, and failure passes the text built by
     * NetworkErrorHelper.
     */
    public static void deleteSecondaryAddress(String golferClubId, String mGhinNumber, final GhinCallback ghinCallback) {
        final JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put throws only for a null key or a non-finite number, so with these
            // constants the catch is not reached and the body always holds the delete key.
            jsonObject.put("delete", "secondary");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Builds the PATCH with a PatchRequestBuilder constructed directly instead of
        // AndroidNetworking.patch. The URL is BASE_URL + clubs/{club}/golfers/{golfer}.json, and
        // the ids are concatenated as given.
        ANRequest.PatchRequestBuilder RequestBuilder = new ANRequest.PatchRequestBuilder(GhinApi.BASE_URL + "clubs/" + golferClubId + "/golfers/" + mGhinNumber + JSON_END);
        RequestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        RequestBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        // Each call creates a separate OkHttpClient with 30-second connect, read and write
        // timeouts. This pattern is copied into most methods below, so a timeout change has to be
        // made in each copy.
        RequestBuilder.setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build());
        RequestBuilder.setPriority(Priority.HIGH);
        RequestBuilder.addJSONObjectBody(jsonObject);
        // getAsJSONObject queues the request and returns at once. The listener runs later, so this
        // method returns before the callback is called.
        RequestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ghinCallback.onSuccess("");
            }

            @Override
            public void onError(ANError anError) {
                ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
            }
        });
    }

    /**
     * Sends one PATCH whose body always holds primary_address and holds secondary_address only
     * when that address is set. Addresses are written with country and state codes, the values
     * parseAddress keeps in stateCode and countryCode, not the display names. Both Address
     * arguments must be non-null, because the secondary one is tested before anything is sent.
     */
    public static void updateAddress(Address address, Address address_secondary, String golferClubId, String mGhinNumber, final GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        JSONObject main = new JSONObject();
        JSONObject secondary = new JSONObject();
        try {
            main.put("country", address.getCountryCode());
            main.put("street_1", address.getStreet1());
            main.put("street_2", address.getStreet2());
            main.put("city", address.getCity());
            main.put("state", address.getStateCode());
            main.put("zip", address.getZip());
            // The primary block goes in last. If any earlier put threw, the exception jumps past
            // this line and the body carries no primary_address at all.
            jsonObject.put("primary_address", main);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If the secondary address is not set, the body omits the secondary_address key entirely.
        // Its dates are then never parsed.
        if (!address_secondary.isNotSet()) {
            try {
                secondary.put("country", address_secondary.getCountryCode());
                secondary.put("street_1", address_secondary.getStreet1());
                secondary.put("street_2", address_secondary.getStreet2());
                secondary.put("city", address_secondary.getCity());
                secondary.put("state", address_secondary.getStateCode());
                secondary.put("zip", address_secondary.getZip());
                // The stored start and stop dates carry no year, so the current year is put in
                // front of them. For example, "05/01" becomes "2024-05-01" when run in 2024. A
                // range that crosses New Year ("11/1" to "3/31") ends in the following year.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                // Precondition: both dates are in month/day form with numeric parts. Splitting on
                // the slash gives [month, day]. A date without a slash makes index 1 throw
                // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException. Neither is a JSONException, so neither is caught here.
                String[] start = address_secondary.getStartDate().split("/"), stop = address_secondary.getStopDate().split("/");
                // Each date is folded into month*100+day so the two compare in calendar order.
                // Example: start 11/1 gives 1101 and stop 3/31 gives 331. Since 331 < 1101,
                // stopsNextYear is true. Equal dates give false, so a one-day range stays in the
                // same year.
                boolean stopsNextYear = Integer.parseInt(stop[0]) * 100 + Integer.parseInt(stop[1]) < Integer.parseInt(start[0]) * 100 + Integer.parseInt(start[1]);
                // The stored text is kept except that slashes become dashes, so 5/1 is sent as
                // year-5-1 with no zero padding. Any padding depends on how the date string was
                // stored.
                secondary.put("active_from", year + "-" + address_secondary.getStartDate().replace("/", "-"));
                // Only active_to can move into the next year. active_from always uses the current
                // year, even when today is already past the stop date.
                secondary.put("active_to", (stopsNextYear ? year + 1 : year) + "-" + address_secondary.getStopDate().replace("/", "-"));
                jsonObject.put("secondary_address", secondary);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ANRequest.PatchRequestBuilder RequestBuilder = new ANRequest.PatchRequestBuilder(GhinApi.BASE_URL + "clubs/" + golferClubId + "/golfers/" + mGhinNumber + JSON_END);
        RequestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        RequestBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        RequestBuilder.setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build());
        RequestBuilder.setPriority(Priority.HIGH);
        RequestBuilder.addJSONObjectBody(jsonObject);
        RequestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ghinCallback.onSuccess("");
            }

            @Override
            public void onError(ANError anError) {
                ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
            }
        });
    }

    /**
     * PATCHes one field of the golfer record with the body {"golfer": {field: text}}. On success
     * it also re-syncs the email: it reads the email from the response, stores it on
     * GhinActivity.mCurrentGolfer, and updates the saved login username when that username was the
     * old email. The context is used only to open the encrypted preferences file.
     */
    public static void updateGolfer(final Context context, String field, String text, String mGolferClubId, String mGhinNumber, final GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        JSONObject golfer = new JSONObject();
        try {
            // field becomes the JSON key exactly as passed, so the caller must use the server's
            // name for the field.
            golfer.put(field, text);
            jsonObject.put("golfer", golfer);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ANRequest.PatchRequestBuilder RequestBuilder = new ANRequest.PatchRequestBuilder(GhinApi.BASE_URL + "clubs/" + mGolferClubId + "/golfers/" + mGhinNumber + JSON_END);
        RequestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        RequestBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        RequestBuilder.setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build());
        RequestBuilder.setPriority(Priority.HIGH);
        RequestBuilder.addJSONObjectBody(jsonObject);
        RequestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Here the response object sits under golfers. If that key is missing,
                    // getJSONObject throws, the email sync is skipped and the catch prints the
                    // error. onSuccess below still runs.
                    JSONObject golfers = response.getJSONObject("golfers");
                    // The email is read after every successful update, whatever field changed. The
                    // current golfer's email is therefore reset from the server's copy each time.
                    String email = golfers.optString("email");

                    SharedPreferences EncryptedSharedPreferences = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, "com.lanrivel.user_secured_preferences");
                    String currentUsername = EncryptedSharedPreferences.getString("com.lanrivel.username", "");
                    if (currentUsername.contains("@") && currentUsername.equals(GhinActivity.mCurrentGolfer.getEmail())) {
                        // apply() writes the preference in the background, so the new username may
                        // not be on disk when the callback below runs.
                        EncryptedSharedPreferences.edit().putString("com.lanrivel.username", email).apply();
                    }
                    GhinActivity.mCurrentGolfer.setEmail(email);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Because this call sits outside the try, the caller gets success even when the
                // email sync failed.
                ghinCallback.onSuccess("");
            }

            @Override
            public void onError(ANError anError) {
                // Error bodies are expected as {"errors": "text"}. A body that is not JSON, lacks
                // errors, or holds a non-string value there throws JSONException or
                // ClassCastException. The catch then reports an empty message.
                try {
                    JSONObject errors = new JSONObject(anError.getErrorBody());
                    String error = (String) errors.get("errors");
                    ghinCallback.onFailure(error);
                } catch (Exception ignored) {
                    ghinCallback.onFailure("");
                }
            }
        });
    }

    /**
     * PATCHes users/reset_password with the old password and the new one sent twice, as
     * new_password and new_password_confirmed, so the confirmation always matches here. No
     * OkHttpClient is set, so this request uses the library's default client and timeouts. Success
     * stores the new password in encrypted preferences and passes Boolean true.
     */
    public static void updatePsw(final Context context, String oldPsw, final String newPsw, final GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_password", oldPsw);
            jsonObject.put("new_password", newPsw);
            jsonObject.put("new_password_confirmed", newPsw);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.patch(GhinApi.BASE_URL + "users/reset_password" + JSON_END)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The new password is stored only after the server accepts the change. A
                        // failed request leaves the previously saved password as it was.
                        SharedPreferences EncryptedSharedPreferences = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, "com.lanrivel.user_secured_preferences");
                        EncryptedSharedPreferences.edit().putString("com.lanrivel.psw", newPsw).apply();
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * GETs the golfer's club record. It passes an ArrayList<Object> whose order callers rely on:
     * index 0 is the phone number String, 1 the primary Address, 2 the secondary Address and 3 the
     * Boolean under-13 flag.
     */
    public static void getGolferProfile(String mGolferId, final String mGolferClubId, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + "clubs/" + mGolferClubId + "/golfers/" + mGolferId + JSON_END)
                .setPriority(Priority.HIGH)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            ArrayList<Object> myData = new ArrayList<>();

                            JSONObject golferObject = response.getJSONObject("golfers");
                            // A missing phone_number gives an empty string. A JSON null value
                            // gives the text "null", because org.json's optString converts the
                            // null marker to that string.
                            String phone = golferObject.optString("phone_number", "");
                            // getJSONObject throws if the primary address is missing or null. The
                            // catch then prints it, and the callback is never called. A missing
                            // secondary address is parsed from an empty object.
                            JSONObject mainAddress = golferObject.getJSONObject("primary_address");
                            JSONObject secondaryAddress = golferObject.optJSONObject("secondary_address");
                            if (secondaryAddress == null) {
                                secondaryAddress = new JSONObject();
                            }
                            Address mAddress = parseAddress(mainAddress, true);
                            // The secondary Address is built even from the empty object, with
                            // every field empty and allYear false, so index 2 of the list is never
                            // null.
                            Address mAddressSecondary = parseAddress(secondaryAddress, false);
                            boolean under13 = golferObject.optBoolean("is_under_13", false);

                            myData.add(phone);
                            myData.add(mAddress);
                            myData.add(mAddressSecondary);
                            myData.add(under13);
                            ghinCallback.onSuccess(myData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Converts one address object into an Address, using empty strings and false for missing keys,
     * so an empty object gives an all-empty Address. It keeps the display names (state_name,
     * country_name) and the codes (state, country) together. updateAddress later sends only the
     * codes back.
     */
    private static Address parseAddress(JSONObject item, boolean primary) {
        String id = item.optString("id", "");
        String street1 = item.optString("street_1", "");
        String street2 = item.optString("street_2", "");
        String zip = item.optString("zip", "");
        String state = item.optString("state_name", "");
        String city = item.optString("city", "");
        String country = item.optString("country_name", "");
        boolean allYear = item.optBoolean("all_year_round", false);
        String startDate = item.optString("active_from", "");
        String stopDate = item.optString("active_to", "");
        String stateCode = item.optString("state", "");
        String countryCode = item.optString("country", "");
        // The primary flag comes from the caller, not from the JSON. Arguments follow the Address
        // constructor's order, with the display names before the two codes at the end.
        return new Address(id, street1, street2, zip, state, city, country, allYear, startDate, stopDate, primary, stateCode, countryCode);
    }

    /**
     * GETs the golfers linked to a guardian id and passes an ArrayList<Golfer>. Every entry is
     * marked as a minor, whatever the response says.
     */
    public static void getMinors(String id, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + "guardians/" + id + "/golfers" + JSON_END)
                .setPriority(Priority.HIGH)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                                     @Override
                                     public void onResponse(JSONObject response) {
                                         final ArrayList<Golfer> myData = new ArrayList<>();
                                         try {
                                             JSONArray golfers = response.getJSONArray("golfers");
                                             for (int i = 0; i < golfers.length(); i++) {
                                                 JSONObject item = (JSONObject) golfers.get(i);
                                                 String last_name = item.optString("last_name");
                                                 // Despite its name, first_name holds the player_name
                                                 // field, and it is passed to setPlayerName. The
                                                 // golfer's last name comes from last_name.
                                                 String first_name = item.optString("player_name");
                                                 String ghin = item.optString("id");
                                                 String golfer_club_id = item.optString("club_id");
                                                 String golfer_association_id = item.optString("golf_association_id");
                                                 String status = item.optString("golfer_status", "");
                                                 // Only the exact text Active counts as active. A
                                                 // missing status defaults to an empty string and
                                                 // gives false.
                                                 boolean active = status.equals("Active");

                                                 Golfer golfer = new Golfer();
                                                 golfer.setPlayerName(first_name);
                                                 golfer.setGhinNumber(ghin);
                                                 golfer.setLastName(last_name);
                                                 golfer.setClubId(golfer_club_id);
                                                 golfer.setAssociationId(golfer_association_id);
                                                 golfer.setMinor(true);
                                                 golfer.setStatus(status);
                                                 golfer.setActive(active);
                                                 myData.add(golfer);
                                             }
                                             // Items are read with a cast and getJSONArray. A
                                             // malformed item throws out of the loop, so the
                                             // callback gets nothing rather than a partial list.
                                             ghinCallback.onSuccess(myData);
                                         } catch (JSONException e) {
                                             e.printStackTrace();
                                         }
                                     }

                                     @Override
                                     public void onError(ANError anError) {
                                         ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                                     }
                                 }
                );
    }

    /**
     * Asks the server for playing handicaps of a group. One request entry is built for each golfer
     * that has a tee in listOfTees, which is keyed by golfer number. From the response, the block
     * under the key equal to maxHandicap is read. The callback gets a two-element list: index 0
     * maps golfer number to playing handicap display, and index 1 maps it to shots off.
     */
    public static void getPlayingHandicaps(final Integer maxHandicap, boolean statusTrueIfall18, final ArrayList<Golfer> listOfGolfers, HashMap<String, Tee> listOfTees, String modality, final GhinCallback ghinCallback) {
        String side;
        String crpTeeId;
        String ghinNumber;
        JSONObject golfersObject = new JSONObject();
        JSONArray golfers = new JSONArray();
        HashMap<String, Integer> control = new HashMap<>();

        for(int i = 0; i < listOfGolfers.size(); i++){
            JSONObject golfer = new JSONObject();
            Golfer mCurrentGolfer = listOfGolfers.get(i);
            control.put(mCurrentGolfer.getGhinNumber(), i);
            // A golfer with no tee is left out of the request. It still appears in both result
            // maps with "-", because the second pass below walks the whole listOfGolfers.
            Tee mTee = listOfTees.get(mCurrentGolfer.getGhinNumber());
            if(mTee != null){
                ghinNumber = mCurrentGolfer.getGhinNumber();
                crpTeeId = mTee.getCrpTeeId();

                if (statusTrueIfall18){
                    side = "All 18";
                }else{
                    // For nine holes, only a tee type equal to front gives F9. Any other type
                    // gives B9. mTee.getType() must be non-null here, since equals is called on
                    // it.
                    side = mTee.getType().equals("front") ? "F9": "B9";
                }
                try {
                    // A manual golfer is sent with handicap_index set to its displayed index and
                    // no golfer_id. Every other golfer sends golfer_id and no index. The tee set
                    // id and side are sent in both cases.
                    if(mCurrentGolfer.isManual()) {
                        golfer.put("handicap_index", mCurrentGolfer.getHiDisplay());
                    } else {
                        golfer.put("golfer_id", ghinNumber);
                    }
                    golfer.put(TEE_SET_ID, crpTeeId);
                    golfer.put("tee_set_side", side);
                    golfers.put(golfer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            golfersObject.put("golfers", golfers);
            // Only the exact value net_score adds match_type. Any other modality omits the key.
            // modality must be non-null.
            if (modality.equals("net_score")) {
                golfersObject.put("match_type", "net_score");
            }
            // Unlike most requests in this class, this POST carries no source query parameter.
            AndroidNetworking.post(GhinApi.BASE_URL + "playing_handicaps" + JSON_END )
                    .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                    .addJSONObjectBody(golfersObject)
                    .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject ignore) {
                            ArrayList<HashMap<String, String>> completeList = new ArrayList<>();
                            HashMap<String, String> phNumbers = new HashMap<>();
                            HashMap<String, String> soNumbers = new HashMap<>();
                            HashMap<String, PlayingHandicap> myData = new HashMap<>();
                            try {
                                // The top level of the response is keyed by the allowance as a
                                // string. For example, maxHandicap 100 reads the object under
                                // "100". If that key is missing, getJSONObject throws and no
                                // callback runs.
                                JSONObject response = ignore.getJSONObject(String.valueOf(maxHandicap));
                                Gson gson = new Gson();
                                // The block goes through Gson into a raw HashMap so its golfer
                                // keys can be iterated, and each value goes back to JSON text.
                                // Gson reads numbers into this map as doubles, so a numeric
                                // display such as 5 becomes "5.0", while string values pass
                                // through unchanged.
                                HashMap golfers = gson.fromJson(response.toString(), HashMap.class);
                                Iterator it = golfers.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry pair = (Map.Entry) it.next();
                                    JSONObject item = new JSONObject(gson.toJson(pair.getValue()));
                                    String ghinNumber = pair.getKey().toString();
                                    String value = item.optString("playing_handicap_display");
                                    String shotsValue = item.optString("shots_off");
                                    myData.put(ghinNumber, new PlayingHandicap(ghinNumber, value, shotsValue));
                                    // Removing through the iterator empties the Gson map as it
                                    // goes. Everything needed has already been copied into myData.
                                    it.remove();
                                }

                                // The second pass follows the order of listOfGolfers, so both maps
                                // get a key for every golfer passed in, whether or not it was sent
                                // or answered.
                                for (int a = 0; a < listOfGolfers.size(); a++) {
                                    Golfer currentGolfer = listOfGolfers.get(a);
                                    if(myData.containsKey(currentGolfer.getGhinNumber())) {
                                        phNumbers.put(currentGolfer.getGhinNumber(), myData.get(currentGolfer.getGhinNumber()).getPhValue());
                                        soNumbers.put(currentGolfer.getGhinNumber(), myData.get(currentGolfer.getGhinNumber()).getSoValue());
                                    }else { //golfers missing from the response get a placeholder value
                                        phNumbers.put(currentGolfer.getGhinNumber(), "-");
                                        soNumbers.put(currentGolfer.getGhinNumber(), "-");
                                    }
                                }
                                completeList.add(phNumbers);
                                completeList.add(soNumbers);
                                ghinCallback.onSuccess(completeList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(ANError anError) {
                            // On failure this passes the raw error body, not the
                            // NetworkErrorHelper text used elsewhere. Callers therefore get JSON
                            // text or null.
                            ghinCallback.onFailure(anError.getErrorBody());
                        }
                    });
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * GETs the golfer's club record and returns one HandicapHistory for the low handicap index.
     * Its date is low_hi_modified_date when low_hi_modified is true, otherwise low_hi_date. The
     * display text is low_hi_display.
     */
    public static void getLowHi(final String clubId, final String golferId, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + "clubs/" + clubId + "/golfers/" + golferId + JSON_END)
                .setPriority(Priority.HIGH)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject golfer) {
                        try {
                            JSONObject response = golfer.getJSONObject("golfers");
                            String lowHiDate = response.optString("low_hi_date");
                            String lowHiDateModified = response.optString("low_hi_modified_date");
                            boolean lowHiModified = response.optBoolean("low_hi_modified", false);
                            String lowHiDisplay = response.optString("low_hi_display");
                            // Value is read with a capital V. When it is absent, optDouble returns
                            // NaN, so callers must expect NaN in the numeric part.
                            double value = response.optDouble("Value");
                            HandicapHistory handicapHistory = new HandicapHistory(lowHiModified ? lowHiDateModified : lowHiDate, lowHiDisplay, value);
                            ghinCallback.onSuccess(handicapHistory);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * GETs handicap revisions between startDate and endDate. Revisions come back as
     * ArrayList<HandicapHistory> in server order, each holding RevDate, Display and Value. The
     * dates are passed through as given, so their format is whatever the server accepts.
     */
    public static void getHandicapHistory(final String startDate, final String endDate, final String mGhinNumber, final GhinCallback ghinCallback) {
        // The golfer number goes both into the path and into the id query parameter. rev_count is
        // always sent as 0 together with the date range.
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + mGhinNumber + "/handicap_history" + JSON_END)
                .setPriority(Priority.HIGH)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("id", mGhinNumber)
                .addQueryParameter("rev_count", "0")
                .addQueryParameter("date_begin", startDate)
                .addQueryParameter("date_end", endDate)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject golfer) {
                        try {
                            ArrayList<HandicapHistory> myData = new ArrayList<>();
                            JSONArray response = golfer.getJSONArray("handicap_revisions");
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject item = response.getJSONObject(i);
                                String revDate = item.optString("RevDate");
                                String display = item.optString("Display");
                                // A revision without Value gets NaN from optDouble, not 0.
                                double value = item.optDouble("Value");
                                HandicapHistory handicapHistory = new HandicapHistory(revDate, display, value);
                                myData.add(handicapHistory);
                            }
                            ghinCallback.onSuccess(myData);
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * GETs every tee set of a course with course handicaps for one golfer. The callback gets an
     * ArrayList<Object> of two lists. Index 0 holds CourseHandicap entries only for tee sets whose
     * gender matches the golfer. Index 1 holds Tee objects of every gender that pass the rating
     * checks below.
     */
    public static void getCourseHandicaps(final Golfer golfer, final String courseId, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.COURSE_HANDICAPS_METHODS + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.HIGH)
                .addQueryParameter(golfer.isManual() ? "handicap_index" : "golfer_id", golfer.isManual() ? golfer.getHiDisplay() : golfer.getGhinNumber())
                .addQueryParameter(COURSE_ID, courseId)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            ArrayList<Object> completeList = new ArrayList<>();
                            ArrayList<CourseHandicap> courseHandicaps = new ArrayList<>();
                            ArrayList<Tee> tees = new ArrayList<>();
                            JSONArray teeSets = response.getJSONArray("tee_sets");
                            for (int i = 0; i < teeSets.length(); i++) {
                                JSONObject next = teeSets.getJSONObject(i);
                                String teeSetId = next.optString("tee_set_id");
                                String name = next.optString("name");
                                String gender = next.optString("gender");
                                boolean shorter = next.optBoolean("is_shorter", false);
                                // The gender strings must be equal exactly, since equals is
                                // case-sensitive. Tee sets for the other gender are still parsed
                                // into the tees list below.
                                if (gender.equals(golfer.getGender())) {
                                    JSONArray ratings = next.getJSONArray("ratings");
                                    String all18Display = "";
                                    String frontDisplay = "";
                                    String backDisplay = "";
                                    for (int a = 0; a < ratings.length(); a++) {
                                        JSONObject item = ratings.getJSONObject(a);
                                        String tee_set_side = item.optString("tee_set_side");
                                        // Both spellings, "All 18" and "All18", fill the total
                                        // display. An unknown side is ignored, and a side that
                                        // never appears leaves its display as an empty string.
                                        switch (tee_set_side) {
                                            case "F9":
                                                frontDisplay = item.optString("course_handicap_display");
                                                break;
                                            case "B9":
                                                backDisplay = item.optString("course_handicap_display");
                                                break;
                                            case "All 18":
                                            case "All18":
                                                all18Display = item.optString("course_handicap_display");
                                        }
                                    }
                                    courseHandicaps.add(new CourseHandicap(teeSetId, all18Display, frontDisplay, backDisplay));
                                }

                                JSONArray holes = next.getJSONArray("holes");
                                ArrayList<Hole> mHoles = new ArrayList<>();
                                for (int i1 = 0; i1 < holes.length(); i1++) {
                                    JSONObject item = holes.getJSONObject(i1);
                                    String holeNumber = item.optString("Number");
                                    String holeId = item.optString("HoleId");
                                    String teeLength = item.optString("Length");
                                    String limit = item.optString("Par");
                                    // Allocation defaults to null rather than an empty string, so
                                    // a hole with no allocation carries a null handicap.
                                    String handicap = item.optString("Allocation", null);
                                    mHoles.add(new Hole(holeNumber, holeId, teeLength, limit, handicap));
                                }

                                JSONArray ratings = next.getJSONArray("ratings");
                                // The hole count starts at 0 and is set below only when ratings
                                // exist. A tee set with no ratings is never added to the list.
                                Tee tee = new Tee(teeSetId, name, gender, 0, mHoles);
                                tee.setShorter(shorter);
                                // The raw holes array is kept as text next to the parsed Hole
                                // list, so both forms go to the caller.
                                tee.setHolesJSONArrayAsString(holes.toString());
                                if (ratings.length() != 0) {
                                    for (int i2 = 0; i2 < ratings.length(); i2++) {
                                        String rating = "0";
                                        double courseRating = 0;
                                        JSONObject item = ratings.getJSONObject(i2);
                                        String tee_set_side = item.optString("tee_set_side");
                                        // an "All 18" rating is skipped for tees with only 9 holes
                                        if(!tee_set_side.equals("All 18") || mHoles.size() != 9){
                                            String parScore = item.optString("par");
                                            rating = String.valueOf(item.optInt("slope_rating", 0));
                                            courseRating = item.optDouble("course_rating");
                                            Rating ratingObject = new Rating(tee_set_side, rating, courseRating, 0);
                                            ratingObject.setPar(parScore);
                                            // Front and F9 fill the front rating, Back and B9 fill
                                            // the back, and every other side, including both All
                                            // 18 spellings, becomes the total. If a side appears
                                            // twice, the later rating overwrites the earlier one.
                                            switch (tee_set_side) {
                                                case "Front":
                                                case "F9":
                                                    tee.setRatingFront(ratingObject);
                                                    break;
                                                case "Back":
                                                case "B9":
                                                    tee.setRatingBack(ratingObject);
                                                    break;
                                                default:
                                                    tee.setRatingTotal(ratingObject);
                                            }
                                        }
                                    }

                                    // Hole count rules. A shorter tee gets 18 when it has a total
                                    // rating, 9 when it has only a front or back rating, and keeps
                                    // 0 otherwise. A regular tee gets 18 only with both front and
                                    // back; for example, a regular tee with only an F9 rating gets
                                    // 9, even if it has a total.
                                    if(tee.isShorter()){
                                        if(tee.getRatingTotal() != null){
                                            tee.setHolesNumber(18);
                                        }else{
                                            if(tee.getRatingFront() != null || tee.getRatingBack() != null){
                                                tee.setHolesNumber(9);
                                            }
                                        }
                                    }else{
                                        if(tee.getRatingFront() != null && tee.getRatingBack() != null){
                                            tee.setHolesNumber(18);
                                        }else{
                                            tee.setHolesNumber(9);
                                        }
                                    }

                                    // A tee with a total rating is kept only if that slope is not
                                    // "0". For example, a total slope of "0" drops the tee even
                                    // when its front slope is good. A tee with no total is kept if
                                    // its front or back slope is non-zero, and it then gets the
                                    // placeholder total added below.
                                    if(tee.getRatingTotal() != null){
                                        if(!tee.getRatingTotal().getSlope().equals("0")){
                                            tees.add(tee);
                                        }
                                    }else{
                                        if(((tee.getRatingFront() != null && !tee.getRatingFront().getSlope().equals("0"))) || (tee.getRatingBack() != null && !tee.getRatingBack().getSlope().equals("0"))){
                                            //tees without a total rating get an empty one
                                            tee.setRatingTotal(new Rating("All18", "0", 0, 0));
                                            tees.add(tee);
                                        }
                                    }
                                }
                            }
                            // The order is fixed: course handicaps first, then tees. Callers read
                            // the two lists by index.
                            completeList.add(courseHandicaps);
                            completeList.add(tees);
                            ghinCallback.onSuccess(completeList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * POSTs form fields, not a JSON body, with every input passed as text. The server computes the
     * result, and the callback gets a String[2]: [0] the course handicap display, [1] the playing
     * handicap display.
     */
    public static void getManualCourseHandicap(String handicapIndex, String courseRating, String slopeRating, String par, String handicapAllowance, final GhinCallback ghinCallback) {
        AndroidNetworking.post(GhinApi.BASE_URL + "manual_course_handicap" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.IMMEDIATE)
                .addBodyParameter("handicap_index", handicapIndex)
                .addBodyParameter("course_rating", courseRating)
                .addBodyParameter("slope_rating", slopeRating)
                .addBodyParameter("par", par)
                .addBodyParameter("handicap_allowance", handicapAllowance)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String[] myData = new String[2];
                            JSONObject courseHandicap = response.getJSONObject("manual_course_handicap");
                            JSONObject playingHandicap = response.getJSONObject("manual_playing_handicap");
                            myData[0] = courseHandicap.optString("course_handicap_display");
                            myData[1] = playingHandicap.optString("playing_handicap_display");
                            ghinCallback.onSuccess(myData);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }


    /**
     * GETs course handicaps for a golfer as of the played_at date. It passes the
     * course_handicap_display of the rating whose tee_set_id equals teeSetId and whose side equals
     * side. If nothing matches, neither callback runs.
     */
    public static void getCourseHandicap(String ghinNumber, String courseId, final String teeSetId, final String side, String handicapDate, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.COURSE_HANDICAPS_METHODS + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.HIGH)
                .addQueryParameter("golfer_id", ghinNumber)
                .addQueryParameter(COURSE_ID, courseId)
                .addQueryParameter("played_at", handicapDate)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray result = response.getJSONArray("tee_sets");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject next = result.getJSONObject(i);
                                String value = next.optString("tee_set_id");
                                // The sides are compared exactly, so "All18" does not match a
                                // requested "All 18". The caller must pass the spelling the server
                                // uses.
                                if (value.equals(teeSetId)) {
                                    JSONArray ratings = next.getJSONArray("ratings");
                                    for (int i2 = 0; i2 < ratings.length(); i2++) {
                                        JSONObject item = ratings.getJSONObject(i2);
                                        String teeSetSide = item.optString("tee_set_side");
                                        if (teeSetSide.equals(side)) {
                                            ghinCallback.onSuccess(item.optString("course_handicap_display"));
                                            // The break leaves only the ratings loop of this tee
                                            // set. The outer loop goes on scanning the remaining
                                            // tee sets.
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Builds the search URL by hand. The surname, first name, state and club ids are joined into
     * the query string as given, so any URL encoding is up to the caller. A null surname skips the
     * request and passes an empty list.
     */
    public static void searchGolfers(final boolean onlyMyClubs, String page, String surname, String state, String name, final GhinCallback ghinCallback) {
        if(surname != null) {
            // A surname made only of digits searches by golfer_id, and anything else searches by
            // last_name. For example, "1234" gives golfer_id=1234 and "Smith" gives
            // last_name=Smith. An empty string does not match [0-9]+, so it searches by last_name.
            String searchingCriteria = surname.matches("[0-9]+") ? "golfer_id" : "last_name";
            StringBuilder result = new StringBuilder();
            if (onlyMyClubs) { // restricts the search to the current golfer's clubs
                // The current golfer's club ids come as one comma-separated string. For example,
                // "10,20" adds &club_ids[]=10&club_ids[]=20 to the URL.
                String[] items = GhinActivity.mCurrentGolfer.getClubs().split(",");
                for (String item : items) {
                    result.append("&club_ids[]=").append(item);
                }
            }
            // The value USA is sent as country=USA, and every other value is sent as state. state
            // must be non-null. The query always asks for 25 active golfers per page, sorted by
            // full name in ascending order.
            AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + JSON_END + "?per_page=25&order=asc&from_ghin=true&sorting_criteria=full_name&status=Active&" + searchingCriteria + "=" + surname + "&page=" + page + (state.equals("USA") ? "&country=" : "&state=") + state + "&first_name=" + name + result)
                    .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                    .setPriority(Priority.IMMEDIATE)
                    .addQueryParameter("source", "Android GHIN Mobile App")
                    .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONArray jsonArray = response.getJSONArray("golfers");
                                ArrayList<Golfer> myData = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    try {
                                        JSONObject item = jsonArray.getJSONObject(i);
                                        String ghin = item.optString("ghin");
                                        String first_name = item.optString("first_name");
                                        String last_name = item.optString("last_name");
                                        // A JSON null suffix arrives as the text "null" and is
                                        // dropped. The name always keeps a trailing space, so Ann
                                        // Lee with no suffix becomes "Ann Lee ".
                                        String player_name = first_name + " " + last_name + " " + ((item.optString("suffix", "").equals("null")) ? "" : item.optString("suffix", ""));
                                        String gender = item.optString("gender");
                                        String club_name = item.optString("club_name");
                                        String club_id = item.optString("club_id");
                                        String golfer_association_name = item.optString("association_name");
                                        String golfer_association_id = item.optString("association_id");
                                        String handicap_index_display = item.optString("handicap_index");
                                        String low_hi_display = item.optString("low_hi");
                                        String email = item.optString("email");
                                        item.optString("state");
                                        boolean softIndex = item.optBoolean("soft_cap");
                                        boolean hardIndex = item.optBoolean("hard_cap");
                                        boolean useScaling = item.optBoolean("use_scaling");
                                        // The snake_case key is tried first. The PascalCase key is
                                        // used only when the first is missing or empty.
                                        String messageClubAuthorized = item.optString("message_club_authorized", "");
                                        if (messageClubAuthorized.equals("")) {
                                            messageClubAuthorized = item.optString("MessageClubAuthorized", "");
                                        }
                                        Golfer golfer = new Golfer(ghin, first_name, last_name, club_name, golfer_association_name, golfer_association_id, club_id, email, gender, low_hi_display, player_name, handicap_index_display, softIndex, hardIndex);
                                        golfer.setMessageClubAuthorized(messageClubAuthorized);
                                        golfer.setAssociationName(golfer_association_name);
                                        golfer.setAssociationId(golfer_association_id);
                                        golfer.setScaling(useScaling);
                                        myData.add(golfer);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                ghinCallback.onSuccess(myData);
                            } catch(JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                        }
                    });
        } else{
            // This empty list is passed synchronously, before searchGolfers returns. The network
            // path always answers later.
            ghinCallback.onSuccess(new ArrayList<>());
        }
    }

    /**
     * GETs search_golfer for one golfer number and passes the handicap_index text. On failure it
     * passes getErrorDetail, the library's error category, not the NetworkErrorHelper message.
     */
    public static void searchGolfer(String mGhinNumber, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + "search_golfer" + JSON_END)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("golfer_id", mGhinNumber)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject golfer = response.getJSONObject("golfer");
                            String value = golfer.optString("handicap_index");
                            ghinCallback.onSuccess(value);
                        }catch (JSONException exception){
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(anError.getErrorDetail());
                    }
                });
    }

    /**
     * Searches by golfer number within one club; departmentId is sent as club_id. It passes the
     * first match parsed by parseGolfer, or null. null covers an empty result, a missing array and
     * a failed request, so the caller cannot tell these apart.
     */
    public static void getGolfer(String golferId, String departmentId, final SimpleCallback<Golfer> callback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/search" + JSON_END)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("per_page", "100")
                .addQueryParameter("page", "1")
                .addQueryParameter("golfer_id", golferId)
                .addQueryParameter("club_id", departmentId)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONArray golfers = response.optJSONArray("golfers");
                        if (golfers == null || golfers.length() == 0)
                            callback.onReturn(null);
                        else
                            callback.onReturn(parseGolfer(golfers.optJSONObject(0)));
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onReturn(null);
                    }
                });
    }

    /**
     * Looks up one golfer number and passes a HashMap with first_name, hi_display and full_name
     * (first and last name joined by a space). An empty golfers array makes getJSONObject(0)
     * throw, and then no callback runs.
     */
    public static void getGolferName(String mGhinNumber, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/search" + JSON_END)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("per_page", "100")
                .addQueryParameter("page", "1")
                .addQueryParameter("golfer_id", mGhinNumber)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray golfersArray = response.getJSONArray("golfers");
                            JSONObject golfer = golfersArray.getJSONObject(0);
                            String first_name = golfer.optString("first_name");
                            String hiDisplay = golfer.optString("hi_display");
                            String last_name = golfer.optString("last_name");
                            HashMap<String, String> response_map = new HashMap<>();
                            response_map.put("first_name", first_name);
                            response_map.put("hi_display", hiDisplay);
                            response_map.put("full_name", first_name + " " + last_name);
                            ghinCallback.onSuccess(response_map);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            // The error body is expected to carry a string under golfer. Anything
                            // else ends in the catch, which reports an empty message.
                            JSONObject errors = new JSONObject(anError.getErrorBody());
                            String error = (String) errors.get("golfer");
                            ghinCallback.onFailure(error);
                        } catch (Exception ignored) {
                            ghinCallback.onFailure("");
                        }
                    }
                });
    }

    /**
     * Runs the same search as findGolferWithStatus with null passed for status.
     */
    public static void findGolfer(final GhinCallback ghinCallback, String mGhinNumber, String mLastName) {
        findGolferWithStatus(ghinCallback, mGhinNumber, mLastName, null);
    }

    /**
     * Searches every membership row for a golfer number and last name, building one Golfer per
     * row. It then gives every Golfer the club list and primary-club fields gathered across all
     * rows. The finished list is passed through Memberships.getMemberships, and that result goes
     * to the callback.
     */
    public static void findGolferWithStatus(final GhinCallback ghinCallback, String mGhinNumber, String mLastName, String status) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/search" + JSON_END)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("per_page", "10")
                .addQueryParameter("page", "1")
                .addQueryParameter("status", status)
                .addQueryParameter("golfer_id", mGhinNumber)
                .addQueryParameter("last_name", mLastName)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("golfers");
                            ArrayList<Golfer> myData = new ArrayList<>();
                            ArrayList<String> myClubs = new ArrayList<>();
                            String myPrimaryClubId = "";
                            String myPrimaryClubName = "";
                            String myPrimaryAssociationId = "";
                            String myPrimaryAssociationName = "";
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    String ghin = item.optString("ghin");
                                    String first_name = item.optString("first_name");
                                    String last_name = item.optString("last_name");
                                    String player_name = item.optString("player_name");
                                    String gender = item.optString("gender");
                                    String golfer_creation_date = item.optString("golfer_creation_date");
                                    String club_name = item.optString("club_name");
                                    String club_id = item.optString("club_id");
                                    String golfer_association_name = item.optString("association_name");
                                    String golfer_association_id = item.optString("association_id");
                                    String hi_display = item.optString("hi_display");
                                    // A JSON null index arrives as the text "null" and is shown as
                                    // NH.
                                    if (hi_display.equals("null")) {
                                        hi_display = "NH";
                                    }
                                    String low_hi_display = item.optString("low_hi_display");
                                    if (low_hi_display.equals("null")) {
                                        // A JSON null low index is shown as an em dash.
                                        low_hi_display = "\u2014";
                                    }
                                    String low_hi_date = item.optString("low_hi_date");
                                    String low_hi_modified_date = item.optString("low_hi_modified_date");
                                    boolean low_hi_modified = item.optBoolean("low_hi_modified", false);
                                    String email = item.optString("email");
                                    String club_country = item.optString("primary_club_country", "");
                                    String club_state = item.optString("primary_club_state", "");
                                    String revDate = item.optString("rev_date");
                                    String birthDate = item.optString("date_of_birth");
                                    String status = item.optString("status");
                                    String hi_value = item.optString("hi_value");
                                    if (hi_value.equals("null")) {
                                        // A null hi_value becomes 999.0 so parseDouble always gets
                                        // a number for that case. Any other non-numeric text
                                        // throws NumberFormatException, which the JSONException
                                        // catch here does not handle.
                                        hi_value = "999.0";
                                    }
                                    double hiValue = Double.parseDouble(hi_value);
                                    boolean softIndex = item.optBoolean("soft_cap");
                                    boolean hardIndex = item.optBoolean("hard_cap");
                                    boolean active = status.equals("Active");
                                    boolean isUnder13 = item.optBoolean("is_under_13");
                                    boolean isUnder19 = item.optBoolean("is_under_19");
                                    boolean isHomeClub = item.optBoolean("is_home_club");
                                    boolean useScaling = item.optBoolean("use_scaling");
                                    boolean isAutoRenewEnabled = item.optBoolean("auto_renew_enabled");
                                    boolean isOjrMembership = item.optBoolean("ojr_membership");
                                    boolean isTrial = item.optBoolean("is_trial", false);
                                    String club_affiliation_id = item.optString("club_affiliation_id");
                                    String messageClubAuthorized = item.optString("message_club_authorized", "");
                                    String createdAt = item.optString("created_at");
                                    String membershipEndDate = item.optString("membership_end_date");
                                    String autoRenewToggle = item.optString("auto_renew_toggle");
                                    String autoRenewMessage = item.optString("auto_renew_message");
                                    if (messageClubAuthorized.equals("")) {
                                        messageClubAuthorized = item.optString("MessageClubAuthorized", "");
                                    }

                                    // Only active rows add their club id. A club listed in two
                                    // active rows appears twice.
                                    if (active) {
                                        myClubs.add(club_id);
                                    }
                                    // If several rows are marked as the home club, the last one
                                    // read wins. If none is, the four primary fields stay empty
                                    // strings.
                                    if (isHomeClub) {
                                        myPrimaryClubId = club_id;
                                        myPrimaryClubName = club_name;
                                        myPrimaryAssociationId = golfer_association_id;
                                        myPrimaryAssociationName = golfer_association_name;
                                    }

                                    String technologyProvider = item.optString("technology_provider");
                                    Golfer golfer = new Golfer(ghin, first_name, last_name, club_name, golfer_association_name, golfer_association_id, club_id, email, gender, low_hi_display, player_name, hi_display, club_state, revDate, softIndex, hardIndex, active, golfer_creation_date, status);
                                    golfer.setMessageClubAuthorized(messageClubAuthorized);
                                    golfer.setAssociationName(golfer_association_name);
                                    golfer.setAssociationId(golfer_association_id);
                                    golfer.setTechProvider(technologyProvider);
                                    golfer.setCountry(club_country);
                                    golfer.setUnder13(isUnder13);
                                    golfer.setUnder19(isUnder19);
                                    golfer.setDateOfBirth(birthDate);
                                    golfer.setHiValue(hiValue);
                                    // The low index date is the modified date when low_hi_modified
                                    // is true, otherwise the plain low_hi_date.
                                    golfer.setLowHiDate(low_hi_modified ? low_hi_modified_date : low_hi_date);
                                    golfer.setAutoRenewEnabled(isAutoRenewEnabled);
                                    golfer.setClubAffiliationId(club_affiliation_id);
                                    golfer.setOjrMembership(isOjrMembership);
                                    golfer.setScaling(useScaling);
                                    golfer.setTrial(isTrial);
                                    golfer.setCreatedAt(createdAt);
                                    golfer.setMembershipEndDate(membershipEndDate);
                                    golfer.setAutoRenewToggle(autoRenewToggle);
                                    golfer.setAutoRenewMessage(autoRenewMessage);
                                    myData.add(golfer);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // This pass must follow the whole loop, because each row knows only
                            // its own club. Only after every row is read are the full club list
                            // and the primary club known.
                            for (int i = 0; i < myData.size(); i++) {
                                Golfer elements = myData.get(i);
                                elements.setClubs(myClubs);
                                elements.setPrimaryClubId(myPrimaryClubId);
                                elements.setPrimaryClubName(myPrimaryClubName);
                                elements.setPrimaryAssociationId(myPrimaryAssociationId);
                                elements.setPrimaryAssociationName(myPrimaryAssociationName);
                            }

                            ghinCallback.onSuccess(Memberships.getMemberships(myData));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Builds one Golfer with the same field mapping as findGolferWithStatus. It does not set the
     * auto-renew toggle or message, and it gathers no club list or primary-club fields. A null
     * input returns null.
     */
    private static Golfer parseGolfer(JSONObject golfer) {
        if (golfer == null)
            return null;

        String ghin = golfer.optString("ghin");
        String first_name = golfer.optString("first_name");
        String last_name = golfer.optString("last_name");
        String player_name = golfer.optString("player_name");
        String gender = golfer.optString("gender");
        String golfer_creation_date = golfer.optString("golfer_creation_date");
        String club_name = golfer.optString("club_name");
        String club_id = golfer.optString("club_id");
        String association_name = golfer.optString("association_name");
        String association_id = golfer.optString("association_id");
        String hi_display = golfer.optString("hi_display");
        if (hi_display.equals("null")) {
            hi_display = "NH";
        }
        String low_hi_display = golfer.optString("low_hi_display");
        if (low_hi_display.equals("null")) {
            low_hi_display = "\u2014";
        }
        String low_hi_date = golfer.optString("low_hi_date");
        String low_hi_modified_date = golfer.optString("low_hi_modified_date");
        boolean low_hi_modified = golfer.optBoolean("low_hi_modified", false);
        String email = golfer.optString("email");
        String primary_club_country = golfer.optString("primary_club_country", "");
        String primary_club_state = golfer.optString("primary_club_state", "");
        String rev_date = golfer.optString("rev_date");
        String date_of_birth = golfer.optString("date_of_birth");
        String status = golfer.optString("status");
        String hi_value = golfer.optString("hi_value");
        if (hi_value.equals("null")) {
            hi_value = "999.0";
        }
        // As in findGolferWithStatus, only the text "null" is replaced. Any other non-numeric
        // hi_value throws NumberFormatException out of this method.
        double hiValue = Double.parseDouble(hi_value);
        boolean soft_cap = golfer.optBoolean("soft_cap");
        boolean hard_cap = golfer.optBoolean("hard_cap");
        boolean active = status.equals("Active");
        boolean is_under_13 = golfer.optBoolean("is_under_13");
        boolean is_under_19 = golfer.optBoolean("is_under_19");
        boolean use_scaling = golfer.optBoolean("use_scaling");
        boolean auto_renew_enabled = golfer.optBoolean("auto_renew_enabled");
        boolean ojr_membership = golfer.optBoolean("ojr_membership");
        boolean is_trial = golfer.optBoolean("is_trial", false);
        String club_affiliation_id = golfer.optString("club_affiliation_id");
        String created_at = golfer.optString("created_at");
        String membership_end_date = golfer.optString("membership_end_date");
        String technology_provider = golfer.optString("technology_provider");
        String message_club_authorized = golfer.optString("message_club_authorized", "");
        if (message_club_authorized.isEmpty()) {
            message_club_authorized = golfer.optString("MessageClubAuthorized", "");
        }

        Golfer mGolfer = new Golfer(ghin, first_name, last_name, club_name, association_name, association_id, club_id, email, gender, low_hi_display, player_name, hi_display, primary_club_state, rev_date, soft_cap, hard_cap, active, golfer_creation_date, status);
        mGolfer.setMessageClubAuthorized(message_club_authorized);
        mGolfer.setAssociationName(association_name);
        mGolfer.setAssociationId(association_id);
        mGolfer.setTechProvider(technology_provider);
        mGolfer.setCountry(primary_club_country);
        mGolfer.setUnder13(is_under_13);
        mGolfer.setUnder19(is_under_19);
        mGolfer.setDateOfBirth(date_of_birth);
        mGolfer.setHiValue(hiValue);
        mGolfer.setLowHiDate(low_hi_modified ? low_hi_modified_date : low_hi_date);
        mGolfer.setAutoRenewEnabled(auto_renew_enabled);
        mGolfer.setClubAffiliationId(club_affiliation_id);
        mGolfer.setOjrMembership(ojr_membership);
        mGolfer.setScaling(use_scaling);
        mGolfer.setTrial(is_trial);
        mGolfer.setCreatedAt(created_at);
        mGolfer.setMembershipEndDate(membership_end_date);
        return mGolfer;
    }

    /**
     * Joins the course_id of every home course in every facility into one comma-separated string.
     * It stores that string in GhinActivity.mCurrentGolferHomeCourses and on mCurrentGolfer, then
     * passes true. For example, facilities holding courses 5 and then 7 and 9 give "5,7,9".
     */
    public static void getFacilityHomeCourses(String mGhinNumber, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + mGhinNumber + "/facility_home_courses" + JSON_END)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("golfer_id", mGhinNumber)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray facilities = response.getJSONArray("facilities");
                            String homeCoursesMap = "";
                            for (int i = 0; i < facilities.length(); i++) {
                                JSONObject item = facilities.getJSONObject(i);
                                JSONArray myHomeCourses = item.getJSONArray("home_courses");
                                for (int count = 0; count < myHomeCourses.length(); count++) {
                                    // getString throws when course_id is missing. That aborts the
                                    // whole collection, so neither static field is updated.
                                    String courseId = myHomeCourses.getJSONObject(count).getString("course_id");
                                    // A comma is added only once the string is non-empty, so the
                                    // result has no leading separator.
                                    homeCoursesMap = homeCoursesMap + (homeCoursesMap.equals("") ? "" : ",") + courseId;
                                }
                            }
                            GhinActivity.mCurrentGolferHomeCourses = homeCoursesMap;
                            GhinActivity.mCurrentGolfer.setHomeCourses(homeCoursesMap);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This call sits outside the try, so success is reported even when parsing
                        // failed and the home courses were left unchanged.
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Searches active golfers by first name, last name and state, asking for 25 per page. When
     * mOnlyMyClubs is true, the filter runs on the client after the response arrives. The list can
     * therefore hold fewer than 25 entries even when the server returned 25.
     */
    public static void findGolferNameState(final boolean mOnlyMyClubs, String mSurname, String mName, String mState, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/search" + JSON_END)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("per_page", "25")
                .addQueryParameter("page", "1")
                .addQueryParameter("status", "Active")
                .addQueryParameter("first_name", mName)
                .addQueryParameter("last_name", mSurname)
                .addQueryParameter("state", mState)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("golfers");
                            ArrayList<Golfer> myData = new ArrayList<Golfer>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    String ghin = item.optString("ghin");
                                    String first_name = item.optString("first_name");
                                    String last_name = item.optString("last_name");
                                    String player_name = item.optString("player_name");
                                    String gender = item.optString("gender");
                                    String golfer_creation_date = item.optString("golfer_creation_date");
                                    String club_name = item.optString("club_name");
                                    String club_id = item.optString("club_id");
                                    String golfer_association_name = item.optString("association_name");
                                    String golfer_association_id = item.optString("association_id");
                                    // Unlike findGolferWithStatus, JSON null displays here are
                                    // kept as the text "null" and not replaced.
                                    String hi_display = item.optString("hi_display");
                                    String low_hi_display = item.optString("low_hi_display");
                                    String email = item.optString("email");
                                    String club_country = item.optString("primary_club_country", "");
                                    String club_state = item.optString("primary_club_state", "");
                                    String rev_date = item.optString("rev_date");
                                    String status = item.optString("status", "");
                                    boolean soft_cap = item.optBoolean("soft_cap");
                                    boolean hard_cap = item.optBoolean("hard_cap");
                                    boolean active = status.equals("Active");
                                    boolean use_scaling = item.optBoolean("use_scaling");
                                    String message_club_authorized = item.optString("message_club_authorized", "");
                                    if (message_club_authorized.equals("")) {
                                        message_club_authorized = item.optString("MessageClubAuthorized", "");
                                    }
                                    String technology_provider = item.optString("technology_provider");
                                    Golfer golfer = new Golfer(ghin, first_name, last_name, club_name, golfer_association_name, golfer_association_id, club_id, email, gender, low_hi_display, player_name, hi_display, club_state, rev_date, soft_cap, hard_cap, active, golfer_creation_date, status);
                                    golfer.setMessageClubAuthorized(message_club_authorized);
                                    golfer.setAssociationName(golfer_association_name);
                                    golfer.setAssociationId(golfer_association_id);
                                    golfer.setTechProvider(technology_provider);
                                    golfer.setCountry(club_country);
                                    golfer.setScaling(use_scaling);
                                    if (mOnlyMyClubs) {
                                        // The test uses the current golfer's clubs value, so
                                        // mCurrentGolfer must be set whenever mOnlyMyClubs is
                                        // true.
                                        if (GhinActivity.mCurrentGolfer.getClubs().contains(golfer.getClubId())) {
                                            myData.add(golfer);
                                        }
                                    } else {
                                        myData.add(golfer);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            ghinCallback.onSuccess(myData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * GETs the golfers followed by a golfer number. They are passed as an ArrayList<Golfer> sorted
     * by last name, then first name, then club name, ignoring case.
     */
    public static void getFollowers(final GhinCallback ghinCallback, String mGhinNumber) {
        AndroidNetworking.get(GhinApi.BASE_URL + "followed_golfers/" + mGhinNumber + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.IMMEDIATE)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ArrayList<Golfer> myData = new ArrayList<>();
                        try {
                            JSONArray golfers = response.getJSONArray("golfers");
                            for (int i = 0; i < golfers.length(); i++) {
                                JSONObject item = golfers.getJSONObject(i);
                                String ghin = item.optString("id");
                                String golfer_first_name = item.optString("first_name");
                                String golfer_last_name = item.optString("last_name");
                                String golfer_gender = item.optString("gender");
                                String golfer_handicap_index_display = item.optString("handicap_index_display");
                                // "-" is used only when the key is missing. A JSON null still
                                // gives the text "null".
                                String golfer_low_hi_display = item.optString("low_hi_display", "-");
                                String golfer_association_code = item.optString("golf_association_id");
                                String golfer_club_id = item.optString("club_id");
                                String golfer_club_name = item.optString("club_name");
                                String suffix = item.optString("suffix", "").equals("null") ? "" : item.optString("suffix", "");
                                boolean soft_cap = item.optBoolean("soft_cap", false);
                                boolean hard_cap = item.optBoolean("hard_cap", false);
                                boolean useScaling = item.optBoolean("use_scaling");
                                String messageClubAuthorized = item.optString("message_club_authorized", "");
                                if (messageClubAuthorized.equals("")) {
                                    messageClubAuthorized = item.optString("MessageClubAuthorized", "");
                                }

                                // The display name is first, last and suffix joined by spaces, so
                                // an empty suffix leaves a trailing space, as in searchGolfers.
                                Golfer myFollower = new Golfer(ghin, golfer_first_name, golfer_last_name, golfer_club_name, golfer_association_code, golfer_club_id, golfer_gender, golfer_first_name + " " + golfer_last_name + " " + suffix, golfer_handicap_index_display, golfer_low_hi_display, soft_cap, hard_cap);
                                myFollower.setMessageClubAuthorized(messageClubAuthorized);
                                myFollower.setScaling(useScaling);
                                myData.add(myFollower);
                            }

                            Collections.sort(myData, new Comparator<Golfer>() {
                                @Override
                                public int compare(Golfer o1, Golfer o2) {
                                    // The sort key has a space only between last and first name,
                                    // and the club name follows the first name directly. For
                                    // example, Lee / Ann / Oak Club sorts as "lee annoak club".
                                    String a = (o1.getLastName() + " " + o1.getFirstName() + o1.getClubName()).toLowerCase();
                                    String b = (o2.getLastName() + " " + o2.getFirstName() + o2.getClubName()).toLowerCase();
                                    return a.compareTo(b);
                                }
                            });
                            ghinCallback.onSuccess(myData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * POSTs the follower's number, the followed golfer's number and the club id as JSON. The
     * response body is ignored, and success passes true.
     */
    public static void followGolfer(String golferId, final String followedGolferId, String golferClubId, final GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("golfer_id", golferId);
            jsonObject.put("followed_golfer_id", followedGolferId);
            jsonObject.put("club_id", golferClubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(GhinApi.BASE_URL + "follow_golfer" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.IMMEDIATE)
                .addJSONObjectBody(jsonObject)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Mirrors followGolfer: the body uses unfollowed_golfer_id and the path is unfollow_golfer.
     * Success passes true.
     */
    public static void unfollowGolfer(String golferId, String unfollowedGolferId, String golferClubId, final GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("golfer_id", golferId);
            jsonObject.put("unfollowed_golfer_id", unfollowedGolferId);
            jsonObject.put("club_id", golferClubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(GhinApi.BASE_URL + "unfollow_golfer" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .setPriority(Priority.IMMEDIATE)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(jsonObject)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Passes a List<Boolean> of nine flags in a fixed order: 0 handicap_index, 1 score_updated, 2
     * update_profile, 3 draft_scores, 4 challenges, 5 tournaments_and_events, 6
     * member_benefits_and_promotions, 7 general_updates, 8 was_set.
     * updateGolferNotificationPreference reads the same indexes, so both must keep this order.
     */
    public static void getGolferNotificationPreference(String ghinNumber, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + "/notification_preference" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject result = response.optJSONObject("notification_preference");
                        // A response without the preference object gives nine false flags, the
                        // same as an object with every key missing.
                        if (result == null)
                            ghinCallback.onSuccess(new ArrayList<>(Collections.nCopies(9, false)));
                        else {
                            List<Boolean> list = new ArrayList<>();
                            list.add(result.optBoolean("handicap_index", false));
                            list.add(result.optBoolean("score_updated", false));
                            list.add(result.optBoolean("update_profile", false));
                            list.add(result.optBoolean("draft_scores", false));
                            list.add(result.optBoolean("challenges", false));
                            list.add(result.optBoolean("tournaments_and_events", false));
                            list.add(result.optBoolean("member_benefits_and_promotions", false));
                            list.add(result.optBoolean("general_updates", false));
                            list.add(result.optBoolean("was_set", false));
                            ghinCallback.onSuccess(list);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * PATCHes the nine notification flags to the golfer's club record under CLUB_METHODS.
     * Precondition: the list holds at least nine entries, or get throws IndexOutOfBoundsException
     * before any request is sent.
     */
    public static void updateGolferNotificationPreference(String ghinNumber, String golferClubId, List<Boolean> userNotificationSwitches, final GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        JSONObject golfer_notification_preference = new JSONObject();
        try {
            // Indexes 0 to 8 map to keys in the same order getGolferNotificationPreference writes
            // them.
            golfer_notification_preference.put("handicap_index", userNotificationSwitches.get(0));
            golfer_notification_preference.put("score_updated", userNotificationSwitches.get(1));
            golfer_notification_preference.put("update_profile", userNotificationSwitches.get(2));
            golfer_notification_preference.put("draft_scores", userNotificationSwitches.get(3));
            golfer_notification_preference.put("challenges", userNotificationSwitches.get(4));
            golfer_notification_preference.put("tournaments_and_events", userNotificationSwitches.get(5));
            golfer_notification_preference.put("member_benefits_and_promotions", userNotificationSwitches.get(6));
            golfer_notification_preference.put("general_updates", userNotificationSwitches.get(7));
            golfer_notification_preference.put("was_set", userNotificationSwitches.get(8));
            jsonObject.put("golfer_notification_preference", golfer_notification_preference);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.patch(GhinApi.CLUB_METHODS + golferClubId + "/golfers/" + ghinNumber + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Passes a PrivacySettings built from scoring_record_visibility. The value is null when either
     * the object or the key is missing.
     */
    public static void getPrivacySettings(String ghinNumber, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + "/privacy_settings" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject result = response.optJSONObject("privacy_settings");
                        ghinCallback.onSuccess(new PrivacySettings(result != null ? result.optString("scoring_record_visibility", null) : null));
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * PATCHes scoring_record_visibility and passes the value the server returns. If the response
     * lacks the object or key, it falls back to the entry that was sent.
     */
    public static void updatePrivacySettings(String ghinNumber, String entry, final GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("scoring_record_visibility", entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.patch(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + "/privacy_settings" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject result = response.optJSONObject("privacy_settings");
                        ghinCallback.onSuccess(result != null ? result.optString("scoring_record_visibility", entry) : entry);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * POSTs one entry per golfer with id, tee, side and played date, plus the handicap allowance.
     * include_altered_tees is sent as the text "false". The callback gets a Map from golfer id to
     * a TreeMap from hole number to strokes.
     */
    public static void getGolfersStrokes(List<GolferStrokeDto> golfers, Integer handicapAllowance, GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            for (GolferStrokeDto golfer : golfers) {
                JSONObject jsonObject1 = new JSONObject();
                // A manual golfer also sends handicap_index and is_manual, both as text. golfer_id
                // is sent for every golfer, manual or not.
                if(golfer.isManual()) {
                    jsonObject1.put("handicap_index", String.valueOf(golfer.getHandicapIndex()));
                    jsonObject1.put("is_manual", "true");
                }
                jsonObject1.put("golfer_id", golfer.getId());
                jsonObject1.put("tee_id", golfer.getTeeId());
                jsonObject1.put("tee_set_side", golfer.getTeeSetSide());
                jsonObject1.put("played_at", golfer.getPlayedAt());
                jsonArray.put(jsonObject1);
            }

            jsonObject.put("golfers", jsonArray);
            jsonObject.put("handicap_allowance", handicapAllowance);
            jsonObject.put("include_altered_tees", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(GhinApi.STROKES + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("golfers");
                            Map<String, Map<Integer, Integer>> map = new HashMap<>();

                            // Reads response entries 0 to golfers.size()-1 and searches each one
                            // for every golfer id key. If an id appears in several entries, the
                            // last one overwrites the rest.
                            for (int i = 0; i < golfers.size(); i++) {
                                JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                                for (GolferStrokeDto golfer : golfers) {
                                    JSONArray jsonArray1 =  jsonObject.optJSONArray(golfer.getId());

                                    if (jsonArray1 != null) {
                                        // The TreeMap keeps holes in ascending order, so holes
                                        // read as 10, 1, 2 iterate as 1, 2, 10. A missing
                                        // hole_number becomes key 0, and a missing stroke becomes
                                        // 0.
                                        Map<Integer, Integer> golferMap = new TreeMap<>();

                                        for (int j = 0; j < jsonArray1.length(); j++) {
                                            JSONObject jsonObject1 = jsonArray1.optJSONObject(j);
                                            golferMap.put(jsonObject1.optInt("hole_number"), jsonObject1.optInt("stroke", 0));
                                        }
                                        map.put(golfer.getId(), golferMap);
                                    }
                                }
                            }

                            ghinCallback.onSuccess(map);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Works as an availability check. Success ignores the body and passes true. Failure passes the
     * first message under errors.golfer_id, otherwise under errors.scores, and otherwise an empty
     * string.
     */
    public static void getYearEndSummaries(String ghinNumber, String year, GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + "year_end_summaries.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("year", year)
                .addQueryParameter("golfer_id", ghinNumber)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        try {
                            // The error body must be JSON with an errors object. A body that is
                            // not JSON or has no such object goes to the catch and gives an empty
                            // message.
                            JSONObject errors = (new JSONObject(anError.getErrorBody())).getJSONObject("errors");

                            if (errors.has("golfer_id"))
                                ghinCallback.onFailure(errors.getJSONArray("golfer_id").getString(0));
                            else if (errors.has("scores"))
                                ghinCallback.onFailure(errors.getJSONArray("scores").getString(0));
                            else
                                ghinCallback.onFailure("");
                        } catch (Exception ignored) {
                            ghinCallback.onFailure("");
                        }
                    }
                });
    }

    /**
     * filterString sets both the server's filter_stats_by value and the part that is parsed.
     * golfer_clubs gives ArrayList<RewindGolferClub>, current_year gives RewindCurrentYearStats,
     * previous_year gives RewindPreviousYearStats, and any other value gives "". The filter is
     * joined into the URL as given.
     */
    public static void getYearEndSummariesScoresAndCourses(String ghinNumber, String filterString, GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + "year_end_summaries/" + ghinNumber + "/year/2025" + JSON_END + "?filter_stats_by=" + filterString)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject yearEndSummary = response.optJSONObject("year_end_summary");
                            // If year_end_summary is missing, neither callback runs.
                            if(yearEndSummary != null) {
                                switch (filterString) {
                                    case "golfer_clubs":
                                        JSONArray golferClubs = yearEndSummary.getJSONArray("golfer_clubs");
                                        ghinCallback.onSuccess(parseRewindGolferClubs(golferClubs));
                                    break;
                                    case "current_year":
                                        RewindCurrentYearStats rewindCurrentYearStats = new RewindCurrentYearStats();
                                        JSONObject scores = yearEndSummary.getJSONObject("scores");
                                        int scoresPosted = scores.optInt("scores_posted", 0);
                                        int hbhScoresPosted = scores.optInt("hbh_scores_posted", 0);
                                        int holesPosted = scores.optInt("holes_posted", 0);
                                        double averageScore = scores.optDouble("average_score", 0.0);
                                        // Every section read with getJSONObject or getJSONArray is
                                        // required. If any one is missing, it throws, and no
                                        // current-year result is passed.
                                        JSONArray bestRounds = scores.getJSONArray("best_rounds");
                                        JSONArray worstRounds = scores.getJSONArray("worst_rounds");
                                        JSONObject bestRoundStats = scores.getJSONObject("best_round_stats");
                                        JSONObject worstRoundStats = scores.getJSONObject("worst_round_stats");
                                        JSONObject scoresPostedByDay = scores.getJSONObject("scores_posted_by_day");
                                        JSONObject scoresPostedByMonth = scores.getJSONObject("score_posted_by_month");
                                        JSONObject hbhStats = scores.getJSONObject("hbh_stats");
                                        JSONObject courses = yearEndSummary.getJSONObject("courses");
                                        int coursesPlayed = courses.optInt("uniq_courses_played", 0);
                                        JSONArray mostPlayedCourses = courses.getJSONArray("most_played_courses");
                                        // One shared empty object stands in for a missing easiest
                                        // or hardest course. parseRewindCourse then gives empty
                                        // strings and zeros for it instead of null.
                                        JSONObject emptyJson = new JSONObject();
                                        JSONObject easiestCourse = courses.optJSONObject("easiest_course");
                                        if(easiestCourse == null) {
                                            easiestCourse = emptyJson;
                                        }
                                        JSONObject hardestCourse = courses.optJSONObject("hardest_course");
                                        if(hardestCourse == null) {
                                            hardestCourse = emptyJson;
                                        }


                                        rewindCurrentYearStats.setScoresPosted(scoresPosted);
                                        rewindCurrentYearStats.setHbhScoresPosted(hbhScoresPosted);
                                        rewindCurrentYearStats.setHolesPosted(holesPosted);
                                        rewindCurrentYearStats.setAverageScore(averageScore);
                                        rewindCurrentYearStats.setBestRounds(parseRewindRounds(bestRounds));
                                        rewindCurrentYearStats.setWorstRounds(parseRewindRounds(worstRounds));
                                        rewindCurrentYearStats.setBestRoundStats(parseRewindRoundsStats(bestRoundStats));
                                        rewindCurrentYearStats.setWorstRoundStats(parseRewindRoundsStats(worstRoundStats));
                                        parseScoresPostedBy(scoresPostedByDay, scoresPostedByMonth, rewindCurrentYearStats);
                                        parseHbhScores(hbhStats, rewindCurrentYearStats);

                                        rewindCurrentYearStats.setCoursesPlayed(coursesPlayed);
                                        rewindCurrentYearStats.setMostPlayedCourses(getRewindMostWantedCourses(mostPlayedCourses));
                                        rewindCurrentYearStats.setEasiestCourse(parseRewindCourse(easiestCourse));
                                        rewindCurrentYearStats.setHardestCourse(parseRewindCourse(hardestCourse));

                                        ghinCallback.onSuccess(rewindCurrentYearStats);
                                    break;
                                    case "previous_year":
                                        RewindPreviousYearStats rewindPreviousYearStats = new RewindPreviousYearStats();
                                        JSONObject scoresLastYear = yearEndSummary.getJSONObject("scores_previous_year");
                                        JSONObject coursesLastYear = yearEndSummary.getJSONObject("courses_previous_year");
                                        int scoresPostedLastYear = scoresLastYear.optInt("scores_posted", 0);
                                        double averageScoreLastYear = scoresLastYear.optDouble("average_score", 0.0);
                                        int coursesPlayedLastYear = coursesLastYear.optInt("uniq_courses_played", 0);

                                        rewindPreviousYearStats.setScoresPostedPreviousYear(scoresPostedLastYear);
                                        rewindPreviousYearStats.setAverageScorePreviousYear(averageScoreLastYear);
                                        rewindPreviousYearStats.setCoursesPlayedPreviousYear(coursesPlayedLastYear);

                                        ghinCallback.onSuccess(rewindPreviousYearStats);
                                    break;
                                    default:
                                        ghinCallback.onSuccess("");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Maps each club row to a RewindGolferClub with an empty image byte array; is_primary is kept
     * as the home-club flag. Missing strings become "" and a missing flag becomes false.
     */
    private static ArrayList<RewindGolferClub> parseRewindGolferClubs(JSONArray golferClubs) {
        ArrayList<RewindGolferClub> myData = new ArrayList<>();
        for(int i=0; i<golferClubs.length(); i++){
            JSONObject golferClub = golferClubs.optJSONObject(i);
            String name = golferClub.optString("club_name", "");
            String flagUrl = golferClub.optString("association_logo_url", "");
            boolean isHomeClub = golferClub.optBoolean("is_primary", false);
            String creationDate = golferClub.optString("created_at", "");
            myData.add(new RewindGolferClub(name, flagUrl, new byte[]{}, isHomeClub, creationDate));
        }
        return myData;
    }

    /**
     * Keeps the server's order of most-played courses, parsing each one with parseRewindCourse.
     */
    private static ArrayList<RewindCourse> getRewindMostWantedCourses(JSONArray array) {
        ArrayList<RewindCourse> myData = new ArrayList<>();
        for(int i=0; i<array.length(); i++){
            myData.add(parseRewindCourse(array.optJSONObject(i)));
        }
        return myData;
    }

    private static RewindCourse parseRewindCourse(JSONObject item){
        String courseName = item.optString("course_name", "");
        String teeName = item.optString("tee_name", "");
        double courseRating = item.optDouble("course_rating", 0);
        int slopeRating = item.optInt("slope_rating", 0);
        String city = item.optString("city", "");
        String state = item.optString("state", "");
        int roundsPlayed = item.optInt("rounds_played", 0);
        double averageScore = item.optDouble("average_score", 0.0);
        return new RewindCourse(courseName, teeName, courseRating, slopeRating, city, state, roundsPlayed, averageScore);
    }

    /**
     * Reads the to_par and differential objects into KeyValue pairs of score id and value. A
     * missing object gives the pair (0, "").
     */
    private static RewindRoundStats parseRewindRoundsStats(JSONObject item) {
        int toParId = 0;
        String toParValue = "";
        JSONObject toParScore = item.optJSONObject("to_par");
        if(toParScore != null) {
            toParId = toParScore.optInt("score_id", 0);
            toParValue = toParScore.optString("value", "");
        }

        int diffId = 0;
        String diffValue = "";
        JSONObject diffScore = item.optJSONObject("differential");
        if(diffScore != null){
            diffId = diffScore.optInt("score_id", 0);
            diffValue = diffScore.optString("value", "");
        }
        return new RewindRoundStats(new KeyValue(toParId, toParValue), new KeyValue(diffId, diffValue));
    }

    /**
     * Builds one RewindRound per item in server order, with "" and 0 for missing fields.
     */
    private static ArrayList<RewindRound> parseRewindRounds(JSONArray array) {
        ArrayList<RewindRound> myData = new ArrayList<>();
        for(int i=0; i<array.length(); i++){
            JSONObject item = array.optJSONObject(i);
            int scoreId = item.optInt("score_id", 0);
            int score = item.optInt("score", 0);
            String toParValue = item.optString("to_par_value", "");
            String playedAt = item.optString("played_at", "");
            String courseName = item.optString("course_name", "");
            String teeName = item.optString("tee_name", "");
            double courseRating = item.optDouble("course_rating", 0.0);
            int slopeRating = item.optInt("slope_rating", 0);
            int par = item.optInt("par", 0);
            double differential = item.optDouble("differential", 0);
            myData.add(new RewindRound(scoreId, score, toParValue, playedAt, courseName, teeName, courseRating, slopeRating, par, differential));
        }
        return myData;
    }

    /**
     * A null object gives HbhStats with every count and average at 0. Otherwise, each missing key
     * gives 0.
     */
    private static void parseHbhScores(JSONObject hbh, RewindCurrentYearStats rewindStats) {
        HbhStats hbhStats = new HbhStats(
                hbh != null ? hbh.optInt("birdies_or_better", 0) : 0,
                hbh != null ? hbh.optInt("pars", 0) : 0,
                hbh != null ? hbh.optInt("bogeys", 0) : 0,
                hbh != null ? hbh.optInt("double_bogey", 0) : 0,
                hbh != null ? hbh.optInt("triple_bogeys_or_worse", 0) : 0,
                hbh != null ? hbh.optDouble("par3s_average", 0) : 0,
                hbh != null ? hbh.optDouble("par4s_average", 0) : 0,
                hbh != null ? hbh.optDouble("par5s_average", 0) : 0);
        rewindStats.setHbhStats(hbhStats);
    }

    /**
     * LinkedHashMap keeps insertion order: weekdays from Sunday and months from January. The JSON
     * keys must be these English names exactly, and any missing key counts as 0.
     */
    private static void parseScoresPostedBy(JSONObject day, JSONObject month, RewindCurrentYearStats rewindStats) {
        LinkedHashMap<String, Integer> postedByDayMap = new LinkedHashMap<>();
        postedByDayMap.put("Sunday", day.optInt("Sunday", 0));
        postedByDayMap.put("Monday", day.optInt("Monday", 0));
        postedByDayMap.put("Tuesday", day.optInt("Tuesday", 0));
        postedByDayMap.put("Wednesday", day.optInt("Wednesday", 0));
        postedByDayMap.put("Thursday", day.optInt("Thursday", 0));
        postedByDayMap.put("Friday", day.optInt("Friday", 0));
        postedByDayMap.put("Saturday", day.optInt("Saturday", 0));

        LinkedHashMap<String, Integer> postedByMonthMap = new LinkedHashMap<>();
        postedByMonthMap.put("January", month.optInt("January", 0));
        postedByMonthMap.put("February", month.optInt("February", 0));
        postedByMonthMap.put("March", month.optInt("March", 0));
        postedByMonthMap.put("April", month.optInt("April", 0));
        postedByMonthMap.put("May", month.optInt("May", 0));
        postedByMonthMap.put("June", month.optInt("June", 0));
        postedByMonthMap.put("July", month.optInt("July", 0));
        postedByMonthMap.put("August", month.optInt("August", 0));
        postedByMonthMap.put("September", month.optInt("September", 0));
        postedByMonthMap.put("October", month.optInt("October", 0));
        postedByMonthMap.put("November", month.optInt("November", 0));
        postedByMonthMap.put("December", month.optInt("December", 0));

        rewindStats.setScoresPostedByDayMap(postedByDayMap);
        rewindStats.setScoresPostedByMonthMap(postedByMonthMap);
    }

    /**
     * GETs the year-end summary for GhinActivity.mGhinNumber, which must be set first. It passes
     * the image string, or "" when there is no summary. An errors array inside the summary turns
     * into a failure with its first message.
     */
    public static void getEndOfYearCampaign(GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + GhinActivity.mGhinNumber + "/year_end_summary" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject yearEndSummary = response.optJSONObject("year_end_summary");
                        if (yearEndSummary == null)
                            ghinCallback.onSuccess("");
                        else {
                            JSONArray errors = yearEndSummary.optJSONArray("errors");
                            if (errors == null)
                                ghinCallback.onSuccess(yearEndSummary.optString(IMAGE));
                            else
                                ghinCallback.onFailure(errors.optString(0));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * GETs the share link for one score and passes share_round_summary_url, or an empty string
     * when the field is missing.
     */
    public static void getRoundSummaryImage(String scoreId, GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + "/scores/" + scoreId + "/share_round_summary" + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String url = response.optString("share_round_summary_url");
                        ghinCallback.onSuccess(url);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * GETs the golfer's saved courses as a List<Course> in server order. A missing array gives an
     * empty list, and entries that are not objects are skipped.
     */
    public static void getMyCourses(String ghinNumber, GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + MY_COURSES + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        List<Course> myCourses = new ArrayList<>();
                        JSONArray golferCoursePreferences = response.optJSONArray("golfer_course_preference");
                        if(golferCoursePreferences != null) {
                            for(int i = 0; i < golferCoursePreferences.length(); i++) {
                                JSONObject myCourse = golferCoursePreferences.optJSONObject(i);
                                if(myCourse != null) {
                                    String id = myCourse.optString("id");
                                    String courseId = myCourse.optString(COURSE_ID);
                                    String courseName = myCourse.optString("course_name");
                                    String teeId = myCourse.optString("tee_id");
                                    String teeName = myCourse.optString("tee_name");
                                    String facilityId = myCourse.optString("facility_id");
                                    String facilityName = myCourse.optString("facility_name");
                                    long orderNumber = myCourse.optLong("order_number", 0);
                                    myCourses.add(new Course(id, courseId, courseName, teeId, teeName, facilityId, facilityName, orderNumber));
                                }
                            }
                        }
                        ghinCallback.onSuccess(myCourses);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * PATCHes the saved course list, sending only course ids in list order. An entry whose put
     * fails is dropped quietly, and success passes true.
     */
    public static void updateMyCourses(String ghinNumber, List<Course> myCourses, GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for(Course myCourse: myCourses) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put(COURSE_ID, myCourse.getCourseId());
                jsonArray.put(jsonObject1);
            } catch (JSONException ignored) {}
        }

        try {
            jsonObject.put(COURSES, jsonArray);
        } catch (JSONException ignored) {}

        AndroidNetworking.patch(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + MY_COURSES + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(jsonObject)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * POSTs courses to the saved list. tee_set_id is added from the course's target tee when that
     * tee exists and ignoreDefaultTee is false. With ignoreDefaultTee true, only the course ids
     * are sent.
     */
    public static void postMyCourses(String ghinNumber, List<Course> myCourses, boolean ignoreDefaultTee, GhinCallback ghinCallback) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for(Course myCourse: myCourses) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put(COURSE_ID, myCourse.getCourseId());
                if(myCourse.getTargetTee() != null && !ignoreDefaultTee)
                    jsonObject1.put(TEE_SET_ID, myCourse.getTargetTee().getCrpTeeId());
                jsonArray.put(jsonObject1);
            } catch (JSONException ignored) {}
        }

        try {
            jsonObject.put("courses", jsonArray);
        } catch (JSONException ignored) {}

        AndroidNetworking.post(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + MY_COURSES + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(jsonObject)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * PATCHes one saved course by id in the path. The tee set id goes as a query parameter, and no
     * body is sent.
     */
    public static void updateMyCourse(String ghinNumber, String courseId, String teeSetId, GhinCallback ghinCallback) {
        AndroidNetworking.patch(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + MY_COURSES + "/" + courseId + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addQueryParameter(TEE_SET_ID, teeSetId)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * DELETEs on the list path with the value passed as courseId sent as the id query parameter,
     * not placed in the path.
     */
    public static void deleteMyCourse(String ghinNumber, String courseId, GhinCallback ghinCallback) {
        AndroidNetworking.delete(GhinApi.SEARCH_GOLFERS_METHODS + "/" + ghinNumber + MY_COURSES + JSON_END)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addQueryParameter("id", courseId)
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * GETs the rules-AI access state for a golfer. It passes RulesAiAccess with the URL and the
     * modal_shown flag, which is false when missing.
     */
    public static void getRulesAiAccess(String golferId, final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.RULES_AI_ACCESS + golferId + "/rules_ai_access" + JSON_END)
                .setPriority(Priority.HIGH)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Object urlObject = response.opt("rules_ai_url");
                        // The URL is kept only when it is a JSON string. A JSON null or a missing
                        // key gives null rather than the text "null".
                        String url = urlObject instanceof String ? (String) urlObject : null;
                        boolean shown = response.optBoolean("modal_shown", false);
                        ghinCallback.onSuccess(new RulesAiAccess(url, shown));
                    }

                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * PATCHes the modal-shown marker with no body. Success passes an empty string.
     */
    public static void updateRulesAiModalShown(String golferId, final GhinCallback ghinCallback) {
        ANRequest.PatchRequestBuilder requestBuilder = new ANRequest.PatchRequestBuilder(GhinApi.RULES_AI_ACCESS + golferId + "/rules_ai_modal_shown" + JSON_END);
        requestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        requestBuilder.addQueryParameter("source", "Android GHIN Mobile App");
        requestBuilder.setOkHttpClient(new OkHttpClient().newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build());
        requestBuilder.setPriority(Priority.HIGH);
        requestBuilder.build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ghinCallback.onSuccess("");
            }

            @Override
            public void onError(ANError anError) {
                ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
            }
        });
    }
}
