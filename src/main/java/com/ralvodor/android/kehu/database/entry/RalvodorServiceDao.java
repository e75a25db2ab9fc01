/*
 * Maps RalvodorService objects to rows of the ten-column RALVODOR_SERVICE table and back for the
 * greenDAO base class. createTable and dropTable manage the schema. bindValues writes an entity's
 * fields into an insert or update statement. The two readEntity methods and readKey read a cursor
 * row starting at a given column offset. The column order in Properties, the CREATE statement, the
 * one-based bind indexes and the zero-based cursor offsets must all agree, because changing one
 * alone moves values into the wrong column. The key is the primitive message_id stored in _id,
 * which the base class writes back after an insert through updateKeyAfterInsert.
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
 * DAO for table &quot;RALVODOR_SERVICE&quot;.
*/
public class RalvodorServiceDao extends AbstractDao<RalvodorService, Long> {

    /**
     * Must match the quoted table name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "RALVODOR_SERVICE";

    /**
     * Properties of entity RalvodorService.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are the cursor offsets that readEntity uses. Only this property is
         * marked as the key, and its column _id is an INTEGER PRIMARY KEY, so in SQLite it aliases
         * the row id.
         */
        public final static Property Message_id = new Property(0, long.class, "message_id", true, "_id");
        /**
         * Booleans are stored as INTEGER 1 or 0; see bindValues and readEntity.
         */
        public final static Property Unread = new Property(1, boolean.class, "unread", false, "UNREAD");
        public final static Property Unview = new Property(2, boolean.class, "unview", false, "UNVIEW");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        public final static Property Mtype = new Property(4, String.class, "mtype", false, "MTYPE");
        public final static Property Position = new Property(5, String.class, "position", false, "POSITION");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Fromid = new Property(7, String.class, "fromid", false, "FROMID");
        public final static Property Senddate = new Property(8, String.class, "senddate", false, "SENDDATE");
        public final static Property Memberguid = new Property(9, String.class, "memberguid", false, "MEMBERGUID");
    }


    /**
     * This form passes no session to the base class; DaoSession uses the two-argument form below.
     */
    public RalvodorServiceDao(DaoConfig config) {
        super(config);
    }
    
    public RalvodorServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id, UNREAD and UNVIEW are NOT NULL, matching the primitive long and booleans, while the
        // text columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RALVODOR_SERVICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: message_id
                "\"UNREAD\" INTEGER NOT NULL ," + // 1: unread
                "\"UNVIEW\" INTEGER NOT NULL ," + // 2: unview
                "\"MESSAGE\" TEXT," + // 3: message
                "\"MTYPE\" TEXT," + // 4: mtype
                "\"POSITION\" TEXT," + // 5: position
                "\"TYPE\" TEXT," + // 6: type
                "\"FROMID\" TEXT," + // 7: fromid
                "\"SENDDATE\" TEXT," + // 8: senddate
                "\"MEMBERGUID\" TEXT);"); // 9: memberguid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "RALVODOR_SERVICE"; with false,
        // dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RALVODOR_SERVICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RalvodorService entity) {
        // Statements are reused, and a null field below skips its bind; clearing first makes such
        // a slot NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Index 1 is _id; message_id is a primitive, so it is always bound and the row gets
        // exactly that id, 0 included.
        stmt.bindLong(1, entity.getMessage_id());
        // true binds 1 and false binds 0.
        stmt.bindLong(2, entity.getUnread() ? 1L: 0L);
        stmt.bindLong(3, entity.getUnview() ? 1L: 0L);
 
        String message = entity.getMessage();
        // A null string is left unbound, and after clearBindings that writes SQL NULL.
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String mtype = entity.getMtype();
        if (mtype != null) {
            stmt.bindString(5, mtype);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(6, position);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String fromid = entity.getFromid();
        if (fromid != null) {
            stmt.bindString(8, fromid);
        }
 
        String senddate = entity.getSenddate();
        if (senddate != null) {
            stmt.bindString(9, senddate);
        }
 
        String memberguid = entity.getMemberguid();
        if (memberguid != null) {
            stmt.bindString(10, memberguid);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, for the raw Android statement type;
     * the two overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RalvodorService entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getMessage_id());
        stmt.bindLong(2, entity.getUnread() ? 1L: 0L);
        stmt.bindLong(3, entity.getUnview() ? 1L: 0L);
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String mtype = entity.getMtype();
        if (mtype != null) {
            stmt.bindString(5, mtype);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(6, position);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        String fromid = entity.getFromid();
        if (fromid != null) {
            stmt.bindString(8, fromid);
        }
 
        String senddate = entity.getSenddate();
        if (senddate != null) {
            stmt.bindString(9, senddate);
        }
 
        String memberguid = entity.getMemberguid();
        if (memberguid != null) {
            stmt.bindString(10, memberguid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's part of the row, hence offset + 0; offset
        // lets a cursor carry other columns before this table's.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public RalvodorService readEntity(Cursor cursor, int offset) {
        // Arguments must follow the RalvodorService constructor order; booleans come from getShort
        // != 0, so any non-zero value reads as true, and isNull maps SQL NULL to Java null for
        // each text column.
        RalvodorService entity = new RalvodorService(
            cursor.getLong(offset + 0), // message_id
            cursor.getShort(offset + 1) != 0, // unread
            cursor.getShort(offset + 2) != 0, // unview
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // message
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mtype
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // position
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // senddate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // memberguid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RalvodorService entity, int offset) {
        // Refills an existing object in place with the same column-to-field mapping as the
        // constructor path above.
        entity.setMessage_id(cursor.getLong(offset + 0));
        entity.setUnread(cursor.getShort(offset + 1) != 0);
        entity.setUnview(cursor.getShort(offset + 2) != 0);
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMtype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSenddate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMemberguid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RalvodorService entity, long rowId) {
        // rowId is the row id SQLite assigned, and because _id is an INTEGER PRIMARY KEY it equals
        // the stored _id, so copying it into message_id keeps the object in step with its row.
        entity.setMessage_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RalvodorService entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed, so an entity whose
        // id was never set reports 0, never null.
        if(entity != null) {
            return entity.getMessage_id();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(RalvodorService entity) {
        // Always throws, because a primitive key has no null state to tell a saved entity from an
        // unsaved one; any base-class path that calls hasKey will raise
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that objects of this entity may be changed in place, as the
        // setter-based readEntity and updateKeyAfterInsert above do.
        return true;
    }
    
}
