package com.pelneto.yasibro.modules.product.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.product.models.ProductCatalogType

// ARouter finds this class by its name, "<target class>$$ARouter$$Autowired": it fills the screen's @Autowired fields
// from the route's extras, each keeping its current value when the extra is absent.
class `ProductMainActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ProductMainActivity
        substitute.catalogType = substitute.intent.getSerializableExtra("type") as ProductCatalogType? ?: substitute.catalogType
        substitute.itemCode = substitute.intent.getStringExtra("itemCode") ?: substitute.itemCode
        substitute.enterFrom = substitute.intent.getStringExtra("enterFrom") ?: substitute.enterFrom
        substitute.salespersonId = substitute.intent.getIntExtra("salespersonId", substitute.salespersonId)
    }
}
