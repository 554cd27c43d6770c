/*
 * Copies the "id" and "showCommentDialog" intent extras into the activity's fields, and keeps each
 * field's current value when its extra is missing. The SerializationService is looked up, but both
 * values are read directly as primitives.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `TweetVideoDetailNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TweetVideoDetailNewActivity

        // The field itself is the default, so a missing "id" leaves it at 0.
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.showCommentDialog = substitute.intent.getBooleanExtra("showCommentDialog", substitute.showCommentDialog)
    }
}
