/*
 * Runs the app's network requests on the IntentService worker thread. The intent's action picks
 * one GeniusApi call, and its extras supply the arguments. The returned result's data is merged
 * into the callback bundle, and its success or error fields are turned into the success or failure
 * state of CallbackService. The base class then sends that state to the ResultReceiver as the
 * final status. The GeniusApi is built once in onCreate, which the service lifecycle runs before
 * any intent is handled.
 */
package com.alrilio.android.leaguegenius.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alrilio.android.leaguegenius.client.GeniusApi;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public class GeniusService extends CallbackService {
    private static final String TAG = "GeniusService";

    // ACTION_LOGIN In: EXTRA_USERNAME, EXTRA_PASSWORD,
    //                  EXTRA_GGID
    public static final String ACTION_LOGIN = "com.alrilio.android.leaguegenius.action.LOGIN";
    /**
     * processRequest matches each action by its string value with equals, so callers must start
     * the service with these exact constants; a value that matches none of them does no work.
     */
    public static final String ACTION_FIND_USER = "com.alrilio.android.leaguegenius.action.FIND_USER";

    public static final String ACTION_FETCH_LEAGUES = "com.alrilio.android.leaguegenius.action.FETCH_LEAGUE_DETAIL";
    public static final String ACTION_FETCH_LEAGUE_ALBUMS = "com.alrilio.android.genius.action.FETCH_LEAGUE_ALBUMS";
    public static final String ACTION_GET_GALLERY_PHOTOS = "com.alrilio.android.leaguegenius.action.GET_GALLERY_PHOTOS";
    public static final String ACTION_UPLOAD_PHOTO = "com.alrilio.android.leaguegenius.action.UPLOAD_PHOTO";
    public static final String ACTION_RESET_PASSWORD = "com.alrilio.android.leaguegenius.action.RESET_PASSWORD";
    public static final String ACTION_FETCH_MATCH_STATUS = "com.alrilio.android.genius.action.FETCH_MATCH_STATUS";

    public static final String ACTION_FETCH_LEAGUE_SECTIONS = "com.alrilio.android.leaguegenius.action.FETCH_LEAGUE_ATTENDANCES";
    public static final String ACTION_FETCH_SECTION_PAGES = "com.alrilio.android.leaguegenius.action.FETCH_ATTENDANCE_DETAIL";

    public static final String ACTION_FETCH_LEAGUE_ROUNDS = "com.alrilio.android.leaguegenius.action.FETCH_LEAGUE_ROUNDS";
    public static final String ACTION_FETCH_ROUND_FOURSOMES = "com.alrilio.android.leaguegenius.action.FETCH_ROUND_DETAIL";
    public static final String ACTION_UPDATE_ROUND_SETTINGS = "com.alrilio.android.leaguegenius.action.UPDATE_ROUND_SETTINGS";
    public static final String ACTION_UPDATE_SCORES = "com.alrilio.android.leaguegenius.action.UPDATE_SCORES";
    public static final String ACTION_SEND_EXTRA_SCORES_SS = "com.alrilio.android.leaguegenius.action.SEND_EXTRA_SCORES_SS";
    public static final String ACTION_SEND_UNDELIVERED_SCORES = "com.alrilio.android.leaguegenius.action.SEND_UNDELIVERED_SCORES";
    public static final String ACTION_SEND_SCORES_SS = "com.alrilio.android.leaguegenius.action.SEND_SCORES_SS";
    public static final String ACTION_SEND_VERIFICATION_SCORES = "com.alrilio.android.leaguegenius.action.SEND_VERIFICATION_SCORES";

    // EXTRAs
    public static final String EXTRA_USERNAME = "com.alrilio.android.leaguegenius.extra.USERNAME";
    /**
     * Each extra key names the intent extra that processRequest reads for the matching action; a
     * missing string extra comes through as null.
     */
    public static final String EXTRA_PASSWORD = "com.alrilio.android.leaguegenius.extra.PASSWORD";
    public static final String EXTRA_RESET_EMAIL = "com.alrilio.android.leaguegenius.extra.EXTRA_RESET_EMAIL";
    public static final String EXTRA_GGID = "com.alrilio.android.leaguegenius.extra.GGID";
    public static final String EXTRA_NAME = "com.alrilio.android.leaguegenius.extra.NAME";
    public static final String EXTRA_LEAGUE_ID = "com.alrilio.android.leaguegenius.extra.LEAGUE_ID";
    public static final String EXTRA_SECTION_ID = "com.alrilio.android.leaguegenius.extra.SECTION_ID";
    public static final String EXTRA_ROUND_ID = "com.alrilio.android.leaguegenius.extra.ROUND_ID";
    public static final String EXTRA_FOURSOME_ID = "com.alrilio.android.leaguegenius.extra.FOURSOME_ID";
    public static final String EXTRA_ROUND_MODE = "com.alrilio.android.leaguegenius.extra.ROUND_MODE";
    public static final String EXTRA_ROUND_SETTINGS_PARAM_NAME = "com.alrilio.android.leaguegenius.extra.ROUND_SETTINGS_PARAM_NAME";
    public static final String EXTRA_ROUND_SETTINGS_PARAM_VALUE = "com.alrilio.android.leaguegenius.extra.ROUND_SETTINGS_PARAM_VALUE";
    public static final String EXTRA_EDIT_SCORE_REQUEST = "com.alrilio.android.leaguegenius.extra.EDIT_SCORE_REQUEST";
    public static final String EXTRA_SS_PLAYER_ID = "com.alrilio.android.leaguegenius.extra.PLAYER_ID";
    public static final String EXTRA_SS_SCORES = "com.alrilio.android.leaguegenius.extra.PLAYER_ID";
    public static final String EXTRA_ALBUM_ID = "com.alrilio.android.leaguegenius.extra.ALBUM_ID";
    public static final String EXTRA_PHOTO_FILENAME = "com.alrilio.android.leaguegenius.extra.PHOTO_FILENAME";
    public static final String EXTRA_PHOTO_GALLERY_URI = "com.alrilio.android.leaguegenius.extra.PHOTO_GALLERY_URI";

    // Result error codes
    public static final int ERROR_CODE_INVALID_CREDENTIALS = 5;
    public static final int ERROR_CODE_NEED_UPGRADE = 16;
    public static final int ERROR_CODE_NO_LEAGUES = 17;

    /**
     * Set on the shared HTTP parameters in getHttpClient, so it is the user agent for every
     * request the client makes.
     */
    private static final String USER_AGENT_STRING = "android/glg";
    /**
     * Created in onCreate and used only from processRequest, which runs on the single worker
     * thread, so queued intents reach it one at a time.
     */
    private GeniusApi mGenius;

    public GeniusService() {
        super("GeniusService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The client, the service context and the content resolver are handed over here, so the
        // API object lives as long as this service instance.
        mGenius = new GeniusApi(this, getHttpClient(this), getContentResolver());
        Log.v(TAG, "Service created");
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "Service destroyed");
        super.onDestroy();
    }

    /** {@inheritDoc} */
    @Override
    public void onHandleCallbackIntent(Intent intent) {
        // processRequest never returns null: an unmatched action returns the freshly constructed
        // result untouched.
        GeniusApi.GeniusResult result = processRequest(intent);
        // The result data is merged before success is decided, so the receiver gets it in the
        // final status bundle whether the call succeeded or failed.
        getCallbackBundle().putAll(result.data);

        if (result.success) {
            setSuccessful();
        } else {
            // A network failure takes precedence over any server error. It reports
            // ERROR_CODE_NO_CONNECTION and adds no message extra.
            if (!result.networkSuccess) {
                // 512 = network failure
                setFailure(ServiceManager.ERROR_CODE_NO_CONNECTION, new GeniusApi.GeniusException("Unable to connect to network"));
            } else {
                // An error code of 0 means none was supplied, so it is replaced with the
                // unknown-error code. A receiver therefore never sees a failure with code 0.
                if (result.errorCode == 0) {
                    // 256 = general failure
                    result.errorCode = ServiceManager.ERROR_CODE_UNKNOWN_ERROR;
                }
                // The message goes into the same bundle that setFailure then extends with the
                // error code and exception, so all three reach the receiver together.
                getCallbackBundle().putString(ServiceManager.EXTRA_MESSAGE, result.errorMessage);
                setFailure(result.errorCode, new GeniusApi.GeniusException("Service failure: " + result.errorMessage));
            }
        }
    }

    /**
     * Dispatches on the intent action through an if-else chain and returns whatever the matching
     * GeniusApi call returns. Calling equals on each constant means a null action simply matches
     * no branch.
     */
    private GeniusApi.GeniusResult processRequest(Intent intent) {

        GeniusApi.GeniusResult result = new GeniusApi.GeniusResult();
        final String action = intent.getAction();

        if (ACTION_LOGIN.equals(action)) {
            final String username = intent.getStringExtra(EXTRA_USERNAME);
            final String password = intent.getStringExtra(EXTRA_PASSWORD);
            final String ggid = intent.getStringExtra(EXTRA_GGID);
            Log.v(TAG, "log in");
            result = mGenius.loginUser(this, username, password, ggid);
        }else if(ACTION_FIND_USER.equals(action)) {
            final String name = intent.getStringExtra(EXTRA_NAME);
            final String ggid = intent.getStringExtra(EXTRA_GGID);
            Log.v(TAG, "find user");
            result = mGenius.findUser(this, name, ggid);
        } else if (ACTION_FETCH_LEAGUES.equals(action)) {
            Log.v(TAG, "fetch leagues");
            result = mGenius.fetchLeagues();
        } else if (ACTION_FETCH_LEAGUE_SECTIONS.equals(action)) {
            // A missing long extra defaults to 0, and that 0 is passed on to the API unchanged.
            final long leagueId = intent.getLongExtra(EXTRA_LEAGUE_ID, 0);
            Log.v(TAG, "fetch league sections " + leagueId);
            result = mGenius.fetchLeagueSections(leagueId);
        } else if (ACTION_FETCH_SECTION_PAGES.equals(action)) {
            final long sectionId = intent.getLongExtra(EXTRA_SECTION_ID, 0);
            Log.v(TAG, "fetch section pages " + sectionId);
            result = mGenius.fetchSectionPages(sectionId);
        } else if (ACTION_FETCH_LEAGUE_ROUNDS.equals(action)) {
            final long leagueId = intent.getLongExtra(EXTRA_LEAGUE_ID, 0);
            final String roundMode = intent.getStringExtra(EXTRA_ROUND_MODE);
            // This branch and several below read extras by literal key strings rather than by the
            // constants above, so senders must use the same literal keys.
            final String fetchSource = intent.getStringExtra("mobile");
            Log.v(TAG, "fetch league rounds " + leagueId + " " + roundMode);
            result = mGenius.fetchLeagueRounds(leagueId, roundMode, fetchSource);
        } else if (ACTION_FETCH_ROUND_FOURSOMES.equals(action)) {
            final long roundId = intent.getLongExtra(EXTRA_ROUND_ID, 0);
            final String fetchSource = intent.getStringExtra("fetch_source");
            Log.v(TAG, "fetch round foursomes " + roundId);
            result = mGenius.fetchRoundFoursomes(roundId, fetchSource);
        } else if (ACTION_UPDATE_ROUND_SETTINGS.equals(action)) {
            final long leagueId = intent.getLongExtra(EXTRA_LEAGUE_ID, 0);
            final long roundId = intent.getLongExtra(EXTRA_ROUND_ID, 0);
            final String settingName = intent.getStringExtra(EXTRA_ROUND_SETTINGS_PARAM_NAME);
            // The setting value is read as a boolean, defaulting to false when absent; for
            // example, a missing extra logs "f" and sends false.
            final boolean settingValue = intent.getBooleanExtra(EXTRA_ROUND_SETTINGS_PARAM_VALUE, false);
            Log.v(TAG, "update round settings " + roundId + " "
                    + settingName + " " + (settingValue ? "t" : "f"));
            result = mGenius.updateRoundSettings(leagueId, roundId, settingName, settingValue);
        } else if (ACTION_UPDATE_SCORES.equals(action)) {
            // The intent must carry an EditScoreRequest, because its foursomeId and holeNumber are
            // read for the log line before the API call.
            final GeniusModel.EditScoreRequest req = intent.getParcelableExtra(EXTRA_EDIT_SCORE_REQUEST);
            Log.v(TAG, "Request: Update scores " + req.foursomeId + " : " + req.holeNumber);
            result = mGenius.updateScores(req);
        } else if (ACTION_SEND_EXTRA_SCORES_SS.equals(action)) {
            final GeniusModel.EditScoreRequest req = intent.getParcelableExtra(EXTRA_EDIT_SCORE_REQUEST);
            final String holePosition = intent.getStringExtra("hole_position");
            final String actualHoleNumber = intent.getStringExtra("actual_hole_number");
            Log.v(TAG, "Request: Update extra scores " + req.foursomeId + " : " + req.holeNumber);
            result = mGenius.sendExtraScores(req, holePosition, actualHoleNumber);
        } else if (ACTION_SEND_UNDELIVERED_SCORES.equals(action)) {
            Log.v(TAG, "checking undelivered scores");
            result = mGenius.sendUndeliveredScores();
        } else if (ACTION_SEND_SCORES_SS.equals(action)) {
            Log.v(TAG, "sending scoring stations scores");
            // The three values are read from the keys "id", "player_id" and EXTRA_SS_PLAYER_ID, in
            // that order, and passed positionally to sendSsScores.
            final String scores = intent.getStringExtra("id");
            final String roundId = intent.getStringExtra("player_id");
            final String taggingId = intent.getStringExtra(EXTRA_SS_PLAYER_ID);
            result = mGenius.sendSsScores(scores, roundId, taggingId);
        } else if (ACTION_SEND_VERIFICATION_SCORES.equals(action)) {
            Log.v(TAG, "sending verification scoring stations scores");
            String scores = intent.getStringExtra("id");
            String roundId = intent.getStringExtra("player_id");
            String taggingId = intent.getStringExtra(EXTRA_SS_PLAYER_ID);
            // This reads the same three keys as the branch above, plus the "checked_from_mobile"
            // string passed as the fourth argument.
            String checkedStatus = intent.getStringExtra("checked_from_mobile");
            result = mGenius.sendSsScoresVerification(scores, roundId, taggingId, checkedStatus);
        } else if (ACTION_FETCH_LEAGUE_ALBUMS.equals(action)) {
            final long leagueId = intent.getLongExtra(EXTRA_LEAGUE_ID, 0);
            Log.v(TAG, "Request: Fetch league albums " + leagueId);
            result = mGenius.fetchLeagueAlbums(leagueId);
        } else if (ACTION_UPLOAD_PHOTO.equals(action)) {
            final long albumId = intent.getLongExtra(EXTRA_ALBUM_ID, 0);
            String cameraPhotoFileName = intent.getStringExtra(EXTRA_PHOTO_FILENAME);
            String galleryPhotoUri = intent.getStringExtra(EXTRA_PHOTO_GALLERY_URI);
            // A non-empty camera file name wins. It is parsed into a Uri, passed with the flag
            // true, and also passed as the name. Otherwise the gallery URI string is parsed and
            // sent with the flag false and a null name.
            if (!TextUtils.isEmpty(cameraPhotoFileName)) {
                Log.v(TAG, "Request: Upload camera photo " + cameraPhotoFileName);
                result = mGenius.uploadPicture(this, albumId, Uri.parse(cameraPhotoFileName),true, cameraPhotoFileName);
            } else {
                Log.v(TAG, "Request: Upload gallery photo " + galleryPhotoUri);
                result = mGenius.uploadPicture(this, albumId, Uri.parse(galleryPhotoUri),false,null);
            }
        } else if (ACTION_GET_GALLERY_PHOTOS.equals(action)) {
            // This branch writes no log line and only forwards the album id, which is 0 when
            // missing.
            final long albumId = intent.getLongExtra(EXTRA_ALBUM_ID, 0);
            result = mGenius.getGalleryPhotos(albumId);
        } else if (ACTION_RESET_PASSWORD.equals(action)) {
            final String email = intent.getStringExtra(EXTRA_RESET_EMAIL);
            Log.v("emmm", email);
            result = mGenius.resetPassword(email);
        } else if (ACTION_FETCH_MATCH_STATUS.equals(action)) {
            // Both ids arrive as long extras and are converted to decimal strings for the API. For
            // example, 42 becomes "42", and a missing extra becomes "0".
            final String roundId = String.valueOf(intent.getLongExtra(EXTRA_ROUND_ID, 0));
            final String foursomeId = String.valueOf(intent.getLongExtra(EXTRA_FOURSOME_ID, 0));
            Log.v(TAG, "Fetch match status");
            result = mGenius.fetchMatchStatus(this, roundId, foursomeId);
        }
        return result;
    }

    /**
     * Builds an Apache HTTP client shared by the API object. It sets connection and read timeouts,
     * a socket buffer size and the user agent, and registers plain http on port 80 and TLS https
     * on port 443.
     */
    public static DefaultHttpClient getHttpClient(Context context) {
        BasicHttpParams params = new BasicHttpParams();
        // 20*1000 milliseconds is 20 seconds, both for opening a connection and for waiting on
        // socket reads.
        HttpConnectionParams.setConnectionTimeout(params, 20*1000);
        HttpConnectionParams.setSoTimeout(params, 20*1000);
        // 8192 bytes is an 8 KB socket buffer.
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        HttpProtocolParams.setUserAgent(params, USER_AGENT_STRING);
        SchemeRegistry supportedSchemes = new SchemeRegistry();
        supportedSchemes.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        supportedSchemes.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        // The thread-safe manager pools connections for the registered schemes, so one client can
        // serve requests from more than one thread.
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, supportedSchemes);
        return new DefaultHttpClient(cm, params);
    }
}
