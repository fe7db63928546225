package com.alrilio.android.leaguegenius.provider;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * Class holding all the columns for each of the content items 
 * (ie. Each column that represents data from a server item).
 * Also holding the Uris and Types for each content item we use.
 */
public final class GeniusModel {
    private GeniusModel() {
    }
    
    /**
     * Stored in the edit_score_request table and also passed between components as a Parcelable.
     * playerIds and scores are parallel arrays, so scores[i] belongs to playerIds[i].
     */
    public static class EditScoreRequest implements EditScoreRequestColumns, BaseColumns, Parcelable{
        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("edit_score_request").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.edit_score_request";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.edit_score_request";
        
        /**
         * Values for the status column. 0, the int default after the no-arg constructor, matches
         * neither constant.
         */
        public static final int STATUS_UNDELIVERED = 1; 
        public static final int STATUS_DELIVERED = 2; 
        
        public long foursomeId;
        public int holeNumber;
        public long[] playerIds;
        public int[] scores;
        public int status;
        
        /**
         * Starts with empty arrays rather than null, so writeToParcel always has arrays to write.
         * The hole number starts at 1, which suggests holes are counted from 1.
         */
        public EditScoreRequest(){
            playerIds = new long[0];
            scores = new int[0];
            holeNumber = 1;
        }
        
        /**
         * Fields must be read in the same order and with the same types that writeToParcel writes
         * them. Any field added to one method must be added to the other at the same position.
         */
        public EditScoreRequest(Parcel in){
            foursomeId = in.readLong();
            holeNumber = in.readInt();
            playerIds = in.createLongArray();
            scores = in.createIntArray();
            status = in.readInt();
        }
        
        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(foursomeId);
            dest.writeInt(holeNumber);
            dest.writeLongArray(playerIds);
            dest.writeIntArray(scores);
            dest.writeInt(status);
          }
        
