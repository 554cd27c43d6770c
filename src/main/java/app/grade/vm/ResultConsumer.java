/*
 * Routes values emitted by RxJava streams to one of many screens, list cells and view models, so
 * that a single class can stand in for many small callbacks. Each instance pairs an owner object
 * with a branch number, and both are fixed at construction. On every emission, accept switches on
 * the branch, casts the owner and the value to the types that arm expects, and applies one update.
 * View-model arms unpack an API response wrapper, replace missing data with an empty list, zero or
 * a fresh bean, and push the result into BehaviorSubjects. View arms set text, toggle visibility,
 * rebuild child views or refresh a RecyclerView adapter.
 */
package app.grade.vm;

import home.search.view.SearchTotalFragment;
import home.search.view.SearchTweetFragment;
import home.search.view.SearchUserFragment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityHomeSearchBinding;
import com.pelneto.yasibro.databinding.ActivityMyWishBinding;
import com.pelneto.yasibro.databinding.FragmentHomeSearchTotalBinding;
import com.pelneto.yasibro.databinding.FragmentHomeSearchUserBinding;
import com.pelneto.yasibro.databinding.FragmentGarsaNoBinding;
import com.pelneto.yasibro.databinding.FragmentGarsaNoRecommendBinding;
import com.pelneto.yasibro.databinding.FragmentLessonLiveRoomProductLandscapeBinding;
import com.pelneto.yasibro.databinding.FragmentLessonPayedMyLessonBinding;
import com.pelneto.yasibro.databinding.FragmentLessonRecommendLiveBinding;
import com.pelneto.yasibro.databinding.FragmentLessonTabBinding;
import com.pelneto.yasibro.databinding.FragmentLivingErrorReportDialogBinding;
import com.pelneto.yasibro.databinding.HomeExperienceSearchTotalCellBinding;
import com.pelneto.yasibro.databinding.HomeLiveItemCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchUserCellBinding;
import com.pelneto.yasibro.databinding.GarsaNoRecommendCellBinding;
import com.pelneto.yasibro.databinding.LessonLiveAlertViewBinding;
import com.pelneto.yasibro.databinding.LessonLiveRoomLiveProductCellBinding;
import com.pelneto.yasibro.databinding.LessonPayedMyLessonCellBinding;
import com.pelneto.yasibro.databinding.LessonPayedMyOralLessonCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonDetailCellBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionTweetCellBinding;
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity;
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean;
import com.pelneto.yasibro.modules.home.search.models.SearchResultBean;
import com.pelneto.yasibro.modules.home.search.models.SearchUserBean;
import com.pelneto.yasibro.modules.home.lorlevan.controllers.MyWishActivity;
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingPreView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingPreView;
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendLivingBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.modules.lesson.main.views.LessonLiveAlertView;
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean;
import com.pelneto.yasibro.modules.me.user_grade2.models.UserCurrentLevelBean;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import lesson.live.callbacks.LessonLandscapeProductFragment;
import lesson.live.callbacks.RemoveQueuedItemAction;
import lesson.live.callbacks.PickPicsClickListener;
import lesson.live.callbacks.ErrorReportDialog;

import app.lesson.live.LessonLiveManager;
import app.lesson.live.LessonRecommendState;

import app.dispatch5.LessonRecommendLiveFragment;
import app.dispatch5.LessonTabFragment;

import garsano.GarsaNoFragment;
import garsano.GarsaNoRecommendFragment;

import app.attention.AttentionRecommendCell;
import app.attention.TeacherAttentionTweetCellView;

import app.content.LessonProductListLoader;
import app.content.LessonLiveChatViewModel;
import app.content.LiveLessonViewModel;

import app.dispatch8.LessonPayedMyLessonCell;
import app.dispatch8.LessonPayedMyOralLessonCell;
import app.dispatch8.PayedLessonDetailCell;

import app.lesson.payed2.PayedLessonDetailViewModel;
import app.lesson.payed2.PayedLessonScheduleViewModel;

import account.AppNotificationManager;
import account.UmengAnalytics;

import app.square.detail.TaggedConsumer;

import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;

import util.DensityUtils;

import wechat.WXManager;

import ui.bean.UserAvatarViewBean;
import app.lorlevan.ui.ChoosePicView;

import app.home.searchuser.ExperienceSearchTotalCell;
import app.home.searchuser.HomeSearchUserCell;

import home.search.viewmodel.SearchResultViewModel;
import home.search.viewmodel.SearchTweetListViewModel;

import app.wish.LorleVanViewModel;

import io.reactivex.rxjava3.core.Observable;

import app.live.consumers.LiveProductCell;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import home.live.LiveItemCellView;

