package com.pelneto.yasibro.modules.practice.forecast.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastType

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `ForecastListActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ForecastListActivity
        substitute.type = substitute.intent.getSerializableExtra("type") as ForecastType? ?: substitute.type
    }
}
