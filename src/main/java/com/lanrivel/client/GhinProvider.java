/*
 * Routes content URIs under one authority to tables in a local SQLite database. A static
 * UriMatcher turns each URI into an integer code. getType maps that code to a MIME type, insert
 * maps it to a target table, and query, update and delete pass it through buildSelection, which
 * returns a SelectionBuilder already holding the table or join and the filter taken from the URI.
 * onCreate must run before the other methods, because it creates the database helper and the
 * shared matcher they all use. applyBatch runs a list of operations in one transaction, so they
 * commit or roll back together.
 */
package com.lanrivel.client;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.alrilio.android.leaguegenius.provider.GeniusDatabase;
import com.alrilio.android.leaguegenius.provider.GeniusModel;
import com.alrilio.android.leaguegenius.utils.SelectionBuilder;

import java.util.ArrayList;

/**
 * Provider that stores league, round, foursome, tee, player, section, page,
 * album and edit score request data in {@link GeniusDatabase}.
 */
public class GhinProvider extends ContentProvider {
    protected static final String TAG = "GeniusProvider";

    /**
     * Opened for reading in query and for writing in insert, update, delete and applyBatch. Set
     * once in onCreate.
     */
    private GeniusDatabase mDatabaseHelper;
    /**
     * Static, so every instance of this provider shares one matcher. It stays null until the first
     * onCreate builds it, and any match call made before then throws a NullPointerException.
     */
    private static UriMatcher sUriMatcher = null;
    /**
     * Used only as the target of the cursors' notification URIs in query.
     */
    private ContentResolver mResolver;

    /**
     * Content provider authority.
     */
    public static final String CONTENT_AUTHORITY = "com.advancedmobile.android.ghin.provider.GeniusProvider";

    /**
     * Base URI. (content://com.advancedmobile.android.ghin.provider.GeniusProvider)
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    /**
     * Path component for "league"-type resources..
     */
    public static final String PATH_LEAGUE = "league";

    /**
     * Path component for "round"-type resources..
     */
    public static final String PATH_ROUND = "round";

    /**
     * Path component for "foursome"-type resources..
     */
    public static final String PATH_FOURSOME = "slot";

    /**
     * Path component for "tee"-type resources..
     */
    public static final String PATH_TEE = "tee";

    /**
     * Path component for "player"-type resources..
     */
    public static final String PATH_PLAYER = "player";

    /**
     * Path component for "scorecard"-type resources..
     */
    public static final String PATH_SCORECARD = "scorecard";

    /**
     * Path component for "edit"-type resources..
     */
    public static final String PATH_EDIT = "edit";

    /**
     * Path component for "leaderboard"-type resources..
     */
    public static final String PATH_LEADERBOARD = "leaderboard";

    /**
     * Path component for "section"-type resources..
     */
    public static final String PATH_SECTION = "section";

    /**
     * Path component for "page"-type resources..
     */
    public static final String PATH_PAGE = "page";

    /**
     * Path component for "album"-type resources..
     */
    public static final String PATH_ALBUM = "album";

    /**
     * Path component for "edit_score_request"-type resources..
     */
    public static final String PATH_EDIT_SCORE_REQUEST = "edit_score_request";

    /**
     * Match codes are grouped by hundreds for each resource. The round hundred is the base
     * collection, +1 is a single row by id, and higher values are collections nested under a
     * parent id. The switch statements in getType, insert and buildSelection rely on these values
     * being distinct.
     */
    private static final int LEAGUE = 100;
    private static final int LEAGUE_ID = 101;
    private static final int LEAGUE_ID_ROUNDS = 102;
    private static final int LEAGUE_ID_SECTIONS = 103;
    private static final int LEAGUE_ID_ALBUMS = 104;

    private static final int ROUND = 200;
    private static final int ROUND_ID = 201;
    private static final int ROUND_ID_FOURSOMES = 202;
    private static final int ROUND_ID_PLAYERS = 203;
    private static final int ROUND_ID_TEES = 204;
    private static final int ROUND_ID_SCORECARDS = 205;
    private static final int ROUND_ID_EDIT_SCORECARD = 206;
	private static final int ROUND_ID_LEADERBOARD = 207;

