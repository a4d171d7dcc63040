/*
 * Maps ConversationTextBean objects to rows of the CONVERSATION_TEXT_BEAN SQLite table for
 * greenDAO, one column per field in a fixed order. The same order is shared by the Properties
 * ordinals, the CREATE TABLE column list, the 1-based statement bind indices and the 0-based
 * cursor offsets, so all four must change together. Writes go through bindValues, reads through
 * readEntity and readKey, and after an insert updateKeyAfterInsert copies the SQLite row id back
 * into the entity's k_id.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ConversationTextBeanDao extends AbstractDao<ConversationTextBean, Long> {

    public static final String TABLENAME = "CONVERSATION_TEXT_BEAN";

    /**
     * Properties of entity ConversationTextBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; its boxed Long type lets k_id be null until
         * the row is inserted, and it maps to the "_id" column.
         */
        public final static Property K_id = new Property(0, Long.class, "k_id", true, "_id");
        /**
         * Userid and Id are primitive longs backed by NOT NULL columns, so they are always bound
         * and read without a null check.
         */
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        public final static Property Lastmsg = new Property(4, String.class, "lastmsg", false, "LASTMSG");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
        public final static Property Headurl = new Property(6, String.class, "headurl", false, "HEADURL");
    }


    public ConversationTextBeanDao(DaoConfig config) {
        super(config);
    }

    public ConversationTextBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id INTEGER PRIMARY KEY" makes the column SQLite's row id, so inserting a row with no
        // _id value makes SQLite choose one.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_TEXT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: k_id
                "\"USERID\" INTEGER NOT NULL ," + // 1: userid
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"NICK\" TEXT," + // 3: nick
                "\"LASTMSG\" TEXT," + // 4: lastmsg
                "\"DATE\" TEXT," + // 5: date
                "\"HEADURL\" TEXT);"); // 6: headurl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_TEXT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Each null field is left unbound, which writes NULL; this overload and the SQLiteStatement
     * one below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationTextBean entity) {
        // Without this, a value bound for an earlier entity on a reused statement would stay in
        // place wherever this entity's field is null.
        stmt.clearBindings();

        Long k_id = entity.getK_id();
        if (k_id != null) {
            // Bind index 1 is column 0 (_id): bind indices are the Property ordinal plus one, so
            // nick (ordinal 3) binds at 4.
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }

        String lastmsg = entity.getLastmsg();
        if (lastmsg != null) {
            stmt.bindString(5, lastmsg);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(7, headurl);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationTextBean entity) {
        stmt.clearBindings();

        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }

        String lastmsg = entity.getLastmsg();
        if (lastmsg != null) {
            stmt.bindString(5, lastmsg);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(7, headurl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset; at offset 0 it reads
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ConversationTextBean readEntity(Cursor cursor, int offset) {
        // Column i of the entity is read at offset + i, so a row read with offset 7 takes k_id
        // from cursor column 7 and headurl from column 13.
        ConversationTextBean entity = new ConversationTextBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // k_id
                cursor.getLong(offset + 1), // userid
                cursor.getLong(offset + 2), // id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nick
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastmsg
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // headurl
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConversationTextBean entity, int offset) {
        // Fills an existing instance in place with the same columns and null handling as the
        // constructor-based overload.
        entity.setK_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.getLong(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastmsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadurl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationTextBean entity, long rowId) {
        // rowId is the id SQLite gave the new row, which equals _id because _id is the row-id
        // column.
        entity.setK_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationTextBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationTextBean entity) {
        // Unlike getKey, this reads from entity directly, so the entity must be non-null.
        return entity.getK_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this entity type.
        return true;
    }

}
