package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

@Keep
data class AudioBean(
    var url: String,//听力音频
    var sourceUnique:String,//资源唯一id
    var content: String,//中文文本（可能为空）
    var englishContent: String,//英文文本
    var isShowContent: Boolean,//控制显示中英文
    var duraion:Int,//听力播放时长
)
