package com.pelneto.yasibro.modules.product.study_card.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `StudyCardChooseActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as StudyCardChooseActivity
        substitute.itemId = substitute.intent.getStringExtra("itemId") ?: substitute.itemId
    }
}
