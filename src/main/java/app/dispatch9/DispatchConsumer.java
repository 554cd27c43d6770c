/*
 * Bundles many small RxJava callbacks into one Consumer class. Each instance pairs a target object
 * with an integer kind, and every value passed to accept is cast to the type that kind expects and
 * applied to that target. The handlers push values into view models' subjects, rebuild picture
 * strips, refresh adapters, toggle view visibility, load an image, pause video or finish an
 * activity. The two final fields are the only state, so one instance can handle any number of
 * emissions. A kind outside 0 to 28 runs the paging handler in the default branch, so kind and
 * target type must agree or the casts throw ClassCastException.
 */
package app.dispatch9;

import com.pelneto.yasibro.R;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import app.comment.SubMoreCell;
import app.comment.dialog.CommentDialogFragment;
import app.comment.dialog.CommentLandscapeDialog;
import app.comment.dialog.PermissionClickListener;
import commentdialog.RemoveImageAction;
import app.comment.viewmodel.CommentListViewModel;
import app.comment.viewmodel.CommentPublishViewModel;
import kotlin.Unit;
import com.google.android.exoplayer2.Player;
import app.galnovel.zalbelio.ZalbeLioNoAnswerCell;
import app.subscribers.ZalbeLioCommentViewModel;
import app.subscribers.ZalbeLioDetailViewModel;
import app.subscribers.FishQuestionAnswerListViewModel;
import app.subscribers.FishQuestionInfoViewModel;
import app.subscribers.ImagePickViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import account.AppNotificationManager;
import app.galnovel.listeners.MemoryFragment;
import app.galnovel.listeners.VelviViaFragment;
import app.galnovel.listeners.PaperMemoryFragment;
import app.callback4.AdvertListViewModel;
import app.callback4.PaperMemoryDetailViewModel;
import app.callback4.SeasonViewModel;
import app.lorlevan.ui.ChoosePicView;
import app.relation.RelationViewModel;
import report.ui.StoragePermissionClickListener;
import report2.ReportDialogFragment;
import app.text.StringUtils;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import ui.bean.UserNameViewBean;
import util.DensityUtils;
import utils.SpanTextBuilder;
import utils.WindowUtils;
import androidx.viewbinding.ViewBinding;
import app.dorlero.DorleRoDialog;
import app.zan.ZanViewModel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityZalbeLioReplyBinding;
import com.pelneto.yasibro.databinding.ActivityVelviViaDetailBinding;
import com.pelneto.yasibro.databinding.ActivityPaperMemoryDetailBinding;
import com.pelneto.yasibro.databinding.ActivityReportUserBinding;
import com.pelneto.yasibro.databinding.CommentDialogFragmentBinding;
import com.pelneto.yasibro.databinding.CommentSubMoreCellBinding;
import com.pelneto.yasibro.databinding.ZalbeLioNoAnswerCellBinding;
import com.pelneto.yasibro.databinding.FragmentMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentVelviViaBinding;
import com.pelneto.yasibro.databinding.FragmentPaperMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentReportDialogBinding;
import com.pelneto.yasibro.databinding.FragmentDorleRoDialogBinding;
import com.pelneto.yasibro.databinding.HCPVideoPlayerViewBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity;
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.pelneto.yasibro.modules.component.vip_pic_dialog.DorleRoDialogType;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioAskActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONException;

