/*
 * Shows one reading-practice item as a rounded white card. The ReadingItemViewModel built in
 * initSetup is bound in initBindVM, where its source, title and path streams fill the time, title
 * and subtitle views. The click handler set in initBindView opens the item's record page in
 * FullWebActivity when readingDataVO has status 0, and otherwise shows the unavailable toast.
 */
package app.binders

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyPracticeReadCellBinding
import app.config.AppConfig
import density.dp2px
import style.roundBackground
import app.callback3.ReadingItemViewModel

class ReadPracticeCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<MyPracticeReadCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initSetup; reading it any earlier throws.
     */
    lateinit var vm: ReadingItemViewModel

    override fun initBindVM() {
        // bindData is called before subscribing. Every subscription then goes into
        // compositeDisposable, so a single dispose releases all three.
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
            ReadCellClickListener(
                300L,
                binding.root,
                this@ReadPracticeCell
            )
        )
    }

    class ReadCellClickListener(
        interval: Long,
        private val target: View,
        private val cell: ReadPracticeCell
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)

            // The 300 ms window is measured from AppApplication.lastClickTime, which every
            // debounced click updates. For example, a last click at 5000 and now at 5300 gives
            // 300, which is not over 300, so the tap is ignored.
            val now = System.currentTimeMillis()
            val lastTime = AppApplication.lastClickTime
            // 300ms 内的重复点击忽略（Checkable 的 View 除外）
            if ((now - lastTime) > 300L || target is Checkable) {
                AppApplication.lastClickTime = now

                val dataViewModel = cell.vm
                // A null practice, a null readingDataVO, or any status other than 0 all fall to
                // the toast branch.
                if (dataViewModel.practice != null
                    && dataViewModel.practice?.readingDataVO != null
                    && dataViewModel.practice?.readingDataVO?.status == 0
                ) {
                    // Uses the same record route as listening items; only exerciseIdStr and the
                    // session token vary, and a null id is sent as an empty value.
                    val url =
                        "${AppConfig.baseUrl}ysgapp/record?id=${dataViewModel.practice?.exerciseIdStr ?: ""}&token=${UserSession.token}"
                    ARouter.getInstance()
                        .build("/app/FullWebActivity")
                        .withString("url", url)
                        .navigation()
                } else {
                    ToastUtils.showShort("该题已下架")
                }
            }
        }
    }

    override fun initSetup() {
        vm = ReadingItemViewModel(compositeDisposable)
        // 16 dp is converted to pixels here, so the corner radius scales with screen density.
        binding.root.roundBackground(
            Color.parseColor("#FFFFFF"),
            16f.dp2px()
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0 // Int 默认值定义
    }

}
