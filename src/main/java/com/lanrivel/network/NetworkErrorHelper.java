/*
 * Turns a failed Fast Android Networking request into one message that can be shown to the user.
 * It checks the error detail first, then the error code and fixed phrases found in the raw body,
 * and finally field-specific arrays inside the body's errors object. The first check that matches
 * decides the message. Anything unrecognised or unparsable falls back to DEFAULT_ERROR_MESSAGE,
 * which is also public so other network classes can report the same text.
 */
package com.lanrivel.network;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkErrorHelper {

    public static final  String  DEFAULT_ERROR_MESSAGE = "An error has occurred. Please try again later. If the problem persists, please contact technical support.";
    private static final String  CONNECTION_ERROR      = "connectionError";
    private static final String  CONNECTION_ERROR_MESSAGE      = "An error has occurred. This may be due to poor connection. Please try again later.";
    /**
     * Public so other code can compare an error detail against the same value that
     * handleErrorMessage checks.
     */
    public static final  String  REGISTRATION_ERROR    = "registrationError";
    private static final String  ERRORS                = "errors";
    private static final  String PLAYED_AT_FIELD       = "played_at";

    private static final String UNAUTHORIZED_ACCESS_ERROR_MESSAGE = "You are not authorized to access GHIN products. Please contact your Golf Club.";
    private static final String SCORE_CANT_BE_DELETED = "The score can no longer be deleted. Please contact your club admin.";
    private static final String SCORE_ERROR            = "score";

    public static String handleErrorMessage(ANError networkError) {
        String errorMessage = DEFAULT_ERROR_MESSAGE;
        // Connection failures are identified by the error detail alone, so the body is never read
        // for them.
        if (networkError.getErrorDetail().equals(CONNECTION_ERROR)) return CONNECTION_ERROR_MESSAGE;
        if (networkError.getErrorDetail().equals(REGISTRATION_ERROR)) {
            try {
                JSONObject regError = new JSONObject(networkError.getErrorBody());
                // For registration errors, errors is read as one string. A missing or empty value
                // falls back to the default message, and a body that is not valid JSON also
                // returns the default.
                errorMessage = regError.optString(ERRORS);
                if (errorMessage.isEmpty()) errorMessage = DEFAULT_ERROR_MESSAGE;
                return errorMessage;
            } catch (JSONException e) {
                return DEFAULT_ERROR_MESSAGE;
            }
        }
        // Every check below calls getErrorBody().contains or parses the body. A null body is
        // therefore settled here, using only the HTTP code.
        if (networkError.getErrorBody() == null) {
            return networkError.getErrorCode() == 401 ? UNAUTHORIZED_ACCESS_ERROR_MESSAGE : DEFAULT_ERROR_MESSAGE;
        }
        // These plain-text phrase checks run before the 401 test. A 401 whose body contains one of
        // these phrases returns the phrase, not the unauthorized message.
        if (networkError.getErrorBody().contains("Current password is incorrect.")) {
            return "Current password is incorrect.";
        }
        if (networkError.getErrorBody().contains("New passwords must be different from old password.")) {
            return "New passwords must be different from old password.";
        }
        if (networkError.getErrorCode() == 401)
            return UNAUTHORIZED_ACCESS_ERROR_MESSAGE;
        // The whole body is searched for SCORE_CANT_BE_DELETED, and the constant itself is
        // returned, so the server text must match it exactly.
        if (networkError.getErrorBody().contains(SCORE_CANT_BE_DELETED)) return SCORE_CANT_BE_DELETED;

        try {
            JSONObject errorBody;
            JSONArray jsonArray;
            JSONObject jsonObject = new JSONObject(networkError.getErrorBody());
            // From here the body must be a JSON object with an errors object. Anything else throws
            // and ends in the catch, which returns the default message.
            errorBody = jsonObject.getJSONObject(ERRORS);
            if(errorBody.has("adjusted_gross_score")) {
                jsonArray = errorBody.getJSONArray("adjusted_gross_score");
                // Needs at least two entries. For example, ["must be at least 1","must be at most
                // 200"] yields "Adjusted gross score must be at least 1. Adjusted gross score must
                // be at most 200." With a single entry, getString(1) throws and the default
                // message is returned.
                return "Adjusted gross score " + jsonArray.getString(0) + ". Adjusted gross score " + jsonArray.getString(1) + ".";
            }
            if(errorBody.has("tee_set")) {
                jsonArray = errorBody.getJSONArray("tee_set");
                return jsonArray.getString(0);
            }
            // The combined front/back check must come before the single-side checks. Otherwise, a
            // body holding both keys would report only Front9.
            if(errorBody.has("front9_adjusted") && errorBody.has("back9_adjusted")) {
                JSONArray frontNine = errorBody.getJSONArray("front9_adjusted");
                JSONArray backNine = errorBody.getJSONArray("back9_adjusted");
                return "Front9 " + frontNine.getString(0) + ". Back9 " + backNine.getString(0) + ".";
            }
            if(errorBody.has("front9_adjusted")) {
                jsonArray = errorBody.getJSONArray("front9_adjusted");
                return "Front9 " + jsonArray.getString(0);
            }
            if(errorBody.has("back9_adjusted")){
                jsonArray = errorBody.getJSONArray("back9_adjusted");
                return "Back9 " + jsonArray.getString(0);
            }
            if(errorBody.has("team_1")){
                jsonArray = errorBody.getJSONArray("team_1");
                String tempErrorMessage = jsonArray.getString(0);
                // Any first team_1 message that contains the invalid-tee sentence is cut down to
                // just that sentence. Other messages are passed through unchanged.
                if (tempErrorMessage.contains("This tee is not valid.")) {
                    errorMessage = "This tee is not valid.";
                } else {
                    errorMessage = tempErrorMessage;
                }
                return errorMessage;
            }

            if (errorBody.has(PLAYED_AT_FIELD) && errorBody.has(PLAYED_AT_FIELD)) {
                jsonArray = errorBody.getJSONArray(PLAYED_AT_FIELD);
                return jsonArray.getString(0);
            }
            // The remaining keys are checked in this fixed order, and each returns only the first
            // entry of its array. If a body has several of these keys, the earliest key in the
            // order wins.
            if (errorBody.has("hole_details")) {
                jsonArray = errorBody.getJSONArray("hole_details");
                return jsonArray.getString(0);
            }
            if (errorBody.has("hi")) {
                jsonArray = errorBody.getJSONArray("hi");
                return jsonArray.getString(0);
            }
            if (errorBody.has("golfer_id")) {
                jsonArray = errorBody.getJSONArray("golfer_id");
                return jsonArray.getString(0);
            }
            if (errorBody.has("golfer")) {
                jsonArray = errorBody.getJSONArray("golfer");
                return jsonArray.getString(0);
            }
            if (errorBody.has("scores")) {
                jsonArray = errorBody.getJSONArray("scores");
                return jsonArray.getString(0);
            }
            if (errorBody.has(SCORE_ERROR)) {
                jsonArray = errorBody.getJSONArray(SCORE_ERROR);
                return jsonArray.getString(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return DEFAULT_ERROR_MESSAGE;
        }
        // Reached when errors parsed but held none of the recognised keys.
        return DEFAULT_ERROR_MESSAGE;
    }

}
