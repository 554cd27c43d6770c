/*
 * Routes values from RxJava streams to UI updates and view-model changes for the one-to-one
 * lesson, oral practice and mock-test screens. Each instance pairs a receiver object with an
 * integer case id, both fixed at construction. accept switches on that id, casts the receiver and
 * the emitted value to the types that case expects, and then updates views, pushes into the
 * receiver's subjects, navigates or shows dialogs. A receiver or value of the wrong type for the
 * chosen case fails with a ClassCastException. Any id not matched by an explicit case falls
 * through to the countdown branch.
 */
package app.dispatch;

import elrania.ElraNiaFragment;
import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import oral.appointment.LessonTimeViewModel;
import oral.appointment.RightInfoViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityOneToOneMainBinding;
import com.pelneto.yasibro.databinding.ActivityOralDetailBinding;
import com.pelneto.yasibro.databinding.ActivityDallaRexMainBinding;
import com.pelneto.yasibro.databinding.ActivityDallaRexResultBinding;
import com.pelneto.yasibro.databinding.ActivityOralTopicSearchBinding;
import com.pelneto.yasibro.databinding.FragmentOralDetailItemBinding;
import com.pelneto.yasibro.databinding.FragmentDallaRexGetReportDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPart1Binding;
import com.pelneto.yasibro.databinding.FragmentOralPart23Binding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeCaiDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeSubmitScoreDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralShareDialogBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentCellBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentDayCellBinding;
import com.pelneto.yasibro.databinding.OneToOneMainItemCellBinding;
import com.pelneto.yasibro.databinding.OneToOneMainItemCourseCellBinding;
import com.pelneto.yasibro.databinding.OralRecordAudioCellBinding;
import com.pelneto.yasibro.modules.component.cai.CaiBean;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppraiseActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneMainActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1RightInfoBean;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralDetailActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralMainActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeRecordDetailBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState;
import com.pelneto.yasibro.modules.practice.oral.models.OralTeacherPracticeBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexResultActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.dispatch2.OralDetailFragment;
import app.dispatch2.OralPart1Fragment;
import app.dispatch2.OralPart23Fragment;
import app.dispatch2.OralPracticeCaiDialog;
import app.dispatch2.OralPracticeSubmitScoreDialog;
import app.dispatch2.OralShareDialogFragment;

import app.dispatch4.TeacherOralRecordCell;

import app.navigation.ResultRoute;

import app.oral.OralDetailBestViewModel;
import app.oral.OralPracticeDetailViewModel;
import app.oral.OralPracticeViewModel;
import app.oral.OralSubmitViewModel;
import app.oral.OralTopicDetailViewModel2;
import app.oral.OralTopicListViewModel;
import app.oral.OralTopicListViewModel2;

import app.dallarex.DallaRexReportDialog;

import app.oneToOne.cell.CourseCellView;
import app.oneToOne.cell.OneToOneAppointmentCell;
import app.oneToOne.cell.OneToOneAppointmentDayCell;
import app.oneToOne.cell.OneToOneMainItemCell;

import app.outcome.Outcome;

import app.text.StringUtils;

import account.UmengAnalytics;
import account.UserSession;

import evdevel.DallaRexDoingViewModel;

import collections.CollectionUtils;

import com.zlw.main.recorderlib.RecordManager;

import app.callbacks.Router;

import style.ViewStyler;

