/*
 * Maps RecommendLawyersBean objects to and from the RECOMMEND_LAWYERS_BEAN table through
 * greenDAO's AbstractDao, keyed by the MemberGuid string. createTable and dropTable manage the
 * schema, bindValues writes an entity's seven fields into insert or update statements, and readKey
 * and readEntity rebuild keys and entities from cursor rows. All of these address columns by one
 * fixed order, so a column's position in the CREATE statement, its Property ordinal, its bind
 * index minus one and its cursor offset must stay equal.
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
 * DAO for table "RECOMMEND_LAWYERS_BEAN".
*/
public class RecommendLawyersBeanDao extends AbstractDao<RecommendLawyersBean, String> {

    public static final String TABLENAME = "RECOMMEND_LAWYERS_BEAN";

    /**
     * Properties of entity RecommendLawyersBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, equal to its position in
         * createTable and its cursor offset in readEntity; only MemberGuid carries true as its
         * primary-key flag.
         */
        public final static Property MemberGuid = new Property(0, String.class, "MemberGuid", true, "MEMBER_GUID");
        public final static Property MemberPersonalPic = new Property(1, String.class, "MemberPersonalPic", false, "MEMBER_PERSONAL_PIC");
        public final static Property ProfessionalField = new Property(2, String.class, "ProfessionalField", false, "PROFESSIONAL_FIELD");
        public final static Property MemberThirdId = new Property(3, String.class, "MemberThirdId", false, "MEMBER_THIRD_ID");
        public final static Property MemberRealName = new Property(4, String.class, "MemberRealName", false, "MEMBER_REAL_NAME");
        public final static Property ServiceCount = new Property(5, String.class, "ServiceCount", false, "SERVICE_COUNT");
        public final static Property MindCount = new Property(6, String.class, "MindCount", false, "MIND_COUNT");
    }


    public RecommendLawyersBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecommendLawyersBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail; with false, a second call raises an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMEND_LAWYERS_BEAN\" (" +
                "\"MEMBER_GUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: MemberGuid
                "\"MEMBER_PERSONAL_PIC\" TEXT," + // 1: MemberPersonalPic
                "\"PROFESSIONAL_FIELD\" TEXT," + // 2: ProfessionalField
                "\"MEMBER_THIRD_ID\" TEXT," + // 3: MemberThirdId
                "\"MEMBER_REAL_NAME\" TEXT," + // 4: MemberRealName
                "\"SERVICE_COUNT\" TEXT," + // 5: ServiceCount
                "\"MIND_COUNT\" TEXT);"); // 6: MindCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that is not there is tolerated; with
        // false it is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMEND_LAWYERS_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendLawyersBean entity) {
        // Statements are reused across entities and the null checks below skip binding, so
        // clearing first resets every parameter to NULL; without it a null field would keep the
        // previous entity's value.
        stmt.clearBindings();
 
        // The key is bound without a null check; the column is declared PRIMARY KEY NOT NULL, so
        // MemberGuid must be set before any insert or update.
        stmt.bindString(1, entity.getMemberGuid());
 
        // Bind indexes are 1-based, so a column with ordinal n is bound at n + 1:
        // MemberPersonalPic, ordinal 1, goes to index 2 and MindCount, ordinal 6, to index 7.
        String MemberPersonalPic = entity.getMemberPersonalPic();
        if (MemberPersonalPic != null) {
            stmt.bindString(2, MemberPersonalPic);
        }
 
        String ProfessionalField = entity.getProfessionalField();
        if (ProfessionalField != null) {
            stmt.bindString(3, ProfessionalField);
        }
 
        String MemberThirdId = entity.getMemberThirdId();
        if (MemberThirdId != null) {
            stmt.bindString(4, MemberThirdId);
        }
 
        String MemberRealName = entity.getMemberRealName();
        if (MemberRealName != null) {
            stmt.bindString(5, MemberRealName);
        }
 
        String ServiceCount = entity.getServiceCount();
        if (ServiceCount != null) {
            stmt.bindString(6, ServiceCount);
        }
 
        String MindCount = entity.getMindCount();
        if (MindCount != null) {
            stmt.bindString(7, MindCount);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendLawyersBean entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // both must keep the same index per field.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getMemberGuid());
 
        String MemberPersonalPic = entity.getMemberPersonalPic();
        if (MemberPersonalPic != null) {
            stmt.bindString(2, MemberPersonalPic);
        }
 
        String ProfessionalField = entity.getProfessionalField();
        if (ProfessionalField != null) {
            stmt.bindString(3, ProfessionalField);
        }
 
        String MemberThirdId = entity.getMemberThirdId();
        if (MemberThirdId != null) {
            stmt.bindString(4, MemberThirdId);
        }
 
        String MemberRealName = entity.getMemberRealName();
        if (MemberRealName != null) {
            stmt.bindString(5, MemberRealName);
        }
 
        String ServiceCount = entity.getServiceCount();
        if (ServiceCount != null) {
            stmt.bindString(6, ServiceCount);
        }
 
        String MindCount = entity.getMindCount();
        if (MindCount != null) {
            stmt.bindString(7, MindCount);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is the index of this entity's first column in the cursor row, so with offset 0
        // the key is column 0; no isNull check is made because MEMBER_GUID is NOT NULL.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecommendLawyersBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor order, mapping each NULL cell of a nullable column to
        // null; with offset 3, MemberGuid comes from column 3 and MindCount from column 9.
        RecommendLawyersBean entity = new RecommendLawyersBean(
            cursor.getString(offset + 0), // MemberGuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // MemberPersonalPic
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ProfessionalField
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MemberThirdId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MemberRealName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ServiceCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // MindCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecommendLawyersBean entity, int offset) {
        // Refills an existing entity from the same column layout, overwriting all seven fields
        // including the key.
        entity.setMemberGuid(cursor.getString(offset + 0));
        entity.setMemberPersonalPic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProfessionalField(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberThirdId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberRealName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setServiceCount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMindCount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecommendLawyersBean entity, long rowId) {
        // The key is a caller-supplied string, not the SQLite row id, so rowId is ignored and the
        // entity's own MemberGuid is returned.
        return entity.getMemberGuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecommendLawyersBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getMemberGuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecommendLawyersBean entity) {
        // Calling hasKey on this DAO always throws UnsupportedOperationException, so callers
        // cannot use it to test whether MemberGuid is set.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
