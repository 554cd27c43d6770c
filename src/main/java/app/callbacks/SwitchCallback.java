/*
 * One class serves many unrelated callbacks. caseId picks the branch, and target holds the object
 * that branch works on, cast to the type the branch expects. apply, attachCompleter, onLoadMore,
 * onRefresh and run each switch on caseId. Each of the other listener methods has a single fixed
 * behaviour. Every onLoadMore branch builds a next-page request through RetrofitClient.appApi and
 * attaches a finally action so load completion is signalled on success or failure. Each branch
 * except the one that returns early adds the resulting Disposable to the view model's
 * CompositeDisposable.
 */
package app.callbacks;

import style.ViewStyler;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.pelneto.yasibro.databinding.ActivityChooseWelneRaBinding;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.SameCityMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoWriteDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity;
import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView;
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.module.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.comment.dialog.ActionDispatcher;
import app.api.ApiRequests;
import ui.base.BaseViewModel;
import cameracore.CaptureConfig;
import cameracore.DeferrableSurface;
import cameracore.SessionConfig;
import cameracore.SessionProcessorSurface;
import functional.MapBuilder;
import app.comment.viewmodel.CommentListViewModel;
import app.comment.viewmodel.CommentPublishViewModel;
import app.consumers.SquareViewModel;
import app.consumers.SwitchConsumer;
import app.dispatch9.DispatchConsumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.galnovel.listeners.VelviViaFragment;
import app.galnovel.listeners.ResultConsumer;
import app.subscribers.ZalbeLioCommentViewModel;
import app.subscribers.FishQuestionAnswerListViewModel;
import kotlin.jvm.functions.Function2;
import io.reactivex.rxjava3.functions.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import res.DrawableUtils;
import kotlin.Pair;
import kotlin.Unit;
import garsano.GarsaNoFragment;
import valdatra.GarsaNoListViewModel;
import collections.CollectionUtils;
import app.callback4.AdvertListViewModel;
import app.callback4.ListLoadConsumer;
import app.callback4.OftenQuestionViewModel;
import app.callback4.PaperMemoryDetailViewModel;
import app.callback4.PaperMemoryListViewModel2;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import options.CaptureOptionsControl;
import app.lesson.payed.PayedLessonFragment;
import app.lesson.payed2.PayedLessonScheduleViewModel;
import app.util.CommonUtils;
import io.reactivex.rxjava3.functions.Action;
import refreshactions.RefreshFinishAction;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import home.search.view.SearchTweetFragment;
import account.UserSession;
import app.square.detail.CommentListHandler;
import app.square.detail.EmitRunnable;
import app.square.detail.TaggedConsumer;
import topics.TopicConsumer;
import unnamed.FrameworkMediaDrmFactory;
import unnamed.MessageBuilder;
import app.handler.WrittenCommentViewModel;

/**
 * Shared callback whose behaviour is selected by {@code caseId}; {@code target} is the object the callback acts on.
 */
public final class SwitchCallback implements CallbackToFutureAdapter.Resolver, androidx.lifecycle.Observer, Function, androidx.camera.core.p_2.e_2, SideBar.OnTouchingLetterChangedListener, androidx.arch.core.util.Function, Action, OnLoadMoreListener, OnRefreshListener, OnMemberJoinListener {
    /**
     * Read only by the method the instance is used through. An id that method does not list falls
     * to its default branch, which then casts target to the default type.
     */
    public final int caseId;
    /**
     * Every branch casts this without checking, so a wrong type for the chosen caseId throws
     * ClassCastException at call time.
     */
    public final Object target;

