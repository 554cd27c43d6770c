/*
 * Routes RxJava consumer, action and function callbacks, SmartRefreshLayout refresh and load-more
 * callbacks, and one NestedScrollView scroll callback through a single class. Each instance pairs
 * an integer action with a target object. Each callback method switches on that action and casts
 * the target to one concrete screen, cell, bean or view model. The same action number means
 * different things in different callback methods, so an instance only makes sense under the
 * interface it was registered for. Bodies push API or event data into the target's
 * BehaviorSubjects, update bindings, or start a paged request whose disposable is added to the
 * view model's compositeDisposable.
 */
package app.comment.dialog;

import app.zalbelio.RemoveReplyImageAction;
import app.zalbelio.ReplyPhotoClickListener;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityCommentDetailBinding;
import com.pelneto.yasibro.databinding.ActivityZalbeLioAskBinding;
import com.pelneto.yasibro.databinding.ActivityZalbeLioCommentBinding;
import com.pelneto.yasibro.databinding.ActivityZalbeLioReplyBinding;
import com.pelneto.yasibro.databinding.ActivityMyVipBinding;
import com.pelneto.yasibro.databinding.ActivityPaperMemoryDetailBinding;
import com.pelneto.yasibro.databinding.ActivityReportUserBinding;
import com.pelneto.yasibro.databinding.CommentDetailCellBinding;
import com.pelneto.yasibro.databinding.CommentSubCellBinding;
import com.pelneto.yasibro.databinding.ZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.ZalbeLioNoAnswerCellBinding;
import com.pelneto.yasibro.databinding.FragmentCommentListDialogBinding;
import com.pelneto.yasibro.databinding.FragmentHighFrequencyPartBinding;
import com.pelneto.yasibro.databinding.FragmentMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentPaperMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentReportDialogBinding;
import com.pelneto.yasibro.databinding.HCPVideoPlayerViewBinding;
import com.pelneto.yasibro.databinding.TweetDetailVideoPlayerViewBinding;
import com.pelneto.yasibro.modules.comment.controllers.CommentDetailActivity;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.component.cai.CaiBean;
import com.pelneto.yasibro.modules.component.cai.CaiType;
import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity;
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioAskActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioCommentActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.models.HighFrequencyDay;
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;
import com.pelneto.yasibro.modules.lesson.payed.controllers.AllPayedLessonActivity;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity;
import com.pelneto.yasibro.modules.main.models.MainTipsBean;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterLessonActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterSystemActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterZanActivity;
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity;
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteSearchActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderType;
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.callback.AccountLoginViewModel;
import app.callback.SwitchedCallback;
import cai.CaiHolder;
import app.callback4.CallbackDispatcher2;
import app.callback4.OftenQuestionViewModel;
import app.callback4.VelviViaCommentViewModel;
import app.callback4.PaperMemoryListViewModel;
import app.callback4.PaperMemoryListViewModel2;
import app.callback4.PaperMemoryViewModel;
import app.callback2.UserMainDynamicFragment;
import app.dispatch4.CallbackDispatcher;
import app.comment.CommentDetailCell;
import app.comment.SubCommentCell;
import app.comment.viewmodel.CommentDetailViewModel;
import app.comment.viewmodel.CommentItemViewModel;
import app.ui.dispatch2.ResultDispatcher;
import app.consumers2.ActionConsumer;
import app.consumers3.MyOrderPayedFragment;
import app.coupon.CouponListViewModel;
import app.coupon.VipCardListViewModel;
import app.coupon.card.CouponListFragment;
import app.coupon.card.UiUpdateConsumer;
import app.coupon.card.ConvertCardListFragment;
import ui.base.BaseViewModel;
import app.dispatch7.UploadViewModel;
import account.AppNotificationManager;
import app.galnovel.zalbelio.ZalbeLioCell;
import app.galnovel.zalbelio.ZalbeLioNoAnswerCell;
import app.galnovel.listeners.HighFrequencyPartFragment;
import app.galnovel.listeners.MemoryFragment;
import app.galnovel.listeners.PaperMemoryFragment;
import app.me.relation.DispatchConsumer;
import app.message.viewmodel.ServiceMessageViewModel;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import note.viewmodel.PracticeNoteListState;
import note.viewmodel.PracticeNoteListViewModel;
import app.order2.OrderCancelListViewModel;
import app.order2.OrderPayedListViewModel;
import app.plan.list.PlanListViewModel;
import app.profile.viewmodel.TeacherDynamicViewModel;
import app.profile.viewmodel.TeacherMailListViewModel;
import allera.ElriNoReportFragment;
import allera.DallaRexReportFragment;
import app.callback5.ReportListViewModel;
import app.subscribers.ZalbeLioDetailViewModel;
import app.subscribers.FishQuestionListViewModel;
import app.teacher.main.TeacherAppraiseFragment;
import app.user.viewmodel.UserMainDynamicViewModel;
import app.user.viewmodel.UserPracticeListViewModel;
import ui.bean.UserAvatarViewBean;
import ui.bean.UserNameViewBean;
import app.vip.PurchaseViewModel;
import app.vip.VipViewModel;
import app.lorlevan.ui.ChoosePicView;

import report2.ReportDialog;
import report2.ReportDialogFragment;

