package com.pelneto.yasibro.modules.lesson.recommend.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `PublicLessonDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PublicLessonDetailActivity
        substitute.lessonId = substitute.intent.getLongExtra("lessonId", substitute.lessonId)
    }
}
