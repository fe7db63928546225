/*
 * Wraps the league server's HTTP API for the app: each public fetch or send method builds a
 * RemoteHandler, and applyHandler runs its network request, writes the resulting
 * ContentProviderOperations through the ContentResolver, and then notifies the changed URIs.
 * Credentials live in fields that the class, registered as a request interceptor, attaches as
 * basic auth to every https request. setCredentials both swaps those fields and persists them to
 * encrypted preferences, which the constructor reads back on the next start. The login flows chain
 * several fetches, read the first league and most recent round back out of the provider, and
 * report through GeniusResult. Photo upload and pending-score delivery talk to the server outside
 * that handler pipeline or around it.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;

import com.alrilio.android.leaguegenius.R;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.service.GeniusService;
import com.alrilio.android.leaguegenius.utils.DataUtils;
import com.alrilio.android.leaguegenius.utils.ImageRotate;
import com.lanrivel.utils.SharedPreferencesHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * Acts as its own HttpRequestInterceptor, so the single client passed to the constructor carries
 * whatever credentials this object currently holds.
 */
public final class GeniusApi implements HttpRequestInterceptor {
	/**
	 * Preference file and key names shared by the writers (setCredentials, saveSessionCookie) and
	 * the static readers at the bottom, so both sides must change together.
	 */
	private static final String SESSION_COOKIE_KEY_COOKIE = "cookie";
	private static final String SESSION_COOKIE_PREFS_NAME = "session_cookie";
	private static final String USER_STORE_KEY_GGID = "ggid";
	private static final String USER_STORE_KEY_PASSWORD = "password";
	private static final String USER_STORE_KEY_USERNAME = "username";
	private static final String USER_STORE_PREFS_NAME = "user";
    public static final int API_VERSION            = 12;
    public static final String GGID_PASSWORD       = "GGID_PASSWORD_PLACEHOLDER";
    public static final String TAG                 = "GTG";

    /**
     * These statics must stay above the URL_ constants, because static initialisers run in textual
     * order and URL_BASE reads HTTPS_BASE_URL; reassigning them later does not change URL_
     * constants already built from them.
     */
    public static String BASE_URL = BASE_URL();
    public static String HTTPS_BASE_URL = HTTPS_BASE_URL();
    public static String HTTP_BASE_URL = HTTP_BASE_URL();

    /**
     * BASE_URL and HTTPS_BASE_URL read the same system property with the same default, so both
     * yield the same value unless the property differs between the two calls.
     */
    public static String BASE_URL(){
        return System.getProperty("genius.api.url", "https://www.leaguescores.example/");
    }

    public static String HTTPS_BASE_URL(){
        return System.getProperty("genius.api.url", "https://www.leaguescores.example/");
    }

    public static String HTTP_BASE_URL(){
        return System.getProperty("genius.web.url", "http://www.leaguescores.example/");
    }


   
    /**
     * API calls go to the https base, which is what the interceptor requires before adding
     * credentials, while the page, leaderboard and teesheet URLs use the plain web base.
     */
    public static final String URL_BASE      	          	= HTTPS_BASE_URL + "api/";
    public static final String URL_PAGE         			= HTTP_BASE_URL + "pages/%d/mobile";
    public static final String URL_PAGELET      			= HTTP_BASE_URL + "pagelets/%d/mobile";
    public static final String URL_LEAGUE_LEADERBOARD 	  	= HTTP_BASE_URL + "lb?league_id=%d";
    public static final String URL_ROUND_LEADERBOARD 	  	= HTTP_BASE_URL + "lb?round_id=%d";
    /**
     * Positional format arguments: the league id fills %1$d and the round id %2$d, so
     * String.format(URL_TEESHEET, 7, 31) gives the web base followed by
     * leagues/7/widgets/next_round?round_id=31 plus the fixed flags.
     */
    public static final String URL_TEESHEET         	   	= HTTP_BASE_URL + "leagues/%1$d/widgets/next_round?round_id=%2$d&teesheet_mobile=true&shared=false";
    /**
     * Formatted with an album id, e.g. 5 yields the API base followed by albums/5/photos.
     */
    public static final String URL_UPLOAD_PHOTO         	= URL_BASE + "albums/%d/photos";
    public static final String URL_RESET_PASSWORD       	= URL_BASE + "reset_password";
    public static final String URL_SEND_SS_SCORES           = URL_BASE + "scores";

    
    public static class GeniusException extends Exception{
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

