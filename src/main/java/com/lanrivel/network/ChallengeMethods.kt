/*
 * Wraps the challenge endpoints of a golf handicap REST service. Each request method builds a URL
 * from a GhinApi base path, adds the bearer token and golfer number read from GhinActivity at
 * build time, and sends it with a fixed source query parameter through a new OkHttp client with
 * 30-second connect, read and write timeouts. Five methods report back through GhinCallback, and
 * two only fire the request. JSON replies go through parseChallenge, which calls
 * parseChallengeScoreInfo and parseScoreInfo, so the golfer, challenge-by-id and score lookups all
 * yield the same Challenge shape.
 */
package com.lanrivel.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONArrayRequestListener
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.lanrivel.client.GhinApi
import com.lanrivel.model.Challenge
import com.lanrivel.model.ChallengeScore
import com.lanrivel.model.ChallengeScoreInfo
import com.lanrivel.model.Info
import com.lanrivel.ui.GhinActivity
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Path segments, query names and JSON keys shared by the URLs and parsers below; ERROR is read
 * from a join response body, not sent.
 */
private const val CHALLENGE: String = "challenge"

private const val CHALLENGES: String = "challenges"

private const val DISPLAY_CHALLENGE: String = "display_challenge"

private const val DISPLAY_PREFERENCE: String = "display_preference"

private const val ERROR: String = "error"

private const val GOLFER: String = "golfer"

private const val GOLFERS: String = "golfers"

private const val JOIN: String = "join"

/**
 * Stateless singleton: every call reads GhinActivity.token and GhinActivity.mGhinNumber afresh, so
 * changing those fields affects the next request.
 */
object ChallengeMethods {

