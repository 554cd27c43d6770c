/*
 * Copies launch extras from a CommentDetailActivity intent into its routed fields when ARouter
 * injects the target, and each field keeps its current value when its extra is missing.
 */
package com.pelneto.yasibro.modules.comment.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.component.zan.ZanType

class `CommentDetailActivity$$ARouter$$Autowired` :
    ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException when the target is not a CommentDetailActivity.
        val substitute = target as CommentDetailActivity

        // getIntExtra falls back to the field's current value when "commentType" is absent.
        substitute.commentType =
            substitute.intent
                .getIntExtra(
                    "commentType",
                    substitute.commentType
                )

        // The string extras are read through the extras Bundle, so a null Bundle leaves the field
        // as it is; getString also returns the current value when the key is absent.
        substitute.subjectId =
            if (substitute.intent.extras == null)
                substitute.subjectId
            else
                substitute.intent
                    .extras!!
                    .getString(
                        "subjectId",
                        substitute.subjectId
                    )

        substitute.firstCommentId =
            if (substitute.intent.extras == null)
                substitute.firstCommentId
            else
                substitute.intent
                    .extras!!
                    .getString(
                        "firstCommentId",
                        substitute.firstCommentId
                    )

        // zanType keeps its current value when the extra is absent; otherwise the extra must be
        // passed as a ZanType, or this cast throws.
        substitute.zanType =
            substitute.intent.getSerializableExtra("zanType") as ZanType? ?: substitute.zanType

        // A missing "canGoSubject" extra leaves the current flag, false by default.
        substitute.canGoSubject =
            substitute.intent
                .getBooleanExtra(
                    "canGoSubject",
                    substitute.canGoSubject
                )
    }
}
