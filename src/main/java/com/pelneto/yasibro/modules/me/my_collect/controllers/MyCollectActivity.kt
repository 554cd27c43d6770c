/*
 * Shows the user's collected items in one mixed list. MyCollectViewModel holds the list and filter
 * state. The activity subscribes to its streams in initListener and wires the picker and the
 * refresh and load-more callbacks in initView. Then initData styles the screen, installs
 * CollectAdapter and makes the first request. CollectAdapter reads collectListState.value directly
 * on every call, and each bean's type fields choose which cell view it gets; ZenraRoPlayerManager
 * is reset when the screen pauses or is destroyed.
 */
package com.pelneto.yasibro.modules.me.my_collect.controllers

import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.CallbackDispatcher
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyCollectBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import com.pelneto.yasibro.modules.me.my_collect.models.MyCollectBean
import com.pelneto.yasibro.modules.me.my_collect.models.MyCollectType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import app.dispatch3.PaperMemoryCellView
import app.dispatch3.PaperMemoryUserCell
import app.zenraro.ZenraRoPlayerManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.ui.dispatch2.ResultDispatcher
import utils.DensityUtils2
import utils.StatusBarUtils
import app.me.relation.DispatchConsumer
import lf.style
import app.practice.viewmodel.MyCollectViewModel
import app.oral.collect.OralCollectCell
import app.oral.collect.OralTopicCellView
import app.tweet.cell.TweetTextPicCell
import app.tweet.cell.TweetVideoCell
import app.lesson.UiUpdateConsumer
import app.consumers2.ActionConsumer

@Route(path = "/app/MyCollectActivity")
class MyCollectActivity : BaseActivity<ActivityMyCollectBinding>() {

    /**
     * ChooseClickListener and ChooseTypeSelectedHandler also use this instance, reading tabTitles
     * and setting chooseType on it.
     */
    val viewModel: MyCollectViewModel by viewModels()

