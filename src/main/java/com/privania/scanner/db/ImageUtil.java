/*
 * Wraps the app's ImageInfoDao in a lazily created singleton that adds, updates and deletes scan
 * records and converts query results into ImageEntity objects, newest id first.
 */
package com.privania.scanner.db;

import com.privania.scanner.base.MyApp;

import java.util.ArrayList;
import java.util.List;

public class ImageUtil {
    /**
     * volatile plus the double check below lets threads share one fully built instance without
     * locking once it exists.
     */
    private static volatile ImageUtil instance;
    private ImageInfoDao imageInfoDao;

    private ImageUtil() {
        // The DAO is fetched once, on the first getInstance call, so the application's session
        // must exist by then.
        imageInfoDao = MyApp.getInstances()
                .getDaoSession()
                .getImageInfoDao();
    }

    public static ImageUtil getInstance() {
        if (null == instance) {
            synchronized (ImageUtil.class) {
                if (null == instance) {
                    instance = new ImageUtil();
                }
            }
        }
        return instance;
    }

    public void addImage(ImageInfo entity) {
        // A null id inserts a new row and stores the assigned id in the entity; an existing id
        // replaces that row.
        imageInfoDao.insertOrReplace(entity);
    }

    public void deleteImage(ImageInfo entity) {
        imageInfoDao.delete(entity);
    }

    public void deleteImage(long id) {
        imageInfoDao.deleteByKey(id);
    }

    public void updateImage(ImageInfo entity) {
        imageInfoDao.update(entity);
    }

    /**
     * 查询最近7天扫描的文件
     *
     * @param time
     * @return
     */
    public List<ImageEntity> queryRecentImages(long time) {
        // Detaching drops cached entities so the results reflect the rows as they are stored now.
        imageInfoDao.detachAll();

        // 1000*60*60*24*7 = 604,800,000 fits in int; for time 1,000,000,000,000 only rows with
        // TIME above 999,395,200,000 are kept, and a NULL TIME never matches.
        List<ImageInfo> beanList = imageInfoDao.queryBuilder().where(ImageInfoDao.Properties.Time.gt(time - 1000 * 60 * 60 * 24 * 7)).orderDesc(ImageInfoDao.Properties.Id).build().list();
        List<ImageEntity> list = new ArrayList<>();
        for (ImageInfo bean : beanList) {
            list.add(new ImageEntity(bean.getId(), bean.getTime(), bean.getPath(), bean.getType()));
        }
        return list;
    }

    /**
     * 根据类型查询扫描的文件
     *
     * @param type
     * @return
     */
    public List<ImageEntity> queryImages(int type) {
        imageInfoDao.detachAll();
        List<ImageInfo> beanList;
        //查询全部文档时，不需要带上type查询条件
        if (type == 0) {
            beanList = imageInfoDao.queryBuilder().orderDesc(ImageInfoDao.Properties.Id).build().list();
        } else {
            beanList = imageInfoDao.queryBuilder().where(ImageInfoDao.Properties.Type.eq(type)).orderDesc(ImageInfoDao.Properties.Id).build().list();
        }

        List<ImageEntity> list = new ArrayList<>();
        for (ImageInfo bean : beanList) {
            list.add(new ImageEntity(bean.getId(), bean.getTime(), bean.getPath(), bean.getType()));
        }
        return list;
    }

    public void deleteAllImages() {
        imageInfoDao.deleteAll();
    }
}
