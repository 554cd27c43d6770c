/*
 * Fills ZalbeLioActivity's columnId from its launch intent, and looks up the serialization service
 * through Router first.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `ZalbeLioActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as ZalbeLioActivity
        // The field's current value, 0 unless already set, is the default, so a missing extra
        // leaves columnId unchanged.
        substitute.columnId = substitute.intent.getIntExtra("columnId", substitute.columnId)
    }
}
