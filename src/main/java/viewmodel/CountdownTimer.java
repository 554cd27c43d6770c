/*
 * A single RxJava Consumer whose accept method sends each emitted value to one of thirty branches,
 * chosen by the caseId fixed at construction: cases 0 to 28 and a default. Each branch casts
 * target to the view model, screen, dialog, cell or response it serves, casts the emitted value to
 * the type that branch expects, and then updates that object's subjects, views or records. Some
 * branches also start follow-up work: a network request, a login route, a recorder stop or a
 * bottom dialog. No state is kept between calls apart from what the handlers write into their
 * targets, so one instance may receive any number of emissions.
 */
package viewmodel;

import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import account.AppNotificationManager;
import account.UserSession;

import analytics.Analytics;

import app.zenraro.ZenraRoPlayerManagerPlayState;

import app.net.ExceptionConsumer;
import app.net.AppApiTransformer;
import app.net.RetrofitClient;

import app.navigation.ProductMainRoute;

import app.dallarex.DallaRexReportDialog;

import app.elrino.choose.ElriNoChooseDialog;
import app.elrino.ui.ElriNoChooseOralCell;

import app.readdetail.ReadDetailRecordFragment;
import app.readdetail.ReadFullFragment;
import app.readdetail.ReadQuestionFragment;

import app.oral.*;
import app.oral.cell.BandDescriptorsCell;
import app.oral.cell.DetailedCorrectionCell;
import app.oral.cell.DallaRexTeacherCell;

import app.rank.RankViewModel;

import dialog.BottomDialogFragment;

import dallarex.DallaRexHolder;

import evdevel.LimitDialogGoAddAction;
import evdevel.DallaRexDoingViewModel;
import evdevel.DallaRexQuestionListViewModel;
import evdevel.DallaRexRecordItemViewModel;
import evdevel.DallaRexReviewInfoViewModel;
import evdevel.ResultConsumer;

import oral.review.model.DallaRexViewModel;

