/*
 * Copies four intent extras onto a ListenDetailIntensiveActivity. For three fields, the field's
 * current value is the fallback when an extra is missing.
 */
package com.pelneto.yasibro.modules.practice.listen.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import app.callbacks.Router

class `ListenDetailIntensiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        this.serializationService = Router.getInstance().navigation(SerializationService::class.java)
        // The injected object must be this activity type, or the cast throws.
        val target = `object` as ListenDetailIntensiveActivity

        target.subjectId = target.intent.getLongExtra("subjectId", target.subjectId)
        // The current value is kept both when extras is null and when the key is missing.
        target.subjectIdForLog = target.intent.extras?.getString("subjectIdForLog", target.subjectIdForLog) ?: target.subjectIdForLog
        // Unlike the others, type has no fallback; the extra is cast directly.
        target.type = target.intent.getSerializableExtra("type") as PracticePaperQuestionType
        target.customQuestionSubType = target.intent.getIntExtra("customQuestionSubType", target.customQuestionSubType)
    }
}
