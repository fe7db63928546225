/*
 * Exposes the league app's SQLite tables through an Android content provider, mapping content URIs
 * onto table reads and writes. onCreate builds the database helper, the resolver and a static
 * UriMatcher shared by every instance; every other entry point matches the incoming URI against
 * that matcher, so onCreate must run first. query, update and delete all go through
 * buildSelection, which turns a matched URI into a SelectionBuilder holding a table or join
 * expression plus id filters, and then add the caller's selection. insert accepts only collection
 * URIs and returns an item URI built from the id column in the inserted values. applyBatch runs a
 * list of operations inside one transaction on the writable database.
 */
package com.alrilio.android.leaguegenius.provider;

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

import com.alrilio.android.leaguegenius.utils.SelectionBuilder;

import java.util.ArrayList;

public final class GeniusProvider extends ContentProvider {

    protected static final String TAG = "GeniusProvider";

    /**
     * Authority under which every pattern in the matcher is registered; a URI with any other
     * authority gets no match.
     */
    public static final String CONTENT_AUTHORITY = "com.advancedmobile.android.ghin.provider.GeniusProvider";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static final String PATH_LEAGUE = "league";
    public static final String PATH_ROUND = "round";
    public static final String PATH_SCORECARD = "scorecard";
    public static final String PATH_LEADERBOARD = "leaderboard";
    /**
     * The foursome resources use the path segment slot, so round/7/slot lists a round's foursomes
     * and slot/3 is one foursome.
     */
    public static final String PATH_FOURSOME = "slot";
    public static final String PATH_EDIT = "edit";
    public static final String PATH_TEE = "tee";
    public static final String PATH_PLAYER = "player";
    public static final String PATH_EDIT_SCORE_REQUEST = "edit_score_request";
    public static final String PATH_SECTION = "section";
    public static final String PATH_PAGE = "page";
    public static final String PATH_ALBUM = "album";

    /**
     * Match codes are grouped by resource in hundreds: the base code is the whole table, +1 is a
     * single row by id, and higher values are child collections under that id.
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
    /**
     * Matches round/#/edit/#, the only pattern with two numeric segments.
     */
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
     * Edit score requests have only a collection pattern, with no per-id form.
     */
    private static final int EDIT_SCORE_REQUEST = 900;

    /**
     * {@link UriMatcher} used to handle content Uri requests.
     */
    private static UriMatcher sUriMatcher = null;

    /**
     * Resolver handed to cursors returned by query so they register for change notifications on
     * their URI.
     */
    private ContentResolver mResolver;

    /**
     * Created in onCreate; every read and write asks it for a database at call time rather than
     * keeping one open.
     */
    private GeniusDatabase mDatabaseHelper;

    private static UriMatcher buildUriMatcher(Context context)
    {
        // NO_MATCH makes match return -1 for unregistered URIs, which every switch below sends to
        // its default branch.
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = CONTENT_AUTHORITY;

        matcher.addURI(authority, PATH_LEAGUE, LEAGUE);
        // # matches one segment of digits, so league/12 matches LEAGUE_ID while league/abc matches
        // nothing.
        matcher.addURI(authority, PATH_LEAGUE + "/#", LEAGUE_ID);
        matcher.addURI(authority, PATH_LEAGUE + "/#/" + PATH_ROUND, LEAGUE_ID_ROUNDS);
        matcher.addURI(authority, PATH_LEAGUE + "/#/" + PATH_SECTION, LEAGUE_ID_SECTIONS);
        matcher.addURI(authority, PATH_LEAGUE + "/#/" + PATH_ALBUM, LEAGUE_ID_ALBUMS);

        matcher.addURI(authority, PATH_ROUND, ROUND);
        matcher.addURI(authority, PATH_ROUND + "/#", ROUND_ID);
        matcher.addURI(authority, PATH_ROUND + "/#/" + PATH_FOURSOME, ROUND_ID_FOURSOMES);
        matcher.addURI(authority, PATH_ROUND + "/#/" + PATH_PLAYER, ROUND_ID_PLAYERS);
        matcher.addURI(authority, PATH_ROUND + "/#/" + PATH_TEE, ROUND_ID_TEES);
        matcher.addURI(authority, PATH_ROUND + "/#/" + PATH_SCORECARD, ROUND_ID_SCORECARDS);
        matcher.addURI(authority, PATH_ROUND + "/#/" + PATH_EDIT + "/#", ROUND_ID_EDIT_SCORECARD);
        matcher.addURI(authority, PATH_ROUND + "/#/" + PATH_LEADERBOARD, ROUND_ID_LEADERBOARD);

        matcher.addURI(authority, PATH_FOURSOME, FOURSOME);
        matcher.addURI(authority, PATH_FOURSOME + "/#", FOURSOME_ID);
        matcher.addURI(authority, PATH_FOURSOME + "/#/" + PATH_PLAYER, FOURSOME_ID_PLAYERS);

        matcher.addURI(authority, PATH_TEE, TEE);
        matcher.addURI(authority, PATH_TEE + "/#", TEE_ID);

        matcher.addURI(authority, PATH_PLAYER, PLAYER);
        matcher.addURI(authority, PATH_PLAYER + "/#", PLAYER_ID);

        matcher.addURI(authority, PATH_SECTION, SECTION);
        matcher.addURI(authority, PATH_SECTION + "/#", SECTION_ID);
        matcher.addURI(authority, PATH_SECTION + "/#/" + PATH_PAGE, SECTION_ID_PAGES);

        matcher.addURI(authority, PATH_PAGE, PAGE);
        matcher.addURI(authority, PATH_PAGE + "/#", PAGE_ID);

        matcher.addURI(authority, PATH_ALBUM, ALBUM);
        matcher.addURI(authority, PATH_ALBUM + "/#", ALBUM_ID);

        matcher.addURI(authority, PATH_EDIT_SCORE_REQUEST, EDIT_SCORE_REQUEST);
        return matcher;
    }

