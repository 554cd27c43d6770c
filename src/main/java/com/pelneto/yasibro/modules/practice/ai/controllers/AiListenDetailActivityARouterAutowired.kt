/*
 * Copies route extras into AiListenDetailActivity's type, oralId and title. When an extra is
 * absent, the current value is kept.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

// Fills the @Autowired fields of AiListenDetailActivity from its intent.
open class `AiListenDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AiListenDetailActivity
    substitute.type = substitute.intent.getIntExtra("type",
        substitute.type)
    // oralId is read from the extra named "id", not "oralId".
    substitute.oralId = substitute.intent.getLongExtra("id", substitute.oralId)
    // Null extras and a null string both leave the title unchanged.
    substitute.title = substitute.intent.extras?.getString("title",
        substitute.title) ?: substitute.title
  }
}
