/*
 * Shows forecast items one per page and keeps the pager, title, hint and position text in step
 * with the view model's subjects. initData installs the adapter, seeds list and currentPosition
 * from ForecastCache, and then requests the hint text from the network. initListener's
 * subscriptions push each emitted value into the views. Swipes and arrow buttons both go through
 * currentPosition followed by updateCurrentItem, so the pager and the view model's current item
 * stay aligned.
 */
package com.pelneto.yasibro.modules.practice.forecast.controllers

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityForecastDetailBinding
import density.dp2px
import forecast.cache.ForecastCache
import app.consume.ForecastListViewModel
import app.practice.forecast.ForecastDetailItemFragment
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder
import style.setShapeBackground

@Route(path = "/app/ForecastDetailActivity")
class ForecastDetailActivity : BaseActivity<ActivityForecastDetailBinding>() {


    val viewModel: ForecastListViewModel by viewModels()
    override fun initListener() {


        compositeDisposable.add(viewModel.title.subscribe { title ->
            binding.baseNavigationView.setTitle(title)

        })
        compositeDisposable.add(viewModel.tip.subscribe { tip ->

            binding.tipLabel.text = tip
            // Selected so that a long hint scrolls as a marquee
            binding.tipLabel.isSelected = true
        })

        // Each new list rebinds every page, since the adapter reads its items straight from
        // list.value.
        compositeDisposable.add(viewModel.list.subscribe {
            binding.viewPager.adapter?.notifyDataSetChanged()
        })
        // Writes the position back to the pager; a value that comes from onPageSelected equals the
        // page already shown.
        compositeDisposable.add(viewModel.currentPosition
                .subscribe { currentPage -> binding.viewPager.currentItem = currentPage })
        compositeDisposable.
        add(viewModel.positionText.subscribe { text ->
            binding.positionTextView.text = text
        })
    }

    override fun initView() {
        binding.viewPager
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Swipes report through the same subject the arrow buttons use, so the
                        // position text and current item follow either input.
                        viewModel.currentPosition.onNext(position)
                        viewModel.updateCurrentItem()
                    }
                })

        binding.lastPageImageView
                .setOnClickListener(PreviousPageClickListener(300, binding.lastPageImageView, this))
        binding.nextPageImageView
                .setOnClickListener(NextPageClickListener(300, binding.nextPageImageView, this))
    }

    override fun initData() {
        binding.positionTextView.setShapeBackground(
                Color.parseColor("#56131521"),
                18f.dp2px()
        )
        // The adapter reads list.value with !!, so list must be seeded before the pager first asks
        // for its count.
        binding.viewPager.adapter = ForecastDetailPagerAdapter(this)
        viewModel.list.onNext(ForecastCache.forecastList)
        viewModel.currentPosition.onNext(ForecastCache.counter)
        viewModel.updateCurrentItem()
        // Held by the view model's disposables; the returned data, or an empty string when it is
        // null, becomes the hint, and failures go to ExceptionConsumer.
        viewModel.compositeDisposable.add(
                MessageBuilder.unpack(
                        RetrofitClient.appApi.config("predictDes"),
                        "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                )
                        .subscribe(
                                { viewModel.tip.onNext(it.data ?: "") },
                                ExceptionConsumer()
                        )
        )
    }

    private inner class ForecastDetailPagerAdapter(fragmentActivity: FragmentActivity) :
            FragmentStateAdapter(fragmentActivity) {

        /**
         * 创建Fragment
         */
        override fun createFragment(position: Int): Fragment {
            // Builds a new fragment for each page, bound to the item at the same index in list.
            val fragment = ForecastDetailItemFragment()
            fragment.forecastItem = viewModel.list.value!![position]
            return fragment
        }

        /**
         * Fragment数量
         */
        override fun getItemCount(): Int {
            return viewModel.list.value!!.size
        }
    }

    /**
     * Steps back one page, but only when the click passes a 300 ms app-wide throttle kept in
     * AppApplication.lastClickTime; Checkable views skip the throttle.
     */
    private class PreviousPageClickListener(
            interval: Long,
            private val targetView: View,
            private val activity: ForecastDetailActivity
    ) : View.OnClickListener {

        override fun onClick(view: View) {


            val currentTimeMillis = System.currentTimeMillis()
            // Example: an accepted click at 1000 ms blocks clicks until after 1300 ms, so a click
            // at 1200 is ignored and one at 1400 passes; only accepted clicks move lastClickTime.
            if ((currentTimeMillis - AppApplication.lastClickTime
                    > 300) || targetView is Checkable
            ) {
                AppApplication.lastClickTime = currentTimeMillis

                val viewModel = activity.viewModel
                val counter = viewModel.currentPosition.value!!
                // At position 0 nothing happens, so the first page is the lower bound.
                if (counter > 0) {
                    viewModel.currentPosition.onNext(counter - 1)
                    viewModel.updateCurrentItem()
                }
            }
        }
    }

    /**
     * Works like the previous-page listener and shares its throttle timestamp, so a next press
     * within 300 ms of a back press is ignored.
     */
    private class NextPageClickListener(
            interval: Long,
            private val targetView: View,
            private val activity: ForecastDetailActivity
    ) : View.OnClickListener {

        override fun onClick(view: View) {


            val currentTimeMillis = System.currentTimeMillis()
            if (((currentTimeMillis - AppApplication.lastClickTime
                            > 300) || targetView is Checkable)
            ) {
                AppApplication.lastClickTime = currentTimeMillis

                val viewModel = activity.viewModel
                val counter = viewModel.currentPosition.value!!
                // Stops at the last index: with 5 items, counter 4 fails 4 < 4 and the page stays.
                if (counter < viewModel.list.value!!.size - 1) {
                    viewModel.currentPosition.onNext(counter + 1)
                    viewModel.updateCurrentItem()
                }
            }
        }
    }

    companion object {
        const val initialPage = 0
    }
}
