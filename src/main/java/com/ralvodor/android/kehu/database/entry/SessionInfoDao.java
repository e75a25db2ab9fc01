/*
 * Maps SessionInfo objects to the SESSION_INFO table through greenDAO's AbstractDao, keyed by
 * lawyerThirdId, which sits in the second column rather than the first. createTable and dropTable
 * manage the schema, the two bindValues overloads write the five persisted fields into statements,
 * and readKey and readEntity rebuild them from cursor rows. Because the key is column 1, its bind
 * index is 2 and its cursor position is offset + 1, and all of these places must shift together if
 * columns are reordered.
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
 * DAO for table "SESSION_INFO".
*/
public class SessionInfoDao extends AbstractDao<SessionInfo, String> {

    public static final String TABLENAME = "SESSION_INFO";

    /**
     * Properties of entity SessionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals give each column's position; the true flag makes LAWYER_THIRD_ID at ordinal 1
         * the primary key, while LAWYER_GUID at ordinal 0 is an ordinary nullable column.
         */
        public final static Property LawyerGuid = new Property(0, String.class, "lawyerGuid", false, "LAWYER_GUID");
        public final static Property LawyerThirdId = new Property(1, String.class, "lawyerThirdId", true, "LAWYER_THIRD_ID");
        public final static Property LawyerName = new Property(2, String.class, "lawyerName", false, "LAWYER_NAME");
        public final static Property LawyerRealName = new Property(3, String.class, "lawyerRealName", false, "LAWYER_REAL_NAME");
        public final static Property LawyerPersonalPic = new Property(4, String.class, "lawyerPersonalPic", false, "LAWYER_PERSONAL_PIC");
    }


    public SessionInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SessionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, letting the call run on a database
        // that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_INFO\" (" +
                "\"LAWYER_GUID\" TEXT," + // 0: lawyerGuid
                "\"LAWYER_THIRD_ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: lawyerThirdId
                "\"LAWYER_NAME\" TEXT," + // 2: lawyerName
                "\"LAWYER_REAL_NAME\" TEXT," + // 3: lawyerRealName
                "\"LAWYER_PERSONAL_PIC\" TEXT);"); // 4: lawyerPersonalPic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionInfo entity) {
        // Clearing resets all five parameters to NULL so that skipped null fields do not keep
        // values from the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        String lawyerGuid = entity.getLawyerGuid();
        if (lawyerGuid != null) {
            stmt.bindString(1, lawyerGuid);
        }
 
        // The key is bound only when set; a null lawyerThirdId leaves parameter 2 NULL, which the
        // PRIMARY KEY NOT NULL column rejects, so it must be set before insert.
        String lawyerThirdId = entity.getLawyerThirdId();
        if (lawyerThirdId != null) {
            stmt.bindString(2, lawyerThirdId);
        }
 
        String lawyerName = entity.getLawyerName();
        if (lawyerName != null) {
            stmt.bindString(3, lawyerName);
        }
 
        String lawyerRealName = entity.getLawyerRealName();
        if (lawyerRealName != null) {
            stmt.bindString(4, lawyerRealName);
        }
 
        String lawyerPersonalPic = entity.getLawyerPersonalPic();
        if (lawyerPersonalPic != null) {
            stmt.bindString(5, lawyerPersonalPic);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionInfo entity) {
        // Mirrors the DatabaseStatement overload for a plain SQLiteStatement; both must keep the
        // same index per field.
        stmt.clearBindings();
 
        String lawyerGuid = entity.getLawyerGuid();
        if (lawyerGuid != null) {
            stmt.bindString(1, lawyerGuid);
        }
 
        String lawyerThirdId = entity.getLawyerThirdId();
        if (lawyerThirdId != null) {
            stmt.bindString(2, lawyerThirdId);
        }
 
        String lawyerName = entity.getLawyerName();
        if (lawyerName != null) {
            stmt.bindString(3, lawyerName);
        }
 
        String lawyerRealName = entity.getLawyerRealName();
        if (lawyerRealName != null) {
            stmt.bindString(4, lawyerRealName);
        }
 
        String lawyerPersonalPic = entity.getLawyerPersonalPic();
        if (lawyerPersonalPic != null) {
            stmt.bindString(5, lawyerPersonalPic);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the second column of the entity's slice, so with offset 0 it is column 1 and
        // with offset 5 it is column 6.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public SessionInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the five-argument constructor order, which matches the column order;
        // fields outside the table keep their defaults.
        SessionInfo entity = new SessionInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // lawyerGuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lawyerThirdId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lawyerName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lawyerRealName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lawyerPersonalPic
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SessionInfo entity, int offset) {
        // Overwrites the five persisted fields of an existing object and leaves lawyerType, the
        // flags, the unread count and the last message untouched.
        entity.setLawyerGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLawyerThirdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLawyerName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLawyerRealName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLawyerPersonalPic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SessionInfo entity, long rowId) {
        // The string key is supplied by the caller, so the row id returned by the insert is
        // ignored.
        return entity.getLawyerThirdId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SessionInfo entity) {
        if(entity != null) {
            return entity.getLawyerThirdId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SessionInfo entity) {
        // Unlike getKey, this reads from the entity without a null check, so entity must be
        // non-null; the result is true only once lawyerThirdId is set.
        return entity.getLawyerThirdId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
