/*
 * Shows the user's rights as a vertical list. initData styles the status bar, installs the adapter
 * and asks the view model to load the rights. initListener subscribes to the myRights stream, and
 * each emission redraws the whole list. The adapter reads the stream's current list for both the
 * row count and each row's content.
 */
package com.pelneto.yasibro.modules.me.my_right.controllers

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMyRightBinding
import com.pelneto.yasibro.modules.me.my_right.models.MyRightBean
import myright.MyRightListViewModel
import app.myright.view.MyRightCell
import utils.StatusBarUtils

@Route(path = "/app/MyRightActivity")
class MyRightActivity : BaseActivity<ActivityMyRightBinding>() {
    val viewModel by viewModels<MyRightListViewModel>()

    override fun initView() {

    }

    override fun initData() {
        StatusBarUtils.setStatusBarStyle(this, defaultValue)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = RightsAdapter()
        viewModel.loadMyRights()
    }

    override fun initListener() {
        // Each new emission of the list triggers a full adapter refresh, and the subscription is
        // added to the activity's compositeDisposable.
        compositeDisposable.add(viewModel.myRights.subscribe(this::onMyRightsListUpdate))
    }

    private fun onMyRightsListUpdate(array: ArrayList<MyRightBean>) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class RightsAdapter: BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(MyRightCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder.itemView as MyRightCell) {
                // The cell takes the bean at this position from the stream's current list, and
                // refresh is then called on the cell's own view model.
                vm.myRight = viewModel.myRights.value[position]
                vm.refresh()
            }
        }

        /**
         * The count is read from the latest list each time, so it matches the most recent
         * emission.
         */
        override fun getItemCount(): Int = viewModel.myRights.value.size

    }

    companion object {
        const val defaultValue = 0
    }
}
