/*
 * Hosts a lesson video above a list of related lessons, opened through an ARouter route. Route
 * arguments are injected into the fields, copied into BrariRelListViewModel in initData, and then
 * loadLessons is called. initListener subscribes handlers to the view model's streams, and the
 * adapter reads the view model's current list directly. The sort button flips the sort stream and
 * reverses the list already held. On finish, the playback position is saved before the player is
 * released.
 */
package com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers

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
import ui.base.BaseActivity
import ui.base.BaseAdapter
import elrania.CallbackRouter
import vip.lesson.cell.BrariRelDetailCellView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityBrariRelDetailBinding
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType
import app.config.SystemPrefs
import app.consumer.ActionConsumer
import app.practice.write.ResultConsumer
import app.ui.dispatch.EventConsumer
import app.practice.write.SwitchConsumer
import drawing.circle as expandTouchArea
import style.ViewStyler
import util.DensityUtils as DensityUtil
import com.blankj.utilcode.util.ScreenUtils as ScreenUtil
import utils.StatusBarUtils as StatusBarUtil
import app.ui.obretix.BrariRelListViewModel
import app.brarirel.BrariRelDetailClickListener
import app.brarirel.BrariRelDetailConsumer

@Route(path = "/app/BrariRelDetailActivity")
class BrariRelDetailActivity: BaseActivity<ActivityBrariRelDetailBinding>() {

    /**
     * Stays DEFAULT_FLAG (0) when the route carries no "id"; initData copies it into
     * viewModel.brariRelId either way.
     */
    @Autowired(name = "id")
    @JvmField
    var lessonId = DEFAULT_FLAG

    val viewModel by viewModels<BrariRelListViewModel>()

    @Autowired(name = "type")
    @JvmField
    var lessonType: BrariRelType = BrariRelType.oral

    /**
     * With no name given, ARouter matches this field against the "sortType" key. The positive
     * order is kept when the key is absent.
     */
    @Autowired
    @JvmField
    var sortType: BrariRelSortType = BrariRelSortType.positive

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * The order matters: the position must be read from the player before release(), and
     * super.finish() comes last.
     */
    override fun finish() {
        binding.videoPlayerView.pause()
        var player = binding.videoPlayerView.player
        var currentPosition = player.getCurrentPosition()
        // Remember where playback stopped for this lesson
        val id = viewModel.brariRelId.toString()
        val editor = SystemPrefs.editor
        // The position is keyed by viewModel.brariRelId, not lessonId, so it follows whichever
        // lesson the view model holds. apply() writes asynchronously.
        editor.putLong("brariRelVideoLastPosition$id", currentPosition)
        editor.apply()
        binding.videoPlayerView.release()
        super.finish()
    }

