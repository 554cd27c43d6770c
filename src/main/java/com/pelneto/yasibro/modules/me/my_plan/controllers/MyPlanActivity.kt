/*
 * Shows the user's study plans in a scrolling list and lets them add a new plan. Typing in the
 * plan field recolours the add button. A click sends the text to the server, and the view model's
 * addSuccess signal then clears the field and reloads the list. Pull-to-refresh and load-more go
 * through the view model. Its list signal rebinds the adapter, which reads the current list at
 * bind time, and its finish signal stops both spinners.
 */
package com.pelneto.yasibro.modules.me.my_plan.controllers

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
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityMyPlanBinding
import utils.dp
import io.reactivex.rxjava3.subjects.PublishSubject
import myplan.MyPlanCell
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import style.applyBackground
import style.applyBorder
import app.plan.list.PlanListViewModel

@Route(path = "/app/MyPlanActivity")
class MyPlanActivity : BaseActivity<ActivityMyPlanBinding>() {
    val vm by viewModels<PlanListViewModel>()

    fun getViewModel() = vm

    override fun initListener() {
        arrayOf(
            needUpdateList.subscribe {
                vm.getData()
            },
            vm.addSuccess.subscribe {
                binding.planEditText.setText("")
                // The list is loaded again, so the new plan shows in it.
                vm.getData()
            },
            vm.list.subscribe {
                // Rebinds every row, since the adapter reads the whole list again rather than
                // receiving changes.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            },
            vm.smartRefreshLayoutFinish.subscribe {
                binding.smartRefreshLayout.finishRefresh()
                // Both are stopped because the same signal ends either a refresh or a load-more.
                binding.smartRefreshLayout.finishLoadMore()
            }
        ).forEach {
            compositeDisposable.add(it)
        }
    }

    override fun initView() {
        binding.planEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s.toString().let {
                    // An empty field gets the greyed background, and any text gets the dark one,
                    // matching the start state set in initData.
                    if (it.isEmpty()) {
                        binding.addPlanTextView.applyBackground(
                            Color.parseColor("#A4B5B9BA"),
                            9f.dp
                        )
                    } else {
                        binding.addPlanTextView.applyBackground(
                            Color.parseColor("#333643"),
                            9f.dp
                        )
                    }
                }
            }

        })
        val addPlanTextView = binding.addPlanTextView
        addPlanTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is stored on AppApplication, not on this view, and the time
            // check is skipped when the view is Checkable.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || addPlanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val content = binding.planEditText.text.toString()
                if (content.isBlank()) {
                    // Blank or whitespace-only text is never sent and only shows a prompt.
                    ToastUtils.showShort("请输入学习计划内容")
                } else {
                    val disposable = RetrofitClient.api.addPlan(mapOf("planContent" to content))
                        .compose(SchedulersUnPackTransform())
                        .doOnSubscribe { }
                        .doFinally { }
                        .subscribe({ vm.addSuccess.onNext(Unit) }, ExceptionConsumer())
                    // The request is held by the view model's disposable container, not the
                    // activity's.
                    vm.compositeDisposable.add(disposable)
                }
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            vm.getData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            vm.loadMorePlanList()
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("我的学习计划")

        binding.editLinearLayout.applyBackground(
            Color.parseColor("#085B6270"),
            16f.dp
        )
        binding.addPlanTextView.applyBackground(
            Color.parseColor("#A4B5B9BA"),
            9f.dp
        )

        binding.smartRefreshLayout.apply {
            applyBorder(
                Color.parseColor("#F6F6F7"),
                0f.dp,
                0f.dp,
                40f.dp,
                0f.dp
            )
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyPlanActivity)
            addItemDecoration(PlanItemDecoration())
            adapter = PlanAdapter()
        }

        // Loads the first page once the views are set up.
        vm.getData()
    }

    inner class PlanAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads the list's current value on each call, so counts follow the latest emission.
            return vm.list.value.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(MyPlanCell(context = parent.context))
        }

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int
        ) {
            val myPlanCell = (holder.itemView as MyPlanCell)
            // Each cell gets its plan and then refreshes its own fields from it.
            myPlanCell.vm.plan = vm.list.value[position]
            myPlanCell.vm.updateFields()
        }
    }

    inner class PlanItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Example: with three items, item 0 gets 36dp on top, items 1 and 2 get 24dp, and only
            // item 2 gets 24dp below. A single item gets both 36dp on top and 24dp below.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 36f.dp
            } else {
                outRect.top = 24f.dp
            }
            // With no adapter the count is taken as 0, so the target is -1 and no item gets bottom
            // spacing.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 24f.dp
            }
        }

    }

    companion object {
        /**
         * A PublishSubject does not replay, so an emission while no screen is subscribed triggers
         * no reload.
         */
        val needUpdateList = PublishSubject.create<Unit>()
    }
}
