/*
 * Packs many small callbacks into one object: a creator pairs a target screen, cell or view model
 * with a case index, and each interface method switches on that index to cast the target and run
 * that case's body. accept pushes stream values into views or view-model subjects; onRefresh asks
 * a view model to load again; onLoadMore sends a next-page request and registers it for disposal;
 * run pushes a Unit into a view model's errorEvents. Index numbers are read separately per method,
 * so one number can select unrelated branches in different methods. In each method, any index it
 * does not list reaches that method's default branch.
 */
package app.callback2;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityAiBuyRecordBinding;
import com.pelneto.yasibro.databinding.ActivityGarroDexBinding;
import com.pelneto.yasibro.databinding.ActivityAiListBinding;
import com.pelneto.yasibro.databinding.ActivityAiMainBinding;
import com.pelneto.yasibro.databinding.ActivityTeacherMainBinding;
import com.pelneto.yasibro.databinding.ActivityUserRelationBinding;
import com.pelneto.yasibro.databinding.AiBuyRecordCellBinding;
import com.pelneto.yasibro.databinding.GarroDexNoCountCellBinding;
import com.pelneto.yasibro.databinding.DynamicZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.DynamicPaperMemoryCellBinding;
import com.pelneto.yasibro.databinding.DynamicSynoLorCellBinding;
import com.pelneto.yasibro.databinding.DynamicLorleVanCellBinding;
import com.pelneto.yasibro.databinding.FragmentAiMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainAppraiseBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainDynamicBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainLessonBinding;
import com.pelneto.yasibro.databinding.FragmentUserMainPracticeBinding;
import com.pelneto.yasibro.databinding.TeacherMainAppraiseCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicPayLessonCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicTweetCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainLessonCellBinding;
import com.pelneto.yasibro.databinding.UserMainListenCellBinding;
import com.pelneto.yasibro.databinding.UserMainReadCellBinding;
import com.pelneto.yasibro.databinding.UserMainWriteCellBinding;
import com.pelneto.yasibro.databinding.UserRelationCellBinding;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.relation.RelationType;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.login.views.VerificationCodeView;
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterLessonActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterSystemActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterZanActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.SystemCommentActivity;
import com.pelneto.yasibro.modules.me.my_collect.controllers.MyCollectActivity;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserRelationActivity;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean;
import com.pelneto.yasibro.modules.me.user_main.models.UserRelationBean;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicSynoLorBean;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiBuyRecordActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.GarroDexActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiListActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiMainActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.callback.SwitchedCallback;
import app.cell.DynamicLorleVanCell;
import app.cell.ZalbeLioCell;
import app.cell.PaperMemoryCell;
import app.cell.ReadCellView;
import app.cell.RelationCellView;
import app.cell.SynoLorCell2;
import app.cell.UserMainListenCell;
import app.cell.WriteCellView;
import app.coupon.card.CouponListFragment;
import app.coupon.card.UiUpdateConsumer;
import app.ui.dispatch2.ResultDispatcher;
import app.mine.MineViewModel;
import app.message.viewmodel.CommentMessageViewModel;
import app.message.viewmodel.FansMessageViewModel;
import app.message.viewmodel.LessonMessageViewModel;
import app.message.viewmodel.SystemMessageViewModel;
import app.message.viewmodel.ZanMessageViewModel;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.profile.viewmodel.TeacherLessonProductViewModel;
import app.profile.viewmodel.TeacherMailListViewModel;
import app.profile.viewmodel.TeacherSynoLorViewModel;
import app.lessons.TeacherAppraiseCell;
import app.lessons.TeacherDynamicPayLessonCell;
import app.lessons.TeacherMainLessonCell;
import app.lessons.TeacherTweetCell;
import app.elrania.BuyRecordListViewModel;
import app.callback3.UserHomePracticeViewModel;
import app.callback5.CallbackConsumer;
import app.callback5.ElriNoListViewModel;
import app.callback5.ReportListViewModel;
import app.consumers3.OrderUnpayFragment;
import app.notes.ui.NoteListFragment;
import app.order2.OrderPayedListViewModel;
import app.practice.forecast.ForecastListFragment;
import app.subscribers.EventDispatchConsumer;
import app.teacher.main.TeacherAppraiseFragment;
import app.teacher.main.TeacherMainDynamicFragment;
import app.teacher.main.TeacherMainLessonFragment;
import app.user.viewmodel.UserMainDynamicViewModel;
import app.user.viewmodel.UserMainViewModel;
import app.user.viewmodel.UserPracticeListViewModel;
import app.user.viewmodel.UserRelationListViewModel;
import app.consume.ForecastWriteListViewModel;
import app.lesson.publiclist.LessonRecommendFragment;
import ui.base.BaseViewModel;
import ui.bean.UserAvatarViewBean;
import ui.bean.UserNameViewBean;
import garrodex.AiBuyRecordCell;
import garrodex.GarroDexNoCountCell;
import elrania.AiMainItemFragment;
import allera.ElriNoReportFragment;
import app.coupon.CouponListViewModel;
import unnamed.MessageBuilder;
import vip.cell.DispatchConsumer;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback object; the case index picks which screen or view model the callback serves.
 */
