/*
 * Copies four route extras into ReadDetailActivity: the subject id as a long, its log id as a
 * string, the question type as a serialized PracticePaperQuestionType, and the custom sub-type as
 * an int.
 */
package com.pelneto.yasibro.modules.practice.read.controllers

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType

/**
 * 从 Intent 中注入 ReadDetailActivity 的 @Autowired 字段；缺少的参数保留字段当前值
 */
class `ReadDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ReadDetailActivity
        val intent = substitute.intent
        // The id must be put as a long. An int extra under "subjectId" is not widened, and the
        // current value stays.
        substitute.subjectId = intent.getLongExtra("subjectId", substitute.subjectId)
        substitute.subjectIdForLog = intent.getStringExtra("subjectIdForLog") ?: substitute.subjectIdForLog
        substitute.type = intent.getSerializableExtra("type") as PracticePaperQuestionType? ?: substitute.type
        // The int is stored as given, with no range check, so the sender decides which sub-type
        // codes are valid.
        substitute.customQuestionSubType = intent.getIntExtra("customQuestionSubType", substitute.customQuestionSubType)
    }
}
