/*
 * Routes each value emitted by an RxJava stream to one screen, list cell or view-model update,
 * chosen by the integer kind fixed when the consumer is built. Each branch casts the stored target
 * and the emitted value to the types its stream uses. It then sets view text, visibility or
 * images, forwards the value into one of the target's subjects, or starts further network and
 * timer subscriptions. Those subscriptions are added to the view model's compositeDisposable. The
 * kind, the target type and the value type must agree; a mismatch surfaces as a ClassCastException
 * on the first emission rather than at construction.
 */
package app.dispatch5;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackActions;
import app.callback.LoginViewModel;
import app.callback.VerificationCodeViewModel;
import app.callback.WxAuthErrorHandler;
import app.clicks.AdvertDialog;
import analytics.Analytics;
import app.common.AppEvents;
import app.config.SystemPrefs;
import app.dispatch8.AllPayedLessonCell;
import app.dispatch8.LessonPayedMyLessonCell;
import app.dispatch8.PayedLessonDetailCell;
import app.dispatch8.PayedLessonScheduleCell;
import app.dispatch8.RecommendPayLessonProductCell;
import app.dispatch8.ResultDispatcher;
import app.lesson.AllPublicLessonViewModel;
import app.lesson.LessonDetailViewModel;
import app.lesson.UiUpdateConsumer;
import app.lesson.PublicLessonViewModel;
import app.lesson.live.LessonAppointmentBean;
import app.lesson.payed2.AllPayedLessonsViewModel;
import app.lesson.payed2.PayedLessonDetailViewModel;
import advert.HomeTipsViewModel;
import advert.AdvertViewModel;
import app.mine.MineViewModel;
import app.net.RetrofitClient;
import app.net.SchedulersUnPackTransform;
import app.dispatch7.ActionConsumer;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityAllPublicLessonBinding;
import com.pelneto.yasibro.databinding.ActivityBindMobileBinding;
import com.pelneto.yasibro.databinding.ActivityLoginBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterCommentBinding;
import com.pelneto.yasibro.databinding.ActivityPayedLessonAppraiseBinding;
import com.pelneto.yasibro.databinding.ActivitySplashBinding;
import com.pelneto.yasibro.databinding.ActivityUpdatePasswordBinding;
import com.pelneto.yasibro.databinding.ActivityVerificationCodeBinding;
import com.pelneto.yasibro.databinding.AllPayedLessonCellBinding;
import com.pelneto.yasibro.databinding.FragmentLessonTabBinding;
import com.pelneto.yasibro.databinding.LessonPayedMyLessonCellBinding;
import com.pelneto.yasibro.databinding.LessonTweetCellBinding;
import com.pelneto.yasibro.databinding.PayLessonCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonDetailCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonScheduleCellBinding;
import com.pelneto.yasibro.databinding.RecommendPayLessonProductCellBinding;
import com.pelneto.yasibro.modules.lesson.main.models.AllPublicLessonBean;
import com.pelneto.yasibro.modules.lesson.main.models.AllPublicLessonContentBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonAppraiseActivity;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.AllPublicLessonActivity;
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity;
import com.pelneto.yasibro.modules.login.controllers.BindMobileActivity;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity;
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity;
import com.pelneto.yasibro.modules.main.MainActivity;
import com.pelneto.yasibro.modules.main.controllers.SplashActivity;
import com.pelneto.yasibro.modules.main.models.APPUpdateVersionBean;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterCommentActivity;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.models.AdvertPageRegion;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import com.bumptech.glide.request.RequestOptions;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import lesson.cell.LessonTweetCell;
import lesson.cell.PayLessonCell;
import app.callbacks.DispatchFunction;
import io.reactivex.rxjava3.core.Observable;
import colors.ColorLookup;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import util.time.DateFormatter;
import utils.DateUtils;
import util.DensityUtils;

