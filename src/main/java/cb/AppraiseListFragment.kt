/*
 * Shows one tab of the user's orders in a list that supports pull-to-refresh and load-more. When
 * the view is set up, tabPosition is copied into viewModel.queryType. The data step hooks both
 * refresh gestures to the view model and loads the first page. The listener step then subscribes
 * to the list, to the two streams that end a refresh, and to the detail screen's events. The
 * adapter reads the list's current value whenever it counts or binds.
 */
package cb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.databinding.FragmentMyAppraiseBinding
import com.pelneto.yasibro.databinding.MyAppraiseCellBinding
import com.pelneto.yasibro.modules.me.my_appraise.pages.MyAppraiseDetailActivity
import model.AppraiseOrderParam
import ui.base.BaseFragment
import utils.ClipboardUtils
import utils.ImageLoader

/**
 * A page of MyAppraiseActivity: tabPosition 0 lists the orders to appraise, each with its appraise
 * button, 1 the orders already appraised. An appraisal sent from the detail screen reloads it.
 */
class AppraiseListFragment : BaseFragment<FragmentMyAppraiseBinding>() {

    var tabPosition = 0

    val viewModel by viewModels<AppraiseListViewModel>()

    override fun needsLazyLoad() = true

    override fun initView() {
        // tabPosition must be set before the view is set up, because it is read only here. For
        // example, 1 gives queryType 1, the appraised orders.
        viewModel.queryType = tabPosition
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = AppraiseAdapter()
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.getData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.getMoreData() }
        viewModel.getData()
    }

    override fun initListener() {
        // Each list emission switches the empty text on or off and then redraws all cells, whether
        // the list is empty or not.
        compositeDisposable.add(viewModel.list.subscribe {
            binding.emptyTextView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // One stream ends both gestures, so both finish calls run whichever one was in progress.
        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
        compositeDisposable.add(viewModel.smartRefreshLayoutFinishWithNoMoreData.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        })
        // Every event from the detail screen reloads from the first page, whatever the event
        // holds. Each instance of this fragment that is subscribed reloads.
        compositeDisposable.add(MyAppraiseDetailActivity.events.subscribe { viewModel.getData() })
    }

    class CellHolder(val cell: MyAppraiseCellBinding) : RecyclerView.ViewHolder(cell.root)

    inner class AppraiseAdapter : RecyclerView.Adapter<CellHolder>() {
        /**
         * list must hold a value before the RecyclerView asks for the count, or the !! throws.
         */
        override fun getItemCount() = viewModel.list.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CellHolder(MyAppraiseCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CellHolder, position: Int) {
            val item = viewModel.list.value!![position]
            holder.cell.apply {
                ImageLoader.loadRound(item.pictureUrl, picImageView, 8f)
                titleTextView.text = item.itemName ?: ""
                descTextView.text = item.skuName ?: ""
                // A missing price shows as "¥0.0", and 12.5 shows as "¥12.5".
                priceTextView.text = "¥${item.price ?: 0f}"
                oralCodeTextView.text = "订单编号：${item.orderCode ?: ""}"
                copyTextView.setOnClickListener {
                    // When orderCode is null, a tap copies nothing and shows no toast.
                    item.orderCode?.let {
                        ClipboardUtils.copyText(it)
                        ToastUtils.showShort("复制成功")
                    }
                }
                // Visibility is set on every bind because cells are reused. Only customQueryType 0
                // shows the appraise button.
                appraiseTextView.visibility = if (item.customQueryType == 0) View.VISIBLE else View.GONE
                appraiseTextView.setOnClickListener {
                    // Opens the detail screen with an AppraiseOrderParam of type 1 that carries
                    // this order's code.
                    ARouter.getInstance().build("/app/MyAppraiseDetailActivity")
                        .withSerializable("param", AppraiseOrderParam(type = 1, orderCode = item.orderCode))
                        .navigation()
                }
            }
        }
    }
}
