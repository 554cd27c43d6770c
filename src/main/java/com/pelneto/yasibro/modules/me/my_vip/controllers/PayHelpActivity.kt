/*
 * Shows a help screen with a list of common questions and three text links, each of which opens
 * FullWebActivity with a url. initView sets the title and wires the list's layout manager, spacing
 * decoration and adapter, then asks the view model to fetch the questions. initObserver subscribes
 * to vm.commonQuestion and redraws the whole list on each emission, keeping the subscription in
 * compositeDisposable. The adapter holds no list of its own and reads the stream's current value
 * for both count and binding. All three links share the app-wide AppApplication.lastClickTime, so
 * they guard against rapid taps together.
 */
package com.pelneto.yasibro.modules.me.my_vip.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityPayHelpBinding
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager

import ui.base.BaseActivity
import ui.base.BaseAdapter
import config.UrlConfig
import util.DensityUtils
import viewmodel.PayHelpViewModel
import views.CommonQuestionItemView

@Route(path = "/app/PayHelpActivity")
class PayHelpActivity : BaseActivity<ActivityPayHelpBinding>() {

    // VM
    val vm : PayHelpViewModel by viewModels { defaultViewModelProviderFactory }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Every row gets a 14dp bottom offset and the last row gets 100dp instead, so with 5 items
         * position 4 gets 100dp. With no adapter the count is taken as 0, the last index becomes
         * -1, and no row matches.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DensityUtils.dp2px(14f)

            // 最后一项留出更大的底部间距
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils.dp2px(100f)
            }
        }

    }

    inner class CommonQuestionAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Count and binding both read the current list value, so the list must only change
            // before the notify in initObserver.
            return vm.commonQuestion.value.size
        }
        /**
         * Each row is a new CommonQuestionItemView, and onBindViewHolder casts itemView back to
         * that type, so the two must change together.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {

            return BaseAdapter.ViewHolder(CommonQuestionItemView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as CommonQuestionItemView).setData(vm.commonQuestion.value[position])
        }
    }

    override fun initView() {
        binding.baseNavigationView.setTitle("帮助中心")

        with(binding.commonQuestionRecyclerView) {
            layoutManager = CustomLinearLayoutManager(this@PayHelpActivity).apply { isScrollEnabled = false }
            addItemDecoration(SpacingItemDecoration())
            adapter = CommonQuestionAdapter()
        }

        // The fetch runs after the adapter is attached, and results reach the list through the
        // subscription in initObserver.
        vm.fetchCommonQuestion()
    }

    override fun initObserver() {
        // The emitted value itself is ignored, because the adapter rereads vm.commonQuestion.value
        // when it rebinds after the full notifyDataSetChanged.
        val disposable = vm.commonQuestion.subscribe {
            binding.commonQuestionRecyclerView.adapter?.notifyDataSetChanged()
        }
        // The subscription is kept in compositeDisposable rather than dropped, so it can be
        // disposed along with the others held there.
        compositeDisposable.add(disposable)
    }

    override fun initListener() {
        // 未支付显示点击
        // 300ms 内的重复点击忽略，Checkable 控件除外
        val payHelpUnPayTextView = binding.payHelpUnPayTextView
        payHelpUnPayTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Because lastClickTime is shared, a tap here within 300 ms of an accepted tap on any
            // guarded view is skipped. For example, with the last tap at 1000, a tap at 1300 gives
            // 300, which is not greater, so it is ignored, while a tap at 1301 is accepted. The
            // Checkable test checks the view's type, so its result is the same for every tap.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || payHelpUnPayTextView is Checkable) {
                // The time is stored only for accepted taps, so ignored taps do not extend the
                // window.
                AppApplication.lastClickTime = currentTimeMillis
                val url = UrlConfig.unPayHelpUrl
                ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation()
            }
        }

        // 投诉建议
        val payHelpQuestionTextView = binding.payHelpQuestionTextView
        payHelpQuestionTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || payHelpQuestionTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Unlike the other two links, this one passes a fixed url written inline instead
                // of one read from UrlConfig.
                ARouter.getInstance().build("/app/FullWebActivity")
                    .withString("url", "https://support.qq.com/product/YOUR_PRODUCT_ID").navigation()
            }
        }

        // This link uses the same 300 ms guard and FullWebActivity route as the two above and
        // differs only in its url, which comes from UrlConfig.courseHelpUrl.
        val payHelpCourseTextView = binding.payHelpCourseTextView
        payHelpCourseTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || payHelpCourseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val url = UrlConfig.courseHelpUrl
                ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation()
            }
        }
    }
}
