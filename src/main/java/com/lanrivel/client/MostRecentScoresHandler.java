/*
 * Downloads a golfer's scores as a JSON array with an authorized GET and turns each entry into a
 * Score. getNetworkRequest builds the query from the filter strings given to the constructor. The
 * reply arrives in onContentReady, which skips combined 9-hole rounds when a 9-hole filter is set
 * and passes every other entry to parseScore. getScores returns the list built so far. parseScore
 * and round are static, so other handlers can parse a score entry the same way.
 */
package com.lanrivel.client;

import android.content.ContentProviderOperation;
import android.net.Uri;

import com.lanrivel.model.Score;
import com.lanrivel.ui.GhinActivity;
import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MostRecentScoresHandler extends GhinApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	/**
	 * Apart from the golfer number, each filter is appended to the query as it stands, so a caller
	 * passes it already in the form "&name=value"; the nine-hole check in onContentReady relies on
	 * that form.
	 */
	private String mGhinNumber, mLimit, mStart, mStop,mScoreType,mNumberOfHoles;
	private ArrayList<Score> scores;
	private ArrayList<Score> scores18, scores9;

	public MostRecentScoresHandler(String ghinNumber, String limit, String start,
			String stop,String scoreType,String numberOfHoles) {
		this.mGhinNumber = ghinNumber;
		// A null filter becomes an empty string so it adds nothing to the URL; for example, golfer
		// "123" with only limit "&limit=5" gives SCORES_METHODS + "?golferId=123&limit=5".
		this.mLimit = limit == null ? "" : limit;
		this.mStart = start == null ? "" : start;
		this.mStop = stop == null ? "" : stop;
		this.mScoreType = scoreType == null ? "" : scoreType;
		this.mNumberOfHoles = numberOfHoles == null ? "" : numberOfHoles;
		this.scores18 = new ArrayList<Score>();
		this.scores9 = new ArrayList<Score>();
		scores = new ArrayList<Score>();
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return new ContentRequest(GhinApi.SCORES_METHODS + "?golferId=" + mGhinNumber
				+ mLimit + mStart + mStop+mScoreType+mNumberOfHoles, this) {
			@Override
			public HttpUriRequest getHttpUriRequest() {
				HttpGet get = new HttpGet(GhinApi.SCORES_METHODS + "?golferId=" + mGhinNumber
						+ mLimit + mStart + mStop+mScoreType+mNumberOfHoles);
				get.addHeader("Authorization", "Bearer " + GhinActivity.token);
				return get;
			}
		};
	}

	@Override
	public void onContentReady(String content) {
		try {
			JSONArray scoreJsonArray = new JSONArray(content);
			for(int i = 0; i < scoreJsonArray.length(); i++){
				JSONObject scoreJsonObject = scoreJsonArray.getJSONObject(i);
				Score score = null;
				
				//Remove combined 9
				if (mNumberOfHoles.equals("&numberOfHoles=9")) {
					// The skip happens only when the filter text is exactly "&numberOfHoles=9";
					// any other spelling keeps the entries that have three round_details.
					if (scoreJsonObject.getJSONArray("round_details").length() == 3) {
						continue;
					}
				}
				
				score = parseScore(scoreJsonObject);
				// Position is the entry's index in the full response, so skipped entries leave
				// gaps: with entry 1 skipped, the list holds positions 0 and 2.
				score.setPosition(i);
				scores.add(score);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads one score entry into a Score. round_id, round_details, round_logistics and
	 * round_advanced_statistics are fetched with getters that throw JSONException when the field
	 * is absent; the other fields fall back to defaults.
	 */
	public static Score parseScore(JSONObject scoreJsonObject) throws JSONException{
		Score score = null;
		
		String roundId =  scoreJsonObject.getString("round_id");
		String datePlayed = scoreJsonObject.optString("date_played");
		String numberOfHoles =  scoreJsonObject.optString("number_of_holes");
		// Drops the last character of date_played; a missing or empty date makes substring throw,
		// so the whole entry fails.
		datePlayed =  datePlayed.substring(0,datePlayed.length()-1); 
		String scoreId =  scoreJsonObject.optString("uniqueid");
		String linkedRounds = scoreJsonObject.optString("linked_rounds","");
		// Any non-empty linked_rounds value marks the round as an uncombined nine.
		boolean is9HoleUncombined = !linkedRounds.equals(""); 
		
		JSONArray roundDetailsJsonArray = scoreJsonObject.getJSONArray("round_details");
		
		// Per-round figures come from the first detail, or from the third when there are exactly
		// three, so a three-part entry reports the values at index 2.
		JSONObject firstRoundHoleObject = (JSONObject)roundDetailsJsonArray.get(0);
		if (roundDetailsJsonArray.length() == 3) {
			firstRoundHoleObject = (JSONObject) roundDetailsJsonArray.get(2);
		}
		
		int scoreEsc =  firstRoundHoleObject.optInt("score_esc");
		// Without a default, a missing differential or course_rating reads as NaN, and a missing
		// integer field reads as 0.
		double differential =  firstRoundHoleObject.optDouble("differential");
		String scoreType = firstRoundHoleObject.optString("score_type");
		
		String courseName = scoreJsonObject.optString("course_name");
		String facilityName = scoreJsonObject.optString("facility_name");
		String courseId = scoreJsonObject.optString("crs_course_id");
		JSONObject roundLogistics = firstRoundHoleObject.getJSONObject("round_logistics");
		int slopeRating = roundLogistics.optInt("slope_rating");
		String teeName = roundLogistics.optString("tee_name");
		double courseRating = roundLogistics.optDouble("course_rating");
		String segmentIdentifier = firstRoundHoleObject.optString("segment_identifier");
		
		JSONObject advancedStatisticsObject = firstRoundHoleObject.getJSONObject("round_advanced_statistics");
		double girPercent = advancedStatisticsObject.optDouble("gir_percent",0D);
		// Both flags start false and each nonzero statistic below turns on one or both. GIR, putts
		// and fairways set both flags, the par averages and scoring percentages set only hasStats,
		// and the four missed-direction percentages set only hasAdvStats.
		boolean hasStats = false;
		boolean hasAdvStats = false;
		if (girPercent != 0) {
			hasStats = true;
			hasAdvStats = true;
		}
		// Putts and the par averages are compared as text, so only exactly "0" or "0.0" counts as
		// missing; "0.00" would count as present.
		String puttsTotal = advancedStatisticsObject.optString("putts_total","0");
		if (!puttsTotal.equals("0")) {
			hasStats = true;
			hasAdvStats = true;
		}
		String par3sAverage = advancedStatisticsObject.optString("par3s_average","0.0");
		if (!par3sAverage.equals("0.0")) {
			hasStats = true;
		}
		String par4sAverage = advancedStatisticsObject.optString("par4s_average","0.0");
		if (!par4sAverage.equals("0.0")) {
			hasStats = true;
		}
		String par5sAverage = advancedStatisticsObject.optString("par5s_average","0.0");
		if (!par5sAverage.equals("0.0")) {
			hasStats = true;
		}
		double birdiesOrBetterPercent = advancedStatisticsObject.optDouble("birdies_or_better_percent",0D);
		if (birdiesOrBetterPercent != 0) {
			hasStats = true;
		}
		double parsPercent = advancedStatisticsObject.optDouble("pars_percent",0D);
		if (parsPercent != 0) {
			hasStats = true;
		}
		double bogeysPercent = advancedStatisticsObject.optDouble("bogeys_percent",0D);
		if (bogeysPercent != 0) {
			hasStats = true;
		}
		double doubleBogeysPercent = advancedStatisticsObject.optDouble("double_bogeys_percent",0D);
		if (doubleBogeysPercent != 0) {
			hasStats = true;
		}
		double tripleBogeysOrWorsePercent = advancedStatisticsObject.optDouble("triple_bogeys_or_worse_percent",0D);
		if (tripleBogeysOrWorsePercent != 0) {
			hasStats = true;
		}
		double fairwayHitsPercent = advancedStatisticsObject.optDouble("fairway_hits_percent",0D);
		if (fairwayHitsPercent != 0) {
			hasStats = true;
			hasAdvStats = true;
		}
		double missedLeftPercent = advancedStatisticsObject.optDouble("missed_left_percent",0D);
		if (missedLeftPercent != 0) {
			hasAdvStats = true;
		}
		double missedRightPercent = advancedStatisticsObject.optDouble("missed_right_percent",0D);
		if (missedRightPercent != 0) {
			hasAdvStats = true;
		}
		double missedLongPercent = advancedStatisticsObject.optDouble("missed_long_percent",0D);
		if (missedLongPercent != 0) {
			hasAdvStats = true;
		}
		double missedShortPercent = advancedStatisticsObject.optDouble("missed_short_percent",0D);
		if (missedShortPercent != 0) {
			hasAdvStats = true;
		}
		
		score = new Score(datePlayed, scoreId, scoreEsc , courseId, differential, "", scoreType, courseName, courseRating, slopeRating);
		
		// GIR and fairway values are scaled to 0–100, rounded to two places, then shown with no
		// decimals: 0.456 becomes 45.6 and then "46".
		score.setGirPercent(String.format("%,.0f",round(girPercent * 100, 2)));
		score.setPuttsTotal(puttsTotal);
		score.setPar3sAverage(par3sAverage);
		score.setPar4sAverage(par4sAverage);
		score.setPar5sAverage(par5sAverage);
		// The other percentages are scaled by 100 without rounding, so their text can carry float
		// noise; for example 0.07 * 100 gives "7.000000000000001".
		score.setBirdiesOrBetterPercent(String.valueOf(birdiesOrBetterPercent * 100));
		score.setParsPercent(String.valueOf(parsPercent * 100));
		score.setBogeysPercent(String.valueOf(bogeysPercent * 100));
		score.setDoubleBogeysPercent(String.valueOf(doubleBogeysPercent * 100));
		score.setTripleBogeysOrWorsePercent(String.valueOf(tripleBogeysOrWorsePercent * 100));
		score.setHasStats(hasStats);
		score.setFairwayHitsPercent(String.format("%,.0f",round(fairwayHitsPercent * 100, 2)));
		score.setMissedLeftPercent(String.valueOf(missedLeftPercent * 100));
		score.setMissedRightPercent(String.valueOf(missedRightPercent * 100));
		score.setMissedLongPercent(String.valueOf(missedLongPercent * 100));
		score.setMissedShortPercent(String.valueOf(missedShortPercent * 100));
		score.setTeeName(teeName);
		score.setNumberOfHoles(numberOfHoles);
		score.setHasAdvStats(hasAdvStats);
		score.setSegmentIdentifier(segmentIdentifier);
		score.setIs9HoleUncombined(is9HoleUncombined);
		score.setRoundId(roundId);
		score.setFacilityName(facilityName);
		return score;
	}
	
	/**
	 * Rounds half up to the given number of decimals and rejects a negative precision. new
	 * BigDecimal(value) takes the double's exact binary value, so round(2.675, 2) gives 2.67,
	 * because 2.675 is stored slightly below that.
	 */
	public static double round(double value, int precision) {
		if (precision < 0) {
			throw new IllegalArgumentException();
		}
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(precision, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		return null;
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		return null;
	}
	
	public ArrayList<Score> getScores() {
		// Returns the same list that onContentReady fills, which is empty rather than null before
		// a reply.
		return scores;
	}
	
}
