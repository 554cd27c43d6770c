/*
 * Fills OralDetailActivity's three route fields from the launching intent's extras; each field
 * falls back to its current value when its extra is absent.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.alibaba.android.arouter.launcher.ARouter

class `OralDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as OralDetailActivity
        // Bundle.getString returns the default both for a missing key and for a null value, and
        // the null check on extras keeps the call off a missing bundle.
        substitute.oralTopicId = if (substitute.intent.extras == null
            ) substitute.oralTopicId
        else
                substitute.intent.extras!!.getString("oralTopicId", substitute.oralTopicId)
        // A missing extra yields null, so the elvis keeps the current part; a Serializable of
        // another type throws ClassCastException.
        substitute.part = substitute.intent.getSerializableExtra("part") as ExamPartType? ?: substitute.part
        substitute.questionId = substitute.intent.getLongExtra("questionId", substitute.questionId)
    }
}