    /**
     * Outcome of one call. networkSuccess says a response arrived; success says the whole step,
     * including provider writes, finished; data carries step-specific extras under string keys.
     */
    public static class GeniusResult{
        public boolean networkSuccess;
        public boolean success;
        public int errorCode;
        public String errorMessage;
        /**
         * Created per result, so callers can put extras without a null check.
         */
        public Bundle data = new Bundle();
    }

    /**
     * Contract used by applyHandler, in this order: execute getNetworkRequest, apply
     * buildContentProviderOperations if not null, then notify each URI from
     * getChangeNotificationUris if not null.
     */
    public static abstract class RemoteHandler {
        public abstract List<Uri> getChangeNotificationUris();
        public abstract ArrayList<ContentProviderOperation> buildContentProviderOperations();
        public abstract NetworkRequest getNetworkRequest();
    }

    private DefaultHttpClient mHttpClient;
    private ContentResolver mResolver;
    private String mUsername;
    private String mPassword;
    private String mGgid;

    /**
     * Restores the persisted credentials, which are null before any setCredentials call has been
     * saved, and installs the interceptor through setCredentials.
     */
    public GeniusApi(Context context, DefaultHttpClient httpClient, ContentResolver contentResolver){
        mHttpClient = httpClient;
        mResolver   = contentResolver;
        setCredentials(context, getStoredUsername(context), getStoredPassword(context), getStoredGgid(context));
    }

    /**
     * Persists with commit, a synchronous write, so the stored values are on disk before the
     * following request is sent.
     */
    public void setCredentials(Context context, String username, String password, String ggid){
        mUsername = username;
        mPassword = password;
        mGgid	  = ggid;
        // intercept and provide authentication on the fly of every request
        mHttpClient.removeRequestInterceptorByClass(this.getClass());
        // Index 0 places this interceptor first in the chain; removing by class first keeps
        // repeated calls from stacking copies.
        mHttpClient.addRequestInterceptor(this, 0);
        SharedPreferences.Editor editor = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, USER_STORE_PREFS_NAME).edit();
        editor.putString(USER_STORE_KEY_USERNAME, mUsername)
        	  .putString(USER_STORE_KEY_PASSWORD, mPassword)
        	  .putString(USER_STORE_KEY_GGID, mGgid).commit();
    }

    
    //Login workflow    
    public GeniusResult findUser(Context context, String phone, String pin){
        // The lookup authenticates with the constant GGID_PASSWORD as both username and password,
        // and stores the pin as the ggid.
        setCredentials(context, GGID_PASSWORD, GGID_PASSWORD, pin);
        FindUserHandler fuh = new FindUserHandler(API_VERSION, phone, pin);
        applyHandler(fuh);
        GeniusResult result = applyHandler(fuh);
        saveSessionCookie(context);
        if(result.success){ // Only set credentials if the find-user step worked
        	// After the lookup succeeds, the username becomes the email the handler returned, so
        	// later https requests authenticate as that user.
        	setCredentials(context, fuh.getUserEmail(), GGID_PASSWORD, pin);
        	// Each later step replaces result, so the returned success reflects the last step that
        	// ran.
        	result = fetchLeagues();
        	if(result.success){
        		// No sort order is given, so the first league is whatever row the provider returns
        		// first; an empty table or a null cursor leaves the id at 0.
        		Cursor cursor = mResolver.query(GeniusModel.League.CONTENT_URI, new String[]{ "league_id" }, null, null, null);
        		long firstLeagueId = 0;
        		if(cursor != null){
        			if(cursor.moveToFirst()){
        				firstLeagueId = cursor.getLong(0);
        			}
        			cursor.close();
        		}
        		// With no league id found, the rounds fetch and the round lookup are skipped and
        		// the league fetch result is returned.
        		if(firstLeagueId > 0){
        			result = fetchLeagueRounds(firstLeagueId, "scores", "");
        			if(result.success){
		        		// Selects the round flagged most_recent for that league; the league id is
		        		// bound as a string argument.
		        		cursor = mResolver.query(GeniusModel.Round.CONTENT_URI, new String[]{ "round_id" }, "most_recent=1 AND round_league_id=?", new String[]{ Long.toString(firstLeagueId) }, null);
		        		long mostRecentRoundId = 0;
		        		if(cursor != null){
		        			if(cursor.moveToFirst()){
		        				mostRecentRoundId = cursor.getLong(0);
		        			}
		        			cursor.close();
		        		}
		        		// Callers get 0 here when no round matched.
		        		result.data.putLong("most_recent_round", mostRecentRoundId);
        			}
        		}
        	}
        }
        
        return result;
    }
    
