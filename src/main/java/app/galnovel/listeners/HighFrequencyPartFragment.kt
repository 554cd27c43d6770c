package app.galnovel.listeners

import elrania.CallbackDispatcher
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback4.OftenQuestionViewModel
import app.callback4.SeasonViewModel
import app.callback7.SwitchConsumer
import app.callbacks2.ConsumerDispatcher
import app.comment.dialog.ActionDispatcher
import app.dispatch4.OralTopicCell
import com.pelneto.yasibro.databinding.FragmentHighFrequencyPartBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.dp

/**
 * 高频 Part 页面 Fragment
 * 用于展示高频题目。
 * 该页面具有刷新功能，并展示高频题目列表。包含更新题目、刷新列表等操作。
 */
class HighFrequencyPartFragment : BaseFragment<FragmentHighFrequencyPartBinding>() {

    // 定义静态常量，表示默认索引
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // 用于标识题目类型的 Part，默认为 part1
    var partType = ExamPartType.part1

    // 获取与 Fragment 关联的 ViewModel
    val vm: OftenQuestionViewModel by viewModels()

    // 获取与 Activity 关联的 ViewModel
    private val activityVM: SeasonViewModel by activityViewModels()

    // 标识是否是第一次恢复页面
    private var firstResume = true

    // 初始化监听器，绑定数据和视图之间的交互
    override fun initListener() {
        // 监听 Activity 中的赛季数据变化
        compositeDisposable.add(activityVM.season.subscribe(ActionDispatcher(this, 21)))

        // 监听题目列表的变化，更新 RecyclerView
        compositeDisposable.add(vm.topics.subscribe(ConsumerDispatcher(this, 28)))

        // 监听刷新结束状态的变化，更新刷新布局
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe(SwitchConsumer(this, 28)))
    }

    // 初始化数据，设置刷新事件监听
    override fun initData() {
        // 设置刷新布局的监听器，触发刷新事件
        binding!!.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 12))
    }

    // 初始化视图，设置 RecyclerView 和适配器
    override fun initView() {
        // 设置 RecyclerView 的布局管理器，使用线性布局
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)

        // 添加自定义的 ItemDecoration 来控制列表项的间距
        binding!!.recyclerView.addItemDecoration(SpacingDecoration())

        // 设置 RecyclerView 的适配器，显示题目列表
        binding!!.recyclerView.adapter = PartAdapter()

        // 设置 ViewModel 中的题目类型
        vm.partType = partType
    }

    // 页面可见时调用，首次恢复和后续恢复时执行不同逻辑
    override fun onResume() {
        // super.onResume() must be called first, because Android requires every Fragment.onResume
        // override to call it.
        super.onResume()
        // 如果是第一次恢复，跳过加载题目
        if (firstResume)
            // The first onResume does not call loadOftenQuestions. Every later resume does, so
            // coming back to the page reloads the list.
            firstResume = false
        else
            vm.loadOftenQuestions() // 加载高频题目
    }

    /**
     * 高频题目适配器类，继承自 [BaseAdapter]，用于显示题目列表。
     * 通过重写 [getItemCount], [onCreateViewHolder], 和 [onBindViewHolder] 方法，
     * 配置 RecyclerView 的数据展示。
     */
    inner class PartAdapter : BaseAdapter() {

        // 获取题目列表的数量
        override fun getItemCount(): Int {
            // The count is read straight from the current value of vm.topics. The adapter has no
            // copy of its own, so it must be notified whenever that value changes.
            return vm.topics.value.size
        }

        // 创建每个题目项的 ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(OralTopicCell(parent.context))
        }

        // 绑定每个题目项的数据
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every holder is built by onCreateViewHolder around an OralTopicCell, so these casts
            // hold. If the topics list holds something other than OralTopicBean, the cast below
            // throws.
            holder as BaseAdapter.ViewHolder
            (holder.itemView as OralTopicCell).vm.topic = vm.topics.value[position] as OralTopicBean
            (holder.itemView as OralTopicCell).vm.refresh()
        }
    }

    /**
     * 自定义的 ItemDecoration，用于控制 RecyclerView 中的间距。
     * 在每个 Item 上方设置 7dp 的间距，并在最后一项下方额外设置 7dp 的间距。
     */
    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item gets a 7 dp top gap. Only the last position also gets a bottom gap: with
            // 3 items, position 2 does, so the list ends 7 dp above its bottom edge.
            outRect.top = 7f.dp // 设置每个 Item 上方的间距为 7dp

            // 如果是最后一个 Item，设置底部间距为 7dp
            if (parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1)
                outRect.bottom = 7f.dp
        }
    }
}
