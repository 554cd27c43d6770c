package com.pelneto.yasibro.modules.me.my_order.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as OrderDetailActivity
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
    }
}
