package com.pelneto.yasibro.modules.exam_circle.memory.models

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * 经验试卷详情（全部部分）
 */
@Keep
data class PaperMemoryBean(
    var auralImages: ArrayList<String>? = null,
    var auralPart: String? = null,
    var avaterList: ArrayList<String>? = null,
    var avaterTotal: Int? = null,
    var collectedCount: String? = null,
    var commentCount: String? = null,
    var createDate: String? = null,
    var examDate: String? = null,
    var examPlace: String? = null,
    var examPlaceId: Int? = null,
    var examScene: String? = null,
    var examType: Int? = null,
    var extras: String? = null,
    var ifOldFlag: Boolean? = null,
    var isCollected: Boolean? = null,
    var isPraised: Boolean? = null,
    var memoryId: Long? = null,
    var office: Boolean? = null,
    var passageList: ArrayList<ExamPartDetail>? = null,
    var praisedCount: String? = null,
    var predictExpHitExamPicUrl: String? = null,
    var readImages: ArrayList<String>? = null,
    var readPart: String? = null,
    var sectionList: ArrayList<ExamPartDetail>? = null,
    var taskList: ArrayList<ExamPartDetail>? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var writeImages: ArrayList<String>? = null,
    var writePart: String? = null,
    var shareCount: Int? = null,
    var ifTop: Boolean? = null,
    ) : BaseBean()