        public static final Creator<EditScoreRequest> CREATOR = 
                new Creator<EditScoreRequest>() {
                   public EditScoreRequest createFromParcel(Parcel in) {
                       return new EditScoreRequest(in);
                   }
                   public EditScoreRequest[] newArray(int size) {
                       return new EditScoreRequest[size];
                   }
                };
        
    }
    
    /**
     * Carries string values only. Its CONTENT_URI points at the same edit_score_request path as
     * EditScoreRequest.
     */
    public static class SendSsScoresRequest implements EditScoreRequestColumns, BaseColumns, Parcelable{
        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("edit_score_request").build();
        
        public static final int STATUS_UNDELIVERED = 1; 
        public static final int STATUS_DELIVERED = 2; 
        
        public String id;
        public String scores;
        public String playerId;
        public String checked_from_mobile;

        public SendSsScoresRequest(String id, String playerId, String scores){
            this.id = id;
            this.playerId = playerId;
            this.scores = scores;
        }

        /**
         * Sets checked_from_mobile, which the parcel methods below write and read after scores.
         */
        public SendSsScoresRequest(String id, String playerId, String scores, String checked_from_mobile){
            this.id = id;
            this.playerId = playerId;
            this.scores = scores;
            this.checked_from_mobile = checked_from_mobile;
        }

        /**
         * The read order id, playerId, scores, checked_from_mobile must match the write order in
         * writeToParcel.
         */
        protected SendSsScoresRequest(Parcel in) {
            id = in.readString();
            playerId = in.readString();
            scores = in.readString();
            checked_from_mobile = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(playerId);
            parcel.writeString(scores);
            parcel.writeString(checked_from_mobile);
        }

        public static final Creator<SendSsScoresRequest> CREATOR = 
                new Creator<SendSsScoresRequest>() {
                    public SendSsScoresRequest createFromParcel(Parcel in) {
                        return new SendSsScoresRequest(in);
                    }
                    public SendSsScoresRequest[] newArray(int size) {
                        return new SendSsScoresRequest[size];
                    }
                };
    }
    
    /**
     * These strings are the actual column names in the edit_score_request table. Renaming one
     * requires a DATABASE_VERSION bump.
     */
    interface EditScoreRequestColumns {
        /** Text indicating the foursomeId for this request, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String FOURSOME_ID = "foursome_id";
        /** Integer indicating the hole number of this request, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String HOLE_NUMBER = "hole_number";
        /** Comma-separated String containing the playerIds belonging to this request, type {@link Cursor#FIELD_TYPE_STRING}*/
        String PLAYER_IDS = "player_ids";
        /** Comma-separated String containing the scores belonging to this request, type {@link Cursor#FIELD_TYPE_STRING}*/
        String SCORES = "scores";
        /** Integer indicating the status for this request, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String STATUS = "status";

    }
    
    public static class Album implements AlbumColumns, BaseColumns {
        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("album").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.album";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.album";
        
    }
    
    /**
     * Column values are global across the joins in GeniusDatabase, so shared concepts get a table
     * prefix, as album_league_id does.
     */
    interface AlbumColumns {
        /** Text indicating the id for this album, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String ALBUM_ID = "album_id";

        /** Text indicating the name for this album, type {@link Cursor#FIELD_TYPE_STRING}*/
        String NAME = "album_name";

        /** Text indicating the URL for the cover photo of this album, type {@link Cursor#FIELD_TYPE_STRING}*/
        String COVER_URL = "cover_url";
        
        /** Text indicating the id of the league holding this album, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String LEAGUE_ID = "album_league_id";
    }
    
    public static class Page implements PageColumns, BaseColumns {
        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("page").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.page";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.page";
        
        public static final String DEFAULT_SORT = PageColumns.TITLE;
    }
    
    /**
     * PAGE_ID and LOGO_URL are unprefixed. LOGO_URL is the same string as LeagueColumns.LOGO_URL,
     * so a query joining page and league would have an ambiguous column.
     */
    interface PageColumns {
        /** Text indicating the id for this page, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String PAGE_ID = "page_id";

        /** Text indicating the title for this page, type {@link Cursor#FIELD_TYPE_STRING}*/
        String TITLE = "page_title";

        /** Text indicating the URL for the logo of this page, type {@link Cursor#FIELD_TYPE_STRING}*/
        String LOGO_URL = "logo_url";
        
        /** Text indicating the id of the section holding this page, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String SECTION_ID = "page_section_id";
        
        /** Text indicating whether or not this page is a pagelet, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String IS_PAGELET = "is_pagelet";
    }
    
    public static class Section implements SectionColumns, BaseColumns {

        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("section").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.section";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.section";
        
        public static final String DEFAULT_SORT = SectionColumns.NAME;
        
        /**
         * Builds a nested path under the section URI, for example an id of 7 gives
         * .../section/7/page. The provider has to match this exact segment layout.
         */
        public static Uri buildSectionPagesUri(long sectionId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(sectionId)).appendPath("page").build();
        }
    }
    
    /**
     * NAME is stored in the section table under "course_name". It does not clash with
     * foursome_course_name.
     */
    interface SectionColumns {
        /** Text indicating the id for this section, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String SECTION_ID = "section_id";

        /** Text indicating the name for this section, type {@link Cursor#FIELD_TYPE_STRING}*/
        String NAME = "course_name";
        
        /** Text indicating the id of the league holding this section, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String LEAGUE_ID = "section_league_id";
    }
    
    public static class League implements LeagueColumns, BaseColumns {

        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("league").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.league";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.league";
        
        
        /**
         * All three builders put the league id before a child segment. An id of 42 gives
         * .../league/42/round.
         */
        public static Uri buildLeagueRoundsUri(long leagueId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(leagueId)).appendPath("round").build();
        }
        
        public static Uri buildLeagueSectionsUri(long leagueId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(leagueId)).appendPath("section").build();
        }
        
        public static Uri buildLeagueAlbumsUri(long leagueId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(leagueId)).appendPath("album").build();
        }
    }
    
    /**
     * LEAGUE_ID is "league_id" with no prefix. Child tables use prefixed names such as
     * round_league_id, so the LEADERBOARD join condition stays unambiguous.
     */
    interface LeagueColumns {
        /** Text indicating the id for this league, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String LEAGUE_ID = "league_id";

        /** Text indicating the name for this league, type {@link Cursor#FIELD_TYPE_STRING}*/
        String NAME = "league_name";
        
        /** Text indicating the number of holes played for this league, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String NUMBER_OF_HOLES = "num_holes";
        
        /** Text indicating whether the user can manage this league, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String CAN_MANAGE = "can_manage";
        
        /** Text indicating the red color code for this league, type {@link Cursor#FIELD_TYPE_STRING}*/
        String RED_CODE = "red_code";
        
        /** Text indicating the green color code for this league, type {@link Cursor#FIELD_TYPE_STRING}*/
        String GREEN_CODE = "green_code";
        
        /** Text indicating the blue color code for this league, type {@link Cursor#FIELD_TYPE_STRING}*/
        String BLUE_CODE = "blue_code";
        
        /** Text indicating the URL for the branded logo of this league, type {@link Cursor#FIELD_TYPE_STRING}*/
        String BRANDED_LOGO_URL = "branded_logo_url";

        /** Text indicating the source for the data regarding this league, type {@link Cursor#FIELD_TYPE_STRING}*/
        String SOURCE = "source";
        
        /** Text indicating the URL for the photo of this league, type {@link Cursor#FIELD_TYPE_STRING}*/
        String LOGO_URL = "logo_url";
    }

    public static class Round implements RoundColumns, BaseColumns {

        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("round").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.round";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.round";
        
        public static final String DEFAULT_SORT = RoundColumns.NAME;
        
        /**
         * The foursome child segment is "slot", not "foursome". This matches Foursome.CONTENT_URI.
         */
        public static Uri buildRoundFoursomesUri(long roundId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(roundId)).appendPath("slot").build();
        }
        
        public static Uri buildRoundPlayersUri(long roundId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(roundId)).appendPath("player").build();
        }
        
        public static Uri buildRoundTeesUri(long roundId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(roundId)).appendPath("tee").build();
        }
        
        public static Uri buildRoundScorecardsUri(long roundId){
            return CONTENT_URI.buildUpon().appendPath(Long.toString(roundId)).appendPath("scorecard").build();
        }
        
        /**
         * Builds a path with two ids: round 5 and foursome 9 give .../round/5/edit/9.
         */
        public static Uri buildRoundEditScorecardUri(long roundId, long foursomeId){
            return CONTENT_URI.buildUpon().appendPath(Long.toString(roundId)).appendPath("edit").appendPath(Long.toString(foursomeId)).build();
        }
        
        public static Uri buildRoundLeaderboardUri(long roundId){
            return CONTENT_URI.buildUpon().appendPath(Long.toString(roundId)).appendPath("leaderboard").build();
        }
    }
    
    interface RoundColumns {
        /** Text indicating the id for this round, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String ROUND_ID = "round_id";

        /** Text indicating the name for this round, type {@link Cursor#FIELD_TYPE_STRING}*/
        String NAME = "round_name";
        
        /** Text indicating the pretty date for this round, type {@link Cursor#FIELD_TYPE_STRING}*/
        String PRETTY_DATE = "pretty_date";
        
        /** Text indicating whether publicly accessible scorecards have a pin requirement, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String PIN = "pin";
        
        /** Indicates whether real time scoring is enabled*/
        String REAL_TIME_MODE = "real_time_mode";

        /** Indicates whether this round has real time scoring enabled*/
        String ROUND_REAL_TIME_MODE = "round_real_time_mode";
        
        /** Indicates whether this league has tournaments in progress*/
        String TOURNAMENTS_IN_PROGRESS = "tournaments_in_progress";
        
        /** Indicates whether this round's tee sheet has been released yet*/
        String TEESHEET_RELEASED = "teesheet_released";
        
        /** Text indicating the id of the league holding this round, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String LEAGUE_ID = "round_league_id";
        
        /** Indicates whether this round is the most recent for the league*/
        String MOST_RECENT = "most_recent";
        
        /** Indicates whether we should load statistics for this round*/
        String STATISTICS = "statistics";
        
        /** Text indicating the launch shows for this round. */
        String LAUNCH_SHOWS = "launch_shows";
    }
    
    public static class Foursome implements FoursomeColumns, BaseColumns {

        /**
         * The URI path is "slot", while the table is named "foursome". Both names must be kept in
         * step with the provider's matcher.
         */
        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("slot").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.foursome";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.foursome";
        
        public static final String DEFAULT_SORT = BaseColumns._ID;
        
        //Foursome properties
        public long foursomeId;
        public String course_name;
        public String starting_hole;
        public String tee_time;
        public int[] pace_of_play;
        public String extra_holes;
        public int foursome_position;
        public boolean canEdit;
        public int last_hole_mobile;
        public int shotgun_hole;

        //Tee properties
        public Tee tee;
        
        //Player properties
        public List<Player> players;

        /**
         * This constructor leaves tee and players null. Only the no-arg constructor creates them,
         * so callers using this one must not assume they exist.
         */
        public Foursome(int last_hole_mobile, int shotgun_hole) {
            this.last_hole_mobile = last_hole_mobile;
            this.shotgun_hole = shotgun_hole;
        }
        
        public static Uri buildFoursomeTeesUri(long foursomeId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(foursomeId)).appendPath("tee").build();
        }

        public Foursome() {
            tee = new Tee();
            players = new ArrayList<Player>();
        }
    }
    
    /**
     * ROUND_ID, TEE_ID and COURSE_NAME carry a foursome_ prefix so they stay distinct from the
     * round and tee columns in the SCORECARDS join. FOURSOME_ID is the same string as
     * EditScoreRequestColumns.FOURSOME_ID.
     */
    interface FoursomeColumns {
        /** Text indicating the id for this foursome, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String FOURSOME_ID = "foursome_id";
        
        /** Text indicating the id of the round holding this foursome, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String ROUND_ID = "foursome_round_id";
        
        /** Text indicating the id of the tee for this foursome, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String TEE_ID = "foursome_tee_id";
        
        /** Text indicating the whether the user can edit the scores for this foursome, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String CAN_EDIT = "can_edit";

        /** Text indicating the course name for this foursome, type {@link Cursor#FIELD_TYPE_STRING}*/
        String COURSE_NAME = "foursome_course_name";
        
        /** Text indicating the starting hole for this foursome, type {@link Cursor#FIELD_TYPE_STRING}*/
        String HOLE = "foursome_hole";
        
        /** Text indicating the tee time for this foursome, type {@link Cursor#FIELD_TYPE_STRING}*/
        String TEE_TIME = "tee_time";
        
        /** Text indicating the estimated pace of play for this foursome, type {@link Cursor#FIELD_TYPE_STRING}*/
        String PACE_OF_PLAY = "pace_of_play";
        
        /** Text indicating the extra holes description for this foursome, type {@link Cursor#FIELD_TYPE_STRING}*/
        String EXTRA_HOLES = "extra_holes";
        
        /** Text indicating position in the list of foursomes of the round, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String FOURSOME_POSITION = "foursome_position";
        
        /** Text indicating where scoring can be resumed in the app, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String LAST_HOLE_MOBILE = "last_hole_mobile";

        /** Text indicating the shotgun hole for this foursome, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String SHOTGUN_HOLE = "shotgun_hole";
    }

    /**
     * The per-hole arrays in this class are stored as TEXT columns in the tee table. The index of
     * each array is the hole position.
     */
    public static class Tee implements TeeColumns, BaseColumns {

        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("tee").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.tee";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.tee";
        
        public static final String DEFAULT_SORT = BaseColumns._ID;
        
        //Tee properties
        public String name;
        public int[] pars;
        public int[] handicaps;
        public int[] yardages;
        public String[] hole_labels;
        
        public static Uri buildTeePlayersUri(long teeId) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(teeId)).appendPath("player").build();    
        }

    }
    
    interface TeeColumns {
        /** Text indicating the id for this tee, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String TEE_ID = "tee_id";

        /** Text indicating the name for this tee, type {@link Cursor#FIELD_TYPE_STRING}*/
        String FULL_NAME = "tee_name";
        
        /** Text indicating the array of pars for this tee, type {@link Cursor#FIELD_TYPE_STRING}*/
        String PARS = "tee_pars";
        
        /** Text indicating the array of handicaps for this tee, type {@link Cursor#FIELD_TYPE_STRING}*/
        String HANDICAPS = "tee_handicaps";
        
        /** Text indicating the array of yardages for this tee, type {@link Cursor#FIELD_TYPE_STRING}*/
        String YARDAGES = "tee_yardages";

        /** Text indicating an array of labels for holes, type {@link Cursor#FIELD_TYPE_STRING}*/
        String HOLE_LABELS = "hole_labels";
    }
    
    public static class Player implements PlayerColumns, BaseColumns {

        public static final Uri CONTENT_URI = GeniusProvider.BASE_CONTENT_URI.buildUpon().appendPath("player").build();
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.golfleaguegenius.player";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.golfleaguegenius.player";
        
        /**
         * Sentinel values inside scores: 0 marks a skipped hole and -1 a hole with no score yet.
         * Real stroke counts are therefore always at least 1.
         */
        public static final int SCORE_SKIP = 0;
        public static final int SCORE_UNSET = -1;
        
        public static final String DEFAULT_SORT = PlayerColumns.NAME;
        
        //Player properties
        public long playerId;
        public String name;
        public String player_verified;
        public String last_name;
        public int position;
        public String courseHandicap;
        public String team_name;
        public String team_color;
        public String extraScores;
        public int[] scores;
        public String[] scoring_regime_array;
        public String[] dots_by_hole;
        public String[] half_handicap_by_hole;
        public String[] combined_dots_by_hole;
    }
    
    /**
     * POSITION, SCORES and PARS are unprefixed names in the player table. SCORES is the same
     * string as EditScoreRequestColumns.SCORES, and PARS differs from the tee's tee_pars, so they
     * do not clash in SCORECARDS.
     */
    interface PlayerColumns {
        /** Text indicating the id for this player, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String PLAYER_ID = "player_id";

        /** Text indicating the name for this player, type {@link Cursor#FIELD_TYPE_STRING}*/
        String NAME = "player_name";
        
        /** Text indicating the player_verified value for this player, type {@link Cursor#FIELD_TYPE_STRING}*/
        String PLAYER_VERIFIED = "player_verified";
        
        /** Text indicating the last_name value for this player, type {@link Cursor#FIELD_TYPE_STRING}*/
        String LAST_NAME = "last_name";
        
        /** Text indicating the position for this player, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String POSITION = "position";
        
        /** Text indicating the handicap for this player, type {@link Cursor#FIELD_TYPE_STRING}*/
        String USGA_INDEX = "usga_index";
        
        /** Text indicating the course handicap for this player, type {@link Cursor#FIELD_TYPE_STRING}*/
        String COURSE_HANDICAP = "course_handicap";
        
        /** Text indicating the name of the team for this player, type {@link Cursor#FIELD_TYPE_STRING}*/
        String TEAM_NAME = "team_name";
        
        /** Text indicating the color of the team for this player, type {@link Cursor#FIELD_TYPE_STRING}*/
        String TEAM_COLOR = "team_color";
        
        /** Comma-separated String containing the extra scores of this player. Type {@link Cursor#FIELD_TYPE_STRING} */
        String EXTRA_SCORES = "extra_scores";
        
        /** Comma-separated String containing the scores of this player. Type {@link Cursor#FIELD_TYPE_STRING} */
        String SCORES = "scores";
        
        /** Array containing the scoring regimes per hole. Type {@link Cursor#FIELD_TYPE_STRING} */
        String SCORING_REGIME_ARRAY = "scoring_regime_array";
        
        /** String containing the dots per hole of this player. Type {@link Cursor#FIELD_TYPE_STRING} */
        String DOTS_BY_HOLE = "dots_by_hole";
        
        /** String containing the half handicap per hole of this player. Type {@link Cursor#FIELD_TYPE_STRING} */
        String HALF_HANDICAP_BY_HOLE = "half_handicap_by_hole";

        /** String containing the combined dots per hole of this player. Type {@link Cursor#FIELD_TYPE_STRING} */
        String COMBINED_DOTS_BY_HOLE = "combined_dots_by_hole";
        
        /** String containing the pars for this player. Type {@link Cursor#FIELD_TYPE_STRING} */
        String PARS = "pars";

        /** String containing the strokes for this player. Type {@link Cursor#FIELD_TYPE_STRING} */
        String STROKES = "strokes";

        /** Text indicating the id of the foursome playing this player, type {@link Cursor#FIELD_TYPE_INTEGER}*/
        String FOURSOME_ID = "player_foursome_id";
    }
    
}
