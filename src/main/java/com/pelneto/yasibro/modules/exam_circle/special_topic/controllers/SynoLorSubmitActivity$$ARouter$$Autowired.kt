/*
 * Copies launch extras into a SynoLorSubmitActivity after fetching the SerializationService.
 * "columnId" becomes columnId and "columnName" becomes columnName. A missing key or a missing
 * extras bundle leaves the field's current value, so the !! never meets null.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `SynoLorSubmitActivity$$ARouter$$Autowired`: ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(`object`: Any?) {
        serializationService = Router.getInstance()
            .navigation(SerializationService::class.java)
        val target = `object` as SynoLorSubmitActivity
        target.columnId = target.intent.getIntExtra("columnId", target.columnId)
        target.columnName = (target.intent.extras?.getString("columnName", target.columnName)
            ?: target.columnName)!!
    }
}
