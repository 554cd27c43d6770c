/*
 * Shows the writing-practice list screen: a topic tab bar, a panel listing all topics, a question
 * list with refresh and load-more, an advert banner and a VIP button. initView sets up the views
 * and requests the topic names. initData wires taps and refresh. initListener subscribes the views
 * to the view model's streams. A tab change is written to viewModel.position, which reloads the
 * list and repaints both adapters. The adapters read the view model's current values directly, so
 * writeList and topicNames must hold a value before the lists lay out.
 */
package app.write.listeners

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseAdapter
import ui.base.BaseFragment
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentWriteBigBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import com.google.android.flexbox.FlexboxLayoutManager
import app.config.SystemPrefs
import utils.DensityUtils2
import com.pelneto.yasibro.utils.LogUtils
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import account.UmengAnalytics
import account.UserSession
import style.setRoundBackground
import utils.loadImage as setImage
import app.util.CommonUtils
import writequestion.WriteQuestionCell
import app.practice.write.WritePracticeViewModel

class WriteBigFragment : BaseFragment<FragmentWriteBigBinding>() {
    /**
     * Scoped to this fragment, so TabPositionClickListener and the inner adapters reach the same
     * instance through it.
     */
    val viewModel by viewModels<WritePracticeViewModel>()

    override fun needsLazyLoad(): Boolean = true

    override fun initView() {
        binding!!.tabLayout.apply {
            setTabMode(2)

            textSize = 14f
            selectTextSize = 14f

            selectBackColor = Color.parseColor("#0096FF")
            selectTextColor = Color.parseColor("#ffffff")

            // Alpha 00 makes unselected tabs fully transparent, so only the selected tab shows the
            // blue background.
            unSelectBackColor = Color.parseColor("#00ffffff")
            unSelectTextColor = Color.parseColor("#8E95A3")

            // These are the same 10 dp by 4 dp paddings that TabAdapter gives its labels, so the
            // bar and the grid match.
            textPaddingLeftRight = DensityUtils2.dp2px(10f)
            textPaddingTopBottom = DensityUtils2.dp2px(4f)
        }

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WriteBigFragment.context)

            addItemDecoration(QuestionItemDecoration())

