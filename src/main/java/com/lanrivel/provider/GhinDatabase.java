/*
 * Stores golfer records in a local SQLite file with two tables of identical columns, one for
 * golfers and one for followed golfers. Callers turn a Golfer into ContentValues for writing and
 * can check for an existing row before inserting. They read the followed list back as Golfer
 * objects sorted by name. A golfer is matched either by ghin number plus club id or, when flagged
 * manual with "1" in is_manual, by player name plus hi_display. Schema changes are applied in
 * place by onUpgrade, so existing rows survive a version change.
 */
package com.lanrivel.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lanrivel.model.Golfer;

import java.util.ArrayList;

public class GhinDatabase extends SQLiteOpenHelper {
	private static final String TAG = "GHIN DB";

	public static final String DATABASE_NAME = "ghin.sqlite";
	/**
	 * At version 2 both tables carry is_manual. Fresh installs get the column from onCreate, and
	 * older files get it through onUpgrade.
	 */
	public static final int DATABASE_VERSION = 2;

	public GhinDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public GhinDatabase(Context context, String dbname,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, dbname, factory, version);
	}

	public GhinDatabase(Context context, String dbname,
			SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler handler) {
		super(context, dbname, factory, version, handler);
	}

	/**
	 * Column positions used with SELECT *: _id is 0 and is_manual is 13. This ordering holds for
	 * new tables and for upgraded ones, because ALTER TABLE ADD appends the column at the end.
	 */
	interface GolferQuery {
		int ID = 0;
		int GHIN_NUMBER = 1;
		int FIRST_NAME = 2;
		int LAST_NAME = 3;
		int CLUB_NAME = 4;
		int ASSOCIATION_NAME = 5;
		int ASSOCIATION_ID = 6;
		int CLUB_ID = 7;
		int EMAIL = 8;
		int GENDER = 9;
		int LOW_HI_DISPLAY = 10;
		int PLAYER_NAME = 11;
		int HI_DISPLAY = 12;
		int IS_MANUAL = 13;

		String[] PROJECTION = { "_id",
				GhinModel.GolferColumns.GHIN_NUMBER,
				GhinModel.GolferColumns.FIRST_NAME,
				GhinModel.GolferColumns.LAST_NAME,
				GhinModel.GolferColumns.CLUB_NAME,
				GhinModel.GolferColumns.ASSOCIATION_NAME,
				GhinModel.GolferColumns.ASSOCIATION_ID,
				GhinModel.GolferColumns.CLUB_ID, GhinModel.GolferColumns.EMAIL,
				GhinModel.GolferColumns.GENDER,
				GhinModel.GolferColumns.LOW_HI_DISPLAY,
				GhinModel.GolferColumns.PLAYER_NAME,
				GhinModel.GolferColumns.HI_DISPLAY,
				GhinModel.GolferColumns.IS_MANUAL };
	}

	public interface Tables {
		String GOLFER = "golfer";
		String FOLLOWED_GOLFER = "followed_golfer";
		String SAVED_ROUND = "saved_round";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id is assigned automatically, so inserting the same golfer twice creates two rows. The
		// existence checks below are how a caller can tell whether a row is already there.
		db.execSQL("CREATE TABLE " + Tables.GOLFER
				+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ GhinModel.GolferColumns.GHIN_NUMBER + " TEXT, "
				+ GhinModel.GolferColumns.FIRST_NAME + " TEXT, "
				+ GhinModel.GolferColumns.LAST_NAME + " TEXT, "
				+ GhinModel.GolferColumns.CLUB_NAME + " TEXT, "
				+ GhinModel.GolferColumns.ASSOCIATION_NAME + " TEXT, "
				+ GhinModel.GolferColumns.ASSOCIATION_ID + " TEXT, "
				+ GhinModel.GolferColumns.CLUB_ID + " TEXT, "
				+ GhinModel.GolferColumns.EMAIL + " TEXT, "
				+ GhinModel.GolferColumns.GENDER + " TEXT, "
				+ GhinModel.GolferColumns.LOW_HI_DISPLAY + " TEXT, "
				+ GhinModel.GolferColumns.PLAYER_NAME + " TEXT, "
				+ GhinModel.GolferColumns.HI_DISPLAY + " TEXT, "
				+ GhinModel.GolferColumns.IS_MANUAL + " TEXT);");
		db.execSQL("CREATE TABLE " + Tables.FOLLOWED_GOLFER
				+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ GhinModel.GolferColumns.GHIN_NUMBER + " TEXT, "
				+ GhinModel.GolferColumns.FIRST_NAME + " TEXT, "
				+ GhinModel.GolferColumns.LAST_NAME + " TEXT, "
				+ GhinModel.GolferColumns.CLUB_NAME + " TEXT, "
				+ GhinModel.GolferColumns.ASSOCIATION_NAME + " TEXT, "
				+ GhinModel.GolferColumns.ASSOCIATION_ID + " TEXT, "
				+ GhinModel.GolferColumns.CLUB_ID + " TEXT, "
				+ GhinModel.GolferColumns.EMAIL + " TEXT, "
				+ GhinModel.GolferColumns.GENDER + " TEXT, "
				+ GhinModel.GolferColumns.LOW_HI_DISPLAY + " TEXT, "
				+ GhinModel.GolferColumns.PLAYER_NAME + " TEXT, "
				+ GhinModel.GolferColumns.HI_DISPLAY + " TEXT, "
				+ GhinModel.GolferColumns.IS_MANUAL + " TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldDbVersion, int newDbVerion) {
		// Only the step from version 1 is handled. Existing rows get null in the new column, which
		// getFollowedGolfersFromDb reads as not manual.
		if (oldDbVersion < 2) {
			// upgrade from 1 to 2
			db.execSQL("ALTER TABLE " + Tables.GOLFER + " ADD "
					+ GhinModel.GolferColumns.IS_MANUAL + " TEXT");
			db.execSQL("ALTER TABLE " + Tables.FOLLOWED_GOLFER + " ADD "
					+ GhinModel.GolferColumns.IS_MANUAL + " TEXT");
		}
	}

	public static ContentValues convertGolferToContentValue(Golfer golfer) {
		ContentValues values = new ContentValues();
		values.put(GhinModel.GolferColumns.GHIN_NUMBER,
				golfer.getGhinNumber());
		values.put(GhinModel.GolferColumns.FIRST_NAME,
				golfer.getFirstName());
		values.put(GhinModel.GolferColumns.LAST_NAME,
				golfer.getLastName());
		values.put(GhinModel.GolferColumns.CLUB_NAME,
				golfer.getClubName());
		values.put(GhinModel.GolferColumns.ASSOCIATION_NAME,
				golfer.getAssociationName());
		values.put(GhinModel.GolferColumns.ASSOCIATION_ID,
				golfer.getAssociationId());
		values.put(GhinModel.GolferColumns.CLUB_ID, golfer.getClubId());
		values.put(GhinModel.GolferColumns.EMAIL, golfer.getEmail());
		values.put(GhinModel.GolferColumns.GENDER, golfer.getGender());
		values.put(GhinModel.GolferColumns.LOW_HI_DISPLAY,
				golfer.getLowHiDisplay());
		values.put(GhinModel.GolferColumns.PLAYER_NAME,
				golfer.getPlayerName());
		values.put(GhinModel.GolferColumns.HI_DISPLAY, golfer.getHiDisplay());
		// isManual is a boolean here. The readers and the manual-golfer queries below treat the
		// stored value "1" as true.
		values.put(GhinModel.GolferColumns.IS_MANUAL, golfer.isManual());
		return values;
	}

	/**
	 * Returns true only when exactly one row in table has the golfer's ghin number and club id. No
	 * match and more than one match both return false. The caller passes in an open database and
	 * keeps it, and only the cursor is closed here.
	 */
	public static boolean isGolferInDatabse(String table, SQLiteDatabase mDataBase,
			Golfer golfer) {
		Cursor c = mDataBase
				.rawQuery(
						"SELECT * FROM " + table + " WHERE "
								+ GhinModel.GolferColumns.GHIN_NUMBER + "=? AND "
								+ GhinModel.GolferColumns.CLUB_ID + "=?",
						new String[] { golfer.getGhinNumber(), golfer.getClubId() });
		if (c.getCount() == 1) {
			Log.d(TAG, "Golfer already in database");
			c.close();
			return true;
		} else {
			c.close();
			return false;
		}
	}
	
	/**
	 * Applies the same exactly-one-row rule to manual entries. The row must match the player name
	 * and hi_display, and is_manual must be "1".
	 */
	public static boolean isManualGolferInDatabse(String table, SQLiteDatabase mDataBase,
			Golfer golfer) {
		Cursor c = mDataBase
				.rawQuery(
						"SELECT * FROM " + table + " WHERE "
								+ GhinModel.GolferColumns.PLAYER_NAME + "=? AND "
								+ GhinModel.GolferColumns.HI_DISPLAY + "=? AND " + GhinModel.GolferColumns.IS_MANUAL + "=?",
						new String[] { golfer.getPlayerName(), golfer.getHiDisplay(), "1" });
		if (c.getCount() == 1) {
			Log.d(TAG, "Golfer already in database");
			c.close();
			return true;
		} else {
			c.close();
			return false;
		}
	}
	
	/**
	 * Counts manual rows by fetching all of them and taking the cursor's row count. The result is
	 * 0 when there are none.
	 */
	public static int getNumberOfManualGolfers(String table, SQLiteDatabase mDataBase) {
		Cursor c = mDataBase.rawQuery("SELECT * FROM " + table + " WHERE " +  GhinModel.GolferColumns.IS_MANUAL + "=?", 
				new String[] { "1" });
		int count = c.getCount();
		c.close();
		return count;
	}

	/**
	 * Removes every row of table but keeps the table itself, so later inserts need no onCreate
	 * call.
	 */
	public static void deleteRecords(String table, GhinDatabase mDatabaseHelper) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		mDatabase.execSQL("DELETE FROM " + table);
	}

	public static ArrayList<Golfer> getFollowedGolfersFromDb(String table, GhinDatabase mDatabaseHelper) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		ArrayList<Golfer> golfers = new ArrayList<Golfer>();
		// Sorting on TRIM makes a name with a leading or trailing space sort as if the space were
		// absent. Rows with equal last names are then ordered by first name.
		Cursor c = mDatabase
				.rawQuery(
						"SELECT * FROM " + table
								+ " ORDER BY TRIM("
								+ GhinModel.GolferColumns.LAST_NAME + ") ASC, TRIM("
								+ GhinModel.GolferColumns.FIRST_NAME + ") ASC", new String[] {});
		try {
			while (c.moveToNext()) {
				String ghinNumber = c.getString(GolferQuery.GHIN_NUMBER);
				String firstName = c.getString(GolferQuery.FIRST_NAME);
				String lastName = c.getString(GolferQuery.LAST_NAME);
				String clubName = c.getString(GolferQuery.CLUB_NAME);
				String associationName = c.getString(GolferQuery.ASSOCIATION_NAME);
				String associationId = c.getString(GolferQuery.ASSOCIATION_ID);
				String clubId = c.getString(GolferQuery.CLUB_ID);
				String email = c.getString(GolferQuery.EMAIL);
				String gender = c.getString(GolferQuery.GENDER);
				String lowHiDisplay = c.getString(GolferQuery.LOW_HI_DISPLAY);
				String playerName = c.getString(GolferQuery.PLAYER_NAME);
				String hiDisplay = c.getString(GolferQuery.HI_DISPLAY);
				// The _id column at position 0 is skipped, so the returned Golfer objects carry no
				// row key.
				String isManual = c.getString(GolferQuery.IS_MANUAL);
				Golfer golfer = new Golfer(ghinNumber, firstName, lastName,
						clubName, associationName, associationId, clubId, email, gender,
						lowHiDisplay, playerName, hiDisplay);
				// A null value, as in rows that existed before is_manual was added, counts as not
				// manual. Any value other than "1" also counts as false.
				if (isManual == null) {
					golfer.setManual(false);
				} else {
					golfer.setManual(isManual.equals("1") ? true : false);
				}
				golfers.add(golfer);
			}
		} finally {
			c.close();
		}
		return golfers;
	}

}
