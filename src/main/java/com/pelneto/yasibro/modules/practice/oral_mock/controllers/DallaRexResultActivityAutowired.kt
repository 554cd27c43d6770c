package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by name). */
class `DallaRexResultActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as DallaRexResultActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.oralPaperId = substitute.intent.getIntExtra("oralPaperId", substitute.oralPaperId)
        substitute.hiddenStateButton = substitute.intent.getBooleanExtra("hiddenStateButton", substitute.hiddenStateButton)
    }
}
