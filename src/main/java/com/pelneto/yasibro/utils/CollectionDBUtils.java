/*
 * Keeps a collected flag per item in a greenDAO table, matched by a type string and an integer id.
 * getInstance creates the shared instance and fetches the DAO from DBUtil's session on first use,
 * so it must run before insertOrReplaceEntity. That method looks up matching rows, updates the
 * first match or builds a new entity, and writes either through insertOrReplaceInTx.
 */
package com.pelneto.yasibro.utils;

import com.pelneto.yasibro.dbdao.CollectDBEntityDao;
import com.pelneto.yasibro.dbentities.CollectDBEntity;

import de.greenrobot.dao.query.Query;

import java.util.List;

public class CollectionDBUtils {
	private volatile static CollectionDBUtils instance;

	private static CollectDBEntityDao collectDBEntityDao;

	public static CollectionDBUtils getInstance() {
		if (instance == null) {
            instance = new CollectionDBUtils();
		}
		if (collectDBEntityDao == null) {
			collectDBEntityDao = DBUtil.getSession().getCollectDBEntityDao();
		}
		return instance;
	}

	/**
	 * 更新或插入单个收藏条目的收藏状态
	 *
	 * @param type
	 * @param id
	 * @param isCollected
	 */
	public void insertOrReplaceEntity(String type,int id, boolean isCollected) {
		Query<CollectDBEntity> query = collectDBEntityDao
				.queryBuilder()
				.where(
						CollectDBEntityDao.Properties.Collect_type.eq(type),
						CollectDBEntityDao.Properties.Id.eq(id)).build();
		List<CollectDBEntity> list = query.list();
		LogUtils.i("hpdvideo", "list.szie" + list.size());
		// Only the first match is changed; other rows with the same type and id keep their old
		// flag.
		if (list != null && list.size() >= 1) {
			CollectDBEntity collectDBEntity = list.get(0);
			collectDBEntity.setIsCollected(isCollected);
			collectDBEntityDao
					.insertOrReplaceInTx(new CollectDBEntity[] { collectDBEntity });
		} else {
			CollectDBEntity collectDBEntity = new CollectDBEntity();
			collectDBEntity.setId((long) id);
			collectDBEntity.setCollect_type(type);
			collectDBEntity.setIsCollected(isCollected);
			collectDBEntityDao
					.insertOrReplaceInTx(new CollectDBEntity[] { collectDBEntity });
		}
	}
}
