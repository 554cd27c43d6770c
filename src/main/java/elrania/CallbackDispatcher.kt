/*
 * Routes callbacks from RxJava, CameraX, the concurrent-futures adapter, SmartRefreshLayout and
 * the live-room SDK listeners to one untyped target, using the integer kind to pick a branch in
 * each method. Each branch casts target, and in accept also the incoming value, to the one type it
 * expects, so a wrong pairing of target, kind or value throws ClassCastException instead of being
 * skipped. The same kind number means different things in different methods: kind 5 updates a
 * question list view model in accept but loads another comment page in onLoadMore. Network
 * branches compose SchedulersUnPackTransform, put the disposable into the view model's
 * compositeDisposable, and attach further dispatcher objects as doFinally and success callbacks.
 * run is the Action side of that pattern, and onLoadMore kind 14 uses a CallbackDispatcher with
 * kind 16 as its doFinally.
 */
package elrania

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.util.Size
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import garrodex.AiBuyRecordCell
import garrodex.GarroDexCell
import garrodex.GarroDexNoCountCell
import garrodex.AiListItemCell
import garrodex.AiMainItemView as AiMainItemCell
import app.elrania.AiQuestionListViewModel as AiDataListViewModel
import aimodel.AiPlayViewModel

import ui.base.BaseViewModel

import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.comment.controllers.CommentDetailActivity
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioCommentActivity
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity
import com.pelneto.yasibro.modules.home.lorlevan.controllers.MyWishActivity
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.pelneto.yasibro.modules.lesson.live.views.LivingProductAlertView
import com.pelneto.yasibro.modules.practice.ai.controllers.AiBuyRecordActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.GarroDexActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.AiListActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.AiListenDetailActivity
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexPublishBean
import com.pelneto.yasibro.modules.practice.forecast.controllers.ForecastDetailActivity
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMainActivity
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMemoryActivity
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoRecordActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailIntensiveActivity
import com.pelneto.yasibro.pri.models.DocumentBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import com.zalrerex.sdk.event.HtDispatchChatMessageListener
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener
import com.zalrerex.sdk.event.HtMessageListener
import com.zalrerex.sdk.module.ChatEntity

import app.comment.dialog.CommentListDialog as CommentListFragment

import practice.error.cell.ErrorQuestionCell

import app.forecast.ui.ForecastListCell
import app.consume.ForecastDetailViewModel
import app.practice.forecast.ForecastListFragment

import practice2.DradeZoMainItemView as DradeZoMainItemCell
import dradezo.DradeZoHelpDialog as DradeZoMainHelpDialog
import practice.MemoViewModel as DradeZoListViewModel

import app.audioplayer.ListenDetailState as ListenDetailActivityModel
import app.listen.IntensiveTopModeFragment
import app.listen.IntensiveWriteChooseWordFragment
import app.listen.IntensiveWritePaperFragment
import app.listen.IntensiveWordFragment as IntensiveWriteShowWordFragment
import app.listen.ListenDetailIntensiveFragment
import app.listen.ListenDetailOriginalFragment

import app.galnovel.listeners.HighFrequencyPartFragment as MemoryListFragment
import app.galnovel.listeners.PaperMemoryFragment as PaperMemoryListFragment

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform

import org.json.JSONObject

import aimodel.AiPlayState as PlayState

import app.callbacks.h1_2

import home.search.view.SearchUserFragment as UserSearchFragment

import style.setRoundBackground

import y.s_2

