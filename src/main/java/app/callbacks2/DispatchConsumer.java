/*
 * Routes RxJava emissions to one of 30 screen, cell or view-model handlers, chosen by the integer
 * kind fixed at construction. Each branch casts owner and the emitted value to the types that
 * branch expects, then updates views, pushes values into subjects, or starts further requests and
 * subscriptions. Several branches turn absent API data into empty lists, empty strings or zero
 * before emitting, so downstream subscribers get a value in every case. A kind outside 0 to 28
 * falls through to the PaperMemoryItemViewModel branch, so owner and value must match the branch
 * that kind selects.
 */
package app.callbacks2;

import app.comment.dialog.CommentLandscapeDialog;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import app.subscribers.FishQuestionInfoViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.ActivityZalbeLioCommentBinding;
import com.pelneto.yasibro.databinding.ActivityZalbeLioReplyBinding;
import com.pelneto.yasibro.databinding.ActivityHighFrequencyBinding;
import com.pelneto.yasibro.databinding.ActivityVelviViaDetailBinding;
import com.pelneto.yasibro.databinding.ActivityReportUserBinding;
import com.pelneto.yasibro.databinding.ActivitySameCityMemoryBinding;
import com.pelneto.yasibro.databinding.ZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.ZalbeLioNoAnswerCellBinding;
import com.pelneto.yasibro.databinding.FragmentMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentPaperMemoryBinding;
import com.pelneto.yasibro.databinding.HCPVideoPlayerViewBinding;
import com.pelneto.yasibro.databinding.TweetDetailVideoPlayerViewBinding;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.SearchWelneRaActivity;
import com.pelneto.yasibro.modules.comment.controllers.CommentDetailActivity;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.component.collect.CollectType;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioCommentActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionInfoBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.HighFrequencyActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.SameCityMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.models.HighFrequencyDay;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.comment.SubCommentCell;

import app.galnovel.listeners.PaperMemoryFragment;

import app.callback4.PaperMemoryDetailViewModel;


import java.util.ArrayList;

import com.blankj.utilcode.util.VolumeUtils;

import app.callbacks.SpeedStateConsumer;

import kotlin.jvm.internal.Intrinsics;

import app.comment.dialog.CommentListDialog;
import app.comment.viewmodel.CommentDetailViewModel;
import app.comment.viewmodel.CommentListViewModel;
import app.comment.viewmodel.CommentPublishViewModel;
import app.collect.CollectViewModel;
import app.callback4.AdvertListViewModel;
import app.callback4.MultiActionHandler;
import app.callback4.PaperMemoryConsumer;
import app.callback4.PaperMemoryItemViewModel;
import app.galnovel.zalbelio.ZalbeLioCell;
import app.galnovel.zalbelio.ZalbeLioNoAnswerCell;
import app.galnovel.listeners.MemoryFragment;
import app.galnovel.listeners.ResultConsumer;
import app.net.ApiService;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import kotlin.Pair;
import kotlin.Unit;
import app.relation.RelationViewModel;
import app.subscribers.FishQuestionListViewModel;
import app.text.StringUtils;
import app.zan.ZanViewModel;
import functional.MapBuilder;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.core.Observable;
import loadstate.LoadState;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import collections.CollectionUtils;
import report2.ReportViewModel;
import account.AppNotificationManager;
import share2.ShareType;
import share2.ShareViewModel;
import ui.base.BaseCell;
import ui.bean.PublishProgressDialog;
import ui.bean.UserAvatarViewBean;

// kind 값에 따라 여러 화면/뷰모델의 구독 콜백을 하나의 Consumer 로 처리
public final class DispatchConsumer implements Consumer {
    /**
     * Object the callback acts on. Each branch casts it to its own type, so a wrong owner for the
     * kind fails with ClassCastException when the first value arrives.
     */
    public final Object owner;
    /**
     * Selects the branch in accept. Values 0 to 28 have their own cases, and every other value,
     * negatives included, uses the default branch.
     */
    public final int kind;

