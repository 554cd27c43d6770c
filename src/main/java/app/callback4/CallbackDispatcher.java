/*
 * Routes Android UI, RxJava and live-room SDK callbacks to many unrelated screens, view models,
 * views and list cells through one class that implements every listener interface involved. The
 * creator passes the object to act on and a kind number. Each callback method switches on kind,
 * casts target to the type that branch expects and casts any incoming value. It then updates
 * views, pushes values into BehaviorSubjects, or starts paged network requests whose Disposable
 * goes into the owning view model's compositeDisposable. Only target and kind are held, so all
 * lasting state lives in the target objects.
 */
package app.callback4;

import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.SwitchedCallback;
import app.callbacks.DelayedRunnable;
import app.callbacks.SpeedStateConsumer;
import app.callback6.WelneRaViewModel;
import app.comment.dialog.ActionDispatcher;
import app.coupon.CouponListViewModel;
import app.coupon.ProductListViewModel;
import app.consumers2.ActionConsumer;
import app.consumers3.MyOrderCancelFragment;
import app.consumers3.OrderUnpayFragment;
import app.dispatch3.PaperMemoryUserItemCell;
import app.galnovel.synolor.RemoveImageAction;
import app.galnovel.synolor.ThrottledClickListener;
import app.examdate.ExamDateFragment;
import app.examdate.PublishVelviViaPart23Fragment;
import app.grade.vm.HomeViewModel;
import app.handler.CheckDradeZoViewModel;
import app.handler.WrittenMemoryCheckViewModel;
import app.lesson.payed.PayedLessonFragment;
import app.lesson.payed2.PayedLessonDetailViewModel;
import app.lesson.PublicLessonViewModel;
import app.lesson.ContentResponseConsumer;
import app.lesson.publiclist.LessonRecommendFragment;
import app.live.consumers.LiveProductCell;
import app.message.viewmodel.CommentViewModel;
import app.message.viewmodel.LessonMessageViewModel;
import app.message.viewmodel.SystemMessageViewModel;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.notes.ui.NoteListFragment;
import app.order2.EmitUnitAction;
import app.order2.OrderCancelListViewModel;
import app.order2.OrderListLoadConsumer;
import app.order2.OrderUnpayListViewModel;
import app.practice.viewmodel.MyCollectViewModel;
import app.rx.actions.SearchViewModel;
import app.square.detail.SquareCommentViewModel;
import app.square.detail.SquareDetailViewModel;
import app.square.detail.SquareDetailViewModel2;
import app.square.detail.SquareViewModel;
import app.detail.tweet.SquareFragment;
import app.ui.dispatch2.ResultDispatcher;
import app.vip.PurchaseViewModel;
import app.common.AppUtils;
import app.sydeno.ui.SydeNoMemoryReadFragment;
import app.sydeno.ui.SeeOtherMemoryFragment;
import app.lorlevan.ui.ChoosePicView;
import home.live.LiveItemCellView;
import home.search.view.SearchTweetFragment;
import home.search.view.SearchUserFragment;
import home.search.viewmodel.SearchUserListViewModel;
import account.AppNotificationManager;
import account.UserSession;
import app.plan.list.PlanListViewModel;
import rallaria.RallaRiaState;
import loadstate.LoadState;
import lesson.live.callbacks.LiveRoomUpdateConsumer;
import note.viewmodel.PracticeNoteListState;
import note.viewmodel.PracticeNoteListViewModel;
import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Unit;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageBuilder;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityCheckAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityCheckWriteAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoWriteDetailBinding;
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryBinding;
import com.pelneto.yasibro.databinding.ActivitySynoLorDetailBinding;
import com.pelneto.yasibro.databinding.ActivitySynoLorSubmitBinding;
import com.pelneto.yasibro.databinding.ZalbeLioHasReplyAlertViewBinding;
import com.pelneto.yasibro.databinding.FragmentCheckAnswerSeeOtherMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentChooseExamDateBinding;
import com.pelneto.yasibro.databinding.FragmentHomeSearchTweetBinding;
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaPart23Binding;
import com.pelneto.yasibro.databinding.FragmentSydeNoMemoryReadBinding;
import com.pelneto.yasibro.databinding.FragmentSquareBinding;
import com.pelneto.yasibro.databinding.HomeLiveItemCellBinding;
import com.pelneto.yasibro.databinding.PaperMemoryUserItemCellBinding;
import com.pelneto.yasibro.databinding.TweetWebRecommendLessonViewBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerWriteActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoWriteDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels.CheckAnswerViewState;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity;
import com.pelneto.yasibro.modules.exam_circle.square.models.CommentSimpleInfoVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.exam_circle.square.views.ZalbeLioHasReplyAlertView;
import com.pelneto.yasibro.modules.exam_circle.square.views.TweetWebRecommendLessonView;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonAppraiseActivity;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.AllPublicLessonActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterRelationActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterServiceActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.SystemCommentActivity;
import com.pelneto.yasibro.modules.me.my_collect.controllers.MyCollectActivity;
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderAppraiseActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderType;
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean;
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtMessageListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * One object serves several single-method callback interfaces. Within each method, kind picks the
 * branch, and the numbering is per method: kind 5 means WelneRaViewModel in accept but
 * PayedLessonAppraiseActivity in onValueChange. A kind that matches no case falls to that method's
 * default branch, so target must then have the default branch's type or the cast throws
 * ClassCastException. apply, receiveBroadcast and updateMemberTotal ignore kind and always cast
 * target to one fixed type.
 */
