/*
 * Shows a pull-to-refresh list of question sections from SecretPaperViewModel, with one
 * ListenQuestionCell per section. Sections are loaded once in initData and again on each refresh
 * gesture. The adapter reads straight from vm.sections.value, so a vm.sections emission only has
 * to trigger a redraw. A separate smartRefreshLayoutFinish stream stops the refresh spinners. Both
 * subscriptions go into compositeDisposable.
 */
package com.pelneto.yasibro.modules.practice.listen.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listen2.ListenQuestionCell
import app.practice.listen.SecretPaperViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivitySpecialListenBinding
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import ui.base.BaseActivity
import ui.base.BaseAdapter
import util.DensityUtils

@Route(path = "/app/SpecialListenActivity")
class SpecialListenActivity : BaseActivity<ActivitySpecialListenBinding>() {

    val vm: SecretPaperViewModel by viewModels()

    override fun initListener() {
        val questionsDisposable = vm.sections.subscribe {
            // The safe call skips emissions that arrive before initData attaches the adapter.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        compositeDisposable.add(questionsDisposable)
        val finishDisposable = vm.smartRefreshLayoutFinish.subscribe {
            // Both finish calls run on every signal, so one emission ends whichever of refresh or
            // load-more is active.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        compositeDisposable.add(finishDisposable)
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            // Reruns the same load as initData; the spinner is stopped later by
            // smartRefreshLayoutFinish, not here.
            vm.loadSecretPaper()
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("橙皮密卷音频")
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SpecialListenActivity)
            addItemDecoration(SpacingDecoration())
            adapter = QuestionAdapter()
        }
        // Runs after the adapter is attached, so sections from this first load have an adapter to
        // notify.
        vm.loadSecretPaper()
    }

    inner class SpacingDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item gets a 20dp top gap, except the first, which gets 15dp; with three items
            // the tops are 15, 20 and 20dp, and the third also gets a 20dp bottom.
            outRect.top = DensityUtils.dpToPx(20f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils.dpToPx(15f)
            }
            // Extra bottom space after the last item
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils.dpToPx(20f)
            }
        }

    }

    inner class QuestionAdapter() : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            // Each holder wraps a new cell, and binding goes through the cell's own vm rather than
            // the holder.
            return BaseAdapter.ViewHolder(ListenQuestionCell(parent.context))
        }

        override fun getItemCount(): Int {
            // The count is read live from vm.sections, so each emission plus notifyDataSetChanged
            // above redraws the whole list.
            return vm.sections.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Every element of vm.sections must be a PaperQuestionSectionBean; this cast throws
            // for any other type.
            val section =
                vm.sections.value[position] as PaperQuestionSectionBean
            (holder.itemView as ListenQuestionCell).vm.bindSection(section)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