    fun getChallengesGolfer(ghinCallback: GhinCallback) {
        // For golfer number 123 the path after BASE_URL is golfer/123/challenges.json, and the
        // reply is parsed as a JSON array.
        AndroidNetworking.get(GhinApi.BASE_URL + GOLFER + "/" + GhinActivity.mGhinNumber + "/" + CHALLENGES + ".json")
            .addHeaders("Authorization", "Bearer " + GhinActivity.token)
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter("source", "Android GHIN Mobile App")
            .setOkHttpClient(
                OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONArray(object : JSONArrayRequestListener {
                // Only element 0 is parsed, so any further challenges in the array are dropped.
                override fun onResponse(response: JSONArray) {
                    // An empty list means the golfer has no challenge
                    ghinCallback.onSuccess(if (response.length() == 0) null else parseChallenge(response[0] as JSONObject))
                }

                // A failed request is passed on as onSuccess(null), which the caller sees the same
                // way as an empty array; onFailure is never called here.
                override fun onError(anError: ANError) {
                   ghinCallback.onSuccess(null)
                }
            })
    }

    /**
     * Fetches one challenge by id and hands the parsed Challenge to onSuccess, or the helper's
     * error message to onFailure.
     */
    fun getChallenge(challengeId: String, ghinCallback: GhinCallback) {
        AndroidNetworking.get(GhinApi.BASE_URL + CHALLENGES + "/" + challengeId + ".json")
            .addHeaders("Authorization", "Bearer " + GhinActivity.token)
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter("source", "Android GHIN Mobile App")
            .setOkHttpClient(
                OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    ghinCallback.onSuccess(parseChallenge(response))
                }

                override fun onError(anError: ANError) {
                    ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError))
                }
            })
    }

    /**
     * Joins the current golfer to a challenge, tying in the given score, and reports the resulting
     * ChallengeScoreInfo rather than a full Challenge.
     */
    fun joinChallenge(challengeId: String, scoreCreatedAt: String?, scoreId: String?, ghinCallback: GhinCallback) {
        val jsonObject = JSONObject()
        // With org.json, putting a null value removes the key, so a null scoreCreatedAt or scoreId
        // leaves that field out of the body instead of sending null.
        jsonObject.put("date_joined", scoreCreatedAt)
        jsonObject.put("score_id", scoreId)
        // This URL starts from SEARCH_GOLFERS_METHODS rather than BASE_URL, giving
        // .../123/challenge/{id}/join.json for golfer 123.
        AndroidNetworking.post(GhinApi.SEARCH_GOLFERS_METHODS + "/" + GhinActivity.mGhinNumber + "/" + CHALLENGE + "/" + challengeId + "/" + JOIN + ".json")
            .addHeaders("Authorization", "Bearer " + GhinActivity.token)
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter("source", "Android GHIN Mobile App")
            .addJSONObjectBody(jsonObject)
            .setOkHttpClient(
                OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // optString yields an empty string when the key is absent, so a reply without
                    // an error key counts as success, while a successful HTTP reply that carries
                    // an error string still goes to onFailure.
                    val error = response.optString(ERROR)
                    if(error.isEmpty())
                        // Only the score-info keys (golfers, progress, days_left, info,
                        // top_3_scores) are read from the join reply.
                        ghinCallback.onSuccess(parseChallengeScoreInfo(response))
                    else
                        ghinCallback.onFailure(error)
                }

                override fun onError(anError: ANError) {
                    ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError))
                }
            })
    }

    /**
     * Sends a DELETE to challenge/{id}/golfers/{golferNumber}.json to remove the current golfer
     * from the challenge.
     */
    fun leaveChallenge(challengeId: String, ghinCallback: GhinCallback) {
        AndroidNetworking.delete(GhinApi.BASE_URL + CHALLENGE + "/" + challengeId + "/" + GOLFERS + "/" + GhinActivity.mGhinNumber + ".json")
            .addHeaders("Authorization", "Bearer " + GhinActivity.token)
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter("source", "Android GHIN Mobile App")
            .setOkHttpClient(
                OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                // The reply body is ignored; any successful response is reported as the value
                // true.
                override fun onResponse(response: JSONObject) {
                        ghinCallback.onSuccess(true)
                }

                override fun onError(anError: ANError) {
                    ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError))
                }
            })
    }

    /**
     * Tells the server to stop showing this challenge to the golfer by sending
     * display_challenge=false as a query parameter.
     */
    fun hideChallengePreference(challengeId: String) {
        AndroidNetworking.post(GhinApi.BASE_URL + "/" + CHALLENGES + "/" + challengeId + "/" + GOLFERS + "/" + GhinActivity.mGhinNumber + "/" + DISPLAY_PREFERENCE + ".json")
            .addHeaders("Authorization", "Bearer " + GhinActivity.token)
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter(DISPLAY_CHALLENGE, "false")
            .addQueryParameter("source", "Android GHIN Mobile App")
            .setOkHttpClient(
                OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                // Both listeners are empty, so the outcome never reaches the caller and this
                // method gives no sign of success or failure.
                override fun onResponse(response: JSONObject) {

                }

                override fun onError(anError: ANError) {

                }
            })
    }

    /**
     * Creates a challenge under the given association; only the association id comes from the
     * caller, and every body field is fixed in the code below.
     */
    fun postChallenges(associationId: String) {
        val json = JSONObject()
        try {
            json.put("name", "Texas Golf Club Challenge")
            json.put("course_id", "19526")
            json.put("start_date", "2025-02-18")
            json.put("end_date", "2025-03-02")
            json.put("send_push_notification", true)
        } catch (ex: java.lang.Exception) {
            println(ex)
        }
        // The path is ASSOCIATION_METHODS, then the association id, then challenge.json.
        AndroidNetworking.post(GhinApi.ASSOCIATION_METHODS + associationId + "/" + CHALLENGE + ".json")
            .addHeaders("Authorization", "Bearer " + GhinActivity.token)
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter("source", "Android GHIN Mobile App")
            .addJSONObjectBody(json)
            .setOkHttpClient(
                OkHttpClient()
                    .newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                // The created challenge or the error is only printed to standard output and is not
                // returned anywhere.
                override fun onResponse(response: JSONObject) {
                   println(response)
                }

                override fun onError(anError: ANError) {
                    println(anError)
                }
            })
    }

    /**
     * Looks up the challenge linked to one posted score, through SCORES_METHODS + scoreId +
     * /challenge.json, and parses it like a challenge fetched by id.
     */
    fun getScoreChallenge(scoreId: String, ghinCallback: GhinCallback) {
        AndroidNetworking.get(GhinApi.SCORES_METHODS + scoreId + "/" + CHALLENGE + ".json")
            .addHeaders("Authorization", "Bearer " + GhinActivity.token)
            .setPriority(Priority.IMMEDIATE)
            .addQueryParameter("source", "Android GHIN Mobile App")
            .setOkHttpClient(
                OkHttpClient().newBuilder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                   ghinCallback.onSuccess(parseChallenge(response))
                }

                override fun onError(anError: ANError) {
                    ghinCallback.onFailure(NetworkErrorHelper.handleErrorMessage(anError))
                }
            })
    }

    /**
     * Builds a Challenge from a reply object; fields that are missing fall back to org.json
     * defaults, an empty string for text and 0 for days_remaining, and a null reply gives null.
     */
    fun parseChallenge(response: JSONObject?): Challenge? {
        if (response == null) return null

        val id = response.optString("id")
        val name = response.optString("name")
        val courseId = response.optString("course_id")
        val courseName = response.optString("course_name")
        val startDate = response.optString("start_date")
        val endDate = response.optString("end_date")
        val status = response.optString("status")
        val dateRange = response.optString("date_range")
        val link = response.optString("link")
        val joined = response.optBoolean("joined")
        val canJoin = !response.optBoolean("can_join", true)
        val canJoinMessage = response.optString("can_join_message")
        val totalNetScoreToPar = response.optString("total_net_score_to_par")
        val daysRemaining = response.optInt("days_remaining", 0)
        val deadlineStatus = response.optString("deadline_status")
        // ranking is the only text field with its own default, so a reply without a ranking shows
        // "-" rather than an empty string.
        val ranking = response.optString("ranking", "-")
        val roundsPosted = response.optString("rounds_posted")
        val bestNetScore = response.optString("best_net_score")
        val bestNetScoreToPar = response.optString("best_net_score_to_par")
        val scorePostedObject = response.optJSONObject("score_posted")
        val scores = ArrayList<ChallengeScore>()
        var scorePosted: ChallengeScore?
        val scoreArray = response.optJSONArray("scores")
        // A missing scores array leaves the list empty; each element is parsed in order, so list
        // order follows the server's order.
        if (scoreArray != null) {
            for (i in 0 until scoreArray.length()) {
                scores.add(parseScoreInfo(scoreArray.optJSONObject(i)))
            }
        }
        // score_posted is optional, and scorePosted stays null when the key is absent or is not a
        // JSON object.
        scorePosted = if (scorePostedObject == null) null else parseScoreInfo(scorePostedObject)
        // The score summary is read from the same top-level object, so keys such as golfers and
        // top_3_scores sit beside the challenge fields rather than in a nested object.
        val scoreInfo = parseChallengeScoreInfo(response)
        return Challenge(
            id,
            name,
            courseName,
            courseId,
            dateRange,
            startDate,
            endDate,
            status,
            deadlineStatus,
            link,
            daysRemaining,
            joined,
            canJoin,
            canJoinMessage,
            totalNetScoreToPar,
            ranking,
            roundsPosted,
            bestNetScore,
            bestNetScoreToPar,
            scorePosted,
            scores,
            scoreInfo
        )
    }

    /**
     * Shared by parseChallenge and the join reply; missing golfers, progress or days_left become
     * 0, and a missing top_3_scores array gives an empty list.
     */
    private fun parseChallengeScoreInfo(response: JSONObject): ChallengeScoreInfo {
        val golfers = response.optInt("golfers")
        val progress = response.optInt("progress")
        val daysLeft = response.optInt("days_left")
        val infoObject = response.optJSONObject("info")
        val title = infoObject?.optString("title")
        val message = infoObject?.optString("message")
        val scoreInfoArray = response.optJSONArray("top_3_scores")
        val scoresInfo = ArrayList<ChallengeScore>()
        if (scoreInfoArray != null) {
            for (i in 0 until scoreInfoArray.length()) {
                scoresInfo.add(parseScoreInfo(scoreInfoArray.optJSONObject(i)))
            }
        }
        return ChallengeScoreInfo(
            progress, daysLeft, golfers,
            if (infoObject == null) null else Info(title!!, message!!), scoresInfo
        )
    }

    /**
     * Maps one score entry; missing integer scores become 0 and missing text fields become empty
     * strings, so the result is never partly null.
     */
    private fun parseScoreInfo(scoreObject: JSONObject): ChallengeScore {
        val scoreId = scoreObject.optString("score_id")
        val playedAt = scoreObject.optString("played_at")
        val adjustedGrossScore = scoreObject.optInt("adjusted_gross_score")
        val netScore = scoreObject.optInt("net_score")
        val grossToPar = scoreObject.optString("gross_to_par")
        val netToPar = scoreObject.optString("net_to_par")
        val courseHandicap = scoreObject.optString("course_handicap")
        return ChallengeScore(
            scoreId, playedAt, adjustedGrossScore, netScore,
            grossToPar, netToPar, courseHandicap
        )
    }
}
