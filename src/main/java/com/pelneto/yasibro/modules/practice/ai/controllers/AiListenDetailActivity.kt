/*
 * Plays the audio items of one oral exercise behind a single play/pause button. The route supplies
 * type, oralId and title. initData starts player observation, copies type and oralId into the view
 * model, fetches the list under a loading dialog and pushes it into items. From there, items
 * redraws rows, isPlaying sets the button state and also feeds a CallbackDispatcher, and
 * selectedPosition scrolls the list. The shared ZenraRoPlayerManager player is reset on both pause
 * and destroy.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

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
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityAiListenDetailBinding
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import app.elrania.GarroDexPlaybackViewModel
import app.product.buydialog.CallbackDispatcher
import garrodex.AiListenDetailView
import app.zenraro.ZenraRoPlayerManager
import app.net.RetrofitClient
import app.net.ExceptionConsumer
import app.net.SchedulersUnPackTransform
import com.google.android.exoplayer2.ExoPlayer as AudioPlayer
import utils.StatusBarUtils
import utils.DensityUtils2
import loading.LoadingDialog as LoadingUtils
import res.getColorCompat
import ui.base.BaseActivity
import ui.base.BaseAdapter

@Route(path = "/app/AiListenDetailActivity")
class AiListenDetailActivity : BaseActivity<ActivityAiListenDetailBinding>() {
    @Autowired
    @JvmField
    var type = 0

    @Autowired
    @JvmField
    var oralId = 0L

    @Autowired
    @JvmField
    var title = ""

    val viewModel by viewModels<GarroDexPlaybackViewModel>()

    override fun initListener() {
        viewModel.items.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.also { compositeDisposable.add(it) }
        viewModel.isPlaying.subscribe {
            // Comparing with true makes any value other than true show the not-playing state.
            binding.playImageView.isSelected = it == true
        }.also { compositeDisposable.add(it) }
        // The same playing state also goes to a CallbackDispatcher built with this activity.
        viewModel.isPlaying.subscribe(CallbackDispatcher(this, 16)).also { compositeDisposable.add(it) }
        // The emitted value is the row index. That row is scrolled to the top, with no
        // offset.
        viewModel.selectedPosition.subscribe { pair ->
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pair, 0)
        }.also { compositeDisposable.add(it) }
    }

    override fun initView() {
        val playImageView = binding.playImageView
        playImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || playImageView is Checkable) {
                // lastClickTime lives on AppApplication and is shared app-wide, so a click on
                // another view within the last 300 ms also blocks this one.
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.apply {
                    val player = ZenraRoPlayerManager.player
                    // If audio is playing, setPlayWhenReady(false) pauses it. Otherwise the first
                    // match wins. If selectedIndex is in range and the player's url differs from
                    // that item's audioUrl, the item is started. With selectedIndex 2 of 5 items
                    // and the player holding item 0's url, this gives selectItem(2). Else, if
                    // paused is set, playback restarts from item 0 when the list is non-empty.
                    // Otherwise play resumes.
                    if (player.isPlaying) player.setPlayWhenReady(false)
                    else {
                        // stateSubject.value!! throws if the player state has never been set, and
                        // an out-of-range selectedIndex falls through to the later branches.
                        if (selectedIndex <= items.value.size - 1 && ZenraRoPlayerManager.stateSubject.value!!.url != items.value[selectedIndex].audioUrl) selectItem(selectedIndex)
                        else if (paused) {
                            if (items.value.size > 0) selectItem(0)
                        }
                        else player.setPlayWhenReady(true)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Keeps the screen awake while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setStatusBarColor(this, getColorCompat(R.color.backgroundColor))
        binding.baseNavigationView.setTitleAdditionMarginDp(40f)
        binding.baseNavigationView.setTitle(title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(BottomSpacingItemDecoration())
        binding.recyclerView.adapter = GarroDexAdapter()
        // Player observation starts before the list request is made.
        viewModel.observePlayer()
        val vm = viewModel
        vm.type = type
        vm.oralId = oralId
        // A null data field becomes an empty list, so the adapter shows zero rows, and errors go
        // to ExceptionConsumer. doFinally dismisses the loading dialog on success, error or
        // disposal. The disposable belongs to the view model's composite, not the activity's.
        RetrofitClient.api.getGarroDexList(mapOf("type" to type, "aiOralId" to oralId))
            .compose(SchedulersUnPackTransform())
            .doOnSubscribe { LoadingUtils.show() }
            .doFinally { LoadingUtils.dismiss() }
            .subscribe({ vm.items.onNext(it.data ?: ArrayList()) }, ExceptionConsumer())
            .also { vm.compositeDisposable.add(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset runs again here after onPause has already reset the shared player.
        ZenraRoPlayerManager.reset()
    }

    override fun onPause() {
        super.onPause()
        // Resetting on pause stops audio as soon as the screen leaves the foreground.
        ZenraRoPlayerManager.reset()
    }

    inner class GarroDexAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The count reads items.value directly, so it tracks whatever the items stream holds
            // right now.
            return viewModel.items.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(AiListenDetailView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as AiListenDetailView).vm.item = viewModel.items.value[position]
        }
    }

    inner class BottomSpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the last row gets a 150dp bottom offset: with 10 items, position 9. adapter!!
            // relies on the adapter set in initData.
            if (parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1) {
                outRect.bottom = DensityUtils2.dp2px(150f)
            }
        }
    }
}
