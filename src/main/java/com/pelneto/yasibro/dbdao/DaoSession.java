/*
 * Builds one greenDAO session over a single SQLiteDatabase that owns a DAO for each of nine entity
 * tables. The constructor copies each DAO's config from the shared map, gives the copy an identity
 * scope of the requested type, builds the DAO with that copy and this session, and then registers
 * the DAO under its entity class so that the session's generic entity calls reach the right table.
 * Each config is kept beside its DAO so that clear can later empty that DAO's identity scope. The
 * getters return only the DAOs built here.
 */
package com.pelneto.yasibro.dbdao;

import android.database.sqlite.SQLiteDatabase;

import com.pelneto.yasibro.dbentities.CollectDBEntity;
import com.pelneto.yasibro.dbentities.FeatureVideoListItemDBEntity;
import com.pelneto.yasibro.dbentities.IsPracticedEntity;
import com.pelneto.yasibro.dbentities.IsStaredEntity;
import com.pelneto.yasibro.dbentities.OralPracticePart2Info;
import com.pelneto.yasibro.dbentities.OralPracticePartInfo;
import com.pelneto.yasibro.dbentities.RelationshipEntity;
import com.pelneto.yasibro.dbentities.VideoZanDBEntity;
import com.pelneto.yasibro.dbentities.WrittenMemoryListItemDBEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; each holds the identity scope its DAO uses and that clear
     * empties.
     */
    private final DaoConfig featureVideoListItemDBEntityDaoConfig;
    private final DaoConfig writtenMemoryListItemDBEntityDaoConfig;
    private final DaoConfig collectDBEntityDaoConfig;
    private final DaoConfig videoZanDBEntityDaoConfig;
    private final DaoConfig oralPracticePartInfoDaoConfig;
    private final DaoConfig oralPracticePart2InfoDaoConfig;
    private final DaoConfig relationshipEntityDaoConfig;
    private final DaoConfig isStaredEntityDaoConfig;
    private final DaoConfig isPracticedEntityDaoConfig;

    /**
     * One DAO per table, built once in the constructor and returned to every caller of the
     * matching getter.
     */
    private final FeatureVideoListItemDBEntityDao featureVideoListItemDBEntityDao;
    private final WrittenMemoryListItemDBEntityDao writtenMemoryListItemDBEntityDao;
    private final CollectDBEntityDao collectDBEntityDao;
    private final VideoZanDBEntityDao videoZanDBEntityDao;
    private final OralPracticePartInfoDao oralPracticePartInfoDao;
    private final OralPracticePart2InfoDao oralPracticePart2InfoDao;
    private final RelationshipEntityDao relationshipEntityDao;
    private final IsStaredEntityDao isStaredEntityDao;
    private final IsPracticedEntityDao isPracticedEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the nine DAO classes; if one is missing, get
     * returns null and the clone call throws a NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning puts the identity scope set up next on this session's own copy, so the map's
        // config and other sessions built from the same map do not share cached entities.
        featureVideoListItemDBEntityDaoConfig = daoConfigMap.get(FeatureVideoListItemDBEntityDao.class).clone();
        featureVideoListItemDBEntityDaoConfig.initIdentityScope(type);

        writtenMemoryListItemDBEntityDaoConfig = daoConfigMap.get(WrittenMemoryListItemDBEntityDao.class).clone();
        writtenMemoryListItemDBEntityDaoConfig.initIdentityScope(type);

        collectDBEntityDaoConfig = daoConfigMap.get(CollectDBEntityDao.class).clone();
        collectDBEntityDaoConfig.initIdentityScope(type);

        videoZanDBEntityDaoConfig = daoConfigMap.get(VideoZanDBEntityDao.class).clone();
        videoZanDBEntityDaoConfig.initIdentityScope(type);

        oralPracticePartInfoDaoConfig = daoConfigMap.get(OralPracticePartInfoDao.class).clone();
        oralPracticePartInfoDaoConfig.initIdentityScope(type);

        oralPracticePart2InfoDaoConfig = daoConfigMap.get(OralPracticePart2InfoDao.class).clone();
        oralPracticePart2InfoDaoConfig.initIdentityScope(type);

        relationshipEntityDaoConfig = daoConfigMap.get(RelationshipEntityDao.class).clone();
        relationshipEntityDaoConfig.initIdentityScope(type);

        isStaredEntityDaoConfig = daoConfigMap.get(IsStaredEntityDao.class).clone();
        isStaredEntityDaoConfig.initIdentityScope(type);

        isPracticedEntityDaoConfig = daoConfigMap.get(IsPracticedEntityDao.class).clone();
        isPracticedEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO takes its
        // scope from the config it is given.
        featureVideoListItemDBEntityDao = new FeatureVideoListItemDBEntityDao(featureVideoListItemDBEntityDaoConfig, this);
        writtenMemoryListItemDBEntityDao = new WrittenMemoryListItemDBEntityDao(writtenMemoryListItemDBEntityDaoConfig, this);
        collectDBEntityDao = new CollectDBEntityDao(collectDBEntityDaoConfig, this);
        videoZanDBEntityDao = new VideoZanDBEntityDao(videoZanDBEntityDaoConfig, this);
        oralPracticePartInfoDao = new OralPracticePartInfoDao(oralPracticePartInfoDaoConfig, this);
        oralPracticePart2InfoDao = new OralPracticePart2InfoDao(oralPracticePart2InfoDaoConfig, this);
        relationshipEntityDao = new RelationshipEntityDao(relationshipEntityDaoConfig, this);
        isStaredEntityDao = new IsStaredEntityDao(isStaredEntityDaoConfig, this);
        isPracticedEntityDao = new IsPracticedEntityDao(isPracticedEntityDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets session methods that receive
        // only an entity, such as insert or delete, find the table to use.
        registerDao(FeatureVideoListItemDBEntity.class, featureVideoListItemDBEntityDao);
        registerDao(WrittenMemoryListItemDBEntity.class, writtenMemoryListItemDBEntityDao);
        registerDao(CollectDBEntity.class, collectDBEntityDao);
        registerDao(VideoZanDBEntity.class, videoZanDBEntityDao);
        registerDao(OralPracticePartInfo.class, oralPracticePartInfoDao);
        registerDao(OralPracticePart2Info.class, oralPracticePart2InfoDao);
        registerDao(RelationshipEntity.class, relationshipEntityDao);
        registerDao(IsStaredEntity.class, isStaredEntityDao);
        registerDao(IsPracticedEntity.class, isPracticedEntityDao);
    }
    
    /**
     * Drops every cached entity from the nine identity scopes without touching the database, so
     * later loads build fresh objects from the rows; objects already handed out keep their current
     * state.
     */
    public void clear() {
        featureVideoListItemDBEntityDaoConfig.getIdentityScope().clear();
        writtenMemoryListItemDBEntityDaoConfig.getIdentityScope().clear();
        collectDBEntityDaoConfig.getIdentityScope().clear();
        videoZanDBEntityDaoConfig.getIdentityScope().clear();
        oralPracticePartInfoDaoConfig.getIdentityScope().clear();
        oralPracticePart2InfoDaoConfig.getIdentityScope().clear();
        relationshipEntityDaoConfig.getIdentityScope().clear();
        isStaredEntityDaoConfig.getIdentityScope().clear();
        isPracticedEntityDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the same instance on every call, backed by this session's identity scope.
     */
    public FeatureVideoListItemDBEntityDao getFeatureVideoListItemDBEntityDao() {
        return featureVideoListItemDBEntityDao;
    }

    public WrittenMemoryListItemDBEntityDao getWrittenMemoryListItemDBEntityDao() {
        return writtenMemoryListItemDBEntityDao;
    }

    public CollectDBEntityDao getCollectDBEntityDao() {
        return collectDBEntityDao;
    }

    public VideoZanDBEntityDao getVideoZanDBEntityDao() {
        return videoZanDBEntityDao;
    }

    public OralPracticePartInfoDao getOralPracticePartInfoDao() {
        return oralPracticePartInfoDao;
    }

    public OralPracticePart2InfoDao getOralPracticePart2InfoDao() {
        return oralPracticePart2InfoDao;
    }

    public RelationshipEntityDao getRelationshipEntityDao() {
        return relationshipEntityDao;
    }

    public IsStaredEntityDao getIsStaredEntityDao() {
        return isStaredEntityDao;
    }

    public IsPracticedEntityDao getIsPracticedEntityDao() {
        return isPracticedEntityDao;
    }

}
