/*
 * Shows one coupon and lets the user act on an unused one. initSetup creates the
 * CouponItemViewModel and styles the price box, type label and use button. initBindVM then loads
 * the coupon and binds the view model's streams to the background, texts, cover image and cover
 * visibility. vm.state is observed twice, once by a when block and once through
 * CouponStateConsumer. A debounced tap on the use button, for a coupon whose customStateType is
 * notUse, sends a getShowSwitch request for its catalog and hands the result to ActionConsumer.
 */
package app.ui.coupon

import android.content.Context
import utils.load
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.coupon.CouponItemViewModel
import app.consumers2.ActionConsumer
import app.net.RetrofitClient
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.MyCouponItemCellBinding
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState
import ui.base.BaseCell
import style.setRoundDrawableBackground
import style.setRoundDrawableBackgroundColor
import unnamed.MessageBuilder
import utils.DensityUtils2

class MyCouponView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCell<MyCouponItemCellBinding>(context, null, defStyleAttr) {
    /** Maps a CouponState's ordinal to the case CouponStateConsumer draws: 1 notUse, 2 used, 3 past. */
    object CouponStateMap {
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$me$my_coupon$models$CouponState`: IntArray =
            IntArray(CouponState.values().size).also {
                it[CouponState.notUse.ordinal] = 1
                it[CouponState.used.ordinal] = 2
                it[CouponState.past.ordinal] = 3
            }
    }

    lateinit var vm: CouponItemViewModel

    override fun initSetup() {
        vm = CouponItemViewModel(compositeDisposable)

        binding.priceConstraintLayout.setRoundDrawableBackgroundColor(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(12.0f)
        )
        // The fill color has alpha 00, so it is fully transparent.
        binding.typeTextView.setRoundDrawableBackground(
            Color.parseColor("#00B5B6BA"),
            DensityUtils2.dp2px(10.0f),
            DensityUtils2.dp2px(1.0f),
            Color.parseColor("#B5B6BA")
        )
        binding.useTextView.setRoundDrawableBackgroundColor(
            Color.parseColor("#FFC64F"),
            DensityUtils2.dp2px(12.0f)
        )
    }

    override fun initBindVM() {
        vm.refreshCoupon()

        compositeDisposable.add(
            vm.state.subscribe {
                // The else branch leaves the current background unchanged for any other state.
                when (it) {
                    CouponState.notUse -> {
                        binding.topConstraintLayout.setBackgroundResource(R.mipmap.ic_coupon_not_use)
                    }
                    CouponState.used -> {
                        binding.topConstraintLayout.setBackgroundResource(R.mipmap.ic_coupon_used)
                    }
                    CouponState.past -> {
                        binding.topConstraintLayout.setBackgroundResource(R.mipmap.ic_coupon_past)
                    }
                    else -> {

                    }
                }
            }
        )
        // This is a second subscriber on vm.state, built with this cell, so each state change is
        // handled both by the when block above and by CouponStateConsumer.
        compositeDisposable.add(vm.state.subscribe(CouponStateConsumer(this, 0)))

        compositeDisposable.add(
            vm.description.subscribe {
                binding.priceTextView.text = it
            }
        )

        compositeDisposable.add(
            vm.value.subscribe {
                binding.useHitTextView.text = it
            }
        )

        compositeDisposable.add(
            vm.cover.subscribe {
                binding.picImageView.load(it)
            }
        )

        compositeDisposable.add(
            vm.hasCover.subscribe {
                // GONE, unlike INVISIBLE, also frees the image's layout space when there is no
                // cover.
                if (it) {
                    binding.picImageView.visibility = View.VISIBLE
                } else {
                    binding.picImageView.visibility = View.GONE
                }
            }
        )

        compositeDisposable.add(
            vm.couponName.subscribe {
                binding.titleTextView.text = it
            }
        )

        compositeDisposable.add(
            vm.applyItemText.subscribe {
                binding.descTextView.text = it
            }
        )

        compositeDisposable.add(
            vm.couponTypeText.subscribe {
                binding.categoryTextView.text = it
            }
        )

        compositeDisposable.add(
            vm.validityText.subscribe {
                binding.usefulTimeTextView.text = it
            }
        )
    }

    override fun initBindView() {
        val useTextView = binding.useTextView
        useTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A tap within 300 ms of the last accepted tap recorded in
            // AppApplication.lastClickTime is ignored, unless the view is Checkable.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || useTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null bean fails this check, so no request is sent; used and past coupons also
                // do nothing beyond updating lastClickTime.
                if (vm.bean?.customStateType == CouponState.notUse) {
                    // -1 is sent when couponCatalog is null.
                    val catalog = vm.bean?.couponCatalog ?: -1
                    // The getShowSwitch call is wrapped by MessageBuilder.transform and subscribed
                    // with ActionConsumer(vm, 21) as its receiver; the string arguments pass
                    // through as given.
                    val disposable = MessageBuilder.subscribe(
                        false,
                        1,
                        MessageBuilder.transform(
                            RetrofitClient.api.getShowSwitch(catalog),
                            "RetrofitClient.api.getCo\u2026edulersUnPackTransform())"
                        ),
                        ActionConsumer(vm, 21),
                        "AppApiWork.getCouponSwit\u2026  }, ExceptionConsumer())"
                    )
                    // The returned disposable joins vm.compositeDisposable, so it is cleared
                    // together with the view model's other subscriptions.
                    vm.compositeDisposable.add(disposable)
                }
            }
        }
    }
}
