/*
 * Wraps the account-related HTTP calls: login, token refresh, terms acceptance, profile creation
 * and recovery, trial-golfer signup and status, surveys, product alerts, account deletion, and the
 * country/state lookup cache. Each public method builds a Fast Android Networking request, sends
 * it asynchronously and reports back only through the supplied GhinCallback or GhinCallbackDp, so
 * nothing is returned directly. State is shared through static fields on GhinActivity: loginGolfer
 * and getToken write token and lastTokenTime, and later calls read token for their Bearer header,
 * so they need a login or token refresh first. Country and state data goes through
 * parseAndStoreCountriesAndZones into SQLite tables.
 */
package com.lanrivel.network;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.lanrivel.client.GhinApi;
import com.lanrivel.model.Alert;
import com.lanrivel.model.Country;
import com.lanrivel.model.DpError;
import com.lanrivel.model.GolfAssociation;
import com.lanrivel.model.Golfer;
import com.lanrivel.model.Memberships;
import com.lanrivel.model.Subscription;
import com.lanrivel.model.Survey;
import com.lanrivel.model.TrialGolferMessage;
import com.lanrivel.model.Zone;
import com.lanrivel.provider.CountryStateDatabase;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.utils.GhinDateHelper;
import com.lanrivel.utils.GhinHelper;
import com.lanrivel.utils.PublicKeyHelper;
import com.lanrivel.utils.SharedPreferencesHelper;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and constants, so it keeps no per-instance state; anything that
 * outlives a call is stored in GhinActivity statics, the SQLite database or encrypted preferences.
 */
public class UserMethods {

    /**
     * Used as JSON keys for the credentials in the getToken request body.
     */
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    /**
     * Read once when the class is loaded: the system property survey.api.url overrides the
     * default, and postSurvey appends its endpoint path to whichever value was chosen.
     */
    private static final String DEACON_API_BASE_URL = System.getProperty("survey.api.url", "https://survey-service.example/api/");
    /**
     * Appended to GhinApi.SEARCH_GOLFERS_METHODS by createTrialGolfer.
     */
    private static final String CREATE_TRIAL_GOLFER_URL = "/create_trial_golfer.json";
    /**
     * Appended after the golfer number segment by checkTrialGolferState.
     */
    private static final String CHECK_TRIAL_URL = "/check_trial.json";

    /**
     * Posts acceptance of the terms for the logged-in user. A success response hands the server's
     * "success" string to the callback. A structured digital_profile error becomes a DpError
     * through onErrMsg, and any other error body goes to onFailure unparsed.
     */
    public static void acceptTerms(GhinCallbackDp ghinCallback) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(GhinApi.BASE_URL + "accept_terms.json");
        // Reads the static token, so loginGolfer or getToken must have stored one before this
        // call.
        builder.addHeaders("Authorization", "Bearer " + GhinActivity.token);
        builder.setOkHttpClient(new OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build());
        builder.setPriority(Priority.HIGH);
        // Here source goes in the form body, while most other calls in this class send it as a
        // query parameter.
        builder.addBodyParameter("source", "Android GHIN Mobile App");

