/*
 * Routes many RxJava emissions through one consumer class, with the integer kind choosing the
 * handler and target naming the screen, cell or view model it acts on. Each case casts target and
 * value to the types it expects, so a constructor call must pair each kind with a matching target,
 * or accept throws ClassCastException. Most cases either tell a RecyclerView adapter to redraw
 * after a list emission, or unpack an AppApiContentBean whose data is an AppApiListBean into
 * view-model subjects. In those cases a null list becomes an empty one and a null total becomes 0.
 * The written-memory check case can also start a follow-up count request and keep its disposable
 * in the view model's composite.
 */
package app.galnovel.listeners;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityCheckAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityCheckWriteAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoWriteDetailBinding;
import com.pelneto.yasibro.databinding.ActivityVelviViaDetailBinding;
import com.pelneto.yasibro.databinding.ActivityPublishVelviViaBinding;
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryBinding;
import com.pelneto.yasibro.databinding.ActivitySameCityMemoryBinding;
import com.pelneto.yasibro.databinding.ActivitySynoLorDetailBinding;
import com.pelneto.yasibro.databinding.FragmentChoosePartTopicBinding;
import com.pelneto.yasibro.databinding.FragmentDradeZoDetailCommentBinding;
import com.pelneto.yasibro.databinding.FragmentPaperMemoryBinding;
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaPart1Binding;
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaTeacherBinding;
import com.pelneto.yasibro.databinding.FragmentSydeNoMemoryListenBinding;
import com.pelneto.yasibro.databinding.FragmentSquareBinding;
import com.pelneto.yasibro.databinding.PaperMemoryUserItemCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.SameCityMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerWriteActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoWriteDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels.CheckAnswerViewState;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.dispatch.CallbackDispatcher;
import app.dispatch3.PaperMemoryUserItemCell;
import app.callback4.PaperMemoryDetailViewModel;
import app.callback4.PaperMemoryListViewModel;
import app.callback4.PaperMemoryItemViewModel;
import app.examdate.ChoosePartTopicFragment;
import app.examdate.TeacherInfoFragment;
import app.examdate.PublishVelviViaPart1Fragment;
import app.callback6.RallaRiaTopicViewModel;
import app.callback6.RallaRiaTopicItemListViewModel;
import app.sydeno.ui.DradeZoDetailImageTarget;
import app.sydeno.ui.SeeOtherMemoryFragment;
import app.sydeno.ui.DradeZoDetailCommentFragment;
import app.sydeno.ui.SydeNoMemoryListenFragment;
import app.handler.WrittenMemoryCheckViewModel;
import app.handler.WrittenCommentViewModel;
import app.handler.ExamMemoryViewModel;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.net.AppApiTransformer;
import app.rx.actions.SynoLorDetailViewModel;
import app.rx.actions.SynoLorViewModel;
import app.rx.actions.SearchViewModel;
import app.detail.tweet.SquareFragment;
import rallaria.RallaRiaState;
import loadstate.LoadState;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheetDialogFragment;
import ui.base.BaseCell;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.bean.PublishProgressDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Shared subscriber whose body is chosen by {@code kind}; {@code target} is the screen or view model it acts on.
 */
