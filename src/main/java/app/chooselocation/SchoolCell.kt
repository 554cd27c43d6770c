/*
 * Shows one school name in a city's expanded list. A debounced tap publishes the tapped school,
 * paired with the current WelneRaHolder.location, on AppNotificationManager.schoolSelectedSubject.
 * setData must run first, because a tap while school is null publishes nothing.
 */
package app.chooselocation

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ChooseLocationCellBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import account.AppNotificationManager
import app.welnera.WelneRaHolder
import ui.base.BaseCell

/**
 * 学校项组件
 * 展示级联列表中的独立学校项
 */
class SchoolCell(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<ChooseLocationCellBinding>(context, attr, defStyleAttr) {
    /**
     * 当前学校数据模型
     */
    var school: ExamSchoolBean? = null

    override fun initBindVM() {}

    override fun initSetup() {}

    /**
     * 绑定视图事件
     * 功能： 处理整个学校项的点击事件，通过防抖逻辑发布学校选择事件
     */
    override fun initBindView() {
        // 学校项（root布局）点击事件
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            // Shares the 300 ms window in AppApplication.lastClickTime with the city-row taps.
            // Checkable views bypass it.
            if (currentTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Nothing is published until setData has stored a school.
                school?.let {
                    // Pairs the current WelneRaHolder.location with the tapped school.
                    AppNotificationManager.schoolSelectedSubject.onNext(Pair(WelneRaHolder.location, it))
                }
            }
        }
    }

    /**
     * 设置学校数据
     */
    fun setData(bean: ExamSchoolBean) {
        // The stored bean is the value that later taps publish.
        this.school = bean // 保存当前学校数据

        // 1. 设置学校名称
        binding.titleTextView.text = bean.placeName ?: ""
    }

}
