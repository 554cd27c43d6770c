package com.pelneto.yasibro.modules.exam_circle.square.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `TweetVideoDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as TweetVideoDetailActivity
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
    }
}