            adapter = QuestionAdapter()
        }

        binding!!.tabAllRecyclerView.apply {
            // Flexbox wraps the topic labels into rows by their widths.
            layoutManager = FlexboxLayoutManager(this@WriteBigFragment.context)

            addItemDecoration(TabAllItemDecoration())

            adapter = TabAdapter()
        }

        // The loading subscriber in initListener ignores the pushed value and only recomputes the
        // VIP button's visibility from the login state.
        viewModel.loading.onNext(UserSession.vipFlag)

        // Tab names come from the "WritingTopic" dictionary entry
        val key = "WritingTopic" + viewModel.topicType.value
        // For example, topicType 1 gives the key WritingTopic1. The result goes to
        // ConsumerDispatcher with the code 20, and it hands the result to the view model.
        val disposable = RetrofitClient.api.getDictList(key)
            .compose(schedulersUnPackTransform())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({ app.rx.consumers.ConsumerDispatcher(viewModel, 20).accept(it) }, ExceptionConsumer())
        // This is held by the view model's disposables, not by the fragment's compositeDisposable
        // used in initListener.
        viewModel.compositeDisposable.add(disposable)
    }

    override fun initData() {
        binding!!.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadWriteList(true)
        }

        // A tab change stores the index in position, which repaints both lists through
        // initListener. It then stops any refresh in progress and reloads the list.
        binding!!.tabLayout.tabIndexChange = {
            viewModel.position.onNext(it)

            binding!!.smartRefreshLayout.finishRefresh()
            viewModel.loadWriteList(true)
        }

        // Each click below is ignored if it follows the previous one within 300 ms, unless the view is checkable
        val arrowImageView = binding!!.arrowImageView
        // This arrow opens the all-topics panel and arrowAllImageView closes it. The panel also
        // closes on a grid pick, a list drag or an empty list.
        arrowImageView.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || arrowImageView is Checkable) {
                AppApplication.lastClickTime = now
                binding!!.tabAllShadowLayout.isVisible = true
            }
        }

        val arrowAllImageView = binding!!.arrowAllImageView
        arrowAllImageView.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || arrowAllImageView is Checkable) {
                AppApplication.lastClickTime = now
                binding!!.tabAllShadowLayout.isVisible = false
            }
        }

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a drag started by the user closes the panel; settling scrolls leave it as
                // it is.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding!!.tabAllShadowLayout.isVisible = false
                }
            }
        })

        val advertConstraintLayout = binding!!.advertConstraintLayout
        advertConstraintLayout.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || advertConstraintLayout is Checkable) {
                AppApplication.lastClickTime = now
                // advert.value is expected here because the banner shows only when its adId is set
                // and the user is logged in. The jump uses the advert's redirect type and
                // parameter, and then the click is reported.
                viewModel.advert.value!!.apply {
                    CommonUtils.instance.dealJump(redirectType, redirectPara)

                    UmengAnalytics.reportClickAd("写作练习列表banner", advertName)
                }
            }
        }

        val advertCloseImageView = binding!!.advertCloseImageView
        advertCloseImageView.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || advertCloseImageView is Checkable) {
                AppApplication.lastClickTime = now
                with(viewModel) {
                    UmengAnalytics.reportCloseAd("写作练习列表banner", advert.value!!.advertName)

                    val editor = SystemPrefs.editor
                    // Stores the closed advert's id under writeMainCloseAdvertId, or -1 when adId
                    // is null. Pushing a fresh AdvertBean after that re-runs the advert
                    // subscriber, which hides the banner if its adId is null.
                    editor.putInt("writeMainCloseAdvertId", advert.value!!.adId ?: -1)
                    editor.apply()
                    advert.onNext(AdvertBean().setNull())
                }
            }
        }

        val openVipImageView = binding!!.openVipImageView
        openVipImageView.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || openVipImageView is Checkable) {
                AppApplication.lastClickTime = now
                // The tap only logs the session under this tag.
                LogUtils.i("写作范文开通会员按钮", UserSession)
            }
        }
    }

    override fun initListener() {
        // Each topic list replaces all tabs with a copy. The grid adapter reads topicNames
        // directly, so it only needs a repaint.
        compositeDisposable.add(viewModel.topicNames.subscribe {
            binding!!.tabLayout.clearTabs()
            binding!!.tabLayout.setTabs(ArrayList(it))
            binding!!.tabAllRecyclerView.adapter?.notifyDataSetChanged()
        })

        // skip(1) drops the first emission, so only later loads end the refresh and switch between
        // the error view and the content.
        compositeDisposable.add(viewModel.writeList.skip(1).subscribe {
            binding!!.smartRefreshLayout.finishRefresh()
            // Load-more is enabled only while the user is logged in.
            binding!!.smartRefreshLayout.setEnableLoadMore(UserSession.isLoggedIn())

            // A null or empty list shows emptyLinearLayout, which reloads when tapped, and also
            // closes the topics panel.
            if (it.isNullOrEmpty()) {
                binding!!.smartRefreshLayout.autoError(
                    binding!!.emptyLinearLayout
                ) {
                    viewModel.loadWriteList(true)
                }
                binding!!.tabAllShadowLayout.isVisible = false
            } else {
                binding!!.smartRefreshLayout.autoSuccess()
            }
        })

        // This subscription does not skip, so the list repaints on every emission, the first one
        // included.
        compositeDisposable.add(viewModel.writeList.subscribe {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Repaints the question list and the grid highlight for the new index.
        compositeDisposable.add(viewModel.position.subscribe {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
            binding!!.tabAllRecyclerView.adapter?.notifyDataSetChanged()
        })

        // Stops both the refresh indicator and the load-more indicator.
        compositeDisposable.add(viewModel.refreshFinish.subscribe {
            binding!!.smartRefreshLayout.finishRefresh()
            binding!!.smartRefreshLayout.finishLoadMore()
        })

        compositeDisposable.add(viewModel.advert.subscribe {
            with(binding!!) {
                // The banner stays hidden when there is no advert id or the user is logged out.
                if (it.adId == null || !UserSession.isLoggedIn()) {
                    advertConstraintLayout.isVisible = false
                } else {
                    advertConstraintLayout.isVisible = true
                    advertImageView.setImage(it.picUrl)
                }
            }
        })

        compositeDisposable.add(viewModel.loading.subscribe {
            with(binding!!) {
                // The VIP button is visible only while the user is logged out.
                openVipImageView.isVisible = !UserSession.isLoggedIn()
            }
        })
    }

    inner class QuestionAdapter : BaseAdapter() {
        /**
         * The !! throws if writeList holds no value when the list lays out.
         */
        override fun getItemCount(): Int = viewModel.writeList.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(WriteQuestionCell(parent.context))
        }

        /**
         * Each cell shows the item at the same index; WriteQuestionCell renders it through its vm.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as WriteQuestionCell).vm.writeItem = viewModel.writeList.value!![position]
        }
    }

    inner class QuestionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils2.dp2px(8f)
            // Every item gets 8 dp above it, and only the last one also gets 8 dp below. For
            // example, with 5 items only layout position 4 matches. With no adapter the count is
            // taken as 0, the check compares against -1 and never matches.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils2.dp2px(8f)
            }
        }
    }

    inner class TabAdapter : BaseAdapter() {
        /**
         * topicNames must hold a value before the grid lays out.
         */
        override fun getItemCount(): Int = viewModel.topicNames.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(TextView(parent.context).apply {
                textSize = 14f
                maxLines = 1
                val horizontal = DensityUtils2.dp2px(10f)
                val vertical = DensityUtils2.dp2px(4f)
                setPadding(horizontal, vertical, horizontal, vertical)
                setTextColor(Color.parseColor("#8E95A3"))
            })
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as TextView).also {
                it.text = viewModel.topicNames.value!![position]

                // The label at position.value gets white text on a blue background with an 11 dp
                // corner radius, and the others get gray text on a transparent one. Both branches
                // set the color and the background so that a recycled view never keeps the
                // previous state.
                if (viewModel.position.value == position) {
                    it.setTextColor(Color.parseColor("#ffffff"))
                    it.setRoundBackground(Color.parseColor("#0096FF"), DensityUtils2.dp2px(11f))
                } else {
                    it.setTextColor(Color.parseColor("#8E95A3"))
                    it.setRoundBackground(Color.parseColor("#00ffffff"), DensityUtils2.dp2px(11f))
                }

                // A new listener is set on each bind, so it holds the position of the current
                // bind.
                it.setOnClickListener(TabPositionClickListener(300L, it, this@WriteBigFragment, position))
            }
        }
    }

    inner class TabAllItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each label gets a 30 dp left gap, 8 dp above and 10 dp below.
            outRect.left = DensityUtils2.dp2px(30f)
            outRect.top = DensityUtils2.dp2px(8f)
            outRect.bottom = DensityUtils2.dp2px(10f)
        }
    }

    // The list's error state: [errorView] shows, and a tap on it runs [retry]; autoSuccess hides it.
    private fun com.scwang.smart.refresh.layout.SmartRefreshLayout.autoError(errorView: View, retry: () -> Unit) {
        errorView.isVisible = true
        // Each call replaces the listener, so only the latest retry runs.
        errorView.setOnClickListener { retry() }
    }

    /**
     * The receiver is not used; this always hides the binding's emptyLinearLayout, the same view
     * that autoError is given here.
     */
    private fun com.scwang.smart.refresh.layout.SmartRefreshLayout.autoSuccess() {
        binding!!.emptyLinearLayout.isVisible = false
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
