/*
 * Routes values emitted by RxJava streams into screens, list cells and view models, with one
 * instance for each pairing of a target object and a case number. accept casts both the target and
 * the incoming value to the types its case expects, so whoever builds the consumer must pass a
 * matching pair. Otherwise the first emission throws ClassCastException. View cases copy a string,
 * flag or list into bound widgets. View-model cases unwrap an AppApiContentBean response, swap
 * null payloads for empty lists or defaults, and push the results into the owner's
 * BehaviorSubjects. Some cases also reset or advance a page counter, and the public lesson detail
 * case rebuilds a group of dependent subscriptions on every response.
 */
package app.consumers;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityAccountLoginBinding;
import com.pelneto.yasibro.databinding.ActivityAllPayedLessonBinding;
import com.pelneto.yasibro.databinding.ActivityAllPublicLessonBinding;
import com.pelneto.yasibro.databinding.ActivityBindMobileBinding;
import com.pelneto.yasibro.databinding.ActivityPayedLessonAppraiseBinding;
import com.pelneto.yasibro.databinding.AllPayedLessonCellBinding;
import com.pelneto.yasibro.databinding.FragmentHomeSearchTweetBinding;
import com.pelneto.yasibro.databinding.FragmentLessonLiveRoomProductDialogBinding;
import com.pelneto.yasibro.databinding.FragmentLessonPayedMyLessonBinding;
import com.pelneto.yasibro.databinding.HomeLiveItemCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchCommonUseCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchHotTweetCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchQuestionAnswerCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchUserCellBinding;
import com.pelneto.yasibro.databinding.GarsaNoRecommendCellBinding;
import com.pelneto.yasibro.databinding.LessonLiveRoomLiveProductCellBinding;
import com.pelneto.yasibro.databinding.PayLessonCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonScheduleCellBinding;
import com.pelneto.yasibro.databinding.RecommendPayLessonProductCellBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionProductCellBinding;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.relation.RelationType;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.modules.home.search.models.HomeSearchMainBean;
import com.pelneto.yasibro.modules.home.search.models.HotNewsBean;
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanSquareBean;
import com.pelneto.yasibro.modules.lesson.attention.models.CurrentLessonLivingBean;
import com.pelneto.yasibro.modules.lesson.attention.models.PublicLessonDetailBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.modules.lesson.payed.controllers.AllPayedLessonActivity;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonAppraiseActivity;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.AllPublicLessonActivity;
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity;
import com.pelneto.yasibro.modules.login.controllers.BindMobileActivity;
import com.pelneto.yasibro.modules.login.models.AccountLoginType;
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.callback4.CallbackDispatcher;

import app.lesson.live.LessonAppointmentManager;

import app.attention.AttentionRecommendCell;
import app.attention.TeacherProductAttentionCell;

import valdatra.GarsaNoListViewModel;

import kotlin.text.StringsKt;

import com.bumptech.glide.request.RequestOptions;

import home.live.LiveItemCellView;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.lesson.attention.CurrentLessonLivingViewModel;

import app.live.consumers.LiveProductCell;
import app.live.consumers.LiveProductCellConsumer;

import lesson.live.callbacks.LessonProductDialogFragment;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

import lesson.cell.PayLessonCell;

import app.dispatch8.AllPayedLessonCell;
import app.dispatch8.DispatchConsumer;
import app.dispatch8.PayedLessonScheduleCell;
import app.dispatch8.RecommendPayLessonProductCell;
import app.dispatch8.ResultDispatcher;

import app.lesson.payed.MyLessonFragment;

import app.lesson.payed2.PayedLessonDetailStateViewModel;
import app.lesson.payed2.PayedLessonScheduleViewModel;

import kotlin.collections.CollectionsKt;

import app.config.SystemPrefs;

import app.lesson.PublicLessonDetailViewModel;

import app.relation.RelationViewModel;

import relationui.RelationDataConsumer;

import app.home.searchuser.HomeSearchUserCell;
import app.home.searchuser.SearchCommonUseCell;
import app.home.searchuser.SearchHotTweetCell;
import app.home.searchuser.SearchQuestionAnswerCell;

import home.search.view.SearchTweetFragment;

import home.search.viewmodel.SearchHomeViewModel;
import home.search.viewmodel.SearchTweetListViewModel;
import home.search.viewmodel.SearchUserListViewModel;

import share2.ShareType;

import shareui.ShareDataConsumer;

import util.time.DateFormatter;

import utils.DensityUtils2;
import utils.SpanTextBuilder;

import ui.bean.UserNameViewBean;

import app.wish.LorleVanViewModel;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.zan.ZanViewModel;

/**
 * Consumer that routes each received value to one of several subscriber bodies, chosen by {@link #caseId}.
 */
