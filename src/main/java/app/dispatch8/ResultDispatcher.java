/*
 * Routes the values of many RxJava subscriptions to one of thirty branches, each of which updates
 * a list cell, screen or view model. A ResultDispatcher is built with an owner object and a branch
 * number, and every value passed to accept runs that branch against the owner. Most branches write
 * into the owner's view binding, for example an image load, a text or visibility change, or a
 * button style. Others push data into subjects held by a view model or by AppNotificationManager.
 * The message-list branches read the unread counts in MessageCenterUnreadCounts to decide where an
 * "earlier" divider item goes. No state is kept between calls apart from the two final fields, so
 * one instance can serve a whole stream.
 */
package app.dispatch8;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityAccountLoginBinding;
import com.pelneto.yasibro.databinding.ActivityBindMobileBinding;
import com.pelneto.yasibro.databinding.ActivityLoginBinding;
import com.pelneto.yasibro.databinding.ActivityMainBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterLessonBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterSystemBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterZanBinding;
import com.pelneto.yasibro.databinding.ActivitySystemCommentBinding;
import com.pelneto.yasibro.databinding.FragmentGalnoVelTabBinding;
import com.pelneto.yasibro.databinding.LessonTweetCellBinding;
import com.pelneto.yasibro.databinding.MessageCommentCellBinding;
import com.pelneto.yasibro.databinding.PayLessonCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonDetailCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonScheduleCellBinding;
import com.pelneto.yasibro.databinding.PublicLessonCellBinding;
import com.pelneto.yasibro.databinding.RecentPublicLessonCellBinding;
import com.pelneto.yasibro.databinding.RecommendPayLessonProductCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.lesson.attention.models.PublicLessonDetailBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean;
import com.pelneto.yasibro.modules.lesson.main.models.RecentPublicLessonListBean;
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity;
import com.pelneto.yasibro.modules.login.controllers.BindMobileActivity;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity;
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity;
import com.pelneto.yasibro.modules.main.MainActivity;
import com.pelneto.yasibro.modules.main.controllers.SplashActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterLessonActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterSystemActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterZanActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.SystemCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;

import advert.AdvertViewModel;
import advert.HomeTipsViewModel;
import account.AppNotificationManager;
import app.callback.AccountLoginViewModel;
import app.callback.LoginInputChecker;
import app.callback.VerificationEntryViewModel;
import app.callback.WxLoginErrorHandler;
import app.common.AppUtils;
import app.comment.dialog.ActionDispatcher;
import app.dispatch7.ActionConsumer;
import app.home.galnovel.GalnoVelTabFragment;
import app.lesson.PublicLessonDetailViewModel;
import app.lesson.PublicLessonViewModel;
import app.lesson.live.LessonAppointmentBean;
import app.mine.MineViewModel;
import app.me.relation.MessageCommentCell;
import app.message.viewmodel.CommentMessageViewModel;
import app.message.viewmodel.FansMessageViewModel;
import app.message.viewmodel.ZanMessageViewModel;
import app.messagecenter.MessageCenterIsEarlyExtractor;
import app.net.AppApiTransformer;
import app.net.RetrofitClient;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import lesson.cell.LessonTweetCell;
import lesson.cell.PayLessonCell;
import lesson.cell.PublicLessonCell;
import lesson.cell.RecentPublicLessonCell;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import com.zalrerex.utils.ListUtils;
import app.messagecount.MessageCenterUnreadCounts;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import ui.bean.UserAvatarViewBean;
import util.Dimens;
import app.callbacks.DispatchFunction;

