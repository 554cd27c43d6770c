package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `DradeZoDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as DradeZoDetailActivity
        substitute.bean = substitute.intent.getSerializableExtra("bean") as DradeZoBean? ?: substitute.bean
        substitute.isFromPublish = substitute.intent.getBooleanExtra("isFromPublish", substitute.isFromPublish)
    }
}
