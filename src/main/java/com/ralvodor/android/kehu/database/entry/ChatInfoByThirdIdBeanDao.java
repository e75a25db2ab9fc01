/*
 * Maps ChatInfoByThirdIdBean to a nine-column SQLite table through greenDAO's AbstractDao, keyed
 * by the text column CHAT_GUID. Writing goes through bindValues, which copies the getters into
 * 1-based statement parameters. Reading goes through readEntity, which pulls the same columns from
 * a cursor at offset plus 0 to 8. The Properties ordinals, the column order in createTable, the
 * bind indexes and the cursor offsets must all stay aligned, because each column is addressed only
 * by position. The key comes from the entity rather than being generated, which
 * updateKeyAfterInsert and getKey reflect.
 */
package com.ralvodor.android.kehu.database.entry;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "CHAT_INFO_BY_THIRD_ID_BEAN".
*/
public class ChatInfoByThirdIdBeanDao extends AbstractDao<ChatInfoByThirdIdBean, String> {

    /**
     * The same name is also written literally inside createTable and dropTable, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "CHAT_INFO_BY_THIRD_ID_BEAN";

    /**
     * Properties of entity ChatInfoByThirdIdBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position used as the readEntity offset, and the ordinal plus
         * one is the bind index; for example, MemberThirdId_ls at ordinal 7 is bound at index 8
         * and read at offset + 7. Only ChatGuid is flagged as the primary key.
         */
        public final static Property ChatGuid = new Property(0, String.class, "ChatGuid", true, "CHAT_GUID");
        public final static Property MemberGuid_kh = new Property(1, String.class, "MemberGuid_kh", false, "MEMBER_GUID_KH");
        public final static Property MemberName_kh = new Property(2, String.class, "MemberName_kh", false, "MEMBER_NAME_KH");
        public final static Property MemberThirdId_kh = new Property(3, String.class, "MemberThirdId_kh", false, "MEMBER_THIRD_ID_KH");
        public final static Property MemberPersonalPic_kh = new Property(4, String.class, "MemberPersonalPic_kh", false, "MEMBER_PERSONAL_PIC_KH");
        public final static Property MemberGuid_ls = new Property(5, String.class, "MemberGuid_ls", false, "MEMBER_GUID_LS");
        public final static Property MemberRealName_ls = new Property(6, String.class, "MemberRealName_ls", false, "MEMBER_REAL_NAME_LS");
        public final static Property MemberThirdId_ls = new Property(7, String.class, "MemberThirdId_ls", false, "MEMBER_THIRD_ID_LS");
        public final static Property MemberPersonalPic_ls = new Property(8, String.class, "MemberPersonalPic_ls", false, "MEMBER_PERSONAL_PIC_LS");
    }


    public ChatInfoByThirdIdBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChatInfoByThirdIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing. With false, SQLite reports an error if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in Properties ordinal order. Only CHAT_GUID is NOT NULL; every other
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_INFO_BY_THIRD_ID_BEAN\" (" + //
                "\"CHAT_GUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: ChatGuid
                "\"MEMBER_GUID_KH\" TEXT," + // 1: MemberGuid_kh
                "\"MEMBER_NAME_KH\" TEXT," + // 2: MemberName_kh
                "\"MEMBER_THIRD_ID_KH\" TEXT," + // 3: MemberThirdId_kh
                "\"MEMBER_PERSONAL_PIC_KH\" TEXT," + // 4: MemberPersonalPic_kh
                "\"MEMBER_GUID_LS\" TEXT," + // 5: MemberGuid_ls
                "\"MEMBER_REAL_NAME_LS\" TEXT," + // 6: MemberRealName_ls
                "\"MEMBER_THIRD_ID_LS\" TEXT," + // 7: MemberThirdId_ls
                "\"MEMBER_PERSONAL_PIC_LS\" TEXT);"); // 8: MemberPersonalPic_ls
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added so that dropping a missing table raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_INFO_BY_THIRD_ID_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatInfoByThirdIdBean entity) {
        // Clears the values left from the previous entity on a reused statement, so a skipped
        // parameter stays NULL instead of carrying an old value.
        stmt.clearBindings();
 
        // Bound with no null check, because the key column is NOT NULL and the entity must
        // therefore have a ChatGuid.
        stmt.bindString(1, entity.getChatGuid());
 
        // Null fields are skipped rather than bound. After clearBindings an unbound parameter is
        // NULL in SQLite, which readEntity maps back to null.
        String MemberGuid_kh = entity.getMemberGuid_kh();
        if (MemberGuid_kh != null) {
            stmt.bindString(2, MemberGuid_kh);
        }
 
        String MemberName_kh = entity.getMemberName_kh();
        if (MemberName_kh != null) {
            stmt.bindString(3, MemberName_kh);
        }
 
        String MemberThirdId_kh = entity.getMemberThirdId_kh();
        if (MemberThirdId_kh != null) {
            stmt.bindString(4, MemberThirdId_kh);
        }
 
        String MemberPersonalPic_kh = entity.getMemberPersonalPic_kh();
        if (MemberPersonalPic_kh != null) {
            stmt.bindString(5, MemberPersonalPic_kh);
        }
 
        String MemberGuid_ls = entity.getMemberGuid_ls();
        if (MemberGuid_ls != null) {
            stmt.bindString(6, MemberGuid_ls);
        }
 
        String MemberRealName_ls = entity.getMemberRealName_ls();
        if (MemberRealName_ls != null) {
            stmt.bindString(7, MemberRealName_ls);
        }
 
        String MemberThirdId_ls = entity.getMemberThirdId_ls();
        if (MemberThirdId_ls != null) {
            stmt.bindString(8, MemberThirdId_ls);
        }
 
        String MemberPersonalPic_ls = entity.getMemberPersonalPic_ls();
        if (MemberPersonalPic_ls != null) {
            stmt.bindString(9, MemberPersonalPic_ls);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for Android's own
     * SQLiteStatement. Both must change together when a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatInfoByThirdIdBean entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getChatGuid());
 
        String MemberGuid_kh = entity.getMemberGuid_kh();
        if (MemberGuid_kh != null) {
            stmt.bindString(2, MemberGuid_kh);
        }
 
        String MemberName_kh = entity.getMemberName_kh();
        if (MemberName_kh != null) {
            stmt.bindString(3, MemberName_kh);
        }
 
        String MemberThirdId_kh = entity.getMemberThirdId_kh();
        if (MemberThirdId_kh != null) {
            stmt.bindString(4, MemberThirdId_kh);
        }
 
        String MemberPersonalPic_kh = entity.getMemberPersonalPic_kh();
        if (MemberPersonalPic_kh != null) {
            stmt.bindString(5, MemberPersonalPic_kh);
        }
 
        String MemberGuid_ls = entity.getMemberGuid_ls();
        if (MemberGuid_ls != null) {
            stmt.bindString(6, MemberGuid_ls);
        }
 
        String MemberRealName_ls = entity.getMemberRealName_ls();
        if (MemberRealName_ls != null) {
            stmt.bindString(7, MemberRealName_ls);
        }
 
        String MemberThirdId_ls = entity.getMemberThirdId_ls();
        if (MemberThirdId_ls != null) {
            stmt.bindString(8, MemberThirdId_ls);
        }
 
        String MemberPersonalPic_ls = entity.getMemberPersonalPic_ls();
        if (MemberPersonalPic_ls != null) {
            stmt.bindString(9, MemberPersonalPic_ls);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row window that starts at offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatInfoByThirdIdBean readEntity(Cursor cursor, int offset) {
        // Builds a new instance through the nine-argument constructor, whose argument order
        // matches the column order. The key is read without an isNull check because its column is
        // NOT NULL, while each other column is checked so that SQL NULL becomes Java null.
        ChatInfoByThirdIdBean entity = new ChatInfoByThirdIdBean( //
            cursor.getString(offset + 0), // ChatGuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // MemberGuid_kh
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MemberName_kh
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MemberThirdId_kh
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MemberPersonalPic_kh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MemberGuid_ls
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // MemberRealName_ls
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // MemberThirdId_ls
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // MemberPersonalPic_ls
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatInfoByThirdIdBean entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor path
        // and overwriting every mapped field including the key.
        entity.setChatGuid(cursor.getString(offset + 0));
        entity.setMemberGuid_kh(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberName_kh(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberThirdId_kh(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberPersonalPic_kh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberGuid_ls(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemberRealName_ls(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberThirdId_ls(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMemberPersonalPic_ls(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ChatInfoByThirdIdBean entity, long rowId) {
        // Returns the entity's own ChatGuid and ignores rowId, because the primary key is
        // caller-supplied text rather than the SQLite row id.
        return entity.getChatGuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ChatInfoByThirdIdBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getChatGuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatInfoByThirdIdBean entity) {
        // Throws on every call, so hasKey cannot be used with this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true unconditionally, which reports to AbstractDao that entities of this type
        // are updateable.
        return true;
    }
    
}