/** Consumer that routes each received value to the owner's handler selected by {@code caseId}. */
public final class ResultDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept. Values 0 to 28 have their own case, and any other value,
     * including a negative one, falls through to the default message comment cell branch.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch, cast on every call to the type that branch expects. If it
     * has the wrong type, the first emitted value throws a ClassCastException rather than failing
     * at construction.
     */
    public final Object owner;

    /**
     * Stores the owner and the branch number without checking them. A mismatch between the two
     * only shows up when a value arrives.
     */
    public ResultDispatcher(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    /**
     * Each branch casts obj to the type its source emits. Branches that check obj reject null with
     * Intrinsics; branches that only pass obj on leave its handling to the receiver.
     */
    @Override
    public final void accept(Object obj) {
        // Divider items for the three message branches are declared here so each loop can reassign
        // one per element. Each is non-null only on the iteration whose index equals that list's
        // unread count.
        MessageCenterBean zanEarlyHeader;
        MessageCenterBean fansEarlyHeader;
        MessageCenterBean commentEarlyHeader;
        switch (this.caseId) {
            case 0:
                // Owner is a paid-lesson detail cell, and the value is the teacher's avatar URL.
                PayedLessonDetailCell payedLessonDetailCell = (PayedLessonDetailCell) this.owner;
                String avatarUrl = (String) obj;
                Intrinsics.checkNotNullParameter(payedLessonDetailCell, "this$0");
                ImageView imageView = ((PayedLessonDetailCellBinding) payedLessonDetailCell.getBinding()).teacherAvatarImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.teacherAvatarImageView");
                try {
                    // CenterCrop runs before RoundedCorners, so the 7.5 dp radius is cut from the
                    // cropped square rather than from the original image. Any exception while
                    // starting the load is swallowed, so a failed image never propagates an error
                    // into the subscription.
                    Glide.with(imageView.getContext()).asDrawable().load(avatarUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dimens.dpToPx(7.5F)))).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                // Owner is a paid-lesson schedule cell. The string is shown as is, and a null
                // value reaches setText unchecked.
                PayedLessonScheduleCell payedLessonScheduleCell = (PayedLessonScheduleCell) this.owner;
                String tag = (String) obj;
                int scheduleCellMarker = PayedLessonScheduleCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(payedLessonScheduleCell, "this$0");
                ((PayedLessonScheduleCellBinding) payedLessonScheduleCell.getBinding()).tagTextView.setText(tag);
                return;
            case 2:
                // Owner is a recommended paid-lesson product cell. The emitted string becomes the
                // teacher name label.
                RecommendPayLessonProductCell recommendPayLessonProductCell = (RecommendPayLessonProductCell) this.owner;
                String teacherName = (String) obj;
                int recommendCellMarker = RecommendPayLessonProductCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(recommendPayLessonProductCell, "this$0");
                ((RecommendPayLessonProductCellBinding) recommendPayLessonProductCell.getBinding()).teacherNameTextView.setText(teacherName);
                return;
            case 3:
                PublicLessonViewModel publicLessonViewModel = (PublicLessonViewModel) this.owner;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(publicLessonViewModel, "this$0");
                // Response data may be absent, and so may its class list. Both cases fall back to
                // a new empty list, so subscribers of recentPublicLesson always receive a non-null
                // list.
                RecentPublicLessonListBean recentPublicLessonListBean = (RecentPublicLessonListBean) appApiContentBean.getData();
                ArrayList<LessonInfoBean> classes = recentPublicLessonListBean != null ? recentPublicLessonListBean.getClasses() : null;
                if (classes == null) {
                    classes = new ArrayList<>();
                }
                // The list is published before selectLesson(0) runs, so the selection always
                // applies to the list just emitted, even when that list is empty.
                publicLessonViewModel.recentPublicLesson.onNext(classes);
                publicLessonViewModel.selectLesson(0);
                return;
            case 4:
                PublicLessonDetailViewModel publicLessonDetailViewModel = (PublicLessonDetailViewModel) this.owner;
                LessonAppointmentBean lessonAppointment = (LessonAppointmentBean) obj;
                Intrinsics.checkNotNullParameter(publicLessonDetailViewModel, "this$0");
                // An appointment result flagged by isNull is ignored. Otherwise its flag is copied
                // onto lessonDetail, and only when the detail has already been loaded; a null
                // detail drops the update.
                if (!lessonAppointment.isNull()) {
                    PublicLessonDetailBean publicLessonDetailBean = publicLessonDetailViewModel.lessonDetail;
                    if (publicLessonDetailBean != null) {
                        publicLessonDetailBean.setAppointment(lessonAppointment.isAppointment());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                LessonTweetCell lessonTweetCell = (LessonTweetCell) this.owner;
                // Owner is a lesson tweet cell, and the value is the picture URL to show in its
                // image view.
                String picUrl = (String) obj;
                int tweetCellMarker = LessonTweetCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(lessonTweetCell, "this$0");
                ImageView picImageView = lessonTweetCell.getBinding().picImageView;
                Intrinsics.checkNotNullExpressionValue(picImageView, "binding.picImageView");
                try {
                    float topLeftRadius = Dimens.dpToPx(16.0F);
                    float topRightRadius = Dimens.dpToPx(16.0F);
                    float bottomRightRadius = Dimens.dpToPx(0.0F);
                    float bottomLeftRadius = Dimens.dpToPx(0.0F);
                    // GranularRoundedCorners takes its radii in the order top-left, top-right,
                    // bottom-right, bottom-left. With 16, 16, 0, 0 dp only the top two corners are
                    // rounded, and the bottom edge stays square. Load failures are swallowed as in
                    // branch 0.
                    Glide.with(picImageView.getContext()).asDrawable().load(picUrl).apply(new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))).into(picImageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                PayLessonCell payLessonCell = (PayLessonCell) this.owner;
                // Owner is a paid-lesson cell. The emitted string is written directly to the
                // lesson count label.
                String lessonCount = (String) obj;
                int payLessonCellMarker = PayLessonCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(payLessonCell, "this$0");
                ((PayLessonCellBinding) payLessonCell.getBinding()).lessonCountTextView.setText(lessonCount);
                return;
            case 7:
                PublicLessonCell publicLessonCell = (PublicLessonCell) this.owner;
                // Owner is a public-lesson cell. The emitted string becomes its title text.
                String title = (String) obj;
                int publicLessonCellMarker = PublicLessonCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(publicLessonCell, "this$0");
                publicLessonCell.getBinding().titleTextView.setText(title);
                return;
            case 8:
                RecentPublicLessonCell recentPublicLessonCell = (RecentPublicLessonCell) this.owner;
                String recentPicUrl = (String) obj;
                int recentCellMarker = RecentPublicLessonCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(recentPublicLessonCell, "this$0");
                ImageView recentPicImageView = recentPublicLessonCell.getBinding().picImageView;
                Intrinsics.checkNotNullExpressionValue(recentPicImageView, "binding.picImageView");
                try {
                    // Same crop-then-round pipeline as branch 0, but with a 13 dp radius on all
                    // four corners. Exceptions are swallowed.
                    Glide.with(recentPicImageView.getContext()).asDrawable().load(recentPicUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dimens.dpToPx(13.0F)))).into(recentPicImageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 9:
                AccountLoginActivity accountLoginActivity = (AccountLoginActivity) this.owner;
                // The boolean says whether the login button should look enabled. A null value
                // throws here instead of being treated as false.
                Boolean bool = (Boolean) obj;
                int accountLoginMarker = AccountLoginActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(accountLoginActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true gives the colour resource text and the yellow rounded background; false
                // gives the fixed hex text colour and the gray background. Only appearance changes
                // here, and clickability is left to other code.
                if (bool.booleanValue()) {
                    accountLoginActivity.getBinding().loginTextView.setTextColor(AppUtils.getColorCompat(R.color.color_2c324d));
                    accountLoginActivity.getBinding().loginTextView.setBackgroundResource(R.mipmap.ic_yellow_radius_more);
                    return;
                } else {
                    accountLoginActivity.getBinding().loginTextView.setTextColor(Color.parseColor("#8E95A3"));
                    accountLoginActivity.getBinding().loginTextView.setBackgroundResource(R.mipmap.ic_gray_rec);
                    return;
                }
            case 10:
                BindMobileActivity bindMobileActivity = (BindMobileActivity) this.owner;
                // Same enabled/disabled styling as branch 9, applied to the bind-mobile screen's
                // next button. A null value throws before any change.
                Boolean nextEnabled = (Boolean) obj;
                int bindMobileMarker = BindMobileActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(bindMobileActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(nextEnabled, "it");
                if (nextEnabled.booleanValue()) {
                    bindMobileActivity.getBinding().nextTextView.setTextColor(AppUtils.getColorCompat(R.color.color_2c324d));
                    bindMobileActivity.getBinding().nextTextView.setBackgroundResource(R.mipmap.ic_yellow_radius_more);
                    return;
                } else {
                    bindMobileActivity.getBinding().nextTextView.setTextColor(Color.parseColor("#8E95A3"));
                    bindMobileActivity.getBinding().nextTextView.setBackgroundResource(R.mipmap.ic_gray_rec);
                    return;
                }
            case 11:
                LoginActivity loginActivity = (LoginActivity) this.owner;
                Boolean showMobileLogin = (Boolean) obj;
                int loginMarker = LoginActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(showMobileLogin, "it");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. A false value removes the
                // mobile login container from layout instead of only hiding it.
                if (showMobileLogin.booleanValue()) {
                    loginActivity.getBinding().mobileLoginFrameLayout.setVisibility(0);
                    return;
                } else {
                    loginActivity.getBinding().mobileLoginFrameLayout.setVisibility(8);
                    return;
                }
            case 12:
                UpdatePasswordActivity updatePasswordActivity = (UpdatePasswordActivity) this.owner;
                String passwordText = (String) obj;
                int updatePasswordMarker = UpdatePasswordActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(updatePasswordActivity, "this$0");
                // Forwards the typed password text into the view model's password subject.
                // Validation and other reactions belong to that subject's subscribers.
                updatePasswordActivity.getViewModel().password.onNext(passwordText);
                return;
            case 13:
                // Owner is a verification code screen. The emitted value is ignored, and any
                // emission simply closes the screen.
                Activity activity = (VerificationCodeActivity) this.owner;
                int verificationMarker = VerificationCodeActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 14:
                AccountLoginViewModel accountLoginViewModel = (AccountLoginViewModel) this.owner;
                SendAuth.Resp resp = (SendAuth.Resp) obj;
                Intrinsics.checkNotNullParameter(accountLoginViewModel, "this$0");
                // Only responses whose state equals "AccountLoginActivity" are handled. Auth
                // responses that carry any other state, or a null state, are silently dropped by
                // this view model. A null code after a match throws at the next check.
                if (Intrinsics.areEqual(resp.state, "AccountLoginActivity")) {
                    String code = resp.code;
                    Intrinsics.checkNotNullExpressionValue(code, "resp.code");
                    RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                    // Exchanges the auth code for user information. AppApiTransformer is composed
                    // in to adapt the raw API stream before the later steps.
                    Observable tokenStream = RetrofitClient.api.getWeChatUserInfo(code).compose(new AppApiTransformer<>());
                    Intrinsics.checkNotNullExpressionValue(tokenStream, "RetrofitClient.api.getWe\u2026edulersUnPackTransform())");
                    // The response is chained through concatMap, so a follow-up request starts
                    // only after the first result. The LoginInputChecker hook runs when the
                    // subscription starts. The ActionDispatcher hook runs once the stream
                    // completes, fails or is disposed. Success goes to the shared WeChat-login
                    // consumer, and errors go to WxLoginErrorHandler.
                    Disposable disposable = tokenStream.concatMap(DispatchFunction.variantSeven).doOnSubscribe(new LoginInputChecker(accountLoginViewModel, 1)).doFinally(new ActionDispatcher(accountLoginViewModel, 3)).subscribe(ActionConsumer.onWeChatLoginSuccess, new WxLoginErrorHandler());
                    Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.getWeChatUser\u2026         }\n            })");
                    CompositeDisposable compositeDisposable = accountLoginViewModel.compositeDisposable;
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    // The subscription is added to the view model's CompositeDisposable, so it is
                    // disposed together with the view model's other subscriptions instead of
                    // outliving it.
                    compositeDisposable.add(disposable);
                    return;
                }
                return;
            case 15:
                VerificationEntryViewModel verificationEntryViewModel = (VerificationEntryViewModel) this.owner;
                AppApiContentBean bindCheckBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(verificationEntryViewModel, "this$0");
                // Only a data value equal to Boolean.TRUE counts as "already bound" and shows the
                // toast. false, null or any other value continues to the verification step.
                if (Intrinsics.areEqual(bindCheckBean.getData(), Boolean.TRUE)) {
                    ToastUtils.showShort("该手机号已经绑定过微信");
                    return;
                } else {
                    verificationEntryViewModel.goToVerification();
                    return;
                }
            case 16:
                GalnoVelTabFragment galnoVelTabFragment = (GalnoVelTabFragment) this.owner;
                Boolean shouldReset = (Boolean) obj;
                int galnoVelMarker = GalnoVelTabFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(galnoVelTabFragment, "this$0");
                // Comparing with Boolean.TRUE makes both null and false no-ops. The fragment's
                // binding must exist at this point, or checkNotNull throws.
                if (Intrinsics.areEqual(shouldReset, Boolean.TRUE)) {
                    ViewBinding binding = galnoVelTabFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentGalnoVelTabBinding) binding).tabLayout.setPosition(0);
                    AppNotificationManager appNotificationManager = AppNotificationManager.INSTANCE;
                    AppNotificationManager.voiceEnabledState.onNext(Boolean.FALSE);
                    return;
                }
                return;
            case 17:
                MainActivity mainActivity = (MainActivity) this.owner;
                Integer num = (Integer) obj;
                MainActivity.Companion mainActivityInstance = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // -1 means there is no pending tab request and returns early. A null value passes
                // this test but then throws at the non-null check below.
                if (num != null && num.intValue() == -1) {
                    return;
                }
                TabLayout tabLayout = mainActivity.getBinding().mainTabLayout;
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // getTabAt returns null for an index outside the tab range, so an out-of-range
                // request selects nothing. The reset below still runs.
                TabLayout.Tab tab = tabLayout.getTabAt(num.intValue());
                if (tab != null) {
                    tab.select();
                }
                AppNotificationManager appNotificationManager2 = AppNotificationManager.INSTANCE;
                // Publishing -1 after handling puts selectedTab back to the value this branch
                // ignores. For example, a request of 2 selects the third tab and then leaves -1
                // behind.
                AppNotificationManager.selectedTab.onNext(-1);
                return;
            case 18:
                // Owner is the splash screen. The emitted value is unused, and any emission moves
                // on to the main screen.
                SplashActivity splashActivity = (SplashActivity) this.owner;
                int splashMarker = SplashActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.goMain();
                return;
            case 19:
                HomeTipsViewModel homeTipsViewModel = (HomeTipsViewModel) this.owner;
                // The Long tick is unused. Every emission, for example from a timer, triggers a
                // new live-lesson load.
                Long tick = (Long) obj;
                Intrinsics.checkNotNullParameter(homeTipsViewModel, "this$0");
                homeTipsViewModel.loadLivingLesson();
                return;
            case 20:
                AdvertViewModel advertViewModel = (AdvertViewModel) this.owner;
                Long countdownTick = (Long) obj;
                Intrinsics.checkNotNullParameter(advertViewModel, "this$0");
                // Each tick reads the current countdown and subtracts one. The countdown subject
                // must already hold a value, or the unboxing throws.
                Integer remaining = Integer.valueOf(advertViewModel.countdown.getValue().intValue() - 1);
                // finish is emitted before the new count, so its subscribers run while countdown
                // still holds the old value. For example, 3 becomes 2 with no finish, while 1
                // becomes 0 and emits finish first, then 0.
                if (remaining.intValue() == 0) {
                    advertViewModel.finish.onNext(Unit.INSTANCE);
                }
                advertViewModel.countdown.onNext(remaining);
                return;
            case 21:
                MineViewModel mineViewModel = (MineViewModel) this.owner;
                AppApiContentBean mineContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(mineViewModel, "this$0");
                // Data is cast to a raw ArrayList without checking its elements. A missing list
                // becomes an empty one, so dataList never receives null.
                ArrayList items = (ArrayList) mineContentBean.getData();
                if (items == null) {
                    items = new ArrayList<>();
                }
                mineViewModel.dataList.onNext(items);
                return;
            case 22:
                MessageCenterLessonActivity messageCenterLessonActivity = (MessageCenterLessonActivity) this.owner;
                // Branches 22 to 24 differ only in the screen type. Each shows its empty label
                // when the emitted list has no items and removes it otherwise. A null list throws
                // at size().
                ArrayList lessonMessages = (ArrayList) obj;
                int lessonCenterMarker = MessageCenterLessonActivity.defaultCode;
                Intrinsics.checkNotNullParameter(messageCenterLessonActivity, "this$0");
                // Visibility 0 shows the empty text, and 8 removes it from layout so the list can
                // use the space.
                if (lessonMessages.size() == 0) {
                    messageCenterLessonActivity.getBinding().emptyTextView.setVisibility(0);
                    return;
                } else {
                    messageCenterLessonActivity.getBinding().emptyTextView.setVisibility(8);
                    return;
                }
            case 23:
                MessageCenterSystemActivity messageCenterSystemActivity = (MessageCenterSystemActivity) this.owner;
                // Same empty-label toggle as branch 22, for the system message screen.
                ArrayList systemMessages = (ArrayList) obj;
                int systemCenterMarker = MessageCenterSystemActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(messageCenterSystemActivity, "this$0");
                if (systemMessages.size() == 0) {
                    messageCenterSystemActivity.getBinding().emptyTextView.setVisibility(0);
                    return;
                } else {
                    messageCenterSystemActivity.getBinding().emptyTextView.setVisibility(8);
                    return;
                }
            case 24:
                MessageCenterZanActivity messageCenterZanActivity = (MessageCenterZanActivity) this.owner;
                // Same empty-label toggle as branch 22, for the like-message screen.
                ArrayList zanMessages = (ArrayList) obj;
                int zanCenterMarker = MessageCenterZanActivity.defaultCode;
                Intrinsics.checkNotNullParameter(messageCenterZanActivity, "this$0");
                if (zanMessages.size() == 0) {
                    messageCenterZanActivity.getBinding().emptyTextView.setVisibility(0);
                    return;
                } else {
                    messageCenterZanActivity.getBinding().emptyTextView.setVisibility(8);
                    return;
                }
            case 25:
                SystemCommentActivity systemCommentActivity = (SystemCommentActivity) this.owner;
                CommentSuccess commentSuccess = (CommentSuccess) obj;
                int systemCommentMarker = SystemCommentActivity.defaultCode;
                Intrinsics.checkNotNullParameter(systemCommentActivity, "this$0");
                // Refreshes only when the new comment matches this screen in both type and id. A
                // null type counts as a mismatch.
                CommentType type = commentSuccess.getType();
                boolean sameType = false;
                if (type != null && type.getValue() == systemCommentActivity.commentType) {
                    sameType = true;
                }
                // The id comparison uses areEqual, so two null ids match each other. autoRefresh
                // then reloads the list through the refresh layout's own refresh path.
                if (sameType && Intrinsics.areEqual(commentSuccess.getId(), systemCommentActivity.subjectId)) {
                    systemCommentActivity.getBinding().smartRefreshLayout.autoRefresh();
                    return;
                }
                return;
            case 26:
                CommentMessageViewModel commentMessageViewModel = (CommentMessageViewModel) this.owner;
                AppApiContentBean commentContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(commentMessageViewModel, "this$0");
                // A missing data object or list becomes an empty list. With an empty list the loop
                // adds nothing, and an empty list is still published.
                AppApiListBean appApiListBean = (AppApiListBean) commentContentBean.getData();
                ArrayList<MessageCenterBean> commentList = appApiListBean != null ? appApiListBean.getList() : null;
                if (commentList == null) {
                    commentList = new ArrayList<>();
                }
                BehaviorSubject<ArrayList<MessageCenterBean>> commentSubject = commentMessageViewModel.getMessages();
                // The unread comment count is the position of the first older item. Reading it
                // before the loop fixes the divider position for this whole page.
                int commentEarlyIndex = MessageCenterUnreadCounts.commentCount;
                // Sorts in place with the comparator from MessageCenterIsEarlyExtractor. Divider
                // placement assumes that order, so removing the sort changes where the divider
                // lands.
                CollectionsKt.sortWith(commentList, MessageCenterIsEarlyExtractor.INSTANCE);
                // An "earlier" marker item is inserted before the entry at the early index.
                ArrayList<MessageCenterBean> commentItems = new ArrayList<>();
                int commentIndex = 0;
                for (Object item : commentList) {
                    int nextIndex = commentIndex + 1;
                    // This guard only fails if the counter wraps past Integer.MAX_VALUE. In that
                    // case throwIndexOverflow raises an exception, and the following throw is
                    // never reached.
                    if (commentIndex >= 0) {
                        MessageCenterBean messageCenterBean = (MessageCenterBean) item;
                        // The divider goes before the item at the index equal to the unread count.
                        // With count 2 and items a, b, c the result is a, b, divider, c. With
                        // count 0 the divider comes first, and a count at or above the size adds
                        // no divider.
                        if (commentEarlyIndex == commentIndex) {
                            commentEarlyHeader = new MessageCenterBean(null, null, null, null, null, null, null, null, null, null, false);
                            commentEarlyHeader.setCustomIsEarly(true);
                        } else {
                            commentEarlyHeader = null;
                        }
                        if (commentEarlyHeader != null) {
                            commentItems.add(commentEarlyHeader);
                        }
                        commentItems.add(messageCenterBean);
                        commentIndex = nextIndex;
                    } else {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                // The built list replaces the subject's content rather than being appended to it.
                // The page counter is then reset to 1, so this result is treated as the first
                // page.
                commentSubject.onNext(commentItems);
                commentMessageViewModel.setCurPage(1);
                return;
            case 27:
                FansMessageViewModel fansMessageViewModel = (FansMessageViewModel) this.owner;
                AppApiContentBean fansContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(fansMessageViewModel, "this$0");
                AppApiListBean fansListBean = (AppApiListBean) fansContentBean.getData();
                ArrayList<MessageCenterBean> fansList = fansListBean != null ? fansListBean.getList() : null;
                if (fansList == null) {
                    fansList = new ArrayList<>();
                }
                // An empty page changes nothing: the current list stays as it is and curPage is
                // not advanced, so a later load asks for the same page again.
                if (fansList.size() > 0) {
                    // The subject must already hold a list, or the non-null check throws. The new
                    // page is merged with the current content, and CollectionUtils.merge decides
                    // how.
                    ArrayList<MessageCenterBean> currentList = fansMessageViewModel.list.getValue();
                    Intrinsics.checkNotNullExpressionValue(currentList, "list.value");
                    ArrayList mergedList = (ArrayList) CollectionUtils.merge(currentList, fansList);
                    java.util.Iterator mergedIterator = mergedList.iterator();
                    // Dividers left over from the previous build are removed from the merged list
                    // first. Without this, each loaded page would add one more divider.
                    while (mergedIterator.hasNext()) {
                        if (Boolean.TRUE.equals(((MessageCenterBean) mergedIterator.next()).getCustomIsEarly())) {
                            mergedIterator.remove();
                        }
                    }
                    // The divider index is the fans unread count, applied to the whole merged list
                    // and not to the new page alone. With count 3 and a merged list of 10, the
                    // divider sits before the fourth item.
                    int fansEarlyIndex = MessageCenterUnreadCounts.fansCount;
                    CollectionsKt.sortWith(mergedList, MessageCenterIsEarlyExtractor.INSTANCE);
                    ArrayList<MessageCenterBean> fansItems = new ArrayList<>();
                    int fansIndex = 0;
                    // Same insertion rule and overflow guard as the comment branch, with the
                    // result written to a new list.
                    for (Object item : mergedList) {
                        int nextIndex = fansIndex + 1;
                        if (fansIndex >= 0) {
                            MessageCenterBean messageCenterBean = (MessageCenterBean) item;
                            if (fansEarlyIndex == fansIndex) {
                                fansEarlyHeader = new MessageCenterBean(null, null, null, null, null, null, null, null, null, null, false);
                                fansEarlyHeader.setCustomIsEarly(true);
                            } else {
                                fansEarlyHeader = null;
                            }
                            if (fansEarlyHeader != null) {
                                fansItems.add(fansEarlyHeader);
                            }
                            fansItems.add(messageCenterBean);
                            fansIndex = nextIndex;
                        } else {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    fansMessageViewModel.list.onNext(fansItems);
                    // curPage is incremented only after a non-empty page has been published, so
                    // each successful load moves to the next page.
                    fansMessageViewModel.curPage++;
                    return;
                }
                return;
            case 28:
                ZanMessageViewModel zanMessageViewModel = (ZanMessageViewModel) this.owner;
                AppApiContentBean zanContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(zanMessageViewModel, "this$0");
                AppApiListBean zanListBean = (AppApiListBean) zanContentBean.getData();
                // Works like the comment branch: missing data becomes an empty list, the list is
                // sorted, and the divider is inserted at the like unread count.
                ArrayList<MessageCenterBean> zanList = zanListBean != null ? zanListBean.getList() : null;
                if (zanList == null) {
                    zanList = new ArrayList<>();
                }
                BehaviorSubject<ArrayList<MessageCenterBean>> zanSubject = zanMessageViewModel.getMessages();
                // Read once, before sorting. Changes to the count during the loop do not move the
                // divider.
                int zanEarlyIndex = MessageCenterUnreadCounts.zanCount;
                CollectionsKt.sortWith(zanList, MessageCenterIsEarlyExtractor.INSTANCE);
                ArrayList<MessageCenterBean> zanItems = new ArrayList<>();
                int zanIndex = 0;
                for (Object item : zanList) {
                    int nextIndex = zanIndex + 1;
                    if (zanIndex >= 0) {
                        MessageCenterBean messageCenterBean = (MessageCenterBean) item;
                        // As in the other branches, at most one divider is added, and only when
                        // the count falls inside the list bounds.
                        if (zanEarlyIndex == zanIndex) {
                            zanEarlyHeader = new MessageCenterBean(null, null, null, null, null, null, null, null, null, null, false);
                            zanEarlyHeader.setCustomIsEarly(true);
                        } else {
                            zanEarlyHeader = null;
                        }
                        if (zanEarlyHeader != null) {
                            zanItems.add(zanEarlyHeader);
                        }
                        zanItems.add(messageCenterBean);
                        zanIndex = nextIndex;
                    } else {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                // The built list replaces the subject's content, and the page counter is reset to
                // 1 so the next load starts after this first page.
                zanSubject.onNext(zanItems);
                zanMessageViewModel.curPage = 1;
                return;
            default:
                // Reached for any caseId outside 0 to 28. The owner must be a message comment
                // cell, or the cast fails.
                MessageCommentCell messageCommentCell = (MessageCommentCell) this.owner;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                int commentCellMarker = MessageCommentCell.INIT_MARKER;
                Intrinsics.checkNotNullParameter(messageCommentCell, "this$0");
                UserAvatarView userAvatarView = messageCommentCell.getBinding().userAvatarView;
                Intrinsics.checkNotNullExpressionValue(userAvatarViewBean, "it");
                // The avatar bean is passed straight to the cell's avatar view. A null bean throws
                // at the check above before the view is touched.
                userAvatarView.setData(userAvatarViewBean);
                return;
        }
    }
}
