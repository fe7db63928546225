/*
 * Wraps the score endpoints of a REST service. Each public static method builds an
 * AndroidNetworking request that carries the bearer token from GhinActivity.token and uses its own
 * OkHttpClient with 30-second timeouts, then reports the reply through the GhinCallback it was
 * given. A reply holding one score goes through parseScoreResponse and an array of scores goes
 * through parseScores; both hand each score to addStats for statistics and hole details. The
 * score-list queries share callGetScoresApi, which adds two caller-chosen query pairs and answers
 * with a ScoresResult. The match status and draft score methods convert between DTOs, maps and
 * JSON bodies, and no state is kept between calls.
 */
package com.lanrivel.network;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.lanrivel.client.GhinApi;
import com.lanrivel.client.MostRecentScoresHandler;
import com.lanrivel.model.Adjustment;
import com.lanrivel.model.DraftScore;
import com.lanrivel.model.GolferScores;
import com.lanrivel.model.GolferScoresDto;
import com.lanrivel.model.Score;
import com.lanrivel.model.ScoreHoleDetail;
import com.lanrivel.model.ScoringRecordVisibility;
import com.lanrivel.model.StatisticsModel;
import com.lanrivel.ui.GhinActivity;
import com.lanrivel.utils.GhinDateHelper;
import com.michaelflisar.lumberjack.core.L;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and keeps no state of its own. Each method reads GhinActivity.token while it
 * builds its request, so a token changed after that point does not affect a request already built.
 */
public class ScoreMethods {

    /**
     * Same as the five-argument form with courseId and teeId both null, so the query carries
     * neither a course_id nor a tee_set_id parameter.
     */
    public static void getStats(final String ghinNumber, final String days,
                                final GhinCallback ghinCallback){
        ScoreMethods.getStats(ghinNumber, days, null, null, ghinCallback);
    }

    /**
     * Loads the golfer's statistics summary for the period given in days, sent as the "filter"
     * parameter. courseId and teeId are added only when they are non-null, so an empty string is
     * still sent and narrows the query to an empty value. On a JSON parse failure onFailure is
     * called with the default error message.
     */
    public static void getStats(final String ghinNumber, final String days,
                                final String courseId, final String teeId,
                                final GhinCallback ghinCallback){

        // The golfer number goes into the path here and again into the golfer_id query parameter
        // below.
        ANRequest.GetRequestBuilder getRequestBuilder = new ANRequest.GetRequestBuilder(GhinApi.BASE_URL + "golfers/" + ghinNumber +
                "/statistics.json");

        // The header text is built from GhinActivity.token at this moment; string concatenation
        // turns a null token into the literal text "Bearer null".
        getRequestBuilder.addHeaders("Authorization", "Bearer " + GhinActivity.token);

        // A fresh client with 30-second connect, read and write timeouts is built for every call
        // and attached to this request only. Every other request in this class repeats the same
        // settings inline, so a timeout change has to be made in each of them.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        getRequestBuilder.setOkHttpClient(okHttpClient);
        // HIGH is the priority the library uses when it orders queued requests. The list queries
        // in callGetScoresApi use LOW and getRevRecentUncombinedScores uses IMMEDIATE.
        getRequestBuilder.setPriority(Priority.HIGH);

        getRequestBuilder.addQueryParameter("golfer_id", ghinNumber);
        // days is sent unchanged as filter; this method neither checks it nor converts it.
        getRequestBuilder.addQueryParameter("filter", days);
        getRequestBuilder.addQueryParameter("source", "Android GHIN Mobile App");

        if (courseId != null) {
            getRequestBuilder.addQueryParameter("course_id", courseId);
        }

        if (teeId != null) {
            getRequestBuilder.addQueryParameter("tee_set_id", teeId);
        }

        ANRequest getRequest = getRequestBuilder.build();

        // The listener runs once per request; exactly one of onResponse or onError is called, and
        // onResponse calls onFailure when a field is missing.
        getRequest.getAsJSONObject(new JSONObjectRequestListener(){

            // getInt accepts any numeric value and drops the fraction, so a percentage of 12.7
            // arrives as 12. Every field read with getInt, getDouble or getJSONObject is required.
            @Override
            public void onResponse(JSONObject scoreResponse) {
                try {
                    // create stats
                    int numRoundsSummary = scoreResponse.getInt("total_summary_rounds");

                    // score summary
                    JSONObject scoreSummary = scoreResponse.getJSONObject("score_summary");

                    int birdiesOrBetterPercent = scoreSummary.getInt("birdies_or_better_percent");
                    int parsPercent = scoreSummary.getInt("pars_percent");
                    int bogeysPercent = scoreSummary.getInt("bogeys_percent");
                    int doubleBogeysPercent = scoreSummary.getInt("double_bogeys_percent");
                    int tripleBogeysOrWorse = scoreSummary.getInt("triple_bogeys_or_worse_percent");

                    // maybe null
                    double par3sAverage = 0;
                    // get throws when the key is absent, which ends in the catch. When the key is
                    // present but holds JSON null, get returns a non-Double marker and the average
                    // stays 0. Only a value parsed as a Double is taken, so 3.42 is read as 3.42.
                    if(scoreSummary.get("par3s_average").getClass() == Double.class) par3sAverage = scoreSummary.getDouble("par3s_average");
                    double par4sAverage = 0;
                    if(scoreSummary.get("par4s_average").getClass() == Double.class) par4sAverage = scoreSummary.getDouble("par4s_average");
                    double par5sAverage = 0;
                    if(scoreSummary.get("par5s_average").getClass() == Double.class) par5sAverage = scoreSummary.getDouble("par5s_average");

                    // The summary and the advanced stats each carry their own round count, and
                    // both counts are passed on, so the two may differ.
                    int numRoundsStats = scoreResponse.getInt("total_stats_rounds");

                    // advanced stats
                    JSONObject advStats = scoreResponse.getJSONObject("advanced_stats");

                    // putts and up_and_downs_total keep their fractions as doubles, while the
                    // percentages below pass through getInt and lose theirs.
                    double puttsAverage = advStats.getDouble("putts");
                    double upAndDowns = advStats.getDouble("up_and_downs_total");
                    int girPercent = advStats.getInt("gir_percent");
                    int misRightAppShotAccuracyPer = advStats.getInt("missed_right_approach_shot_accuracy_percent");
                    int misLeftAppShotAccuracyPer = advStats.getInt("missed_left_approach_shot_accuracy_percent");
                    int misLongAppShotAccuracyPer = advStats.getInt("missed_long_approach_shot_accuracy_percent");
                    int misShortAppShotAccuracyPer = advStats.getInt("missed_short_approach_shot_accuracy_percent");
                    int misGeneralAppShotAccuracyPer = advStats.getInt("missed_general_approach_shot_accuracy_percent");

                    int fairwayHitsPercent = advStats.getInt("fairway_hits_percent");
                    int misRightPercent = advStats.getInt("missed_right_percent");
                    int misLeftPercent = advStats.getInt("missed_left_percent");
                    int misLongPercent = advStats.getInt("missed_long_percent");
                    int misShortPercent = advStats.getInt("missed_short_percent");

                    int onePuttOrBetterPercent = advStats.getInt("one_putt_or_better_percent");
                    int twoPuttPercent = advStats.getInt("two_putt_percent");
                    int threePuttOrWorsePercent = advStats.getInt("three_putt_or_worse_percent");
                    int twoPuttOrBetterPercent = advStats.getInt("two_putt_or_better_percent");

                    // The arguments are positional, and the constructor receives this order, not
                    // the order of the reads above. twoPuttOrBetterPercent, for example, comes
                    // before threePuttOrWorsePercent here, so reorder with care.
                    StatisticsModel statisticsModel = new StatisticsModel(numRoundsSummary, numRoundsStats, par3sAverage, par4sAverage, par5sAverage,
                            birdiesOrBetterPercent, parsPercent, bogeysPercent, doubleBogeysPercent,
                            tripleBogeysOrWorse, puttsAverage, upAndDowns, girPercent, misRightAppShotAccuracyPer,
                            misLeftAppShotAccuracyPer, misLongAppShotAccuracyPer, misShortAppShotAccuracyPer, misGeneralAppShotAccuracyPer,
                            fairwayHitsPercent, misRightPercent, misLeftPercent, misLongPercent, misShortPercent,
                            onePuttOrBetterPercent, twoPuttOrBetterPercent, threePuttOrWorsePercent, twoPuttPercent);

                    // onSuccess is reached only after every read above has succeeded, so callers
                    // never receive a partly filled StatisticsModel.
                    ghinCallback.onSuccess(statisticsModel);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is reported with the shared default message rather than the
                    // JSON error text, so the caller cannot tell which field was missing.
                    ghinCallback.onFailure(NetworkErrorHelper.DEFAULT_ERROR_MESSAGE);
                }

            } @Override
            public void onError(ANError error) {
                // Transport and HTTP errors are turned into message text by NetworkErrorHelper
                // before they reach onFailure. Most methods below handle errors in the same way.
                String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                ghinCallback.onFailure(possibleErrorMessage);
            }
        });
    }