    /**
     * Every subscription is added to compositeDisposable, so all of them can be disposed together
     * with the activity's other subscriptions.
     */
    override fun initListener() {
        //选项
        compositeDisposable.add(viewModel.selectedTitle.subscribe(UiUpdateConsumer(this, 27)))
        //列表
        compositeDisposable.add(viewModel.collectListState.skip(1).subscribe(DispatchConsumer(this, 3)))
        // The DispatchConsumer above skips the value held at subscription time and sees only later
        // list emissions, while this ResultDispatcher also receives the current value.
        compositeDisposable.add(viewModel.collectListState.subscribe(ResultDispatcher(this, 9)))
        //完成事件
        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe(ActionConsumer(this, 15)))
    }

    override fun initView() {
        // The listener gets chooseTextView itself as its view, so the Checkable exemption from the
        // click throttle depends on that view's type.
        binding.chooseTextView.setOnClickListener(ChooseClickListener(300, binding.chooseTextView, this))
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 11))
        binding.smartRefreshLayout.setOnLoadMoreListener(app.callback4.CallbackDispatcher(this, 17))

    }

    /**
     * The adapter and the item decoration are installed before the first requestCollectList call,
     * so the list is ready before any result arrives.
     */
    override fun initData() {
        // The !! requires AppApplication.instance to be set; initData throws if it is null.
        AppApplication.instance!!.let {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(it, R.color.white))
        }
        binding.baseNavigationView.setTitle("我的收藏")
        binding.chooseTextView.style(cornerRadius = DensityUtils2.dpToPx(12.0f), bgColor = Color.parseColor("#FFFFFF"))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.setAdapter(CollectAdapter())
        viewModel.requestCollectList()

    }

    override fun onDestroy() {
        super.onDestroy()
        ZenraRoPlayerManager.reset()
    }

    override fun onPause() {
        super.onPause()
        // Resetting in onPause as well as onDestroy resets the shared player whenever the screen
        // leaves the foreground, not only when it is destroyed.
        ZenraRoPlayerManager.reset()

    }

    /**
     * The adapter keeps no copy of the data: the count, the view types and the bound beans all
     * come from collectListState.value at the moment of each call, so positions are valid only
     * against that current list.
     */
    inner class CollectAdapter : BaseAdapter() {


        override fun getItemCount(): Int {
            return viewModel.collectListState.value.size
        }

        /**
         * A time-header bean returns 100 whatever its collectType. Otherwise collectType picks the
         * type. For example, a squre bean with contentType 1 and showStyle 3 gives 2 (video); the
         * same bean with showStyle 1 gives 1 (text).
         */
        override fun getItemViewType(position: Int): Int {
            val bean = viewModel.collectListState.value[position]
            if (bean.customIsTimeType == true) {
                return 100
            }

            return when (bean.collectType) {
                MyCollectType.squre.value -> {
                    // Only a contentType of exactly 1 counts; a null VO or a null contentType
                    // falls to text cell 1.
                    val isInfoType =
                        bean.appCollectInformationVO?.contentType != null && bean.appCollectInformationVO?.contentType == 1
                    if (isInfoType) {
                        if (bean.appCollectInformationVO?.informationDetailVO?.showStyle == 3) {
                            2 //视频
                        } else {
                            1 //文字
                        }
                    } else {
                        1 //文字
                    }
                }
                MyCollectType.velviVia.value -> {
                    3
                }
                MyCollectType.paperMemory.value -> {
                    // Old-flagged exam memories use PaperMemoryCellView (type 5); all others,
                    // including a null VO, use PaperMemoryUserCell (type 4).
                    if (bean.appCollectExamMemoryVO?.ifOldFlag == true) {
                        5
                    } else {
                        4
                    }
                }
                // Computer memory uses PaperMemoryUserCell, the same cell as type 4, and is bound
                // the same way.
                MyCollectType.computerMemory.value -> {
                    6
                }
                MyCollectType.oralTopic.value -> {
                    7
                }
                MyCollectType.zenraRo.value -> {
                    8
                }
                else -> {
                    // An unknown collectType gets type 0, which becomes an empty View and is not
                    // bound.
                    0
                }
            }
        }

        /**
         * Each view type from getItemViewType maps to one cell class, and onBindViewHolder casts
         * itemView back to that same class. Type 0 and any other unmatched type get a bare View.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                1 -> {
                    ViewHolder(TweetTextPicCell(parent.context))
                }
                2 -> {
                    ViewHolder(TweetVideoCell(parent.context))
                }
                3 -> {
                    ViewHolder(VelviViaCell(parent.context))
                }
                4 -> {
                    ViewHolder(PaperMemoryUserCell(parent.context))
                }
                5 -> {
                    ViewHolder(PaperMemoryCellView(parent.context))
                }
                6 -> {
                    ViewHolder(PaperMemoryUserCell(parent.context))
                }
                7 -> {
                    ViewHolder(OralTopicCellView(parent.context))
                }
                8 -> {
                    ViewHolder(OralCollectCell(parent.context))
                }
                100 -> {
                    // Type 100 is a plain text row that serves as a date or time header between
                    // collected items.
                    val textView = TextView(parent.context)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    textView.setPadding(DensityUtils2.dpToPx(20.0f), DensityUtils2.dpToPx(5.0f), 0, DensityUtils2.dpToPx(5.0f))
                    textView.setTextColor(Color.parseColor("#333643"))
                    ViewHolder(textView)
                }
                else -> {
                    ViewHolder(View(parent.context))
                }
            }
        }

        /**
         * The bean is cast to MyCollectBean. getItemViewType is computed again so this branch
         * matches the cell class created for the type. Each missing VO is replaced by an empty
         * default bean, so the cell still receives something to bind.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = viewModel.collectListState.value[position] as MyCollectBean
            when (getItemViewType(position)) {
                1 -> {
                    val textPicCell = holder.itemView as TweetTextPicCell
                    textPicCell.vm.pageBean = bean.appCollectInformationVO ?: SquarePageBean()
                    textPicCell.vm.bindData()
                    textPicCell.vm.loading.onNext(true)
                }
                2 -> {
                    val videoCell = holder.itemView as TweetVideoCell
                    videoCell.vm.squarePageBean = bean.appCollectInformationVO ?: SquarePageBean()
                    videoCell.vm.refresh()
                    videoCell.vm.isLoading.onNext(true)
                }
                3 -> {
                    val velviViaCell = holder.itemView as VelviViaCell
                    velviViaCell.vm.setBean(bean.appCollectVelviViaVO ?: VelviViaBean(), false)
                    velviViaCell.vm.loading.onNext(true)
                }
                4 -> {
                    val paperMemoryCell = holder.itemView as PaperMemoryUserCell
                    paperMemoryCell.vm.setMemoryBean(bean.appCollectExamMemoryVO ?: PaperMemoryBean(), false)
                    paperMemoryCell.vm.isBusy.onNext(true)
                }
                5 -> {
                    val paperMemoryCell = holder.itemView as PaperMemoryCellView
                    paperMemoryCell.vm.setData(bean.appCollectExamMemoryVO ?: PaperMemoryBean(), false)
                    paperMemoryCell.vm.isLoadingState.onNext(true)
                }
                6 -> {
                    val paperMemoryCell = holder.itemView as PaperMemoryUserCell
                    paperMemoryCell.vm.setMemoryBean(bean.appCollectExamMemoryVO ?: PaperMemoryBean(), false)
                    paperMemoryCell.vm.isBusy.onNext(true)
                }
                7 -> {
                    val topicVm = (holder.itemView as OralTopicCellView).vm
                    val topicBean = bean.appCollectOralTopicVO ?: OralTopicBean()
                    topicVm.topic = topicBean
                    // A null name or display text is shown as an empty string, so no stale text
                    // stays on a reused cell.
                    topicVm.titleSubject.onNext(topicBean.oralTopicName ?: "")
                    topicVm.descSubject.onNext(topicBean.displayInfo ?: "")
                }
                8 -> {
                    val practiceVm = (holder.itemView as OralCollectCell).vm
                    practiceVm.oralPractice = bean.appCollectOralPracticeVO ?: OralPracticeBean()
                    practiceVm.refresh()
                }
                // Header rows show customTimeString; a null value clears the text.
                100 -> {
                    (holder.itemView as TextView).text = bean.customTimeString
                }
            }

        }

    }

    /**
     * Adds 8 dp above every item and an extra 8 dp below only the last one.
     */
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * If the adapter is null, the item count falls back to 0 and the target position becomes
         * -1, so no item gets the bottom space.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils2.dpToPx(8.0f)
            // extra bottom space below the last item
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils2.dpToPx(8.0f)
            }
        }
    }

    companion object {
        const val INITIAL_POSITION=0
    }
}
