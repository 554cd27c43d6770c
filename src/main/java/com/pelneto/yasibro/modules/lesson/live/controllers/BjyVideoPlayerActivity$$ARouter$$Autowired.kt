/*
 * Fills BjyVideoPlayerActivity's route fields from its launch Intent. The service lookup runs
 * first, then token, videoId, lessonId and lessonType are read in turn, and each keeps the field's
 * current value when its extra is absent.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import app.callbacks.Router as ServiceLocator

class `BjyVideoPlayerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ServiceLocator.getInstance()
            .navigation(SerializationService::class.java) as SerializationService
        // The target must be a BjyVideoPlayerActivity, or this cast throws ClassCastException.
        val t: BjyVideoPlayerActivity = target as BjyVideoPlayerActivity
        t.let {
            // A missing extras bundle or a null string both leave token unchanged.
            it.token = t.intent.extras?.getString("token", it.token) ?: it.token
            it.videoId = t.intent.getIntExtra("videoId", it.videoId)
            it.lessonId = t.intent.getLongExtra("lessonId", it.lessonId)
            it.lessonType = t.intent.getIntExtra("lessonType", it.lessonType)
        }
    }
}
