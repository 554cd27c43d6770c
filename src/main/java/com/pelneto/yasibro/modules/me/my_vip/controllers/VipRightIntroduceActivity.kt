/*
 * Presents VIP privileges as a horizontal list of privilege cells paired with a gallery banner of
 * pictures, both fed by viewModel.adverts. Tapping a cell moves the banner to the same index.
 * Selecting a banner page smooth-scrolls the list to that index, so the two stay in step. initData
 * configures the list and an empty banner before calling loadVipInfo. Each adverts emission then
 * refreshes the list and swaps in a new banner adapter built from the list. The buy button only
 * closes the screen.
 */
package com.pelneto.yasibro.modules.me.my_vip.controllers

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityVipRightIntroduceBinding
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import com.pelneto.yasibro.pub.views.CenterLayoutManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import ui.base.BaseActivity
import ui.base.BaseAdapter
import vip.cell.VipRightIntroduceCell
import vip.cell.VipRightPicCell
import utils.DensityUtils2
import utils.ScreenUtils
import utils.StatusBarUtils
import app.vip.VipMainViewModel

@Route(path = "/app/VipRightIntroduceActivity")
class VipRightIntroduceActivity: BaseActivity<ActivityVipRightIntroduceBinding>() {

    val viewModel by viewModels<VipMainViewModel>()

    /**
     * onBindView binds each banner page to a picture cell. A null item is replaced with an empty
     * VipRightAdvertBean so setData always gets a value.
     */
    inner class AdvertBannerAdapter(datas: List<VipRightAdvertBean>) : BannerAdapter<VipRightAdvertBean, AdvertBannerAdapter.AdvertViewHolder>(datas) {
        inner class AdvertViewHolder(var cellView: View) : RecyclerView.ViewHolder(cellView)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): AdvertViewHolder {
            return AdvertViewHolder(VipRightPicCell(parent.context))
        }

        override fun onBindView(holder: AdvertViewHolder, data: VipRightAdvertBean?, position: Int, size: Int) {
            val cell = holder.cellView as VipRightPicCell
            cell.setData(data?: VipRightAdvertBean())

        }
    }

    /**
     * Every item gets 10 dp on each side, while the first item's left and the last item's right
     * offsets are widened. For example, on a 1080 px screen at density 3, 25 dp is 75 px, so the
     * offset is 540 − 75 = 465 px.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = DensityUtils2.dp2px(10F)
            outRect.right = DensityUtils2.dp2px(10F)

            // First and last items get half the screen width as offset so they can be centered
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = (ScreenUtils.screenWidth() / 2 - DensityUtils2.dp2px(25F))
            }
            // When there is no layout manager, the count falls back to 0 and the target index
            // becomes −1, which no child position matches.
            if (parent.getChildLayoutPosition(view) == (parent.layoutManager?.itemCount ?: 0) -1) {
                outRect.right =  (ScreenUtils.screenWidth() / 2 - DensityUtils2.dp2px(25F))
            }
        }
    }

    /**
     * Count and bindings read adverts.value directly rather than a copied list, so the adapter
     * only reflects new data after notifyDataSetChanged.
     */
    inner class RightsAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.adverts.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(VipRightIntroduceCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as VipRightIntroduceCell
            cell.setData(viewModel.adverts.value[position])
            // The listener is replaced on every bind and captures the position at bind time.
            cell.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || cell is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // The smooth banner move fires onPageSelected, which scrolls this list to the
                    // same position.
                    binding.picsBanner.setCurrentItem( position, true)
                }
            }


        }

    }

    override fun initListener() {
        // A fresh banner adapter is built for each emission instead of updating the existing one.
        val adverts = viewModel.adverts.subscribe {
            binding.rightRecyclerView.adapter?.notifyDataSetChanged()
            binding.picsBanner.setAdapter(AdvertBannerAdapter(it))
        }
        compositeDisposable.add(adverts)
        val buttonText = viewModel.buttonText.subscribe {
            binding.buyTextView.text = it
        }
        compositeDisposable.add(buttonText)
    }

    override fun initView() {
        // Clicks within 300 ms of the last accepted click are ignored
        val buyTextView = binding.buyTextView
        buyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || buyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The buy button closes the screen and starts no purchase here.
                finish()
            }
        }

        binding.picsBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // This keeps the list following the banner whether the page changed by swipe or by
                // a cell tap.
                binding.rightRecyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initData() {
        // A colour of 0 is fully transparent in ARGB.
        StatusBarUtils.setColor(this, 0)
        binding.baseNavigationView.setTitle("会员专属特权")
        binding.baseNavigationView.setReturnImage(R.mipmap.return_nav)
        binding.baseNavigationView.setTitleColor(Color.parseColor("#E4D1BF"))
        binding.rightRecyclerView.layoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rightRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.rightRecyclerView.adapter = RightsAdapter()
        binding.picsBanner.isAutoLoop(false)
        binding.picsBanner.setBannerGalleryEffect(16, 10, 16)
        binding.picsBanner.setAdapter(AdvertBannerAdapter(arrayListOf()), false)
        // This is called last, so the adapters and the page listener are already in place when
        // data arrives.
        viewModel.loadVipInfo()
    }
}