        ANRequest request = builder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // optString yields an empty string when "success" is missing, so the callback gets
                // "" rather than null.
                ghinCallback.onSuccess(response.optString("success"));
            }
            @Override
            public void onError(ANError anError) {
                try {
                    // Expects an error body shaped like {"errors":{"digital_profile":[{...}]}} and
                    // reads only the first array element. Text lines default to "" when absent.
                    JSONObject jsonObj = new JSONObject(anError.getErrorBody());
                    JSONObject jsonObject = jsonObj.getJSONObject("errors");
                    JSONArray jsonArray = jsonObject.getJSONArray("digital_profile");
                    JSONObject digitalProfile = (JSONObject) jsonArray.get(0);
                    String topLine = digitalProfile.optString("top_line");
                    String bodyLine1 = digitalProfile.optString("body_line1");
                    String bodyLine2 = digitalProfile.optString("body_line2");
                    // getBoolean throws when a display flag is missing or not a boolean. The
                    // already-parsed text lines are then dropped and control goes to the catch
                    // below.
                    boolean displayForgotLoginInformationButton = digitalProfile.getBoolean("display_forgot_login_information_button");
                    boolean displayContactAssociationButton = digitalProfile.getBoolean("display_contact_association_button");
                    boolean displayCreateProfileButton = digitalProfile.getBoolean("display_create_profile_button");

                    DpError dpError = new DpError(topLine, bodyLine1, bodyLine2, displayForgotLoginInformationButton, displayContactAssociationButton, displayCreateProfileButton);
                    ghinCallback.onErrMsg(dpError);
                } catch (JSONException e) {
                    // Reached for a non-JSON body, a missing errors or digital_profile key, an
                    // empty array (get(0) throws JSONException) or a missing flag. The raw error
                    // body is passed on unchanged.
                    ghinCallback.onFailure(anError.getErrorBody());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts a recovery request for a single email or golfer-number string, with no Authorization
     * header. The result and error handling match acceptTerms: the success string, a DpError, or
     * the raw error body.
     */
    public static void forgotLoginInformation(final String emailOrGhin, GhinCallbackDp ghinCallback) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(GhinApi.BASE_URL + "forgot_login_information.json");
        builder.setOkHttpClient(new OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build());
        builder.setPriority(Priority.HIGH);
        // The server receives the user's input as entered, under one key, so it alone has to tell
        // an email from a number.
        builder.addBodyParameter("email_or_ghin", emailOrGhin);
        builder.addQueryParameter("source", "Android GHIN Mobile App");

        ANRequest request = builder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ghinCallback.onSuccess(response.optString("success"));
            }
            @Override
            public void onError(ANError anError) {
                try {
                    // Same digital_profile mapping as acceptTerms; any parse failure falls back to
                    // onFailure with the raw body.
                    JSONObject jsonObj = new JSONObject(anError.getErrorBody());
                    JSONObject jsonObject = jsonObj.getJSONObject("errors");
                    JSONArray jsonArray = jsonObject.getJSONArray("digital_profile");
                    JSONObject digitalProfile = (JSONObject) jsonArray.get(0);
                    String topLine = digitalProfile.optString("top_line");
                    String bodyLine1 = digitalProfile.optString("body_line1");
                    String bodyLine2 = digitalProfile.optString("body_line2");
                    boolean displayForgotLoginInformationButton = digitalProfile.getBoolean("display_forgot_login_information_button");
                    boolean displayContactAssociationButton = digitalProfile.getBoolean("display_contact_association_button");
                    boolean displayCreateProfileButton = digitalProfile.getBoolean("display_create_profile_button");

                    DpError dpError = new DpError(topLine, bodyLine1, bodyLine2, displayForgotLoginInformationButton, displayContactAssociationButton, displayCreateProfileButton);
                    ghinCallback.onErrMsg(dpError);
                } catch (JSONException e) {
                    ghinCallback.onFailure(anError.getErrorBody());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Re-sends the verification email after the user answers two identity questions. Each question
     * label picks the body key for its answer. Callbacks behave as in acceptTerms.
     */
    public static void resendLink(final String parameterOne, final String parameterTwo, final String answerParameterOne, final String answerParameterTwo, GhinCallbackDp ghinCallback) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(GhinApi.BASE_URL + "resend_email_after_ghin_account_verification.json");
        builder.setOkHttpClient(new OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build());
        builder.setPriority(Priority.HIGH);
        // source is sent as a query parameter, so it stays out of the form body built below.
        builder.addQueryParameter("source", "Android GHIN Mobile App");
        // Label mapping: "Email Address" gives email, "GHIN Number" gives ghin_number, and any
        // other label gives last_name. For example, labels ("GHIN Number", "Last Name") with
        // answers ("1234", "Smith") post ghin_number=1234 and last_name=Smith. Both labels must be
        // non-null, because equals is called on them.
        if(parameterOne.equals("Email Address")){
            builder.addBodyParameter("email", answerParameterOne);
        } else if (parameterOne.equals("GHIN Number")) {
            builder.addBodyParameter("ghin_number", answerParameterOne);
        } else {
            builder.addBodyParameter("last_name", answerParameterOne);
        }
        if(parameterTwo.equals("Email Address")){
            builder.addBodyParameter("email", answerParameterTwo);
        } else if (parameterTwo.equals("GHIN Number")) {
            builder.addBodyParameter("ghin_number", answerParameterTwo);
        } else {
            builder.addBodyParameter("last_name", answerParameterTwo);
        }
        // The request is built only after both answers are added, so the body holds exactly two
        // parameters.
        ANRequest request = builder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ghinCallback.onSuccess(response.optString("success"));
            }
            @Override
            public void onError(ANError anError) {
                try {
                    // Same digital_profile error mapping as the other profile calls.
                    JSONObject jsonObj = new JSONObject(anError.getErrorBody());
                    JSONObject jsonObject = jsonObj.getJSONObject("errors");
                    JSONArray jsonArray = jsonObject.getJSONArray("digital_profile");
                    JSONObject digitalProfile = (JSONObject) jsonArray.get(0);
                    String topLine = digitalProfile.optString("top_line");
                    String bodyLine1 = digitalProfile.optString("body_line1");
                    String bodyLine2 = digitalProfile.optString("body_line2");
                    boolean displayForgotLoginInformationButton = digitalProfile.getBoolean("display_forgot_login_information_button");
                    boolean displayContactAssociationButton = digitalProfile.getBoolean("display_contact_association_button");
                    boolean displayCreateProfileButton = digitalProfile.getBoolean("display_create_profile_button");

                    DpError dpError = new DpError(topLine, bodyLine1, bodyLine2, displayForgotLoginInformationButton, displayContactAssociationButton, displayCreateProfileButton);
                    ghinCallback.onErrMsg(dpError);
                } catch (JSONException e) {
                    ghinCallback.onFailure(anError.getErrorBody());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts verification of an existing account for digital-profile creation. It uses the same
     * label-to-key mapping and callbacks as resendLink, but posts to the account verification
     * endpoint.
     */
    public static void createDp(final String parameterOne, final String parameterTwo, final String answerParameterOne, final String answerParameterTwo, GhinCallbackDp ghinCallback) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(GhinApi.BASE_URL + "ghin_account_verification.json");
        builder.setOkHttpClient(new OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build());
        builder.setPriority(Priority.HIGH);
        builder.addQueryParameter("source", "Android GHIN Mobile App");
        if(parameterOne.equals("Email Address")){
            builder.addBodyParameter("email", answerParameterOne);
        } else if (parameterOne.equals("GHIN Number")) {
            builder.addBodyParameter("ghin_number", answerParameterOne);
        } else {
            builder.addBodyParameter("last_name", answerParameterOne);
        }
        // The second answer is mapped the same way, independently of the first.
        if(parameterTwo.equals("Email Address")){
            builder.addBodyParameter("email", answerParameterTwo);
        } else if (parameterTwo.equals("GHIN Number")) {
            builder.addBodyParameter("ghin_number", answerParameterTwo);
        } else {
            builder.addBodyParameter("last_name", answerParameterTwo);
        }
        ANRequest request = builder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                ghinCallback.onSuccess(response.optString("success"));
            }
            @Override
            public void onError(ANError anError) {
                try {
                    // Error bodies are parsed into DpError as in acceptTerms.
                    JSONObject jsonObj = new JSONObject(anError.getErrorBody());
                    JSONObject jsonObject = jsonObj.getJSONObject("errors");
                    JSONArray jsonArray = jsonObject.getJSONArray("digital_profile");
                    JSONObject digitalProfile = (JSONObject) jsonArray.get(0);
                    String topLine = digitalProfile.optString("top_line");
                    String bodyLine1 = digitalProfile.optString("body_line1");
                    String bodyLine2 = digitalProfile.optString("body_line2");
                    boolean displayForgotLoginInformationButton = digitalProfile.getBoolean("display_forgot_login_information_button");
                    boolean displayContactAssociationButton = digitalProfile.getBoolean("display_contact_association_button");
                    boolean displayCreateProfileButton = digitalProfile.getBoolean("display_create_profile_button");

                    DpError dpError = new DpError(topLine, bodyLine1, bodyLine2, displayForgotLoginInformationButton, displayContactAssociationButton, displayCreateProfileButton);
                    ghinCallback.onErrMsg(dpError);
                } catch (JSONException e) {
                    ghinCallback.onFailure(anError.getErrorBody());
                    e.printStackTrace();
                }
            }
        });
    }

    //LOGIN GOLFER
    public static void loginGolfer(final String login, final String password, final boolean rememberMeMode, GhinCallbackDp ghinCallback) {
        // Logs in with email or golfer number and password. The body carries a user object with
        // the credentials plus a token field holding RSA-encoded JSON of source and the current
        // UTC time. On success it stores the new session token in GhinActivity.token and passes
        // the callback a six-item list: Memberships, minor accounts, terms-accepted flag, guardian
        // id, Subscription and golfer id.
        JSONObject json = new JSONObject();
        // Held in arrays so the listener can clear them
        final JSONObject[] encryptedObject = {new JSONObject()};
        final JSONObject[] jsonLogin = {new JSONObject()};
        try {
            // The credentials sit in the user object of the posted body; only the source/datetime
            // JSON is encoded.
            jsonLogin[0].put("email_or_ghin", login);
            jsonLogin[0].put("password", password);
            jsonLogin[0].put("remember_me", rememberMeMode);
            encryptedObject[0].put("user", jsonLogin[0]);
            // The encoded payload carries only these two fields, so its content changes with the
            // clock on every login.
            json.put("source", "Android GHIN Mobile App");
            json.put("datetime", GhinHelper.getCurrentDateForLoginInUTC());
            // GhinHelper encodes the JSON string with the public key that PublicKeyHelper builds
            // from the PKCS#1 text. Its result becomes the token field of the body.
            String encryptedString = GhinHelper.encodeStringWithRSAKey(json.toString(), PublicKeyHelper.getPkcs1PublicKeyFromString("-----BEGIN RSA PUBLIC KEY-----MIICCgKCAgEA4bj0vrhe3nejC07r9jYt9ieLM1QoqnmgkRcKOJAkCve/PWK/8+SXuQumFYAnSvuBhicYwyARGJY8NzIHSMVQU3eOn6HpnVY6f2uWaMnH3OwEYHSV6fXt2e/vy4eY/Lf8qhaQ0Jlnntluycvk4UtNdpf/3zM1hv3G0mt0ckVnzjqpUmSZ7SEnTec6lVBnLnQ9NWH2iswaCB5Szr4E6tRu+dN7U2juixaHYC9STLBUTd3VhCbBZrtTv+w/ZOo+NZ4mGAf7RMAUNiO0dVQyGLU/MyzUAwOXQQUMp7iqTYoEP6laFojapNkPP6sETHRWwJStr/O5tEPZGrnzqttjK3ImyHKnXXVoPtB3GthxLJ4m+hglGxw5WeaKWhGX1AR0nVDTBppRqv5+hbfzSIDmlfFkt23nj4fZ5A75uZ/O+Ivs8xMoIoqws1jTeDQ8xDSgqyb3D6R/DH6P7yodYF/xwhGPBbenFxyBGPPvXjNODwHMNFMcbrvsj2YS9Rcf/OrkDCLxWnXevMU+sS3wY8cH6q7u4HIKCyOgaE+Fm++CaSuHp5OfjQnoaLJtYV+1IB3l2XE6T8BEQL19Ov9JCeuvfvpamvV/MUOuIKexIBGqiYpc6kLWTpd25KmjYsplwBjsy1Vogbc3S4G8H8Ixd1ap0vxTqYNmTLLGHlL7d64xbKUU1YsCAwEAAQ==-----END RSA PUBLIC KEY-----"));
            encryptedObject[0].put("token", encryptedString);
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // The time is recorded when the request is sent, not when a response arrives, so a failed
        // login still updates it.
        GhinActivity.lastTokenTime = System.currentTimeMillis();
        // IMMEDIATE priority and a JSON content type; the body is the outer object holding user
        // and token.
        AndroidNetworking.post(GhinApi.BASE_URL + "golfer_login.json")
            .addJSONObjectBody(encryptedObject[0]) // posting json
            .setContentType("application/json")
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter("source", "Android GHIN Mobile App")
            .setOkHttpClient(new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build())
            .build()
            .getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    // Drops the listener's references to the credential objects once a response
                    // arrives.
                    encryptedObject[0] = null;
                    jsonLogin[0] = null;
                    Memberships golferAcc = null;
                    Subscription sub;
                    String guardianId = null;
                    String golferId = null;
                    // Defaults to true, so if parsing stops before the flag is read, the callback
                    // reports the terms as accepted.
                    boolean acceptedTerm = true;
                    ArrayList<Golfer> minorAccounts = new ArrayList<>();
                    ArrayList<Object> loginInformation = new ArrayList<>();
                    try {
                        // Any missing key among golfer_user, golfers, minor_accounts, subscription
                        // and free_trial jumps to the catch. That leaves golferAcc null, minors
                        // empty and guardian and golfer ids null, but the token may already be
                        // replaced.
                        JSONObject golferUser = response.getJSONObject("golfer_user");
                        // Later calls use this token in their Bearer header. A response without
                        // the key stores "".
                        GhinActivity.token = golferUser.optString("golfer_user_token");
                        acceptedTerm = golferUser.optBoolean("golfer_user_accepted_terms");
                        JSONArray golfers = golferUser.getJSONArray("golfers");
                        JSONArray minorArray = golferUser.getJSONArray("minor_accounts");
                        JSONObject subscriptionObject = golferUser.getJSONObject("subscription");
                        JSONObject freeTrialObject = golferUser.getJSONObject("free_trial");
                        golferId = golferUser.optString("golfer_id", "");
                        // The literal string "null" and the empty default both become Java null,
                        // so a JSON null or an absent golfer_id reaches the caller as null.
                        if (golferId.equals("null") || golferId.equals("")) {
                            golferId = null;
                        }
                        guardianId = golferUser.optString("guardian_id", "");
                        if (guardianId.equals("null") || guardianId.equals("")) {
                            guardianId = null;
                        }
                        // The parent-level golfer_creation_date is passed down and given to every
                        // membership built from the golfers array.
                        golferAcc = getGolfer(golfers, golferUser.optString("golfer_creation_date"));
                        boolean isTrialUser = golferUser.optBoolean("is_trial", false);
                        try {// This is to notify golfer is a trial golfer,
                            if (isTrialUser) {// golfer may have only one membership
                                // Chooses which membership to mark as trial: the only active one,
                                // else the only inactive one, else the first archived one. Any
                                // exception here, such as a null golferAcc or an empty archived
                                // list, is swallowed and leaves nothing marked.
                                if (golferAcc.getActiveMemberships().size() == 1) {
                                    golferAcc.getActiveMemberships().get(0).setTrial(true);
                                } else if (golferAcc.getInactiveMemberships().size() == 1) {
                                    golferAcc.getInactiveMemberships().get(0).setTrial(true);
                                } else {
                                    golferAcc.getArchivedMemberships().get(0).setTrial(true);
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Builds one Golfer per minor entry. A non-object element throws
                        // ClassCastException, which this catch block does not handle.
                        for (int i = 0; i < minorArray.length(); i++) {
                            JSONObject jsonobject = (JSONObject) minorArray.get(i);
                            String lastName = jsonobject.optString("last_name");
                            String playerName = jsonobject.optString("player_name");
                            // The minor's "id" value is stored as its golfer number, despite the
                            // variable name.
                            String firstName = jsonobject.optString("id");
                            String club_id = jsonobject.optString("club_id");
                            String golf_association_id = jsonobject.optString("golf_association_id");
                            String golfer_creation_date = jsonobject.optString("golfer_creation_date");
                            String status = jsonobject.optString("golfer_status", "");
                            String creationDate = jsonobject.optString("created_at");
                            // Only the exact status "Active" counts as active; any other value,
                            // including "", gives false.
                            boolean isCurrent = status.equals("Active");

                            Golfer minorGolfer = new Golfer();
                            minorGolfer.setPlayerName(playerName);
                            minorGolfer.setGhinNumber(firstName);
                            minorGolfer.setLastName(lastName);
                            minorGolfer.setClubId(club_id);
                            minorGolfer.setAssociationId(golf_association_id);
                            minorGolfer.setMinor(true);
                            minorGolfer.setCreationDate(golfer_creation_date);
                            minorGolfer.setStatus(status);
                            minorGolfer.setActive(isCurrent);
                            minorGolfer.setCreatedAt(creationDate);

                            minorAccounts.add(minorGolfer);
                        }
                        // Built last. getBoolean on 9hole_complete and auto_renew throws when
                        // either is missing, which sets sub to null while the memberships, minors
                        // and ids parsed so far are kept. The boolean argument false is a fixed
                        // value, not read from the response.
                        sub = new Subscription(subscriptionObject.optBoolean("active"), subscriptionObject.optString("subscription_app_type"),
                                subscriptionObject.optString("initial_subscription_date"), subscriptionObject.optString("current_subscription_start_date"),
                                subscriptionObject.optString("current_subscription_end_date"), freeTrialObject.optBoolean("active"),
                                freeTrialObject.optBoolean("18hole_complete"), freeTrialObject.getBoolean("9hole_complete"), false,
                                freeTrialObject.optString("18hole_date_completed"), freeTrialObject.optString("9hole_date_completed"),
                                freeTrialObject.optString("start_date"), subscriptionObject.getBoolean("auto_renew"));
                    } catch (JSONException e) {
                        sub = null;
                        e.printStackTrace();
                    }
                    // Callers read this list by position: 0 Memberships, 1 minor list, 2 Boolean
                    // accepted terms, 3 guardian id, 4 Subscription, 5 golfer id. Any of them
                    // except the minor list may be null.
                    loginInformation.add(golferAcc);
                    loginInformation.add(minorAccounts);
                    loginInformation.add(acceptedTerm);
                    loginInformation.add(guardianId);
                    loginInformation.add(sub);
                    loginInformation.add(golferId);
                    // Reached even after a parse failure, so onSuccess may deliver a list of
                    // defaults.
                    ghinCallback.onSuccess(loginInformation);
                }
                @Override
                public void onError(ANError anError) {
                    try {
                        // Error bodies use the same digital_profile mapping as the other profile
                        // calls, with the raw body as fallback.
                        JSONObject jsonObj = new JSONObject(anError.getErrorBody());
                        JSONObject jsonObject = jsonObj.getJSONObject("errors");
                        JSONArray jsonArray = jsonObject.getJSONArray("digital_profile");
                        JSONObject digitalProfile = (JSONObject) jsonArray.get(0);
                        String topLine = digitalProfile.optString("top_line");
                        String bodyLine1 = digitalProfile.optString("body_line1");
                        String bodyLine2 = digitalProfile.optString("body_line2");
                        boolean displayForgotLoginInformationButton = digitalProfile.getBoolean("display_forgot_login_information_button");
                        boolean displayContactAssociationButton = digitalProfile.getBoolean("display_contact_association_button");
                        boolean displayCreateProfileButton = digitalProfile.getBoolean("display_create_profile_button");

                        DpError dpError = new DpError(topLine, bodyLine1, bodyLine2, displayForgotLoginInformationButton, displayContactAssociationButton, displayCreateProfileButton);
                        ghinCallback.onErrMsg(dpError);
                    } catch (JSONException e) {
                        ghinCallback.onFailure(anError.getErrorBody());
                        e.printStackTrace();
                    }
                }
            });
        // This runs right after the request is queued. It clears only the local array slots; the
        // request keeps its own reference to the body object it was given.
        encryptedObject[0] = null;
        jsonLogin[0] = null;
    }

    /**
     * Turns the golfers array into Golfer objects. Entries with status "Active" add their club id
     * to one shared club list, and that same list instance is then passed to every Golfer. The
     * static golferHasOverview flag is written once per entry, so the last entry's created_at
     * decides it. An element that is not a JSON object is skipped by the inner catch.
     */
    private static Memberships getGolfer(JSONArray jsonArray, String golferCreationDate) throws JSONException {
        ArrayList<Golfer> activeMemberships = new ArrayList<>();
        ArrayList<String> allClubs = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String ghinNumber = jsonObject.optString("ghin_number");
                String firstName = jsonObject.optString("first_name");
                String lastName = jsonObject.optString("last_name");
                String playerName = jsonObject.optString("player_name");
                String gender = jsonObject.optString("gender");
                String clubName = jsonObject.optString("club_name");
                String clubId = jsonObject.optString("club_id");
                String primary_club_id = jsonObject.optString("primary_club_id");
                String associationName = jsonObject.optString("golf_association_name");
                String associationId = jsonObject.optString("golf_association_id");
                String primaryAssociationId = jsonObject.optString("primary_golf_association_id");
                String display = jsonObject.optString("display");
                String lowHiDisplay = jsonObject.optString("low_hi_display");
                String email = jsonObject.optString("email");
                // The country and state default to "" rather than the optString default, so
                // missing values never come back as null.
                String primary_club_country = jsonObject.optString("primary_club_country", "");
                String primary_club_state = jsonObject.optString("primary_club_state", "");
                String rev_date = jsonObject.optString("rev_date");
                String golferStatus = jsonObject.optString("status", "");
                String createdAt = jsonObject.optString("created_at");
                boolean softCap = jsonObject.optBoolean("SoftCap");
                boolean hardCap = jsonObject.optBoolean("HardCap");
                // An entry is current only when its status equals "Active" exactly.
                boolean current = golferStatus.equals("Active");
                String techProvider = jsonObject.optString("technology_provider");
                boolean useScaling = jsonObject.optBoolean("use_scaling");
                String messageClubAuthorized = jsonObject.optString("message_club_authorized", "");
                // Falls back to the alternate capitalised key when the snake_case one is missing
                // or empty.
                if (messageClubAuthorized.equals("")) {
                    messageClubAuthorized = jsonObject.optString("MessageClubAuthorized", "");
                }
                // Only current memberships add their club, so inactive clubs are left out of the
                // list shared by all entries.
                if (current) {
                    allClubs.add(clubId);
                }
                // True when the golfer was created before 2024
                GhinActivity.golferHasOverview = GhinDateHelper.isDatesYearPreviousToComparedYear(createdAt, 2024);

                // Takes the parent's golferCreationDate, not a per-entry value. primary_club_state
                // goes in through the constructor, while the country is set separately below.
                Golfer activeGolfer = new Golfer(ghinNumber, firstName, lastName, clubName, associationName, associationId, clubId, email, gender, lowHiDisplay,
                        playerName, display, primary_club_state, rev_date, softCap, hardCap, current, golferCreationDate, golferStatus);
                activeGolfer.setMessageClubAuthorized(messageClubAuthorized);
                activeGolfer.setAssociationName(associationName);
                activeGolfer.setAssociationId(associationId);
                activeGolfer.setTechProvider(techProvider);
                activeGolfer.setCountry(primary_club_country);
                activeGolfer.setMinor(false);
                activeGolfer.setPrimaryAssociationId(primaryAssociationId);
                activeGolfer.setPrimaryClubId(primary_club_id);
                activeGolfer.setScaling(useScaling);
                activeGolfer.setCreatedAt(createdAt);
                activeMemberships.add(activeGolfer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after the loop so every Golfer receives the complete club list, not the part
        // gathered so far.
        for (int i = 0; i < activeMemberships.size(); i++) {
            activeMemberships.get(i).setClubs(allClubs);
        }

        // The grouping into active, inactive and archived lists that loginGolfer later reads comes
        // from Memberships.getMemberships.
        return Memberships.getMemberships(activeMemberships);
    }

    /**
     * Fetches survey 1 with the Bearer token, using the library's default client and no source
     * parameter. It passes the callback a Survey, or null on a network error. A JSON parse failure
     * logs the error and never calls the callback.
     */
    public static void getSurvey(GhinCallback ghinCallback) {
        ANRequest.GetRequestBuilder getRequestBuilder = new ANRequest.GetRequestBuilder(GhinApi.BASE_URL + "surveys/1.json");
        getRequestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);

        ANRequest request = getRequestBuilder.build();
        request.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject survey = response.getJSONObject("survey");
                    boolean active = survey.optBoolean("active");
                    boolean enabled = survey.optBoolean("enabled");
                    String question = survey.optString("question");
                    String startDate = survey.optString("start_date");
                    String endDate = survey.optString("end_date");
                    JSONArray golAssociationArray = survey.getJSONArray("golf_associations");
                    ArrayList<GolfAssociation> golfAssociations = new ArrayList<>();

                    // For each association, facility and excluded-facility ids are gathered into
                    // strings.
                    for (int i = 0; i < golAssociationArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) golAssociationArray.get(i);
                        int id = jsonObject.optInt("id");
                        String name = jsonObject.optString("name");
                        boolean allFacilities = jsonObject.optBoolean("all_facilities");
                        JSONArray facilities = jsonObject.getJSONArray("facilities");
                        JSONArray excluded_facilities = jsonObject.getJSONArray("excluded_facilities");

                        String facilitiesAsString = "";
                        String excludedAsString = "";

                        // Each facility entry is itself an array whose first item is the integer
                        // id. For example, [[12,"A"],[40,"B"]] builds " 12 40" here.
                        for (int j = 0; j < facilities.length(); j++) {
                            int facId = (int) ((JSONArray) facilities.get(j)).get(0);
                            facilitiesAsString += " " + facId;
                        }
                        for (int j = 0; j < excluded_facilities.length(); j++) {
                            int facId = (int) ((JSONArray) excluded_facilities.get(j)).get(0);
                            excludedAsString += " " + facId;
                        }

                        // The trailing space completes the padding, so " 12 40" becomes " 12 40 "
                        // and every id sits between single spaces. An empty array gives " ".
                        GolfAssociation ga = new GolfAssociation(id, name, allFacilities, facilitiesAsString + " ", excludedAsString + " ");
                        golfAssociations.add(ga);
                    }
                    Survey surveyConstructed = new Survey(active, enabled, question, startDate, endDate, golfAssociations);
                    ghinCallback.onSuccess(surveyConstructed);
                } catch (JSONException e) {
                    // No callback is invoked on this path, so the caller is never notified.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ANError anError) {
                // Errors are reported as a successful null survey, so callers must read null as
                // "no survey" rather than wait for onFailure.
                ghinCallback.onSuccess(null);
            }
        });
    }

    /**
     * Posts one round-satisfaction record as JSON to the survey service with Basic authentication.
     * Any response passed to onResponse becomes onSuccess(true) without the body being read;
     * errors pass the library's error detail to onFailure.
     */
    public static void postSurvey(String userId, Integer roundSatisfaction, String date,
                                  String courseId, String teeId, Integer score, Double differential,
                                  Double hi, Long age, Integer gender, final GhinCallback ghinCallback) {
        // JSONObject.put with a null value removes the key, so any null boxed argument is left out
        // of the body instead of being sent as JSON null.
        JSONObject postBody = new JSONObject();
        try {
            postBody.put("userId", userId);
            postBody.put("roundSatisfaction", roundSatisfaction);
            postBody.put("date", date);
            postBody.put("courseId", courseId);
            postBody.put("teeId", teeId);
            postBody.put("score", score);
            postBody.put("differential", differential);
            postBody.put("hi", hi);
            postBody.put("age", age);
            postBody.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String string = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
        // Base64.DEFAULT ends the encoded text with a line feed, which would otherwise end up
        // inside the header value.
        final byte[] oauth = Base64.encode(string.getBytes(), Base64.DEFAULT);
        final String oauthToken = new String(oauth);
        // Drops that final line feed: "abc=\n" becomes "abc=", and the header reads "Basic abc=".
        final String completeOAuthToken = "Basic " + oauthToken.substring(0, oauthToken.length() - 1);

        // Built on DEACON_API_BASE_URL, so the survey.api.url property decides the host.
        ANRequest.PostRequestBuilder postRequestBuilder = new ANRequest.PostRequestBuilder(DEACON_API_BASE_URL + "golfexperience/satisfaction");
        postRequestBuilder.addHeaders("Authorization", completeOAuthToken);
        postRequestBuilder.addHeaders("Content-Type", "application/json; charset=utf-8");
        postRequestBuilder.addHeaders("Accept", "*/*");
        postRequestBuilder.setPriority(Priority.HIGH);
        postRequestBuilder.addJSONObjectBody(postBody);
        postRequestBuilder.setOkHttpClient(new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build());

        ANRequest request = postRequestBuilder.build();
        // Asks for the raw OkHttp response, so no JSON parsing can fail on success.
        request.getAsOkHttpResponse(new OkHttpResponseListener() {
            @Override
            public void onResponse(Response response) {
                ghinCallback.onSuccess(true);
            }
            @Override
            public void onError(ANError anError) {
                ghinCallback.onFailure(anError.getErrorDetail());
            }
        });
    }

    /**
     * Fetches active product alerts for mobile and passes the callback a two-item list: index 0
     * the newest Android version parsed by GhinHelper, index 1 the first alert or null. The
     * callback is not called on a network error or on any exception while parsing.
     */
    public static void getAlerts(final GhinCallback ghinCallback) {
        AndroidNetworking.get(GhinApi.FEDERATION_METHODS + "1/product_alerts.json")
                .addQueryParameter("active", "true")
                .addQueryParameter("source", "mobile")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ArrayList<Object> allResults = new ArrayList<>();
                        try {
                            JSONArray productAlertJsonArray = response.getJSONArray("product_alerts");
                            // Parsed even when no alert exists, so callers can compare app
                            // versions without an alert.
                            com.lanrivel.model.VersionName newestAvailableAppVersionNumber = GhinHelper.convertStringToVersionName(response.optString("version_number_android"));
                            allResults.add(newestAvailableAppVersionNumber);
                            // Only the first alert in the array is kept; later ones are ignored.
                            if (productAlertJsonArray.length() != 0) {
                                JSONObject productAlert = productAlertJsonArray.getJSONObject(0);
                                String messageTitle = productAlert.optString("message_title");
                                String messageBody = productAlert.optString("message_body");
                                Alert alert = new Alert(messageTitle, messageBody);
                                allResults.add(alert);
                            } else {
                                allResults.add(null);
                            }
                            ghinCallback.onSuccess(allResults);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Parses a countries and states response and stores the results into either the
     * country/zone tables or the course-specific ones (country_course/zone_course)
     * depending on {@code useCrs}.
     */
    private static void parseAndStoreCountriesAndZones(Context context, JSONObject result, boolean useCrs) throws JSONException {
        // Country ids come from array positions starting at 1 (i + 1), and skipped null entries
        // still use up their position. Zone ids restart for each country, so a zone is identified
        // only by its id together with its country id.
        ArrayList<Country> allCountries = new ArrayList<>();
        ArrayList<Zone> allStates = new ArrayList<>();
        // A response without countries gives an empty array, which still clears both tables below
        // and inserts nothing.
        JSONArray countriesArray = result.optJSONArray("countries");
        if (countriesArray == null) {
            countriesArray = new JSONArray();
        }
        for (int i = 0; i < countriesArray.length(); i++) {
            JSONObject countryObj = countriesArray.optJSONObject(i);
            if (countryObj == null) continue;
            String countryName = countryObj.optString("name");
            String countryCode = countryObj.optString("code");
            String courseCode = countryObj.optString("crs_code");
            // Counter for the synthetic USA entry; after the "All States" zone takes id 1, it is
            // 2, and the USA state ids start from there.
            int zoneId = 1;
            // Only the code "USA" gets an extra "All States" zone ahead of its real states, using
            // the fixed code "US-USA".
            if (countryCode.equals("USA")) {
                Zone allState = new Zone(zoneId, i + 1, "All States", "USA", "US-USA");
                zoneId++;
                allStates.add(allState);
            }
            JSONArray statesArray = countryObj.optJSONArray("states");
            if (statesArray != null) {
                for (int j = 0; j < statesArray.length(); j++) {
                    JSONObject stateObj = statesArray.optJSONObject(j);
                    if (stateObj == null) continue;
                    String stateName = stateObj.optString("name");
                    String stateCode = stateObj.optString("code");
                    String stateCourseCode = stateObj.optString("course_code");
                    int stateId;
                    // Example: USA at index 0 with states [AL, AK] gives All States id 1, AL id 2
                    // and AK id 3, all under country id 1. A non-USA country's states are numbered
                    // 1, 2, and so on.
                    if ("USA".equals(countryCode)) {
                        stateId = j + zoneId;
                    } else {
                        stateId = j + 1;
                    }
                    Zone zone = new Zone(stateId, i + 1, stateName, stateCode, stateCourseCode);
                    allStates.add(zone);
                }
            }
            // The country is added after its states, but the ids come from the loop index, so the
            // order of the lists does not change the ids.
            Country country = new Country(i + 1, countryName, countryCode, courseCode);
            allCountries.add(country);
        }
        // useCrs alone picks the table pair, so the two lookups fill separate tables and do not
        // overwrite each other.
        CountryStateDatabase countryStateDatabase = new CountryStateDatabase(context);
        SQLiteDatabase database = countryStateDatabase.getWritableDatabase();
        String countryTable = useCrs ? "country_course" : "country";
        String zoneTable    = useCrs ? "zone_course"    : "zone";
        // Deletes and inserts run in one transaction. If any step throws before
        // setTransactionSuccessful, endTransaction rolls back and the previous rows stay.
        database.beginTransaction();
        try {
            // Clears the old rows first, so the tables end up holding only this response's data
            // and no duplicate rows.
            database.execSQL("DELETE FROM " + countryTable);
            database.execSQL("DELETE FROM " + zoneTable);
            ContentValues content;
            for (int i = 0; i < allCountries.size(); i++) {
                content = CountryStateDatabase.convertCountryToContentValue(allCountries.get(i));
                database.insert(countryTable, null, content);
            }
            for (int i = 0; i < allStates.size(); i++) {
                content = CountryStateDatabase.convertStateToContentValue(allStates.get(i));
                database.insert(zoneTable, null, content);
            }
            // Marks the work for commit; endTransaction in finally then commits it or, if this
            // line was never reached, rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (useCrs) {
            Log.d("GhinStatus", "Course Countries/Zones (use_crs) inserted");
        } else {
            Log.d("GhinStatus", "Countries and states (without use_crs) inserted into db");
        }
    }

    /**
     * Sends two independent lookups, with use_crs false and true, that share one OkHttpClient.
     * Each stores its result through parseAndStoreCountriesAndZones and calls the callback
     * separately, so one call to this method can produce two callbacks, in either order and
     * possibly one success and one failure.
     */
    public static void getCountriesAndStates(final GhinActivity activity, final GhinCallback ghinCallback) {
        // Built once and shared by both requests below, so they use the same 30-second timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // --- Call 1: use_crs=false → results go into the normal tables ---
        AndroidNetworking.get(GhinApi.COUNTRIES_AND_STATES)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("all_world_countries_and_states", "false")
                .addQueryParameter("use_crs", "false")
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Parsing runs inside the response callback, which the database
                        // transaction relies on for its data.
                        try {
                            parseAndStoreCountriesAndZones(activity, response, false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Called even when parsing threw, so success does not prove the tables
                        // were refreshed.
                        ghinCallback.onSuccess("");
                    }
                    @Override
                    public void onError(ANError anError) {
                        // First of up to two failure reports; the other request goes ahead on its
                        // own.
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });

        // --- Call 2: use_crs=true → results go into the course-specific tables ---
        AndroidNetworking.get(GhinApi.COUNTRIES_AND_STATES)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("all_world_countries_and_states", "false")
                .addQueryParameter("use_crs", "true")
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setPriority(Priority.HIGH)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Stores into the course-specific tables because useCrs is true.
                        try {
                            parseAndStoreCountriesAndZones(activity, response, true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Second success callback for the same call to this method; callers that
                        // count completions should expect two.
                        ghinCallback.onSuccess("");
                    }
                    @Override
                    public void onError(ANError anError) {
                        // This failure is independent of the first request's result.
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Reads one value from the encrypted preferences file, returning "" when the key is absent.
     */
    public static String getUserStoreInformation(String key, Context ctx) {
        SharedPreferencesHelper.Companion secPreferencesHelper = SharedPreferencesHelper.Companion;
        SharedPreferences sharedPref = secPreferencesHelper.getEncryptedSharedPreferences(ctx, "com.lanrivel.user_secured_preferences");
        return sharedPref.getString(key, "");
    }

    // Fetches a new token using the stored credentials
    public static void getToken(Context ctx, final GhinCallback ghinCallback) {
        // Reads the stored username and password from encrypted preferences, so missing values are
        // sent as empty strings.
        JSONObject json = new JSONObject();
        JSONObject jsonLogin = new JSONObject();
        try {
            jsonLogin.put(EMAIL, getUserStoreInformation("com.lanrivel.username", ctx));
            jsonLogin.put(PASSWORD, getUserStoreInformation("com.lanrivel.psw", ctx));
            // remember_me is sent as the string "false" here, while loginGolfer sends a JSON
            // boolean.
            jsonLogin.put("remember_me", "false");
            json.put("user", jsonLogin);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // As in loginGolfer, the time is recorded when the request is sent.
        GhinActivity.lastTokenTime = System.currentTimeMillis();
        // Uses the plain users/login endpoint with no encoded token field, unlike loginGolfer.
        AndroidNetworking.post(GhinApi.BASE_URL + "users/login.json")
                .addJSONObjectBody(json) // posting json
                .setContentType("application/json")
                .setPriority(Priority.IMMEDIATE)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Replaces the shared token used by later Bearer headers; a response
                        // without "token" stores "".
                        GhinActivity.token = response.optString("token");
                        ghinCallback.onSuccess(GhinActivity.token);
                    }
                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Sends a DELETE for the logged-in account with the current Bearer token. Any successful
     * response gives onSuccess(true), and errors pass through NetworkErrorHelper to onFailure.
     */
    public static void deleteGolferProfile(GhinCallback ghinCallback) {
        AndroidNetworking.delete(GhinApi.BASE_URL + "ghin_account_deletion.json")
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response content is ignored; only success or failure is reported.
                        ghinCallback.onSuccess(true);
                    }
                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));

                    }
                });
    }

    /**
     * Registers a new trial golfer with the form fields nested under a golfer object. There is no
     * Authorization header and timeouts are longer, at 60 seconds. Success gives true; on failure
     * the error is tagged before NetworkErrorHelper turns it into a message.
     */
    public static void createTrialGolfer(String firstName, String lastName, String zip, String gender,
                                         String email, String emailConfirmation, String password,
                                         String passwordConfirmation, Boolean termsAndConditions,
                                         GhinCallback ghinCallback) {
        JSONObject json = new JSONObject();
        JSONObject golfer = new JSONObject();

        // A JSONException here is swallowed, and the request below still posts whatever fields
        // were added before it.
        try {
            golfer.put("first_name", firstName);
            golfer.put("last_name", lastName);
            golfer.put("gender", gender);
            golfer.put("email", email);
            golfer.put("email_confirmation", emailConfirmation);
            golfer.put("password", password);
            golfer.put("password_confirmation", passwordConfirmation);
            golfer.put("terms_accepted", termsAndConditions);
            // The zip code is sent last under zip_code; the JSON key order does not matter to the
            // server.
            golfer.put("zip_code", zip);
            json.put("golfer", golfer);
        } catch (JSONException e) {
        }

        AndroidNetworking.post(GhinApi.SEARCH_GOLFERS_METHODS + CREATE_TRIAL_GOLFER_URL)
                .setPriority(Priority.IMMEDIATE)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(json)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }
                    @Override
                    public void onError(ANError anError) {
                        // The error detail is overwritten before NetworkErrorHelper sees it, so
                        // the helper receives "registrationError" instead of the library's own
                        // detail.
                        anError.setErrorDetail("registrationError");
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }

    /**
     * Asks the server for trial-state messages for the golfer in GhinActivity.mGhinNumber, telling
     * it which screen is showing. An empty status yields a TrialGolferStateResult, and any other
     * status yields null.
     */
    public static void checkTrialGolferState(String currentScreen,
                                             GhinCallback ghinCallback) {
        // The path uses the static golfer number, so it must be set before this call.
        AndroidNetworking.get(GhinApi.SEARCH_GOLFERS_METHODS + "/" + GhinActivity.mGhinNumber + CHECK_TRIAL_URL)
                .setPriority(Priority.IMMEDIATE)
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addQueryParameter("screen", currentScreen)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // An empty or missing status means messages are present; any non-empty
                        // status is reported as null.
                        if (response.optString("status").equals("")) {
                            JSONArray jsonMessages = response.optJSONArray("messages");
                            int messageCount = response.optInt("messageCount");
                            List<TrialGolferMessage> messages = new ArrayList<>();
                            // requireNonNull throws NullPointerException when status is empty but
                            // messages is missing, and that exception is not caught here.
                            for (int i = 0; i < Objects.requireNonNull(jsonMessages).length(); i++) {
                                JSONObject jsonMessage = jsonMessages.optJSONObject(i);
                                String headline = jsonMessage.optString("headline");
                                String subHeadline = jsonMessage.optString("sub_headline");
                                String copy = jsonMessage.optString("copy");
                                String subCopy = jsonMessage.optString("sub_copy");
                                String icon = jsonMessage.optString("icon");
                                boolean showSignup = jsonMessage.optBoolean("show_signup");
                                // The constructor takes headline, copy, subHeadline and subCopy in
                                // that order, which differs from the order the fields are read
                                // above.
                                messages.add(new TrialGolferMessage(headline, copy, subHeadline, subCopy, icon, showSignup));
                            }
                            // messageCount comes from the server and is not checked against the
                            // number of parsed messages.
                            TrialGolferStateResult trialGolferStateResult = new TrialGolferStateResult(messages, messageCount);
                            ghinCallback.onSuccess(trialGolferStateResult);
                        } else {
                            // Null here is a valid success result meaning there are no messages,
                            // not an error.
                            ghinCallback.onSuccess(null);
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError));
                    }
                });
    }
}
