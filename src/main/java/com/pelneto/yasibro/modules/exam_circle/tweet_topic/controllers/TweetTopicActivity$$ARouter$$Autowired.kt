/*
 * Sets TweetTopicActivity.columnId from the int "columnId" extra of its launching intent; with no
 * such extra the field keeps its value.
 */
package com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.callbacks.Router

/** Injects the @Autowired fields of TweetTopicActivity from its launching intent. */
class `TweetTopicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance()
            .navigation(SerializationService::class.java)
        // The cast fails with ClassCastException if inject is called with any other type of
        // target.
        val substitute = target as TweetTopicActivity
        substitute.columnId = substitute.intent.getIntExtra("columnId", substitute.columnId)
    }
}
