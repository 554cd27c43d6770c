/*
 * Shows the ask records for one correcting id and offers a button for asking a new question.
 * correctingId arrives from the intent and is copied into ObreTixRecordViewModel.questionId in
 * initData. The list is reloaded through loadDetail on every onResume. The view model's streams
 * (records, refresh finish, loading, total count, remaining time) are bound to consumers in
 * initListener, and each subscription is held in compositeDisposable. The adapter reads
 * viewModel.records.value directly, so records must hold a value before the RecyclerView asks for
 * its contents.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.home.searchuser.CallbackDispatcher
import app.garnorex.ObreTixAskRecordCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixAskRecordBinding
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordItemBean
import app.consumer.ActionConsumer
import app.ui.dispatch.EventConsumer
import app.navigation.ObreTixAskRoute
import app.practice.write.SwitchConsumer
import app.ui.obretix.ResultDispatcher
import app.callbacks.Router as AppRouter
import unnamed.UtilFunctions
import utils.DensityUtils2
import app.quavatra.ObreTixRecordViewModel
import app.obretix.ObreTixAskRecordConsumer

@Route(path = "/app/ObreTixAskRecordActivity")
class ObreTixAskRecordActivity :
    BaseActivity<ActivityObreTixAskRecordBinding>() {
    companion object { const val INITIAL_VALUE = 0 }

    /**
     * Set from the intent's "correctingId" extra by the injector, and stays 0 if the extra is
     * missing or injection has not run.
     */
    @JvmField
    @Autowired(name = "correctingId")
    var correctingId: Long = 0

    val viewModel: ObreTixRecordViewModel by viewModels()

    override fun initListener() {

        // skip(1) drops the first emission of records, so this consumer reacts only to later
        // lists, while the subscription below receives every list, including the first.
        viewModel.records.skip(1).subscribe(ObreTixAskRecordConsumer(this, 0))
            .let { compositeDisposable.add(it) }

        viewModel.records.subscribe(SwitchConsumer(this, 28)).let { compositeDisposable.add(it) }
        viewModel.smartRefreshLayoutFinish.subscribe(ActionConsumer(this, 11))
            .let { compositeDisposable.add(it) }

        viewModel.loading.subscribe(ResultDispatcher(this, 2)).let { compositeDisposable.add(it) }
        viewModel.totalCount.subscribe(EventConsumer(this, 23)).let { compositeDisposable.add(it) }

        viewModel.remainTime.subscribe(ObreTixAskRecordConsumer(this, 1))
            .let { compositeDisposable.add(it) }
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 16))

        val askTextView = binding.askTextView
        askTextView.setOnClickListener {
            // Ignore clicks within 300 ms of the previous one; checkable views always pass
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || askTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null askRecord counts as having no open question, so the click falls through
                // to navigation; only an explicit ifNotOverAnswer of true blocks it with a toast.
                val bean = viewModel.askRecord
                if (bean?.ifNotOverAnswer == true) {
                    ToastUtils.showShort("当前有未解答问题 请耐心等待")
                } else {
                    val id = viewModel.questionId
                    // Navigates with questionId, which holds correctingId once initData has run.
                    AppRouter.navigate(ObreTixAskRoute(id))
                }
            }
        }

    }

    override fun initData() {
        binding.baseNavigationView.setTitle("提问记录")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(AskItemDecoration())
        binding.recyclerView.adapter = AskRecordAdapter()

        viewModel.questionId = correctingId
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first start, so the records reload when the user comes
        // back from another screen.
        viewModel.loadDetail()
    }

    inner class AskItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Every item gets an 8dp bottom gap. The item at the position
            // UtilFunctions.getItemCountWithOffset(parent, -1) returns gets 100dp instead.
            outRect.bottom = DensityUtils2.dp2px(8f)
            if (parent.getChildLayoutPosition(view) == UtilFunctions.getItemCountWithOffset(parent, -1)) {
                outRect.bottom = DensityUtils2.dp2px(100f)
            }
        }
    }

    inner class AskRecordAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The !! throws if records has not emitted a value yet.
            return viewModel.records.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ObreTixAskRecordCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // This cast holds because onCreateViewHolder only ever creates
            // ObreTixAskRecordCell views.
            val cell = holder.itemView as ObreTixAskRecordCell
            // position indexes the same list that getItemCount sized, so both calls must see the
            // same records value between adapter notifications.
            val item: ObreTixAskRecordItemBean = viewModel.records.value!![position]
            cell.vm.item = item
        }
    }
}