import unnamed.MessageBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Shared callback target; {@code action} selects which body runs for the owner held in {@code target}.
 */
public final class ActionDispatcher
    implements io.reactivex.rxjava3.functions.Consumer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, io.reactivex.rxjava3.functions.Action, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, NestedScrollView.OnScrollChangeListener, io.reactivex.rxjava3.functions.Function
{

    /**
     * Every callback method reads this selector, and its meaning depends on which method is
     * called. For example, 23 is the paper memory detail screen in accept but the purchase view
     * model in apply. An action with no case of its own falls to that method's default branch,
     * whose cast throws ClassCastException when the target has another type.
     */
    public final int action;
    /**
     * The owner that the selected body casts and changes. This final field holds it strongly, so
     * anything that keeps this dispatcher reachable, such as a subscription, also keeps the target
     * reachable.
     */
    public final Object target;

    /**
     * Takes the target first and the action second. Both are fixed for the instance, so each
     * behaviour needs its own dispatcher, as the load-more bodies show when they build
     * ActionDispatcher(viewModel, 11) for doFinally.
     */
    public ActionDispatcher(Object obj, int i)
    {
        action = i;
        target = obj;
    }

    /**
     * Consumer entry point: obj is the emitted item, cast per action to the event or response type
     * that body expects. list and result are scratch slots for the paging cases. In case 2, result
     * is still null, so it serves as the value compared against when the view model holds no
     * comment.
     */
    @Override
    public void accept(Object obj)
    {
        ArrayList list = null;
        Object result = null;
        switch (action)
        {
        case 0:
        {
            CommentDetailActivity activity = (CommentDetailActivity) target;
            CommentSuccess success = (CommentSuccess) obj;
            CommentType type = success.getType();
            // A null type never matches. Objects.equals on the ids lets two null ids count as the
            // same subject, so a success event with no id refreshes a screen whose subjectId is
            // also null.
            boolean sameType = type != null && type.getValue() == activity.commentType;
            if (sameType && Objects.equals(success.getId(), activity.subjectId))
            {
                // autoRefresh starts the layout's own refresh, which calls its refresh listener,
                // so reloading goes through the normal refresh path instead of being done here.
                activity.getBinding().smartRefreshLayout.autoRefresh();
            }
            return;
        }
        case 1:
        {
            CommentListDialog dialog = (CommentListDialog) target;
            // Ends both the pull-to-refresh and load-more indicators, whichever one started the
            // request that just finished.
            dialog.binding.smartRefreshLayout.finishRefresh();
            dialog.binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        case 2:
        {
            CommentItemViewModel viewModel = (CommentItemViewModel) target;
            ZanBean bean = (ZanBean) obj;
            // Events whose isNull is true, and events for another zan type, are ignored. When the
            // view model has no comment, the subject id is compared with null, so only an event
            // with a null id passes, and both null checks below then skip the writes.
            if (!bean.isNull() && bean.getZanType() == viewModel.zanType)
            {
                String subjectId = bean.getSubjectId();
                CommentBean comment = viewModel.comment;
                if (Objects.equals(subjectId, comment != null ? comment.getUserCommentId() : result))
                {
                    // Copies the like flag and count from the event. For example, isZan true with
                    // count 5 leaves the comment liked with like set to 5. The field is re-read
                    // and null-checked before each write.
                    CommentBean likedComment = viewModel.comment;
                    if (likedComment != null)
                    {
                        likedComment.setUserIsLike(bean.isZan());
                    }
                    CommentBean countedComment = viewModel.comment;
                    if (countedComment != null)
                    {
                        countedComment.setLike(bean.getCount());
                    }
                }
            }
            return;
        }
        case 3:
        {
            CommentDetailViewModel viewModel = (CommentDetailViewModel) target;
            AppApiContentBean bean = (AppApiContentBean) obj;
            // A null payload and a null list both end up as a new empty list, so list is never
            // null at the size check below.
            AppApiListBean data = (AppApiListBean) bean.getData();
            if (data != null)
            {
                list = data.getList();
                result = list;
            }
            if (result == null)
            {
                list = new ArrayList<>();
                result = list;
            }
            // Only a non-empty page is appended and advances commentPage. An empty response
            // changes neither the emitted list nor commentPage.
            if (list.size() > 0)
            {
                io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<CommentBean>> comments = viewModel.getSubComments();
                Object current = comments.getValue();
                // CollectionsKt.plus builds a new list of the held items followed by the page. For
                // example, 10 held comments plus 5 new ones emits a fresh 15-item list, and the
                // previous value is not modified in place.
                comments.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
                viewModel.commentPage++;
            }
            return;
        }
        case 4:
        {
            CommentDetailCell cell = (CommentDetailCell) target;
            Boolean isHot = (Boolean) obj;
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the hot badge keeps its layout space
            // while hidden. A null Boolean would throw NullPointerException when unboxed by the
            // if.
            if (isHot)
            {
                cell.getBinding().hotCommentImageView.setVisibility(0);
            } else
            {
                cell.getBinding().hotCommentImageView.setVisibility(4);
            }
            return;
        }
        case 5:
        {
            SubCommentCell cell = (SubCommentCell) target;
            UserAvatarViewBean avatarData = (UserAvatarViewBean) obj;
            UserAvatarView userAvatarView = cell.getBinding().userAvatarView;
            userAvatarView.setData(avatarData);
            return;
        }
        case 6:
        {
            CaiHolder holder = (CaiHolder) target;
            CaiBean bean = (CaiBean) obj;
            // The incoming bean is checked against the one held in caiBean. A held bean whose
            // isNull is true blocks every update, whatever the incoming event carries.
            CaiBean current = holder.caiBean.getValue();
            if (!current.isNull())
            {
                String subjectId = current.getSubjectId();
                boolean hasSubject = subjectId != null && !kotlin.text.StringsKt.isBlank(subjectId);
                // The held bean is replaced only for the same subject, with a non-null id for
                // which isBlank is false and a cai type other than none. Events about other
                // subjects are dropped.
                if (hasSubject
                        && current.getCaiType() != CaiType.none && bean.getCaiType() == current.getCaiType()
                        && Objects.equals(bean.getSubjectId(), current.getSubjectId()))
                {
                    holder.caiBean.onNext(bean);
                }
            }
            return;
        }
        case 7:
        {
            ReportDialog dialog = (ReportDialog) target;
            // Redraws every row rather than a range. If the recycler view has no adapter yet,
            // nothing is notified.
            RecyclerView.Adapter adapter = dialog.binding.recyclerView.getAdapter();
            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        case 8:
        {
            ((ReportDialogFragment) target).dismiss();
            return;
        }
        case 9:
        {
            ReportUserActivity activity = (ReportUserActivity) target;
            String text = (String) obj;
            // Empty text gets the plain counter. Any other length appends the count with a color
            // parsed from a fixed hex string, calls applyPending, then sets type 0 and the "/140"
            // suffix as the builder's text before build. For example, 25 characters reads 25
            // followed by /140.
            if (text.length() == 0)
            {
                activity.getBinding().textCountTextView.setText("0/140");
            } else
            {
                TextView textCountTextView = activity.getBinding().textCountTextView;
                utils.SpanTextBuilder span = new utils.SpanTextBuilder();
                span.append(String.valueOf(text.length()));
                span.color = Color.parseColor("#0096FF");
                span.applyPending();
                span.type = 0;
                span.text = "/140";
                textCountTextView.setText(span.build());
            }
            return;
        }
        case 10:
        {
            UploadViewModel viewModel = (UploadViewModel) target;
            // Shows a short toast with a fixed message, then emits Unit on actionSuccess so
            // observers of the upload view model learn the submission finished.
            ToastUtils.showShort("\u4e3e\u62a5\u6210\u529f");
            viewModel.actionSuccess.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 11:
        {
            HCPVideoPlayerView player = (HCPVideoPlayerView) target;
            Boolean showing = (Boolean) obj;
            // Visibility 0 is VISIBLE and 8 is GONE. The value from BrightnessUtils.getWindowBrightness for the current
            // window is captured only when the view is shown, not when it is hidden.
            if (showing)
            {
                player.lastSeekPosition = com.blankj.utilcode.util.BrightnessUtils.getWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow());
                player.getBinding().brightnessProgressView.setVisibility(0);
            } else
            {
                player.getBinding().brightnessProgressView.setVisibility(8);
            }
            return;
        }
        case 12:
        {
            TweetDetailVideoPlayerView player = (TweetDetailVideoPlayerView) target;
            Boolean showing = (Boolean) obj;
            // Same show and hide handling as the HCP player above, except that the window
            // brightness reading is stored in speedSelection.
            if (showing)
            {
                player.speedSelection = com.blankj.utilcode.util.BrightnessUtils.getWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow());
                player.getBinding().brightnessProgressView.setVisibility(0);
            } else
            {
                player.getBinding().brightnessProgressView.setVisibility(8);
            }
            return;
        }
        case 13:
        {
            HCPWebView webView = (HCPWebView) target;
            float contentHeight = webView.getContentHeight();
            // The on-screen height is the content height times the WebView scale, truncated to
            // int. For example, content height 500 at scale 1.5 gives 750, while content height 0
            // gives 0, which the clamp below raises.
            int height = (int) (webView.getScale() * contentHeight);
            int minHeight = com.blankj.utilcode.util.SizeUtils.dp2px(2.0F);
            // Keeps the reported height at least com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), so the callback never receives a
            // smaller value.
            if (height <= minHeight)
            {
                height = minHeight;
            }
            // The callback is optional. With none set, the height is computed and dropped.
            kotlin.jvm.functions.Function1 callback = webView.webCongtentHeightCallback;
            if (callback != null)
            {
                callback.invoke(height);
            }
            return;
        }
        case 14:
        {
            ZalbeLioAskActivity activity = (ZalbeLioAskActivity) target;
            // Unlike the report counter, there is no empty-text branch here, so zero characters
            // still goes through the span builder and shows 0 with the "/1000" suffix in the same
            // style.
            String text = (String) obj;
            TextView textCountTextView = activity.getBinding().textCountTextView;
            utils.SpanTextBuilder span = new utils.SpanTextBuilder();
            span.append(String.valueOf(text.length()));
            span.color = Color.parseColor("#0096FF");
            span.applyPending();
            span.type = 0;
            span.text = "/1000";
            textCountTextView.setText(span.build());
            return;
        }
        case 15:
        {
            ZalbeLioCommentActivity activity = (ZalbeLioCommentActivity) target;
            FishQuestionAnswerBean bean = (FishQuestionAnswerBean) obj;
            // requireNonNull throws before any field is touched if the comment cell has no view
            // model. answerBean and isLoading are set first, then bindData is called through a
            // second getVm read on the cell.
            ZalbeLioDetailViewModel vm = activity.getBinding().zalbeLioCommentCell.getVm();
            Objects.requireNonNull(vm);
            vm.answerBean = bean;
            vm.isLoading = true;
            activity.getBinding().zalbeLioCommentCell.getVm().bindData();
            return;
        }
        case 16:
        {
            ZalbeLioReplyActivity activity = (ZalbeLioReplyActivity) target;
            ArrayList pictures = (ArrayList) obj;
            // Rebuilds the picture row from scratch. Removing all views also removes any earlier
            // add button, so repeated emissions do not stack duplicate pictures or buttons.
            activity.getBinding().picFlexboxLayout.removeAllViews();
            int index = 0;
            for (String picture : (ArrayList<String>) pictures)
            {
                ChoosePicView picView = new ChoosePicView(activity, null, 0, 6);
                picView.setSize(80);
                picView.setData(picture);
                // Each close callback captures the position of its picture in this emitted list.
                // For example, the third picture gets index 2.
                picView.setCloseCallback(new RemoveReplyImageAction(activity, index));
                activity.getBinding().picFlexboxLayout.addView(picView);
                index++;
            }
            // Offer an "add picture" button while fewer than three pictures are chosen
            if (pictures.size() < 3)
            {
                // The add button is an 80dp square with a 5dp top margin, added after the
                // pictures. With 2 pictures the row holds 3 views; with 3 pictures it holds only
                // those 3.
                ImageView addView = new ImageView(activity);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(com.blankj.utilcode.util.SizeUtils.dp2px(80.0F),
                        com.blankj.utilcode.util.SizeUtils.dp2px(80.0F));
                params.setMargins(0, com.blankj.utilcode.util.SizeUtils.dp2px(5.0F), 0, 0);
                addView.setLayoutParams(params);
                addView.setImageResource(R.drawable.ic_report_add_0059);
                addView.setOnClickListener(new ReplyPhotoClickListener(300L, addView, activity));
                activity.getBinding().picFlexboxLayout.addView(addView);
            }
            return;
        }
        case 17:
        {
            FishQuestionListViewModel viewModel = (FishQuestionListViewModel) target;
            AppApiContentBean bean = (AppApiContentBean) obj;
            // A list response here resets curPage to 1 and replaces the question list rather than
            // appending to it. A missing payload or list emits an empty list.
            viewModel.curPage = 1;
            AppApiListBean data = (AppApiListBean) bean.getData();
            if (data != null)
            {
                result = data.getList();
            }
            Object questions = result == null ? new ArrayList<>() : result;
            ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.fishQuestionList).onNext(questions);
            return;
        }
        case 18:
        {
            ZalbeLioDetailViewModel viewModel = (ZalbeLioDetailViewModel) target;
            ZanBean bean = (ZanBean) obj;
            // Skips events whose isNull is true. Otherwise the praise flag and number are copied
            // onto the current answer, and each write is guarded separately against a null
            // answerBean.
            if (!bean.isNull())
            {
                FishQuestionAnswerBean answerBean = viewModel.answerBean;
                if (answerBean != null)
                {
                    answerBean.setIfHasPraise(bean.isZan());
                }
                FishQuestionAnswerBean countedBean = viewModel.answerBean;
                if (countedBean != null)
                {
                    countedBean.setPraiseNumber(bean.getCount());
                }
            }
            return;
        }
        case 19:
        {
            ZalbeLioCell cell = (ZalbeLioCell) target;
            UserNameViewBean nameData = (UserNameViewBean) obj;
            UserNameView userNameView = cell.getBinding().userNameView;
            userNameView.setData(nameData);
            return;
        }
        case 20:
        {
            ZalbeLioNoAnswerCell cell = (ZalbeLioNoAnswerCell) target;
            ArrayList pictures = (ArrayList) obj;
            // The has-picture icon is shown for any non-empty list. For an empty list it is set to
            // 8, which is GONE, so it also gives up its layout space.
            if (pictures.size() == 0)
            {
                cell.getBinding().hasPicImageView.setVisibility(8);
            } else
            {
                cell.getBinding().hasPicImageView.setVisibility(0);
            }
            return;
        }
        case 21:
        {
            HighFrequencyPartFragment fragment = (HighFrequencyPartFragment) target;
            HighFrequencyDay day = (HighFrequencyDay) obj;
            OftenQuestionViewModel vm = fragment.getVm();
            Objects.requireNonNull(vm);
            // setDay runs when the chosen day differs by reference or when no topics are loaded
            // yet. Choosing the same day again while topics are present leaves the day as it is.
            // In every case the list scrolls to the top and a refresh starts.
            if (vm.getDay() != day || vm.getTopics().getValue().isEmpty())
            {
                vm.setDay(day);
            }
            RecyclerView.LayoutManager layoutManager = fragment.binding.recyclerView
                    .getLayoutManager();
            if (layoutManager != null)
            {
                layoutManager.scrollToPosition(0);
            }
            fragment.binding.smartRefreshLayout.autoRefresh();
            return;
        }
        case 22:
        {
            MemoryFragment fragment = (MemoryFragment) target;
            Boolean reset = (Boolean) obj;
            // Objects.equals treats null as not TRUE. Only an explicit TRUE resets the tab to 0
            // and emits FALSE on AppNotificationManager.pushEnabledState.
            if (Objects.equals(reset, Boolean.TRUE))
            {
                fragment.binding.tabLayout.setPosition(0);
                AppNotificationManager.pushEnabledState.onNext(Boolean.FALSE);
            }
            return;
        }
        case 23:
        {
            PaperMemoryDetailActivity activity = (PaperMemoryDetailActivity) target;
            // Same indicator handling as case 1, for the paper memory detail screen.
            activity.getBinding().smartRefreshLayout.finishRefresh();
            activity.getBinding().smartRefreshLayout.finishLoadMore();
            return;
        }
        case 24:
        {
            PaperMemoryFragment fragment = (PaperMemoryFragment) target;
            String text = (String) obj;
            fragment.binding.checkAnswerTextView.setText(text);
            return;
        }
        case 25:
        {
            VelviViaCommentViewModel viewModel = (VelviViaCommentViewModel) target;
            AppApiContentBean bean = (AppApiContentBean) obj;
            // Resets the page to 1 and replaces the comments. The total is emitted before the
            // list, and is 0 when the payload or its total is null. For example, total 37 with 10
            // items emits 37 on commentCount, then the 10-item list.
            viewModel.setCurPage(1);
            AppApiListBean data = (AppApiListBean) bean.getData();
            if (data != null)
            {
                result = data.getList();
            }
            if (result == null)
            {
                result = new ArrayList<>();
            }
            io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> commentCount = viewModel.commentCount;
            int total = 0;
            AppApiListBean totalData = (AppApiListBean) bean.getData();
            if (totalData != null)
            {
                Integer count = totalData.getTotal();
                if (count != null)
                {
                    total = count;
                }
            }
            commentCount.onNext(total);
            ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.getComments()).onNext(result);
            return;
        }
        case 26:
        {
            VelviViaBean memory = (VelviViaBean) target;
            ZanBean bean = (ZanBean) obj;
            if (!bean.isNull())
            {
                // The target here is the bean itself, not a view model. praised is stored as 1 or
                // 0 and the count as a string. For example, isZan true with count 12 gives praised
                // 1 and "12".
                if (bean.isZan())
                {
                    memory.setPraised(1);
                } else
                {
                    memory.setPraised(0);
                }
                memory.setPraisedCount(String.valueOf(bean.getCount()));
            }
            return;
        }
        case 27:
        {
            PaperMemoryListViewModel viewModel = (PaperMemoryListViewModel) target;
            AppApiContentBean bean = (AppApiContentBean) obj;
            // tips is assigned before the check, so a null payload clears any earlier tips and
            // emits FALSE on isLoading. A non-null payload emits TRUE, then the show text, or ""
            // when that text is null.
            viewModel.tips = (MainTipsBean) bean.getData();
            if (viewModel.tips == null)
            {
                viewModel.isLoading.onNext(Boolean.FALSE);
            } else
            {
                viewModel.isLoading.onNext(Boolean.TRUE);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> keyword = viewModel.getKeyword();
                MainTipsBean tips = viewModel.tips;
                String showText;
                if (tips == null || (showText = tips.getShowText()) == null)
                {
                    showText = "";
                }
                keyword.onNext(showText);
            }
            return;
        }
        case 28:
        {
            PaperMemoryViewModel viewModel = (PaperMemoryViewModel) target;
            ZanBean bean = (ZanBean) obj;
            if (!bean.isNull())
            {
                // Same pattern as case 18, but praised is a boolean and the count is stored as a
                // string.
                PaperMemoryBean memoryBean = viewModel.memoryBean;
                if (memoryBean != null)
                {
                    memoryBean.setPraised(bean.isZan());
                }
                PaperMemoryBean countedBean = viewModel.memoryBean;
                if (countedBean != null)
                {
                    countedBean.setPraisedCount(String.valueOf(bean.getCount()));
                }
            }
            return;
        }
        default:
        {
            // Every accept action not listed above expects a PaperMemoryListViewModel2. As in case
            // 3, a null payload or list becomes empty and nothing happens. Here, however, the page
            // counter advances before the merged list is emitted.
            PaperMemoryListViewModel2 viewModel = (PaperMemoryListViewModel2) target;
            AppApiContentBean bean = (AppApiContentBean) obj;
            AppApiListBean data = (AppApiListBean) bean.getData();
            if (data != null)
            {
                list = data.getList();
                result = list;
            }
            if (result == null)
            {
                list = new ArrayList<>();
                result = list;
            }
            if (list.size() > 0)
            {
                // For example, curPage 2 and a page of 8 items moves curPage to 3, then emits the
                // held items followed by those 8.
                viewModel.setCurPage(viewModel.getCurPage() + 1);
                Object current = viewModel.paperMemories.getValue();
                ArrayList merged = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list);
                viewModel.paperMemories.onNext(merged);
            }
            return;
        }
        }
    }

    /**
     * Function entry point that maps an order-status response to the next Observable in a chain.
     * Action 23 targets PurchaseViewModel and every other action targets VipViewModel, and both
     * branches run the same steps.
     */
    @Override
    public Object apply(Object obj)
    {
        boolean paid = false;
        String orderCode = "";
        switch (action)
        {
        case 23:
        {
            PurchaseViewModel viewModel = (PurchaseViewModel) target;
            AppApiContentBean bean = (AppApiContentBean) obj;
            VipOrderBean data = (VipOrderBean) bean.getData();
            // paid becomes true only when data is present and its order status is exactly 2. A
            // null payload or null status counts as not paid.
            if (data != null)
            {
                Integer orderStatus = data.getOrderStatus();
                if (orderStatus != null && orderStatus.intValue() == 2)
                {
                    paid = true;
                }
            }
            io.reactivex.rxjava3.core.Observable observable;
            if (paid)
            {
                // submitOrder runs for its side effect and Observable.empty() is returned, so the
                // downstream chain completes without emitting.
                viewModel.submitOrder();
                observable = io.reactivex.rxjava3.core.Observable.empty();
            } else
            {
                // When not paid, the order code defaults to "" if the payload or its code is null,
                // is stored on the view model, and is sent with the selected pay type's value in a
                // unified-order request.
                VipOrderBean orderData = (VipOrderBean) bean.getData();
                if (orderData != null)
                {
                    String code = orderData.getOrderCode();
                    if (code != null)
                    {
                        orderCode = code;
                    }
                }
                viewModel.setOrderCode(orderCode);
                int payType = viewModel.payType.getValue().getValue();
                observable = MessageBuilder.unpack(RetrofitClient.api.getUnifiedOrder(orderCode, payType),
                        "RetrofitClient.api.reque\u2026edulersUnPackTransform())");
            }
            return observable;
        }
        default:
        {
            // Same steps as the action 23 branch, applied to VipViewModel.
            VipViewModel viewModel = (VipViewModel) target;
            AppApiContentBean bean = (AppApiContentBean) obj;
            VipOrderBean data = (VipOrderBean) bean.getData();
            if (data != null)
            {
                Integer orderStatus = data.getOrderStatus();
                if (orderStatus != null && orderStatus.intValue() == 2)
                {
                    paid = true;
                }
            }
            io.reactivex.rxjava3.core.Observable observable;
            if (paid)
            {
                viewModel.submitOrder();
                observable = io.reactivex.rxjava3.core.Observable.empty();
            } else
            {
                VipOrderBean orderData = (VipOrderBean) bean.getData();
                if (orderData != null)
                {
                    String code = orderData.getOrderCode();
                    if (code != null)
                    {
                        orderCode = code;
                    }
                }
                viewModel.setOrderCode(orderCode);
                int payType = viewModel.payType.getValue().getValue();
                observable = MessageBuilder.unpack(RetrofitClient.api.getUnifiedOrder(orderCode, payType),
                        "RetrofitClient.api.reque\u2026edulersUnPackTransform())");
            }
            return observable;
        }
        }
    }

    /**
     * scrollY is the new vertical scroll offset, compared against the activity's scrollThreshold.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedscrollview, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // Ignores action, so the target must be a MyVipActivity. needsRefresh records which style
        // is applied, so the styling runs once per crossing of scrollThreshold rather than on
        // every scroll event. For example, with threshold 200, scrolling 150 to 210 to 260
        // restyles once at 210, and scrolling back to 190 restores once.
        MyVipActivity activity = (MyVipActivity) target;
        if (scrollY >= activity.scrollThreshold)
        {
            if (!activity.needsRefresh)
            {
                // At or past the threshold, the bar gets its default background and return image
                // and a fixed title. The status bar and the record label then get colors parsed
                // from fixed hex strings.
                activity.needsRefresh = true;
                ((ActivityMyVipBinding) activity.getBinding()).baseNavigationView.setDefaultBackground();
                ((ActivityMyVipBinding) activity.getBinding()).baseNavigationView.setDefaultReturnImage();
                ((ActivityMyVipBinding) activity.getBinding()).baseNavigationView.setTitle("\u6211\u7684\u4f1a\u5458");
                com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, Color.parseColor("#ffffff"));
                ((ActivityMyVipBinding) activity.getBinding()).openVipRecordNavTextView.setTextColor(Color.parseColor("#ff8e95a3"));
            }
        } else if (activity.needsRefresh)
        {
            // Below the threshold the reverse is applied: a fixed return image resource,
            // background color 0 (transparent), an empty title and status bar color 0.
            activity.needsRefresh = false;
            ((ActivityMyVipBinding) activity.getBinding()).baseNavigationView.setReturnImage(0x7f08023b);
            ((ActivityMyVipBinding) activity.getBinding()).baseNavigationView.setBackgroundColor(0);
            ((ActivityMyVipBinding) activity.getBinding()).baseNavigationView.setTitle("");
            com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, 0);
            ((ActivityMyVipBinding) activity.getBinding()).openVipRecordNavTextView.setTextColor(Color.parseColor("#AF9878"));
        }
    }

    /**
     * Each branch requests the page after the view model's current one. None of them changes the
     * stored page itself. The doFinally step and the success consumer are other dispatcher classes
     * selected by their own action numbers, and every disposable is added to the view model's
     * compositeDisposable.
     */
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout)
    {
        switch (action)
        {
        case 9:
        {
            ConvertCardListFragment fragment = (ConvertCardListFragment) target;
            VipCardListViewModel viewModel = fragment.getViewModel();
            // The state value is sent as status. For example, state 1 with curPage 2 requests
            // curPage 3 with status 1.
            int status = viewModel.getState().getValue();
            int page = viewModel.getCurPage() + 1;
            ApiService api = RetrofitClient.api;
            kotlin.Pair[] params = new kotlin.Pair[2];
            Integer curPage = page;
            params[0] = new kotlin.Pair<>("curPage", curPage);
            Integer statusValue = status;
            params[1] = new kotlin.Pair<>("status", statusValue);
            // doFinally uses ActionDispatcher(viewModel, 11), whose run emits loadFinish on the
            // VipCardListViewModel. RxJava runs doFinally on success, on error and on dispose, so
            // loadFinish fires in each case.
            io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribeWithErrors(false, 1,
                    MessageBuilder.unpack(api.getMyVipCards(kotlin.collections.MapsKt.mapOf(params)),
                    "RetrofitClient.api.getMy\u2026edulersUnPackTransform())").doFinally(new ActionDispatcher(viewModel, 11)),
                    new ActionConsumer(viewModel, 20), "AppApiWork.getMyVIPCards\u2026  }, ExceptionConsumer())");
            viewModel.compositeDisposable.add(disposable);
            return;
        }
        case 13:
        {
            MyDynamicActivity activity = (MyDynamicActivity) target;
            community.dynamic.UserMainDynamicViewModel viewModel = activity.getViewModel();
            // The value of chooseType is passed as the first argument of myDynamicList.
            int type = viewModel.getChooseType().getValue();
            // currentPage is read as a field here, where other branches call getCurPage. Only
            // curPage goes into the query map, while the type is passed separately.
            int page = viewModel.currentPage + 1;
            ApiService api = RetrofitClient.api;
            Integer curPage = page;
            io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.unpack(api.getMyMixContentPage(type, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("curPage", curPage))),
                    "RetrofitClient.api.myDyn\u2026edulersUnPackTransform())").doFinally(new CallbackDispatcher(viewModel, 10))
                    .subscribe(new DispatchConsumer(viewModel, 12), new ExceptionConsumer(false, 1));
            viewModel.compositeDisposable.add(disposable);
            return;
        }
        case 14:
        {
            MyNoteSearchActivity activity = (MyNoteSearchActivity) target;
            PracticeNoteListState viewModel = activity.getViewModel();
            String query = viewModel.getQuery();
            // The view model's query is sent as noteContent, with a fixed limit of 10 per page.
            int page = viewModel.page + 1;
            ApiService api = RetrofitClient.api;
            kotlin.Pair[] params = new kotlin.Pair[3];
            params[0] = new kotlin.Pair<>("noteContent", query);
            Integer curPage = page;
            params[1] = new kotlin.Pair<>("curPage", curPage);
            Integer limit = 10;
            params[2] = new kotlin.Pair<>("limit", limit);
            io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribeWithErrors(false, 1,
                    MessageBuilder.unpack(api.searchNotebook(kotlin.collections.MapsKt.mapOf(params)),
                    "RetrofitClient.api.myNot\u2026edulersUnPackTransform())").doFinally(new SwitchedCallback(viewModel, 9)),
                    new ResultDispatcher(viewModel, 17), "AppApiWork.myNoteSearch(\u2026  }, ExceptionConsumer())");
            viewModel.compositeDisposable.add(disposable);
            return;
        }
        case 16:
        {
            MyOrderPayedFragment fragment = (MyOrderPayedFragment) target;
            OrderPayedListViewModel viewModel = fragment.getVm();
            Objects.requireNonNull(viewModel);
            // requireNonNull fails before any request if the fragment has no view model. The query
            // always uses the payed order status value, 5 orders per page.
            int payStatus = OrderType.payed.getValue();
            int page = viewModel.getCurPage() + 1;
            ApiService api = RetrofitClient.api;
            kotlin.Pair[] params = new kotlin.Pair[3];
            Integer payStatusValue = payStatus;
            params[0] = new kotlin.Pair<>("orderPayStatus", payStatusValue);
            Integer curPage = page;
            params[1] = new kotlin.Pair<>("curPage", curPage);
            Integer limit = 5;
            params[2] = new kotlin.Pair<>("limit", limit);
            io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.unpack(api.getAppOrderPage(kotlin.collections.MapsKt.mapOf(params)),
                    "RetrofitClient.api.order\u2026edulersUnPackTransform())").doFinally(new CallbackDispatcher(viewModel, 13))
                    .subscribe(new DispatchConsumer(viewModel, 23), new ExceptionConsumer(false, 1));
            viewModel.compositeDisposable.add(disposable);
            return;
        }
        case 18:
        {
            MyPlanActivity activity = (MyPlanActivity) target;
            PlanListViewModel viewModel = activity.getViewModel();
            int page = viewModel.currentPage + 1;
            ApiService api = RetrofitClient.api;
            kotlin.Pair[] params = new kotlin.Pair[2];
            // userId is sent as an explicit null entry in the map rather than left out. This
            // branch subscribes through subscribeAndCheck, where the card and note branches use
            // subscribeWithErrors.
            params[0] = new kotlin.Pair<>("userId", null);
            Integer curPage = page;
            params[1] = new kotlin.Pair<>("curPage", curPage);
            io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribeAndCheck(false, 1,
                    MessageBuilder.unpack(api.getPlanList(kotlin.collections.MapsKt.mapOf(params)),
                    "RetrofitClient.api.planL\u2026edulersUnPackTransform())").doFinally(new CallbackDispatcher2(viewModel, 27)),
                    new UiUpdateConsumer(viewModel, 19), "AppApiWork.planList(page\u2026  }, ExceptionConsumer())");
            viewModel.compositeDisposable.add(disposable);
            return;
        }
        case 20:
        {
            DallaRexReportFragment fragment = (DallaRexReportFragment) target;
            ReportListViewModel viewModel = fragment.getViewModel();
            int page = viewModel.getCurPage() + 1;
            ApiService api = RetrofitClient.api;
            kotlin.Pair[] params = new kotlin.Pair[2];
            // Uses a fixed businessType of 2. The doFinally and success handlers come from
            // app.callback2 and app.me.relation, not from the same-named classes imported at the
            // top.
            Integer businessType = 2;
            params[0] = new kotlin.Pair<>("businessType", businessType);
            Integer curPage = page;
            params[1] = new kotlin.Pair<>("curPage", curPage);
            io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.unpack(api.getElriNoPage(kotlin.collections.MapsKt.mapOf(params)),
                    "RetrofitClient.api.myRep\u2026edulersUnPackTransform())").doFinally(new app.callback2.CallbackDispatcher(viewModel, 19))
                    .subscribe(new app.me.relation.UiUpdateConsumer(viewModel, 29), new ExceptionConsumer(false, 1));
            viewModel.compositeDisposable.add(disposable);
            return;
        }
        default:
        {
            // Any other load-more action expects a UserMainDynamicFragment. The dynamicChooseType
            // value goes in as the type, with curPage and userId in the map. The success consumer
            // is app.callback2.CallbackDispatcher, not the imported CallbackDispatcher used for
            // doFinally.
            UserMainDynamicFragment fragment = (UserMainDynamicFragment) target;
            UserMainDynamicViewModel viewModel = fragment.getViewModel();
            int type = viewModel.dynamicChooseType.getValue();
            int page = viewModel.getPage() + 1;
            String userId = viewModel.getUserId();
            ApiService api = RetrofitClient.api;
            kotlin.Pair[] params = new kotlin.Pair[2];
            Integer curPage = page;
            params[0] = new kotlin.Pair<>("curPage", curPage);
            params[1] = new kotlin.Pair<>("userId", userId);
            io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.unpack(api.getUserHomePageMixContent(type, kotlin.collections.MapsKt.mapOf(params)),
                    "RetrofitClient.api.userH\u2026edulersUnPackTransform())").doFinally(new CallbackDispatcher(viewModel, 21))
                    .subscribe(new app.callback2.CallbackDispatcher(viewModel, 12), new ExceptionConsumer(false, 1));
            viewModel.compositeDisposable.add(disposable);
            return;
        }
        }
    }

    /**
     * Each case calls one load method on the target's view model, and the layout argument is not
     * used. Actions 0, 1, 4, 5, 6, 10 and 21 have their own cases; any other action treats the
     * target as a TeacherAppraiseFragment.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout)
    {
        switch (action)
        {
        case 0:
        {
            ((AllPayedLessonActivity) target).getVm().loadAllPayedLessons();
            return;
        }
        case 1:
        {
            PayedLessonDetailActivity activity = (PayedLessonDetailActivity) target;
            activity.getViewModel().loadDetail();
            return;
        }
        case 4:
        {
            ((MessageCenterLessonActivity) target).getVm().loadMessages();
            return;
        }
        case 5:
        {
            ((MessageCenterSystemActivity) target).getViewModel().loadMessages();
            return;
        }
        case 6:
        {
            ((MessageCenterZanActivity) target).getViewModel().loadMessages();
            return;
        }
        case 10:
        {
            ((CouponListFragment) target).getViewModel().loadCoupons();
            return;
        }
        case 21:
        {
            ((ElriNoReportFragment) target).getViewModel().refresh();
            return;
        }
        default:
        {
            ((TeacherAppraiseFragment) target).getVm().loadTeacherMail();
            return;
        }
        }
    }

    /**
     * Action callback, used for example as a doFinally step. Most cases emit Unit on the target's
     * loadFinish subject. Action 3 instead emits FALSE on showLoading, actions 7 and 8 run the
     * same body, and any unlisted action casts to UserPracticeListViewModel.
     */
    @Override
    public void run()
    {
        switch (action)
        {
        case 2:
        {
            ((BaseViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 3:
        {
            AccountLoginViewModel viewModel = (AccountLoginViewModel) target;
            viewModel.showLoading.onNext(Boolean.FALSE);
            return;
        }
        case 7:
        {
            ((ServiceMessageViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 8:
        {
            ((ServiceMessageViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 11:
        {
            ((VipCardListViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 12:
        {
            ((CouponListViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 15:
        {
            ((PracticeNoteListViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 17:
        {
            ((OrderCancelListViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 19:
        {
            ((PlanListViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 27:
        {
            ((TeacherMailListViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        case 28:
        {
            ((TeacherDynamicViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        default:
        {
            ((UserPracticeListViewModel) target).loadFinish.onNext(kotlin.Unit.INSTANCE);
            return;
        }
        }
    }
}
