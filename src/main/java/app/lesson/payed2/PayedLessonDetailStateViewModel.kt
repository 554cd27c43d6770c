/*
 * Holds the state of a paid course's status and appraise screens as subjects plus plain fields,
 * with no loading logic of its own, so other code fills them. Several subjects can be reached
 * under second names: hasComment, score and content are the same objects as hasAppraise, userScore
 * and userContent, and desc returns description. A value pushed through either name therefore
 * reaches every observer of both.
 */
package app.lesson.payed2

import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean
import ui.base.BaseViewModel

/**
 * 课程状态界面：以下简称状态界面
 */
class PayedLessonDetailStateViewModel : BaseViewModel() {

    /**
     * 标题
     */
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 拓展标题
     */
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 课程描述
     */
    val description = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 是否显示播放器
     */
    val showPlayer = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Boolean?>(true)

    /**
     * 最大卡片显示数目
     */
    val maxCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(5)

    /**
     * 加入按钮文字
     */
    val joinText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 封面、用户已有的评分与评价内容、是否已评价（评价界面）
     */
    val pic = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /**
     * Defaults before any comment data arrives are score 0, empty content and not yet appraised.
     */
    val userScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val userContent = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val hasAppraise = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // the same subjects under the names the comment request's consumer fills (CallbackDispatcher2)
    @JvmField val hasComment = hasAppraise
    @JvmField val score = userScore
    @JvmField val content = userContent

    // description under the name the appraise screen reads
    val desc get() = description

    /**
     * 课程数据实体类对象
     */
    var detailBean: PayedLessonDetailBean? = null

    /**
     * 每页数量
     */
    var pageSize = 5

    /**
     * 备注
     */
    var remark = ""

}
