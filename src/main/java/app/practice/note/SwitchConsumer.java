/*
 * Routes values from RxJava streams to many screens, cells, dialogs and view models through one
 * Consumer class, so each subscription can be given a small object instead of a separate lambda
 * class. The constructor fixes a target and an integer kind; accept switches on kind, casts target
 * and the emitted value to the types that branch expects, and either updates views on the target's
 * binding or pushes derived values into the target's RxJava subjects. Numbered cases cover 0 to
 * 28, and every other kind falls to the default branch. Nothing is shared between calls except the
 * two final fields, so one instance can receive any number of emissions.
 */
package app.practice.note;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AddWechatDialog;
import app.dispatch.OneToOneMainFragment;
import app.dispatch2.OralDetailFragment;
import app.dispatch2.OralPracticeCaiDialog;
import app.dispatch2.OralShareDialogFragment;
import app.dispatch4.OralTopicSearchCell;
import app.dispatch4.TeacherOralRecordCell;
import app.oneToOne.cell.OneToOneAppointmentCell;
import app.oneToOne.cell.OneToOneAppointmentStateCell;
import app.oral.OralDetailViewModel;
import app.oral.OralPracticeDetailViewModel;
import app.oral.OralPracticeListViewModel2;
import app.oral.OralPracticeViewModel;
import app.oral.OralTeacherViewModel;
import app.oral.OralTopicDetailViewModel2;
import app.oral.OralTopicListViewModel;
import app.zenraro.ZenraRoPlayerManagerPlayState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import oral.appointment.OralAppointmentViewModel;
import oral.appointment.OralCourseListViewModel;
import ui.bean.UserNameViewBean;
import util.time.DateFormatter;
import wechat.WXManager;
import account.UmengAnalytics;

