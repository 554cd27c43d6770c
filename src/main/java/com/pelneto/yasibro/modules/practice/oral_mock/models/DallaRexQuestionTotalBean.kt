/*
 * Holds one oral mock paper's data: questions for parts one and three as lists and part two as a
 * single question, their totals, the report score and time, and the unfinished part and question.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class DallaRexQuestionTotalBean(
    var oralOne:ArrayList<DallaRexQuestionBean>? =null,
    var oralOneTotal:Int?=null,
    var oralPaperId:String?=null,
    var oralThree:ArrayList<DallaRexQuestionBean>?=null ,
    var oralThreeTotal:Int? =null,
    var oralTwo:DallaRexQuestionBean? =null,
    var questionNums:Int? =null,
    var reportId:Int?=null,
    var reportScore:Float?=null ,
    var spendTime:Int?=null,
    var unfinshPart:Int? =null,
    var unfinshQuestionId:String?=null,
    var userOralRevieScoreVO:DallaRexRecordStateBean?=null,
    var questionVoList:ArrayList<DallaRexQuestionBean>?=null
)
