/*
 * Shows a pull-to-refresh list of AI main items for one AiMainType inside a fragment that asks to
 * be lazily loaded. initView sets up a vertical RecyclerView with spacing and an adapter that
 * reads the view model's mainList directly. It then copies mainType into the view model unless it
 * is none, and starts loading. initListener subscribes to mainList and to the refresh-finish
 * stream and keeps every subscription in compositeDisposable.
 */
package elrania

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.elrania.AiMainListViewModel
import app.callback2.CallbackDispatcher
import app.callback2.CallbackDispatcher2
import app.lessons.CellUpdateConsumer
import garrodex.AiMainItemView
import com.pelneto.yasibro.databinding.FragmentAiMainItemBinding
import com.pelneto.yasibro.modules.practice.ai.models.AiMainType
import utils.DensityUtils2
import ui.base.BaseAdapter
import ui.base.BaseFragment
import elrania.ConsumerDispatcher as PublishDialog

class AiMainItemFragment : BaseFragment<FragmentAiMainItemBinding>() {
    var mainType: AiMainType = AiMainType.none
    val vm: AiMainListViewModel by viewModels()

    companion object {
        const val initialIndex = 0
    }

    inner class AiMainAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The list value is read on every call, so mainList must already hold a value when the
            // RecyclerView lays out, or the !! throws.
            return vm.mainList.value!!.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val actView = (holder as ViewHolder).itemView as AiMainItemView
            // Each row is a reused AiMainItemView, and binding replaces the bean on its own view
            // model with the item at this position.
            actView.vm.aiMainListBean = vm.mainList.value!![position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(AiMainItemView(parent.context))
        }
    }

    inner class AiMainItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils2.dp2px(16.0f)
            outRect.right = DensityUtils2.dp2px(16.0f)
            outRect.bottom = DensityUtils2.dp2px(12.0f)
            // Only the first item gets a top inset, so the list starts 8dp down, while later items
            // are spaced only by the 12dp bottom inset of the item above.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(8.0f)
            }
        }
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher2(this, 7))
    }

    override fun initListener() {
        // skip(1) drops the first emission, so this consumer sees only later ones, whereas the
        // next subscription receives every emission.
        vm.mainList.skip(1).apply {
            compositeDisposable.add(subscribe(CallbackDispatcher(this@AiMainItemFragment, 27)))
        }
        vm.mainList.apply {
            compositeDisposable.add(subscribe(CellUpdateConsumer(this@AiMainItemFragment, 13)))
        }
        vm.smartRefreshLayoutFinish.apply {
            compositeDisposable.add(subscribe(PublishDialog(this@AiMainItemFragment, 0)))
        }
    }

    override fun initView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.addItemDecoration(AiMainItemDecoration())
        binding.recyclerView.setAdapter(AiMainAdapter())
        // none acts as unset, and the view model then keeps its own mainType for loadAiMainList.
        if (mainType != AiMainType.none) {
            vm.mainType = mainType
        }
        vm.loadAiMainList()
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

}
