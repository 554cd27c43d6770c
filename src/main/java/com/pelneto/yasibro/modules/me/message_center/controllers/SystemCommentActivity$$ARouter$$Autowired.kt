package com.pelneto.yasibro.modules.me.message_center.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.component.zan.ZanType

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `SystemCommentActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as SystemCommentActivity
        substitute.commentType = substitute.intent.getIntExtra("commentType", substitute.commentType)
        substitute.subjectId = substitute.intent.getStringExtra("subjectId") ?: substitute.subjectId
        substitute.firstCommentId = substitute.intent.getStringExtra("firstCommentId") ?: substitute.firstCommentId
        substitute.zanType = substitute.intent.getSerializableExtra("zanType") as ZanType? ?: substitute.zanType
    }
}
