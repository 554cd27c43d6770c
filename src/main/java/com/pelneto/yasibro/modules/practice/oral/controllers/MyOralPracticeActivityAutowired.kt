/*
 * Copies the "questionId" long extra of the launching intent into
 * MyOralPracticeActivity.questionId, passing the field's current value as the default so that
 * value is kept when the extra is missing; a target of any other type throws ClassCastException at
 * the cast.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyOralPracticeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as MyOralPracticeActivity
        substitute.questionId = substitute.intent.getLongExtra("questionId", substitute.questionId)
    }
}