/**
 * One consumer class for many subscriptions; {@code kind} selects the handler and
 * {@code target} is the object the handler works on.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept; it never changes after construction. Any value outside 0 to 28
     * falls into the default branch, which treats the target as a MessageCenterCommentActivity.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, so callers must not swap the two arguments.
     */
    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once per emission on whatever thread the source stream delivers on. Every branch
     * returns straight after its own work, so no branch falls through into the next.
     */
    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                // Uses Boolean.TRUE.equals so that a null or FALSE value does nothing here.
                LessonTabFragment fragment = (LessonTabFragment) target;
                Boolean selected = (Boolean) o;
                if (Boolean.TRUE.equals(selected)) {
                    // Selects the third tab, since positions are counted from zero.
                    fragment.binding.tabLayout.setPosition(2);
                    // reset the request once handled
                    AppEvents.lessonTabSwitch.onNext(Boolean.FALSE);
                }
                return;
            }
            case 1: {
                PayedLessonAppraiseActivity activity = (PayedLessonAppraiseActivity) target;
                String title = (String) o;
                ((ActivityPayedLessonAppraiseBinding) activity.getBinding()).titleTextView.setText(title);
                return;
            }
            case 2: {
                AllPayedLessonsViewModel viewModel = (AllPayedLessonsViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) o;
                ArrayList data = (ArrayList) bean.getData();
                // Swaps a null payload for an empty list so subscribers of getAllPayedLessons get
                // an empty result instead of a null.
                ArrayList list = data == null ? new ArrayList<>() : data;
                viewModel.getAllPayedLessons().onNext(list);
                return;
            }
            case 3: {
                PayedLessonDetailViewModel viewModel = (PayedLessonDetailViewModel) target;
                Long tick = (Long) o;
                // The tick value itself is unused; each tick only checks the flag, so a refresh
                // happens on a tick only while needsRefresh is set.
                if (viewModel.needsRefresh) {
                    viewModel.refresh();
                }
                return;
            }
            case 4: {
                AllPayedLessonCell cell = (AllPayedLessonCell) target;
                String url = (String) o;
                ImageView picImageView = ((AllPayedLessonCellBinding) cell.getBinding()).picImageView;
                try {
                    // Loads the image through Glide against the view's own context, so the request
                    // follows that view's lifecycle.
                    Glide.with(picImageView.getContext()).asDrawable().load(url)
                            .apply(new RequestOptions().transform(new CenterCrop(),
                                    new RoundedCorners(DensityUtils.dp2px(16.0F))))
                            .into(picImageView);
                } catch (Exception e) {
                    // image load failures are ignored
                }
                return;
            }
            case 5: {
                LessonPayedMyLessonCell cell = (LessonPayedMyLessonCell) target;
                String teacherName = (String) o;
                ((LessonPayedMyLessonCellBinding) cell.getBinding()).teacherNameTextView.setText(teacherName);
                return;
            }
            case 6: {
                PayedLessonDetailCell cell = (PayedLessonDetailCell) target;
                String position = (String) o;
                ((PayedLessonDetailCellBinding) cell.getBinding()).positionTextView.setText(position);
                return;
            }
            case 7: {
                PayedLessonScheduleCell cell = (PayedLessonScheduleCell) target;
                String url = (String) o;
                ImageView avatarImageView = ((PayedLessonScheduleCellBinding) cell.getBinding()).avatarImageView;
                try {
                    // Follows the same load pattern as the lesson picture above, but with a 10 dp
                    // corner radius for the avatar.
                    Glide.with(avatarImageView.getContext()).asDrawable().load(url)
                            .apply(new RequestOptions().transform(new CenterCrop(),
                                    new RoundedCorners(DensityUtils.dp2px(10.0F))))
                            .into(avatarImageView);
                } catch (Exception e) {
                    // image load failures are ignored
                }
                return;
            }
            case 8: {
                RecommendPayLessonProductCell cell = (RecommendPayLessonProductCell) target;
                String lessonCount = (String) o;
                ((RecommendPayLessonProductCellBinding) cell.getBinding()).lessonCountTextView.setText(lessonCount);
                return;
            }
            case 9: {
                AllPublicLessonActivity activity = (AllPublicLessonActivity) target;
                ArrayList lessons = (ArrayList) o;
                // Builds exactly one tab title per lesson day, in list order, so tab positions
                // line up with positions in the lesson list.
                ArrayList<String> titles = new ArrayList<>(lessons.size());
                int todayIndex = 0;
                int index = 0;
                // After the loop, todayIndex holds the last day whose date parses to today, or 0
                // when none does. For example, with days yesterday, today and tomorrow it ends as
                // 1.
                for (Object item : lessons) {
                    AllPublicLessonBean bean = (AllPublicLessonBean) item;
                    String date = bean.getDate();
                    // Dates are parsed with DateFormatter.datePattern, so a date string in any
                    // other layout is not recognised as today.
                    if (DateUtils.isToday(DateUtils.toMillis(date, DateFormatter.datePattern))) {
                        todayIndex = index;
                    }
                    // Formats each date with the fixed pattern literal given here; the formatDate
                    // arguments are passed as the call requires.
                    titles.add(DateFormatter.formatDate(DateFormatter.INSTANCE, bean.getDate(), null,
                            "M\u6708d\u65e5", 2));
                    index++;
                }
                // Reads the selected tab before the tabs are replaced, so the user's current
                // choice can be kept.
                int currentPosition = activity.getBinding().tabLayout
                        .getCurrentPosition();
                RecyclerView.Adapter<?> adapter = activity.getBinding().viewPager
                        .getAdapter();
                if (adapter != null) {
                    // Refreshes the pager adapter before setTabs, so the pager holds the new day
                    // list by the time a tab is selected.
                    adapter.notifyDataSetChanged();
                }
                // on the first tab, jump to today's lessons
                if (currentPosition == 0) {
                    // For example, with today as the second day and the first tab selected, the
                    // tabs are rebuilt with the second one chosen. Any other selected position is
                    // kept as it was, even when the new list has a different length.
                    activity.getBinding().tabLayout.setTabs(titles, todayIndex);
                } else {
                    activity.getBinding().tabLayout.setTabs(titles, currentPosition);
                }
                return;
            }
            case 10: {
                AllPublicLessonViewModel viewModel = (AllPublicLessonViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) o;
                AllPublicLessonContentBean data = (AllPublicLessonContentBean) bean.getData();
                Object dailyItems = null;
                // A missing payload or missing dailyItems both end up as an empty list pushed to
                // getAllPublicLessons.
                if (data != null) {
                    dailyItems = data.getDailyItems();
                }
                Object items = dailyItems == null ? new ArrayList<>() : dailyItems;
                ((BehaviorSubject) viewModel.getAllPublicLessons()).onNext(items);
                return;
            }
            case 11: {
                PublicLessonViewModel viewModel = (PublicLessonViewModel) target;
                LessonAppointmentBean appointment = (LessonAppointmentBean) o;
                // Applies the appointment only when the response is not marked null and the
                // current position lies inside the loaded list. For example, position 3 with three
                // loaded lessons is skipped.
                if (!appointment.isNull()
                        && viewModel.getCurrentPosition() < viewModel.recentPublicLesson.getValue().size()) {
                    LessonInfoBean bean = viewModel.recentPublicLesson.getValue()
                            .get(viewModel.getCurrentPosition());
                    // Changes the LessonInfoBean that is already in the list, so the update is not
                    // pushed through recentPublicLesson as a new emission.
                    bean.setAppointment(appointment.isAppointment());
                    bean.setAppointmentNum(appointment.getAppointmentCount());
                }
                return;
            }
            case 12: {
                LessonDetailViewModel viewModel = (LessonDetailViewModel) target;
                LessonAppointmentBean appointment = (LessonAppointmentBean) o;
                // Each field write checks lessonInfo separately before writing the appointment
                // flag and the count.
                if (!appointment.isNull()) {
                    LessonInfoBean lessonInfo = viewModel.lessonInfo;
                    if (lessonInfo != null) {
                        lessonInfo.setAppointment(appointment.isAppointment());
                    }
                    LessonInfoBean lessonInfo1 = viewModel.lessonInfo;
                    if (lessonInfo1 != null) {
                        lessonInfo1.setAppointmentNum(appointment.getAppointmentCount());
                    }
                }
                return;
            }
            case 13: {
                LessonTweetCell cell = (LessonTweetCell) target;
                String teacherName = (String) o;
                cell.getBinding().teacherNameTextView.setText(teacherName);
                return;
            }
            case 14: {
                PayLessonCell cell = (PayLessonCell) target;
                SpannableStringBuilder price = (SpannableStringBuilder) o;
                ((PayLessonCellBinding) cell.getBinding()).priceTextView.setText(price);
                return;
            }
            case 15: {
                AccountLoginActivity activity = (AccountLoginActivity) target;
                // Feeds the emitted mobile number into the login view model's mobile subject
                // instead of writing to a view.
                activity.getViewModel().getMobile().onNext((String) o);
                return;
            }
            case 16: {
                BindMobileActivity activity = (BindMobileActivity) target;
                String zone = (String) o;
                activity.getBinding().zoneTextView.setText(zone);
                return;
            }
            case 17: {
                LoginActivity activity = (LoginActivity) target;
                Boolean visible = (Boolean) o;
                // INVISIBLE keeps the label's space in the layout, so hiding it does not move the
                // views around it.
                if (visible) {
                    activity.getBinding().lastLoginTextView.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().lastLoginTextView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 18: {
                UpdatePasswordActivity activity = (UpdatePasswordActivity) target;
                Boolean enabled = (Boolean) o;
                // The enabled look takes its text color from a resource. The disabled look uses a
                // fixed hex color, and each state has its own background drawable.
                if (enabled) {
                    activity.getBinding().commitTextView
                            .setTextColor(ColorLookup.getColor(R.color.commit_text_enabled));
                    activity.getBinding().commitTextView
                            .setBackgroundResource(R.drawable.bg_commit_enabled);
                } else {
                    activity.getBinding().commitTextView
                            .setTextColor(Color.parseColor("#8E95A3"));
                    activity.getBinding().commitTextView
                            .setBackgroundResource(R.drawable.bg_commit_disabled);
                }
                return;
            }
            case 19: {
                VerificationCodeActivity activity = (VerificationCodeActivity) target;
                Boolean finished = (Boolean) o;
                // Once the countdown ends, the remaining time and hint are hidden and the
                // re-request text is shown. While it runs, the reverse applies.
                if (finished) {
                    activity.getBinding().leftTimeTextView.setVisibility(View.INVISIBLE);
                    activity.getBinding().hitTextTextView.setVisibility(View.INVISIBLE);
                    activity.getBinding().reGetTextTextView.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().leftTimeTextView.setVisibility(View.VISIBLE);
                    activity.getBinding().hitTextTextView.setVisibility(View.VISIBLE);
                    activity.getBinding().reGetTextTextView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 20: {
                LoginViewModel viewModel = (LoginViewModel) target;
                SendAuth.Resp resp = (SendAuth.Resp) o;
                // only answer auth responses requested by the login screen
                if ("LoginActivity".equals(resp.state)) {
                    String code = resp.code;
                    // Trades the authorization code for user info through the API, with
                    // SchedulersUnPackTransform applied to the resulting stream.
                    Observable observable = RetrofitClient.api.getWeChatUserInfo(code)
                            .compose(new SchedulersUnPackTransform<>());
                    // doOnSubscribe hands control to UiUpdateConsumer kind 10 when the request
                    // starts, and doFinally runs CallbackActions kind 0 after success, error or
                    // disposal. Results go to onWeChatLoginSuccess and errors to
                    // WxAuthErrorHandler.
                    Disposable disposable = observable.concatMap(DispatchFunction.variantSeven)
                            .doOnSubscribe(new UiUpdateConsumer(viewModel, 10))
                            .doFinally(new CallbackActions(viewModel, 0))
                            .subscribe(ActionConsumer.onWeChatLoginSuccess, new WxAuthErrorHandler());
                    // Keeping the subscription in the view model's compositeDisposable lets it be
                    // disposed together with the view model's other work.
                    viewModel.compositeDisposable.add(disposable);
                }
                return;
            }
            case 21: {
                VerificationCodeViewModel viewModel = (VerificationCodeViewModel) target;
                Long tick = (Long) o;
                // The countdown decreases by one per tick and never shows a negative value. For
                // example, 3 becomes 2 and FALSE is emitted; 0 becomes -1, is set back to 0, and
                // TRUE is emitted.
                Number remaining = viewModel.countDown.getValue().intValue() - 1;
                if (remaining.intValue() < 0) {
                    remaining = 0;
                    // countDownFinished is emitted before the new countDown value, so observers of
                    // both see the finished state first. Later ticks after zero keep emitting TRUE
                    // and 0.
                    viewModel.countDownFinished.onNext(Boolean.TRUE);
                } else {
                    viewModel.countDownFinished.onNext(Boolean.FALSE);
                }
                ((BehaviorSubject) viewModel.countDown).onNext(remaining);
                return;
            }
            case 22: {
                MainActivity activity = (MainActivity) target;
                Boolean changed = (Boolean) o;
                // The emitted value is not used; every emission simply rebuilds the lesson tab
                // icon.
                activity.updateLessonTabIcon();
                return;
            }
            case 23: {
                AdvertDialog dialog = (AdvertDialog) target;
                Long tick = (Long) o;
                AdvertBean advert = dialog.getAdvertBean();
                // The tick is unused. A popup event is tracked only when the advert's page region
                // matches one of the three regions below, each with its own fixed label. A null
                // region or any other region tracks nothing.
                if (advert != null) {
                    Integer pageRegion = advert.getPageRegion();
                    if (pageRegion != null && pageRegion.intValue() == AdvertPageRegion.mainTab.getValue()) {
                        Analytics.trackAdvertPopup("\u9996\u9875tab\u5f39\u6846", advert.getAdvertName());
                    } else if (pageRegion != null
                            && pageRegion.intValue() == AdvertPageRegion.galnoVelTab.getValue()) {
                        Analytics.trackAdvertPopup("\u8003\u5708tab\u5f39\u6846", advert.getAdvertName());
                    } else if (pageRegion != null
                            && pageRegion.intValue() == AdvertPageRegion.lessonTab.getValue()) {
                        Analytics.trackAdvertPopup("\u4e0a\u8bfetab\u5f39\u6846", advert.getAdvertName());
                    }
                }
                return;
            }
            case 24: {
                SplashActivity activity = (SplashActivity) target;
                Boolean visible = (Boolean) o;
                if (visible) {
                    activity.getBinding().seeDetailFrameLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().seeDetailFrameLayout.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 25: {
                HomeTipsViewModel viewModel = (HomeTipsViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) o;
                APPUpdateVersionBean data = (APPUpdateVersionBean) bean.getData();
                Integer status;
                int updateStatus;
                // Reads the status without unboxing null, so a missing payload or missing status
                // counts as 0. Status 0 means no update dialog is shown.
                if (data != null && (status = data.getStatus()) != null) {
                    updateStatus = status;
                } else {
                    updateStatus = 0;
                }
                APPUpdateVersionBean data1 = (APPUpdateVersionBean) bean.getData();
                String description;
                // A missing description or version becomes an empty string, while a missing url
                // stays null and is passed to showDialog as it is.
                if (data1 == null || (description = data1.getDescription()) == null) {
                    description = "";
                }
                APPUpdateVersionBean data2 = (APPUpdateVersionBean) bean.getData();
                String version;
                if (data2 == null || (version = data2.getVersion()) == null) {
                    version = "";
                }
                APPUpdateVersionBean data3 = (APPUpdateVersionBean) bean.getData();
                String url = null;
                if (data3 != null) {
                    url = data3.getUrl();
                }
                // 1: forced update, 2: recommended update unless skipped for this version
                if (updateStatus == 1) {
                    // Status 1 shows the dialog with its boolean flag set to true.
                    viewModel.showDialog(description, true, url, version);
                } else if (updateStatus == 2) {
                    // Status 2 compares the version with the one saved under
                    // lastRecommendUpdateVersionNextTimeClick. The dialog is shown with the flag
                    // false only when the two differ; otherwise the advert for the current tab
                    // loads instead.
                    String skippedVersion = String.valueOf(
                            SystemPrefs.prefs.getString("lastRecommendUpdateVersionNextTimeClick", ""));
                    if (!skippedVersion.equals(version)) {
                        viewModel.showDialog(description, false, url, version);
                    } else {
                        viewModel.loadAdvert(viewModel.getTabIndex());
                    }
                } else {
                    // Any status other than 1 or 2 goes straight to the advert for the current
                    // tab.
                    viewModel.loadAdvert(viewModel.getTabIndex());
                }
                return;
            }
            case 26: {
                AdvertViewModel viewModel = (AdvertViewModel) target;
                Long tick = (Long) o;
                // Without a cover there is nothing to show, so finish is signalled at once and no
                // timer starts.
                if (viewModel.getCover() == null) {
                    viewModel.finish.onNext(Unit.INSTANCE);
                } else {
                    viewModel.getShowAdvert().onNext(Boolean.TRUE);
                    AdvertBean advert = viewModel.advert;
                    String advertName = null;
                    if (advert != null) {
                        advertName = advert.getAdvertName();
                    }
                    Analytics.trackAdvertShow("\u542f\u52a8\u9875\u5e7f\u544a", advertName);
                    // Disposes the previous load subscription first, so the old timer stops
                    // delivering ticks before the new one replaces it.
                    Disposable countDown = viewModel.getLoadSubscription();
                    if (countDown != null) {
                        countDown.dispose();
                    }
                    // Starts a one-second tick observed on the main thread and hands each tick to
                    // ResultDispatcher kind 20 with this view model.
                    Disposable disposable = Observable.interval(1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultDispatcher(viewModel, 20));
                    // Stores the new timer both as the load subscription, so the next pass can
                    // dispose it, and in compositeDisposable for cleanup with the view model.
                    viewModel.setLoadSubscription(disposable);
                    if (disposable != null) {
                        viewModel.compositeDisposable.add(disposable);
                    }
                }
                return;
            }
            case 27: {
                MineViewModel viewModel = (MineViewModel) target;
                // Casts the emitted value to Integer and pushes it into messageCount unchanged.
                viewModel.messageCount.onNext((Integer) o);
                return;
            }
            case 28: {
                MessageCenterActivity activity = (MessageCenterActivity) target;
                Unit unit = (Unit) o;
                // Ends the pull-to-refresh animation when the refresh stream emits, whatever the
                // value carries.
                activity.getBinding().smartRefreshLayout.finishRefresh();
                return;
            }
            default: {
                MessageCenterCommentActivity activity = (MessageCenterCommentActivity) target;
                // The emitted list is not read; the branch only redraws the adapter, which is
                // expected to hold the same data already.
                ArrayList list = (ArrayList) o;
                RecyclerView.Adapter<?> adapter = activity.getBinding()
                        .recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
