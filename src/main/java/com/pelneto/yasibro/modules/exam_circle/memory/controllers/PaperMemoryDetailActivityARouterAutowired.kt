/*
 * Copies router extras into PaperMemoryDetailActivity: "id" into memoryId and "showCommentDialog"
 * into shouldShowCommentDialog, each keeping the field's current value when its extra is missing.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

class `PaperMemoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a PaperMemoryDetailActivity, and any other type makes this cast
        // throw.
        val substitute = target as PaperMemoryDetailActivity
        substitute.memoryId = substitute.intent.getLongExtra("id", substitute.memoryId)
        substitute.shouldShowCommentDialog = substitute.intent
            .getBooleanExtra("showCommentDialog", substitute.shouldShowCommentDialog)
    }
}
