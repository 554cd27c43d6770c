/*
 * Shows the signed-in user's practice records as a paged, pull-to-refresh list that can be
 * filtered by practice kind through a bottom-sheet picker. UserHomePracticeViewModel holds the
 * filter, the page number and the list. The activity subscribes to that view model's streams to
 * update the picker label, rebind the list and close the refresh or load-more indicators.
 * PracticeAdapter reads the view model's current list and maps each entry to a time-header text
 * row or to one of four practice cells. Shared audio playback is reset whenever the screen pauses
 * or is destroyed.
 */
package com.pelneto.yasibro.modules.me.my_practice.controllers

import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.R
import ui.base.BaseActivity
import ui.base.BaseAdapter
import bottomsheet.HcpBottomSheetDialog
import app.binders.ListenPracticeCell
import app.binders.OralPracticeCell
import app.binders.ReadPracticeCell
import app.binders.WritePracticeCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityMyPracticeBinding
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeType
import app.zenraro.ZenraRoPlayerManager
import style.ViewStyler
import utils.StatusBarUtils
import utils.dpToPx
import app.callback3.UserHomePracticeViewModel

/**
 * ARouter registers this screen under this path, so other modules can open it by path.
 */
@Route(path = "/app/MyPracticeActivity")
class MyPracticeActivity : BaseActivity<ActivityMyPracticeBinding>() {
    companion object {
        /**
         * Page number the refresh listener resets vm.pageNumber to before reloading.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this activity, so the adapter, listeners and getViewModel callers all share one
     * instance.
     */
    val vm: UserHomePracticeViewModel by viewModels()
    fun getViewModel() = vm

    /**
     * Each subscription is added to compositeDisposable, so they are all held together with the
     * activity's other subscriptions.
     */
    override fun initListener() {
        //选择的类型改变
        compositeDisposable.add(vm.selectedTab.subscribe {
            binding.chooseTextView.text = it
        })
        //列表相关
        compositeDisposable.add(vm.practiceList.skip(1).subscribe {
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        })
        // Every emission, including the first, rebinds the whole list, because the adapter reads
        // vm.practiceList.value directly. The `?.` skips this while no adapter is attached.
        compositeDisposable.add(vm.practiceList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
        compositeDisposable.add(vm.smartRefreshLayoutFinishWithNoMoreData.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initView() {
        val chooseTextView = binding.chooseTextView
        chooseTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 300 ms, checkable views always pass
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || chooseTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                HcpBottomSheetDialog.showWithTitle("", vm.tabTitles) {
                    // The picked index selects the filter: 0 all, 1 oral, 2 listen, 3 read, 4
                    // write. vm.tabTitles must list its titles in that order. For example, picking
                    // 2 sets listen and shows tabTitles[2]. Any other index leaves chooseType
                    // unchanged.
                    when (it) {
                        0 -> {
                            vm.chooseType = UserMainPracticeChooseType.all
                        }
                        1 -> {
                            vm.chooseType = UserMainPracticeChooseType.oral
                        }
                        2 -> {
                            vm.chooseType = UserMainPracticeChooseType.listen
                        }
                        3 -> {
                            vm.chooseType = UserMainPracticeChooseType.read
                        }
                        4 -> {
                            vm.chooseType = UserMainPracticeChooseType.write
                        }
                    }

                    vm.selectedTab.onNext(vm.tabTitles[it])
                    vm.loadPracticeList()
                    // Shows the refresh header. The finish calls subscribed in initListener close
                    // it once the view model reports back.
                    binding.smartRefreshLayout.autoRefresh()
                }
            }
        }



        binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh always starts again from the first page, dropping whatever paging position
            // load-more had reached.
            vm.pageNumber = DEFAULT_INDEX
            vm.loadPracticeList()
        }
        // Load-more asks for the page after pageNumber and appends it (app.dispatch4.CallbackDispatcher 15).
        binding.smartRefreshLayout.setOnLoadMoreListener(app.dispatch4.CallbackDispatcher(this, 15))

    }


    override fun initData() {
        // AppApplication.instance is force-unwrapped, so this throws if the application instance
        // has not been set.
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(AppApplication.instance!!, R.color.status_bar_page)
        )

        binding.baseNavigationView.setTitle("我的练习")
        ViewStyler.applyStyle(
            view = binding.chooseTextView,
            bgColor = Color.parseColor("#FFFFFF"),
            cornerRadius = 12f.dpToPx
        )


        // The layout manager and adapter are attached before the first load, so the list emission
        // that follows reaches a live adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = PracticeAdapter()
        vm.loadPracticeList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback started from a practice cell is stopped when the screen goes away, as well as
        // on every pause below.
        ZenraRoPlayerManager.reset()
    }

    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }


    /**
     * Inner class so it can read the activity's vm. It keeps no copy of the data, so item count
     * and items always come from the view model's current list value.
     */
    inner class PracticeAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.practiceList.value.size
        }

        override fun getItemViewType(position: Int): Int {
            // Time-header rows get type 100. Other rows reuse their dataType as the view type when
            // it matches one of the four practice kinds. Anything else gets 0, which
            // onCreateViewHolder turns into an empty View.
            val item = vm.practiceList.value[position]
            when (item.customIsTimeType) {
                // 100: time header row
                true -> return 100
                else -> {
                    return when (item.dataType) {
                        UserMainPracticeType.oral.value -> UserMainPracticeType.oral.value
                        UserMainPracticeType.listen.value -> UserMainPracticeType.listen.value
                        UserMainPracticeType.read.value -> UserMainPracticeType.read.value
                        UserMainPracticeType.write.value -> UserMainPracticeType.write.value
                        else -> 0
                    }
                }
            }

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts below only hold because onCreateViewHolder builds the matching cell class
            // for each type. Type 0 matches no branch, so it binds nothing.
            val viewHolder = holder as BaseAdapter.ViewHolder
            val item = vm.practiceList.value[position]

            when (getItemViewType(position)) {
                UserMainPracticeType.oral.value -> {
                    val cell = viewHolder.itemView as OralPracticeCell
                    cell.vm.practice = item
                }
                UserMainPracticeType.listen.value -> {
                    val cell = viewHolder.itemView as ListenPracticeCell
                    cell.vm.practice = item
                }
                UserMainPracticeType.read.value -> {
                    val cell = viewHolder.itemView as ReadPracticeCell
                    cell.vm.practice = item
                }
                UserMainPracticeType.write.value -> {
                    val cell = viewHolder.itemView as WritePracticeCell
                    cell.vm.practice = item
                }
                100 -> {
                    val textView = viewHolder.itemView as TextView
                    textView.text = item.customTimeString
                }
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Each practice cell is built in code with the parent's context. The header is a plain
            // TextView styled here: 16dp text, 20dp left padding and 5dp vertical padding.
            val viewHolder = when (viewType) {
                UserMainPracticeType.oral.value -> {
                    BaseAdapter.ViewHolder(OralPracticeCell(parent.context))
                }
                UserMainPracticeType.listen.value -> {
                    BaseAdapter.ViewHolder(ListenPracticeCell(parent.context))

                }
                UserMainPracticeType.read.value -> {
                    BaseAdapter.ViewHolder(ReadPracticeCell(parent.context))
                }
                UserMainPracticeType.write.value -> {
                    BaseAdapter.ViewHolder(WritePracticeCell(parent.context))
                }
                100 -> {
                    BaseAdapter.ViewHolder(TextView(parent.context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                        setPadding(20f.dpToPx, 5f.dpToPx, 0, 5f.dpToPx)
                        setTextColor(Color.parseColor("#333643"))
                    })
                }
                else -> BaseAdapter.ViewHolder(View(parent.context))
            }
            return viewHolder
        }


    }

    /**
     * Adds 8dp above every row and, only for the last row, 8dp below it. For example, with 3 rows,
     * position 2 gets both offsets while positions 0 and 1 get only the top one.
     */
    class SpacingItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = 8f.dpToPx
            // An absent adapter counts as 0 items.
            val dataCount = parent.adapter?.itemCount ?: 0
            val position = parent.getChildLayoutPosition(view)
            if (position == dataCount - 1) {
                outRect.bottom = 8f.dpToPx
            }
        }


    }

}
