/*
 * Copies the int "columnId" extra of the launching intent into SynoLorActivity.columnId, keeping
 * the current value when the extra is absent.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

/** Injects the @Autowired fields of SynoLorActivity from its launching intent. */
class `SynoLorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as SynoLorActivity
        // getIntExtra falls back to the default when the extra is missing or was put as another
        // type, so columnId must be sent as an Int.
        substitute.columnId = substitute.intent.getIntExtra("columnId", substitute.columnId)
    }
}
