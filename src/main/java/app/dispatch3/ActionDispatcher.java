/*
 * Packs many small callbacks into one object that implements the RxJava Consumer, Action and
 * Function interfaces, the SmartRefreshLayout refresh and load-more listeners, the Material Slider
 * change listener and the ExoPlayer ListenerSet event. Each instance gets an owner and a kind
 * number at construction and never changes them. Each interface method either ignores kind
 * (onLoadMore, apply) or switches on it, then casts owner to the type that branch expects. Data
 * flows in two directions: refresh and load-more callbacks start network requests, and accept
 * receives their results and pushes them into the owner's subjects, page counters and views. run
 * turns stream termination into error events, and invoke forwards player events to listeners.
 * Whoever builds an instance must pair each kind with the owner type the called method casts to
 * for that kind, or the cast throws ClassCastException when the callback fires.
 */
package app.dispatch3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.FragmentChooseExamDateBinding;
import com.pelneto.yasibro.databinding.FragmentHomeSearchUserBinding;
import com.pelneto.yasibro.databinding.FragmentHomeTabBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeCaiDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeSubmitScoreDialogBinding;
import com.pelneto.yasibro.databinding.FragmentSydeNoMemoryWriteBinding;
import com.pelneto.yasibro.databinding.FragmentSquareBinding;
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom;
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaContentActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerWriteActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryContentActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels.CheckAnswerViewState;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity;
import com.pelneto.yasibro.modules.exam_circle.square.models.CommentSimpleInfoVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.modules.exam_circle.square.views.ZalbeLioHasReplyAlertView;
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean;
import com.pelneto.yasibro.modules.home.search.models.SearchUserBean;
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean;
import com.pelneto.yasibro.modules.practice.listen.controllers.SpecialListenActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity;
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseActivity;
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseAllActivity;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import account.NetworkStateHolder;
import ui.base.BaseViewModel;
import app.callback6.ExamCalendarViewModel;
import app.callback6.WelneRaViewModel;
import app.home.searchuser.CallbackDispatcher;
import app.config.SystemPrefs;
import app.consumers.SquareViewModel;
import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import app.detail.tweet.SquareFragment;
import app.dispatch.OneToOneMainFragment;
import app.dispatch2.OralPracticeCaiDialog;
import app.dispatch2.OralPracticeSubmitScoreDialog;
import app.galnovel.synolor.SubmitImageResultListener;
import app.examdate.ExamDateFragment;
import practice3.UserExerciseLogViewModel;
import app.handler.CheckDradeZoViewModel;
import app.handler.ExamMemoryViewModel;
import app.handler.WrittenCommentViewModel;
import app.handler.WrittenMemoryCheckViewModel;
import home.search.viewmodel.RecommendTweetViewModel;
import home.search.viewmodel.SearchTweetListViewModel;
import home.search.viewmodel.SearchUserListViewModel;
import home.search.view.SearchUserFragment;
import app.home.tab.HomeTabFragment;
import dradezo.DradeZoListFragment;
import app.lesson.viewmodel.LessonProductListViewModel;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.oral.NotifyRunnable;
import app.oral.OralFrequentTopicViewModel;
import app.oral.OralPracticeListViewModel2;
import app.oral.OralTopicListViewModel;
import app.oral.TopicListConsumer;
import oral.appointment.OralAppointmentViewModel;
import oral.appointment.OralCourseListViewModel;
import evdevel.DallaRexReviewInfoViewModel;
import app.order.CheckoutViewModel;
import app.practice.listen.PaperListViewModel;
import app.sydeno.ui.SydeNoMemoryWriteFragment;
import app.readdetail.ReadDetailRecordFragment;
import app.readdetail.ReadQuestionFragment;
import app.readdetail.ResultDispatcher;
import app.rx.actions.SynoLorListViewModel;
import app.square.detail.ZalbeLioViewModel;
import app.square.detail.SquareDetailViewModel;
import practice.UserHomePracticeViewModel;
import app.brarirel.BrariRelItemFragment;
import app.quavatra.ObreTixListViewModel;
import com.google.android.exoplayer2.Player;
import kotlin.Pair;
import kotlin.Unit;
import practice.listen.ListenPaperViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Several small callbacks merged into one class: {@code kind} selects the body that runs
 * against {@code owner}.
 */