    @Override
    public boolean onCreate()
    {
        // The null checks make a repeat call keep the existing objects; because sUriMatcher is
        // static, it is built once and then reused by later instances in the same process.
        synchronized (this) {
            if (mDatabaseHelper == null) {
                mDatabaseHelper = new GeniusDatabase(getContext());
            }

            if (mResolver == null) {
                mResolver = getContext().getContentResolver();
            }

            if (sUriMatcher == null) {
                sUriMatcher = buildUriMatcher(getContext());
            }

            return true;
        }
    }

    @Override
    public String getType(Uri uri)
    {
        // Relies on sUriMatcher having been set by onCreate.
        final int match = sUriMatcher.match(uri);

        switch (match) {

            case LEAGUE:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.league";
            case LEAGUE_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.league";
            case LEAGUE_ID_SECTIONS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.section";
            case LEAGUE_ID_ALBUMS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.album";

            case ROUND:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.round";
            case ROUND_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.round";
            case LEAGUE_ID_ROUNDS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.round";
            // The edit, leaderboard and scorecard URIs are typed as player directories, matching
            // the player rows their joins return.
            case ROUND_ID_EDIT_SCORECARD:
            case ROUND_ID_LEADERBOARD:
            case ROUND_ID_SCORECARDS:
            case ROUND_ID_PLAYERS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";
            case ROUND_ID_TEES:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.tee";
            case ROUND_ID_FOURSOMES:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.foursome";

            case FOURSOME:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.foursome";
            case FOURSOME_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.foursome";
            case FOURSOME_ID_PLAYERS:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";

            case TEE:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.tee";
            case TEE_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.tee";

            case PLAYER:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.player";
            case PLAYER_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.player";

            case SECTION:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.section";
            case SECTION_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.section";
            case SECTION_ID_PAGES:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.page";

            case PAGE:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.page";
            case PAGE_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.page";

            case ALBUM:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.album";
            case ALBUM_ID:
                return "vnd.android.cursor.item/vnd.golfleaguegenius.album";

            case EDIT_SCORE_REQUEST:
                return "vnd.android.cursor.dir/vnd.golfleaguegenius.edit_score_request";
            // Here an unknown URI raises IllegalArgumentException, while buildSelection and insert
            // raise UnsupportedOperationException.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        // Each operation's apply calls back into this provider's insert, update or delete, which
        // fetch the writable database from the same mDatabaseHelper; when it hands back this same
        // connection, their statements join the transaction begun here.
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            final int size = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[size];
            // results is passed to each apply so an operation can read values produced by earlier
            // ones through back-references; entry i is filled only after operation i returns.
            for (int i = 0; i < size; i++) {
                results[i] = operations.get(i).apply(this, results, i);
            }
            // Reached only if every operation returned; an exception from any of them skips this
            // line, so endTransaction in the finally block rolls back all earlier operations of
            // the batch.
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Query for data exposed by {@link GeniusProvider}, sorted
     * by the requested {@code sortOrder}.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder)
    {
        final SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        // A URI that buildSelection cannot map throws UnsupportedOperationException before any
        // query runs.
        final SelectionBuilder builder = buildSelection(uri);
        // The caller's selection and arguments are added through where after the URI's own table
        // and clauses, then the query runs with the caller's projection and sort order.
        Cursor c = builder.where(selection, selectionArgs).query(db, projection, sortOrder);

        if (c != null) {
            c.setNotificationUri(mResolver, uri); // lets observers know when the data set changes
        }

        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        // insert does not use buildSelection; only the bare collection URIs below are accepted, so
        // item or child URIs such as round/7/slot fall to the default branch.
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        final int match = sUriMatcher.match(uri);
        Uri newUri;

        switch (match) {

            case LEAGUE:
                // insertOrThrow raises SQLException when the row cannot be inserted, for example
                // on a constraint failure, so no URI is returned then. The returned URI uses
                // league_id from the values, not the SQLite row id: values with league_id 42 give
                // League.CONTENT_URI with /42 appended. If league_id is absent, getAsLong yields
                // null and unboxing it throws after the row is already written.
                db.insertOrThrow("league", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.League.CONTENT_URI, values.getAsLong("league_id"));
                break;
            // Each table case below follows the same rule: the values must carry that table's *_id
            // column, which becomes the last segment of the returned URI.
            case ROUND:
                db.insertOrThrow("round", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.Round.CONTENT_URI, values.getAsLong("round_id"));
                break;
            case FOURSOME:
                db.insertOrThrow("foursome", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.Foursome.CONTENT_URI, values.getAsLong("foursome_id"));
                break;
            case TEE:
                db.insertOrThrow("tee", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.Tee.CONTENT_URI, values.getAsLong("tee_id"));
                break;
            case PLAYER:
                db.insertOrThrow("player", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.Player.CONTENT_URI, values.getAsLong("player_id"));
                break;
            case SECTION:
                db.insertOrThrow("section", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.Section.CONTENT_URI, values.getAsLong("section_id"));
                break;
            case PAGE:
                db.insertOrThrow("page", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.Page.CONTENT_URI, values.getAsLong("page_id"));
                break;
            case ALBUM:
                db.insertOrThrow("album", null, values);
                newUri = ContentUris.withAppendedId(GeniusModel.Album.CONTENT_URI, values.getAsLong("album_id"));
                break;

            case EDIT_SCORE_REQUEST:
                db.insertOrThrow("edit_score_request", null, values);
                // No id column is read for edit score requests; the caller gets back the same
                // collection URI it passed in.
                newUri = uri;
                break;
            default:
                throw new UnsupportedOperationException("Insert not supported for uri: " + uri);

        }

        return newUri;

    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Any URI buildSelection maps is accepted here, including the item and child URIs that
        // insert rejects; the return value is the row count reported by the builder.
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        return buildSelection(uri).where(selection, selectionArgs).update(db, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Routed the same way as update: player/5 adds a player_id 5 clause, while the bare player
        // URI adds no id clause of its own and relies on the caller's selection alone.
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        return buildSelection(uri).where(selection, selectionArgs).delete(db);
    }

    /**
     * Converts the path of the given URI into the table and where clauses
     * of a {@link SelectionBuilder}.
     */
    private SelectionBuilder buildSelection(Uri uri) {

        // A fresh builder per call; each branch sets a table or join expression and adds where
        // clauses whose ? placeholders are bound to ids taken from the path.
        final SelectionBuilder builder = new SelectionBuilder();
        final int match = sUriMatcher.match(uri);
        String id;


        switch (match) {

            // For round/7/tee the path segments are [round, 7, tee], so get(1) gives "7". The
            // subquery keeps only tees that some foursome of round 7 refers to, so tees used by no
            // foursome of that round are left out.
            case ROUND_ID_TEES:
                id = uri.getPathSegments().get(1);
                return builder.table("tee")
                        .where("tee_id IN (SELECT foursome_tee_id FROM foursome WHERE foursome_round_id=?)", id);
            case TEE_ID:
                // parseId reads the last path segment as a long; turning it back into a string
                // lets it bind as the ? argument.
                return builder.table("tee").where("tee_id=?", Long.toString(ContentUris.parseId(uri)));
            case TEE:
                return builder.table("tee");

            case ROUND_ID_PLAYERS:
                id = uri.getPathSegments().get(1);
                // Players link to a round only through their foursome, so the subquery first
                // collects the foursome ids of the round.
                return builder.table("player")
                        .where("player_foursome_id IN (SELECT foursome_id FROM foursome WHERE foursome_round_id=?)", id);
            case PLAYER_ID:
                id = Long.toString(ContentUris.parseId(uri));
                return builder.table("player").where("player_id=?", id);
            case PLAYER:
                return builder.table("player");

            case ROUND_ID_SCORECARDS:
                id = uri.getPathSegments().get(1);
                // Every joined table has its own _id; each mapping replaces the one before, so the
                // player's _id, one per row, is read. The LEFT OUTER JOIN keeps players
                // whose foursome has no tee row; the tee columns then come back null. The inner
                // joins drop a round with no foursomes, or a foursome with no players.
                return builder.table("round"
                        + " INNER JOIN foursome ON foursome_round_id=round_id"
                        + " INNER JOIN player ON player_foursome_id=foursome_id"
                        + " LEFT OUTER JOIN tee ON foursome_tee_id=tee_id"
                ).mapToTable("_id", "round")
                        .mapToTable("_id", "foursome")
                        .mapToTable("_id", "tee")
                        .mapToTable("_id", "player")
                        .where("round_id=?", id);

            // For round/7/edit/3, id is "7" and the fourth segment "3" is compared with
            // foursome_id, so the rows are the players of foursome 3 in round 7. The joins and _id
            // mapping are the same as the scorecard case.
            case ROUND_ID_EDIT_SCORECARD:
                id = uri.getPathSegments().get(1);
                String player_id = uri.getPathSegments().get(3); // the 4th segment
                return builder.table("round"
                        + " INNER JOIN foursome ON foursome_round_id=round_id"
                        + " INNER JOIN player ON player_foursome_id=foursome_id"
                        + " LEFT OUTER JOIN tee ON foursome_tee_id=tee_id"
                ).mapToTable("_id", "round")
                        .mapToTable("_id", "foursome")
                        .mapToTable("_id", "tee")
                        .mapToTable("_id", "player")
                        .where("round_id=?", id)
                        .where("foursome_id=?", player_id);

            // The league join is an inner join, so a round whose round_league_id has no league row
            // returns nothing; tee is not joined, so no tee columns appear. player is mapped last,
            // so _id is the player's.
            case ROUND_ID_LEADERBOARD:
                id = uri.getPathSegments().get(1);
                return builder.table("round"
                        + " INNER JOIN foursome ON foursome_round_id=round_id"
                        + " INNER JOIN player ON player_foursome_id=foursome_id"
                        + " INNER JOIN league ON round_league_id=league_id"
                ).mapToTable("_id", "league")
                        .mapToTable("_id", "round")
                        .mapToTable("_id", "foursome")
                        .mapToTable("_id", "player")
                        .where("round_id=?", id);


            // Child collections take the parent id from segment 1 and filter the child table by
            // its foreign key: round/7/slot becomes the foursome rows with foursome_round_id 7.
            case ROUND_ID_FOURSOMES:
                id = uri.getPathSegments().get(1);
                return builder.table("foursome").where("foursome_round_id=?", id);
            case ROUND_ID:
                String round_id = Long.toString(ContentUris.parseId(uri));
                return builder.table("round").where("round_id=?", round_id);
            case ROUND:
                return builder.table("round");

            case LEAGUE_ID_ROUNDS:
                id = uri.getPathSegments().get(1);
                return builder.table("round").where("round_league_id=?", id);
            case LEAGUE_ID:
                String league_id = Long.toString(ContentUris.parseId(uri));
                return builder.table("league").where("league_id=?", league_id);
            case LEAGUE:
                return builder.table("league");

            case FOURSOME_ID_PLAYERS:
                id = uri.getPathSegments().get(1);
                // slot/3/player gives the players whose player_foursome_id is 3, the direct form
                // of the round-level subquery above.
                return builder.table("player").where("player_foursome_id=?", id);
            case FOURSOME_ID:
                String foursome_id = Long.toString(ContentUris.parseId(uri));
                return builder.table("foursome").where("foursome_id=?", foursome_id);
            case FOURSOME:
                return builder.table("foursome");

            case SECTION_ID_PAGES:
                id = uri.getPathSegments().get(1);
                return builder.table("page").where("page_section_id=?", id);
            case LEAGUE_ID_SECTIONS:
                id = uri.getPathSegments().get(1);
                // league/2/section gives the sections whose section_league_id is 2; pages hang off
                // sections the same way through page_section_id.
                return builder.table("section").where("section_league_id=?", id);
            case SECTION_ID:
                String section_id = Long.toString(ContentUris.parseId(uri));
                return builder.table("section").where("section_id=?", section_id);
            case SECTION:
                return builder.table("section");

            case PAGE_ID:
                String page_id = Long.toString(ContentUris.parseId(uri));
                return builder.table("page").where("page_id=?", page_id);
            case PAGE:
                return builder.table("page");


            case ALBUM_ID:
                String album_id = Long.toString(ContentUris.parseId(uri));
                return builder.table("album").where("album_id=?", album_id);
            case LEAGUE_ID_ALBUMS:
                id = uri.getPathSegments().get(1);
                // Albums hang off leagues the same way sections do, through album_league_id.
                return builder.table("album").where("album_league_id=?", id);
            case ALBUM:
                return builder.table("album");

            case EDIT_SCORE_REQUEST:
                // With no id pattern for edit score requests, the whole table is the only target
                // and any filtering comes from the caller's selection.
                return builder.table("edit_score_request");
            default:
                // Unmatched URIs, including a wrong authority or a non-numeric id where # is
                // expected, end here for query, update and delete alike.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }



    }

}
