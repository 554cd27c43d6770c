/*
 * Delivers values emitted by RxJava streams to one of thirty branches, picked by the caseIndex
 * fixed at construction: cases 0 to 28, plus a default for every other index. Each branch casts
 * both target and the emitted obj to the types it expects, so a wrong pairing of index, target and
 * stream fails with a ClassCastException at the first emission. Most branches write the value into
 * a view binding or ask a RecyclerView adapter to redraw. Others update view-model subjects and
 * fields, or shared login state before navigating. Cases 26 to 28 rebuild message lists, merging
 * pages where needed, and insert at most one marker row at an index read from
 * MessageCenterUnreadCounts.
 */
package app.dispatch8;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityChooseMobileZoneBinding;
import com.pelneto.yasibro.databinding.ActivityMainBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterCommentBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterLessonBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterRelationBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterServiceBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterSystemBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterZanBinding;
import com.pelneto.yasibro.databinding.ActivityPublicLessonDetailBinding;
import com.pelneto.yasibro.databinding.ActivitySplashBinding;
import com.pelneto.yasibro.databinding.ActivitySystemCommentBinding;
import com.pelneto.yasibro.databinding.ActivityUpdatePasswordBinding;
import com.pelneto.yasibro.databinding.ActivityVerificationCodeBinding;
import com.pelneto.yasibro.databinding.FragmentAllPublicLessonItemBinding;
import com.pelneto.yasibro.databinding.LessonTweetCellBinding;
import com.pelneto.yasibro.databinding.MessageCommentCellBinding;
import com.pelneto.yasibro.databinding.PayLessonCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonScheduleCellBinding;
import com.pelneto.yasibro.databinding.PublicLessonCellBinding;
import com.pelneto.yasibro.databinding.RecentPublicLessonCellBinding;
import com.pelneto.yasibro.databinding.RecommendPayLessonProductCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.lesson.attention.models.PublicLessonDetailBean;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity;
import com.pelneto.yasibro.modules.login.controllers.BindMobileActivity;
import com.pelneto.yasibro.modules.login.controllers.ChooseMobileZoneActivity;
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity;
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity;
import com.pelneto.yasibro.modules.login.models.VerificationType;
import com.pelneto.yasibro.modules.main.MainActivity;
import com.pelneto.yasibro.modules.main.controllers.SplashActivity;
import com.pelneto.yasibro.modules.main.models.MainTipsBean;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterLessonActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterRelationActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterServiceActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterSystemActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterZanActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.SystemCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import app.lesson.publiclist.AllPublicLessonFragment;
import app.lesson.PublicLessonDetailViewModel;
import lesson.cell.LessonTweetCell;
import lesson.cell.PayLessonCell;
import lesson.cell.PublicLessonCell;
import lesson.cell.RecentPublicLessonCell;
import app.callback.PhoneLoginViewModel;
import app.login.ui.LoginHelper;
import advert.HomeTipsViewModel;
import app.mine.MineViewModel;
import app.message.viewmodel.CommentMessageViewModel;
import app.message.viewmodel.ServiceMessageViewModel;
import app.message.viewmodel.ZanMessageViewModel;
import app.me.relation.MessageCommentCell;
import app.messagecenter.MessageCenterIsEarlyExtractor;
import app.messagecount.MessageCenterUnreadCounts;

/**
 * Shared stream consumer; the case index selects which screen or view model handles the emitted value.
 */