    override fun initListener() {
        // Each subscription is added to compositeDisposable rather than held separately. The
        // numeric codes passed to the consumers are used as they stand.
        compositeDisposable.add(viewModel.videoUrl.subscribe(BrariRelDetailConsumer(this, 0)))
        compositeDisposable.add(viewModel.title.subscribe(SwitchConsumer(this, 24)))
        compositeDisposable.add(viewModel.lessonCount.subscribe(ActionConsumer(this, 7)))
        compositeDisposable.add(viewModel.sortType.subscribe(ResultConsumer(this, 28)))
        compositeDisposable.add(viewModel.list.subscribe(EventConsumer(this, 19)))
        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe(BrariRelDetailConsumer(this, 1)))
    }

    override fun initView() {
        val sortImageView = binding.sortImageView
        sortImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Clicks within 300 ms of the last app-wide click are ignored
                val curClickTime = System.currentTimeMillis()
                // The Checkable check lets a Checkable view through regardless of timing. For
                // example, with a last click at 1000 ms and this one at 1200 ms, the gap of 200 is
                // not over 300, so the click is dropped. AppApplication.lastClickTime is shared,
                // so a click elsewhere in the app also counts.
                if (curClickTime - AppApplication.lastClickTime > 300 || sortImageView is Checkable) {
                    AppApplication.lastClickTime = curClickTime
                    // Any value other than positive, including inverted, switches to positive, so
                    // repeated clicks alternate between the two orders.
                    viewModel.sortType.run {
                        if (value == BrariRelSortType.positive) {
                            onNext(BrariRelSortType.inverted)
                        } else {
                            onNext(BrariRelSortType.positive)
                        }
                    }
                    // Nothing is re-fetched; the current list is reversed locally. A new ArrayList
                    // is emitted so subscribers receive a distinct instance.
                    viewModel.list.run {
                        onNext(ArrayList(value.reversed()))
                    }
                }
            }
        })
        binding.smartRefreshLayout.setOnRefreshListener(CallbackRouter(this, 25))
    }

    override fun initData() {
        // FLAG_SECURE stops the window content from appearing in screenshots or screen recordings.
        // FLAG_KEEP_SCREEN_ON keeps the display awake while the window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        binding.baseNavigationView.applyStyle()
        ViewStyler.setRoundBackground(binding.videoPortraitFrameLayout, Color.parseColor("#000000"), DensityUtil.dpToPx(16f))
        ViewStyler.setCornerBackground(binding.listConstraintLayout, Color.parseColor("#292623"), DensityUtil.dpToPx(16f), DensityUtil.dpToPx(0f), DensityUtil.dpToPx(16f), DensityUtil.dpToPx(0f))
        binding.recyclerView.run {
            setLayoutManager(LinearLayoutManager(this@BrariRelDetailActivity))
            addItemDecoration(LessonItemDecoration())
            setAdapter(BrariRelAdapter())
        }
        binding.sortImageView.expandTouchArea(10)
        binding.videoPlayerView.canShowUserId = true
        // The id and type are set before the sort type is emitted and loadLessons runs, so loading
        // sees the route's values.
        viewModel.apply {
            this.brariRelId = lessonId
            this.lessonType = this@BrariRelDetailActivity.lessonType
            this.sortType.onNext(this@BrariRelDetailActivity.sortType)
            loadLessons()
        }
    }

    /**
     * In landscape, Back only rotates to portrait, and a second press leaves the activity.
     */
    override fun onBackPressed() {
        if (ScreenUtil.isLandscape()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The shared video content view is moved between the portrait and landscape containers. It
     * must be removed from its old parent first, because Android throws when adding a view that
     * already has a parent.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.videoPortraitFrameLayout.setVisibility(View.VISIBLE)
                binding.videoLandscapeFrameLayout.setVisibility(View.GONE)
                binding.videoLandscapeFrameLayout.removeView(binding.videoContentFrameLayout)
                binding.videoPortraitFrameLayout.addView(binding.videoContentFrameLayout)
            } else {
                binding.videoPortraitFrameLayout.setVisibility(View.GONE)
                binding.videoLandscapeFrameLayout.setVisibility(View.VISIBLE)
                binding.videoPortraitFrameLayout.removeView(binding.videoContentFrameLayout)
                binding.videoLandscapeFrameLayout.addView(binding.videoContentFrameLayout)
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Every call reads viewModel.list.value at that moment, so the count and the bound items
     * follow whatever list was last emitted, including the reversed one.
     */
    inner class BrariRelAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.list.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(BrariRelDetailCellView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cellView = holder.itemView as BrariRelDetailCellView
            cellView.vm.lessonItem = viewModel.list.value[position]
            // The position is captured at bind time together with a 300 ms interval, and a new
            // listener replaces the old one on each rebind.
            cellView.setOnClickListener(BrariRelDetailClickListener(300L, cellView, this@BrariRelDetailActivity, position))
        }

    }

    inner class LessonItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds a 12 dp gap below every row, including the last one.
            outRect.bottom = DensityUtil.dpToPx(12f)
        }
    }


    override fun isTweetVideoDetail(): Boolean {
        return true
    }




}
