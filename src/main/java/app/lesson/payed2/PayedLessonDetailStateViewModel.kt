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
