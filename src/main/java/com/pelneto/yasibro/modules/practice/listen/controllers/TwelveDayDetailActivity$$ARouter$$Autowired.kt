package com.pelneto.yasibro.modules.practice.listen.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `TwelveDayDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as TwelveDayDetailActivity
        substitute.topicId = substitute.intent.getIntExtra("topicId", substitute.topicId)
        substitute.subjectId = substitute.intent.getLongExtra("subjectId", substitute.subjectId)
        substitute.subjectIdForLog = substitute.intent.getStringExtra("subjectIdForLog") ?: substitute.subjectIdForLog
        substitute.type = substitute.intent.getSerializableExtra("type") as PracticePaperQuestionType? ?: substitute.type
        substitute.customQuestionSubType = substitute.intent.getIntExtra("customQuestionSubType", substitute.customQuestionSubType)
    }
}
