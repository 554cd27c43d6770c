/*
 * Shows a user's practice history as a refreshable, pageable list of typed practice cells mixed
 * with time header rows. initListener connects the view-model streams to dispatcher objects bound
 * to this fragment. initData attaches the refresh and load-more listeners. initView sets up the
 * RecyclerView and copies the user id from the activity-level view model into the fragment-level
 * list view model. The adapter reads practiceListLiveData's current value on every call, so that
 * value must be non-null before the list lays out, and the player manager is reset on both pause
 * and view destruction.
 */
package app.callback2

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.SwitchedCallback
import app.cell.ReadCellView
import app.cell.UserMainListenCell
import app.cell.UserMainOralCell
import app.cell.WriteCellView
import app.zenraro.ZenraRoPlayerManager
import app.ui.dispatch3.ScreenUpdateConsumer
import app.user.viewmodel.UserMainViewModel
import app.user.viewmodel.UserPracticeListViewModel
import app.callback5.CallbackConsumer
import com.pelneto.yasibro.databinding.FragmentUserMainPracticeBinding
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeType
import utils.DensityUtils2
import androidx.fragment.app.createViewModelLazy
import ui.base.BaseAdapter
import ui.base.BaseFragment
import vip.cell.DispatchConsumer
import unnamed.UtilFunctions
import unnamed.horizontalPaddingPx

class UserMainPracticeFragment : BaseFragment<FragmentUserMainPracticeBinding>() {
    /**
     * Uses this fragment's own view model store, so each fragment instance keeps its own list
     * state.
     */
    val practiceViewModel: UserPracticeListViewModel by createViewModelLazy(
        UserPracticeListViewModel::class,
        { (this as ViewModelStoreOwner).viewModelStore },
        factoryProducer = { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
    )
    /**
     * Gets its store through UtilFunctions.requireViewModelStore and its factory from the hosting
     * activity, so it is not tied to this fragment's store.
     */
    val activityViewModel by createViewModelLazy(
        UserMainViewModel::class,
        { UtilFunctions.requireViewModelStore(this, "requireActivity().viewModelStore") },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun needsLazyLoad(): Boolean = true

    override fun initListener() {
        // Every subscription goes into compositeDisposable, so all of them can be disposed
        // together with the fragment's other subscriptions.
        compositeDisposable.add(activityViewModel.practiceChooseType.subscribe(DispatchConsumer(this, 10)))
        // skip(1) makes this dispatcher ignore the first emission and react only to later list
        // changes, while the subscription below receives every emission, including the first.
        compositeDisposable.add(practiceViewModel.practiceListLiveData.skip(1.toLong()).subscribe(CallbackDispatcher(this, 0)))
        compositeDisposable.add(practiceViewModel.practiceListLiveData.subscribe(SwitchedCallback(this, 23)))
        compositeDisposable.add(practiceViewModel.errorEvents.subscribe(ScreenUpdateConsumer(this, 4)))
        compositeDisposable.add(practiceViewModel.finishEvents.subscribe(CallbackConsumer(this, 24)))
    }

    override fun initData() {
        // Both pull-to-refresh and load-more are routed through dispatcher objects bound to this
        // fragment rather than handled inline.
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 21))
        binding.smartRefreshLayout.setOnLoadMoreListener(CallbackDispatcher2(this, 0))
    }

    override fun initView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.setAdapter(PracticeAdapter())
        // The id is copied once, here; a later change to activityViewModel.userId is not seen by
        // practiceViewModel.
        practiceViewModel.userId = activityViewModel.userId
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Together with onPause this resets the shared player manager whenever the page stops
        // being visible or loses its view.
        ZenraRoPlayerManager.reset()
    }

    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row gets 8dp above it; the bottom inset is added only when the child's layout
            // position equals getItemCountWithOffset(parent, -1).
            rect.top = DensityUtils2.dp2px(8.0f)
            if (parent.getChildLayoutPosition(view) == UtilFunctions.getItemCountWithOffset(parent, -1)) {
                rect.bottom = DensityUtils2.dp2px(8.0f)
            }
        }
    }

    inner class PracticeAdapter : BaseAdapter() {
        /**
         * The !! throws if the list value is still null when RecyclerView asks for the count.
         */
        override fun getItemCount(): Int = practiceViewModel.practiceListLiveData.value!!.size

        /**
         * A time header returns 100 regardless of dataType; otherwise dataType is matched against
         * oral, listen, read and write in that order, and a null or unmatched dataType gives 0.
         * For example, a bean with customIsTimeType true and dataType equal to oral's value still
         * becomes a header. This only works if none of the four type values is 100 or 0.
         */
        override fun getItemViewType(position: Int): Int {
            val bean = practiceViewModel.practiceListLiveData.value!![position]
            // 100 marks a time header row
            if (bean.customIsTimeType == true) return 100
            val dataType = bean.dataType
            val oral = UserMainPracticeType.oral
            return if (dataType != null && dataType == oral.value) {
                oral.value
            } else {
                val listen = UserMainPracticeType.listen
                if (dataType != null && dataType == listen.value) {
                    listen.value
                } else {
                    val read = UserMainPracticeType.read
                    if (dataType != null && dataType == read.value) {
                        read.value
                    } else {
                        val write = UserMainPracticeType.write
                        if (dataType != null && dataType == write.value) write.value else 0
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val bean = practiceViewModel.practiceListLiveData.value!![position]
            // The type is recomputed from the bean, so each cast below matches the view
            // onCreateViewHolder built for that same type; type 0 has no branch and binds nothing.
            val viewType = getItemViewType(position)
            when (viewType) {
                UserMainPracticeType.oral.value -> {
                    val view = holder.itemView as UserMainOralCell
                    // Each cell receives its bean through its vm.practice property.
                    view.vm.practice = bean
                }
                UserMainPracticeType.listen.value -> {
                    val view = holder.itemView as UserMainListenCell
                    view.vm.practice = bean
                }
                UserMainPracticeType.read.value -> {
                    val view = holder.itemView as ReadCellView
                    view.vm.practice = bean
                }
                UserMainPracticeType.write.value -> {
                    val view = holder.itemView as WriteCellView
                    view.vm.practice = bean
                }
                100 -> {
                    (holder.itemView as TextView).text = bean.customTimeString
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Unmatched types, including 0, get an empty plain View so the row still has a holder
            // but shows nothing.
            return when (viewType) {
                UserMainPracticeType.oral.value -> BaseAdapter.ViewHolder(UserMainOralCell(parent.context))
                UserMainPracticeType.listen.value -> BaseAdapter.ViewHolder(UserMainListenCell(parent.context))
                UserMainPracticeType.read.value -> BaseAdapter.ViewHolder(ReadCellView(parent.context))
                UserMainPracticeType.write.value -> BaseAdapter.ViewHolder(WriteCellView(parent.context))
                100 -> BaseAdapter.ViewHolder(TextView(parent.context).apply {
                    // Header rows get a computed start padding, 5dp top and bottom, and no end
                    // padding.
                    setPadding(horizontalPaddingPx(this, 20.0f, 1, 16.0f), DensityUtils2.dp2px(5.0f), 0, DensityUtils2.dp2px(5.0f))
                    setTextColor(Color.parseColor("#333643"))
                })
                else -> BaseAdapter.ViewHolder(View(parent.context))
            }
        }
    }

    companion object {
        /**
         * Equals the 0 that getItemViewType returns for unrecognised rows, although the adapter
         * uses the literal.
         */
        const val DEFAULT_TYPE = 0
    }
}
