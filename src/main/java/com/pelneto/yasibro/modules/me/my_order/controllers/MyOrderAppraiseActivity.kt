/*
 * Lets the user rate and comment on one order. The order arrives as an injected extra and is
 * copied into the OrderViewModel. Its picture, name and spec text are pushed into view-model
 * streams, and initListener subscribes to those streams for display. Typing keeps
 * viewModel.keyword current. The submit button hands off to SubmitClickListener, which reads the
 * keyword and the order from this activity's viewModel.
 */
package com.pelneto.yasibro.modules.me.my_order.controllers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMyOrderAppraiseBinding
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import app.consumers2.ActionConsumer
import app.order2.OrderViewModel
import ui.base.BaseActivity
import app.coupon.card.UiUpdateConsumer
import utils.DensityUtils2
import app.me.relation.DispatchConsumer
import io.reactivex.rxjava3.subjects.PublishSubject
import rating.RatingListener
import app.ui.dispatch2.ResultDispatcher
import style.ViewStyler
import unnamed.TextHelper

/**
 * 订单评价
 */
@Route(path = "/app/MyOrderAppraiseActivity")
class MyOrderAppraiseActivity : BaseActivity<ActivityMyOrderAppraiseBinding>() {
    companion object {
        @JvmField val orderSubject: PublishSubject<OrderBean> = PublishSubject.create()
    }

    /**
     * Left public so SubmitClickListener can read the typed text and the order from it.
     */
    val viewModel by viewModels<OrderViewModel>()

    @JvmField
    @Autowired
    var orderBean = OrderBean()

    override fun initData() {
        binding.baseNavigationView.setTitle("评价")
        ViewStyler
            .applyStyle(binding.editText, Color.parseColor("#F6F6F7"), DensityUtils2.dp2px(16.0f), 0, 0)
        val order = orderBean
        viewModel.order = order
        // Null fields become empty strings, so subscribers always receive a non-null value.
        viewModel.pic.onNext(order.img ?: "")
        viewModel.title.onNext(order.itemName ?: "")
        TextHelper.emitWithPrefix("规格：", order.skuDescStr ?: "", viewModel.desc)
    }

    override fun initView() {
        binding.simpleRatingBar.setOnRatingChangeListener(RatingListener(this, 23))
        binding.editText.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Stored on every edit so the submit handler can check it for blank text.
                    viewModel.keyword = p0.toString()
                }

            })
        }


        binding.submitTextView.setOnClickListener(
            SubmitClickListener(
                300L,
                binding.submitTextView,
                this
            )
        )

    }

    override fun initListener() {
        // Each subscription goes into compositeDisposable so they can all be cleared together.
        compositeDisposable.add(viewModel.finish.subscribe(UiUpdateConsumer(this, 11)))

        compositeDisposable.add(viewModel.pic
            .subscribe(DispatchConsumer(this, 17)))

        compositeDisposable.add(viewModel.title.subscribe(ResultDispatcher(this, 19)))
        compositeDisposable.add(viewModel.desc.subscribe(ActionConsumer(this, 28)))
    }
}
