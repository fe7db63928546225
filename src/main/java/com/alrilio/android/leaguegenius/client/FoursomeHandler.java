/*
 * Fetches one round's foursomes from the server and turns the JSON reply into rows for the local
 * provider. getNetworkRequest builds the URL, onContentReady parses the reply into foursome,
 * player and tee value lists, and buildContentProviderOperations turns those lists into one batch
 * that replaces the round's stored rows, so it has to run after the reply is parsed. Per-hole page
 * arrays and banner strings are not written as rows but kept in two static maps keyed by foursome
 * id. The foursome and player lists are static as well, so every instance shares them.
 */
package com.alrilio.android.leaguegenius.client;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alrilio.android.leaguegenius.network.ContentRequest;
import com.alrilio.android.leaguegenius.network.NetworkRequest;
import com.alrilio.android.leaguegenius.provider.GeniusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoursomeHandler extends GeniusApi.RemoteHandler implements ContentRequest.OnContentReadyListener {

	public static List<ContentValues> mFoursomesValues;
	
	public static List<ContentValues> mPlayersValues;
	
	private List<ContentValues> mTeesValues;
	/**
	 * Set only when a JSONException stops parsing; it makes buildContentProviderOperations return
	 * null instead of a batch.
	 */
	private boolean mParseFailed;
	/**
	 * Maps a foursome id to a map from hole number 1 to 18 to that hole's mobile_pages JSON array;
	 * parsing the same foursome again replaces its entry, and nothing here removes entries.
	 */
	public static HashMap<Long, HashMap> hole_pages_hash = new HashMap<Long, HashMap>();
    /**
     * Same layout as hole_pages_hash, but each hole number maps to its mobile_banners string.
     */
    public static HashMap<Long, HashMap> hole_mobile_banners_hash = new HashMap<Long, HashMap>();
	private long mRoundId;

	/**
	 * An instance field rather than a constant because the constructor may append a query string;
	 * the %d is filled with the round id in getNetworkRequest.
	 */
	private String URL_FOURSOMES = GeniusApi.URL_BASE
			+ "rounds/%d/foursomes";

	public FoursomeHandler(long roundId, String fetch_source) {
		// Only "foursomes_activity" adds the can_edit query parameter.
		if("foursomes_activity".equals(fetch_source))
		{
			URL_FOURSOMES += "?can_edit=true";	
		}
		mRoundId = roundId;
		// These assignments replace the static lists for every instance, not just this one.
		mFoursomesValues = new ArrayList<ContentValues>();
		mPlayersValues = new ArrayList<ContentValues>();
		mTeesValues = new ArrayList<ContentValues>();
	}

	@Override
	public List<Uri> getChangeNotificationUris() {
		List<Uri> uris = new ArrayList<Uri>();
		uris.add(GeniusModel.Foursome.CONTENT_URI);
		uris.add(GeniusModel.Round.CONTENT_URI);
		return uris;
	}

	@Override
	public ArrayList<ContentProviderOperation> buildContentProviderOperations() {
		if (mParseFailed) return null; // an unreadable list leaves the round's stored foursomes in place
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

		// The three deletes come first; a batch runs in list order, so the inserts that follow are
		// not removed by them.
		operations.add(ContentProviderOperation.newDelete(GeniusModel.Round
				.buildRoundPlayersUri(mRoundId)).build());
		
		operations.add(ContentProviderOperation.newDelete(GeniusModel.Round
				.buildRoundTeesUri(mRoundId)).build());
		
		operations.add(ContentProviderOperation.newDelete(GeniusModel.Round
				.buildRoundFoursomesUri(mRoundId)).build());

		// Foursomes, players and tees are linked by id values: players carry player_foursome_id
		// and a foursome carries foursome_tee_id when it has a tee.
		for (ContentValues values : mFoursomesValues) {
			operations.add(ContentProviderOperation.newInsert(GeniusModel.Foursome.CONTENT_URI)
					.withValues(values).build());
		}
		
		for (ContentValues values : mPlayersValues) {
			operations.add(ContentProviderOperation.newInsert(GeniusModel.Player.CONTENT_URI)
					.withValues(values).build());
		}
		
		for (ContentValues values : mTeesValues) {
			operations.add(ContentProviderOperation.newInsert(GeniusModel.Tee.CONTENT_URI)
					.withValues(values).build());
		}

		return operations;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		// For round 42 this gives URL_BASE followed by rounds/42/foursomes, with ?can_edit=true
		// after it when the constructor appended it.
		String url = String.format(URL_FOURSOMES, mRoundId);
		return new ContentRequest(url, this);
	}

	@Override
	public void onContentReady(final String content) {
		// An empty reply returns without setting mParseFailed, so a batch is still built
		// afterwards, starting with the round's three deletes, from whatever the lists hold.
		if (TextUtils.isEmpty(content))
			return;

		try {
			// Only the foursome list is cleared here; player and tee rows are appended to the
			// lists as they stand.
			mFoursomesValues.clear();
			JSONArray data = new JSONArray(content);
			
			// Each element must be an object that wraps a "foursome" object; any required field
			// read with a get method throws JSONException and ends parsing of the whole reply.
			for (int i = 0; i < data.length(); i++) {
				HashMap<Integer, JSONArray> temp_hole_pages_hash = new HashMap<Integer, JSONArray>();
                HashMap<Integer, String> temp_hole_mobile_banners_hash = new HashMap<Integer, String>();
				JSONObject json = data.getJSONObject(i);
				final JSONObject foursome = json.getJSONObject("foursome");
				final long foursomeId = foursome.getLong("id");

				ContentValues values = new ContentValues();
				values.put("foursome_round_id", mRoundId);
				values.put("foursome_id", foursomeId);
				values.put("can_edit", foursome.getBoolean("can_edit") ? 1 : 0);
				values.put("last_hole_mobile", foursome.getInt("last_hole_mobile"));
				values.put("shotgun_hole", foursome.getInt("shotgun_hole"));
				values.put("foursome_position", foursome.getInt("foursome_order"));
				values.put("foursome_course_name", foursome.getString("course_name"));
				values.put("foursome_hole", foursome.getString("hole"));
				values.put("tee_time", foursome.getString("tee_at"));
				
				try {
	            	// pace_of_play is read as an object whose keys are "0" up to one less than its
	            	// key count, taken in that order; for {"0":5,"1":7} the column becomes "5,7".
	            	// A missing object or a gap in the keys drops into the catch and stores an
	            	// empty string.
	            	JSONObject pace_object = foursome.getJSONObject("pace_of_play");
					pace_object.keys();
					JSONArray pace = new JSONArray();
					for(int k=0; k < foursome.getJSONObject("pace_of_play").names().length(); k++){				
						String key = String.valueOf(k);
						pace.put(pace_object.get(key));
					}
					values.put("pace_of_play", intArrayToString(pace, ','));
				} catch(Exception e) {
					values.put("pace_of_play", "");
				}
				
				try {
					// getString returns the array's JSON text, which is parsed again here; for
					// [{"actual_hole_number":19},{"actual_hole_number":20}] the column becomes
					// "19,20", and an empty array or any failure stores an empty string.
					JSONArray extra_holes_json = new JSONArray(foursome.getString("extra_holes"));
					if(extra_holes_json.length() == 0){
						values.put("extra_holes", "");
					} else {
						String extra_holes = "";
						for(int k=0; k < extra_holes_json.length(); k++){
							extra_holes += ((JSONObject) extra_holes_json.get(k)).getString("actual_hole_number") + ",";
						}
						extra_holes = extra_holes.substring(0, extra_holes.length()-1);
						values.put("extra_holes", extra_holes);
					}		
				} catch(Exception e) {
					values.put("extra_holes", "");
				}
				
				
				
                
                // All eighteen keys "1" to "18" must hold arrays, or JSONException ends parsing.
                // The static maps are filled while each foursome is read, so entries from
                // foursomes parsed before a later failure stay in them even though no batch is
                // written.
                JSONObject hole_pages = foursome.getJSONObject("mobile_pages");
                JSONArray page_1 = hole_pages.getJSONArray("1");
                JSONArray page_2 = hole_pages.getJSONArray("2");
                JSONArray page_3 = hole_pages.getJSONArray("3");
                JSONArray page_4 = hole_pages.getJSONArray("4");
                JSONArray page_5 = hole_pages.getJSONArray("5");
                JSONArray page_6 = hole_pages.getJSONArray("6");
                JSONArray page_7 = hole_pages.getJSONArray("7");
                JSONArray page_8 = hole_pages.getJSONArray("8");
                JSONArray page_9 = hole_pages.getJSONArray("9");
                JSONArray page_10 = hole_pages.getJSONArray("10");
                JSONArray page_11 = hole_pages.getJSONArray("11");
                JSONArray page_12 = hole_pages.getJSONArray("12");
                JSONArray page_13 = hole_pages.getJSONArray("13");
                JSONArray page_14 = hole_pages.getJSONArray("14");
                JSONArray page_15 = hole_pages.getJSONArray("15");
                JSONArray page_16 = hole_pages.getJSONArray("16");
                JSONArray page_17 = hole_pages.getJSONArray("17");
                JSONArray page_18 = hole_pages.getJSONArray("18");
                
                temp_hole_pages_hash.put(1,page_1);
                temp_hole_pages_hash.put(2,page_2);
                temp_hole_pages_hash.put(3,page_3);
                temp_hole_pages_hash.put(4,page_4);
                temp_hole_pages_hash.put(5,page_5);
                temp_hole_pages_hash.put(6,page_6);
                temp_hole_pages_hash.put(7,page_7);
                temp_hole_pages_hash.put(8,page_8);
                temp_hole_pages_hash.put(9,page_9);
                temp_hole_pages_hash.put(10,page_10);
                temp_hole_pages_hash.put(11,page_11);
                temp_hole_pages_hash.put(12,page_12);
                temp_hole_pages_hash.put(13,page_13);
                temp_hole_pages_hash.put(14,page_14);
                temp_hole_pages_hash.put(15,page_15);
                temp_hole_pages_hash.put(16,page_16);
                temp_hole_pages_hash.put(17,page_17);
                temp_hole_pages_hash.put(18,page_18);
                hole_pages_hash.put(foursomeId, temp_hole_pages_hash);
                
                JSONObject hole_mobile_banners = foursome.getJSONObject("mobile_banners");
                // optString does not throw on a missing key, so an absent banner, unlike an absent
                // page above, does not stop parsing.
                String banner_1 = hole_mobile_banners.optString("1");
                String banner_2 = hole_mobile_banners.optString("2");
                String banner_3 = hole_mobile_banners.optString("3");
                String banner_4 = hole_mobile_banners.optString("4");
                String banner_5 = hole_mobile_banners.optString("5");
                String banner_6 = hole_mobile_banners.optString("6");
                String banner_7 = hole_mobile_banners.optString("7");
                String banner_8 = hole_mobile_banners.optString("8");
                String banner_9 = hole_mobile_banners.optString("9");
                String banner_10 = hole_mobile_banners.optString("10");
                String banner_11 = hole_mobile_banners.optString("11");
                String banner_12 = hole_mobile_banners.optString("12");
                String banner_13 = hole_mobile_banners.optString("13");
                String banner_14 = hole_mobile_banners.optString("14");
                String banner_15 = hole_mobile_banners.optString("15");
                String banner_16 = hole_mobile_banners.optString("16");
                String banner_17 = hole_mobile_banners.optString("17");
                String banner_18 = hole_mobile_banners.optString("18");
                
                temp_hole_mobile_banners_hash.put(1,banner_1);
                temp_hole_mobile_banners_hash.put(2,banner_2);
                temp_hole_mobile_banners_hash.put(3,banner_3);
                temp_hole_mobile_banners_hash.put(4,banner_4);
                temp_hole_mobile_banners_hash.put(5,banner_5);
                temp_hole_mobile_banners_hash.put(6,banner_6);
                temp_hole_mobile_banners_hash.put(7,banner_7);
                temp_hole_mobile_banners_hash.put(8,banner_8);
                temp_hole_mobile_banners_hash.put(9,banner_9);
                temp_hole_mobile_banners_hash.put(10,banner_10);
                temp_hole_mobile_banners_hash.put(11,banner_11);
                temp_hole_mobile_banners_hash.put(12,banner_12);
                temp_hole_mobile_banners_hash.put(13,banner_13);
                temp_hole_mobile_banners_hash.put(14,banner_14);
                temp_hole_mobile_banners_hash.put(15,banner_15);
                temp_hole_mobile_banners_hash.put(16,banner_16);
                temp_hole_mobile_banners_hash.put(17,banner_17);
                temp_hole_mobile_banners_hash.put(18,banner_18);
                hole_mobile_banners_hash.put(foursomeId, temp_hole_mobile_banners_hash);
				
				// The tee is optional; without it the foursome row has no foursome_tee_id and no
				// tee row is added.
				JSONObject this_tee = foursome.optJSONObject("tee");
				if(this_tee != null){
					long teeId = this_tee.getLong("id");
					values.put("foursome_tee_id", teeId);
					
					ContentValues tee_values = new ContentValues();
					tee_values.put("tee_id", teeId);
					tee_values.put("tee_name", this_tee.getString("full_name"));
					JSONArray par_array = this_tee.getJSONArray("par");
					tee_values.put("tee_pars", intArrayToString(par_array, ','));
					JSONArray yardage_array = this_tee.getJSONArray("yardage");
					tee_values.put("tee_yardages", intArrayToString(yardage_array, ','));
					JSONArray handicap_array = this_tee.getJSONArray("handicap");
					tee_values.put("tee_handicaps", intArrayToString(handicap_array, ','));
					JSONArray hole_labels_array = this_tee.getJSONArray("hole_labels");
					// hole_labels keeps the array's JSON text rather than a delimited list.
					tee_values.put("hole_labels", String.valueOf(hole_labels_array));
					
					mTeesValues.add(tee_values);
				}

				
				// The foursome row is listed before its players are parsed, so a failing player
				// leaves it in the list, but mParseFailed then stops the batch.
				mFoursomesValues.add(values);
				
				JSONArray players = foursome.getJSONArray("players");
				for(int j=0; j < players.length(); j++){
					JSONObject player = players.getJSONObject(j);
					ContentValues player_values = new ContentValues();
					player_values.put("position", player.getInt("position"));
					player_values.put("player_foursome_id", foursomeId);
					player_values.put("player_id", player.getLong("id"));
					// If either team key is missing both columns become empty, even when team_name
					// itself was read.
					try {
						player_values.put("team_name", player.getString("team_name"));
						player_values.put("team_color", player.getString("team_color"));
					} catch( Exception e ) {
						player_values.put("team_name", "");
						player_values.put("team_color", "");
					}
					player_values.put("player_name", player.getString("name"));
					player_values.put("last_name", player.getString("last_name"));
					JSONArray scores_array = player.getJSONArray("score_array");
					player_values.put("scores", intArrayToString(scores_array, ','));
					player_values.put("scoring_regime_array", String.valueOf(player.getJSONArray("scoring_regime_array")));
					player_values.put("usga_index", player.getString("usga_index"));
					player_values.put("course_handicap", player.getString("course_handicap"));
					// par is optional: a missing array reaches intArrayToString as null and
					// becomes an empty string, while the arrays around it are required.
					JSONArray pars_array = player.optJSONArray("par");
					player_values.put("pars", intArrayToString(pars_array, ','));
					JSONArray strokes_array = player.getJSONArray("strokes");
					player_values.put("strokes", intArrayToString(strokes_array, ','));
					JSONArray dots_array = player.getJSONArray("dots_by_hole");
					// The three dots arrays keep fractions; [1, 0.5, null] becomes "1.0,0.5,-1".
					player_values.put("dots_by_hole", floatArrayToString(dots_array, ','));
					JSONArray half_dots_array = player.getJSONArray("half_handicap_by_hole");
					player_values.put("half_handicap_by_hole", floatArrayToString(half_dots_array, ','));
					JSONArray combined_dots_array = player.getJSONArray("combined_dots_by_hole");
					player_values.put("combined_dots_by_hole", floatArrayToString(combined_dots_array, ','));
					player_values.put("player_verified", player.getString("player_verified"));
					
					try {
						// Parsed from its JSON text like extra_holes; a JSON null entry reads as
						// "null" and is written as -1, so [4,null,5] becomes "4,-1,5".
						JSONArray extra_scores_json = new JSONArray(player.getString("extra_scores"));
						if(extra_scores_json.length() == 0){
							player_values.put("extra_scores", "");
						} else {
							String extra_scores = "";
							for(int k=0; k < extra_scores_json.length(); k++){
								String s = String.valueOf(extra_scores_json.get(k));
								if(s.equals("null")){
									extra_scores += "-1,";
								} else {
									extra_scores += extra_scores_json.get(k) + ",";
								}
							}
							extra_scores = extra_scores.substring(0, extra_scores.length()-1);
							player_values.put("extra_scores", extra_scores);
						}		
					} catch(Exception e) {
						player_values.put("extra_scores", "");
					}
					
					
					mPlayersValues.add(player_values);
				}

			}
		} catch (JSONException e) {
			// Parsing stops at the first error, and nothing of this reply is written.
			mParseFailed = true;
			Log.e("GTG", "Error parsing JSON", e);
		}
	}
	
	/**
	 * Joins a JSON array of integers into one delimited string; a null array gives an empty
	 * string. With ',' the array [4, null, 5.5, "3"] gives "4,-1,-1,-1", since a null entry and
	 * any entry that is not an Integer each become -1.
	 */
	private static String intArrayToString(JSONArray jsonArray, char delimiter) throws JSONException {
		StringBuilder buffer = new StringBuilder();
		if (null != jsonArray) {
			for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    Object obj = jsonArray.get(i);
                    if( JSONObject.NULL.equals(obj) ) {
                        buffer.append( -1 );
                    } else {
                        // The cast accepts only Integer values; a Long, Double or String entry
                        // throws ClassCastException and lands in the catch as -1.
                        buffer.append((Integer) jsonArray.get(i));
                    }
                } catch(Exception e){
                    buffer.append( -1 );
                }
				buffer.append(delimiter);
			}
			// The check keeps an empty array from deleting at index -1.
			if (buffer.length() > 0)
				buffer.deleteCharAt(buffer.length() - 1); // delete trailing
															// delimiter
		}
		return buffer.toString();
	}
	
	/**
	 * Same as intArrayToString, but each entry is read as a double. A null entry, or one that is
	 * not a number, gives -1.
	 */
	private static String floatArrayToString(JSONArray jsonArray, char delimiter) throws JSONException {
		StringBuilder buffer = new StringBuilder();
		if (null != jsonArray) {
			for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    Object obj = jsonArray.get(i);
                    if( JSONObject.NULL.equals(obj) ) {
                        buffer.append( -1 );
                    } else {
                        // Every Number is widened to double, so an integer 3 is written as "3.0".
                        buffer.append(((Number) obj).doubleValue());
                    }
                } catch(Exception e){
                    buffer.append( -1 );
                }
				buffer.append(delimiter);
			}
			if (buffer.length() > 0)
				buffer.deleteCharAt(buffer.length() - 1); // delete trailing
															// delimiter
		}
		return buffer.toString();
	}

}
