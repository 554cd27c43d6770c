/*
 * Routes many unrelated RxJava, refresh-layout, camera-future and scroll callbacks through one
 * class. Each instance pairs a target object with an action number, and the interface method that
 * fires switches on that number to decide how to cast target and what to do. accept takes stream
 * values: it pushes API pages into view-model subjects, copies counts onto beans, toggles view
 * visibility, refreshes adapters and loads images. run emits error or refresh signals, onRefresh
 * and onLoadMore start reloads or next-page requests, and attachCompleter stores a future
 * completer. The same number means different work in different methods, so the number must match
 * the method the caller will invoke.
 */
package app.callback4;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityCheckAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityCheckWriteAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoDetailBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoWriteDetailBinding;
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryBinding;
import com.pelneto.yasibro.databinding.ActivitySynoLorDetailBinding;
import com.pelneto.yasibro.databinding.ActivitySynoLorSubmitBinding;
import com.pelneto.yasibro.databinding.ZalbeLioHasReplyAlertViewBinding;
import com.pelneto.yasibro.databinding.FragmentCheckAnswerSeeOtherMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentChooseExamDateBinding;
import com.pelneto.yasibro.databinding.FragmentDradeZoDetailCommentBinding;
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaPart23Binding;
import com.pelneto.yasibro.databinding.PaperMemoryUserItemCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioCommentActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicBean;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerWriteActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoWriteDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels.CheckAnswerViewState;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.AppAssistantVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailNativePageDataBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.exam_circle.square.views.ZalbeLioHasReplyAlertView;
import com.pelneto.yasibro.modules.home.lorlevan.controllers.MyWishActivity;
import com.pelneto.yasibro.modules.home.lorlevan.controllers.LorleVanActivity;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.zalrerex.sdk.event.AutoScrollListener;

import app.dispatch2.CallbackDispatcher;
import app.callbacks.Router;
import app.callbacks.SwitchCallback;
import app.comment.dialog.CommentListDialog;
import app.comment.viewmodel.CommentDetailViewModel;
import app.comment.viewmodel.CommentListViewModel;
import app.comment.viewmodel.CommentPublishViewModel;
import app.util.CommonUtils;
import app.consumers.SwitchConsumer;
import app.callbacks2.ConsumerDispatcher;
import app.dispatch3.PaperMemoryUserItemCell;
import app.galnovel.listeners.PaperMemoryFragment;
import app.examdate.ExamDateFragment;
import app.examdate.PublishVelviViaPart23Fragment;
import app.subscribers.FishQuestionAnswerListViewModel;
import app.subscribers.FishQuestionInfoViewModel;
import app.subscribers.FishQuestionListViewModel;
import lesson.live.callbacks.LessonLifeRoomConsumer;
import account.AppNotificationManager;
import account.UmengAnalytics;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.callback6.ExamCalendarViewModel;
import app.callback6.RallaRiaState;
import app.callback6.RallaRiaTopicViewModel;
import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import app.live.consumers.ScrollOrTabTask;
import app.sydeno.ui.DradeZoDetailCommentFragment;
import app.sydeno.ui.SeeOtherMemoryFragment;
import app.handler.CheckAnswerMemoryCommentViewModel;
import app.handler.DradeZoCommentViewModel;
import app.handler.WrittenMemoryCheckViewModel;
import home.search.viewmodel.SearchTweetListViewModel;
import home.search.viewmodel.SearchUserListViewModel;
import home.search.view.SearchUserFragment;
import app.rx.actions.SearchViewModel;
import app.rx.actions.SynoLorDetailViewModel;
import app.rx.actions.SynoLorListViewModel;
import app.square.detail.ListResultConsumer;
import app.square.detail.SquareCommentViewModel;
import app.square.detail.SquareDetailViewModel;
import app.square.detail.SquareDetailViewModel2;
import app.square.detail.SquareDetailViewModel3;
import app.square.detail.SquareViewModel;
import app.detail.tweet.SquareFragment;
import wechat.WXManager;
import app.wish.LorleVanViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheetDialogFragment;
import ui.base.BaseCell;
import ui.base.BaseFragment;
import ui.base.BaseView;
import ui.base.BaseViewModel;

import unnamed.MessageBuilder;
import app.api.AppApiWork;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

// Shared callback holder; the action value selects which callback body runs.
public final class CallbackDispatcher2 implements io.reactivex.rxjava3.functions.Consumer, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, androidx.arch.core.util.Function, com.scwang.smart.refresh.layout.listener.OnRefreshListener, io.reactivex.rxjava3.functions.Action,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, AutoScrollListener {

