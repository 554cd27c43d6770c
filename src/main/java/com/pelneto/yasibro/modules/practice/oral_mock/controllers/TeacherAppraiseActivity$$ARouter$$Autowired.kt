/*
 * Copies the "reportId" and "isFromPush" intent extras into a TeacherAppraiseActivity's fields
 * when the router injects it. Each field keeps its current value when its extra is absent.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeacherAppraiseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as TeacherAppraiseActivity
        // With no extra, reportId stays at DEFAULT_INT, 0.
        substitute.reportId = substitute.intent.getIntExtra("reportId", substitute.reportId)
        substitute.isFromPush = substitute.intent.getBooleanExtra("isFromPush", substitute.isFromPush)
    }
}
