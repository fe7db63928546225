/*
 * Holds the column-name strings for the golfer, round, hole, country and zone records.
 * GhinDatabase builds its golfer table SQL and ContentValues keys from GolferColumns.
 * CountryStateDatabase uses Countries and Zones as ContentValues keys, but its CREATE statements
 * spell the names out literally, so those strings must stay equal to the literals.
 */
package com.lanrivel.provider;

public class GhinModel {

	/**
	 * These values become column names in both golfer tables. Renaming one requires a schema
	 * change in GhinDatabase.
	 */
	public interface GolferColumns {
		String GHIN_NUMBER = "ghin_number";
		String FIRST_NAME = "first_name";
		String LAST_NAME = "last_name";
		String CLUB_NAME = "club_name";
		String ASSOCIATION_NAME = "association_name";
		String ASSOCIATION_ID = "association_id";
		String CLUB_ID = "club_id";
		String EMAIL = "email";
		String GENDER = "gender";
		String LOW_HI_DISPLAY = "low_hi_display";
		String PLAYER_NAME = "player_name";
		String HI_DISPLAY = "hi_display";
		String IS_MANUAL = "is_manual";
	}
	public interface Round {
		String ROUND_ID = "round_id";
		String GOLFER_ID = "golfer_id"; 
		String HOLE_DETAILS = "hole_details";
		String COURSE_NAME = "course_name";
		String COURSE_ID = "course_id";
		String DATE_PLAYED = "date_played";
		String NUMBER_OF_HOLES = "number_of_holes";
		String TEE_SET_ID = "tee_set_id";
		String TEE_SET_SIDE = "tee_set_side";
		String SCORE_TYPE = "score_type";
		String GENDER = "gender";
		String IS_MANUAL = "is_manual";
	}
	
	public interface Hole {
		String HOLE_NUMBER = "hole_number";
		String PAR = "par";
		String ALLOCATION = "allocation";
		String X_HOLE = "x_hole";
		String HOLE_SCORE_ROW = "hole_score_row";
		String MOST_LIKELY_SCORE = "most_likely_score";
		String GIR_FLAG = "gir_flag";
		String FAIRWAY_HIT = "fairway_hit";
		String DRIVE_ACCURACY = "drive_accuracy";
		String PUTTS = "putts";
	}
	
	/**
	 * COUNTRY_ID has the same string as Zones.COUNTRY_ID, and that shared column name is how zone
	 * rows refer to their country.
	 */
	public interface Countries {
		String COUNTRY_ID = "country_id";
		String NAME = "name";
		String ISO_CODE_2 = "iso_code_2";
		String CRS_CODE = "crs_code";
	}
	
	public interface Zones {
		String ZONE_ID = "zone_id";
		String COUNTRY_ID = "country_id";
		String CODE = "code";
		String NAME = "name";
		String COURSE_CODE = "course_code";
	}
}