import utils.DensityUtils2;
import utils.SpanTextBuilder;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Shared consumer for several screens; {@code caseId} selects which callback runs on {@code target}.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Receiver for the selected case: an activity, fragment, dialog, cell view or view model. Its
     * runtime type must match what the case casts to.
     */
    public final Object target;
    /**
     * Chooses the branch of accept. Ids 0 to 28 have their own cases, and every other value runs
     * the default countdown branch.
     */
    public final int caseId;

    /**
     * Stores the pair without validation, so a bad receiver or id only shows up when the first
     * value arrives in accept.
     */
    public ActionConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Runs once per emission. Each case casts the emitted value to its own expected type, and
     * several cases ignore the value and use it only as a trigger.
     */
    @Override
    public final void accept(Object value) {
        int selectedCase = this.caseId;
        switch (selectedCase) {
            case 0:
                OneToOneAppraiseActivity appraiseActivity = (OneToOneAppraiseActivity) this.target;
                Unit finishEvent = (Unit) value;
                appraiseActivity.finish();
                return;
            case 1:
                ElraNiaFragment publishFragment = (ElraNiaFragment) this.target;
                Unit dismissEvent = (Unit) value;
                publishFragment.dismissAllowingStateLoss();
                return;
            case 2:
                OneToOneMainActivity oneToOneMainActivity = (OneToOneMainActivity) this.target;
                Boolean hasAppointment = (Boolean) value;
                int mainDefaultTabIndex = OneToOneMainActivity.DEFAULT_TAB_INDEX;
                if (hasAppointment.booleanValue()) {
                    // 8 and 0 are View.GONE and View.VISIBLE. The two layouts are toggled so that
                    // exactly one of them shows: the appointment layout when the flag is true, the
                    // empty-state layout otherwise.
                    oneToOneMainActivity.getBinding2().noAppointmentLinearLayout.setVisibility(8);
                    oneToOneMainActivity.getBinding2().hasAppointmentLinearLayout.setVisibility(0);
                    return;
                } else {
                    oneToOneMainActivity.getBinding2().noAppointmentLinearLayout.setVisibility(0);
                    oneToOneMainActivity.getBinding2().hasAppointmentLinearLayout.setVisibility(8);
                    return;
                }
            case 3:
                LessonTimeViewModel lessonTimeViewModel = (LessonTimeViewModel) this.target;
                AppApiContentBean cancelResponse = (AppApiContentBean) value;
                // Both cancellation results use the success outcome. Only the title and message
                // differ.
                Outcome outcome = Outcome.success;
                // The finish signal is emitted before the toast and the result navigation. The
                // dialog dismissal at the end of the case runs only after navigation has been
                // requested.
                lessonTimeViewModel.finish.onNext(Unit.INSTANCE);
                ToastUtils.showShort("确认取消成功！");
                // isFinished chooses between the two result texts. When it is true, the
                // emergency-cancel title and message are used, saying no lesson credit is
                // returned. When it is false, the normal message says one lesson credit was
                // returned.
                if (lessonTimeViewModel.isFinished) {
                    UserSession.INSTANCE.navigate(new ResultRoute(outcome, "紧急取消成功！", "由于你紧急取消课程，系统将不会返\n还你课时。"));
                } else {
                    UserSession.INSTANCE.navigate(new ResultRoute(outcome, "取消成功！", "系统已返还1课时到你的账户余额，\n敬请留意！"));
                }
                CancelAppointmentDialog.Companion cancelDialogCompanion = CancelAppointmentDialog.Companion;
                // Emits on the dialog's shared static subject rather than on an instance, so any
                // subscriber to it is told to dismiss.
                CancelAppointmentDialog.dismissSubject.onNext(Unit.INSTANCE);
                return;
            case 4:
                RightInfoViewModel rightInfoViewModel = (RightInfoViewModel) this.target;
                AppApiContentBean rightInfoResponse = (AppApiContentBean) value;
                Oral1v1RightInfoBean formalRightInfo = rightInfoViewModel.rightInfo;
                Integer formalRightCount = formalRightInfo == null ? null : formalRightInfo.getFormalRightCount();
                // A missing rightInfo, or a missing count, becomes 0. In that case the
                // teacher-binding checks below cannot pass, because they require a count above
                // zero.
                int formalCount = formalRightCount == null ? 0 : formalRightCount.intValue();
                Oral1v1RightInfoBean seniorRightInfo = rightInfoViewModel.rightInfo;
                Integer seniorRightCount = seniorRightInfo == null ? null : seniorRightInfo.getSeniorRightCount();
                int seniorCount = seniorRightCount == null ? 0 : seniorRightCount.intValue();
                Oral1v1RightInfoBean formalBindInfo = rightInfoViewModel.rightInfo;
                // The formal check runs first. For example, with both bind flags false,
                // formalCount 2 and seniorCount 1, only showDialog(true) runs and the senior check
                // is never reached. A null bind flag is not equal to FALSE, so it skips the
                // dialog.
                if (Objects.equals(formalBindInfo == null ? null : formalBindInfo.getIfBindFormalTeacher(), Boolean.FALSE) && formalCount > 0) {
                    AddWechat2Dialog.showDialog(true);
                    return;
                }
                Oral1v1RightInfoBean seniorBindInfo = rightInfoViewModel.rightInfo;
                // Reached only when the formal dialog was not shown. It shows the dialog with
                // false when the senior bind flag is explicitly false and at least one senior
                // right remains.
                if (Objects.equals(seniorBindInfo == null ? null : seniorBindInfo.getIfBindSeniorTeacher(), Boolean.FALSE) && seniorCount > 0) {
                    AddWechat2Dialog.showDialog(false);
                    return;
                }
                UserSession userSession = UserSession.INSTANCE;
                // Not logged in: open the login screen unless it is already on top
                if (StringUtils.isEmpty(UserSession.token)) {
                    Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    if (topActivity instanceof LoginActivity) {
                        return;
                    }
                    Router.getInstance().build("/app/LoginActivity").navigation();
                    return;
                }
                // A logged-in user with no pending teacher binding goes straight to the
                // appointment screen.
                Router.getInstance().build("/app/OneToOneAppointmentActivity").navigation();
                return;
            case 5:
                OneToOneAppointmentCell appointmentCell = (OneToOneAppointmentCell) this.target;
                String countText = (String) value;
                int appointmentCellIndex = OneToOneAppointmentCell.defaultIndex;
                // The emitted string is shown as given, with no formatting or null handling.
                appointmentCell.getBinding().countTextView.setText(countText);
                return;
            case 6:
                OneToOneAppointmentDayCell dayCell = (OneToOneAppointmentDayCell) this.target;
                Boolean selected = (Boolean) value;
                int dayCellIndex = OneToOneAppointmentDayCell.defaultIndex;
                // The selected state uses a blue 18dp rounded background with white texts. The
                // unselected state uses a light background with grey and dark texts. Both branches
                // set all three properties, so a cell reused from either state ends up fully
                // restyled.
                if (selected.booleanValue()) {
                    ViewStyler.applyBackground(dayCell.getBinding().getRoot(), Color.parseColor("#0096FF"), DensityUtils2.dpToPx(18.0f));
                    dayCell.getBinding().weakTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    dayCell.getBinding().dayTextView.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    ViewStyler.applyBackground(dayCell.getBinding().getRoot(), Color.parseColor("#F5F6FA"), DensityUtils2.dpToPx(18.0f));
                    dayCell.getBinding().weakTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    dayCell.getBinding().dayTextView.setTextColor(Color.parseColor("#333643"));
                }
                return;
            case 7:
                OneToOneMainItemCell mainItemCell = (OneToOneMainItemCell) this.target;
                String dateText = (String) value;
                int mainItemCellIndex = OneToOneMainItemCell.defaultIndex;
                // Shows the emitted date text directly on the main item cell.
                mainItemCell.getBinding().dateTextView.setText(dateText);
                return;
            case 8:
                CourseCellView courseCell = (CourseCellView) this.target;
                String courseName = (String) value;
                int courseAttrValue = CourseCellView.DEFAULT_ATTR_VALUE;
                // Sets the course name label from the emitted string.
                courseCell.getBinding().nameTextView.setText(courseName);
                return;
            case 9:
                OralDetailActivity oralDetailActivity = (OralDetailActivity) this.target;
                int oralDetailDefault = OralDetailActivity.DEFAULT_VALUE;
                // The star icon follows the collect flag on every emission, so the icon always
                // reflects the latest state rather than being toggled locally.
                if (((CollectBean) value).isCollect()) {
                    oralDetailActivity.getBinding2().collectImageView.setImageResource(R.drawable.vector_drawable_icon_star_selected);
                    return;
                } else {
                    oralDetailActivity.getBinding2().collectImageView.setImageResource(R.drawable.vector_drawable_icon_star_unselected);
                    return;
                }
            case 10:
                OralDetailFragment oralDetailFragment = (OralDetailFragment) this.target;
                Unit refreshEvent = (Unit) value;
                // Both the pull-to-refresh and the load-more indicators are ended on any emission,
                // so whichever one started the request stops spinning.
                oralDetailFragment.binding.smartRefreshLayout.finishRefresh();
                oralDetailFragment.binding.smartRefreshLayout.finishLoadMore();
                return;
            case 11:
                OralMainActivity oralMainActivity = (OralMainActivity) this.target;
                OralPracticeState practiceState = (OralPracticeState) value;
                int mainDefaultState = OralMainActivity.DEFAULT_STATE;
                // The same practice state is pushed into both tabs' view models so their filters
                // stay in step. The practice tab uses a setter plus filterTopics, while the mock
                // tab assigns the field and then calls applyFilter.
                OralTopicListViewModel topicListViewModel = oralMainActivity.practiceFragment.getViewModel();
                topicListViewModel.setState(practiceState);
                topicListViewModel.filterTopics();
                OralTopicListViewModel2 topicListViewModel2 = oralMainActivity.mockFragment.getViewModel();
                topicListViewModel2.filterState = practiceState;
                topicListViewModel2.applyFilter();
                return;
            case 12:
                OralPart1Fragment part1Fragment = (OralPart1Fragment) this.target;
                // The emitted list is not handed to the adapter. It only triggers a full redraw of
                // whatever data the adapter already holds.
                ArrayList part1Topics = (ArrayList) value;
                int part1DefaultTab = OralPart1Fragment.defaultTab;
                RecyclerView.Adapter part1Adapter = part1Fragment.binding.recyclerView.getAdapter();
                // The adapter may not be attached yet. In that case the emission is dropped and
                // nothing is redrawn.
                if (part1Adapter == null) {
                    return;
                }
                part1Adapter.notifyDataSetChanged();
                return;
            case 13:
                OralPart23Fragment part23Fragment = (OralPart23Fragment) this.target;
                ArrayList part23Topics = (ArrayList) value;
                int part23DefaultTab = OralPart23Fragment.defaultTab;
                RecyclerView.Adapter part23Adapter = part23Fragment.binding.recyclerView.getAdapter();
                // Same rule as the part 1 list: with no adapter the emission is ignored, and
                // otherwise the whole list is redrawn.
                if (part23Adapter == null) {
                    return;
                }
                part23Adapter.notifyDataSetChanged();
                return;
            case 14:
                OralPracticeCaiDialog caiDialog = (OralPracticeCaiDialog) this.target;
                SpannableStringBuilder caiCountText = (SpannableStringBuilder) value;
                int caiDialogFlag = OralPracticeCaiDialog.DEFAULT_FLAG;
                // The text is already styled upstream and is set without modification.
                caiDialog.binding.countTextView.setText(caiCountText);
                return;
            case 15:
                OralPracticeSubmitScoreDialog submitScoreDialog = (OralPracticeSubmitScoreDialog) this.target;
                String username = (String) value;
                // Shows the emitted name in the score-submit dialog's username label.
                submitScoreDialog.binding.usernameTextView.setText(username);
                return;
            case 16:
                OralShareDialogFragment shareDialog = (OralShareDialogFragment) this.target;
                SpannableStringBuilder shareCountText = (SpannableStringBuilder) value;
                // The share dialog shows the styled count exactly as emitted.
                shareDialog.binding.countTextView.setText(shareCountText);
                return;
            case 17:
                OralTopicSearchActivity oralTopicSearchActivity = (OralTopicSearchActivity) this.target;
                ArrayList highFrequencyTopics = (ArrayList) value;
                int searchDefault = OralTopicSearchActivity.DEFAULT_INT;
                RecyclerView.Adapter searchAdapter = oralTopicSearchActivity.getBinding2().highFrequencyRecyclerView.getAdapter();
                // As with the other list cases, the high-frequency topic list is redrawn only when
                // an adapter is attached.
                if (searchAdapter == null) {
                    return;
                }
                searchAdapter.notifyDataSetChanged();
                return;
            case 18:
                OralRecordAudioCell recordAudioCell = (OralRecordAudioCell) this.target;
                Long playedProgress = (Long) value;
                int recordCellFlag = OralRecordAudioCell.DEFAULT_FLAG;
                // The progress value is narrowed from long to int before it is handed to the seek
                // bar, so the seek bar's max must use the same unit as the emitted value.
                recordAudioCell.getBinding().seekBar.setProgress((int) playedProgress.longValue());
                return;
            case 19:
                TeacherOralRecordCell teacherRecordCell = (TeacherOralRecordCell) this.target;
                String playingUrl = (String) value;
                int teacherCellDefault = TeacherOralRecordCell.DEFAULT_VALUE;
                OralTeacherPracticeBean teacherPractice = teacherRecordCell.getVm().getTeacherPractice();
                // The analytics click is reported only when the URL now playing is this cell's
                // teacher recording. Emissions for other cells' URLs, or a cell with no teacher
                // practice, do nothing.
                if (teacherPractice != null && Objects.equals(playingUrl, teacherPractice.getOralUrl())) {
                    UmengAnalytics analytics = UmengAnalytics.instance;
                    UmengAnalytics.reportClickForeignTeacher("外教口语录音", teacherPractice.getUserId());
                    return;
                }
                return;
            case 20:
                OralDetailBestViewModel bestViewModel = (OralDetailBestViewModel) this.target;
                Pair listPair = (Pair) value;
                // Concatenates the pair's first collection with its second, keeping that order,
                // and publishes the result as the new best list.
                List mergedList = CollectionUtils.plus((Collection) listPair.getFirst(), (Iterable) listPair.getSecond());
                bestViewModel.bestList.onNext((ArrayList) mergedList);
                return;
            case 21:
                OralTopicDetailViewModel2 topicDetailViewModel = (OralTopicDetailViewModel2) this.target;
                PracticeNoteParameter practiceNoteParameter = (PracticeNoteParameter) value;
                OralTopicDetailViewModel2.Companion topicDetailCompanion = OralTopicDetailViewModel2.Companion;
                OralTopicDetailQuestionBean question = topicDetailViewModel.getQuestion();
                // The question id is turned into a string so it can be compared with the
                // parameter's id. With no question the compared text is "null", so the note flag
                // is set only when the parameter id equals that text.
                if (Objects.equals(String.valueOf(question != null ? question.getOralQuestionId() : null), practiceNoteParameter.getId())) {
                    OralTopicDetailQuestionBean notedQuestion = topicDetailViewModel.getQuestion();
                    if (notedQuestion != null) {
                        // The note flag is written both onto the question bean and into the
                        // hasNote subject, so later reads of the bean and subscribers to the
                        // subject both see the note.
                        notedQuestion.setHasNote(Boolean.TRUE);
                    }
                    topicDetailViewModel.getHasNote().onNext(Boolean.TRUE);
                    return;
                }
                return;
            case 22:
                OralPracticeViewModel practiceViewModel = (OralPracticeViewModel) this.target;
                AppApiContentBean commonInfoResponse = (AppApiContentBean) value;
                // The response content is ignored: any successful emission just triggers a reload
                // of the common info.
                practiceViewModel.loadCommonInfo();
                return;
            case 23:
                OralTopicListViewModel2 topicsViewModel = (OralTopicListViewModel2) this.target;
                AppApiContentBean topicsResponse = (AppApiContentBean) value;
                AppApiListBean appApiListBean = (AppApiListBean) topicsResponse.getData();
                // A missing data object or a missing list both become an empty list. This means
                // applyFilter always works on a non-null allTopics.
                ArrayList topics = appApiListBean != null ? appApiListBean.getList() : null;
                if (topics == null) {
                    topics = new ArrayList<>();
                }
                topicsViewModel.allTopics = topics;
                topicsViewModel.applyFilter();
                return;
            case 24:
                OralSubmitViewModel submitViewModel = (OralSubmitViewModel) this.target;
                AppApiContentBean recordResponse = (AppApiContentBean) value;
                OralPracticeRecordDetailBean recordDetail = (OralPracticeRecordDetailBean) recordResponse.getData();
                String displayName = "";
                String userAvatar = recordDetail == null ? null : recordDetail.getUserAvatar();
                if (userAvatar == null) {
                    userAvatar = "";
                }
                // Whatever the avatar field holds, or an empty string when absent, is pushed into
                // scoreText. The user name, with the same empty default, goes to feedbackText
                // below.
                submitViewModel.scoreText.onNext(userAvatar);
                OralPracticeRecordDetailBean recordDetail2 = (OralPracticeRecordDetailBean) recordResponse.getData();
                String userName = recordDetail2 == null ? null : recordDetail2.getUserName();
                if (userName != null) {
                    displayName = userName;
                }
                submitViewModel.feedbackText.onNext(displayName);
                // Builds a styled line from three spans: a fixed leading phrase, the star count,
                // and a fixed trailing word. The color is set after the count is appended and
                // before the next span starts. A missing star count is written as 0, for example
                // "0" when getShowStars returns null.
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                spanTextBuilder.newSpan();
                spanTextBuilder.style = 0;
                spanTextBuilder.text = "录音已收到";
                OralPracticeRecordDetailBean recordDetail3 = (OralPracticeRecordDetailBean) recordResponse.getData();
                Integer showStars = recordDetail3 == null ? null : recordDetail3.getShowStars();
                spanTextBuilder.append(String.valueOf(showStars != null ? showStars.intValue() : 0));
                spanTextBuilder.color = Color.parseColor("#0096FF");
                spanTextBuilder.newSpan();
                spanTextBuilder.style = 0;
                spanTextBuilder.text = "赞";
                SpannableStringBuilder styledCount = spanTextBuilder.build();
                submitViewModel.styledText.onNext(styledCount);
                return;
            case 25:
                OralPracticeDetailViewModel detailViewModel = (OralPracticeDetailViewModel) this.target;
                CaiBean caiBean = (CaiBean) value;
                // A CaiBean reporting isNull is skipped entirely, leaving the practice's reduced
                // flag and star count unchanged.
                if (!caiBean.isNull()) {
                    OralPracticeBean oralPracticeBean = detailViewModel.oralPractice;
                    if (oralPracticeBean != null) {
                        // Both setters are guarded separately because oralPractice is re-read
                        // before each one. If it is null, that update is silently skipped.
                        oralPracticeBean.setIfReduced(caiBean.isCai());
                    }
                    OralPracticeBean reducedPracticeBean = detailViewModel.oralPractice;
                    if (reducedPracticeBean != null) {
                        reducedPracticeBean.setReduceStars(caiBean.getCount());
                    }
                }
                return;
            case 26:
                DallaRexReportDialog reportDialog = (DallaRexReportDialog) this.target;
                SpannableStringBuilder hintText = (SpannableStringBuilder) value;
                DallaRexReportDialog.Companion reportDialogCompanion = DallaRexReportDialog.Companion;
                // Sets the report dialog's hint from the emitted styled text.
                reportDialog.binding.hintTextView.setText(hintText);
                return;
            case 27:
                DallaRexMainActivity mockMainActivity = (DallaRexMainActivity) this.target;
                ArrayList mockList = (ArrayList) value;
                boolean mockMainFlag = DallaRexMainActivity.DEFAULT_FLAG;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. The hidden view keeps its layout
                // space. A non-empty list shows the recycler, and an empty one shows the no-data
                // hint instead.
                if (mockList.size() > 0) {
                    mockMainActivity.getBinding2().recyclerView.setVisibility(0);
                    mockMainActivity.getBinding2().noDataHintTextView.setVisibility(4);
                    return;
                } else {
                    mockMainActivity.getBinding2().recyclerView.setVisibility(4);
                    mockMainActivity.getBinding2().noDataHintTextView.setVisibility(0);
                    return;
                }
            case 28:
                DallaRexResultActivity mockResultActivity = (DallaRexResultActivity) this.target;
                ArrayList part2List = (ArrayList) value;
                int mockResultDefault = DallaRexResultActivity.DEFAULT_VALUE;
                RecyclerView.Adapter part2Adapter = mockResultActivity.getBinding2().part2RecyclerView.getAdapter();
                // The part 2 list is redrawn only when an adapter is attached. The emitted list
                // itself is not used.
                if (part2Adapter == null) {
                    return;
                }
                part2Adapter.notifyDataSetChanged();
                return;
            default:
                DallaRexDoingViewModel doingViewModel = (DallaRexDoingViewModel) this.target;
                Long tick = (Long) value;
                // Each tick adds one second, whatever the emitted value is. The remaining time is
                // the budget minus the seconds elapsed. For example, with remainingSeconds 120 and
                // recordSeconds 0, the first tick makes recordSeconds 1 and left 119, so the text
                // is "01:59".
                int elapsedSeconds = doingViewModel.recordSeconds + 1;
                doingViewModel.recordSeconds = elapsedSeconds;
                int leftSeconds = doingViewModel.remainingSeconds - elapsedSeconds;
                int minutes = leftSeconds / 60;
                int seconds = leftSeconds % 60;
                // Both fields are zero-padded to two digits, so 65 seconds left gives minutes 1
                // and seconds 5, shown as "01:05".
                String timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                doingViewModel.timerText.onNext(timeText);
                // Stop the recorder once the countdown has run out
                if (doingViewModel.recordSeconds >= doingViewModel.remainingSeconds) {
                    try {
                        RecordManager recorderManager = RecordManager.getInstance();
                        // stop is called only while the recorder reports the RECORDING state. Any
                        // exception from the recorder is swallowed, so the timer keeps running
                        // unaffected.
                        if (recorderManager.getState() == com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.RECORDING) {
                            RecordManager.getInstance().stop();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
        }
    }
}
