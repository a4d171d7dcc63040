/*
 * Maps DynamicBean objects to rows of the DYNAMIC_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls these hooks when it inserts, updates, loads and deletes. Writes go through
 * bindValues, which fills statement parameters from the getters. Reads go through readKey and
 * readEntity, which pull cursor columns starting at an offset. The column order is fixed in four
 * places that must agree: the Properties ordinals, the CREATE TABLE column list, the bind indexes
 * (ordinal plus one) and the cursor offsets. The k_id key stays null until an insert, after which
 * updateKeyAfterInsert copies SQLite's row id into the entity.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DynamicBeanDao extends AbstractDao<DynamicBean, Long> {

    public static final String TABLENAME = "DYNAMIC_BEAN";

    /**
     * Properties of entity DynamicBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark k_id as the primary key, stored in the _id column; each
         * other ordinal is that column's position in rows read back.
         */
        public final static Property K_id = new Property(0, Long.class, "k_id", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property Dynamic = new Property(3, String.class, "dynamic", false, "DYNAMIC");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
    }


    public DynamicBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: k_id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"DATE\" TEXT," + // 2: date
                "\"DYNAMIC\" TEXT," + // 3: dynamic
                "\"IMAGE\" TEXT);"); // 4: image
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicBean entity) {
        // Clears earlier parameters because the base class reuses statements; without this, a null
        // date, dynamic or image here would keep the value bound for the previous entity.
        stmt.clearBindings();

        Long k_id = entity.getK_id();
        // When k_id is null the parameter stays unbound, so SQLite stores NULL in the INTEGER
        // PRIMARY KEY column and picks a new row id itself.
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getId());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String dynamic = entity.getDynamic();
        if (dynamic != null) {
            stmt.bindString(4, dynamic);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version, for a raw Android SQLiteStatement; the two
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicBean entity) {
        stmt.clearBindings();

        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getId());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }

        String dynamic = entity.getDynamic();
        if (dynamic != null) {
            stmt.bindString(4, dynamic);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DynamicBean readEntity(Cursor cursor, int offset) {
        DynamicBean entity = new DynamicBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // k_id
                cursor.getLong(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dynamic
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // image
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DynamicBean entity, int offset) {
        entity.setK_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The NOT NULL ID column is read straight into the primitive long, while the text columns
        // turn NULL into null.
        entity.setId(cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDynamic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(DynamicBean entity, long rowId) {
        // Writes the new row id into k_id, so a later update or delete of the same object finds
        // its row.
        entity.setK_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DynamicBean entity) {
        if (entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicBean entity) {
        // A null k_id means the entity has not been inserted yet.
        return entity.getK_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
