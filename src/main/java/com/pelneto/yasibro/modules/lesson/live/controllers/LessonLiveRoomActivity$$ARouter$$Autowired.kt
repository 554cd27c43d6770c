/*
 * Copies lessonId, lessonType and accessToken from the launching intent into a
 * LessonLiveRoomActivity. Each field keeps its current value when its extra is absent.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

// ARouter finds this class by its name: "<target class>$$ARouter$$Autowired".
class `LessonLiveRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as LessonLiveRoomActivity
        // extras is checked for null because getString is called on the Bundle itself. The int
        // extras go through Intent.getIntExtra, which already falls back to the given default.
        substitute.accessToken = if (substitute.intent.extras == null) substitute.accessToken
        else substitute.intent.extras!!.getString("accessToken", substitute.accessToken)
        substitute.lessonId = substitute.intent.getIntExtra("lessonId", substitute.lessonId)
        substitute.lessonType = substitute.intent.getIntExtra("lessonType", substitute.lessonType)
    }
}