import com.pelneto.yasibro.databinding.ActivityMyOralPracticeBinding;
import com.pelneto.yasibro.databinding.ActivityOneToOneAppointmentBinding;
import com.pelneto.yasibro.databinding.ActivityOneToOneAppraiseBinding;
import com.pelneto.yasibro.databinding.ActivityOneToOneMainBinding;
import com.pelneto.yasibro.databinding.ActivityOralDetailBinding;
import com.pelneto.yasibro.databinding.ActivityOralMainBinding;
import com.pelneto.yasibro.databinding.ActivityDallaRexChangeTeacherBinding;
import com.pelneto.yasibro.databinding.ActivityDallaRexMainBinding;
import com.pelneto.yasibro.databinding.ActivityOralTopicSearchBinding;
import com.pelneto.yasibro.databinding.ActivityPracticeNoteBinding;
import com.pelneto.yasibro.databinding.ActivityTeacherAppraiseBinding;
import com.pelneto.yasibro.databinding.FragmentOneToOneAddWechatDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOneToOneMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentOralDetailItemBinding;
import com.pelneto.yasibro.databinding.FragmentOralShareDialogBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentCellBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentStateCellBinding;
import com.pelneto.yasibro.databinding.OralDetailBestPracticeCellBinding;
import com.pelneto.yasibro.databinding.OralTopicSearchCellBinding;
import com.pelneto.yasibro.databinding.TeacherOralRecordCellBinding;
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppraiseActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneMainActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AddWechatBean;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordContentBean;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1TeacherCourseBean;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1TeacherCourseItemBean;
import com.pelneto.yasibro.modules.practice.oral.controllers.MyOralPracticeActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralDetailActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralMainActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralTeacherPracticeBean;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralDetailBestPracticeCell;
import com.pelneto.yasibro.modules.practice.oral.viewmodels.OralDetailBestListType;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexChangeTeacherActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* One consumer shared by many screens; kind selects which callback runs against target. */
public final class SwitchConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept; 0 to 28 have their own case, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The object each branch acts on; it must match the type the chosen branch casts it to, or
     * accept throws ClassCastException on the first emission.
     */
    public final Object target;

    /**
     * Arguments come as target first and kind second, the reverse of the field order, so callers
     * must not swap them; a swapped int would be autoboxed into target and the casts in accept
     * would fail.
     */
    public SwitchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts obj to one expected type and returns at its end, so no two branches ever
     * run for the same emission.
     */
    @Override
    public final void accept(Object obj) {
        String playtimesText;
        int currentKind = this.kind;
        // Starts as the empty string so that a missing url or wechat id in cases 1 and 25 still
        // gives a non-null String to the call that follows.
        String text = "";
        // listData and list start null and are set only by the branches that unwrap a paged
        // response, and each of those branches replaces a null with a new ArrayList before using
        // it.
        Object listData = null;
        ArrayList list = null;
        Integer oldPlaytimes = null;
        switch (currentKind) {
            case 0:
                PracticeNoteActivity practiceNoteActivity = (PracticeNoteActivity) this.target;
                String noteText = (String) obj;
                // The same note text goes to both the editable field and the read-only completed
                // view, so the two stay in step on every emission.
                practiceNoteActivity.getBinding().editText.setText(noteText);
                practiceNoteActivity.getBinding().completeContentTextView.setText(noteText);
                return;
            case 1:
                AddWechatDialog addWechatDialog = (AddWechatDialog) this.target;
                AppApiContentBean wechatResponse = (AppApiContentBean) obj;
                // The raw data is stored on the dialog even when it is null, before the url is
                // read from it.
                addWechatDialog.setBean((Oral1v1AddWechatBean) wechatResponse.getData());
                Oral1v1AddWechatBean oral1v1AddWechatBean = (Oral1v1AddWechatBean) wechatResponse.getData();
                // A null bean or a null url leaves text as its initial value, and the image load
                // still runs with it.
                if (oral1v1AddWechatBean != null) {
                    String url = oral1v1AddWechatBean.getUrl();
                    if (url != null) {
                        text = url;
                    }
                }
                ImageView picImageView = addWechatDialog.binding.picImageView;
                // Any exception thrown while building or starting the Glide request ends the
                // callback quietly, so the dialog stays shown without an image instead of crashing
                // the subscriber.
                try {
                    com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(text)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(picImageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                OneToOneAppointmentActivity oneToOneAppointmentActivity = (OneToOneAppointmentActivity) this.target;
                ArrayList appointments = (ArrayList) obj;
                // The emitted list is not read here; the adapter is only told to rebind, and with
                // no adapter attached yet the emission has no effect.
                RecyclerView.Adapter adapter = oneToOneAppointmentActivity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                OneToOneAppraiseActivity oneToOneAppraiseActivity = (OneToOneAppraiseActivity) this.target;
                String nameText = (String) obj;
                oneToOneAppraiseActivity.getBinding().nameTextView.setText(nameText);
                return;
            case 4:
                OneToOneMainActivity oneToOneMainActivity = (OneToOneMainActivity) this.target;
                Unit tabEvent = (Unit) obj;
                // Any emission moves the tab layout to position 2; the Unit value carries no data.
                oneToOneMainActivity.getBinding().tabLayout.setPosition(2);
                return;
            case 5:
                OneToOneMainFragment oneToOneMainFragment = (OneToOneMainFragment) this.target;
                ArrayList mainItems = (ArrayList) obj;
                // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state label shows only for a
                // list with zero items.
                if (mainItems.size() == 0) {
                    oneToOneMainFragment.binding.emptyTextView.setVisibility(0);
                    return;
                } else {
                    oneToOneMainFragment.binding.emptyTextView.setVisibility(8);
                    return;
                }
            case 6:
                OralAppointmentViewModel oralAppointmentViewModel = (OralAppointmentViewModel) this.target;
                AppApiContentBean courseResponse = (AppApiContentBean) obj;
                Iterable teacherCourses = (ArrayList) courseResponse.getData();
                // A response with null data is treated as having no teacher courses, so the
                // subject below still receives a list rather than null.
                if (teacherCourses == null) {
                    teacherCourses = new ArrayList();
                }
                // Copies each teacher's oral type onto its courses.
                ArrayList mappedCourses = new ArrayList(CollectionsKt.collectionSizeOrDefault(teacherCourses, 10));
                // Each course item is changed in place, so the oral type becomes visible through
                // the same objects that are emitted on the next step; a teacher with a null course
                // list is skipped.
                for (Oral1v1TeacherCourseBean oral1v1TeacherCourseBean : (Iterable<Oral1v1TeacherCourseBean>) teacherCourses) {
                    Iterable<Oral1v1TeacherCourseItemBean> courses = oral1v1TeacherCourseBean.getCourses();
                    if (courses == null) {
                        list = null;
                    } else {
                        ArrayList courseResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(courses, 10));
                        for (Oral1v1TeacherCourseItemBean oral1v1TeacherCourseItemBean : courses) {
                            oral1v1TeacherCourseItemBean.setOralType(oral1v1TeacherCourseBean.getOralType());
                            courseResults.add(Unit.INSTANCE);
                        }
                        list = courseResults;
                    }
                    mappedCourses.add(list);
                }
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) oralAppointmentViewModel.getCourses()).onNext(teacherCourses);
                return;
            case 7:
                OralCourseListViewModel oralCourseListViewModel = (OralCourseListViewModel) this.target;
                AppApiContentBean recordResponse = (AppApiContentBean) obj;
                AppApiListBean recordPage = (AppApiListBean) recordResponse.getData();
                if (recordPage != null) {
                    list = recordPage.getList();
                }
                if (list == null) {
                    list = new ArrayList();
                }
                // The full record list is kept on the view model even when it is empty, before any
                // grouping.
                oralCourseListViewModel.records = list;
                // Group the records by day, then build one content bean per day.
                LinkedHashMap recordsByDay = new LinkedHashMap();
                Iterator recordIterator = list.iterator();
                while (recordIterator.hasNext()) {
                    Object record = recordIterator.next();
                    // Each record's begin time is reformatted from the shared date-time format
                    // into a yyyy-MM-dd key, so records from different hours of one day share a
                    // key.
                    String day = DateFormatter.INSTANCE.formatDate(((Oral1v1AppointmentRecordBean) record).getBeginTime(), DateFormatter.INSTANCE.getDATE_TIME_FORMAT(), "yyyy-MM-dd");
                    // LinkedHashMap keeps keys in first-seen order, so days come out in the order
                    // their first record arrived, and records within a day keep their input order.
                    Object dayRecords = recordsByDay.get(day);
                    if (dayRecords == null) {
                        dayRecords = new ArrayList();
                        recordsByDay.put(day, dayRecords);
                    }
                    ((List) dayRecords).add(record);
                }
                ArrayList contents = new ArrayList();
                Iterator entryIterator = recordsByDay.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Oral1v1AppointmentRecordContentBean contentBean = new Oral1v1AppointmentRecordContentBean();
                    // The key always has the shape yyyy-MM-dd, so characters 0 to 3 are the year
                    // and characters 5 to 9 are the MM-dd part; a key shorter than 10 characters
                    // would throw here.
                    String year = ((String) entry.getKey()).substring(0, 4);
                    contentBean.setYear(year);
                    String date = ((String) entry.getKey()).substring(5, 10);
                    contentBean.setDate(date);
                    contentBean.setList((ArrayList) entry.getValue());
                    contents.add(contentBean);
                }
                // An empty record list gives an empty contents list, which is still emitted so
                // observers clear their old days.
                oralCourseListViewModel.getContents().onNext(contents);
                return;
            case 8:
                OneToOneAppointmentCell oneToOneAppointmentCell = (OneToOneAppointmentCell) this.target;
                Boolean isKingTeacher = (Boolean) obj;
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden tag still takes up its
                // space and the cell layout does not shift between teachers.
                if (isKingTeacher.booleanValue()) {
                    oneToOneAppointmentCell.getBinding().kingTeacherTagImageView.setVisibility(0);
                    return;
                } else {
                    oneToOneAppointmentCell.getBinding().kingTeacherTagImageView.setVisibility(4);
                    return;
                }
            case 9:
                OneToOneAppointmentStateCell oneToOneAppointmentStateCell = (OneToOneAppointmentStateCell) this.target;
                String chinaTime = (String) obj;
                oneToOneAppointmentStateCell.getBinding().chinaTimeTextView.setText(chinaTime);
                // The text is set first and then hidden when it is blank, so a string of only
                // spaces is treated the same as an empty one.
                if (kotlin.text.StringsKt.isBlank(chinaTime)) {
                    oneToOneAppointmentStateCell.getBinding().chinaTimeTextView.setVisibility(8);
                    return;
                } else {
                    oneToOneAppointmentStateCell.getBinding().chinaTimeTextView.setVisibility(0);
                    return;
                }
            case 10:
                MyOralPracticeActivity myOralPracticeActivity = (MyOralPracticeActivity) this.target;
                Unit practiceRefreshEvent = (Unit) obj;
                // Both the refresh and the load-more indicator are stopped on every emission,
                // because the event does not say which of the two was running.
                myOralPracticeActivity.getBinding().smartRefreshLayout.finishRefresh();
                myOralPracticeActivity.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            case 11:
                OralDetailActivity oralDetailActivity = (OralDetailActivity) this.target;
                Integer pageIndex = (Integer) obj;
                // Passing false jumps to the page without the scroll animation.
                oralDetailActivity.getBinding().viewPager2.setCurrentItem(pageIndex.intValue(), false);
                return;
            case 12:
                OralDetailFragment oralDetailFragment = (OralDetailFragment) this.target;
                ArrayList detailItems = (ArrayList) obj;
                // Same rule as case 5: VISIBLE for zero items, GONE otherwise.
                if (detailItems.size() == 0) {
                    oralDetailFragment.binding.emptyTextView.setVisibility(0);
                    return;
                } else {
                    oralDetailFragment.binding.emptyTextView.setVisibility(8);
                    return;
                }
            case 13:
                OralMainActivity oralMainActivity = (OralMainActivity) this.target;
                SpannableStringBuilder targetScoreText = (SpannableStringBuilder) obj;
                // The spannable keeps any styling spans that the producer put on the score text.
                oralMainActivity.getBinding().targetScoreTextView.setText(targetScoreText);
                return;
            case 14:
                OralPracticeCaiDialog oralPracticeCaiDialog = (OralPracticeCaiDialog) this.target;
                Unit dismissEvent = (Unit) obj;
                // dismissAllowingStateLoss is used so that dismissing does not throw when it runs
                // after the host's state has been saved.
                oralPracticeCaiDialog.dismissAllowingStateLoss();
                return;
            case 15:
                OralShareDialogFragment oralShareDialogFragment = (OralShareDialogFragment) this.target;
                String username = (String) obj;
                // The emitted string is shown as given, with no null or blank check.
                oralShareDialogFragment.binding.usernameTextView.setText(username);
                return;
            case 16:
                OralTopicSearchActivity oralTopicSearchActivity = (OralTopicSearchActivity) this.target;
                Unit searchRefreshEvent = (Unit) obj;
                // Same double stop as case 10, for the topic search list.
                oralTopicSearchActivity.getBinding().smartRefreshLayout.finishRefresh();
                oralTopicSearchActivity.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            case 17:
                OralDetailBestPracticeCell oralDetailBestPracticeCell = (OralDetailBestPracticeCell) this.target;
                OralDetailBestListType bestListType = (OralDetailBestListType) obj;
                // The when-mapping table (all, day30, day7, yesterday, today) turns the enum into 1..5. A null type gives -1, and like
                // any value outside 1..5 it leaves the label unchanged.
                int bestTypeIndex = bestListType == null ? -1 : new int[]{4, 3, 2, 1, 5}[bestListType.ordinal()];
                if (bestTypeIndex != 1) {
                    if (bestTypeIndex != 2) {
                        if (bestTypeIndex != 3) {
                            if (bestTypeIndex != 4) {
                                // Index 5 is the last value handled; -1 from a null type falls
                                // through every test and returns here without touching the label.
                                if (bestTypeIndex == 5) {
                                    oralDetailBestPracticeCell.getBinding().changeBestTypeTextView.setText("今日");
                                    return;
                                }
                                return;
                            }
                            oralDetailBestPracticeCell.getBinding().changeBestTypeTextView.setText("昨日");
                            return;
                        }
                        oralDetailBestPracticeCell.getBinding().changeBestTypeTextView.setText("7日");
                        return;
                    }
                    oralDetailBestPracticeCell.getBinding().changeBestTypeTextView.setText("30日");
                    return;
                }
                oralDetailBestPracticeCell.getBinding().changeBestTypeTextView.setText("累计");
                return;
            case 18:
                OralTopicSearchCell oralTopicSearchCell = (OralTopicSearchCell) this.target;
                SpannableStringBuilder practiceProgressText = (SpannableStringBuilder) obj;
                oralTopicSearchCell.getBinding().practiceProgressTextView.setText(practiceProgressText);
                return;
            case 19:
                TeacherOralRecordCell teacherOralRecordCell = (TeacherOralRecordCell) this.target;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                // Only the name field of the bean is shown; other fields of UserNameViewBean are
                // ignored by this cell.
                teacherOralRecordCell.getBinding().usernameTextView.setText(userNameViewBean.getName());
                return;
            case 20:
                OralPracticeListViewModel2 oralPracticeListViewModel2 = (OralPracticeListViewModel2) this.target;
                AppApiContentBean practiceResponse = (AppApiContentBean) obj;
                // The page counter is reset to 1 before the list is emitted, so this response is
                // handled as a fresh first page rather than as an appended one.
                oralPracticeListViewModel2.setPage(1);
                AppApiListBean practicePage = (AppApiListBean) practiceResponse.getData();
                if (practicePage != null) {
                    listData = practicePage.getList();
                }
                // A missing page or a null inner list becomes an empty list, so the new-list
                // subject never receives null.
                if (listData == null) {
                    listData = new ArrayList();
                }
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) oralPracticeListViewModel2.getNewList()).onNext(listData);
                return;
            case 21:
                OralTopicDetailViewModel2 oralTopicDetailViewModel2 = (OralTopicDetailViewModel2) this.target;
                AppApiContentBean examResponse = (AppApiContentBean) obj;
                // Only a data value equal to Boolean.TRUE emits; false, null or any other value
                // leaves hasExam holding whatever it held before.
                if (Intrinsics.areEqual(examResponse.getData(), Boolean.TRUE)) {
                    oralTopicDetailViewModel2.hasExam.onNext(Boolean.TRUE);
                    return;
                }
                return;
            case 22:
                OralPracticeViewModel oralPracticeViewModel = (OralPracticeViewModel) this.target;
                AppApiContentBean commonInfoResponse = (AppApiContentBean) obj;
                // The response body is ignored; any successful emission just triggers a new load
                // of the common info.
                oralPracticeViewModel.loadCommonInfo();
                return;
            case 23:
                OralTopicListViewModel oralTopicListViewModel = (OralTopicListViewModel) this.target;
                AppApiContentBean topicResponse = (AppApiContentBean) obj;
                AppApiListBean topicPage = (AppApiListBean) topicResponse.getData();
                if (topicPage != null) {
                    list = topicPage.getList();
                }
                if (list == null) {
                    list = new ArrayList();
                }
                // The full topic list is replaced first and filterTopics runs after, so the filter
                // always works on the latest response.
                oralTopicListViewModel.allTopics = list;
                oralTopicListViewModel.filterTopics();
                return;
            case 24:
                OralDetailViewModel oralDetailViewModel = (OralDetailViewModel) this.target;
                ZenraRoPlayerManagerPlayState playState = (ZenraRoPlayerManagerPlayState) obj;
                // Only a state for the current url and source is shown; anything else resets the player UI.
                String stateUrl = playState.getUrl();
                ZenraRoPlayerManagerPlayState playbackInfo = oralDetailViewModel.playbackInfo;
                // areEqual treats two nulls as equal, so with no current playbackInfo a state
                // whose url is null still passes this check.
                if (Intrinsics.areEqual(stateUrl, playbackInfo == null ? null : playbackInfo.getUrl())) {
                    String stateSource = playState.getSourceUnique();
                    ZenraRoPlayerManagerPlayState latestPlaybackInfo = oralDetailViewModel.playbackInfo;
                    // A state for the same url but from a different source also falls through to
                    // the reset below, so two players of one url do not drive each other's
                    // controls.
                    if (Intrinsics.areEqual(stateSource, latestPlaybackInfo != null ? latestPlaybackInfo.getSourceUnique() : null)) {
                        oralDetailViewModel.isPlaying().onNext(playState.isPlaying());
                        oralDetailViewModel.getPosition().onNext(playState.getProgress());
                        oralDetailViewModel.getDuration().onNext(playState.getDuration());
                        oralDetailViewModel.isLoading.onNext(playState.isFinish());
                        return;
                    }
                }
                // The reset shows a stopped player at position 0 with duration 0 and the loading
                // flag set to true.
                oralDetailViewModel.isPlaying().onNext(Boolean.FALSE);
                oralDetailViewModel.getPosition().onNext(0L);
                oralDetailViewModel.getDuration().onNext(0L);
                oralDetailViewModel.isLoading.onNext(Boolean.TRUE);
                return;
            case 25:
                OralTeacherViewModel oralTeacherViewModel = (OralTeacherViewModel) this.target;
                AppApiContentBean wechatCheckResponse = (AppApiContentBean) obj;
                // The check compares against the string "true", so a Boolean TRUE in the data
                // would not match here and would take the QR-code path instead.
                if (Intrinsics.areEqual(wechatCheckResponse.getData(), "true")) {
                    OralTeacherPracticeBean oralTeacherPracticeBean = oralTeacherViewModel.getTeacherPractice();
                    if (oralTeacherPracticeBean != null) {
                        String wechat = oralTeacherPracticeBean.getWechat();
                        if (wechat != null) {
                            text = wechat;
                        }
                    }
                    // With no teacher practice or no wechat id, the empty default text is what
                    // gets copied.
                    WXManager.INSTANCE.copyWeChatId(text);
                    UmengAnalytics.reportDelayedEvent("口语列表外教入口", "口语列表外教入口引流", "复制加微信");
                    return;
                }
                // This path needs both a teacher practice and a non-null code url; missing either,
                // the callback does nothing and reports no event.
                OralTeacherPracticeBean teacherPracticeForCode = oralTeacherViewModel.getTeacherPractice();
                if (teacherPracticeForCode != null) {
                    String wechatCodeUrl = teacherPracticeForCode.getWechatCodeUrl();
                    if (wechatCodeUrl != null) {
                        WXManager.INSTANCE.launchQrCode(wechatCodeUrl);
                        UmengAnalytics.reportDelayedEvent("口语列表外教入口", "口语列表外教入口引流", "跳转小程序");
                        return;
                    }
                    return;
                }
                return;
            case 26:
                OralPracticeDetailViewModel oralPracticeDetailViewModel = (OralPracticeDetailViewModel) this.target;
                String practiceId = (String) obj;
                OralPracticeBean oralPracticeBean = oralPracticeDetailViewModel.oralPractice;
                // The update runs only when the emitted id matches the loaded practice; with no
                // practice loaded it matches only a null id.
                if (Intrinsics.areEqual(oralPracticeBean == null ? null : oralPracticeBean.getOralPracticeId(), practiceId)) {
                    OralPracticeBean practiceForCount = oralPracticeDetailViewModel.oralPractice;
                    int reviewing = 0;
                    // A null practice or null playtimes counts as 0, so the first play gives 1; a
                    // stored 41 becomes 42.
                    int newPlaytimes = ((practiceForCount == null || (oldPlaytimes = practiceForCount.getPlaytimes()) == null) ? 0 : oldPlaytimes.intValue()) + 1;
                    OralPracticeBean practiceToUpdate = oralPracticeDetailViewModel.oralPractice;
                    if (practiceToUpdate != null) {
                        practiceToUpdate.setPlaytimes(newPlaytimes);
                    }
                    OralPracticeBean practiceForStatus = oralPracticeDetailViewModel.oralPractice;
                    Integer oralStatus;
                    // An oral status of 3 shows the reviewing label and takes precedence over both
                    // the privacy label and the play count.
                    if (practiceForStatus != null && (oralStatus = practiceForStatus.getOralStatus()) != null && oralStatus.intValue() == 3) {
                        reviewing = 1;
                    }
                    if (reviewing != 0) {
                        oralPracticeDetailViewModel.statusText.onNext("审核中");
                    } else {
                        OralPracticeBean practiceForPrivacy = oralPracticeDetailViewModel.oralPractice;
                        boolean isPrivate;
                        Integer ifPrivate;
                        // An ifPrivate value of exactly 0 selects the private label; null or any
                        // other value falls through to the play count.
                        if (practiceForPrivacy != null && (ifPrivate = practiceForPrivacy.getIfPrivate()) != null && ifPrivate.intValue() == 0) {
                            isPrivate = true;
                        } else {
                            isPrivate = false;
                        }
                        if (isPrivate) {
                            oralPracticeDetailViewModel.statusText.onNext("私密");
                        } else {
                            io.reactivex.rxjava3.subjects.BehaviorSubject statusSubject = oralPracticeDetailViewModel.statusText;
                            OralPracticeBean practiceForDisplay = oralPracticeDetailViewModel.oralPractice;
                            Integer playtimes = practiceForDisplay == null ? null : practiceForDisplay.getPlaytimes();
                            // The count is read back after the increment. Worked values: null or 0
                            // give "0", 9999 gives "9999", 12345 gives 1.2345 and prints "1.2万",
                            // and 15000 prints "1.5万"; String.format uses the default locale, so
                            // the decimal separator can vary.
                            if (playtimes == null || playtimes.intValue() == 0) {
                                playtimesText = "0";
                            } else if (playtimes.intValue() >= 10000) {
                                playtimesText = String.format("%.1f万", Arrays.copyOf(new Object[]{Double.valueOf(((double) playtimes.intValue()) / 10000.0d)}, 1));
                            } else {
                                playtimesText = playtimes.toString();
                            }
                            // The suffix is appended to every count text, including "0".
                            statusSubject.onNext(playtimesText + "次播放");
                        }
                    }
                }
                return;
            case 27:
                DallaRexChangeTeacherActivity dallaRexChangeTeacherActivity = (DallaRexChangeTeacherActivity) this.target;
                Unit changeTeacherRefreshEvent = (Unit) obj;
                // Same double stop as cases 10 and 16, for the change-teacher list.
                dallaRexChangeTeacherActivity.getBinding().smartRefreshLayout.finishRefresh();
                dallaRexChangeTeacherActivity.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            case 28:
                DallaRexMainActivity dallaRexMainActivity = (DallaRexMainActivity) this.target;
                Unit mockRefreshEvent = (Unit) obj;
                // Same double stop again, for the mock main screen list.
                dallaRexMainActivity.getBinding().smartRefreshLayout.finishRefresh();
                dallaRexMainActivity.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            default:
                // Every kind outside 0 to 28 lands here, so a wrong kind shows up as a cast
                // failure on TeacherAppraiseActivity or Integer.
                TeacherAppraiseActivity teacherAppraiseActivity = (TeacherAppraiseActivity) this.target;
                Integer rating = (Integer) obj;
                // The Integer is unboxed, so a null rating would throw NullPointerException before
                // the rating bar is touched.
                teacherAppraiseActivity.getBinding().simpleRatingBar.setRating(rating.intValue());
                return;
        }
    }
}
