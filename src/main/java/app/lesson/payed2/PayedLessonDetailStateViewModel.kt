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
    val title = jo.a_2.b<String?>("")

    /**
     * 拓展标题
     */
    val subtitle = jo.a_2.b<String?>("")

    /**
     * 课程描述
     */
    val description = jo.a_2.b<String?>("")

    /**
     * 是否显示播放器
     */
    val showPlayer = jo.a_2.b<Boolean?>(true)

    /**
     * 最大卡片显示数目
     */
    val maxCount = jo.a_2.b(5)

    /**
     * 加入按钮文字
     */
    val joinText = jo.a_2.b<String?>("")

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
