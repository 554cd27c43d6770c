/*
 * Copies routed extras into a ZalbeLioReplyActivity: questionId as a long and question as a
 * string. Each one falls back to the field's current value when the extra is absent.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `ZalbeLioReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.instance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as ZalbeLioReplyActivity
        substitute.questionId = substitute.intent.getLongExtra("questionId", substitute.questionId)
        // A null extras bundle or a missing key leaves question unchanged.
        substitute.question = substitute.intent.extras?.getString("question", substitute.question) ?: substitute.question
    }
}
