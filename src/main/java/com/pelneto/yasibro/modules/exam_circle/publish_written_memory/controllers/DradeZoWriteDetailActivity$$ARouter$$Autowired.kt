/*
 * Fills the activity's autowired fields from the intent that opened it: the serializable "bean"
 * extra becomes bean, and the boolean "isFromPublish" extra sets isFromPublish, keeping the
 * field's current value when that extra is absent.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import app.callbacks.Router

/**
 * ARouter calls inject with the DradeZoWriteDetailActivity being opened, and it copies the intent
 * extras into its fields.
 */
class `DradeZoWriteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DradeZoWriteDetailActivity
        // A missing "bean" extra leaves bean null, and an extra of another type makes the cast
        // throw.
        substitute.bean = substitute.intent.getSerializableExtra("bean") as DradeZoBean?
        substitute.isFromPublish = substitute.intent.getBooleanExtra("isFromPublish", substitute.isFromPublish)
    }
}