    /**
     * Sends a PATCH to the statistics of the score whose id replaces the {score_id} placeholder,
     * with scoreInput as the body exactly as given. parseScoreResponse handles JSONException
     * itself, so a successful HTTP reply reaches onSuccess with a Score even when that Score could
     * not be filled in.
     */
    public static void updateStats(final String score_id, final JSONObject scoreInput,
                                   final GhinCallback ghinCallback){
        // The braces are an AndroidNetworking path placeholder; addPathParameter substitutes
        // score_id into it when the request is built.
        AndroidNetworking.patch(GhinApi.SCORES_METHODS + "{score_id}/statistics.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addPathParameter("score_id", score_id)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(scoreInput)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject scoreResponse) {
                        Score score = parseScoreResponse(scoreResponse);
                        ghinCallback.onSuccess(score);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }


    /**
     * POSTs scoreInput to hbh.json. The reply is handled like the one in updateStats, including a
     * Score being delivered even when parsing fails.
     */
    public static void postScoreHBH(final JSONObject scoreInput,
                                   final GhinCallback ghinCallback){
        AndroidNetworking.post(GhinApi.SCORES_METHODS + "hbh.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(scoreInput)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject scoreResponse) {
                        Score score = parseScoreResponse(scoreResponse);
                        ghinCallback.onSuccess(score);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * Fetches the maximum score for each hole for one golfer, tee set and side; played_at carries
     * ideal_date_played unchanged.
     */
    public static void getMaximumHoleScores(String golfer_id, String tee_set_id,
                                            String tee_set_side, String ideal_date_played,
                                            final GhinCallback ghinCallback){
        // The endpoint is MAX_HOLE_SCORES with ".json" appended, and all four lookup values are
        // sent as query parameters without checks.
        AndroidNetworking.get(GhinApi.MAX_HOLE_SCORES + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("golfer_id", golfer_id)
                .addQueryParameter("tee_set_id", tee_set_id)
                .addQueryParameter("tee_set_side", tee_set_side)
                .addQueryParameter("played_at", ideal_date_played)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            JSONArray maximumScores = response.getJSONArray("maximum_scores");

                            // Index i of the result holds the i-th entry of maximum_scores in the
                            // order the server sent it; nothing is sorted by hole. A reply of
                            // [{"maximum_score":"6"},{"maximum_score":5}] gives {6, 5}, because
                            // optString turns the number 5 into "5".
                            int[] maximumScoreArr = new int[maximumScores.length()];
                            for (int i = 0; i < maximumScores.length(); i++) {
                                // maximum_score is read as a string and parsed. A missing or null
                                // value gives "" or "null", and Integer.valueOf then throws
                                // NumberFormatException, which the catch below also handles.
                                maximumScoreArr[i] = Integer.valueOf(maximumScores.getJSONObject(i).optString("maximum_score"));
                            }
                            // An empty maximum_scores array reaches onSuccess as an empty int[],
                            // not as a failure.
                            ghinCallback.onSuccess(maximumScoreArr);

                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            ghinCallback.onFailure(NetworkErrorHelper.DEFAULT_ERROR_MESSAGE);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * POSTs scoreInput to adjusted.json. Only the endpoint differs from postScoreHBH, and the
     * reply is likewise parsed into one Score.
     */
    public static void postAdjustedGrossScore(final JSONObject scoreInput,
                                              final GhinCallback ghinCallback){
        AndroidNetworking.post(GhinApi.SCORES_METHODS + "adjusted.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(scoreInput)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject postAdjustedResponse) {
                        Score score = parseScoreResponse(postAdjustedResponse);
                        ghinCallback.onSuccess(score);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * POSTs scoreInput to 18h9and9.json. Only the endpoint differs from postAdjustedGrossScore,
     * and the reply is turned into a single Score in the same way.
     */
    public static void postAdjustedGrossScores18h9And9(JSONObject scoreInput,
                                              final GhinCallback ghinCallback){
        AndroidNetworking.post(GhinApi.SCORES_METHODS + "18h9and9.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addJSONObjectBody(scoreInput)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject postAdjustedResponse) {
                        Score score = parseScoreResponse(postAdjustedResponse);
                        ghinCallback.onSuccess(score);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    // parses the score object returned by the score posting, update and confirm calls
    private static Score parseScoreResponse(JSONObject postScoreResponse) {
        // Starts as an empty Score, so a reply that fails before the full constructor below still
        // returns a non-null value.
        Score adjScore = new Score();
        try {
            // getJSONObject throws when score is absent or is not an object; the catch then
            // returns the empty Score from above.
            JSONObject response = postScoreResponse.getJSONObject("score");

            // parse data
            String scoreId = response.optString("id");

            // A missing estimate is shown as "-".
            String estimatedHI = response.optString("estimated_handicap_display", "-");

            int adjustedGrossScore = response.optInt("adjusted_gross_score");
            // F9 and B9 are renamed to front and back. Any other value passes through unchanged,
            // and a missing key gives the empty string.
            String teeSetSide = response.optString("tee_set_side", "");
            if (teeSetSide.equals("F9")) {
                teeSetSide = "front";
            } else if (teeSetSide.equals("B9")) {
                teeSetSide = "back";
            }
            // Hole counts, dates and names stay as strings. optString gives "" for a missing key,
            // so absent fields become empty text rather than null.
            String numberOfHoles = response.optString("number_of_holes");
            String numberOfPlayedHoles = response.optString("number_of_played_holes");
            String datePlayed = response.optString("played_at");
            String dateCreated = response.optString("posted_at");
            String facilityName = response.optString("facility_name");
            String courseName = response.optString("course_name");
            String teeName = response.optString("tee_name");
            String teeSetId = response.optString("tee_set_id");
            // optDouble without a fallback returns NaN for a missing or non-numeric value, so both
            // ratings can be NaN.
            double courseRating = response.optDouble("course_rating");
            double slopeRating = response.optDouble("slope_rating");

            double differential;
            // The test reads scaled_up_differential, but the value used then comes from
            // adjusted_scaled_up_differential. A NaN result, meaning the field is missing or
            // non-numeric, selects the plain differential instead. With scaled_up_differential
            // 18.2 and adjusted_scaled_up_differential 17.94, the value taken is 17.94.
            if(Double.isNaN(response.optDouble("scaled_up_differential"))) {
                differential = response.optDouble("differential");
            }
            else {
                differential = response.optDouble("adjusted_scaled_up_differential");
            }
            DecimalFormat decimalFormat = new DecimalFormat("#.#",
                    DecimalFormatSymbols.getInstance(Locale.US));
            // The pattern "#.#" keeps at most one decimal and drops a trailing zero, so 17.94
            // becomes "17.9" and 15.0 becomes "15". The US symbols force "." as the separator;
            // Double.parseDouble accepts only that form, so a comma locale would otherwise make
            // the parse throw.
            differential = Double.parseDouble(decimalFormat.format(differential));

            String status = response.optString("status");
            // A score whose reply has no challenge_available flag is treated as challengeable.
            boolean challengeAvailable = response.optBoolean("challenge_available", true);
            String validationMessage = response.optString("validation_message_display");

            // The constructor arguments are positional. The estimate, the challenge flag and the
            // posting date are not among them, so they are set on the next lines.
            adjScore = new Score(scoreId, adjustedGrossScore, teeSetSide, numberOfHoles, numberOfPlayedHoles,
                    datePlayed, facilityName, courseName, teeName,
                    teeSetId, courseRating, slopeRating, differential, status, validationMessage);
            adjScore.setEstimatedHi(estimatedHI);
            adjScore.setChallengeAvailable(challengeAvailable);
            adjScore.setDateCreated(dateCreated);

            // Runs after adjScore has been assigned. If addStats throws JSONException, the caller
            // still receives the basic fields, with statistics and hole details only partly set.
            addStats(adjScore, response);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adjScore;
    }

    /**
     * Loads the golfer's score page in one request and splits it into four score lists plus
     * history stats. IMMEDIATE is the highest priority used in this class.
     */
    public static void getRevRecentUncombinedScores(String ghinNumber,
                                                                final GhinCallback ghinCallback){

        // The golfer number appears in the path and again as the id query parameter.
        AndroidNetworking.get(GhinApi.BASE_URL + "golfers/" + ghinNumber + "/scores.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("id", ghinNumber)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // All five sections are fetched before any parsing starts, so a missing
                        // section fails the call before any list is filled.
                        try {

                            // init lists
                            ArrayList<Score> mostRecentScores = new ArrayList<>();
                            ArrayList<Score> mostRecentDeletedScores = new ArrayList<>();
                            ArrayList<Score> mostRecentRevisionScores = new ArrayList<>();
                            ArrayList<Score> mostRecent9HoleScores = new ArrayList<>();

                            // Outer list that holds the four score lists; only their position
                            // tells them apart.
                            ArrayList<ArrayList<Score>> scoresList = new ArrayList<>();

                            // pull json arrays
                            JSONArray mostRecentSection = response.getJSONObject("recent_scores").getJSONArray("scores");
                            // Every section is required; if any one of them is missing, the whole
                            // response is dropped and onFailure is called.
                            JSONArray recentDeletedSection = response.getJSONObject("deleted_scores").getJSONArray("scores");
                            JSONArray mostRecentRevisionSection = response.getJSONObject("revision_scores").getJSONArray("scores");
                            JSONArray recent9HoleSection = response.getJSONObject("9_hole_score").getJSONArray("scores");
                            // Here the history stats come from a nested score_history_stats
                            // object, whereas callGetScoresApi reads them from the top level of
                            // its reply.
                            JSONObject scoreHistoryStatsSection = response.getJSONObject("score_history_stats");

                            // parse recent scores
                            parseScores(mostRecentScores, mostRecentSection);
                            // parse deleted scores
                            parseScores(mostRecentDeletedScores, recentDeletedSection);
                            // parse revision scores
                            parseScores(mostRecentRevisionScores, mostRecentRevisionSection);
                            // parse 9 hole scores
                            parseScores(mostRecent9HoleScores, recent9HoleSection);
                            // parse score history stats
                            HashMap<String, String> scoreHistoryStatsHashMap = parseHistoryStats(scoreHistoryStatsSection);

                            // The lists carry no label, so this add order is all that identifies
                            // them: index 0 recent, 1 deleted, 2 revision, 3 nine-hole.
                            scoresList.add(mostRecentScores);
                            scoresList.add(mostRecentDeletedScores);
                            scoresList.add(mostRecentRevisionScores);
                            scoresList.add(mostRecent9HoleScores);

                            // Parse scoring record visibility
                            ScoringRecordVisibility scoringRecordVisibility = ScoringRecordVisibility.fromApiValue(
                                    response.optString("scoring_record_visibility", null)
                            );
                            // Turns JSON null into Java null; optString alone would return the
                            // text "null" for such a value. A missing key also yields null through
                            // the fallback.
                            String scoringRecordVisibilityMessage = response.isNull("scoring_record_visibility_message")
                                    ? null
                                    : response.optString("scoring_record_visibility_message", null);

                            ScoresListResult scoresResult = new ScoresListResult(
                                    scoresList,
                                    scoreHistoryStatsHashMap,
                                    scoringRecordVisibility,
                                    scoringRecordVisibilityMessage
                            );

                            ghinCallback.onSuccess(scoresResult);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ghinCallback.onFailure(NetworkErrorHelper.DEFAULT_ERROR_MESSAGE);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * Asks for validated scores from offset 0. callGetScoresApi receives the pairs limit=20 and
     * statuses=Validated and adds them together with source, the client and the priority.
     */
    public static void getMostRecentScoresNew(String mGhinNumber,
                                              final GhinCallback ghinCallback) {
        ANRequest.GetRequestBuilder getMostRecentBuilder = AndroidNetworking.get(GhinApi.SCORE_METHODS + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("offset", "0")
                .addQueryParameter("golfer_id", mGhinNumber);

        callGetScoresApi(getMostRecentBuilder, "limit", "20", "statuses", "Validated", ghinCallback);
    }

    /**
     * Uses the score id twice: it is substituted into the path and also sent as the id query
     * parameter through callGetScoresApi's first pair. The second pair carries golfer_id, so
     * unlike the other list queries this one sends no statuses filter.
     */
    public static void getChildScores(String score_id, String mGhinNumber,
                                      final GhinCallback ghinCallback) {

        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(GhinApi.SCORE_METHODS + "/{score_id}/get_child_scores.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addPathParameter("score_id", score_id);

        callGetScoresApi(builder, "id", score_id, "golfer_id", mGhinNumber, ghinCallback);
    }

    /**
     * Sends the same request as getScores: golfer, from and to dates, and the Validated status,
     * with no limit parameter.
     */
    public static void getCourseTeeScores(String from_date_played, String to_date_played, String mGhinNumber,
                                      final GhinCallback ghinCallback) {

        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(GhinApi.SCORE_METHODS + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("offset", "0")
                .addQueryParameter("golfer_id", mGhinNumber)
                .addQueryParameter("from_date_played", from_date_played);

        callGetScoresApi(builder, "to_date_played", to_date_played, "statuses", "Validated", ghinCallback);
    }

    // mostRecentScores is the result array.
    public static ArrayList<Score> sortByDate(ArrayList<Score> mostRecentScores) {
        // The comparator compares the second score's date with the first's, which reverses natural
        // order. If A was played before B, compare(A, B) is positive and B sorts first, so the
        // newest score comes first. The list passed in is sorted in place, and that same object is
        // returned.
        Collections.sort(mostRecentScores, new Comparator<Score>() {
            @Override
            public int compare(Score firstScore, Score secondScore) {

                try {
                    return GhinDateHelper.getDateObj(secondScore.getDatePlayed())
                            .compareTo(GhinDateHelper.getDateObj(firstScore.getDatePlayed()));
                } catch (Exception ignored) {
                }
                // Reached when getting or comparing either date throws; that pair then compares as
                // equal.
                return 0;
            }
        });
        return mostRecentScores;
    }

    /**
     * Confirms a score. attribute_id appears both in the path and as the id form field, with
     * golfer_id as a second form field; addBodyParameter sends these form-encoded rather than as
     * JSON. The reply is parsed into a Score like the replies of the posting calls.
     */
    public static void confirmScoreUpdate(String attribute_id,
                                            String ghinNumber, final GhinCallback ghinCallback) {
        AndroidNetworking.post(GhinApi.SCORES_METHODS + attribute_id + "/confirm.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addBodyParameter("id", attribute_id)
                .addBodyParameter("golfer_id", ghinNumber)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject scoreResponse) {
                        Score score = parseScoreResponse(scoreResponse);
                        ghinCallback.onSuccess(score);
                    }
                    @Override
                    public void onError(ANError anError) {
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(anError);
                        ghinCallback.onFailure(possibleErrorMessage);

                    }
                });
    }

    /**
     * Rounds half up to the given number of places, working from the exact binary value of the
     * double; 44.444 with 2 places gives 44.44. A NaN input returns 0 before it can reach
     * BigDecimal, whose constructor rejects NaN, and negative places are refused with
     * IllegalArgumentException.
     */
    private static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        if(Double.isNaN(value)) return 0;

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Fills the statistic fields and hole details of a Score from one score object, for both
     * parseScoreResponse and parseScores. When statistics is absent or JSON null, only hasStats is
     * set to false and hasAdvStats keeps whatever the Score already had. Otherwise the gir test
     * sets the starting value of both flags, and later non-zero fields raise them. Hole details
     * are handled apart from statistics, and JSONException from either part propagates to the
     * caller.
     */
    private static void addStats(Score score, JSONObject scoreJSONObject) throws JSONException {

        // if response dto does not contain this object at all
        if (scoreJSONObject.isNull("statistics")) score.setHasStats(false);
        else {
            // get stats array
            JSONObject statsJSONObject = scoreJSONObject.getJSONObject("statistics");

            // optDouble() Returns the value mapped by name if it exists, coercing it if necessary,
            //or the provided fallback if no such mapping
            boolean hasStats;
            boolean hasAdvStats;

            // score stats
            double gir = statsJSONObject.optDouble("gir_percent", 0);
            // Sets the starting value of both flags. Every later test can only set a flag to true,
            // so a zero gir with all other fields zero leaves both false. This test must come
            // first, because placed later it would overwrite flags already raised.
            if (gir != 0) {
                hasStats = true;
                hasAdvStats = true;
            } else {
                hasStats = false;
                hasAdvStats = false;
            }


            // Putt and up-and-down totals stay as text, and either one differing from "0" raises
            // both flags. A missing key takes the "0" fallback and so does not count.
            String puttsTotal = statsJSONObject.optString("putts_total", "0");
            String upAndDownsTotal = statsJSONObject.optString("up_and_downs_total", "0");
            if (!puttsTotal.equals("0") || !upAndDownsTotal.equals("0")) {
                hasStats = true;
                hasAdvStats = true;
            }

            String par3sAverage = statsJSONObject.optString("par3s_average", "0.0");
            // Any value other than "0.0" raises hasStats. Numeric text is parsed, passed through
            // MostRecentScoresHandler.round with 2 places and stored back as text, while "",
            // "null" and "nil" stay unchanged but still count as stats. Any other non-numeric text
            // makes parseDouble throw NumberFormatException, which this method does not catch.
            if (!par3sAverage.equals("0.0")) {
                if (!par3sAverage.equals("") && !par3sAverage.equals("null") && !par3sAverage.equals("nil")) {
                    double result = Double.parseDouble(par3sAverage);
                    par3sAverage = String.valueOf(MostRecentScoresHandler.round(result, 2));
                }
                hasStats = true;
            }

            String par4sAverage = statsJSONObject.optString("par4s_average", "0.0");
            // Same handling as par3sAverage above.
            if (!par4sAverage.equals("0.0")) {
                if (!par4sAverage.equals("") && !par4sAverage.equals("null") && !par4sAverage.equals("nil")) {
                    double result = Double.parseDouble(par4sAverage);
                    par4sAverage = String.valueOf(MostRecentScoresHandler.round(result, 2));
                }
                hasStats = true;
            }

            String par5sAverage = statsJSONObject.optString("par5s_average", "0.0");
            // Same handling as par3sAverage above.
            if (!par5sAverage.equals("0.0")) {
                if (!par5sAverage.equals("") && !par5sAverage.equals("null") && !par5sAverage.equals("nil")) {
                    double result = Double.parseDouble(par5sAverage);
                    par5sAverage = String.valueOf(MostRecentScoresHandler.round(result, 2));
                }
                hasStats = true;
            }

            // These scoring-distribution percentages raise hasStats only and never affect
            // hasAdvStats.
            double birdiesOrBetterPercent = statsJSONObject.optDouble("birdies_or_better_percent", 0);
            if (birdiesOrBetterPercent != 0) hasStats = true;
            double parsPercent = statsJSONObject.optDouble("pars_percent", 0);
            if (parsPercent != 0) hasStats = true;
            double bogeysPercent = statsJSONObject.optDouble("bogeys_percent", 0);
            if (bogeysPercent != 0) hasStats = true;
            double doubleBogeysPercent = statsJSONObject.optDouble("double_bogeys_percent", 0);
            if (doubleBogeysPercent != 0) hasStats = true;
            double tripleBogeysPercent = statsJSONObject.optDouble("triple_bogeys_or_worse_percent", 0);
            if (tripleBogeysPercent != 0) hasStats = true;

            double fairwayHits = statsJSONObject.optDouble("fairway_hits_percent", 0);
            // A non-zero fairway-hit share raises both flags, while the missed-direction shares
            // below raise only hasAdvStats.
            if (fairwayHits != 0) {
                hasAdvStats = true;
                hasStats = true;
            }
            double missedLeftFwyPercent = statsJSONObject.optDouble("missed_left_percent", 0);
            if (missedLeftFwyPercent != 0) hasAdvStats = true;

            double missedRightFwyPercent = statsJSONObject.optDouble("missed_right_percent", 0);
            if (missedRightFwyPercent != 0) hasAdvStats = true;

            double missedLongPercent = statsJSONObject.optDouble("missed_long_percent", 0);
            if (missedLongPercent != 0) hasAdvStats = true;

            double missedShortPercent = statsJSONObject.optDouble("missed_short_percent", 0);
            if (missedShortPercent != 0) hasAdvStats = true;

            double onePuttOrBetter = statsJSONObject.optDouble("one_putt_or_better_percent", 0);
            double twoPutt = statsJSONObject.optDouble("two_putt_percent", 0);
            double threePutt = statsJSONObject.optDouble("three_putt_or_worse_percent", 0);
            double twoPuttOrBetter = statsJSONObject.optDouble("two_putt_or_better_percent", 0);
            // Any non-zero share among the four putt distributions raises hasAdvStats only.
            if (twoPuttOrBetter != 0 || onePuttOrBetter != 0 || twoPutt != 0 || threePutt != 0)
                hasAdvStats = true;

            // advanced gir stats
            double missedLeftGir = statsJSONObject.optDouble("missed_left_approach_shot_accuracy_percent", 0);
            // The approach-shot miss shares are stored but never change either flag. A score whose
            // only non-zero values are here is therefore reported as having no stats.
            double missedRightGir = statsJSONObject.optDouble("missed_right_approach_shot_accuracy_percent", 0);
            double missedLongGir = statsJSONObject.optDouble("missed_long_approach_shot_accuracy_percent", 0);
            double missedShortGir = statsJSONObject.optDouble("missed_short_approach_shot_accuracy_percent", 0);
            double missedGeneralGir = statsJSONObject.optDouble("missed_general_approach_shot_accuracy_percent", 0);

            // Each share is multiplied by 100, rounded to 2 places, then shown with no decimals
            // and a grouping separator in the default locale. For example, 0.4444 gives 44.44 and
            // then "44".
            score.setMissedLeftGir(String.format("%,.0f", round(missedLeftGir * 100, 2)));
            score.setMissedRightGir(String.format("%,.0f", round(missedRightGir * 100, 2)));
            score.setMissedLongGir(String.format("%,.0f", round(missedLongGir * 100, 2)));
            score.setMissedShortGir(String.format("%,.0f", round(missedShortGir * 100, 2)));
            score.setMissedGeneralGir(String.format("%,.0f", round(missedGeneralGir * 100, 2)));

            // gir, pars and fairway hits are formatted this way. The other percentages use
            // String.valueOf with no rounding, so a share of 0.25 becomes "25.0".
            score.setGirPercent(String.format("%,.0f", round(gir * 100, 2)));
            score.setPuttsTotal(puttsTotal);
            score.setUpAndDownsTotal(upAndDownsTotal);
            score.setPar3sAverage(par3sAverage);
            score.setPar4sAverage(par4sAverage);
            score.setPar5sAverage(par5sAverage);
            score.setBirdiesOrBetterPercent(String.valueOf(birdiesOrBetterPercent * 100));
            score.setParsPercent(String.format("%,.0f", round(parsPercent * 100, 2)));
            score.setBogeysPercent(String.valueOf(bogeysPercent * 100));
            score.setDoubleBogeysPercent(String.valueOf(doubleBogeysPercent * 100));
            score.setTripleBogeysOrWorsePercent(String.valueOf(tripleBogeysPercent * 100));

            score.setOnePuttOrBetterPercent(String.valueOf(onePuttOrBetter * 100));
            score.setTwoPuttPercent(String.valueOf(twoPutt * 100));
            score.setThreePuttOrWorsePercent(String.valueOf(threePutt * 100));
            score.setTwoPuttOrBetterPercent(String.valueOf(twoPuttOrBetter * 100));

            score.setFairwayHitsPercent(String.format("%,.0f", round(fairwayHits * 100, 2)));
            score.setMissedLeftPercent(String.valueOf(missedLeftFwyPercent * 100));
            score.setMissedRightPercent(String.valueOf(missedRightFwyPercent * 100));
            score.setMissedLongPercent(String.valueOf(missedLongPercent * 100));
            score.setMissedShortPercent(String.valueOf(missedShortPercent * 100));

            score.setHasAdvStats(hasAdvStats);
            score.setHasStats(hasStats);
        }

        // score hole details, sorted by hole number
        if (!scoreJSONObject.isNull("hole_details")) {
            // hole_details is copied into a list, sorted by hole_number and copied back into a new
            // array, so the ScoreHoleDetail list comes out in ascending hole order whatever order
            // the server used. When the key is missing or null, the Score's existing hole details
            // are left untouched.
            JSONArray holesInProperOrder = scoreJSONObject.getJSONArray("hole_details");
            JSONArray fixedOrderOfHoles = new JSONArray();
            List<JSONObject> jsonValues = new ArrayList<JSONObject>();

            for (int i = 0; i < holesInProperOrder.length(); i++) {
                jsonValues.add(holesInProperOrder.getJSONObject(i));
            }

            Collections.sort( jsonValues, new Comparator<JSONObject>() {
                private static final String KEY_NAME = "hole_number";

                @Override
                public int compare(JSONObject a, JSONObject b) {
                    int valA = 0;
                    int valB = 0;

                    // A hole without an integer hole_number makes getInt throw; the error is
                    // printed and that side compares as 0. If a fails, b is never read, and both
                    // values stay 0.
                    try {
                        valA = a.getInt(KEY_NAME);
                        valB = b.getInt(KEY_NAME);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Plain subtraction orders by ascending hole number; holes 10 and 2 give 8, so
                    // hole 2 sorts first.
                    return (valA - valB);
                }
            });

            // Loops over the original length; jsonValues holds the same objects, now in sorted
            // order.
            for (int i = 0; i < holesInProperOrder.length(); i++) {
                fixedOrderOfHoles.put(jsonValues.get(i));
            }

            // parse hole details
            ArrayList<ScoreHoleDetail> scoreHoleDetails = new ArrayList<>();
            for (int i = 0; i < fixedOrderOfHoles.length(); i++) {
                JSONObject holeDetail = fixedOrderOfHoles.getJSONObject(i);

                // optInt gives 0 for a missing or non-numeric field; the same holds for the three
                // ints below.
                int id = holeDetail.optInt("id");

                int adjusted_gross_score = holeDetail.optInt("adjusted_gross_score");
                int raw_score = holeDetail.optInt("raw_score");
                int par = holeDetail.optInt("par");
                int hole_number = holeDetail.optInt("hole_number");

                // optString returns a JSON null as the text "null", which is turned into Java null
                // here, while a missing key stays as "". Callers can therefore see both "" and
                // null in these fields.
                String putts = holeDetail.optString("putts").equals("null") ? null : holeDetail.optString("putts");
                String fairway_hit = holeDetail.optString("fairway_hit").equals("null") ? null : holeDetail.optString("fairway_hit");
                String gir_flag = holeDetail.optString("gir_flag").equals("null") ? null : holeDetail.optString("gir_flag");
                String drive_accuracy = holeDetail.optString("drive_accuracy").equals("null") ? null : holeDetail.optString("drive_accuracy");

                String stroke_allocation = holeDetail.optString("stroke_allocation").equals("null") ? null : holeDetail.optString("stroke_allocation");
                String approach_shot_accuracy = holeDetail.optString("approach_shot_accuracy").equals("null") ? null : holeDetail.optString("approach_shot_accuracy");

                // The constructor takes hole_number before par, the reverse of the reads above;
                // the arguments are positional.
                ScoreHoleDetail scoreHoleDetail = new ScoreHoleDetail(id, adjusted_gross_score, raw_score, hole_number, par, putts,
                        fairway_hit, gir_flag, drive_accuracy, stroke_allocation, approach_shot_accuracy);
                scoreHoleDetails.add(scoreHoleDetail);
            }
            score.setScoreHoleDetails(scoreHoleDetails);
        }
    }

    /**
     * Requests validated scores played between the two dates, from offset 0, with no limit sent.
     */
    public static void getScores(String from_date_played, String to_date_played, String mGhinNumber,
                                      final GhinCallback ghinCallback) {

        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(GhinApi.SCORE_METHODS + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("offset", "0")
                .addQueryParameter("golfer_id", mGhinNumber)
                .addQueryParameter("from_date_played", from_date_played);

        callGetScoresApi(builder, "to_date_played", to_date_played, "statuses", "Validated", ghinCallback);
    }

    /**
     * Both ids are compared with equals, so neither may be null. Course and tee are left out only
     * when both are empty; if just one is empty, both are still sent, the empty one as an empty
     * value. Either way the request asks for limit 25 and validated scores in the date range.
     */
    public static void getScoresForSelectedCourse(String mGhinNumber, String selectedCourseId,
                                                  String selectedCrpTeeId, String from_date_played, String to_date_played, final GhinCallback ghinCallback) {
        final ANRequest.GetRequestBuilder builder;
        if(selectedCourseId.equals("") && selectedCrpTeeId.equals("")) {
            builder = AndroidNetworking.get(GhinApi.SCORE_METHODS + ".json")
                    .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                    .addQueryParameter("offset", "0")
                    .addQueryParameter("golfer_id", mGhinNumber)
                    .addQueryParameter("limit", "25")
                    .addQueryParameter("from_date_played", from_date_played);

            callGetScoresApi(builder, "to_date_played", to_date_played, "statuses", "Validated", ghinCallback);
        }
        else {
            builder = AndroidNetworking.get(GhinApi.SCORE_METHODS + ".json")
                    .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                    .addQueryParameter("offset", "0")
                    .addQueryParameter("golfer_id", mGhinNumber)
                    .addQueryParameter("limit", "25")
                    .addQueryParameter("course_id", selectedCourseId)
                    .addQueryParameter("tee_set_id", selectedCrpTeeId)
                    .addQueryParameter("from_date_played", from_date_played);

            callGetScoresApi(builder, "to_date_played", to_date_played, "statuses", "Validated", ghinCallback);
        }
    }

    /**
     * Completes a list query that a caller has partly built. The two name/value pairs are added as
     * query parameters whatever their names; despite the parameter names, callers pass pairs such
     * as limit, id, golfer_id and score_types. Source, a client with 30-second timeouts and LOW
     * priority follow. The reply must hold a scores array, and both scores and top-level history
     * stats go into a ScoresResult.
     */
    private static void callGetScoresApi(ANRequest.GetRequestBuilder getScoresBuilder, String toDate,
                                         String to_date_played, String status,
                                         String validated, final GhinCallback ghinCallback) {
        ANRequest getScoresRequest = getScoresBuilder
                .addQueryParameter(toDate, to_date_played)
                .addQueryParameter(status, validated)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.LOW)
                .build();

        getScoresRequest.getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Get the scores array of JSON objects and parse accordingly
                    ArrayList<Score> results = new ArrayList<>();
                    // A reply without scores fails the whole query through the catch; an empty
                    // array gives an empty result list.
                    JSONArray scoresArray = response.getJSONArray("scores");
                    parseScores(results, scoresArray);
                    // parse score history stats
                    HashMap<String, String> scoreHistoryStatsHashMap = parseHistoryStats(response);
                    ScoresResult scoresResult = new ScoresResult(results, scoreHistoryStatsHashMap);
                    ghinCallback.onSuccess(scoresResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ghinCallback.onFailure(NetworkErrorHelper.DEFAULT_ERROR_MESSAGE);
                }
            }

            @Override
            public void onError(ANError error) {
                L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                        + "\nError details: " + error.getErrorBody());
                String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                ghinCallback.onFailure(possibleErrorMessage);
            }
        });
    }

    /**
     * to_date_played is added here directly, so the two pairs are free to carry score_types=T and
     * the Validated status.
     */
    public static void getTournamentScores(String from_date_played, String to_date_played, String mGhinNumber,
                                           final GhinCallback ghinCallback) {

        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(GhinApi.SCORE_METHODS + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("offset", "0")
                .addQueryParameter("golfer_id", mGhinNumber)
                .addQueryParameter("from_date_played", from_date_played)
                .addQueryParameter("to_date_played", to_date_played);

        callGetScoresApi(builder, "score_types", "T", "statuses", "Validated", ghinCallback);
    }

    /**
     * Uses the golfer's revision_scores path instead of the shared scores endpoint;
     * callGetScoresApi adds limit 25 and the Validated status.
     */
    public static void getRevisionScores(String mGhinNumber, final GhinCallback ghinCallback) {

        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(GhinApi.BASE_URL + "golfers/" + mGhinNumber + "/revision_scores.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("offset", "0")
                .addQueryParameter("golfer_id", mGhinNumber);

        callGetScoresApi(builder, "limit", "25", "statuses", "Validated", ghinCallback);
    }

    /**
     * Appends one Score per element of scoresArray to results without clearing it first. A
     * JSONException from any element stops the loop and propagates, and scores already appended
     * stay in results.
     */
    private static void parseScores(ArrayList<Score> results, JSONArray scoresArray) throws JSONException {
        // Iterate through all JSON objects
        for (int i = 0; i < scoresArray.length(); i++) {
            JSONObject scoreJSONObject = scoresArray.getJSONObject(i);

            // Get all the attributes from each JSONObject
            String id = scoreJSONObject.optString("id", "");
            // A missing score_day_order becomes 0.
            int score_day_order = scoreJSONObject.optInt("score_day_order", 0);
            String datePlayed = scoreJSONObject.optString("played_at");
            String dateCreated = scoreJSONObject.optString("posted_at");
            int adjustedGrossScore = scoreJSONObject.optInt("adjusted_gross_score");
            String courseName = scoreJSONObject.optString("course_name");
            String courseId = scoreJSONObject.optString("course_id");
            String teeName = scoreJSONObject.optString("tee_name");
            String facilityName = scoreJSONObject.optString("facility_name");
            String courseDisplayValue = scoreJSONObject.optString("course_display_value");
            // courseRating is boxed and becomes NaN when absent, while slopeRating is an int and
            // becomes 0 when absent.
            Double courseRating = scoreJSONObject.optDouble("course_rating");
            int slopeRating = scoreJSONObject.optInt("slope_rating");
            boolean used = scoreJSONObject.optBoolean("used");

            double differential;
            // Uses the same differential choice and one-decimal rounding as parseScoreResponse.
            if(Double.isNaN(scoreJSONObject.optDouble("scaled_up_differential"))) {
                differential = scoreJSONObject.optDouble("differential");
            }
            else {
                differential = scoreJSONObject.optDouble("adjusted_scaled_up_differential");
            }
            DecimalFormat decimalFormat = new DecimalFormat("#.#",
                    DecimalFormatSymbols.getInstance(Locale.US));
            differential = Double.parseDouble(decimalFormat.format(differential));

            boolean isManual = scoreJSONObject.optBoolean("is_manual", false);
            boolean canBeDeleted = scoreJSONObject.optBoolean("can_be_deleted",
                    false);
            String scoreType = scoreJSONObject.optString("score_type");
            String scoreTypeDisplayShort = scoreJSONObject.optString("score_type_display_short");
            String estimatedHi = scoreJSONObject.optString(
                    "estimated_handicap_display", "-");

            // pcc stays "-" unless an adjustment of type pcc exists; if several exist, the display
            // text of the last one wins. Every adjustment, pcc included, also goes into the
            // adjustments list.
            String pcc = "-";
            ArrayList<Adjustment> adjustments = new ArrayList<>();
            // getJSONArray makes adjustments required: a score without it throws and ends the
            // parse of the whole array.
            JSONArray adjustmentsArray = scoreJSONObject.getJSONArray("adjustments");
            for (int j = 0; j < adjustmentsArray.length(); j++) {
                JSONObject adj = adjustmentsArray.getJSONObject(j);
                String type = adj.optString("type");
                String display = adj.optString("display");
                if(type.equals("pcc")) pcc = display;
                adjustments.add(new Adjustment(type, display));
            }
            Score score = new Score(datePlayed, dateCreated, adjustedGrossScore, courseName,
                    courseId, teeName, facilityName, courseRating, slopeRating,
                    used, differential, scoreType, scoreTypeDisplayShort, pcc, adjustments, courseDisplayValue, isManual);
            // A score counts as combined only when score_type is "C"; a missing type gives "" and
            // so false.
            boolean isCombined = scoreJSONObject.optString("score_type", "").equals("C");
            String numberOfHoles = scoreJSONObject.optString("number_of_holes");
            String numberOfPlayedHoles = scoreJSONObject.optString("number_of_played_holes");

            score.setNumberOfHoles(numberOfHoles);
            score.setNumberOfPlayedHoles(numberOfPlayedHoles);

            String crpTeeId = scoreJSONObject.optString("tee_set_id");
            String crpSide = scoreJSONObject.optString("tee_set_side");
            score.setCrpTeeId(crpTeeId);
            score.setCrpSide(crpSide);
            score.setCombined(isCombined);
            score.setId(id);
            score.setScoreDayOrder(score_day_order);
            score.setEstimatedHi(estimatedHi);
            score.setCanBeDeleted(canBeDeleted);
            // Runs after all basic setters. If it throws, the results.add below is never reached,
            // so this Score is left out of results.
            addStats(score, scoreJSONObject);

            results.add(score);
        }
    }

    /**
     * Returns a map that always has exactly the four keys total_count, lowest_score, highest_score
     * and average. A missing field maps to "-", and a numeric 72 is stored as "72".
     */
    private static HashMap<String, String> parseHistoryStats(JSONObject scoreHistoryStatsJSONObject) throws JSONException {
        // Create Map
        HashMap<String, String> scoreHistoryStatsHashMap = new HashMap<>();

        String totalCount = scoreHistoryStatsJSONObject.optString("total_count", "-");
        String lowestScore = scoreHistoryStatsJSONObject.optString("lowest_score", "-");
        String highestScore = scoreHistoryStatsJSONObject.optString("highest_score", "-");
        String average = scoreHistoryStatsJSONObject.optString("average", "-");

        scoreHistoryStatsHashMap.put("total_count", totalCount);
        scoreHistoryStatsHashMap.put("lowest_score", lowestScore);
        scoreHistoryStatsHashMap.put("highest_score", highestScore);
        scoreHistoryStatsHashMap.put("average", average);

        return scoreHistoryStatsHashMap;
    }

    /**
     * Requests the average score per hole for one tee set, with altered tees included; this call
     * sends no source parameter. The success value is a two-element list: index 0 maps hole index
     * to average score, and index 1 maps hole index to plus or minus par.
     */
    public static void getAverageScorePerHole(String ghinNumber, String selectedTeeId,
                                                 final GhinCallback ghinCallback){
        AndroidNetworking.get(GhinApi.AVERAGE_HOLE_SCORES + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("golfer_id", ghinNumber)
                .addQueryParameter("tee_set_id", selectedTeeId)
                .addQueryParameter("include_altered_tees", "true")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        HashMap<String, String> scoreHashMap = new HashMap<>();
                        HashMap<String, String> plusMinusHashMap = new HashMap<>();
                        List<HashMap<String, String>> result = new ArrayList<>();
                        try {
                            // Get scores per hole and put in HashMap
                            JSONArray scorePerHoleArr = response.getJSONArray("average_scores");
                            for (int i = 0;i < scorePerHoleArr.length();i++) {
                                JSONObject holeScore = (JSONObject)scorePerHoleArr.get(i);
                                int holeNum = holeScore.optInt("hole_number");
                                double averageScore = holeScore.optDouble("average_score");
                                double plusMinus = holeScore.optDouble("plus_minus_par");
                                // Keys are zero-based, so hole_number 1 is stored under "0", and a
                                // missing hole_number yields the key "-1". Values have two
                                // decimals in the device locale: 4.333 becomes "4.33", or "4,33"
                                // where the comma is the separator.
                                scoreHashMap.put(String.valueOf(holeNum - 1),String.format(Locale.getDefault(),"%.2f",averageScore));
                                plusMinusHashMap.put(String.valueOf(holeNum - 1),String.format(Locale.getDefault(),"%.2f",plusMinus));
                            }
                        } catch (JSONException e) {
                            // A JSONException here, such as a missing average_scores array, is
                            // only printed. The maps, whether empty or partly filled, still reach
                            // onSuccess.
                            e.printStackTrace();
                        }
                        result.add(scoreHashMap);
                        result.add(plusMinusHashMap);
                        ghinCallback.onSuccess(result);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * Posts a match-status request built from both teams and turns the reply into maps and lists.
     * is9Hole is not sent; together with selectedTeeSide it only shapes how the reply is read.
     */
    public static void getMatchStatus(String strokePlay, String playedAt,
                                      final Integer handicapAllowance, final Boolean is9Hole,
                                      final String selectedTeeSide, final Integer teeSetSideFlag,
                                      final Map<String, GolferScoresDto> team1,
                                      final Map<String, GolferScoresDto> team2,
                                      final GhinCallback ghinCallback){

        JSONObject body = new JSONObject();
        try {
            body.put("match_type", strokePlay);
            body.put("played_at", playedAt);
            // put with a null value removes the key, so a null handicapAllowance is simply left
            // out of the body.
            body.put("handicap_allowance", handicapAllowance);
            // With teeSetSideFlag 0 and side back, the match starts at hole 10. Otherwise it
            // starts at flag + 1, so flag 0 on the front gives hole 1 and flag 5 gives hole 6.
            int startingHole = teeSetSideFlag == 0 && selectedTeeSide.equals("back") ? teeSetSideFlag + 10 : teeSetSideFlag + 1;
            body.put("starting_hole", startingHole);
            body.put("team_1", getTeamScores(team1));
            body.put("team_2", getTeamScores(team2));
        } catch (JSONException e) {
            // A JSONException while building the body is only printed, and the request is still
            // sent with whatever part of the body was built.
            e.printStackTrace();
        }

        AndroidNetworking.post(GhinApi.MATCH_STATUS + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(body)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Every section is read with optJSONObject, so a missing section leaves
                        // its map or list empty instead of failing; onError is the only path to
                        // onFailure.
                        Map<String, Object> results = new HashMap<>();
                        Map<String, Object> matchProgressSimply = new HashMap<>();
                        Map<String, String> overallSectionMap = new HashMap<>();
                        Map<String, String> front9SectionMap = new HashMap<>();
                        Map<String, String> back9SectionMap = new HashMap<>();
                        List<String> teamNames = new ArrayList<>();
                        List<String> team1StatusList = new ArrayList<>();
                        List<String> team2StatusList = new ArrayList<>();
                        List<GolferScores> team1ScoreList = new ArrayList<>();
                        List<GolferScores> team2ScoreList = new ArrayList<>();

                        JSONObject matchProgressSection = response.optJSONObject("match_progress");
                        JSONObject teamNamesSection = response.optJSONObject("names");
                        JSONObject overallSection = response.optJSONObject("overall");
                        JSONObject front9Section = response.optJSONObject("front9");
                        JSONObject back9Section = response.optJSONObject("back9");

                        // When fields are missing, overall falls back to "-" and TIED, and front9
                        // and back9 fall back to "" and TIED.
                        if (overallSection != null) {
                            overallSectionMap.put("status", overallSection.optString("status", "-"));
                            overallSectionMap.put("leading_team", overallSection.optString("leading_team", "TIED"));
                        }
                        if (front9Section != null) {
                            front9SectionMap.put("status", front9Section.optString("status"));
                            front9SectionMap.put("leading_team", front9Section.optString("leading_team", "TIED"));
                        }
                        if (back9Section != null) {
                            back9SectionMap.put("status", back9Section.optString("status"));
                            back9SectionMap.put("leading_team", back9Section.optString("leading_team", "TIED"));
                        }

                        // One GolferScores is created per golfer, in the team map's iteration
                        // order, each with an empty score map that computeTeamScores fills hole by
                        // hole.
                        for (GolferScoresDto result_team1 : team1.values()) {
                            HashMap<String, String> golferScore = new HashMap<>();
                            team1ScoreList.add(new GolferScores(result_team1.getId(), golferScore));
                        }

                        for (GolferScoresDto result_team2 : team2.values()) {
                            HashMap<String, String> golferScore = new HashMap<>();
                            team2ScoreList.add(new GolferScores(result_team2.getId(), golferScore));
                        }

                        HashMap<String, String> team1BestScore = new HashMap<>();
                        HashMap<String, String> team2BestScore = new HashMap<>();
                        // best_score must stay last. computeTeamScores scans only as many entries
                        // as the team map has golfers, and that bound keeps this entry out of the
                        // golfer-id match.
                        team1ScoreList.add(new GolferScores("best_score", team1BestScore));
                        team2ScoreList.add(new GolferScores("best_score", team2BestScore));

                        if (matchProgressSection != null) {
                            // Reading starts at hole 1 on the front and at hole 10 otherwise. It
                            // stops after hole 9 only for a 9-hole front match; otherwise it runs
                            // through hole 18.
                            int count = selectedTeeSide.equals("front") ? 0 : 9;
                            int endOfLoop = (!is9Hole || !selectedTeeSide.equals("front")) ? 18 : 9;

                            while (count < endOfLoop) {
                                int currentHole = count + 1;
                                // match_progress is keyed by the hole number as text, "1" to "18".
                                JSONObject holesScores = matchProgressSection.optJSONObject(String.valueOf(currentHole));
                                if (holesScores != null) {
                                    JSONObject team1Scores = holesScores.optJSONObject("team_1");
                                    JSONObject team2Scores = holesScores.optJSONObject("team_2");
                                    // Keys are zero-based within the nine that is read: count on
                                    // the front, count - 9 otherwise, so hole 12 on the back is
                                    // stored under "2". On an 18-hole front match the back nine
                                    // keeps the keys "9" to "17".
                                    String currentHoleAdj = selectedTeeSide.equals("front") ? String.valueOf(count) : String.valueOf(count - 9);
                                    computeTeamScores(team1Scores, team1StatusList, team1BestScore, currentHoleAdj, team1, team1ScoreList);
                                    computeTeamScores(team2Scores, team2StatusList, team2BestScore, currentHoleAdj, team2, team2ScoreList);

                                } else {
                                    // A hole missing from the reply still adds an empty status for
                                    // each team, so later holes keep their positions.
                                    team1StatusList.add("");
                                    team2StatusList.add("");
                                }

                                // An extra empty status follows hole 9 (count 8) and, in 9-hole
                                // play, hole 18 (count 17). A 9-hole front match and a 9-hole back
                                // match therefore both get 9 + 1 = 10 entries.
                                if (count == 8 || (count == 17 && is9Hole)) {
                                    team1StatusList.add("");
                                    team2StatusList.add("");
                                }
                                count = currentHole;
                            }

                            // An 18-hole front match ends with two more empty entries, giving 18
                            // hole statuses plus the one after hole 9 plus these two, or 21 in
                            // all.
                            if (!is9Hole) {
                                team1StatusList.add("");
                                team2StatusList.add("");
                                team1StatusList.add("");
                                team2StatusList.add("");
                            }
                        }

                        // Without a names section the list stays empty; with one, missing names
                        // default to Team 1 and Team 2.
                        if (teamNamesSection != null) {
                            teamNames.add(teamNamesSection.optString("team_1", "Team 1"));
                            teamNames.add(teamNamesSection.optString("team_2", "Team 2"));
                        }

                        matchProgressSimply.put("team_1_status", team1StatusList);
                        matchProgressSimply.put("team_1_score", team1ScoreList);
                        matchProgressSimply.put("team_2_score", team2ScoreList);
                        matchProgressSimply.put("team_2_status", team2StatusList);

                        // status and leading_team come from the overall map. They are null when
                        // the reply had no overall section, because get on an absent key returns
                        // null.
                        results.put("status", overallSectionMap.get("status"));
                        results.put("leading_team", overallSectionMap.get("leading_team"));
                        results.put("match_progress", matchProgressSimply);
                        results.put("names", teamNames);
                        results.put("front9", front9SectionMap);
                        results.put("back9", back9SectionMap);

                        // The success value is the results map with the keys status, leading_team,
                        // match_progress, names, front9 and back9.
                        ghinCallback.onSuccess(results);
                    }

                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * Records one team's result for one hole: appends its status, stores its best score under
     * currentHoleAdj when present, and writes each golfer's net score into the matching
     * GolferScores entry. A null team object appends nothing, not even an empty status.
     */
    private static void computeTeamScores(JSONObject jsonScores, List<String> statusList,
                                          HashMap<String, String> teamBestScore, String currentHoleAdj,
                                          final Map<String, GolferScoresDto> originalTeamData, List<GolferScores> singleTeamScoreList) {
        if (jsonScores != null) {
            String status = jsonScores.optString("status", "");
            // -1 stands for a missing best_score and keeps the entry out of teamBestScore.
            int bestScore = jsonScores.optInt("best_score", -1);

            statusList.add(status);

            if (bestScore != -1) {
                teamBestScore.put(currentHoleAdj, String.valueOf(bestScore));
            }

            JSONArray golfersTeam = jsonScores.optJSONArray("golfers");

            // Runs once per golfer in the team map and reads the golfers array at that index; each
            // net score is then placed by golfer id, not by position.
            for (int i = 0; i < originalTeamData.size(); i++) {
                if (golfersTeam != null) {
                    JSONObject golfer = golfersTeam.optJSONObject(i);
                    String golferName = golfer.optString("golfer_name");
                    String golferId = golfer.optString("golfer_id");
                    // A missing net_score becomes 0.
                    int scoreNetValue = golfer.optInt("net_score");

                    // If golfer_id is only one character then it may be a manual golfer id.
                    if (golferId.length() == 1) {
                        // A one-character id is used as is only when the team map has that key
                        // with the same trimmed name. Otherwise it gets the manual_golfer_ prefix,
                        // so "3" becomes "manual_golfer_3", which matches the id that
                        // getTeamScores stripped when sending.
                        GolferScoresDto manualGolferData = originalTeamData.get(golferId);
                        if (manualGolferData == null || !manualGolferData.getName().trim().equals(golferName)) {
                            golferId = "manual_golfer_" + golferId;
                        }
                    }

                    // The loop stops before the trailing best_score entry, and a golfer id that
                    // matches no entry is dropped without error.
                    for (int j = 0; j < originalTeamData.size(); j++) {
                        GolferScores golferScores = singleTeamScoreList.get(j);
                        if (golferScores.getId().equals(golferId)) {
                            golferScores.getScores().put(currentHoleAdj, String.valueOf(scoreNetValue));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the team_1 or team_2 array for the match-status body, with one object per golfer in
     * map iteration order. Each score entry becomes hole_number and raw_score, and x_hole true is
     * added when the raw score is 0.
     */
    private static JSONArray getTeamScores(Map<String, GolferScoresDto> teams) throws JSONException {

        JSONArray arr1 = new JSONArray();

        for (GolferScoresDto result_team1 : teams.values()) {
            JSONObject obj = new JSONObject();
            JSONArray scores1 = new JSONArray();
            obj.put("golfer_id", result_team1.getId());
            obj.put("tee_id", result_team1.getTeeId());
            obj.put("tee_set_side", result_team1.getTeeSetSide());
            obj.put("is_manual", result_team1.isManual());

            if (result_team1.isManual()) {
                // For manual golfers the golfer_id set above is replaced. Splitting on the prefix
                // yields "" and then the rest, so index 1 holds the id after it: "manual_golfer_3"
                // is sent as "3". Name, lowercased gender and handicap index are added too.
                obj.put("golfer_id", result_team1.getId().split("manual_golfer_")[1]);
                obj.put("name", result_team1.getName());
                obj.put("gender", result_team1.getGender().toLowerCase());
                obj.put("handicap_index", result_team1.getHandicapIndex());
            }

            for (java.util.Map.Entry<Integer, Integer> entry : result_team1.getScores().entrySet()) {
                JSONObject obj_score1 = new JSONObject();

                obj_score1.put("hole_number", entry.getKey());
                if (entry.getValue() == 0) obj_score1.put("x_hole", true);
                obj_score1.put("raw_score", entry.getValue());
                scores1.put(obj_score1);
            }

            obj.put("scores", scores1);

            arr1.put(obj);
        }
        return arr1;
    }

    /**
     * Lists the golfer's draft scores. A reply without draft_scores delivers null through
     * onSuccess, and a request error delivers an empty list through onSuccess, so this method
     * never calls onFailure; callers must handle null, empty and filled lists.
     */
    public static void getDraftScores(String golferId, final GhinCallback ghinCallback){

        AndroidNetworking.get(GhinApi.DRAFT_SCORE + "s.json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addQueryParameter("golfer_id", golferId)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optJSONArray returns null for a missing or non-array field, which leaves
                        // draftScoreList null.
                        JSONArray scoresArray = response.optJSONArray("draft_scores");
                        List<DraftScore> draftScoreList = null;
                        if(scoresArray != null) {
                            draftScoreList = new ArrayList<>();
                            for (int i = 0; i < scoresArray.length(); i++) {
                                JSONObject score = scoresArray.optJSONObject(i);
                                JSONArray holeDetailArray = score.optJSONArray("hole_details");
                                // Hole scores go into a TreeMap keyed by hole number, so they
                                // iterate in ascending hole order and a repeated hole number keeps
                                // the last raw score. A missing hole_details array leaves the map
                                // empty.
                                TreeMap<Integer, Integer> holeDetailsHashMap = new TreeMap<>();
                                for (int x = 0; x < (holeDetailArray != null ? holeDetailArray.length() : 0); x++) {
                                    JSONObject holeDetail = holeDetailArray.optJSONObject(x);
                                    holeDetailsHashMap.put(holeDetail.optInt("hole_number"), holeDetail.optInt("raw_score"));
                                }
                                // The arguments are positional, with an empty string passed in the
                                // nineteenth position.
                                DraftScore draftScoreHBH = new DraftScore(
                                        score.optString("id"),
                                        score.optString("golfer_id"),
                                        score.optString("sender_id"),
                                        score.optString("gender"),
                                        score.optString("facility_name"),
                                        score.optString("course_id"),
                                        score.optString("played_at"),
                                        score.optString("number_of_holes"),
                                        score.optString("tee_set_id"),
                                        score.optString("tee_set_side"),
                                        score.optString("score_type"),
                                        holeDetailsHashMap,
                                        score.optString("tee_name"),
                                        score.optString("course_name"),
                                        score.optString("sender_name"),
                                        score.optInt("total_score", 0),
                                        score.optInt("facility_id", 0),
                                        score.optInt("association_id", 0),
                                        "",
                                        score.optString("game_type")
                                );
                                draftScoreList.add(draftScoreHBH);
                            }
                        }
                        ghinCallback.onSuccess(draftScoreList);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        ghinCallback.onSuccess(new ArrayList<DraftScore>());
                    }
                });
    }

    /**
     * Loads one draft score by id. A reply without draft_score is reported through onFailure.
     */
    public static void getDraftScore(String id, final GhinCallback ghinCallback){

        AndroidNetworking.get(GhinApi.DRAFT_SCORE + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addQueryParameter("id", id)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject score = response.optJSONObject("draft_score");
                        if (score == null) {
                            ghinCallback.onFailure("Draft score not found");
                            return;
                        }
                        // Hole details are collected the same way as in getDraftScores.
                        JSONArray holeDetailArray = score.optJSONArray("hole_details");
                        TreeMap<Integer, Integer> holeDetailsHashMap = new TreeMap<>();
                        for (int x = 0; x < (holeDetailArray != null ? holeDetailArray.length() : 0); x++) {
                            JSONObject holeDetail = holeDetailArray.optJSONObject(x);
                            holeDetailsHashMap.put(holeDetail.optInt("hole_number"), holeDetail.optInt("raw_score"));
                        }
                        DraftScore draftScoreHBH = new DraftScore(
                                score.optString("id"),
                                score.optString("golfer_id"),
                                score.optString("sender_id"),
                                score.optString("gender"),
                                score.optString("facility_name"),
                                score.optString("course_id"),
                                score.optString("played_at"),
                                score.optString("number_of_holes"),
                                score.optString("tee_set_id"),
                                score.optString("tee_set_side"),
                                score.optString("score_type"),
                                holeDetailsHashMap,
                                score.optString("tee_name"),
                                score.optString("course_name"),
                                score.optString("sender_name"),
                                score.optInt("total_score", 0),
                                score.optInt("facility_id", 0),
                                score.optInt("association_id", 0),
                                "",
                                score.optString("game_type")
                        );

                        ghinCallback.onSuccess(draftScoreHBH);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * Deletes one draft score, whose id is sent as a query parameter. The reply body is ignored,
     * and success is reported as true.
     */
    public static void deleteDraftScore(String id, final GhinCallback ghinCallback){

        AndroidNetworking.delete(GhinApi.DRAFT_SCORE + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .addQueryParameter("id", id)
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });

    }

    /**
     * Posts a new draft score built from draftScore. number_of_holes is "9" whenever is9Hole is
     * true and the draft's own value otherwise, and the draft's score type is sent under the
     * competition key. Hole entries follow the iteration order of the hole-details map, with
     * x_hole true added for a raw score of 0.
     */
    public static void saveDraftScore(DraftScore draftScore, Boolean is9Hole, final GhinCallback ghinCallback){

        JSONObject body = new JSONObject();
        try {
            body.put("golfer_id", draftScore.getGolferId());
            body.put("sender_id", draftScore.getSenderId());
            body.put("gender", draftScore.getGender());
            body.put("course_id", draftScore.getCourseId());
            body.put("played_at", draftScore.getDatePlayed());
            body.put("number_of_holes", is9Hole ? "9" : draftScore.getNumberOfHoles());
            body.put("tee_set_id", draftScore.getTeeSetId());
            body.put("tee_set_side", draftScore.getTeeSetSide());
            body.put("competition", draftScore.getScoreType());
            body.put("game_type", draftScore.getGameType());
            JSONArray holeDetails1 = new JSONArray();
            for (java.util.Map.Entry<Integer, Integer> entry : draftScore.getHoleDetails().entrySet()) {
                JSONObject obj_score1 = new JSONObject();

                obj_score1.put("hole_number", entry.getKey());
                if (entry.getValue() == 0) obj_score1.put("x_hole", true);
                obj_score1.put("raw_score", entry.getValue());
                if(obj_score1.length() != 0) {
                    holeDetails1.put(obj_score1);
                }
            }

            body.put("hole_details", holeDetails1);

        } catch (JSONException e) {
            // A JSONException is only printed, and the post still goes out with the partial body.
            e.printStackTrace();
        }

        AndroidNetworking.post(GhinApi.DRAFT_SCORE + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .addJSONObjectBody(body)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        // Unlike the other methods, this one passes the unprocessed error body to
                        // onFailure without NetworkErrorHelper.
                        String possibleErrorMessage = error.getErrorBody();
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

    /**
     * Deletes a score by id. The path adds "/scores/" directly after BASE_URL, whereas the other
     * score calls use SCORES_METHODS. Success is reported as true, and the reply body is ignored.
     */
    public static void deleteScore(String scoreId, final GhinCallback ghinCallback) {

        AndroidNetworking.delete(GhinApi.BASE_URL + "/scores/" + scoreId + ".json")
                .addHeaders("Authorization", "Bearer " + GhinActivity.token)
                .addQueryParameter("source", "Android GHIN Mobile App")
                .setOkHttpClient(new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        ghinCallback.onSuccess(true);
                    }
                    @Override
                    public void onError(ANError error) {
                        L.INSTANCE.w(() -> "Error Code: " + error.getErrorCode()
                                + "\nError details: " + error.getErrorBody());
                        String possibleErrorMessage = NetworkErrorHelper.handleErrorMessage(error);
                        ghinCallback.onFailure(possibleErrorMessage);
                    }
                });
    }

}
