/*
 * Applies each value passed to accept to the object held in target, using caseIndex, fixed at
 * construction, to pick one of thirty branches that cast both objects to the types that branch
 * expects. Some branches write text, data or visibility into the view binding of a cell, activity
 * or fragment. Others unpack an AppApiContentBean response and push derived values into a view
 * model's subjects, sometimes also resetting or advancing its page counter or scheduling timers.
 * The pairing of target type, value type and caseIndex is a precondition: a mismatch fails with
 * ClassCastException at the first cast in the chosen branch.
 */
package app.lesson;

import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityAccountLoginBinding;
import com.pelneto.yasibro.databinding.ActivityLoginBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterLessonBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterSystemBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterZanBinding;
import com.pelneto.yasibro.databinding.ActivityMyCollectBinding;
import com.pelneto.yasibro.databinding.ActivitySplashBinding;
import com.pelneto.yasibro.databinding.ActivitySystemCommentBinding;
import com.pelneto.yasibro.databinding.ActivityUpdatePasswordBinding;
import com.pelneto.yasibro.databinding.ActivityVerificationCodeBinding;
import com.pelneto.yasibro.databinding.FragmentGalnoVelTabBinding;
import com.pelneto.yasibro.databinding.LessonTweetCellBinding;
import com.pelneto.yasibro.databinding.MessageCommentCellBinding;
import com.pelneto.yasibro.databinding.MessageSystemCellBinding;
import com.pelneto.yasibro.databinding.MessageUserRelationCellBinding;
import com.pelneto.yasibro.databinding.MessageZanCellBinding;
import com.pelneto.yasibro.databinding.PayLessonCellBinding;
import com.pelneto.yasibro.databinding.PublicLessonCellBinding;
import com.pelneto.yasibro.databinding.RecentPublicLessonCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.lesson.attention.models.CurrentLessonLivingBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendBean;
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity;
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity;
import com.pelneto.yasibro.modules.main.controllers.SplashActivity;
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterLessonActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterSystemActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterZanActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.SystemCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean;
import com.pelneto.yasibro.modules.me.my_collect.controllers.MyCollectActivity;
import com.pelneto.yasibro.modules.me.my_collect.models.MyCollectBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.callback.LoginViewModel;
import app.callback.PhoneLoginViewModel;
import app.callback.VerificationEntryViewModel;
import app.consumers2.ActionConsumer;
import app.dispatch8.ResultDispatcher;
import app.home.galnovel.GalnoVelTabFragment;
import app.me.relation.MessageCommentCell;
import app.me.relation.MessageSystemCell;
import app.me.relation.MessageUserRelationCell;
import app.me.relation.MessageZanCell;
import app.message.viewmodel.CommentViewModel;
import app.message.viewmodel.LessonMessageViewModel;
import app.message.viewmodel.SystemMessageViewModel;
import app.messagecenter.MessageCenterIsEarlyExtractor;
import app.mine.MineViewModel;
import app.practice.viewmodel.MyCollectViewModel;
import app.practice.viewmodel.OralPracticeDetailViewModel;
import account.AppNotificationManager;
import advert.HomeTipsViewModel;
import lesson.cell.LessonTweetCell;
import lesson.cell.PayLessonCell;
import lesson.cell.PublicLessonCell;
import lesson.cell.RecentPublicLessonCell;
import ui.bean.UserAvatarViewBean;
import ui.bean.UserNameViewBean;
import util.time.DateFormatter;

/**
 * Shared consumer that applies an emitted value to one of several screens or view models,
 * selected by {@code caseIndex}.
 */
