/*
 * One ranking list for a single RankType, backed by a fragment-scoped RankViewModel. initView
 * styles the views, attaches the decoration and adapter, copies rankType into the model and
 * refreshes it. initListener mirrors the model's date, top, list and own-rank streams into the
 * views. initData makes the date label cycle through the ranges and refresh again.
 */
package app.rank.ui

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rank.RankViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentRankItemBinding
import com.pelneto.yasibro.modules.practice.rank.models.RankDateType
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell
import com.blankj.utilcode.util.SizeUtils
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseFragment

/**
 * ## 排行榜 - 一个类型的列表
 */
class RankItemFragment : BaseFragment<FragmentRankItemBinding>() {

    val vm by viewModels<RankViewModel>()

    /**
     * Defaults to zan; set it before initView, because later assignments are not copied into vm.
     */
    var rankType = RankType.zan

    override fun needsLazyLoad(): Boolean {
        return true
    }

    override fun initListener() {
        compositeDisposable.add(vm.date.subscribe {
            // 日期类型
            binding.dateTextView.text = when (it) {
                RankDateType.today -> {
                    "今日排行"
                }
                RankDateType.days7 -> {
                    "近七日排行"
                }
                RankDateType.days30 -> {
                    "近30日排行"
                }
            }
        })

        compositeDisposable.add(vm.topList.subscribe {
            // 刷新 top3
            app.dispatch4.CallbackDispatcher(this, 24).accept(it)
        })

        compositeDisposable.add(vm.list.subscribe {
            // The emitted list is ignored, because the adapter reads vm.list.value on each count
            // and bind.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(vm.my.subscribe {
            // A null own-rank hides the frame; otherwise the frame shows and the entry is bound
            // into that cell's own model.
            binding.myFrameLayout.isVisible = it != null
            if (it != null) {
                binding.myRankItemCell.vm.bind(it)
            }
        })
    }

    override fun initData() {
        val dateTextView = binding.dateTextView
        dateTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 300 毫秒内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || dateTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Cycles from today to days7 to days30 and back to today; a null value leaves the
                // date unchanged, but refresh still runs.
                when (vm.date.value) {
                    RankDateType.today -> {
                        vm.date.onNext(RankDateType.days7)
                    }
                    RankDateType.days7 -> {
                        vm.date.onNext(RankDateType.days30)
                    }
                    RankDateType.days30 -> {
                        vm.date.onNext(RankDateType.today)
                    }
                    null -> {
                    }
                }
                vm.refresh()
            }
        }
    }

    override fun initView() {
        ViewStyler.setCornersBackground(
            binding.recyclerView,
            Color.parseColor("#ffffff"),
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(0f),
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(0f)
        )
        ViewStyler.setRoundBackground(
            binding.myFrameLayout,
            Color.parseColor("#D9ffffff"),
            SizeUtils.dp2px(16f)
        )

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@RankItemFragment.context)
            addItemDecoration(RankItemDecoration())
            adapter = RankAdapter()
        }

        vm.run {
            // Copied before refresh so that the first load uses this fragment's type.
            this.rankType = this@RankItemFragment.rankType
            refresh()
        }
    }

    inner class RankItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row gets 10 dp above it, and the first row gets 15 dp. The last row gets 100
            // dp below it: with 5 items that is position 4, and with no items the target is -1, so
            // nothing matches.
            outRect.top = SizeUtils.dp2px(10f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = SizeUtils.dp2px(15f)
            }
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = SizeUtils.dp2px(100f)
            }
        }
    }

    inner class RankAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.list.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as RankItemCell
            cell.vm.bind(vm.list.value[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return ViewHolder(RankItemCell(parent.context, null))
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
