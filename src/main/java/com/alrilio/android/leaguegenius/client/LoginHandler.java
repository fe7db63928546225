/*
 * Sends a login request with the user's email, password, local API version and an optional ggid as
 * query parameters, then parses the JSON reply into fields that callers read through the getters.
 * getNetworkRequest builds the URL and registers this object as the listener of the returned
 * ContentRequest, so the reply body arrives in onContentReady. The getters return their defaults
 * until that callback has run. The nested GgidResponse holds the ggid details and is Parcelable so
 * it can be passed between Android components. Nothing is written to the content provider and no
 * URIs are notified.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHandler extends GeniusApi.RemoteHandler implements
ContentRequest.OnContentReadyListener {
    /**
     * Template with six positional arguments: %1$d is the integer API version, %2$s to %4$s are
     * email, password and ggid, and %5$s and %6$s fill api_version and product. Values are
     * inserted as given, so callers must encode them first.
     */
    private static final String URL_LOGIN = GeniusApi.URL_BASE
            + "user?source=android"
            + "&version=%1$d" + "&email=%2$s" + "&password=%3$s" + "&ggid=%4$s"
            + "&api_version=%5$s&product=%6$s";

    private int mLocalApiVersion;
    private String mUserEmail;
    private String mUserPassword;
    private long mUserId;
    /**
     * Set from the ggid message when the ggid type is error. It is overwritten by the top-level
     * error object's message when one is present, because that object is parsed later in
     * onContentReady.
     */
    private String mErrorMsg;
    /**
     * Read from the error object's open_gtg flag; stays false when the reply has no error object.
     */
    private boolean mOpenAlriLio;
    private boolean mNeedUpgrade;
    private String mGgid;

    /**
     * Stays null unless a non-empty ggid was passed in and parsing got as far as storing the
     * response.
     */
    private GgidResponse mGgidResponse;

    /**
     * Holds the ggid part of the login reply; every field is a string, including flag-like ones
     * such as canEdit, exactly as optString returned it.
     */
    public static class GgidResponse implements Parcelable{
        public String ggid;
        public String ggidType;
        public String message;
        public String leagueName;
        public String roundDate;
        public String roundLabel;
        public String player1;
        public String player2;
        public String player3;
        public String player4;
        public String player5;
        public String player6;
        public String courseName;
        public String scoringRange;
        public String roundId;
        public String canEdit;
        public String roundName;
        public String scoringType;
        public String extraHolesType;
        public String canMobileApps;
        public String is_verification_station;
        public String display_existing_scores;
        public String can_enter_after_verification;

        /**
         * Values that ggidType is compared against; only TYPE_ERROR is checked in this file.
         */
        public static final String TYPE_ERROR = "error";
        public static final String TYPE_ROUND = "round";
        public static final String TYPE_LEAGUE = "league";
        public static final String TYPE_EVENT = "event";
        
        public GgidResponse() {
        }

        /**
         * Fields must be read in exactly the order writeToParcel writes them, because a Parcel
         * carries no field names. can_enter_after_verification comes before
         * display_existing_scores in both methods, and a new field must go at the same position in
         * both.
         */
        public GgidResponse(Parcel in) {
            ggid = in.readString();
            leagueName= in.readString();
            ggidType  = in.readString();
            message   = in.readString();
            roundDate = in.readString();
            roundLabel= in.readString();
            
            player1 = in.readString();
            player2 = in.readString();
            player3 = in.readString();
            player4 = in.readString();
            player5 = in.readString();
            player6 = in.readString();
            courseName = in.readString();
            scoringRange = in.readString();
            roundId = in.readString();
            canEdit = in.readString();
            roundName = in.readString();
            scoringType = in.readString();
            extraHolesType = in.readString();
            canMobileApps=in.readString();
            is_verification_station = in.readString();
            can_enter_after_verification = in.readString();
            display_existing_scores = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(ggid);
            out.writeString(leagueName);
            out.writeString(ggidType);
            out.writeString(message);
            out.writeString(roundDate);
            out.writeString(roundLabel);
            
            out.writeString(player1);
            out.writeString(player2);
            out.writeString(player3);
            out.writeString(player4);
            out.writeString(player5);
            out.writeString(player6);
            
            out.writeString(courseName);
            out.writeString(scoringRange);
            out.writeString(roundId);
            out.writeString(canEdit);
            out.writeString(roundName);
            out.writeString(scoringType);
            out.writeString(extraHolesType);
            out.writeString(canMobileApps);
            out.writeString(is_verification_station);
            out.writeString(can_enter_after_verification);
            out.writeString(display_existing_scores);
        }
        
        
        
        /**
         * Required by the Parcelable contract so Android can rebuild single instances and arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<GgidResponse> CREATOR = new Parcelable.Creator<GgidResponse>() {
            public GgidResponse createFromParcel(Parcel in) {
                return new GgidResponse(in);
            }

            public GgidResponse[] newArray(int size) {
                return new GgidResponse[size];
            }
        };
        
    }
    

    /**
     * Stores the arguments unchecked; a null or empty ggid means no GgidResponse is produced after
     * parsing.
     */
    public LoginHandler(int localApiVersion, String email, String password,
            String ggid) {
        mLocalApiVersion = localApiVersion;
        mUserEmail = email;
        mUserPassword = password;
        this.mGgid = ggid;
    }

    @Override
    public List<Uri> getChangeNotificationUris() {
        return null; // don't notify
    }

    @Override
    public NetworkRequest getNetworkRequest() {
        String encPassword = null;
        // A URL with the raw values is built first, so one exists even if the encoding step below
        // throws.
        String url = String.format(Locale.US, URL_LOGIN, mLocalApiVersion,
                mUserEmail, mUserPassword, mGgid, "2","usga");
        try {
            encPassword = URLEncoder.encode(mUserPassword, "UTF-8");
            // Email and ggid are encoded only when non-null; a null is passed to String.format,
            // which prints it as the text null in the URL.
            String encEmail = mUserEmail == null ? null : URLEncoder.encode(mUserEmail, "UTF-8");
            String encGgid = mGgid == null ? null : URLEncoder.encode(mGgid, "UTF-8");
            // Build the URL with the encoded values
            url = String.format(Locale.US, URL_LOGIN, mLocalApiVersion,
                    encEmail, encPassword, encGgid, "2","usga");
        } catch (UnsupportedEncodingException e) {
            // fall back to the URL with the unencoded password
        }
        return new ContentRequest(url, this);
    }

    @Override
    public void onContentReady(String response) {
        // An empty or null body returns at once, so every field keeps its earlier value and the
        // getters report defaults.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            // A JSONException anywhere below stops parsing at that point. Fields already assigned
            // keep their values, and mGgidResponse is left unset if the failure comes before it is
            // stored.
            JSONObject json = new JSONObject(response);

            GgidResponse ggidResponse;
            String ggidType = "";
            JSONObject jUser = json.optJSONObject("user");

            // The user object is optional, but when it is present both id and need_upgrade are
            // required. A missing key throws and skips the rest of the parse, including the error
            // object.
            if (null != jUser) {
                mUserId = jUser.getLong("id");
                mNeedUpgrade = jUser.getBoolean("need_upgrade");
            }

            JSONObject jGgid = json.optJSONObject("ggid");

            ggidResponse = new GgidResponse();
            // A GgidResponse is kept only when the caller supplied a non-empty ggid; otherwise any
            // ggid object in the reply is ignored.
            if (mGgid != null) {
                if (mGgid != "" && !mGgid.equals("")) {
                    ggidResponse.ggid = mGgid;
                    // With a ggid object, ggid_type and message are required, while the other keys
                    // use optString, so missing ones become empty strings rather than null.
                    if (null != jGgid) {
                        ggidType = jGgid.getString("ggid_type");
                        ggidResponse.ggidType = ggidType;
                        ggidResponse.message     = jGgid.getString("message");
                        ggidResponse.leagueName  = jGgid.optString("league_name"); // use optString to fail silently if league_name field doesn't exist in response json.
                        ggidResponse.roundDate   = jGgid.optString("round_date");
                        ggidResponse.roundLabel  = jGgid.optString("round_label");
                        ggidResponse.player1      = jGgid.optString("player1");
                        ggidResponse.player2      = jGgid.optString("player2");
                        ggidResponse.player3      = jGgid.optString("player3");
                        ggidResponse.player4      = jGgid.optString("player4");
                        ggidResponse.player5      = jGgid.optString("player5");
                        ggidResponse.player6      = jGgid.optString("player6");
                        ggidResponse.courseName   = jGgid.optString("course_name");
                        // This reply key is camelCase, unlike the snake_case keys around it.
                        ggidResponse.scoringRange = jGgid.optString("scoringRange");
                        ggidResponse.roundId      = jGgid.optString("round_id");
                        ggidResponse.canEdit      = jGgid.optString("can_edit");
                        ggidResponse.roundName    = jGgid.optString("round_name");
                        ggidResponse.scoringType  = jGgid.optString("scoring_type");
                        ggidResponse.extraHolesType=jGgid.optString("extra_holes");
                        ggidResponse.canMobileApps=jGgid.optString("can_mobile_apps");
                        ggidResponse.is_verification_station=jGgid.optString("is_verification_station");
                        ggidResponse.display_existing_scores=jGgid.optString("display_existing_scores");
                        // The field can_enter_after_verification is filled from the reply key
                        // edit_after_verification.
                        ggidResponse.can_enter_after_verification=jGgid.optString("edit_after_verification");
                        // An error-typed ggid also becomes the handler's error message, so
                        // getErrorMessage reports it even without a top-level error object.
                        if(GgidResponse.TYPE_ERROR.equals(ggidResponse.ggidType)){
                            mErrorMsg=ggidResponse.message;
                        }
                        
                    } else {
                        // Without ggid details, take the type from the user object if present.
                        if (jUser != null) {
                            // ggid_type is required here; if the user object lacks it, the
                            // JSONException skips storing mGgidResponse entirely.
                            ggidType = jUser.getString("ggid_type");
                            ggidResponse.canMobileApps=jUser.optString("can_mobile_apps");
                        }
                        // With no user object either, the type stays the empty string set at the
                        // top of the method.
                        ggidResponse.ggidType = ggidType;
                    }
                    mGgidResponse = ggidResponse;
                }
            }

            // Parsed last, so its message replaces any message taken from an error-typed ggid.
            JSONObject jError = json.optJSONObject("error");
            if (null != jError) {
                mErrorMsg = jError.getString("message");
                // open_gtg is required whenever the error object exists.
                mOpenAlriLio = jError.getBoolean("open_gtg");
            }
        } catch (JSONException e) {
            Log.e("GTG", "Error parsing JSON", e);
        }
    }

    @Override
    public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
        return null;
    }

    public String getErrorMessage() {
        return mErrorMsg;
    }

    public GgidResponse getGgidResponse() {
        return mGgidResponse;
    }

    public long getUserId() {
        return mUserId;
    }

    public boolean needUpgrade() {
        return mNeedUpgrade;
    }

    public boolean shouldOpenAlriLio() {
        return mOpenAlriLio;
    }
}
