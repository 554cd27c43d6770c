/*
 * Shows one page of VIP cards for a single VIPCardState, backed by a VipCardListViewModel.
 * setCardState stores the state both in a field and in the arguments bundle; initView reads it
 * back from the arguments, passes it to the view model and starts the first load. initListener
 * ties the view model's streams to the view: each new card list redraws the adapter, and the
 * refresh signals end the pull-to-refresh and load-more states. The refreshData subject lives in
 * the companion, so one emission reloads every list that has subscribed.
 */
package app.coupon.card

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.SwitchedCallback
import app.coupon.VipCardListViewModel
import app.ui.coupon.ConvertCardView
import com.pelneto.yasibro.databinding.FragmentConvertCardItemBinding
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardState
import ui.base.BaseAdapter
import ui.base.BaseFragment

class ConvertCardListFragment : BaseFragment<FragmentConvertCardItemBinding>() {

    /**
     * JvmName renames the delegate's getter so it does not clash on the JVM with the explicit
     * getViewModel below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<VipCardListViewModel>()
    fun getViewModel(): VipCardListViewModel = viewModel
    /**
     * Stays notUse when neither setCardState nor the arguments supply a state.
     */
    private var cardState = VIPCardState.notUse

    override fun initListener() {
        val refreshDisposable = refreshData.subscribe {
            getViewModel().loadVipCards()
        }
        compositeDisposable.add(refreshDisposable)

        // skip(1) drops the first emission, so visibility changes only after a later list arrives;
        // an empty list sets the recycler view to GONE.
        val emptyDisposable = getViewModel().cards
            .skip(1)
            .subscribe {
                if (it.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        compositeDisposable.add(emptyDisposable)

        // Redraws the whole list on every emission, including the first, because the adapter reads
        // cards.value directly and keeps no copy of its own.
        val listDisposable = getViewModel().cards.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        compositeDisposable.add(listDisposable)

        val finishDisposable = getViewModel().smartRefreshFinish
            .subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        compositeDisposable.add(finishDisposable)

        val noMoreDisposable = getViewModel().smartRefreshLayoutFinishNoMoreData
            .subscribe {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        compositeDisposable.add(noMoreDisposable)
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener(SwitchedCallback(this, 6))
        binding.smartRefreshLayout.setOnLoadMoreListener(app.comment.dialog.ActionDispatcher(this, 9))
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = CardListAdapter()
        (arguments?.getSerializable(KEY_CARD_STATE) as? VIPCardState)?.let { cardState = it }
        // The state is set on the view model before the first load starts.
        getViewModel().state = cardState
        getViewModel().loadVipCards()
    }

    /**
     * item
     */
    inner class CardListAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Count and items both come from the view model's current list, so they stay in step
            // with the most recent cards emission.
            return getViewModel().cards.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates ConvertCardView items;
            // binding sets the card on that view's own view model.
            val itemVM = (holder.itemView as ConvertCardView).vm
            itemVM.vipCard = getViewModel().cards.value[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ConvertCardView(parent.context))
        }
    }

    fun setCardState(state: VIPCardState) {
        cardState = state
        // Creates the arguments bundle if none exists, so the state can be set before the fragment
        // is attached.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putSerializable(KEY_CARD_STATE, state)
    }

    companion object {
        /** No fragment; app.coupon.card.UiUpdateConsumer reads the companion through it. */
        @JvmField val EMPTY_FRAGMENT: ConvertCardListFragment? = null
        /**
         * Key shared by setCardState, which writes the state, and initView, which reads it.
         */
        private const val KEY_CARD_STATE = "card_state"
        val refreshData = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    }
}
