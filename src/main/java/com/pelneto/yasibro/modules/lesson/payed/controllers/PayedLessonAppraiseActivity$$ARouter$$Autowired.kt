package com.pelneto.yasibro.modules.lesson.payed.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `PayedLessonAppraiseActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PayedLessonAppraiseActivity
        substitute.bean = substitute.intent.getSerializableExtra("bean") as PayedLessonDetailBean? ?: substitute.bean
    }
}
