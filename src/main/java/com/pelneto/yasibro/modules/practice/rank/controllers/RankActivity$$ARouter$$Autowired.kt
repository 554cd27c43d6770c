/*
 * Fills RankActivity's tabIndex from the launching Intent's "tabIndex" int extra. When the extra
 * is absent, the field keeps its current value, which is DEFAULT_TAB_INDEX unless already changed.
 * A target that is not a RankActivity makes the cast throw.
 */
package com.pelneto.yasibro.modules.practice.rank.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

/**
 * 从 Intent 中注入 RankActivity 的 @Autowired 字段
 */
class `RankActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RankActivity
    substitute.tabIndex = substitute.intent.getIntExtra("tabIndex", substitute.tabIndex)
  }
}