    public SwitchCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // com.zalrerex.sdk.event.OnMemberJoinListener
    public void OnMemberJoinOther(User other) {
        // Reports each joining member at most once. The local user and any uid already in
        // messageBuffer are skipped.
        HCPLifeLivingView this$0 = (HCPLifeLivingView) this.target;
        int defaultFlag = HCPLifeLivingView.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String nickName = other.getNickname();
        int gender = other.getGender();
        String userId = other.getUid();
        Log.i("HCPLifeLivingView", "setOnMemberJoinListener: nickname=" + nickName + " gender=" + gender);
        UserSession userSession = UserSession.INSTANCE;
        // Intrinsics.areEqual treats two nulls as equal, so a null session user id matches a
        // member with a null uid.
        if (Intrinsics.areEqual(UserSession.userId, userId) || this$0.messageBuffer.contains(userId)) {
            return;
        }
        // The uid is recorded even when no callback is set yet. A member who joins before
        // memberJoinCallback is assigned is therefore never reported later.
        this$0.messageBuffer.add(userId);
        Function2 function2 = this$0.memberJoinCallback;
        if (function2 == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(nickName, "nickname");
        // Passes true only when gender equals 1, and false for every other value.
        function2.invoke(nickName, gender == 1);
    }

    @Override
    public Object apply(Object obj) {
        // Case 4 moves a processing session into its attached state. Any other caseId turns a
        // response into an add-comment request.
        switch (this.caseId) {
            case 4:
                // The Void input is ignored. The branch needs the session in state 2 and leaves it
                // in state 3.
                ProcessingSession this$0 = (ProcessingSession) this.target;
                Void it = (Void) obj;
                CameraDetails cameraDetails = this$0.cameraDetails;
                // Fails unless state is 2. A second call, made after the move to 3, is rejected
                // here.
                CommonUtils.checkArgumentWithMessage(this$0.state == 2, MessageBuilder.start("Invalid state state:").append(ViewStyler.stateName(this$0.state)).toString());
                List<DeferrableSurface> surfaces = this$0.captureSession.getSurfaces();
                ArrayList<SessionProcessorSurface> arrayList = new ArrayList<>();
                for (DeferrableSurface surface : surfaces) {
                    // Every surface must be a SessionProcessorSurface. The first one that is not
                    // aborts the branch before any field of the session changes.
                    CommonUtils.checkArgumentWithMessage(surface instanceof SessionProcessorSurface, "Surface must be SessionProcessorSurface");
                    arrayList.add((SessionProcessorSurface) surface);
                }
                ProcessorCamera processorCamera = new ProcessorCamera(cameraDetails, arrayList);
                this$0.processorCamera = processorCamera;
                // The processor camera is stored and attached before state becomes 3. The stored
                // config and pending capture are only re-applied after that.
                this$0.sessionProcessor.attach(processorCamera);
                this$0.state = 3;
                SessionConfig sessionConfig = this$0.sessionConfig;
                if (sessionConfig != null) {
                    // Re-applies the session config already held by the session, so it goes
                    // through setSessionConfig now that the state is 3.
                    this$0.setSessionConfig(sessionConfig);
                }
                if (this$0.pendingCaptureConfig != null) {
                    List asList = Arrays.asList(new CaptureConfig[]{this$0.pendingCaptureConfig});
                    // The field is cleared before issuing, so this branch sends the pending
                    // capture once.
                    this$0.pendingCaptureConfig = null;
                    this$0.issueCaptureRequests(asList);
                }
                return null;
            default:
                // Builds the addComment call from the view model's fields, using the response data
                // as a comma-joined list.
                CommentPublishViewModel this$02 = (CommentPublishViewModel) this.target;
                AppApiContentBean resp = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ArrayList<String> dataList = (ArrayList) resp.getData();
                // A missing data list is treated as an empty list rather than failing.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                ApiRequests apiRequests = ApiRequests.INSTANCE;
                CommentType commentType = this$02.getCommentType();
                // commentType and subjectId must be set, or Intrinsics.checkNotNull throws
                // NullPointerException. content, parentId and the user ids are passed on
                // unchecked.
                Intrinsics.checkNotNull(commentType);
                String subjectId = this$02.getSubjectId();
                Intrinsics.checkNotNull(subjectId);
                String content = this$02.getContent();
                // Joins the list items with "," as the separator, for example into a single string
                // sent as one argument of addComment.
                String joined = CollectionUtils.joinToString(dataList, ",", null, null, 0, null, null, 62);
                String parentId = this$02.getParentId();
                return apiRequests.addComment(commentType, subjectId, content, joined, parentId, this$02.getTargetId(), this$02.getToUserId(), this$02.getFromUserId());
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer op) {
        // Each case stores or hands off the completer and returns a tag. CallbackToFutureAdapter
        // uses the tag only to describe the future.
        switch (this.caseId) {
            case 0:
                CaptureUtils captureUtils = (CaptureUtils) this.target;
                // The completer goes to SessionTask on the executor, so the future is not
                // completed in this method.
                captureUtils.executor.execute(new SessionTask(captureUtils, op, 0));
                return "updateSessionConfigAsync";
            // Catches every caseId not listed, including those whose cases appear after it. The
            // order of cases in a switch does not affect matching.
            default:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                // Stored under the surface's lock, so code that reads terminationCompleter under
                // the same lock sees it.
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.terminationCompleter = op;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            case 2:
                ((CapturePipeline.ResultWaiter) this.target).completer = op;
                return "waitFor3AResult";
            case 3:
                AutoFocusSession autoFocusSession = (AutoFocusSession) this.target;
                // The completer is deferred to the focus session's executor, as in case 0.
                autoFocusSession.executor.execute(new CompleterTask(autoFocusSession, op, 1));
                return "cancelFocusAndMetering";
            case 5:
                CaptureOptionsControl optionsControl = (CaptureOptionsControl) this.target;
                // The completer is deferred to the options control's executor.
                optionsControl.executor.execute(new CompleterTask(optionsControl, op, 4));
                return "addCaptureRequestOptions";
        }
    }

    @Override // com.pelneto.yasibro.modules.login.views.SideBar.OnTouchingLetterChangedListener
    public void onTouchingLetterChanged(String letter) {
        // Scrolls the list to the position mapped for the touched letter. A letter absent from the
        // index map, or a list without a layout manager, leaves the list unchanged.
        ChooseWelneRaActivity this$0 = (ChooseWelneRaActivity) this.target;
        int defaultIndex = ChooseWelneRaActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Integer num = this$0.getVm().getLetterIndex().get(letter);
        if (num == null) {
            return;
        }
        int intValue = num.intValue();
        RecyclerView.LayoutManager layoutManager = this$0.getBinding().allRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        layoutManager.scrollToPosition(intValue);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // Page size used as the limit by comment-list cases 15, 19 and 22.
        Integer num = 20;
        switch (this.caseId) {
            case 14:
                // Asks for page pageNo + 1 at the stored location, so after page 1 it asks for
                // curPage 2. pageNo is not advanced here.
                VelviViaFragment this$0 = (VelviViaFragment) this.target;
                int defaultIndex = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                AdvertListViewModel viewModel = this$0.getVm();
                int pageNo = viewModel.pageNo + 1;
                Integer locationId = viewModel.locationId;
                RetrofitClient retrofitClient = RetrofitClient.instance;
                ApiService apiService = RetrofitClient.appApi;
                Pair[] pairArr = {new Pair("curPage", Integer.valueOf(pageNo)), new Pair("examPlaceId", locationId)};
                // doFinally gets a SwitchCallback with caseId 18, which routes into this class's
                // run. That run emits loadFinishedEvent whether the request succeeds, fails or is
                // disposed.
                Disposable subscribe = MessageBuilder.compose(apiService.getVelviViaList(MapBuilder.mapOf(pairArr)), "RetrofitClient.api.oralM\u2026edulersUnPackTransform())").doFinally(new SwitchCallback(viewModel, 18)).subscribe(new ListLoadConsumer(viewModel, 1), new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(subscribe, "AppApiWork.velviViaLis\u2026  }, ExceptionConsumer())");
                CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable, "compositeDisposable");
                // The subscription is added to the view model's CompositeDisposable only after
                // subscribe has returned.
                compositeDisposable.add(subscribe);
                return;
            case 15:
                PaperMemoryDetailActivity this$02 = (PaperMemoryDetailActivity) this.target;
                int detailFlag = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PaperMemoryDetailViewModel viewModel2 = this$02.getViewModel();
                Integer examType = viewModel2.memoryBean.getValue().getExamType();
                // examType 0 selects paperMemory. Any other value, or null, selects
                // computerMemory.
                CommentType commentType = (examType != null && examType.intValue() == 0) ? CommentType.paperMemory : CommentType.computerMemory;
                String subjectId = String.valueOf(viewModel2.getMemoryId());
                // The next page comes from PageHelper.nextPage applied to getPage(), instead of
                // the plain + 1 used in cases 14, 16, 19, 25 and 27.
                int curPage = helpers.PageHelper.nextPage(viewModel2.getPage(), 1, commentType, "commentType", subjectId, "subjectId");
                RetrofitClient retrofitClient2 = RetrofitClient.instance;
                ApiService apiService2 = RetrofitClient.appApi;
                // examKey is sent as null here, while case 19 sends the view model's examKey.
                Pair[] pairArr2 = {new Pair("commentType", Integer.valueOf(commentType.getValue())), new Pair("subjectId", subjectId), new Pair("curPage", Integer.valueOf(curPage)), new Pair("examKey", null), new Pair("limit", num)};
                Disposable subscribe2 = MessageBuilder.compose(apiService2.getCommentsPage(MapBuilder.mapOf(pairArr2)), "RetrofitClient.api.getCo\u2026edulersUnPackTransform())").doFinally(new RefreshFinishAction(viewModel2, 15)).subscribe(new DispatchConsumer(viewModel2, 29), new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(subscribe2, "AppApiWork.getComments(c\u2026  }, ExceptionConsumer())");
                CompositeDisposable compositeDisposable2 = viewModel2.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable2, "compositeDisposable");
                compositeDisposable2.add(subscribe2);
                return;
            case 16:
                // Loads the next page of all memories for the selected exam type and date. For
                // example, it sends curPage 3 when getCurPage() returns 2.
                SameCityMemoryActivity this$03 = (SameCityMemoryActivity) this.target;
                int cityFlag = SameCityMemoryActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PaperMemoryListViewModel2 viewModel3 = this$03.getViewModel();
                int curPage2 = viewModel3.getCurPage() + 1;
                // The exam type is sent as its numeric value, not as the enum.
                int value = viewModel3.getExamType().getValue();
                String examDate = viewModel3.getExamDate();
                RetrofitClient retrofitClient3 = RetrofitClient.instance;
                ApiService apiService3 = RetrofitClient.appApi;
                Pair[] pairArr3 = {new Pair("all", Boolean.TRUE), new Pair("curPage", Integer.valueOf(curPage2)), new Pair("examType", Integer.valueOf(value)), new Pair("examDate", examDate)};
                Disposable subscribe3 = MessageBuilder.compose(apiService3.getPaperMemoryList(MapBuilder.mapOf(pairArr3)), "RetrofitClient.api.paper\u2026edulersUnPackTransform())").doFinally(new ActionDispatcher(viewModel3, 2)).subscribe(new ActionDispatcher(viewModel3, 29), new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(subscribe3, "AppApiWork.paperMemoryLi\u2026  }, ExceptionConsumer())");
                CompositeDisposable compositeDisposable3 = viewModel3.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable3, "compositeDisposable");
                compositeDisposable3.add(subscribe3);
                return;
            case 19:
                DradeZoWriteDetailActivity this$05 = (DradeZoWriteDetailActivity) this.target;
                int writeFlag = DradeZoWriteDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                WrittenCommentViewModel viewModel4 = this$05.getViewModel();
                // A null view model fails here, before any request is built.
                Objects.requireNonNull(viewModel4);
                // This branch always uses checkAnswerWrite as the comment type, whatever the view
                // model holds.
                CommentType commentType2 = CommentType.checkAnswerWrite;
                String writtenSubjectId = viewModel4.getSubjectId();
                int curPage3 = viewModel4.getCurPage() + 1;
                String examKey = viewModel4.examKey;
                Intrinsics.checkNotNullParameter(commentType2, "commentType");
                Intrinsics.checkNotNullParameter(writtenSubjectId, "subjectId");
                RetrofitClient retrofitClient4 = RetrofitClient.instance;
                ApiService apiService4 = RetrofitClient.appApi;
                Pair[] pairArr4 = {new Pair("commentType", Integer.valueOf(commentType2.getValue())), new Pair("subjectId", writtenSubjectId), new Pair("curPage", Integer.valueOf(curPage3)), new Pair("examKey", examKey), new Pair("limit", num)};
                // The limit of 20 and the stored examKey go into the same parameter map as the
                // page number.
                Disposable subscribe4 = MessageBuilder.compose(apiService4.getCommentsPage(MapBuilder.mapOf(pairArr4)), "RetrofitClient.api.getCo\u2026edulersUnPackTransform())").doFinally(new SpeedStateConsumer(viewModel4, 14)).subscribe(new ResultConsumer(viewModel4, 22), new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(subscribe4, "AppApiWork.getComments(C\u2026  }, ExceptionConsumer())");
                CompositeDisposable compositeDisposable4 = viewModel4.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable4, "compositeDisposable");
                compositeDisposable4.add(subscribe4);
                return;
            case 22:
                TweetWebActivity this$06 = (TweetWebActivity) this.target;
                int webIndex = TweetWebActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                app.square.detail.CommentListViewModel viewModel5 = this$06.getViewModel();
                // When the user is not logged in, no request is made. loadFinishedEvent is emitted
                // at once, so the load still ends with a finished signal.
                if (!viewModel5.isLoggedIn().getValue().booleanValue()) {
                    viewModel5.loadFinishedEvent.onNext(Unit.INSTANCE);
                    return;
                }
                CommentType commentType3 = CommentType.tweet;
                String subjectId2 = String.valueOf(viewModel5.getSubjectId());
                // Uses PageHelper.nextPage, like case 15, with the tweet comment type.
                int curPage5 = helpers.PageHelper.nextPage(viewModel5.getPageIndex(), 1, commentType3, "commentType", subjectId2, "subjectId");
                RetrofitClient retrofitClient5 = RetrofitClient.instance;
                ApiService apiService5 = RetrofitClient.appApi;
                Pair[] pairArr5 = {new Pair("commentType", Integer.valueOf(commentType3.getValue())), new Pair("subjectId", subjectId2), new Pair("curPage", Integer.valueOf(curPage5)), new Pair("examKey", null), new Pair("limit", num)};
                Disposable subscribe5 = MessageBuilder.compose(apiService5.getCommentsPage(MapBuilder.mapOf(pairArr5)), "RetrofitClient.api.getCo\u2026edulersUnPackTransform())").doFinally(new EmitRunnable(viewModel5, 1)).subscribe(new CommentListHandler(viewModel5, 1), new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(subscribe5, "AppApiWork.getComments(C\u2026  }, ExceptionConsumer())");
                CompositeDisposable compositeDisposable5 = viewModel5.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable5, "compositeDisposable");
                compositeDisposable5.add(subscribe5);
                return;
            case 25:
                // Loads the next page of information items for this view model's infoType.
                TweetTopicActivity this$07 = (TweetTopicActivity) this.target;
                int topicType = TweetTopicActivity.defaultType;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                SquareViewModel viewModel6 = this$07.getVm();
                int infoType = viewModel6.getInfoType();
                int curPage6 = viewModel6.getPage() + 1;
                // filterType is read through two getValue calls: the held filter, then that
                // filter's number.
                int value2 = viewModel6.getFilterType().getValue().getValue();
                RetrofitClient retrofitClient6 = RetrofitClient.instance;
                ApiService apiService6 = RetrofitClient.appApi;
                Pair[] pairArr6 = {new Pair("curPage", Integer.valueOf(curPage6)), new Pair("infoType", Integer.valueOf(infoType)), new Pair("filterType", Integer.valueOf(value2))};
                // doFinally gets a SwitchCallback with caseId 23, which reuses run to emit
                // loadFinishedEvent on the same view model.
                Disposable subscribe8 = MessageBuilder.compose(apiService6.getInformationList(MapBuilder.mapOf(pairArr6)), "RetrofitClient.api.tweet\u2026edulersUnPackTransform())").doFinally(new SwitchCallback(viewModel6, 23)).subscribe(new TopicConsumer(viewModel6, 24), new ExceptionConsumer(false, 1));
                CompositeDisposable compositeDisposable8 = viewModel6.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable8, "compositeDisposable");
                compositeDisposable8.add(subscribe8);
                return;
            case 27:
                // Requests the next attention teacher page, sending only curPage.
                GarsaNoFragment this$08 = (GarsaNoFragment) this.target;
                int attentionType = GarsaNoFragment.defaultType;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                GarsaNoListViewModel viewModel7 = this$08.getViewModel();
                int curPage4 = viewModel7.getCurPage() + 1;
                RetrofitClient retrofitClient7 = RetrofitClient.instance;
                // Builds its parameters with hashMapOf instead of MapBuilder.mapOf, with the
                // single key curPage.
                Disposable subscribe6 = MessageBuilder.compose(RetrofitClient.appApi.getAttentionTeacherPage(DrawableUtils.hashMapOf(new Pair("curPage", Integer.valueOf(curPage4)))), "RetrofitClient.api.getAt\u2026edulersUnPackTransform())").doFinally(new SpeedStateConsumer(viewModel7, 24)).subscribe(new TaggedConsumer(viewModel7, 19), new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(subscribe6, "AppApiWork.getAttentionT\u2026  }, ExceptionConsumer())");
                CompositeDisposable compositeDisposable6 = viewModel7.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable6, "compositeDisposable");
                compositeDisposable6.add(subscribe6);
                return;
            default:
                // Any caseId not listed above loads page currentPage + 1 of the recommend lesson
                // product type.
                PayedLessonFragment this$09 = (PayedLessonFragment) this.target;
                int weekIndex = PayedLessonFragment.DEFAULT_WEEK_INDEX;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                PayedLessonScheduleViewModel payedViewModel = this$09.getViewModel();
                Objects.requireNonNull(payedViewModel);
                int value3 = LessonProductType.recommend.getValue();
                int currentPage = payedViewModel.currentPage + 1;
                RetrofitClient retrofitClient8 = RetrofitClient.instance;
                // The page number and product type are passed as separate arguments rather than a
                // map. subscribeWithLog receives the finally-wrapped request and SwitchConsumer id
                // 20.
                Disposable subscribe7 = FrameworkMediaDrmFactory.subscribeWithLog(false, 1, MessageBuilder.compose(RetrofitClient.appApi.getLessonProductList(value3, currentPage), "RetrofitClient.api.getLe\u2026edulersUnPackTransform())").doFinally(new ActionDispatcher(payedViewModel, 2)), new SwitchConsumer(payedViewModel, 20), "AppApiWork.getLessonProd\u2026  }, ExceptionConsumer())");
                CompositeDisposable compositeDisposable7 = payedViewModel.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable7, "compositeDisposable");
                compositeDisposable7.add(subscribe7);
                return;
        }
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        // Each branch delegates to a view-model loader. Unlike onLoadMore, no subscription is
        // handled here.
        switch (this.caseId) {
            case 20:
                SynoLorActivity this$0 = (SynoLorActivity) this.target;
                int topicIndex = SynoLorActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.getViewModel().loadTopics();
                return;
            case 21:
                TweetVideoDetailActivity this$02 = (TweetVideoDetailActivity) this.target;
                int videoFlag = TweetVideoDetailActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Reloads the detail using the activity's id field.
                this$02.getViewModel().setData(this$02.id);
                return;
            default:
                SearchTweetFragment this$03 = (SearchTweetFragment) this.target;
                int searchPage = SearchTweetFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Any caseId other than 20 and 21 reloads the tweet search.
                this$03.getViewModel().loadTweets();
                return;
        }
    }

    @Override
    public void run() {
        // Every case emits Unit on the target's loadFinishedEvent, and the cases differ only in
        // the type they cast to. Cases 18 and 23 are the doFinally actions built in onLoadMore
        // cases 14 and 25.
        switch (this.caseId) {
            case 11:
                BaseViewModel this$0 = (CommentListViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            case 12:
                BaseViewModel this$02 = (ZalbeLioCommentViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            case 13:
                BaseViewModel this$03 = (FishQuestionAnswerListViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            case 17:
                BaseViewModel this$04 = (OftenQuestionViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            case 18:
                BaseViewModel this$05 = (AdvertListViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            case 23:
                BaseViewModel this$06 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            // Any other caseId expects the square detail CommentListViewModel.
            default:
                BaseViewModel this$07 = (app.square.detail.CommentListViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
        }
    }

    /**
     * Observer path: forwards each value, unchanged, to the target sink's onNewValue without
     * consulting caseId.
     */
    @Override
    public void onChanged(Object obj) {
        ((StateObservable.Sink) this.target).onNewValue(obj);
    }
}
