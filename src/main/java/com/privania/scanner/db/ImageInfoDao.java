/*
 * Maps ImageInfo objects to rows of the IMAGE_INFO SQLite table for greenDAO: it creates and drops
 * the table, binds entity fields to statements and rebuilds entities from cursor rows. The columns
 * _id, TIME, PATH and TYPE sit at positions 0 to 3 in Properties and cursor offsets, and at 1 to 4
 * in statement bindings, so any column change must touch every method.
 */
package com.privania.scanner.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImageInfoDao extends AbstractDao<ImageInfo, Long> {

    public static final String TABLENAME = "IMAGE_INFO";

    /**
     * Properties of entity ImageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, which matches the cursor offsets; Id alone is
         * the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public ImageInfoDao(DaoConfig config) {
        super(config);
    }

    public ImageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE is NOT NULL because it backs a primitive int; AUTOINCREMENT lets SQLite pick _id
        // when an entity arrives without one.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER," + // 1: time
                "\"PATH\" TEXT," + // 2: path
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageInfo entity) {
        // Clearing first stops a reused statement from keeping a previous entity's value, so
        // fields skipped below as null are stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getType());
    }

    /**
     * Same binding for the raw Android statement type; both overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getType());
    }

    /**
     * offset is where this entity's first column sits in the cursor, so the row can be read from a
     * wider result set.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ImageInfo readEntity(Cursor cursor, int offset) {
        // TYPE is read without a null check since its column is NOT NULL; the other columns become
        // null fields when they hold NULL.
        ImageInfo entity = new ImageInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.getInt(offset + 3) // type
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageInfo entity, int offset) {
        // Overwrites every field of an existing instance, so a cached object can be refreshed from
        // its row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ImageInfo entity, long rowId) {
        // Writing the row id back lets later update or delete calls find this row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImageInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
