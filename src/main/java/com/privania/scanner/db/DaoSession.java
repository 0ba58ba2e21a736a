/*
 * Builds a greenDAO session that owns one ImageInfoDao, set up from a private copy of the shared
 * settings with an identity cache of the given kind; clear() empties that cache so later reads
 * come from the database.
 */
package com.privania.scanner.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig imageInfoDaoConfig;

    private final ImageInfoDao imageInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's cache apart from other sessions built from the same map.
        imageInfoDaoConfig = daoConfigMap.get(ImageInfoDao.class).clone();
        imageInfoDaoConfig.initIdentityScope(type);

        imageInfoDao = new ImageInfoDao(imageInfoDaoConfig, this);

        // Registering lets the session's generic entity methods route ImageInfo objects to this
        // DAO.
        registerDao(ImageInfo.class, imageInfoDao);
    }

    public void clear() {
        imageInfoDaoConfig.clearIdentityScope();
    }

    public ImageInfoDao getImageInfoDao() {
        return imageInfoDao;
    }

}
