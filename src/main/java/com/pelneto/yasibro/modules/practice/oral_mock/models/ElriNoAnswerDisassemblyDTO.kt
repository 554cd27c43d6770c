package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
data class ElriNoAnswerDisassemblyDTO (
    var garroDexId: Int? = null, //口语真题详情id
    var aiOralId: Long? = null, //所属口语真题
    var aiTitle: String? = null, //所属口语题目标题
    var audioUrl: String? = null, //语音
    var availableTimes: Int? = null, //可做次数
    var catalog: Int? = null, //分类
    var createDate: String? = null, //创建时间
    var orderIndex: Int? = null, //提问顺序
    var practiced: Boolean? = null, //是否已练习
    var score: Int? = null, //口语评分
    var seconds: Int? = null, //录音时长（s）
    var status: Int? = null, //提问状态
    var text: String? = null, //文本内容
    var totalNumber: Int? = null, //第几次提问
    var type: Int? = null, //问题类型
    var updateDate: String? = null, //修改时间
    var updateId: String? = null, //修改人ID
    var updateName: String? = null, //修改人名称
) {
}
