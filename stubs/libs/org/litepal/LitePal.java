// Stand-in for LitePal (not served): stores LitePalSupport subclasses in the app's SQLite
// database "litepal.db" (Context.getDatabasePath). One table per class, named after the class's
// simple name in lower case, with an "id INTEGER PRIMARY KEY" column and one column per declared
// non-static, non-transient field (superclasses below LitePalSupport included) of type String,
// int, long, boolean, double or float (boxed too). Columns missing from an existing table are
// added. A class's own integral field named "id" is the row id (0 = let SQLite choose); otherwise
// LitePalSupport keeps the row id itself. Values always go through SQL parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {
    /**
     * The database name is fixed in this stub, while LitePal itself takes the name, version and
     * list of mapped classes from the app's litepal.xml, which this stub never reads.
     */
    public static final String DATABASE_NAME = "litepal.db";
    private static final String ID = "id";

    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tablesReady = new HashSet<>();

    private LitePal() {
    }

    /** Remembers the application context; the database is opened on first use. */
    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (db != null) {
            db.close();
            db = null;
        }
        tablesReady.clear();
        context = app;
    }

    /** Every row of the class's table (ordered by id), or only the rows with the given ids. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String table = table(modelClass);
        String where = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder sb = new StringBuilder(ID + " IN (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                sb.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            where = sb.append(')').toString();
        }
        List<T> out = new ArrayList<>();
        try (Cursor c = database().query(quote(table), null, where, args, null, null, ID + " ASC")) {
            while (c.moveToNext()) out.add(read(modelClass, c));
        }
        return out;
    }

    /** The row with the smallest id, or null when the table is empty. */
    public static synchronized <T> T findFirst(Class<T> modelClass) {
        String table = table(modelClass);
        try (Cursor c = database().query(quote(table), null, null, null, null, null, ID + " ASC", "1")) {
            return c.moveToFirst() ? read(modelClass, c) : null;
        }
    }

    /**
     * Deletes rows; conditions[0] is an optional where clause with "?" placeholders and the rest
     * are its arguments, e.g. deleteAll(X.class, "name = ?", "value"). Returns the rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String table = table(modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return database().delete(quote(table), where, args);
    }

    /** Called by LitePalSupport.save(). */
    public static synchronized boolean saveObject(LitePalSupport model) {
        try {
            Class<?> cls = model.getClass();
            String table = table(cls);
            Field idField = ownIdField(cls);
            Object own = idField != null ? idField.get(model) : null;
            long rowId = idField == null ? baseId(model) : own == null ? 0 : ((Number) own).longValue();
            ContentValues values = new ContentValues();
            for (Field f : columns(cls)) put(values, f.getName(), f.get(model));
            SQLiteDatabase d = database();
            if (rowId > 0 && d.update(quote(table), values, ID + " = ?", new String[] {String.valueOf(rowId)}) > 0) {
                setBaseId(model, rowId);
                return true;
            }
            if (rowId > 0) values.put(ID, rowId);
            long newId = d.insertOrThrow(quote(table), null, values);
            setBaseId(model, newId);
            if (idField != null && rowId <= 0) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(model, (int) newId);
                else idField.set(model, newId);
            }
            return true;
        } catch (Exception e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    // ---- internals ----

    private static SQLiteDatabase database() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            tablesReady.clear();
        }
        return db;
    }

    /** Creates the class's table or adds its missing columns, once per opened database. */
    private static String table(Class<?> cls) {
        String name = cls.getSimpleName().toLowerCase(Locale.ROOT);
        SQLiteDatabase d = database();
        if (tablesReady.contains(cls)) return name;
        // In this stub each table is created, and widened with new columns, the first time its
        // class is used after the database opens; LitePal itself creates and upgrades tables from
        // the version and mapping list in litepal.xml.
        d.execSQL("CREATE TABLE IF NOT EXISTS " + quote(name) + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = d.rawQuery("PRAGMA table_info(" + quote(name) + ")", null)) {
            int col = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) existing.add(c.getString(col).toLowerCase(Locale.ROOT));
        }
        for (Field f : columns(cls)) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                d.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
            }
        }
        tablesReady.add(cls);
        return name;
    }

    /** Stored fields, the row id field excluded. */
    private static List<Field> columns(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (sqlType(f.getType()) == null || f.getName().equalsIgnoreCase(ID)) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static Field ownIdField(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase(ID)
                        && (t == long.class || t == int.class || t == Long.class || t == Integer.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Only these field types get a column in this stub, so a field of any other type, such as
     * java.util.Date, is skipped without a warning and is neither saved nor loaded, unlike
     * LitePal, which also maps Date fields.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static void put(ContentValues v, String key, Object value) {
        if (value == null) v.putNull(key);
        else if (value instanceof String) v.put(key, (String) value);
        else if (value instanceof Integer) v.put(key, (Integer) value);
        else if (value instanceof Long) v.put(key, (Long) value);
        else if (value instanceof Boolean) v.put(key, ((Boolean) value) ? 1 : 0);
        else if (value instanceof Double) v.put(key, (Double) value);
        else if (value instanceof Float) v.put(key, (Float) value);
    }

    private static <T> T read(Class<T> cls, Cursor c) {
        try {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            T obj = ctor.newInstance();
            long rowId = c.getLong(c.getColumnIndexOrThrow(ID));
            for (Field f : columns(cls)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) continue;
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) f.set(obj, null);
                    continue;
                }
                if (t == String.class) f.set(obj, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(obj, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(obj, c.getLong(i));
                else if (t == boolean.class || t == Boolean.class) f.set(obj, c.getInt(i) != 0);
                else if (t == double.class || t == Double.class) f.set(obj, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(obj, c.getFloat(i));
            }
            Field idField = ownIdField(cls);
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) idField.set(obj, (int) rowId);
                else idField.set(obj, rowId);
            }
            if (obj instanceof LitePalSupport) setBaseId((LitePalSupport) obj, rowId);
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("LitePal cannot build " + cls.getName(), e);
        }
    }

    private static Field baseIdField() throws NoSuchFieldException {
        Field f = LitePalSupport.class.getDeclaredField("baseObjId");
        f.setAccessible(true);
        return f;
    }

    private static long baseId(LitePalSupport model) throws ReflectiveOperationException {
        return baseIdField().getLong(model);
    }

    private static void setBaseId(LitePalSupport model, long id) throws ReflectiveOperationException {
        baseIdField().setLong(model, id);
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}
