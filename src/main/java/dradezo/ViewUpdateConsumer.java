/*
 * Acts as one RxJava Consumer shared by many screens, list cells and view models, with the case
 * number given at construction choosing the owner's type and what the incoming value does to it.
 * UI owners take the value into a view binding: they set text, images, visibility or seek bar
 * bounds, or they call notifyDataSetChanged so an attached RecyclerView adapter redraws.
 * View-model owners instead derive new values and push them into their subjects with onNext,
 * merging result pages, building tab beans or selecting the current audio item. Owner type and
 * value type must both match the case, or the casts throw.
 */
package dradezo;

import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityDradeZoMemoryBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoRecordBinding;
import com.pelneto.yasibro.databinding.ActivityListenDetailBinding;
import com.pelneto.yasibro.databinding.ActivityListenMainBinding;
import com.pelneto.yasibro.databinding.ActivityOneToOneAppointmentBinding;
import com.pelneto.yasibro.databinding.ActivitySpecialListenBinding;
import com.pelneto.yasibro.databinding.ActivityTwelveDayDetailBinding;
import com.pelneto.yasibro.databinding.FragmentIntensiveWriteChooseWordBinding;
import com.pelneto.yasibro.databinding.FragmentIntensiveWriteShowWordBinding;
import com.pelneto.yasibro.databinding.FragmentDradeZoMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailBottomOperateBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveWritePaperBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailOriginalBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailRecordBinding;
import com.pelneto.yasibro.databinding.FragmentListenFullBinding;
import com.pelneto.yasibro.databinding.FragmentListenQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentListenTopicBinding;
import com.pelneto.yasibro.databinding.DradeZoMainItemCellBinding;
import com.pelneto.yasibro.databinding.DradeZoRecordCellBinding;
import com.pelneto.yasibro.databinding.ListenDetailIntensiveOriginalCellBinding;
import com.pelneto.yasibro.databinding.ListenDetailListenAudioCellBinding;
import com.pelneto.yasibro.databinding.ListenDetailListenOriginalCellBinding;
import com.pelneto.yasibro.databinding.ListenDetailRecordCellBinding;
import com.pelneto.yasibro.databinding.ListenQuestionCellBinding;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMemoryActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoRecordActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenMainActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.SpecialListenActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.TwelveDayDetailActivity;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.listen.IntensiveWordFragment;
import app.listen.IntensiveWriteChooseWordFragment;
import app.listen.ListenDetailBottomOperateFragment;
import app.listen.ListenDetailIntensiveFragment2;
import app.listen.ListenDetailOriginalFragment;
import app.listen.ListenDetailRecordFragment;
import app.listen.ListenFullFragment;
import app.listen.ListenQuestionFragment;
import app.listen.ListenTopicFragment;

import app.config.SystemPrefs;

import app.listen2.ListenAudioCell;
import app.listen2.ListenOriginalCell;
import app.listen2.ListenDetailRecordCell;
import app.listen2.ListenQuestionCell;
import app.listen2.QuestionResultView;
import app.listen2.IntensiveOriginalCell;

import app.practice.listen.ListenDetailViewModel;
import app.practice.listen.ListenDetailSettingsViewModel;
import app.practice.listen.PaperListViewModel;
import app.practice.listen.UserExerciseLogListViewModel;
import app.practice.listen.WordSplitStateViewModel;

import practice.MemoViewModel;

import practice2.DradeZoMainItemView;
import practice2.DradeZoRecordItemView;

