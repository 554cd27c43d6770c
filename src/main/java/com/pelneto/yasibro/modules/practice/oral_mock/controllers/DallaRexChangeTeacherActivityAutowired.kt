package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by name). */
class `DallaRexChangeTeacherActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as DallaRexChangeTeacherActivity
        substitute.catalog = substitute.intent.getIntExtra("catalog", substitute.catalog)
    }
}
