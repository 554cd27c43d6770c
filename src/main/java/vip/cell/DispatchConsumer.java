/*
 * Routes each value emitted to an RxJava Consumer to one of thirty handlers: cases 0 through 28
 * plus a default branch, chosen by the integer type given at construction. Each branch casts the
 * stored target to the one screen, cell or view model it serves and casts the emitted value to the
 * type that branch expects. It then updates view bindings, pushes values into BehaviorSubjects on
 * the target, or starts a follow-up load. The instance holds no state beyond its final type and
 * target. A type and target that do not belong together fail with a ClassCastException on the
 * first emission.
 */
package vip.cell;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.pelneto.yasibro.R;

import app.callback2.UserMainDynamicFragment;
import app.callback2.UserMainPracticeFragment;

import app.cell.ZalbeLioCell;
import app.cell.PaperMemoryCell;
import app.cell.RelationCellView;
import app.cell.SynoLorCell2;
import app.cell.WriteCellView;

import app.lessons.TeacherAppraiseCell;
import app.lessons.TeacherMainLessonCell;
import app.lessons.TeacherSynoLorCell;
import app.lessons.TeacherTweetCell;

import app.share.ui.ShareAppPicTarget;

import app.teacher.main.TeacherAppraiseFragment;
import app.teacher.main.TeacherMainDynamicFragment;
import app.teacher.main.TeacherMainLessonFragment;

import app.profile.viewmodel.TeacherDynamicViewModel;
import app.profile.viewmodel.TeacherMailListViewModel;
import app.profile.viewmodel.UserHomePageViewModel;

import app.user.viewmodel.UserPracticeListViewModel;
import app.user.viewmodel.UserRelationListViewModel;
import app.user.viewmodel.LorleVanViewModel;

import app.text.StringUtils;

import account2.PushSettingsViewModel;
import account2.WechatBindViewModel;

import app.ui.dispatch3.LoginDaysItemView;

import account.UmengAnalytics;

import usergrade.UserGradeViewModel;

import wechat.WXManager;

import practice.grade.PracticeViewModel;

import ui.bean.UserAvatarViewBean;
import ui.bean.UserNameViewBean;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import utils.DensityUtils2;
import utils.SpanTextBuilder;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;


import res.DrawableUtils;

import collections.CollectionUtils;

import com.pelneto.yasibro.databinding.ActivityAccountAndSafeBinding;
import com.pelneto.yasibro.databinding.ActivityTeacherMainBinding;
import com.pelneto.yasibro.databinding.ActivityUserGradeBinding;
import com.pelneto.yasibro.databinding.ActivityUserRelationBinding;
import com.pelneto.yasibro.databinding.DynamicZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.DynamicPaperMemoryCellBinding;
import com.pelneto.yasibro.databinding.DynamicSynoLorCellBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainAppraiseBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainDynamicBinding;
import com.pelneto.yasibro.databinding.FragmentUserMainDynamicBinding;
import com.pelneto.yasibro.databinding.LoginDaysItemViewBinding;
import com.pelneto.yasibro.databinding.TeacherMainAppraiseCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicSynoLorCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicTweetCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainLessonCellBinding;
import com.pelneto.yasibro.databinding.UserMainWriteCellBinding;
import com.pelneto.yasibro.databinding.UserRelationCellBinding;
import com.pelneto.yasibro.databinding.VipProductRecommendCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean;
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean;
import com.pelneto.yasibro.modules.me.setting.controllers.AccountAndSafeActivity;
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity;
import com.pelneto.yasibro.modules.me.user_grade.controllers.UserGradeActivity;
import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeInfoBean;
import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeTaskBean;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoEditActivity;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserRelationActivity;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicBean;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Shared consumer that hands an emitted value to one of several screens; the type picks the handler.
 */
public final class DispatchConsumer implements Consumer{
    /**
     * Selects the branch in accept. Values 0 through 28 have their own handlers, and any other
     * value, negatives included, falls to the default branch, which expects a RelationCellView.
     */
    public final int type;
    /**
     * Receives the branch's effects. Its runtime class must match what the branch for type casts
     * it to, because nothing is checked before the cast.
     */
    public final Object target;

