/*
 * Defines and builds the app's local SQLite cache as an SQLiteOpenHelper: nine tables for leagues,
 * rounds, foursomes, tees, players, sections, pages, albums and queued score edits, plus join
 * expressions that query code can use as table strings. Each table keeps a local autoincrement row
 * id and unique server ids with ON CONFLICT REPLACE. Re-inserting a row from the server therefore
 * overwrites the cached copy instead of failing. Any version change rebuilds the whole cache from
 * scratch.
 */
package com.alrilio.android.leaguegenius.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import com.alrilio.android.leaguegenius.provider.GeniusModel.AlbumColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.EditScoreRequestColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.FoursomeColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.LeagueColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.PageColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.PlayerColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.RoundColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.SectionColumns;
import com.alrilio.android.leaguegenius.provider.GeniusModel.TeeColumns;

/**
 * Database for local caching of GolfLeagueGenius data.
 */
public final class GeniusDatabase extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs, and onUpgrade drops every
     * table, so all cached rows and any queued score edits are lost.
     */
    public static final int DATABASE_VERSION = 25;
    public static final String DATABASE_NAME = "genius.sqlite";
    
    /**
     * Table names and join expressions.
     */
    public interface Tables {
        String LEAGUE = "league";
        
        String ROUND = "round";
        
        String FOURSOME = "foursome";
        
        String TEE = "tee";
        
        String PLAYER = "player";
        
        String SECTION = "section";

        String PAGE = "page";

        String ALBUM = "album";
        
        String EDIT_SCORE_REQUEST = "edit_score_request";
        
        /**
         * Query for scorecards joining the round, foursome, tee, and player columns
         */
        String SCORECARDS = ROUND 
        + " INNER JOIN " + Tables.FOURSOME    
        + " ON " + FoursomeColumns.ROUND_ID + "="+ RoundColumns.ROUND_ID  
        + " INNER JOIN " + Tables.PLAYER  
        + " ON " + PlayerColumns.FOURSOME_ID+"="+FoursomeColumns.FOURSOME_ID 
        + " LEFT OUTER JOIN " + Tables.TEE 
        + " ON " + FoursomeColumns.TEE_ID+ "="+TeeColumns.TEE_ID;
        
        /**
         * Query for scorecards joining the round, foursome, tee, and player columns
         */
        String EDIT_SCORECARD = Tables.SCORECARDS;
        
        /**
         * Query for scorecards joining the round, foursome, player and league columns
         */
        String LEADERBOARD = ROUND 
        + " INNER JOIN " + Tables.FOURSOME    
        + " ON " + FoursomeColumns.ROUND_ID + "="+ RoundColumns.ROUND_ID  
        + " INNER JOIN " + Tables.PLAYER  
        + " ON " + PlayerColumns.FOURSOME_ID+"="+FoursomeColumns.FOURSOME_ID 
        + " INNER JOIN " + Tables.LEAGUE
        + " ON " + RoundColumns.LEAGUE_ID + "=" + LeagueColumns.LEAGUE_ID
        ;
    }
    /**
     * Log tag shared by both lifecycle messages below.
     */
    private static final String TAG = "GG DB";
    
    /**
     * The file is not opened here; onCreate or onUpgrade runs the first time a readable or
     * writable database is requested.
     */
    public GeniusDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Declared types like LONG contain no INT, so under SQLite affinity rules they get NUMERIC
        // affinity. Whole-number ids are still stored as integers. With UNIQUE on league_id plus
        // REPLACE, inserting a league that is already cached deletes the old row first. The
        // replacement then gets a new _id, so callers should key on league_id, not _id.
        db.execSQL("CREATE TABLE " + Tables.LEAGUE + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + LeagueColumns.LEAGUE_ID + " LONG,"
                + LeagueColumns.NAME + " TEXT,"
                + LeagueColumns.NUMBER_OF_HOLES + " INTEGER,"
                + LeagueColumns.CAN_MANAGE + " INTEGER,"
                + LeagueColumns.RED_CODE + " TEXT,"
                + LeagueColumns.GREEN_CODE + " TEXT,"
                + LeagueColumns.BLUE_CODE + " TEXT,"
                + LeagueColumns.BRANDED_LOGO_URL + " TEXT,"
                + LeagueColumns.SOURCE + " TEXT,"
                + LeagueColumns.LOGO_URL + " TEXT," 
                + "UNIQUE (" + LeagueColumns.LEAGUE_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        // Uniqueness is on the pair (round_id, round_league_id). The same round id under two
        // league ids would be kept as two rows.
        db.execSQL("CREATE TABLE " + Tables.ROUND + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + RoundColumns.ROUND_ID +" LONG,"
                + RoundColumns.LEAGUE_ID + " LONG,"
                + RoundColumns.NAME + " TEXT,"
                + RoundColumns.PRETTY_DATE + " TEXT,"
                + RoundColumns.PIN + " INTEGER,"
                + RoundColumns.REAL_TIME_MODE + " INTEGER," 
                + RoundColumns.ROUND_REAL_TIME_MODE + " INTEGER,"
                + RoundColumns.TOURNAMENTS_IN_PROGRESS + " INTEGER,"
                + RoundColumns.TEESHEET_RELEASED + " INTEGER,"
                + RoundColumns.MOST_RECENT + " INTEGER,"
                + RoundColumns.STATISTICS + " INTEGER,"
                + RoundColumns.LAUNCH_SHOWS + " INTEGER,"
                + "UNIQUE (" + RoundColumns.ROUND_ID + "," + RoundColumns.LEAGUE_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        // Keyed on (foursome_id, foursome_round_id). foursome_tee_id is the value the SCORECARDS
        // join matches against tee_id.
        db.execSQL("CREATE TABLE " + Tables.FOURSOME + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + FoursomeColumns.FOURSOME_ID +" LONG,"
                + FoursomeColumns.ROUND_ID + " LONG,"
                + FoursomeColumns.TEE_ID + " LONG,"
                + FoursomeColumns.CAN_EDIT + " INTEGER,"
                + FoursomeColumns.COURSE_NAME + " TEXT,"
                + FoursomeColumns.HOLE + " TEXT,"
                + FoursomeColumns.TEE_TIME + " TEXT,"
                + FoursomeColumns.PACE_OF_PLAY + " TEXT,"
                + FoursomeColumns.EXTRA_HOLES + " TEXT,"
                + FoursomeColumns.FOURSOME_POSITION + " INTEGER," 
                + FoursomeColumns.LAST_HOLE_MOBILE + " INTEGER,"
                + FoursomeColumns.SHOTGUN_HOLE + " INTEGER,"
                + "UNIQUE (" + FoursomeColumns.FOURSOME_ID + "," + FoursomeColumns.ROUND_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        // One row per tee_id. Per-hole pars, handicaps, yardages and labels are stored as text,
        // since the model arrays have no column type of their own.
        db.execSQL("CREATE TABLE " + Tables.TEE + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + TeeColumns.TEE_ID +" LONG,"
                + TeeColumns.FULL_NAME + " TEXT,"
                + TeeColumns.PARS + " TEXT,"
                + TeeColumns.HANDICAPS + " TEXT,"
                + TeeColumns.YARDAGES + " TEXT," 
                + TeeColumns.HOLE_LABELS + " TEXT," 
                + "UNIQUE (" + TeeColumns.TEE_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        // Keyed on (player_id, player_foursome_id), so one player can have a row in several
        // foursomes. Per-hole arrays such as scores and dots are held as text columns.
        db.execSQL("CREATE TABLE " + Tables.PLAYER + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + PlayerColumns.PLAYER_ID +" LONG,"
                + PlayerColumns.FOURSOME_ID + " LONG,"
                + PlayerColumns.NAME + " TEXT,"
                + PlayerColumns.PLAYER_VERIFIED + " TEXT,"
                + PlayerColumns.LAST_NAME + " TEXT,"  
                + PlayerColumns.POSITION + " INTEGER,"
                + PlayerColumns.USGA_INDEX + " TEXT,"
                + PlayerColumns.COURSE_HANDICAP + " TEXT,"
                + PlayerColumns.TEAM_NAME + " TEXT,"
                + PlayerColumns.TEAM_COLOR + " TEXT,"
                + PlayerColumns.EXTRA_SCORES + " TEXT,"
                + PlayerColumns.SCORES + " TEXT,"
                + PlayerColumns.SCORING_REGIME_ARRAY + " TEXT,"
                + PlayerColumns.DOTS_BY_HOLE + " TEXT,"
                + PlayerColumns.HALF_HANDICAP_BY_HOLE + " TEXT,"
                + PlayerColumns.COMBINED_DOTS_BY_HOLE + " TEXT,"
                + PlayerColumns.PARS + " TEXT,"
                + PlayerColumns.STROKES + " TEXT,"                
                + "UNIQUE (" + PlayerColumns.PLAYER_ID + "," + PlayerColumns.FOURSOME_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        
        // Keyed on (section_id, section_league_id), linking sections to leagues the same way
        // rounds are.
        db.execSQL("CREATE TABLE " + Tables.SECTION + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + SectionColumns.SECTION_ID +" LONG,"
                + SectionColumns.LEAGUE_ID + " LONG,"
                + SectionColumns.NAME + " TEXT," 
                + "UNIQUE (" + SectionColumns.SECTION_ID + "," + SectionColumns.LEAGUE_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        // Keyed on (page_id, page_section_id). is_pagelet is an integer flag.
        db.execSQL("CREATE TABLE " + Tables.PAGE + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + PageColumns.PAGE_ID +" LONG,"
                + PageColumns.SECTION_ID + " LONG,"
                + PageColumns.TITLE + " TEXT,"
                + PageColumns.LOGO_URL + " TEXT," 
                + PageColumns.IS_PAGELET + " INTEGER," 
                + "UNIQUE (" + PageColumns.PAGE_ID + "," + PageColumns.SECTION_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        // Unlike the other tables, the id columns here are declared INTEGER. Uniqueness is on
        // (album_id, album_league_id).
        db.execSQL("CREATE TABLE " + Tables.ALBUM + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + AlbumColumns.ALBUM_ID +" INTEGER,"
                + AlbumColumns.LEAGUE_ID + " INTEGER,"
                + AlbumColumns.NAME + " TEXT,"
                + AlbumColumns.COVER_URL + " TEXT," 
                + "UNIQUE (" + AlbumColumns.ALBUM_ID + "," + AlbumColumns.LEAGUE_ID + ") ON CONFLICT REPLACE"
                + ");");
        
        // Keyed on (foursome_id, hole_number), so at most one pending request exists per hole of a
        // foursome. Saving hole 3 twice for the same foursome replaces the first request, along
        // with its player ids, scores and status.
        db.execSQL("CREATE TABLE " + Tables.EDIT_SCORE_REQUEST + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + EditScoreRequestColumns.FOURSOME_ID + " LONG,"
                + EditScoreRequestColumns.HOLE_NUMBER + " INTEGER,"
                + EditScoreRequestColumns.PLAYER_IDS + " TEXT,"
                + EditScoreRequestColumns.SCORES + " TEXT," 
                + EditScoreRequestColumns.STATUS + " INTEGER," 
                + "UNIQUE (" + EditScoreRequestColumns.FOURSOME_ID + ","+ EditScoreRequestColumns.HOLE_NUMBER + ") ON CONFLICT REPLACE"
                + ");");
        
        // Logged after the ninth CREATE succeeds. A failing statement throws before this line.
        Log.i(TAG, "Database created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped whatever oldVersion and newVersion are. IF EXISTS keeps this
        // working when an older schema lacked one of the tables.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.LEAGUE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.ROUND);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.FOURSOME);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.TEE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.PLAYER);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.SECTION);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.PAGE);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.ALBUM);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.EDIT_SCORE_REQUEST);
        Log.i(TAG, "Database destroyed");
        // Must follow the drops: the CREATE TABLE statements have no IF NOT EXISTS and would fail
        // on a table that is still present.
        onCreate(db);
    }
}
