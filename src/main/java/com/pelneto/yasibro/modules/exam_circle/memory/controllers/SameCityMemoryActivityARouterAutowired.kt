/*
 * Fills SameCityMemoryActivity.examDate from the "examDate" intent extra, and the field keeps its
 * current value, empty by default, when the intent has no extras bundle or no such extra.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `SameCityMemoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws for any target that is not a SameCityMemoryActivity.
        val substitute = target as SameCityMemoryActivity
        substitute.examDate = substitute.intent.extras?.getString("examDate", substitute.examDate)
            ?: substitute.examDate
    }
}
