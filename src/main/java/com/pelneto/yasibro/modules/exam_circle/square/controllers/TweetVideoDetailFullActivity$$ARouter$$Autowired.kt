/*
 * Fills the routed activity's fields from its launch intent: it looks up the router's
 * SerializationService, then copies the "id" and "showCommentDialog" extras into tweetId and
 * showCommentDialog.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `TweetVideoDetailFullActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as TweetVideoDetailFullActivity
    // Each field's current value is the fallback, so a missing extra keeps 0 or false.
    substitute.tweetId = target.getIntent().getLongExtra("id",
        substitute.tweetId)
    substitute.showCommentDialog = target.getIntent().getBooleanExtra("showCommentDialog",
        substitute.showCommentDialog)
  }
}
