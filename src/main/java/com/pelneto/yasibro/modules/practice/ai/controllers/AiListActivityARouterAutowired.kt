/*
 * Copies route extras into AiListActivity's fields. When an extra is absent, the field's current
 * value is kept.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

// Fills the @Autowired fields of AiListActivity from its intent.
open class `AiListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AiListActivity
    // The current seriesId, 0 unless already set, is the default, so a missing extra leaves it
    // unchanged.
    substitute.seriesId = substitute.intent.getLongExtra("seriesId",
        substitute.seriesId)
    // Null extras and a null string both fall back to the existing title.
    substitute.title = substitute.intent.extras?.getString("title",
        substitute.title) ?: substitute.title
  }
}