final public class CallbackDispatcher implements io.reactivex.rxjava3.functions.Consumer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, VerificationCodeView.Listener, io.reactivex.rxjava3.functions.Action, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * Object the selected branch works on. Each branch casts it to one concrete type, so a target
     * of the wrong type for its index makes the cast throw ClassCastException when the callback
     * fires, not when the object is built.
     */
    public final Object target;
    /**
     * Chooses the branch in every interface method. For example, index 4 means the teacher dynamic
     * fragment in accept but the lesson message screen in onLoadMore. A number that a method does
     * not list falls to that method's default branch instead of failing.
     */
    public final int caseIndex;

    /**
     * Stores both values without checking them; a mismatched target or an unlisted index only
     * shows up when a callback runs. Both fields are final, so one instance keeps serving the same
     * branch for its whole life.
     */
    public CallbackDispatcher(Object target, int index) {
        this.caseIndex = index;
        this.target = target;
    }

    /**
     * Receives each item from an RxJava stream and routes it by caseIndex. Every branch casts the
     * target and the item to the types its case expects, runs its body once inside a
     * do/while(false) block and returns. The branches either set text on a bound view, toggle an
     * empty-state view, rebind an adapter, or fold a network payload into view-model subjects.
     */
    @Override
    public void accept(Object _value) {
        // Declared before the switch so cases 12, 13 and 14 can use it; one call runs one case, so
        // it is null whenever those cases begin.
        ArrayList list = null;

        switch (caseIndex) {
            case 0:
                do {
                    UserMainPracticeFragment self = (UserMainPracticeFragment) target;
                    ArrayList practiceList = (ArrayList) _value;
                    int defaultType = UserMainPracticeFragment.DEFAULT_TYPE;

                    // Throws NullPointerException if the target is null; the string is only the
                    // parameter name used in the message.
                    Intrinsics.checkNotNullParameter(self, "this$0");

                    // An empty practice list shows the empty-state text; a list with any items
                    // hides it with GONE, so the text takes no layout space.
                    if (practiceList.size() == 0) {
                        FragmentUserMainPracticeBinding binding = self.binding;
                        // The binding is read from a field that can be null; checkNotNull throws
                        // NullPointerException in that case instead of failing later on the view
                        // call.
                        Intrinsics.checkNotNull(binding);
                        binding.emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        FragmentUserMainPracticeBinding binding = self.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.emptyTextView.setVisibility(View.GONE);
                    }
                } while (false);
                return;

            case 1:
                do {
                    UserRelationActivity self = (UserRelationActivity) target;
                    ArrayList array = (ArrayList) _value;

                    int defaultType = UserRelationActivity.defaultType;
                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // Same empty-state rule as case 0, but the binding comes from getBinding2 with
                    // no null check on it.
                    if (array.size() == 0) {
                        ActivityUserRelationBinding binding = self.getBinding2();
                        binding.emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        ActivityUserRelationBinding binding = self.getBinding2();
                        binding.emptyTextView.setVisibility(View.GONE);
                    }
                } while (false);
                return;

            case 2:
                do {
                    TeacherMainActivity self = (TeacherMainActivity) target;
                    String text = (String) _value;

                    int idx = TeacherMainActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(self, "this$0");
                    ActivityTeacherMainBinding binding = self.getBinding2();
                    // The emitted string goes straight into the description view, so a new value
                    // replaces the old text each time.
                    binding.descTextView.setText(text);
                } while (false);
                return;

            case 3:
                do {
                    TeacherAppraiseFragment self = (TeacherAppraiseFragment) target;
                    // The item is kotlin.Unit, used only as a signal; its content is never read.
                    kotlin.Unit _unit = (kotlin.Unit) _value;
                    int defaultIndex = TeacherAppraiseFragment.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    FragmentTeacherMainAppraiseBinding binding = self.binding;
                    Intrinsics.checkNotNull(binding);
                    // Both the refresh and the load-more animations are stopped, so the spinner
                    // ends whichever gesture started the request.
                    binding.smartRefreshLayout.finishRefresh();
                    FragmentTeacherMainAppraiseBinding div = self.binding;
                    Intrinsics.checkNotNull(div);
                    div.smartRefreshLayout.finishLoadMore();
                } while (false);
                return;

            case 4:
                do {
                    TeacherMainDynamicFragment self = (TeacherMainDynamicFragment) target;
                    ArrayList dynamicList = (ArrayList) _value;
                    int defaultIndex = TeacherMainDynamicFragment.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    FragmentTeacherMainDynamicBinding binding = self.binding;
                    Intrinsics.checkNotNull(binding);
                    // The emitted list is not handed to the adapter here; the call only asks the
                    // attached adapter to rebind all rows. With no adapter attached, nothing
                    // happens.
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } while (false);
                return;

            case 5:
                do {
                    TeacherMainLessonFragment self = (TeacherMainLessonFragment) target;
                    ArrayList list2 = (ArrayList) _value;
                    int defaultIndex = TeacherMainLessonFragment.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    if (list2.size() == 0) {
                        FragmentTeacherMainLessonBinding binding = self.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        FragmentTeacherMainLessonBinding binding = self.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.emptyTextView.setVisibility(View.GONE);
                    }
                } while (false);
                return;

            case 6:
                do {
                    TeacherSynoLorViewModel self = (TeacherSynoLorViewModel) target;
                    ShareBean shareBean = (ShareBean) _value;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // The share count is applied only when the bean is not marked null by isNull
                    // and a topic is present; otherwise the value is dropped.
                    if (!shareBean.isNull()) {
                        TeacherMainDynamicSynoLorBean topic = self.topic;
                        if (topic != null) {
                            topic.setShareNumber(shareBean.getCount());
                        }
                    }
                } while (false);
                return;

            case 7:
                do {
                    TeacherAppraiseCell self = (TeacherAppraiseCell) target;
                    String usernameText = (String) _value;
                    int defaultIndex = TeacherAppraiseCell.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    TeacherMainAppraiseCellBinding binding = self.getBinding();
                    binding.usernameTextView.setText(usernameText);
                } while (false);
                return;

            case 8:
                do {
                    TeacherDynamicPayLessonCell self = (TeacherDynamicPayLessonCell) target;
                    String title = (String) _value;
                    int defaultIndex = TeacherDynamicPayLessonCell.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    TeacherMainDynamicPayLessonCellBinding binding = (TeacherMainDynamicPayLessonCellBinding) self.getBinding();
                    binding.titleTextView.setText(title);
                } while (false);
                return;

            case 9:
                do {
                    TeacherTweetCell self = (TeacherTweetCell) target;
                    Boolean isPlaying = (Boolean) _value;
                    int defaultIndex = TeacherTweetCell.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // Throws NullPointerException if the stream delivers a null Boolean, before it
                    // is unboxed.
                    Intrinsics.checkNotNullExpressionValue(isPlaying, "it");
                    // True shows the play icon; false uses INVISIBLE, which keeps its layout
                    // space, unlike the GONE used in the empty-state branches.
                    if (isPlaying.booleanValue()) {
                        TeacherMainDynamicTweetCellBinding binding = self.getBinding();
                        binding.playImageView.setVisibility(View.VISIBLE);
                    } else {
                        TeacherMainDynamicTweetCellBinding binding = self.getBinding();
                        binding.playImageView.setVisibility(View.INVISIBLE);
                    }
                } while (false);
                return;

            case 10:
                do {
                    TeacherMainLessonCell self = (TeacherMainLessonCell) target;
                    ArrayList pricesList = (ArrayList) _value;
                    int defaultIndex = TeacherMainLessonCell.defaultIndex;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    TeacherMainLessonCellBinding binding = self.getBinding();
                    // Rebinds the cell's inner price list; the emitted list itself is not read
                    // here.
                    RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } while (false);
                return;

            case 11:
                do {
                    UserMainViewModel self = (UserMainViewModel) target;
                    AppApiContentBean content = (AppApiContentBean) _value;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // The response payload is cast to the home-page bean; null data leaves every
                    // subject unchanged and skips the relation subscription too.
                    UserHomePageInfoBean dataBean = (UserHomePageInfoBean) content.getData();
                    if (dataBean != null) {
                        UserHomePageInfoBean bean = dataBean;
                        // The avatar and name view beans each get two trailing nulls; member flag
                        // and grade come from the same bean.
                        self.userInfoState.onNext(new UserAvatarViewBean(bean.getAvatar(), bean.getIfMember(), null, null));
                        self.userStatsState.onNext(new UserNameViewBean(bean.getUsername(), bean.getIfMember(), bean.getUserGrade(), null, null));
                        io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = self.luckyGrassText;
                        Integer luckyValue = bean.getUserLuckyValue();
                        // A missing lucky value shows as 0 after the fixed label; for example,
                        // null gives the label followed by 0 and 42 gives the label followed by
                        // 42.
                        String luckyText = "幸运草： " + (luckyValue != null ? luckyValue.intValue() : 0);
                        behaviorSubject.onNext(luckyText);

                        // Null counts fall back to the string "0" for both of these subjects.
                        self.followCount.onNext(bean.getDynamicsNumberStr() != null ? bean.getDynamicsNumberStr() : "0");
                        self.fansCount.onNext(bean.getPracticeNumberStr() != null ? bean.getPracticeNumberStr() : "0");

                        String attentionNumber = bean.getAttentionNumberStr();
                        // A null attention count shows as "0" before the suffix, while a null fan
                        // count leaves only the suffix with no number.
                        self.followText.onNext((attentionNumber != null ? attentionNumber : "0") + "关注");
                        String fanNumber = bean.getFanNumberStr();
                        self.fansText.onNext((fanNumber == null ? "" : fanNumber) + "粉丝");

                        String dynamicsNumber = bean.getDynamicsNumberStr();
                        int dynamicsTotal;
                        Integer parsedDynamics;
                        // toIntOrNull turns both a null and a non-numeric string into 0; for
                        // example "12" gives 12, while "1.2k" or "" gives 0.
                        if (dynamicsNumber != null && (parsedDynamics = kotlin.text.StringsKt.toIntOrNull(dynamicsNumber)) != null) {
                            dynamicsTotal = parsedDynamics;
                        } else {
                            dynamicsTotal = 0;
                        }
                        String practiceNumber = bean.getPracticeNumberStr();
                        int practiceTotal;
                        Integer parsedPractice;
                        if (practiceNumber != null && (parsedPractice = kotlin.text.StringsKt.toIntOrNull(practiceNumber)) != null) {
                            practiceTotal = parsedPractice;
                        } else {
                            practiceTotal = 0;
                        }
                        // Open the practice tab only when there are practices but no dynamics
                        if ((dynamicsTotal != 0) || (practiceTotal == 0)) {
                            // Example: dynamics "4" with practices "9" gives tab 0 because
                            // dynamics are nonzero; dynamics "0" with practices "0" also gives tab
                            // 0.
                            self.selectedTab.onNext(0);
                        } else {
                            // Reached only with dynamicsTotal 0 and a nonzero practiceTotal; for
                            // example, dynamics "0" with practices "3" selects tab 1.
                            self.selectedTab.onNext(1);
                        }

                        // Seeds the relation view model with this user's id and the follow state
                        // mapped through fromValue before subscribing to its stream.
                        self.zanViewModel.updateRelation(RelationType.user, bean.getUserId(),
                                RelationResultType.Companion.fromValue(bean.getAttentionState()));

                        // Each delivery of case 11 makes a new subscription, and each one is added
                        // to the composite so disposing it ends them all.
                        io.reactivex.rxjava3.disposables.Disposable subscribe = self.zanViewModel.getData().subscribe(EventDispatchConsumer.relationResultHandler2);
                        Intrinsics.checkNotNullExpressionValue(subscribe, "relationVM.data.subscrib…ultType\n                }");

                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = self.compositeDisposable;
                        // Throws NullPointerException if the view model has no
                        // compositeDisposable, before anything is added.
                        Intrinsics.checkNotNull(disposables, "compositeDisposable");
                        disposables.add(subscribe);
                    }
                } while (false);
                return;

            case 12:
                do {
                    UserMainDynamicViewModel self = (UserMainDynamicViewModel) target;
                    AppApiContentBean content = (AppApiContentBean) _value;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // Null data and a null list both become an empty list, which takes the finish
                    // path below.
                    AppApiListBean listBean = (AppApiListBean) content.getData();
                    if (listBean != null) {
                        list = listBean.getList();
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }

                    if (list.size() > 0) {
                        // plus builds a new list of the stored items followed by this page, and
                        // insertDateHeaders runs over the whole accumulation, not just the new
                        // page. Example: 10 stored items and a page of 3 give 13 items to
                        // insertDateHeaders, and page moves from 2 to 3.
                        self.dynamicList = (ArrayList) kotlin.collections.CollectionsKt.plus(self.dynamicList, list);
                        ArrayList<UserMainDynamicBean> beans = self.insertDateHeaders(self.dynamicList);
                        self.dynamicLiveData.onNext(beans);
                        self.setPage(self.getPage() + 1);
                    } else {
                        // An empty page emits finishEvents and leaves both page and dynamicList
                        // unchanged.
                        self.finishEvents.onNext(kotlin.Unit.INSTANCE);
                    }
                } while (false);
                return;

            case 13:
                do {
                    UserPracticeListViewModel self = (UserPracticeListViewModel) target;
                    AppApiContentBean content = (AppApiContentBean) _value;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    AppApiListBean listBean = (AppApiListBean) content.getData();
                    if (listBean != null) {
                        list = listBean.getList();
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }

                    // Unlike cases 12 and 14, the list is replaced rather than appended, and page
                    // is set to 1 even when the list is empty. An empty list is still grouped and
                    // emitted.
                    self.practiceList = list;
                    ArrayList<UserMainPracticeBean> grouped = self.groupByDate(list);
                    self.practiceListLiveData.onNext(grouped);
                    self.setPage(1);
                } while (false);
                return;

            case 14:
                do {
                    UserRelationListViewModel self = (UserRelationListViewModel) target;
                    AppApiContentBean content = (AppApiContentBean) _value;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    AppApiListBean listBean = (AppApiListBean) content.getData();
                    if (listBean != null) {
                        list = listBean.getList();
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }

                    if (list.size() > 0) {
                        io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<UserRelationBean>> subject = self.relationList;
                        // The subject must already hold a list; checkNotNullExpressionValue throws
                        // NullPointerException if it has none.
                        Object value = subject.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "list.value");
                        // Emits old items followed by the new page as one new list; for example,
                        // 20 held items plus 5 new ones emit 25, and page then advances by one.
                        subject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) value, list));
                        self.setPage(self.getPage() + 1);
                    } else {
                        // An empty page leaves the subject and the page counter as they were and
                        // only signals finishEvents.
                        self.finishEvents.onNext(kotlin.Unit.INSTANCE);
                    }
                } while (false);
                return;

            case 15:
                do {
                    ZalbeLioCell self = (ZalbeLioCell) target;
                    String text = (String) _value;
                    int zero = ZalbeLioCell.ZERO;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    DynamicZalbeLioCellBinding binding = self.getBinding();
                    // Writes the emitted string into the count view of this cell.
                    binding.countTextView.setText(text);
                } while (false);
                return;

            case 16:
                do {
                    PaperMemoryCell self = (PaperMemoryCell) target;
                    SpannableStringBuilder span = (SpannableStringBuilder) _value;
                    int zero = PaperMemoryCell.ZERO;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    DynamicPaperMemoryCellBinding binding = self.getBinding();
                    // A SpannableStringBuilder keeps any spans set on it when shown as the
                    // subtitle.
                    binding.subTitleTextView.setText(span);
                } while (false);
                return;

            case 17:
                do {
                    SynoLorCell2 self = (SynoLorCell2) target;
                    String commentCount = (String) _value;
                    int zero = SynoLorCell2.ZERO;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    DynamicSynoLorCellBinding binding = self.getBinding();
                    // The comment-count text is shown exactly as emitted; no number formatting
                    // happens here.
                    binding.commentTextView.setText(commentCount);
                } while (false);
                return;

            case 18:
                do {
                    DynamicLorleVanCell self = (DynamicLorleVanCell) target;
                    final Spanned text = (Spanned) _value;
                    int zero = DynamicLorleVanCell.ZERO;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    DynamicLorleVanCellBinding binding = self.getBinding();
                    // The text is set first and visibility is decided after it, so a blank value
                    // is still written to the view before it is hidden.
                    binding.contentTextView.setText(text);
                    Intrinsics.checkNotNullExpressionValue(text, "it");
                    // isBlank is true for empty or whitespace-only text, which hides the view with
                    // GONE; any other character makes it VISIBLE.
                    if (kotlin.text.StringsKt.isBlank(text)) {
                        DynamicLorleVanCellBinding bound = self.getBinding();
                        bound.contentTextView.setVisibility(View.GONE);
                    } else {
                        DynamicLorleVanCellBinding bound = self.getBinding();
                        bound.contentTextView.setVisibility(View.VISIBLE);
                    }
                } while (false);
                return;

            case 19:
                do {
                    UserMainListenCell self = (UserMainListenCell) target;
                    String time = (String) _value;
                    int zero = UserMainListenCell.ZERO;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    UserMainListenCellBinding binding = self.getBinding();
                    // Time string for the listen cell, shown as emitted.
                    binding.timeTextView.setText(time);
                } while (false);
                return;

            case 20:
                do {
                    ReadCellView self = (ReadCellView) target;
                    String time = (String) _value;
                    int defaultValue = ReadCellView.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    UserMainReadCellBinding binding = self.getBinding();
                    // Same pattern as case 19, for the read cell.
                    binding.timeTextView.setText(time);
                } while (false);
                return;

            case 21:
                do {
                    WriteCellView self = (WriteCellView) target;
                    String title = (String) _value;
                    int defaultValue = WriteCellView.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    UserMainWriteCellBinding binding = self.getBinding();
                    // Sets the write cell's title from the emitted string.
                    binding.titleTextView.setText(title);
                } while (false);
                return;

            case 22:
                do {
                    RelationCellView self = (RelationCellView) target;
                    String fansCount = (String) _value;
                    int defaultValue = RelationCellView.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    UserRelationCellBinding binding = self.getBinding();
                    // The fans count arrives as a ready string and is written without parsing.
                    binding.fansCountTextView.setText(fansCount);
                } while (false);
                return;

            case 23:
                do {
                    AiBuyRecordActivity self = (AiBuyRecordActivity) target;
                    String content = (String) _value;
                    int defaultValue = AiBuyRecordActivity.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    ActivityAiBuyRecordBinding binding = (ActivityAiBuyRecordBinding) self.getBinding2();
                    // The binding from getBinding2 is cast to the record screen's binding type
                    // before use.
                    binding.contentTextView.setText(content);
                } while (false);
                return;

            case 24:
                do {
                    GarroDexActivity self = (GarroDexActivity) target;
                    String text = (String) _value;
                    int defaultValue = GarroDexActivity.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    ActivityGarroDexBinding binding = self.getBinding2();
                    // The left-count text on this screen is a plain string, while case 26 shows a
                    // spanned value in a view of the same name.
                    binding.leftCountTextView.setText(text);
                } while (false);
                return;

            case 25:
                do {
                    AiListActivity self = (AiListActivity) target;
                    kotlin.Unit _unit = (kotlin.Unit) _value;
                    int idx = AiListActivity.INITIAL_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // Only the refresh animation is finished here, unlike case 3, which also
                    // finishes load-more.
                    ActivityAiListBinding div = self.getBinding2();
                    div.smartRefreshLayout.finishRefresh();
                } while (false);
                return;

            case 26:
                do {
                    AiMainActivity self = (AiMainActivity) target;
                    SpannableStringBuilder span = (SpannableStringBuilder) _value;
                    int defaultTabIndex = AiMainActivity.DEFAULT_TAB_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    ActivityAiMainBinding binding = self.getBinding2();
                    // Shows the spanned left-count text, keeping its spans.
                    binding.leftCountTextView.setText(span);
                } while (false);
                return;

            case 27:
                do {
                    AiMainItemFragment self = (AiMainItemFragment) target;
                    ArrayList mapping = (ArrayList) _value;
                    int initialIndex = AiMainItemFragment.initialIndex;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // Same empty-state toggle as case 0, applied to this fragment's binding.
                    if (mapping.size() == 0) {
                        FragmentAiMainItemBinding binding = self.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        FragmentAiMainItemBinding binding = self.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.emptyTextView.setVisibility(View.GONE);
                    }
                } while (false);
                return;

            case 28:
                do {
                    AiBuyRecordCell self = (AiBuyRecordCell) target;
                    String buyTime = (String) _value;
                    int defaultIndex = AiBuyRecordCell.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    AiBuyRecordCellBinding binding = (AiBuyRecordCellBinding) self.getBinding();
                    // Shows the purchase time for one record cell.
                    binding.timeTextView.setText(buyTime);
                } while (false);
                return;

            // Any index not matched above reaches here, so the target must be an
            // GarroDexNoCountCell and the value a SpannableStringBuilder.
            default:
                do {
                    GarroDexNoCountCell self = (GarroDexNoCountCell) target;
                    SpannableStringBuilder span = (SpannableStringBuilder) _value;
                    int defaultIndex = GarroDexNoCountCell.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    GarroDexNoCountCellBinding binding = self.getBinding();
                    // Sets the question view from the emitted spanned text.
                    binding.questionTextView.setText(span);
                } while (false);
                return;
        }
    }

    /**
     * Called by the refresh layout when the user asks for more rows. Each branch reads the current
     * page from its view model, requests the page after it, and registers the subscription on that
     * view model's compositeDisposable. This method only reads the page counter and never changes
     * it.
     */
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        switch (caseIndex) {
            case 4:
                do {
                    MessageCenterLessonActivity self = (MessageCenterLessonActivity) target;
                    int defaultCode = MessageCenterLessonActivity.defaultCode;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // Throws NullPointerException if the layout passed in is null.
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    LessonMessageViewModel vm = self.getVm();
                    int messageType = vm.getMessageType();
                    // Example: curPage 2 requests curPage 3, sent with the view model's
                    // messageType.
                    int nextPage = vm.curPage + 1;
                    RetrofitClient client = RetrofitClient.instance;
                    ApiService api = RetrofitClient.appApi;
                    // Query parameters are passed as a map built from name and value Pair entries.
                    kotlin.Pair[] params = new kotlin.Pair[2];
                    Integer messageTypeValue = messageType;
                    params[0] = new kotlin.Pair<>("messageType", messageTypeValue);
                    Integer pageValue = nextPage;
                    params[1] = new kotlin.Pair<>("curPage", pageValue);
                    // doFinally runs its action once the stream completes, fails or is disposed.
                    // Success items go to the consumer built with index 20, and errors go to
                    // ExceptionConsumer.
                    io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(api.getMessageCenterPage(kotlin.collections.MapsKt.mapOf(params)),
                            "RetrofitClient.api.messa…edulersUnPackTransform())").doFinally(new app.callback4.CallbackDispatcher(vm, 14))
                            .subscribe(new app.lesson.UiUpdateConsumer(vm, 20), new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.messageCenter…  }, ExceptionConsumer())");
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = vm.compositeDisposable;
                    Intrinsics.checkNotNull(disposables, "compositeDisposable");
                    // Adding the subscription to the composite lets disposing the composite cancel
                    // a request still in flight.
                    disposables.add(disposable);
                } while (false);
                return;

            case 5:
                do {
                    MessageCenterSystemActivity self = (MessageCenterSystemActivity) target;
                    int normalViewType = MessageCenterSystemActivity.NORMAL_VIEW_TYPE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    SystemMessageViewModel vm = self.getViewModel();
                    int messageType = vm.messageType;
                    int nextPage = vm.curPage + 1;
                    RetrofitClient client = RetrofitClient.instance;
                    ApiService api = RetrofitClient.appApi;
                    kotlin.Pair[] params = new kotlin.Pair[2];
                    Integer messageTypeValue = messageType;
                    params[0] = new kotlin.Pair<>("messageType", messageTypeValue);
                    Integer pageValue = nextPage;
                    params[1] = new kotlin.Pair<>("curPage", pageValue);
                    // Same request as case 4 for the system message view model; the
                    // MessageBuilder.subscribe helper takes the consumer and returns the
                    // Disposable that is then added.
                    io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribe(false, 1,
                            MessageBuilder.applyUnpackTransform(api.getMessageCenterPage(kotlin.collections.MapsKt.mapOf(params)),
                            "RetrofitClient.api.messa…edulersUnPackTransform())").doFinally(new SwitchedCallback(vm, 3)),
                            new ResultDispatcher(vm, 5), "AppApiWork.messageCenter…  }, ExceptionConsumer())");
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = vm.compositeDisposable;
                    Intrinsics.checkNotNull(disposables, "compositeDisposable");
                    disposables.add(disposable);
                } while (false);
                return;

            case 6:
                do {
                    MessageCenterZanActivity self = (MessageCenterZanActivity) target;
                    int defaultCode = MessageCenterZanActivity.defaultCode;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    ZanMessageViewModel vm = self.getViewModel();
                    int messageType = vm.messageType;
                    int nextPage = vm.curPage + 1;
                    RetrofitClient client = RetrofitClient.instance;
                    ApiService api = RetrofitClient.appApi;
                    kotlin.Pair[] params = new kotlin.Pair[2];
                    Integer messageTypeValue = messageType;
                    params[0] = new kotlin.Pair<>("messageType", messageTypeValue);
                    Integer pageValue = nextPage;
                    params[1] = new kotlin.Pair<>("curPage", pageValue);
                    // Same message-center request shape as case 4, with a different finally action
                    // and success consumer for the like-message view model.
                    io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(api.getMessageCenterPage(kotlin.collections.MapsKt.mapOf(params)),
                            "RetrofitClient.api.messa…edulersUnPackTransform())").doFinally(new app.dispatch4.CallbackDispatcher(vm, 8))
                            .subscribe(new app.dispatch8.DispatchConsumer(vm, 28), new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.messageCenter…  }, ExceptionConsumer())");
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = vm.compositeDisposable;
                    Intrinsics.checkNotNull(disposables, "compositeDisposable");
                    disposables.add(disposable);
                } while (false);
                return;

            case 12:
                do {
                    CouponListFragment self = (CouponListFragment) target;
                    io.reactivex.rxjava3.subjects.PublishSubject<kotlin.Unit> refreshEvent = CouponListFragment.refreshSubject;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    CouponListViewModel vm = self.getViewModel();
                    // The coupon status comes from the state subject and is unboxed to int, so
                    // that subject must hold a value here.
                    int status = vm.getState().getValue();
                    int nextPage = vm.getCurPage() + 1;
                    RetrofitClient client = RetrofitClient.instance;
                    ApiService api = RetrofitClient.appApi;
                    kotlin.Pair[] params = new kotlin.Pair[3];
                    Integer statusValue = status;
                    params[0] = new kotlin.Pair<>("status", statusValue);
                    Integer pageValue = nextPage;
                    params[1] = new kotlin.Pair<>("curPage", pageValue);
                    // Fixed page size of 5 coupons per request; for example, curPage 1 asks for
                    // page 2 of 5 items.
                    Integer limit = 5;
                    params[2] = new kotlin.Pair<>("limit", limit);
                    io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribe(false, 1,
                            MessageBuilder.applyUnpackTransform(api.getAppCoupons(kotlin.collections.MapsKt.mapOf(params)),
                            "RetrofitClient.api.getCo…edulersUnPackTransform())").doFinally(new app.callback4.CallbackDispatcher(vm, 20)),
                            new UiUpdateConsumer(vm, 4), "AppApiWork.getCouponList…  }, ExceptionConsumer())");
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = vm.compositeDisposable;
                    Intrinsics.checkNotNull(disposables, "compositeDisposable");
                    disposables.add(disposable);
                } while (false);
                return;

            case 18:
                do {
                    ElriNoReportFragment self = (ElriNoReportFragment) target;
                    int initialCount = ElriNoReportFragment.INITIAL_COUNT;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    ElriNoListViewModel vm = self.getViewModel();
                    int nextPage = vm.getCurPage() + 1;
                    RetrofitClient client = RetrofitClient.instance;
                    ApiService api = RetrofitClient.appApi;
                    kotlin.Pair[] params = new kotlin.Pair[2];
                    // businessType is always 1 in this request; only curPage varies.
                    Integer businessType = 1;
                    params[0] = new kotlin.Pair<>("businessType", businessType);
                    Integer pageValue = nextPage;
                    params[1] = new kotlin.Pair<>("curPage", pageValue);
                    // The finally action is a CallbackDispatcher of this class with index 20. When
                    // the stream ends, run() takes case 20 and pushes Unit into this view model's
                    // errorEvents.
                    io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(api.getElriNoPage(kotlin.collections.MapsKt.mapOf(params)),
                            "RetrofitClient.api.myRep…edulersUnPackTransform())").doFinally(new CallbackDispatcher(vm, 20))
                            .subscribe(new CallbackConsumer(vm, 0), new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.myReportList(…  }, ExceptionConsumer())");
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = vm.compositeDisposable;
                    Intrinsics.checkNotNull(disposables, "compositeDisposable");
                    disposables.add(disposable);
                } while (false);
                return;

            default:
                do {
                    // Any index not listed above reaches here, so the target must be a
                    // TeacherAppraiseFragment; this branch loads the next page of the teacher's
                    // comments.
                    TeacherAppraiseFragment self = (TeacherAppraiseFragment) target;
                    int defaultIndex = TeacherAppraiseFragment.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    TeacherMailListViewModel viewModel = self.getVm();

                    int page = viewModel.page + 1;
                    String teacherId = viewModel.teacherId;

                    // Throws NullPointerException if teacherId is null, before any request is
                    // built.
                    Intrinsics.checkNotNullParameter(teacherId, "teacherId");
                    RetrofitClient client = RetrofitClient.instance;
                    ApiService api = RetrofitClient.appApi;
                    kotlin.Pair[] params = new kotlin.Pair[2];
                    Integer pageValue = page;
                    params[0] = new kotlin.Pair<>("curPage", pageValue);
                    // The teacher id is sent as subjectId next to the page number.
                    params[1] = new kotlin.Pair<>("subjectId", teacherId);
                    io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.applyUnpackTransform(api.getTeacherPageComments(kotlin.collections.MapsKt.mapOf(params)),
                            "RetrofitClient.api.getTe…edulersUnPackTransform())").doFinally(new CallbackDispatcher2(viewModel, 3))
                            .subscribe(new DispatchConsumer(viewModel, 17), new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.getTeacherMai…  }, ExceptionConsumer())");
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;
                    Intrinsics.checkNotNull(disposables, "compositeDisposable");
                    // Kept in the view model's composite like the other branches, so disposing it
                    // cancels this request too.
                    disposables.add(disposable);
                } while (false);
                return;
        }
    }

    /**
     * Pull-to-refresh handler. Each branch asks its screen's view model to load again, and no page
     * argument is passed from here. Indices 0, 3, 7, 11, 14, 15, 21 and 23 have their own
     * branches; any other value reaches the forecast list fragment.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        switch (caseIndex) {
            case 0:
                do {
                    LessonRecommendFragment self = (LessonRecommendFragment) target;
                    int defaultTabIndex = LessonRecommendFragment.DEFAULT_TAB_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Reloads the recommended lesson data through the fragment's view model.
                    self.getViewModel().getLessonData();
                } while (false);
                return;

            case 3:
                do {
                    MessageCenterActivity self = (MessageCenterActivity) target;
                    int initialIndex = MessageCenterActivity.INITIAL_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Reloads the message center list.
                    self.getVm().loadMessageList();
                } while (false);
                return;

            case 7:
                do {
                    SystemCommentActivity self = (SystemCommentActivity) target;
                    int defaultCode = SystemCommentActivity.defaultCode;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Reloads the comments list.
                    self.getViewModel().loadComments();
                } while (false);
                return;

            case 11:
                do {
                    MyCollectActivity self = (MyCollectActivity) target;
                    int initialPosition = MyCollectActivity.INITIAL_POSITION;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Requests the collection list again.
                    self.getViewModel().requestCollectList();
                } while (false);
                return;

            case 14:
                do {
                    NoteListFragment self = (NoteListFragment) target;
                    int pageStart = NoteListFragment.PAGE_START;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Reloads the notes list.
                    self.getViewModel().loadNotes();
                } while (false);
                return;

            case 15:
                do {
                    OrderUnpayFragment self = (OrderUnpayFragment) target;
                    int defaultValue = OrderUnpayFragment.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Calls getData on the unpaid order view model.
                    self.getViewModel().getData();
                } while (false);
                return;

            case 21:
                do {
                    UserMainPracticeFragment self = (UserMainPracticeFragment) target;
                    int defaultType = UserMainPracticeFragment.DEFAULT_TYPE;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Same fragment type as accept case 0, which toggles its empty text; here
                    // index 21 selects it.
                    self.getPracticeViewModel().loadPractices();
                } while (false);
                return;

            case 23:
                do {
                    TeacherMainDynamicFragment self = (TeacherMainDynamicFragment) target;
                    int defaultIndex = TeacherMainDynamicFragment.DEFAULT_INDEX;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Index 23 here; accept uses index 4 for the same fragment type.
                    self.getViewModel().loadDynamics();
                } while (false);
                return;

            default:
                do {
                    ForecastListFragment self = (ForecastListFragment) target;
                    int defaultPosition = ForecastListFragment.DEFAULT_POSITION;

                    Intrinsics.checkNotNullParameter(self, "this$0");
                    Intrinsics.checkNotNullParameter(refreshLayout, "it");
                    // Loads the forecast list data through the fragment's view model.
                    self.getViewModel().loadData();
                } while (false);
                return;
        }
    }

    /**
     * Action form, used here as a doFinally step; onLoadMore branch 18 builds one with index 20.
     * Every branch pushes one Unit into the cast view model's errorEvents subject, so the branches
     * differ only in the type they demand of the target.
     */
    @Override
    public void run() {
        switch (caseIndex) {
            case 2:
                do {
                    // The target is cast to MineViewModel before it is used as BaseViewModel,
                    // so a target of any other type fails here.
                    BaseViewModel vm = (MineViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 8:
                do {
                    CommentMessageViewModel vm = (CommentMessageViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 9:
                do {
                    FansMessageViewModel vm = (FansMessageViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 10:
                do {
                    ZanMessageViewModel vm = (ZanMessageViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 13:
                do {
                    // Case 13 accepts any BaseViewModel, the loosest type check of these branches.
                    BaseViewModel vm = (BaseViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 16:
                do {
                    OrderPayedListViewModel vm = (OrderPayedListViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    // Signals errorEvents on the paid order list view model.
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 17:
                do {
                    UserHomePracticeViewModel vm = (UserHomePracticeViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 19:
                do {
                    ReportListViewModel vm = (ReportListViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    // Signals errorEvents on the report list view model.
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 20:
                do {
                    ElriNoListViewModel vm = (ElriNoListViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    // The branch reached by the finally action that onLoadMore case 18 attaches to
                    // its request.
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 24:
                do {
                    TeacherLessonProductViewModel vm = (TeacherLessonProductViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 25:
                do {
                    UserMainDynamicViewModel vm = (UserMainDynamicViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    // Same view model type that accept case 12 pages through; here index 25
                    // selects it.
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 26:
                do {
                    UserRelationListViewModel vm = (UserRelationListViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    // Same view model type that accept case 14 appends to; here index 26 selects
                    // it.
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            case 27:
                do {
                    BuyRecordListViewModel vm = (BuyRecordListViewModel) target;
                    Intrinsics.checkNotNullParameter(vm, "this$0");
                    vm.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;

            default:
                do {
                    // Any index not listed above reaches here, so the target must be a
                    // ForecastWriteListViewModel.
                    ForecastWriteListViewModel viewModel = (ForecastWriteListViewModel) target;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.errorEvents.onNext(kotlin.Unit.INSTANCE);
                } while (false);
                break;
        }
    }
}
