/*
 * Injects the routed "bean" intent extra into ObreTixTaskSubmitActivity's bean field for the
 * router.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean
import com.alibaba.android.arouter.launcher.ARouter

class `ObreTixTaskSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as ObreTixTaskSubmitActivity
        // The cast is non-null, so opening the screen without a "bean" extra throws here.
        substitute.bean = substitute.intent.getSerializableExtra("bean") as PayLessonDetailWriteQuestionBean
    }
}