public final class DispatchConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch that accept runs. It is final, so one instance handles the same kind of
     * emission for its whole life.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on. Each branch casts it to its own class and then checks
     * it for null, throwing before any view or subject is touched if it is null.
     */
    public final Object target;

    /**
     * The argument order is target first and index second, the reverse of the field order. Nothing
     * is validated here, so a mismatched index and target surfaces only when accept runs.
     */
    public DispatchConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Called once per emission. Every branch ends in its own return, so exactly one case handles a
     * value and no case falls through into the next.
     */
    @Override
    public final void accept(Object obj) {
        int which = this.caseIndex;
        // Only case 17 reads this. It is the visibility published when the response carries no
        // Boolean.
        boolean defaultVisible = true;
        // Running row index for the list builders in cases 26 to 28. Only one case runs per call,
        // so it starts at 0 for each emission.
        int position = 0;
        switch (which) {
            case 0:
                // Case 0 copies the emitted string into the schedule cell's title.
                PayedLessonScheduleCell scheduleCell = (PayedLessonScheduleCell) this.target;
                String scheduleTitle = (String) obj;
                // Throws if the target is null. The same guard opens every branch.
                Intrinsics.checkNotNullParameter(scheduleCell, "this$0");
                ((PayedLessonScheduleCellBinding) scheduleCell.getBinding()).titleTextView.setText(scheduleTitle);
                return;
            case 1:
                // Case 1 loads the emitted URL into the product picture with Glide.
                RecommendPayLessonProductCell productCell = (RecommendPayLessonProductCell) this.target;
                String url = (String) obj;
                int productCellDefault = RecommendPayLessonProductCell.defaultValue;
                Intrinsics.checkNotNullParameter(productCell, "this$0");
                ImageView imageView = ((RecommendPayLessonProductCellBinding) productCell.getBinding()).picImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.picImageView");
                try {
                    // only the top corners are rounded
                    float topLeftRadius = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f);
                    float topRightRadius = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f);
                    // Zero radii keep the bottom corners square, and 0 dp converts to 0 px on any
                    // screen density.
                    float bottomRightRadius = com.blankj.utilcode.util.SizeUtils.dp2px(0.0f);
                    float bottomLeftRadius = com.blankj.utilcode.util.SizeUtils.dp2px(0.0f);
                    // CenterCrop runs before GranularRoundedCorners, so the corners are cut from
                    // the cropped image that fills the view. The radii are passed in top-left,
                    // top-right, bottom-right, bottom-left order, matching the locals above.
                    Glide.with(imageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new GranularRoundedCorners(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                // Case 2 never passes the emitted list to the adapter. It only asks the adapter to
                // redraw from whatever data it already holds.
                AllPublicLessonFragment lessonFragment = (AllPublicLessonFragment) this.target;
                ArrayList lessons = (ArrayList) obj;
                int fragmentFlag = AllPublicLessonFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(lessonFragment, "this$0");
                androidx.viewbinding.ViewBinding fragmentBinding = lessonFragment.binding;
                // Throws if the fragment's binding is null at the moment of emission.
                Intrinsics.checkNotNull(fragmentBinding);
                RecyclerView.Adapter adapter = ((FragmentAllPublicLessonItemBinding) fragmentBinding).recyclerView.getAdapter();
                // With no adapter attached there is nothing to redraw, so the emission is dropped.
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                return;
            case 3:
                // Case 3 treats each Long as a tick. The emitted number itself is ignored, and
                // each tick reads the player's current position instead.
                PublicLessonDetailActivity detailActivity = (PublicLessonDetailActivity) this.target;
                Long tick = (Long) obj;
                int detailInitial = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // Progress is written only when the bar's max is above zero and the isSeeking flag
                // is false. For example, a bar with max 0 is skipped. While the flag is set,
                // progress is left untouched, so ticks do not overwrite the bar's position.
                if (((ActivityPublicLessonDetailBinding) detailActivity.getViewBinding()).seekBar.getMax() > 0 && !detailActivity.isSeeking) {
                    ((ActivityPublicLessonDetailBinding) detailActivity.getViewBinding()).seekBar.setProgress((int) ((ActivityPublicLessonDetailBinding) detailActivity.getViewBinding()).styledPlayerView.getPlayer().getCurrentPosition());
                    return;
                }
                return;
            case 4:
                // Case 4 copies a like result into the view model's cached lesson detail.
                PublicLessonDetailViewModel detailViewModel = (PublicLessonDetailViewModel) this.target;
                ZanBean zanBean = (ZanBean) obj;
                Intrinsics.checkNotNullParameter(detailViewModel, "this$0");
                // A result for which isNull returns true is ignored, leaving both the like flag
                // and the count text as they were.
                if (zanBean.isNull()) {
                    return;
                }
                PublicLessonDetailBean publicLessonDetailBean = detailViewModel.lessonDetail;
                // lessonDetail is read and null-checked twice. When it is null, neither the flag
                // nor the like text changes.
                if (publicLessonDetailBean != null) {
                    publicLessonDetailBean.setPraiseFlag(zanBean.isZan());
                }
                PublicLessonDetailBean likedLessonDetail = detailViewModel.lessonDetail;
                if (likedLessonDetail == null) {
                    return;
                }
                // The count is stored as decimal text, so a count of 12 becomes "12".
                likedLessonDetail.setLikeStr(String.valueOf(zanBean.getCount()));
                return;
            case 5:
                // Cases 5 to 8 each copy one emitted text into a single TextView of a list cell.
                // Here the spans of the SpannableStringBuilder are kept, because setText accepts
                // any CharSequence.
                LessonTweetCell tweetCell = (LessonTweetCell) this.target;
                SpannableStringBuilder tweetTitle = (SpannableStringBuilder) obj;
                int tweetCellDefault = LessonTweetCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetCell, "this$0");
                tweetCell.getBinding().titleTextView.setText(tweetTitle);
                return;
            case 6:
                // Case 6 sets the paid lesson cell's teacher name.
                PayLessonCell payLessonCell = (PayLessonCell) this.target;
                String payTeacherName = (String) obj;
                int payLessonCellDefault = PayLessonCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(payLessonCell, "this$0");
                ((PayLessonCellBinding) payLessonCell.getBinding()).teacherNameTextView.setText(payTeacherName);
                return;
            case 7:
                // Case 7 does the same for the public lesson cell.
                PublicLessonCell publicLessonCell = (PublicLessonCell) this.target;
                String publicTeacherName = (String) obj;
                int publicLessonCellDefault = PublicLessonCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonCell, "this$0");
                publicLessonCell.getBinding().teacherNameTextView.setText(publicTeacherName);
                return;
            case 8:
                // Case 8 shows the start time exactly as emitted, with no formatting.
                RecentPublicLessonCell recentLessonCell = (RecentPublicLessonCell) this.target;
                String startTime = (String) obj;
                int recentCount = RecentPublicLessonCell.defaultCount;
                Intrinsics.checkNotNullParameter(recentLessonCell, "this$0");
                recentLessonCell.getBinding().startTimeTextView.setText(startTime);
                return;
            case 9:
                // Case 9 forwards each emitted mobile number into the view model's mobile subject,
                // so every subscriber of that subject sees the change.
                BindMobileActivity bindMobileActivity = (BindMobileActivity) this.target;
                String mobile = (String) obj;
                int bindMobileDefault = BindMobileActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(bindMobileActivity, "this$0");
                bindMobileActivity.getViewModel().mobile.onNext(mobile);
                return;
            case 10:
                // Case 10 redraws the zone list, then switches between the index sidebar and the
                // empty notice.
                ChooseMobileZoneActivity chooseZoneActivity = (ChooseMobileZoneActivity) this.target;
                ArrayList zones = (ArrayList) obj;
                int zonePosition = ChooseMobileZoneActivity.initialPosition;
                Intrinsics.checkNotNullParameter(chooseZoneActivity, "this$0");
                RecyclerView.Adapter zoneAdapter = ((ActivityChooseMobileZoneBinding) chooseZoneActivity.getViewBinding()).recyclerView.getAdapter();
                // A missing adapter only skips the redraw. The visibility update below still runs.
                if (zoneAdapter != null) {
                    zoneAdapter.notifyDataSetChanged();
                }
                // 0 is View.VISIBLE and 8 is View.GONE. An empty list hides the sidebar and shows
                // the notice, and any other size does the reverse, so after this call exactly one
                // of the two is visible.
                if (zones.size() == 0) {
                    ((ActivityChooseMobileZoneBinding) chooseZoneActivity.getViewBinding()).sidebar.setVisibility(8);
                    ((ActivityChooseMobileZoneBinding) chooseZoneActivity.getViewBinding()).nothingTextView.setVisibility(0);
                    return;
                }
                ((ActivityChooseMobileZoneBinding) chooseZoneActivity.getViewBinding()).sidebar.setVisibility(0);
                ((ActivityChooseMobileZoneBinding) chooseZoneActivity.getViewBinding()).nothingTextView.setVisibility(8);
                return;
            case 11:
                // Case 11 shows the emitted area code on the password update screen.
                UpdatePasswordActivity updatePasswordActivity = (UpdatePasswordActivity) this.target;
                String zone = (String) obj;
                int updatePasswordCode = UpdatePasswordActivity.defaultCode;
                Intrinsics.checkNotNullParameter(updatePasswordActivity, "this$0");
                ((ActivityUpdatePasswordBinding) updatePasswordActivity.getViewBinding()).zoneTextView.setText(zone);
                return;
            case 12:
                // Case 12 shows the countdown with an s suffix, so an emitted 59 becomes "59s".
                VerificationCodeActivity verificationActivity = (VerificationCodeActivity) this.target;
                Integer secondsLeft = (Integer) obj;
                int verificationCode = VerificationCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(verificationActivity, "this$0");
                ((ActivityVerificationCodeBinding) verificationActivity.getViewBinding()).leftTimeTextView.setText(secondsLeft + "s");
                return;
            case 13:
                // Case 13 does not inspect the emitted response. Its arrival triggers copying the
                // form values into LoginHelper and then opening the verification code screen.
                PhoneLoginViewModel loginViewModel = (PhoneLoginViewModel) this.target;
                AppApiContentBean loginResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                // The verification type, phone number, area code and password are all written
                // before navigation is requested, so they are already in place when the route is
                // built.
                LoginHelper.INSTANCE.setVerificationType(VerificationType.updatePassword);
                Object mobileValue = loginViewModel.getMobile().getValue();
                // Each of mobile, zone and password must hold a value. A null one throws at its
                // check, and the navigation below never happens.
                Intrinsics.checkNotNullExpressionValue(mobileValue, "mobile.value");
                LoginHelper.INSTANCE.setPhoneNumber((String) mobileValue);
                Object zoneValue = loginViewModel.getZone().getValue();
                Intrinsics.checkNotNullExpressionValue(zoneValue, "zone.value");
                LoginHelper.INSTANCE.setAreaCode((String) zoneValue);
                Object passwordValue = loginViewModel.password.getValue();
                Intrinsics.checkNotNullExpressionValue(passwordValue, "password.value");
                LoginHelper.password = (String) passwordValue;
                // The destination is looked up by a route path string, so the path must match the
                // one the target screen is registered under.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/VerificationCodeActivity").navigation();
                return;
            case 14:
                // Case 14 shows the emitted tips text on the main screen.
                MainActivity mainActivity = (MainActivity) this.target;
                String tips = (String) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ((ActivityMainBinding) mainActivity.getViewBinding()).tipsTextVIew.setText(tips);
                return;
            case 15:
                // Case 15 shows or hides the splash advert, depending on the emitted Boolean.
                SplashActivity splashActivity = (SplashActivity) this.target;
                Boolean showAdvert = (Boolean) obj;
                int splashInitial = SplashActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // A null Boolean throws here, before any view changes.
                Intrinsics.checkNotNullExpressionValue(showAdvert, "it");
                // TRUE shows the advert container and FALSE removes it. With a null cover bitmap the
                // image view keeps its previous content.
                if (showAdvert.booleanValue()) {
                    ((ActivitySplashBinding) splashActivity.getViewBinding()).advertConstraintLayout.setVisibility(0);
                    // The cover is read from the view model at the moment of emission, not carried
                    // by the emitted value.
                    Bitmap bitmap = splashActivity.getViewModel().getCover();
                    if (bitmap != null) {
                        ((ActivitySplashBinding) splashActivity.getViewBinding()).adImageView.setImageBitmap(bitmap);
                    }
                } else {
                    ((ActivitySplashBinding) splashActivity.getViewBinding()).advertConstraintLayout.setVisibility(8);
                }
                return;
            case 16:
                // Case 16 stores the tips response and drives two subjects: visibility first, then
                // the text.
                HomeTipsViewModel tipsViewModel = (HomeTipsViewModel) this.target;
                AppApiContentBean tipsResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(tipsViewModel, "this$0");
                MainTipsBean data = (MainTipsBean) tipsResponse.getData();
                // The field is overwritten even when data is null, so a response without data
                // clears tips stored earlier.
                tipsViewModel.tips = data;
                if (data == null) {
                    // Without data, only false is emitted on visibility, and tipsText keeps
                    // whatever it last held.
                    tipsViewModel.tipsVisible.onNext(Boolean.FALSE);
                    return;
                }
                // Visibility is published before the text. For example, a response with data emits
                // TRUE on tipsVisible, then the show text on tipsText.
                tipsViewModel.tipsVisible.onNext(Boolean.TRUE);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject = tipsViewModel.tipsText;
                MainTipsBean mainTipsBean = tipsViewModel.tips;
                String str = "";
                String showText;
                // A null bean or a null show text falls back to the empty string, so tipsText
                // always receives a non-null value.
                if (mainTipsBean != null && (showText = mainTipsBean.getShowText()) != null) {
                    str = showText;
                }
                behaviorSubject.onNext(str);
                return;
            case 17:
                // Case 17 publishes the Boolean from the response. It falls back to true when the
                // data is null, so FALSE yields false and a missing value yields true.
                MineViewModel mineViewModel = (MineViewModel) this.target;
                AppApiContentBean visibleResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(mineViewModel, "this$0");
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> visibleSubject = mineViewModel.isVisible;
                Boolean bool = (Boolean) visibleResponse.getData();
                if (bool != null) {
                    defaultVisible = bool.booleanValue();
                }
                visibleSubject.onNext(Boolean.valueOf(defaultVisible));
                return;
            case 18:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                // Case 18 only redraws the message center adapter. The emitted list is not read,
                // and nothing happens if no adapter is attached.
                ArrayList list = (ArrayList) obj;
                int messageCenterIndex = MessageCenterActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(messageCenterActivity, "this$0");
                RecyclerView.Adapter messageAdapter = ((ActivityMessageCenterBinding) messageCenterActivity.getViewBinding()).recyclerView.getAdapter();
                if (messageAdapter == null) {
                    return;
                }
                messageAdapter.notifyDataSetChanged();
                return;
            case 19:
                MessageCenterCommentActivity commentActivity = (MessageCenterCommentActivity) this.target;
                // Cases 19, 21 and 22 set only the empty notice: visible for a zero-size list and
                // gone otherwise. They do not touch any adapter.
                ArrayList comments = (ArrayList) obj;
                int commentViewType = MessageCenterCommentActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                if (comments.size() == 0) {
                    ((ActivityMessageCenterCommentBinding) commentActivity.getViewBinding()).emptyTextView.setVisibility(0);
                    return;
                } else {
                    ((ActivityMessageCenterCommentBinding) commentActivity.getViewBinding()).emptyTextView.setVisibility(8);
                    return;
                }
            case 20:
                MessageCenterLessonActivity lessonActivity = (MessageCenterLessonActivity) this.target;
                // Cases 20, 23 and 24 react to a Unit signal by calling both finishRefresh and
                // finishLoadMore, so one signal serves either kind of load.
                kotlin.Unit lessonUnit = (kotlin.Unit) obj;
                int lessonViewType = MessageCenterLessonActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
                ((ActivityMessageCenterLessonBinding) lessonActivity.getViewBinding()).smartRefreshLayout.finishRefresh();
                ((ActivityMessageCenterLessonBinding) lessonActivity.getViewBinding()).smartRefreshLayout.finishLoadMore();
                return;
            case 21:
                MessageCenterRelationActivity relationActivity = (MessageCenterRelationActivity) this.target;
                ArrayList relations = (ArrayList) obj;
                int relationViewType = MessageCenterRelationActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(relationActivity, "this$0");
                // Case 21 applies the same rule to relation messages. For example, a list of 3
                // hides the notice.
                if (relations.size() == 0) {
                    ((ActivityMessageCenterRelationBinding) relationActivity.getViewBinding()).emptyTextView.setVisibility(0);
                    return;
                } else {
                    ((ActivityMessageCenterRelationBinding) relationActivity.getViewBinding()).emptyTextView.setVisibility(8);
                    return;
                }
            case 22:
                MessageCenterServiceActivity serviceActivity = (MessageCenterServiceActivity) this.target;
                ArrayList services = (ArrayList) obj;
                int serviceViewType = MessageCenterServiceActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(serviceActivity, "this$0");
                // Case 22 applies the same rule to service messages.
                if (services.size() == 0) {
                    ((ActivityMessageCenterServiceBinding) serviceActivity.getViewBinding()).emptyTextView.setVisibility(0);
                    return;
                } else {
                    ((ActivityMessageCenterServiceBinding) serviceActivity.getViewBinding()).emptyTextView.setVisibility(8);
                    return;
                }
            case 23:
                MessageCenterSystemActivity systemActivity = (MessageCenterSystemActivity) this.target;
                kotlin.Unit systemUnit = (kotlin.Unit) obj;
                int systemViewType = MessageCenterSystemActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                ((ActivityMessageCenterSystemBinding) systemActivity.getViewBinding()).smartRefreshLayout.finishRefresh();
                ((ActivityMessageCenterSystemBinding) systemActivity.getViewBinding()).smartRefreshLayout.finishLoadMore();
                return;
            case 24:
                MessageCenterZanActivity zanActivity = (MessageCenterZanActivity) this.target;
                kotlin.Unit zanUnit = (kotlin.Unit) obj;
                int zanViewType = MessageCenterZanActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(zanActivity, "this$0");
                ((ActivityMessageCenterZanBinding) zanActivity.getViewBinding()).smartRefreshLayout.finishRefresh();
                ((ActivityMessageCenterZanBinding) zanActivity.getViewBinding()).smartRefreshLayout.finishLoadMore();
                return;
            case 25:
                // Case 25 redraws the system comment adapter whenever a list is emitted. The list
                // itself is ignored.
                SystemCommentActivity systemCommentActivity = (SystemCommentActivity) this.target;
                ArrayList systemComments = (ArrayList) obj;
                int systemCommentCode = SystemCommentActivity.defaultCode;
                Intrinsics.checkNotNullParameter(systemCommentActivity, "this$0");
                RecyclerView.Adapter systemCommentAdapter = ((ActivitySystemCommentBinding) systemCommentActivity.getViewBinding()).recyclerView.getAdapter();
                if (systemCommentAdapter == null) {
                    return;
                }
                systemCommentAdapter.notifyDataSetChanged();
                return;
            case 26:
                // Case 26 appends one page of comment messages to the list already held by the
                // view model's messages subject.
                CommentMessageViewModel commentViewModel = (CommentMessageViewModel) this.target;
                AppApiContentBean commentResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(commentViewModel, "this$0");
                AppApiListBean commentData = (AppApiListBean) commentResponse.getData();
                // A missing data object or a null list is treated as an empty page.
                ArrayList newComments = commentData == null ? null : commentData.getList();
                if (newComments == null) {
                    newComments = new ArrayList();
                }
                // An empty page emits nothing and leaves curPage unchanged.
                if (newComments.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<MessageCenterBean>> commentMessages = commentViewModel.getMessages();
                    Object currentComments = commentMessages.getValue();
                    // Throws if messages holds no value yet, so the subject needs a starting value
                    // before the first page arrives.
                    Intrinsics.checkNotNullExpressionValue(currentComments, "list.value");
                    // The new page is combined with the current value of messages, which already
                    // holds every row emitted for earlier pages. Marker rows from earlier pages are
                    // dropped so that only one marker is placed below.
                    ArrayList mergedComments = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentComments, newComments);
                    java.util.Iterator mergedIterator = mergedComments.iterator();
                    while (mergedIterator.hasNext()) {
                        if (Boolean.TRUE.equals(((MessageCenterBean) mergedIterator.next()).getCustomIsEarly())) {
                            mergedIterator.remove();
                        }
                    }
                    // The marker index is the shared unread comment count, read at the moment this
                    // page is merged.
                    int commentEarlyIndex = MessageCenterUnreadCounts.commentCount;
                    // The merged list is sorted with MessageCenterIsEarlyExtractor.INSTANCE as the
                    // comparator. Old markers were removed first, so they never take part in the
                    // ordering.
                    kotlin.collections.CollectionsKt.sortWith(mergedComments, MessageCenterIsEarlyExtractor.INSTANCE);
                    ArrayList commentRows = new ArrayList();
                    for (Object item : mergedComments) {
                        int next = position + 1;
                        // position turns negative only after passing Integer.MAX_VALUE items. The
                        // loop then throws rather than test a wrapped index.
                        if (position < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MessageCenterBean messageBean = (MessageCenterBean) item;
                        // an "early" marker row goes before the first older message
                        if (commentEarlyIndex == position) {
                            // With an unread count of 3 and five messages, the rows come out as
                            // m0, m1, m2, marker, m3, m4. A count of 0 puts the marker first. A
                            // count that is negative, or equal to or above the message count, adds
                            // no marker, because position never equals it.
                            MessageCenterBean earlyMarker = new MessageCenterBean(null, null, null, null, null, null, null, null, null, null, false);
                            earlyMarker.setCustomIsEarly(true);
                            commentRows.add(earlyMarker);
                        }
                        commentRows.add(messageBean);
                        position = next;
                    }
                    // The rebuilt list replaces the subject's value as a whole, so earlier pages
                    // appear once. curPage advances only after this emission.
                    commentMessages.onNext(commentRows);
                    commentViewModel.setCurPage(commentViewModel.getCurPage() + 1);
                    return;
                }
                return;
            case 27:
                // Case 27 replaces the service messages with one fresh response instead of merging
                // with the current value, so there are no old markers to remove.
                ServiceMessageViewModel serviceViewModel = (ServiceMessageViewModel) this.target;
                AppApiContentBean serviceResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(serviceViewModel, "this$0");
                AppApiListBean serviceData = (AppApiListBean) serviceResponse.getData();
                ArrayList serviceList = serviceData == null ? null : serviceData.getList();
                if (serviceList == null) {
                    serviceList = new ArrayList();
                }
                // Unlike cases 26 and 28, an empty result still emits, publishing an empty list on
                // messages.
                io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<MessageCenterBean>> serviceMessages = serviceViewModel.getMessages();
                // The marker is placed by the same rule as case 26, using the service unread
                // count. For example, with a count of 0 the marker precedes every service message.
                int serviceEarlyIndex = MessageCenterUnreadCounts.serviceCount;
                kotlin.collections.CollectionsKt.sortWith(serviceList, MessageCenterIsEarlyExtractor.INSTANCE);
                ArrayList serviceRows = new ArrayList();
                for (Object item : serviceList) {
                    int next = position + 1;
                    if (position < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MessageCenterBean messageBean = (MessageCenterBean) item;
                    if (serviceEarlyIndex == position) {
                        MessageCenterBean earlyMarker = new MessageCenterBean(null, null, null, null, null, null, null, null, null, null, false);
                        earlyMarker.setCustomIsEarly(true);
                        serviceRows.add(earlyMarker);
                    }
                    serviceRows.add(messageBean);
                    position = next;
                }
                serviceMessages.onNext(serviceRows);
                // curPage is set to 1 after each reload, whatever its earlier value.
                serviceViewModel.curPage = 1;
                return;
            case 28:
                // Case 28 repeats the steps of case 26 for like messages, using the like unread
                // count and incrementing the curPage field directly.
                ZanMessageViewModel zanViewModel = (ZanMessageViewModel) this.target;
                AppApiContentBean zanResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(zanViewModel, "this$0");
                AppApiListBean zanData = (AppApiListBean) zanResponse.getData();
                ArrayList newZans = zanData == null ? null : zanData.getList();
                if (newZans == null) {
                    newZans = new ArrayList();
                }
                if (newZans.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<MessageCenterBean>> zanMessages = zanViewModel.getMessages();
                    Object currentZans = zanMessages.getValue();
                    // Throws when messages holds no value yet.
                    Intrinsics.checkNotNullExpressionValue(currentZans, "list.value");
                    ArrayList mergedZans = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentZans, newZans);
                    java.util.Iterator mergedZanIterator = mergedZans.iterator();
                    while (mergedZanIterator.hasNext()) {
                        // Markers from earlier pages are removed before sorting, so the rebuilt
                        // list ends with at most one marker.
                        if (Boolean.TRUE.equals(((MessageCenterBean) mergedZanIterator.next()).getCustomIsEarly())) {
                            mergedZanIterator.remove();
                        }
                    }
                    int zanEarlyIndex = MessageCenterUnreadCounts.zanCount;
                    kotlin.collections.CollectionsKt.sortWith(mergedZans, MessageCenterIsEarlyExtractor.INSTANCE);
                    ArrayList zanRows = new ArrayList();
                    for (Object item : mergedZans) {
                        int next = position + 1;
                        if (position < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MessageCenterBean messageBean = (MessageCenterBean) item;
                        // For example, with a like count of 2 and two merged messages, position
                        // never reaches 2, so no marker is added.
                        if (zanEarlyIndex == position) {
                            MessageCenterBean earlyMarker = new MessageCenterBean(null, null, null, null, null, null, null, null, null, null, false);
                            earlyMarker.setCustomIsEarly(true);
                            zanRows.add(earlyMarker);
                        }
                        zanRows.add(messageBean);
                        position = next;
                    }
                    zanMessages.onNext(zanRows);
                    // Reached only for a non-empty page, so curPage grows by one per page that
                    // brought messages.
                    zanViewModel.curPage++;
                    return;
                }
                return;
            // Any caseIndex outside 0 to 28, negative values included, lands here and casts the
            // target to MessageCommentCell.
            default:
                MessageCommentCell commentCell = (MessageCommentCell) this.target;
                String state = (String) obj;
                int commentCellStyle = MessageCommentCell.defaultStyle;
                Intrinsics.checkNotNullParameter(commentCell, "this$0");
                // The emitted state text replaces the cell's state label as is.
                commentCell.getBinding().stateTextView.setText(state);
                return;
        }
    }
}
