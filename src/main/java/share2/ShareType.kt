package share2

/**
 * code is sent as subjectType when fetching a share URL; none makes share() stop early.
 */
enum class ShareType(val code:Int) {
    zalbeLio(1),
    synoLor(2),//专题
    tweet(3),//动态
    paperMemory(4),//笔试回忆
    velviVia(5),//面试回忆
    elriNo(6),//面试复盘
    oralRecord(7),//模拟面试记录
    publicLessonDetail(8),//公开课详情
    lessonLive(9),//直播
    dallaRex(10),//模面
    zalbeLioQuestion(12),//问题
    none(-1),//不做分享
}
