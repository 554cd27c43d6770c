/*
 * Displays a tweet's detail page: a WebView resized to its reported content height, a comment
 * RecyclerView driven by CommentListViewModel, and a fake comment input bar for writing,
 * collecting, liking and jumping to comments. tweetId and showCommentDialog are @Autowired fields
 * that the ARouter injector fills from the launch intent. initView wires clicks and callbacks,
 * initListener subscribes view-model streams to consumers, and initData sets the view model's
 * subjectId and requests the detail. Disposables go into compositeDisposable or the view model's
 * own one, and onDestroy logs a ViewPage analytics event for logged-in users.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

import account.UserSession
import account.AppNotificationManager
import account.UmengAnalytics
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.activity.viewModels
import app.comment.CommentCellView
import app.comment.dialog.CommentDialogFragment
import app.detail.tweet.DallaRexBiFunction
import app.detail.tweet.TweetWebConsumer
import app.detail.tweet.TweetWebFinishCollectConsumer
import app.detail.tweet.TweetWebHtmlCommentConsumer
import app.detail.tweet.TweetWebRecommendZanConsumer
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionDispatcher
import app.net.RetrofitClient
import app.square.detail.CommentListViewModel
import app.square.detail.InformationCollectConsumer
import app.square.detail.CommentErrorHandler
import app.square.detail.TweetActionHandler
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.AppLog
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityTweetWebBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import utils.DensityUtils2
import utils.AppHandler as MainHandler
import utils.StatusBarUtils
import compat.ColorCompat
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import style.ViewStyler
import app.net.SchedulerTransforms
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.callbacks.DispatchRunnable
import app.callbacks.Router as MapConverter
import app.callbacks.SwitchCallback
import res.DrawableUtils
import java.util.concurrent.TimeUnit

@Route(path = "/app/TweetWebActivity")
class TweetWebActivity : BaseActivity<ActivityTweetWebBinding>() {

    /**
     * Route extra "id", which stays 0 if absent; it becomes subjectId, the detail request id and
     * the subject string for comments and reports.
     */
    @JvmField
    @Autowired(name = "id")
    var tweetId = 0L
    /**
     * Activity-scoped CommentListViewModel; the three click listeners and the adapter all reach it
     * through this property.
     */
    val viewModel by viewModels<CommentListViewModel>()

    /**
     * When true, the first onPageFinished posts a delayed dispatch and clears the flag.
     */
    @JvmField
    @Autowired
    var showCommentDialog = false


    override fun initView() {

        // 300 ms debounce window for the more button; both jump views below use the same value.
        binding.moreImageView.setOnClickListener(MoreClickListener(300L, binding.moreImageView, this));
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 21))
        binding.smartRefreshLayout.setOnLoadMoreListener(SwitchCallback(this, 22))
        // Resizes the WebView only when the reported height differs, so a repeated value causes no
        // relayout.
        binding.webView.webCongtentHeightCallback = {
            val layoutParams = binding.webView.layoutParams
            if (it != layoutParams.height) {
                layoutParams.height = it
                binding.webView.layoutParams = layoutParams
            }
        }

        // A new CommentDialogFragment is made per tap, and its params are set after show() is
        // called, with a tweet comment type and the other four arguments null.
        binding.fakeCommentInputView.writeCommentCallback = {
            val commentDialog = CommentDialogFragment()
            commentDialog.show(supportFragmentManager, "CommentDialogFragment")
            commentDialog.setCommentParams(
                CommentType.tweet,
                tweetId.toString(),
                null,
                null,
                null,
                null
            )
        }

        binding.fakeCommentInputView.collectCallback = {
            viewModel.userRepo.toggleCollect()
        }

        binding.fakeCommentInputView.zanCallback = {
            viewModel.commentRepo.clickZan()
        }
        // Scrolls to the comment header's y offset within its parent.
        binding.fakeCommentInputView.commentCallback = {
            binding.nestedScrollView.smoothScrollTo(0, binding.commentHeaderView.y.toInt())
        }
        binding.smallJumpImageView.setOnClickListener(SmallJumpClickListener(300L, binding.smallJumpImageView, this))
        binding.bigJumpFrameLayout.setOnClickListener(BigJumpClickListener(300L, binding.bigJumpFrameLayout, this))
        binding.webView.onPageFinishedCallback = {
            if(showCommentDialog){
                // Cleared before posting so a later page finish does not queue the 500 ms delayed
                // runnable again.
                showCommentDialog=false
                MainHandler.handler.postDelayed(DispatchRunnable(this, 11), 500L)
            }
        }
    }

    override fun initListener() {
        // Every subscription is added to compositeDisposable through the plusAssign operator
        // defined below.
        compositeDisposable += AppNotificationManager.commentSuccessSubject.subscribe(TweetWebConsumer(this, 0))

        compositeDisposable += (viewModel.finish
            .subscribe(TweetWebFinishCollectConsumer(this, 0)))

        compositeDisposable += (viewModel.keyword
            .subscribe(TweetWebHtmlCommentConsumer(this, 0)))

        compositeDisposable += (viewModel.comments
            .subscribe(ActionDispatcher(this, 19)))
        compositeDisposable += (viewModel.smartRefreshLayoutFinish
            .subscribe(TweetWebConsumer(this, 1)))

        compositeDisposable += (viewModel.commentRepo.data
            .subscribe(TweetWebRecommendZanConsumer(this, 1)))
        compositeDisposable += (viewModel.userRepo.data
            .subscribe(TweetWebFinishCollectConsumer(this, 1)))

        compositeDisposable += (viewModel.replyCount
            .subscribe(TweetWebHtmlCommentConsumer(this, 1)))

        // Pairs the latest login state with the latest reply text; subscription starts one second
        // late and results arrive on the main thread.
        compositeDisposable += (Observable.combineLatest(
            viewModel.isLoggedIn,
            viewModel.replyText,
            DallaRexBiFunction.TWEET_WEB_PAIR
        ).delaySubscription(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetWebConsumer(this, 2)))
        compositeDisposable += (viewModel.pageState
            .subscribe(TweetWebRecommendZanConsumer(this, 0)))
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, ColorCompat.getColor(AppApplication.instance!!, R.color.white))
        binding.baseNavigationView.setTitle("文章详情")
        binding.baseNavigationView.applyDefaultStyle()
        binding.recyclerView.setLayoutManager(CustomLinearLayoutManager(this).apply { this.verticalScrollEnabled=false })
        binding.recyclerView.setAdapter(CommentAdapter())
        ViewStyler.setRoundBackground(view = binding.webView, bgColorInt = Color.parseColor("#ffffff"), dpCornerRadius = DensityUtils2.dp2px(16f))
        DrawableUtils.expandClickArea(binding.moreImageView, 10)

        val vm = viewModel
        val id = tweetId
        // The view model gets the tweet id here, and the detail request below uses the same id.
        vm.subjectId = id
        // ticks once a second to measure how long the page is viewed
        compositeDisposable += Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TweetActionHandler(vm, 0))
        // The detail response is unpacked and handed with the id to InformationCollectConsumer,
        // with errors going to CommentErrorHandler. doFinally runs on success, error or disposal,
        // and the subscription is held by the view model's disposable, not the activity's.
        vm.compositeDisposable += SchedulerTransforms.unpack(
            RetrofitClient.api.getInformationDetail(id, true),
            "RetrofitClient.api.tweet…edulersUnPackTransform())"
        )
            .doFinally(SwitchCallback(vm, 24))
            .subscribe(InformationCollectConsumer(vm, id), CommentErrorHandler(vm))
    }

    override fun onDestroy() {
        val vm = viewModel
        val viewDuration = vm.commentTotal.toString()
        // Null when the detail has not loaded or has no infoId; the map then carries a null value.
        val pageId = vm.pageBean?.informationDetailVO?.infoId?.toString()
        // reports the page view event with its duration
        if (UserSession.isLoggedIn()) {
            // The event is sent only when the user is logged in and AppLog is initialized;
            // instance!! throws if the application instance is null.
            if (AppApplication.instance!!.appLogInitialized) {
                val map = mapOf(
                    Pair("view_duration", viewDuration),
                    Pair("Page_id", pageId),
                    Pair("getin_from", UmengAnalytics.adType)
                )
                Log.i("UMengManager", "ViewPage map=$map")
                // The map goes through toJsonMap before the JSONObject sent as the event payload
                // is built.
                AppLog.onEventV3("ViewPage", JSONObject(MapConverter.toJsonMap(map)))
            }
        }

        super.onDestroy()
    }

    /**
     * Reads viewModel.comments.value on every bind and count call, so the list shows whatever that
     * stream currently holds.
     */
    inner class CommentAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return ViewHolder(CommentCellView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val vm = (holder.itemView as CommentCellView).vm
            // Binds the comment at this position, passing false and ZanType.newsComment.
            vm.setComment(viewModel.comments.value[position], false, ZanType.newsComment)
        }

        override fun getItemCount(): Int {
            return viewModel.comments.value.size
        }
    }

    /**
     * Lets subscriptions be added with +=, kept private to this activity.
     */
    private operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
        this.add(disposable)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