    public GeniusResult loginUser(Context context, String email, String password, String ggid){
    	// Credentials are set before the request so the interceptor sends the email and password
    	// on the login call itself.
    	setCredentials(context, email, password, ggid);
    	LoginHandler lh = new LoginHandler(API_VERSION, email, password, ggid);
    	GeniusResult result = applyHandler(lh);
    	saveSessionCookie(context);
    	LoginHandler.GgidResponse ggidResponse = lh.getGgidResponse();
    	// A ggid response with a type that is neither empty nor "error" short-circuits the flow:
    	// it is handed back to the caller and no upgrade, user or league checks run.
    	if(ggidResponse != null && !ggidResponse.ggidType.equals("") && !"error".equals(ggidResponse.ggidType)){
    		// need to see GGID response and takes appropriate action
    		result.data.putParcelable("ggid_response", ggidResponse);
    	} else {
	    	// Needing an upgrade overrides the network outcome and reports
	    	// ERROR_CODE_NEED_UPGRADE.
	    	if(lh.needUpgrade()){
	    		result.success = false;
				result.errorCode = GeniusService.ERROR_CODE_NEED_UPGRADE;
	    	} else {
	
	    		// A nonzero user id means the login was accepted; result is then replaced by the
	    		// league fetch.
	    		if(lh.getUserId() != 0){
	    			LeagueHandler leagueH = new LeagueHandler();
	    	    	result = applyHandler(leagueH);
	    	    	// Even when the fetch succeeds, zero parsed leagues turns it into
	    	    	// ERROR_CODE_NO_LEAGUES with a localized message.
	    	    	if(leagueH.mLeaguesValues.size() == 0){
	    	    		result.success = false;
	    				result.errorCode = GeniusService.ERROR_CODE_NO_LEAGUES;
	    				result.errorMessage = context.getString(R.string.no_mobile_apps_access);
	    			}
	    		} else {
	    			// A user id of 0 counts as rejected credentials; the handler's message and its
	    			// open flag go back so the caller can act on them.
	    			result.success = false;
	    			result.errorCode = GeniusService.ERROR_CODE_INVALID_CREDENTIALS;
	    			result.errorMessage = lh.getErrorMessage();
	    			result.data.putBoolean("open_gtg", lh.shouldOpenAlriLio());
	    			
	    		}
	    	}
    	}
    	return result;
    }

    public GeniusResult fetchLeagues(){
        return applyHandler(new LeagueHandler());
    }
    
    public GeniusResult fetchLeagueSections(long league_id){
        return applyHandler(new SectionHandler(league_id));
    }
    
    public GeniusResult fetchSectionPages(long section_id){
    	return applyHandler(new PageHandler(section_id));
    }
    
    public GeniusResult fetchLeagueRounds(long league_id, String fetch_source, String only_team_events){
    	return applyHandler(new RoundHandler(league_id, fetch_source, only_team_events));
    }
    
    public GeniusResult fetchRoundFoursomes(long round_id, String fetch_source){
    	return applyHandler(new FoursomeHandler(round_id, fetch_source));
    }
    
    public GeniusResult fetchLeagueAlbums(long league_id){
    	return applyHandler(new AlbumHandler(league_id));
    }
    
    public GeniusResult getGalleryPhotos(long album_id){
    	GalleryHandler gh = new GalleryHandler(album_id);
    	GeniusResult result = applyHandler(gh);
    	// The photo list is read from the handler after applyHandler, whether or not the request
    	// succeeded.
    	result.data.putStringArrayList("photos", gh.getmPhotos());
    	return result;
    }
    
    public GeniusResult updateScores(GeniusModel.EditScoreRequest esr){
    	return applyHandler(new EditScoresHandler(esr));
    }
    
    public GeniusResult sendExtraScores(GeniusModel.EditScoreRequest esr, String holePosition, String actualHoleNumber){
    	return applyHandler(new SendExtraScoresHandler(esr, holePosition, actualHoleNumber));
    }
    
