/*
 * Routes each value from a reactive stream to one of 30 handlers, picked by a case index fixed at
 * construction. The same index also fixes how the stored receiver and the incoming value are cast.
 * Some handlers only update views, such as setting text, loading an image, refreshing a list
 * adapter or switching tabs. Others reshape a response and push it into the receiver's subjects,
 * or start network requests whose disposables are added to the receiver's composite disposable so
 * they can be cancelled with it. Whoever builds an instance must pair each index with the right
 * receiver type and the right stream value type, or accept throws ClassCastException on the first
 * emission.
 */
package evdevel;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelneto.yasibro.databinding.ActivityWordMainBinding;
import com.pelneto.yasibro.databinding.ActivityWriteDetailBinding;
import com.pelneto.yasibro.databinding.ActivityWriteMainBinding;
import com.pelneto.yasibro.databinding.BandDescriptorsCellBinding;
import com.pelneto.yasibro.databinding.FragmentRankItemBinding;
import com.pelneto.yasibro.databinding.FragmentReadDetailQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentReadFullBinding;
import com.pelneto.yasibro.databinding.FragmentReadQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentWordMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentWriteBigBinding;
import com.pelneto.yasibro.databinding.FragmentWriteSmallBinding;
import com.pelneto.yasibro.databinding.DallaRexChangeTeacherCellBinding;
import com.pelneto.yasibro.databinding.DallaRexGetReportDialogCellBinding;
import com.pelneto.yasibro.databinding.DallaRexRecordCellBinding;
import com.pelneto.yasibro.databinding.DallaRexResultCellBinding;
import com.pelneto.yasibro.databinding.ElriNoChooseOralCellBinding;
import com.pelneto.yasibro.databinding.ElriNoTopicCellBinding;
import com.pelneto.yasibro.databinding.RankItemCellBinding;
import com.pelneto.yasibro.databinding.RankTopCellBinding;
import com.pelneto.yasibro.databinding.WordMainItemCellBinding;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;
import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.AlleRaType;
import com.pelneto.yasibro.modules.practice.rank.models.RankBean;
import com.pelneto.yasibro.modules.practice.rank.models.RankListBean;
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell;
import com.pelneto.yasibro.modules.practice.rank.views.RankTopCell;
import com.pelneto.yasibro.modules.practice.read.models.ReadDetailBean;
import com.pelneto.yasibro.modules.practice.word.controllers.WordMainActivity;
import com.pelneto.yasibro.modules.practice.word.models.WordSortType;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteMainActivity;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.config.AppConfig;
import app.detail.tweet.DallaRexBiFunction;
import app.dispatch4.CallbackDispatcher;
import app.event.handlers.EventDispatcher;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import viewmodel.CountdownTimer;
import app.oral.cell.BandDescriptorsCell;
import app.oral.cell.DallaRexRecordCell;
import app.oral.cell.DallaRexReportCell;
import app.oral.cell.DallaRexResultCell;
import app.oral.cell.DallaRexTeacherCell;
import app.zenraro.ZenraRoPlayerManagerPlayState;
import app.dallarex.DallaRexReportDialog;
import app.elrino.ui.ElriNoChooseOralCell;
import app.elrino.ui.ElriNoTopicCell;
import app.practice.word.WordPracticeViewModel;
import app.rank.RankViewModel;
import app.rank.ui.RankItemFragment;
import app.readdetail.ReadDetailOriginalFragment;
import app.readdetail.ReadDetailQuestionFragment;
import app.readdetail.ReadDetailRecordFragment;
import app.readdetail.ReadFullFragment;
import app.readdetail.ReadQuestionFragment;
import app.write.listeners.WriteBigFragment;
import app.write.listeners.WriteSmallFragment;
import kotlin.collections.CollectionsKt;
import utils.DensityUtils2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import dallarex.DallaRexHolder;
import practice3.PracticeProgressViewModel;
import practice3.PracticeTextViewModel;
import practice3.UserExerciseLogViewModel;
import practice.word.list.WordMainFragment;
import account.UserSession;
import ui.bean.UserAvatarViewBean;
import style.ViewStyler;
import app.callbacks.ActionDispatcher;
import word.WordMainItemView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Works as an RxJava Consumer, so one instance can be passed straight to subscribe; the branch it
 * runs is chosen once by caseIndex and never changes afterwards.
 */
