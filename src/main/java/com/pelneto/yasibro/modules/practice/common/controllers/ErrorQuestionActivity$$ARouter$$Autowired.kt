package com.pelneto.yasibro.modules.practice.common.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType

/**
 * 从 Intent 中注入 ErrorQuestionActivity 的 @Autowired 字段（路由参数 "type"）
 */
class `ErrorQuestionActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ErrorQuestionActivity
        // A missing extra keeps the field's current value.
        substitute.practiceType = substitute.intent.getSerializableExtra("type") as PracticeValueType? ?: substitute.practiceType
    }
}