public final class UiUpdateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept; values 0 to 28 have their own case, and every other value,
     * negatives included, runs the default branch.
     */
    public final int caseIndex;

    /**
     * The screen, cell or view model that the chosen branch updates; it is cast to a concrete type
     * inside each case, so it must match caseIndex.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance always applies every emitted value to the same target
     * through the same branch.
     */
    public UiUpdateConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Runs on whatever thread the subscribing stream delivers on; branches that touch view
     * bindings assume that stream is observed on the main thread.
     */
    @Override
    public final void accept(Object value) {
        switch (caseIndex) {
            case 0: {
                PublicLessonViewModel viewModel = (PublicLessonViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) bean.getData();
                // A null response body or a null list both end up as an empty list, so subscribers
                // of recommendLessons always receive a non-null list.
                ArrayList listBeans = null;
                if (data != null) {
                    listBeans = data.getList();
                }
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                // Tags every recommended lesson with a fixed enter-from label before publishing,
                // so the subscribers of recommendLessons see lessons that already carry the tag.
                Iterator iterator = listBeans.iterator();
                while (iterator.hasNext()) {
                    ((LessonRecommendBean) iterator.next()).setCustomEnterFrom("上课tab-推荐页");
                }
                // The list is published before the page counter is reset to 1 and before the
                // success state, so a listener reacting to success already has the new list.
                viewModel.recommendLessons.onNext(listBeans);
                viewModel.currentPage = 1;
                viewModel.loadStateSubject.onNext(loadstate.LoadState.success);
                break;
            }
            case 1: {
                LessonTweetCell cell = (LessonTweetCell) target;
                cell.getBinding().timeTextView.setText((String) value);
                break;
            }
            case 2: {
                PayLessonCell cell = (PayLessonCell) target;
                ((PayLessonCellBinding) cell.getBinding()).titleTextView.setText((SpannableStringBuilder) value);
                break;
            }
            case 3: {
                PublicLessonCell cell = (PublicLessonCell) target;
                cell.getBinding().startTimeTextView.setText((String) value);
                break;
            }
            case 4: {
                RecentPublicLessonCell cell = (RecentPublicLessonCell) target;
                LessonLivingState state = (LessonLivingState) value;
                // Maps the enum to its ordinal plus one and null to -1; the first three constants
                // select the three layouts below, and null or any later constant leaves the
                // visibilities unchanged.
                int mappedState;
                if (state == null) {
                    mappedState = -1;
                } else {
                    mappedState = (state.ordinal() + 1);
                }
                // The values 0 and 4 passed to setVisibility are the Android View constants
                // VISIBLE and INVISIBLE, so hidden views keep their space in the layout.
                if (mappedState == 1) {
                    cell.getBinding().liveLinearLayout.setVisibility(4);
                    cell.getBinding().liveTimeLinearLayout.setVisibility(0);
                    cell.getBinding().playImageView.setVisibility(4);
                } else if (mappedState == 2) {
                    cell.getBinding().liveLinearLayout.setVisibility(0);
                    cell.getBinding().liveTimeLinearLayout.setVisibility(4);
                    cell.getBinding().playImageView.setVisibility(0);
                } else if (mappedState == 3) {
                    cell.getBinding().liveLinearLayout.setVisibility(4);
                    cell.getBinding().liveTimeLinearLayout.setVisibility(4);
                    cell.getBinding().playImageView.setVisibility(4);
                }
                break;
            }
            case 5: {
                AccountLoginActivity activity = (AccountLoginActivity) target;
                activity.getBinding().zoneTextView.setText((String) value);
                break;
            }
            case 6: {
                LoginActivity activity = (LoginActivity) target;
                Boolean hideReturnImage = (Boolean) value;
                // True hides the navigation return image and false shows it; a null Boolean would
                // fail when it is unboxed here.
                if (hideReturnImage) {
                    activity.getBinding().baseNavigationView.setReturnImageIsShow(false);
                } else {
                    activity.getBinding().baseNavigationView.setReturnImageIsShow(true);
                }
                break;
            }
            case 7: {
                UpdatePasswordActivity activity = (UpdatePasswordActivity) target;
                activity.getBinding().mobileEditText.setText((String) value);
                break;
            }
            case 8: {
                VerificationCodeActivity activity = (VerificationCodeActivity) target;
                activity.getBinding().mobileTextView.setText((String) value);
                break;
            }
            case 9: {
                VerificationEntryViewModel viewModel = (VerificationEntryViewModel) target;
                // Only the mobile value is checked, and seven characters is the minimum that
                // publishes TRUE; for example, "1234567" gives TRUE and "123456" gives FALSE.
                if (viewModel.mobile.getValue().length() >= 7) {
                    viewModel.agreedToPolicy.onNext(Boolean.TRUE);
                } else {
                    viewModel.agreedToPolicy.onNext(Boolean.FALSE);
                }
                break;
            }
            case 10: {
                ((LoginViewModel) target).refreshEvents.onNext(Boolean.TRUE);
                break;
            }
            case 11: {
                PhoneLoginViewModel viewModel = (PhoneLoginViewModel) target;
                // Both lengths must pass; for example, a seven-character mobile with the password
                // "abc123" publishes TRUE, while the same mobile with "abc12" publishes FALSE.
                if (viewModel.getMobile().getValue().length() >= 7 && viewModel.password.getValue().length() >= 6) {
                    viewModel.canSubmit.onNext(Boolean.TRUE);
                } else {
                    viewModel.canSubmit.onNext(Boolean.FALSE);
                }
                break;
            }
            case 12: {
                GalnoVelTabFragment fragment = (GalnoVelTabFragment) target;
                // Only an exact TRUE acts; FALSE or null leaves the tab and the offline state
                // untouched.
                if (Boolean.TRUE.equals(value)) {
                    fragment.binding.tabLayout.setPosition(1);
                    AppNotificationManager.offlineModeState.onNext(Boolean.FALSE);
                }
                break;
            }
            case 13: {
                SplashActivity activity = (SplashActivity) target;
                Integer secondsLeft = (Integer) value;
                // The integer is concatenated ahead of a fixed suffix, so 5 is displayed as "5s"
                // followed by that suffix.
                activity.getBinding().timeLeftTextView.setText(secondsLeft + "s关闭");
                break;
            }
            case 14: {
                HomeTipsViewModel viewModel = (HomeTipsViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) value;
                CurrentLessonLivingBean livingLesson = (CurrentLessonLivingBean) bean.getData();
                // The response data is stored on the view model even when it is null, so a null
                // body clears any earlier living lesson.
                viewModel.livingLesson = livingLesson;
                // A null body or a status that is not exactly TRUE takes the else branch, which
                // hides the lesson and may schedule a timer for the next lesson.
                if (livingLesson == null ? false : Boolean.TRUE.equals(livingLesson.getStatus())) {
                    viewModel.lessonVisible.onNext(Boolean.TRUE);
                    // A missing remaining time counts as 0, and 0 or a negative value schedules no
                    // timer.
                    int remainSecond = 0;
                    CurrentLessonLivingBean currentLesson = (CurrentLessonLivingBean) bean.getData();
                    if (currentLesson != null) {
                        Integer remain = currentLesson.getRemainSecond();
                        if (remain != null) {
                            remainSecond = remain;
                        }
                    }
                    // Schedule a callback for when the current lesson ends
                    if (remainSecond > 0) {
                        // Fires once after the remaining seconds and hands the tick to
                        // ActionConsumer on the main thread; adding the subscription to
                        // compositeDisposable lets it be disposed together with the view model's
                        // other subscriptions.
                        viewModel.livingLessonSubscription = io.reactivex.rxjava3.core.Observable.timer(remainSecond, TimeUnit.SECONDS)
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ActionConsumer(viewModel, 5));
                        if (viewModel.livingLessonSubscription != null) {
                            viewModel.compositeDisposable.add(viewModel.livingLessonSubscription);
                        }
                    }
                } else {
                    viewModel.lessonVisible.onNext(Boolean.FALSE);
                    CurrentLessonLivingBean currentLesson = (CurrentLessonLivingBean) bean.getData();
                    if (currentLesson == null ? false : Boolean.TRUE.equals(currentLesson.getNextLesson())) {
                        // A null next-lesson delay counts as 0, and only a positive delay
                        // schedules the timer below.
                        int nextRemainSecond = 0;
                        CurrentLessonLivingBean nextLesson = (CurrentLessonLivingBean) bean.getData();
                        if (nextLesson != null) {
                            Integer remain = nextLesson.getNextLessonRemainSecond();
                            if (remain != null) {
                                nextRemainSecond = remain;
                            }
                        }
                        // Schedule a callback for when the next lesson starts
                        if (nextRemainSecond > 0) {
                            // Fires once when the next lesson's delay elapses and delivers the
                            // tick to ResultDispatcher on the main thread; this handle is stored
                            // in pendingSubscription, separate from livingLessonSubscription.
                            viewModel.pendingSubscription = io.reactivex.rxjava3.core.Observable.timer(nextRemainSecond, TimeUnit.SECONDS)
                                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new ResultDispatcher(viewModel, 19));
                            if (viewModel.pendingSubscription != null) {
                                viewModel.compositeDisposable.add(viewModel.pendingSubscription);
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                MineViewModel viewModel = (MineViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) value;
                UserHomePageInfoBean data = (UserHomePageInfoBean) bean.getData();
                // A null body leaves every subject unchanged rather than publishing empty values.
                if (data != null) {
                    viewModel.orderStats.onNext(new UserAvatarViewBean(data.getAvatar(), data.getIfMember(), data.getUserId(), null));
                    viewModel.studyStats.onNext(new UserNameViewBean(data.getUsername(), data.getIfMember(), data.getUserGrade(),
                            data.getUserId(), null));
                    Integer userLuckyValue = data.getUserLuckyValue();
                    // A null lucky value is displayed as 0, appended after a fixed label.
                    viewModel.luckyGrassText.onNext("幸运草： " + (userLuckyValue != null ? userLuckyValue.intValue() : 0));
                    String dynamicsNumberStr = data.getDynamicsNumberStr();
                    // Each count string falls back to "0" when null, so the counters never show an
                    // empty text.
                    viewModel.courseCountText.onNext(dynamicsNumberStr == null ? "0" : dynamicsNumberStr);
                    String practiceNumberStr = data.getPracticeNumberStr();
                    viewModel.timeText.onNext(practiceNumberStr == null ? "0" : practiceNumberStr);
                    String attentionNumberStr = data.getAttentionNumberStr();
                    viewModel.scoreText.onNext(attentionNumberStr == null ? "0" : attentionNumberStr);
                    String fanNumberStr = data.getFanNumberStr();
                    viewModel.rankText.onNext(fanNumberStr != null ? fanNumberStr : "0");
                    // Only an exact TRUE from getIfMember publishes TRUE; null and FALSE both
                    // publish FALSE.
                    if (Boolean.TRUE.equals(data.getIfMember())) {
                        viewModel.isRefreshing.onNext(Boolean.TRUE);
                    } else {
                        viewModel.isRefreshing.onNext(Boolean.FALSE);
                    }
                    // Formats the VIP expiry date with the pattern yyyy/MM/dd; the trailing 2
                    // marks the argument left at its default.
                    String expireDate = DateFormatter.formatDate$default(DateFormatter.INSTANCE, data.getVipExpireDate(), null, "yyyy/MM/dd", 2);
                    // Reads back the isRefreshing value published just above, so the membership
                    // flag decides between the expiry text and the fixed promotional text; these
                    // steps must stay in this order.
                    if ((Boolean) viewModel.isRefreshing.getValue()) {
                        viewModel.userName.onNext(expireDate + "到期");
                    } else {
                        viewModel.userName.onNext("畅享会员权益");
                    }
                }
                break;
            }
            case 16: {
                MessageCenterLessonActivity activity = (MessageCenterLessonActivity) target;
                // The adapter is null before one is attached, so the refresh is skipped then;
                // notifyDataSetChanged redraws every row instead of only the changed ones.
                RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 17: {
                MessageCenterSystemActivity activity = (MessageCenterSystemActivity) target;
                RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 18: {
                MessageCenterZanActivity activity = (MessageCenterZanActivity) target;
                RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 19: {
                SystemCommentActivity activity = (SystemCommentActivity) target;
                RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 20: {
                LessonMessageViewModel viewModel = (LessonMessageViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) bean.getData();
                ArrayList newMessages;
                if (data == null) {
                    newMessages = null;
                } else {
                    newMessages = data.getList();
                }
                if (newMessages == null) {
                    newMessages = new ArrayList<>();
                }
                // An empty page leaves the list and curPage untouched, so the next request asks
                // for the same page again.
                if (newMessages.size() > 0) {
                    // The list published here always starts with its header, which is dropped
                    // before merging so that only one header is added below.
                    ArrayList merged = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) kotlin.collections.CollectionsKt.drop((Iterable) viewModel.messages.getValue(), 1), newMessages);
                    // Orders the merged list with MessageCenterIsEarlyExtractor before the header
                    // is inserted, so the header always lands ahead of the first message after
                    // sorting. For example, current [H, a, b] and new [c] become [a, b, c], then
                    // are sorted and gain a new header in front.
                    kotlin.collections.CollectionsKt.sortWith(merged, MessageCenterIsEarlyExtractor.INSTANCE);
                    ArrayList<MessageCenterBean> result = new ArrayList<>();
                    int index = 0;
                    for (Object item : merged) {
                        int nextIndex = index + 1;
                        // The running index can only become negative after int overflow, which
                        // needs more than Integer.MAX_VALUE items, so this guard throws instead of
                        // continuing with a wrong index.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MessageCenterBean messageCenterBean = (MessageCenterBean) item;
                        // Insert the "early" header placeholder before the first message
                        if (index == 0) {
                            MessageCenterBean header = new MessageCenterBean(
                                    );
                            header.setCustomIsEarly(true);
                            result.add(header);
                        }
                        result.add(messageCenterBean);
                        index = nextIndex;
                    }
                    viewModel.messages.onNext(result);
                    // The page counter advances only after a non-empty page has been merged.
                    viewModel.curPage++;
                }
                break;
            }
            case 21: {
                SystemMessageViewModel viewModel = (SystemMessageViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) bean.getData();
                ArrayList messages;
                if (data == null) {
                    messages = null;
                } else {
                    messages = data.getList();
                }
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                // The header goes before the message whose sorted position equals systemCount. For
                // example, with systemCount 2 and four messages the result is [m0, m1, header, m2,
                // m3]; a negative count or one at or above the list size adds no header.
                int earlyIndex = app.messagecount.MessageCenterUnreadCounts.systemCount;
                // Sorting happens before the header position is applied, so systemCount counts
                // positions in the sorted order.
                kotlin.collections.CollectionsKt.sortWith(messages, MessageCenterIsEarlyExtractor.INSTANCE);
                ArrayList<MessageCenterBean> result = new ArrayList<>();
                int index = 0;
                for (Object item : messages) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MessageCenterBean messageCenterBean = (MessageCenterBean) item;
                    // Insert the "early" header placeholder at the header position
                    if (earlyIndex == index) {
                        MessageCenterBean header = new MessageCenterBean(
                                );
                        header.setCustomIsEarly(true);
                        result.add(header);
                    }
                    result.add(messageCenterBean);
                    index = nextIndex;
                }
                viewModel.messages.onNext(result);
                // Unlike the lesson-message branch, this one replaces the whole list and resets
                // the page counter to 1 instead of appending a page.
                viewModel.curPage = 1;
                break;
            }
            case 22: {
                CommentViewModel viewModel = (CommentViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) value;
                // pageSize is set to 1 before the response is read, even when the list turns out
                // to be empty.
                viewModel.pageSize = 1;
                AppApiListBean data = (AppApiListBean) bean.getData();
                ArrayList comments = null;
                if (data != null) {
                    comments = data.getList();
                }
                if (comments == null) {
                    comments = new ArrayList<>();
                }
                // A missing body or a null total publishes 0. The count is published before the
                // list, so listeners of commentListSubject already see the matching total.
                int total = 0;
                AppApiListBean totalData = (AppApiListBean) bean.getData();
                if (totalData != null) {
                    Integer totalValue = totalData.getTotal();
                    if (totalValue != null) {
                        total = totalValue;
                    }
                }
                viewModel.commentCountSubject.onNext(total);
                viewModel.commentListSubject.onNext(comments);
                break;
            }
            case 23: {
                MessageCommentCell cell = (MessageCommentCell) target;
                // Passes the name bean straight to the custom view, which handles the rendering.
                cell.getBinding().userNameView.setData((UserNameViewBean) value);
                break;
            }
            case 24: {
                MessageSystemCell cell = (MessageSystemCell) target;
                cell.getBinding().timeTextView.setText((String) value);
                break;
            }
            case 25: {
                MessageUserRelationCell cell = (MessageUserRelationCell) target;
                cell.getBinding().timeTextView.setText((String) value);
                break;
            }
            case 26: {
                MessageZanCell cell = (MessageZanCell) target;
                cell.getBinding().userNameView.setData((UserNameViewBean) value);
                break;
            }
            case 27: {
                MyCollectActivity activity = (MyCollectActivity) target;
                activity.getBinding().chooseTextView.setText((String) value);
                break;
            }
            case 28: {
                MyCollectViewModel viewModel = (MyCollectViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) bean.getData();
                ArrayList collects = null;
                if (data != null) {
                    collects = data.getList();
                }
                if (collects == null) {
                    collects = new ArrayList<>();
                }
                // The unmodified list is kept on the view model, while the list that
                // insertMonthHeaders derives from it is what gets published.
                viewModel.collectList = collects;
                ArrayList<MyCollectBean> items = viewModel.insertMonthHeaders(collects);
                viewModel.collectListState.onNext(items);
                // The page resets to 1 after publishing, because each emission replaces the list
                // rather than appending to it.
                viewModel.setPage(1);
                break;
            }
            default: {
                OralPracticeDetailViewModel viewModel = (OralPracticeDetailViewModel) target;
                CollectBean collect = (CollectBean) value;
                // A collect result that reports isNull changes nothing, and each setter below is
                // also skipped when oralPractice is null.
                if (!collect.isNull()) {
                    OralPracticeBean practice = viewModel.oralPractice;
                    if (practice != null) {
                        practice.setCollected(collect.isCollect());
                    }
                    OralPracticeBean practiceForCount = viewModel.oralPractice;
                    if (practiceForCount != null) {
                        // The numeric count is stored as a string, for example 12 becomes "12".
                        practiceForCount.setCollectedCount(String.valueOf(collect.getCount()));
                    }
                }
                break;
            }
        }
    }
}
