/*
 * Updates local greenDAO cache tables for star state, user relationship, collect state and
 * practiced questions. Each method fetches its DAO from DBUtil.getSession() on every call. The
 * star and relationship methods change only rows that already exist, so an unknown id writes
 * nothing. The collect and practiced methods insert a row when none matches. _clearAllData empties
 * all four tables. Only _saveStarState and _clearAllData catch exceptions; the other methods let
 * them reach the caller.
 */
package com.pelneto.yasibro.utils.dao;

import com.pelneto.yasibro.dbdao.CollectDBEntityDao;
import com.pelneto.yasibro.dbdao.IsPracticedEntityDao;
import com.pelneto.yasibro.dbdao.IsStaredEntityDao;
import com.pelneto.yasibro.dbdao.RelationshipEntityDao;
import com.pelneto.yasibro.dbentities.CollectDBEntity;
import com.pelneto.yasibro.dbentities.IsPracticedEntity;
import com.pelneto.yasibro.dbentities.IsStaredEntity;
import com.pelneto.yasibro.dbentities.RelationshipEntity;
import com.pelneto.yasibro.utils.DBUtil;

import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class CacheDbUtil {
    private static volatile CacheDbUtil instance;

    /**
     * The class holds no instance state, so every call behaves the same whichever object is
     * returned.
     */
    public static CacheDbUtil getInstance(){
        if(instance==null){
            synchronized (CacheDbUtil.class){
                instance = new CacheDbUtil();
            }
        }
        return instance;
    }

    public void _saveStarState(int id){
        try {
            IsStaredEntityDao isStaredEntityDao = DBUtil.getSession().getIsStaredEntityDao();
            // Only an existing row is changed. For example, calling with id 5 when no row 5 exists
            // leaves the table unchanged.
            if(isStaredEntityDao.load((long)id) != null){
                IsStaredEntity entity = isStaredEntityDao.load((long)id);
                entity.setItemId((long)id);
                entity.setIsStared(true);
                isStaredEntityDao.update(entity);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void _saveRelationship(int id, int relationship){
        RelationshipEntityDao relationshipEntityDao = DBUtil.getSession().getRelationshipEntityDao();
        // Like the star state, only an existing row is updated. Any database exception here
        // propagates to the caller.
        if(relationshipEntityDao.load((long)id)!=null){
            RelationshipEntity entity = relationshipEntityDao.load((long) id);
            entity.setUserId((long)id);
            // The int relationship value is stored widened to a long.
            entity.setRelationship((long)relationship);
            relationshipEntityDao.update(entity);
        }
    }

    public void _saveCollectState(int id, String collectType, boolean is_collect){
        CollectDBEntityDao collectDBEntityDao = DBUtil.getSession().getCollectDBEntityDao();
        QueryBuilder<CollectDBEntity> qb = collectDBEntityDao.queryBuilder();
        // A row matches only when both the collect type and the id are equal, so one id can have
        // separate rows for different types.
        qb.where(
            CollectDBEntityDao.Properties.Collect_type.eq(collectType),
            CollectDBEntityDao.Properties.Id.eq(id)
        );
        List<CollectDBEntity> list = qb.build().list();
        // With no match, a new row is built from the id, the type and the flag.
        if (list == null || list.size()==0){
            CollectDBEntity entity = new CollectDBEntity();
            entity.setId((long) id);
            entity.setCollect_type(collectType);
            entity.setIsCollected(is_collect);
            collectDBEntityDao.insertOrReplaceInTx(entity);
        }else {
            // With a match, only the first row's flag changes before it is written back.
            CollectDBEntity entity = list.get(0);
            entity.setIsCollected(is_collect);
            collectDBEntityDao.insertOrReplaceInTx(entity);
        }
    }

    public void _updateIsPracticed(String id){
        IsPracticedEntityDao isPracticedEntityDao = DBUtil.getSession().getIsPracticedEntityDao();
        // An existing row is set to practiced, and a missing one is inserted as practiced.
        IsPracticedEntity practicedEntity = isPracticedEntityDao.load(id);
        if (practicedEntity != null){
            practicedEntity.setIsPracticed(true);
            isPracticedEntityDao.update(practicedEntity);
        }else {
            IsPracticedEntity isPracticedEntity = new IsPracticedEntity();
            // Practiced rows are keyed by the question id string, the same key that load uses
            // above.
            isPracticedEntity.setQuestionId(id);
            isPracticedEntity.setIsPracticed(true);
            isPracticedEntityDao.insert(isPracticedEntity);
        }
    }

    public void _clearAllData(){
        try {
            // Tables are cleared in this order. An exception stops the remaining deletes, and the
            // catch only prints it.
            DBUtil.getSession().getIsStaredEntityDao().deleteAll();
            DBUtil.getSession().getRelationshipEntityDao().deleteAll();
            DBUtil.getSession().getCollectDBEntityDao().deleteAll();
            DBUtil.getSession().getIsPracticedEntityDao().deleteAll();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
