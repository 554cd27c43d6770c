/*
 * Copies the "chargeCourseId" intent extra into PayedLessonDetailActivity's field when ARouter
 * injects it.
 */
package com.pelneto.yasibro.modules.lesson.payed.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper class.
 */
class `PayedLessonDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayedLessonDetailActivity
        // Passes the field's current value as the default, so it stays 0 when there is no extra.
        substitute.chargeCourseId = substitute.intent.getLongExtra("chargeCourseId", substitute.chargeCourseId)
    }
}
