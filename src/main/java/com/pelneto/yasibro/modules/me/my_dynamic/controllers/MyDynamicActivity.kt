/*
 * Shows the signed-in user's own activity feed as one list that mixes several post kinds with
 * time-header rows, driven by UserMainDynamicViewModel. initData sets up the list and starts the
 * first load. initListener subscribes to the view model's streams, so each new list redraws the
 * adapter and ends the refresh or load-more spinners. initView wires the filter picker and
 * pull-to-refresh to reload. DynamicAdapter reads dynamicList.value on every call, and each
 * subscription is kept in compositeDisposable.
 */
package com.pelneto.yasibro.modules.me.my_dynamic.controllers

import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.PaperMemoryUserCell
import app.lorlevan.ui.LorleVanCellView
import bottomsheet.HcpBottomSheetDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyDynamicBinding
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicType
import community.dynamic.UserMainDynamicViewModel
import compat.ColorCompat
import zalbelio.ZalbeLioCell
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import ui.base.BaseActivity
import ui.base.BaseAdapter
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter
import utils.StatusBarUtils
import utils.dp
import ui.style.applyStyle

@Route(path = "/app/MyDynamicActivity")
class MyDynamicActivity : BaseActivity<ActivityMyDynamicBinding>() {

    /**
     * The viewModels delegate creates this lazily and scopes it to the activity; the adapter reads
     * the same instance.
     */
    val viewModel by viewModels<UserMainDynamicViewModel>()