import ui.bean.HCPTabLayoutTabBean;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public final class ViewUpdateConsumer implements Consumer {

    /**
     * Cases 0 to 28 each have their own branch; every other number takes the default branch, which
     * expects an OneToOneAppointmentActivity owner and a SpannableStringBuilder value.
     */
    public final int caseId;

    /**
     * Held as Object and cast in each branch; its runtime type must be the exact type the chosen
     * case casts to.
     */
    public final Object owner;

    /**
     * Owner comes first, then the case number; nothing checks that they agree, so a mismatch shows
     * up only when the first value arrives.
     */
    public ViewUpdateConsumer(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the owner and the value before the owner's null check, so a wrong
        // pairing throws ClassCastException before any view or subject changes.
        switch (this.caseId) {
            case 0:
                // The emitted list itself is never read; the only effect is a full redraw of the
                // recycler view's adapter, and nothing happens when no adapter is attached.
                final DradeZoListFragment dradeZoListFragment = (DradeZoListFragment) this.owner;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(dradeZoListFragment, "this$0");
                ViewBinding listBinding = dradeZoListFragment.binding;
                // checkNotNull throws when the fragment's binding field is null, so a value that
                // arrives at that time fails instead of being skipped.
                Intrinsics.checkNotNull(listBinding);
                RecyclerView.Adapter listAdapter = ((FragmentDradeZoMainItemBinding) listBinding).recyclerView.getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                // The Unit value carries no data; each signal stops both the pull-to-refresh and
                // the load-more animation of the SmartRefreshLayout.
                DradeZoMemoryActivity dradeZoMemoryActivity = (DradeZoMemoryActivity) this.owner;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(dradeZoMemoryActivity, "this$0");
                dradeZoMemoryActivity.getBinding().smartRefreshLayout.finishRefresh();
                dradeZoMemoryActivity.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            case 2:
                DradeZoRecordActivity dradeZoRecordActivity = (DradeZoRecordActivity) this.owner;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(dradeZoRecordActivity, "this$0");
                // Ends loading and marks the SmartRefreshLayout as having no more data, which
                // stops further load-more triggers.
                dradeZoRecordActivity.getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 3:
                // Appends one response page to the memo list. A null data object or a null list
                // both become an empty list.
                MemoViewModel memoViewModel = (MemoViewModel) this.owner;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(memoViewModel, "this$0");
                AppApiListBean data = (AppApiListBean) appApiContentBean.getData();
                ArrayList list = data != null ? data.getList() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                // An empty page returns here without touching the page counter or the subject.
                // Example: with page 2, 20 stored items and a page of 10, the page becomes 3 and a
                // new 30-item list is emitted.
                if (list.size() > 0) {
                    memoViewModel.setPage(memoViewModel.getPage() + 1);
                    Object memoList = memoViewModel.getItems().getValue();
                    // The items subject must already hold a list; a null current value throws here
                    // before anything is merged.
                    Intrinsics.checkNotNullExpressionValue(memoList, "list.value");
                    // Kotlin's plus builds a new list instead of adding in place, so subscribers
                    // receive a different object from the one emitted before.
                    ArrayList merged = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) memoList, list);
                    memoViewModel.getItems().onNext(merged);
                    return;
                }
                return;
            case 4:
                // Cases 4 and 5 set a string into a cell's text view directly; getBinding is used
                // with no null check of its own.
                DradeZoMainItemView dradeZoMainItemView = (DradeZoMainItemView) this.owner;
                String title = (String) obj;
                int mainItemInit = DradeZoMainItemView.initMarker;
                Intrinsics.checkNotNullParameter(dradeZoMainItemView, "this$0");
                dradeZoMainItemView.getBinding().titleTextView.setText(title);
                return;
            case 5:
                DradeZoRecordItemView dradeZoRecordItemView = (DradeZoRecordItemView) this.owner;
                String desc = (String) obj;
                int recordItemInit = DradeZoRecordItemView.initMarker;
                Intrinsics.checkNotNullParameter(dradeZoRecordItemView, "this$0");
                dradeZoRecordItemView.getBinding().descTextView.setText(desc);
                return;
            case 6:
                // Same pattern as case 0, applied to the chooseRecyclerView: the list is ignored
                // and only the attached adapter, if any, redraws.
                final IntensiveWriteChooseWordFragment intensiveWriteChooseWordFragment = (IntensiveWriteChooseWordFragment) this.owner;
                ArrayList list2 = (ArrayList) obj;
                int chooseWordInit = IntensiveWriteChooseWordFragment.initMarker;
                Intrinsics.checkNotNullParameter(intensiveWriteChooseWordFragment, "this$0");
                ViewBinding chooseWordBinding = intensiveWriteChooseWordFragment.binding;
                Intrinsics.checkNotNull(chooseWordBinding);
                RecyclerView.Adapter adapter = ((FragmentIntensiveWriteChooseWordBinding) chooseWordBinding).chooseRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 7:
                // Sets the translation text; as in the other fragment branches, a null binding
                // throws at checkNotNull.
                IntensiveWordFragment intensiveWordFragment = (IntensiveWordFragment) this.owner;
                String translateText = (String) obj;
                int wordInit = IntensiveWordFragment.initMarker;
                Intrinsics.checkNotNullParameter(intensiveWordFragment, "this$0");
                ViewBinding showWordBinding = intensiveWordFragment.binding;
                Intrinsics.checkNotNull(showWordBinding);
                ((FragmentIntensiveWriteShowWordBinding) showWordBinding).translateTextView.setText(translateText);
                return;
            // The hint shows only when the value is exactly 12 and the isClickDradeZoProHint
            // preference is still false, which is its default when absent. A null value, any other
            // number, or a set preference hides it. 8 and 0 are View.GONE and View.VISIBLE.
            case 8:
                ListenDetailActivity listenDetailActivity = (ListenDetailActivity) this.owner;
                Integer num = (Integer) obj;
                int detailActivityInit = ListenDetailActivity.initMarker;
                Intrinsics.checkNotNullParameter(listenDetailActivity, "this$0");
                if (num == null || num.intValue() != 12) {
                    listenDetailActivity.getBinding().dradeZoProHintLinearLayout.setVisibility(8);
                    return;
                }
                SystemPrefs prefsInstance = SystemPrefs.INSTANCE;
                if (SystemPrefs.systemPrefs.getBoolean("isClickDradeZoProHint", false)) {
                    listenDetailActivity.getBinding().dradeZoProHintLinearLayout.setVisibility(8);
                    return;
                } else {
                    listenDetailActivity.getBinding().dradeZoProHintLinearLayout.setVisibility(0);
                    return;
                }
            case 9:
                // The Float is joined to the string, so a speed of 1.5 shows as x1.5 and 1.0 shows
                // as x1.0, with no rounding or formatting.
                ListenDetailBottomOperateFragment listenDetailBottomOperateFragment = (ListenDetailBottomOperateFragment) this.owner;
                Float speed = (Float) obj;
                int bottomOperateInit = ListenDetailBottomOperateFragment.initMarker;
                Intrinsics.checkNotNullParameter(listenDetailBottomOperateFragment, "this$0");
                ViewBinding operateBinding = listenDetailBottomOperateFragment.binding;
                Intrinsics.checkNotNull(operateBinding);
                ((FragmentListenDetailBottomOperateBinding) operateBinding).speedTextView.setText("x" + speed);
                return;
            case 10:
                // True sets the label that offers to close the original text and makes
                // contentTextView visible; false sets the label that offers to show it and sets
                // the view to GONE (8), which also frees its layout space.
                ListenDetailIntensiveFragment2 listenDetailIntensiveFragment2 = (ListenDetailIntensiveFragment2) this.owner;
                Boolean bool = (Boolean) obj;
                int intensiveInit = ListenDetailIntensiveFragment2.initMarker;
                Intrinsics.checkNotNullParameter(listenDetailIntensiveFragment2, "this$0");
                // A null Boolean throws here, before either label is set.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    ViewBinding paperBinding = listenDetailIntensiveFragment2.binding;
                    Intrinsics.checkNotNull(paperBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) paperBinding).originalTextView.setText("关闭对应原文");
                    ViewBinding contentBinding = listenDetailIntensiveFragment2.binding;
                    Intrinsics.checkNotNull(contentBinding);
                    ((FragmentListenDetailIntensiveWritePaperBinding) contentBinding).contentTextView.setVisibility(0);
                    return;
                }
                ViewBinding paperBinding2 = listenDetailIntensiveFragment2.binding;
                Intrinsics.checkNotNull(paperBinding2);
                ((FragmentListenDetailIntensiveWritePaperBinding) paperBinding2).originalTextView.setText("显示对应原文");
                ViewBinding contentBinding2 = listenDetailIntensiveFragment2.binding;
                Intrinsics.checkNotNull(contentBinding2);
                ((FragmentListenDetailIntensiveWritePaperBinding) contentBinding2).contentTextView.setVisibility(8);
                return;
            case 11:
                // The language icon follows the flag: the on drawable for true and the off
                // drawable for false.
                ListenDetailOriginalFragment listenDetailOriginalFragment = (ListenDetailOriginalFragment) this.owner;
                Boolean bool2 = (Boolean) obj;
                int originalInit = ListenDetailOriginalFragment.initMarker;
                Intrinsics.checkNotNullParameter(listenDetailOriginalFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    ViewBinding originalBinding = listenDetailOriginalFragment.binding;
                    Intrinsics.checkNotNull(originalBinding);
                    ((FragmentListenDetailOriginalBinding) originalBinding).changeLanguageImageView.setImageResource(R.drawable.icon_gf_listen_language_on);
                } else {
                    ViewBinding originalBinding2 = listenDetailOriginalFragment.binding;
                    Intrinsics.checkNotNull(originalBinding2);
                    ((FragmentListenDetailOriginalBinding) originalBinding2).changeLanguageImageView.setImageResource(R.drawable.icon_gf_listen_language_off);
                }
                ViewBinding originalBinding3 = listenDetailOriginalFragment.binding;
                Intrinsics.checkNotNull(originalBinding3);
                // The redraw runs for both flag values, so every visible row is rebound after each
                // toggle; no adapter means no redraw.
                RecyclerView.Adapter originalAdapter = ((FragmentListenDetailOriginalBinding) originalBinding3).originalRecyclerView.getAdapter();
                if (originalAdapter != null) {
                    originalAdapter.notifyDataSetChanged();
                }
                return;
            case 12:
                // Cases 12 and 13 follow case 0: the emitted list is unused, and each asks its
                // fragment's recycler view adapter, if attached, to redraw.
                ListenDetailRecordFragment listenDetailRecordFragment = (ListenDetailRecordFragment) this.owner;
                ArrayList arrayList2 = (ArrayList) obj;
                int recordFragmentInit = ListenDetailRecordFragment.initMarker;
                Intrinsics.checkNotNullParameter(listenDetailRecordFragment, "this$0");
                ViewBinding recordBinding = listenDetailRecordFragment.binding;
                Intrinsics.checkNotNull(recordBinding);
                RecyclerView.Adapter recordAdapter = ((FragmentListenDetailRecordBinding) recordBinding).recyclerView.getAdapter();
                if (recordAdapter != null) {
                    recordAdapter.notifyDataSetChanged();
                }
                return;
            case 13:
                ListenFullFragment listenFullFragment = (ListenFullFragment) this.owner;
                ArrayList arrayList3 = (ArrayList) obj;
                int fullInit = ListenFullFragment.initMarker;
                Intrinsics.checkNotNullParameter(listenFullFragment, "this$0");
                ViewBinding fullBinding = listenFullFragment.binding;
                Intrinsics.checkNotNull(fullBinding);
                RecyclerView.Adapter fullAdapter = ((FragmentListenFullBinding) fullBinding).recyclerView.getAdapter();
                if (fullAdapter != null) {
                    fullAdapter.notifyDataSetChanged();
                }
                return;
            case 14:
                ListenMainActivity listenMainActivity = (ListenMainActivity) this.owner;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                int mainActivityInit = ListenMainActivity.initMarker;
                Intrinsics.checkNotNullParameter(listenMainActivity, "this$0");
                // TextView accepts any CharSequence, so the spans in the builder are kept in the
                // target score display.
                listenMainActivity.getBinding().targetScoreTextView.setText(spannableStringBuilder);
                return;
            case 15:
                ListenQuestionFragment listenQuestionFragment = (ListenQuestionFragment) this.owner;
                String practicedText = (String) obj;
                int questionInit = ListenQuestionFragment.initMarker;
                // Sets the practiced text; a null binding throws at checkNotNull before the text
                // is set.
                Intrinsics.checkNotNullParameter(listenQuestionFragment, "this$0");
                ViewBinding questionBinding = listenQuestionFragment.binding;
                Intrinsics.checkNotNull(questionBinding);
                ((FragmentListenQuestionBinding) questionBinding).practicedTextView.setText(practicedText);
                return;
            case 16:
                ListenTopicFragment listenTopicFragment = (ListenTopicFragment) this.owner;
                ArrayList<HCPTabLayoutTabBean> arrayList4 = (ArrayList) obj;
                int topicInit = ListenTopicFragment.initMarker;
                Intrinsics.checkNotNullParameter(listenTopicFragment, "this$0");
                ViewBinding topicBinding = listenTopicFragment.binding;
                Intrinsics.checkNotNull(topicBinding);
                HCPTabLayout hCPTabLayout = ((FragmentListenTopicBinding) topicBinding).tabLayout;
                Intrinsics.checkNotNullExpressionValue(arrayList4, "it");
                // A null tab list throws at the check just above, so setBeansData always receives
                // a list.
                hCPTabLayout.setBeansData(arrayList4);
                return;
            case 17:
                SpecialListenActivity specialListenActivity = (SpecialListenActivity) this.owner;
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(specialListenActivity, "this$0");
                // Only the refresh animation is stopped; unlike case 1, a running load-more
                // animation is left as it is.
                specialListenActivity.getBinding().smartRefreshLayout.finishRefresh();
                return;
            case 18:
                TwelveDayDetailActivity twelveDayDetailActivity = (TwelveDayDetailActivity) this.owner;
                Long duration = (Long) obj;
                int twelveDayInit = TwelveDayDetailActivity.initMarker;
                Intrinsics.checkNotNullParameter(twelveDayDetailActivity, "this$0");
                // The Long is unboxed and narrowed to int, so a null value throws, and a duration
                // above 2147483647 keeps only its low 32 bits as the maximum.
                twelveDayDetailActivity.getBinding().seekBar.setMax((int) duration.longValue());
                return;
            case 19:
                WordSplitStateViewModel wordSplitStateViewModel = (WordSplitStateViewModel) this.owner;
                ArrayList arrayList5 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(wordSplitStateViewModel, "this$0");
                // Forwards the list object as received to the words subject, with no merging or
                // filtering.
                wordSplitStateViewModel.getWords().onNext(arrayList5);
                return;
            case 20:
                ListenDetailViewModel listenDetailViewModel = (ListenDetailViewModel) this.owner;
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(listenDetailViewModel, "this$0");
                // Passes the emitted index straight to the selectedIndex subject.
                listenDetailViewModel.selectedIndex.onNext(num2);
                return;
            case 21:
                // Finds the first audio item whose time range holds the emitted position and makes
                // its index current. If no item matches, currentIndex is left unchanged.
                ListenDetailSettingsViewModel listenDetailSettingsViewModel = (ListenDetailSettingsViewModel) this.owner;
                Long position = (Long) obj;
                Intrinsics.checkNotNullParameter(listenDetailSettingsViewModel, "this$0");
                Object audios = listenDetailSettingsViewModel.audios.getValue();
                // The audios subject must already hold a list, or this check throws before the
                // scan starts.
                Intrinsics.checkNotNullExpressionValue(audios, "audios.value");
                int index = 0;
                for (Object audioObj : (Iterable) audios) {
                    int nextIndex = index + 1;
                    // index turns negative only if the counter overflows past Integer.MAX_VALUE,
                    // and Kotlin's throwIndexOverflow then throws.
                    if (index >= 0) {
                        ListenDetailItemBean item = (ListenDetailItemBean) audioObj;
                        Long startTime = item.getStartTime();
                        // A missing start or end time counts as 0. An item with no end time and a
                        // start of 0 or more can never match, because the position would have to
                        // be at least the start and below 0 at once.
                        if (startTime == null) {
                            startTime = 0L;
                        }
                        long longValue = startTime.longValue();
                        Long endTime = item.getEndTime();
                        long longValue2 = endTime != null ? endTime.longValue() : 0L;
                        Intrinsics.checkNotNullExpressionValue(position, "it");
                        // Worked example: with start 1000 and end 5000, positions 1000 through
                        // 4999 match, while 5000 does not.
                        long longValue3 = position.longValue();
                        // Select the item whose time range contains the position
                        if (longValue <= longValue3 && longValue3 < longValue2) {
                            // Items covering 0 to 2000 and 2000 to 5000 with position 3000 select
                            // index 1. onNext runs only when the stored index differs, so repeated
                            // positions within one item emit once.
                            Integer currentIndexValue = listenDetailSettingsViewModel.currentIndex.getValue();
                            if (currentIndexValue == null || currentIndexValue.intValue() != index) {
                                listenDetailSettingsViewModel.currentIndex.onNext(Integer.valueOf(index));
                                return;
                            }
                            return;
                        }
                        index = nextIndex;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Also reached after a full scan with no match, and when the list is empty.
                return;
            case 22:
                // Appends one log page. Unlike case 3, the getPageSize value is raised by 1 before
                // the data is read, and a merged list is emitted even for an empty page.
                UserExerciseLogListViewModel userExerciseLogListViewModel = (UserExerciseLogListViewModel) this.owner;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(userExerciseLogListViewModel, "this$0");
                userExerciseLogListViewModel.setPageSize(userExerciseLogListViewModel.getPageSize() + 1);
                AppApiListBean data2 = (AppApiListBean) appApiContentBean2.getData();
                ArrayList list3 = null;
                if (data2 != null) {
                    list3 = data2.getList();
                }
                ArrayList arrayList6 = list3;
                if (list3 == null) {
                    arrayList6 = new ArrayList();
                }
                // Example: 15 stored entries and an empty page still emit a new 15-entry list. A
                // null subject value throws here.
                Object logList = userExerciseLogListViewModel.logList.getValue();
                Intrinsics.checkNotNullExpressionValue(logList, "list.value");
                ArrayList merged2 = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) logList, arrayList6);
                userExerciseLogListViewModel.logList.onNext(merged2);
                return;
            case 23:
                // Replaces the stored topics and rebuilds the tab beans from them. Null data
                // becomes an empty list, so an empty tab list is emitted.
                PaperListViewModel paperListViewModel = (PaperListViewModel) this.owner;
                AppApiContentBean appApiContentBean3 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(paperListViewModel, "this$0");
                ArrayList topicList = (ArrayList) appApiContentBean3.getData();
                if (topicList == null) {
                    topicList = new ArrayList();
                }
                paperListViewModel.paperTopics = topicList;
                // collectionSizeOrDefault returns the list's size, so the new list's capacity
                // matches the number of topics.
                ArrayList arrayList7 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(topicList, 10));
                for (PaperTopicListBean paperTopicListBean : (ArrayList<PaperTopicListBean>) topicList) {
                    HCPTabLayoutTabBean hCPTabLayoutTabBean = new HCPTabLayoutTabBean();
                    hCPTabLayoutTabBean.setTitle(paperTopicListBean.getName());
                    // Only a value equal to Boolean.TRUE adds the pro image; false and null both
                    // clear it. Example: topics A (true) and B (null) give tab A with the image
                    // and tab B without it.
                    if (Intrinsics.areEqual(paperTopicListBean.getIfNeedVip(), Boolean.TRUE)) {
                        hCPTabLayoutTabBean.setRightImage(Integer.valueOf(R.drawable.pro));
                    } else {
                        hCPTabLayoutTabBean.setRightImage(null);
                    }
                    arrayList7.add(hCPTabLayoutTabBean);
                }
                // Tabs come in the same order as paperTopics, so tab position n matches topic n.
                paperListViewModel.tabs.onNext(arrayList7);
                return;
            case 24:
                // Cases 24, 26 and 27 each set a string into a cell's text view through
                // getBinding.
                IntensiveOriginalCell intensiveOriginalCell = (IntensiveOriginalCell) this.owner;
                String englishText = (String) obj;
                int intensiveCellInit = IntensiveOriginalCell.initMarker;
                Intrinsics.checkNotNullParameter(intensiveOriginalCell, "this$0");
                intensiveOriginalCell.getBinding().englishTextView.setText(englishText);
                return;
            case 25:
                ListenAudioCell listenAudioCell = (ListenAudioCell) this.owner;
                Long progress = (Long) obj;
                int audioCellInit = ListenAudioCell.initMarker;
                Intrinsics.checkNotNullParameter(listenAudioCell, "this$0");
                // As in case 18, the Long is narrowed to int, so a null value throws and a value
                // above 2147483647 keeps only its low 32 bits.
                listenAudioCell.getBinding().seekBar.setProgress((int) progress.longValue());
                return;
            case 26:
                ListenOriginalCell listenOriginalCell = (ListenOriginalCell) this.owner;
                String chinaText = (String) obj;
                int originalCellInit = ListenOriginalCell.initMarker;
                Intrinsics.checkNotNullParameter(listenOriginalCell, "this$0");
                listenOriginalCell.getBinding().chinaTextView.setText(chinaText);
                return;
            case 27:
                ListenDetailRecordCell listenDetailRecordCell = (ListenDetailRecordCell) this.owner;
                String durationText = (String) obj;
                Intrinsics.checkNotNullParameter(listenDetailRecordCell, "this$0");
                listenDetailRecordCell.getBinding().durationTextView.setText(durationText);
                return;
            case 28:
                ListenQuestionCell listenQuestionCell = (ListenQuestionCell) this.owner;
                ArrayList arrayList8 = (ArrayList) obj;
                int questionCellInit = ListenQuestionCell.initMarker;
                Intrinsics.checkNotNullParameter(listenQuestionCell, "this$0");
                // The emitted list is unused; the cell's own recycler view adapter, if attached,
                // is asked to redraw every row.
                RecyclerView.Adapter adapter2 = listenQuestionCell.getBinding().recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Reached by every caseId outside 0 to 28; sets the styled left count text on the
                // activity's binding.
                OneToOneAppointmentActivity oneToOneAppointmentActivity = (OneToOneAppointmentActivity) this.owner;
                SpannableStringBuilder spannableStringBuilder2 = (SpannableStringBuilder) obj;
                int appointmentInit = OneToOneAppointmentActivity.initMarker;
                Intrinsics.checkNotNullParameter(oneToOneAppointmentActivity, "this$0");
                oneToOneAppointmentActivity.getBinding().leftCountTextView.setText(spannableStringBuilder2);
                return;
        }
    }
}
