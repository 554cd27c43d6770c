/*
 * Shows the list of fans or followed users for the user id passed in the route, with
 * pull-to-refresh and load-more. initData sets up the list and the view model, picks the title,
 * then starts the first load. initListener subscribes to the view model's streams to drive the
 * title, the empty hint, the list and the refresh footer. The adapter reads the view model's
 * current list on every bind.
 */
package com.pelneto.yasibro.modules.me.user_main.controllers

import account.UserSession
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import app.cell.RelationCellView
import app.user.viewmodel.UserRelationListViewModel
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityUserRelationBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/UserRelationActivity")
class UserRelationActivity : BaseActivity<ActivityUserRelationBinding>() {

	companion object {
	    const val DEFAULT_TYPE = 0
		const val defaultType = 0
	}

	@Autowired
	@JvmField
	var userId = ""

	/**
	 * The route key is "isFansType", so the name parameter maps it onto this differently named
	 * field.
	 */
	@Autowired(name = "isFansType")
	@JvmField
	var fansType = false

	/**
	 * Created lazily by viewModels() on first access and kept across configuration changes.
	 */
	val viewModel: UserRelationListViewModel by viewModels()

	override fun initView() {
		binding.smartRefreshLayout.setOnRefreshListener(
			OnRefreshListener { _ -> viewModel.loadRelations() })
		binding.smartRefreshLayout.setOnLoadMoreListener { app.callback.SwitchedCallback(this, 17).onLoadMore(it) }
	}

	override fun initListener() {
		var disposable = viewModel.title.subscribe {
			binding.baseNavigationView.setTitle(it)
		}
		compositeDisposable.add(disposable)

		// The first emission is the initial empty value, so only loaded lists toggle the empty hint
		disposable = viewModel.relationList.skip(1).subscribe {
			if (it.isEmpty()) {
				binding.emptyTextView.visibility = View.VISIBLE
			} else {
				binding.emptyTextView.visibility = View.GONE
			}
		}
		compositeDisposable.add(disposable)

		// Unlike the empty-hint subscription, this one also reacts to the initial value and
		// redraws the whole list on each emission.
		disposable = viewModel.relationList.subscribe {
			binding.recyclerView.adapter?.notifyDataSetChanged()
		}
		compositeDisposable.add(disposable)

		// Both finish calls run, so whichever gesture started the load, refresh or load-more, is
		// ended.
		disposable = viewModel.smartRefreshLayoutFinish.subscribe {
			binding.smartRefreshLayout.finishRefresh()
			binding.smartRefreshLayout.finishLoadMore()
		}
		compositeDisposable.add(disposable)

		disposable = viewModel.smartRefreshLayoutFinishWithNoMoreData.subscribe {
			binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
		}
		compositeDisposable.add(disposable)
	}

	override fun initData() {
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = RelationAdapter()

		binding.emptyTextView.text = if (fansType) "暂无粉丝" else "暂无关注"

		// These are assigned before the first loadRelations call, so that load sees this page's
		// user and type.
		viewModel.userId = userId
		viewModel.isFans = fansType
		// There are four titles: the logged-in user's own page or another user's page, crossed
		// with fans or following.
		if (UserSession.userId == userId) {
			if (fansType) {
				viewModel.title.onNext("我的粉丝")
			} else {
				viewModel.title.onNext("我的关注")
			}
		} else {
			if (fansType) {
				viewModel.title.onNext("TA的粉丝")
			} else {
				viewModel.title.onNext("TA的关注")
			}
		}

		viewModel.loadRelations()

	}

	inner class RelationAdapter: BaseAdapter() {

		override fun getItemCount(): Int {
			// Reads the current value on each call, so the count matches the list the latest
			// notifyDataSetChanged redrew.
			return viewModel.relationList.value.size
		}

		override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
			// The cast holds because onCreateViewHolder always builds a RelationCellView.
			val itemView = holder.itemView as RelationCellView
			itemView.vm.relation = viewModel.relationList.value[position]
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
			return BaseAdapter.ViewHolder(RelationCellView(parent.context))
		}

	}
}
