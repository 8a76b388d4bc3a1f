package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for ActiveAndroid's Model (not served by any registry): a row of the table its class's
 * {@link Table} names, with an "Id" key and one column per {@link Column} field.
 */
public abstract class Model {
    private static final Set<Class<?>> created = new HashSet<>();
    /** The database the tables in created were made in; a new one (a new app) has none yet. */
    private static SQLiteDatabase createdIn;

    private Long id;

    public final Long getId() {
        return id;
    }

    /** Inserts the row, or updates it once it has an id; returns the id, or null when it fails. */
    public final Long save() {
        SQLiteDatabase db = database(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                String name = field.getAnnotation(Column.class).name();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else {
                    // Any other value, even a linked Model, is stored as its toString text, unlike
                    // ActiveAndroid, which stores a linked model's id.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id == null) {
            long row = db.insert(tableName(getClass()), null, values);
            // A failed insert leaves id null here, whereas ActiveAndroid keeps the -1 that insert
            // returns.
            id = row < 0 ? null : row;
        } else {
            db.update(tableName(getClass()), values, "Id = ?", new String[]{String.valueOf(id)});
        }
        // Unlike ActiveAndroid, no content change is announced after saving.
        return id;
    }

    public static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with the table of the given model class made if it is not there yet. */
    public static synchronized SQLiteDatabase database(Class<?> type) {
        // Tables are made one class at a time on first use, while ActiveAndroid makes every model
        // table when the database is created. The set of created tables is reset when a new
        // database appears, for example a new app in a later test.
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        if (db != createdIn) {
            created.clear();
            createdIn = db;
        }
        if (created.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + tableName(type)
                    + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                Column column = field.getAnnotation(Column.class);
                Class<?> t = field.getType();
                sql.append(", ").append(column.name()).append(t == String.class ? " TEXT"
                        : t == double.class || t == Double.class || t == float.class || t == Float.class ? " REAL" : " INTEGER");
                if (column.unique()) {
                    sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /** A model of the given class filled from the cursor's current row. */
    public static <T extends Model> T read(Class<T> type, Cursor cursor) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            ((Model) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Field field : columns(type)) {
                int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                Class<?> t = field.getType();
                if (cursor.isNull(index)) {
                    continue;
                } else if (t == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(model, cursor.getLong(index) != 0);
                } else if (t == int.class || t == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (t == float.class || t == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else {
                    field.set(model, cursor.getDouble(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
