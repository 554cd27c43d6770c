package com.pelneto.yasibro.modules.lesson.live.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.lesson.main.models.BjyPlaybackTokenBean

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `BjyPlaybackActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BjyPlaybackActivity
        substitute.lessonId = substitute.intent.getLongExtra("lessonId", substitute.lessonId)
        // The token bean is Serializable, so the route carries it as a serializable extra.
        substitute.token = substitute.intent.getSerializableExtra("token") as? BjyPlaybackTokenBean ?: substitute.token
        substitute.lessonType = substitute.intent.getIntExtra("lessonType", substitute.lessonType)
    }
}
