/*
 * Copies launch extras into a SynoLorDetailActivity. inject fetches the SerializationService from
 * Router and casts the target. It then reads "id" into topicId and "showCommentDialog" into
 * showCommentDialog, and each field keeps its current value when its extra is absent.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `SynoLorDetailActivity$$ARouter$$Autowired`: ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(`object`: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SynoLorDetailActivity
        target.topicId = target.intent.getLongExtra("id", target.topicId)
        target.showCommentDialog =
            target.intent.getBooleanExtra("showCommentDialog", target.showCommentDialog)
    }
}