    /**
     * Selects the branch inside whichever callback method runs, and its meaning depends on that
     * method. For example, 9 in accept updates a CheckAnswerWriteActivity, while 9 in onLoadMore
     * pages a ZalbeLioDetailActivity. An unlisted number falls to that method's default branch.
     */
    public final int action;
    /**
     * The object each branch casts and acts on. Its required type is set by the pair of method and
     * action, and it may be a view model, activity, fragment, view, bean or AtomicReference. Cases
     * 22 and 28 of accept are the only branches that check it for null.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched target or action shows up only
     * when the callback fires, as a ClassCastException from the cast in the chosen branch.
     */
    public CallbackDispatcher2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Each case casts target and value to the types that action expects. Any action not listed,
     * including numbers above 28, falls into the default case and treats target as a
     * ZalbeLioHasReplyAlertView. A target that does not match its action fails here with a
     * ClassCastException.
     */
    @Override
    public void accept(Object value) {
        switch (this.action) {
            case 0: {
                // The page is reset to 1 before the items are emitted, so this result is treated
                // as a fresh first page that replaces the list rather than appending to it.
                practice.MemoViewModel viewModel = (practice.MemoViewModel) this.target;
                AppApiContentBean bean = (AppApiContentBean) value;
                viewModel.setPage(1);
                AppApiListBean data = (AppApiListBean) bean.getData();
                Object list = null;
                if (data != null) {
                    list = data.getList();
                }
                // A response with null data or a null list becomes an empty ArrayList. Observers
                // of items therefore get an empty list, which clears the display, instead of null.
                Object items = list == null ? new ArrayList<>() : list;
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.getItems()).onNext(items);
                return;
            }
            case 1: {
                // The value is the image URL for this cell's picture.
                BaseCell cell = (PaperMemoryUserItemCell) this.target;
                String url = (String) value;
                // The image is hidden (GONE) when kotlin.text.StringsKt.isBlank(url) holds and shown otherwise. The
                // Glide load below runs in both cases.
                if (kotlin.text.StringsKt.isBlank(url)) {
                    ((PaperMemoryUserItemCellBinding) cell.getBinding()).picImageView.setVisibility(8);
                } else {
                    ((PaperMemoryUserItemCellBinding) cell.getBinding()).picImageView.setVisibility(0);
                }
                ImageView picImageView = ((PaperMemoryUserItemCellBinding) cell.getBinding()).picImageView;
                try {
                    // The 16dp radius is converted to pixels for the current screen. CenterCrop is
                    // applied first, so the corners are rounded on the cropped image. Any
                    // exception thrown while the load is being set up is caught and ignored,
                    // leaving the view as it was.
                    com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(url)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0F)))).into(picImageView);
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                // The value is the chosen ExamType. Only ExamType.common sets the tag row
                // INVISIBLE (4), which keeps its space in the layout. Any other type, including
                // null, shows it.
                BaseBottomSheetDialogFragment fragment = (ExamDateFragment) this.target;
                ExamType type = (ExamType) value;
                if (type == ExamType.common) {
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    // Throws NullPointerException if the fragment's binding is already null, for
                    // example once its view is gone. The visibility change therefore needs a live
                    // view.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((FragmentChooseExamDateBinding) binding).tagLinearLayout.setVisibility(4);
                } else {
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    ((FragmentChooseExamDateBinding) binding).tagLinearLayout.setVisibility(0);
                }
                return;
            }
            case 3: {
                // The emitted value is ignored; the event only triggers a full adapter refresh.
                BaseFragment fragment = (PublishVelviViaPart23Fragment) this.target;
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // If no adapter has been set on the RecyclerView yet, nothing happens.
                RecyclerView.Adapter adapter = ((FragmentPublishVelviViaPart23Binding) binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 4: {
                BaseViewModel viewModel = (ExamCalendarViewModel) this.target;
                // Ignores the value and signals observers of refreshEvents with TRUE.
                viewModel.refreshEvents.onNext(Boolean.TRUE);
                return;
            }
            case 5: {
                RallaRiaTopicViewModel viewModel = (RallaRiaTopicViewModel) this.target;
                // Re-emits the current topics list unchanged so observers redraw with the same
                // data. This needs topics to already hold a value, because RxJava 3 subjects
                // reject null items.
                ArrayList<RallaRiaTopicBean> topics = viewModel.topics.getValue();
                viewModel.topics.onNext(topics);
                return;
            }
            case 6: {
                // Same signal as case 4, but for a RallaRiaState target.
                BaseViewModel viewModel = (RallaRiaState) this.target;
                viewModel.refreshEvents.onNext(Boolean.TRUE);
                return;
            }
            case 7: {
                // Ignores the value and redraws the search-word list from its adapter's current
                // data.
                BaseActivity activity = (CheckAnswerActivity) this.target;
                RecyclerView.Adapter adapter = ((ActivityCheckAnswerBinding) activity.getBinding2()).searchWordsRecyclerView
                        .getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 8: {
                // Ignores the value and redraws the fragment's list. The binding check works as in
                // case 2.
                BaseBottomSheetDialogFragment fragment = (SeeOtherMemoryFragment) this.target;
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter = ((FragmentCheckAnswerSeeOtherMemoryBinding) binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 9: {
                // The value is a CheckAnswerViewState that picks one of five fixed layouts for the
                // bottom bar, the two lists and the hint block.
                CheckAnswerWriteActivity activity = (CheckAnswerWriteActivity) this.target;
                CheckAnswerViewState state = (CheckAnswerViewState) value;
                // stateIndex is the ordinal plus one, so the first constant maps to 1 and the
                // fifth to 5. A null state maps to -1 and matches no case, leaving every view as
                // it was. An ordinal above 4 does the same.
                int stateIndex;
                if (state == null) {
                    stateIndex = -1;
                } else {
                    stateIndex = (state.ordinal() + 1);
                }

                switch (stateIndex) {
                    case 1:
                        // Ordinal 0 hides all four areas with INVISIBLE, so they keep their layout
                        // space.
                        activity.getBinding2().bottomConstraintLayout.setVisibility(4);
                        activity.getBinding2().searchWordsRecyclerView.setVisibility(4);
                        activity.getBinding2().dradeZoRecyclerView.setVisibility(4);
                        activity.getBinding2().hintLinearLayout.setVisibility(4);
                        break;
                    case 2:
                        // Ordinal 1 shows the bottom bar and the second list. The search-word list
                        // is removed from layout with GONE (8), and the hint stays hidden.
                        activity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        activity.getBinding2().searchWordsRecyclerView.setVisibility(8);
                        activity.getBinding2().dradeZoRecyclerView.setVisibility(0);
                        activity.getBinding2().hintLinearLayout.setVisibility(4);
                        break;
                    case 3:
                        // Ordinal 2 shows the search words together with a hint that no matching
                        // topic was found, and makes the write-or-see link visible.
                        activity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        activity.getBinding2().searchWordsRecyclerView.setVisibility(0);
                        activity.getBinding2().dradeZoRecyclerView.setVisibility(4);
                        activity.getBinding2().hintLinearLayout.setVisibility(0);
                        activity.getBinding2().hintImageView.setImageResource(R.drawable.ic_hint_0154);
                        activity.getBinding2().hintTextView.setText("未找到题目，你可能考到了新题～");
                        activity.getBinding2().hintWriteOrSeeTextView.setVisibility(0);
                        break;
                    case 4:
                        // Ordinal 3 shows the search words and a hint carrying the view model's
                        // reviewedCount, and hides the write-or-see link.
                        activity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        activity.getBinding2().searchWordsRecyclerView.setVisibility(0);
                        activity.getBinding2().dradeZoRecyclerView.setVisibility(4);
                        activity.getBinding2().hintLinearLayout.setVisibility(0);
                        activity.getBinding2().hintImageView.setImageResource(R.drawable.ic_hint_0153);
                        // The hint is built as three pieces in order: fixed text, then the
                        // reviewedCount number, then fixed text with a line break. With
                        // reviewedCount 12, the count "12" sits between the two pieces. Only the
                        // count segment gets the com.blankj.utilcode.util.ColorUtils.getColor(...) value assigned to c.
                        com.blankj.utilcode.util.SpanUtils spanBuilder = new com.blankj.utilcode.util.SpanUtils();
                        spanBuilder.append("搜到");
                        spanBuilder.append(String.valueOf(activity.getViewModel().reviewedCount));
                        spanBuilder.setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.record_state_accent));
                        spanBuilder.append("篇作文题\n请继续添加关键词以缩小范围");
                        SpannableStringBuilder builder = spanBuilder.create();
                        activity.getBinding2().hintTextView.setText(builder);
                        activity.getBinding2().hintWriteOrSeeTextView.setVisibility(4);
                        break;
                    case 5:
                        // Ordinal 4 shows the bottom bar and both lists and hides the hint.
                        activity.getBinding2().bottomConstraintLayout.setVisibility(0);
                        activity.getBinding2().searchWordsRecyclerView.setVisibility(0);
                        activity.getBinding2().dradeZoRecyclerView.setVisibility(0);
                        activity.getBinding2().hintLinearLayout.setVisibility(4);
                        break;
                }

                return;
            }
            case 10: {
                // The value is the comment count. A count of 0 leaves the label blank instead of
                // showing "0"; any other count is written out, so 5 shows "5".
                BaseActivity activity = (DradeZoDetailActivity) this.target;
                Integer count = (Integer) value;
                if (count != null && count == 0) {
                    ((ActivityDradeZoDetailBinding) activity.getBinding2()).commentTextView.setText("");
                } else {
                    ((ActivityDradeZoDetailBinding) activity.getBinding2()).commentTextView.setText(String.valueOf(count));
                }
                return;
            }
            case 11: {
                // Writes the count after a fixed prefix, so a count of 3 shows "评论·3". The binding
                // must be non-null, as in case 2.
                BaseBottomSheetDialogFragment fragment = (DradeZoDetailCommentFragment) this.target;
                Integer count = (Integer) value;
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                ((FragmentDradeZoDetailCommentBinding) binding).numberTextView.setText("评论·" + count);
                return;
            }
            case 12: {
                // Ignores the value and redraws the whole list.
                BaseActivity activity = (DradeZoWriteDetailActivity) this.target;
                RecyclerView.Adapter adapter = ((ActivityDradeZoWriteDetailBinding) activity.getBinding2()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 13: {
                // Shows the session text from the value exactly as given.
                BaseActivity activity = (SydeNoMemoryActivity) this.target;
                String session = (String) value;
                ((ActivitySydeNoMemoryBinding) activity.getBinding2()).paperExamSessionTextView.setText(session);
                return;
            }
            case 14: {
                // The value is an API response whose data is cast to String and kept for later
                // use. Null data stores null; data of any other type throws ClassCastException.
                WrittenMemoryCheckViewModel viewModel = (WrittenMemoryCheckViewModel) this.target;
                AppApiContentBean bean = (AppApiContentBean) value;
                viewModel.examDateText = (String) bean.getData();
                return;
            }
            case 15: {
                // Turns a comment page into two emissions. The total comes from the response, or 0
                // when the data or total is missing, and null data or a null list becomes an empty
                // list. commentCount is emitted before comments, so an observer reacting to the
                // new list can already read the new count.
                CheckAnswerMemoryCommentViewModel viewModel = (CheckAnswerMemoryCommentViewModel) this.target;
                AppApiContentBean bean = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) bean.getData();
                Object list = null;
                if (data != null) {
                    list = data.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> commentCount = viewModel.commentCount;
                int total = 0;
                // Reads the same data object a second time, cast again, to get the total.
                AppApiListBean totalData = (AppApiListBean) bean.getData();
                if (totalData != null) {
                    Integer totalValue = totalData.getTotal();
                    if (totalValue != null) {
                        total = totalValue;
                    }
                }
                commentCount.onNext(total);
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.comments).onNext(list);
                return;
            }
            case 16: {
                // Same handling as case 15, applied to a DradeZoCommentViewModel. The response
                // total drives commentCount, and the list, or an empty one, replaces comments.
                DradeZoCommentViewModel viewModel = (DradeZoCommentViewModel) this.target;
                AppApiContentBean bean = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) bean.getData();
                Object list = null;
                if (data != null) {
                    list = data.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> commentCount = viewModel.commentCount;
                int total = 0;
                AppApiListBean totalData = (AppApiListBean) bean.getData();
                if (totalData != null) {
                    Integer totalValue = totalData.getTotal();
                    if (totalValue != null) {
                        total = totalValue;
                    }
                }
                commentCount.onNext(total);
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.comments).onNext(list);
                return;
            }
            case 17: {
                // Ignores target. The value is a permission result, and unboxing a null Boolean
                // would throw NullPointerException. When permission is granted, the gallery opens
                // on the top activity for images only, with at most one pick, Glide loading and
                // compression, and AppUtils receives the result. Otherwise a short toast asks the
                // user to allow storage and camera access.
                Boolean granted = (Boolean) value;
                if (granted) {
                    PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(1)
                            .setCompressEngine(new ImageCompressEngine()).forResult(new app.common.AppUtils());
                } else {
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                }
                return;
            }
            case 18: {
                // Ignores the value and ends both the refresh and the load-more indicators,
                // whichever one is running.
                BaseActivity activity = (SynoLorDetailActivity) this.target;
                ((ActivitySynoLorDetailBinding) activity.getBinding2()).smartRefreshLayout.finishRefresh();
                ((ActivitySynoLorDetailBinding) activity.getBinding2()).smartRefreshLayout.finishLoadMore();
                return;
            }
            case 19: {
                // Shows the topic text from the value as given.
                BaseActivity activity = (SynoLorSubmitActivity) this.target;
                String topic = (String) value;
                ((ActivitySynoLorSubmitBinding) activity.getBinding2()).topicTextView.setText(topic);
                return;
            }
            case 20: {
                // Same reset-and-replace handling as case 0: page goes back to 1 and the list, or
                // an empty one, replaces topics.
                SynoLorListViewModel viewModel = (SynoLorListViewModel) this.target;
                AppApiContentBean bean = (AppApiContentBean) value;
                viewModel.page = 1;
                AppApiListBean data = (AppApiListBean) bean.getData();
                Object list = null;
                if (data != null) {
                    list = data.getList();
                }
                Object topics = list == null ? new ArrayList<>() : list;
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) viewModel.topics).onNext(topics);
                return;
            }
            case 21: {
                // Copies the praise state and praise count from a non-null ZanBean onto the view
                // model's topic. The topic is read separately for each field, and if it is null no
                // field changes.
                SynoLorDetailViewModel viewModel = (SynoLorDetailViewModel) this.target;
                ZanBean bean = (ZanBean) value;
                if (!bean.isNull()) {
                    SynoLorBean topic = viewModel.getTopic();
                    if (topic != null) {
                        topic.setIfHasPraise(bean.isZan());
                    }
                    SynoLorBean praisedTopic = viewModel.getTopic();
                    if (praisedTopic != null) {
                        praisedTopic.setPraiseNumber(bean.getCount());
                    }
                }
                return;
            }
            case 22: {
                // Copies the share count onto the target topic only when the bean is non-null and
                // the target exists. A null target is allowed here and skips the update.
                SynoLorBean topic = (SynoLorBean) this.target;
                ShareBean bean = (ShareBean) value;
                if (!bean.isNull() && topic != null) {
                    topic.setShareNumber(bean.getCount());
                }
                return;
            }
            case 23: {
                // Ignores the value. It first signals the global clearCacheSubject and then this
                // view model's loadingEvents, both with Unit.
                BaseViewModel viewModel = (SearchViewModel) this.target;
                io.reactivex.rxjava3.subjects.PublishSubject<kotlin.Unit> clearCacheSubject = AppNotificationManager.clearCacheSubject;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                clearCacheSubject.onNext(unit);
                viewModel.loadingEvents.onNext(unit);
                return;
            }
            case 24: {
                // For a non-null CollectBean, writes the bean's count to collectCount and sets
                // collected to 1 or 0 from isCollect. For example, a collected bean with count 8
                // gives collectCount 8 and collected 1. A missing pageBean or detail skips every
                // write.
                SquareDetailViewModel viewModel = (SquareDetailViewModel) this.target;
                CollectBean bean = (CollectBean) value;
                if (!bean.isNull()) {
                    SquarePageBean pageBean = viewModel.pageBean;
                    InformationDetailVO detail;
                    if (pageBean == null) {
                        detail = null;
                    } else {
                        detail = pageBean.getInformationDetailVO();
                    }
                    if (detail != null) {
                        detail.setCollectCount(bean.getCount());
                    }
                    if (bean.isCollect()) {
                        SquarePageBean collectedPage = viewModel.pageBean;
                        InformationDetailVO collectedDetail = null;
                        if (collectedPage != null) {
                            collectedDetail = collectedPage.getInformationDetailVO();
                        }
                        if (collectedDetail != null) {
                            collectedDetail.setCollected(1);
                        }
                    } else {
                        SquarePageBean uncollectedPage = viewModel.pageBean;
                        InformationDetailVO uncollectedDetail = null;
                        if (uncollectedPage != null) {
                            uncollectedDetail = uncollectedPage.getInformationDetailVO();
                        }
                        if (uncollectedDetail != null) {
                            uncollectedDetail.setCollected(0);
                        }
                    }
                }
                return;
            }
            case 25: {
                // For a non-null ShareBean, writes its count to the detail's shareCount. Nothing
                // changes if the page bean or detail is missing.
                SquareDetailViewModel2 viewModel = (SquareDetailViewModel2) this.target;
                ShareBean bean = (ShareBean) value;
                if (!bean.isNull()) {
                    SquarePageBean pageBean = viewModel.squarePageBean;
                    InformationDetailVO detail = null;
                    if (pageBean != null) {
                        detail = pageBean.getInformationDetailVO();
                    }
                    if (detail != null) {
                        detail.setShareCount(bean.getCount());
                    }
                }
                return;
            }
            case 26: {
                // Appends the next page of comments to the view model's existing list.
                SquareCommentViewModel viewModel = (SquareCommentViewModel) this.target;
                AppApiContentBean bean = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) bean.getData();
                ArrayList list = null;
                if (data != null) {
                    list = data.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty page changes nothing: the comment list is not re-emitted and curPage
                // does not advance. A non-empty page is passed together with the current comments
                // through CollectionsKt.plus, and the result is emitted as the new list.
                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<CommentBean>> comments = viewModel.getComments();
                    Object current = comments.getValue();
                    // The new list holds the current comments first and the new page after them.
                    // For example, 20 existing and 10 new comments give 30. This needs comments to
                    // already hold a value.
                    comments.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
                    // curPage advances only after a non-empty page, for example from 2 to 3, so
                    // the next request asks for the following page. After an empty page a retry
                    // asks for the same page again.
                    viewModel.setCurPage(viewModel.getCurPage() + 1);
                }
                return;
            }
            case 27: {
                // Handles the detail page's bottom action: the response value chooses between
                // copying a WeChat ID and the other assistant routes.
                SquareDetailViewModel3 viewModel = (SquareDetailViewModel3) this.target;
                AppApiContentBean bean = (AppApiContentBean) value;
                // copyWeChat is true only when data equals the string "true". Null or any other
                // value selects the other routes.
                boolean copyWeChat = kotlin.jvm.internal.Intrinsics.areEqual(bean.getData(), "true");
                SquarePageBean pageBean = viewModel.getSquarePage();
                InformationDetailVO detail;
                if (pageBean == null) {
                    detail = null;
                } else {
                    detail = pageBean.getInformationDetailVO();
                }

                Integer bottomConfigType = detail == null ? null : detail.getBottomConfigType();
                // A bottomConfigType of exactly 0 selects the assistant branch, which also needs a
                // non-null AppAssistantVO. Anything else, including null, goes to the native-page
                // check further down.
                boolean assistantBottom = bottomConfigType != null && bottomConfigType == 0;

                if (assistantBottom && (detail == null ? null : detail.getAppAssistantVO()) != null) {
                    if (copyWeChat) {
                        // Copies assisWx, or an empty string when it is missing, and then reports
                        // the copy event with the detail's infoId.
                        String weChatId = "";
                        AppAssistantVO assistant = detail.getAppAssistantVO();
                        if (assistant != null) {
                            String assisWx = assistant.getAssisWx();
                            if (assisWx != null) {
                                weChatId = assisWx;
                            }
                        }
                        WXManager.INSTANCE.copyWeChatId(weChatId);
                        UmengAnalytics.reportDelayedEvent("视频详情页", String.valueOf(detail.getInfoId()), "复制加微信");
                    } else {
                        AppAssistantVO assistant = detail.getAppAssistantVO();
                        Integer addWxType = assistant == null ? null : assistant.getAddWxType();
                        // addWxType 0 opens the QR code. The launch and its analytics event both
                        // happen only when qrCodeUrl is non-null.
                        if (addWxType != null && addWxType == 0) {
                            AppAssistantVO qrAssistant = detail.getAppAssistantVO();
                            if (qrAssistant != null) {
                                String qrCodeUrl = qrAssistant.getQrCodeUrl();
                                if (qrCodeUrl != null) {
                                    WXManager.INSTANCE.launchQrCode(qrCodeUrl);
                                    UmengAnalytics.reportDelayedEvent("视频详情页", String.valueOf(detail.getInfoId()), "跳转小程序");
                                }
                            }
                        } else {
                            AppAssistantVO typeAssistant = detail.getAppAssistantVO();
                            Integer miniAppType = typeAssistant == null ? null : typeAssistant.getAddWxType();
                            // addWxType 1 opens the tips page with the signal, plus a title and
                            // text that may each be null. Any other addWxType does nothing.
                            if (miniAppType != null && miniAppType == 1) {
                                AppAssistantVO signalAssistant = detail.getAppAssistantVO();
                                if (signalAssistant != null) {
                                    String signal = signalAssistant.getSignal();
                                    if (signal != null) {
                                        WXManager manager = WXManager.INSTANCE;
                                        AppAssistantVO titleAssistant = detail.getAppAssistantVO();
                                        String title = titleAssistant == null ? null : titleAssistant.getMiniAppTitle();
                                        AppAssistantVO textAssistant = detail.getAppAssistantVO();
                                        String text = textAssistant == null ? null : textAssistant.getMiniAppText();
                                        manager.openTipsPage(signal, title, text);
                                        UmengAnalytics.reportDelayedEvent("视频详情页", String.valueOf(detail.getInfoId()), "跳转小程序");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // This branch does not read copyWeChat. Only bottomConfigType 1 with native
                    // page data and a non-null redirectPara triggers the jump; every other type
                    // does nothing.
                    Integer nativeConfigType = detail == null ? null : detail.getBottomConfigType();
                    boolean nativeBottom = nativeConfigType != null && nativeConfigType == 1;
                    if (nativeBottom && detail.getBottomNativePageData() != null) {
                        InformationDetailNativePageDataBean nativePageData = detail.getBottomNativePageData();
                        if (nativePageData != null) {
                            String redirectPara = nativePageData.getRedirectPara();
                            if (redirectPara != null) {
                                CommonUtils.jumpWithDefaults(CommonUtils.instance, redirectPara, false, false, 6);
                            }
                        }
                    }
                }

                return;
            }
            case 28: {
                // Same handling as case 22, applied to an InformationDetailVO. A null target skips
                // the update.
                InformationDetailVO detail = (InformationDetailVO) this.target;
                ShareBean bean = (ShareBean) value;
                if (!bean.isNull() && detail != null) {
                    detail.setShareCount(bean.getCount());
                }
                return;
            }
            default: {
                // Any action outside 0 to 28 arrives here. It loads the value as an avatar URL
                // with CenterCrop and 8dp corners, and ignores exceptions thrown during setup, as
                // in case 1.
                BaseView view = (ZalbeLioHasReplyAlertView) this.target;
                String url = (String) value;
                ImageView avatarImageView = ((ZalbeLioHasReplyAlertViewBinding) view.getBinding()).avatarImageView;
                try {
                    com.bumptech.glide.Glide.with(avatarImageView.getContext()).asDrawable().load(url)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0F)))).into(avatarImageView);
                } catch (Exception e) {
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Ignores both the input value and action. It passes PreviewView.StreamState.STREAMING to
        // the target's method a.
        androidx.camera.view.a_2 observer = (androidx.camera.view.a_2) this.target;
        observer.a(PreviewView.StreamState.STREAMING);
        // Returns null as the Function result, so whatever consumes this function gets no value
        // from it.
        return null;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // The completer must be stored so the future can be completed later. The returned string
        // only labels the future. Any action other than 0 takes the default branch, so the target
        // there must be an AtomicReference.
        switch (this.action) {
            case 0: {
                w.q_2 camera = (w.q_2) this.target;
                camera.d = completer;
                // The label includes the target's toString, so it varies with the target.
                return "WaitForRepeatingRequestStart[" + camera + "]";
            }
            default: {
                ((AtomicReference) this.target).set(completer);
                return "startRecording";
            }
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Each branch asks for the page after the view model's current one but does not change the
        // page counter itself. The request is added to the view model's compositeDisposable, so
        // clearing that container cancels it.
        switch (this.action) {
            case 9: {
                ZalbeLioDetailActivity activity = (ZalbeLioDetailActivity) this.target;
                FishQuestionAnswerListViewModel viewModel = activity.getViewModel();
                long questionId = viewModel.getQuestionId();
                // The next page is current plus one, so curPage 2 requests page 3. Requests use a
                // limit of 10.
                int nextPage = viewModel.getCurPage() + 1;
                ApiService api = RetrofitClient.appApi;
                kotlin.Pair[] params = new kotlin.Pair[3];
                params[0] = new kotlin.Pair<>("curPage", nextPage);
                params[1] = new kotlin.Pair<>("questionId", questionId);
                params[2] = new kotlin.Pair<>("limit", 10);
                // The doFinally action runs whether the request succeeds, fails or is disposed.
                // Results go to ConsumerDispatcher action 24.
                io.reactivex.rxjava3.disposables.Disposable disposable = Router.subscribeWithErrors(false, 1,
                        AppApiWork.unpack(api.getColumnQuestionPage(kotlin.collections.MapsKt.mapOf(params)),
                                "RetrofitClient.api.fishQ\u2026edulersUnPackTransform())").doFinally(new SwitchCallback(viewModel, 13)),
                        new ConsumerDispatcher(viewModel, 24), "AppApiWork.fishQuestionQ\u2026  }, ExceptionConsumer())");
                viewModel.compositeDisposable.add(disposable);
                return;
            }
            case 20: {
                SquareFragment fragment = (SquareFragment) this.target;
                SquareViewModel viewModel = fragment.getViewModel();
                // Requests page plus one with no limit parameter. doFinally runs SwitchCallback
                // action 23, ListResultConsumer action 1 receives the results, and errors go to
                // the ExceptionConsumer.
                int nextPage = viewModel.page + 1;
                io.reactivex.rxjava3.disposables.Disposable disposable = AppApiWork.unpack(RetrofitClient.appApi.getSquarePage(functional.MapBuilder.mapOf(new kotlin.Pair<>("curPage", nextPage))),
                        "RetrofitClient.api.squar\u2026edulersUnPackTransform())").doFinally(new SwitchCallback(viewModel, 23))
                        .subscribe(new ListResultConsumer(viewModel, 1), new ExceptionConsumer(false, 1));
                viewModel.compositeDisposable.add(disposable);
                return;
            }
            default: {
                LorleVanActivity activity = (LorleVanActivity) this.target;
                LorleVanViewModel viewModel = activity.getViewModel();
                // Any action other than 9 or 20 pages the wish square, 20 items per request, with
                // results going to SwitchConsumer action 10. This path has no doFinally step.
                int nextPage = viewModel.getCurPage() + 1;
                ApiService api = RetrofitClient.appApi;
                kotlin.Pair[] params = new kotlin.Pair[2];
                params[0] = new kotlin.Pair<>("curPage", nextPage);
                params[1] = new kotlin.Pair<>("limit", 20);
                io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribeWithErrors(false, 1,
                        AppApiWork.unpack(api.getWishSquare(kotlin.collections.MapsKt.mapOf(params)),
                                "RetrofitClient.api.wishS\u2026edulersUnPackTransform())"), new SwitchConsumer(viewModel, 10),
                        "AppApiWork.wishSquare(pa\u2026  }, ExceptionConsumer())");
                viewModel.compositeDisposable.add(disposable);
                return;
            }
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Ignores the refresh layout. Each branch calls a reload method on its target's view
        // model, and any action other than those listed treats the target as a MyWishActivity.
        switch (this.action) {
            case 3: {
                ((CommentListDialog) this.target).getViewModel().refresh();
                return;
            }
            case 7: {
                ((ZalbeLioActivity) this.target).getViewModel().loadQuestions();
                return;
            }
            case 8: {
                ((ZalbeLioCommentActivity) this.target).getViewModel().loadAnswerAndComments();
                return;
            }
            case 12: {
                ((PaperMemoryFragment) this.target).getViewModel().getData();
                return;
            }
            case 23: {
                ((SearchUserFragment) this.target).getViewModel().loadUsers();
                return;
            }
            default: {
                ((MyWishActivity) this.target).getViewModel().loadMyWishes();
                return;
            }
        }
    }

    @Override
    public void run() {
        // Most branches fire a one-off signal: Unit on errorEvents, or FALSE on refreshEvents.
        // Cases 13 to 15 cast only to BaseViewModel, so any view model works for them.
        switch (this.action) {
            case 4: {
                BaseViewModel viewModel = (CommentDetailViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 5: {
                BaseViewModel viewModel = (CommentPublishViewModel) this.target;
                viewModel.refreshEvents.onNext(Boolean.FALSE);
                return;
            }
            case 6: {
                BaseViewModel viewModel = (CommentListViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 10: {
                BaseViewModel viewModel = (FishQuestionListViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 11: {
                BaseViewModel viewModel = (FishQuestionInfoViewModel) this.target;
                viewModel.refreshEvents.onNext(Boolean.FALSE);
                return;
            }
            case 13: {
                ((BaseViewModel) this.target).errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 14: {
                ((BaseViewModel) this.target).errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 15: {
                ((BaseViewModel) this.target).errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 16: {
                BaseViewModel viewModel = (CheckAnswerMemoryCommentViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 17: {
                BaseViewModel viewModel = (DradeZoCommentViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 18: {
                BaseViewModel viewModel = (SynoLorListViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 19: {
                BaseViewModel viewModel = (SearchViewModel) this.target;
                viewModel.refreshEvents.onNext(Boolean.FALSE);
                return;
            }
            case 21: {
                BaseViewModel viewModel = (SquareCommentViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 22: {
                BaseViewModel viewModel = (app.consumers.SquareViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 24: {
                BaseViewModel viewModel = (SearchTweetListViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            case 25: {
                BaseViewModel viewModel = (SearchUserListViewModel) this.target;
                viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            }
            default: {
                LessonLifeLiveRoomActivity activity = (LessonLifeLiveRoomActivity) this.target;
                // Emits 1 to 4 at 0, 50, 100 and 150 ms on the main thread, and each tick goes to
                // LessonLifeRoomConsumer action 3. After the fourth tick, CallbackDispatcher
                // action 29 runs on completion. The subscription is added to the activity's
                // compositeDisposable so clearing that container stops the ticks.
                io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Observable.intervalRange(1L, 4L, 0L, 50L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnComplete(new CallbackDispatcher(activity, 29)).subscribe(new LessonLifeRoomConsumer(activity, 3));
                activity.compositeDisposable.add(disposable);
                return;
            }
        }
    }

    @Override
    public void scrollToItem(int position) {
        // Ignores action; any instance whose scrollToItem fires must hold an HCPLivePlaybackView.
        HCPLivePlaybackView view = (HCPLivePlaybackView) this.target;
        // The position is not applied here. It is wrapped with the view in a ScrollOrTabTask and
        // handed to com.blankj.utilcode.util.ThreadUtils.runOnUiThread.
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new ScrollOrTabTask(position, view));
    }
}
