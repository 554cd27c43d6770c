package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `DallaRexUserInfoActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as DallaRexUserInfoActivity
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
    }
}
