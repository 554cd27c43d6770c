package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep

@Keep
enum class AdvertPageRegion(val value: Int) {
    appLaunch(0),//启动弹出广告
    writeMain(3),//写作首页
    velviViaList(4),//口语预测列表页
    oralMain(5),//口语首页
    mainTab(9),//首页弹出广告
    lessonTab(17),//课程首页
    galnoVelTab(18),//邑试圈首页
    recommendLesson(19),//课程推荐横幅
    memoryCheckAnwer(22),//口语预测-查看答案页面内广告位
    oralAIPractice(25),//口语AI练习
    myVip(102),//我的-会员卡
    homeHot(105),//首页精选-顶部轮播
    velviViaPublish(106),//口语预测发布-顶部轮播
    commonUse(107)//写作/口语首页-轮播图
}