    /**
     * Stores both arguments without checking them. Any owner and kind pairing mismatch only shows
     * up when accept runs.
     */
    public DispatchConsumer(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Handles one emission by switching on kind. Each case returns right after its own work, so
     * exactly one handler runs per value.
     */
    @Override
    public final void accept(Object value) {
        // Branches that call Intrinsics.checkNotNullParameter on the cast owner throw
        // NullPointerException for a null owner. Case 18 instead checks the owner for null and
        // skips its work.
        switch (kind) {
            case 0:
                {
                    SearchWelneRaActivity this$0 = (SearchWelneRaActivity) owner;
                    ArrayList it = (ArrayList) value;
                    int defaultValue = SearchWelneRaActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // An empty result list hides the recycler (GONE) and shows the no-data and add
                    // text views (VISIBLE). Any non-empty list does the reverse, so only one of
                    // the two states is ever visible.
                    if (it.size() == 0) {
                        this$0.getBinding2().searchResultRecyclerView.setVisibility(8);
                        this$0.getBinding2().searchResultNoDataTextView.setVisibility(0);
                        this$0.getBinding2().searchResultAddTextView.setVisibility(0);
                    } else {
                        this$0.getBinding2().searchResultRecyclerView.setVisibility(0);
                        this$0.getBinding2().searchResultNoDataTextView.setVisibility(8);
                        this$0.getBinding2().searchResultAddTextView.setVisibility(8);
                    }
                    // The adapter is refreshed whether or not the list was empty. If no adapter is
                    // attached yet, the refresh is skipped.
                    RecyclerView.Adapter adapter = this$0.getBinding2().searchResultRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 1:
                {
                    CommentDetailActivity this$0 = (CommentDetailActivity) owner;
                    Unit it = (Unit) value;
                    int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Both finishRefresh and finishLoadMore are called on every Unit. This stops
                    // whichever of the two spinners was running without needing to know which
                    // request finished.
                    this$0.getBinding2().smartRefreshLayout.finishRefresh();
                    this$0.getBinding2().smartRefreshLayout.finishLoadMore();
                    return;
                }
            case 2:
                {
                    app.comment.dialog.CommentLandscapeDialog this$0 = (app.comment.dialog.CommentLandscapeDialog) owner;
                    Boolean it = (Boolean) value;
                    int zero = CommentLandscapeDialog.ZERO;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // A dialog with no context is skipped entirely, for both showing and
                    // dismissing.
                    Context context = this$0.getContext();
                    if (context != null) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        if (it.booleanValue()) {
                            // A true value creates a new PublishProgressDialog and stores it
                            // before showing it, so every true replaces the stored dialog.
                            this$0.setDialogHelper(new PublishProgressDialog(context));
                            PublishProgressDialog dialog = this$0.getDialogHelper();
                            dialog.show();
                        } else {
                            // A false value dismisses only the dialog stored by the last true. If
                            // none was ever created, nothing happens.
                            PublishProgressDialog dialog = this$0.getDialogHelper();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    CommentListDialog this$0 = (CommentListDialog) owner;
                    Integer count = (Integer) value;
                    int defaultCount = CommentListDialog.DEFAULT_COUNT;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // A count of 5 gives the label "评论·5", and exactly 0 gives the bare "评论". The
                    // null branch is taken before intValue, so intValue is never called on null.
                    if (count == null || count.intValue() != 0) {
                        ViewBinding binding = this$0.binding;
                        Intrinsics.checkNotNull(binding);
                        ((com.pelneto.yasibro.databinding.FragmentCommentListDialogBinding) binding).numberTextView.setText("评论·" + count);
                    } else {
                        ViewBinding binding = this$0.binding;
                        Intrinsics.checkNotNull(binding);
                        ((com.pelneto.yasibro.databinding.FragmentCommentListDialogBinding) binding).numberTextView.setText("评论");
                    }
                    // The input view gets the same count as the header label on every emission, so
                    // the two stay in step.
                    ViewBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    FakeCommentInputView fakeCommentInputView = ((com.pelneto.yasibro.databinding.FragmentCommentListDialogBinding) binding).fakeCommentInputView;
                    Intrinsics.checkNotNullExpressionValue(count, "it");
                    fakeCommentInputView.setCommentData(count.intValue());
                    return;
                }
            case 4:
                {
                    CommentDetailViewModel this$0 = (CommentDetailViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The page counter goes back to 1 because this response replaces the
                    // sub-comment list rather than appending to it.
                    this$0.commentPage = 1;
                    AppApiListBean listBean = (AppApiListBean) apiBean.getData();
                    ArrayList<CommentBean> fetchedList = listBean == null ? null : listBean.getList();
                    // Missing data or a missing list becomes an empty list, so subscribers of
                    // getSubComments always receive a list.
                    if (fetchedList == null) {
                        fetchedList = new ArrayList<>();
                    }
                    BehaviorSubject<Integer> commentCount = this$0.getCommentCount();
                    AppApiListBean totalBean = (AppApiListBean) apiBean.getData();
                    // A missing total is sent as 0. For example, data with a total of 12 emits 12,
                    // and null data emits 0.
                    Integer total = totalBean != null ? totalBean.getTotal() : null;
                    int totalCount = 0;
                    if (total != null) {
                        totalCount = total.intValue();
                    }
                    // The total is emitted on getCommentCount before the list is emitted on
                    // getSubComments.
                    commentCount.onNext(Integer.valueOf(totalCount));
                    this$0.getSubComments().onNext(fetchedList);
                    return;
                }
            case 5:
                {
                    CommentPublishViewModel this$0 = (CommentPublishViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    AppNotificationManager appNotificationManager = AppNotificationManager.INSTANCE;
                    // The app-wide commentSuccessSubject carries the view model's comment type and
                    // subject id. Other subscribers can then match the success to their own
                    // subject before the local resultEvent fires.
                    PublishSubject<CommentSuccess> commentSuccessSubject = AppNotificationManager.commentSuccessSubject;
                    commentSuccessSubject.onNext(new CommentSuccess(this$0.getCommentType(), this$0.getSubjectId()));
                    this$0.resultEvent.onNext(Unit.INSTANCE);
                    return;
                }
            case 6:
                {
                    CommentListViewModel this$0 = (CommentListViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    AppApiListBean listBean = (AppApiListBean) apiBean.getData();
                    ArrayList<CommentBean> fetchedList = listBean == null ? null : listBean.getList();
                    if (fetchedList == null) {
                        fetchedList = new ArrayList<>();
                    }
                    // Only a non-empty page is appended and advances the page counter. An empty
                    // page leaves both the list and getCurPage unchanged.
                    if (fetchedList.size() > 0) {
                        BehaviorSubject<ArrayList<CommentBean>> commentList = this$0.getCommentList();
                        ArrayList<CommentBean> commentsValue = commentList.getValue();
                        Intrinsics.checkNotNullExpressionValue(commentsValue, "comments.value");
                        // The fetched page is joined after the comments already held. With 20 held
                        // and 10 fetched, 30 are emitted.
                        ArrayList<CommentBean> comments = (ArrayList) CollectionUtils.plus(commentsValue, fetchedList);
                        commentList.onNext(comments);
                        // For example, curPage 2 becomes 3 after a successful non-empty append, so
                        // the next load asks for the following page.
                        this$0.setCurPage(this$0.getCurPage() + 1);
                    }
                    return;
                }
            case 7:
                {
                    SubCommentCell this$0 = (SubCommentCell) owner;
                    SpannableStringBuilder content = (SpannableStringBuilder) value;
                    int defaultIndex = SubCommentCell.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.getBinding().contentTextView.setText(content);
                    return;
                }
            case 8:
                {
                    CollectViewModel this$0 = (CollectViewModel) owner;
                    CollectBean it = (CollectBean) value;
                    PublishSubject<CollectBean> stateChange = CollectViewModel.stateChange;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Forwarding needs a current bean that is not marked null, because its subject
                    // id and type are compared next.
                    CollectBean oldBean = this$0.getCollectState().getValue();
                    if (!oldBean.isNull()) {
                        String subjectId = oldBean.getSubjectId();
                        // The incoming bean replaces the current state only if the current subject
                        // id is non-blank, its type is not none, and both type and subject id
                        // equal the incoming bean's. A change for paperMemory "42" updates a view
                        // holding paperMemory "42", and one for "43" is ignored.
                        if (!(subjectId == null || StringUtils.isBlank(subjectId)) && oldBean.getCollectType() != CollectType.none && it.getCollectType() == oldBean.getCollectType() && Intrinsics.areEqual(it.getSubjectId(), oldBean.getSubjectId())) {
                            this$0.getCollectState().onNext(it);
                        }
                    }
                    return;
                }
            case 9:
                {
                    RelationBean this$0 = (RelationBean) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    PublishSubject<RelationBean> stateChange = RelationViewModel.stateChange;
                    // Here owner is the RelationBean itself, not a view model, and no null check
                    // is made on it.
                    ToastUtils.showShort("取消关注成功");
                    // The Integer response data is mapped to a result type through
                    // RelationResultType.Companion.fromValue and stored on the bean.
                    this$0.setResultType(RelationResultType.Companion.fromValue((Integer) apiBean.getData()));
                    // The updated bean goes to the static RelationViewModel.stateChange subject,
                    // so every subscriber to that shared subject sees the new relation result.
                    RelationViewModel.stateChange.onNext(this$0);
                    return;
                }
            case 10:
                {
                    ReportViewModel this$0 = (ReportViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    BehaviorSubject items = this$0.getItems();
                    ArrayList list = (ArrayList) apiBean.getData();
                    // Null response data is replaced by an empty list, so getItems always receives
                    // a list.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    items.onNext(list);
                    return;
                }
            case 11:
                {
                    ReportUserActivity this$0 = (ReportUserActivity) owner;
                    ArrayList it = (ArrayList) value;
                    int defaultFlag = ReportUserActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The emitted list is not read here. The adapter is only told its whole data
                    // set changed, and nothing happens if no adapter is attached.
                    RecyclerView.Adapter adapter = this$0.getBinding2().typeRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 12:
                {
                    ShareViewModel this$0 = (ShareViewModel) owner;
                    ShareBean it = (ShareBean) value;
                    PublishSubject<ShareBean> shareEvent = ShareViewModel.shareEvent;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // This uses the same guard as the collect branch, applied to share state. The
                    // current bean must be non-null-marked, have a non-blank subject id and a type
                    // other than none, and match the incoming type and subject id before the
                    // incoming bean is emitted on shareBean.
                    ShareBean oldBean = this$0.shareBean.getValue();
                    if (!oldBean.isNull()) {
                        String subjectId = oldBean.getSubjectId();
                        if (!(subjectId == null || StringUtils.isBlank(subjectId)) && oldBean.getShareType() != ShareType.none && it.getShareType() == oldBean.getShareType() && Intrinsics.areEqual(it.getSubjectId(), oldBean.getSubjectId())) {
                            this$0.shareBean.onNext(it);
                        }
                    }
                    return;
                }
            case 13:
                {
                    HCPVideoPlayerView this$0 = (HCPVideoPlayerView) owner;
                    Integer it = (Integer) value;
                    int defaultFlags = HCPVideoPlayerView.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Volume is changed only while the change-volume view's scrolling subject
                    // holds TRUE. A null or FALSE value ignores the emission.
                    if (Intrinsics.areEqual(this$0.getBinding().changeVolumeView.getScrollingSubject().getValue(), Boolean.TRUE)) {
                        int streamType = 3;
                        int retryCount = this$0.getRetryCount();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // The target is the emitted offset plus getRetryCount(). For example,
                        // offset 3 with 5 gives 8, and offset -4 with 2 gives -2, which the next
                        // check raises to the stream minimum.
                        int volume = it.intValue() + retryCount;
                        // 볼륨을 최소/최대 범위 안으로 제한
                        if (volume <= VolumeUtils.getMinVolume(streamType)) {
                            volume = VolumeUtils.getMinVolume(streamType);
                        } else if (volume >= VolumeUtils.getMaxVolume(streamType)) {
                            volume = VolumeUtils.getMaxVolume(streamType);
                        }
                        // The same stream type 3 is used for the minimum, the maximum and the set
                        // call, so the clamp always matches the stream being changed.
                        VolumeUtils.setVolume(streamType, volume, 0);
                        this$0.getBinding().volumeProgressView.getData();
                    }
                    return;
                }
            case 14:
                {
                    TweetDetailVideoPlayerView this$0 = (TweetDetailVideoPlayerView) owner;
                    Integer it = (Integer) value;
                    int zero = TweetDetailVideoPlayerView.ZERO;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Works like the HCPVideoPlayerView branch, but the base added to the emitted
                    // offset comes from getBufferState(). For example, offset 2 with base 14 gives
                    // 16, which is lowered to the maximum if the maximum is 16 or less.
                    if (Intrinsics.areEqual(this$0.getBinding().changeVolumeView.getScrollingSubject().getValue(), Boolean.TRUE)) {
                        int streamType = 3;
                        int bufferState = this$0.getBufferState();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        int volume = it.intValue() + bufferState;
                        // 볼륨을 최소/최대 범위 안으로 제한
                        if (volume <= VolumeUtils.getMinVolume(streamType)) {
                            volume = VolumeUtils.getMinVolume(streamType);
                        } else if (volume >= VolumeUtils.getMaxVolume(streamType)) {
                            volume = VolumeUtils.getMaxVolume(streamType);
                        }
                        VolumeUtils.setVolume(streamType, volume, 0);
                        this$0.getBinding().volumeProgressView.getData();
                    }
                    return;
                }
            case 15:
                {
                    ZalbeLioCommentActivity this$0 = (ZalbeLioCommentActivity) owner;
                    ZanBean it = (ZanBean) value;
                    int initialValue = ZalbeLioCommentActivity.initialValue;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    FakeCommentInputView fakeCommentInputView = this$0.getBinding2().fakeCommentInputView;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The fake input view shows the like state carried by each ZanBean, so each
                    // new emission replaces what it shows.
                    fakeCommentInputView.setZanData(it);
                    return;
                }
            case 16:
                {
                    ZalbeLioReplyActivity this$0 = (ZalbeLioReplyActivity) owner;
                    String it = (String) value;
                    int initialValue = ZalbeLioReplyActivity.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The question text view shows each emitted string as is.
                    this$0.getBinding2().questionTextView.setText(it);
                    return;
                }
            case 17:
                {
                    FishQuestionListViewModel this$0 = (FishQuestionListViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Each field of the question info goes to its own subject. A missing bean or
                    // field becomes "" for strings, an empty list for the head list, and 0 for the
                    // browse number, so every subject gets a value.
                    FishQuestionInfoBean bean = (FishQuestionInfoBean) apiBean.getData();
                    BehaviorSubject<String> searchKeyword = this$0.getSearchKeyword();
                    String imgUrl = bean == null ? null : bean.getImgUrl();
                    if (imgUrl == null) {
                        imgUrl = "";
                    }
                    // The image URL is pushed into getSearchKeyword(), and the title is pushed
                    // into getSortKeyword() next.
                    searchKeyword.onNext(imgUrl);
                    BehaviorSubject<String> sortKeyword = this$0.getSortKeyword();
                    String title = bean == null ? null : bean.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    sortKeyword.onNext(title);
                    BehaviorSubject columnNames = this$0.getColumnNames();
                    // The browse user head list feeds getColumnNames(), and a missing list becomes
                    // an empty ArrayList.
                    ArrayList headList = bean == null ? null : bean.getBrowseUserHeadList();
                    if (headList == null) {
                        headList = new ArrayList<>();
                    }
                    columnNames.onNext(headList);
                    BehaviorSubject<String> questionTitle = this$0.getQuestionTitle();
                    String subtitle = bean == null ? null : bean.getSubtitle();
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    questionTitle.onNext(subtitle);
                    BehaviorSubject questionTag = this$0.getQuestionTag();
                    Integer count = bean == null ? null : bean.getBrowseNumber();
                    int browseNumber = 0;
                    if (count != null) {
                        browseNumber = count.intValue();
                    }
                    // The count is joined with a fixed suffix. A null browse number gives "0人已参与",
                    // and 37 gives "37人已参与".
                    questionTag.onNext(browseNumber + "人已参与");
                    return;
                }
            case 18:
                {
                    FishQuestionAnswerBean this$0 = (FishQuestionAnswerBean) owner;
                    ShareBean it = (ShareBean) value;
                    // The share count is copied only when the ShareBean is not marked null and an
                    // answer bean owner exists.
                    if (!it.isNull() && this$0 != null) {
                        this$0.setShareNumber(it.getCount());
                    }
                    return;
                }
            case 19:
                {
                    FishQuestionInfoViewModel this$0 = (FishQuestionInfoViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    AppNotificationManager appNotificationManager = AppNotificationManager.INSTANCE;
                    PublishSubject<Unit> logoutSubject = AppNotificationManager.logoutSubject;
                    Unit unit = Unit.INSTANCE;
                    // The global logoutSubject is notified before this view model's loadingEvents.
                    // Both receive the same Unit.INSTANCE, and the response content is not read.
                    logoutSubject.onNext(unit);
                    this$0.loadingEvents.onNext(unit);
                    return;
                }
            case 20:
                {
                    ZalbeLioCell this$0 = (ZalbeLioCell) owner;
                    String it = (String) value;
                    int defaultValue = ZalbeLioCell.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The text is set before the visibility check, so a blank string is still
                    // written even though the view is then hidden.
                    this$0.getBinding().contentTextView.setText(it);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // A blank string hides the content view (GONE), and anything else shows it
                    // (VISIBLE).
                    if (StringUtils.isBlank(it)) {
                        this$0.getBinding().contentTextView.setVisibility(8);
                    } else {
                        this$0.getBinding().contentTextView.setVisibility(0);
                    }
                    return;
                }
            case 21:
                {
                    BaseCell this$0 = (ZalbeLioNoAnswerCell) owner;
                    UserAvatarViewBean it = (UserAvatarViewBean) value;
                    int defaultValue = ZalbeLioNoAnswerCell.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The cell's binding is cast to ZalbeLioNoAnswerCellBinding, so the owner must
                    // hold that binding type.
                    UserAvatarView userAvatarView = ((ZalbeLioNoAnswerCellBinding) this$0.getBinding()).userAvatarView;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    userAvatarView.setData(it);
                    return;
                }
            case 22:
                {
                    HighFrequencyActivity this$0 = (HighFrequencyActivity) owner;
                    HighFrequencyDay it = (HighFrequencyDay) value;
                    int defaultIndex = HighFrequencyActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // For HighFrequencyDay.season, the label shows the view model's current
                    // keyword value. Every other day value shows its own getDay() text.
                    if (it == HighFrequencyDay.season) {
                        this$0.getBinding2().dayTextView.setText(this$0.getViewModel().keyword.getValue());
                    } else {
                        this$0.getBinding2().dayTextView.setText(it.getDay());
                    }
                    return;
                }
            case 23:
                {
                    MemoryFragment this$0 = (MemoryFragment) owner;
                    Boolean it = (Boolean) value;
                    int defaultIndex = MemoryFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    ViewBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    HCPTabLayout tabLayout = ((FragmentMemoryBinding) binding).tabLayout;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The emitted boolean shows or hides the red dot on tab index 1 only, and
                    // other tabs are left alone.
                    tabLayout.setRedDotVisible(1, it.booleanValue());
                    return;
                }
            case 24:
                {
                    VelviViaDetailActivity this$0 = (VelviViaDetailActivity) owner;
                    Unit it = (Unit) value;
                    int defaultPosition = VelviViaDetailActivity.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Like the other refresh handlers, both finishing calls are made on every
                    // Unit, so a pending refresh or load-more both end.
                    this$0.getBinding2().smartRefreshLayout.finishRefresh();
                    this$0.getBinding2().smartRefreshLayout.finishLoadMore();
                    return;
                }
            case 25:
                {
                    PaperMemoryFragment this$0 = (PaperMemoryFragment) owner;
                    Unit it = (Unit) value;
                    int defaultIndex = PaperMemoryFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The fragment's binding is fetched and null-checked again before each call,
                    // and the checks throw if the view is already torn down.
                    ViewBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentPaperMemoryBinding) binding).smartRefreshLayout.finishRefresh();
                    ViewBinding binding2 = this$0.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentPaperMemoryBinding) binding2).smartRefreshLayout.finishLoadMore();
                    return;
                }
            case 26:
                {
                    SameCityMemoryActivity this$0 = (SameCityMemoryActivity) owner;
                    Unit it = (Unit) value;
                    int zero = SameCityMemoryActivity.ZERO;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Stops both the refresh and the load-more state of the layout for every Unit
                    // received.
                    this$0.getBinding2().smartRefreshLayout.finishRefresh();
                    this$0.getBinding2().smartRefreshLayout.finishLoadMore();
                    return;
                }
            case 27:
                {
                    AdvertListViewModel this$0 = (AdvertListViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The page number goes back to 1 because this result replaces memoryList.
                    this$0.pageNo = 1;
                    AppApiListBean listBean = (AppApiListBean) apiBean.getData();
                    ArrayList list = listBean == null ? null : listBean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The list, or an empty one if data is missing, is emitted before loadState
                    // becomes success. Subscribers that react to success can then find the list
                    // already in place.
                    this$0.memoryList.onNext(list);
                    this$0.loadState.onNext(LoadState.success);
                    return;
                }
            case 28:
                {
                    PaperMemoryDetailViewModel this$0 = (PaperMemoryDetailViewModel) owner;
                    AppApiContentBean apiBean = (AppApiContentBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    PaperMemoryBean data = (PaperMemoryBean) apiBean.getData();
                    // A response without data does nothing: no title, no state set-up and no
                    // comment request.
                    if (data != null) {
                        this$0.memoryBean.onNext(data);
                        Integer examType = data.getExamType();
                        // Exam type 0 picks the "纸考回忆详情" title. Null or any other value picks
                        // "机考回忆详情". The same 0-versus-other rule picks the collect, like and
                        // comment types below.
                        if (examType == null || examType.intValue() != 0) {
                            this$0.getText().onNext("机考回忆详情");
                        } else {
                            this$0.getText().onNext("纸考回忆详情");
                        }
                        // 수집 상태 초기화 및 구독
                        PaperMemoryBean collectMemory = this$0.memoryBean.getValue();
                        // The bean is read back from memoryBean, which now holds the data emitted
                        // just above. A missing collected flag counts as false.
                        Boolean collected = collectMemory.isCollected();
                        boolean isCollected = collected == null ? false : collected.booleanValue();
                        String collectedCount = collectMemory.getCollectedCount();
                        String defaultCount = "0";
                        // A null collected count is parsed as "0", so the starting count is 0.
                        int parseInt = Integer.parseInt(collectedCount == null ? "0" : collectedCount);
                        Integer collectExamType = collectMemory.getExamType();
                        // Type 0 collects as paperMemory, and null or other types as
                        // computerMemory.
                        CollectType collectType = collectExamType == null || collectExamType.intValue() != 0 ? CollectType.computerMemory
                                : CollectType.paperMemory;
                        CollectViewModel collectVM = this$0.getCollectVM();
                        // A null memory id is sent as the subject id "0". The like set-up below
                        // turns a null id into "" instead.
                        Long memoryId = collectMemory.getMemoryId();
                        collectVM.setCollect(collectType, String.valueOf(memoryId == null ? 0L : memoryId.longValue()), isCollected, parseInt,
                                null);
                        // The collect state subscription is added to compositeDisposable, so
                        // disposing that container ends it along with the like, share and comment
                        // subscriptions added after it.
                        Disposable collectDisposable = this$0.getCollectVM().getCollectState().subscribe(new MultiActionHandler(collectMemory, this$0, 0));
                        Intrinsics.checkNotNullExpressionValue(collectDisposable, "collectVM.data.subscribe\u2026an.onNext(bean)\n        }");
                        CompositeDisposable compositeDisposable = this$0.compositeDisposable;
                        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                        compositeDisposable.add(collectDisposable);
                        // 좋아요 상태 초기화 및 구독
                        PaperMemoryBean zanMemory = this$0.memoryBean.getValue();
                        Boolean praised = zanMemory.isPraised();
                        // The like set-up repeats the collect pattern: a null flag counts as
                        // false, and a null count string falls back to "0".
                        boolean isPraised = praised == null ? false : praised.booleanValue();
                        String praisedCount = zanMemory.getPraisedCount();
                        int zanCount = Integer.parseInt(praisedCount != null ? praisedCount : defaultCount);
                        Integer zanExamType = zanMemory.getExamType();
                        ZanType zanType = zanExamType == null || zanExamType.intValue() != 0 ? ZanType.pcExamMemory
                                : ZanType.writingMemory;
                        ZanViewModel zanVM = this$0.getShareVM();
                        Object zanMemoryId = zanMemory.getMemoryId();
                        // The like subject id is the memory id as text, or "" if the id is
                        // missing.
                        String zanSubjectId = String.valueOf(zanMemoryId == null ? "" : zanMemoryId);
                        Boolean praisedValue = isPraised;
                        Integer zanCountValue = zanCount;
                        UserInfoCommonVO userInfoCommonVO = zanMemory.getUserInfoCommonVO();
                        // The author's user id is passed when getUserInfoCommonVO is present, and
                        // null otherwise.
                        zanVM.updateZanState(zanType, zanSubjectId, praisedValue, zanCountValue, userInfoCommonVO == null ? null : userInfoCommonVO.getUserId());
                        // The like state is taken from getShareVM() and watched through
                        // PaperMemoryConsumer with mode 0.
                        Disposable zanDisposable = this$0.getShareVM().getData().subscribe(new PaperMemoryConsumer(zanMemory, 0));
                        Intrinsics.checkNotNullExpressionValue(zanDisposable, "zanVM.data.subscribe {\n \u2026= \"${it.count}\"\n        }");
                        CompositeDisposable compositeDisposable2 = this$0.compositeDisposable;
                        Intrinsics.checkNotNull(compositeDisposable2, "compositeDisposable");
                        compositeDisposable2.add(zanDisposable);
                        // 공유 상태 초기화 및 구독
                        PaperMemoryBean shareMemory = this$0.memoryBean.getValue();
                        ShareViewModel shareVM = this$0.getPaperVM();
                        ShareType paperMemory = ShareType.paperMemory;
                        // The share subject id comes from the view model's own getMemoryId(), not
                        // from the bean.
                        String shareSubjectId = String.valueOf(this$0.getMemoryId());
                        Integer shareCount = shareMemory == null ? null : shareMemory.getShareCount();
                        String examDate = shareMemory.getExamDate();
                        // The share title is the exam date followed by a fixed suffix. A null date
                        // gives only the suffix.
                        shareVM.publishShare(paperMemory, shareSubjectId, shareCount, null,
                                (examDate != null ? examDate : "") + "笔试回忆", null, null);
                        // The share bean subject of getPaperVM() is watched with
                        // PaperMemoryConsumer mode 1 on the same bean.
                        Disposable shareDisposable = this$0.getPaperVM().shareBean.subscribe(new PaperMemoryConsumer(shareMemory, 1));
                        Intrinsics.checkNotNullExpressionValue(shareDisposable, "shareVM.data.subscribe {\u2026ount = it.count\n        }");
                        CompositeDisposable compositeDisposable3 = this$0.compositeDisposable;
                        Intrinsics.checkNotNull(compositeDisposable3, "compositeDisposable");
                        compositeDisposable3.add(shareDisposable);
                        // 댓글 목록 요청
                        Integer commentExamType = this$0.memoryBean.getValue().getExamType();
                        CommentType commentType;
                        // The comment type follows the exam type of the current memoryBean value:
                        // 0 is paperMemory, anything else computerMemory.
                        if (commentExamType == null || commentExamType.intValue() != 0) {
                            commentType = CommentType.computerMemory;
                        } else {
                            commentType = CommentType.paperMemory;
                        }
                        // The subject id is built the same way as the share subject id, from
                        // getMemoryId(), so the comments and the share refer to the same memory.
                        String subjectId = String.valueOf(this$0.getMemoryId());
                        Intrinsics.checkNotNullParameter(commentType, "commentType");
                        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
                        RetrofitClient retrofitClient = RetrofitClient.instance;
                        ApiService apiService = RetrofitClient.appApi;
                        // The request always asks for page 1 with a limit of 20 and a null
                        // examKey, so this branch loads the first page.
                        Pair[] pairs = new Pair[5];
                        Integer commentTypeValue = commentType.getValue();
                        pairs[0] = new Pair("commentType", commentTypeValue);
                        pairs[1] = new Pair("subjectId", subjectId);
                        Integer curPage = 1;
                        pairs[2] = new Pair("curPage", curPage);
                        pairs[3] = new Pair("examKey", null);
                        Integer limit = 20;
                        pairs[4] = new Pair("limit", limit);
                        // The page request is passed through AppApiTransformer before subscribing.
                        Observable observable = apiService.getCommentsPage(MapBuilder.mapOf(pairs)).compose(new AppApiTransformer());
                        Intrinsics.checkNotNullExpressionValue(observable, "RetrofitClient.api.getCo\u2026edulersUnPackTransform())");
                        // SpeedStateConsumer kind 12 runs in doFinally, after either success or
                        // error. ResultConsumer kind 3 handles the page, and ExceptionConsumer
                        // handles failures.
                        Disposable commentsDisposable = observable.doFinally(new SpeedStateConsumer(this$0, 12)).subscribe(new ResultConsumer(this$0, 3), new ExceptionConsumer(false, 1));
                        Intrinsics.checkNotNullExpressionValue(commentsDisposable, "AppApiWork.getComments(c\u2026  }, ExceptionConsumer())");
                        CompositeDisposable compositeDisposable4 = this$0.compositeDisposable;
                        Intrinsics.checkNotNull(compositeDisposable4, "compositeDisposable");
                        // Adding the request to compositeDisposable lets the view model cancel the
                        // in-flight comment load together with the state subscriptions.
                        compositeDisposable4.add(commentsDisposable);
                    }
                    return;
                }
            default:
                {
                    // Reached by every kind not listed above. Only a PaperMemoryItemViewModel
                    // owner with a ShareBean value works here.
                    PaperMemoryItemViewModel this$0 = (PaperMemoryItemViewModel) owner;
                    ShareBean it = (ShareBean) value;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The share count is copied only when the ShareBean is not marked null and the
                    // item already holds a memoryBean. Otherwise the emission is ignored.
                    if (!it.isNull()) {
                        PaperMemoryBean memoryBean = this$0.memoryBean;
                        if (memoryBean != null) {
                            memoryBean.setShareCount(it.getCount());
                        }
                    }
                    return;
                }
        }
    }
}
