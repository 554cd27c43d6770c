package com.pelneto.yasibro.modules.vip_right.oral_video.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `BelleDorDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as BelleDorDetailActivity
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)
        substitute.catalog = substitute.intent.getSerializableExtra("catalog") as OralTopCatalog? ?: substitute.catalog
        substitute.sortType = substitute.intent.getSerializableExtra("sortType") as BelleDorSortType? ?: substitute.sortType
    }
}
