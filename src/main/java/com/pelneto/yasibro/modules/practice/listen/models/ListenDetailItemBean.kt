/*
 * One transcript segment with its time range and text in both languages.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * Every property is nullable and defaults to null.
 */
@Keep
data class ListenDetailItemBean(
    var startTime:Long?=null,//听力开始时间
    var endTime:Long?=null,//听力结束时间
    var englishDetail:String?=null,//英文听力文稿
    var translateDetail:String?=null,// 中文听力文稿
):BaseBean()
