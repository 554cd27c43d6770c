package com.pelneto.yasibro.modules.me.my_appraise.models

import androidx.annotation.Keep

/**
 * Every field is nullable with a null default, so an absent value stays null.
 */
@Keep
data class MyAppraiseOrderInfoBean(
    var orderCode: String? = null,
    var pictureUrl:String?=null,
    var price:Float? = null,
    var itemName:String?=null,
    var skuName:String?=null,
    var topCatalog:Int?=null,
    // What the appraise screen shows of the order: the course, the check's name, its picture and
    // the teachers to choose from
    var teacherList: ArrayList<MyAppraiseOrderTeacherBean>? = null,
    var chargeCourseName: String? = null,
    var checkName: String? = null,
    var photoUrl: String? = null,
)