public final class ActionDispatcher implements io.reactivex.rxjava3.functions.Consumer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, io.reactivex.rxjava3.functions.Action, com.google.android.material.slider.Slider.OnChangeListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, io.reactivex.rxjava3.functions.Function, com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * A kind number only has meaning together with the method that is called. The same number
     * selects a different owner type in different methods: kind 0 is a DradeZoListFragment in g but
     * a PaperMemoryUserItemCell in accept.
     */
    public final int kind;
    /**
     * The object each callback acts on. It is usually a fragment, activity, dialog or view model,
     * but in invoke it is the event payload itself. The cast to the branch's type happens only
     * when a callback fires, so a mismatched owner fails at that moment and not at construction.
     */
    public final Object owner;

    /**
     * Stores both arguments as given and checks neither, so a wrong kind or owner surfaces only
     * when the matching callback runs.
     */
    public ActionDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Ignores kind and always treats owner as a ReadDetailRecordFragment. It builds a four-entry
     * query map from the fragment's UserExerciseLogViewModel and requests one more page of
     * exercise records.
     */
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        ReadDetailRecordFragment this$0 = (ReadDetailRecordFragment) owner;

        UserExerciseLogViewModel vm = this$0.getVm();
        int exercisePart = vm.getPageSize();
        String subjectId = vm.getKeyword();
        // The request asks for the page after the one already held. For example, vm.pageNumber of 2
        // sends curPage 3.
        int curPage = vm.pageNumber + 1;
        String questionId = vm.dateFilter;

        // Request keys do not match the getter names behind them: getPageSize fills exercisePart,
        // getKeyword fills subjectId, and dateFilter fills questionId. A key that is renamed on
        // one side must be changed on the other too.
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("exercisePart", exercisePart);
        params[1] = new Pair<>("subjectId", subjectId);
        params[2] = new Pair<>("questionId", questionId);
        params[3] = new Pair<>("curPage", curPage);
        // The response passes through AppApiTransformer. Success goes to ResultDispatcher(vm, 2)
        // and errors to ExceptionConsumer(false, 1). doFinally runs CallbackDispatcher(vm, 7) once
        // the stream completes, fails or is disposed, so that step runs on every outcome.
        io.reactivex.rxjava3.disposables.Disposable disposable = RetrofitClient.api.getUserExercisePage(kotlin.collections.MapsKt.mapOf(params))
                .compose(new AppApiTransformer<>())
                .doFinally(new CallbackDispatcher(vm, 7))
                .subscribe(new ResultDispatcher(vm, 2), new ExceptionConsumer(false, 1));
        // Adding the subscription to the view model's CompositeDisposable means that clearing or
        // disposing that container also disposes a request that is still running.
        vm.compositeDisposable.add(disposable);
    }

    /**
     * Pull-to-refresh entry point. The refreshLayout argument is never used. Each kind picks which
     * owner type to reload, and only kind 9 builds its request inline here; the others delegate to
     * one view model method.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        switch (kind) {
            // Kinds 0, 2, 4, 14 and 17 each hand the refresh to a single load method on the
            // owner's view model and pass nothing along from the refresh layout.
            case 0: {
                ((DradeZoListFragment) owner).getViewModel().loadList();
                break;
            }
            case 2: {
                SpecialListenActivity this$0 = (SpecialListenActivity) owner;
                this$0.getVm().loadSecretPaper();
                break;
            }
            case 4: {
                OneToOneMainFragment this$0 = (OneToOneMainFragment) owner;
                this$0.getVm().loadCourses();
                break;
            }
            // The refresh always asks for page 1 with the view model's current keywords. Unlike
            // onLoadMore, it never reads a stored page number, so a refresh restarts the search
            // from its first page.
            case 9: {
                OralTopicSearchActivity this$0 = (OralTopicSearchActivity) owner;
                OralFrequentTopicViewModel viewModel = this$0.getViewModel();
                String keywords = viewModel.keywords;
                Pair[] params = new Pair[2];
                params[0] = new Pair<>("curPage", 1);
                params[1] = new Pair<>("keywords", keywords);
                io.reactivex.rxjava3.core.Observable observable = RetrofitClient.api.searchOralTopics(kotlin.collections.MapsKt.mapOf(params))
                        .compose(new AppApiTransformer<>());
                // NotifyRunnable(viewModel, 1) runs on completion, error or disposal. Results go
                // to TopicListConsumer(viewModel, 1), and errors go to the shared
                // ExceptionConsumer settings used by onLoadMore.
                io.reactivex.rxjava3.disposables.Disposable disposable = observable.doFinally(new NotifyRunnable(viewModel, 1))
                        .subscribe(new TopicListConsumer(viewModel, 1), new ExceptionConsumer(false, 1));
                // Ties the search request to the view model's CompositeDisposable, the same way
                // onLoadMore does.
                viewModel.compositeDisposable.add(disposable);
                break;
            }
            case 14: {
                ReadQuestionFragment this$0 = (ReadQuestionFragment) owner;
                this$0.getViewModel().loadQuestionTypeQuestions(false);
                break;
            }
            case 17: {
                StudyCardChooseActivity this$0 = (StudyCardChooseActivity) owner;
                this$0.getViewModel().loadOptionalLessons();
                break;
            }
            // Kind 18 answers a refresh by calling selectItem on the view model rather than a
            // method named as a loader.
            case 18: {
                StudyCardChooseAllActivity this$0 = (StudyCardChooseAllActivity) owner;
                this$0.getViewModel().selectItem();
                break;
            }
            // Every kind other than 0, 2, 4, 9, 14, 17 and 18 ends up here. A new refresh kind
            // must get its own case, or its owner will be cast to BrariRelItemFragment.
            default: {
                ((BrariRelItemFragment) owner).getViewModel().loadLessons();
                break;
            }
        }
    }

    /**
     * Kind 7 writes the fluency score of an OralPracticeCaiDialog, and every other kind writes the
     * grammar score of an OralPracticeSubmitScoreDialog. fromUser is never checked, so a value set
     * from code updates the label and the score just as a drag does.
     */
    @Override
    public void onValueChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
        switch (kind) {
            case 7: {
                OralPracticeCaiDialog this$0 = (OralPracticeCaiDialog) owner;
                ViewBinding binding = this$0.binding;
                // A null binding makes requireNonNull throw NullPointerException before anything
                // is written. Neither the label nor the score changes in that case.
                Objects.requireNonNull(binding);
                ((FragmentOralPracticeCaiDialogBinding) binding).fluencyCountTextView.setText(String.valueOf((int) value));
                this$0.getViewModel().fluencyScore = (int) value;
                break;
            }

            // Reached by every kind except 7, so a slider wired with any other kind must belong to
            // an OralPracticeSubmitScoreDialog.
            default: {
                OralPracticeSubmitScoreDialog this$0 = (OralPracticeSubmitScoreDialog) owner;
                ViewBinding binding = this$0.binding;
                Objects.requireNonNull(binding);
                ((FragmentOralPracticeSubmitScoreDialogBinding) binding).grammarCountTextView.setText(String.valueOf((int) value));
                this$0.getViewModel().grammarScore = (int) value;
                break;
            }
        }
    }

    /**
     * RxJava Consumer entry point. Each kind casts o to the type its stream emits; a value of
     * another type throws ClassCastException. Kinds 0 through 28 have their own cases, and any
     * other kind falls to the search-user branch at the end.
     */
    @Override
    public void accept(Object o) {
        // Empty-string fallback. Kinds 13 and 14 use it when data is null, and kind 20 uses it for
        // a missing avatar, username or question content.
        String str = "";
        switch (kind) {
            case 0: {
                PaperMemoryUserItemCell this$0 = (PaperMemoryUserItemCell) owner;
                String it = (String) o;
                // isBlank also counts whitespace-only text as blank, so "  " hides the view just
                // as "" does. The text is set in both branches, so a blank value still ends up in
                // the hidden view.
                if (kotlin.text.StringsKt.isBlank(it)) {
                    this$0.getBinding().contentTextView.setVisibility(View.GONE);
                } else {
                    this$0.getBinding().contentTextView.setVisibility(View.VISIBLE);
                }
                this$0.getBinding().contentTextView.setText(it);
                break;
            }
            case 1: {
                ExamDateFragment this$0 = (ExamDateFragment) owner;
                // The emitted list is never read. Its arrival only tells the adapter to redraw
                // every row, and an unattached adapter (null) is skipped without error.
                ArrayList it = (ArrayList) o;
                ViewBinding binding = this$0.binding;
                Objects.requireNonNull(binding);
                RecyclerView.Adapter adapter = ((FragmentChooseExamDateBinding) binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 2: {
                PublishVelviViaActivity this$0 = (PublishVelviViaActivity) owner;
                this$0.getBinding2().paperExamDateTextView.setText((String) o);
                break;
            }
            case 3: {
                PublishVelviViaContentActivity this$0 = (PublishVelviViaContentActivity) owner;
                // The Unit carries no data; any emission on this stream closes the activity.
                Unit it = (Unit) o;
                this$0.finish();
                break;
            }
            case 4: {
                ExamCalendarViewModel this$0 = (ExamCalendarViewModel) owner;
                AppApiContentBean it = (AppApiContentBean) o;
                // Null data is replaced by an empty list, so buildCalendar always receives a
                // non-null list, even for a response with no data.
                ArrayList list = (ArrayList) it.getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                this$0.buildCalendar(list);
                break;
            }
            case 5: {
                WelneRaViewModel this$0 = (WelneRaViewModel) owner;
                AppApiContentBean<ArrayList<AdvertBean>> it = (AppApiContentBean<ArrayList<AdvertBean>>) o;

                ArrayList<AdvertBean> list = it.getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Only the first advert is used. An empty list still emits a placeholder
                // AdvertBean marked through setNull, so each response produces exactly one value
                // on the advert subject.
                if (list.size() > 0) {
                    this$0.advert.onNext(list.get(0));
                } else {
                    this$0.advert.onNext((AdvertBean) new AdvertBean().setNull());
                }
                break;
            }
            case 6: {
                CheckAnswerActivity this$0 = (CheckAnswerActivity) owner;
                Integer totalCount = (Integer) o;
                // Only a count of exactly 0 picks the second label. Any other value, including
                // null, picks the first label with the count appended: 5 places "5" inside the
                // full-width brackets, and null is concatenated as the text "null". The null check
                // comes first, so unboxing never sees null.
                if (totalCount == null || totalCount != 0) {
                    this$0.getBinding2().hintWriteOrSeeTextView.setText("看他人回忆（" + totalCount + "）");
                } else {
                    this$0.getBinding2().hintWriteOrSeeTextView.setText("写回忆");
                }
                break;
            }
            case 7: {
                CheckAnswerWriteActivity this$0 = (CheckAnswerWriteActivity) owner;
                ArrayList<DradeZoBean> it = (ArrayList<DradeZoBean>) o;
                RecyclerView.Adapter adapter = this$0.getBinding2().dradeZoRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 8: {
                DradeZoDetailActivity this$0 = (DradeZoDetailActivity) owner;
                // The cast unboxes the Boolean, so a null emission would throw
                // NullPointerException. INVISIBLE keeps the view's space in the layout, unlike
                // GONE.
                if ((Boolean) o) {
                    this$0.getBinding2().dradeZoPracticeTextView.setVisibility(View.VISIBLE);
                } else {
                    this$0.getBinding2().dradeZoPracticeTextView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 9: {
                SydeNoMemoryActivity this$0 = (SydeNoMemoryActivity) owner;
                Pair<ChooseWelneRaFrom, ExamSchoolBean> it = (Pair<ChooseWelneRaFrom, ExamSchoolBean>) o;
                // Pairs whose first value is anything other than sydeNoMemroy are ignored. A
                // school bean marked through isNull clears the selection by passing null; any
                // other bean is selected as is.
                if (it.getFirst() == ChooseWelneRaFrom.sydeNoMemroy) {
                    if (!it.getSecond().isNull()) {
                        this$0.getVm().selectPlace(it.getSecond());
                    } else {
                        this$0.getVm().selectPlace(null);
                    }
                }
                break;
            }
            case 10: {
                SydeNoMemoryContentActivity this$0 = (SydeNoMemoryContentActivity) owner;
                // Like kind 3, any Unit emission finishes this activity.
                Unit it = (Unit) o;
                this$0.finish();
                break;
            }
            case 11: {
                SydeNoMemoryWriteFragment this$0 = (SydeNoMemoryWriteFragment) owner;
                ArrayList<DradeZoBean> it = (ArrayList<DradeZoBean>) o;
                ViewBinding binding = this$0.binding;
                Objects.requireNonNull(binding);
                RecyclerView.Adapter adapter = ((FragmentSydeNoMemoryWriteBinding) binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 12: {
                // Before publishing, every item is marked to show its number and stamped with the
                // view model's current part type and memory type. The stamping happens before
                // onNext, so subscribers only ever see stamped items.
                WrittenMemoryCheckViewModel this$0 = (WrittenMemoryCheckViewModel) owner;
                AppApiContentBean<ArrayList<DradeZoBean>> it = (AppApiContentBean<ArrayList<DradeZoBean>>) o;
                ArrayList<DradeZoBean> list = it.getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (DradeZoBean item : list) {
                    item.setShowNumber(true);
                    item.setWrittenMemoryPartType(this$0.getPartType());
                    item.setWrittenMemoryType(this$0.memoryType);
                }
                this$0.dradeZoList.onNext(list);
                // An empty list is still published to dradeZoList, but viewState only moves to
                // preDataDradezo when at least one item arrived.
                if (list.size() > 0) {
                    this$0.viewState.onNext(CheckAnswerViewState.preDataDradezo);
                }
                break;
            }
            case 13: {
                CheckDradeZoViewModel this$0 = (CheckDradeZoViewModel) owner;
                AppApiContentBean<String> it = (AppApiContentBean<String>) o;
                String key = it.getData();
                // Null data becomes an empty key. The key is stored before checkDradeZoAnswer is
                // called, so that call can read the new examKey, and the check starts even when
                // the key came back empty.
                if (key == null) {
                    key = str;
                }
                this$0.examKey = key;
                this$0.checkDradeZoAnswer();
                break;
            }
            case 14: {
                WrittenCommentViewModel this$0 = (WrittenCommentViewModel) owner;
                AppApiContentBean<String> it = (AppApiContentBean<String>) o;
                String key = it.getData();
                // Same order as kind 13: the key, or an empty string for null data, is stored
                // first, and loadWrittenComments runs after it.
                if (key == null) {
                    key = str;
                }
                this$0.examKey = key;
                this$0.loadWrittenComments();
                break;
            }
            case 15: {
                ExamMemoryViewModel this$0 = (ExamMemoryViewModel) owner;
                // The Disposable delivered here is not read. Its arrival only pushes true to
                // refreshEvents.
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) o;
                this$0.refreshEvents.onNext(true);
                break;
            }
            case 16: {
                SynoLorSubmitActivity this$0 = (SynoLorSubmitActivity) owner;
                // The Boolean is the permission result. When it is true, the gallery opens for
                // images only, with a limit of 3 minus the number of items already in
                // getSearchHistory: one existing image allows 2 more. When it is false, a short
                // toast is shown instead.
                if ((Boolean) o) {
                    PictureSelector.create(this$0)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageEngine.SingletonHolder.instance)
                            .setMaxSelectNum(3 - this$0.getViewModel().getSearchHistory().getValue().size())
                            .setCompressEngine(new ImageCompressEngine())
                            .forResult(new SubmitImageResultListener(this$0));
                } else {
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                }
                break;
            }
            case 17: {
                SynoLorListViewModel this$0 = (SynoLorListViewModel) owner;
                AppApiContentBean it = (AppApiContentBean) o;

                // A null page or a null list is treated as an empty list. Only a non-empty page is
                // appended: plus builds a new list from the current value followed by the new
                // items. The page counter goes up before onNext, so subscribers already see the
                // new page number. For example, page 2 with 10 new items becomes page 3, and the
                // subject emits the old items plus those 10.
                AppApiListBean pageData = (AppApiListBean) it.getData();
                ArrayList list = null;
                if (pageData != null) {
                    list = pageData.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    Object o2 = this$0.list.getValue();
                    ArrayList list2 = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) o2, list);
                    this$0.page++;
                    this$0.list.onNext(list2);
                }
                break;
            }
            case 18: {
                SquareFragment this$0 = (SquareFragment) owner;
                // The banner value is not read; its arrival only makes the content list's adapter
                // redraw all rows.
                SquareBannerBean it = (SquareBannerBean) o;
                ViewBinding binding = this$0.binding;
                Objects.requireNonNull(binding);
                RecyclerView.Adapter adapter = ((FragmentSquareBinding) binding).contentRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 19: {
                TweetWebActivity this$0 = (TweetWebActivity) owner;
                ArrayList<SquarePageBean> it = (ArrayList<SquarePageBean>) o;

                // The empty text is shown only for a zero-length list. The adapter is refreshed in
                // both cases, so old rows are cleared when the list becomes empty.
                if (it.size() == 0) {
                    this$0.getBinding2().emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    this$0.getBinding2().emptyTextView.setVisibility(View.GONE);
                }
                RecyclerView.Adapter adapter = this$0.getBinding2().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 20: {
                ZalbeLioViewModel this$0 = (ZalbeLioViewModel) owner;
                AppApiContentBean<FishQuestionBean> it = (AppApiContentBean<FishQuestionBean>) o;

                // The response is stored first. Null data just ends loading with false. Otherwise,
                // the question id is compared with the last clicked id saved in SystemPrefs, which
                // defaults to 0 when no value has been saved. A match means the reply was already
                // seen and sends false; for example, a stored 42 and a question id of 42 stop
                // here. Any other id sends true and then fills the three text subjects.
                this$0.fishQuestion = it.getData();
                if (this$0.fishQuestion == null) {
                    this$0.loadingState.onNext(false);
                } else {
                    long squareZalbeLioNewReplyLastClickId = SystemPrefs.prefs.getLong("squareZalbeLioNewReplyLastClickId", 0L);
                    boolean isHasRead = false;
                    if (this$0.fishQuestion != null) {
                        Long questionId = this$0.fishQuestion.getQuestionId();
                        if (questionId != null && squareZalbeLioNewReplyLastClickId == questionId) {
                            isHasRead = true;
                        }
                    }
                    if (isHasRead) {
                        this$0.loadingState.onNext(false);
                    } else {
                        this$0.loadingState.onNext(true);
                        // title receives the asker's avatar value, not a heading. A missing user
                        // info or avatar sends an empty string.
                        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject = this$0.title;
                        String avatar = null;
                        if (this$0.fishQuestion == null) {
                            avatar = str;
                        } else {
                            UserInfoCommonVO userInfoCommonVO = this$0.fishQuestion.getUserInfoCommonVO();
                            if (userInfoCommonVO != null) {
                                avatar = userInfoCommonVO.getAvatar();
                            }
                        }
                        behaviorSubject.onNext(avatar == null ? str : avatar);
                        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject2 = this$0.content;
                        String username = null;
                        if (this$0.fishQuestion != null) {
                            UserInfoCommonVO userInfoCommonVO = this$0.fishQuestion.getUserInfoCommonVO();
                            if (userInfoCommonVO != null) {
                                username = userInfoCommonVO.getUsername();
                            }

                        }
                        // A missing username becomes empty, so the content text is then just the
                        // fixed suffix.
                        behaviorSubject2.onNext((username == null ? str : username) + "回答了你的提问");
                        io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject3 = this$0.hint;
                        String questionContent = null;
                        if (this$0.fishQuestion == null) {
                            questionContent = str;
                        } else {
                            questionContent = this$0.fishQuestion.getQuestionContent();
                        }
                        // hint receives the question content, or an empty string when it is
                        // missing.
                        behaviorSubject3.onNext(questionContent == null ? str : questionContent);
                    }
                }
                break;
            }
            case 21: {
                SquareDetailViewModel this$0 = (SquareDetailViewModel) owner;
                ZanBean it = (ZanBean) o;
                // Results marked through isNull are skipped. Otherwise the like state and the
                // count are copied onto the comment info of pageBean, and each write is skipped
                // when pageBean or its comment info is null.
                if (!it.isNull()) {
                    SquarePageBean squarePageBean = this$0.pageBean;
                    CommentSimpleInfoVO commentSimpleInfoVO = null;
                    if (squarePageBean == null) {
                        commentSimpleInfoVO = null;
                    } else {
                        commentSimpleInfoVO = squarePageBean.getCommentSimpleInfoVO();
                    }
                    if (commentSimpleInfoVO != null) {
                        commentSimpleInfoVO.setUserIsLike(it.isZan());
                    }
                    SquarePageBean squarePageBean2 = this$0.pageBean;

                    CommentSimpleInfoVO commentSimpleInfoVO2 = null;
                    if (squarePageBean2 != null) {
                        commentSimpleInfoVO2 = squarePageBean2.getCommentSimpleInfoVO();
                    }
                    if (commentSimpleInfoVO2 != null) {
                        commentSimpleInfoVO2.setLike(it.getCount());
                    }
                }
                break;
            }
            case 22: {
                InformationDetailVO this$0 = (InformationDetailVO) owner;
                ZanBean it = (ZanBean) o;
                if (!it.isNull()) {
                    // Praise state and count are written straight onto the owner model. The count
                    // is stored as text, so 12 becomes "12".
                    if (this$0 != null) {
                        this$0.setPraiseFlag(it.isZan());
                    }
                    if (this$0 != null) {
                        this$0.setPraisedCount(String.valueOf(it.getCount()));
                    }
                }
                break;
            }
            case 23: {
                ZalbeLioHasReplyAlertView this$0 = (ZalbeLioHasReplyAlertView) owner;
                // The emitted String is shown as is. A non-String value throws on the cast.
                this$0.getBinding().questionTextView.setText((String) o);
                break;
            }
            case 24: {
                SquareViewModel this$0 = (SquareViewModel) owner;
                AppApiContentBean<AppApiListBean<SquarePageBean>> it = (AppApiContentBean<AppApiListBean<SquarePageBean>>) o;
                AppApiListBean<SquarePageBean> pageData = it.getData();
                ArrayList<SquarePageBean> list = null;
                if (pageData != null) {
                    list = pageData.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Same append rule as kind 17: an empty page changes neither the list nor the page
                // counter, and the counter is raised before the new list is emitted.
                if (list.size() > 0) {
                    Object o2 = this$0.getSquares().getValue();
                    ArrayList list2 = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) o2, list);
                    this$0.setPage(this$0.getPage() + 1);
                    this$0.getSquares().onNext(list2);
                }
                break;
            }
            case 25: {
                HomeTabFragment this$0 = (HomeTabFragment) owner;
                // The list is not read; only the tab list's adapter is redrawn.
                ArrayList it = (ArrayList) o;

                ViewBinding binding = this$0.binding;
                Objects.requireNonNull(binding);
                RecyclerView.Adapter adapter = ((FragmentHomeTabBinding) binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 26: {
                SearchUserFragment this$0 = (SearchUserFragment) owner;
                ArrayList<SearchUserBean> it = (ArrayList<SearchUserBean>) o;
                // A zero-length result hides the list and shows the empty text, and any other
                // result does the reverse. The adapter itself is not refreshed here.
                if (it.size() == 0) {
                    ViewBinding binding = this$0.binding;
                    Objects.requireNonNull(binding);
                    ((FragmentHomeSearchUserBinding) binding).recyclerView.setVisibility(View.GONE);
                    ViewBinding binding2 = this$0.binding;
                    Objects.requireNonNull(binding2);
                    ((FragmentHomeSearchUserBinding) binding2).emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding binding = this$0.binding;
                    Objects.requireNonNull(binding);
                    ((FragmentHomeSearchUserBinding) binding).recyclerView.setVisibility(View.VISIBLE);
                    ViewBinding binding2 = this$0.binding;
                    Objects.requireNonNull(binding2);
                    ((FragmentHomeSearchUserBinding) binding2).emptyTextView.setVisibility(View.GONE);
                }
                break;
            }
            case 27: {
                RecommendTweetViewModel this$0 = (RecommendTweetViewModel) owner;
                CollectBean it = (CollectBean) o;
                // Results marked through isNull are skipped. The collect count is copied, and the
                // collected flag is stored as 1 or 0, not as a boolean. Every write is skipped
                // while getTweet returns null.
                if (!it.isNull()) {
                    if (this$0.getTweet() != null) {
                        this$0.getTweet().setCollectCount(it.getCount());
                    }

                    if (it.isCollect()) {
                        if (this$0.getTweet() != null) {
                            this$0.getTweet().setCollected(1);
                        }
                    } else {
                        if (this$0.getTweet() != null) {
                            this$0.getTweet().setCollected(0);
                        }
                    }
                }
                break;
            }
            case 28: {
                SearchTweetListViewModel this$0 = (SearchTweetListViewModel) owner;
                AppApiContentBean<AppApiListBean<RecommendTweetBean>> it = (AppApiContentBean<AppApiListBean<RecommendTweetBean>>) o;
                AppApiListBean<RecommendTweetBean> pageData = it.getData();
                ArrayList<RecommendTweetBean> list = null;
                if (pageData != null) {
                    list = pageData.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Appends like kind 17, but page is raised after onNext, so subscribers still see
                // the old page number while they handle the new list.
                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<RecommendTweetBean>> behaviorSubject = this$0.tweets;
                    Object o2 = behaviorSubject.getValue();
                    ArrayList newList = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) o2, list);
                    behaviorSubject.onNext(newList);
                    this$0.page++;
                }
                break;
            }

            // Reached by every kind outside 0 to 28, including negative ones. Like kind 28, it
            // raises the page only after emitting the combined list, and only when the page held
            // items.
            default: {
                SearchUserListViewModel this$0 = (SearchUserListViewModel) owner;
                AppApiContentBean<AppApiListBean<SearchUserBean>> it = (AppApiContentBean<AppApiListBean<SearchUserBean>>) o;
                AppApiListBean<SearchUserBean> pageData = it.getData();
                ArrayList<SearchUserBean> list = null;
                if (pageData != null) {
                    list = pageData.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }

                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<SearchUserBean>> behaviorSubject = this$0.users;
                    Object o2 = behaviorSubject.getValue();
                    ArrayList newList = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) o2, list);
                    behaviorSubject.onNext(newList);
                    this$0.setPage(this$0.getPage() + 1);
                }
                break;
            }
        }

    }

    /**
     * Ignores kind and always treats owner as a CheckoutViewModel. It maps an order response to
     * the next Observable: an order that is already paid is submitted right away and yields an
     * empty Observable, so downstream gets no item, only completion. Any other order requests a
     * unified payment order through the API.
     */
    @Override
    public Object apply(Object apiBean) {
        CheckoutViewModel this$0 = (CheckoutViewModel) owner;
        AppApiContentBean<VipOrderBean> it = (AppApiContentBean<VipOrderBean>) apiBean;
        VipOrderBean vipOrderBean = it.getData();
        boolean isAlreadyPay = false;
        if (vipOrderBean != null) {
            Integer orderStatus = vipOrderBean.getOrderStatus();
            // Only an order status of exactly 2 counts as paid. Null data or a null status goes to
            // the payment branch.
            if (orderStatus != null && orderStatus == 2) {
                isAlreadyPay = true;
            }
        }

        // The order code is stored on the view model before the order is submitted or the payment
        // requested, with null replaced by an empty string.
        String orderCode = null;
        if (vipOrderBean != null) {
            orderCode = vipOrderBean.getOrderCode();
        }
        if (orderCode == null) {
            orderCode = "";
        }
        this$0.setOrderCode(orderCode);

        if (isAlreadyPay) {
            this$0.submitOrder();
            return io.reactivex.rxjava3.core.Observable.empty();
        } else {
            // Reads the current pay type from the payType subject and takes its numeric value for
            // the request. This unboxes both getValue results, so a subject with no value would
            // throw here.
            int val = this$0.payType.getValue().getValue();

            // When the response carried no order, the request still goes out with the empty order
            // code set above.
            io.reactivex.rxjava3.core.Observable obs = RetrofitClient.api.getUnifiedOrder(orderCode, val);
            return obs.compose(new AppApiTransformer<>());
        }
    }

    /**
     * RxJava Action entry point. Every branch pushes Unit to the owner's errorEvents. Kinds 3, 5
     * and 11 also push false to the shared login-state subject: kind 11 does so before the error
     * event, and kinds 3 and 5 after it, so subscribers of both streams see a different order.
     */
    @Override
    public void run() {
        switch (kind) {
            case 1: {
                UserHomePracticeViewModel this$0 = (UserHomePracticeViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 3: {
                PaperListViewModel this$0 = (PaperListViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                NetworkStateHolder.loginStateSubject.onNext(false);
                break;
            }
            case 5: {
                OralAppointmentViewModel this$0 = (OralAppointmentViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                NetworkStateHolder.loginStateSubject.onNext(false);
                break;
            }
            case 6: {
                OralCourseListViewModel this$0 = (OralCourseListViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 10: {
                OralPracticeListViewModel2 this$0 = (OralPracticeListViewModel2) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 11: {
                OralTopicListViewModel this$0 = (OralTopicListViewModel) owner;
                NetworkStateHolder.loginStateSubject.onNext(false);
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 12: {
                DallaRexReviewInfoViewModel this$0 = (DallaRexReviewInfoViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 15: {
                UserExerciseLogViewModel this$0 = (UserExerciseLogViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 16: {
                LessonProductListViewModel this$0 = (LessonProductListViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 20: {
                ListenPaperViewModel this$0 = (ListenPaperViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            case 22: {
                // The cast accepts any BaseViewModel subclass, so kind 22 fits every view model
                // that exposes errorEvents through that base type.
                BaseViewModel this$0 = (BaseViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
            // Every kind not listed above, including 0, 2, 4 and 7 to 9, is handled as a
            // ObreTixListViewModel error.
            default: {
                ObreTixListViewModel this$0 = (ObreTixListViewModel) owner;
                this$0.errorEvents.onNext(Unit.INSTANCE);
                break;
            }
        }
    }

    /**
     * ExoPlayer ListenerSet event. owner holds the event data, and o is the listener that receives
     * it, which the set passes in once for each registered listener. Kind 24 delivers track
     * selection parameters, kind 25 delivers a list of cues, and every other kind reports a seek
     * start with its EventTime.
     */
    @Override
    public void invoke(Object o) {
        switch (kind) {

            case 24: {
                com.google.android.exoplayer2.trackselection.TrackSelectionParameters value = (com.google.android.exoplayer2.trackselection.TrackSelectionParameters) owner;
                ((Player.Listener) o).onTrackSelectionParametersChanged(value);
                break;
            }

            case 25: {
                List list = (List) owner;
                ((Player.Listener) o).onCues(list);
                break;
            }

            default: {
                // Any kind except 24 and 25 lands here, so owner must be an EventTime and each
                // listener an AnalyticsListener, or the casts throw.
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventData = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) owner;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) o).onSeekStarted(eventData);
                break;
            }

        }
    }


}
