package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

//老师信息卡
@Keep
data class TeacherInfoCard(
    var qrCodeUrl: String? = null,//小程序太阳码
    var teacherAvatar: String? = null,
    var teacherDesc: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,

    var customDate: String? = null,//特估课日期
    var customLessonName: String? = null//特估课名称
):BaseBean()
