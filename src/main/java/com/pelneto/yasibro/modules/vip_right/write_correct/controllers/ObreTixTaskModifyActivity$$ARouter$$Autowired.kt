package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `ObreTixTaskModifyActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ObreTixTaskModifyActivity
        substitute.correctingId = substitute.intent.getLongExtra("correctingId", substitute.correctingId)
    }
}
