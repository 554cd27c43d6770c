/*
 * Copies the long "id" extra from a VelviViaDetailActivity's launching intent into its id field,
 * after fetching a SerializationService through ARouter.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the @Autowired fields of VelviViaDetailActivity from its launching intent. */
class `VelviViaDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VelviViaDetailActivity
    // When the extra is absent, the activity's current id (0 by default) is kept.
    substitute.id = substitute.intent.getLongExtra("id", substitute.id)
  }
}
