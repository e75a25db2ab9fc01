/*
 * Maps LawyerAddressBookBean objects to rows of a twenty-column SQLite table whose primary key is
 * a text chat GUID, on top of greenDAO's AbstractDao. createTable and dropTable manage the schema.
 * The two bindValues overloads write an entity into a prepared statement in column order. readKey
 * and the two readEntity methods read a cursor row back, starting at a given column offset.
 * Properties repeats the same ordinals and column names for building queries, so the column order
 * in createTable, the bind indexes, the cursor offsets and the Property ordinals must all change
 * together.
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
 * The String type argument is the key type: getKey, readKey and updateKeyAfterInsert all use
 * chatGuid as the identity of a row.
 */
public class LawyerAddressBookBeanDao extends AbstractDao<LawyerAddressBookBean, String>
{

  /**
   * Must match the quoted table name written out literally in createTable and dropTable, because
   * neither of those builds its SQL from this constant.
   */
  public static final String TABLENAME = "LAWYER_ADDRESS_BOOK_BEAN";

  /**
   * Passes the session up to AbstractDao together with the table configuration, so this DAO runs
   * inside that session.
   */
  public LawyerAddressBookBeanDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }

  /**
   * Builds the DAO from configuration alone, with no session passed up to AbstractDao.
   */
  public LawyerAddressBookBeanDao(DaoConfig config)
  {
    super(config);
  }

  /**
   * Passing ifNotExists as true makes the statement a no-op when the table already exists. With
   * false, creating it a second time makes SQLite reject the statement. Every column is TEXT, and
   * only CHAT_GUID is NOT NULL.
   */
  public static void createTable(Database db, boolean ifNotExists)
  {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // The trailing numbers are column ordinals. bindValues uses ordinal plus one as its bind
    // index, and readEntity uses offset plus ordinal as its cursor column.
    db.execSQL("CREATE TABLE " + constraint + "\"LAWYER_ADDRESS_BOOK_BEAN\" (" +
        "\"CHAT_GUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: chatGuid
        "\"MEMBER_GUID\" TEXT," + // 1: memberGuid
        "\"MEMBER_NAME\" TEXT," + // 2: memberName
        "\"MEMBER_THIRD_ID\" TEXT," + // 3: memberThirdId
        "\"CREATEDATE\" TEXT," + // 4: createdate
        "\"FINISH_DATE\" TEXT," + // 5: finishDate
        "\"LAWYER_GUID\" TEXT," + // 6: lawyerGuid
        "\"LAWYER_NAME\" TEXT," + // 7: lawyerName
        "\"LAWYER_PIC\" TEXT," + // 8: lawyerPic
        "\"LAWYER_THIRD_ID\" TEXT," + // 9: lawyerThirdId
        "\"MEMBER_GUID_LS\" TEXT," + // 10: MemberGuid_ls
        "\"MEMBER_NAME_LS\" TEXT," + // 11: MemberName_ls
        "\"MEMBER_REAL_NAME_LS\" TEXT," + // 12: MemberRealName_ls
        "\"MEMBER_THIRD_ID_LS\" TEXT," + // 13: MemberThirdId_ls
        "\"MEMBER_PERSONAL_PIC_LS\" TEXT," + // 14: MemberPersonalPic_ls
        "\"PROFESSIONAL_FIELD\" TEXT," + // 15: ProfessionalField
        "\"GOOD_AT\" TEXT," + // 16: GoodAt
        "\"STARS\" TEXT," + // 17: Stars
        "\"SERVICE_COUNT\" TEXT," + // 18: ServiceCount
        "\"MIND_COUNT\" TEXT);"); // 19: MindCount
  }

  /**
   * Drops the underlying database table.
   */
  public static void dropTable(Database db, boolean ifExists)
  {
    // With ifExists true, dropping a table that is absent succeeds quietly; with false, SQLite
    // reports an error.
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAWYER_ADDRESS_BOOK_BEAN\"";
    db.execSQL(sql);
  }

  /**
   * Bind indexes are 1-based, so the column at ordinal n binds at n+1. For example, MindCount at
   * ordinal 19 binds at index 20 and chatGuid at ordinal 0 binds at index 1. A null field is
   * skipped, and the parameter it leaves unbound is stored as SQL NULL.
   */
  @Override
  protected final void bindValues(DatabaseStatement stmt, LawyerAddressBookBean entity)
  {
    // A statement can be reused for several entities. Clearing first stops a value bound for an
    // earlier entity from staying in a slot that this entity skips because its field is null.
    stmt.clearBindings();

    // The key is bound without a null check: the column is NOT NULL PRIMARY KEY, so an entity must
    // carry a chatGuid before it is inserted or updated.
    stmt.bindString(1, entity.getChatGuid());

    // Each nullable column follows the same pattern: it binds only when the getter returns
    // non-null, so a Java null becomes SQL NULL.
    String memberGuid = entity.getMemberGuid();
    if (memberGuid != null)
    {
      stmt.bindString(2, memberGuid);
    }

    String memberName = entity.getMemberName();
    if (memberName != null)
    {
      stmt.bindString(3, memberName);
    }

    String memberThirdId = entity.getMemberThirdId();
    if (memberThirdId != null)
    {
      stmt.bindString(4, memberThirdId);
    }

    String createdate = entity.getCreatedate();
    if (createdate != null)
    {
      stmt.bindString(5, createdate);
    }

    String finishDate = entity.getFinishDate();
    if (finishDate != null)
    {
      stmt.bindString(6, finishDate);
    }

    String lawyerGuid = entity.getLawyerGuid();
    if (lawyerGuid != null)
    {
      stmt.bindString(7, lawyerGuid);
    }

    String lawyerName = entity.getLawyerName();
    if (lawyerName != null)
    {
      stmt.bindString(8, lawyerName);
    }

    String lawyerPic = entity.getLawyerPic();
    if (lawyerPic != null)
    {
      stmt.bindString(9, lawyerPic);
    }

    String lawyerThirdId = entity.getLawyerThirdId();
    if (lawyerThirdId != null)
    {
      stmt.bindString(10, lawyerThirdId);
    }

    String MemberGuid_ls = entity.getMemberGuid_ls();
    if (MemberGuid_ls != null)
    {
      stmt.bindString(11, MemberGuid_ls);
    }

    String MemberName_ls = entity.getMemberName_ls();
    if (MemberName_ls != null)
    {
      stmt.bindString(12, MemberName_ls);
    }

    String MemberRealName_ls = entity.getMemberRealName_ls();
    if (MemberRealName_ls != null)
    {
      stmt.bindString(13, MemberRealName_ls);
    }

    String MemberThirdId_ls = entity.getMemberThirdId_ls();
    if (MemberThirdId_ls != null)
    {
      stmt.bindString(14, MemberThirdId_ls);
    }

    String MemberPersonalPic_ls = entity.getMemberPersonalPic_ls();
    if (MemberPersonalPic_ls != null)
    {
      stmt.bindString(15, MemberPersonalPic_ls);
    }

    String ProfessionalField = entity.getProfessionalField();
    if (ProfessionalField != null)
    {
      stmt.bindString(16, ProfessionalField);
    }

    String GoodAt = entity.getGoodAt();
    if (GoodAt != null)
    {
      stmt.bindString(17, GoodAt);
    }

    String Stars = entity.getStars();
    if (Stars != null)
    {
      stmt.bindString(18, Stars);
    }

    String ServiceCount = entity.getServiceCount();
    if (ServiceCount != null)
    {
      stmt.bindString(19, ServiceCount);
    }

    String MindCount = entity.getMindCount();
    if (MindCount != null)
    {
      stmt.bindString(20, MindCount);
    }
  }

  /**
   * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement; any column
   * change has to be made in both overloads identically.
   */
  @Override
  protected final void bindValues(SQLiteStatement stmt, LawyerAddressBookBean entity)
  {
    // Clears values left over from a previous use of this statement, so fields skipped below as
    // null are stored as NULL.
    stmt.clearBindings();

    // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value, so an
    // entity with a null chatGuid fails here.
    stmt.bindString(1, entity.getChatGuid());

    String memberGuid = entity.getMemberGuid();
    if (memberGuid != null)
    {
      stmt.bindString(2, memberGuid);
    }

    String memberName = entity.getMemberName();
    if (memberName != null)
    {
      stmt.bindString(3, memberName);
    }

    String memberThirdId = entity.getMemberThirdId();
    if (memberThirdId != null)
    {
      stmt.bindString(4, memberThirdId);
    }

    String createdate = entity.getCreatedate();
    if (createdate != null)
    {
      stmt.bindString(5, createdate);
    }

    String finishDate = entity.getFinishDate();
    if (finishDate != null)
    {
      stmt.bindString(6, finishDate);
    }

    String lawyerGuid = entity.getLawyerGuid();
    if (lawyerGuid != null)
    {
      stmt.bindString(7, lawyerGuid);
    }

    String lawyerName = entity.getLawyerName();
    if (lawyerName != null)
    {
      stmt.bindString(8, lawyerName);
    }

    String lawyerPic = entity.getLawyerPic();
    if (lawyerPic != null)
    {
      stmt.bindString(9, lawyerPic);
    }

    String lawyerThirdId = entity.getLawyerThirdId();
    if (lawyerThirdId != null)
    {
      stmt.bindString(10, lawyerThirdId);
    }

    String MemberGuid_ls = entity.getMemberGuid_ls();
    if (MemberGuid_ls != null)
    {
      stmt.bindString(11, MemberGuid_ls);
    }

    String MemberName_ls = entity.getMemberName_ls();
    if (MemberName_ls != null)
    {
      stmt.bindString(12, MemberName_ls);
    }

    String MemberRealName_ls = entity.getMemberRealName_ls();
    if (MemberRealName_ls != null)
    {
      stmt.bindString(13, MemberRealName_ls);
    }

    String MemberThirdId_ls = entity.getMemberThirdId_ls();
    if (MemberThirdId_ls != null)
    {
      stmt.bindString(14, MemberThirdId_ls);
    }

    String MemberPersonalPic_ls = entity.getMemberPersonalPic_ls();
    if (MemberPersonalPic_ls != null)
    {
      stmt.bindString(15, MemberPersonalPic_ls);
    }

    String ProfessionalField = entity.getProfessionalField();
    if (ProfessionalField != null)
    {
      stmt.bindString(16, ProfessionalField);
    }

    String GoodAt = entity.getGoodAt();
    if (GoodAt != null)
    {
      stmt.bindString(17, GoodAt);
    }

    String Stars = entity.getStars();
    if (Stars != null)
    {
      stmt.bindString(18, Stars);
    }

    String ServiceCount = entity.getServiceCount();
    if (ServiceCount != null)
    {
      stmt.bindString(19, ServiceCount);
    }

    String MindCount = entity.getMindCount();
    if (MindCount != null)
    {
      stmt.bindString(20, MindCount);
    }
  }

  /**
   * offset is the cursor column where this table's columns begin, and the key is the first of
   * them, read with no null check.
   */
  @Override
  public String readKey(Cursor cursor, int offset)
  {
    return cursor.getString(offset + 0);
  }

  /**
   * @inheritdoc
   */
  @Override
  public LawyerAddressBookBean readEntity(Cursor cursor, int offset)
  {
    // Each nullable column is checked with isNull, so an SQL NULL always comes back as a Java
    // null. The arguments follow ordinal order; with offset 3, for example, memberGuid is read
    // from cursor column 4 and MindCount from column 22.
    LawyerAddressBookBean entity = new LawyerAddressBookBean( //
        cursor.getString(offset + 0), // chatGuid
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberGuid
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memberName
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memberThirdId
        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createdate
        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // finishDate
        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lawyerGuid
        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lawyerName
        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lawyerPic
        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lawyerThirdId
        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // MemberGuid_ls
        cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // MemberName_ls
        cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // MemberRealName_ls
        cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // MemberThirdId_ls
        cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // MemberPersonalPic_ls
        cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ProfessionalField
        cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // GoodAt
        cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Stars
        cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ServiceCount
        cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // MindCount
    );
    return entity;
  }

  /**
   * @inheritdoc
   */
  @Override
  public void readEntity(Cursor cursor, LawyerAddressBookBean entity, int offset)
  {
    // Overwrites every field of an existing object, key included, so nothing from its previous
    // state survives a refresh from the cursor.
    entity.setChatGuid(cursor.getString(offset + 0));
    entity.setMemberGuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setMemberName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setMemberThirdId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    entity.setCreatedate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    entity.setFinishDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    entity.setLawyerGuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    entity.setLawyerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    entity.setLawyerPic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    entity.setLawyerThirdId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    entity.setMemberGuid_ls(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    entity.setMemberName_ls(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    entity.setMemberRealName_ls(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    entity.setMemberThirdId_ls(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    entity.setMemberPersonalPic_ls(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    entity.setProfessionalField(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    entity.setGoodAt(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    entity.setStars(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    entity.setServiceCount(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    entity.setMindCount(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
  }

  /**
   * @inheritdoc
   */
  @Override
  protected final String updateKeyAfterInsert(LawyerAddressBookBean entity, long rowId)
  {
    // rowId is ignored: the key is the chatGuid the entity already carries, not SQLite's row id.
    return entity.getChatGuid();
  }

  /**
   * @inheritdoc
   */
  @Override
  public String getKey(LawyerAddressBookBean entity)
  {
    // A null entity yields a null key rather than an exception.
    if (entity != null)
    {
      return entity.getChatGuid();
    }
    else
    {
      return null;
    }
  }

  @Override
  public boolean hasKey(LawyerAddressBookBean entity)
  {
    // Any call to this throws UnsupportedOperationException, so code that needs an entity's key
    // has to use getKey.
    throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
  }

  @Override
  protected final boolean isEntityUpdateable()
  {
    // Returns true, so AbstractDao treats entities of this type as ones that can be updated.
    return true;
  }

  /**
   * Each Property takes (ordinal, Java type, property name, primary-key flag, column name). The
   * ordinals equal the column positions used in createTable and readEntity, and these constants
   * are what greenDAO query builders use to name columns.
   */
  public static class Properties
  {
    /**
     * This is the only property flagged true as the primary key, matching CHAT_GUID in the schema.
     */
    public final static Property ChatGuid             = new Property(0, String.class, "ChatGuid", true, "CHAT_GUID");
    public final static Property MemberGuid           = new Property(1, String.class, "MemberGuid", false,
        "MEMBER_GUID");
    public final static Property MemberName           = new Property(2, String.class, "MemberName", false,
        "MEMBER_NAME");
    public final static Property MemberThirdId        = new Property(3, String.class, "MemberThirdId", false,
        "MEMBER_THIRD_ID");
    public final static Property Createdate           = new Property(4, String.class, "Createdate", false,
        "CREATEDATE");
    public final static Property FinishDate           = new Property(5, String.class, "FinishDate", false,
        "FINISH_DATE");
    public final static Property LawyerGuid           = new Property(6, String.class, "LawyerGuid", false,
        "LAWYER_GUID");
    public final static Property LawyerName           = new Property(7, String.class, "LawyerName", false,
        "LAWYER_NAME");
    public final static Property LawyerPic            = new Property(8, String.class, "LawyerPic", false,
        "LAWYER_PIC");
    public final static Property LawyerThirdId        = new Property(9, String.class, "LawyerThirdId", false,
        "LAWYER_THIRD_ID");
    public final static Property MemberGuid_ls        = new Property(10, String.class, "MemberGuid_ls", false,
        "MEMBER_GUID_LS");
    public final static Property MemberName_ls        = new Property(11, String.class, "MemberName_ls", false,
        "MEMBER_NAME_LS");
    public final static Property MemberRealName_ls    = new Property(12, String.class, "MemberRealName_ls", false,
        "MEMBER_REAL_NAME_LS");
    public final static Property MemberThirdId_ls     = new Property(13, String.class, "MemberThirdId_ls", false,
        "MEMBER_THIRD_ID_LS");
    public final static Property MemberPersonalPic_ls = new Property(14, String.class, "MemberPersonalPic_ls", false,
        "MEMBER_PERSONAL_PIC_LS");
    public final static Property ProfessionalField    = new Property(15, String.class, "ProfessionalField", false,
        "PROFESSIONAL_FIELD");
    public final static Property GoodAt               = new Property(16, String.class, "GoodAt", false, "GOOD_AT");
    public final static Property Stars                = new Property(17, String.class, "Stars", false, "STARS");
    public final static Property ServiceCount         = new Property(18, String.class, "ServiceCount", false,
        "SERVICE_COUNT");
    /**
     * Ordinal 19 is the last, giving the table's twenty columns, 0 through 19.
     */
    public final static Property MindCount            = new Property(19, String.class, "MindCount", false,
        "MIND_COUNT");
  }
}