    private static final int FOURSOME = 300;
    private static final int FOURSOME_ID = 301;
    private static final int FOURSOME_ID_PLAYERS = 302;

    private static final int TEE = 400;
    private static final int TEE_ID = 401;

    private static final int PLAYER = 500;
    private static final int PLAYER_ID = 501;

    private static final int SECTION = 600;
    private static final int SECTION_ID = 601;
    private static final int SECTION_ID_PAGES = 602;

    private static final int PAGE = 700;
    private static final int PAGE_ID = 701;

    private static final int ALBUM = 800;
    private static final int ALBUM_ID = 801;

    /**
     * This resource has a collection code only, so URIs such as edit_score_request/5 match nothing
     * and are rejected.
     */
    private static final int EDIT_SCORE_REQUEST = 900;

    /**
     * Build and return a {@link UriMatcher} that catches all {@link Uri}
     * variations supported by this {@link android.content.ContentProvider}.
     */
    private static UriMatcher buildUriMatcher(Context context) {
        // With NO_MATCH as the root code, match returns -1 for any URI not registered below. -1
        // falls into the default branch of every switch, which throws.
        UriMatcher matcher =  new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = CONTENT_AUTHORITY;

        //League
        matcher.addURI(authority, "league", LEAGUE);
        // In UriMatcher, "#" matches a single segment made only of digits, so league/7 matches
        // here but league/abc does not.
        matcher.addURI(authority, "league/#", LEAGUE_ID);
        matcher.addURI(authority, "league/#/round", LEAGUE_ID_ROUNDS);
        matcher.addURI(authority, "league/#/section", LEAGUE_ID_SECTIONS);
        matcher.addURI(authority, "league/#/album", LEAGUE_ID_ALBUMS);

        //Round
        matcher.addURI(authority, "round", ROUND);
        matcher.addURI(authority, "round/#", ROUND_ID);
        // These literals must stay in step with the PATH_ constants. Foursome resources appear
        // under the segment "slot", as PATH_FOURSOME defines.
        matcher.addURI(authority, "round/#/slot", ROUND_ID_FOURSOMES);
        matcher.addURI(authority, "round/#/player", ROUND_ID_PLAYERS);
        matcher.addURI(authority, "round/#/tee", ROUND_ID_TEES);
        matcher.addURI(authority, "round/#/scorecard", ROUND_ID_SCORECARDS);
        // Has two numeric segments, such as round/42/edit/3. buildSelection reads them at path
        // indexes 1 and 3.
        matcher.addURI(authority, "round/#/edit/#", ROUND_ID_EDIT_SCORECARD);
		matcher.addURI(authority, "round/#/leaderboard", ROUND_ID_LEADERBOARD);

        //Foursome
        matcher.addURI(authority, "slot", FOURSOME);
        matcher.addURI(authority, "slot/#", FOURSOME_ID);
        matcher.addURI(authority, "slot/#/player", FOURSOME_ID_PLAYERS);

        //Tee
        matcher.addURI(authority, "tee", TEE);
        matcher.addURI(authority, "tee/#", TEE_ID);

        //Player
        matcher.addURI(authority, "player", PLAYER);
        matcher.addURI(authority, "player/#", PLAYER_ID);

        //Section
        matcher.addURI(authority, "section", SECTION);
        matcher.addURI(authority, "section/#", SECTION_ID);
        matcher.addURI(authority, "section/#/page", SECTION_ID_PAGES);

        //Page
        matcher.addURI(authority, "page", PAGE);
        matcher.addURI(authority, "page/#", PAGE_ID);

        //Album
        matcher.addURI(authority, "album", ALBUM);
        matcher.addURI(authority, "album/#", ALBUM_ID);

        //Edit score request
        matcher.addURI(authority, "edit_score_request", EDIT_SCORE_REQUEST);

        return matcher;
    }

    @Override
    public boolean onCreate() {
		// The null checks let a repeated onCreate keep the existing helper, resolver and matcher.
		// Returning true tells the framework that the provider loaded.
		synchronized(this) {
	        if (mDatabaseHelper == null) {
				mDatabaseHelper = new GeniusDatabase(getContext());
			}
	        if (mResolver == null) mResolver = getContext().getContentResolver();
	        if (sUriMatcher == null) sUriMatcher = buildUriMatcher(getContext());
	        return true;
		}
    }

