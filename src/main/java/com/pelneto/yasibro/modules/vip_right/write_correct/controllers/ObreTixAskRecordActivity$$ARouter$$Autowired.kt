/*
 * Fills an ObreTixAskRecordActivity's correctingId from the "correctingId" long extra of its
 * launching intent, after first fetching a SerializationService through Router.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

open class `ObreTixAskRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a ObreTixAskRecordActivity, otherwise the cast below throws.
     */
    override fun inject(target: Any?) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as ObreTixAskRecordActivity
        // getLongExtra returns the second argument when the key is missing, so the field keeps its
        // current value, 0 by default.
        substitute.correctingId = substitute.intent.getLongExtra("correctingId", substitute.correctingId)
    }
}
