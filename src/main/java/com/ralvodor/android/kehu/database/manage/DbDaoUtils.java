/*
 * Wraps the DaoSession held by AppContext with the queries the app runs on three cached tables.
 * These are sessions by lawyer third id, address book entries by member, and push messages by
 * member with their read state. The SessionInfo DAO handle is fetched lazily and can be dropped
 * with detachSessionDao; the other DAOs are looked up from the session on each call.
 */
package com.ralvodor.android.kehu.database.manage;

import android.content.Context;

import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.database.entry.DaoSession;
import com.ralvodor.android.kehu.database.entry.LawyerAddressBookBean;
import com.ralvodor.android.kehu.database.entry.LawyerAddressBookBeanDao;
import com.ralvodor.android.kehu.database.entry.RalvodorService;
import com.ralvodor.android.kehu.database.entry.RalvodorServiceDao;
import com.ralvodor.android.kehu.database.entry.SessionInfo;
import com.ralvodor.android.kehu.database.entry.SessionInfoDao;

import java.util.List;

/**
 * Reads and writes the app's greenDAO tables through the session that AppContext opened.
 */
public class DbDaoUtils {

    private final DaoSession mDaoSession;
    private SessionInfoDao mSessionInfoDao;

    public DbDaoUtils(Context context) {
        // The context's application must be AppContext, or the cast throws ClassCastException.
        mDaoSession = ((AppContext) context.getApplicationContext()).getDaoSession();
    }

    private SessionInfoDao sessionDao() {
        if (mSessionInfoDao == null) {
            mSessionInfoDao = mDaoSession.getSessionInfoDao();
        }
        return mSessionInfoDao;
    }

    /**
     * The cached row of a lawyer by third id, or null.
     */
    public SessionInfo selectSessionInfo(String lawyerThirdId) {
        // unique() returns null when no row matches and throws when more than one does, so each
        // lawyerThirdId is expected to occur at most once.
        return sessionDao().queryBuilder()
                .where(SessionInfoDao.Properties.LawyerThirdId.eq(lawyerThirdId)).unique();
    }

    public void insertOrReplaceSessionInfo(SessionInfo sessionInfo) {
        sessionDao().insertOrReplace(sessionInfo);
    }

    public void insertOrReplaceSessionInfo(List<SessionInfo> sessionInfos) {
        // Writes the whole list in one transaction.
        sessionDao().insertOrReplaceInTx(sessionInfos);
    }

    /**
     * Drops the cached session objects and the DAO handle; the next call opens it again.
     */
    public void detachSessionDao() {
        if (mSessionInfoDao != null) {
            // Clears the identity cache, so later reads load fresh objects instead of reusing ones
            // from earlier queries.
            mSessionInfoDao.detachAll();
            mSessionInfoDao = null;
        }
    }

    public void insertOrReplaceLawyerAddress(List<LawyerAddressBookBean> list) {
        mDaoSession.getLawyerAddressBookBeanDao().insertOrReplaceInTx(list);
    }

    public List<LawyerAddressBookBean> listLawyerAddressBook(String memberGuid) {
        return mDaoSession.getLawyerAddressBookBeanDao().queryBuilder()
                .where(LawyerAddressBookBeanDao.Properties.MemberGuid.eq(memberGuid)).list();
    }

    public void insertOrReplaceRalvodorService(RalvodorService ralvodorService) {
        mDaoSession.getRalvodorServiceDao().insertOrReplace(ralvodorService);
    }

    /**
     * The member's push messages in insertion (id) order.
     */
    public List<RalvodorService> searchAllJPush(String memberGuid) {
        return mDaoSession.getRalvodorServiceDao().queryBuilder()
                .where(RalvodorServiceDao.Properties.Memberguid.eq(memberGuid))
                .orderAsc(RalvodorServiceDao.Properties.Message_id).list();
    }

    public int searchUnreadJPush(String memberGuid) {
        // count() returns a long, which the cast narrows to an int.
        return (int) mDaoSession.getRalvodorServiceDao().queryBuilder()
                .where(RalvodorServiceDao.Properties.Memberguid.eq(memberGuid),
                        RalvodorServiceDao.Properties.Unread.eq(true)).count();
    }

    public void updateJPushRead(RalvodorService ralvodorService) {
        // The caller's object is marked read before the write, so it stays marked even if update
        // fails. update finds the row by the entity's key.
        ralvodorService.setUnread(false);
        mDaoSession.getRalvodorServiceDao().update(ralvodorService);
    }

    public void deleteAllJPush(String memberGuid) {
        mDaoSession.getRalvodorServiceDao().queryBuilder()
                .where(RalvodorServiceDao.Properties.Memberguid.eq(memberGuid))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The delete leaves the removed messages in the identity cache. detachAll then empties
        // that whole cache, including other members' entries.
        mDaoSession.getRalvodorServiceDao().detachAll();
    }
}