    public GeniusResult updateSsScores(GeniusModel.SendSsScoresRequest ssr){
    	return applyHandler(new SendSsScoresHandler(ssr));
    }
    
    public GeniusResult resetPassword(String email) {
        return applyHandler(new ResetPasswordHandler(email));
    }
    
    public GeniusResult sendSsScores(String rs_id, String player_id, String sp_values){
    	return updateSsScores(new GeniusModel.SendSsScoresRequest(rs_id, player_id, sp_values));
    }
   
    public GeniusResult sendSsScoresVerification(String rs_id, String player_id, String sp_values, String from_mobile){
    	return updateSsScores(new GeniusModel.SendSsScoresRequest(rs_id, player_id, sp_values, from_mobile));
    }

    public GeniusResult fetchMatchStatus(Context context, String reg_id, String foursome_id){
        MatchStatusHandler msh = new MatchStatusHandler(reg_id, foursome_id);
        GeniusResult result = applyHandler(msh);
        // The handler's raw response string is passed through under "match_statuses" for the
        // caller to parse.
        result.data.putString("match_statuses", msh.getResponse());
    	return result;
    }
    
    //Score sending helper that checks for pending scores and sends them in sequence
    public GeniusResult sendUndeliveredScores(){
        // "LIMIT 1" rides on the sort-order argument, so only the lowest pending hole_number is
        // read per pass.
        Cursor cursor = mResolver.query(GeniusModel.EditScoreRequest.CONTENT_URI, null, "status=?", new String[]{ Integer.toString(GeniusModel.EditScoreRequest.STATUS_UNDELIVERED) }, "hole_number LIMIT 1");
        GeniusModel.EditScoreRequest esr = null;
        if(cursor != null){
            if(cursor.moveToFirst()){
            	esr = new GeniusModel.EditScoreRequest();
            	esr.foursomeId = cursor.getLong(cursor.getColumnIndex("foursome_id"));
                esr.holeNumber = cursor.getInt(cursor.getColumnIndex("hole_number"));
                esr.playerIds  = DataUtils.safeLongSplit(cursor.getString(cursor.getColumnIndex("player_ids")), ",");
                esr.scores     = DataUtils.safeIntSplit(cursor.getString(cursor.getColumnIndex("scores")), ",");
                Log.v(GeniusApi.TAG, "found undelivered: " + esr.foursomeId + " : " + esr.holeNumber);
            }
            cursor.close();
        }
        // Each call sends one request and recurses for the next, so pending scores go out in hole
        // order and stop at the first one not delivered.
        if(esr != null){
            GeniusResult result = updateScores(esr);
            // Goes on only once the server took this one (status 2): a refused request stays pending.
            if(result.networkSuccess && result.success && esr.status == GeniusModel.EditScoreRequest.STATUS_DELIVERED){
                // The check reads esr.status after updateScores returns, so it depends on the
                // status the request object holds at that point.
                return sendUndeliveredScores();
            }
        } else {
            Log.v(GeniusApi.TAG, "no undelivered scores found");
            // Only when nothing is pending are delivered rows purged, so delivered rows stay in
            // the table while any request is still pending.
            mResolver.delete(GeniusModel.EditScoreRequest.CONTENT_URI, "status=?", 
            		new String []{ Integer.toString(GeniusModel.EditScoreRequest.STATUS_DELIVERED) });
        }
        // Whichever path is taken, the caller ends up with this fresh GeniusResult, whose flags
        // are false.
        return new GeniusResult();
    }

    
    public GeniusResult updateRoundSettings(long leagueId, long roundId, String paramName, boolean paramValue){
    	RoundSettingsHandler roundSettingsH = new RoundSettingsHandler(leagueId, roundId, paramName, paramValue);
    	GeniusResult result = applyHandler(roundSettingsH);
    	// Tags the result so the caller can tell this round-settings reply is an update.
    	result.data.putString("action", "update");
    	return result;
    }

    
    //Media Store
    public void saveImage(Bitmap finalBitmap, Context context) {
    	//save image to the app folder on external storage
    	String root = Environment.getExternalStorageDirectory().toString();
    	// mkdirs returns false when the folder already exists; its result is not checked, and a
    	// missing folder surfaces as an exception caught below.
    	File myDir = new File(root + "/LeagueScores");    
    	myDir.mkdirs();
    	Random generator = new Random();
    	int n = 10000;
    	// Names are leaguescores-N.jpg with N from 0 to 9999; the loop below redraws N until the
    	// name is unused.
    	n = generator.nextInt(n);
    	String fname = "leaguescores-"+ n +".jpg";
    	File file = new File (myDir, fname);
    	while (file.exists ()) {
    		fname = "leaguescores-"+ generator.nextInt(10000) +".jpg";
    		file = new File (myDir, fname);
    	}
    	try {
    		FileOutputStream out = new FileOutputStream(file);
    		// JPEG at quality 90, flushed and closed before the media scan so the scanner sees the
    		// complete file.
    		finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    		out.flush();
    		out.close();
    		MediaScannerConnection.scanFile(context, 
    	            new String[] { file.getPath() }, 
    	            new String[] { "image/jpeg" }, null);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    public GeniusResult uploadPicture(Context context, long album_id, Uri uri, boolean cameraCapture, String masterAlbumName){
        GeniusResult result = new GeniusResult();
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves both dimensions, e.g. a 4000x3000 photo decodes to 2000x1500,
            // a quarter of the pixels, which lowers the risk of the OutOfMemoryError handled
            // below.
            options.inSampleSize = 2; // Decode at half width and half height
            Bitmap bitmap;
            if(cameraCapture){
            	// For camera captures the URI string is used directly as a file path; other images
            	// are opened through the content resolver.
            	bitmap = BitmapFactory.decodeFile(uri.toString(), options);
            } else {
            	InputStream iStream = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(iStream, null, options);
            }
            
            //Get correct image rotation
            ImageRotate imgRotate = new ImageRotate();
            try {
				// If rotation throws, the assignment never happens and the unrotated bitmap is
				// kept.
				bitmap = imgRotate.getCorrectlyOrientedImage(context, bitmap, uri, masterAlbumName, cameraCapture);
			} catch (IOException e) {
				e.printStackTrace();
			}
          
            
            
            // A decode failure leaves bitmap null, so this one check covers both decode paths.
            if(bitmap == null){
                Log.e(TAG, "Could not decode image to upload");
                result.success = false;
                return result;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            // Camera captures are also saved into the public gallery folder after compression.
            if(cameraCapture){
            	saveImage(bitmap, context);
            }
        } catch(OutOfMemoryError oomError){
            Log.e(TAG, "OutOfMemory while decoding image to upload", oomError);
            System.gc();
            result.success = false;
            return result;
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Image file not found for upload photo", e);
            result.success = false;
            return result;
        }
        org.apache.http.entity.mime.MultipartEntity entity;
        try {
            entity = new org.apache.http.entity.mime.MultipartEntity(org.apache.http.entity.mime.HttpMultipartMode.BROWSER_COMPATIBLE);
            // The part is named "photo" with filename photo.jpg, built from the JPEG bytes
            // compressed above.
            entity.addPart("photo", new org.apache.http.entity.mime.content.ByteArrayBody(outStream.toByteArray(), "image/jpeg", "photo.jpg"));
        } catch(OutOfMemoryError oomError){
            Log.e(TAG, "OutOfMemory while converting image to bytes", oomError);
            System.gc();
            result.success = false;
            return result;
        } catch (Exception e) {
            Log.e(TAG, "Could not encode multipart form data for image upload", e);
            result.success = false;
            return result;
        }
        final String url = String.format(URL_UPLOAD_PHOTO, album_id);
        final HttpPost post = new HttpPost(url);
        post.setEntity(entity);
        try {
            final HttpResponse response = mHttpClient.execute(post);
            String serverResponse = DataUtils.toString(response.getEntity().getContent());
            response.getEntity().consumeContent();
            Log.v(TAG, "Server response for image upload: " + serverResponse);
            int statusCode = response.getStatusLine().getStatusCode();
            // Any 2xx status counts as success, e.g. 201 passes and 302 fails; networkSuccess is
            // true whenever a response came back.
            result.success = statusCode >= 200 && statusCode < 300;
            result.networkSuccess = true;
            return result;
        } catch (ClientProtocolException e) {
            Log.e(TAG, "CPE on image upload", e);
            result.success = false;
            result.networkSuccess = false;
            return result;
        } catch (java.net.SocketException e) {
            Log.e(TAG, "Socket failure on image upload", e);
            result.success = false;
            result.networkSuccess = false;
            return result;
        } catch (IOException e) {
            Log.e(TAG, "IOE on image upload", e);
            result.success = false;
            result.networkSuccess = false;
            return result;
        } catch(Exception e){
            Log.e(TAG, "Exception on image upload", e);
            result.success = false;
            result.networkSuccess = false;
            return result;
        }
    }

    /**
     * Shared pipeline for all handler-based calls; the order matters because the provider
     * operations are built from what the network request parsed.
     */
    private GeniusResult applyHandler(GeniusApi.RemoteHandler handler){
        GeniusResult result = new GeniusResult();
        try {
            // If the request throws, nothing is written to the provider and no notifications fire.
            handler.getNetworkRequest().execute(mHttpClient);
            result.networkSuccess = true;
            ArrayList<ContentProviderOperation> cpops = handler.buildContentProviderOperations();
            // A null operation list means the handler has nothing to store.
            if(cpops != null){
                mResolver.applyBatch("com.advancedmobile.android.ghin.provider.GeniusProvider", cpops);
            }
            // Observers are notified only after the batch has been applied, so they re-query data
            // that is already written.
            List<Uri> changeUris = handler.getChangeNotificationUris();
            if(changeUris != null){
                for(Uri uri : changeUris){
                    mResolver.notifyChange(uri, null);
                }
            }
            result.success = true;
        } catch (NetworkRequest.NetworkException e) {
            Log.e(TAG, "Network error", e);
            result.networkSuccess = false;
            result.success = false;
        } catch (RemoteException e) {
            Log.e(TAG, "Remote error while applying operations to content provider", e);
            result.success = false;
        } catch (OperationApplicationException e) {
            Log.e(TAG, "Error while applying operations to content provider", e);
            result.success = false;
        }
        return result;
    }

    //Intercept request and add username/pw for basic auth
    @Override
    public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {
        HttpHost target = (HttpHost) context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
        // Only https targets get credentials; plain http page requests go out without them.
        if (target == null || !"https".equalsIgnoreCase(target.getSchemeName())) {
            return;
        }
        // Reads the target auth state from the context and sets basic auth with the current
        // fields, so new credentials apply from the next request.
        AuthState authState = (AuthState) context.getAttribute("http.auth.target-scope");
        authState.setAuthScheme(new BasicScheme());
        authState.setCredentials(new UsernamePasswordCredentials(mUsername, mPassword));
    }

    public void saveSessionCookie(Context context){
        List<Cookie> cookies = mHttpClient.getCookieStore().getCookies();
        if (cookies != null) {
            for(Cookie cookie : cookies){
                // Builds "name=value; domain=host" with the host of URL_BASE, e.g. a cookie sid
                // with value abc becomes sid=abc; domain= followed by that host.
                String cookieString = cookie.getName() + "=" + cookie.getValue() + "; domain=" + Uri.parse(URL_BASE).getHost();
                SharedPreferences.Editor editor = context.getSharedPreferences(SESSION_COOKIE_PREFS_NAME, Context.MODE_PRIVATE).edit();
                // Every cookie is written to the same key, so after the loop the key holds the
                // last cookie in store order.
                editor.putString(SESSION_COOKIE_KEY_COOKIE, cookieString).commit();
            }
        }
    }
    public void clearCookies(Context context){
    	// Clears both the saved preference and the client's in-memory cookie store, so neither the
    	// next request nor getRecentSessionCookie sees the old session.
    	SharedPreferences.Editor editor = context.getSharedPreferences(SESSION_COOKIE_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.clear().commit();
        mHttpClient.getCookieStore().clear();
    }

    //Helper methods for classes to access shared prefs
    public static String getRecentSessionCookie(Context context) {
        // The literal "cookie" matches SESSION_COOKIE_KEY_COOKIE used by the writer.
        return context.getSharedPreferences(SESSION_COOKIE_PREFS_NAME, Context.MODE_PRIVATE).getString("cookie", null);
    }

    public static String getStoredUsername(Context context){
        // These readers return null when nothing has been stored yet, which the constructor passes
        // straight to setCredentials.
        return SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, USER_STORE_PREFS_NAME).getString(USER_STORE_KEY_USERNAME, null);
    }
    public static String getStoredPassword(Context context){
        return SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, USER_STORE_PREFS_NAME).getString(USER_STORE_KEY_PASSWORD, null);
    }
    public static String getStoredGgid(Context context){
        return SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, USER_STORE_PREFS_NAME).getString(USER_STORE_KEY_GGID, null);
    }




}
