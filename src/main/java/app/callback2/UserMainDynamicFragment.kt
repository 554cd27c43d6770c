/*
 * Shows a user's activity feed in a RecyclerView with pull-to-refresh and load-more, backed by a
 * fragment-scoped UserMainDynamicViewModel and the activity-wide UserMainViewModel. initView
 * copies the user id from the activity view model and installs the adapter. initListener forwards
 * the activity's chosen type to viewModel.changeType and reacts to the feed list, error and finish
 * streams. initData connects the refresh layout to onRefresh and onLoadMore. The adapter reads
 * viewModel.dynamicLiveData.value on every call, so that list's current value alone decides
 * counts, view types and bindings; each entry is either a time header (view type 100) or one of
 * six content kinds with its own cell.
 */
package app.callback2

import account.UserSession
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cell.DynamicLorleVanCell
import app.cell.ZalbeLioCell
import app.cell.VelviViaCell2
import app.cell.PaperMemoryCell
import app.cell.SynoLorCell2
import app.common.AppUtils
import app.user.viewmodel.UserMainDynamicViewModel
import app.user.viewmodel.UserMainViewModel
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentUserMainDynamicBinding
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicType
import ui.base.BaseAdapter
import ui.base.BaseFragment
import unnamed.getItemCountWithOffset
import unnamed.horizontalPaddingPx
import util.time.DateFormatter

class UserMainDynamicFragment : BaseFragment<FragmentUserMainDynamicBinding>() {


    //******************伴生对象******************//

    companion object {
        /**
         * Page number the refresh listener resets currentPage to before reloading from the start.
         */
        const val DEFAULT_INDEX = 0
    }



    //******************成员变量******************//

    val viewModel: UserMainDynamicViewModel by viewModels()
    private val activityViewModel: UserMainViewModel by activityViewModels()


    //******************继承重写******************//

    override fun initListener() {

        // Every type chosen at activity level is passed to this fragment's view model, which owns
        // the reload.
        compositeDisposable.add(activityViewModel.dynamicChooseType.subscribe {


            viewModel.changeType(it)


        })

        // The first emission is skipped, so only later lists change visibility: an empty list
        // hides the RecyclerView, a non-empty one shows it.
        compositeDisposable.add(viewModel.dynamicLiveData.skip(1).subscribe {

            binding!!.recyclerView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

        })
        // Not skipped: every list, the first included, redraws all rows; the safe call does
        // nothing while no adapter is set.
        compositeDisposable.add(viewModel.dynamicLiveData.subscribe {

            binding!!.recyclerView.adapter?.notifyDataSetChanged()
        })


        compositeDisposable.add(viewModel.errorEvents.subscribe {


            // An error may end either a refresh or a load-more, so both indicators are stopped.
            binding!!.smartRefreshLayout.finishRefresh()
            binding!!.smartRefreshLayout.finishLoadMore()


        })


        compositeDisposable.add(viewModel.finishEvents.subscribe {


            // Leaves the load-more footer in its no-more-data state.
            binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()


        })


    }


    override fun initData() {

        binding!!.smartRefreshLayout.apply {


            //下拉刷新
            binding!!.smartRefreshLayout.setOnRefreshListener {

                // Paging restarts from DEFAULT_INDEX, and onRefresh receives that reset value.
                viewModel.currentPage = DEFAULT_INDEX
                viewModel.onRefresh(
                    viewModel.userId,
                    viewModel.currentDynamicType,
                    viewModel.currentWishType,
                    viewModel.currentPage
                )

            }
            //上拉加载
            binding!!.smartRefreshLayout.setOnLoadMoreListener {

                // Passes currentPage unchanged; nothing in this fragment advances it.
                viewModel.onLoadMore(
                    viewModel.userId,
                    viewModel.currentDynamicType,
                    viewModel.currentWishType,
                    viewModel.currentPage
                )
            }

        }


    }


