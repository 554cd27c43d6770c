/*
 * Shows one VIP card and lets the user redeem it. initSetup must run first, because it creates the
 * VipCardViewModel that initBindVM and initBindView read. initBindVM refreshes the model and binds
 * its name, validity and status streams to the title, the time text and the background, adding
 * every subscription to compositeDisposable. A debounced tap on the use button opens a
 * confirmation dialog only while the status is notUse.
 */
package app.ui.coupon

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.Checkable
import app.coupon.EmptyAction
import app.coupon.UseVipCardAction
import app.coupon.VipCardViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ConvertCardItemCellBinding
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardState
import dialog.ConfirmDialogFragment
import ui.base.BaseCell
import style.setRoundDrawableBackgroundColor
import utils.DensityUtils2

class ConvertCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCell<ConvertCardItemCellBinding>(context, attr, defStyleAttr) {
    /**
     * This is lateinit, so reading it before initSetup assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: VipCardViewModel

    override fun initSetup() {
        vm = VipCardViewModel(compositeDisposable)
        binding.useTextView.setRoundDrawableBackgroundColor(
            Color.parseColor("#FFAA15"),
            DensityUtils2.dp2px(12.0f)
        )
    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(
            vm.name.subscribe { binding.titleTextView.text = it }
        )

        compositeDisposable.add(
            vm.validity.subscribe { binding.timeTextView.text = it }
        )

        compositeDisposable.add(
            vm.status.subscribe {
                // A status that matches none of the three VIPCardState values leaves the previous
                // background in place.
                when (it) {
                    VIPCardState.used.value -> {
                        binding.root.setBackgroundResource(R.mipmap.background_vip_using)
                    }

                    VIPCardState.notUse.value -> {
                        binding.root.setBackgroundResource(R.mipmap.background_vip)
                    }

                    VIPCardState.past.value -> {
                        binding.root.setBackgroundResource(R.mipmap.background_vip_expired)
                    }
                }
            }
        )
    }

    override fun initBindView() {
        val useTextView = binding.useTextView
        useTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is a shared field on AppApplication. With it at 1000, a tap at 1250
            // gives 250, which is not above 300, so the tap is dropped without updating the field;
            // a tap at 1301 passes. A Checkable view skips the time check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || useTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // status holds the raw value, hence the comparison with notUse.value; taps on used
                // or past cards only update lastClickTime.
                if (vm.status.value == VIPCardState.notUse.value) {
                    ConfirmDialogFragment.show(
                        "\u63d0\u793a",
                        SpannableStringBuilder("\u786e\u8ba4\u8981\u4f7f\u7528\u4f1a\u5458\u5151\u6362\u5361\u5417\uff1f\n\u6210\u529f\u6fc0\u6d3b\u540e\u4f1a\u5458\u6743\u76ca\u5c06\u7acb\u5373\u5f00\u901a"),
                        "\u53d6\u6d88",
                        "\u786e\u5b9a",
                        EmptyAction,
                        UseVipCardAction(vm)
                    )
                }
            }
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val initialValue = 0
    }
}
