package com.pelneto.yasibro.modules.practice.ai.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by name). */
class `GarroDexActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as GarroDexActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.pageTitle = substitute.intent.extras?.getString("title", substitute.pageTitle) ?: substitute.pageTitle
    }
}
