package com.pelneto.yasibro.modules.me.user_grade.models

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * Every field defaults to null, so code reading this bean must handle any field being absent.
 */
@Keep
data class UserGradeTaskBean(
    var completedQuantity: Int? = null,
    //完成总次数
    var quantity: Int? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null,
    var remark: String? = null,
    var taskAvatar: String? = null,
    //taskGroup
    var taskGroup: Int? = null,
    //任务ID
    var taskId: Int? = null,
    //任务阶段
    var taskLevel: Int? = null,
    //任务类型
    var taskType: Int? = null,
    //用户id
    var userId: String? = null,
    //自定义等级
    var customGrade: Int? = null
) : BaseBean() {
    // Task name and its points, read by UserGradeActivity's login-days block.
    var name: String? = null
    var score: Int? = null
}
