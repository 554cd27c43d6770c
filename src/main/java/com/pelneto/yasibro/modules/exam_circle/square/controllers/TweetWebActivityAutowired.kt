/*
 * ARouter injector that fills TweetWebActivity's tweetId and showCommentDialog from the "id" and
 * "showCommentDialog" intent extras, keeping each field's current value when its extra is missing.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TweetWebActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService:SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than a
        // TweetWebActivity.
        val substitute = `object` as TweetWebActivity
        substitute.tweetId = substitute.intent.getLongExtra("id", substitute.tweetId)
        substitute.showCommentDialog = substitute.intent.getBooleanExtra("showCommentDialog", substitute.showCommentDialog)
    }
}
