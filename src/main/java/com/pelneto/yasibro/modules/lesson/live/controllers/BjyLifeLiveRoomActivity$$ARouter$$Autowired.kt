package com.pelneto.yasibro.modules.lesson.live.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.lesson.main.models.BjyLivingSignBean

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `BjyLifeLiveRoomActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BjyLifeLiveRoomActivity
        substitute.lessonId = substitute.intent.getLongExtra("lessonId", substitute.lessonId)
        // The sign bean is Serializable, so the route carries it as a serializable extra.
        substitute.signBean = substitute.intent.getSerializableExtra("signBean") as? BjyLivingSignBean ?: substitute.signBean
        substitute.lessonType = substitute.intent.getIntExtra("lessonType", substitute.lessonType)
    }
}
