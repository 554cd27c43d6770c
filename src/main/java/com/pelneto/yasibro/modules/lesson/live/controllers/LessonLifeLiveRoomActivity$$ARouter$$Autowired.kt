package com.pelneto.yasibro.modules.lesson.live.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `LessonLifeLiveRoomActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LessonLifeLiveRoomActivity
        substitute.accessToken = substitute.intent.getStringExtra("accessToken") ?: substitute.accessToken
        substitute.lessonId = substitute.intent.getIntExtra("lessonId", substitute.lessonId)
        substitute.lessonType = substitute.intent.getIntExtra("lessonType", substitute.lessonType)
    }
}
