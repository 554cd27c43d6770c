/*
 * Copies the long "id" extra of the launching intent into ZalbeLioDetailActivity.questionId,
 * keeping the field's current value when the extra is absent.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

/** Injects the @Autowired fields of ZalbeLioDetailActivity from its launching intent. */
class `ZalbeLioDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Looked up from Router anew on each inject call.
        serializationService = Router.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as ZalbeLioDetailActivity
        // getLongExtra returns the default for a missing extra or one stored as another type, such
        // as an Int, so "id" must be put as a Long.
        substitute.questionId = substitute.intent.getLongExtra("id", substitute.questionId)
    }
}
