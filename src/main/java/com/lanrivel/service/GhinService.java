/*
 * Runs GHIN requests from intents. Each intent's action picks one GhinApi call, its extras supply
 * the arguments, and the GhinResult becomes either a success or a coded failure. onCreate builds
 * the single GhinApi from getHttpClient and the content resolver. onHandleCallbackIntent passes
 * each intent through processRequest, copies the result data into the callback bundle, and then
 * calls setSuccessful or setFailure. Callers put the public action constants on the intent, and
 * processRequest compares them with equals.
 */
package com.lanrivel.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanrivel.client.GhinApi;
import com.alrilio.android.leaguegenius.service.CallbackService;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class GhinService extends CallbackService {
    private static final String TAG = "GhinService";
    /**
     * Sent as the User-Agent of every client that getHttpClient builds.
     */
    private static final String USER_AGENT_STRING = "android/ghin";
    /**
     * Callers set these action strings on the intent. An action that processRequest has no branch
     * for gets a default GhinResult.
     */
    public static final String ACTION_COURSE_LIST_STARTS_WITH = "com.lanrivel.action.ACTION_COURSE_LIST_STARTS_WITH";
    public static final String ACTION_TEE_LIST_NEW = "com.lanrivel.action.ACTION_TEE_LIST_NEW";
    public static final String ACTION_TEE_LIST = "com.lanrivel.action.ACTION_TEE_LIST";
    public static final String ACTION_GET_MOST_RECENT_SCORES = "com.lanrivel.action.ACTION_GET_MOST_RECENT_SCORES";
    public static final String ACTION_GET_REV_SCORES = "com.lanrivel.action.ACTION_GET_REV_SCORES";
    public static final String ACTION_GET_COUNTRY_CODES = "com.lanrivel.action.ACTION_GET_COUNTRY_CODES";
    public static final String ACTION_GET_STATE_CODES = "com.lanrivel.action.ACTION_GET_STATE_CODES";
    /**
     * This constant's value is the FIND_CLUB string, and processRequest routes exactly that string
     * to getHandicapProfile.
     */
    public static final String ACTION_GET_HANDICAP_PROFILE = "com.lanrivel.action.FIND_CLUB";
    public static final String ACTION_GET_CLUB = "com.lanrivel.action.ACTION_GET_CLUB";
    public static final String ACTION_GET_ASSOCIATION = "com.lanrivel.action.ACTION_GET_ASSOCIATION";
    public static final String ACTION_GET_FOLLOWING = "com.lanrivel.action.ACTION_GET_FOLLOWING";
    public static final String ACTION_FOLLOW = "com.lanrivel.action.FOLLOW";
    public static final String ACTION_UNFOLLOW = "com.lanrivel.action.UNFOLLOW";
    public static final String ACTION_POST_ESC_SCORE = "com.lanrivel.action.POST_ESC_SCORE";
    public static final String ACTION_POST_SCORE_18H9And9 = "com.lanrivel.action.POST_SCORE_18H9And9";
    public static final String ACTION_POST_SCORE_HBH = "com.lanrivel.action.POST_SCORE_HBH";
    public static final String ACTION_GET_HANDICAP_HISTORY = "com.lanrivel.action.ACTION_GET_HANDICAP_HISTORY";
    public static final String ACTION_GET_HANDICAP_HISTORY_NEW = "com.lanrivel.action.ACTION_GET_HANDICAP_HISTORY_NEW";
    public static final String ACTION_GET_TEE_SET_DETAILS = "com.lanrivel.action.ACTION_GET_TEE_SET_DETAILS";
    public static final String ACTION_SEARCH_GOLFERS = "com.lanrivel.action.SEARCH_GOLFERS";
    public static final String ACTION_GET_TOURNAMENTS_AND_EVENTS = "com.lanrivel.action.ACTION_GET_TOURNAMENTS_AND_EVENTS";
    public static final String ACTION_FIND_GOLFER = "com.lanrivel.action.FIND_GOLFER";
    public static final String ACTION_FIND_GOLFER_NEW = "com.lanrivel.action.FIND_GOLFER_NEW";
    public static final String ACTION_GET_ASSOCIATION_SETTINGS = "com.lanrivel.action.ACTION_GET_ASSOCIATION_SETTINGS";
    public static final String ACTION_GET_COURSE = "com.lanrivel.action.ACTION_GET_COURSE";
    public static final String ACTION_SEARCH_COURSES_BY_GEOLOCATION = "com.lanrivel.action.ACTION_SEARCH_COURSES_BY_GEOLOCATION";
    public static final String ACTION_GET_TOKEN = "com.lanrivel.action.ACTION_GET_TOKEN";
    /**
     * Built in onCreate and used by every branch of processRequest, so it is null until onCreate
     * has run.
     */
    private GhinApi mGhin;

    public GhinService() {
        // Passes the simple class name, "GhinService", to the CallbackService constructor.
        super(GhinService.class.getSimpleName());
    }

    /**
     * Each call builds a new client with its own connection manager, so connections are shared
     * only by callers that keep the returned instance. Only http on port 80 and https on port 443
     * are registered, so this client cannot open URLs with any other scheme.
     */
    public static DefaultHttpClient getHttpClient(Context context) {
        HttpParams params = new BasicHttpParams();

        // Default connection and socket timeout of 20 seconds.
        HttpConnectionParams.setConnectionTimeout(params, 20000);
        HttpConnectionParams.setSoTimeout(params, 20000);

        // Sets an 8192-byte socket buffer.
        HttpConnectionParams.setSocketBufferSize(params, 8192);

        // Set the specified user agent and register standard protocols.
        HttpProtocolParams.setUserAgent(params, USER_AGENT_STRING);
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        // The thread-safe connection manager pools connections per route, so one client can serve
        // requests from more than one thread.
        final ClientConnectionManager manager = new ThreadSafeClientConnManager(params, schemeRegistry);

        return new DefaultHttpClient(manager, params);
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "Service destroyed");
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // processRequest uses mGhin without a null check, so it must be built here before any
        // intent is handled. It gets this service as the Context, a fresh client from
        // getHttpClient, and the content resolver.
        mGhin = new GhinApi(this, getHttpClient(this), getContentResolver());
        Log.v(TAG, "Service created");
    }

    /**
     * Every test calls equals on the constant, so a null or unknown action matches no branch and
     * falls through. A missing string extra reaches GhinApi as null, and a missing int or long
     * extra arrives as 0.
     */
    private GhinApi.GhinResult processRequest(Intent intent) {
        String action = intent.getAction();
        if (ACTION_GET_COURSE.equals(action)) {
            Log.v(TAG, "get course");
            return mGhin.getCourse(intent.getStringExtra("course_id"), intent.getStringExtra("target"), intent.getIntExtra("position", 0));
        } else if (ACTION_SEARCH_COURSES_BY_GEOLOCATION.equals(action)) {
            Log.v(TAG, "search courses by geolocation");
            // Latitude and longitude arrive as strings and are passed on without parsing.
            return mGhin.searchCoursesByGeolocation(intent.getStringExtra("lat"), intent.getStringExtra("lng"));
        } else if (ACTION_TEE_LIST_NEW.equals(action)) {
            // This branch logs nothing, and it reads the course number under a namespaced key.
            String courseNumber = intent.getStringExtra("com.lanrivel.course_number");
            return mGhin.teeListingNew(courseNumber);
        } else if (ACTION_GET_MOST_RECENT_SCORES.equals(action)) {
            Log.v(TAG, "most recent scores");
            // All seven arguments are strings, and any that is left off the intent is passed as
            // null.
            return mGhin.getMostRecentScores(intent.getStringExtra("com.lanrivel.number"),
                    intent.getStringExtra("limit"),
                    intent.getStringExtra("start"),
                    intent.getStringExtra("stop"),
                    intent.getStringExtra("scoreType"),
                    intent.getStringExtra("numberOfHoles"),
                    intent.getStringExtra("filter"));
        } else if (ACTION_GET_REV_SCORES.equals(action)) {
            Log.v(TAG, "rev scores");
            return mGhin.getRevScores(intent.getStringExtra("com.lanrivel.number"),
                    intent.getStringExtra("club_id"),
                    intent.getStringExtra("filter"),
                    intent.getStringExtra("numberOfHoles"));
        } else if (ACTION_GET_COUNTRY_CODES.equals(action)) {
            Log.v(TAG, "Fetching country codes");
            return mGhin.getCountryCodes();
        } else if (ACTION_GET_STATE_CODES.equals(action)) {
            Log.v(TAG, "Fetching state codes");
            return mGhin.getStateCodes();
        } else if (ACTION_GET_HANDICAP_PROFILE.equals(action)) {
            Log.v(TAG, "Getting handicap profile");
            return mGhin.getHandicapProfile(intent.getStringExtra("com.lanrivel.number"));
        } else if (ACTION_GET_CLUB.equals(action)) {
            Log.v(TAG, "Getting club");
            return mGhin.getClub(intent.getStringExtra("clubId"));
        } else if (ACTION_GET_ASSOCIATION.equals(action)) {
            Log.v(TAG, "Getting association");
            return mGhin.getAssociation(intent.getStringExtra("associationId"));
        } else if (ACTION_GET_FOLLOWING.equals(action)) {
            Log.v(TAG, "Getting following");
            return mGhin.getFollowing(intent.getStringExtra("com.lanrivel.number"));
        } else if (ACTION_FOLLOW.equals(action)) {
            Log.v(TAG, "Follow golfer");
            return mGhin.follow(intent.getStringExtra("current_golfer"), intent.getStringExtra("golfer_to_follow"));
        } else if (ACTION_UNFOLLOW.equals(action)) {
            Log.v(TAG, "Unfollow golfer");
            return mGhin.unfollow(intent.getStringExtra("current_golfer"), intent.getStringExtra("golfer_to_follow"));
        } else if (ACTION_POST_ESC_SCORE.equals(action)) {
            Log.v(TAG, "Posting esc score");
            // All three post actions hand over one prebuilt "params" string instead of separate
            // extras.
            return mGhin.postEscScore(intent.getStringExtra("params"));
        } else if (ACTION_POST_SCORE_18H9And9.equals(action)) {
            Log.v(TAG, "Posting score 18H9And9");
            return mGhin.postScore18H9And9(intent.getStringExtra("params"));
        } else if (ACTION_POST_SCORE_HBH.equals(action)) {
            Log.v(TAG, "Posting score hbh");
            return mGhin.postScoreHbh(intent.getStringExtra("params"));
        } else if (ACTION_GET_TEE_SET_DETAILS.equals(action)) {
            Log.v(TAG, "Getting tee set details");
            // The calendar extra is read as a long, and 0 is passed when it is absent.
            return mGhin.getTeeSetDetails(intent.getStringExtra("tee_id"),
                    intent.getLongExtra("calendar", 0));
        } else if (ACTION_GET_HANDICAP_HISTORY_NEW.equals(action)) {
            Log.v(TAG, "Getting handicap history");
            // This branch reads "ghin_number", while the other golfer lookups read
            // "com.lanrivel.number".
            return mGhin.getHandicapHistoryNew(intent.getStringExtra("ghin_number"), intent.getStringExtra("club_id"), intent.getStringExtra("hiType"));
        } else if (ACTION_SEARCH_GOLFERS.equals(action)) {
            Log.v(TAG, "Searching golfers");
            return mGhin.searchGolfers(intent.getStringExtra("com.lanrivel.number"),
                    intent.getStringExtra("last_name"), intent.getStringExtra("first_name"),
                    intent.getStringExtra("country"), intent.getStringExtra("state"),
                    intent.getStringExtra("clubId"));
        } else if (ACTION_GET_TOURNAMENTS_AND_EVENTS.equals(action)) {
            Log.v(TAG, "Getting Tournaments And Events");
            return mGhin.getTournamentsAndEvents(intent.getStringExtra("association_id"), intent.getStringExtra("club_id"));
        }
        // Reached for any action without a branch above, including several of the constants
        // declared at the top.
        return new GhinApi.GhinResult();
    }

    @Override
    public void onHandleCallbackIntent(final Intent intent) {
        // The result data is copied before success is checked, so a failed call still returns
        // whatever data it carried.
        GhinApi.GhinResult result = processRequest(intent);
        getCallbackBundle().putAll(result.data);
        if (result.success) {
            setSuccessful();
        } else {
            // A network failure is reported with code 512. Unlike a service failure, it puts no
            // sm_message in the bundle.
            if (!result.networkSuccess) {
                setFailure(512, new GhinApi.GeniusException("Unable to connect to network"));
            } else {
                // A zero errorCode is replaced by 256 so that the failure carries a nonzero code.
                // For example, errorCode 0 with the message "Bad tee" fails with 256 and the text
                // "Service failure: Bad tee".
                if (result.errorCode == 0) {
                    result.errorCode = 256;
                }
                // The raw errorMessage goes under sm_message, while the exception text gets the
                // "Service failure: " prefix.
                getCallbackBundle().putString("sm_message", result.errorMessage);
                setFailure(result.errorCode, new GhinApi.GeniusException("Service failure: " + result.errorMessage));
            }
        }
    }
}