public final class AiMainItemCellHolder implements Consumer {
    /**
     * Indexes 0 to 28 have their own branches; any other value, negatives included, falls through
     * to the default branch, which expects a WriteSmallFragment receiver.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast only inside accept, so a wrong receiver type is not caught by the
     * constructor and fails only when the first value arrives.
     */
    public final Object receiver;

    /**
     * Stores both arguments without any check; a null receiver is caught later by the
     * checkNotNullParameter call in each branch, which throws NullPointerException.
     */
    public AiMainItemCellHolder(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * The runtime type of obj depends on caseIndex, for example a Boolean for case 1, a String for
     * the text cases and an AppApiContentBean for the response cases; every branch returns after
     * doing its work.
     */
    @Override
    public final void accept(Object obj) {
        // Stays null unless case 1 fills it with the page index, and it is then passed as the
        // second argument of getExamOrals.
        String choice = null;
        // Used only by case 12 as the loop counter that picks at most three top-ranked entries.
        int cycleCount = 0;
        switch (this.caseIndex) {
            // Reacts to a successful submit response without reading its content: it shows a
            // "submitted successfully" toast, then signals the report dialog's static events
            // subject and then the view model's loadingEvents subject, in that order.
            case 0:
                DallaRexReviewInfoViewModel dallaRexReviewInfoViewModel = (DallaRexReviewInfoViewModel) this.receiver;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(dallaRexReviewInfoViewModel, "this$0");
                ToastUtils.showShort("提交成功");
                DallaRexReportDialog.events.onNext(Unit.INSTANCE);
                dallaRexReviewInfoViewModel.loadingEvents.onNext(Unit.INSTANCE);
                return;
            // obj is a permission result; true starts loading an oral mock paper, and false only
            // shows a toast asking the user to enable storage and recording permissions.
            case 1:
                DallaRexPagingViewModel dallaRexPagingViewModel = (DallaRexPagingViewModel) this.receiver;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dallaRexPagingViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    DallaRexHolder dallaRexHolder = DallaRexHolder.INSTANCE;
                    // Resets the shared static question index to 0 before a new paper is
                    // requested, so state left from an earlier paper is not carried into the new
                    // one.
                    DallaRexHolder.questionIndex = 0;
                    int pageIndex = dallaRexPagingViewModel.getPageIndex();
                    // a zero index requests without an id
                    if (pageIndex != 0) {
                        // For example, page index 3 sends "3", while page index 0 leaves choice
                        // null, so the request carries no id.
                        choice = String.valueOf(pageIndex);
                    }
                    Observable dallaRexInfo = RetrofitClient.appApi.getExamOralCorpus().compose(new AppApiTransformer<>());
                    Intrinsics.checkNotNullExpressionValue(dallaRexInfo, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                    // The mock type is read from the shared holder at request time, so it must
                    // already be set when the permission result arrives.
                    int mockType = DallaRexHolder.INSTANCE.getMockType().getValue();
                    Observable dallaRexPaper = RetrofitClient.appApi.getExamOrals(mockType, choice).compose(new AppApiTransformer<>());
                    Intrinsics.checkNotNullExpressionValue(dallaRexPaper, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                    // zip pairs the first emission of the corpus request with the first emission
                    // of the paper request and combines them with ORAL_MOCK_CORPUS; an error from
                    // either request ends the stream in ExceptionConsumer. The doOnSubscribe and
                    // doFinally handlers run at the start and at the end, and the combined value
                    // goes to a CallbackDispatcher built with this view model and index 13.
                    Disposable subscribe = Observable.zip(dallaRexInfo, dallaRexPaper, DallaRexBiFunction.ORAL_MOCK_CORPUS).doOnSubscribe(EventDispatcher.handler1).doFinally(ActionDispatcher.KIND_5).subscribe(new CallbackDispatcher(dallaRexPagingViewModel, 13), new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "zip(\n            AppApiW…  }, ExceptionConsumer())");
                    CompositeDisposable compositeDisposable = dallaRexPagingViewModel.compositeDisposable;
                    Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                    // Adding the subscription to the view model's composite disposable means that
                    // disposing that composite also cancels the zipped request.
                    compositeDisposable.add(subscribe);
                    return;
                }
                ToastUtils.showShort("请打开存储和录音权限哦~");
                return;
            // The response data is an Integer count, and null is treated as -1; for example 2
            // opens the report dialog, while 0 or null requests the upgrade info instead.
            case 2:
                DallaRexRecordItemViewModel dallaRexRecordItemViewModel = (DallaRexRecordItemViewModel) this.receiver;
                AppApiContentBean recordResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(dallaRexRecordItemViewModel, "this$0");
                Integer data = (Integer) recordResponse.getData();
                // a positive count opens the report, otherwise the upgrade info is requested
                if ((data == null ? -1 : data.intValue()) > 0) {
                    // Falls back to 0 when there is no record or it has no oral paper id, so the
                    // dialog then receives "0" as the paper id.
                    int paperId = 0;
                    DallaRexRecordBean dallaRexRecordBean = dallaRexRecordItemViewModel.getRecord();
                    if (dallaRexRecordBean != null) {
                        Integer oralPaperId = dallaRexRecordBean.getOralPaperId();
                        if (oralPaperId != null) {
                            paperId = oralPaperId;
                        }
                    }
                    DallaRexReportDialog.show(String.valueOf(paperId), AlleRaType.dallaRex);
                } else {
                    Observable dallaRexUpgrade = RetrofitClient.appApi.getDallaRexUpgrade().compose(new AppApiTransformer<>());
                    Intrinsics.checkNotNullExpressionValue(dallaRexUpgrade, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                    // The upgrade response is handled by a CountdownTimer built with this record
                    // view model and index 13; errors go to ExceptionConsumer.
                    Disposable upgradeDisposable = dallaRexUpgrade.subscribe(new CountdownTimer(dallaRexRecordItemViewModel, 13), new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(upgradeDisposable, "AppApiWork.getDallaRexUp…  }, ExceptionConsumer())");
                    CompositeDisposable recordCompositeDisposable = dallaRexRecordItemViewModel.compositeDisposable;
                    Intrinsics.checkNotNull(recordCompositeDisposable, "compositeDisposable");
                    // Kept in the record view model's composite disposable, so disposing it
                    // cancels an upgrade request still in flight.
                    recordCompositeDisposable.add(upgradeDisposable);
                }
                return;
            // Turns the dictionary response into a list of its keys, in the same order, and emits
            // it as the comment words; null data gives an empty list, and a null key becomes an
            // empty string, so the list size always matches the number of beans.
            case 3:
                DallaRexEvaluationViewModel dallaRexEvaluationViewModel = (DallaRexEvaluationViewModel) this.receiver;
                AppApiContentBean dictResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(dallaRexEvaluationViewModel, "this$0");
                ArrayList<DictBean> dictBeans = (ArrayList) dictResponse.getData();
                if (dictBeans == null) {
                    dictBeans = new ArrayList<>();
                }
                // The size hint is the source collection's size, since an ArrayList is a
                // collection; the 10 is used only for iterables that are not collections.
                ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dictBeans, 10));
                for (DictBean dictBean : dictBeans) {
                    String key = dictBean.getKey();
                    if (key == null) {
                        key = "";
                    }
                    keys.add(key);
                }
                dallaRexEvaluationViewModel.commentWords.onNext(keys);
                return;
            case 4:
                // Renders the emitted string as HTML with the single-argument Html.fromHtml before
                // putting it in the content text view.
                BandDescriptorsCell bandDescriptorsCell = (BandDescriptorsCell) this.receiver;
                String html = (String) obj;
                int style = BandDescriptorsCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bandDescriptorsCell, "this$0");
                bandDescriptorsCell.getBinding().contentTextView.setText(Html.fromHtml(html));
                return;
            case 5:
                DallaRexTeacherCell dallaRexTeacherCell = (DallaRexTeacherCell) this.receiver;
                String avatarUrl = (String) obj;
                int teacherStyle = DallaRexTeacherCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dallaRexTeacherCell, "this$0");
                ImageView avatarImageView = dallaRexTeacherCell.getBinding().avatarImageView;
                Intrinsics.checkNotNullExpressionValue(avatarImageView, "binding.avatarImageView");
                // Loads the avatar URL as a drawable, center-cropped and then given rounded
                // corners of 18dp converted to pixels; any exception thrown while the load is
                // being set up is swallowed, so a bad context or URL never crashes the cell.
                try {
                    Glide.with(avatarImageView.getContext()).asDrawable().load(avatarUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dp(18.0f)))).into(avatarImageView);
                } catch (Exception e) {
                    // loading errors are ignored
                }
                return;
            case 6:
                // Shows the emitted string as the remaining count on the report cell.
                DallaRexReportCell dallaRexReportCell = (DallaRexReportCell) this.receiver;
                String leftCount = (String) obj;
                int reportStyle = DallaRexReportCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dallaRexReportCell, "this$0");
                dallaRexReportCell.getBinding().leftCountTextView.setText(leftCount);
                return;
            case 7:
                // Shows the emitted string as the record count.
                DallaRexRecordCell dallaRexRecordCell = (DallaRexRecordCell) this.receiver;
                String recordCount = (String) obj;
                int recordStyle = DallaRexRecordCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dallaRexRecordCell, "this$0");
                dallaRexRecordCell.getBinding().countTextView.setText(recordCount);
                return;
            case 8:
                // Passes the emitted avatar bean straight to the avatar view; the expression check
                // throws if the stream emits null.
                DallaRexResultCell dallaRexResultCell = (DallaRexResultCell) this.receiver;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                int resultStyle = DallaRexResultCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dallaRexResultCell, "this$0");
                UserAvatarView userAvatarView = dallaRexResultCell.getBinding().userAvatarView;
                Intrinsics.checkNotNullExpressionValue(userAvatarViewBean, "it");
                userAvatarView.setData(userAvatarViewBean);
                return;
            case 9:
                // Shows the emitted string as the score.
                ElriNoChooseOralCell elriNoChooseOralCell = (ElriNoChooseOralCell) this.receiver;
                String score = (String) obj;
                int chooseStyle = ElriNoChooseOralCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(elriNoChooseOralCell, "this$0");
                elriNoChooseOralCell.getBinding().scoreTextView.setText(score);
                return;
            case 10:
                // Shows the emitted string as the topic count.
                ElriNoTopicCell elriNoTopicCell = (ElriNoTopicCell) this.receiver;
                String topicCount = (String) obj;
                int topicStyle = ElriNoTopicCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(elriNoTopicCell, "this$0");
                elriNoTopicCell.getBinding().countTextView.setText(topicCount);
                return;
            case 11:
                // The list contents are ignored; the emission only makes the adapter redraw every
                // row, so the adapter must already read from the same data. checkNotNull throws if
                // the fragment's binding is null when the value arrives.
                RankItemFragment rankItemFragment = (RankItemFragment) this.receiver;
                ArrayList<?> rankItems = (ArrayList) obj;
                int min = RankItemFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(rankItemFragment, "this$0");
                ViewBinding rankBinding = rankItemFragment.binding;
                Intrinsics.checkNotNull(rankBinding);
                RecyclerView.Adapter adapter = ((FragmentRankItemBinding) rankBinding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            case 12:
                // Splits the ranking response into the user's own summary, a top list of up to
                // three entries and the full list, and stamps each bean with the view model's rank
                // type and date type before emitting it.
                RankViewModel rankViewModel = (RankViewModel) this.receiver;
                AppApiContentBean rankResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(rankViewModel, "this$0");
                RankListBean rankListBean = (RankListBean) rankResponse.getData();
                RankBean studyRankingSimpleVO = rankListBean == null ? null : rankListBean.getStudyRankingSimpleVO();
                if (studyRankingSimpleVO == null) {
                    // When the data or its summary is null, an empty bean made through setNull is
                    // used instead, so rankBean always receives a non-null value.
                    studyRankingSimpleVO = (RankBean) new RankBean().setNull();
                }
                studyRankingSimpleVO.setCustomType(rankViewModel.rankType);
                // The date type is read from its subject at handling time, so a later change to
                // the date type does not update beans already emitted.
                studyRankingSimpleVO.setCustomRankDateType(rankViewModel.getDateType().getValue());
                rankViewModel.getRankBean().onNext(studyRankingSimpleVO);
                RankListBean listBean = (RankListBean) rankResponse.getData();
                ArrayList<RankBean> studyRankingSimpleVOList = listBean == null ? null : listBean.getStudyRankingSimpleVOList();
                if (studyRankingSimpleVOList == null) {
                    studyRankingSimpleVOList = new ArrayList<>();
                }
                // The same rank type and date type are copied onto every list entry so each row
                // can be shown without going back to the view model.
                for (RankBean rankBean : studyRankingSimpleVOList) {
                    rankBean.setCustomType(rankViewModel.rankType);
                    rankBean.setCustomRankDateType(rankViewModel.getDateType().getValue());
                }
                // up to three leading entries for the top list
                ArrayList<RankBean> topRanks = new ArrayList<>();
                // For example, a list of 5 gives its first 3 entries, a list of 2 gives both, and
                // an empty list gives an empty top list.
                while (cycleCount < 3) {
                    if (cycleCount < studyRankingSimpleVOList.size()) {
                        topRanks.add(studyRankingSimpleVOList.get(cycleCount));
                    }
                    cycleCount++;
                }
                rankViewModel.getRankList().onNext(topRanks);
                // The full list, including the entries already in the top list, is emitted as the
                // other ranks list.
                rankViewModel.getOtherRankList().onNext(studyRankingSimpleVOList);
                return;
            case 13:
                // Shows the emitted string as the rank item count.
                RankItemCell rankItemCell = (RankItemCell) this.receiver;
                String rankCount = (String) obj;
                int rankStyle = RankItemCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(rankItemCell, "this$0");
                rankItemCell.getBinding().countTextView.setText(rankCount);
                return;
            case 14:
                // Shows the emitted string as the top cell count.
                RankTopCell rankTopCell = (RankTopCell) this.receiver;
                String topCount = (String) obj;
                int topStyle = RankTopCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(rankTopCell, "this$0");
                rankTopCell.getBinding().countTextView.setText(topCount);
                return;
            case 15:
                // Builds the article page URL from the base URL, subject id, type and session
                // token, then pushes it into the text view model; a bean marked as null is
                // skipped, so nothing is emitted for it.
                ReadDetailOriginalFragment readDetailOriginalFragment = (ReadDetailOriginalFragment) this.receiver;
                ReadDetailBean readDetailBean = (ReadDetailBean) obj;
                int subjectId = ReadDetailOriginalFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(readDetailOriginalFragment, "this$0");
                if (!readDetailBean.isNull()) {
                    PracticeTextViewModel practiceTextViewModel = readDetailOriginalFragment.getVm();
                    // Throws if the fragment has no view model yet, before any URL is built.
                    Objects.requireNonNull(practiceTextViewModel);
                    String baseUrl = AppConfig.INSTANCE.getBaseUrl();
                    long articleId = readDetailBean.getSubjectId();
                    PracticePaperQuestionType articleType = readDetailBean.getType();
                    String token = UserSession.token;
                    // For example, id 42 and a type whose string form is T give the base URL
                    // followed by "ysgapp/article?id=42&type=T&token=" and the current token; a
                    // null token is written as the text "null".
                    practiceTextViewModel.getText().onNext(baseUrl + "ysgapp/article?id=" + articleId + "&type=" + articleType + "&token=" + token);
                }
                return;
            case 16:
                // Hands the emitted question string straight to the practice web view; both the
                // binding and the string must be non-null, or the checks throw.
                ReadDetailQuestionFragment readDetailQuestionFragment = (ReadDetailQuestionFragment) this.receiver;
                String questionData = (String) obj;
                int json = ReadDetailQuestionFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(readDetailQuestionFragment, "this$0");
                ViewBinding questionBinding = readDetailQuestionFragment.binding;
                Intrinsics.checkNotNull(questionBinding);
                PracticeWebView practiceWebView = ((FragmentReadDetailQuestionBinding) questionBinding).practiceWebView;
                Intrinsics.checkNotNullExpressionValue(questionData, "it");
                practiceWebView.setData(questionData);
                return;
            case 17:
                // Points the exercise log view model at this subject and then loads its
                // statistics; a bean marked as null is skipped.
                ReadDetailRecordFragment readDetailRecordFragment = (ReadDetailRecordFragment) this.receiver;
                ReadDetailBean recordDetailBean = (ReadDetailBean) obj;
                int times = ReadDetailRecordFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(readDetailRecordFragment, "this$0");
                if (!recordDetailBean.isNull()) {
                    UserExerciseLogViewModel listVM = readDetailRecordFragment.getVm();
                    Objects.requireNonNull(listVM);
                    // The keyword and date filter are set before loadStatistics runs, so the load
                    // sees the new filters; the order matters.
                    listVM.setKeyword(recordDetailBean.getSubjectIdForLog());
                    PracticePaperQuestionType type = recordDetailBean.getType();
                    PracticePaperQuestionType practicePaperQuestionType = PracticePaperQuestionType.questionType;
                    // Only the questionType subject type sets dateFilter, to the subject id; for
                    // any other type, dateFilter keeps whatever value it held before.
                    if (type == practicePaperQuestionType) {
                        listVM.dateFilter = String.valueOf(recordDetailBean.getSubjectId());
                    }
                    listVM.loadStatistics();
                }
                return;
            case 18:
                // As in case 11, only triggers a full adapter refresh; the list itself is not
                // used.
                ReadFullFragment readFullFragment = (ReadFullFragment) this.receiver;
                ArrayList<?> readItems = (ArrayList) obj;
                int tabIndex = ReadFullFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(readFullFragment, "this$0");
                ViewBinding fullBinding = readFullFragment.binding;
                Intrinsics.checkNotNull(fullBinding);
                RecyclerView.Adapter readAdapter = ((FragmentReadFullBinding) fullBinding).recyclerView.getAdapter();
                if (readAdapter != null) {
                    readAdapter.notifyDataSetChanged();
                }
                return;
            case 19:
                // Replaces the tab layout's tabs with the emitted beans; a null list fails the
                // expression check.
                ReadQuestionFragment readQuestionFragment = (ReadQuestionFragment) this.receiver;
                ArrayList<?> tabBeans = (ArrayList) obj;
                int result = ReadQuestionFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(readQuestionFragment, "this$0");
                ViewBinding tabBinding = readQuestionFragment.binding;
                Intrinsics.checkNotNull(tabBinding);
                HCPTabLayout tabLayout = ((FragmentReadQuestionBinding) tabBinding).tabLayout;
                Intrinsics.checkNotNullExpressionValue(tabBeans, "it");
                tabLayout.setBeansData((ArrayList) tabBeans);
                return;
            case 20:
                // Treats the response as the first page: pageNumber goes back to 1 and the emitted
                // list replaces the logs; null data or a null list becomes an empty list.
                UserExerciseLogViewModel userExerciseLogViewModel = (UserExerciseLogViewModel) this.receiver;
                AppApiContentBean logResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(userExerciseLogViewModel, "this$0");
                userExerciseLogViewModel.pageNumber = 1;
                AppApiListBean appApiListBean = (AppApiListBean) logResponse.getData();
                ArrayList<?> logs = appApiListBean == null ? null : appApiListBean.getList();
                if (logs == null) {
                    logs = new ArrayList<>();
                }
                userExerciseLogViewModel.logs.onNext((ArrayList) logs);
                return;
            case 21:
                // The response content is ignored; any successful response makes the view model
                // reload its practice info.
                PracticeProgressViewModel practiceProgressViewModel = (PracticeProgressViewModel) this.receiver;
                AppApiContentBean progressResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(practiceProgressViewModel, "this$0");
                practiceProgressViewModel.loadPracticeInfo();
                return;
            case 22:
                WordMainActivity wordMainActivity = (WordMainActivity) this.receiver;
                ArrayList<?> wordTabBeans = (ArrayList) obj;
                int wordTabIndex = WordMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(wordMainActivity, "this$0");
                // keep the selected tab across the data refresh
                int position = wordMainActivity.getBinding2().tabLayout.getCurrentPosition();
                HCPTabLayout wordTabLayout = wordMainActivity.getBinding2().tabLayout;
                Intrinsics.checkNotNullExpressionValue(wordTabBeans, "it");
                wordTabLayout.setBeansData((ArrayList) wordTabBeans);
                wordMainActivity.getBinding2().tabLayout.setPosition(position);
                return;
            case 23:
                // Hides the letter sidebar when sorting by time and shows it for every other sort
                // value, including null, since null never equals time.
                WordMainFragment wordMainFragment = (WordMainFragment) this.receiver;
                WordSortType wordSortType = (WordSortType) obj;
                int rectB = WordMainFragment.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(wordMainFragment, "this$0");
                if (wordSortType == WordSortType.time) {
                    ViewBinding wordBinding = wordMainFragment.binding;
                    Intrinsics.checkNotNull(wordBinding);
                    ((FragmentWordMainItemBinding) wordBinding).sidebar.setVisibility(View.GONE);
                } else {
                    ViewBinding wordBinding = wordMainFragment.binding;
                    Intrinsics.checkNotNull(wordBinding);
                    ((FragmentWordMainItemBinding) wordBinding).sidebar.setVisibility(View.VISIBLE);
                }
                return;
            case 24:
                // Works out whether this view model's own audio is the one reported: a play state
                // counts as its own only when both URL and source key match, and
                // Intrinsics.areEqual also treats two nulls as equal.
                WordPracticeViewModel wordPracticeViewModel = (WordPracticeViewModel) this.receiver;
                ZenraRoPlayerManagerPlayState playState = (ZenraRoPlayerManagerPlayState) obj;
                Intrinsics.checkNotNullParameter(wordPracticeViewModel, "this$0");
                // For example, with player URL A and source S, a view model whose playState is
                // also A with S forwards the isPlaying flag; if the URL or the source differs it
                // emits false.
                if (Intrinsics.areEqual(playState.getUrl(), wordPracticeViewModel.playState.getValue().getUrl()) && Intrinsics.areEqual(playState.getSourceUnique(), wordPracticeViewModel.playState.getValue().getSourceUnique())) {
                    wordPracticeViewModel.isPlaying.onNext(playState.isPlaying());
                } else {
                    wordPracticeViewModel.isPlaying.onNext(Boolean.FALSE);
                }
                // The recording check compares against recordState but forwards the same isPlaying
                // flag from the player state, so playing back the recording shows up as recording.
                if (Intrinsics.areEqual(playState.getUrl(), wordPracticeViewModel.recordState.getValue().getUrl()) && Intrinsics.areEqual(playState.getSourceUnique(), wordPracticeViewModel.recordState.getValue().getSourceUnique())) {
                    wordPracticeViewModel.isRecording.onNext(playState.isPlaying());
                } else {
                    wordPracticeViewModel.isRecording.onNext(Boolean.FALSE);
                }
                return;
            case 25:
                // Shows the emitted string as the word text.
                WordMainItemView wordMainItemView = (WordMainItemView) this.receiver;
                String word = (String) obj;
                int defaultChoice = WordMainItemView.DEFAULT_CHOICE;
                Intrinsics.checkNotNullParameter(wordMainItemView, "this$0");
                wordMainItemView.getBinding().wordTextView.setText(word);
                return;
            case 26:
                // As in case 11, the emitted list only triggers a full redraw of the adapter.
                WriteBigFragment writeBigFragment = (WriteBigFragment) this.receiver;
                ArrayList<?> writeItems = (ArrayList) obj;
                int bigTabIndex = WriteBigFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(writeBigFragment, "this$0");
                ViewBinding bigBinding = writeBigFragment.binding;
                Intrinsics.checkNotNull(bigBinding);
                RecyclerView.Adapter writeAdapter = ((FragmentWriteBigBinding) bigBinding).recyclerView.getAdapter();
                if (writeAdapter != null) {
                    writeAdapter.notifyDataSetChanged();
                }
                return;
            case 27:
                // Applies the chosen font size to the title and content, then marks which of the
                // three size buttons is selected.
                WriteDetailActivity writeDetailActivity = (WriteDetailActivity) this.receiver;
                Float textSize = (Float) obj;
                int length = WriteDetailActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(writeDetailActivity, "this$0");
                TextView textView = writeDetailActivity.getBinding2().titleTextView;
                Intrinsics.checkNotNullExpressionValue(textSize, "it");
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the emitted value is read as scaled
                // pixels.
                textView.setTextSize(2, textSize.floatValue());
                writeDetailActivity.getBinding2().contentTextView.setTextSize(2, textSize.floatValue());
                // reset all size buttons, then highlight the selected one
                writeDetailActivity.getBinding2().textSizeBigTextView.setTextColor(Color.parseColor("#FFFFFF"));
                ViewStyler.applyStyle(writeDetailActivity.getBinding2().textSizeBigTextView, Color.parseColor("#00FFFFFF"), DensityUtils2.dp(12.0f));
                writeDetailActivity.getBinding2().textSizeMiddleTextView.setTextColor(Color.parseColor("#FFFFFF"));
                ViewStyler.applyStyle(writeDetailActivity.getBinding2().textSizeMiddleTextView, Color.parseColor("#00FFFFFF"), DensityUtils2.dp(12.0f));
                writeDetailActivity.getBinding2().textSizeSmallTextView.setTextColor(Color.parseColor("#FFFFFF"));
                ViewStyler.applyStyle(writeDetailActivity.getBinding2().textSizeSmallTextView, Color.parseColor("#00FFFFFF"), DensityUtils2.dp(12.0f));
                // 18 highlights big, 16 middle and 14 small with dark text on a white background;
                // any other size, for example 17, leaves all three buttons reset. A null value has
                // already failed the expression check.
                if (Intrinsics.areEqual(textSize, 18.0f)) {
                    writeDetailActivity.getBinding2().textSizeBigTextView.setTextColor(Color.parseColor("#333333"));
                    ViewStyler.applyStyle(writeDetailActivity.getBinding2().textSizeBigTextView, Color.parseColor("#FFFFFF"), DensityUtils2.dp(12.0f));
                } else if (Intrinsics.areEqual(textSize, 16.0f)) {
                    writeDetailActivity.getBinding2().textSizeMiddleTextView.setTextColor(Color.parseColor("#333333"));
                    ViewStyler.applyStyle(writeDetailActivity.getBinding2().textSizeMiddleTextView, Color.parseColor("#FFFFFF"), DensityUtils2.dp(12.0f));
                } else if (Intrinsics.areEqual(textSize, 14.0f)) {
                    writeDetailActivity.getBinding2().textSizeSmallTextView.setTextColor(Color.parseColor("#333333"));
                    ViewStyler.applyStyle(writeDetailActivity.getBinding2().textSizeSmallTextView, Color.parseColor("#FFFFFF"), DensityUtils2.dp(12.0f));
                }
                return;
            case 28:
                // Shows the emitted styled text, keeping its spans, in the exam distance text
                // view.
                WriteMainActivity writeMainActivity = (WriteMainActivity) this.receiver;
                SpannableStringBuilder examDistance = (SpannableStringBuilder) obj;
                int coeff = WriteMainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(writeMainActivity, "this$0");
                writeMainActivity.getBinding2().examDistanceTextView.setText(examDistance);
                return;
            default:
                // Any index outside 0 to 28 lands here; the emitted Integer is ignored and only
                // the tab list adapter is told to redraw everything.
                WriteSmallFragment writeSmallFragment = (WriteSmallFragment) this.receiver;
                Integer selectedValue = (Integer) obj;
                int initialTab = WriteSmallFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(writeSmallFragment, "this$0");
                ViewBinding smallBinding = writeSmallFragment.binding;
                Intrinsics.checkNotNull(smallBinding);
                RecyclerView.Adapter smallAdapter = ((FragmentWriteSmallBinding) smallBinding).tabAllRecyclerView.getAdapter();
                if (smallAdapter != null) {
                    smallAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