    override fun initListener() {
        var d: Disposable

        // The picker below pushes the chosen title into currentTab, so this label follows the
        // selected filter.
        d = viewModel.currentTab.subscribe(Consumer {
            binding.chooseTextView.text = it
        })
        compositeDisposable.add(d)

        // skip(1) ignores the first emission this subscription receives, so the empty text reacts
        // only to later lists. The list subscription below has no skip and reacts to that first
        // value too.
        d = viewModel.dynamicList.skip(1).subscribe(Consumer {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(d)

        // The whole adapter is redrawn because a load can replace the list entirely. Both spinners
        // are ended because either a refresh or a load-more may have caused the emission.
        d = viewModel.dynamicList.subscribe(Consumer {
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
        compositeDisposable.add(d)

        // On error the list is left as it was and only the spinners are stopped.
        d = viewModel.errorEvents.subscribe(Consumer {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
        compositeDisposable.add(d)

        // The no-more-data state stays set until a pull-to-refresh clears it with
        // setNoMoreData(false).
        d = viewModel.finishEvents.subscribe(Consumer {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        })
        compositeDisposable.add(d)
    }

    override fun initView() {
        binding.chooseTextView.setOnClickListener {
            // Ignore repeated clicks within 300 ms unless the view is checkable
            val view = it as? Checkable
            val currentTime = System.currentTimeMillis()
            val disable = currentTime - AppApplication.lastClickTime <= 300 && view == null
            if (disable) return@setOnClickListener
            AppApplication.lastClickTime = currentTime
            // Indices 0 to 4 map to chooseType in the same order as tabTitles, so the two must
            // stay aligned. Any higher index leaves chooseType unchanged but still updates the
            // title and reloads.
            HcpBottomSheetDialog.showWithTitle(
                "",
                viewModel.tabTitles
            ) { i ->
                when (i) {
                    0 -> viewModel.chooseType = UserMainDynamicChooseType.all
                    1 -> viewModel.chooseType = UserMainDynamicChooseType.synoLor
                    2 -> viewModel.chooseType = UserMainDynamicChooseType.finshAnswer
                    3 -> viewModel.chooseType = UserMainDynamicChooseType.wish
                    4 -> viewModel.chooseType = UserMainDynamicChooseType.memory
                }
                // chooseType is assigned before loadDynamicList so the load uses the new filter.
                viewModel.currentTab.onNext(viewModel.tabTitles[i])

                viewModel.loadDynamicList()
                // autoRefresh shows the header spinner, which the list or error subscription then
                // ends.
                binding.smartRefreshLayout.autoRefresh()
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            // This clears the no-more-data flag set by finishEvents, so paging works again after a
            // fresh load.
            binding.smartRefreshLayout.setNoMoreData(false)
            viewModel.loadDynamicList()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener(app.comment.dialog.ActionDispatcher(this, 13))
    }

    override fun initData() {
        // AppApplication.instance!! throws if the instance is null at this point.
        StatusBarUtils.setColor(this, ColorCompat.getColor(AppApplication.instance!!, R.color.grey_trans_62626C))
        binding.baseNavigationView.setTitle("我的动态")
        binding.chooseTextView.applyStyle(
            Color.parseColor("#FFFFFF"),
            12f.dp
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = DynamicAdapter()

        // The first load runs without autoRefresh, so no header spinner is shown; the list
        // subscription still calls finishRefresh harmlessly.
        viewModel.loadDynamicList()
    }

    /**
     * The row count and each bean come straight from dynamicList.value. The list must therefore
     * only change together with the notifyDataSetChanged call in initListener, or positions can
     * point past the end.
     */
    inner class DynamicAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.dynamicList.value.size
        }

        /**
         * A view type is 100 for time headers, a post's own dataType value for the known kinds,
         * and 0 otherwise. This only stays unambiguous while no UserMainDynamicType value equals 0
         * or 100.
         */
        override fun getItemViewType(position: Int): Int {
            val bean: UserMainDynamicBean = viewModel.dynamicList.value[position]
            // Time header rows use their own view type
            if (bean.customIsTimeType == true) {
                return 100
            }
            return when (bean.dataType) {
                UserMainDynamicType.velviVia.value -> {
                    UserMainDynamicType.velviVia.value
                }
                UserMainDynamicType.paperMemory.value -> {
                    UserMainDynamicType.paperMemory.value
                }
                UserMainDynamicType.computerMemory.value -> {
                    UserMainDynamicType.computerMemory.value
                }
                UserMainDynamicType.synoLor.value -> {
                    UserMainDynamicType.synoLor.value
                }
                UserMainDynamicType.finshAnswer.value -> {
                    UserMainDynamicType.finshAnswer.value
                }
                UserMainDynamicType.wish.value -> {
                    UserMainDynamicType.wish.value
                }
                else -> {
                    0
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                UserMainDynamicType.velviVia.value -> {
                    BaseAdapter.ViewHolder(VelviViaCell(parent.context))
                }
                UserMainDynamicType.paperMemory.value -> {
                    BaseAdapter.ViewHolder(PaperMemoryUserCell(parent.context))
                }
                // The computerMemory and paperMemory rows share the cell class. Their distinct
                // view types still keep them in separate recycling pools.
                UserMainDynamicType.computerMemory.value -> {
                    BaseAdapter.ViewHolder(PaperMemoryUserCell(parent.context))
                }
                UserMainDynamicType.synoLor.value -> {
                    BaseAdapter.ViewHolder(SynoLorCell(parent.context))
                }
                UserMainDynamicType.finshAnswer.value -> {
                    BaseAdapter.ViewHolder(ZalbeLioCell(parent.context))
                }
                UserMainDynamicType.wish.value -> {
                    BaseAdapter.ViewHolder(LorleVanCellView(parent.context))
                }
                100 -> {
                    // The header TextView is built in code: 16dip text, 20dp left padding and 5dp
                    // top and bottom padding.
                    BaseAdapter.ViewHolder(TextView(parent.context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        setPadding(
                            20f.dp,
                            5f.dp,
                            0,
                            5f.dp
                        )
                        setTextColor(Color.parseColor("#333643"))
                    })
                }
                else -> {
                    // Unknown types get a bare View so creation does not fail; onBindViewHolder
                    // leaves it unbound.
                    BaseAdapter.ViewHolder(View(parent.context))
                }
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val bean: UserMainDynamicBean = viewModel.dynamicList.value[position]
            // Each branch casts itemView to the class that onCreateViewHolder created for the same
            // type. Both when blocks must list the same types, or the cast throws.
            when (getItemViewType(position)) {
                UserMainDynamicType.velviVia.value -> {
                    val cell = holder.itemView as VelviViaCell
                    // A missing payload is replaced by a default bean, so the cell always receives
                    // a non-null value.
                    cell.vm.setBean(bean.appVelviViaVO ?: VelviViaBean())
                }
                UserMainDynamicType.paperMemory.value -> {
                    val cell = holder.itemView as PaperMemoryUserCell
                    cell.vm.setMemoryBean(bean.appExamMemoryVO ?: PaperMemoryBean(), false)
                }
                UserMainDynamicType.computerMemory.value -> {
                    val cell = holder.itemView as PaperMemoryUserCell
                    cell.vm.setMemoryBean(bean.appExamMemoryVO ?: PaperMemoryBean(), false)
                }
                UserMainDynamicType.synoLor.value -> {
                    val cell = holder.itemView as SynoLorCell
                    cell.vm.setData(bean.appQuestionCommentVO ?: SynoLorBean(), false)
                }
                UserMainDynamicType.finshAnswer.value -> {
                    val cell = holder.itemView as ZalbeLioCell
                    // The question cell is filled through subjects on its vm rather than a single
                    // setter. Each onNext below replaces that field's shown value when the holder
                    // is reused.
                    cell.vm.run {
                        val q = bean.appQuestionVO ?: FishQuestionBean()
                        question = q
                        // userInfoCommonVO may be null, and then every user field below is passed
                        // as null.
                        val userCommonVO = q.userInfoCommonVO
                        headerState.onNext(
                            UserAvatarViewBean(
                                userCommonVO?.avatar,
                                userCommonVO?.ifMember,
                                userCommonVO?.userId,
                                userCommonVO?.userRoleType,
                            )
                        )
                        contentState.onNext(
                            UserNameViewBean(
                                userCommonVO?.username,
                                userCommonVO?.ifMember,
                                null,
                                userCommonVO?.userId,
                                userCommonVO?.userRoleType,
                            )
                        )
                        timeText.onNext(
                            DateFormatter.formatRelative(q.createDate, DateFormatter.DATE_TIME_FORMAT)
                        )
                        // A missing lucky value shows as zero, for example "幸运草：0".
                        nameText.onNext("幸运草：${userCommonVO?.userLuckyValue ?: 0}")
                        statusText.onNext(q.questionContent ?: "")
                        // Only extendType 1 gives the "answered" label. Any other value, including
                        // null, gives the "posted" label.
                        if (q.extendType != 1) {
                            scoreText.onNext("我发布了一个问题")
                        } else {
                            scoreText.onNext("我回答了一个问题")
                        }
                        val aNum = q.answerNumber ?: 0
                        val padNum = q.participantNumber ?: 0
                        // answerNumber 3 and a null participantNumber render as "3 回答 · 0人 参与".
                        actionText.onNext("$aNum 回答 · ${padNum}人 参与")
                    }
                }
                UserMainDynamicType.wish.value -> {
                    val cell = holder.itemView as LorleVanCellView
                    cell.vm.bind(bean.wishVO ?: LorleVanBean())
                }
                100 -> {
                    val textView = holder.itemView as TextView
                    // Header rows show customTimeString as their only content.
                    textView.text = bean.customTimeString
                }
            }
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row, including time headers and the last row, gets 8dp of space below it.
            outRect.bottom = 8f.dp
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
