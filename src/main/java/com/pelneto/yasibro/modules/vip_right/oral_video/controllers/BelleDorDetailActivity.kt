/*
 * Plays and lists videos for one catalog, using three values injected by ARouter. initData hands
 * those values to BelleDorListViewModel and calls loadVideoList. The view model's streams then
 * drive the player source, title, lesson count, sort icon and list refreshes. Tapping a row calls
 * selectVideo, while the sort button flips the sort type and reverses the loaded list locally
 * without a new request. On rotation the shared video content frame moves between the portrait and
 * landscape containers, and finish pauses and releases the player before the activity closes.
 */
package com.pelneto.yasibro.modules.vip_right.oral_video.controllers

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityBelleDorDetailBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType
import app.belledor.BelleDorDetailCellView
import utils.ScreenUtils
import utils.StatusBarUtils
import util.DensityUtils
import extensions.setRadius
import style.ViewStyler
import belledor.BelleDorListViewModel
import account.UserSession
import ui.base.BaseActivity
import ui.base.BaseAdapter
import unnamed.UtilFunctions

@Route(path = "/app/BelleDorDetailActivity")
class BelleDorDetailActivity :
    BaseActivity<ActivityBelleDorDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Injected from the route and passed to vm.page in initData before the first load.
     */
    @Autowired
    @JvmField
    var id: Int = DEFAULT_INDEX

    val vm by viewModels<BelleDorListViewModel>()

    @Autowired
    @JvmField
    var catalog: OralTopCatalog = OralTopCatalog.all

    @Autowired
    @JvmField
    var sortType: BelleDorSortType = BelleDorSortType.positive

    override fun isTweetVideoDetail(): Boolean {
        return true
    }

    /**
     * The player is paused and released here, before super.finish, so playback stops as soon as
     * the screen closes.
     */
    override fun finish() {
        binding.videoPlayerView.pause()
        binding.videoPlayerView.release()
        super.finish()
    }

    // 初始化其他的监听
    override fun initListener() {
        compositeDisposable.add(vm.videoUrl.subscribe {
            binding.videoPlayerView.setData(it)
        })
        compositeDisposable.add(vm.topicName.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(vm.lessonCount.subscribe {
            binding.lessonCountTextView.text = it
        })
        // The arrow sits at 0° for positive order and turns 180° for inverted.
        compositeDisposable.add(vm.sortType.subscribe {
            if (it == BelleDorSortType.positive) {
                binding.sortImageView.rotation = 0f
            } else {
                binding.sortImageView.rotation = 180f
            }
        })
        // Any emission redraws the whole list; the adapter reads vm.list.value directly, so the
        // new value must already be stored.
        compositeDisposable.add(vm.list.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // One signal ends both the pull-to-refresh and the load-more indicators.
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    // 初始化views
    override fun initView() {
        val goPracticeTextView: View = binding.goPracticeTextView
        goPracticeTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || goPracticeTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Nothing happens until a video is selected; a null oralTopicId is sent as
                    // "0".
                    vm.selectedVideo?.let {
                        UtilFunctions.dispatchExamPart((it.oralTopicId ?: 0L).toString(),
                            ExamPartType.part23, 0L, UserSession)
                    }
                }
            }
        })

        val sortImageView: View = binding.sortImageView
        sortImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || sortImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // The order flag flips and the current list is reversed in place of reloading,
                    // e.g. [a, b, c] becomes [c, b, a]. The list emission then triggers
                    // notifyDataSetChanged.
                    vm.sortType.onNext(if (vm.sortType.value == BelleDorSortType.positive) BelleDorSortType.inverted else BelleDorSortType.positive)
                    vm.list.onNext(ArrayList(vm.list.value.reversed()))
                }
            }
        })

        // Pull-to-refresh loads the list again with the current page, catalog and sort type.
        binding.smartRefreshLayout.setOnRefreshListener { vm.loadVideoList() }
    }

    // 初始化数据
    override fun initData() {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays, and
        // KEEP_SCREEN_ON stops the screen dimming during playback.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setStatusBarColor(this, 0)

        binding.baseNavigationView.setupBackButton()

        ViewStyler.setBackgroundCorner(binding.videoPortraitFrameLayout, Color.parseColor("#000000"), DensityUtils.dp(16f))

        ViewStyler.setBackgroundCorner(binding.goPracticeTextView, Color.parseColor("#22000000"), DensityUtils.dp(15f))

        ViewStyler.setBackground(binding.listConstraintLayout,
            Color.parseColor("#292623"), DensityUtils.dp(16f),
            DensityUtils.dp(0f), DensityUtils.dp(16f),
            DensityUtils.dp(0f))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(VideoItemDecoration())
        binding.recyclerView.adapter = VideoListAdapter()

        binding.sortImageView.setRadius(10)

        binding.videoPlayerView.canShowUserId = true

        // The injected values must reach the view model before loadVideoList, which runs last.
        vm.page = id
        vm.catalog = catalog
        vm.sortType.onNext(sortType)
        vm.loadVideoList()
    }

    /**
     * In landscape, back only returns to portrait; the activity closes on the next back press.
     */
    override fun onBackPressed() {
        if (ScreenUtils.isLandscape()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // The content frame is removed from its old container before being added to the new
            // one, because a view can have only one parent. The practice button is hidden in
            // portrait and shown in landscape.
            if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                binding.videoPortraitFrameLayout.visibility = View.VISIBLE
                binding.videoLandscapeFrameLayout.visibility = View.GONE

                binding.videoLandscapeFrameLayout.removeView(binding.videoContentFrameLayout)
                binding.videoPortraitFrameLayout.addView(binding.videoContentFrameLayout)

                binding.goPracticeTextView.visibility = View.GONE
            } else {
                binding.videoPortraitFrameLayout.visibility = View.GONE
                binding.videoLandscapeFrameLayout.visibility = View.VISIBLE

                binding.videoPortraitFrameLayout.removeView(binding.videoContentFrameLayout)
                binding.videoLandscapeFrameLayout.addView(binding.videoContentFrameLayout)

                binding.goPracticeTextView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
    }

    inner class VideoListAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The count is read live from the view model, so it always matches the latest list
            // value.
            return vm.list.value.count()
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(BelleDorDetailCellView(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = (holder as BaseAdapter.ViewHolder).itemView as BelleDorDetailCellView

            // 一个item对应一个cell
            itemView.vm.video = vm.list.value[position]
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || itemView is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // Uses the position captured when this row was bound.
                        vm.selectVideo(position)
                    }
                }
            })
        }
    }

    inner class VideoItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds a 12 dp gap below every row, including the last.
            outRect.bottom = DensityUtils.dp(12f)
        }
    }

}