    @Override
    public String getType(Uri uri) {
        // Collection codes get a vnd.android.cursor.dir type and single-row codes get
        // vnd.android.cursor.item. The nested round and foursome lists report the row type of the
        // table they return.
        final int match = sUriMatcher.match(uri);
        switch (match) {
        	//League
            case LEAGUE:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.league";
            case LEAGUE_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.league";
            case LEAGUE_ID_ROUNDS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.round";
            case LEAGUE_ID_SECTIONS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.section";
            case LEAGUE_ID_ALBUMS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.album";

        	//Round
            case ROUND:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.round";
            case ROUND_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.round";
            case ROUND_ID_FOURSOMES:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.foursome";
            case ROUND_ID_PLAYERS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";
            case ROUND_ID_TEES:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.tee";
            case ROUND_ID_SCORECARDS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";
            case ROUND_ID_EDIT_SCORECARD:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";
            case ROUND_ID_LEADERBOARD:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";

        	//Foursome
            case FOURSOME:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.foursome";
            case FOURSOME_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.foursome";
            case FOURSOME_ID_PLAYERS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";

        	//Tee
            case TEE:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.tee";
            case TEE_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.tee";

        	//Player
            case PLAYER:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";
            case PLAYER_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.player";
        	//Section
            case SECTION:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.section";
            case SECTION_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.section";
            case SECTION_ID_PAGES:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.page";
        	//Page
            case PAGE:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.page";
            case PAGE_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.page";
        	//Album
            case ALBUM:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.album";
            case ALBUM_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.album";
        	//Edit score request
            case EDIT_SCORE_REQUEST:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.edit_score_request";
            default:
                // An unregistered URI ends here, since match returned -1.
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        // The nested insert, update and delete calls made by the operations get this same database
        // from the helper, so all of their writes fall inside this transaction.
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            final int numOperations = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                // Passing the results array and the index lets an operation read values from
                // earlier results, such as an id inserted by the first operation.
                results[i] = operations.get(i).apply(this, results, i);
            }
            // Reached only if every operation applied without throwing. Any exception skips this
            // call and leaves the transaction unmarked.
            db.setTransactionSuccessful();
            return results;
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise, so a
            // failure in operation 3 of 5 also undoes operations 1 and 2.
            db.endTransaction();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        final SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        final SelectionBuilder builder = buildSelection(uri);
        // The caller's selection and arguments are added to the clause that buildSelection derived
        // from the URI. A caller can narrow the URI's filter this way but cannot drop it.
        Cursor c = builder.where(selection, selectionArgs).query(db, projection, sortOrder);
        if (c != null) {
            // Registers the cursor so that a change notification on this URI lets its observers
            // requery.
            c.setNotificationUri(mResolver, uri);
        }
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the plain collection codes are accepted here. Id and nested URIs reach the default
        // branch. insertOrThrow raises an SQLException when a constraint fails, instead of
        // returning -1.
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        final int match = sUriMatcher.match(uri);
        switch (match) {
            //Round
            case ROUND: {
                db.insertOrThrow("round", null, values);
                // The returned URI uses the id supplied in values, not the row id from
                // insertOrThrow. values must therefore carry round_id: with it missing, getAsLong
                // returns null and unboxing it throws. For example, round_id 42 gives the round
                // content URI with /42 appended.
                return ContentUris.withAppendedId(GeniusModel.Round.CONTENT_URI, values.getAsLong("round_id"));
            }
            case FOURSOME: {
                db.insertOrThrow("foursome", null, values);
                return ContentUris.withAppendedId(GeniusModel.Foursome.CONTENT_URI, values.getAsLong("foursome_id"));
            }
            case TEE: {
                db.insertOrThrow("tee", null, values);
                return ContentUris.withAppendedId(GeniusModel.Tee.CONTENT_URI, values.getAsLong("tee_id"));
            }
            case PLAYER: {
                db.insertOrThrow("player", null, values);
                return ContentUris.withAppendedId(GeniusModel.Player.CONTENT_URI, values.getAsLong("player_id"));
            }
            case LEAGUE: {
                db.insertOrThrow("league", null, values);
                return ContentUris.withAppendedId(GeniusModel.League.CONTENT_URI, values.getAsLong("league_id"));
            }
            case EDIT_SCORE_REQUEST: {
                db.insertOrThrow("edit_score_request", null, values);
                // No id key is read for this table, so the caller gets the URI it passed in.
                return uri;
            }
            case SECTION: {
                db.insertOrThrow("section", null, values);
                return ContentUris.withAppendedId(GeniusModel.Section.CONTENT_URI, values.getAsLong("section_id"));
            }
            case PAGE: {
                db.insertOrThrow("page", null, values);
                return ContentUris.withAppendedId(GeniusModel.Page.CONTENT_URI, values.getAsLong("page_id"));
            }
            case ALBUM: {
                db.insertOrThrow("album", null, values);
                return ContentUris.withAppendedId(GeniusModel.Album.CONTENT_URI, values.getAsLong("album_id"));
            }
            default: {
                // Both unknown URIs and known id or nested URIs end here.
                throw new UnsupportedOperationException("Insert not supported for uri: " + uri);
            }
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        final SelectionBuilder builder = buildSelection(uri);
        // Returns the number of rows that the combined URI and caller filter matched and changed.
        return builder.where(selection, selectionArgs).update(db, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        final SelectionBuilder builder = buildSelection(uri);
        // With a bare collection URI and a null selection, no filter is added, so every row in the
        // table is deleted.
        return builder.where(selection, selectionArgs).delete(db);
    }

    /**
     * Holds no state between calls. Each call builds a new SelectionBuilder from the URI alone,
     * and query, update and delete then add the caller's selection to it.
     */
    private SelectionBuilder buildSelection(Uri uri) {
        final SelectionBuilder builder = new SelectionBuilder();
        final int match = sUriMatcher.match(uri);
        switch (match) {
            case LEAGUE: {
                return builder.table("league");
            }
            case LEAGUE_ID: {
                // parseId reads the last path segment, so league/7 gives 7 and the clause
                // league_id=? with the argument "7".
                final long leagueId = ContentUris.parseId(uri);
                return builder.table("league")
                        .where("league_id=?", Long.toString(leagueId));
            }
            case LEAGUE_ID_ROUNDS: {
                // For nested URIs the parent id is path segment 1, already checked as digits by
                // the matcher. For example, league/7/round splits into league, 7 and round, giving
                // round_league_id=? with "7".
                String[] select = {uri.getPathSegments().get(1)};
                return builder.table("round")
                        .where("round_league_id=?", select);
            }
            case LEAGUE_ID_SECTIONS: {
                String[] select = {uri.getPathSegments().get(1)};
                return builder.table("section")
                        .where("section_league_id=?", select);
            }
            case LEAGUE_ID_ALBUMS: {
                String[] select = {uri.getPathSegments().get(1)};
                return builder.table("album")
                        .where("album_league_id=?", select);
            }
            case ROUND: {
                return builder.table("round");
            }
            case ROUND_ID: {
                final long roundId = ContentUris.parseId(uri);
                return builder.table("round")
                        .where("round_id=?", Long.toString(roundId));
            }
            case ROUND_ID_FOURSOMES: {
                String[] select = {uri.getPathSegments().get(1)};
                return builder.table("foursome")
                        .where("foursome_round_id=?", select);
            }
            case ROUND_ID_PLAYERS: {
                String[] selection = {uri.getPathSegments().get(1)};
                return builder.table("player")
                        .where("player_foursome_id IN (SELECT foursome_id FROM foursome WHERE foursome_round_id=?)", selection);
            }
            case ROUND_ID_TEES: {
                String[] selection = {uri.getPathSegments().get(1)};
                // The IN subquery returns each tee used by the round's foursomes once, even when
                // several foursomes share the same tee.
                return builder.table("tee")
                        .where("tee_id IN (SELECT foursome_tee_id FROM foursome WHERE foursome_round_id=?)", selection);
            }
            case ROUND_ID_SCORECARDS: {
                String[] selection = {uri.getPathSegments().get(1)};
                // The inner joins drop any round without a foursome and any foursome without a
                // player. The left outer join keeps players whose foursome has no matching tee,
                // with the tee columns set to null. Each row is one player joined with their
                // foursome, round and tee.
                return builder
                        .table("round"
                                + " INNER JOIN foursome ON foursome_round_id=round_id"
                                + " INNER JOIN player ON player_foursome_id=foursome_id"
                                + " LEFT OUTER JOIN tee ON foursome_tee_id=tee_id")
                        .mapToTable("_id", "round")
                        .mapToTable("_id", "foursome")
                        .mapToTable("_id", "tee")
                        .mapToTable("_id", "player")
                        .where("round_id=?", selection);
            }
            case ROUND_ID_EDIT_SCORECARD: {
                String[] selection = {uri.getPathSegments().get(1)};
                // Segment 3 is the second number in round/42/edit/3. Here it filters foursome_id,
                // giving round_id=42 and foursome_id=3.
                String playerId = uri.getPathSegments().get(3);
                return builder
                        .table("round"
                                + " INNER JOIN foursome ON foursome_round_id=round_id"
                                + " INNER JOIN player ON player_foursome_id=foursome_id"
                                + " LEFT OUTER JOIN tee ON foursome_tee_id=tee_id")
                        .mapToTable("_id", "round")
                        .mapToTable("_id", "foursome")
                        .mapToTable("_id", "tee")
                        .mapToTable("_id", "player")
                        .where("round_id=?", selection)
                        .where("foursome_id=?", playerId);
            }
			case ROUND_ID_LEADERBOARD: {
				String[] selection = {uri.getPathSegments().get(1)};
				// Unlike the scorecard join, this one has no tee and inner-joins the league.
				// Rounds whose league row is missing therefore return no leaderboard rows.
				return builder.table("round INNER JOIN foursome ON foursome_round_id=round_id INNER JOIN player ON player_foursome_id=foursome_id INNER JOIN league ON round_league_id=league_id")
                        .mapToTable("_id", "league")
                        .mapToTable("_id", "round")
                        .mapToTable("_id", "foursome")
                        .mapToTable("_id", "player")
                        .where("round_id=?", selection);
			}
            case FOURSOME: {
                return builder.table("foursome");
            }
            case FOURSOME_ID: {
                final long foursomeId = ContentUris.parseId(uri);
                return builder.table("foursome")
                        .where("foursome_id=?", Long.toString(foursomeId));
            }
            case FOURSOME_ID_PLAYERS: {
                String[] selection = {uri.getPathSegments().get(1)};
                return builder.table("player")
                        .where("player_foursome_id=?", selection);
            }
            case TEE: {
                return builder.table("tee");
            }
            case TEE_ID: {
                final long teeId = ContentUris.parseId(uri);
                return builder.table("tee")
                        .where("tee_id=?", Long.toString(teeId));
            }
            case PLAYER: {
                return builder.table("player");
            }
            case PLAYER_ID: {
                final long playerId = ContentUris.parseId(uri);
                return builder.table("player")
                        .where("player_id=?", Long.toString(playerId));
            }
            case SECTION: {
                return builder.table("section");
            }
            case SECTION_ID: {
                final long sectionId = ContentUris.parseId(uri);
                return builder.table("section")
                                .where("section_id=?", Long.toString(sectionId));
            }
            case SECTION_ID_PAGES: {
                String[] selection = {uri.getPathSegments().get(1)};
                return builder.table("page")
                        .where("page_section_id=?", selection);
            }
            case PAGE: {
                return builder.table("page");
            }
            case PAGE_ID: {
                final long pageId = ContentUris.parseId(uri);
                return builder.table("page")
                        .where("page_id=?", Long.toString(pageId));
            }
            case ALBUM: {
                return builder.table("album");
            }
            case ALBUM_ID: {
                final long albumId = ContentUris.parseId(uri);
                return builder.table("album")
                        .where("album_id=?", Long.toString(albumId));
            }
            case EDIT_SCORE_REQUEST: {
                return builder.table("edit_score_request");
            }
            default:
                // Reached for unregistered URIs, and query, update and delete all throw from here.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }
}
