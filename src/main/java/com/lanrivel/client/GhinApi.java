/*
 * Runs each remote call through a handler object and packages the outcome for the caller. Each
 * public call method builds a RemoteHandler and passes it to applyHandler. applyHandler executes
 * the handler's network request on the shared HTTP client, applies the handler's content provider
 * operations in one batch and sends change notifications. The calling method then copies the
 * handler's parsed data and an action string into the GhinResult bundle. Saved username, password
 * and id are read from an encrypted preferences file at construction and written back each time
 * setCredentials runs.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.lanrivel.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.impl.client.DefaultHttpClient;

public class GhinApi {

	/**
	 * Log tag used for the error entries written by applyHandler.
	 */
	public static final String TAG = "GhinGT";

	public static final int API_VERSION = 1;

	public static final String ANDROID_APP = "Android GHIN Mobile App";

	public static final String BEARER = "Bearer ";

	public static final String JSON = ".json";

	// Development
	public static String BASE_URL_DEVELOPMENT = "https://dev-api.example/api/v1/";

	// Production
	public static String BASE_URL_PRODUCTION = System.getProperty("ghin.api.url", "https://api2.lanrivel.com/api/v1/");

	// Local
	public static String BASE_URL_LOCAL = "http://10.0.2.2:3000/api/v1/";

	// Staging
	public static String BASE_URL_STAGE = "https://stage-api.example/api/v1/";

	/**
	 * Starts as the production base, which itself may come from a system property. Every endpoint
	 * constant below is concatenated from BASE_URL once, during class initialization, so assigning
	 * a different base afterwards does not change any of them.
	 */
	public static String BASE_URL = BASE_URL_PRODUCTION;

	/**
	 * Taken from a system property when one is set, otherwise from the built-in default; unlike
	 * the endpoint constants it does not derive from BASE_URL.
	 */
	public static final String TOURNAMENTS_AND_EVENTS_URL = System.getProperty("tournaments.api.url", "http://192.168.1.105:3000/api/leagues/usga_tm_integration_leagues");

	/*
	 * -------------------------------------------------------
	 * 
	 * GOLFER_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/golfermethods.asmx/
	 * 
	 */

	public static final String GOLFER_METHODS = BASE_URL
			+ "golfermethods.asmx/";

	/*
	 * SCORE_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/scores
	 */

	public static final String SCORE_METHODS = BASE_URL + "scores";

	/*
	 * COURSE_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/coursemethods.asmx/
	 */
	public static final String COURSE_METHODS = BASE_URL + "coursemethods.asmx/";

	/*
	 * CRS_COURSE_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/crsCourseMethods.asmx/
	 */
	public static final String CRS_COURSE_METHODS = BASE_URL
			+ "crsCourseMethods.asmx/";

	/*
	 * COUNTRIES_AND_STATES:
	 * 
	 * https://api2.lanrivel.com/api/v1/get_countries_and_states.json
	 */
	public static final String COUNTRIES_AND_STATES = BASE_URL
			+ "get_countries_and_states.json";

	/*
	 * FEDERATION_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/federations/
	 */

	public static final String FEDERATION_METHODS = BASE_URL + "federations/";

	/*
	 * ASSOCIATION_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/associations/
	 */
	public static final String ASSOCIATION_METHODS = BASE_URL + "associations/";

	/*
	 * CLUB_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/clubs/
	 */
	public static final String CLUB_METHODS = BASE_URL + "clubs/";

	/*
	 * SEARCH_GOLFERS:
	 * 
	 * https://api2.lanrivel.com/api/v1/golfers
	 */
	public static final String SEARCH_GOLFERS_METHODS = BASE_URL + "golfers";

	/*
	 * STROKES:
	 * 
	 * https://api2.lanrivel.com/api/v1/strokes
	 */
	public static final String STROKES = BASE_URL + "strokes";

	/*
	 * MATCH_STATUS:
	 * 
	 * https://api2.lanrivel.com/api/v1/match_status
	 */
	public static final String MATCH_STATUS = BASE_URL + "match_status";

	/*
	 * DRAFT_SCORE:
	 * 
	 * https://api2.lanrivel.com/api/v1/draft_score
	 */
	public static final String DRAFT_SCORE = BASE_URL + "draft_score";

	/*
	 * HANDICAP_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/handicap/golfer/
	 */
	public static final String HANDICAP_METHODS = BASE_URL
			+ "handicap/golfer/";

	/*
	 * SCORES_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/scores/
	 */
	public static final String SCORES_METHODS = BASE_URL + "scores/";

	/*
	 * COURSE_HANDICAPS_METHODS:
	 * 
	 * https://api2.lanrivel.com/api/v1/course_handicaps
	 */

	public static final String COURSE_HANDICAPS_METHODS = BASE_URL
			+ "course_handicaps";

	/*
	 * MAX_HOLE_SCORES:
	 * 
	 * https://api2.lanrivel.com/api/v1/maximum_hole_scores
	 */
	public static final String MAX_HOLE_SCORES = BASE_URL
			+ "maximum_hole_scores";

	/*
	 * AVERAGE_HOLE_SCORES:
	 * 
	 * https://api2.lanrivel.com/api/v1/average_hole_scores
	 */
	public static final String AVERAGE_HOLE_SCORES = BASE_URL
			+ "average_hole_scores";

	/*
	 * RULES_AI_ACCESS:
	 * 
	 * https://api2.lanrivel.com/api/v1/golfers/
	 */
	public static final String RULES_AI_ACCESS = BASE_URL + "golfers/";

	// SharedPreferences for authentication
	private static final String USER_STORE_PREFS_NAME = "ghin_user";
	/**
	 * Keys inside the encrypted user preferences file: setCredentials writes all three and the
	 * static getters read them back, defaulting to null.
	 */
	private static final String USER_STORE_KEY_GHIN_ID = "ghin_id";
	private static final String USER_STORE_KEY_USERNAME = "username";
	private static final String USER_STORE_KEY_PASSWORD = "password";

	// SharedPreferences for session cookie
	private static final String SESSION_COOKIE_PREFS_NAME = "session_cookie";
	private static final String SESSION_COOKIE_KEY_COOKIE = "cookie";

	/**
	 * Shared by every call, since applyHandler hands this same client to each handler's
	 * NetworkRequest.execute, so any state the client holds carries over between requests.
	 */
	private DefaultHttpClient mHttpClient;
	/**
	 * Receives the batched operations and change notifications issued in applyHandler.
	 */
	private ContentResolver mResolver;

	// Holds current user credentials
	private String mGhinId;
	/**
	 * In-memory copies, assigned only by setCredentials, which runs from the constructor and can
	 * be called again later.
	 */
	private String mUsername;
	private String mPassword;

	/**
	 * Restores saved credentials by reading each stored value and passing it back through
	 * setCredentials, which writes the same values to storage again. If nothing was saved yet, all
	 * three fields end up null.
	 */
	public GhinApi(Context ctx, DefaultHttpClient httpClient,
			ContentResolver resolver) {
		super();
		mHttpClient = httpClient;
		mResolver = resolver;

		// Fetch saved user credentials
		setCredentials(ctx, getStoredUsername(ctx), getStoredPassword(ctx),
				getStoredGhinId(ctx));
	}

	/**
	 * Fields are updated before storage is touched. commit writes synchronously, so a getStored
	 * call made right after this returns the new values.
	 */
	public void setCredentials(Context ctx, String username, String password,
			String ghinId) {
		mUsername = username;
		mPassword = password;
		mGhinId = ghinId;

		// Store credentials
		SharedPreferences prefs = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(ctx, USER_STORE_PREFS_NAME);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(USER_STORE_KEY_USERNAME, mUsername)
				.putString(USER_STORE_KEY_PASSWORD, mPassword)
				.putString(USER_STORE_KEY_GHIN_ID, mGhinId).commit();
	}

	/**
	 * Each static getter opens the encrypted preferences file by name and returns null when its
	 * key is absent, for example before the first setCredentials call.
	 */
	public static String getStoredUsername(Context ctx) {
		SharedPreferences prefs = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(ctx, USER_STORE_PREFS_NAME);
		return prefs.getString(USER_STORE_KEY_USERNAME, null);
	}

	public static String getStoredPassword(Context ctx) {
		SharedPreferences prefs = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(ctx, USER_STORE_PREFS_NAME);
		return prefs.getString(USER_STORE_KEY_PASSWORD, null);
	}

	public static String getStoredGhinId(Context ctx) {
		SharedPreferences prefs = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(ctx, USER_STORE_PREFS_NAME);
		return prefs.getString(USER_STORE_KEY_GHIN_ID, null);
	}

	/**
	 * Outcome of one call. networkSuccess turns true once the request has executed; success turns
	 * true only after storage and notifications have also finished. data starts as an empty
	 * Bundle, and the calling methods fill it whether or not the call succeeded.
	 */
	public static class GhinResult {
		public boolean success;
		public boolean networkSuccess;
		public int errorCode;
		public String errorMessage;
		public Bundle data = new Bundle();
	}

	/**
	 * Like every call method below, it stores whatever the handler holds even after a failure.
	 * position and target are echoed back unchanged so the receiver can match the reply to its
	 * request, and the action string tells the receiver which call produced the bundle.
	 */
	public GhinResult getCourse(String courseId, String target, int position) {
		final GetCourseHandler handler = new GetCourseHandler(courseId);
		final GhinResult result = applyHandler(handler);
		result.data.putParcelable("course", handler.getCourse());
		result.data.putInt("position", position);
		result.data.putString("action", "com.lanrivel.action.ACTION_GET_COURSE");
		result.data.putString("target", target);
		return result;
	}

	public GhinResult searchCoursesByGeolocation(String lat, String lng) {
		final SearchCoursesByLocationHandler handler = new SearchCoursesByLocationHandler(
				lat, lng);
		final GhinResult result = applyHandler(handler);
		result.data.putParcelableArrayList("courses", handler.getResponse());
		result.data.putString("action",
				"com.lanrivel.action.ACTION_SEARCH_COURSES_BY_GEOLOCATION");
		return result;
	}

	public GhinResult teeListingNew(String courseNumber) {
		final TeeListingHandlerNew tlhn = new TeeListingHandlerNew(courseNumber);
		final GhinResult result = applyHandler(tlhn);
		result.data.putParcelableArrayList("tees", tlhn.getResponse());
		result.data.putString("action", "com.lanrivel.action.ACTION_TEE_LIST_NEW");
		return result;
	}

	/**
	 * filter is not passed to the handler; it is only echoed back in the result. numberOfHoles is
	 * passed to the handler as given.
	 */
	public GhinResult getMostRecentScores(String ghinNumber, String limit,
			String start, String stop, String scoreType, String numberOfHoles,
			String filter) {
		final MostRecentScoresHandler handler = new MostRecentScoresHandler(
				ghinNumber, limit, start, stop, scoreType, numberOfHoles);
		final GhinResult result = applyHandler(handler);
		result.data.putParcelableArrayList("scores", handler.getScores());
		result.data.putString("action",
				"com.lanrivel.action.ACTION_GET_MOST_RECENT_SCORES");
		// Keeps the part after the first '=' in numberOfHoles: "x=9" splits to ["x","9"] and
		// yields "9". A non-null value without '=' throws ArrayIndexOutOfBoundsException here,
		// outside applyHandler's try block.
		result.data.putString("noOfHoles",
				numberOfHoles != null ? numberOfHoles.split("=")[1] : null);
		result.data.putString("filter", filter);
		return result;
	}

	/**
	 * The handler splits the scores into 18-hole and 9-hole lists, stored under separate keys. The
	 * noOfHoles value is derived the same way as in getMostRecentScores.
	 */
	public GhinResult getRevScores(String ghinNumber, String clubId,
			String filter, String numberOfHoles) {
		final RevisionScoresHandler handler = new RevisionScoresHandler(
				ghinNumber, clubId);
		final GhinResult result = applyHandler(handler);
		result.data.putParcelableArrayList("scores18", handler.getScores18());
		result.data.putParcelableArrayList("scores9", handler.getScores9());
		result.data.putString("action",
				"com.lanrivel.action.ACTION_GET_REV_SCORES");
		result.data.putString("noOfHoles",
				numberOfHoles != null ? numberOfHoles.split("=")[1] : null);
		result.data.putString("filter", filter);
		return result;
	}

	public GhinResult getCountryCodes() {
		final CountryCodesHandler handler = new CountryCodesHandler();
		final GhinResult result = applyHandler(handler);
		result.data.putString("action", "com.lanrivel.action.ACTION_GET_COUNTRY_CODES");
		result.data.putParcelableArrayList("countries", handler.getCountries());
		return result;
	}

	public GhinResult getStateCodes() {
		final StateCodesHandler handler = new StateCodesHandler();
		final GhinResult result = applyHandler(handler);
		result.data.putString("action", "com.lanrivel.action.ACTION_GET_STATE_CODES");
		result.data.putParcelableArrayList("states", handler.getStates());
		return result;
	}

	/**
	 * The profile object is stored as its toString form rather than as a parcelable.
	 */
	public GhinResult getHandicapProfile(String mGhinNumber) {
		final HandicapProfileHandler handler = new HandicapProfileHandler(
				mGhinNumber);
		final GhinResult result = applyHandler(handler);
		result.data.putString("handicapProfile", handler
				.getHandicapProfileObject().toString());
		result.data.putString("action", "com.lanrivel.action.FIND_CLUB");
		return result;
	}

	public GhinResult getClub(String clubId) {
		final GetClubHandler handler = new GetClubHandler(clubId);
		final GhinResult result = applyHandler(handler);
		result.data.putString("associationId", handler.getAssociationId());
		result.data.putString("action", "com.lanrivel.action.ACTION_GET_CLUB");
		return result;
	}

	public GhinResult getAssociation(String associationId) {
		final GetAssociationHandler handler = new GetAssociationHandler(associationId);
		final GhinResult result = applyHandler(handler);
		result.data.putString("name", handler.getName());
		result.data.putString("action", "com.lanrivel.action.ACTION_GET_ASSOCIATION");
		return result;
	}

	public GhinResult getFollowing(String ghinNumber) {
		final GetFollowingHandler handler = new GetFollowingHandler(ghinNumber);
		final GhinResult result = applyHandler(handler);
		result.data.putStringArrayList("followers", handler.getResponse());
		result.data.putString("action", "com.lanrivel.action.ACTION_GET_FOLLOWING");
		return result;
	}

	/**
	 * Follow and unfollow return no data beyond the flags and the action string.
	 */
	public GhinResult follow(String currentGolfer, String golferToFollow) {
		final FollowHandler handler = new FollowHandler(currentGolfer, golferToFollow);
		final GhinResult result = applyHandler(handler);
		result.data.putString("action", "com.lanrivel.action.FOLLOW");
		return result;
	}

	public GhinResult unfollow(String currentGolfer, String golferToFollow) {
		final UnfollowHandler handler = new UnfollowHandler(currentGolfer,
				golferToFollow);
		final GhinResult result = applyHandler(handler);
		result.data.putString("action", "com.lanrivel.action.UNFOLLOW");
		return result;
	}

	/**
	 * The three post methods pass a prebuilt parameter string to their handler and return the
	 * handler's raw response string.
	 */
	public GhinResult postEscScore(String params) {
		final PostEscScoreHandler handler = new PostEscScoreHandler(params);
		final GhinResult result = applyHandler(handler);
		result.data.putString("response", handler.getResponse());
		result.data.putString("action", "com.lanrivel.action.POST_ESC_SCORE");
		return result;
	}

	public GhinResult postScore18H9And9(String params) {
		final PostScore18H9And9Handler handler = new PostScore18H9And9Handler(
				params);
		final GhinResult result = applyHandler(handler);
		result.data.putString("response", handler.getResponse());
		result.data.putString("action", "com.lanrivel.action.POST_SCORE_18H9And9");
		return result;
	}

	public GhinResult postScoreHbh(String params) {
		final PostScoreHbhHandler handler = new PostScoreHbhHandler(params);
		final GhinResult result = applyHandler(handler);
		result.data.putString("response", handler.getResponse());
		result.data.putString("action",
				"com.lanrivel.action.POST_SCORE_HBH");
		return result;
	}

	/**
	 * isActiveSeason is boxed so it can go through putSerializable.
	 */
	public GhinResult getTeeSetDetails(String teeId, long calendar) {
		final TeeSetDetailsHandler handler = new TeeSetDetailsHandler(teeId,
				calendar);
		final GhinResult result = applyHandler(handler);
		result.data.putSerializable("response", handler.getResponse());
		result.data.putSerializable("isActiveSeason",
				Boolean.valueOf(handler.isActiveSeason()));
		result.data.putString("action",
				"com.lanrivel.action.ACTION_GET_TEE_SET_DETAILS");
		return result;
	}

	/**
	 * type goes to the handler and is also returned unchanged as noOfHoles, without the '=' split
	 * used by the score methods.
	 */
	public GhinResult getHandicapHistoryNew(String ghinNumber, String clubId,
			String type) {
		final HandicapHistoryHandlerNew hhhn = new HandicapHistoryHandlerNew(
				ghinNumber, clubId, type);
		final GhinResult result = applyHandler(hhhn);
		result.data.putParcelableArrayList("handicap_history",
				hhhn.getResponse());
		result.data.putString("action",
				"com.lanrivel.action.ACTION_GET_HANDICAP_HISTORY");
		result.data.putString("noOfHoles", type);
		return result;
	}

	public GhinResult searchGolfers(String ghinNumber, String lastName,
			String firstName, String country, String state, String clubId) {
		final SearchGolfersHandler handler = new SearchGolfersHandler(ghinNumber,
				lastName, firstName, country, state, clubId);
		final GhinResult result = applyHandler(handler);
		result.data.putParcelableArrayList("golfers", handler.getResponse());
		result.data.putString("action", "com.lanrivel.action.SEARCH_GOLFERS");
		return result;
	}

	/**
	 * Both ids go to the handler, and its response is stored as a Serializable.
	 */
	public GhinResult getTournamentsAndEvents(String associationId, String clubId) {
		final TournamentsAndEventsHandler handler = new TournamentsAndEventsHandler(
				associationId, clubId);
		final GhinResult result = applyHandler(handler);
		result.data.putSerializable("response", handler.getResponse());
		result.data.putString("action",
				"com.lanrivel.action.ACTION_GET_TOURNAMENTS_AND_EVENTS");
		return result;
	}

	/**
	 * Runs a handler's steps in a fixed order and turns any exception into flags on the result.
	 * Nothing is rethrown, so callers must inspect success and networkSuccess.
	 */
	private GhinResult applyHandler(RemoteHandler handler) {
		final GhinResult result = new GhinResult();
		try {
			// Executes first; a NetworkException thrown here skips all storage and notification
			// steps.
			handler.getNetworkRequest().execute(mHttpClient);
			result.networkSuccess = true;

			// Built only after the request has run, so the handler can turn its response into
			// operations. A null list means nothing is stored; otherwise the whole list goes to
			// the named provider authority in a single applyBatch call.
			final ArrayList<ContentProviderOperation> operations = handler
					.buildContentProviderOperations();
			if (operations != null) {
				mResolver.applyBatch("com.advancedmobile.android.ghin.provider.GeniusProvider", operations);
			}
			// Sent after the batch so observers that re-query see the rows just written; a null
			// list skips notification.
			final List<Uri> changeNotificationUris = handler
					.getChangeNotificationUris();
			if (changeNotificationUris != null) {
				for (final Uri uri : changeNotificationUris) {
					mResolver.notifyChange(uri, null);
				}
			}
			result.success = true;
		} catch (final NetworkRequest.NetworkException e) {
			Log.e(TAG, "Network error", e);
			result.networkSuccess = false;
			result.success = false;
			Log.e(TAG, "Remote error while applying operations to content provider",
					e);
			result.success = false;
		} catch (final Exception e) {
			Log.e(TAG, "Error while applying operations to content provider",
					e);
			result.success = false;
		}
		return result;
	}

	/**
	 * Contract applyHandler relies on, called in this order: getNetworkRequest, then
	 * buildContentProviderOperations, then getChangeNotificationUris. Either of the last two may
	 * return null to skip its step.
	 */
	public abstract static class RemoteHandler {
		public abstract NetworkRequest getNetworkRequest();

		public abstract ArrayList<ContentProviderOperation> buildContentProviderOperations();

		public abstract List<Uri> getChangeNotificationUris();
	}

	/**
	 * Checked exception whose constructors pass a message, a cause, both or neither straight to
	 * Exception.
	 */
	public static class GeniusException extends Exception {
		private static final long serialVersionUID = -8216759711552327580L;

		public GeniusException() {
			super();
		}

		public GeniusException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}

		public GeniusException(String detailMessage) {
			super(detailMessage);
		}

		public GeniusException(Throwable throwable) {
			super(throwable);
		}

	}
}
