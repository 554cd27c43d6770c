/*
 * Shows a feed screen with a horizontal strip of subject tags above a vertical content list. The
 * content list may start with a banner row, followed by page items shown as text/picture, video,
 * comment or question cells. Both adapters read straight from the view model's bannerList, banner
 * and pageList streams, and each emission triggers a full notifyDataSetChanged, so counts and
 * positions follow the latest values. Refresh, load-more and reload route to getData or loadMore,
 * and the view model's finish and state streams close the refresh UI. When the list stops
 * scrolling, the first fully visible video cell plays, and pausing the fragment releases it.
 */
package app.detail.tweet

import account.AppNotificationManager
import account.UmengAnalytics
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.galnovel.zalbelio.ZalbeLioCell
import app.galnovel.zalbelio.ZalbeLioNoAnswerCell
import app.square.detail.SquareViewModel
import app.tweet.cell.BannerView
import app.tweet.cell.SubjectView
import app.tweet.cell.TweetTextPicCell
import app.tweet.cell.TweetVideoCell
import app.video.VideoPlayerManager
import com.pelneto.yasibro.databinding.FragmentSquareBinding
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import ui.base.BaseAdapter
import ui.base.BaseFragment
import util.Dimens

class SquareFragment : BaseFragment<FragmentSquareBinding>() {

    val viewModel: SquareViewModel by viewModels()

