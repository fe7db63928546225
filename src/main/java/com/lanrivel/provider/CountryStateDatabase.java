/*
 * Keeps country and zone reference rows in a local SQLite file and converts them to and from
 * Country and Zone objects. onCreate builds four tables in two shapes. The country and
 * country_course tables share the country columns, and the zone and zone_course tables share the
 * zone columns, so every static reader takes the table name as an argument and works on either
 * table of a pair. Writes go through the convert methods as ContentValues. Reads open the helper's
 * database, run a raw SELECT * and read each column by its fixed position from CountryQuery or
 * StateQuery.
 */
package com.lanrivel.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanrivel.model.Country;
import com.lanrivel.model.Zone;

import java.util.ArrayList;

public class CountryStateDatabase extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "country_state.sqlite";
	/**
	 * Raising this number makes onUpgrade run on existing installs, and onUpgrade drops every
	 * table here, so stored rows must be written again afterwards.
	 */
	public static final int DATABASE_VERSION = 3;

	public CountryStateDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public CountryStateDatabase(Context context, String dbname,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, dbname, factory, version);
	}

	public CountryStateDatabase(Context context, String dbname,
			SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler handler) {
		super(context, dbname, factory, version, handler);
	}

	/**
	 * Column positions for country rows. The readers use SELECT *, so these indices hold only
	 * while onCreate keeps the columns in the order country_id (0), name (1), iso_code_2 (2),
	 * crs_code (3).
	 */
	interface CountryQuery {
		int COUNTRY_ID = 0;
		int NAME = 1;
		int ISO_CODE_2 = 2;
		int CRS_CODE = 3;

		String[] PROJECTION = { GhinModel.Countries.COUNTRY_ID,
				GhinModel.Countries.NAME, GhinModel.Countries.ISO_CODE_2,
				GhinModel.Countries.CRS_CODE };
	}

	/**
	 * Column positions for zone rows read with SELECT *. They hold only while onCreate keeps the
	 * order zone_id (0), country_id (1), code (2), name (3), course_code (4).
	 */
	interface StateQuery {
		int ZONE_ID = 0;
		int COUNTRY_ID = 1;
		int CODE = 2;
		int NAME = 3;
		int COURSE_CODE = 4;

		String[] PROJECTION = { GhinModel.Zones.ZONE_ID,
				GhinModel.Zones.COUNTRY_ID, GhinModel.Zones.CODE,
				GhinModel.Zones.NAME };
	}

	public interface Tables {
		String COUNTRY = "country";
		String ZONE = "zone";
		String COUNTRY_COURSE = "country_course";
		String ZONE_COURSE = "zone_course";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS lets onCreate run again from onUpgrade after the drops, and it leaves any
		// table that already exists untouched.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + Tables.COUNTRY
				+ " (country_id INTEGER, name TEXT, iso_code_2 TEXT, crs_code TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ Tables.ZONE
				+ " (zone_id INTEGER, country_id INTEGER, code TEXT, name TEXT, course_code TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + Tables.COUNTRY_COURSE
				+ " (country_id INTEGER, name TEXT, iso_code_2 TEXT, crs_code TEXT);");
		db.execSQL("CREATE TABLE IF NOT EXISTS "
				+ Tables.ZONE_COURSE
				+ " (zone_id INTEGER, country_id INTEGER, code TEXT, name TEXT, course_code TEXT);");
	}

	/**
	 * The keys are the column names of the country and country_course tables, so the same values
	 * fit either table.
	 */
	public static ContentValues convertCountryToContentValue(Country country) {
		ContentValues values = new ContentValues();
		values.put(GhinModel.Countries.COUNTRY_ID, country.getId());
		values.put(GhinModel.Countries.NAME, country.getName());
		values.put(GhinModel.Countries.ISO_CODE_2, country.getIsoCode());
		values.put(GhinModel.Countries.CRS_CODE, country.getCrsCode());
		return values;
	}

	public static ContentValues convertStateToContentValue(Zone zone) {
		ContentValues values = new ContentValues();
		values.put(GhinModel.Zones.ZONE_ID, zone.getId());
		values.put(GhinModel.Zones.COUNTRY_ID, zone.getCountryId());
		values.put(GhinModel.Zones.CODE, zone.getCode());
		values.put(GhinModel.Zones.NAME, zone.getName());
		values.put(GhinModel.Zones.COURSE_CODE, zone.getCourseCode());
		return values;
	}

	/**
	 * Returns the country whose country_id equals id, or null when no row matches. The id is bound
	 * as a query argument, while the table name is joined into the SQL text. When several rows
	 * match, each one overwrites country in turn, so the last row read is the one returned.
	 */
	public static Country getCountry(String table,
			CountryStateDatabase mDatabaseHelper, String id) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		Cursor c = mDatabase.rawQuery("SELECT * FROM " + table
				+ " WHERE country_id=?", new String[] { id });
		Country country = null;
		try {
			while (c.moveToNext()) {
				int id2 = c.getInt(CountryQuery.COUNTRY_ID);
				String name = c.getString(CountryQuery.NAME);
				String isoCode2 = c.getString(CountryQuery.ISO_CODE_2);
				String crsCode = c.getString(CountryQuery.CRS_CODE);

				country = new Country(id2, name, isoCode2, crsCode);
			}
		} finally {
			// Closing in finally releases the cursor even when a column read throws.
			c.close();
		}
		return country;
	}

	/**
	 * Reads every row in the order SQLite returns them. An empty table yields an empty list, never
	 * null.
	 */
	public static ArrayList<Country> getCountries(String table,
			CountryStateDatabase mDatabaseHelper) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		ArrayList<Country> countries = new ArrayList<Country>();
		Cursor c = mDatabase.rawQuery("SELECT * FROM " + table, new String[] {});
		try {
			while (c.moveToNext()) {
				int id = c.getInt(CountryQuery.COUNTRY_ID);
				String name = c.getString(CountryQuery.NAME);
				String isoCode2 = c.getString(CountryQuery.ISO_CODE_2);
				String crsCode = c.getString(CountryQuery.CRS_CODE);

				countries.add(new Country(id, name, isoCode2, crsCode));
			}
		} finally {
			c.close();
		}
		return countries;
	}

	/**
	 * Returns a zone only when both zone_id and country_id match, or null when neither condition
	 * finds a row. Duplicates resolve to the last row read.
	 */
	public static Zone getState(String table,
			CountryStateDatabase mDatabaseHelper, String id, String countryId) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		Cursor c = mDatabase.rawQuery("SELECT * FROM " + table
				+ " WHERE zone_id=? AND country_id=?", new String[] { id,
				countryId });
		Zone state = null;
		try {
			while (c.moveToNext()) {
				int id2 = c.getInt(StateQuery.ZONE_ID);
				int countryId2 = c.getInt(StateQuery.COUNTRY_ID);
				String code = c.getString(StateQuery.CODE);
				String name = c.getString(StateQuery.NAME);
				String courseCode = c.getString(StateQuery.COURSE_CODE);

				// The Zone constructor takes name before code, which is the reverse of the column
				// order.
				state = new Zone(id2, countryId2, name, code, courseCode);
			}
		} finally {
			c.close();
		}
		return state;
	}

	/**
	 * Filters on the country_id column with the given value, the same query as getCountry, and
	 * returns the last matching row or null.
	 */
	public static Country getCountryByCode(String table,
			CountryStateDatabase mDatabaseHelper, String id) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		Cursor c = mDatabase.rawQuery("SELECT * FROM " + table
				+ " WHERE country_id=?", new String[] { id });
		Country country = null;
		try {
			while (c.moveToNext()) {
				int id2 = c.getInt(CountryQuery.COUNTRY_ID);
				String name = c.getString(CountryQuery.NAME);
				String isoCode2 = c.getString(CountryQuery.ISO_CODE_2);
				String crsCode = c.getString(CountryQuery.CRS_CODE);

				country = new Country(id2, name, isoCode2, crsCode);
			}
		} finally {
			c.close();
		}
		return country;
	}

	/**
	 * Looks up a zone by its code column alone, across every country. When the same code appears
	 * under several countries, the last row read is returned.
	 */
	public static Zone getStateByCode(String table,
			CountryStateDatabase mDatabaseHelper, String code) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		Cursor c = mDatabase.rawQuery("SELECT * FROM " + table
				+ " WHERE code=?", new String[] { code });
		Zone state = null;
		try {
			while (c.moveToNext()) {
				int id2 = c.getInt(StateQuery.ZONE_ID);
				int countryId2 = c.getInt(StateQuery.COUNTRY_ID);
				String code2 = c.getString(StateQuery.CODE);
				String name = c.getString(StateQuery.NAME);
				String courseCode = c.getString(StateQuery.COURSE_CODE);

				state = new Zone(id2, countryId2, name, code2, courseCode);
			}
		} finally {
			c.close();
		}
		return state;
	}

	/**
	 * Builds a Zone for every row in table. The result is an empty list when the table has no
	 * rows.
	 */
	public static ArrayList<Zone> getStates(String table,
			CountryStateDatabase mDatabaseHelper) {
		SQLiteDatabase mDatabase = mDatabaseHelper.getWritableDatabase();
		ArrayList<Zone> zones = new ArrayList<Zone>();
		Cursor c = mDatabase.rawQuery("SELECT * FROM " + table, new String[] {});
		try {
			while (c.moveToNext()) {
				int id = c.getInt(StateQuery.ZONE_ID);
				int countryId = c.getInt(StateQuery.COUNTRY_ID);
				String code = c.getString(StateQuery.CODE);
				String name = c.getString(StateQuery.NAME);
				String courseCode = c.getString(StateQuery.COURSE_CODE);

				zones.add(new Zone(id, countryId, name, code, courseCode));
			}
		} finally {
			c.close();
		}
		return zones;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldDbVersion, int newDbVerion) {
		// Drops all four tables whatever the old and new versions are, then onCreate recreates
		// them empty.
		db.execSQL("DROP TABLE IF EXISTS " + Tables.COUNTRY);
		db.execSQL("DROP TABLE IF EXISTS " + Tables.ZONE);
		db.execSQL("DROP TABLE IF EXISTS " + Tables.COUNTRY_COURSE);
		db.execSQL("DROP TABLE IF EXISTS " + Tables.ZONE_COURSE);
		onCreate(db);
	}

}
