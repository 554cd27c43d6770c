package com.pelneto.yasibro.modules.practice.dradezo.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector for DradeZoMemoryActivity. The cast throws for any other target. A missing
 * extra leaves the field's current value unchanged.
 */
class `DradeZoMemoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DradeZoMemoryActivity
        substitute.code = substitute.intent
            .extras?.getString("code", substitute.code) ?: substitute.code
        substitute.experienceType = substitute.intent
            .getIntExtra("experienceType", substitute.experienceType)
    }
}