    /**
     * Holds no list of its own; every count, type and bind reads the view model's current values.
     * When a banner is present, position 0 is the banner and all other positions shift down by one
     * into pageList.
     */
    inner class SquareContentAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            // Example: 10 page items with a banner gives 11 rows, and position 3 maps to
            // pageList[2].
            if (!viewModel.banner.value.isNull()) {
                return viewModel.pageList.value.size + 1
            }
            return viewModel.pageList.value.size
        }

        override fun getItemViewType(position: Int): Int {
            if (!viewModel.banner.value.isNull()) {
                if (position == 0) {
                    return 0
                }
                return viewTypeOf(viewModel.pageList.value[position - 1])
            }
            return viewTypeOf(viewModel.pageList.value[position])
        }

        // Maps a page item to its cell type; unknown content types get an empty view (100)
        private fun viewTypeOf(bean: SquarePageBean): Int {
            return when (bean.contentType) {
                // A null informationDetailVO yields 1, the text/picture cell. A null appQuestionVO
                // yields 4, because its answerNumber is then null rather than 0, so only an
                // explicit 0 selects the no-answer cell 5.
                1 -> if (bean.informationDetailVO?.showStyle == 3) 2 else 1
                2 -> if (bean.appQuestionVO?.answerNumber == 0) 5 else 4
                3 -> 3
                else -> 100
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The type is computed once so that bindItem casts itemView to the same cell class
            // that onCreateViewHolder built for it.
            val itemViewType = getItemViewType(position)
            if (!viewModel.banner.value.isNull()) {
                if (position == 0) {
                    (holder.itemView as BannerView).setData(viewModel.banner.value)
                } else {
                    bindItem(holder, viewModel.pageList.value[position - 1], itemViewType)
                }
            } else {
                bindItem(holder, viewModel.pageList.value[position], itemViewType)
            }
        }

        // Each branch casts to the cell class created for that type. A missing VO is replaced by a
        // default bean so the cell still binds. Type 100 matches no branch and leaves its plain
        // View unbound.
        private fun bindItem(
            holder: ViewHolder,
            bean: SquarePageBean,
            itemViewType: Int
        ) {
            when (itemViewType) {
                1 -> {
                    (holder.itemView as TweetTextPicCell).vm.pageBean = bean
                    (holder.itemView as TweetTextPicCell).vm.bindData()
                }

                2 -> {
                    (holder.itemView as TweetVideoCell).vm.squarePageBean = bean
                    (holder.itemView as TweetVideoCell).vm.refresh()
                }

                3 -> {
                    (holder.itemView as SynoLorCell).vm
                        .setData(bean.appQuestionCommentVO ?: SynoLorBean(), false)
                }

                4 -> {
                    (holder.itemView as ZalbeLioCell).vm.setQuestion(bean.appQuestionVO ?: FishQuestionBean())
                }

                5 -> {
                    (holder.itemView as ZalbeLioNoAnswerCell).vm.setQuestionBean(bean.appQuestionVO ?: FishQuestionBean())
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                // ZERO equals the literal 0 that getItemViewType returns for the banner row.
                ZERO -> {
                    ViewHolder(BannerView(parent.context))
                }

                1 -> {
                    ViewHolder(TweetTextPicCell(parent.context))
                }

                2 -> {
                    ViewHolder(TweetVideoCell(parent.context))
                }

                3 -> {
                    ViewHolder(SynoLorCell(parent.context))
                }

                4 -> {
                    ViewHolder(ZalbeLioCell(parent.context))
                }

                5 -> {
                    ViewHolder(ZalbeLioNoAnswerCell(parent.context))
                }

                else -> {
                    // Catches type 100, for unknown content types, as an empty placeholder view.
                    ViewHolder(View(parent.context))
                }
            }
        }

    }

    inner class SquareSubjectAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.bannerList.value.size
        }

        /**
         * Runs on every bind, so the exposure report repeats whenever a tag scrolls back into view
         * or the list is notified. The displayed title falls back to an empty string, but the
         * report receives the raw title, which may be null.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val subjectView = holder.itemView as SubjectView
            val bean = viewModel.bannerList.value[position]
            subjectView.vm.banner = bean
            subjectView.vm.titleText.onNext(bean.title ?: "")
            UmengAnalytics.reportExposureAd("广场栏目标签", bean.title)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(SubjectView(parent.context))
        }
    }

    /**
     * Adapters and decorations are attached before getData is called, so the first results have a
     * list to render into.
     */
    override fun initView() {
        binding.subjectRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.subjectRecyclerView.addItemDecoration(SubjectItemDecoration())
        binding.subjectRecyclerView.adapter = SquareSubjectAdapter()
        // Gives the content list 16dp on both sides and no vertical padding.
        binding.contentRecyclerView.setPadding(
            Dimens.dpToPx(16f),
            Dimens.dpToPx(0f),
            Dimens.dpToPx(16f),
            Dimens.dpToPx(0f)
        )
        binding.contentRecyclerView.layoutManager = lm
        binding.contentRecyclerView.addItemDecoration(ContentItemDecoration())
        binding.contentRecyclerView.adapter = SquareContentAdapter()
        viewModel.getData()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing video cell when the screen is no longer in the foreground.
        VideoPlayerManager.releaseCell()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the reply alert each time the screen returns to the foreground.
        binding.zalbeLioHasReplyAlertView.vm.fetchZalbeLio()
    }

    override fun initListener() {
        // Refetches the reply alert whenever AppNotificationManager.closeSubject emits.
        compositeDisposable.add(AppNotificationManager.closeSubject.subscribe {
            binding.zalbeLioHasReplyAlertView.vm.fetchZalbeLio()
        })

        compositeDisposable.add(viewModel.bannerList.subscribe {
            binding.subjectRecyclerView.adapter?.notifyDataSetChanged()
        })

        // Showing or removing the banner shifts every content position by one, so the whole list
        // must be redrawn rather than a single row.
        compositeDisposable.add(viewModel.banner.subscribe {
            binding.contentRecyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.pageList.subscribe {
            binding.contentRecyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })

        compositeDisposable.add(viewModel.loadViewState.subscribe {
            binding.loadView.setState(it)
        })
    }

    /**
     * Pull-to-refresh and the load view's reload both reload the page data and the reply alert.
     * Load-more only requests further pages.
     */
    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.getData()
            binding.zalbeLioHasReplyAlertView.vm.fetchZalbeLio()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        binding.loadView.setReloadCallback {
            viewModel.getData()
            binding.zalbeLioHasReplyAlertView.vm.fetchZalbeLio()
        }
        binding.contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is re-evaluated only after scrolling settles, not during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisiblePosition = lm.findFirstCompletelyVisibleItemPosition()
                    val lastVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
                    // A value of -1 means no row is fully visible, for example when one tall row
                    // overflows the screen, so playback stops.
                    if (firstVisiblePosition == -1 || lastVisiblePosition == -1) {
                        VideoPlayerManager.releaseCell()
                        return
                    } else if (firstVisiblePosition <= lastVisiblePosition) {
                        // Plays the first fully visible video cell, otherwise stops playback
                        for (i in firstVisiblePosition..lastVisiblePosition) {
                            val view = lm.findViewByPosition(i)
                            if (view is TweetVideoCell) {
                                // The index passed is the adapter position, which includes the
                                // banner row when one is shown. Example: positions 2 to 4 are
                                // fully visible and 3 is a video cell, so playCell(view, 3) runs
                                // and the loop stops there.
                                VideoPlayerManager.playCell(view as FrameLayout, i)
                                return
                            }
                        }
                        VideoPlayerManager.releaseCell()
                    } else VideoPlayerManager.releaseCell()
                }
            }
        })
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    companion object {

        const val ZERO = 0

    }

    /**
     * Adds 16dp before the first tag, 8dp between tags and 16dp after the last. A single tag gets
     * 16dp on both sides. The adapter is assigned in initView, before this can run.
     */
    inner class SubjectItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildLayoutPosition(view)
            if (itemPosition == 0) {
                outRect.left = Dimens.dpToPx(16f)
            } else {
                outRect.left = Dimens.dpToPx(8f)
            }
            if (itemPosition == parent.adapter!!.itemCount - 1) {
                outRect.right = Dimens.dpToPx(16f)
            }
        }
    }

    /**
     * Every content row gets an 8dp bottom gap, except position 0 while a banner is shown, which
     * gets 12dp beneath the banner.
     */
    inner class ContentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildLayoutPosition(view)
            if (itemPosition == 0) {
                if (!viewModel.banner.value.isNull()) {
                    outRect.bottom = Dimens.dpToPx(12f)
                } else {
                    outRect.bottom = Dimens.dpToPx(8f)
                }
            } else {
                outRect.bottom = Dimens.dpToPx(8f)
            }
        }
    }

    /**
     * Shared by contentRecyclerView and the scroll listener, so the visibility queries in initData
     * refer to the same layout that draws the content list.
     */
    val lm = LinearLayoutManager(context)

}
