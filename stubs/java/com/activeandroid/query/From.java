package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid's From (not served by any registry): the rows of one table, limited by
 * an optional where clause whose arguments are bound as parameters; selected or deleted.
 */
public final class From<T extends Model> {
    private final Class<T> type;
    private final boolean delete;
    private String where;
    private String[] args = new String[0];

    From(Class<T> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From<T> where(String clause, Object... arguments) {
        where = clause;
        args = new String[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            args[i] = String.valueOf(arguments[i]);
        }
        return this;
    }

    /** The selected rows; for a delete, deletes them and returns none. */
    @SuppressWarnings("unchecked")
    public <M extends Model> List<M> execute() {
        List<M> rows = new ArrayList<>();
        if (delete) {
            Model.database(type).delete(Model.tableName(type), where, args);
            // For a delete this returns an empty list; ActiveAndroid's From.execute returns null
            // after deleting.
            return rows;
        }
        try (Cursor cursor = query("*")) {
            while (cursor.moveToNext()) {
                rows.add((M) Model.read(type, cursor));
            }
        }
        return rows;
    }

    public <M extends Model> M executeSingle() {
        List<M> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count() {
        try (Cursor cursor = query("COUNT(*)")) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private Cursor query(String what) {
        return Model.database(type).rawQuery("SELECT " + what + " FROM " + Model.tableName(type)
                + (where == null ? "" : " WHERE " + where), args);
    }
}
