/*
 * Shows user search results as a vertical list of HomeSearchUserCell rows, backed by
 * SearchUserListViewModel, with the same refresh, load-more and keyword-reload flow as the tweet
 * page but without item spacing. initData connects the gestures to the view model, and
 * initListener redraws the list, hides it when empty and stops the indicators. onResume reloads
 * when the shared search keyword has changed.
 */
package home.search.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.searchuser.HomeSearchUserCell
import com.pelneto.yasibro.databinding.FragmentHomeSearchUserBinding
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity
import home.search.viewmodel.SearchUserListViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseAdapter
import ui.base.BaseFragment

class SearchUserFragment : BaseFragment<FragmentHomeSearchUserBinding>() {

    val viewModel: SearchUserListViewModel by viewModels()

    override fun initData() {
        binding.smartRefreshLayout.let {
            // Resetting before loadUsers makes a refresh start again from the view model's reset
            // state instead of adding to the current results.
            it.setOnRefreshListener {
                viewModel.resetData()
                viewModel.loadUsers()
            }

            it.setOnLoadMoreListener {
                viewModel.loadMoreUsers()
            }
        }
    }

    override fun initView() {
        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = UserAdapter()
        }
    }

    override fun initListener() {
        HomeSearchActivity.searchKeyword
            .subscribe {
            }
            .addTo(compositeDisposable)

        viewModel.users
            .skip(1)
            .subscribe {
                // The first emitted list is skipped, so only later results can hide or show the
                // list.
                if (it.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }.addTo(compositeDisposable)

        viewModel.users
            .subscribe {
                // UserAdapter reads users.value on every call, so each new list needs a full
                // notifyDataSetChanged.
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            }.addTo(compositeDisposable)

        viewModel.smartRefreshLayoutFinish
            .subscribe {
                // Both calls are made because the same signal ends either a refresh or a
                // load-more.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }.addTo(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoaded) {
            // Reload when the search key changed while this page was not visible
            val keyword = HomeSearchActivity.searchKeyword.value
            // Keeping previousKeyword in step means repeated resumes with the same keyword trigger
            // no extra request.
            if (keyword != viewModel.previousKeyword) {
                viewModel.run {
                    previousKeyword = keyword
                    this.keyword = keyword
                    resetData()
                    loadUsers()
                }
            }
        }
    }

    inner class UserAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.users.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(HomeSearchUserCell(parent.context))
        }

        /**
         * The row's view model receives the user at this position of the current users list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as HomeSearchUserCell).vm.user =
                viewModel.users.value[position]
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun needsLazyLoad() = true
}
