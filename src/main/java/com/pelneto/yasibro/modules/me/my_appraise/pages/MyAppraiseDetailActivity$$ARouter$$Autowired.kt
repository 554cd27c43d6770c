package com.pelneto.yasibro.modules.me.my_appraise.pages

import com.alibaba.android.arouter.facade.template.ISyringe
import model.AppraiseOrderParam

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `MyAppraiseDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as MyAppraiseDetailActivity
        substitute.param = substitute.intent.getSerializableExtra("param") as? AppraiseOrderParam ?: substitute.param
    }
}