import wechat.WXManager;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityDallaRexResultBinding;
import com.pelneto.yasibro.databinding.ActivityElriNoReportBinding;
import com.pelneto.yasibro.databinding.ActivityReadDetailBinding;
import com.pelneto.yasibro.databinding.ActivityReadMainBinding;
import com.pelneto.yasibro.databinding.BandDescriptorsCellBinding;
import com.pelneto.yasibro.databinding.DetailedCorrectionCellBinding;
import com.pelneto.yasibro.databinding.FragmentDallaRexGetReportDialogBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoChooseOralDialogBinding;
import com.pelneto.yasibro.databinding.FragmentReadDetailRecordBinding;
import com.pelneto.yasibro.databinding.FragmentReadFullBinding;
import com.pelneto.yasibro.databinding.FragmentReadQuestionBinding;
import com.pelneto.yasibro.databinding.DallaRexChangeTeacherCellBinding;
import com.pelneto.yasibro.databinding.ElriNoChooseOralCellBinding;
import com.pelneto.yasibro.databinding.RankItemCellBinding;
import com.pelneto.yasibro.databinding.RankTopCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProRightInfoBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexResultActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean;
import com.pelneto.yasibro.modules.practice.oral_mock.models.AlleRaType;
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity;
import com.pelneto.yasibro.modules.practice.rank.models.RankBean;
import com.pelneto.yasibro.modules.practice.rank.models.RankListBean;
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell;
import com.pelneto.yasibro.modules.practice.rank.views.RankTopCell;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadDetailActivity;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadMainActivity;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.models.SaleInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Shared consumer that dispatches on {@link #caseId} to one of several subscription callbacks.
 */
public final class CountdownTimer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Selects the branch in accept; it is never changed after construction, so an instance always
     * runs the same handler. Values 0 to 28 pick their own case and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int caseId;
    /**
     * The object the selected branch works on; its runtime type must match what that branch casts
     * it to, or accept throws ClassCastException. In case 10 it is an API response rather than a
     * UI object.
     */
    public final Object target;

    /**
     * The argument order is target first, then caseId, which is the reverse of the field order.
     */
    public CountdownTimer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The value in obj must have the type the branch casts it to. Most branches first pass the
     * target through Intrinsics.checkNotNullParameter, so a null target fails there before any
     * view or subject is touched.
     */
    @Override
    public final void accept(Object obj) {
        // Copied into a local so the switch reads it once per emission.
        int caseId = this.caseId;
        // Only case 14 reads this: a null count from the server becomes -1, which fails the
        // greater-than-zero test and so takes the upgrade path.
        int defaultCount = -1;
        // Empty-string fallback used by cases 4, 10 and 20 when a looked-up string is null; each
        // case returns before another could see a changed value.
        String str = "";
        // Stays null unless case 0 finds a list in the response, in which case it holds that list.
        Object listData = null;
        // Case 13 keeps 0 here when the record or its paper id is missing, so
        // Analytics.oralPaperId becomes "0".
        int paperId = 0;
        switch (caseId) {
            // Handles a first-page response: the list inside the response, or an empty list when
            // the data or its list is null, is pushed to practiceList and the page counter is set
            // to 1. Later pages can then count on from there.
            case 0:
                OralPracticeListViewModel oralPracticeListViewModel = (OralPracticeListViewModel) this.target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oralPracticeListViewModel, "this$0");
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean.getData();
                if (appApiListBean != null) {
                    // getList can itself return null, which the next check covers.
                    listData = appApiListBean.getList();
                }
                if (listData == null) {
                    listData = new ArrayList();
                }
                // onNext replaces the whole list rather than appending, which suits a first-page
                // result.
                oralPracticeListViewModel.getPracticeList().onNext((ArrayList) listData);
                oralPracticeListViewModel.setCurPage(1);
                return;
            // Reacts to a question id event. Both lists are reloaded only when the id equals the
            // current question's id, so events for other questions are ignored.
            case 1:
                OralPracticeListViewModel2 oralPracticeListViewModel2 = (OralPracticeListViewModel2) this.target;
                Long questionId = (Long) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oralPracticeListViewModel2, "this$0");
                // Intrinsics.areEqual compares with equals and accepts nulls, so a null id on both
                // sides counts as a match. currentQuestion.getValue() must not be null here, or
                // the call throws.
                if (kotlin.jvm.internal.Intrinsics.areEqual(oralPracticeListViewModel2.currentQuestion.getValue().getOralQuestionId(), questionId)) {
                    oralPracticeListViewModel2.loadMyList();
                    oralPracticeListViewModel2.loadNewList();
                    return;
                }
                return;
            // Mirrors a player state into the detail view model, but only when the state's url and
            // source key both match the current audio. A state from any other track resets the
            // subjects to not playing, zero values and note enabled.
            case 2:
                OralTopicDetailViewModel2 oralTopicDetailViewModel2 = (OralTopicDetailViewModel2) this.target;
                ZenraRoPlayerManagerPlayState playState = (ZenraRoPlayerManagerPlayState) obj;
                OralTopicDetailViewModel2 emptyViewModel = OralTopicDetailViewModel2.EMPTY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oralTopicDetailViewModel2, "this$0");
                if (kotlin.jvm.internal.Intrinsics.areEqual(playState.getUrl(), oralTopicDetailViewModel2.currentAudio.getValue().getUrl()) && kotlin.jvm.internal.Intrinsics.areEqual(playState.getSourceUnique(), oralTopicDetailViewModel2.currentAudio.getValue().getSourceUnique())) {
                    oralTopicDetailViewModel2.isPlaying().onNext(playState.isPlaying());
                    // The duration goes into practiceState and the progress into totalSeconds;
                    // views bound to those subjects read them in that order.
                    oralTopicDetailViewModel2.practiceState.onNext(playState.getDuration());
                    oralTopicDetailViewModel2.totalSeconds.onNext(playState.getProgress());
                    oralTopicDetailViewModel2.isNoteEnabled.onNext(playState.isFinish());
                    return;
                }
                // This reset also runs when another track starts playing, so this screen stops
                // showing progress that belongs to a different source.
                oralTopicDetailViewModel2.isPlaying().onNext(Boolean.FALSE);
                oralTopicDetailViewModel2.practiceState.onNext(0L);
                oralTopicDetailViewModel2.totalSeconds.onNext(0L);
                oralTopicDetailViewModel2.isNoteEnabled.onNext(Boolean.TRUE);
                return;
            // Runs once per tick of a timer stream. The tick value itself is unused;
            // elapsedSeconds on the view model is the only counter.
            case 3:
                OralPublishViewModel oralPublishViewModel = (OralPublishViewModel) this.target;
                Long tick = (Long) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oralPublishViewModel, "this$0");
                // The increment happens before formatting, so the first tick shows "00:01" and not
                // "00:00".
                oralPublishViewModel.elapsedSeconds++;
                // Minutes come from integer division and seconds from the remainder. For example,
                // 125 elapsed seconds give 125 / 60 = 2 and 125 % 60 = 5, which format as "02:05".
                int second = oralPublishViewModel.elapsedSeconds % 60;
                // %02d pads to two digits but does not cap them, so 6000 seconds show as "100:00".
                String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(oralPublishViewModel.elapsedSeconds / 60), Integer.valueOf(second)}, 2));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                oralPublishViewModel.timeText.onNext(format);
                // When the limit is reached, recording is stopped only if the recorder reports the
                // RECORDING state. Later ticks at or past the limit repeat this check but find the
                // recorder no longer recording.
                if (oralPublishViewModel.elapsedSeconds >= oralPublishViewModel.maxSeconds) {
                    try {
                        if (com.zlw.main.recorderlib.RecordManager.getInstance().getState() == com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.RECORDING) {
                            com.zlw.main.recorderlib.RecordManager.getInstance().stop();
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    return;
                }
            // After a record request succeeds, the practice id from the captured bean is published
            // on the app-wide titleSubject so other screens can react. A null id is sent as the
            // empty string; the response in obj is not read.
            case 4:
                OralRecordAudioCellBean oralRecordAudioCellBean = (OralRecordAudioCellBean) this.target;
                AppApiContentBean recordResponse = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oralRecordAudioCellBean, "$bean");
                AppNotificationManager appNotificationManager = AppNotificationManager.INSTANCE;
                io.reactivex.rxjava3.subjects.PublishSubject<String> eventSubject = AppNotificationManager.titleSubject;
                String oralPracticeId = oralRecordAudioCellBean.getOralPracticeId();
                if (oralPracticeId != null) {
                    str = oralPracticeId;
                }
                eventSubject.onNext(str);
                return;
            // Pushes the frequent topics from the response to frequentTopics, with an empty list
            // standing in for null data so subscribers always get a list.
            case 5:
                OralFrequentTopicViewModel oralFrequentTopicViewModel = (OralFrequentTopicViewModel) this.target;
                AppApiContentBean topicResponse = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oralFrequentTopicViewModel, "this$0");
                io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = oralFrequentTopicViewModel.frequentTopics;
                Object data = topicResponse.getData();
                if (data == null) {
                    data = new ArrayList();
                }
                // The cast to ArrayList assumes the response data is an ArrayList; any other
                // collection type would fail here.
                behaviorSubject.onNext((ArrayList) data);
                return;
            // Applies a like/star result to the practice currently shown. A bean for which isNull
            // returns true is ignored, and both setters are skipped while oralPractice is null.
            case 6:
                OralPracticeDetailViewModel oralPracticeDetailViewModel = (OralPracticeDetailViewModel) this.target;
                ZanBean zanBean = (ZanBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oralPracticeDetailViewModel, "this$0");
                if (!zanBean.isNull()) {
                    OralPracticeBean oralPracticeBean = oralPracticeDetailViewModel.oralPractice;
                    if (oralPracticeBean != null) {
                        oralPracticeBean.setPraised(zanBean.isZan());
                    }
                    OralPracticeBean practiceBean = oralPracticeDetailViewModel.oralPractice;
                    if (practiceBean != null) {
                        // The count from the like bean is stored as the practice's shown star
                        // count.
                        practiceBean.setShowStars(zanBean.getCount());
                        return;
                    }
                    return;
                }
                return;
            // Toggles the report dialog between two layouts. True hides the buy button and shows
            // submit plus both deduction texts; false does the reverse. The four calls in each
            // branch must stay together so the two layouts never mix.
            case 7:
                DallaRexReportDialog dallaRexReportDialog = (DallaRexReportDialog) this.target;
                Boolean flag = (Boolean) obj;
                DallaRexReportDialog.Companion dialogCompanion = DallaRexReportDialog.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexReportDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flag, "it");
                if (flag.booleanValue()) {
                    // binding is re-read and checked before every view, and checkNotNull throws if
                    // the dialog's view has been destroyed, so this handler only works while the
                    // dialog is showing.
                    Object hideBuyBinding = dallaRexReportDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(hideBuyBinding);
                    ((FragmentDallaRexGetReportDialogBinding) hideBuyBinding).buyTextView.setVisibility(8);
                    Object showSubmitBinding = dallaRexReportDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(showSubmitBinding);
                    ((FragmentDallaRexGetReportDialogBinding) showSubmitBinding).submitTextView.setVisibility(0);
                    Object showDeductFixBinding = dallaRexReportDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(showDeductFixBinding);
                    ((FragmentDallaRexGetReportDialogBinding) showDeductFixBinding).deductFixTextView.setVisibility(0);
                    Object showDeductCountBinding = dallaRexReportDialog.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(showDeductCountBinding);
                    ((FragmentDallaRexGetReportDialogBinding) showDeductCountBinding).deductCountTextView.setVisibility(0);
                    return;
                }
                // Reached for a false flag; checkNotNullExpressionValue above has already rejected
                // null.
                Object showBuyBinding = dallaRexReportDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(showBuyBinding);
                ((FragmentDallaRexGetReportDialogBinding) showBuyBinding).buyTextView.setVisibility(0);
                Object hideSubmitBinding = dallaRexReportDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hideSubmitBinding);
                ((FragmentDallaRexGetReportDialogBinding) hideSubmitBinding).submitTextView.setVisibility(8);
                Object hideDeductFixBinding = dallaRexReportDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hideDeductFixBinding);
                ((FragmentDallaRexGetReportDialogBinding) hideDeductFixBinding).deductFixTextView.setVisibility(8);
                Object hideDeductCountBinding = dallaRexReportDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(hideDeductCountBinding);
                ((FragmentDallaRexGetReportDialogBinding) hideDeductCountBinding).deductCountTextView.setVisibility(8);
                return;
            // Any Unit signal makes the main screen reload its record list through its view model.
            case 8:
                DallaRexMainActivity dallaRexMainActivity = (DallaRexMainActivity) this.target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                // This static flag is read only to touch the class before the handler runs; its
                // value is not used.
                boolean mainFlag = DallaRexMainActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexMainActivity, "this$0");
                dallaRexMainActivity.getViewModel().loadRecords();
                return;
            // The emitted list is not read; the adapter holds its own data, and a full
            // notifyDataSetChanged redraws part1RecyclerView from it. If no adapter is set yet,
            // nothing happens.
            case 9:
                DallaRexResultActivity dallaRexResultActivity = (DallaRexResultActivity) this.target;
                ArrayList items = (ArrayList) obj;
                int resultDefault = DallaRexResultActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexResultActivity, "this$0");
                RecyclerView.Adapter adapter = dallaRexResultActivity.getBinding2().part1RecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // target holds the already fetched sale-info response and obj the switch response. The
            // string data "true" means copy the WeChat id to the clipboard; any other value,
            // including null, means open the QR-code url.
            case 10:
                AppApiContentBean saleInfoResponse = (AppApiContentBean) this.target;
                AppApiContentBean switchResponse = (AppApiContentBean) obj;
                DallaRexHolder dallaRexHolder = DallaRexHolder.INSTANCE;
                // Compares against the string "true" and not a Boolean, so a Boolean true in the
                // data would take the QR-code branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(switchResponse.getData(), "true")) {
                    SaleInfoBean saleInfoBean = (SaleInfoBean) saleInfoResponse.getData();
                    if (saleInfoBean != null) {
                        String wxNum = saleInfoBean.getWxNum();
                        if (wxNum != null) {
                            str = wxNum;
                        }
                    }
                    // Runs even when the sale info or its id is missing, in which case the empty
                    // string is passed on.
                    WXManager.INSTANCE.copyWeChatId(str);
                    return;
                }
                SaleInfoBean urlSaleInfo = (SaleInfoBean) saleInfoResponse.getData();
                if (urlSaleInfo != null) {
                    String url = urlSaleInfo.getUrl();
                    // With no url nothing is launched and the user gets no feedback from this
                    // handler.
                    if (url != null) {
                        WXManager.INSTANCE.launchQrCode(url);
                        return;
                    }
                    return;
                }
                return;
            // Moves the doing screen to the question index emitted by the stream.
            case 11:
                DallaRexDoingViewModel dallaRexDoingViewModel = (DallaRexDoingViewModel) this.target;
                Integer value = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexDoingViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it");
                dallaRexDoingViewModel.showQuestion(value);
                return;
            // After a successful review submission, shows a short toast and then signals twice:
            // once on the dialog class's static events subject so any open report dialog can
            // react, and once on finish so this screen can close.
            case 12:
                DallaRexReviewInfoViewModel dallaRexReviewInfoViewModel = (DallaRexReviewInfoViewModel) this.target;
                AppApiContentBean submitResponse = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexReviewInfoViewModel, "this$0");
                ToastUtils.showShort("提交成功");
                DallaRexReportDialog.Companion submitCompanion = DallaRexReportDialog.Companion;
                DallaRexReportDialog.events.onNext(kotlin.Unit.INSTANCE);
                dallaRexReviewInfoViewModel.finish.onNext(kotlin.Unit.INSTANCE);
                return;
            // Handles the daily report-limit check. A false or null answer shows the limit bottom
            // dialog whose action is LimitDialogGoAddAction. A true answer records the paper id
            // for analytics and sends the user, through the login check, to the upgrade product
            // page.
            case 13:
                DallaRexRecordItemViewModel dallaRexRecordItemViewModel = (DallaRexRecordItemViewModel) this.target;
                AppApiContentBean checkResponse = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexRecordItemViewModel, "this$0");
                Boolean result = (Boolean) checkResponse.getData();
                // A null Boolean counts as false, so a missing answer is treated as having reached
                // the limit.
                if (!(result == null ? false : result.booleanValue())) {
                    BottomDialogFragment.Companion.show("提示", "今日获取报告到达上限\n请联系小助手", "去添加", true, LimitDialogGoAddAction.INSTANCE);
                    return;
                }
                DallaRexRecordBean dallaRexRecordBean = dallaRexRecordItemViewModel.getRecord();
                Integer oralPaperId;
                // The assignment inside the condition reads the paper id only when the record
                // exists. For example, a record with paper id 42 sets paperId to 42, while a
                // missing record leaves 0.
                if (!(dallaRexRecordBean == null || (oralPaperId = dallaRexRecordBean.getOralPaperId()) == null)) {
                    paperId = oralPaperId.intValue();
                }
                // This is set before routing so the analytics value is already in place when the
                // product page opens.
                Analytics.oralPaperId = String.valueOf(paperId);
                ProductCatalogType dallaRexUpgrade = ProductCatalogType.dallaRexUpgrade;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexUpgrade, "type");
                // The route carries an empty string and -1 alongside the upgrade type and the
                // Chinese source label.
                UserSession.INSTANCE.requireLogin(new ProductMainRoute(dallaRexUpgrade, "", "口语模考获取报告", -1));
                return;
            // Decides what happens after the remaining report count is fetched. A count above zero
            // opens the report dialog for this paper. Zero, a negative number, or null (read as
            // -1) instead requests upgrade info, and ResultConsumer with case 2 handles that
            // response.
            case 14:
                DallaRexQuestionListViewModel dallaRexQuestionListViewModel = (DallaRexQuestionListViewModel) this.target;
                AppApiContentBean countResponse = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexQuestionListViewModel, "this$0");
                Integer count = (Integer) countResponse.getData();
                if ((count != null ? count.intValue() : defaultCount) > 0) {
                    DallaRexReportDialog.Companion listCompanion = DallaRexReportDialog.Companion;
                    // The paper id is passed as a string together with the dallaRex type.
                    DallaRexReportDialog.show(String.valueOf(dallaRexQuestionListViewModel.paperId), AlleRaType.dallaRex);
                    return;
                }
                RetrofitClient retrofitClient = RetrofitClient.instance;
                io.reactivex.rxjava3.core.Observable compose = RetrofitClient.appApi.getDallaRexUpgrade().compose(new AppApiTransformer<>());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compose, "RetrofitClient.api.getOr…edulersUnPackTransform())");
                // ExceptionConsumer(false, 1) receives request errors, so a failure does not reach
                // RxJava's global error handler.
                io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(new ResultConsumer(dallaRexQuestionListViewModel, 2), new ExceptionConsumer(false, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "AppApiWork.getDallaRexUp…  }, ExceptionConsumer())");
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = dallaRexQuestionListViewModel.compositeDisposable;
                kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                // The subscription is added to the view model's compositeDisposable so it belongs
                // to that view model's set of disposables.
                compositeDisposable.add(subscribe);
                return;
            // Sets the band descriptors cell title from the emitted string; the index constant is
            // read but not used.
            case 15:
                BandDescriptorsCell bandDescriptorsCell = (BandDescriptorsCell) this.target;
                String title = (String) obj;
                int bandIndex = BandDescriptorsCell.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bandDescriptorsCell, "this$0");
                bandDescriptorsCell.getBinding().titleTextView.setText(title);
                return;
            // Sets the Chinese title on the detailed correction cell.
            case 16:
                DetailedCorrectionCell detailedCorrectionCell = (DetailedCorrectionCell) this.target;
                String titleCN = (String) obj;
                int correctionIndex = DetailedCorrectionCell.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailedCorrectionCell, "this$0");
                detailedCorrectionCell.getBinding().titleCNTextView.setText(titleCN);
                return;
            // Shows the remaining-count text on the teacher cell exactly as it arrives, with no
            // formatting.
            case 17:
                DallaRexTeacherCell dallaRexTeacherCell = (DallaRexTeacherCell) this.target;
                String leftCount = (String) obj;
                int teacherIndex = DallaRexTeacherCell.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexTeacherCell, "this$0");
                dallaRexTeacherCell.getBinding().leftCountTextView.setText(leftCount);
                return;
            // Shows the emitted topic text in the choose dialog. As in case 7, binding must be
            // non-null, so the dialog's view must exist.
            case 18:
                ElriNoChooseDialog elriNoChooseDialog = (ElriNoChooseDialog) this.target;
                String topic = (String) obj;
                int chooseDefault = ElriNoChooseDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elriNoChooseDialog, "this$0");
                Object dialogBinding = elriNoChooseDialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogBinding);
                ((FragmentElriNoChooseOralDialogBinding) dialogBinding).topicTextView.setText(topic);
                return;
            // Hands a non-empty audio bean to the report screen's audio cell; a bean for which
            // isNull returns true leaves the cell unchanged.
            case 19:
                ElriNoReportActivity elriNoReportActivity = (ElriNoReportActivity) this.target;
                OralRecordAudioCellBean recordAudioBean = (OralRecordAudioCellBean) obj;
                int reportId = ElriNoReportActivity.defaultReportId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elriNoReportActivity, "this$0");
                if (!recordAudioBean.isNull()) {
                    elriNoReportActivity.getBinding2().oralRecordAudioCell.getVm().setAudio(recordAudioBean);
                    return;
                }
                return;
            // Builds everything the report screen shows from one response: the raw report, score,
            // title, avatar, audio cell, two score series, advice items and suggestion lines. Each
            // piece goes to its own BehaviorSubject.
            case 20:
                DallaRexViewModel dallaRexViewModel = (DallaRexViewModel) this.target;
                AppApiContentBean reportResponse = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dallaRexViewModel, "this$0");
                // setReport gets the raw data, which may be null; only the subjects below use the
                // empty-bean fallback.
                dallaRexViewModel.setReport((DallaRexReportBean) reportResponse.getData());
                Object reportData = reportResponse.getData();
                if (reportData == null) {
                    reportData = new DallaRexReportBean();
                }
                DallaRexReportBean dallaRexReportBean = (DallaRexReportBean) reportData;
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> scoreSubject = dallaRexViewModel.scoreText;
                Number synthesizeScore = dallaRexReportBean.getSynthesizeScore();
                // A null score becomes the Integer 0, so the score text reads "0" rather than
                // "null".
                if (synthesizeScore == null) {
                    synthesizeScore = 0;
                }
                scoreSubject.onNext(String.valueOf(synthesizeScore));
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> titleSubject = dallaRexViewModel.titleText;
                String oralTopicName = dallaRexReportBean.getOralTopicName();
                if (oralTopicName != null) {
                    str = oralTopicName;
                }
                titleSubject.onNext(str);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> feedbackSubject = dallaRexViewModel.feedbackText;
                UserSession userSession = UserSession.INSTANCE;
                // feedbackText carries the current user's avatar from UserSession and nothing from
                // the report.
                feedbackSubject.onNext(UserSession.INSTANCE.getAvatar());
                // The recording fields of the report are copied into a new audio bean, with
                // ifPrivate fixed at 1, for the audio cell.
                OralRecordAudioCellBean audioCellBean = new OralRecordAudioCellBean();
                audioCellBean.setOralPracticeId(dallaRexReportBean.getRecordingId());
                audioCellBean.setUserId(dallaRexReportBean.getUserId());
                audioCellBean.setOralUrl(dallaRexReportBean.getRecordingUrl());
                audioCellBean.setSeconds(dallaRexReportBean.getRecordingTime());
                audioCellBean.setIfPrivate(1);
                dallaRexViewModel.detailState.onNext(audioCellBean);
                // Split the comma-separated scores, skipping leading empty parts
                String systemAvgScore = dallaRexReportBean.getSystemAvgScore();
                // Trace: "7.5,,6" splits into "7.5", "" and "6". Only empty pieces before the
                // first non-empty one are dropped, so the inner "" stays and becomes 0.0. ",6.5"
                // yields just 6.5, and an empty string yields an empty list.
                Iterable systemScoreParts;
                if (systemAvgScore == null) {
                    systemScoreParts = null;
                } else {
                    Iterable systemSplit = kotlin.text.StringsKt.split(systemAvgScore, new String[]{","}, false, 0);
                    ArrayList systemKept = new ArrayList();
                    boolean systemStarted = false;
                    for (Object next : systemSplit) {
                        if (systemStarted) {
                            systemKept.add(next);
                        } else if (!(((String) next).length() == 0)) {
                            systemKept.add(next);
                            systemStarted = true;
                        }
                    }
                    systemScoreParts = new ArrayList(systemKept);
                }
                if (systemScoreParts == null) {
                    systemScoreParts = new ArrayList();
                }
                // The capacity comes from the part count, or 10 when the parts are not a
                // Collection.
                ArrayList<Float> systemScores = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(systemScoreParts, 10));
                Iterator systemIterator = systemScoreParts.iterator();
                while (systemIterator.hasNext()) {
                    // An unparsable part such as "x" becomes 0.0, so the number of scores always
                    // equals the number of kept parts.
                    Float systemParsed = kotlin.text.StringsKt.toFloatOrNull((String) systemIterator.next());
                    systemScores.add(Float.valueOf(systemParsed == null ? 0.0f : systemParsed.floatValue()));
                }
                // The parsed system scores are published as fluencyScores.
                dallaRexViewModel.fluencyScores.onNext(systemScores);
                // Teacher scores go through the same steps as the system scores, and the result is
                // published as accuracyScores.
                String teacherScore = dallaRexReportBean.getTeacherScore();
                Iterable teacherScoreParts;
                if (teacherScore == null) {
                    teacherScoreParts = null;
                } else {
                    Iterable teacherSplit = kotlin.text.StringsKt.split(teacherScore, new String[]{","}, false, 0);
                    ArrayList teacherKept = new ArrayList();
                    boolean teacherStarted = false;
                    for (Object next : teacherSplit) {
                        if (teacherStarted) {
                            teacherKept.add(next);
                        } else if (!(((String) next).length() == 0)) {
                            teacherKept.add(next);
                            teacherStarted = true;
                        }
                    }
                    teacherScoreParts = new ArrayList(teacherKept);
                }
                if (teacherScoreParts == null) {
                    teacherScoreParts = new ArrayList();
                }
                ArrayList<Float> teacherScores = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(teacherScoreParts, 10));
                Iterator teacherIterator = teacherScoreParts.iterator();
                while (teacherIterator.hasNext()) {
                    Float teacherParsed = kotlin.text.StringsKt.toFloatOrNull((String) teacherIterator.next());
                    teacherScores.add(Float.valueOf(teacherParsed == null ? 0.0f : teacherParsed.floatValue()));
                }
                dallaRexViewModel.accuracyScores.onNext(teacherScores);
                // A null advice list becomes an empty list, so subscribers never receive null.
                io.reactivex.rxjava3.subjects.BehaviorSubject adviceSubject = dallaRexViewModel.adviceList;
                ArrayList<AdviceVOBean> adviceVOList = dallaRexReportBean.getAdviceVOList();
                if (adviceVOList == null) {
                    adviceVOList = new ArrayList<>();
                }
                adviceSubject.onNext(adviceVOList);
                // Trace: "&nbsp;· A&nbsp; &nbsp;· B" splits into "", "· A", " " and "· B". The
                // leading "" is dropped, the blank " " is removed, and the prefix is stripped to
                // give "A" and "B".
                String examAdvice = dallaRexReportBean.getExamAdvice();
                Iterable adviceParts = null;
                if (examAdvice != null) {
                    // Advice is cut on the literal "&nbsp;" text, not on commas. Leading empty
                    // pieces are skipped the same way as for the scores.
                    Iterable adviceSplit = kotlin.text.StringsKt.split(examAdvice, new String[]{"&nbsp;"}, false, 0);
                    ArrayList adviceKept = new ArrayList();
                    boolean adviceStarted = false;
                    for (Object next : adviceSplit) {
                        if (adviceStarted) {
                            adviceKept.add(next);
                        } else if (!(((String) next).length() == 0)) {
                            adviceKept.add(next);
                            adviceStarted = true;
                        }
                    }
                    // Pieces for which isBlank returns true are removed next, and each remaining
                    // line is passed through removePrefix with "· ".
                    adviceParts = new ArrayList(adviceKept);
                }
                if (adviceParts == null) {
                    adviceParts = new ArrayList();
                }
                ArrayList adviceLines = new ArrayList();
                for (Object next : adviceParts) {
                    if (!kotlin.text.StringsKt.isBlank((String) next)) {
                        adviceLines.add(next);
                    }
                }
                ArrayList trimmedLines = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(adviceLines, 10));
                for (String line : (ArrayList<String>) adviceLines) {
                    // removePrefix changes only lines that begin exactly with "· ", so " · B",
                    // with a leading space, keeps its dot.
                    trimmedLines.add(kotlin.text.StringsKt.removePrefix(line, "· "));
                }
                List suggestionList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) trimmedLines);
                // The cast relies on toMutableList returning an ArrayList for this input.
                dallaRexViewModel.suggestions.onNext((ArrayList) suggestionList);
                return;
            // Sets the time text on the choose-oral cell.
            case 21:
                ElriNoChooseOralCell elriNoChooseOralCell = (ElriNoChooseOralCell) this.target;
                String time = (String) obj;
                int chooseStyle = ElriNoChooseOralCell.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elriNoChooseOralCell, "this$0");
                elriNoChooseOralCell.getBinding().timeTextView.setText(time);
                return;
            // Splits a ranking response into three outputs: the user's own entry, the top list and
            // the remaining list. Each bean is tagged with the view model's rank type and current
            // date type so cells can format it.
            case 22:
                RankViewModel rankViewModel = (RankViewModel) this.target;
                AppApiContentBean rankResponse = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rankViewModel, "this$0");
                RankListBean rankListBean = (RankListBean) rankResponse.getData();
                RankBean studyRankingSimpleVO = rankListBean == null ? null : rankListBean.getStudyRankingSimpleVO();
                if (studyRankingSimpleVO == null) {
                    // With no entry of the user's own, a new RankBean marked by setNull is sent
                    // instead, so rankBean still gets a value.
                    studyRankingSimpleVO = (RankBean) new RankBean().setNull();
                }
                studyRankingSimpleVO.setCustomType(rankViewModel.rankType);
                // getDateType().getValue() is read once per bean; if the value is missing, null is
                // stored.
                studyRankingSimpleVO.setCustomRankDateType(rankViewModel.getDateType().getValue());
                rankViewModel.getRankBean().onNext(studyRankingSimpleVO);
                RankListBean rankListData = (RankListBean) rankResponse.getData();
                ArrayList studyRankingSimpleVOList = rankListData == null ? null : rankListData.getStudyRankingSimpleVOList();
                if (studyRankingSimpleVOList == null) {
                    studyRankingSimpleVOList = new ArrayList();
                }
                Iterator rankIterator = studyRankingSimpleVOList.iterator();
                while (rankIterator.hasNext()) {
                    RankBean rankBean = (RankBean) rankIterator.next();
                    rankBean.setCustomType(rankViewModel.rankType);
                    rankBean.setCustomRankDateType(rankViewModel.getDateType().getValue());
                }
                // Move up to the first three entries into the top list
                ArrayList topRankList = new ArrayList();
                int taken = 0;
                // The loop always runs three times but only removes while entries remain. For
                // example, 5 entries give 3 top and 2 others, and 2 entries give 2 top and an
                // empty other list.
                while (taken < 3) {
                    taken++;
                    if (studyRankingSimpleVOList.size() > 0) {
                        topRankList.add((RankBean) kotlin.collections.CollectionsKt.removeFirst(studyRankingSimpleVOList));
                    }
                }
                rankViewModel.getRankList().onNext(topRankList);
                // This is the same list the top entries were removed from, so it no longer holds
                // them.
                rankViewModel.getOtherRankList().onNext(studyRankingSimpleVOList);
                return;
            // Sets the position text on a rank item cell.
            case 23:
                RankItemCell rankItemCell = (RankItemCell) this.target;
                String indexText = (String) obj;
                int itemStyle = RankItemCell.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rankItemCell, "this$0");
                rankItemCell.getBinding().indexTextView.setText(indexText);
                return;
            // Picks the first, second or third place icon for ranks 1, 2 and 3. Any other rank,
            // including null, leaves the image as it already was.
            case 24:
                RankTopCell rankTopCell = (RankTopCell) this.target;
                Integer rank = (Integer) obj;
                int topStyle = RankTopCell.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rankTopCell, "this$0");
                if (rank != null && rank.intValue() == 1) {
                    rankTopCell.getBinding().rankImageView.setImageResource(R.drawable.icon_first);
                    return;
                } else if (rank != null && rank.intValue() == 2) {
                    rankTopCell.getBinding().rankImageView.setImageResource(R.drawable.icon_second);
                    return;
                } else if (rank != null && rank.intValue() == 3) {
                    rankTopCell.getBinding().rankImageView.setImageResource(R.drawable.icon_third);
                    return;
                } else {
                    return;
                }
            // Applies the reading pro-right check. With the right, tab 2 is enabled and the VIP
            // prompt hidden; without it, or when the data or flag is null, tab 2 is disabled and
            // the prompt shown.
            case 25:
                ReadDetailActivity readDetailActivity = (ReadDetailActivity) this.target;
                AppApiContentBean rightResponse = (AppApiContentBean) obj;
                int detailFlag = ReadDetailActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readDetailActivity, "this$0");
                DradeZoProRightInfoBean dradeZoProRightInfoBean = (DradeZoProRightInfoBean) rightResponse.getData();
                Boolean hasRight;
                boolean booleanValue;
                // The assignment in the condition reads getHasRight only once, after the bean has
                // been found non-null.
                if (dradeZoProRightInfoBean == null || (hasRight = dradeZoProRightInfoBean.getHasRight()) == null) {
                    booleanValue = false;
                } else {
                    booleanValue = hasRight.booleanValue();
                }
                if (booleanValue) {
                    readDetailActivity.getBinding2().tabLayout.setTabEnabled(2, true);
                    ((ActivityReadDetailBinding) readDetailActivity.getBinding2()).needVipConstraintLayout.setVisibility(8);
                    return;
                }
                readDetailActivity.getBinding2().tabLayout.setTabEnabled(2, false);
                ((ActivityReadDetailBinding) readDetailActivity.getBinding2()).needVipConstraintLayout.setVisibility(0);
                return;
            // As in case 9, the emitted records are ignored and the adapter, if present, is told
            // that all its data changed.
            case 26:
                ReadDetailRecordFragment readDetailRecordFragment = (ReadDetailRecordFragment) this.target;
                ArrayList records = (ArrayList) obj;
                int recordIndex = ReadDetailRecordFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readDetailRecordFragment, "this$0");
                Object recordBinding = readDetailRecordFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(recordBinding);
                RecyclerView.Adapter recordAdapter = ((FragmentReadDetailRecordBinding) recordBinding).recyclerView.getAdapter();
                if (recordAdapter != null) {
                    recordAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Any Unit signal ends the pull-to-refresh animation; binding must still exist.
            case 27:
                ReadFullFragment readFullFragment = (ReadFullFragment) this.target;
                kotlin.Unit refreshUnit = (kotlin.Unit) obj;
                int fullTabIndex = ReadFullFragment.DEFAULT_TAB_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readFullFragment, "this$0");
                Object fullBinding = readFullFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fullBinding);
                ((FragmentReadFullBinding) fullBinding).smartRefreshLayout.finishRefresh();
                return;
            // Shows the emitted styled text as the target score on the main reading screen.
            case 28:
                ReadMainActivity readMainActivity = (ReadMainActivity) this.target;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                int mainIndex = ReadMainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readMainActivity, "this$0");
                readMainActivity.getBinding2().targetScoreTextView.setText(spannableStringBuilder);
                return;
            // Used for every caseId other than 0 to 28. It shows the correct-rate text on the
            // question fragment and needs the fragment's binding to be non-null.
            default:
                ReadQuestionFragment readQuestionFragment = (ReadQuestionFragment) this.target;
                String correctRate = (String) obj;
                int questionIndex = ReadQuestionFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readQuestionFragment, "this$0");
                Object questionBinding = readQuestionFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(questionBinding);
                ((FragmentReadQuestionBinding) questionBinding).correctRateTextView.setText(correctRate);
                return;
        }
    }
}
