/*
 * Shows a topic screen with a collapsing header, a filter chooser and a refreshable list of
 * tweets. initListener subscribes each view-model stream and two app-wide notification subjects to
 * a consumer built from this activity and an integer selector, and keeps every subscription in
 * compositeDisposable. initView wires the header offset listener, the filter click and the refresh
 * and load-more callbacks. initData styles the views, attaches the adapter and starts loading for
 * columnId. The adapter reads vm.list.value on every call, so that current value alone decides the
 * rows.
 */
package com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import bottomsheet.HcpBottomSheetDialog.Companion.showWithTitle
import app.callbacks.SwitchCallback
import app.tweet.cell.TweetTextPicCell
import app.tweet.cell.TweetVideoCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityTweetTopicBinding
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType
import app.dispatch2.CallbackDispatcher
import listeners.AppBarOffsetListener
import listeners.TopicAvatarConsumer
import listeners.TopicCountConsumer
import listeners.TopicDataConsumer
import listeners.TopicPicConsumer
import listeners.TopicTextConsumer
import account.AppNotificationManager
import style.style
import utils.StatusBarUtils
import utils.dpToPx
import app.consumers.FilterTypeSelector
import app.consumers.SquareViewModel

@Route(path = "/app/TweetTopicActivity")
class TweetTopicActivity: BaseActivity<ActivityTweetTopicBinding>(){

    val vm: SquareViewModel by viewModels()

    @Autowired
    @JvmField
    var columnId: Int = 0

    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.tweetChangedSubject
                .subscribe(TopicDataConsumer(this, 0))
        )

        compositeDisposable.add(
            AppNotificationManager.squareChangedSubject
                .subscribe(TopicCountConsumer(this, 0))
        )

        compositeDisposable.add(
            vm.pic
                .subscribe(TopicPicConsumer(this, 0))
        )

        compositeDisposable.add(
            vm.avatars
                .subscribe(TopicAvatarConsumer(this, 0))
        )

        compositeDisposable.add(
            vm.title
                .subscribe(TopicDataConsumer(this, 1))
        )

        compositeDisposable.add(
            vm.subTitle
                .subscribe(TopicTextConsumer(this, 1))
        )

        compositeDisposable.add(
            vm.viewCount
                .subscribe(TopicCountConsumer(this, 1))
        )

        // skip(1) drops the first value vm.list emits, so this consumer sees only later lists,
        // while the subscription below gets every emission including the first.
        compositeDisposable.add(
            vm.list
                .skip(1)
                .subscribe(TopicPicConsumer(this, 1))
        )

        compositeDisposable.add(
            vm.list
                .subscribe(TopicAvatarConsumer(this, 1))
        )

        compositeDisposable.add(
            vm.smartRefreshLayoutFinish
                .subscribe(TopicDataConsumer(this, 2))
        )

        compositeDisposable.add(
            vm.filterType
                .subscribe(TopicTextConsumer(this, 0))
        )
    }

    private val layoutManager = LinearLayoutManager(this)
    var pendingPosition = -1
    override fun initView() {

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        val filterTextView = binding.filterTextView
        filterTextView.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is shared app-wide, so a click passes only if more than 300 ms have
            // gone by since the last accepted click anywhere, or if the view is Checkable; clicks
            // at 1000 ms and 1200 ms let only the first through, and one at 1350 ms passes again.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || filterTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The sheet lists the new, hot and my options in that order, and
                // FilterTypeSelector receives the choice together with the view model.
                showWithTitle("", arrayListOf(FilterType.new.covertString(),
                    FilterType.hot.covertString(),
                    FilterType.my.covertString()), FilterTypeSelector(vm))
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 22))
        binding.smartRefreshLayout.setOnLoadMoreListener(SwitchCallback(this, 25))
    }

    override fun initData() {
        StatusBarUtils.setStatusBar(this, 0)

        binding.filterTextView.style(Color.parseColor("#F5F6FA"), 12f.dpToPx())

        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.setAdapter(TopicAdapter())

        // infoType is set before getData so the request uses the column this screen was opened
        // with.
        vm.run {
            infoType = columnId
            getData()
        }
    }

    inner class TopicAdapter : BaseAdapter() {
        override fun getItemViewType(position: Int): Int {
            // Only a showStyle of 3 gives view type 1, the video cell; a null informationDetailVO
            // or any other style gives 0, the text and picture cell.
            return if (vm.list.value[position].informationDetailVO?.showStyle == 3) 1 else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                1 -> {
                    BaseAdapter.ViewHolder(TweetVideoCell(parent.context))
                }
                else -> {
                    BaseAdapter.ViewHolder(TweetTextPicCell(parent.context))
                }
            }
        }

        /**
         * This applies the same showStyle test as getItemViewType, so each cast matches the cell
         * that onCreateViewHolder made for this position.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val bean = vm.list.value[position]
            // The video cell takes the bean as squarePageBean and calls refresh, while the text
            // cell takes it as pageBean and calls bindData.
            if (bean.informationDetailVO?.showStyle == 3) {
                (holder.itemView as TweetVideoCell).vm.squarePageBean = bean
                (holder.itemView as TweetVideoCell).vm.refresh()
            } else {
                (holder.itemView as TweetTextPicCell).vm.pageBean = bean
                (holder.itemView as TweetTextPicCell).vm.bindData()
            }
        }

        override fun getItemCount(): Int {
            return vm.list.value.size
        }
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each item gets a 10 dp gap below it except the last; with 5 items, position 4 gets
            // 0, and with no adapter the count falls back to 0 so no position matches.
            outRect.bottom = 10f.dpToPx()
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 0
            }
        }
    }

    companion object {
        const val defaultType = 0
    }
}
