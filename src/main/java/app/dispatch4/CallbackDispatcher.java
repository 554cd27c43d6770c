/*
 * Routes many unrelated RxJava, scroll, refresh and index-bar callbacks through one class. Each
 * object pairs a target (instance) with an integer id, and each switching interface method casts
 * instance to the type its id expects and runs that branch. Ids are scoped per method, so the same
 * number means different targets in accept, onScrollChange, onLoadMore, onRefresh and run, and any
 * unmatched id falls into that method's default branch. Most accept branches push server results
 * into BehaviorSubjects on a view model or text into a cell's view binding. onLoadMore builds
 * paged requests whose doFinally actions can be this class's own run branches.
 */
package app.dispatch4;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.Log;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityChooseMobileZoneBinding;
import com.pelneto.yasibro.databinding.ActivityDallaRexChangeTeacherBinding;
import com.pelneto.yasibro.databinding.ActivityDallaRexMainBinding;
import com.pelneto.yasibro.databinding.ActivityDallaRexReportBinding;
import com.pelneto.yasibro.databinding.ActivityReadDetailBinding;
import com.pelneto.yasibro.databinding.ActivityUserGradeBinding;
import com.pelneto.yasibro.databinding.BandDescriptorsCellBinding;
import com.pelneto.yasibro.databinding.DetailedCorrectionCellBinding;
import com.pelneto.yasibro.databinding.FragmentMeTabBinding;
import com.pelneto.yasibro.databinding.FragmentDallaRexGetReportDialogBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoChooseItemBinding;
import com.pelneto.yasibro.databinding.FragmentRankItemBinding;
import com.pelneto.yasibro.databinding.DallaRexGetReportDialogCellBinding;
import com.pelneto.yasibro.databinding.DallaRexRecordCellBinding;
import com.pelneto.yasibro.databinding.DallaRexResultCellBinding;
import com.pelneto.yasibro.databinding.ElriNoChooseOralCellBinding;
import com.pelneto.yasibro.databinding.ElriNoTopicCellBinding;
import com.pelneto.yasibro.databinding.OralTopicCellBinding;
import com.pelneto.yasibro.databinding.OralTopicSearchCellBinding;
import com.pelneto.yasibro.databinding.RankItemCellBinding;
import com.pelneto.yasibro.databinding.RankTopCellBinding;
import com.pelneto.yasibro.modules.login.controllers.ChooseMobileZoneActivity;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterRelationActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterServiceActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderType;
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.VipOpenRecordActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean;
import com.pelneto.yasibro.modules.me.user_grade.controllers.UserGradeActivity;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserRelationActivity;
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMemoryActivity;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeRecordDetailBean;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexChangeTeacherActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexPrepareActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexReportActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexCorpusBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.AlleRaType;
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicPracticeBean;
import com.pelneto.yasibro.modules.practice.rank.models.RankBean;
import com.pelneto.yasibro.modules.practice.rank.models.RankListBean;
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell;
import com.pelneto.yasibro.modules.practice.rank.views.RankTopCell;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadDetailActivity;
import com.pelneto.yasibro.modules.practice.read.models.ReadDetailBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import account.UserSession;
import app.comment.dialog.ActionDispatcher;
import app.callback.SwitchedCallback;
import app.me.relation.UiUpdateConsumer;
import app.callback5.ElriNoListViewModel;
import community.dynamic.UserMainDynamicViewModel;
import app.config.AppConfig;
import app.config.SystemPrefs;
import app.consumers2.ActionConsumer;
import app.consumers3.MyOrderCancelFragment;
import dradezo.ViewUpdateConsumer;
import app.coupon.VipCardListViewModel;
import app.dispatch8.DispatchConsumer;
import app.dispatch8.ResultDispatcher;
import app.lesson.PublicLessonViewModel;
import app.listen.ListenDetailRecordFragment;
import app.me.MeTabFragment;
import app.message.viewmodel.CommentMessageViewModel;
import app.message.viewmodel.FansMessageViewModel;
import app.message.viewmodel.ServiceMessageViewModel;
import app.message.viewmodel.ZanMessageViewModel;
import app.callback3.UserHomePracticeViewModel;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import note.viewmodel.PracticeNoteListViewModel;
import app.oral.OralCaiViewModel;
import app.oral.OralPracticeListViewModel;
import app.oral.OralPracticeListViewModel2;
import app.oral.OralPracticeViewModel;
import app.oral.cell.BandDescriptorsCell;
import app.oral.cell.DetailedCorrectionCell;
import app.oral.cell.DallaRexRecordCell;
import app.oral.cell.DallaRexReportCell;
import app.oral.cell.DallaRexResultCell;
import app.dallarex.DallaRexReportDialog;
import dallarex.DallaRexHolder;
import app.elrino.choose.ElriNoTopicFragment;
import app.elrino.ui.ElriNoChooseOralCell;
import app.elrino.ui.ElriNoTopicCell;
import app.order2.OrderCancelListViewModel;
import app.order2.OrderPayedListViewModel;
import app.practice.error.ErrorQuestionFragment;
import app.practice.error2.PracticeErrorQuestionListViewModel;
import app.practice.listen.UserExerciseLogListViewModel;
import app.rank.RankItemViewModel2;
import app.rank.RankViewModel;
import app.rank.ui.RankItemFragment;
import app.readdetail.ReadDetailQuestionFragment;
import practice3.PlayerViewModel;
import app.rx.consumers.ConsumerDispatcher;
import utils.SpanTextBuilder;
import app.user.viewmodel.UserPracticeListViewModel;
import app.user.viewmodel.UserRelationListViewModel;
import app.vip.VipViewModel;
import oral.review.model.ElriNoPracticeViewModel;
import evdevel.DallaRexEvaluationViewModel;
import evdevel.DallaRexPagingViewModel;
import evdevel.DallaRexRecordListViewModel;
import evdevel.DallaRexTeacherListViewModel;
import practice.DradeZoListViewModel;
import practice.MemoViewModel;
import unnamed.MessageBuilder;


/**
 * Shared holder for many small callbacks; {@code id} selects which callback body runs
 * and {@code instance} is the object the callback was created for.
 */
