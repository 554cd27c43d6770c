/*
 * Shows a pull-to-refresh list of ElriNo reports from ElriNoListViewModel, together with a count
 * of times left and purchase buttons. The view model streams drive the header and the list. hasBuy
 * decides whether the buy button or the see-service button is visible, leftTimes sets the count
 * text, and list emissions refresh the adapter. The adapter reads list.value directly and passes
 * each report to its cell's view model to fill. The shared player manager is reset whenever the
 * fragment pauses or is destroyed.
 */
package allera

import account.UserSession
import app.comment.dialog.ActionDispatcher
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zenraro.ZenraRoPlayerManager
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.callback2.CallbackDispatcher
import app.allera.ElriNoReportCell
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentElriNoReportBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import utils.DensityUtils2
import unnamed.MessageBuilder
import io.reactivex.rxjava3.kotlin.addTo
import style.ViewStyler as CommonStyleHelper
import app.callbacks.Router
import app.callback5.ElriNoListViewModel

class ElriNoReportFragment : BaseFragment<FragmentElriNoReportBinding>() {
    val viewModel by viewModels<ElriNoListViewModel>()

    override fun needsLazyLoad() = true

    override fun initListener() {
        // Exactly one of the two buttons is visible for each hasBuy value.
        viewModel.hasBuy.subscribe {
            if (it) {
                binding.buyTextView.visibility = View.GONE
                binding.seeServiceTextView.visibility = View.VISIBLE
            } else {
                binding.buyTextView.visibility = View.VISIBLE
                binding.seeServiceTextView.visibility = View.GONE
            }
        }.addTo(compositeDisposable)
        // The left-times value is converted to a string through a template, so a non-text value
        // shows its toString form.
        viewModel.leftTimes.subscribe { binding.leftTimesTextView.text = "$it" }
            .addTo(compositeDisposable)

        viewModel.list.subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() }
            .addTo(compositeDisposable)

        viewModel.smartRefreshLayoutFinish.subscribe { finish() }
            .addTo(compositeDisposable)
    }

    override fun initData() {
        val buyTextView = binding.buyTextView
        // The buy and see-service buttons open the same product page with identical arguments.
        // They differ only in which hasBuy state shows them.
        buyTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || buyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                MessageBuilder.openProduct(
                    ProductCatalogType.elriNo,
                    "",
                    "",
                    -1,
                    account.UserSession
                )
            }
        }
        val seeServiceTextView = binding.seeServiceTextView
        seeServiceTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || seeServiceTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                MessageBuilder.openProduct(
                    ProductCatalogType.elriNo,
                    "",
                    "",
                    -1,
                    account.UserSession
                )
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener(ActionDispatcher(this, 21))
        binding.smartRefreshLayout.setOnLoadMoreListener(CallbackDispatcher(this, 18))

        val publishImageView = binding.publishImageView
        publishImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || publishImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // As in the report list, a blank token goes to login unless LoginActivity is
                // already on top. Otherwise the choose screen opens.
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ElriNoChooseActivity")
                }
            }
        }

    }

    override fun initView() {
        // The left-times label is styled with white and 9.5 dp converted to pixels.
        CommonStyleHelper.applyStyle(
            binding.leftTimesTextView,
            Color.parseColor("#ffffff"),
            DensityUtils2.toPx(9.5f)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(ReviewItemDecoration())
        binding.recyclerView.adapter = ReviewReportAdapter()
        // Refresh is called only after the adapter is attached, so list emissions have a target to
        // notify.
        viewModel.refresh()
    }

    /**
     * This stops both indicators, because one finish signal covers either a refresh or a load
     * more.
     */
    private fun finish() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

    }

    inner class ReviewItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Unlike the other report list, every item here gets 8 dp only below it.
            outRect.bottom = DensityUtils2.toPx(8f)
        }
    }


    inner class ReviewReportAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The count comes straight from the view model's list, so it stays in step with the
            // notify sent on each list emission.
            return viewModel.list.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(ElriNoReportCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = (holder as ViewHolder).itemView as ElriNoReportCell
            val vm = cell.vm

            // fillReport takes no arguments, so report has to be assigned before it is called.
            vm.report = this@ElriNoReportFragment.viewModel.list.value[position]
            vm.fillReport()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        ZenraRoPlayerManager.reset()
    }

    override fun onPause() {
        super.onPause()

        // A reset is done on pause and again on destroy, so leaving the screen without destroying
        // it also resets the player manager.
        ZenraRoPlayerManager.reset()
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