    override fun initView() {

        binding!!.recyclerView.apply {


            layoutManager = LinearLayoutManager(this@UserMainDynamicFragment.context)
            addItemDecoration(ItemSpacingDecoration())
            adapter = DynamicAdapter()
            // Listeners in initData read viewModel.userId when they fire, so it must be set before
            // the first refresh or load-more.
            viewModel.userId = activityViewModel.userId

        }


    }


    override fun needsLazyLoad(): Boolean {
        return true
    }


    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item gets an 8dp gap above it.
            outRect.top = com.blankj.utilcode.util.SizeUtils.dp2px(8f)
            // Only the item whose layout position equals getItemCountWithOffset(parent, -1) also
            // gets an 8dp gap below.
            if (parent.getChildLayoutPosition(view) == getItemCountWithOffset(parent, -1)) {
                outRect.bottom = com.blankj.utilcode.util.SizeUtils.dp2px(8f)
            }


        }
    }


    inner class DynamicAdapter : BaseAdapter() {
        override fun getItemCount(): Int {

            // Row count is the size of the list's current value, so it must match the list
            // notifyDataSetChanged was called for.
            return viewModel.dynamicLiveData.value.size

        }

        override fun getItemViewType(position: Int): Int {

            val dynamicItem = viewModel.dynamicLiveData.value[position]
            //创建Cell类型

            if (dynamicItem.customIsTimeType == true) {

                // Time headers take the fixed type 100, ahead of any dataType they carry.
                return 100
            } else {
                // Known dataType values become their own view type; for example, a dataType
                // matching none of the six cases yields 0, which onCreateViewHolder turns into a
                // blank View and onBindViewHolder leaves unbound.
                return when (dynamicItem.dataType) {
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


        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {


            val viewHolder = holder
            var prefix = ""
            val dynamicItem = viewModel.dynamicLiveData.value[position]
            // Branches on the view type rather than on dataType, so header rows reach case 100 and
            // unknown types reach no branch.
            val dataType = getItemViewType(position)
            //根据不同的类型要展示不同的视图/内容
            when (dataType) {
                UserMainDynamicType.wish.value -> {
                    val cellView = viewHolder.itemView as DynamicLorleVanCell
                    val wishVM = cellView.vm
                    // A missing wishVO is replaced by an empty LorleVanBean, so the cell is always
                    // given a non-null bean before refresh.
                    wishVM.lorleVan = dynamicItem.wishVO ?: LorleVanBean()
                    wishVM.refresh()
                }

                UserMainDynamicType.velviVia.value -> {
                    val cellView = viewHolder.itemView as VelviViaCell2
                    val oralVm = cellView.vm
                    oralVm.velviVia = dynamicItem.appVelviViaVO ?: VelviViaBean()
                    oralVm.createTime.onNext(
                        DateFormatter.formatDate(
                            oralVm.velviVia?.createDate,
                            targetStringPattern = "HH:mm"
                        )
                    )
                    // "我" is prefixed only when the author's userId equals UserSession.userId; a
                    // null author or null user info leaves the prefix empty.
                    prefix =
                        if (oralVm.velviVia?.userInfoCommonVO?.userId != UserSession.userId) "" else "我"
                    val concatText = com.blankj.utilcode.util.SpanUtils().apply {
                        append("${prefix}发布了一条")
                        append("口语回忆")
                        // The colour is set after the second append, so with SpanUtils it covers
                        // only that last segment, not the prefix text.
                        setForegroundColor(AppUtils.getColorCompat(R.color.color_e6a91c))
                    }.create()

                    oralVm.content.onNext(concatText)

                }


                UserMainDynamicType.paperMemory.value -> {
                    val cellView = viewHolder.itemView as PaperMemoryCell
                    val paperVm = cellView.vm
                    paperVm.bind(dynamicItem.appExamMemoryVO ?: PaperMemoryBean())


                }

                // Computer memories reuse the paper-memory cell and the same appExamMemoryVO
                // field.
                UserMainDynamicType.computerMemory.value -> {
                    val cellView = viewHolder.itemView as PaperMemoryCell
                    val computerVm = cellView.vm
                    computerVm.bind(dynamicItem.appExamMemoryVO ?: PaperMemoryBean())


                }

                UserMainDynamicType.synoLor.value -> {
                    val cellView = viewHolder.itemView as SynoLorCell2
                    val topicVm = cellView.vm
                    val synoLor = dynamicItem.appQuestionCommentVO ?: SynoLorBean()
                    topicVm.synoLor = synoLor
                    topicVm.refresh()

                }

                UserMainDynamicType.finshAnswer.value -> {
                    val cellView = viewHolder.itemView as ZalbeLioCell
                    val zalbeLioVM = cellView.vm

                    val zalbeLio = dynamicItem.appQuestionVO ?: FishQuestionBean()
                    zalbeLioVM.fishQuestion = zalbeLio


                    // Each field is filled as the code names it: avatar gets createDate formatted
                    // from DATE_TIME_FORMAT to HH:mm, createTime the action text and userName the
                    // counts line.
                    zalbeLioVM.avatar.onNext(
                        DateFormatter.formatDate(
                            zalbeLio.createDate,
                            DateFormatter.DATE_TIME_FORMAT,
                            "HH:mm"
                        )
                    )
                    zalbeLioVM.content.onNext(zalbeLio.questionContent ?: "")
                    prefix =
                        if (zalbeLio.userInfoCommonVO?.userId != UserSession.userId) "" else "我"
                    // Only extendType 1 gives the answered text; any other value, null included,
                    // gives the published text.
                    if (zalbeLio.extendType != 1) {
                        zalbeLioVM.createTime.onNext("${prefix}发布了一个问题")

                    } else {

                        zalbeLioVM.createTime.onNext("${prefix}回答了一个问题")

                    }

                    // Null counts show as 0; for example answerNumber 3 and participantNumber null
                    // give "3 回答 · 0人 参与".
                    val userName = zalbeLio.answerNumber ?: 0
                    val age = zalbeLio.participantNumber ?: 0

                    zalbeLioVM.userName.onNext("$userName 回答 · ${age}人 参与")


                }





                // Header rows are plain TextViews made in onCreateViewHolder; only their text
                // changes on rebind.
                100 -> {
                    val cellView = viewHolder.itemView as TextView
                    cellView.text = dynamicItem.customTimeString
                }


            }


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val holder = when (viewType) {
                // Each view type maps to one cell class, matching the casts in onBindViewHolder; a
                // cell of another class in that slot would make the cast throw.
                UserMainDynamicType.velviVia.value -> {

                    ViewHolder(
                        VelviViaCell2(
                            parent.context
                        )
                    )

                }

                UserMainDynamicType.paperMemory.value -> {

                    ViewHolder(
                        PaperMemoryCell(
                            parent.context
                        )
                    )


                }

                UserMainDynamicType.computerMemory.value -> {

                    ViewHolder(
                        PaperMemoryCell(
                            parent.context
                        )
                    )

                }

                UserMainDynamicType.synoLor.value -> {

                    ViewHolder(
                        SynoLorCell2(
                            parent.context
                        )
                    )
                }

                UserMainDynamicType.finshAnswer.value -> {

                    ViewHolder(
                        ZalbeLioCell(
                            parent.context
                        )
                    )

                }


                UserMainDynamicType.wish.value -> {

                    ViewHolder(
                        DynamicLorleVanCell(
                            parent.context
                        )
                    )


                }
                100 -> {
                    //时间段的分段部分

                    val cellView = TextView(parent.context).apply {

                        val horizontalPadding = horizontalPaddingPx(this, 20f, 1, 16f)
                        val verticalPadding = com.blankj.utilcode.util.SizeUtils.dp2px(5f)

                        // 5dp top and bottom padding, the computed left padding and none on the
                        // right.
                        setPadding(horizontalPadding, verticalPadding, 0, verticalPadding)
                        setTextColor(Color.parseColor("#333643"))
                    }

                    ViewHolder(
                        cellView
                    )


                }


                else -> {

                    // Unknown types get an empty View so an unexpected dataType never fails to
                    // create a holder.
                    ViewHolder(View(parent.context))
                }

            }

            return holder


        }
    }
}
