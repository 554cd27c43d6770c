package com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `BrariRelDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as BrariRelDetailActivity
        substitute.lessonId = substitute.intent.getIntExtra("id", substitute.lessonId)
        substitute.lessonType = substitute.intent.getSerializableExtra("type") as BrariRelType? ?: substitute.lessonType
        substitute.sortType = substitute.intent.getSerializableExtra("sortType") as BrariRelSortType? ?: substitute.sortType
    }
}
