package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @param teacherId 讲课老师的id
 * @param courseDetailId 课程详情id
 * @param courseType 课程类型
 * @param courseBeginTime 课程开始时间
 * @param courseEndTime 课程结束时间
 * @param lessonStatus 课程状态
 * @param chargeCourseId 计费课程id
 * @param chargeCourseName 计费课程名称
 * @param sort 课程顺序
 * @param teacherName 讲课老师名称
 * @param courseId 所属主课程id
 * @param teacherAvatar 讲课老师头像
 * @param sectionName 节次名称
 * @param playbackType 播放类型
 * @param isWatch 是否要展示观看回放
 * @param playbackContent 回放内容
 * @param allowTrial 是否可试看
 * @param playType 视频类型
 * @param courseHours 课程课时
 * @param customPosition （自定义字段，不用解析）此节课在所有课程中的真正位置
 * @param customIsExpired （自定义字段，不用解析）此节课是否过期
 */
@Keep
data class PayedLessonDetailCurriculumItemBean(
    var allowTrial: Int? = null,
    var chargeCourseId: Int? = null,
    var chargeCourseName: String? = null,
    var courseBeginTime: String? = null,
    var courseDetailId: Int? = null,
    var courseEndTime: String? = null,
    var courseHours: Int? = null,
    var courseId: Int? = null,
    var courseType: Int? = null,
    var isWatch: Boolean? = null,
    var lessonStatus: Int? = null,
    var playType: Int? = null,
    var playbackContent: String? = null,
    var playbackType: Int? = null,
    var sectionName: String? = null,
    var sort: Int? = null,
    var teacherAvatar: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var customPosition: Int? = null,
    var customIsExpired: Boolean? = null,

    ) : Serializable {
}
