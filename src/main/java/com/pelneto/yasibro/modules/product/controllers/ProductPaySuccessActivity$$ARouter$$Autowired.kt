package com.pelneto.yasibro.modules.product.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `ProductPaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ProductPaySuccessActivity
        substitute.itemCatalog = substitute.intent.getIntExtra("itemCatalog", substitute.itemCatalog)
        substitute.orderCode = substitute.intent.getStringExtra("orderCode") ?: substitute.orderCode
        substitute.needAddress = substitute.intent.getBooleanExtra("needAddress", substitute.needAddress)
    }
}
