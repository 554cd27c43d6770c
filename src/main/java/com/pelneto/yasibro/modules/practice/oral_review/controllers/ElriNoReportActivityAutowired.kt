package com.pelneto.yasibro.modules.practice.oral_review.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by name). */
class `ElriNoReportActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ElriNoReportActivity
        substitute.reportId = substitute.intent.getIntExtra("reportId", substitute.reportId)
    }
}
