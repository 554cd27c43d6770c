/*
 * A fragment that lists audio text rows and keeps them in step with RxJava streams from a
 * fragment-scoped view model and from the shared ListenDetailActivityModel. initListener ties
 * those streams to handler objects, and every subscription is added to compositeDisposable.
 * initData wires throttled clicks that flip the Chinese-text flag, show or hide the text-size
 * panel, and save a size. The adapter keeps no list of its own: each call reads the current values
 * of vm.audios, vm.textSize, vm.playIndex and vm.isShowChinese, so those values must be set before
 * the list binds.
 */
package app.listen

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import ui.base.BaseAdapter
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentListenDetailOriginalBinding
import app.detail.tweet.DallaRexBiFunction
import garrodex.ResultConsumer as FragmentConsumer
import dradezo.ViewUpdateConsumer as FragmentHandler
import app.audioplayer.ListenDetailState as ListenDetailActivityModel
import app.listen2.ListenOriginalCell as ListenDetailOriginalCell
import app.practice.listen.ListenDetailTextViewModel as ListenDetailOriginalCellViewModel
import app.practice.listen.ListenDetailSettingsViewModel as ListenDetailOriginalViewModel
import app.practice.listen.ListenDetailViewModel
import elrania.CallbackDispatcher as FragmentAction
import app.listen.ListenOriginalObserver as ListenDetailOriginalSubscriber
import elrania.ConsumerDispatcher as FragmentSubscriber
class ListenDetailOriginalFragment :
    BaseFragment<FragmentListenDetailOriginalBinding>() {

    val vm: ListenDetailOriginalViewModel by viewModels()

    /**
     * Scoped to the activity, so this is the same instance that other fragments of that activity
     * get.
     */
    private val listenViewModel: ListenDetailViewModel by activityViewModels()

    override fun initListener() {
        compositeDisposable.add(
            ListenDetailActivityModel.detailSubject.subscribe(ListenDetailOriginalSubscriber(this, 0)))
        compositeDisposable.add(
            io.reactivex.rxjava3.core.Observable.combineLatest(
                ListenDetailActivityModel.loadingSubject,
                vm.keyword,
                DallaRexBiFunction.FLAG_AND_TEXT_PAIR
            ).subscribe(FragmentConsumer(this, 19)))
        compositeDisposable.add(
            vm.isShowChinese.subscribe(FragmentHandler(this, 11)))
        compositeDisposable.add(
            vm.audios.subscribe(FragmentSubscriber(this, 24)))
        compositeDisposable.add(
            vm.playIndex.subscribe(ListenDetailOriginalSubscriber(this, 1)))
        compositeDisposable.add(
            vm.textSize.subscribe(FragmentAction(this, 29)))
    }

    override fun initData() {
        setThrottledClickListener(binding.changeLanguageImageView) {
            // Flips the flag, for example from true to false; `value!!` throws if the subject has
            // no value yet.
            vm.isShowChinese
                .onNext(!vm.isShowChinese.value!!)
        }
        setThrottledClickListener(binding.changeTextSizeImageView) {
            // Any state other than VISIBLE, including INVISIBLE, leads to VISIBLE, so the panel
            // can always be opened.
            if (binding.textSizeConstraintLayout.visibility == View.VISIBLE) {
                binding.textSizeConstraintLayout.visibility = View.GONE
            } else {
                binding.textSizeConstraintLayout.visibility = View.VISIBLE
            }
        }
        setThrottledClickListener(binding.textSizeBigTextView) {
            // The three buttons save 18, 16 or 14 and close the panel. The adapter applies the
            // size on the next bind.
            vm.saveTextSize(18F)
            binding.textSizeConstraintLayout.visibility = View.GONE
        }
        setThrottledClickListener(binding.textSizeMiddleTextView) {
            vm.saveTextSize(16F)
            binding.textSizeConstraintLayout.visibility = View.GONE
        }
        setThrottledClickListener(binding.textSizeSmallTextView) {
            vm.saveTextSize(14F)
            binding.textSizeConstraintLayout.visibility = View.GONE
        }
    }

    // Ignores a click that comes within 300 ms of the last accepted one, unless the view is Checkable.
    private fun setThrottledClickListener(target: View, onValidClick: () -> Unit) {
        target.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            // lastClickTime is shared across the whole app, so an accepted click on any view
            // blocks the others. If the last accepted click was at 1000 ms, a click at 1250 ms is
            // ignored because 250 ≤ 300, and one at 1301 ms is accepted. A gap of exactly 300 ms
            // is ignored.
            if (currentTime - AppApplication.lastClickTime > 300L || target is Checkable) {
                AppApplication.lastClickTime = currentTime
                onValidClick()
            }
        }
    }

    override fun initView() {
        binding.originalRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.originalRecyclerView.adapter = ListenDetailAdapter()
        // Runs after the adapter is attached, because the adapter's calls to vm.textSize.value!!
        // throw until it holds a value.
        vm.loadTextSize()
    }

    override fun needsLazyLoad(): Boolean = true

    inner class ListenDetailAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // This throws if vm.audios has not emitted yet.
            return vm.audios.value!!.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ListenDetailOriginalCell(parent.context))
        }

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int
        ) {
            // The cast holds because onCreateViewHolder only ever creates
            // ListenDetailOriginalCell.
            val cell = holder.itemView as ListenDetailOriginalCell
            // TextView.setTextSize(float) takes sp, so a saved 16 means 16 sp on both text views.
            cell.binding.englishTextView.textSize =
                vm.textSize.value!!.toFloat()
            cell.binding.chinaTextView.textSize =
                vm.textSize.value!!.toFloat()
            val bean = vm.audios.value!![position]
            val viewModel: ListenDetailOriginalCellViewModel = cell.vm
            // The cell's view model gets all of its fields before bindDetail reads them.
            viewModel.detailItem = vm.audios.value!![position]
            // Only the row at playIndex shows English; with playIndex 2, only row 2 does. A null
            // playIndex hides it on every row.
            viewModel.englishVisible = vm.playIndex.value?.toInt() == position
            viewModel.translationVisible = vm.isShowChinese.value!!
            viewModel.bindDetail()
            // Each bind gives the cell a new action built from this row's item.
            cell.clickCallback = (
                StartTimeSeekAction(bean)
            )
        }
    }

    companion object {
        const val initMarker = 0
        const val INITIAL_INDEX = 0
    }
}
