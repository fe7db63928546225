/*
 * Collects a table name, AND-joined where fragments with their positional arguments, and
 * column-to-qualified-name mappings. It then runs a query, update or delete on an SQLiteDatabase
 * with them. table must be set before any of those three calls. Nothing resets the builder, so
 * using it for a second operation keeps every earlier fragment and argument.
 */
package com.alrilio.android.leaguegenius.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the table and where clause of one provider call step by step: each where() call is
 * joined to the others with AND and its arguments appended in order; mapToTable qualifies a
 * projected column with its table so that a join does not make it ambiguous.
 */
public class SelectionBuilder {

    /**
     * Null means unset, and checkedTable throws IllegalStateException before any database call.
     */
    private String mTable = null;
    private final HashMap<String, String> mProjectionMap = new HashMap<String, String>();
    private final StringBuilder mSelection = new StringBuilder();
    /**
     * Kept in the order the fragments were added, matching the ? placeholders from left to right.
     */
    private final List<String> mSelectionArgs = new ArrayList<String>();

    public SelectionBuilder table(String table) {
        mTable = table;
        return this;
    }

    /**
     * An empty selection adds nothing; arguments with no selection are refused.
     */
    public SelectionBuilder where(String selection, String... selectionArgs) {
        // TextUtils.isEmpty is true for both null and the empty string.
        if (TextUtils.isEmpty(selection)) {
            if (selectionArgs != null && selectionArgs.length > 0) {
                throw new IllegalArgumentException("Valid selection required when including arguments");
            }
            return this;
        }
        if (mSelection.length() > 0) {
            // Example: where("a=?", "1") then where("b=?", "2") gives "(a=?) AND (b=?)" with
            // arguments ["1","2"]. The parentheses keep an OR inside one fragment from binding to
            // its neighbours.
            mSelection.append(" AND ");
        }
        mSelection.append("(").append(selection).append(")");
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                mSelectionArgs.add(arg);
            }
        }
        return this;
    }

    public SelectionBuilder mapToTable(String column, String table) {
        // Example: mapToTable("_id", "teams") makes a requested _id column read teams._id. A later
        // call for the same column replaces the earlier one.
        mProjectionMap.put(column, table + "." + column);
        return this;
    }

    private String getSelection() {
        return mSelection.toString();
    }

    private String[] getSelectionArgs() {
        return mSelectionArgs.toArray(new String[mSelectionArgs.size()]);
    }

    private String checkedTable() {
        if (mTable == null) {
            throw new IllegalStateException("Table not specified");
        }
        return mTable;
    }

    /**
     * A null projection stays null, which SQLiteDatabase.query reads as all columns. Unmapped
     * names pass through unchanged.
     */
    private String[] mapColumns(String[] columns) {
        if (columns == null) {
            return null;
        }
        String[] mapped = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            String target = mProjectionMap.get(columns[i]);
            mapped[i] = target != null ? target : columns[i];
        }
        return mapped;
    }

    public Cursor query(SQLiteDatabase db, String[] columns, String orderBy) {
        // Grouping and having are always null. With no where() call the selection is empty, so
        // every row matches.
        return db.query(checkedTable(), mapColumns(columns), getSelection(), getSelectionArgs(),
                null, null, orderBy);
    }

    public int update(SQLiteDatabase db, ContentValues values) {
        // Returns the number of rows changed; the same empty-selection rule applies as in query.
        return db.update(checkedTable(), values, getSelection(), getSelectionArgs());
    }

    public int delete(SQLiteDatabase db) {
        // With no where() call the empty selection matches every row, so all of the table's rows
        // are deleted.
        return db.delete(checkedTable(), getSelection(), getSelectionArgs());
    }
}
