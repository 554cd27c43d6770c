package com.pelneto.yasibro.modules.practice.dradezo.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class DradeZoProBean(
    var code:String?= null,//string	唯一编号
    var experienceType:Integer?= null,
    var ifNew:Integer?= null,
    //integer	是否新题（0：否1：是）
    var relatedQuestion:String?= null,
    //string	相关题目
    var retestRecordList: ArrayList<String>?= null,

    var retestTotalCount:Integer?= null,
    //integer	总复测次数
    var title:String?= null
    //string	名字
)