public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Action, SideBar.OnTouchingLetterChangedListener, NestedScrollView.OnScrollChangeListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, io.reactivex.rxjava3.core.ObservableOnSubscribe, com.scwang.smart.refresh.layout.listener.OnRefreshListener, io.reactivex.rxjava3.functions.Function {

  /**
   * Selects the branch. Only accept, onScrollChange, onLoadMore, onRefresh and run read it;
   * subscribe, apply and onTouchingLetterChanged each have one fixed behavior whatever the id.
   */
  public final int id;
  /**
   * The callback's target. Its runtime type must match what the branch for id casts to, or a
   * ClassCastException is thrown when the callback fires. For subscribe it is the signed order
   * string itself.
   */
  public final Object instance;

  /**
   * Nothing is checked here, so a wrong instance and id pairing only fails later, inside the
   * callback.
   */
  public CallbackDispatcher(Object instance, int id) {
    this.id = id;
    this.instance = instance;
  }

  /**
   * Runs the payment request for the signed order string held in instance, against whichever
   * activity is on top when the subscription starts. It emits the returned result map as one item;
   * any other instance type fails the cast.
   */
  @Override
  public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
    String signData = (String) this.instance;
    // payV2 returns its string map synchronously, so the subscribing thread waits for the whole
    // payment flow before onNext runs.
    Map<String, String> result = new PayTask(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).payV2(signData, true);
    emitter.onNext(result);
  }

  @Override
  public void accept(Object var1) {
    // Ids 0 to 28 each have a case. Every other id, including negative ones, runs the default
    // branch, which casts instance to ReadDetailQuestionFragment.
    switch (this.id) {
      case 0: {
        OralTopicCell this$0 = (OralTopicCell) this.instance;
        String it = (String) var1;
        // Writes the emitted string straight into the practice count label. Because this touches a
        // view, it must be observed on the Android main thread.
        this$0.getBinding().practiceCountTextView.setText(it);
        return;
      }
      case 1: {
        OralTopicSearchCell this$0 = (OralTopicSearchCell) this.instance;
        String it = (String) var1;
        int defaultValue = OralTopicSearchCell.DEFAULT_VALUE;
        // Same pattern as case 0, for the search cell's recent count label. The local default
        // value is read but plays no part in the result.
        this$0.getBinding().recentCountTextView.setText(it);
        return;
      }
      case 2: {
        OralPracticeListViewModel this$0 = (OralPracticeListViewModel) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        // Server pages arrive as a content bean that wraps a list bean. A null data and a null
        // list both become an empty list, so nothing null is ever appended.
        AppApiListBean data = (AppApiListBean) it.getData();
        ArrayList list = null;
        if (data != null) {
          list = data.getList();
        }
        if (list == null) {
          list = new ArrayList<>();
        }
        // Only a non-empty page is appended and advances curPage. For example, 10 held items plus
        // 5 received emit a new 15-item list and move the page from 1 to 2. An empty page leaves
        // both untouched and sends no end signal.
        if (list.size() > 0) {
          io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<OralPracticeBean>> practiceList = this$0.getPracticeList();
          Object current = practiceList.getValue();
          // CollectionsKt.plus builds a new list instead of mutating the current one, so
          // subscribers receive a fresh instance. It reads the subject's current value, so the
          // subject is expected to hold a list before the first page arrives.
          practiceList.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
          this$0.setCurPage(this$0.getCurPage() + 1);
        }
        return;
      }
      case 3: {
        OralPracticeListViewModel2 this$0 = (OralPracticeListViewModel2) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        AppApiListBean data = (AppApiListBean) it.getData();
        ArrayList oralList = null;
        if (data != null) {
          oralList = data.getList();
        }
        if (oralList == null) {
          oralList = new ArrayList<>();
        }
        // Unlike case 2, the page counter moves before the emission. An empty page signals the end
        // on finishEvents instead of appending anything.
        if (oralList.size() > 0) {
          this$0.setPage(this$0.getPage() + 1);
          io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<OralPracticeBean>> oralPracticeList = this$0.getNewList();
          Object current = oralPracticeList.getValue();
          oralPracticeList.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, oralList));
        } else {
          this$0.finishEvents.onNext(kotlin.Unit.INSTANCE);
        }
        return;
      }
      case 4: {
        OralPracticeViewModel this$0 = (OralPracticeViewModel) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        // The raw bean is stored first. Then two styled strings are built, and refreshSummary runs
        // last, after both subjects hold new values.
        this$0.setCommonInfo((PracticeCommonInfoBean) it.getData());
        io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> daysText = this$0.getDaysText();
        SpanTextBuilder daysBuilder = new SpanTextBuilder();
        PracticeCommonInfoBean data = (PracticeCommonInfoBean) it.getData();
        // grade starts as a dash and is replaced only by a non-null target oral grade. The value
        // passes through String.valueOf, so a grade of 6.5f shows as 6.5 and a missing one as the
        // dash.
        Object grade = "-";
        Object remainDays;
        // A null bean or null remaining days both fall back to the dash; a value of 30 becomes the
        // text 30.
        if (data == null || (remainDays = data.getRemainDays()) == null) {
          remainDays = "-";
        }
        String days = String.valueOf(remainDays);
        // Each segment begins with reset, type 0 and its text. The typeface and size set after the
        // days text belong to that segment, before the next reset starts the fixed suffix.
        daysBuilder.reset();
        daysBuilder.type = 0;
        daysBuilder.text = days;
        AppApplication.Companion companion = AppApplication.Companion;
        AppApplication app = AppApplication.instance;
        // requireNonNull makes a missing application instance or an unresolved number font fail at
        // once with a NullPointerException, instead of styling with null.
        Objects.requireNonNull(app);
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(app, R.font.number_font);
        Objects.requireNonNull(typeface);
        daysBuilder.typeface = typeface;
        daysBuilder.size(20, true);
        daysBuilder.reset();
        daysBuilder.type = 0;
        daysBuilder.text = " 天";
        daysText.onNext(daysBuilder.build());
        // minutesText receives the target oral grade built below, not a count of minutes.
        io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> minutesText = this$0.getMinutesText();
        SpanTextBuilder gradeBuilder = new SpanTextBuilder();
        PracticeCommonInfoBean data1 = (PracticeCommonInfoBean) it.getData();
        if (data1 != null) {
          Float targetOralGrade = data1.getTargetOralGrade();
          if (targetOralGrade != null) {
            grade = targetOralGrade;
          }
        }
        String gradeValue = String.valueOf(grade);
        gradeBuilder.reset();
        gradeBuilder.type = 0;
        gradeBuilder.text = gradeValue;
        AppApplication app1 = AppApplication.instance;
        Objects.requireNonNull(app1);
        Typeface typeface1 = androidx.core.content.res.ResourcesCompat.getFont(app1, R.font.number_font);
        Objects.requireNonNull(typeface1);
        gradeBuilder.typeface = typeface1;
        // Only the grade segment is given this color. It is set before size and before the reset
        // that opens the suffix segment.
        gradeBuilder.color = Color.parseColor("#ffffff");
        gradeBuilder.size(20, true);
        gradeBuilder.reset();
        gradeBuilder.type = 0;
        gradeBuilder.text = " 分";
        minutesText.onNext(gradeBuilder.build());
        this$0.refreshSummary();
        return;
      }
      case 5: {
        OralCaiViewModel this$0 = (OralCaiViewModel) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        // caiTitle is fed the user's avatar and caiSubtitle the user name. Each falls back to an
        // empty string when the bean or the field is null.
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> caiTitle = this$0.caiTitle;
        OralPracticeRecordDetailBean data = (OralPracticeRecordDetailBean) it.getData();
        String userAvatar;
        if (data == null || (userAvatar = data.getUserAvatar()) == null) {
          userAvatar = "";
        }
        caiTitle.onNext(userAvatar);
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> caiSubtitle = this$0.caiSubtitle;
        OralPracticeRecordDetailBean data1 = (OralPracticeRecordDetailBean) it.getData();
        String name = "";
        if (data1 != null) {
          String userName = data1.getUserName();
          if (userName != null) {
            name = userName;
          }
        }
        caiSubtitle.onNext(name);
        SpanTextBuilder builder = new SpanTextBuilder();
        OralPracticeRecordDetailBean data2 = (OralPracticeRecordDetailBean) it.getData();
        int reduceStars;
        Integer stars;
        // A missing reduce-star count shows as 0. The count is appended as its own segment, the
        // color is assigned after append, and the fixed suffix follows after reset.
        if (data2 != null && (stars = data2.getReduceStars()) != null) {
          reduceStars = stars;
        } else {
          reduceStars = 0;
        }
        builder.append(String.valueOf(reduceStars));
        builder.color = Color.parseColor("#0096FF");
        builder.reset();
        builder.type = 0;
        builder.text = "次轻踩";
        SpannableStringBuilder styled = builder.build();
        this$0.styledText.onNext(styled);
        return;
      }
      case 6: {
        DallaRexChangeTeacherActivity this$0 = (DallaRexChangeTeacherActivity) this.instance;
        ArrayList teachers = (ArrayList) var1;
        DallaRexChangeTeacherActivity.Companion companion = DallaRexChangeTeacherActivity.Companion;
        // The emitted teacher list itself is not read. The whole adapter is refreshed, and a
        // RecyclerView with no adapter yet is skipped without error.
        RecyclerView.Adapter adapter = this$0.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        return;
      }
      case 7: {
        DallaRexReportDialog this$0 = (DallaRexReportDialog) this.instance;
        ArrayList data = (ArrayList) var1;
        DallaRexReportDialog.Companion companion = DallaRexReportDialog.Companion;
        androidx.viewbinding.ViewBinding binding = this$0.binding;
        // The dialog's binding is nullable. requireNonNull throws if this fires after the view
        // binding is gone.
        Objects.requireNonNull(binding);
        RecyclerView.Adapter adapter = ((FragmentDallaRexGetReportDialogBinding) binding).recyclerView.getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        return;
      }
      case 8: {
        DallaRexMainActivity this$0 = (DallaRexMainActivity) this.instance;
        ArrayList list = (ArrayList) var1;
        boolean defaultFlag = DallaRexMainActivity.DEFAULT_FLAG;
        // Same full adapter refresh as case 6; the emitted list only triggers it.
        RecyclerView.Adapter adapter = this$0.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        return;
      }
      case 9: {
        DallaRexPrepareActivity this$0 = (DallaRexPrepareActivity) this.instance;
        kotlin.Unit it = (kotlin.Unit) var1;
        int defaultValue = DallaRexPrepareActivity.DEFAULT_VALUE;
        // Any emission closes the prepare screen. The Unit value carries no data.
        this$0.finish();
        return;
      }
      case 10: {
        DallaRexReportActivity this$0 = (DallaRexReportActivity) this.instance;
        List it = (List) var1;
        int defaultCode = DallaRexReportActivity.DEFAULT_CODE;
        // Only a four-element score list is applied. Items go to setScores in the order 0, 2, 1,
        // 3, so [6, 7, 5, 8] becomes setScores(6, 5, 7, 8). Any other size leaves the component
        // unchanged.
        if (it.size() == 4) {
          this$0.getBinding().synthesisScoreComponentView
              .setScores(((Number) it.get(0)).floatValue(), ((Number) it.get(2)).floatValue(),
                  ((Number) it.get(1)).floatValue(), ((Number) it.get(3)).floatValue());
        }
        return;
      }
      case 11: {
        DallaRexTeacherListViewModel this$0 = (DallaRexTeacherListViewModel) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        ArrayList data = (ArrayList) it.getData();
        // A null teacher list is replaced with an empty one, so observers always receive a list
        // from this branch.
        ArrayList list = data == null ? new ArrayList<>() : data;
        this$0.getTeachers().onNext(list);
        return;
      }
      case 12: {
        DallaRexRecordListViewModel this$0 = (DallaRexRecordListViewModel) this.instance;
        kotlin.Pair it = (kotlin.Pair) var1;
        // The pair's second value is the record page. Its first value is a separate response whose
        // data decides whether records can be bought.
        AppApiListBean data = (AppApiListBean) ((AppApiContentBean) it.getSecond()).getData();
        ArrayList records = null;
        if (data != null) {
          records = data.getList();
        }
        if (records == null) {
          records = new ArrayList<>();
        }
        // Each record gets customCanBuy false only when the first response's data equals the
        // string "0". Null data or any other value, including the integer 0, gives true.
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
          ((DallaRexRecordBean) iterator.next())
              .setCustomCanBuy(!Objects.equals(((AppApiContentBean) it.getFirst()).getData(), "0"));
        }
        // Paging follows case 2, appending and advancing curPage, but an empty page emits
        // finishEvents as case 3 does.
        if (records.size() > 0) {
          io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<DallaRexRecordBean>> list = this$0.getRecords();
          Object current = list.getValue();
          list.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, records));
          this$0.setCurPage(this$0.getCurPage() + 1);
        } else {
          this$0.finishEvents.onNext(kotlin.Unit.INSTANCE);
        }
        return;
      }
      case 13: {
        DallaRexPagingViewModel this$0 = (DallaRexPagingViewModel) this.instance;
        Iterable corpus = (ArrayList) var1;
        // The loop only builds log lines such as index=0 txt=… for each corpus item. The overflow
        // check fires only if the index wraps past Integer.MAX_VALUE.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(corpus, 10));
        int index = 0;
        for (Object item : corpus) {
          int next = index + 1;
          if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
          }
          list.add("index=" + index + " txt=" + ((DallaRexCorpusBean) item).getCorpusText());
          index = next;
        }
        Log.i("DallaRexModel", "corpus: = " + list);
        // The corpus is pushed into the shared DallaRexHolder cache before any navigation, so the
        // cache already holds the new corpus when the next screen starts.
        DallaRexHolder holder = DallaRexHolder.INSTANCE;
        ((io.reactivex.rxjava3.subjects.BehaviorSubject) DallaRexHolder.corpusCache).onNext(corpus);
        UserSession session = UserSession.INSTANCE;
        // Without a token the user is sent to login instead of the mock exam
        if (kotlin.text.StringsKt.isBlank(UserSession.token)) {
          // Keeps a second login screen from stacking when the login activity is already on top.
          // In that case nothing is opened.
          if (!(com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof LoginActivity)) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/LoginActivity").navigation();
          }
        } else {
          com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/DallaRexDoingActivity").navigation();
        }
        // loadingEvents fires on every path after the navigation attempt, whether login was
        // opened, skipped, or the mock exam screen was launched.
        this$0.loadingEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 14: {
        DallaRexEvaluationViewModel this$0 = (DallaRexEvaluationViewModel) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        DallaRexReportBean data = (DallaRexReportBean) it.getData();
        // A null report is replaced with a newly built bean, so each getter below runs on an
        // object. Fields that come back null fall back to empty strings.
        DallaRexReportBean report = (DallaRexReportBean) it.getData();
        if (report == null) {
          report = new DallaRexReportBean();
        }
        Integer status = report.getStatus();
        // showComment is true only for a status of exactly 4. A null status counts as false.
        if (status == null || status.intValue() != 4) {
          this$0.getShowComment().onNext(Boolean.FALSE);
        } else {
          this$0.getShowComment().onNext(Boolean.TRUE);
        }
        // title carries the teacher's avatar and subtitle the teacher's name, not text titles.
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> title = this$0.getTitle();
        String teacherAvatar = report.getTeacherAvatar();
        title.onNext(teacherAvatar == null ? "" : teacherAvatar);
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> subtitle = this$0.getSubtitle();
        String teacherName = report.getTeacherName();
        subtitle.onNext(teacherName == null ? "" : teacherName);
        io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> defaultScore = this$0.getDefaultScore();
        // The score defaults to 5 and is replaced only by a userScore that parses as a whole
        // number. For example, "3" gives 3, while "3.5", an empty string or null keep 5.
        int score = 5;
        String userScore = report.getUserScore();
        if (userScore != null) {
          Integer parsed = kotlin.text.StringsKt.toIntOrNull(userScore);
          if (parsed != null) {
            score = parsed;
          }
        }
        defaultScore.onNext(score);
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> reviewComment = this$0.getReviewComment();
        String userEvaluation = report.getUserEvaluation();
        reviewComment.onNext(userEvaluation == null ? "" : userEvaluation);
        // reviewComment holds the user's own evaluation, reviewWords the teacher's reply and
        // reviewTip the reply date. Each is empty when absent.
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> reviewWords = this$0.getReviewWords();
        String teacherReply = report.getTeacherReply();
        reviewWords.onNext(teacherReply == null ? "" : teacherReply);
        io.reactivex.rxjava3.subjects.BehaviorSubject<String> reviewTip = this$0.getReviewTip();
        String teacherReplyDate = report.getTeacherReplyDate();
        reviewTip.onNext(teacherReplyDate != null ? teacherReplyDate : "");
        return;
      }
      case 15: {
        BandDescriptorsCell this$0 = (BandDescriptorsCell) this.instance;
        String it = (String) var1;
        int defaultIndex = BandDescriptorsCell.DEFAULT_INDEX;
        this$0.getBinding().scoreTextView.setText(it);
        return;
      }
      case 16: {
        DetailedCorrectionCell this$0 = (DetailedCorrectionCell) this.instance;
        ArrayList it = (ArrayList) var1;
        int defaultIndex = DetailedCorrectionCell.DEFAULT_INDEX;
        // An empty correction list makes the recycler INVISIBLE (4), which keeps its space in the
        // layout, rather than GONE. Any items make it VISIBLE (0) before the adapter refresh.
        if (it.size() == 0) {
          this$0.getBinding().oralRecyclerView.setVisibility(4);
        } else {
          this$0.getBinding().oralRecyclerView.setVisibility(0);
        }
        RecyclerView.Adapter adapter = this$0.getBinding().oralRecyclerView
            .getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        return;
      }
      case 17: {
        DallaRexReportCell this$0 = (DallaRexReportCell) this.instance;
        String it = (String) var1;
        int defaultStyle = DallaRexReportCell.DEFAULT_STYLE;
        this$0.getBinding().nameTextView.setText(it);
        return;
      }
      case 18: {
        DallaRexRecordCell this$0 = (DallaRexRecordCell) this.instance;
        String it = (String) var1;
        int defaultStyle = DallaRexRecordCell.DEFAULT_STYLE;
        this$0.getBinding().part23TextView.setText(it);
        return;
      }
      case 19: {
        DallaRexResultCell this$0 = (DallaRexResultCell) this.instance;
        String it = (String) var1;
        int defaultStyle = DallaRexResultCell.DEFAULT_STYLE;
        this$0.getBinding().questionTextView.setText(it);
        return;
      }
      case 20: {
        ElriNoTopicFragment this$0 = (ElriNoTopicFragment) this.instance;
        kotlin.Unit it = (kotlin.Unit) var1;
        int defaultPosition = ElriNoTopicFragment.DEFAULT_POSITION;
        androidx.viewbinding.ViewBinding binding = this$0.binding;
        // Stops the pull-to-refresh spinner. requireNonNull throws if the fragment's binding has
        // already been released.
        Objects.requireNonNull(binding);
        ((FragmentElriNoChooseItemBinding) binding).smartRefreshLayout.finishRefresh();
        return;
      }
      case 21: {
        ElriNoPracticeViewModel this$0 = (ElriNoPracticeViewModel) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        Integer data = (Integer) it.getData();
        // A null count is treated as -1, so only a positive count opens the report dialog. For
        // example, 2 opens it, while 0 or null does nothing.
        if ((data == null ? -1 : data.intValue()) > 0) {
          DallaRexReportDialog.Companion companion = DallaRexReportDialog.Companion;
          // The practice id falls back to an empty string when there is no practice or it has no
          // oral practice id.
          String practiceId = "";
          ElriNoTopicPracticeBean practice = this$0.getPractice();
          if (practice != null) {
            String oralPracticeId = practice.getOralPracticeId();
            if (oralPracticeId != null) {
              practiceId = oralPracticeId;
            }
          }
          DallaRexReportDialog.show(practiceId, AlleRaType.elriNo);
        }
        return;
      }
      case 22: {
        ElriNoChooseOralCell this$0 = (ElriNoChooseOralCell) this.instance;
        Boolean it = (Boolean) var1;
        int defaultStyle = ElriNoChooseOralCell.DEFAULT_STYLE;
        // True shows the score with one state label and color. False hides the score with GONE
        // (8), which frees its layout space, and uses the other label and color.
        if (it) {
          this$0.getBinding().scoreTextView.setVisibility(0);
          this$0.getBinding().stateTextView.setText("查看报告");
          this$0.getBinding().stateTextView.setTextColor(Color.parseColor("#0096FF"));
        } else {
          this$0.getBinding().scoreTextView.setVisibility(8);
          this$0.getBinding().stateTextView.setText("获取报告");
          this$0.getBinding().stateTextView.setTextColor(Color.parseColor("#F8943A"));
        }
        return;
      }
      case 23: {
        ElriNoTopicCell this$0 = (ElriNoTopicCell) this.instance;
        String it = (String) var1;
        int defaultStyle = ElriNoTopicCell.DEFAULT_STYLE;
        this$0.getBinding().topicTextView.setText(it);
        return;
      }
      case 24: {
        RankItemFragment this$0 = (RankItemFragment) this.instance;
        ArrayList it = (ArrayList) var1;
        int defaultValue = RankItemFragment.DEFAULT_VALUE;
        // All three podium views are hidden first, so a list shorter than three leaves no stale
        // entry from the previous emission visible.
        androidx.viewbinding.ViewBinding binding = this$0.binding;
        Objects.requireNonNull(binding);
        ((FragmentRankItemBinding) binding).rankTop1View.setVisibility(4);
        androidx.viewbinding.ViewBinding binding1 = this$0.binding;
        Objects.requireNonNull(binding1);
        ((FragmentRankItemBinding) binding1).rankTop2View.setVisibility(4);
        androidx.viewbinding.ViewBinding binding2 = this$0.binding;
        Objects.requireNonNull(binding2);
        ((FragmentRankItemBinding) binding2).rankTop3View.setVisibility(4);
        // Each podium slot is bound and shown only if the list reaches it. With two entries, slots
        // 1 and 2 show and slot 3 stays INVISIBLE.
        if (it.size() > 0) {
          androidx.viewbinding.ViewBinding current = this$0.binding;
          Objects.requireNonNull(current);
          RankItemViewModel2 vm = ((FragmentRankItemBinding) current).rankTop1View.getVm();
          Object first = it.get(0);
          vm.bind((RankBean) first);
          androidx.viewbinding.ViewBinding shown = this$0.binding;
          Objects.requireNonNull(shown);
          ((FragmentRankItemBinding) shown).rankTop1View.setVisibility(0);
        }
        if (it.size() > 1) {
          androidx.viewbinding.ViewBinding current = this$0.binding;
          Objects.requireNonNull(current);
          RankItemViewModel2 vm = ((FragmentRankItemBinding) current).rankTop2View.getVm();
          Object second = it.get(1);
          vm.bind((RankBean) second);
          androidx.viewbinding.ViewBinding shown = this$0.binding;
          Objects.requireNonNull(shown);
          ((FragmentRankItemBinding) shown).rankTop2View.setVisibility(0);
        }
        if (it.size() > 2) {
          androidx.viewbinding.ViewBinding current = this$0.binding;
          Objects.requireNonNull(current);
          RankItemViewModel2 vm = ((FragmentRankItemBinding) current).rankTop3View.getVm();
          Object third = it.get(2);
          vm.bind((RankBean) third);
          androidx.viewbinding.ViewBinding shown = this$0.binding;
          Objects.requireNonNull(shown);
          ((FragmentRankItemBinding) shown).rankTop3View.setVisibility(0);
        }
        return;
      }
      case 25: {
        RankViewModel this$0 = (RankViewModel) this.instance;
        AppApiContentBean it = (AppApiContentBean) var1;
        RankListBean data = (RankListBean) it.getData();
        RankBean topRank;
        // The single highlighted rank comes from studyRankingSimpleVO. When it is missing, a new
        // RankBean marked by setNull is used, so getRankBean receives a bean on every response.
        if (data == null) {
          topRank = null;
        } else {
          topRank = data.getStudyRankingSimpleVO();
        }
        if (topRank == null) {
          topRank = (RankBean) new RankBean()
              .setNull();
        }
        // The single bean and every list entry are tagged with the view model's rankType and the
        // date type value current when this response arrives.
        topRank.setCustomType(this$0.rankType);
        topRank.setCustomRankDateType(this$0.getDateType().getValue());
        this$0.getRankBean().onNext(topRank);
        RankListBean data1 = (RankListBean) it.getData();
        ArrayList rankList = null;
        if (data1 != null) {
          rankList = data1.getStudyRankingSimpleVOList();
        }
        if (rankList == null) {
          rankList = new ArrayList<>();
        }
        for (RankBean rank : (ArrayList<RankBean>) rankList) {
          rank.setCustomType(this$0.rankType);
          rank.setCustomRankDateType(this$0.getDateType().getValue());
        }
        // The first three entries move from the list to the podium
        ArrayList<RankBean> threeList = new ArrayList<>();
        int count = 0;
        // The loop runs exactly three times and removes from the front only while items remain.
        // Five entries give 3 on the podium and 2 in the other list; two entries give 2 and an
        // empty list. It mutates rankList, the list obtained from the response.
        while (count < 3) {
          count++;
          if (rankList.size() > 0) {
            threeList.add((RankBean) kotlin.collections.CollectionsKt.removeFirst(rankList));
          }
        }
        // The podium list is emitted before the remainder. Both emissions carry the tags set
        // above.
        this$0.getRankList().onNext(threeList);
        this$0.getOtherRankList().onNext(rankList);
        return;
      }
      case 26: {
        RankItemCell this$0 = (RankItemCell) this.instance;
        String it = (String) var1;
        int defaultStyle = RankItemCell.DEFAULT_STYLE;
        this$0.getBinding().usernameTextView.setText(it);
        return;
      }
      case 27: {
        RankTopCell this$0 = (RankTopCell) this.instance;
        String it = (String) var1;
        int defaultStyle = RankTopCell.DEFAULT_STYLE;
        this$0.getBinding().nameTextView.setText(it);
        return;
      }
      case 28: {
        ReadDetailActivity this$0 = (ReadDetailActivity) this.instance;
        Integer it = (Integer) var1;
        int defaultFlag = ReadDetailActivity.DEFAULT_FLAG;
        // The hint applies only to type 12. It stays hidden once the "isClickDradeZoProHint"
        // preference is true, and stays shown while the preference is missing.
        if (it == null || it.intValue() != 12) {
          this$0.getBinding().dradeZoProHintLinearLayout.setVisibility(8);
        } else {
          SystemPrefs prefs = SystemPrefs.INSTANCE;
          if (SystemPrefs.systemPrefs.getBoolean("isClickDradeZoProHint", false)) {
            this$0.getBinding().dradeZoProHintLinearLayout.setVisibility(8);
          } else {
            this$0.getBinding().dradeZoProHintLinearLayout.setVisibility(0);
          }
        }
        return;
      }
      default: {
        ReadDetailQuestionFragment this$0 = (ReadDetailQuestionFragment) this.instance;
        ReadDetailBean it = (ReadDetailBean) var1;
        int defaultIndex = ReadDetailQuestionFragment.DEFAULT_INDEX;
        // A bean flagged by isNull is ignored completely: no URL is emitted and no subscriptions
        // start.
        if (!it.isNull()) {
          // requireNonNull fails if the fragment's player view model has not been set yet.
          PlayerViewModel vm = this$0.getVm();
          Objects.requireNonNull(vm);
          // questionType starts from the bean's type value, or is empty when there is none.
          // Subtype 2 or 5 switches it to exclusiveQuestionNew, and subtype 12 is checked
          // afterwards.
          String questionType = "";
          PracticePaperQuestionType type = it.getType();
          if (type != null) {
            String value = type.getValue();
            if (value != null) {
              questionType = value;
            }
          }
          Integer customQuestionSubType = it.getCustomQuestionSubType();
          if (customQuestionSubType == null || customQuestionSubType.intValue() != 2) {
            Integer customQuestionSubType1 = it.getCustomQuestionSubType();
            if (customQuestionSubType1 != null && customQuestionSubType1.intValue() == 5) {
              questionType = "exclusiveQuestionNew";
            }
          } else {
            questionType = "exclusiveQuestionNew";
          }
          Integer customQuestionSubType2 = it.getCustomQuestionSubType();
          // Subtype 12 wins over all of the above. Example: subject 42 with subtype 12 gives
          // "…ysgapp/reading?id=42&type=dradeZoPro&token=" followed by the current token.
          String finalType = customQuestionSubType2 != null && customQuestionSubType2.intValue() == 12
              ? "dradeZoPro" : questionType;
          String baseUrl = AppConfig.INSTANCE.getBaseUrl();
          long subjectId = it.getSubjectId();
          UserSession session = UserSession.INSTANCE;
          // vm.position carries this finished URL string. The token is read from the session at
          // this moment, so a later login does not change a URL already emitted.
          String url = baseUrl + "ysgapp/reading?id=" + subjectId + "&type=" + finalType + "&token=" + UserSession.token;
          vm.position.onNext(url);
          // Subscribes to spendTime with ConsumerDispatcher id 8 and adds the subscription to the
          // view model's composite disposable, so clearing that container stops it.
          io.reactivex.rxjava3.disposables.Disposable spendTimeDisposable = vm.spendTime.subscribe(new ConsumerDispatcher(vm, 8));
          vm.compositeDisposable.add(spendTimeDisposable);
          // Ticks once per second on the main thread into ResultDispatcher id 1, with the first
          // tick one second after subscribing. It runs until compositeDisposable is cleared or
          // disposed.
          io.reactivex.rxjava3.disposables.Disposable timerDisposable = io.reactivex.rxjava3.core.Observable.interval(1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(new app.readdetail.ResultDispatcher(vm, 1));
          vm.compositeDisposable.add(timerDisposable);
        }
        return;
      }
    }
  }

  /**
   * Turns a VIP order lookup into the next step of a chain. A paid order ends that step empty; any
   * other order requests a unified payment order.
   */
  @Override
  public Object apply(Object t) {
    VipViewModel this$0 = (VipViewModel) this.instance;
    AppApiContentBean it = (AppApiContentBean) t;
    VipOrderBean data = (VipOrderBean) it.getData();
    int paid = 0;
    if (data != null) {
      Integer orderStatus = data.getOrderStatus();
      // Only orderStatus 2 counts as paid. A null bean or a null status falls through to the
      // payment request.
      if (orderStatus != null && orderStatus.intValue() == 2) {
        paid = 1;
      }
    }
    io.reactivex.rxjava3.core.Observable result;
    if (paid != 0) {
      // submitOrder runs as a side effect inside apply. Observable.empty() completes without
      // items, so nothing downstream receives a value for this order.
      this$0.submitOrder();
      result = io.reactivex.rxjava3.core.Observable.empty();
    } else {
      VipOrderBean data1 = (VipOrderBean) it.getData();
      String orderCode;
      if (data1 == null || (orderCode = data1.getOrderCode()) == null) {
        orderCode = "";
      }
      // The order code, or an empty string, is saved on the view model before the request is
      // built.
      this$0.setOrderCode(orderCode);
      // The current value of the payType subject is unwrapped twice to get the int pay type sent
      // with the request.
      int payType = this$0.payType.getValue().getValue();
      RetrofitClient client = RetrofitClient.INSTANCE;
      result = MessageBuilder.request(RetrofitClient.api.getUnifiedOrder(orderCode, payType), "RetrofitClient.api.reque…edulersUnPackTransform())");
    }
    return result;
  }

  /**
   * Maps the touched index letter to a list position through the view model's letterIndex map. A
   * letter with no entry, or a RecyclerView without a layout manager, does nothing.
   */
  @Override
  public void onTouchingLetterChanged(String letter) {
    ChooseMobileZoneActivity this$0 = (ChooseMobileZoneActivity) this.instance;
    int initialPosition = ChooseMobileZoneActivity.INITIAL_POSITION;
    Integer position = this$0.getVm().getLetterIndex().get(letter);
    if (position != null) {
      RecyclerView.LayoutManager layoutManager = this$0.getBinding().recyclerView.getLayoutManager();
      if (layoutManager != null) {
        // scrollToPosition jumps to the item without smooth scrolling.
        layoutManager.scrollToPosition(position);
      }
    }
  }

  @Override
  public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Both branches fade the nav bar in step with vertical scroll, capped at full opacity: alpha =
    // min(scrollY, threshold) / threshold. Id 2 is the me tab; every other id is the grade screen.
    switch (this.id) {
      case 2: {
        MeTabFragment this$0 = (MeTabFragment) this.instance;
        int defaultCode = MeTabFragment.DEFAULT_CODE;
        float offset = scrollY;
        float threshold = this$0.getCornerRadius();
        // With a threshold of 100, scrollY 40 gives alpha 0.4 and scrollY 250 gives 1.0. The
        // threshold here is the fragment's corner radius.
        float alpha = (offset > threshold ? threshold : offset) / threshold;
        androidx.viewbinding.ViewBinding binding = this$0.binding;
        Objects.requireNonNull(binding);
        ((FragmentMeTabBinding) binding).navConstraintLayout.setAlpha(alpha);
        return;
      }
      default: {
        UserGradeActivity this$0 = (UserGradeActivity) this.instance;
        int noFlags = UserGradeActivity.NO_FLAGS;
        float offset = scrollY;
        float threshold = this$0.scrollThreshold;
        // Same formula, with the activity's scrollThreshold field as the cap.
        float alpha = (offset > threshold ? threshold : offset) / threshold;
        this$0.getBinding().navConstraintLayout.setAlpha(alpha);
        return;
      }
    }
  }

  @Override
  public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout var1) {
    // Each branch requests page current + 1 without changing any stored page counter here. It adds
    // the subscription to the view model's compositeDisposable and attaches a doFinally action
    // that runs on success, error or disposal. Ids 3, 4, 5, 12, 15 and 26 have cases; every other
    // id loads the exercise log.
    switch (this.id) {
      case 3: {
        MessageCenterCommentActivity this$0 = (MessageCenterCommentActivity) this.instance;
        int defaultValue = MessageCenterCommentActivity.DEFAULT_VALUE;
        CommentMessageViewModel vm = this$0.getViewModel();
        int messageType = vm.getMessageType();
        int page = vm.getCurPage() + 1;
        RetrofitClient client = RetrofitClient.INSTANCE;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] params = new kotlin.Pair[2];
        Integer typeValue = messageType;
        params[0] = new kotlin.Pair<>("messageType", typeValue);
        Integer pageValue = page;
        params[1] = new kotlin.Pair<>("curPage", pageValue);
        // doFinally uses this class with id 6, which in run emits
        // CommentMessageViewModel.errorEvents. That event therefore fires after every load-more,
        // whether it succeeded or not.
        io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.request(api.getMessageCenterPage(kotlin.collections.MapsKt.mapOf(params)),
            "RetrofitClient.api.messa…edulersUnPackTransform())").doFinally(new CallbackDispatcher(vm, 6))
            .subscribe(new DispatchConsumer(vm, 26), new ExceptionConsumer(false, 1));
        vm.compositeDisposable.add(disposable);
        return;
      }
      case 4: {
        MessageCenterRelationActivity this$0 = (MessageCenterRelationActivity) this.instance;
        int normalViewType = MessageCenterRelationActivity.NORMAL_VIEW_TYPE;
        FansMessageViewModel vm = this$0.getViewModel();
        // Same message-center request as case 3, but for the fans view model, whose messageType
        // and curPage are read as fields directly.
        int messageType = vm.messageType;
        int page = vm.curPage + 1;
        RetrofitClient client = RetrofitClient.INSTANCE;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] params = new kotlin.Pair[2];
        Integer typeValue = messageType;
        params[0] = new kotlin.Pair<>("messageType", typeValue);
        Integer pageValue = page;
        params[1] = new kotlin.Pair<>("curPage", pageValue);
        io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.request(api.getMessageCenterPage(kotlin.collections.MapsKt.mapOf(params)),
            "RetrofitClient.api.messa…edulersUnPackTransform())").doFinally(new app.callback2.CallbackDispatcher(vm, 9))
            .subscribe(new ResultDispatcher(vm, 27), new ExceptionConsumer(false, 1));
        vm.compositeDisposable.add(disposable);
        return;
      }
      case 5: {
        MessageCenterServiceActivity this$0 = (MessageCenterServiceActivity) this.instance;
        int normalViewType = MessageCenterServiceActivity.NORMAL_VIEW_TYPE;
        ServiceMessageViewModel vm = this$0.getViewModel();
        int messageType = vm.messageType;
        int page = vm.curPage + 1;
        RetrofitClient client = RetrofitClient.INSTANCE;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] params = new kotlin.Pair[2];
        Integer typeValue = messageType;
        params[0] = new kotlin.Pair<>("messageType", typeValue);
        Integer pageValue = page;
        params[1] = new kotlin.Pair<>("curPage", pageValue);
        // The subscription goes through MessageBuilder.subscribeReporting, with ActionConsumer id
        // 11 taking results, instead of a direct subscribe call.
        io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribeReporting(false, 1,
            MessageBuilder.request(api.getMessageCenterPage(kotlin.collections.MapsKt.mapOf(params)),
                "RetrofitClient.api.messa…edulersUnPackTransform())").doFinally(new ActionDispatcher(vm, 8)),
            new ActionConsumer(vm, 11), "AppApiWork.messageCenter…  }, ExceptionConsumer())");
        vm.compositeDisposable.add(disposable);
        return;
      }
      case 12: {
        MyOrderCancelFragment this$0 = (MyOrderCancelFragment) this.instance;
        int stateDefault = MyOrderCancelFragment.STATE_DEFAULT;
        OrderCancelListViewModel vm = this$0.getViewModel();
        Objects.requireNonNull(vm);
        int payStatus = OrderType.cancel.getValue();
        int page = vm.getCurPage() + 1;
        RetrofitClient client = RetrofitClient.INSTANCE;
        ApiService api = RetrofitClient.api;
        // Order pages send three parameters: the cancelled-order status value, the next page and a
        // fixed limit of 5 items per page.
        kotlin.Pair[] params = new kotlin.Pair[3];
        Integer statusValue = payStatus;
        params[0] = new kotlin.Pair<>("orderPayStatus", statusValue);
        Integer pageValue = page;
        params[1] = new kotlin.Pair<>("curPage", pageValue);
        Integer limit = 5;
        params[2] = new kotlin.Pair<>("limit", limit);
        io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.subscribeCatching(false, 1,
            MessageBuilder.request(api.getAppOrderPage(kotlin.collections.MapsKt.mapOf(params)),
                "RetrofitClient.api.order…edulersUnPackTransform())").doFinally(new app.callback4.CallbackDispatcher(vm, 26)),
            new app.coupon.card.UiUpdateConsumer(vm, 15), "AppApiWork.orderList(Ord…  }, ExceptionConsumer())");
        vm.compositeDisposable.add(disposable);
        return;
      }
      case 15: {
        MyPracticeActivity this$0 = (MyPracticeActivity) this.instance;
        int defaultIndex = MyPracticeActivity.DEFAULT_INDEX;
        UserHomePracticeViewModel vm = this$0.getViewModel();
        // exercisePart is the chosen type currently held in the view model's subject when the
        // load-more fires.
        int exercisePart = vm.getChooseType().getValue();
        // This view model pages on pageNumber, not curPage. ifDradeZoPro is always sent as false
        // from this screen.
        int page = vm.pageNumber + 1;
        String userId = vm.getUserId();
        RetrofitClient client = RetrofitClient.INSTANCE;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] params = new kotlin.Pair[4];
        Integer partValue = exercisePart;
        params[0] = new kotlin.Pair<>("exercisePart", partValue);
        Integer pageValue = page;
        params[1] = new kotlin.Pair<>("curPage", pageValue);
        params[2] = new kotlin.Pair<>("userId", userId);
        Boolean dradeZoPro = Boolean.FALSE;
        params[3] = new kotlin.Pair<>("ifDradeZoPro", dradeZoPro);
        io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.request(api.getUserExercisePage(kotlin.collections.MapsKt.mapOf(params)),
            "RetrofitClient.api.userH…edulersUnPackTransform())").doFinally(new app.callback2.CallbackDispatcher(vm, 17))
            .subscribe(new UiUpdateConsumer(vm, 23), new ExceptionConsumer(false, 1));
        vm.compositeDisposable.add(disposable);
        return;
      }
      case 26: {
        DradeZoMemoryActivity this$0 = (DradeZoMemoryActivity) this.instance;
        int defaultValue = DradeZoMemoryActivity.DEFAULT_VALUE;
        MemoViewModel vm = this$0.getViewModel();
        // Memory pages send the code, experienceType and the next page, based on the view model's
        // getPage counter.
        String code = vm.getCode();
        int experienceType = vm.getExperienceType();
        int page = vm.getPage() + 1;
        RetrofitClient client = RetrofitClient.INSTANCE;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] params = new kotlin.Pair[3];
        params[0] = new kotlin.Pair<>("code", code);
        Integer typeValue = experienceType;
        params[1] = new kotlin.Pair<>("experienceType", typeValue);
        Integer pageValue = page;
        params[2] = new kotlin.Pair<>("curPage", pageValue);
        io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.request(api.getDradeZoProMemories(kotlin.collections.MapsKt.mapOf(params)),
            "RetrofitClient.api.getJi…edulersUnPackTransform())").doFinally(new SwitchedCallback(vm, 25))
            .subscribe(new ViewUpdateConsumer(vm, 3), new ExceptionConsumer(false, 1));
        vm.compositeDisposable.add(disposable);
        return;
      }
      default: {
        ListenDetailRecordFragment this$0 = (ListenDetailRecordFragment) this.instance;
        int viewTypeHeader = ListenDetailRecordFragment.VIEW_TYPE_HEADER;
        UserExerciseLogListViewModel vm = this$0.getViewModel();
        // Values go out as the getters return them: getCurrentPage fills exercisePart,
        // getStatusFilter fills subjectId, getDateFilter fills questionId, and getPageSize + 1 is
        // sent as curPage.
        int exercisePart = vm.getCurrentPage();
        String subjectId = vm.getStatusFilter();
        int page = vm.getPageSize() + 1;
        String questionId = vm.getDateFilter();
        RetrofitClient client = RetrofitClient.INSTANCE;
        ApiService api = RetrofitClient.api;
        kotlin.Pair[] params = new kotlin.Pair[4];
        Integer partValue = exercisePart;
        params[0] = new kotlin.Pair<>("exercisePart", partValue);
        params[1] = new kotlin.Pair<>("subjectId", subjectId);
        params[2] = new kotlin.Pair<>("questionId", questionId);
        Integer pageValue = page;
        params[3] = new kotlin.Pair<>("curPage", pageValue);
        io.reactivex.rxjava3.disposables.Disposable disposable = MessageBuilder.request(api.getUserExerciseLogPage(kotlin.collections.MapsKt.mapOf(params)),
            "RetrofitClient.api.getUs…edulersUnPackTransform())").doFinally(new SwitchedCallback(vm, 27))
            .subscribe(new ViewUpdateConsumer(vm, 22), new ExceptionConsumer(false, 1));
        vm.compositeDisposable.add(disposable);
        return;
      }
    }
  }

  @Override
  public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout var1) {
    // Pull-to-refresh only asks the matching view model to reload. Ids 17 and 20 have cases, and
    // every other id reloads error questions.
    switch (this.id) {
      case 17: {
        VipOpenRecordActivity this$0 = (VipOpenRecordActivity) this.instance;
        int defaultValue = VipOpenRecordActivity.DEFAULT_VALUE;
        // The layout's finishRefresh is not called here; ending the spinner is left to whatever
        // observes the reload.
        this$0.getViewModel().loadVipOpenRecords();
        return;
      }
      case 20: {
        UserRelationActivity this$0 = (UserRelationActivity) this.instance;
        int defaultType = UserRelationActivity.DEFAULT_TYPE;
        this$0.getViewModel().loadRelations();
        return;
      }
      default: {
        ErrorQuestionFragment this$0 = (ErrorQuestionFragment) this.instance;
        int viewTypeNone = ErrorQuestionFragment.VIEW_TYPE_NONE;
        this$0.getViewModel().loadQuestions();
        return;
      }
    }
  }

  @Override
  public void run() {
    // Every branch emits Unit on its view model's errorEvents. Id 6 is attached as a doFinally
    // hook in onLoadMore above, so that event also fires after successful loads. Any id not
    // listed, such as 15, reaches the default branch.
    switch (this.id) {
      case 0: {
        PublicLessonViewModel this$0 = (PublicLessonViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 6: {
        CommentMessageViewModel this$0 = (CommentMessageViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 7: {
        ServiceMessageViewModel this$0 = (ServiceMessageViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 8: {
        ZanMessageViewModel this$0 = (ZanMessageViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 9: {
        VipCardListViewModel this$0 = (VipCardListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 10: {
        UserMainDynamicViewModel this$0 = (UserMainDynamicViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 11: {
        PracticeNoteListViewModel this$0 = (PracticeNoteListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 13: {
        OrderPayedListViewModel this$0 = (OrderPayedListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 16: {
        ElriNoListViewModel this$0 = (ElriNoListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 21: {
        // Id 21 targets the UserMainDynamicViewModel from app.user.viewmodel, a different class
        // from the one id 10 casts to.
        app.user.viewmodel.UserMainDynamicViewModel this$0 = (app.user.viewmodel.UserMainDynamicViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 22: {
        UserPracticeListViewModel this$0 = (UserPracticeListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 23: {
        UserRelationListViewModel this$0 = (UserRelationListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 25: {
        PracticeErrorQuestionListViewModel this$0 = (PracticeErrorQuestionListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      case 27: {
        DradeZoListViewModel this$0 = (DradeZoListViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
      default: {
        // The default casts to practice.UserHomePracticeViewModel, not the app.callback3 class
        // imported above, so the instance must be of that package's class.
        practice.UserHomePracticeViewModel this$0 = (practice.UserHomePracticeViewModel) this.instance;
        this$0.errorEvents.onNext(kotlin.Unit.INSTANCE);
        return;
      }
    }
  }
}
