/*
 * Shows one listening-practice item as a rounded white card. initSetup creates a
 * ListeningItemViewModel on the cell's compositeDisposable. initBindVM has it bind its data and
 * feeds three of its text streams into the time, title and subtitle views. initBindView installs a
 * click handler that opens the item's record page in FullWebActivity when the item is still
 * available.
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
import com.pelneto.yasibro.databinding.MyPracticeListenCellBinding
import app.config.AppConfig
import density.dp2px
import style.roundBackground
import app.callback3.ListeningItemViewModel

class ListenPracticeCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<MyPracticeListenCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned in initSetup; initBindVM and the click handler both read it, and any read before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var vm: ListeningItemViewModel

    override fun initBindVM() {
        // Each subscription below is added to compositeDisposable, so disposing that container
        // stops all three view updates.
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
            ListenCellClickListener(
                300L,
                binding.root,
                this@ListenPracticeCell
            )
        )
    }

    class ListenCellClickListener(
        interval: Long,
        private val target: View,
        private val cell: ListenPracticeCell
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)

            // lastClickTime is stored on AppApplication, so the 300 ms window is shared with every
            // other listener that uses it. With a last click at 1000 ms, a tap at 1250 is dropped
            // (250 is not over 300) and a tap at 1301 goes through.
            val now = System.currentTimeMillis()
            val lastTime = AppApplication.lastClickTime
            // 300ms 内的重复点击忽略（Checkable 的 View 除外）
            if ((now - lastTime) > 300L || target is Checkable) {
                AppApplication.lastClickTime = now

                val dataViewModel = cell.vm
                // The page opens only when practice and its listeningDataVO are both present and
                // status is 0. A null at either level, or any other status, shows the unavailable
                // toast.
                if (dataViewModel.practice != null
                    && dataViewModel.practice?.listeningDataVO != null
                    && dataViewModel.practice?.listeningDataVO?.status == 0
                ) {
                    // A missing exerciseIdStr leaves id empty. For example, exerciseIdStr "42"
                    // gives baseUrl + "ysgapp/record?id=42&token=" followed by the session token.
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
        vm = ListeningItemViewModel(compositeDisposable)
        binding.root.roundBackground(
            Color.parseColor("#FFFFFF"),
            16f.dp2px()
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0 // Int 默认值定义
    }

}
