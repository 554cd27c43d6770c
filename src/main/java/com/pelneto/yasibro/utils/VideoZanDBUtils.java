/*
 * Records a per-video liked flag in a greenDAO table through a singleton. getInstance also fetches
 * the DAO from the DBUtil session the first time it finds it null. getInstance must therefore be
 * called before insertOrReplaceEntity, which uses that static DAO. Writing the same id again
 * replaces the earlier row.
 */
package com.pelneto.yasibro.utils;

import com.pelneto.yasibro.dbdao.VideoZanDBEntityDao;
import com.pelneto.yasibro.dbentities.VideoZanDBEntity;

public class VideoZanDBUtils {
    private volatile static VideoZanDBUtils instance;

    public static VideoZanDBUtils getInstance() {

        if (instance == null) {
            instance = new VideoZanDBUtils();
        }

        if (videoZanDBEntityDao == null) {
            videoZanDBEntityDao = DBUtil.getSession().getVideoZanDBEntityDao();
        }

        return instance;

    }

    private static VideoZanDBEntityDao videoZanDBEntityDao;

    public void insertOrReplaceEntity(int id, boolean is_liked) {
        VideoZanDBEntity entity = new VideoZanDBEntity();
        // The int id is widened to the long key. For example, id 7 saved first as liked and then
        // as not liked leaves a single row for 7 marked not liked.
        entity.setId((long) id);
        entity.setIs_liked(is_liked);

        videoZanDBEntityDao.insertOrReplaceInTx(entity);
    }

}