// Shared callback object; [kind] selects which screen's behaviour runs.
@SuppressLint("CheckResult")
class CallbackDispatcher(val target: Any, val kind: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any?>, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Void?>, androidx.camera.core.ImageAnalysis.Analyzer, androidx.arch.core.util.Function<Any?, Any?>, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, io.reactivex.rxjava3.functions.Action,
    HtDispatchChatMessageListener, HtMessageListener, HtDispatchRoomMemberNumListener {
        /**
         * Several branches cast the value only to check its type and then ignore it. They only
         * redraw an adapter from data it already holds.
         */
        override fun accept(o: Any?) {
            when (kind) {
                0 -> {
                    // Casting target as a statement smart-casts it for the rest of the branch, so
                    // the binding access below compiles against AiBuyRecordActivity.
                    target as AiBuyRecordActivity
                    o as String?
                    target.binding.leftCountTextView.text = o
                }
                1 -> {
                    target as GarroDexActivity
                    o as GarroDexPublishBean
                    val vm = target.vm
                    // The published bean o is handed to MultiActionHandler with code 2 together
                    // with the view model, so the statistics response handler sees both.
                    val disposable = RetrofitClient.api.getAiUserStatistics().compose(SchedulersUnPackTransform())
                        .subscribe(app.callback4.MultiActionHandler(vm, o, 2), ExceptionConsumer())
                    // Adding the disposable to compositeDisposable keeps it with the view model's
                    // other subscriptions, so it is disposed together with them.
                    vm.compositeDisposable.add(disposable)
                }
                2 -> {
                    target as AiListActivity
                    o as ArrayList<*>?
                    target.binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                3 -> {
                    target as AiListenDetailActivity
                    o as Int
                    (target.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        o, com.blankj.utilcode.util.SizeUtils.dp2px(150.0f)
                    )
                }
                4 -> {
                    target as AiPlayViewModel
                    o as PlayState
                    // The practice and original players are checked independently. A state is
                    // applied to a player only when both id and type match its current item;
                    // otherwise that player is reset to not playing, positions 0 and cacheOk true.
                    // For example, a state with id 7 and type 1, checked against practice item 7/1
                    // and original item 7/2, drives the practice player and resets the original
                    // one. Both item values are read with !!, so an unset item throws.
                    if (o.id == target.practiceItem.value!!.id && o.type == target.practiceItem.value!!.type) {
                        target.callPracticeEvent.onNext(o.playing)
                        target.callStartPosition.onNext(o.startPosition)
                        target.callEndPosition.onNext(o.endPosition)
                        target.callPracticeCacheOk.onNext(o.cacheOk)
                    } else {
                        target.callPracticeEvent.onNext(false)
                        target.callStartPosition.onNext(0L)
                        target.callEndPosition.onNext(0L)
                        target.callPracticeCacheOk.onNext(true)
                    }
                    if (o.id == target.originalItem.value!!.id && o.type == target.originalItem.value!!.type) {
                        target.callOriginalEvent.onNext(o.playing)
                        target.callOriginalStartPosition.onNext(o.startPosition)
                        target.callOriginalEndPosition.onNext(o.endPosition)
                        target.callOriginalCacheOk.onNext(o.cacheOk)
                    } else {
                        target.callOriginalEvent.onNext(false)
                        target.callOriginalStartPosition.onNext(0L)
                        target.callOriginalEndPosition.onNext(0L)
                        target.callOriginalCacheOk.onNext(true)
                    }
                }
                5 -> {
                    target as AiDataListViewModel
                    o as AppApiContentBean<*>
                    // Missing data becomes an empty list, so subscribers to questions always get a
                    // non-null list. The element type is not checked at runtime.
                    target.questions.onNext(o.data as ArrayList<com.pelneto.yasibro.modules.practice.ai.models.AiQuestionListBean>? ?: ArrayList())
                }
                6 -> {
                    target as AiBuyRecordCell
                    o as String?
                    target.binding.countTextView.text = o
                }
                7 -> {
                    target as GarroDexCell
                    o as Boolean
                    // INVISIBLE keeps the hidden view's space, so the cell does not shift when the
                    // score text and the play icon trade places.
                    if (o) {
                        target.binding.scorePlayImageView.visibility = View.VISIBLE
                        target.binding.scoreTextView.visibility = View.INVISIBLE
                    } else {
                        target.binding.scorePlayImageView.visibility = View.INVISIBLE
                        target.binding.scoreTextView.visibility = View.VISIBLE
                    }
                }
                8 -> {
                    target as GarroDexNoCountCell
                    o as String?
                    target.binding.positionTextView.text = o
                }
                9 -> {
                    target as AiListItemCell
                    o as Boolean
                    // GONE removes the label's space entirely, unlike the INVISIBLE swap used in
                    // the score cell.
                    if (o) {
                        target.binding.lastStudyTextView.visibility = View.VISIBLE
                    } else {
                        target.binding.lastStudyTextView.visibility = View.GONE
                    }
                }
                10 -> {
                    target as AiMainItemCell
                    o as String?
                    target.binding.descTextView.text = o
                }
                11 -> {
                    target as ErrorQuestionCell
                    o as String?
                    target.binding.myAnswerTextView.text = o
                }
                12 -> {
                    target as ForecastDetailActivity
                    o as String
                    target.binding.baseNavigationView.setTitle(o)
                }
                13 -> {
                    target as ForecastListFragment
                    o as Unit?
                    target.binding!!.smartRefreshLayout.finishRefresh()
                }
                14 -> {
                    target as ForecastDetailViewModel
                    o as AppApiContentBean<*>
                    // Null data becomes an empty string, so callContent never emits null.
                    target.callContent.onNext(o.data as String? ?: "")
                }
                15 -> {
                    target as ForecastListCell
                    o as String?
                    target.binding.titleTextView.text = o
                }
                16 -> {
                    target as DradeZoMainActivity
                    o as Boolean
                    // The two views are exclusive. true shows the renew label and removes the VIP
                    // prompt; false hides the label, keeping its space, and shows the prompt.
                    if (o) {
                        target.binding.renewTextView.visibility = View.VISIBLE
                        target.binding.needVipConstraintLayout.visibility = View.GONE
                    } else {
                        target.binding.renewTextView.visibility = View.INVISIBLE
                        target.binding.needVipConstraintLayout.visibility = View.VISIBLE
                    }
                }
                17 -> {
                    target as DradeZoMainHelpDialog
                    o as AppApiContentBean<DocumentBean>
                    // A null document gives a null title, which leaves the title view empty.
                    target.binding!!.titleTextView.text = o.data?.documentTopic
                    val contentTextView = target.binding!!.contentTextView
                    val content = o.data?.content ?: ""
                    // HtmlHttpImageGetter is bound to the same TextView, so images referenced in
                    // the HTML are fetched and drawn into it. A missing body renders as empty
                    // HTML.
                    contentTextView.setHtml(content, org.sufficientlysecure.htmltextview.HtmlHttpImageGetter(target.binding!!.contentTextView))
                }
                18 -> {
                    target as DradeZoMemoryActivity
                    o as ArrayList<*>
                    // Only a list of size 0 shows the empty-state text; any other size hides it
                    // with GONE.
                    if (o.size == 0) {
                        target.binding.emptyTextView.visibility = View.VISIBLE
                    } else {
                        target.binding.emptyTextView.visibility = View.GONE
                    }
                }
                19 -> {
                    target as DradeZoRecordActivity
                    o as ArrayList<*>?
                    target.binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                20 -> {
                    target as DradeZoListViewModel
                    o as AppApiContentBean<AppApiListBean<*>>
                    // Resetting page to 1 marks this as a first-page result, so a later page + 1
                    // request asks for page 2. A null list is emitted as an empty list.
                    target.page = 1
                    target.items.onNext((o.data?.list ?: ArrayList<Any>()) as ArrayList<com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean>)
                }
                21 -> {
                    target as DradeZoMainItemCell
                    o as String?
                    target.binding.examCountTextView.text = o
                }
                22 -> {
                    target as IntensiveTopModeFragment
                    o as ArrayList<*>?
                    target.binding!!.timeModeRecyclerView.adapter?.notifyDataSetChanged()
                }
                23 -> {
                    target as IntensiveWriteChooseWordFragment
                    o as String?
                    target.binding!!.translateTextView.text = o
                }
                24 -> {
                    target as IntensiveWritePaperFragment
                    o as Int
                    // o is an index into intervalOptions, not the interval itself. With options
                    // [0, 2, 5] and o = 1, the value is 2 and the label becomes 2s. Any value
                    // other than 0, 2 or 5 gives an empty label, while a bad index or unset
                    // options throw.
                    val spaceText = when (target.viewModel.intervalOptions.value!![o]) {
                        0 -> "无间隔"
                        2 -> "2s"
                        5 -> "5s"
                        else -> ""
                    }
                    target.binding!!.spaceTextView.text = "单句播放间隔：$spaceText"
                }
                25 -> {
                    target as IntensiveWriteShowWordFragment
                    o as Boolean
                    // The flag picks one of two fixed looks for the button. true sets the first
                    // text, the right icon and a fixed grey; false sets the second text, the
                    // triangle icon and color_11 from resources.
                    if (o) {
                        target.binding!!.seeAnswerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            res.DrawableUtils.getDrawable(R.drawable.right_icon_gray_16), null, null, null
                        )
                        target.binding!!.seeAnswerTextView.text = "隐藏答案"
                        target.binding!!.seeAnswerTextView.setTextColor(Color.parseColor("#5B6270"))
                    } else {
                        target.binding!!.seeAnswerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            res.DrawableUtils.getDrawable(R.drawable.top_triangle_gray_16), null, null, null
                        )
                        target.binding!!.seeAnswerTextView.text = "核对答案"
                        target.binding!!.seeAnswerTextView.setTextColor(
                            ContextCompat.getColor(AppApplication.instance!!, R.color.color_11)
                        )
                    }
                    // The rows are redrawn after either change so they follow the new toggle
                    // state.
                    target.binding!!.recyclerView.adapter?.notifyDataSetChanged()
                }
                26 -> {
                    target as ListenDetailActivity
                    o as Boolean
                    // true shows the hint and hides the entry button while keeping its space.
                    // false removes the hint and shows the button only when the shared model
                    // reports intensive support.
                    if (o) {
                        target.binding.goIntensiveTextView.visibility = View.INVISIBLE
                        target.binding.intensiveHintConstraintLayout.visibility = View.VISIBLE
                    } else {
                        // 判断是否支持精听
                        val hasIntensive = ListenDetailActivityModel.isHasIntensive.value!!
                        if (hasIntensive) {
                            target.binding.goIntensiveTextView.visibility = View.VISIBLE
                        } else {
                            target.binding.goIntensiveTextView.visibility = View.INVISIBLE
                        }
                        target.binding.intensiveHintConstraintLayout.visibility = View.GONE
                    }
                }
                27 -> {
                    target as ListenDetailIntensiveActivity
                    o as Int?
                    target.binding.paperCountDownTextView.text = o.toString()
                }
                28 -> {
                    target as ListenDetailIntensiveFragment
                    o as Boolean
                    // The original-text pane and the listening list swap with INVISIBLE, so both
                    // keep their layout space.
                    if (o) {
                        // 显示听原文
                        target.binding!!.originalFrameLayout.visibility = View.VISIBLE
                        target.binding!!.listenRecyclerView.visibility = View.INVISIBLE
                    } else {
                        target.binding!!.originalFrameLayout.visibility = View.INVISIBLE
                        target.binding!!.listenRecyclerView.visibility = View.VISIBLE
                    }
                }
                else -> {
                    // Any kind outside 0 to 28 lands here, negatives included. The target must
                    // then be ListenDetailOriginalFragment and the value a nullable Float.
                    target as ListenDetailOriginalFragment
                    o as Float?
                    target.binding!!.originalRecyclerView.adapter?.notifyDataSetChanged()
                    // All three size buttons are first reset to white text on a fully transparent
                    // (alpha 00) rounded background with 12dp corners, so only the one matched
                    // below ends up highlighted.
                    target.binding!!.textSizeBigTextView.setTextColor(Color.parseColor("#FFFFFF"))
                    target.binding!!.textSizeBigTextView.setRoundBackground(
                        Color.parseColor("#00FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
                    )
                    target.binding!!.textSizeMiddleTextView.setTextColor(
                        Color.parseColor("#FFFFFF")
                    )
                    target.binding!!.textSizeMiddleTextView.setRoundBackground(
                        Color.parseColor("#00FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
                    )
                    target.binding!!.textSizeSmallTextView.setTextColor(
                        Color.parseColor("#FFFFFF")
                    )
                    target.binding!!.textSizeSmallTextView.setRoundBackground(
                        Color.parseColor("#00FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
                    )
                    // The match is an exact float comparison. 18, 16 and 14 highlight the big,
                    // middle and small buttons with dark text on white, so o = 16.0F highlights
                    // only textSizeMiddleTextView. Any other size, or null, leaves all three in
                    // the reset state.
                    when (o) {
                        18.0F -> {
                            target.binding!!.textSizeBigTextView.setTextColor(
                                Color.parseColor("#333333")
                            )
                            target.binding!!.textSizeBigTextView.setRoundBackground(
                                Color.parseColor("#FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
                            )
                        }
                        16.0F -> {
                            target.binding!!.textSizeMiddleTextView.setTextColor(
                                Color.parseColor("#333333")
                            )
                            target.binding!!.textSizeMiddleTextView.setRoundBackground(
                                Color.parseColor("#FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
                            )
                        }
                        14.0F -> {
                            target.binding!!.textSizeSmallTextView.setTextColor(
                                Color.parseColor("#333333")
                            )
                            target.binding!!.textSizeSmallTextView.setRoundBackground(
                                Color.parseColor("#FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
                            )
                        }
                    }
                }
            }
        }

    /**
     * Casts target to Context and the input to s_2. It stores o in provider.e and the result of
     * a0.c_2.a(target) in provider.f_3, then returns the object it has just modified.
     */
    override fun apply(o: Any?): Any? {
        target as Context
        o as s_2
        val provider = androidx.camera.lifecycle.d_2.g
        provider.e = o
        provider.f_3 = a0.c_2.a(target)
        return provider
    }

    /**
     * Only one completer may be stored. The code checks that target.n is null, throwing
     * IllegalStateException otherwise, then keeps the completer on target. The returned string is
     * the label the adapter gives the future.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void?>): Any {
        target as h1_2
        // Holding target.a makes the check and the assignment one step, so two concurrent attaches
        // cannot both see n as null.
        synchronized(target.a) {
            androidx.core.util.Preconditions.checkState(target.n == null, "Release completer expected to be null")
            target.n = completer
            return "Release[session=$target]"
        }
    }

    /**
     * Forwards each frame unchanged to target, which must itself be an Analyzer. Nothing here
     * closes the ImageProxy.
     */
    override fun analyze(l_: androidx.camera.core.ImageProxy) {
        target as androidx.camera.core.ImageAnalysis.Analyzer
        target.analyze(l_)
    }

    /**
     * Each branch asks for the page after the one the view model holds (curPage or page, plus 1)
     * and does not change that counter here. Kinds 5, 7, 8, 14 and 22 have branches, and any other
     * kind is treated as MyWishActivity.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            5 -> {
                target as CommentListFragment
                val vm = target.viewModel
                val commentType = vm.commentType
                val subjectId = vm.subjectId
                val page = vm.curPage + 1
                // Comment pages hold 20 items and examKey is sent as null. doFinally runs
                // CallbackDispatcher2 with code 6 whether the request succeeds, fails or is
                // disposed.
                val disposable = RetrofitClient.api.getCommentsPage(
                    functional.MapBuilder.mapOf(
                        Pair("commentType", commentType.value),
                        Pair("subjectId", subjectId),
                        Pair("curPage", page),
                        Pair("examKey", null),
                        Pair("limit", 20)
                    )
                ).compose(SchedulersUnPackTransform()).doFinally(app.callback4.CallbackDispatcher2(vm, 6))
                    .subscribe(app.callbacks2.DispatchConsumer(vm, 6), ExceptionConsumer())
                // The request is tracked with the view model's other subscriptions, so disposing
                // them cancels it too.
                vm.compositeDisposable.add(disposable)
            }
            7 -> {
                target as ZalbeLioActivity
                val vm = target.viewModel
                val columnId = vm.columnId
                val page = vm.curPage + 1
                // The filter is read when the request is built, so the new page uses whatever
                // filter is selected at that moment. Column question pages hold 10 items, half the
                // comment page size.
                val filterType = vm.filterType.value.value
                val disposable = RetrofitClient.api.getColumnQuestionPage(
                    functional.MapBuilder.mapOf(
                        Pair("curPage", page),
                        Pair("columnId", columnId),
                        Pair("limit", 10),
                        Pair("filterType", filterType)
                    )
                ).compose(SchedulersUnPackTransform()).doFinally(app.callback4.CallbackDispatcher2(vm, 10))
                    .subscribe(app.callback7.SwitchConsumer<Any?>(vm, 21), ExceptionConsumer())
                vm.compositeDisposable.add(disposable)
            }
            8 -> {
                target as ZalbeLioCommentActivity
                val vm = target.viewModel
                // Unlike kind 5, the comment type is fixed to zalbeLio and the subject is the
                // question id as a string. This screen therefore only pages comments for its own
                // question.
                val commentType = CommentType.zalbeLio
                val subjectId = vm.questionId.toString()
                val page = vm.curPage + 1
                val disposable = RetrofitClient.api.getCommentsPage(
                    functional.MapBuilder.mapOf(
                        Pair("commentType", commentType.value),
                        Pair("subjectId", subjectId),
                        Pair("curPage", page),
                        Pair("examKey", null),
                        Pair("limit", 20)
                    )
                ).compose(SchedulersUnPackTransform()).doFinally(app.callbacks.SwitchCallback(vm, 12))
                    .subscribe(app.callbacks2.ConsumerDispatcher(vm, 22), ExceptionConsumer())
                vm.compositeDisposable.add(disposable)
            }
            14 -> {
                target as PaperMemoryListFragment
                val vm = target.vm
                val page = vm.page + 1
                val examType = vm.examType.value
                val disposable = RetrofitClient.api.getPaperMemoryList(
                    functional.MapBuilder.mapOf(
                        Pair("all", true),
                        Pair("curPage", page),
                        Pair("examType", examType),
                        Pair("examDate", null)
                    )
                ).compose(SchedulersUnPackTransform()).doFinally(CallbackDispatcher(vm, 16))
                    .subscribe(app.callback4.CallbackDispatcher(vm, 0), ExceptionConsumer())
                vm.compositeDisposable.add(disposable)
            }
            22 -> {
                target as UserSearchFragment
                val vm = target.viewModel
                // User search goes through AppApiWork instead of RetrofitClient, and no
                // SchedulersUnPackTransform is applied here. The keyword is read at call time.
                val disposable = app.api.AppApiWork.searchUserList(vm.page + 1, vm.keyword).doFinally(app.callback4.CallbackDispatcher2(vm, 25))
                    .subscribe(app.dispatch3.ActionDispatcher(vm, 29), ExceptionConsumer())
                vm.compositeDisposable.add(disposable)
            }
            else -> {
                target as MyWishActivity
                val vm = target.viewModel
                val page = vm.curPage + 1
                // Only curPage is sent, with no page size or filter. No doFinally is attached, so
                // the success consumer and ExceptionConsumer are the only follow-ups.
                val disposable = RetrofitClient.api.getMyLorleVan(functional.MapBuilder.mapOf(Pair("curPage", page)))
                    .compose(SchedulersUnPackTransform())
                    .subscribe(app.callback2.CallbackDispatcher2(vm, 5), ExceptionConsumer())
                vm.compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Pull-to-refresh always delegates to vm.refresh(). Any kind other than 4, 12 or 13 is treated
     * as a SynoLorDetailActivity.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Each kind reloads through its own view-model method and passes no arguments, so page and
        // filter state come from the view model.
        when (kind) {
            4 -> {
                target as CommentDetailActivity
                target.viewModel.loadComments()
            }
            12 -> {
                target as MemoryListFragment
                target.vm.loadOftenQuestions()
            }
            13 -> {
                target as VelviViaDetailActivity
                target.vm.loadDetailAndComments()
            }
            else -> {
                target as SynoLorDetailActivity
                target.viewModel.loadData()
            }
        }
    }

    /**
     * The member count is read from the args field; a missing or non-numeric value gives 0. The
     * count is dropped while totalMember is unset.
     */
    override fun receiveBroadcast(obj: JSONObject) {
        target as HCPLivePlaybackView
        Log.i("HCPLivePlaybackView", "MEMBER_TOTAL: it=$obj")
        val total = obj.optInt("args", 0)
        target.totalMember?.invoke(total)
    }

    /**
     * The chat entity is logged and passed on unchanged. It is dropped if chatMessageCallback is
     * unset.
     */
    override fun receiveChatMessage(entity: ChatEntity) {
        target as HCPLifeLivingView
        Log.i("HCPLifeLivingView", "setHtDispatchChatMessageListener: it=$entity")
        target.chatMessageCallback?.invoke(entity)
    }

    /**
     * run is the Action used as doFinally, as onLoadMore kind 14 shows. Kinds 6, 11, 18, 20 and 24
     * emit false on refreshEvents. Kinds 9, 10, 15, 16, 17 and 21, and every unlisted kind, emit
     * Unit on refreshFinished. Only kind 28 does something else.
     */
    override fun run() {
        when (kind) {
            6 -> {
                target as BaseViewModel
                target.refreshEvents.onNext(false)
            }
            9 -> {
                target as BaseViewModel
                target.refreshFinished.onNext(Unit)
            }
            10 -> {
                target as BaseViewModel
                target.refreshFinished.onNext(Unit)
            }
            11 -> {
                target as BaseViewModel
                target.refreshEvents.onNext(false)
            }
            15 -> {
                target as BaseViewModel
                target.refreshFinished.onNext(Unit)
            }
            16 -> {
                target as BaseViewModel
                target.refreshFinished.onNext(Unit)
            }
            17 -> {
                target as BaseViewModel
                target.refreshFinished.onNext(Unit)
            }
            18 -> {
                target as BaseViewModel
                target.refreshEvents.onNext(false)
            }
            20 -> {
                target as BaseViewModel
                target.refreshEvents.onNext(false)
            }
            21 -> {
                target as BaseViewModel
                target.refreshFinished.onNext(Unit)
            }
            24 -> {
                target as BaseViewModel
                target.refreshEvents.onNext(false)
            }
            28 -> {
                target as LivingProductAlertView
                // Posting to the main handler runs SwitchRunnable kind 8 on the UI thread 2000 ms
                // later, whatever thread called run.
                com.blankj.utilcode.util.ThreadUtils.getMainHandler().postDelayed(app.callbacks.SwitchRunnable(target, 8), 2000L)
            }
            else -> {
                target as BaseViewModel
                target.refreshFinished.onNext(Unit)
            }
        }
    }

    /**
     * Works like receiveBroadcast, but the count already arrives as an Int, so no parsing or
     * default is needed.
     */
    override fun updateMemberTotal(i1: Int) {
        target as HCPLivingView
        Log.i("HCPLivingView", "setHtDispatchRoomMemberNumListener: it=$i1")
        target.totalMember?.invoke(i1)
    }

    /**
     * Returning null gives CameraX no preferred resolution from this analyzer.
     */
    override fun getDefaultTargetResolution(): Size? {
        return null
    }
}