// Shared Rx consumer; the branch picks which owner and which update to run.
public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Chooses the switch arm that accept runs. It is set once, so an instance always performs the
     * same update. Values 0 to 28 have their own arms, and any other value, negative ones
     * included, runs the default arm.
     */
    public final int branch;
    /**
     * Target of the update. It is typed as Object so one class can serve every arm, and each arm
     * casts it to its own type. An owner of the wrong type for its branch therefore fails with
     * ClassCastException only when a value arrives, not at construction.
     */
    public final Object owner;

    /**
     * Stores the pair without any checks. For example, a consumer built with branch 24 must be
     * given a MyLessonFragment as owner and must be subscribed to a stream that emits ArrayList
     * values.
     */
    public ResultConsumer(Object owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    /**
     * RxJava calls this for each emitted item. Arms that change views need it to run on the
     * Android main thread, because views may only be changed there. Any exception thrown here,
     * such as a failed cast or null check, goes to the stream's error path instead of the update.
     */
    @Override
    public final void accept(Object value) {
        // Each arm casts, checks with the Kotlin runtime that the owner is not null (throwing if
        // it is), performs its update and returns. No arm falls through into the next.
        switch (this.branch) {
            case 0: {
                HomeViewModel ownerR = (HomeViewModel) this.owner;
                AppApiContentBean p0Cast = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                io.reactivex.rxjava3.subjects.BehaviorSubject<UserCurrentLevelBean> subject = ownerR.userLevel;
                // A response with null data is replaced by a fresh UserCurrentLevelBean, so
                // userLevel subscribers always receive a non-null bean. The BehaviorSubject also
                // keeps that bean as the latest value for anyone who subscribes later.
                UserCurrentLevelBean dataOrDefault =
                        (UserCurrentLevelBean) p0Cast.getData();
                if (dataOrDefault == null)
                    dataOrDefault = new UserCurrentLevelBean();
                subject.onNext(dataOrDefault);
                return;
            }
            case 1: {
                LiveItemCellView ownerR = (LiveItemCellView) this.owner;
                String p0Cast = (String) value;
                int i = LiveItemCellView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // The emitted string becomes the live item's lesson title as is, replacing any
                // previous title.
                ownerR.getBinding().lessonTitleTextView.setText(p0Cast);
                return;
            }
            case 2: {
                HomeSearchActivity ownerR = (HomeSearchActivity) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                HomeSearchActivity.Companion companion = HomeSearchActivity.Companion;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // The emitted list is used only for its size. The adapter is refreshed in full
                // with notifyDataSetChanged, so whatever data it holds is redrawn, and a missing
                // adapter is skipped without error.
                RecyclerView.Adapter adapter =
                        ownerR.getBinding2().commonUseRecyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                // An empty list hides the common-use section with GONE (8), so it also gives up
                // its layout space. Any other size shows it with VISIBLE (0). For example, size 0
                // hides the section and size 3 shows it.
                if (p0Cast.size() == 0) {
                    ownerR.getBinding2().commonUseConstraintLayout.setVisibility(8);
                } else {
                    ownerR.getBinding2().commonUseConstraintLayout.setVisibility(0);
                }
                return;
            }
            case 3: {
                SearchTotalFragment ownerR = (SearchTotalFragment) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                int i = SearchTotalFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ViewBinding binding = ownerR.binding;
                // The fragment's binding field is nullable. checkNotNull throws when a value
                // arrives while the binding is unset, instead of silently skipping the refresh.
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter =
                        ((FragmentHomeSearchTotalBinding) binding).tweetRecyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                SearchTweetFragment ownerR = (SearchTweetFragment) this.owner;
                String p0Cast = (String) value;
                int i = SearchTweetFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // Only a resumed fragment reacts. Keywords emitted while it is paused are dropped
                // here, not queued, so the list reflects the last keyword received while the
                // fragment was resumed.
                if (ownerR.isResumed()) {
                    SearchTweetListViewModel viewModel = ownerR.getViewModel();
                    Intrinsics.checkNotNullExpressionValue(p0Cast, "it");
                    Objects.requireNonNull(viewModel);
                    // The keyword is recorded in previousKeyword and passed to setKeyword before
                    // loadTweets starts the request, so the load begins only after both hold the
                    // new value.
                    viewModel.previousKeyword = p0Cast;
                    viewModel.setKeyword(p0Cast);
                    viewModel.loadTweets();
                }
                return;
            }
            case 5: {
                SearchUserFragment ownerR = (SearchUserFragment) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                int i = SearchUserFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ViewBinding binding = ownerR.binding;
                // As in the other fragment arms, a null binding throws here rather than skipping
                // the user list refresh.
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter =
                        ((FragmentHomeSearchUserBinding) binding).recyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                SearchResultViewModel ownerR = (SearchResultViewModel) this.owner;
                AppApiContentBean p0Cast = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // Six subjects on the view model are fed from one response, in a fixed order:
                // users, user total, tweets, tweet total, questions and question total. A null
                // data object or a null field yields an empty list or 0, so each stream receives a
                // value on every response.
                SearchResultBean data = (SearchResultBean) p0Cast.getData();
                ArrayList<SearchUserBean> list = null;
                if (data != null)
                    list = data.getUserList();
                // For example, data whose user list is null and whose user total is 5 publishes an
                // empty list and then 5. Nothing checks that a total matches the size of its list.
                if (list == null)
                    list = new ArrayList<>();
                // Subscribers to users run before the user total is updated, so during that
                // callback the total still holds the previous response's count. The same holds for
                // tweets and questions.
                ownerR.users.onNext(list);
                SearchResultBean data1 = (SearchResultBean) p0Cast.getData();
                Integer userTotal;
                int userCount = 0;
                if (data1 != null && (userTotal = data1.getUserTotal()) != null)
                    userCount = userTotal;
                ownerR.getUserTotal().onNext(userCount);
                SearchResultBean data2 = (SearchResultBean) p0Cast.getData();
                ArrayList<RecommendTweetBean> list2 = null;
                if (data2 != null)
                    list2 = data2.getTweetsList();
                ArrayList<RecommendTweetBean> tweetList;
                if (list2 == null)
                    tweetList = new ArrayList<>();
                else
                    tweetList = list2;
                ownerR.tweets.onNext(tweetList);
                SearchResultBean data3 = (SearchResultBean) p0Cast.getData();
                Integer tweetsTotal;
                int tweetCount = 0;
                if (data3 != null && (tweetsTotal = data3.getTweetsTotal()) != null)
                    tweetCount = tweetsTotal;
                ownerR.tweetTotal.onNext(tweetCount);
                SearchResultBean data4 = (SearchResultBean) p0Cast.getData();
                Object questionList = null;
                if (data4 != null)
                    questionList = data4.getQuestionList();
                Object list3 = questionList;
                if (questionList == null)
                    list3 = new ArrayList<>();
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) ownerR.questions).onNext(list3);
                SearchResultBean data5 = (SearchResultBean) p0Cast.getData();
                int questionCount = 0;
                if (data5 != null) {
                    Integer questionTotal = data5.getQuestionTotal();
                    if (questionTotal != null)
                        questionCount = questionTotal;
                }
                ownerR.getQuestionTotal().onNext(questionCount);
                return;
            }
            case 7: {
                ExperienceSearchTotalCell ownerR = (ExperienceSearchTotalCell) this.owner;
                String p0Cast = (String) value;
                int i = ExperienceSearchTotalCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // Sets the emitted string as the cell's title.
                ownerR.getBinding().titleTextView.setText(p0Cast);
                return;
            }
            case 8: {
                HomeSearchUserCell ownerR = (HomeSearchUserCell) this.owner;
                UserAvatarViewBean p0Cast = (UserAvatarViewBean) value;
                int i = HomeSearchUserCell.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                UserAvatarView avatarView =
                        ownerR.getBinding().userAvatarView;
                Intrinsics.checkNotNullExpressionValue(p0Cast, "it");
                // The avatar bean is checked for null before being handed to the avatar view, so a
                // null emission throws here instead of clearing the avatar.
                avatarView.setData(p0Cast);
                return;
            }
            case 9: {
                MyWishActivity ownerR = (MyWishActivity) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                RecyclerView.Adapter adapter =
                        ownerR.getBinding2().recyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                // Both finishRefresh and finishLoadMore are called whichever gesture started the
                // load, so any running spinner stops once the list arrives.
                ownerR.getBinding2().smartRefreshLayout.finishRefresh();
                ownerR.getBinding2().smartRefreshLayout.finishLoadMore();
                return;
            }
            case 10: {
                LorleVanViewModel ownerR = (LorleVanViewModel) this.owner;
                AppApiContentBean p0Cast = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ArrayList data = (ArrayList) p0Cast.getData();
                // A response with null data is treated as an empty list, so the size check below
                // never sees null.
                if (data == null)
                    data = new ArrayList();
                ArrayList wishList = new ArrayList<>();
                // Only the first entry is kept. A response with three wishes publishes a one-item
                // list, and an empty response publishes an empty list.
                if (data.size() > 0)
                    wishList.add(data.get(0));
                ownerR.squareWishes.onNext(wishList);
                return;
            }
            case 11: {
                GarsaNoFragment ownerR = (GarsaNoFragment) this.owner;
                // The Unit value serves only as a signal. Each emission ends both the refresh and
                // the load-more indicators, whichever one was active.
                Unit p0Cast = (Unit) value;
                int i = GarsaNoFragment.defaultType;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ViewBinding binding = ownerR.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentGarsaNoBinding) binding).smartRefreshLayout.finishRefresh();
                ViewBinding binding2 = ownerR.binding;
                Intrinsics.checkNotNull(binding2);
                ((FragmentGarsaNoBinding) binding2).smartRefreshLayout.finishLoadMore();
                return;
            }
            case 12: {
                GarsaNoRecommendFragment ownerR = (GarsaNoRecommendFragment) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                GarsaNoRecommendFragment.Companion companion = GarsaNoRecommendFragment.Companion;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ViewBinding binding = ownerR.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter =
                        ((FragmentGarsaNoRecommendBinding) binding).recyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                // An empty list shows the empty text and hides the content layout, and a non-empty
                // list does the reverse. Either way, exactly one of the two is visible after each
                // emission.
                if (p0Cast.size() == 0) {
                    ViewBinding binding2 = ownerR.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentGarsaNoRecommendBinding) binding2).emptyTextView.setVisibility(0);
                    ViewBinding binding3 = ownerR.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((FragmentGarsaNoRecommendBinding) binding3).contentConstraintLayout.setVisibility(8);
                } else {
                    ViewBinding binding4 = ownerR.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((FragmentGarsaNoRecommendBinding) binding4).emptyTextView.setVisibility(8);
                    ViewBinding binding5 = ownerR.binding;
                    Intrinsics.checkNotNull(binding5);
                    ((FragmentGarsaNoRecommendBinding) binding5).contentConstraintLayout.setVisibility(0);
                }
                return;
            }
            case 13: {
                AttentionRecommendCell ownerR = (AttentionRecommendCell) this.owner;
                String p0Cast = (String) value;
                int i = AttentionRecommendCell.defaultIndex;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ImageView headImageView =
                        ownerR.getBinding().avatarImageView;
                Intrinsics.checkNotNullExpressionValue(headImageView, "binding.avatarImageView");
                try {
                    // Loads the emitted URL with Glide, center-cropped and then rounded with a
                    // 16dp radius converted to pixels. Any exception while building the request is
                    // swallowed, leaving the view as it was.
                    com.bumptech.glide.Glide.with(headImageView.getContext()).asDrawable().load(p0Cast)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtils.dp2px(16.0f)))).into(headImageView);
                } catch (Exception ignored) {
                }
                return;
            }
            case 14: {
                TeacherAttentionTweetCellView ownerR = (TeacherAttentionTweetCellView) this.owner;
                String p0Cast = (String) value;
                int i = TeacherAttentionTweetCellView.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // Sets the emitted string as the tweet cell's title.
                ownerR.getBinding().titleTextView.setText(p0Cast);
                return;
            }
            case 15: {
                LessonLandscapeProductFragment ownerR = (LessonLandscapeProductFragment) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ViewBinding binding = ownerR.binding;
                Intrinsics.checkNotNull(binding);
                // The emitted product list is not read here. Only the landscape list's adapter is
                // told to redraw everything it holds.
                RecyclerView.Adapter adapter =
                        ((FragmentLessonLiveRoomProductLandscapeBinding) binding).recyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                return;
            }
            case 16: {
                ErrorReportDialog ownerR = (ErrorReportDialog) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                int i = ErrorReportDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                Context context = ownerR.getContext();
                // When the dialog has no context, nothing is rebuilt and the picture row keeps its
                // current views.
                if (context != null) {
                    ViewBinding binding = ownerR.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLivingErrorReportDialogBinding) binding).picFlexboxLayout.removeAllViews();
                    int index = 0;
                    // index counts from 0 alongside the iterator, so each close callback gets the
                    // position of its own picture. For example, the third path gets index 2 in its
                    // RemoveQueuedItemAction.
                    for (Iterator<?> itr = p0Cast.iterator(); itr.hasNext(); index += 1) {
                        String path = (String) itr.next();
                        ChoosePicView pic = new ChoosePicView(context, null, 0, 6);
                        pic.setSize(80);
                        String path1 = path;
                        // Each path is shown by a new ChoosePicView, and its close callback is
                        // tied to this dialog and to that path's index.
                        pic.setData(path1);
                        pic.setCloseCallback(new RemoveQueuedItemAction(ownerR, index));
                        ViewBinding binding2 = ownerR.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((FragmentLivingErrorReportDialogBinding) binding2).picFlexboxLayout.addView(pic);
                    }
                    // Offer an add button while fewer than three pictures are chosen
                    if (p0Cast.size() < 3) {
                        // The add button is 80dp square, converted to pixels, with a 5dp top
                        // margin. It shows the camera drawable, and its clicks go to a
                        // PickPicsClickListener that is given the button and this dialog.
                        ImageView addButton = new ImageView(context);
                        int a2 = DensityUtils.dp2px(80.0f);
                        int a3 = DensityUtils.dp2px(80.0f);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(a2, a3);
                        layoutParams.setMargins(0, DensityUtils.dp2px(5.0f), 0, 0);
                        addButton.setLayoutParams(layoutParams);
                        addButton.setImageResource(R.drawable.pic_camera);
                        addButton.setOnClickListener(new PickPicsClickListener(300L, addButton, ownerR));
                        ViewBinding binding3 = ownerR.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((FragmentLivingErrorReportDialogBinding) binding3).picFlexboxLayout.addView(addButton);
                    }
                }
                return;
            }
            case 17: {
                LiveLessonViewModel ownerR = (LiveLessonViewModel) this.owner;
                AppApiContentBean p0Cast = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // likeCount receives the user's lucky value from the response. It receives 0 when
                // the data or that field is null.
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> subject = ownerR.likeCount;
                UserHomePageInfoBean data = (UserHomePageInfoBean) p0Cast.getData();
                int luckyValue = 0;
                Integer userLuckyValue;
                if (data != null && (userLuckyValue = data.getUserLuckyValue()) != null)
                    luckyValue = userLuckyValue;
                subject.onNext(luckyValue);
                return;
            }
            case 18: {
                LessonProductListLoader ownerR = (LessonProductListLoader) this.owner;
                LessonLiveOperateLogBean p0Cast = (LessonLiveOperateLogBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // Operate-log entries are ignored while the loader is not active, leaving the
                // product list untouched.
                if (ownerR.active) {
                    ArrayList<String> operationList = p0Cast.getItemCodeList();
                    // A null item-code list becomes an empty list. An empty list compares unequal
                    // to any non-empty product code list, so it triggers a reload.
                    if (operationList == null)
                        operationList = new ArrayList();
                    Object listData = ownerR.products.getValue();
                    Intrinsics.checkNotNullExpressionValue(listData, "list.value");
                    Iterable<?> listValue = (Iterable<?>) listData;
                    // collectionSizeOrDefault sizes the new list from the source when the source
                    // is a Collection and uses 10 otherwise. The loop then collects the item codes
                    // of the currently shown products.
                    Collection collect1 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listValue, 10));
                    for (Object itrObj1 : listValue) {
                        LessonLiveProductBean itrProduct1 = (LessonLiveProductBean) itrObj1;
                        collect1.add(itrProduct1.getItemCode());
                    }
                    List<String> collect = (List<String>) collect1;

                    // Reload when the operated item codes differ from the shown ones; else only mark the hot item
                    kotlin.collections.CollectionsKt.sort(operationList);
                    // Both lists are sorted in place, so the comparison ignores order but not
                    // duplicates. For example, [B, A] against [A, B] matches, while [A, A] against
                    // [A] does not and causes a reload.
                    kotlin.collections.CollectionsKt.sort(collect);
                    if (!Intrinsics.areEqual(operationList, collect)) {
                        ownerR.fetchProducts();
                    } else {
                        // Takes the products' current value, or an empty list when it is null.
                        // These same bean objects are modified in place and then republished.
                        Object listData1 = (ArrayList<LessonLiveProductBean>) ownerR.products.getValue();
                        if (listData1 == null) {
                            listData1 = new ArrayList();
                        }
                        @SuppressWarnings("unchecked")
                        final
                        List<LessonLiveProductBean> handlingList = (List<LessonLiveProductBean>) listData1;
                        final
                        LessonLiveManager liveManager = LessonLiveManager.INSTANCE;
                        // The card list comes from the current value of LessonLiveManager's shared
                        // operate log, not from the emitted log bean. A null card list becomes an
                        // empty one.
                        Object liveManList = LessonLiveManager.operateLog.getValue().getCardList();
                        if (liveManList == null) {
                            liveManList = new ArrayList();
                        }
                        Iterable<LessonLiveCard> obsList6 = (Iterable<LessonLiveCard>) liveManList;
                        ItemInfoCard mask = null;
                        Iterator<LessonLiveCard> itr4 = obsList6.iterator();
                        // Every card is scanned without stopping, so if several cards have type 2,
                        // the last one's item info wins. mask stays null when no card has type 2.
                        while (itr4.hasNext()) {
                            LessonLiveCard liveCard9 = itr4.next();
                            Integer cardType = liveCard9.getCardType();
                            if (cardType != null && cardType.intValue() == 2) {
                                mask = liveCard9.getItemInfoCard();
                            }
                        }
                        // Every product is marked again. A product whose code equals the mask's
                        // code becomes hot and takes the mask's hot number, and all others have
                        // the hot flag cleared. For example, a mask with code A and hot number 12
                        // makes product A hot with 12, while product B is set not hot and keeps
                        // its previous hot number.
                        for (LessonLiveProductBean product6 : handlingList) {
                            String itemCode8 = null;
                            if (mask != null) {
                                String maskCode1 = mask.getItemCode();
                                itemCode8 = maskCode1;
                            }
                            String productCode2 = product6.getItemCode();
                            if (Intrinsics.areEqual(itemCode8, productCode2)) {
                                product6.setCustomIsHot(true);
                                product6.setHotNum(mask == null ? null : mask.getHotNum());
                            } else {
                                product6.setCustomIsHot(false);
                            }
                        }
                        ((io.reactivex.rxjava3.subjects.BehaviorSubject) ownerR.products).onNext(handlingList);
                    }
                }
                return;
            }
            case 19: {
                LessonLiveChatViewModel ownerR = (LessonLiveChatViewModel) this.owner;
                AppApiContentBean p0Cast = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // weChatId starts as an empty string, so the copy call always gets a non-null
                // value even when teacher info is missing.
                String weChatId = "";
                String lessonName;
                // Only data equal to the string "true" takes the copy path. A Boolean true, null
                // or any other value takes the other path, because areEqual compares a String
                // against the data object.
                if (Intrinsics.areEqual(p0Cast.getData(), "true")) {
                    LessonLiveTeacherInfoBean teacherInfoBean = ownerR.teacherInfo;
                    if (teacherInfoBean != null) {
                        String id14 = teacherInfoBean.getTeacherRealWx();
                        if (id14 != null)
                            weChatId = id14;
                    }
                    WXManager wxManager10 = WXManager.INSTANCE;
                    String copyId1 = weChatId;
                    // Copies the teacher's id, or the empty string. It then reports an analytics
                    // event with a fixed page label, the lesson name (null when there is no
                    // teacher info) and a fixed action label.
                    wxManager10.copyWeChatId(copyId1);
                    UmengAnalytics umengAnalytics4 = UmengAnalytics.instance;
                    LessonLiveTeacherInfoBean oTeacherInfo1 = ownerR.teacherInfo;
                    if (oTeacherInfo1 == null) {
                        lessonName = null;
                    } else {
                        String uName = oTeacherInfo1.getLessonName();
                        lessonName = uName;
                    }
                    String str18 = lessonName;
                    String copyText = "复制加微信";
                    UmengAnalytics.reportDelayedEvent("公开课回放页", str18, copyText);
                } else {
                    // On this path lessonName temporarily holds the teacher's URL. When the URL is
                    // null, nothing is launched and no event is reported.
                    LessonLiveTeacherInfoBean maybe1 = ownerR.teacherInfo;
                    if (maybe1 == null) {
                        lessonName = null;
                    } else {
                        String teacherRealWxUrl1 = maybe1.getTeacherRealWxUrl();
                        lessonName = teacherRealWxUrl1;
                    }
                    if (lessonName != null) {
                        WXManager wxManager11 = WXManager.INSTANCE;
                        String mId1 = lessonName;
                        // The URL is passed to launchQrCode first. After that, lessonName is
                        // reused to hold the lesson name for the analytics event.
                        wxManager11.launchQrCode(mId1);
                        UmengAnalytics umengAnalytics5 = UmengAnalytics.instance;
                        LessonLiveTeacherInfoBean another1 = ownerR.teacherInfo;
                        if (another1 == null) {
                            lessonName = null;
                        } else {
                            String title = another1.getLessonName();
                            lessonName = title;
                        }
                        String launchId = lessonName;
                        String launchEvent = "跳转小程序";
                        UmengAnalytics.reportDelayedEvent("公开课回放页", launchId, launchEvent);
                    }
                }
                return;
            }
            case 20: {
                final
                LiveProductCell ownerR = (LiveProductCell) this.owner;
                SpannableStringBuilder p0Cast = (SpannableStringBuilder) value;
                int i = LiveProductCell.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                LessonLiveRoomLiveProductCellBinding cellBinding1 = (LessonLiveRoomLiveProductCellBinding)
                        ownerR.getBinding();
                // A SpannableStringBuilder is set directly, so any styling spans in the price text
                // are kept.
                cellBinding1.priceTextView.setText(p0Cast);
                return;
            }
            case 21: {
                LessonRecommendLiveFragment ownerR = (LessonRecommendLiveFragment) this.owner;
                LessonRecommendLivingBean p0Cast = (LessonRecommendLivingBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ViewBinding binding = ownerR.binding;
                Intrinsics.checkNotNull(binding);
                HCPLivingPreView livingPreView = ((FragmentLessonRecommendLiveBinding) binding).livingPreView;
                HCPLivingPreView hCPLivingPreView1 = livingPreView;
                Objects.requireNonNull(hCPLivingPreView1);
                // Both preview players are paused and released before the card is filled again.
                // Each player's failure is swallowed separately, so an exception from the first
                // player does not skip releasing the second.
                try {
                    hCPLivingPreView1.getSdk().onPause();
                    hCPLivingPreView1.getSdk().release();
                } catch (Exception ignored) {
                }
                ViewBinding binding2 = ownerR.binding;
                Intrinsics.checkNotNull(binding2);
                HCPLifeLivingPreView lifeLivingPreView = ((FragmentLessonRecommendLiveBinding) binding2).lifeLivingPreView;
                HCPLifeLivingPreView hCPLifeLivingPreView1 = lifeLivingPreView;
                Objects.requireNonNull(hCPLifeLivingPreView1);
                try {
                    hCPLifeLivingPreView1.liveSdk.onPause();
                    hCPLifeLivingPreView1.liveSdk.release();
                } catch (Exception ignored) {
                }
                LessonRecommendState track1 = LessonRecommendState.INSTANCE;
                // The card's fields come from the current value of
                // LessonRecommendState.recommendSubject, not from the emitted bean.
                LessonRecommendLivingBean livingBean1 = LessonRecommendState.recommendSubject.getValue();
                ViewBinding binding3 = ownerR.binding;
                Intrinsics.checkNotNull(binding3);
                ((FragmentLessonRecommendLiveBinding) binding3).usernameTextView.setText(livingBean1.getTeacherName());
                String avatar = livingBean1.getTeacherAvatar();
                ViewBinding binding4 = ownerR.binding;
                Intrinsics.checkNotNull(binding4);
                ImageView avatarImageView2 = ((FragmentLessonRecommendLiveBinding) binding4).avatarImageView;
                Intrinsics.checkNotNullExpressionValue(avatarImageView2, "binding.avatarImageView");
                try {
                    // The teacher avatar loads the same way as the other Glide images, but with a
                    // 10dp corner radius. Load errors are ignored.
                    com.bumptech.glide.Glide.with(avatarImageView2.getContext()).asDrawable().load(avatar)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtils.dp2px(10.0f)))).into(avatarImageView2);
                } catch (Exception ignored) {
                }
                ViewBinding binding5 = ownerR.binding;
                Intrinsics.checkNotNull(binding5);
                ((FragmentLessonRecommendLiveBinding) binding5).contentTextView.setText(livingBean1.getLessonName());
                // A bean that reports isNull hides both previews and skips the precondition
                // request.
                if (livingBean1.isNull()) {
                    ViewBinding binding6 = ownerR.binding;
                    Intrinsics.checkNotNull(binding6);
                    ((FragmentLessonRecommendLiveBinding) binding6).livingPreView.setVisibility(8);
                    ViewBinding binding7 = ownerR.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((FragmentLessonRecommendLiveBinding) binding7).lifeLivingPreView.setVisibility(8);
                } else {
                    // liveType 0 shows the standard preview and hides the life preview, and
                    // liveType 1 does the opposite. A null or any other type leaves both
                    // visibilities as they were.
                    Integer type6 = livingBean1.getLiveType();
                    if (type6 != null && type6.intValue() == 0) {
                        ViewBinding binding8 = ownerR.binding;
                        Intrinsics.checkNotNull(binding8);
                        ((FragmentLessonRecommendLiveBinding) binding8).livingPreView.setVisibility(0);
                        ViewBinding binding9 = ownerR.binding;
                        Intrinsics.checkNotNull(binding9);
                        ((FragmentLessonRecommendLiveBinding) binding9).lifeLivingPreView.setVisibility(8);
                    } else {
                        Integer type = livingBean1.getLiveType();
                        if (type != null && type.intValue() == 1) {
                            ViewBinding binding9 = ownerR.binding;
                            Intrinsics.checkNotNull(binding9);
                            ((FragmentLessonRecommendLiveBinding) binding9).lifeLivingPreView.setVisibility(0);
                            ViewBinding binding10 = ownerR.binding;
                            Intrinsics.checkNotNull(binding10);
                            ((FragmentLessonRecommendLiveBinding) binding10).livingPreView.setVisibility(8);
                        }
                    }
                    Number lessonId = livingBean1.getLessonId();
                    // With a lesson id present, the id is narrowed to int and sent with the
                    // open-public lesson type to fetch precondition info. Results go to a
                    // TaggedConsumer holding this fragment with tag 29, and errors go to an
                    // ExceptionConsumer built with false.
                    if (lessonId != null) {
                        int opubId = lessonId.intValue();
                        int itemType = LessonType.openPublic.getValue();
                        RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                        Observable ob1 = RetrofitClient.api.getLessonPreconditionInfo(opubId, itemType);
                        Observable transform = ob1.compose(new AppApiTransformer<>());
                        Intrinsics.checkNotNullExpressionValue(transform, "RetrofitClient.api.getPu…edulersUnPackTransform())");
                        transform.subscribe(new TaggedConsumer(ownerR, 29), new ExceptionConsumer(false));
                    }
                }
                return;
            }
            case 22: {
                LessonTabFragment ownerR = (LessonTabFragment) this.owner;
                Boolean p0Cast = (Boolean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // areEqual against true means null and false do nothing. A true value moves the
                // tab layout to position 1 and pushes false into the shared networkState subject.
                if (Intrinsics.areEqual(p0Cast, true)) {
                    ViewBinding binding = ownerR.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLessonTabBinding) binding).tabLayout.setPosition(1);
                    AppNotificationManager notificationManager = AppNotificationManager.INSTANCE;
                    AppNotificationManager.networkState.onNext(false);
                }
                return;
            }
            case 23: {
                LessonLiveAlertView ownerR = (LessonLiveAlertView) this.owner;
                String p0Cast = (String) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // Sets the emitted string as the alert's title.
                ownerR.getBinding().titleTextView.setText(p0Cast);
                return;
            }
            case 24: {
                app.lesson.payed.MyLessonFragment ownerR = (app.lesson.payed.MyLessonFragment) this.owner;
                ArrayList p0Cast = (ArrayList) value;
                int i = app.lesson.payed.MyLessonFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // The empty text is visible only when the list is empty. The adapter is refreshed
                // afterwards in both cases.
                if (p0Cast.size() == 0) {
                    ViewBinding binding = ownerR.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLessonPayedMyLessonBinding) binding).emptyTextView.setVisibility(0);
                } else {
                    ViewBinding binding = ownerR.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLessonPayedMyLessonBinding) binding).emptyTextView.setVisibility(8);
                }
                ViewBinding binding = ownerR.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter adapter =
                        ((FragmentLessonPayedMyLessonBinding) binding).recyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                return;
            }
            case 25: {
                PayedLessonScheduleViewModel ownerR = (PayedLessonScheduleViewModel) this.owner;
                AppApiContentBean p0Cast = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ArrayList data = (ArrayList) p0Cast.getData();
                // A response with null data is published as an empty list, so lessonInfoList
                // subscribers never receive null.
                if (data == null)
                    data = new ArrayList();
                io.reactivex.rxjava3.subjects.BehaviorSubject subject = ownerR.lessonInfoList;
                subject.onNext(data);
                return;
            }
            case 26: {
                PayedLessonDetailViewModel ownerR = (PayedLessonDetailViewModel) this.owner;
                AppApiContentBean p0Cast = (AppApiContentBean) value;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                // The flag becomes true only when the response data is Boolean true. Both false
                // and null data publish false to hasProgress.
                int eq1 = 0;
                Boolean data = (Boolean) p0Cast.getData();
                if (data != null)
                    eq1 = data ? 1 : 0;
                ownerR.hasProgress.onNext(eq1 != 0);
                return;
            }
            case 27: {
                LessonPayedMyLessonCell ownerR = (LessonPayedMyLessonCell) this.owner;
                String p0Cast = (String) value;
                int i = LessonPayedMyLessonCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ((LessonPayedMyLessonCellBinding) ownerR.getBinding()).titleTextView.setText(p0Cast);
                return;
            }
            case 28: {
                LessonPayedMyOralLessonCell ownerR = (LessonPayedMyOralLessonCell) this.owner;
                String p0Cast = (String) value;
                int i = LessonPayedMyOralLessonCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ((LessonPayedMyOralLessonCellBinding) ownerR.getBinding()).titleTextView.setText(p0Cast);
                return;
            }
            // Catches every branch outside 0 to 28, so any unknown branch casts its owner to
            // PayedLessonDetailCell. That cast throws ClassCastException when the owner is any
            // other type.
            default: {
                PayedLessonDetailCell ownerR = (PayedLessonDetailCell) this.owner;
                String p0Cast = (String) value;
                int i = PayedLessonDetailCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ownerR, "this$0");
                ((PayedLessonDetailCellBinding) ownerR.getBinding()).isStudyTextView.setText(p0Cast);
                return;
            }
        }
    }
}
