/*
 * When ARouter injects an ObreTixTaskDetailActivity, this copies the "correctingId" long extra
 * from its launching intent into the activity's correctingId field.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ObreTixTaskDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if any other object is passed as the target.
        val substitute: ObreTixTaskDetailActivity = `target` as ObreTixTaskDetailActivity
        // The field's current value is the fallback, so a missing extra leaves it unchanged (0
        // unless set earlier).
        substitute.correctingId = substitute.getIntent().getLongExtra(
            "correctingId",
            substitute.correctingId
        )
    }
}
