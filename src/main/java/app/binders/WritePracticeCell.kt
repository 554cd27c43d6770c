/*
 * Shows one writing-practice item as a rounded white card. initSetup builds a WritingItemViewModel
 * on the cell's compositeDisposable, and initBindVM binds it and fills the time, title and
 * subtitle views from its streams. initBindView sets a debounced card click. When writingDataVO
 * has status 0, that click hands a WriteDetailRoute for the item's subjectId to
 * UserSession.requireLogin.
 */
package app.binders

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyPracticeWriteCellBinding
import density.dp2px
import style.roundBackground
import app.navigation.WriteDetailRoute
import app.callback3.WritingItemViewModel

class WritePracticeCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<MyPracticeWriteCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Created in initSetup; initBindVM and the click handler both read it, so that call must come
     * first.
     */
    lateinit var vm: WritingItemViewModel

    override fun initBindVM() {
        // bindData runs before the three subscriptions. All three go into compositeDisposable, so
        // disposing it stops every text update.
        vm.bindData()

        val timeDisposable = vm.sourceText.subscribe {
            binding.timeTextView.text = it
        }
        compositeDisposable.add(timeDisposable)

        val titleDisposable = vm.titleText.subscribe {
            binding.titleTextView.text = it
        }
        compositeDisposable.add(titleDisposable)

        val subTitleDisposable = vm.pathText.subscribe {
            binding.subTitleTextView.text = it
        }
        compositeDisposable.add(subTitleDisposable)
    }

    override fun initBindView() {
        binding.root.setOnClickListener(
            WriteCellClickListener(
                300L,
                binding.root,
                this@WritePracticeCell
            )
        )
    }

    class WriteCellClickListener(
        interval: Long,
        private val target: View,
        private val cell: WritePracticeCell
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)

            val now = System.currentTimeMillis()
            // lastClickTime is app-wide state on AppApplication, so a tap here within 300 ms of
            // any other debounced tap is dropped.
            val lastTime = AppApplication.lastClickTime
            // 300ms 内的重复点击忽略（Checkable 的 View 除外）
            if ((now - lastTime) > 300L || target is Checkable) {
                AppApplication.lastClickTime = now

                val dataViewModel = cell.vm
                // A null practice, a null writingDataVO, or a status other than 0 shows the
                // unavailable toast.
                if (dataViewModel.practice != null
                    && dataViewModel.practice?.writingDataVO != null
                    && dataViewModel.practice?.writingDataVO?.status == 0
                ) {
                    dataViewModel.practice?.writingDataVO?.apply {
                        // If subjectId is null, the item passes the status check but nothing
                        // happens and no toast is shown.
                        subjectId?.let {
                            UserSession.requireLogin(WriteDetailRoute(it))
                        }
                    }
                } else {
                    ToastUtils.showShort("该题已下架")
                }
            }
        }
    }

    override fun initSetup() {
        vm = WritingItemViewModel(compositeDisposable)
        // Gives the card an opaque white fill with a 16 dp corner radius converted to pixels.
        binding.root.roundBackground(
            Color.parseColor("#FFFFFF"),
            16f.dp2px()
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0 // Int 默认值定义
    }

}