public final class CallbackDispatcher implements Consumer, Action, HtDispatchRoomMemberNumListener, HtMessageListener, OnLoadMoreListener, Slider.OnChangeListener, OnRefreshListener, Function {
    // kind selects which callback body runs; target is the object that body works on
    public final int kind;
    /**
     * Typed as Object so one class can hold unrelated receivers. The constructor checks nothing,
     * so a wrong type only shows up when a callback fires and its branch casts.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order. Both fields are
     * final, so a dispatcher stays tied to one branch per method for its whole life.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * RxJava Consumer entry point. param's runtime type depends on the branch: AppApiContentBean
     * for network responses, Boolean for visibility toggles, String for text, Integer for counts,
     * and the event beans for like, collect, share and relation updates.
     */
    @Override
    public final void accept(Object param) {
        // These locals are declared up front and assigned inside the null-check conditions of
        // later branches, so one expression can both test a value and capture it.
        ArrayList list;
        String commentCount;
        BehaviorSubject<String> behaviorSubject;
        SquarePageBean garbageBinBean;
        InformationDetailVO sharedDetailVO;
        InformationDetailVO collectedDetailVO;
        CommentSimpleInfoVO likedCommentVO;
        InformationDetailVO uncollectedDetailVO;
        InformationDetailVO collectCountDetailVO;
        ArrayList squareList;
        switch (this.kind) {
            // Appends one page of results to the paper-memory list.
            case 0:
                PaperMemoryListViewModel listViewModel = (PaperMemoryListViewModel) this.target;
                AppApiContentBean listResponse = (AppApiContentBean) param;
                // getData returns Object and is cast here, so a response whose data has another
                // shape throws ClassCastException.
                AppApiListBean data = (AppApiListBean) listResponse.getData();
                // A null data wrapper and a null list both become an empty list, so the size check
                // below covers every no-results case.
                if (data == null || (list = data.getList()) == null) {
                    list = new ArrayList();
                }
                // The page advances only when items came back. For example, page 2 with 10 new
                // items becomes page 3, and papers holds the old items followed by the 10 new
                // ones. An empty page leaves both page and papers untouched, so the next load asks
                // for the same page again.
                if (list.size() > 0) {
                    listViewModel.setPage(listViewModel.getPage() + 1);
                    // CollectionsKt.plus builds a new list from the current value and the new
                    // items rather than changing the old list, and onNext then publishes that new
                    // instance.
                    Object merge = kotlin.collections.CollectionsKt.plus((Collection) listViewModel.papers.getValue(), list);
                    listViewModel.papers.onNext((ArrayList) merge);
                    return;
                }
                return;
            case 1:
                PaperMemoryViewModel memoryViewModel = (PaperMemoryViewModel) this.target;
                CommentSuccess commentSuccess = (CommentSuccess) param;
                PaperMemoryBean paperMemoryBean = memoryViewModel.memoryBean;
                // The comment count only changes once memoryBean has been loaded; before that the
                // event is ignored.
                if (paperMemoryBean != null) {
                    Integer examType = paperMemoryBean.getExamType();
                    // A null exam type counts as not 0, so it takes the computerMemory branch
                    // below.
                    boolean isPaperExam = examType != null && examType.intValue() == 0;
                    String countText = "评论";
                    // The event must match both the memory kind (paperMemory for exam type 0,
                    // computerMemory otherwise) and this memory's id before the count changes, so
                    // comments on other items are ignored.
                    if (isPaperExam) {
                        if (commentSuccess.getType() == CommentType.paperMemory) {
                            PaperMemoryBean beanForId = memoryViewModel.memoryBean;
                            // String.valueOf turns a missing bean or id into the text "null". The
                            // id is compared with the event id as a string.
                            String memoryId = String.valueOf(beanForId == null ? null : beanForId.getMemoryId());
                            if (Intrinsics.areEqual(memoryId, commentSuccess.getId())) {
                                PaperMemoryBean beanForCount = memoryViewModel.memoryBean;
                                // The stored count is text. toIntOrNull gives null for a missing
                                // or non-numeric value, which counts as 0. For example, "12"
                                // becomes 13 and "abc" becomes 1.
                                Integer parsedCount = (beanForCount == null || (commentCount = beanForCount.getCommentCount()) == null) ? null : kotlin.text.StringsKt.toIntOrNull(commentCount);
                                int newCount = (parsedCount == null ? 0 : parsedCount.intValue()) + 1;
                                PaperMemoryBean beanToUpdate = memoryViewModel.memoryBean;
                                if (beanToUpdate != null) {
                                    // The bean keeps the new count, so the next comment event
                                    // increments from it instead of from the value first loaded.
                                    beanToUpdate.setCommentCount(String.valueOf(newCount));
                                }
                                behaviorSubject = memoryViewModel.getCommentCount();
                                Integer boxedCount = newCount;
                                // countText keeps its fixed label only when the new total is 0,
                                // for example from a stored "-1". Any other total is shown as its
                                // digits.
                                if (!(boxedCount == null || boxedCount.intValue() == 0)) {
                                    countText = String.valueOf(boxedCount);
                                }
                                behaviorSubject.onNext(countText);
                            }
                        }
                    } else if (commentSuccess.getType() == CommentType.computerMemory) {
                        // Same increment-and-emit steps as the exam-type-0 path above, applied to
                        // computerMemory comments.
                        PaperMemoryBean beanForId = memoryViewModel.memoryBean;
                        String memoryId = String.valueOf(beanForId == null ? null : beanForId.getMemoryId());
                        if (Intrinsics.areEqual(memoryId, commentSuccess.getId())) {
                            PaperMemoryBean beanForCount = memoryViewModel.memoryBean;
                            Integer parsedCount = (beanForCount == null || (commentCount = beanForCount.getCommentCount()) == null) ? null : kotlin.text.StringsKt.toIntOrNull(commentCount);
                            int newCount = (parsedCount == null ? 0 : parsedCount.intValue()) + 1;
                            PaperMemoryBean beanToUpdate = memoryViewModel.memoryBean;
                            if (beanToUpdate != null) {
                                beanToUpdate.setCommentCount(String.valueOf(newCount));
                            }
                            behaviorSubject = memoryViewModel.getCommentCount();
                            Integer boxedCount = newCount;
                            if (!(boxedCount == null || boxedCount.intValue() == 0)) {
                                countText = String.valueOf(boxedCount);
                            }
                            behaviorSubject.onNext(countText);
                        }
                    }
                }
                return;
            case 2:
                PaperMemoryUserItemCell cell = (PaperMemoryUserItemCell) this.target;
                Boolean hit = (Boolean) param;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a false hit removes the icon
                // from layout rather than leaving a gap.
                if (!hit.booleanValue()) {
                    cell.getBinding().hitImageView.setVisibility(8);
                    return;
                } else {
                    cell.getBinding().hitImageView.setVisibility(0);
                    return;
                }
            case 3:
                ExamDateFragment examDateFragment = (ExamDateFragment) this.target;
                String yearAndMonth = (String) param;
                // binding is held as a plain ViewBinding and must be cast to the fragment's
                // generated binding type to reach its views.
                ViewBinding examDateBinding = examDateFragment.binding;
                ((FragmentChooseExamDateBinding) examDateBinding).yearAndMouthTextView.setText(yearAndMonth);
                return;
            case 4:
                PublishVelviViaPart23Fragment part23Fragment = (PublishVelviViaPart23Fragment) this.target;
                Boolean showSeason = (Boolean) param;
                // The edit text and the season row are toggled as a pair, so exactly one of them
                // is visible: true shows the season row, false shows the edit text.
                if (showSeason.booleanValue()) {
                    ViewBinding editTextBinding = part23Fragment.binding;
                    ((FragmentPublishVelviViaPart23Binding) editTextBinding).part2EditText.setVisibility(8);
                    ViewBinding seasonBinding = part23Fragment.binding;
                    ((FragmentPublishVelviViaPart23Binding) seasonBinding).part2SeasonLinearLayout.setVisibility(0);
                    return;
                }
                ViewBinding shownEditTextBinding = part23Fragment.binding;
                ((FragmentPublishVelviViaPart23Binding) shownEditTextBinding).part2EditText.setVisibility(0);
                ViewBinding hiddenSeasonBinding = part23Fragment.binding;
                ((FragmentPublishVelviViaPart23Binding) hiddenSeasonBinding).part2SeasonLinearLayout.setVisibility(8);
                return;
            case 5:
                WelneRaViewModel locationViewModel = (WelneRaViewModel) this.target;
                AppApiContentBean switchResponse = (AppApiContentBean) param;
                // Only data equal to the string "1" turns both flags on. Any other value,
                // including null or a number 1, turns both off. The shared
                // RallaRiaState.isStructuredMode always gets the same value as this view model's
                // loading subject.
                if (Intrinsics.areEqual(switchResponse.getData(), "1")) {
                    locationViewModel.loading.onNext(Boolean.TRUE);
                    RallaRiaState.isStructuredMode.onNext(Boolean.TRUE);
                    return;
                }
                locationViewModel.loading.onNext(Boolean.FALSE);
                RallaRiaState.isStructuredMode.onNext(Boolean.FALSE);
                return;
            case 6:
                CheckAnswerActivity checkAnswerActivity = (CheckAnswerActivity) this.target;
                CheckAnswerViewState viewState = (CheckAnswerViewState) param;
                // ordinal() + 1 maps the enum's first constant to case 1, its second to case 2 and
                // so on. A null state yields -1, matches no case and leaves every view as it was.
                // Visibility 4 is View.INVISIBLE, which hides a view but keeps its space in
                // layout.
                switch (viewState == null ? -1 : (viewState.ordinal() + 1)) {
                    // First state: all four areas hidden but still laid out.
                    case 1:
                        checkAnswerActivity.getBinding2().bottomConstraintLayout.setVisibility(4);
                        checkAnswerActivity.getBinding2().searchWordsRecyclerView.setVisibility(4);
                        checkAnswerActivity.getBinding2().dradeZoRecyclerView.setVisibility(4);
                        checkAnswerActivity.getBinding2().hintLinearLayout.setVisibility(4);
                        break;
                    // Second state: results list and bottom bar shown, search-word chips removed
                    // from layout, hint hidden.
                    case 2:
                        checkAnswerActivity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        checkAnswerActivity.getBinding2().searchWordsRecyclerView.setVisibility(8);
                        checkAnswerActivity.getBinding2().dradeZoRecyclerView.setVisibility(0);
                        checkAnswerActivity.getBinding2().hintLinearLayout.setVisibility(4);
                        break;
                    // Third state: search words and hint shown, with the empty image, a fixed
                    // message and the write-or-see link; the results list is hidden.
                    case 3:
                        checkAnswerActivity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        checkAnswerActivity.getBinding2().searchWordsRecyclerView.setVisibility(0);
                        checkAnswerActivity.getBinding2().dradeZoRecyclerView.setVisibility(4);
                        checkAnswerActivity.getBinding2().hintLinearLayout.setVisibility(0);
                        checkAnswerActivity.getBinding2().hintImageView.setImageResource(R.mipmap.dradezo_checkanswer_empty);
                        checkAnswerActivity.getBinding2().hintTextView.setText("未找到机经，你可能考到了新题～");
                        checkAnswerActivity.getBinding2().hintWriteOrSeeTextView.setVisibility(0);
                        break;
                    // Fourth state: the hint shows the view model's reviewedCount inside a fixed
                    // sentence, and the write-or-see link is hidden. SpanUtils applies
                    // setForegroundColor to the text appended just before it, so only the number
                    // is drawn in colorMain.
                    case 4:
                        checkAnswerActivity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        checkAnswerActivity.getBinding2().searchWordsRecyclerView.setVisibility(0);
                        checkAnswerActivity.getBinding2().dradeZoRecyclerView.setVisibility(4);
                        checkAnswerActivity.getBinding2().hintLinearLayout.setVisibility(0);
                        checkAnswerActivity.getBinding2().hintImageView.setImageResource(R.mipmap.dradezo_checkanswer_highlight);
                        com.blankj.utilcode.util.SpanUtils spanTextBuilder = new com.blankj.utilcode.util.SpanUtils();
                        spanTextBuilder.append("搜到");
                        spanTextBuilder.append(String.valueOf(checkAnswerActivity.getViewModel().reviewedCount));
                        spanTextBuilder.setForegroundColor(AppUtils.getColorCompat(R.color.colorMain));
                        spanTextBuilder.append("篇机经\n请继续添加关键词以缩小范围");
                        SpannableStringBuilder build = spanTextBuilder.create();
                        checkAnswerActivity.getBinding2().hintTextView.setText(build);
                        checkAnswerActivity.getBinding2().hintWriteOrSeeTextView.setVisibility(4);
                        break;
                    // Fifth state: both lists and the bottom bar shown, hint hidden. Any enum
                    // constant beyond the fifth matches no case and changes nothing.
                    case 5:
                        checkAnswerActivity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        checkAnswerActivity.getBinding2().searchWordsRecyclerView.setVisibility(0);
                        checkAnswerActivity.getBinding2().dradeZoRecyclerView.setVisibility(0);
                        checkAnswerActivity.getBinding2().hintLinearLayout.setVisibility(4);
                        break;
                }
                return;
            case 7:
                SeeOtherMemoryFragment seeOtherFragment = (SeeOtherMemoryFragment) this.target;
                Integer memoryCount = (Integer) param;
                // The count is concatenated after a fixed prefix, so an Integer of 3 is shown as
                // that prefix followed by 3.
                ViewBinding seeOtherBinding = seeOtherFragment.binding;
                ((FragmentCheckAnswerSeeOtherMemoryBinding) seeOtherBinding).numberTextView.setText("回忆·" + memoryCount);
                return;
            case 8:
                CheckAnswerWriteActivity checkWriteActivity = (CheckAnswerWriteActivity) this.target;
                Integer otherMemoryCount = (Integer) param;
                // Only an exact 0 shows the write label. Any other value, for example 4, shows the
                // see-others label with the count inside full-width parentheses.
                if (otherMemoryCount == null || otherMemoryCount.intValue() != 0) {
                    checkWriteActivity.getBinding2().hintWriteOrSeeTextView.setText("看他人回忆（" + otherMemoryCount + "）");
                    return;
                } else {
                    checkWriteActivity.getBinding2().hintWriteOrSeeTextView.setText("写回忆");
                    return;
                }
            // Ignores param and closes the detail activity.
            case 9:
                ((DradeZoDetailActivity) this.target).finish();
                return;
            case 10:
                DradeZoWriteDetailActivity dradeZoWriteActivity = (DradeZoWriteDetailActivity) this.target;
                // Both the refresh and the load-more indicators are stopped, so whichever of the
                // two is running ends here.
                dradeZoWriteActivity.getBinding2().smartRefreshLayout.finishRefresh();
                dradeZoWriteActivity.getBinding2().smartRefreshLayout.finishLoadMore();
                return;
            case 11:
                SydeNoMemoryActivity publishActivity = (SydeNoMemoryActivity) this.target;
                String welneRa = (String) param;
                // param is the text shown in the paper WelneRa field.
                publishActivity.getBinding2().paperWelneRaTextView.setText(welneRa);
                return;
            case 12:
                SydeNoMemoryReadFragment readFragment = (SydeNoMemoryReadFragment) this.target;
                ViewBinding readBinding = readFragment.binding;
                // The adapter may not be attached yet. Returning on null avoids calling
                // notifyDataSetChanged on nothing.
                RecyclerView.Adapter readAdapter = ((FragmentSydeNoMemoryReadBinding) readBinding).recyclerView.getAdapter();
                if (readAdapter == null) {
                    return;
                }
                readAdapter.notifyDataSetChanged();
                return;
            case 13:
                WrittenMemoryCheckViewModel checkViewModel = (WrittenMemoryCheckViewModel) this.target;
                AppApiContentBean historyResponse = (AppApiContentBean) param;
                BehaviorSubject keywordHistory = checkViewModel.keywordHistory;
                ArrayList historyData = (ArrayList) historyResponse.getData();
                // A null history becomes an empty list because RxJava 3 subjects reject null items
                // in onNext.
                keywordHistory.onNext(historyData == null ? new ArrayList() : historyData);
                return;
            case 14:
                CheckDradeZoViewModel dradeZoViewModel = (CheckDradeZoViewModel) this.target;
                AppApiContentBean examKeyResponse = (AppApiContentBean) param;
                String examKey = (String) examKeyResponse.getData();
                // A missing key becomes the empty string, and checkDradeZoAnswer runs after every
                // response whether or not a key came back.
                dradeZoViewModel.examKey = examKey == null ? "" : examKey;
                dradeZoViewModel.checkDradeZoAnswer();
                return;
            case 15:
                SynoLorDetailActivity topicDetailActivity = (SynoLorDetailActivity) this.target;
                ZanBean zanBean = (ZanBean) param;
                FakeCommentInputView fakeCommentInputView = topicDetailActivity.getBinding2().fakeCommentInputView;
                // The like state is handed straight to the comment bar, so param must be a
                // ZanBean.
                fakeCommentInputView.setZanData(zanBean);
                return;
            case 16:
                SynoLorSubmitActivity topicSubmitActivity = (SynoLorSubmitActivity) this.target;
                ArrayList<String> picUris = (ArrayList) param;
                // The picture row is rebuilt from the full list on each emission. Clearing it
                // first stops repeated emissions from stacking duplicate views.
                topicSubmitActivity.getBinding2().picFlexboxLayout.removeAllViews();
                int index = 0;
                // index and nextIndex step together: the first URI gets 0, the second 1, and so
                // on.
                for (String uri : picUris) {
                    int nextIndex = index + 1;
                    ChoosePicView choosePicView = new ChoosePicView(topicSubmitActivity, null, 0, 6);
                    choosePicView.setData(uri);
                    // Each close callback holds the position its picture had when the row was
                    // built. Because the whole row is rebuilt from the list after every change,
                    // those positions line up with the list again each time.
                    choosePicView.setCloseCallback(new RemoveImageAction(topicSubmitActivity, index));
                    topicSubmitActivity.getBinding2().picFlexboxLayout.addView(choosePicView);
                    index = nextIndex;
                }
                // The add-picture button is appended only while fewer than 3 pictures are listed:
                // with 0 to 2 URIs it follows them, with 3 or more it is left out.
                if (picUris.size() < 3) {
                    ImageView imageView = new ImageView(topicSubmitActivity);
                    // The button is 50 dp square with a 5 dp top margin, converted to pixels for
                    // the current screen density.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(com.blankj.utilcode.util.SizeUtils.dp2px(50.0f), com.blankj.utilcode.util.SizeUtils.dp2px(50.0f));
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, com.blankj.utilcode.util.SizeUtils.dp2px(5.0f), 0, 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.mipmap.submit_pic);
                    // The click listener is built with 300L, the button itself and the activity.
                    imageView.setOnClickListener(new ThrottledClickListener(300L, imageView, topicSubmitActivity));
                    topicSubmitActivity.getBinding2().picFlexboxLayout.addView(imageView);
                    return;
                }
                return;
            case 17:
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                // Emits on the shared clearCacheSubject first, then on the view model's
                // loadingEvents. param is ignored.
                AppNotificationManager.clearCacheSubject.onNext(Unit.INSTANCE);
                searchViewModel.loadingEvents.onNext(Unit.INSTANCE);
                return;
            case 18:
                SquareFragment squareFragment = (SquareFragment) this.target;
                ViewBinding squareBinding = squareFragment.binding;
                // The subject list is redrawn only when an adapter is attached, as in the read
                // fragment branch.
                RecyclerView.Adapter subjectAdapter = ((FragmentSquareBinding) squareBinding).subjectRecyclerView.getAdapter();
                if (subjectAdapter == null) {
                    return;
                }
                subjectAdapter.notifyDataSetChanged();
                return;
            case 19:
                app.consumers.SquareViewModel squareViewModel = (app.consumers.SquareViewModel) this.target;
                AppApiContentBean squareResponse = (AppApiContentBean) param;
                // Unlike the appending paper list in the first branch, this resets page to 1 and
                // replaces the list, so it acts as a first load or refresh.
                squareViewModel.setPage(1);
                AppApiListBean squareData = (AppApiListBean) squareResponse.getData();
                if (squareData == null || (squareList = squareData.getList()) == null) {
                    squareList = new ArrayList();
                }
                ((BehaviorSubject) squareViewModel.list).onNext(squareList);
                // The list is pushed before the success state. An empty or missing list still ends
                // in success, with an empty list emitted.
                squareViewModel.loadStateSubject.onNext(LoadState.success);
                return;
            case 20:
                SquareDetailViewModel detailViewModel = (SquareDetailViewModel) this.target;
                ShareBean shareBean = (ShareBean) param;
                // The share count is written only when the bean is not its null marker and both
                // the page bean and its detail exist; otherwise the event is dropped. The model is
                // changed in place and nothing is emitted.
                if (!shareBean.isNull() && (garbageBinBean = detailViewModel.pageBean) != null && (sharedDetailVO = garbageBinBean.getInformationDetailVO()) != null) {
                    sharedDetailVO.setShareCount(shareBean.getCount());
                    return;
                }
                return;
            case 21:
                SquareDetailViewModel2 likeViewModel = (SquareDetailViewModel2) this.target;
                ZanBean likeBean = (ZanBean) param;
                // Like flag and like count are written in two separate null-checked steps. A
                // null-marked bean changes neither.
                if (!likeBean.isNull()) {
                    SquarePageBean likedPageBean = likeViewModel.squarePageBean;
                    if (likedPageBean != null) {
                        CommentSimpleInfoVO userLikeVO = likedPageBean.getCommentSimpleInfoVO();
                        if (userLikeVO != null) {
                            userLikeVO.setUserIsLike(likeBean.isZan());
                        }
                    }
                    SquarePageBean likeCountPageBean = likeViewModel.squarePageBean;
                    if (likeCountPageBean != null && (likedCommentVO = likeCountPageBean.getCommentSimpleInfoVO()) != null) {
                        likedCommentVO.setLike(likeBean.getCount());
                        return;
                    }
                    return;
                }
                return;
            case 22:
                SquareDetailViewModel collectViewModel = (SquareDetailViewModel) this.target;
                CollectBean collectBean = (CollectBean) param;
                // The count is written whenever the detail exists. The collected flag is set
                // independently: 1 when isCollect is true, 0 otherwise.
                if (!collectBean.isNull()) {
                    SquarePageBean countPageBean = collectViewModel.pageBean;
                    if (countPageBean != null && (collectCountDetailVO = countPageBean.getInformationDetailVO()) != null) {
                        collectCountDetailVO.setCollectCount(collectBean.getCount());
                    }
                    if (collectBean.isCollect()) {
                        SquarePageBean collectedPageBean = collectViewModel.pageBean;
                        if (collectedPageBean != null && (collectedDetailVO = collectedPageBean.getInformationDetailVO()) != null) {
                            collectedDetailVO.setCollected(1);
                        }
                    } else {
                        SquarePageBean uncollectedPageBean = collectViewModel.pageBean;
                        if (uncollectedPageBean != null && (uncollectedDetailVO = uncollectedPageBean.getInformationDetailVO()) != null) {
                            uncollectedDetailVO.setCollected(0);
                        }
                    }
                    return;
                }
                return;
            case 23:
                InformationDetailVO infdVO = (InformationDetailVO) this.target;
                RelationBean bean = (RelationBean) param;
                // Here target is the detail object itself and may be null. The stored attention
                // state is the integer value of the relation's result type.
                if (!bean.isNull() && infdVO != null) {
                    infdVO.setAttentionState(bean.getResultType().getValue());
                    return;
                }
                return;
            case 24:
                ZalbeLioHasReplyAlertView alertView = (ZalbeLioHasReplyAlertView) this.target;
                String description = (String) param;
                alertView.getBinding().descTextView.setText(description);
                return;
            case 25:
                TweetWebRecommendLessonView lessonView = (TweetWebRecommendLessonView) this.target;
                Boolean showLessonInfo = (Boolean) param;
                // true shows the lesson info block; false removes it from layout with GONE.
                if (showLessonInfo.booleanValue()) {
                    lessonView.getBinding().lessonInfoConstraintLayout.setVisibility(0);
                    return;
                } else {
                    lessonView.getBinding().lessonInfoConstraintLayout.setVisibility(8);
                    return;
                }
            case 26:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                AppApiContentBean practiceResponse = (AppApiContentBean) param;
                // practiceInfo is replaced even when the response has no data, so it can become
                // null.
                homeViewModel.practiceInfo = (PracticeCommonInfoBean) practiceResponse.getData();
                PracticeCommonInfoBean gradeData = (PracticeCommonInfoBean) practiceResponse.getData();
                Object targetAverageGrade = gradeData == null ? null : gradeData.getTargetAverageGrade();
                // Missing values are shown as "-". For example, 30 remaining days emits "30",
                // while null data emits "-" for both summaries.
                if (targetAverageGrade == null) {
                    targetAverageGrade = "-";
                }
                PracticeCommonInfoBean daysData = (PracticeCommonInfoBean) practiceResponse.getData();
                Integer remainDays = daysData == null ? null : daysData.getRemainDays();
                homeViewModel.summaryOne.onNext(String.valueOf(targetAverageGrade));
                homeViewModel.summaryTwo.onNext(String.valueOf(remainDays == null ? "-" : remainDays));
                return;
            case 27:
                LiveItemCellView liveCell = (LiveItemCellView) this.target;
                String liveTime = (String) param;
                liveCell.getBinding().timeTextView.setText(liveTime);
                return;
            case 28:
                SearchTweetFragment tweetFragment = (SearchTweetFragment) this.target;
                // Ends both the refresh and the load-more animation of the tweet search list.
                ViewBinding refreshBinding = tweetFragment.binding;
                ((FragmentHomeSearchTweetBinding) refreshBinding).smartRefreshLayout.finishRefresh();
                ViewBinding loadMoreBinding = tweetFragment.binding;
                ((FragmentHomeSearchTweetBinding) loadMoreBinding).smartRefreshLayout.finishLoadMore();
                return;
            default:
                SearchUserFragment userFragment = (SearchUserFragment) this.target;
                String keyword = (String) param;
                // Keywords that arrive while the fragment is not resumed are dropped, not stored.
                if (userFragment.isResumed()) {
                    SearchUserListViewModel userListViewModel = userFragment.getViewModel();
                    // previousKeyword and the current keyword are both set to the new value before
                    // loadUsers runs.
                    userListViewModel.previousKeyword = keyword;
                    userListViewModel.setKeyword(keyword);
                    userListViewModel.loadUsers();
                    return;
                }
                return;
        }
    }

    /**
     * Ignores kind. An order whose status is 2 triggers submitOrder and returns an empty
     * Observable, so this step yields no item. Any other status, or no data, requests a unified
     * order for the order code with the pay type currently selected.
     */
    @Override
    public final Object apply(Object obj) {
        PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.target;
        AppApiContentBean orderResponse = (AppApiContentBean) obj;
        VipOrderBean vipOrderBean = (VipOrderBean) orderResponse.getData();
        boolean orderPaid = false;
        if (vipOrderBean != null) {
            Integer orderStatus = vipOrderBean.getOrderStatus();
            // A null bean or null status counts as not 2.
            if (orderStatus != null && orderStatus.intValue() == 2) {
                orderPaid = true;
            }
        }
        if (orderPaid) {
            purchaseViewModel.submitOrder();
            return Observable.empty();
        }
        VipOrderBean orderBean = (VipOrderBean) orderResponse.getData();
        String orderCode;
        // A missing order code becomes the empty string. It is stored on the view model and still
        // sent in the request.
        if (orderBean == null || (orderCode = orderBean.getOrderCode()) == null) {
            orderCode = "";
        }
        purchaseViewModel.setOrderCode(orderCode);
        // The first getValue reads the selected pay-type object from the subject; the second reads
        // its integer code.
        int payMethodValue = purchaseViewModel.payType.getValue().getValue();
        ApiService api = RetrofitClient.appApi;
        return MessageBuilder.buildRequest(api.getUnifiedOrder(orderCode, payMethodValue), "RetrofitClient.api.reque…edulersUnPackTransform())");
    }

    /**
     * The float slider value is cast to int, which truncates: 3.9 becomes a page size of 3.
     * fromUser is not checked, so changes made in code also update the page size.
     */
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.kind) {
            case 5:
                PayedLessonAppraiseActivity lessonAppraiseActivity = (PayedLessonAppraiseActivity) this.target;
                lessonAppraiseActivity.getViewModel().setPageSize((int) value);
                return;
            default:
                MyOrderAppraiseActivity orderAppraiseActivity = (MyOrderAppraiseActivity) this.target;
                orderAppraiseActivity.getViewModel().setPageSize((int) value);
                return;
        }
    }

    /**
     * Each branch requests the page after the view model's current one. The resulting Disposable
     * is added to that view model's compositeDisposable.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int tabType;
        switch (this.kind) {
            case 8:
                LessonRecommendFragment recommendFragment = (LessonRecommendFragment) this.target;
                PublicLessonViewModel lessonViewModel = recommendFragment.getViewModel();
                int requestState = lessonViewModel.requestState;
                // requestState maps to the tab type sent to the API: 1 to 0, 2 to 1, 3 to 2, 4 to
                // 3. Both 0 and any other value, for example 7, send 99.
                if (requestState != 0) {
                    if (requestState == 1) {
                        tabType = 0;
                    } else if (requestState == 2) {
                        tabType = 1;
                    } else if (requestState == 3) {
                        tabType = 2;
                    } else {
                        tabType = requestState == 4 ? 3 : 99;
                    }
                } else {
                    tabType = 99;
                }
                // currentPage is only read here, not changed.
                int nextPage = lessonViewModel.currentPage + 1;
                // doFinally runs whether the request completes, fails or is disposed. Success goes
                // to ContentResponseConsumer and errors to ExceptionConsumer.
                Disposable lessonDisposable = MessageBuilder.buildRequest(RetrofitClient.appApi.getRecommendLessonPage(tabType, functional.MapBuilder.mapOf(new Pair<>("curPage", Integer.valueOf(nextPage)))), "RetrofitClient.api.getLe…edulersUnPackTransform())").doFinally(new app.dispatch4.CallbackDispatcher(lessonViewModel, 0)).subscribe(new ContentResponseConsumer(lessonViewModel, 1), new ExceptionConsumer(false, 1));
                lessonViewModel.compositeDisposable.add(lessonDisposable);
                return;
            case 13:
                SystemCommentActivity commentActivity = (SystemCommentActivity) this.target;
                CommentViewModel commentViewModel = commentActivity.getViewModel();
                // Request fields come from the view model as written: commentType from
                // getPageIndex, subjectId from getCommentId, and the next page from getPageSize
                // plus one. sortType is fixed at 1.
                int commentType = commentViewModel.getPageIndex();
                String subjectId = commentViewModel.getCommentId();
                String firstCommentId = commentViewModel.subCommentId;
                int commentPage = commentViewModel.getPageSize() + 1;
                // subscribeWithErrors receives false and 1, the request with its doFinally action,
                // a ResultDispatcher for the result, and a label string.
                Disposable commentDisposable = MessageBuilder.subscribeWithErrors(false, 1, MessageBuilder.buildRequest(RetrofitClient.appApi.getSubCommentsPage(kotlin.collections.MapsKt.mapOf(new Pair<>("commentType", Integer.valueOf(commentType)), new Pair<>("subjectId", subjectId), new Pair<>("firstCommentId", firstCommentId), new Pair<>("curPage", Integer.valueOf(commentPage)), new Pair<>("sortType", 1))), "RetrofitClient.api.getSu…edulersUnPackTransform())").doFinally(new SwitchedCallback(commentViewModel, 4)), new ResultDispatcher(commentViewModel, 6), "AppApiWork.getSubComment…  }, ExceptionConsumer())");
                commentViewModel.compositeDisposable.add(commentDisposable);
                return;
            case 17:
                MyCollectActivity collectActivity = (MyCollectActivity) this.target;
                MyCollectViewModel collectViewModel = collectActivity.getViewModel();
                // chooseType's current value is sent together with the page after getPage.
                Integer chooseType = collectViewModel.chooseType.getValue();
                int collectPage = collectViewModel.getPage() + 1;
                Disposable collectDisposable = MessageBuilder.subscribeWithErrors(false, 1, MessageBuilder.buildRequest(RetrofitClient.appApi.getCollectionPage(chooseType, collectPage), "RetrofitClient.api.myCol…edulersUnPackTransform())").doFinally(new SwitchedCallback(collectViewModel, 5)), new ResultDispatcher(collectViewModel, 10), "AppApiWork.myCollectList…  }, ExceptionConsumer())");
                collectViewModel.compositeDisposable.add(collectDisposable);
                return;
            case 21:
                NoteListFragment noteListFragment = (NoteListFragment) this.target;
                PracticeNoteListViewModel noteViewModel = noteListFragment.getViewModel();
                // Notes are requested 10 per page for the module currently held in noteModule.
                int noteModule = noteViewModel.noteModule.getValue();
                int notePage = noteViewModel.getPage() + 1;
                Disposable noteDisposable = MessageBuilder.wrapRequest(false, 1, MessageBuilder.buildRequest(RetrofitClient.appApi.getUserNotebookPage(noteModule, notePage, 10), "RetrofitClient.api.myNot…edulersUnPackTransform())").doFinally(new ActionDispatcher(noteViewModel, 15)), new ActionConsumer(noteViewModel, 26), "AppApiWork.myNoteList(no…  }, ExceptionConsumer())");
                noteViewModel.compositeDisposable.add(noteDisposable);
                return;
            default:
                OrderUnpayFragment unpayFragment = (OrderUnpayFragment) this.target;
                OrderUnpayListViewModel unpayViewModel = unpayFragment.getViewModel();
                // Unpaid orders are requested 5 at a time, filtered by the integer value of
                // OrderType.unpay.
                int orderPayStatus = OrderType.unpay.getValue();
                int orderPage = unpayViewModel.getCurPage() + 1;
                ApiService api = RetrofitClient.appApi;
                Disposable orderDisposable = MessageBuilder.buildRequest(api.getAppOrderPage(kotlin.collections.MapsKt.mapOf(new Pair<>("orderPayStatus", Integer.valueOf(orderPayStatus)), new Pair<>("curPage", Integer.valueOf(orderPage)), new Pair<>("limit", 5))), "RetrofitClient.api.order…edulersUnPackTransform())").doFinally(new EmitUnitAction(unpayViewModel, 1)).subscribe(new OrderListLoadConsumer(unpayViewModel, 1), new ExceptionConsumer(false, 1));
                unpayViewModel.compositeDisposable.add(orderDisposable);
                return;
        }
    }

    /**
     * Each branch starts its screen's load again. The refresh layout argument is not used.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 4:
                PayedLessonFragment payedLessonFragment = (PayedLessonFragment) this.target;
                // Reloads the weeks first, then asks the embedded guessFragment's view model to
                // load its payed lessons, so guessFragment must already be set.
                payedLessonFragment.getViewModel().initWeeks();
                payedLessonFragment.guessFragment.getViewModel().loadMainAllPayedLesson();
                return;
            // Refresh here calls startPolling instead of a one-time load.
            case 7:
                ((AllPublicLessonActivity) this.target).getViewModel().startPolling();
                return;
            case 10:
                ((MessageCenterCommentActivity) this.target).getViewModel().loadMessages();
                return;
            case 11:
                ((MessageCenterRelationActivity) this.target).getViewModel().loadMessages();
                return;
            case 12:
                ((MessageCenterServiceActivity) this.target).getViewModel().loadMessages();
                return;
            case 24:
                ((MyOrderCancelFragment) this.target).getViewModel().getData();
                return;
            default:
                ((MyPracticeActivity) this.target).getViewModel().loadPracticeList();
                return;
        }
    }

    /**
     * Ignores kind. Handles a member-join message: reads args.member, logs the nickname and
     * gender, and calls memberJoinCallback once per uid that is not the signed-in user.
     */
    @Override
    public final void receiveBroadcast(JSONObject message) {
        HCPLivingView livingView = (HCPLivingView) this.target;
        Log.i("HCPLivingView", "MEMBER_JOIN_OTHER: it=" + message);
        JSONObject member = message.optJSONObject("args").optJSONObject("member");
        String nickname = member.optString("nickname");
        int gender = member.optInt("gender");
        String uid = member.optString("uid");
        Log.i("HCPLivingView", "MEMBER_JOIN_OTHER: nickname=" + nickname + " gender=" + gender);
        String userId = UserSession.userId;
        // pendingMessages records every uid already announced, so a repeated join for the same uid
        // is ignored. The signed-in user's own uid is never added or announced.
        if (!Intrinsics.areEqual(userId, uid) && !livingView.pendingMessages.contains(uid)) {
            livingView.pendingMessages.add(uid);
            kotlin.jvm.functions.Function2 memberJoinCallback = livingView.memberJoinCallback;
            if (memberJoinCallback != null) {
                // A gender of 1 is passed as true and any other value as false. Nothing is called
                // when memberJoinCallback is null, but the uid is still recorded.
                memberJoinCallback.invoke(nickname, gender == 1);
            }
        }
    }

    /**
     * RxJava Action entry point. Apart from the first two branches, it only emits Unit on a view
     * model's errorEvents subject.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LessonLiveRoomActivity liveRoomActivity = (LessonLiveRoomActivity) this.target;
                // intervalRange(1, 4, 0, 50 ms) emits 1, 2, 3 and 4 at 0, 50, 100 and 150 ms,
                // observed on the main thread. It then completes, which runs the completion
                // consumer. The Disposable goes into the activity's compositeDisposable.
                Disposable countdown = Observable.intervalRange(1L, 4L, 0L, 50L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(new SpeedStateConsumer(liveRoomActivity, 25)).subscribe(new LiveRoomUpdateConsumer(liveRoomActivity, 4));
                liveRoomActivity.compositeDisposable.add(countdown);
                return;
            case 3:
                DelayedRunnable delayedRunnable = new DelayedRunnable((LiveProductCell) this.target, 9);
                // Posts a DelayedRunnable for the product cell to the main-thread handler, to run
                // after 2000 ms.
                com.blankj.utilcode.util.ThreadUtils.getMainHandler().postDelayed(delayedRunnable, 2000L);
                return;
            case 6:
                PayedLessonDetailViewModel payedDetailViewModel = (PayedLessonDetailViewModel) this.target;
                // These branches carry no data; the receiving view model is chosen by kind alone.
                payedDetailViewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            case 9:
                ((PublicLessonViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 14:
                ((LessonMessageViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 15:
                ((SystemMessageViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 16:
                ((CommentViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 18:
                ((MyCollectViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 19:
                ((ProductListViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 20:
                ((CouponListViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 22:
                ((PracticeNoteListState) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 24:
                // HomeViewModel.loadData: stops the home tab's refresh spinner.
                ((HomeViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            case 26:
                ((OrderCancelListViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
            default:
                ((PlanListViewModel) this.target).errorEvents.onNext(Unit.INSTANCE);
                return;
        }
    }

    /**
     * Ignores kind. Logs each member total and forwards it to the view's totalMember function when
     * one is set; with none set the count is only logged.
     */
    @Override
    public final void updateMemberTotal(int memberTotal) {
        HCPLifeLivingView lifeLivingView = (HCPLifeLivingView) this.target;
        Log.i("HCPLifeLivingView", "setHtDispatchRoomMemberNumListener: it=" + memberTotal);
        Function1 totalMember = lifeLivingView.totalMember;
        if (totalMember != null) {
            totalMember.invoke(memberTotal);
        }
    }
}
