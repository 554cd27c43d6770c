package com.pelneto.yasibro.modules.practice.listen.views

import androidx.annotation.Keep

//提交成功了
@Keep
data class QuestionsSubmitSuccessBean(
    var id: String?
) {
}