/**
 * Consumer shared by many subscriptions; {@code kind} selects which body runs against {@code target}.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Chooses the switch branch in accept. It is fixed at construction, so one instance always
     * runs the same handler.
     */
    public final int kind;
    /**
     * Object the chosen handler acts on. Each branch casts it to its own type (a view model,
     * fragment, dialog, activity, view or bean), so if it does not match kind, the first emission
     * fails with ClassCastException.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on every emission. The value's runtime type must match what the kind's branch casts it
     * to: a list, a Unit, a String, a Boolean or a bean.
     */
    @Override
    public final void accept(Object value) throws JSONException {
        // Scratch locals shared by all branches. str is the empty-string fallback for case 26.
        // arrayList and obj start null so the list branches can fall back to a new empty list. i
        // starts at 0, so it serves both as a loop index and as the default count when a total or
        // comment number is null.
        String str = "";
        ArrayList arrayList = null;
        Object obj = null;
        int i = 0;
        // Each branch casts target and value, does its work, then breaks. Case 6 may return early
        // instead, and no branch falls into the next.
        switch (this.kind) {
            // After a submit succeeds, shows the success toast and then signals loadingEvents with
            // Unit. The response body is not read.
            case 0:
                SubmitViewModel submitViewModel = (SubmitViewModel) this.target;
                AppApiContentBean submitResult = (AppApiContentBean) value;
                // Checks the captured target, not the value. A null target throws before any side
                // effect.
                Intrinsics.checkNotNullParameter(submitViewModel, "this$0");
                ToastUtils.showShort("提交成功");
                submitViewModel.loadingEvents.onNext(Unit.INSTANCE);
                break;
            // Rebuilds the comment dialog's picture strip from scratch each time the selected
            // picture list is emitted.
            case 1:
                CommentDialogFragment commentDialog = (CommentDialogFragment) this.target;
                ArrayList commentPictures = (ArrayList) value;
                int commentDialogValue = CommentDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(commentDialog, "this$0");
                Context context = commentDialog.getContext();
                // A detached fragment has no context, so nothing is redrawn for this emission.
                if (context != null) {
                    ViewBinding commentBinding = commentDialog.binding;
                    Intrinsics.checkNotNull(commentBinding);
                    ((CommentDialogFragmentBinding) commentBinding).picFlexboxLayout.removeAllViews();
                    i = 0;
                    // i counts positions so each close callback carries the index of its own
                    // picture. The list [a, b] gives thumbnails with indices 0 and 1.
                    for (String picture : (ArrayList<String>) commentPictures) {
                        ChoosePicView choosePicView = new ChoosePicView(context, null, 0, 6);
                        choosePicView.setData(picture);
                        choosePicView.setCloseCallback(new RemoveImageAction(commentDialog, i));
                        ViewBinding pictureBinding = commentDialog.binding;
                        Intrinsics.checkNotNull(pictureBinding);
                        ((CommentDialogFragmentBinding) pictureBinding).picFlexboxLayout.addView(choosePicView);
                        i++;
                    }
                    // The add tile appears only while fewer than three pictures are chosen. Two
                    // pictures give two thumbnails plus the 50dp add tile; three give only the
                    // thumbnails.
                    if (commentPictures.size() < 3) {
                        ImageView addImageView = new ImageView(context);
                        ViewGroup.MarginLayoutParams addLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f));
                        addLayoutParams.setMargins(0, DensityUtils.dp2px(5.0f), 0, 0);
                        addImageView.setLayoutParams(addLayoutParams);
                        addImageView.setImageResource(R.drawable.ic_add_00d3);
                        addImageView.setOnClickListener(new PermissionClickListener(300L, addImageView, commentDialog));
                        ViewBinding addBinding = commentDialog.binding;
                        Intrinsics.checkNotNull(addBinding);
                        ((CommentDialogFragmentBinding) addBinding).picFlexboxLayout.addView(addImageView);
                        // This break leaves the whole switch, not the loop, which has already
                        // finished.
                        break;
                    }
                }
                break;
            // Any emission closes the landscape comment dialog. The soft keyboard is hidden first,
            // but only while the fragment still has an activity.
            case 2:
                CommentLandscapeDialog landscapeDialog = (CommentLandscapeDialog) this.target;
                Unit dismissEvent = (Unit) value;
                int landscapeDialogValue = CommentLandscapeDialog.ZERO;
                Intrinsics.checkNotNullParameter(landscapeDialog, "this$0");
                Activity landscapeActivity = landscapeDialog.getActivity();
                if (landscapeActivity != null) {
                    WindowUtils.hideSoftInput(landscapeActivity.getWindow());
                }
                landscapeDialog.dismiss();
                break;
            // After a publish succeeds, broadcasts the comment type and subject id on the app-wide
            // commentSuccessSubject, then signals resultEvent. The global broadcast goes out
            // before the local event.
            case 3:
                CommentPublishViewModel publishViewModel = (CommentPublishViewModel) this.target;
                AppApiContentBean publishResult = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(publishViewModel, "this$0");
                AppNotificationManager notificationManager = AppNotificationManager.INSTANCE;
                AppNotificationManager.commentSuccessSubject.onNext(new CommentSuccess(publishViewModel.getCommentType(), publishViewModel.getSubjectId()));
                publishViewModel.resultEvent.onNext(Unit.INSTANCE);
                break;
            case 4:
                CommentListViewModel listViewModel = (CommentListViewModel) this.target;
                ZanBean commentZanBean = (ZanBean) value;
                Intrinsics.checkNotNullParameter(listViewModel, "this$0");
                if (!commentZanBean.isNull()) {
                    if (commentZanBean.isZan()) {
                    }
                    commentZanBean.getCount();
                }
                break;
            // Shows the emitted string as the text of the "more" label.
            case 5:
                SubMoreCell subMoreCell = (SubMoreCell) this.target;
                String moreText = (String) value;
                int subMoreCellIndex = SubMoreCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(subMoreCell, "this$0");
                subMoreCell.getBinding().moreTextView.setText(moreText);
                break;
            // Accepts a relation update only for the subject currently held. Nothing happens if
            // relationState holds a null-marked bean.
            case 6:
                RelationViewModel relationViewModel = (RelationViewModel) this.target;
                RelationBean newRelation = (RelationBean) value;
                PublishSubject<RelationBean> stateChange = RelationViewModel.stateChange;
                Intrinsics.checkNotNullParameter(relationViewModel, "this$0");
                RelationBean currentRelation = relationViewModel.relationState.getValue();
                if (!currentRelation.isNull()) {
                    boolean subjectIdBlank;
                    String subjectId = currentRelation.getSubjectId();
                    if (subjectId == null) {
                        subjectIdBlank = true;
                    } else {
                        subjectIdBlank = StringUtils.isBlank(subjectId);
                    }
                    // A null or blank current subject id returns from accept at once, before any
                    // comparison.
                    if (!(!subjectIdBlank)) {
                        return;
                    }
                    // Relation type and subject id must both match. Current (type A, id "42") with
                    // new (type A, id "42") replaces the state, while a new id "43" is ignored.
                    if (newRelation.getRelationType() == currentRelation.getRelationType() && Intrinsics.areEqual(newRelation.getSubjectId(), currentRelation.getSubjectId())) {
                        relationViewModel.relationState.onNext(newRelation);
                        break;
                    }
                }
                break;
            // The emitted reason list is not read. The adapter is told its data changed, and a
            // missing adapter is skipped.
            case 7:
                ReportDialogFragment reportDialog = (ReportDialogFragment) this.target;
                ArrayList reportReasons = (ArrayList) value;
                int reportDialogValue = ReportDialogFragment.NONE;
                Intrinsics.checkNotNullParameter(reportDialog, "this$0");
                ViewBinding reportBinding = reportDialog.binding;
                Intrinsics.checkNotNull(reportBinding);
                RecyclerView.Adapter reportAdapter = ((FragmentReportDialogBinding) reportBinding).recyclerView.getAdapter();
                if (reportAdapter != null) {
                    reportAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Same rebuild as the comment dialog's strip, but for the report screen. Thumbnails
            // get size 80 and the add tile is 80dp; the cap is still three pictures.
            case 8:
                ReportUserActivity reportUserActivity = (ReportUserActivity) this.target;
                ArrayList reportPictures = (ArrayList) value;
                int reportUserFlag = ReportUserActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reportUserActivity, "this$0");
                ((ActivityReportUserBinding) reportUserActivity.getViewBinding()).picFlexboxLayout.removeAllViews();
                i = 0;
                for (String reportPicture : (ArrayList<String>) reportPictures) {
                    ChoosePicView reportPicView = new ChoosePicView(reportUserActivity, null, 0, 6);
                    reportPicView.setSize(80);
                    reportPicView.setData(reportPicture);
                    // Uses report.ui.RemoveImageAction, a different class from the comment
                    // dialog's, indexed by i in the same way.
                    reportPicView.setCloseCallback(new report.ui.RemoveImageAction(reportUserActivity, i));
                    ((ActivityReportUserBinding) reportUserActivity.getViewBinding()).picFlexboxLayout.addView(reportPicView);
                    i++;
                }
                if (reportPictures.size() < 3) {
                    ImageView reportAddImageView = new ImageView(reportUserActivity);
                    ViewGroup.MarginLayoutParams reportLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtils.dp2px(80.0f), DensityUtils.dp2px(80.0f));
                    reportLayoutParams.setMargins(0, DensityUtils.dp2px(5.0f), 0, 0);
                    reportAddImageView.setLayoutParams(reportLayoutParams);
                    reportAddImageView.setImageResource(R.drawable.ic_report_add_0059);
                    reportAddImageView.setOnClickListener(new StoragePermissionClickListener(300L, reportAddImageView, reportUserActivity));
                    ((ActivityReportUserBinding) reportUserActivity.getViewBinding()).picFlexboxLayout.addView(reportAddImageView);
                    break;
                }
                break;
            // Pauses the player only if one is attached and currently playing. The player is
            // fetched again before pausing. Any exception from the lookup or the pause is caught
            // and ignored, so this branch does not throw.
            case 9:
                HCPVideoPlayerView videoPlayerView = (HCPVideoPlayerView) this.target;
                Unit pauseEvent = (Unit) value;
                int videoPlayerFlags = HCPVideoPlayerView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(videoPlayerView, "this$0");
                try {
                    Player player = videoPlayerView.getBinding().styledPlayerView.getPlayer();
                    boolean playing = player != null && player.isPlaying();
                    if (playing) {
                        Player currentPlayer = videoPlayerView.getBinding().styledPlayerView.getPlayer();
                        if (currentPlayer != null) {
                            currentPlayer.pause();
                            break;
                        }
                    }
                } catch (Exception e) {
                    break;
                }
                break;
            // Searches the returned dictionary list for the dialog picture. An entry whose key
            // equals this dialog's type sets picUrl, and one whose key equals the common type sets
            // commonPicUrl. A later match overwrites an earlier one, and a null value becomes the
            // empty string.
            case 10:
                DorleRoDialog dorleRoDialog = (DorleRoDialog) this.target;
                AppApiContentBean dictResult = (AppApiContentBean) value;
                int dorleRoDialogCode = DorleRoDialog.defaultCode;
                Intrinsics.checkNotNullParameter(dorleRoDialog, "this$0");
                ArrayList dicts = (ArrayList) dictResult.getData();
                String picUrl = "";
                String commonPicUrl = "";
                // A null data list is replaced by an empty one, which leaves both URLs as the
                // empty string.
                for (Iterator iterator = (dicts == null ? new ArrayList<>() : dicts).iterator(); iterator.hasNext();) {
                    DictBean dictBean = (DictBean) iterator.next();
                    if (Intrinsics.areEqual(dictBean.getKey(), dorleRoDialog.dialogType.getValue())) {
                        picUrl = dictBean.getValue();
                        if (picUrl == null) {
                            picUrl = "";
                        }
                    }
                    if (Intrinsics.areEqual(dictBean.getKey(), DorleRoDialogType.common.getValue())) {
                        commonPicUrl = dictBean.getValue();
                        if (commonPicUrl == null) {
                            commonPicUrl = "";
                        }
                    }
                }
                // fall back to the common picture when the dialog type has none
                if (StringUtils.isBlank(picUrl)) {
                    // If the type-specific entry is missing or blank but the common entry has a
                    // URL, the common URL is loaded.
                    picUrl = commonPicUrl;
                }
                ViewBinding dorleRoBinding = dorleRoDialog.binding;
                Intrinsics.checkNotNull(dorleRoBinding);
                ImageView picImageView = ((FragmentDorleRoDialogBinding) dorleRoBinding).picImageView;
                Intrinsics.checkNotNullExpressionValue(picImageView, "binding.picImageView");
                try {
                    // Loads the picture with center-crop into the dialog's image view. Exceptions
                    // thrown while starting the load are caught, and both paths end the case.
                    Glide.with(picImageView.getContext()).asDrawable().load(picUrl).apply(new RequestOptions().transform(new CenterCrop())).into(picImageView);
                    break;
                } catch (Exception e) {
                    break;
                }
            // When the payment event arrives and the recorded request type is 6, the web view is
            // notified with 3. Other request types are ignored.
            case 11:
                HCPWebView webView = (HCPWebView) this.target;
                Unit payEvent = (Unit) value;
                int webViewValue = HCPWebView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                if (WXPayEntryActivity.payRequestType == 6) {
                    webView.notifyPayResult(3);
                    break;
                }
                break;
            // Works like case 6 but for like state, with one extra rule: a current like type of
            // ZanType.none never accepts updates.
            case 12:
                ZanViewModel zanViewModel = (ZanViewModel) this.target;
                ZanBean newZanBean = (ZanBean) value;
                ZanViewModel empty = ZanViewModel.EMPTY;
                Intrinsics.checkNotNullParameter(zanViewModel, "this$0");
                ZanBean currentZan = zanViewModel.zanSubject.getValue();
                if (!currentZan.isNull()) {
                    boolean zanSubjectIdBlank;
                    String zanSubjectId = currentZan.getSubjectId();
                    if (zanSubjectId == null) {
                        zanSubjectIdBlank = true;
                    } else {
                        zanSubjectIdBlank = StringUtils.isBlank(zanSubjectId);
                    }
                    // A null or blank current subject id leaves the state unchanged, and the case
                    // ends.
                    if (!(!zanSubjectIdBlank)) {

                    } else if (currentZan.getZanType() != ZanType.none && newZanBean.getZanType() == currentZan.getZanType() && Intrinsics.areEqual(newZanBean.getSubjectId(), currentZan.getSubjectId())) {
                        zanViewModel.zanSubject.onNext(newZanBean);
                        break;
                    }
                }
                break;
            // Any emission finishes the ask activity.
            case 13:
                ZalbeLioAskActivity askActivity = (ZalbeLioAskActivity) this.target;
                Unit finishEvent = (Unit) value;
                int askActivityValue = ZalbeLioAskActivity.initialValue;
                Intrinsics.checkNotNullParameter(askActivity, "this$0");
                askActivity.finish();
                break;
            // Redraws the character counter from the reply text. With "hello" the view shows "5"
            // in the counter colour, followed by "/1000".
            case 14:
                ZalbeLioReplyActivity replyActivity = (ZalbeLioReplyActivity) this.target;
                String replyText = (String) value;
                int replyActivityValue = ZalbeLioReplyActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(replyActivity, "this$0");
                TextView textCountTextView = ((ActivityZalbeLioReplyBinding) replyActivity.getViewBinding()).textCountTextView;
                // typed length in blue, followed by the "/1000" limit
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                spanTextBuilder.append(String.valueOf(replyText.length()));
                spanTextBuilder.foregroundColor = Color.parseColor("#0096FF");
                // The colour is set and applied after the count is appended, and before type and
                // text are replaced with the suffix.
                spanTextBuilder.applyPending();
                spanTextBuilder.type = 0;
                spanTextBuilder.text = "/1000";
                textCountTextView.setText(spanTextBuilder.create());
                break;
            // On success, broadcasts exitSubject app-wide, then signals loadingEvents. The
            // response data is ignored.
            case 15:
                ImagePickViewModel imagePickViewModel = (ImagePickViewModel) this.target;
                AppApiContentBean imagePickResult = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(imagePickViewModel, "this$0");
                AppNotificationManager exitNotificationManager = AppNotificationManager.INSTANCE;
                AppNotificationManager.exitSubject.onNext(Unit.INSTANCE);
                imagePickViewModel.loadingEvents.onNext(Unit.INSTANCE);
                break;
            // Loads the first comment page: the page resets to 1, the total goes to commentCount
            // and the list to comments. If data is null, both fall back, giving count 0 and an
            // empty list.
            case 16:
                ZalbeLioCommentViewModel commentViewModel = (ZalbeLioCommentViewModel) this.target;
                AppApiContentBean commentPage = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(commentViewModel, "this$0");
                commentViewModel.setCurPage(1);
                AppApiListBean commentList = (AppApiListBean) commentPage.getData();
                if (commentList != null) {
                    obj = commentList.getList();
                }
                if (obj == null) {
                    obj = new ArrayList();
                }
                BehaviorSubject<Integer> commentCount = commentViewModel.getCommentCount();
                AppApiListBean commentTotalList = (AppApiListBean) commentPage.getData();
                if (commentTotalList != null) {
                    Integer total = commentTotalList.getTotal();
                    if (total != null) {
                        // The total is auto-unboxed; i stays 0 when there is no total.
                        i = total;
                    }
                }
                // The count is emitted before the list, so observers of both see the new total
                // first.
                commentCount.onNext(i);
                ((BehaviorSubject) commentViewModel.getComments()).onNext(obj);
                break;
            // When a comment is published for the answer on screen, raises that answer's local
            // comment number and pushes the new label.
            case 17:
                ZalbeLioDetailViewModel detailViewModel = (ZalbeLioDetailViewModel) this.target;
                CommentSuccess commentSuccess = (CommentSuccess) value;
                Intrinsics.checkNotNullParameter(detailViewModel, "this$0");
                if (detailViewModel.answerBean != null) {
                    if (commentSuccess.getType() == CommentType.zalbeLio) {
                        FishQuestionAnswerBean answer = detailViewModel.answerBean;
                        // Ids are compared as strings, so an answer id of 12 matches a success id
                        // of "12". A different type or id leaves everything unchanged.
                        if (Intrinsics.areEqual(String.valueOf(answer != null ? answer.getId() : obj), commentSuccess.getId())) {
                            FishQuestionAnswerBean countedAnswer = detailViewModel.answerBean;
                            if (countedAnswer != null) {
                                Integer commentNumber = countedAnswer.getCommentNumber();
                                if (commentNumber != null) {
                                    i = commentNumber;
                                }
                            }
                            // A null comment number counts as 0, so the first comment makes it 1;
                            // 4 becomes 5.
                            i++;
                            FishQuestionAnswerBean updatedAnswer = detailViewModel.answerBean;
                            if (updatedAnswer != null) {
                                updatedAnswer.setCommentNumber(Integer.valueOf(i));
                            }
                            BehaviorSubject<String> answerCommentCount = detailViewModel.getCommentCount();
                            Integer newCount = i;
                            // Emits the count as text, or the literal label "评论" when the count is
                            // 0.
                            answerCommentCount.onNext(newCount != null && newCount.intValue() != 0 ? String.valueOf(newCount) : "评论");
                            break;
                        }
                    }
                }
                break;
            // Loads the first answer page. The page resets to 1, and answerList receives the
            // returned list, or an empty list when data or its list is null.
            case 18:
                FishQuestionAnswerListViewModel answerListViewModel = (FishQuestionAnswerListViewModel) this.target;
                AppApiContentBean answerPage = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(answerListViewModel, "this$0");
                answerListViewModel.setCurPage(1);
                AppApiListBean answerList = (AppApiListBean) answerPage.getData();
                if (answerList != null) {
                    obj = answerList.getList();
                }
                if (obj == null) {
                    obj = new ArrayList();
                }
                ((BehaviorSubject) answerListViewModel.answerList).onNext(obj);
                break;
            // On success, broadcasts logoutSubject app-wide, then signals loadingEvents. The
            // result body is not read.
            case 19:
                FishQuestionInfoViewModel questionInfoViewModel = (FishQuestionInfoViewModel) this.target;
                AppApiContentBean questionInfoResult = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(questionInfoViewModel, "this$0");
                AppNotificationManager logoutNotificationManager = AppNotificationManager.INSTANCE;
                AppNotificationManager.logoutSubject.onNext(Unit.INSTANCE);
                questionInfoViewModel.loadingEvents.onNext(Unit.INSTANCE);
                break;
            // Passes the user-name bean to the cell's UserNameView. A null bean fails
            // checkNotNullExpressionValue before setData runs.
            case 20:
                ZalbeLioNoAnswerCell noAnswerCell = (ZalbeLioNoAnswerCell) this.target;
                UserNameViewBean userNameViewBean = (UserNameViewBean) value;
                int noAnswerCellValue = ZalbeLioNoAnswerCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(noAnswerCell, "this$0");
                UserNameView userNameView = noAnswerCell.getBinding().userNameView;
                Intrinsics.checkNotNullExpressionValue(userNameViewBean, "it");
                userNameView.setData(userNameViewBean);
                break;
            // Shows or hides the red dot on tab index 2 of the fragment's tab layout. A null
            // Boolean fails the check before it is unboxed.
            case 21:
                MemoryFragment memoryFragment = (MemoryFragment) this.target;
                Boolean redDotVisible = (Boolean) value;
                int memoryFragmentIndex = MemoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(memoryFragment, "this$0");
                ViewBinding memoryBinding = memoryFragment.binding;
                Intrinsics.checkNotNull(memoryBinding);
                HCPTabLayout tabLayout = ((FragmentMemoryBinding) memoryBinding).tabLayout;
                Intrinsics.checkNotNullExpressionValue(redDotVisible, "it");
                tabLayout.setRedDotVisible(2, redDotVisible);
                break;
            // Hands the collect state to the detail screen's fake comment input. A null bean fails
            // the check first.
            case 22:
                VelviViaDetailActivity oralDetailActivity = (VelviViaDetailActivity) this.target;
                CollectBean oralCollectBean = (CollectBean) value;
                int oralDetailPosition = VelviViaDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(oralDetailActivity, "this$0");
                FakeCommentInputView fakeCommentInputView = ((ActivityVelviViaDetailBinding) oralDetailActivity.getViewBinding()).fakeCommentInputView;
                Intrinsics.checkNotNullExpressionValue(oralCollectBean, "it");
                fakeCommentInputView.setCollectData(oralCollectBean);
                break;
            // The list value is not read. Only the adapter is notified, and a missing adapter is
            // skipped.
            case 23:
                VelviViaFragment velviViaFragment = (VelviViaFragment) this.target;
                ArrayList oralMemories = (ArrayList) value;
                int velviViaIndex = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(velviViaFragment, "this$0");
                ViewBinding oralBinding = velviViaFragment.binding;
                Intrinsics.checkNotNull(oralBinding);
                RecyclerView.Adapter oralAdapter = ((FragmentVelviViaBinding) oralBinding).recyclerView.getAdapter();
                if (oralAdapter != null) {
                    oralAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            // Shows the empty-state text only when the list is empty (0 is View.VISIBLE, 8 is
            // View.GONE), then refreshes the adapter if one is set.
            case 24:
                PaperMemoryDetailActivity paperDetailActivity = (PaperMemoryDetailActivity) this.target;
                ArrayList paperItems = (ArrayList) value;
                int paperDetailValue = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(paperDetailActivity, "this$0");
                if (paperItems.size() == 0) {
                    ((ActivityPaperMemoryDetailBinding) paperDetailActivity.getViewBinding()).emptyTextView.setVisibility(0);
                } else {
                    ((ActivityPaperMemoryDetailBinding) paperDetailActivity.getViewBinding()).emptyTextView.setVisibility(8);
                }
                RecyclerView.Adapter paperAdapter = ((ActivityPaperMemoryDetailBinding) paperDetailActivity.getViewBinding()).recyclerView.getAdapter();
                if (paperAdapter != null) {
                    paperAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            // The check-answer row is visible when the value is true and gone when false. The
            // binding must be non-null in either branch.
            case 25:
                PaperMemoryFragment paperMemoryFragment = (PaperMemoryFragment) this.target;
                Boolean showCheckAnswer = (Boolean) value;
                int paperMemoryIndex = PaperMemoryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(paperMemoryFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(showCheckAnswer, "it");
                if (showCheckAnswer.booleanValue()) {
                    ViewBinding paperBinding = paperMemoryFragment.binding;
                    Intrinsics.checkNotNull(paperBinding);
                    ((FragmentPaperMemoryBinding) paperBinding).checkAnswerLinearLayout.setVisibility(0);
                    break;
                }
                ViewBinding hiddenPaperBinding = paperMemoryFragment.binding;
                Intrinsics.checkNotNull(hiddenPaperBinding);
                ((FragmentPaperMemoryBinding) hiddenPaperBinding).checkAnswerLinearLayout.setVisibility(8);
                break;
            // Pushes the returned string to keyword, using the empty string when data is null.
            case 26:
                SeasonViewModel seasonViewModel = (SeasonViewModel) this.target;
                AppApiContentBean keywordResult = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(seasonViewModel, "this$0");
                BehaviorSubject<String> keyword = seasonViewModel.keyword;
                String keywordValue = (String) keywordResult.getData();
                if (keywordValue == null) {
                    keywordValue = str;
                }
                keyword.onNext(keywordValue);
                break;
            // Unlike the other branches, the target here is a data bean and is not null-checked. A
            // null-marked collect bean leaves it unchanged.
            case 27:
                VelviViaBean velviViaBean = (VelviViaBean) this.target;
                CollectBean collectBean = (CollectBean) value;
                if (!collectBean.isNull()) {
                    // The count is stored as text and the collected flag as 1 or 0. Count 8 with
                    // collected set gives "8" and 1.
                    velviViaBean.setCollectedCount(String.valueOf(collectBean.getCount()));
                    if (collectBean.isCollect()) {
                        velviViaBean.setCollected(1);
                    } else {
                        velviViaBean.setCollected(0);
                    }
                }
                break;
            // Data equal to "1" sets refreshing to true and hides the publish hint. Anything else,
            // including null, sets refreshing to false and leaves the hint alone.
            case 28:
                AdvertListViewModel advertListViewModel = (AdvertListViewModel) this.target;
                AppApiContentBean advertResult = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(advertListViewModel, "this$0");
                if (!Intrinsics.areEqual(advertResult.getData(), "1")) {
                    advertListViewModel.isRefreshing().onNext(Boolean.FALSE);
                    break;
                }
                advertListViewModel.isRefreshing().onNext(Boolean.TRUE);
                advertListViewModel.showPublishHint.onNext(Boolean.FALSE);
                break;
            // Any kind not matched above lands here, and this branch appends a further page of
            // comments.
            default:
                PaperMemoryDetailViewModel paperDetailViewModel = (PaperMemoryDetailViewModel) this.target;
                AppApiContentBean moreComments = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(paperDetailViewModel, "this$0");
                AppApiListBean moreCommentList = (AppApiListBean) moreComments.getData();
                if (moreCommentList != null) {
                    arrayList = moreCommentList.getList();
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                // Only a non-empty page is appended and advances the page number. Page 2 with 10
                // existing and 5 new comments gives 15 comments and page 3; an empty page changes
                // nothing.
                if (arrayList.size() > 0) {
                    Object currentComments = paperDetailViewModel.getComments().getValue();
                    // The current comments value must be non-null, or the check throws before
                    // anything is emitted.
                    Intrinsics.checkNotNullExpressionValue(currentComments, "comments.value");
                    paperDetailViewModel.getComments().onNext((ArrayList) CollectionUtils.plus((Collection) currentComments, arrayList));
                    paperDetailViewModel.setPage(paperDetailViewModel.getPage() + 1);
                    break;
                }
                break;
        }
    }
}