public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Its runtime class must be the one the case for kind casts to, or accept fails on its first
     * cast.
     */
    public final Object target;
    /**
     * Values 0 to 28 have their own cases; any other value reaches the SquareFragment statements
     * after the switch.
     */
    public final int kind;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in return, so only kinds outside 0 to 28 reach the code after the switch.
     */
    @Override
    public final void accept(Object value) {
        // Shared by cases 3, 4, 21, 22 and 27 for the list taken from a response. It starts null,
        // so a missing data object leaves it null and the empty-list default applies.
        ArrayList list = null;
        PaperMemoryBean memoryBean;

        AppApiListBean listData;
        switch(this.kind) {
            case 0:
                VelviViaDetailActivity oralDetailActivity = (VelviViaDetailActivity)target;
                // The list decides only whether the empty text shows. It is never passed to the
                // adapter, which is only told to redraw.
                ArrayList oralDetailItems = (ArrayList)value;
                // View.VISIBLE is 0 and View.GONE is 8, so an empty list shows the empty text and
                // any item hides it.
                if (oralDetailItems.size() == 0) {
                    oralDetailActivity.getBinding2().emptyTextView.setVisibility(0);
                } else {
                    oralDetailActivity.getBinding2().emptyTextView.setVisibility(8);
                }

                RecyclerView.Adapter adapter = oralDetailActivity.getBinding2().recyclerView.getAdapter();
                // getAdapter returns null before an adapter is attached, so the notify is skipped
                // instead of throwing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                return;
            case 1:
                PaperMemoryFragment paperFragment = (PaperMemoryFragment)target;
                // The emitted list is not read here or in case 2; its arrival only triggers a full
                // adapter redraw.
                ArrayList paperItems = (ArrayList)value;
                RecyclerView.Adapter adapter2 = paperFragment.binding.recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }

                return;
            case 2:
                SameCityMemoryActivity sameCityActivity = (SameCityMemoryActivity)target;
                ArrayList sameCityItems = (ArrayList)value;
                RecyclerView.Adapter adapter3 = sameCityActivity.getBinding2().recyclerView.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }

                return;
            case 3:
                PaperMemoryDetailViewModel detailViewModel = (PaperMemoryDetailViewModel)target;
                AppApiContentBean detailResponse = (AppApiContentBean)value;
                // Resetting the page to 1 goes with publishing this list as a replacement for the
                // comments, not appended to them.
                detailViewModel.setPage(1);
                AppApiListBean detailData = (AppApiListBean)detailResponse.getData();
                if (detailData != null) {
                    list = detailData.getList();
                }

                if (list == null) {
                    list = new ArrayList();
                }

                // The count is pushed before the list. A missing data object or a null total both
                // give 0, so a response without data publishes 0 and an empty list.
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> commentCount = detailViewModel.getCommentCount();
                AppApiListBean detailTotalData = (AppApiListBean)detailResponse.getData();
                int commentTotal;
                if (detailTotalData != null) {
                    Integer total = detailTotalData.getTotal();
                    if (total != null) {
                        commentTotal = total;
                    } else {
                        commentTotal = 0;
                    }
                } else {
                    commentTotal = 0;
                }

                commentCount.onNext(commentTotal);
                detailViewModel.getComments().onNext(list);
                return;
            case 4:
                PaperMemoryListViewModel listViewModel = (PaperMemoryListViewModel)target;
                AppApiContentBean listResponse = (AppApiContentBean)value;
                // A response without data still publishes an empty papers list and then
                // LoadState.success, so the screen leaves its loading state either way.
                listViewModel.setPage(1);
                AppApiListBean paperData = (AppApiListBean)listResponse.getData();
                if (paperData != null) {
                    list = paperData.getList();
                }

                ArrayList papers = list != null ? list : new ArrayList();
                listViewModel.papers.onNext(papers);
                listViewModel.loadState.onNext(LoadState.success);
                return;
            case 5:
                PaperMemoryItemViewModel itemViewModel = (PaperMemoryItemViewModel)target;
                CollectBean collectBean = (CollectBean)value;
                // A null-marked CollectBean changes nothing. Otherwise the count is stored as a
                // decimal string, so a count of 12 is stored as "12", and the collected flag is
                // copied.
                if (!collectBean.isNull()) {
                    memoryBean = itemViewModel.memoryBean;
                    if (memoryBean != null) {
                        memoryBean.setCollectedCount(String.valueOf(collectBean.getCount()));
                    }

                    // The field is read again before the second write, and each write is skipped
                    // on its own when the item has no bean.
                    memoryBean = itemViewModel.memoryBean;
                    if (memoryBean != null) {
                        memoryBean.setCollected(collectBean.isCollect());
                    }
                }

                return;
            case 6:
                BaseCell userItemCell = (PaperMemoryUserItemCell)target;
                String version = (String)value;
                // The reference line is hidden when isBlank accepts the version and shown
                // otherwise. Its text is rebuilt in both cases.
                if (kotlin.text.StringsKt.isBlank(version)) {
                    ((PaperMemoryUserItemCellBinding)userItemCell.getBinding()).refTextView.setVisibility(8);
                } else {
                    ((PaperMemoryUserItemCellBinding)userItemCell.getBinding()).refTextView.setVisibility(0);
                }

                TextView refTextView = ((PaperMemoryUserItemCellBinding)userItemCell.getBinding()).refTextView;
                utils.SpanTextBuilder refText = new utils.SpanTextBuilder();
                refText.applyPending();
                refText.type = 0;
                refText.text = "考了";
                // With a version of "3", the appended part ends in " V3" after the fixed text set
                // on the line before.
                refText.append("示例应用机经 V" + version);
                refText.color = Color.parseColor("#0096FF");
                // The colour is set after both text parts and before build, and the built result
                // replaces the view's whole text.
                refTextView.setText(refText.build());
                return;
            case 7:
                // Same adapter-only redraw as case 1, here for a bottom-sheet fragment; cases 9,
                // 15, 17 and 20 follow the same pattern.
                BaseBottomSheetDialogFragment choosePartFragment = (ChoosePartTopicFragment)target;
                ArrayList partItems = (ArrayList)value;
                RecyclerView.Adapter adapter4 = ((FragmentChoosePartTopicBinding)choosePartFragment.binding).recyclerView.getAdapter();
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                }

                return;
            case 8:
                BaseActivity publishOralActivity = (PublishVelviViaActivity)target;
                // The date string is written to the label unchanged, with no formatting or null
                // check here.
                String oralExamDate = (String)value;
                ((ActivityPublishVelviViaBinding)publishOralActivity.getBinding2()).oralExamDateTextView.setText((CharSequence)oralExamDate);
                return;
            case 9:
                BaseFragment part1Fragment = (PublishVelviViaPart1Fragment)target;
                ArrayList part1Items = (ArrayList)value;
                RecyclerView.Adapter adapter5 = ((FragmentPublishVelviViaPart1Binding)part1Fragment.binding).recyclerView.getAdapter();
                if (adapter5 != null) {
                    adapter5.notifyDataSetChanged();
                }

                return;
            case 10:
                BaseFragment teacherFragment = (TeacherInfoFragment)target;
                kotlin.Unit teacherEvent = (kotlin.Unit)value;
                // The picture depends on RallaRiaState.examinerGender, not on the event
                // value, which is never read.
                if (Objects.equals(RallaRiaState.INSTANCE.getExaminerGender(), "男")) {
                    ((FragmentPublishVelviViaTeacherBinding)teacherFragment.binding).teacherImageView.setImageResource(R.drawable.ic_teacher_03fd);
                } else {
                    ((FragmentPublishVelviViaTeacherBinding)teacherFragment.binding).teacherImageView.setImageResource(R.drawable.ic_teacher_03fc);
                }

                // The adapter is redrawn after the picture is set, on every emission.
                RecyclerView.Adapter adapter6 = ((FragmentPublishVelviViaTeacherBinding)teacherFragment.binding).recyclerView.getAdapter();
                if (adapter6 != null) {
                    adapter6.notifyDataSetChanged();
                }

                return;
            case 11:
                RallaRiaTopicViewModel publishTopicViewModel = (RallaRiaTopicViewModel)target;
                ArrayList publishTopics = (ArrayList)value;
                // The incoming list is ignored, and topics is re-emitted with whatever topics.getValue()
                // returns.
                publishTopicViewModel.topics.onNext(publishTopicViewModel.topics.getValue());
                return;
            case 12:
                RallaRiaTopicItemListViewModel topicItemListViewModel = (RallaRiaTopicItemListViewModel)target;
                ArrayList cellItems = (ArrayList)value;
                // Unlike the adapter-only cases, the emitted list itself becomes the new value of
                // the items subject.
                topicItemListViewModel.getItems().onNext(cellItems);
                return;
            case 13:
                BaseActivity checkAnswerActivity = (CheckAnswerActivity)target;
                ArrayList hotSearchItems = (ArrayList)value;
                // An empty list hides the whole hot-search block and any item shows it; the
                // adapter is redrawn either way.
                if (hotSearchItems.size() == 0) {
                    ((ActivityCheckAnswerBinding)checkAnswerActivity.getBinding2()).hotSearchLinearLayout.setVisibility(8);
                } else {
                    ((ActivityCheckAnswerBinding)checkAnswerActivity.getBinding2()).hotSearchLinearLayout.setVisibility(0);
                }

                RecyclerView.Adapter adapter7 = ((ActivityCheckAnswerBinding)checkAnswerActivity.getBinding2()).hotSearchRecyclerView.getAdapter();
                if (adapter7 != null) {
                    adapter7.notifyDataSetChanged();
                }

                return;
            case 14:
                SeeOtherMemoryFragment otherMemoryFragment = (SeeOtherMemoryFragment)target;
                CommentSuccess commentSuccess = (CommentSuccess)value;
                // Only comments of type checkAnswerMemory whose id equals this fragment's keyword
                // cause a refresh. Objects.equals lets a null id match a null keyword without
                // throwing.
                if (commentSuccess.getType() == CommentType.checkAnswerMemory && Objects.equals(commentSuccess.getId(), otherMemoryFragment.keyword)) {
                    otherMemoryFragment.getViewModel().refresh();
                }

                return;
            case 15:
                BaseActivity checkWriteActivity = (CheckAnswerWriteActivity)target;
                ArrayList searchWords = (ArrayList)value;
                RecyclerView.Adapter adapter8 = ((ActivityCheckWriteAnswerBinding)checkWriteActivity.getBinding2()).searchWordsRecyclerView.getAdapter();
                if (adapter8 != null) {
                    adapter8.notifyDataSetChanged();
                }

                return;
            case 16:
                DradeZoDetailActivity dradeZoDetailActivity = (DradeZoDetailActivity)target;
                String imageUrl = (String)value;
                AppApplication application = AppApplication.instance;
                // The request is made with the application instance, and the loaded image is
                // delivered to a DradeZoDetailImageTarget built for this activity.
                RequestBuilder imageRequest = Glide.with(application).asBitmap().load(imageUrl);
                imageRequest.into(new DradeZoDetailImageTarget(dradeZoDetailActivity));
                return;
            case 17:
                BaseBottomSheetDialogFragment commentFragment = (DradeZoDetailCommentFragment)target;
                ArrayList commentItems = (ArrayList)value;
                RecyclerView.Adapter adapter9 = ((FragmentDradeZoDetailCommentBinding)commentFragment.binding).recyclerView.getAdapter();
                if (adapter9 != null) {
                    adapter9.notifyDataSetChanged();
                }

                return;
            case 18:
                BaseActivity writeDetailActivity = (DradeZoWriteDetailActivity)target;
                // The emitted bean is not read; its arrival only redraws the detail list.
                DradeZoBean dradeZoBean = (DradeZoBean)value;
                RecyclerView.Adapter adapter10 = ((ActivityDradeZoWriteDetailBinding)writeDetailActivity.getBinding2()).recyclerView.getAdapter();
                if (adapter10 != null) {
                    adapter10.notifyDataSetChanged();
                }

                return;
            case 19:
                BaseActivity sydeNoActivity = (SydeNoMemoryActivity)target;
                // Same as case 8, but for the written-memory screen's exam date label.
                String paperExamDate = (String)value;
                ((ActivitySydeNoMemoryBinding)sydeNoActivity.getBinding2()).paperExamDateTextView.setText((CharSequence)paperExamDate);
                return;
            case 20:
                BaseFragment listenFragment = (SydeNoMemoryListenFragment)target;
                ArrayList listenItems = (ArrayList)value;
                RecyclerView.Adapter adapter11 = ((FragmentSydeNoMemoryListenBinding)listenFragment.binding).recyclerView.getAdapter();
                if (adapter11 != null) {
                    adapter11.notifyDataSetChanged();
                }

                return;
            case 21:
                WrittenMemoryCheckViewModel checkViewModel = (WrittenMemoryCheckViewModel)target;
                AppApiContentBean checkResponse = (AppApiContentBean)value;
                // reviewedCount is set from the total before the list is handled. A null data
                // object or a null total counts as 0.
                listData = (AppApiListBean)checkResponse.getData();
                int checkTotal;
                if (listData != null) {
                    Integer total = listData.getTotal();
                    if (total != null) {
                        checkTotal = total;
                    } else {
                        checkTotal = 0;
                    }
                } else {
                    checkTotal = 0;
                }

                checkViewModel.reviewedCount = checkTotal;
                listData = (AppApiListBean)checkResponse.getData();
                if (listData != null) {
                    list = listData.getList();
                }

                if (list == null) {
                    list = new ArrayList();
                }

                // Each bean gets the view model's current part type and memory type before the
                // list is published.
                Iterator dradeZoIterator = ((Iterable)list).iterator();

                while(dradeZoIterator.hasNext()) {
                    DradeZoBean dradeZo = (DradeZoBean)dradeZoIterator.next();
                    dradeZo.setWrittenMemoryPartType(checkViewModel.getPartType());
                    dradeZo.setWrittenMemoryType(checkViewModel.memoryType);
                }

                // The list is published first, and then exactly one view state is chosen.
                checkViewModel.dradeZoList.onNext(list);
                // With maxKeywordCount 5, a total of 6 gives matchData whatever the list size. A
                // total of 5 gives noDataDradeZo for an empty list and hasData for a non-empty
                // one.
                if (checkViewModel.reviewedCount > checkViewModel.maxKeywordCount) {
                    checkViewModel.viewState.onNext(CheckAnswerViewState.matchData);
                } else {
                    if (list.size() == 0) {
                        checkViewModel.viewState.onNext(CheckAnswerViewState.noDataDradeZo);
                        // The exam date text is sent as subjectId. When it is null, no count
                        // request is made and loadExamMemories runs instead.
                        String subjectId = checkViewModel.examDateText;
                        if (subjectId != null) {
                            ApiService api = RetrofitClient.api;
                            kotlin.Pair[] params = new kotlin.Pair[]{new kotlin.Pair<>("subjectId", subjectId), new kotlin.Pair<>("commentType", 21)};
                            io.reactivex.rxjava3.core.Observable countObservable = api.getFirstCommentCount(kotlin.collections.MapsKt.mapOf(params)).compose(new AppApiTransformer());
                            // A successful count goes to CallbackDispatcher with kind 17 on the
                            // same view model, and a failure goes to ExceptionConsumer. The
                            // disposable is added to the view model's composite so it is disposed
                            // along with the view model's other requests.
                            io.reactivex.rxjava3.disposables.Disposable countDisposable = countObservable.subscribe(new CallbackDispatcher(checkViewModel, 17), new ExceptionConsumer(false, 1));
                            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = checkViewModel.compositeDisposable;
                            compositeDisposable.add(countDisposable);
                        } else {
                            checkViewModel.loadExamMemories();
                        }
                    } else {
                        checkViewModel.viewState.onNext(CheckAnswerViewState.hasData);
                    }
                }

                return;
            case 22:
                WrittenCommentViewModel commentViewModel = (WrittenCommentViewModel)target;
                AppApiContentBean commentResponse = (AppApiContentBean)value;
                AppApiListBean commentData = (AppApiListBean)commentResponse.getData();
                if (commentData != null) {
                    list = commentData.getList();
                }

                if (list == null) {
                    list = new ArrayList();
                }

                // An empty page changes neither the comments nor curPage. With curPage 2 and a
                // page of 10 comments, the list grows by 10 and curPage becomes 3.
                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<CommentBean>> commentList = commentViewModel.getComments();
                    Object currentComments = commentList.getValue();
                    // The current value and the new page are passed to CollectionsKt.plus, and its result
                    // becomes the new list.
                    commentList.onNext((ArrayList)kotlin.collections.CollectionsKt.plus((Collection)currentComments, list));
                    commentViewModel.setCurPage(commentViewModel.getCurPage() + 1);
                }

                return;
            case 23:
                BaseViewModel examMemoryViewModel = (ExamMemoryViewModel)target;
                // The Disposable is not stored; its arrival only pushes true into refreshEvents.
                io.reactivex.rxjava3.disposables.Disposable subscribeDisposable = (io.reactivex.rxjava3.disposables.Disposable)value;
                examMemoryViewModel.refreshEvents.onNext(true);
                return;
            case 24:
                BaseActivity topicDetailActivity = (SynoLorDetailActivity)target;
                ArrayList topicDetailItems = (ArrayList)value;
                // Same empty-text handling as case 0, for the topic detail screen.
                if (topicDetailItems.size() == 0) {
                    ((ActivitySynoLorDetailBinding)topicDetailActivity.getBinding2()).emptyTextView.setVisibility(0);
                } else {
                    ((ActivitySynoLorDetailBinding)topicDetailActivity.getBinding2()).emptyTextView.setVisibility(8);
                }

                RecyclerView.Adapter adapter1 = ((ActivitySynoLorDetailBinding)topicDetailActivity.getBinding2()).recyclerView.getAdapter();
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }

                return;
            case 25:
                SynoLorSubmitActivity submitActivity = (SynoLorSubmitActivity)target;
                Boolean showDialog = (Boolean)value;
                // true creates a new PublishProgressDialog, stores it in progressDialog and shows
                // it. false dismisses the stored dialog only if one exists.
                if (showDialog) {
                    (submitActivity.progressDialog = new PublishProgressDialog(submitActivity)).show();
                } else {
                    android.app.Dialog progressDialog = submitActivity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                return;
            case 26:
                SynoLorDetailViewModel topicDetailViewModel = (SynoLorDetailViewModel)target;
                ShareBean shareBean = (ShareBean)value;
                // The share count is copied into the topic unless the bean is null-marked or no
                // topic is loaded.
                if (!shareBean.isNull()) {
                    SynoLorBean topic = topicDetailViewModel.getTopic();
                    if (topic != null) {
                        topic.setShareNumber(shareBean.getCount());
                    }
                }

                return;
            case 27:
                SynoLorViewModel synoLorViewModel = (SynoLorViewModel)target;
                AppApiContentBean topicResponse = (AppApiContentBean)value;
                // Follows the same steps as case 3: setPageSize(1), then the total (0 when data or
                // total is null) goes into the subject from getCurPage, and then the list goes
                // into getComments.
                synoLorViewModel.setPageSize(1);
                AppApiListBean topicData = (AppApiListBean)topicResponse.getData();
                if (topicData != null) {
                    list = topicData.getList();
                }

                if (list == null) {
                    list = new ArrayList();
                }

                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> topicCount = synoLorViewModel.getCurPage();
                AppApiListBean topicTotalData = (AppApiListBean)topicResponse.getData();
                int topicTotal;
                if (topicTotalData != null) {
                    Integer total = topicTotalData.getTotal();
                    if (total != null) {
                        topicTotal = total;
                    } else {
                        topicTotal = 0;
                    }
                } else {
                    topicTotal = 0;
                }

                topicCount.onNext(topicTotal);
                synoLorViewModel.getComments().onNext(list);
                return;
            case 28:
                BaseViewModel searchViewModel = (SearchViewModel)target;
                io.reactivex.rxjava3.disposables.Disposable searchDisposable = (io.reactivex.rxjava3.disposables.Disposable)value;
                // Same as case 23, for the search view model.
                searchViewModel.refreshEvents.onNext(true);
                return;
        }

        // Reached only when kind is none of 0 to 28. The target must then be a SquareFragment and
        // the value an kotlin.Unit, which is not read.
        BaseFragment squareFragment = (SquareFragment)target;
        kotlin.Unit squareEvent = (kotlin.Unit)value;
        ((FragmentSquareBinding)squareFragment.binding).smartRefreshLayout.finishRefresh();
        ((FragmentSquareBinding)squareFragment.binding).smartRefreshLayout.finishLoadMore();
    }
}