public final class SwitchConsumer implements Consumer<Object> {
    /**
     * Selects the branch of accept. Values 0 to 28 have their own branch, and every other value
     * falls to the default branch, which expects a BindMobileActivity target.
     */
    public final int caseId;

    /**
     * The object whose views or subjects the chosen branch writes to. Its runtime type must match
     * the type that branch casts to.
     */
    public final Object target;

    /**
     * Stores both arguments unchanged with no checks, so a mismatch between target and caseId only
     * shows up once accept runs.
     */
    public SwitchConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Casts the emitted value for the current caseId and applies it to target on the calling
     * thread. The raw BehaviorSubject and Pair casts are why unchecked warnings are suppressed. No
     * branch catches a cast failure, so it propagates out of accept to the subscribing stream.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void accept(Object value) {
        // Every branch ends in break, so exactly one branch handles each value.
        switch (caseId) {
            case 0: {
                // Case 0: a fresh response replaces the square list instead of appending, so the
                // page counter goes back to 1 to match. Null data or a null list emits a new empty
                // ArrayList, so subscribers never receive null.
                SquareViewModel owner = (SquareViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                owner.setPage(1);
                AppApiListBean data = (AppApiListBean) it.getData();
                Object list = data != null ? data.getList() : null;
                if (list == null) {
                    list = new ArrayList<>();
                }
                ((BehaviorSubject) owner.getSquares()).onNext(list);
                break;
            }
            case 1: {
                // Case 1: the emitted string becomes the live item cell's description text as it
                // is, with no formatting.
                LiveItemCellView owner = (LiveItemCellView) target;
                String it = (String) value;
                owner.getBinding().descTextView.setText(it);
                break;
            }
            case 2: {
                // Case 2: the emitted list itself is never read. It only triggers a full adapter
                // refresh, and nothing happens while the recycler has no adapter.
                SearchTweetFragment owner = (SearchTweetFragment) target;
                ArrayList it = (ArrayList) value;
                RecyclerView.Adapter<?> adapter =
                        owner.binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 3: {
                SearchHomeViewModel owner = (SearchHomeViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                // Case 3: one response feeds three subjects: hot news from getHotList, adverts
                // from getCommonFunction, and recommended tweets from the list inside
                // getHotInfoList. Each falls back to an empty list on its own, so a response with
                // data but no hot info list still emits real hot news and adverts.
                BehaviorSubject hotNews1 = owner.hotNews;
                HomeSearchMainBean data = (HomeSearchMainBean) it.getData();
                ArrayList<HotNewsBean> hotList = data == null ? null : data.getHotList();
                if (hotList == null) {
                    hotList = new ArrayList<>();
                }
                hotNews1.onNext(hotList);
                BehaviorSubject homeAdverts = owner.homeAdverts;
                HomeSearchMainBean data1 = (HomeSearchMainBean) it.getData();
                ArrayList<AdvertBean> commonFunction = data1 == null ? null : data1.getCommonFunction();
                if (commonFunction == null) {
                    commonFunction = new ArrayList<>();
                }
                homeAdverts.onNext(commonFunction);
                BehaviorSubject recommendTweets = owner.recommendTweets;
                HomeSearchMainBean data2 = (HomeSearchMainBean) it.getData();
                // The tweet list sits one level deeper than the other two, so both the main bean
                // and the hot info wrapper must be non-null before it is read.
                Object list2 = null;
                if (data2 != null) {
                    AppApiListBean<RecommendTweetBean> hotInfoList = data2.getHotInfoList();
                    if (hotInfoList != null) {
                        list2 = hotInfoList.getList();
                    }
                }
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                recommendTweets.onNext(list2);
                break;
            }
            case 4: {
                // Case 4: follows the same replace-not-append rule as case 0. The list is emitted
                // before page is reset to 1, so a subscriber reacting synchronously still sees the
                // old page value.
                SearchTweetListViewModel owner = (SearchTweetListViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) it.getData();
                Object list = data != null ? data.getList() : null;
                if (list == null) {
                    list = new ArrayList<>();
                }
                ((BehaviorSubject) owner.tweets).onNext(list);
                owner.page = 1;
                break;
            }
            case 5: {
                // Case 5: user search results replace the current list and the page returns to 1,
                // as in case 4. A missing or empty list clears the users shown.
                SearchUserListViewModel owner = (SearchUserListViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                AppApiListBean data = (AppApiListBean) it.getData();
                Object list = data != null ? data.getList() : null;
                if (list == null) {
                    list = new ArrayList<>();
                }
                ((BehaviorSubject) owner.users).onNext(list);
                owner.setPage(1);
                break;
            }
            case 6: {
                // Cases 6 to 9 each copy the emitted value straight into one widget of the target
                // cell, with no conversion or null handling.
                SearchCommonUseCell owner = (SearchCommonUseCell) target;
                String it = (String) value;
                owner.getBinding().titleTextView.setText(it);
                break;
            }
            case 7: {
                SearchHotTweetCell owner = (SearchHotTweetCell) target;
                String it = (String) value;
                owner.getBinding().labelTextView.setText(it);
                break;
            }
            case 8: {
                SearchQuestionAnswerCell owner = (SearchQuestionAnswerCell) target;
                String it = (String) value;
                owner.getBinding().contentTextView.setText(it);
                break;
            }
            case 9: {
                HomeSearchUserCell owner = (HomeSearchUserCell) target;
                UserNameViewBean it = (UserNameViewBean) value;
                UserNameView userNameView2 = owner.getBinding().userNameView2;
                userNameView2.setData(it);
                break;
            }
            case 10: {
                // Case 10: unlike cases 0, 4 and 5, wish pages accumulate instead of replacing the
                // list.
                LorleVanViewModel owner = (LorleVanViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                owner.setCurPage(owner.getCurPage() + 1);
                LorleVanSquareBean data = (LorleVanSquareBean) it.getData();
                ArrayList<LorleVanBean> wishVOList = data == null ? null : data.getWishVOList();
                // Null data or a null wish list counts as an empty page. For example, 10 wishes
                // loaded plus an empty page emits a new list that still holds the same 10 entries.
                if (wishVOList == null) {
                    wishVOList = new ArrayList<>();
                }
                BehaviorSubject<ArrayList<LorleVanBean>> squareWishes = owner.squareWishes;
                // Each page is appended to the list read through squareWishes.getValue(), and the combined
                // list is emitted. curPage is advanced before the append, whether or not the page
                // was empty.
                squareWishes.onNext((ArrayList) CollectionsKt.plus((Collection) squareWishes.getValue(), wishVOList));
                break;
            }
            case 11: {
                GarsaNoListViewModel owner = (GarsaNoListViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                // Case 11: the response data is read as a Boolean and forwarded as the loading
                // state. A null payload is treated as true.
                BehaviorSubject<Boolean> loadingState1 = owner.loadingState;
                Boolean data = (Boolean) it.getData();
                loadingState1.onNext(data == null ? true : data.booleanValue());
                break;
            }
            case 12: {
                AttentionRecommendCell owner = (AttentionRecommendCell) target;
                Boolean it = (Boolean) value;
                // Case 12: a false flag uses INVISIBLE (4) rather than GONE (8). The auth badge
                // keeps its space, so the cell layout does not shift between true and false.
                if (it.booleanValue()) {
                    owner.getBinding().authImageView.setVisibility(0);
                } else {
                    owner.getBinding().authImageView.setVisibility(4);
                }
                break;
            }
            case 13: {
                TeacherProductAttentionCell owner = (TeacherProductAttentionCell) target;
                String it = (String) value;
                ((TeacherAttentionProductCellBinding) owner.getBinding()).titleTextView.setText(it);
                break;
            }
            case 14: {
                LessonProductDialogFragment owner = (LessonProductDialogFragment) target;
                ArrayList it = (ArrayList) value;
                // Case 14: an empty product list shows the empty-state text and removes the
                // recycler with GONE (8). Any non-empty list reverses both, so exactly one of the
                // two views is visible.
                if (it.size() == 0) {
                    ((FragmentLessonLiveRoomProductDialogBinding)
                            owner.binding).emptyTextView.setVisibility(0);
                    ((FragmentLessonLiveRoomProductDialogBinding)
                            owner.binding).recyclerView.setVisibility(8);
                } else {
                    ((FragmentLessonLiveRoomProductDialogBinding)
                            owner.binding).emptyTextView.setVisibility(8);
                    ((FragmentLessonLiveRoomProductDialogBinding)
                            owner.binding).recyclerView.setVisibility(0);
                }
                break;
            }
            case 15: {
                LiveProductCell owner = (LiveProductCell) target;
                // Case 15: the pair holds a hot-sale count and a flag, and the cell's position
                // remembers the last count handled. The branches below choose between hiding the
                // block, showing a static number, or counting up toward the new value.
                Pair<Integer, Boolean> it = (Pair<Integer, Boolean>) value;
                Integer num = it.getFirst();
                // A count of exactly 0 hides the hot block with INVISIBLE. When the flag is false,
                // the block is also hidden but its count text is still set, for example to "7".
                if (num != null && num == 0) {
                    ((LessonLiveRoomLiveProductCellBinding) owner.getBinding()).hotConstraintLayout.setVisibility(4);
                } else if (!(Boolean) it.getSecond()) {
                    ((LessonLiveRoomLiveProductCellBinding) owner.getBinding()).hotConstraintLayout.setVisibility(4);
                    ((LessonLiveRoomLiveProductCellBinding) owner.getBinding()).hotSaleCountTextView.setText(String.valueOf(it.getFirst()));
                } else if (num == null || owner.getPosition() != num.intValue()) {
                    // Reached only when the flag is true and the count differs from the remembered
                    // position.
                    int num2 = num;
                    int position = owner.getPosition();
                    // Counting up happens only when the count did not shrink and a previous
                    // position exists. A first value (position 0) or a smaller count skips the
                    // animation, and only setPosition below runs.
                    if (num2 - position >= 0 && position != 0) {
                        // intervalRange emits position+1 through the new count, the first
                        // immediately and then every 200 ms. For example, position 3 and count 6
                        // emits 4, 5 and 6 at 0, 200 and 400 ms. Values are moved to the main
                        // thread before LiveProductCellConsumer case 1 handles them, and
                        // completion runs CallbackDispatcher case 3 on the owner.
                        Disposable disposable = Observable.intervalRange(
                                position + 1,
                                num.intValue() - owner.getPosition(),
                                0L,
                                200L,
                                TimeUnit.MILLISECONDS
                        ).doOnComplete(new CallbackDispatcher(owner, 3))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LiveProductCellConsumer(owner, 1));
                        // Added to the cell's composite, so disposing that container also stops a
                        // count-up still in progress.
                        owner.getCompositeDisposable().add(disposable);
                    }
                }
                // The position jumps to the new count at once, before any count-up finishes. The
                // next emission therefore compares against the target value rather than the number
                // currently on screen.
                owner.setPosition(((Number) it.getFirst()).intValue());
                break;
            }
            case 16: {
                CurrentLessonLivingViewModel owner = (CurrentLessonLivingViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                // Case 16: the bean is stored on the view model even when null, so later reads of
                // currentLesson always reflect the latest response.
                CurrentLessonLivingBean data = (CurrentLessonLivingBean) it.getData();
                owner.currentLesson = data;
                // Only a status of exactly TRUE counts. A null or FALSE status, or null data, goes
                // straight to hiding the float window at the end.
                boolean areEqual = data == null ? false : Objects.equals(data.getStatus(), Boolean.TRUE);
                if (areEqual) {
                    CurrentLessonLivingBean currentLessonLivingBean = owner.currentLesson;
                    Integer type;
                    // Only type 1 lessons can show the window. Any other or missing type falls
                    // through to the final hide.
                    if (currentLessonLivingBean != null && (type = currentLessonLivingBean.getType()) != null && type.intValue() == 1) {
                        SystemPrefs systemPrefs = SystemPrefs.INSTANCE;
                        // Reads the id of the lesson whose live alert was last clicked from system
                        // prefs, with 0 when nothing is stored.
                        int intValue = SystemPrefs.systemPrefs.getInt("homeLessonLiveAlertLastClickId", 0);
                        CurrentLessonLivingBean currentLessonLivingBean2 = owner.currentLesson;
                        Integer lessonId;
                        boolean alreadyClicked = currentLessonLivingBean2 != null
                                && (lessonId = currentLessonLivingBean2.getLessonId()) != null
                                && intValue == lessonId.intValue();
                        // An alert already clicked for this same lesson stays hidden. A stored id
                        // of 42 with lessonId 42 hides the window, while lessonId 43 shows it
                        // again. The break leaves the switch, so the final hide below does not run
                        // a second time.
                        if (alreadyClicked) {
                            owner.floatWindowVisible.onNext(Boolean.FALSE);
                            break;
                        }
                        // Shows the window and sends the lesson name, or an empty string when
                        // absent, as the tip text.
                        owner.floatWindowVisible.onNext(Boolean.TRUE);
                        BehaviorSubject tipText1 = owner.tipText;
                        CurrentLessonLivingBean currentLessonLivingBean3 = owner.currentLesson;
                        String lessonName = currentLessonLivingBean3 == null ? null : currentLessonLivingBean3.getLessonName();
                        if (lessonName == null) {
                            lessonName = "";
                        }
                        tipText1.onNext(lessonName);
                        break;
                    }
                }
                owner.floatWindowVisible.onNext(Boolean.FALSE);
                break;
            }
            case 17: {
                AllPayedLessonActivity owner = (AllPayedLessonActivity) target;
                ArrayList it = (ArrayList) value;
                // Case 17: the same empty-state toggle as case 14, applied to the paid lessons
                // screen.
                if (it.size() == 0) {
                    ((ActivityAllPayedLessonBinding) owner.getBinding()).emptyTextView.setVisibility(0);
                    ((ActivityAllPayedLessonBinding) owner.getBinding()).recyclerView.setVisibility(8);
                } else {
                    ((ActivityAllPayedLessonBinding) owner.getBinding()).emptyTextView.setVisibility(8);
                    ((ActivityAllPayedLessonBinding) owner.getBinding()).recyclerView.setVisibility(0);
                }
                break;
            }
            case 18: {
                MyLessonFragment owner = (MyLessonFragment) target;
                // Case 18: a first value of 0 or 1 picks one of two fixed label pairs to place
                // around the count from second. Any other first value leaves the count text
                // untouched.
                Pair<Integer, Integer> it = (Pair<Integer, Integer>) value;
                if (it.getFirst() != null && it.getFirst() == 0) {
                    // The count is padded with a space on each side between two fixed labels, and
                    // a colour of #3377FF is set on the builder between the pieces. How colour,
                    // flags and reset apply to each piece is decided by SpanTextBuilder.
                    SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                    spanTextBuilder.reset();
                    spanTextBuilder.flags = 0;
                    spanTextBuilder.text = "共剩余";
                    spanTextBuilder.append(" " + it.getSecond() + " ");
                    spanTextBuilder.color = Color.parseColor("#3377FF");
                    spanTextBuilder.reset();
                    spanTextBuilder.flags = 0;
                    spanTextBuilder.text = "科目未选课";
                    SpannableStringBuilder build = spanTextBuilder.build();
                    ((FragmentLessonPayedMyLessonBinding)
                            owner.binding).chooseLessonLeftCountTextView.setText(build);
                } else if (it.getFirst() != null && it.getFirst() == 1) {
                    SpanTextBuilder spanTextBuilder2 = new SpanTextBuilder();
                    spanTextBuilder2.reset();
                    spanTextBuilder2.flags = 0;
                    spanTextBuilder2.text = "剩余";
                    spanTextBuilder2.append(" " + it.getSecond() + " ");
                    spanTextBuilder2.color = Color.parseColor("#3377FF");
                    spanTextBuilder2.reset();
                    spanTextBuilder2.flags = 0;
                    spanTextBuilder2.text = "课时";
                    SpannableStringBuilder build2 = spanTextBuilder2.build();
                    ((FragmentLessonPayedMyLessonBinding)
                            owner.binding).chooseLessonLeftCountTextView.setText(build2);
                }
                // The action text depends only on second: a null or nonzero count gets the first
                // text, and exactly zero gets the other. For example, (0, 3) shows the first and
                // (1, 0) the second.
                if (it.getSecond() == null || it.getSecond() != 0) {
                    ((FragmentLessonPayedMyLessonBinding)
                            owner.binding).chooseLessonUseTextView.setText("去使用>");
                } else {
                    ((FragmentLessonPayedMyLessonBinding)
                            owner.binding).chooseLessonUseTextView.setText("去购买>");
                }
                break;
            }
            case 19: {
                PayedLessonAppraiseActivity owner = (PayedLessonAppraiseActivity) target;
                String it = (String) value;
                ((ActivityPayedLessonAppraiseBinding) owner.getBinding()).descTextView.setText(it);
                break;
            }
            case 20: {
                PayedLessonScheduleViewModel owner = (PayedLessonScheduleViewModel) target;
                AppApiContentBean it = (AppApiContentBean) value;
                // Case 20: unlike case 10, an empty page neither appends nor advances currentPage.
                // It fires noMoreEvents instead, so currentPage counts only pages that returned
                // items.
                AppApiListBean data = (AppApiListBean) it.getData();
                ArrayList list = data != null ? data.getList() : null;
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    BehaviorSubject<ArrayList<LessonProductBean>> lessonProductList = owner.lessonProductList;
                    // Appends onto the current list value as a new list. With 10 items loaded and
                    // a page of 5, subscribers receive 15.
                    lessonProductList.onNext((ArrayList) CollectionsKt.plus(
                            (Collection) lessonProductList.getValue(),
                            list
                    ));
                    owner.currentPage++;
                } else {
                    owner.noMoreEvents.onNext(Unit.INSTANCE);
                }
                break;
            }
            case 21: {
                PayedLessonDetailStateViewModel owner = (PayedLessonDetailStateViewModel) target;
                // Case 21: the response body is never inspected. Reaching this consumer is enough
                // to show the fixed success toast and emit on loadingEvents.
                AppApiContentBean appApiContentBean = (AppApiContentBean) value;
                ToastUtils.showShort("提交成功");
                owner.loadingEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 22: {
                AllPayedLessonCell owner = (AllPayedLessonCell) target;
                String it = (String) value;
                ((AllPayedLessonCellBinding) owner.getBinding()).titleTextView.setText(it);
                break;
            }
            case 23: {
                // Cases 22 to 24 each set one text view from the value. Case 24 takes a
                // SpannableStringBuilder, so styling built upstream reaches the title intact.
                PayedLessonScheduleCell owner = (PayedLessonScheduleCell) target;
                String it = (String) value;
                ((PayedLessonScheduleCellBinding) owner.getBinding()).teacherNameTextView.setText(it);
                break;
            }
            case 24: {
                RecommendPayLessonProductCell owner = (RecommendPayLessonProductCell) target;
                SpannableStringBuilder it = (SpannableStringBuilder) value;
                ((RecommendPayLessonProductCellBinding) owner.getBinding()).titleTextView.setText(it);
                break;
            }
            case 25: {
                AllPublicLessonActivity owner = (AllPublicLessonActivity) target;
                // Case 25: any emission ends the pull-to-refresh animation, and the Unit value
                // carries nothing.
                Unit unit = (Unit) value;
                owner.getBinding().smartRefreshLayout.finishRefresh();
                break;
            }
            case 26: {
                PublicLessonDetailViewModel owner = (PublicLessonDetailViewModel) target;
                // Case 26: each response rebuilds the whole detail state, starting by storing the
                // bean. Most later reads go through owner.lessonDetail, so null data produces the
                // default values chosen below.
                AppApiContentBean it = (AppApiContentBean) value;
                owner.lessonDetail = (PublicLessonDetailBean) it.getData();
                PublicLessonDetailBean publicLessonDetailBean = owner.lessonDetail;
                Integer lessonStatus;
                Integer lessonStatus1;
                Integer lessonStatus2;
                // Lesson status maps 1 to unstart, 2 to living and 5 to playback. Any other
                // status, a missing status, or null data maps to end.
                if (publicLessonDetailBean != null && (lessonStatus = publicLessonDetailBean.getLessonStatus()) != null && lessonStatus.intValue() == 1) {
                    owner.livingState.onNext(LessonLivingState.unstart);
                } else {
                    PublicLessonDetailBean publicLessonDetailBean2 = owner.lessonDetail;
                    if (publicLessonDetailBean2 != null && (lessonStatus1 = publicLessonDetailBean2.getLessonStatus()) != null && lessonStatus1.intValue() == 2) {
                        owner.livingState.onNext(LessonLivingState.living);
                    } else {
                        PublicLessonDetailBean publicLessonDetailBean3 = owner.lessonDetail;
                        if (publicLessonDetailBean3 != null && (lessonStatus2 = publicLessonDetailBean3.getLessonStatus()) != null && lessonStatus2.intValue() == 5) {
                            owner.livingState.onNext(LessonLivingState.playback);
                        } else {
                            owner.livingState.onNext(LessonLivingState.end);
                        }
                    }
                }
                // The appointment manager receives the lesson id, the openPublic lesson type
                // value, the appointment flag and a fixed 0. Null data passes null for both id and
                // flag.
                LessonAppointmentManager lessonAppointmentManager = owner.appointmentViewModel;
                PublicLessonDetailBean publicLessonDetailBean4 = owner.lessonDetail;
                Integer lessonId1 = publicLessonDetailBean4 == null ? null : publicLessonDetailBean4.getLessonId();
                Integer value1 = LessonType.openPublic.getValue();
                PublicLessonDetailBean publicLessonDetailBean5 = owner.lessonDetail;
                Integer zero = 0;
                Boolean appointment = publicLessonDetailBean5 == null ? null : publicLessonDetailBean5.getAppointment();
                lessonAppointmentManager.publish(lessonId1, value1, appointment, zero);
                // Each detail response replaces the previous response's subscriptions to
                // appointmentViewModel, likeViewModel, zanViewModel and shareViewModel data. All of
                // them go into a container nested in owner.compositeDisposable, so that
                // container's lifetime bounds them.
                if (owner.detailDisposable != null) {
                    owner.compositeDisposable.remove(owner.detailDisposable);
                }
                CompositeDisposable detail = new CompositeDisposable();
                owner.detailDisposable = detail;
                owner.compositeDisposable.add(detail);
                // Appointment data is subscribed only after publish has received this response's
                // values. The relation, like and share models below follow the same order of state
                // first, then subscription.
                Disposable subscribe = owner.appointmentViewModel.getData().subscribe(new ResultDispatcher(owner, 4));
                detail.add(subscribe);
                // The four text subjects receive, in order, the video URL, the teacher's username,
                // the avatar and the lesson name. Each is replaced by an empty string when absent.
                BehaviorSubject<String> behaviorSubject = owner.appointmentText;
                PublicLessonDetailBean publicLessonDetailBean6 = owner.lessonDetail;
                String videoUrl = publicLessonDetailBean6 == null ? null : publicLessonDetailBean6.getVideoUrl();
                if (videoUrl == null) {
                    videoUrl = "";
                }
                behaviorSubject.onNext(videoUrl);
                BehaviorSubject<String> behaviorSubject2 = owner.titleText;
                PublicLessonDetailBean publicLessonDetailBean7 = owner.lessonDetail;
                UserInfoCommonVO userInfoCommonVO = publicLessonDetailBean7 == null ? null : publicLessonDetailBean7.getUserInfoCommonVO();
                String username = userInfoCommonVO == null ? null : userInfoCommonVO.getUsername();
                if (username == null) {
                    username = "";
                }
                behaviorSubject2.onNext(username);
                BehaviorSubject<String> behaviorSubject3 = owner.teacherText;
                PublicLessonDetailBean publicLessonDetailBean8 = owner.lessonDetail;
                UserInfoCommonVO userInfoCommonVO2 = publicLessonDetailBean8 == null ? null : publicLessonDetailBean8.getUserInfoCommonVO();
                String avatar = userInfoCommonVO2 == null ? null : userInfoCommonVO2.getAvatar();
                if (avatar == null) {
                    avatar = "";
                }
                behaviorSubject3.onNext(avatar);
                RelationViewModel relationViewModel = owner.getRelationVM();
                RelationType relationType = RelationType.tearcher;
                PublicLessonDetailBean data3 = (PublicLessonDetailBean) it.getData();
                UserInfoCommonVO userInfoCommonVO4;
                String userId1;
                if (data3 != null && (userInfoCommonVO4 = data3.getUserInfoCommonVO()) != null) {
                    userId1 = userInfoCommonVO4.getUserId();
                } else {
                    userId1 = null;
                }
                // A missing user id becomes the text "null" through String.valueOf, not an empty
                // string. attentionState goes through RelationResultType.fromValue even when null.
                String userIdText = String.valueOf(userId1);
                RelationResultType.Companion companion = RelationResultType.Companion;
                PublicLessonDetailBean publicLessonDetailBean9 = owner.lessonDetail;
                Integer attentionState = publicLessonDetailBean9 != null ? publicLessonDetailBean9.getAttentionState() : null;
                relationViewModel.updateRelation(relationType, userIdText, companion.fromValue(attentionState));
                Disposable subscribe2 = owner.getRelationVM().getData().subscribe(RelationDataConsumer.INSTANCE);
                detail.add(subscribe2);
                BehaviorSubject<String> behaviorSubject4 = owner.priceText;
                PublicLessonDetailBean publicLessonDetailBean10 = owner.lessonDetail;
                String lessonName = publicLessonDetailBean10 == null ? null : publicLessonDetailBean10.getLessonName();
                if (lessonName == null) {
                    lessonName = "";
                }
                behaviorSubject4.onNext(lessonName);
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                PublicLessonDetailBean publicLessonDetailBean11 = owner.lessonDetail;
                // The lesson begin time is formatted with a month, day, hour, minute and second
                // pattern, then prefixed with a fixed label before emission.
                String formatDate$default = DateFormatter.formatDate$default(dateFormatter, publicLessonDetailBean11 == null ? null : publicLessonDetailBean11.getLessonBeginTime(), null, "MM月dd日 HH:mm:ss", 2);
                owner.dateText.onNext("直播时间：" + formatDate$default);
                PublicLessonDetailBean publicLessonDetailBean12 = owner.lessonDetail;
                Boolean praiseFlag = publicLessonDetailBean12 == null ? null : publicLessonDetailBean12.getPraiseFlag();
                // The praise flag defaults to false. likeStr is parsed with toIntOrNull, so null
                // becomes "0" and then 0, "15" gives 15, and non-numeric text such as "1k" also
                // gives 0.
                boolean praised = praiseFlag == null ? false : praiseFlag.booleanValue();
                PublicLessonDetailBean publicLessonDetailBean13 = owner.lessonDetail;
                String likeStr = publicLessonDetailBean13 == null ? null : publicLessonDetailBean13.getLikeStr();
                if (likeStr == null) {
                    likeStr = "0";
                }
                Integer parsedLikeCount = StringsKt.toIntOrNull(likeStr);
                int intValue = parsedLikeCount == null ? 0 : parsedLikeCount.intValue();
                ZanViewModel zanViewModel = owner.likeViewModel;
                ZanType zanType = ZanType.publicLessonDetail;
                PublicLessonDetailBean publicLessonDetailBean14 = owner.lessonDetail;
                // The lesson id becomes the zan key text. A missing id gives an empty string here,
                // unlike the "null" text used for the relation user id above.
                Object lessonIdValue = "";
                if (publicLessonDetailBean14 != null) {
                    Integer lessonId2 = publicLessonDetailBean14.getLessonId();
                    if (lessonId2 != null) {
                        lessonIdValue = lessonId2;
                    }
                }
                String lessonIdText = String.valueOf(lessonIdValue);
                PublicLessonDetailBean publicLessonDetailBean15 = owner.lessonDetail;
                UserInfoCommonVO userInfoCommonVO3 = publicLessonDetailBean15 == null ? null : publicLessonDetailBean15.getUserInfoCommonVO();
                zanViewModel.updateZanState(zanType, lessonIdText, Boolean.valueOf(praised), Integer.valueOf(intValue), userInfoCommonVO3 != null ? userInfoCommonVO3.getUserId() : null);
                Disposable subscribe3 = owner.likeViewModel.getData().subscribe(new DispatchConsumer(owner, 4));
                detail.add(subscribe3);
                PublicLessonDetailBean publicLessonDetailBean16 = owner.lessonDetail;
                // Share data is published and subscribed only when detail exists. Null data leaves
                // no share subscription, because the previous container was already removed and
                // disposed above.
                if (publicLessonDetailBean16 != null) {
                    owner.shareViewModel.publishShare(
                            ShareType.publicLessonDetail,
                            String.valueOf(owner.elapsedMillis),
                            zero,
                            null,
                            publicLessonDetailBean16.getLessonName(),
                            null,
                            publicLessonDetailBean16.getPicUrl()
                    );
                    Disposable subscribe4 = owner.shareViewModel.getData().subscribe(ShareDataConsumer.INSTANCE);
                    detail.add(subscribe4);
                }
                // appointmentCount receives the parsed comment count string, and null or
                // non-numeric text gives 0.
                BehaviorSubject<Integer> behaviorSubject6 = owner.appointmentCount;
                PublicLessonDetailBean publicLessonDetailBean17 = owner.lessonDetail;
                String commentCountStr = "0";
                if (publicLessonDetailBean17 != null) {
                    String countStr = publicLessonDetailBean17.getCommentCountStr();
                    if (countStr != null) {
                        commentCountStr = countStr;
                    }
                }
                Integer parsedCommentCount = StringsKt.toIntOrNull(commentCountStr);
                behaviorSubject6.onNext(parsedCommentCount == null ? 0 : parsedCommentCount.intValue());
                break;
            }
            case 27: {
                PayLessonCell owner = (PayLessonCell) target;
                String it = (String) value;
                // Case 27: loads the URL into the picture view, centre-cropped and then rounded by
                // 16 dp on the top-left and top-right corners only, following
                // GranularRoundedCorners' topLeft, topRight, bottomRight, bottomLeft order.
                // Cropping first keeps the rounded corners on the visible edges.
                ImageView imageView = ((PayLessonCellBinding) owner.getBinding()).picImageView;
                try {
                    float dp = DensityUtils2.dp(16.0f);
                    float dp2 = DensityUtils2.dp(16.0f);
                    float dp3 = DensityUtils2.dp(0.0f);
                    float dp4 = DensityUtils2.dp(0.0f);
                    Glide.with(imageView.getContext()).asDrawable().load(it)
                            .apply(new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(dp, dp2, dp3, dp4))).into(imageView);
                } catch (Exception e) {
                }
                break;
            }
            case 28: {
                // Case 28: passwordLogin shows the password row and the forgot-password and
                // code-login links, and hides the account-login link. Any other type, including
                // null, gives the code-login layout, where the password row is GONE but the other
                // hidden views use INVISIBLE.
                AccountLoginActivity owner = (AccountLoginActivity) target;
                AccountLoginType t = (AccountLoginType) value;
                if (t == AccountLoginType.passwordLogin) {
                    owner.getBinding().titleTextView.setText("账号登录");
                    owner.getBinding().passwordLinearLayout.setVisibility(0);
                    owner.getBinding().forgetPasswordTextView.setVisibility(0);
                    owner.getBinding().verificationCodeLoginTextView.setVisibility(0);
                    owner.getBinding().accountLoginTextView.setVisibility(4);
                    owner.getBinding().loginTextView.setText("登录");
                } else {
                    owner.getBinding().titleTextView.setText("验证码登录");
                    owner.getBinding().passwordLinearLayout.setVisibility(8);
                    owner.getBinding().forgetPasswordTextView.setVisibility(4);
                    owner.getBinding().verificationCodeLoginTextView.setVisibility(4);
                    owner.getBinding().accountLoginTextView.setVisibility(0);
                    owner.getBinding().loginTextView.setText("下一步");
                }
                break;
            }
            default: {
                // Any caseId without its own branch lands here, so the target must be a
                // BindMobileActivity and the value a String placed in the mobile field.
                BindMobileActivity owner = (BindMobileActivity) target;
                String mobile = (String) value;
                owner.getBinding().mobileEditText.setText(mobile);
                break;
            }
        }
    }
}
