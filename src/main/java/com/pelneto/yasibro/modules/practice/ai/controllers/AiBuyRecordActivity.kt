/*
 * Shows the user's AI purchase records under a price and name header, with a buy button. The view
 * model's streams drive the screen: the price and name texts fill the header, each records
 * emission re-binds the list, and refreshFinished ends the pull-to-refresh state. Records are
 * reloaded on every resume and on pull-to-refresh. The adapter keeps no copy of the data and reads
 * the view model's current records value directly.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import account.UserSession
import garrodex.AiBuyRecordCell
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityAiBuyRecordBinding
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import style.ViewStyler
import util.DensityUtils
import app.elrania.BuyRecordListViewModel
import unnamed.MessageBuilder

@Route(path = "/app/AiBuyRecordActivity")
class AiBuyRecordActivity : BaseActivity<ActivityAiBuyRecordBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModels<BuyRecordListViewModel>()
    override fun initObserver() {
        compositeDisposable.add(viewModel.priceText.subscribe {
            binding.priceTextView.text = it
        })
        compositeDisposable.add(viewModel.nameText.subscribe {
            binding.contentTextView.text = it
        })
        // skip(1) drops the first emission, so only later records switch visibility: an empty list
        // hides the list view and any other list shows it.
        compositeDisposable.add(viewModel.records.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        })
        // This stream is not skipped, so every emission, including the first, re-binds the
        // adapter. The safe call does nothing while no adapter is set.
        compositeDisposable.add(viewModel.records.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(viewModel.refreshFinished.subscribe {
            // Both are finished because one signal ends whichever of refresh or load-more is
            // running.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initView() {
        binding.buyTextView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTime - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTime
                MessageBuilder.openBuyPage(
                    ProductCatalogType.oralAi,
                    "",
                    "AI练习明细页购买按钮",
                    -1,
                    UserSession
                )
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadBuyRecords()
        }

    }

    override fun initData() {
        ViewStyler.setRoundBackground(
            binding.contentTextView,
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(16.0f)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = BuyRecordAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Records are fetched again each time the activity returns to the foreground, in addition
        // to pull-to-refresh.
        viewModel.loadBuyRecords()
    }

    inner class BuyRecordAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(
                AiBuyRecordCell(parent.context)
            )
        }

        /**
         * Both the count and the binding read records.value with !!, so records must hold a value
         * before the list lays out rows.
         */
        override fun getItemCount() = viewModel.records.value!!.size

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            val vm = (holder.itemView as AiBuyRecordCell).vm
            vm.item = viewModel.records.value!![position]
        }

    }

}
