/*
 * Builds a DAO for each of the four entity tables on one database. For each table it looks up the
 * DaoConfig for that DAO class in the given map, clones it, and sets up an identity scope of the
 * requested type on the clone. It then creates the DAO on that clone and registers it under its
 * entity class with the AbstractDaoSession base. The getters hand out those same DAO instances for
 * the life of the session. clear() empties the identity caches held in this session's config
 * copies.
 */
package com.ralvodor.android.kehu.database.entry;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * The per-session config copies hold the identity caches, which is why clear() works on these
     * fields rather than on the DAOs.
     */
    private final DaoConfig ralvodorServiceDaoConfig;
    private final DaoConfig lawyerAddressBookBeanDaoConfig;
    private final DaoConfig recommendLawyersBeanDaoConfig;
    private final DaoConfig sessionInfoDaoConfig;

    private final RalvodorServiceDao ralvodorServiceDao;
    private final LawyerAddressBookBeanDao lawyerAddressBookBeanDao;
    private final RecommendLawyersBeanDao recommendLawyersBeanDao;
    private final SessionInfoDao sessionInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must have an entry for every one of the four DAO classes, because a missing key
        // makes get return null and the clone call throw NullPointerException; initIdentityScope
        // is called on the copy, not on the map's entry.
        ralvodorServiceDaoConfig = daoConfigMap.get(RalvodorServiceDao.class).clone();
        // The type decides the cache: with IdentityScopeType.None no cache is made, while with
        // Session loaded entities are kept per key so that repeated loads return the same object.
        ralvodorServiceDaoConfig.initIdentityScope(type);

        lawyerAddressBookBeanDaoConfig = daoConfigMap.get(LawyerAddressBookBeanDao.class).clone();
        lawyerAddressBookBeanDaoConfig.initIdentityScope(type);

        recommendLawyersBeanDaoConfig = daoConfigMap.get(RecommendLawyersBeanDao.class).clone();
        recommendLawyersBeanDaoConfig.initIdentityScope(type);

        sessionInfoDaoConfig = daoConfigMap.get(SessionInfoDao.class).clone();
        sessionInfoDaoConfig.initIdentityScope(type);

        // Each DAO is created only after all configs are prepared, and receives its own config
        // plus a reference back to this session.
        ralvodorServiceDao = new RalvodorServiceDao(ralvodorServiceDaoConfig, this);
        lawyerAddressBookBeanDao = new LawyerAddressBookBeanDao(lawyerAddressBookBeanDaoConfig, this);
        recommendLawyersBeanDao = new RecommendLawyersBeanDao(recommendLawyersBeanDaoConfig, this);
        sessionInfoDao = new SessionInfoDao(sessionInfoDaoConfig, this);

        // Maps each entity class to its DAO in the base class; entity-level session calls such as
        // insert look the DAO up by the entity's class.
        registerDao(RalvodorService.class, ralvodorServiceDao);
        registerDao(LawyerAddressBookBean.class, lawyerAddressBookBeanDao);
        registerDao(RecommendLawyersBean.class, recommendLawyersBeanDao);
        registerDao(SessionInfo.class, sessionInfoDao);
    }
    
    /**
     * Drops cached entity objects only, so later loads build fresh objects; no database rows are
     * changed.
     */
    public void clear() {
        ralvodorServiceDaoConfig.clearIdentityScope();
        lawyerAddressBookBeanDaoConfig.clearIdentityScope();
        recommendLawyersBeanDaoConfig.clearIdentityScope();
        sessionInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Every call returns the one instance created in the constructor.
     */
    public RalvodorServiceDao getRalvodorServiceDao() {
        return ralvodorServiceDao;
    }

    public LawyerAddressBookBeanDao getLawyerAddressBookBeanDao() {
        return lawyerAddressBookBeanDao;
    }

    public RecommendLawyersBeanDao getRecommendLawyersBeanDao() {
        return recommendLawyersBeanDao;
    }

    public SessionInfoDao getSessionInfoDao() {
        return sessionInfoDao;
    }

}
