package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType

/**
 * Fills the screen's @Autowired fields from the route's extras (ARouter looks this class up by
 * name); an absent extra leaves the field as it is.
 */
class `CheckAnswerActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as CheckAnswerActivity
        substitute.writtenMemoryType = substitute.intent.getSerializableExtra("writtenMemoryType") as WrittenMemoryType? ?: substitute.writtenMemoryType
        substitute.writtenMemoryPartType = substitute.intent.getSerializableExtra("writtenMemoryPartType") as WrittenMemoryPartType? ?: substitute.writtenMemoryPartType
    }
}
