/*
 * Fills in ZalbeLioCommentActivity's answerId for ARouter's autowiring. inject casts the target to
 * that activity and reads the long extra "answerId", keeping the field's current value when the
 * extra is absent.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ZalbeLioCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as ZalbeLioCommentActivity
        substitute.answerId = substitute.intent.getLongExtra(
            "answerId",
            substitute.answerId
        )
    }
}
