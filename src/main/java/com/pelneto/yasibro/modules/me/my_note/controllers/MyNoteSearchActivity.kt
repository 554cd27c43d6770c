/*
 * Provides a search screen for notes, with a search box, a clear icon, a cancel action and a paged
 * result list. initListener subscribes helper consumers to the view model's result list and
 * refresh-finish streams and keeps both subscriptions in compositeDisposable. initView wires the
 * editor action and the refresh and load-more callbacks to helper objects built with this
 * activity. The result adapter holds no data of its own. It reads vm.searchResultList.value each
 * time it counts or binds, so the list must be updated before the adapter is told to refresh.
 */
package com.pelneto.yasibro.modules.me.my_note.controllers

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.callback.SwitchedCallback
import note.cell.MyNoteCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityMyNoteSearchBinding
import app.consumers2.ActionConsumer
import density.dp2px
import app.comment.dialog.ActionDispatcher
import app.sydeno.ui.SearchEditorActionListener
import style.setRoundBackground
import unnamed.getItemCountWithOffset
import app.me.relation.UiUpdateConsumer
import note.viewmodel.PracticeNoteListState

@Route(path = "/app/MyNoteSearchActivity")
class MyNoteSearchActivity : BaseActivity<ActivityMyNoteSearchBinding>() {

    private val vm: PracticeNoteListState by viewModels()

    /**
     * Public access to the screen's state, for objects that are given only this activity.
     */
    fun getViewModel(): PracticeNoteListState = vm

    override fun initListener() {
        val subscribe =
            vm.searchResultList.subscribe(ActionConsumer(this, 25))
        // Both subscriptions go into the shared composite so they can be disposed together with
        // the activity's other subscriptions.
        compositeDisposable.add(subscribe)
        val subscribe1 =
            vm.smartRefreshLayoutFinish.subscribe(UiUpdateConsumer(this, 13))
        compositeDisposable.add(subscribe1)
    }

    override fun initView() {
        binding.searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The clear icon tracks the text. INVISIBLE rather than GONE keeps its space, so
                // the search box does not change width as the user types.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()) {
                        binding.searchClearImageView.visibility = View.INVISIBLE
                    } else {
                        binding.searchClearImageView.visibility = View.VISIBLE
                    }
                }
            })
        val searchClearImageView = binding.searchClearImageView
        searchClearImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore clicks within 300 ms of the last accepted one; checkable views always pass
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchClearImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Setting empty text fires afterTextChanged, which hides the clear icon again.
                    binding.searchEditText.setText("")
                }
            }
        })

        // The keyboard action is handled by a separate listener object built with this activity,
        // not inline here.
        binding.searchEditText.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                1
            )
        )

        val cancelSearchTextView = binding.cancelSearchTextView
        cancelSearchTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore clicks within 300 ms of the last accepted one; checkable views always pass
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelSearchTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    finish()
                }
            }
        })

        // Pull-to-refresh and load-more go to separate callback objects built with this activity,
        // each with its own code number.
        binding.smartRefreshLayout.setOnRefreshListener(
            SwitchedCallback(this, 8))
        binding.smartRefreshLayout.setOnLoadMoreListener(
            ActionDispatcher(
                this,
                14
            )
        )
    }

    override fun initData() {

        binding.searchLinearLayout.setRoundBackground(
            Color.parseColor("#F5F6FA"),
            14f.dp2px()
        )
        binding.searchResultRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchResultRecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.searchResultRecyclerView.adapter =
            ResultAdapter()
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each row gets 8 dp above it. The 8 dp below is added only for the row whose layout
            // position equals getItemCountWithOffset(-1).
            outRect.top = 8f.dp2px()
            if (parent.getChildLayoutPosition(view) == parent.getItemCountWithOffset(-1))
                outRect.bottom = 8f.dp2px()
        }
    }

    inner class ResultAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The count comes straight from the view model's current list, so an empty list shows
            // no rows.
            return vm.searchResultList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(MyNoteCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as MyNoteCell
            // The row's position indexes the same list that getItemCount sized, and the note is
            // passed to the cell's own view model for display.
            cell.vm.bindNote(vm.searchResultList.value[position])
        }
    }

    companion object {
        /**
         * The page index constant is zero.
         */
        const val DEFAULT_PAGE = 0
    }
}
