/*
 * Copies the launch intent's extras into a LorleVanActivity through ARouter's ISyringe contract.
 * lorleVanBean is read by its key, and the two flags by their own names.
 */
package com.pelneto.yasibro.modules.home.lorlevan.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean

class `LorleVanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = target as LorleVanActivity

        // An absent extra gives null. A value of another type fails the cast and throws.
        substitute.lorleVanBean = substitute.intent.getSerializableExtra("lorleVanBean") as LorleVanBean?

        substitute.isGoWish = substitute.intent
            .getBooleanExtra("isGoWish", substitute.isGoWish)

        // When an extra is absent, each flag keeps its current field value, which is false unless
        // set earlier.
        substitute.isGoFulfil = substitute.intent
            .getBooleanExtra("isGoFulfil", substitute.isGoFulfil)
    }
}