    /**
     * Target comes first and type second. The pair is fixed for the instance's lifetime because
     * both fields are final.
     */
    public DispatchConsumer(Object target,int type) {
        this.type=type;
        this.target=target;
    }

    /**
     * Every branch ends in return, so exactly one handler runs per emission and no case falls
     * through into the next.
     */
    @Override
    public final void accept(Object it) {
        switch (type){
            case 0:{
                // The emitted flag picks between the selected and non-selected background. A null
                // Boolean would throw on unboxing at the if.
                VipProductRecommendCell that=(VipProductRecommendCell) target;
                Boolean it1=(Boolean) it;
                if (it1) {
                    ((VipProductRecommendCellBinding) that.getBinding()).contentConstraintLayout.setBackgroundResource(R.drawable.bg_vip_product_selected);
                } else {
                    ((VipProductRecommendCellBinding) that.getBinding()).contentConstraintLayout.setBackgroundResource(R.drawable.bg_vip_product_non_selected);
                }

                return;
            }
            case 1:{
                AccountAndSafeActivity that=(AccountAndSafeActivity) target;
                // The emitted string is shown as-is in the mobile number field, with no formatting
                // or null substitution.
                String it1= (String) it;
                int initialValue = AccountAndSafeActivity.INITIAL_VALUE;
                ((ActivityAccountAndSafeBinding) that.getBinding2()).mobileTextView.setText(it1);

                return;
            }
            case 2:{
                WechatBindViewModel that=(WechatBindViewModel) target;
                // The response data says whether the account is bound. Missing data is published
                // as false, so isBound never receives null.
                AppApiContentBean it1=(AppApiContentBean) it;
                BehaviorSubject<Boolean> isBound = that.isBound;
                Boolean data = (Boolean) it1.getData();
                isBound.onNext(data != null ? data.booleanValue() : false);


                return;
            }
            case 3:{

                PushSettingsViewModel that=(PushSettingsViewModel) target;
                // The response body is not inspected. On every emission the current soundEnabled
                // value is flipped and republished, so each call toggles the setting once.
                AppApiContentBean apiContentBean=(AppApiContentBean) it;

                BehaviorSubject<Boolean> soundEnabled = that.soundEnabled;
                soundEnabled.onNext(!soundEnabled.getValue());

                return;

            }
            case 4:{
                ShareAppActivity that=(ShareAppActivity) target;
                String it1=(String) it;
                int defaultCode = ShareAppActivity.defaultCode;
                // The emitted string is loaded as a bitmap and delivered to a ShareAppPicTarget
                // built around the activity, instead of being loaded into an ImageView.
                RequestBuilder builder = Glide.with(that).asBitmap().load(it1);
                builder.into(new ShareAppPicTarget(that));

                return;
            }
            case 5:{

                UserGradeActivity that=(UserGradeActivity) target;
                UserGradeTaskBean task=(UserGradeTaskBean) it;
                int noFlags = UserGradeActivity.NO_FLAGS;

                // A null-state task hides the whole login-days block (visibility 8 is View.GONE).
                // Otherwise the count line and the seven day items are rebuilt.
                if (task.isNull()) {
                    ((ActivityUserGradeBinding) that.getBinding2()).loginDaysTaskConstraintLayout.setVisibility(8);
                } else {
                    TextView countTextView = ((ActivityUserGradeBinding) that.getBinding2()).loginDaysCountTextView;
                    // The count text is built from the login label, the completed quantity (0 when
                    // null) and the day unit, with a foreground color parsed from a hex string.
                    SpanTextBuilder spanBuilder = new SpanTextBuilder();
                    spanBuilder.applyLast();
                    spanBuilder.type = 0;
                    spanBuilder.text = "累计登录";
                    Integer completed = task.getCompletedQuantity();
                    spanBuilder.append(String.valueOf(completed != null ? completed : 0));
                    spanBuilder.foregroundColor = Color.parseColor("#F75F97");
                    spanBuilder.applyLast();
                    spanBuilder.type = 0;
                    spanBuilder.text = "天";
                    countTextView.setText(spanBuilder.create());
                    ((ActivityUserGradeBinding) that.getBinding2()).daysCountFlexboxLayout.removeAllViews();
                    // The flexbox was emptied just above, so repeated emissions do not stack a
                    // second set of day items. The grade defaults to 1 when customGrade is null.
                    Integer customGrade = task.getCustomGrade();
                    int grade = customGrade != null ? customGrade : 1;
                    // Each grade covers a block of seven days. Grade 1 gives offset 0 and labels 1
                    // to 7 days; grade 3 gives offset 14 and labels 15 to 21 days.
                    int dayOffset = (grade - 1) * 7;
                    int day = 1;

                    // One item for each of the seven login days of the current grade
                    for (; day < 8; ) {
                        int nextDay = day + 1;
                        // Each item is a new LoginDaysItemView with the activity as its context.
                        // After its text and icon are set, it is added and the block is made
                        // visible (0), so a block hidden by an earlier null-state task appears
                        // again.
                        LoginDaysItemView loginView = new LoginDaysItemView(that, null);
                        int days = day + dayOffset;
                        // The completed quantity is read again for every item, with null counted
                        // as 0.
                        Integer it1=task.getCompletedQuantity();
                        int completedQuantity = it1!=null?it1:0;
                        int resId;
                        // The icon depends only on grade, not on the day. Grade 0 or 1 maps to
                        // ic_grade_lv2, grades 2 to 6 map to lv3 through lv7, and any other grade,
                        // negatives and values above 6 included, maps to lv8.
                        switch (grade) {
                            case 0:
                            case 1:
                                resId = R.drawable.ic_grade_lv2;
                                break;
                            case 2:
                                resId = R.drawable.ic_grade_lv3;
                                break;
                            case 3:
                                resId = R.drawable.ic_grade_lv4;
                                break;
                            case 4:
                                resId = R.drawable.ic_grade_lv5;
                                break;
                            case 5:
                                resId = R.drawable.ic_grade_lv6;
                                break;
                            case 6:
                                resId = R.drawable.ic_grade_lv7;
                                break;
                            default:
                                resId = R.drawable.ic_grade_lv8;
                        }
                        ((LoginDaysItemViewBinding) loginView.getBinding()).daysTextView.setText(days + "天");
                        // A day counts as reached when the completed quantity is at least its
                        // label. With grade 3 and 17 completed, days 15 to 17 show the grade icon
                        // and days 18 to 21 show ic_grade_login.
                        if (completedQuantity >= days) {
                            ((LoginDaysItemViewBinding)loginView.getBinding()).gradeImageView.setImageResource(resId);
                        } else {
                            ((LoginDaysItemViewBinding)loginView.getBinding()).gradeImageView.setImageResource(R.drawable.ic_grade_login);
                        }

                        ((ActivityUserGradeBinding)that.getBinding2()).daysCountFlexboxLayout.addView(loginView);
                        ((ActivityUserGradeBinding)that.getBinding2()).loginDaysTaskConstraintLayout.setVisibility(0);
                        day=nextDay;
                    }
                }


                return;
            }
            case 6:{

                UserGradeViewModel that=(UserGradeViewModel) target;
                AppApiContentBean apiBean=(AppApiContentBean)it;

                // A missing data payload is replaced by an empty UserGradeInfoBean, so the
                // defaults below are still published instead of the update being skipped.
                UserGradeInfoBean info = (UserGradeInfoBean) apiBean.getData();

                if (info==null){
                    info= new UserGradeInfoBean();
                }
                // Strings default to empty. The avatar value goes to title and the username goes
                // to subtitle.
                String value = info.getAvatar();
                String result = value != null ? value : "";
                that.title.onNext(result);
                value = info.getUsername();
                result = value != null ? value : "";
                that.subtitle.onNext(result);
                // The lucky value defaults to 0 and is published after a text label. Level
                // defaults to 1 for pageIndex, so a level of 4 publishes 4 and a null level
                // publishes 1.
                Integer number = info.getUserLuckyValue();
                that.luckyGrass.onNext("幸运草：" + (number != null ? number : 0));
                number = info.getLevel();
                that.pageIndex.onNext(number != null ? number : 1);
                // Only an explicit TRUE upgrade flag publishes to rangeSubject; null or false
                // leaves it untouched. The pair holds level (default 1) and login days (default
                // 0), so level 3 with 12 login days emits (3, 12).
                if (Objects.equals(info.getUpgrade(), Boolean.TRUE)) {
                    number = info.getLevel();
                    int start = number != null ? number : 1;
                    number = info.getLoginDays();
                    that.rangeSubject.onNext(new Pair<>(start, number != null ? number : 0));
                }
                // Tasks are split by taskGroup: group 1 goes to currentTask, group 2 to the daily
                // list and group 3 to the weekly list. A null or any other group is dropped.
                List listTasks = info.getUserTaskVO();
                List tasks = listTasks == null ? new ArrayList() : listTasks;
                ArrayList<UserGradeTaskBean> daily = new ArrayList<>();
                ArrayList<UserGradeTaskBean> weekly = new ArrayList<>();
                Iterator iterator = tasks.iterator();
                while(iterator.hasNext()){
                    Object next = iterator.next();
                    UserGradeTaskBean master = (UserGradeTaskBean)next;
                    Integer taskGroup = master.getTaskGroup();
                    if (taskGroup != null && taskGroup == 1) {
                        // The level is stamped on the task as its custom grade, which is the value
                        // case 5 reads to number its seven login days. Each group-1 task is
                        // emitted in list order.
                        master.setCustomGrade(info.getLevel());
                        that.currentTask.onNext(master);

                    } else {
                        taskGroup = master.getTaskGroup();
                        if (taskGroup != null && taskGroup == 2) {
                            daily.add(master);
                        }else{
                            taskGroup = master.getTaskGroup();

                            if (taskGroup != null && taskGroup == 3) {
                                weekly.add(master);
                            }
                        }
                    }
                }

                // Both lists are published on every response, even when empty, so earlier task
                // lists are replaced rather than kept.
                that.todayTasks.onNext(daily);
                that.weekTasks.onNext(weekly);
                return;
            }
            case 7:{
                PracticeViewModel that=(PracticeViewModel) target;
                // The response content is ignored; the emission only triggers a reload of the
                // common practice info.
                AppApiContentBean bean=(AppApiContentBean)it;
                that.loadPracticeCommonInfo();


                return;
            }
            case 8:{
                UserInfoEditActivity that=(UserInfoEditActivity) target;
                // The Unit signal closes the edit screen.
                Unit unit = (Unit)it;
                int defaultInt = UserInfoEditActivity.DEFAULT_INT;
                that.finish();

                return;
            }
            case 9:{


                UserMainDynamicFragment that=(UserMainDynamicFragment) target;
                Unit it1=(Unit)it;
                int defaultIndex = UserMainDynamicFragment.DEFAULT_INDEX;
                // Tells the refresh layout that no further pages exist, which ends its load-more
                // state.
                ViewBinding binding = that.binding;
                ((FragmentUserMainDynamicBinding)binding).smartRefreshLayout.finishLoadMoreWithNoMoreData();

                return;
            }
            case 10:{

                UserMainPracticeFragment that=(UserMainPracticeFragment) target;
                UserMainPracticeChooseType it1=(UserMainPracticeChooseType)it;
                int defaultType = UserMainPracticeFragment.DEFAULT_TYPE;
                // The chosen type is written onto the practice view model first, and loadPractices
                // is called after that.
                UserPracticeListViewModel practiceViewModel = that.getPracticeViewModel();

                practiceViewModel.chooseType = it1;
                practiceViewModel.loadPractices();

                return;
            }
            case 11:{

                UserRelationActivity that=(UserRelationActivity) target;
                String it1=(String)it;
                int defaultType = UserRelationActivity.defaultType;
                // The emitted string becomes the navigation bar title.
                BaseNavigationView navigationView = ((ActivityUserRelationBinding)that.getBinding2()).baseNavigationView;
                navigationView.setTitle(it1);

                return;
            }
            case 12:{

                TeacherMainActivity that = (TeacherMainActivity) target;
                UserNameViewBean userName = (UserNameViewBean)it;
                int initialIndex = TeacherMainActivity.INITIAL_INDEX;
                // The same name bean feeds the name view and, through its name, the navigation bar
                // text.
                UserNameView userNameView = ((ActivityTeacherMainBinding)that.getBinding2()).userNameView;
                userNameView.setData(userName);
                ((ActivityTeacherMainBinding)that.getBinding2()).navUsernameTextView.setText(userName.getName());

                return;
            }
            case 13:{

                TeacherAppraiseFragment that=(TeacherAppraiseFragment) target;
                // The emitted list is not read here. The adapter is only told to redraw all rows,
                // and nothing happens while the recycler view has no adapter.
                ArrayList list = (ArrayList)it;
                int defaultIndex = TeacherAppraiseFragment.DEFAULT_INDEX;
                ViewBinding binding = that.binding;
                RecyclerView.Adapter adapter = ((FragmentTeacherMainAppraiseBinding)binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                return;
            }
            case 14:{

                TeacherMainDynamicFragment that=(TeacherMainDynamicFragment) target;
                ArrayList list = (ArrayList)it;
                int defaultIndex = TeacherMainDynamicFragment.DEFAULT_INDEX;
                // An empty list shows the empty-state text (0 is VISIBLE), and any other size
                // hides it (8 is GONE).
                if (list.size() == 0) {
                    ViewBinding viewBinding;
                    viewBinding=that.binding;
                    ((FragmentTeacherMainDynamicBinding)viewBinding).emptyTextView.setVisibility(0);
                } else {
                    ViewBinding viewBinding1=that.binding;
                    ((FragmentTeacherMainDynamicBinding)viewBinding1).emptyTextView.setVisibility(8);
                }

                return;
            }
            case 15:{

                TeacherMainLessonFragment that=(TeacherMainLessonFragment) target;
                Unit unit = (Unit)it;
                int defaultIndex = TeacherMainLessonFragment.DEFAULT_INDEX;
                // The Unit signal triggers a fresh product load on the fragment's view model.
                that.getViewModel().loadProducts();

                return;
            }
            case 16:{

                UserHomePageViewModel that=(UserHomePageViewModel) target;
                AppApiContentBean bean = (AppApiContentBean)it;
                String value;
                // Data equal to the string "true" copies the teacher's WeChat ID and reports the
                // copy event. The ID is empty when the home page info or the number is missing.
                // Any other data opens the teacher's QR code picture instead.
                if (Objects.equals(bean.getData(), "true")) {
                    value = (
                            (that.homePageInfo != null)
                            ?
                            that.homePageInfo.getTeacherWxNum()==null
                            ?
                            ""
                            :
                            that.homePageInfo.getTeacherWxNum()
                            :
                            ""
                    );
                    WXManager.INSTANCE.copyWeChatId(value);
                    UmengAnalytics analytics = UmengAnalytics.instance;
                    UserHomePageInfoBean info = that.homePageInfo;
                    value = info != null ? info.getUsername() : null;
                    // The event is reported with the teacher's username, or with null when
                    // homePageInfo is absent.
                    UmengAnalytics.reportDelayedEvent("老师主页", value, "复制加微信");
                } else {
                    UserHomePageInfoBean info = that.homePageInfo;
                    value = info != null ? info.getTeacherWxPicUrl() : null;
                    // Without a picture URL nothing is launched and no event is reported, so this
                    // path can end without any effect.
                    if (value != null) {
                        WXManager.INSTANCE.launchQrCode(value);
                        UmengAnalytics analytics = UmengAnalytics.instance;
                        UserHomePageInfoBean currentInfo = that.homePageInfo;
                        value = currentInfo != null ? currentInfo.getUsername() : null;
                        UmengAnalytics.reportDelayedEvent("老师主页", value, "跳转小程序");
                    }
                }
                return;
            }
            case 17:{

                TeacherMailListViewModel that=(TeacherMailListViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) it;

                // A null payload or a null list is treated as an empty page.
                AppApiListBean data = (AppApiListBean) bean.getData();
                TeacherMailListViewModel viewModel;
                ArrayList comments;
                if (data != null) {
                    comments = data.getList();
                } else {
                    comments = null;
                }

                if (comments == null) {
                    comments = new ArrayList();
                }

                // A non-empty page is appended to the current mails value and page advances by
                // one; page 2 with 10 items appended becomes 3. An empty page leaves page
                // unchanged and emits on finishEvents instead.
                if (comments.size() > 0) {
                    viewModel=that;
                    viewModel.mails.onNext((ArrayList) CollectionUtils.plus((Collection) viewModel.mails.getValue(), comments));
                    int page = that.page;
                    that.page = page + 1;
                } else {
                    that.finishEvents.onNext(Unit.INSTANCE);
                }
                return;
            }
            case 18:{

                AppApiContentBean it1=(AppApiContentBean)it;
                TeacherDynamicViewModel that=(TeacherDynamicViewModel) target;
                // The same paging rule as the mail list applies: a null payload or list counts as
                // empty, and an empty page only emits on finishEvents.
                AppApiListBean data = (AppApiListBean)it1.getData();
                ArrayList newDynamics;
                if (data != null) {
                    newDynamics = data.getList();
                } else {
                    newDynamics = null;
                }

                if (newDynamics == null) {
                    newDynamics = new ArrayList();
                }
                ArrayList<TeacherMainDynamicBean> group;
                if (newDynamics.size() > 0) {
                    // New items are appended to the accumulated dynamics, and the whole list is
                    // regrouped by date, so each emission republishes every page loaded so far.
                    that.dynamics = (ArrayList)CollectionUtils.plus((Collection) that.dynamics, newDynamics);
                    group=that.groupByDate(that.dynamics);
                    if (that.lessonInfo != null) {
                        // Lesson info is shown as the first item of the list
                        TeacherMainDynamicBean lessonBean = new TeacherMainDynamicBean();
                        // Type 101 marks the added lesson entry. It is inserted at index 0 after
                        // grouping, so it comes before every date group. The grouped list is
                        // rebuilt for each page, so the entry appears only once.
                        lessonBean.setType(101);
                        lessonBean.setCustomLesson(that.lessonInfo);
                        group.add(0, lessonBean);
                    }
                    that.dynamicList.onNext(group);

                    // curPage advances only after a non-empty page; for example, 1 becomes 2.
                    int page = that.curPage;
                    that.curPage = page + 1;
                } else {
                    that.finishEvents.onNext( Unit.INSTANCE);
                }
                return;

            }
            case 19:{

                TeacherAppraiseCell this_tac=(TeacherAppraiseCell) target;
                UserAvatarViewBean it1=(UserAvatarViewBean) it;
                int defaultIndex = TeacherAppraiseCell.DEFAULT_INDEX;

                // The avatar bean is passed straight to the cell's avatar view.
                UserAvatarView avatarView = ((TeacherMainAppraiseCellBinding)this_tac.getBinding()).userAvatarView;
                avatarView.setData(it1);

                return;
            }
            case 20:{
                TeacherSynoLorCell this_tac=(TeacherSynoLorCell) target;
                // The like count text comes from commonCount. The checked or plain like icon is
                // set as the start drawable at its intrinsic size.
                ZanBean zan=(ZanBean) it;
                int defaultIndex = TeacherSynoLorCell.DEFAULT_INDEX;

                ((TeacherMainDynamicSynoLorCellBinding)this_tac.getBinding()).zanTextView.setText(zan.commonCount());
                Drawable drawable;
                if (zan.isZan()) {
                    TextView zanTextView = ((TeacherMainDynamicSynoLorCellBinding)this_tac.getBinding()).zanTextView;
                    drawable = DrawableUtils.getDrawable(R.drawable.ic_comment_zan_checked);
                    zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    TextView zanTextView = ((TeacherMainDynamicSynoLorCellBinding)this_tac.getBinding()).zanTextView;
                    drawable = DrawableUtils.getDrawable(R.drawable.ic_comment_zan);
                    zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }

                return;
            }
            case 21:{

                TeacherTweetCell cell=(TeacherTweetCell) target;
                String it1=(String) it;
                int defaultIndex = TeacherTweetCell.DEFAULT_INDEX;

                // A blank URL hides the picture (8 is GONE). Otherwise the picture is shown and
                // loaded.
                if (StringUtils.isBlank(it1)) {
                    ((TeacherMainDynamicTweetCellBinding)cell.getBinding()).picImageView.setVisibility(8);
                } else {
                    ((TeacherMainDynamicTweetCellBinding)cell.getBinding()).picImageView.setVisibility(0);
                    ImageView picImageView = ((TeacherMainDynamicTweetCellBinding)cell.getBinding()).picImageView;

                    try {
                        // The image is center-cropped, then rounded with a 16 dp radius converted
                        // to pixels. An exception while building or starting the request is caught
                        // and ignored, which leaves the view visible without a new image.
                        RequestBuilder request = Glide.with(picImageView.getContext()).asDrawable().load(it1);
                        RequestOptions options = new RequestOptions();
                        request.apply(options.transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dp2px(16.0F)))).into(picImageView);
                    } catch (Exception  e) {
                    }
                }

                return;
            }
            case 22:{
                TeacherMainLessonCell cell=(TeacherMainLessonCell)target;
                // The emitted description replaces the lesson cell's text unchanged.
                String it1=(String)it;
                int defaultIndex = TeacherMainLessonCell.defaultIndex;
                ((TeacherMainLessonCellBinding)cell.getBinding()).descTextView.setText(it1);


                return;
            }
            case 23:{

                LorleVanViewModel viewModel=(LorleVanViewModel)target;
                ZanBean zan=(ZanBean)it;

                // A null-state ZanBean leaves the wish pool untouched. Each field is updated only
                // if lorleVan is non-null when it is read.
                if (!zan.isNull()) {
                    LorleVanBean lorleVan = viewModel.lorleVan;
                    if (lorleVan != null) {
                        // The interaction flag and quantity are copied from the like state and
                        // count of the same bean.
                        lorleVan.setWhetherInteraction(zan.isZan());
                    }

                    lorleVan = viewModel.lorleVan;
                    if (lorleVan != null) {
                        lorleVan.setInteractionQuantity(zan.getCount());
                    }
                }

                return;
            }
            case 24:{

                UserRelationListViewModel that=(UserRelationListViewModel)target;
                AppApiContentBean tData=(AppApiContentBean)it;
                // A null payload or a null list becomes an empty list.
                AppApiListBean data = (AppApiListBean)tData.getData();
                ArrayList teacherList;
                if (data != null) {
                    teacherList = data.getList();
                } else {
                    teacherList = null;
                }

                if (teacherList == null) {
                    teacherList = new ArrayList();
                }

                ((BehaviorSubject) that.relationList).onNext(teacherList);
                // The list replaces relationList instead of being appended, and the page is reset
                // to 1, so this handler serves a first-page load.
                that.setPage(1);

                return;
            }
            case 25:{

                ZalbeLioCell cell=(ZalbeLioCell)target;
                // The description is set on the cell unchanged.
                String desc=(String) it;
                int zero = ZalbeLioCell.ZERO;

                ((DynamicZalbeLioCellBinding)cell.getBinding()).descTextView.setText(desc);


                return;
            }
            case 26:{
                PaperMemoryCell cell=(PaperMemoryCell)target;
                // The title is set on the cell unchanged.
                String title=(String) it;
                int zero=PaperMemoryCell.ZERO;

                ((DynamicPaperMemoryCellBinding)cell.getBinding()).titleTextView.setText(title);


                return;
            }
            case 27:{

                SynoLorCell2 this_ctc=(SynoLorCell2)target;
                String subject=(String)it;
                int zero = SynoLorCell2.ZERO;

                ((DynamicSynoLorCellBinding)this_ctc.getBinding()).subjectTextView.setText(subject);
                // The subject text is set first. The view is then hidden when the subject is blank
                // (8 is GONE) and shown otherwise.
                if (StringUtils.isBlank(subject)) {
                    ((DynamicSynoLorCellBinding)this_ctc.getBinding()).subjectTextView.setVisibility(8);
                } else {
                    ((DynamicSynoLorCellBinding)this_ctc.getBinding()).subjectTextView.setVisibility(0);
                }

                return;
            }
            case 28:{

                WriteCellView cell=(WriteCellView)target;
                // The time string is shown as given.
                String time=(String)it;
                int defaultValue = WriteCellView.DEFAULT_VALUE;
                ((UserMainWriteCellBinding)cell.getBinding()).timeTextView.setText(time);

                return;
            }
            default:{

                // Reached for any type outside 0 to 28. The user name bean is passed to the
                // relation cell's name view.
                RelationCellView that=(RelationCellView)target;
                UserNameViewBean userName=(UserNameViewBean)it;
                int defaultValue = RelationCellView.DEFAULT_VALUE;

                UserNameView userNameView = ((UserRelationCellBinding)that.getBinding()).userNameView;
                userNameView.setData(userName);

                return;
            }

        }


    }

}
