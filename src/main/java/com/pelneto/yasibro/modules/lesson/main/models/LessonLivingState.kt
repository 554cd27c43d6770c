package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

@Keep
enum class LessonLivingState {
    unstart,//未开始或回播
    living,//直播中
    end,//已结束
    recording,//回播中
    playback //直播回看中
}
