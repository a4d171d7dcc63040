/*
 * Maps VoiceMsgBaen objects to rows of the VOICE_MSG_BAEN table and back for greenDAO. Column
 * positions follow the Properties ordinals 0 to 6. Statement indexes are those positions plus one,
 * and cursor reads add them to the row offset. The key k_id lives in _id; userid, id, type and
 * Lenght are primitive fields in NOT NULL columns, while voiceurl and msg are nullable text.
 */
package com.jalnevo.Sechs.se_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VoiceMsgBaenDao extends AbstractDao<VoiceMsgBaen, Long> {

    public static final String TABLENAME = "VOICE_MSG_BAEN";

    /**
     * Properties of entity VoiceMsgBaen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * k_id is the table key; the separate id field is an ordinary column.
         */
        public final static Property K_id = new Property(0, Long.class, "k_id", true, "_id");
        /**
         * Declared with primitive long, so this value cannot be null in the entity.
         */
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Id = new Property(2, long.class, "id", false, "ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Voiceurl = new Property(4, String.class, "voiceurl", false, "VOICEURL");
        public final static Property Msg = new Property(5, String.class, "msg", false, "MSG");
        public final static Property Lenght = new Property(6, int.class, "lenght", false, "LENGHT");
    }


    public VoiceMsgBaenDao(DaoConfig config) {
        super(config);
    }

    public VoiceMsgBaenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The columns for primitive fields are NOT NULL, which matches bindValues always binding
        // them.
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_MSG_BAEN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: k_id
                "\"USERID\" INTEGER NOT NULL ," + // 1: userid
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"VOICEURL\" TEXT," + // 4: voiceurl
                "\"MSG\" TEXT," + // 5: msg
                "\"LENGHT\" INTEGER NOT NULL);"); // 6: lenght
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_MSG_BAEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceMsgBaen entity) {
        // Clearing matters because k_id, voiceurl and msg may be skipped below and would otherwise
        // keep the previous entity's values.
        stmt.clearBindings();

        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        // Primitive fields are bound unconditionally, so a userid of 0 is stored as 0 and never as
        // NULL.
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());
        stmt.bindLong(4, entity.getType());

        String voiceurl = entity.getVoiceurl();
        if (voiceurl != null) {
            stmt.bindString(5, voiceurl);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }
        // Lenght has ordinal 6 and so is bound at index 7.
        stmt.bindLong(7, entity.getLenght());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceMsgBaen entity) {
        // Same clearing and index order as the DatabaseStatement form above.
        stmt.clearBindings();

        Long k_id = entity.getK_id();
        if (k_id != null) {
            stmt.bindLong(1, k_id);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getId());
        stmt.bindLong(4, entity.getType());

        String voiceurl = entity.getVoiceurl();
        if (voiceurl != null) {
            stmt.bindString(5, voiceurl);
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }
        stmt.bindLong(7, entity.getLenght());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public VoiceMsgBaen readEntity(Cursor cursor, int offset) {
        // With offset 0, msg comes from column 5 and Lenght from column 6. Only k_id, voiceurl and
        // msg are checked for NULL, since the other columns are declared NOT NULL.
        VoiceMsgBaen entity = new VoiceMsgBaen( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // k_id
                cursor.getLong(offset + 1), // userid
                cursor.getLong(offset + 2), // id
                cursor.getInt(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // voiceurl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg
                cursor.getInt(offset + 6) // lenght
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VoiceMsgBaen entity, int offset) {
        // Updates an existing instance in place; this column order must stay the same as in the
        // constructor form above.
        entity.setK_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.getLong(offset + 1));
        entity.setId(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setVoiceurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLenght(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(VoiceMsgBaen entity, long rowId) {
        // Writes the SQLite row id into k_id, because _id, as an INTEGER PRIMARY KEY, is the row
        // id.
        entity.setK_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VoiceMsgBaen entity) {
        if (entity != null) {
            return entity.getK_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VoiceMsgBaen entity) {
        // Only k_id counts as the key; the id field plays no part in it.
        return entity.getK_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
