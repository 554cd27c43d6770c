package com.pelneto.yasibro.modules.lesson.payed.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `PayedLessonDetailWriteChooseActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as PayedLessonDetailWriteChooseActivity
        substitute.chargeCourseId = substitute.intent.getLongExtra("chargeCourseId", substitute.chargeCourseId)
        substitute.taskId = substitute.intent.getLongExtra("taskId", substitute.taskId)
    }
}
