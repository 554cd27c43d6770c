/*
 * Turns RxJava emissions into screen or view-model updates. Each instance is built with a target
 * object and an integer kind. Every accept call casts the target and the emitted value to the
 * types that kind expects, then updates views, subjects or paging state. Kinds 0 to 28 each have
 * their own case, and every other kind reaches the default branch, which treats the target as an
 * intensive-listening view model. Both fields are fixed at construction, so one instance serves
 * one kind of update. If the target or the value has the wrong type for the kind, accept throws
 * ClassCastException on the first emission, not at construction.
 */
package garrodex;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityForecastDetailBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoMainBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoMemoryBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoRecordBinding;
import com.pelneto.yasibro.databinding.ActivityListenDetailBinding;
import com.pelneto.yasibro.databinding.ActivityListenMainBinding;
import com.pelneto.yasibro.databinding.ActivitySpecialListenBinding;
import com.pelneto.yasibro.databinding.ActivityTwelveDayDetailBinding;
import com.pelneto.yasibro.databinding.AiListenDetailCellBinding;
import com.pelneto.yasibro.databinding.AiMainItemCellBinding;
import com.pelneto.yasibro.databinding.ErrorQuestionCellBinding;
import com.pelneto.yasibro.databinding.ForecastListCellBinding;
import com.pelneto.yasibro.databinding.FragmentForecastItemBinding;
import com.pelneto.yasibro.databinding.FragmentIntensiveWriteChooseWordBinding;
import com.pelneto.yasibro.databinding.FragmentIntensiveWriteShowWordBinding;
import com.pelneto.yasibro.databinding.FragmentDradeZoMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailBottomOperateBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailOriginalBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailRecordBinding;
import com.pelneto.yasibro.databinding.FragmentListenFullBinding;
import com.pelneto.yasibro.databinding.FragmentListenQuestionBinding;
import com.pelneto.yasibro.databinding.DradeZoRecordCellBinding;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeType;
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionBean;
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionTimeType;
import com.pelneto.yasibro.modules.practice.forecast.controllers.ForecastDetailActivity;
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastFragmentBean;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMainActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMemoryActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoRecordActivity;
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProRightInfoBean;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenMainActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.SpecialListenActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.TwelveDayDetailActivity;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogStatisticsBean;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.audioplayer.ListenDetailState;
import app.audioplayer.SeekExactPlayer;
import app.forecast.ui.ForecastListCell;
import app.listen.IntensiveWordFragment;
import app.listen.IntensiveWriteChooseWordFragment;
import app.listen.ListenDetailBottomOperateFragment;
import app.listen.ListenDetailOriginalFragment;
import app.listen.ListenDetailRecordFragment;
import app.listen.ListenFullFragment;
import app.listen.ListenQuestionFragment;
import app.practice.error.ErrorQuestionFragment;
import app.practice.error2.PracticeErrorQuestionListViewModel;
import app.practice.forecast.ForecastTabFragment;
import app.practice.listen.ListenDetailViewModel;
import app.practice.listen.ListenIntensiveViewModel;
import app.practice.listen.WordSplitStateViewModel;
import dradezo.DradeZoListFragment;
import practice.DradeZoListViewModel;
import practice.UserHomePracticeViewModel;
import practice.error.cell.ErrorQuestionCell;
import practice2.DradeZoRecordItemView;
import ui.base.BaseActivity;
import ui.base.BaseCell;
import ui.base.BaseFragment;
import style.ViewStyler;

/**
 * Shared Rx consumer; {@code kind} selects which screen or view model handles the emitted value.
 */
public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Selects the branch in accept. Values 0 through 28 have explicit cases, and any other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * The object the selected branch casts and updates. It is a view cell, fragment, activity or
     * view model, and in kind 26 it is the URL string passed to the player.
     */
    public final Object target;

    /**
     * Both fields are stored without checks, so a target that does not match the kind is only
     * detected when accept first casts it.
     */
    public ResultConsumer(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    /**
     * Called once for each emitted item. An exception thrown here is handled by RxJava as a
     * failure of the onNext callback, not inside this class.
     */
    @Override
    public final void accept(Object obj) {
        // Default text for kind 27. A null translation detail is emitted as an empty string, so
        // the subject never receives null from this path.
        String translateText = "";
        // Every case ends with a return after its update, so no case falls through into the next
        // one.
        switch (kind) {
            case 0:
                BaseCell aiListenDetailView = (AiListenDetailView) this.target;
                // The Boolean is unboxed in the if test, so a null emission throws
                // NullPointerException before any view changes.
                Boolean enabled = (Boolean) obj;
                // Enabled rows make the position label VISIBLE (0), switch the root background and
                // question text color, and enable the question text. Disabled rows set the label
                // to INVISIBLE (4), so the row keeps its width, use muted colors and disable the
                // question text.
                if (enabled) {
                    ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).positionTextView.setVisibility(0);
                    ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
                    ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).questionTextView.setTextColor(Color.parseColor("#333643"));
                    ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).questionTextView.setEnabled(true);
                    return;
                }
                ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).positionTextView.setVisibility(4);
                ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).getRoot().setBackgroundColor(Color.parseColor("#F5F6FA"));
                ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).questionTextView.setTextColor(Color.parseColor("#B5B6BA"));
                ((AiListenDetailCellBinding) aiListenDetailView.getBinding()).questionTextView.setEnabled(false);
                return;
            case 1:
                BaseCell aiMainItemView = (AiMainItemView) this.target;
                // The hint is put into the same text view whether or not it is blank. Only its
                // visibility depends on the isBlank check, and whitespace-only text such as a few
                // spaces counts as blank.
                String hint = (String) obj;
                int aiMainItemDefaultIndex = AiMainItemView.defaultIndex;
                // When isBlank returns true the hint is INVISIBLE, not GONE, so the layout keeps
                // its space. The text is set in both cases.
                if (kotlin.text.StringsKt.isBlank(hint)) {
                    ((AiMainItemCellBinding) aiMainItemView.getBinding()).hintTextView.setVisibility(4);
                } else {
                    ((AiMainItemCellBinding) aiMainItemView.getBinding()).hintTextView.setVisibility(0);
                }
                ((AiMainItemCellBinding) aiMainItemView.getBinding()).hintTextView.setText(hint);
                return;
            case 2:
                ErrorQuestionFragment errorQuestionFragment = (ErrorQuestionFragment) this.target;
                PracticeErrorQuestionTimeType practiceErrorQuestionTimeType = (PracticeErrorQuestionTimeType) obj;
                int errorFragmentViewType = ErrorQuestionFragment.VIEW_TYPE_NONE;
                // The assignment comes before loadQuestions, so any read of timeType during the
                // load sees the newly emitted filter rather than the previous one.
                PracticeErrorQuestionListViewModel viewModel = errorQuestionFragment.getViewModel();
                viewModel.timeType = practiceErrorQuestionTimeType;
                viewModel.loadQuestions();
                return;
            case 3:
                // Handles a fresh load: the whole response list replaces allQuestions and the page
                // counter resets. The view model's earlier questions are dropped, not appended to.
                PracticeErrorQuestionListViewModel errorListViewModel = (PracticeErrorQuestionListViewModel) this.target;
                AppApiContentBean errorQuestionResponse = (AppApiContentBean) obj;
                AppApiListBean errorQuestionPage = (AppApiListBean) errorQuestionResponse.getData();
                // Missing data and a null list both become an empty list. The later steps
                // therefore always run and emit an empty grouping instead of being skipped.
                ArrayList questionList = errorQuestionPage != null ? errorQuestionPage.getList() : null;
                if (questionList == null) {
                    questionList = new ArrayList();
                }
                errorListViewModel.allQuestions = questionList;
                // The list is an ArrayList, which is a Collection, so the initial capacity is its
                // size: five questions give a capacity of five.
                ArrayList customTypeResults = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questionList, 10));
                Iterator questionIterator = questionList.iterator();
                // Each question is stamped with the view model's valueType before grouping, so the
                // grouped rows built below carry that value.
                while (questionIterator.hasNext()) {
                    ((PracticeErrorQuestionBean) questionIterator.next()).setCustomType(errorListViewModel.valueType);
                    customTypeResults.add(kotlin.Unit.INSTANCE);
                }
                // groupByDate reads allQuestions, which now holds the list stamped above, so the
                // emitted groups reflect the new custom type.
                ArrayList<PracticeErrorQuestionBean> groupByDate = errorListViewModel.groupByDate(errorListViewModel.allQuestions);
                errorListViewModel.questions.onNext(groupByDate);
                // setCurPage runs after onNext, so a subscriber that reacts synchronously to the
                // emission still sees the page value from before the reset.
                errorListViewModel.setCurPage(1);
                return;
            case 4:
                BaseCell errorQuestionCell = (ErrorQuestionCell) this.target;
                // The answer text is set as emitted, with no blank check, unlike the hint in kind
                // 1.
                String correctAnswer = (String) obj;
                int errorCellDefaultIndex = ErrorQuestionCell.DEFAULT_INDEX;
                ((ErrorQuestionCellBinding) errorQuestionCell.getBinding()).correctAnswerTextView.setText(correctAnswer);
                return;
            case 5:
                BaseActivity forecastDetailActivity = (ForecastDetailActivity) this.target;
                String forecastTitle = (String) obj;
                int forecastInitialPage = ForecastDetailActivity.initialPage;
                ((ActivityForecastDetailBinding) forecastDetailActivity.getBinding2()).titleTextView.setText(forecastTitle);
                ((ActivityForecastDetailBinding) forecastDetailActivity.getBinding2()).titleTextView.setSelected(true);
                return;
            case 6:
                BaseFragment forecastTabFragment = (ForecastTabFragment) this.target;
                // Each forecast bean becomes one tab title, so title indexes line up with bean
                // indexes.
                ArrayList forecastBeans = (ArrayList) obj;
                int forecastDefaultPosition = ForecastTabFragment.defaultPosition;
                ArrayList<String> partTypes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(forecastBeans, 10));
                Iterator beanIterator = forecastBeans.iterator();
                while (beanIterator.hasNext()) {
                    ForecastFragmentBean forecastFragmentBean = (ForecastFragmentBean) beanIterator.next();
                    String partType = forecastFragmentBean.getPartType();
                    // A null part type becomes an empty title instead of being skipped. For beans
                    // with part types A, null and B, the titles are A, an empty string and B.
                    if (partType == null) {
                        partType = "";
                    }
                    partTypes.add(partType);
                }
                // The bean list is not handed to the pager adapter. notifyDataSetChanged only
                // makes it rebind from the data it already holds, and a missing adapter is skipped
                // without error.
                androidx.viewbinding.ViewBinding pagerBinding = forecastTabFragment.binding;
                RecyclerView.Adapter pagerAdapter = ((FragmentForecastItemBinding) pagerBinding).viewPager.getAdapter();
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                androidx.viewbinding.ViewBinding tabBinding = forecastTabFragment.binding;
                HCPTabLayout forecastTabLayout = ((FragmentForecastItemBinding) tabBinding).tabLayout;
                int tabInitialPosition = HCPTabLayout.initialPosition;
                // The tab titles are set after the pager is notified. The second argument passed
                // is the literal 0.
                forecastTabLayout.setTitles(partTypes, 0);
                return;
            case 7:
                BaseCell forecastListCell = (ForecastListCell) this.target;
                Boolean hasRead = (Boolean) obj;
                int forecastCellDefault = ForecastListCell.DEFAULT_VALUE;
                // Both branches set the label text, a text color and a white bordered style. Only
                // the text and the color differ, and the text and the border use the same color.
                // dp2px converts each size by screen density, so 6 dp at density 2 becomes 12 px.
                if (hasRead) {
                    ((ForecastListCellBinding) forecastListCell.getBinding()).hasReadTextView.setText("已读");
                    ((ForecastListCellBinding) forecastListCell.getBinding()).hasReadTextView.setTextColor(Color.parseColor("#8E95A3"));
                    ViewStyler.applyStyle(((ForecastListCellBinding) forecastListCell.getBinding()).hasReadTextView, Color.parseColor("#FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(6.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#8E95A3"));
                    return;
                } else {
                    ((ForecastListCellBinding) forecastListCell.getBinding()).hasReadTextView.setText("未读");
                    ((ForecastListCellBinding) forecastListCell.getBinding()).hasReadTextView.setTextColor(Color.parseColor("#0096FF"));
                    ViewStyler.applyStyle(((ForecastListCellBinding) forecastListCell.getBinding()).hasReadTextView, Color.parseColor("#FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(6.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#0096FF"));
                    return;
                }
            case 8:
                BaseActivity dradeZoMainActivity = (DradeZoMainActivity) this.target;
                // The time hint is shown exactly as emitted. An empty string leaves the text view
                // empty but still visible.
                String timeHint = (String) obj;
                int dradeZoAllPart = DradeZoMainActivity.ALL_PART;
                ((ActivityDradeZoMainBinding) dradeZoMainActivity.getBinding2()).timeHintTextView.setText(timeHint);
                return;
            case 9:
                BaseFragment dradeZoListFragment = (DradeZoListFragment) this.target;
                // The Unit value carries no data. Each emission ends both the refresh and the
                // load-more indicator, so one signal closes whichever one is running.
                kotlin.Unit refreshUnit = (kotlin.Unit) obj;
                int dradeZoInitialPart = DradeZoListFragment.initialPart;
                androidx.viewbinding.ViewBinding refreshBinding = dradeZoListFragment.binding;
                ((FragmentDradeZoMainItemBinding) refreshBinding).smartRefreshLayout.finishRefresh();
                androidx.viewbinding.ViewBinding loadMoreBinding = dradeZoListFragment.binding;
                ((FragmentDradeZoMainItemBinding) loadMoreBinding).smartRefreshLayout.finishLoadMore();
                return;
            case 10:
                BaseActivity dradeZoMemoryActivity = (DradeZoMemoryActivity) this.target;
                // The emitted list is not read here. The adapter only rebinds from its own data,
                // and nothing happens if no adapter is attached yet.
                ArrayList memoryItems = (ArrayList) obj;
                int memoryDefault = DradeZoMemoryActivity.DEFAULT_VALUE;
                RecyclerView.Adapter memoryAdapter = ((ActivityDradeZoMemoryBinding) dradeZoMemoryActivity.getBinding2()).recyclerView.getAdapter();
                if (memoryAdapter != null) {
                    memoryAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 11:
                BaseActivity dradeZoRecordActivity = (DradeZoRecordActivity) this.target;
                // Works like kind 9 but on the activity's own refresh layout: one Unit signal
                // finishes both the refresh and the load-more animation.
                kotlin.Unit recordUnit = (kotlin.Unit) obj;
                int recordDefault = DradeZoRecordActivity.DEFAULT_VALUE;
                ((ActivityDradeZoRecordBinding) dradeZoRecordActivity.getBinding2()).smartRefreshLayout.finishRefresh();
                ((ActivityDradeZoRecordBinding) dradeZoRecordActivity.getBinding2()).smartRefreshLayout.finishLoadMore();
                return;
            case 12:
                DradeZoListViewModel dradeZoListViewModel = (DradeZoListViewModel) this.target;
                AppApiContentBean dradeZoResponse = (AppApiContentBean) obj;
                // Unlike kind 13, this replaces the item list with the received page and sets the
                // page to 1. Null data or a null list still emits an empty list, which clears
                // earlier items.
                AppApiListBean dradeZoPage = (AppApiListBean) dradeZoResponse.getData();
                ArrayList dradeZoItems = dradeZoPage != null ? dradeZoPage.getList() : null;
                if (dradeZoItems == null) {
                    dradeZoItems = new ArrayList();
                }
                dradeZoListViewModel.getItems().onNext(dradeZoItems);
                dradeZoListViewModel.setPage(1);
                return;
            case 13:
                UserHomePracticeViewModel userHomePracticeViewModel = (UserHomePracticeViewModel) this.target;
                AppApiContentBean practiceResponse = (AppApiContentBean) obj;
                AppApiListBean practicePage = (AppApiListBean) practiceResponse.getData();
                // Null data or a null list is treated as an empty page, so it takes the
                // finishEvents path below rather than appending.
                ArrayList practiceItems = practicePage != null ? practicePage.getList() : null;
                if (practiceItems == null) {
                    practiceItems = new ArrayList();
                }
                // A non-empty page is passed with the current items to CollectionsKt.plus, and that result
                // is emitted. Then page advances, for example from 3 to 4. An empty page leaves
                // both items and page as they were, emitting only finishEvents.
                if (practiceItems.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<UserMainPracticeBean>> practiceList = userHomePracticeViewModel.getItems();
                    Object currentValue = practiceList.getValue();
                    practiceList.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentValue, practiceItems));
                    // The page counter moves forward only after the merged list has been emitted,
                    // so subscribers reacting to the new items still see the old page number.
                    userHomePracticeViewModel.setPage(userHomePracticeViewModel.getPage() + 1);
                    return;
                }
                // Emitting on finishEvents happens only on the empty-page path. Items and page
                // stay as they were, which tells subscribers that no more pages arrived.
                userHomePracticeViewModel.finishEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            case 14:
                BaseCell dradeZoRecordItemView = (DradeZoRecordItemView) this.target;
                UserMainPracticeType userMainPracticeType = (UserMainPracticeType) obj;
                int recordItemDefault = DradeZoRecordItemView.defaultValue;
                // The comparison is by identity, so only the listen constant selects the first
                // icon and label. Every other type, null included, takes the second icon and
                // label.
                if (userMainPracticeType == UserMainPracticeType.listen) {
                    ((DradeZoRecordCellBinding) dradeZoRecordItemView.getBinding()).typeImageView.setImageResource(R.drawable.ic_jc_ting);
                    ((DradeZoRecordCellBinding) dradeZoRecordItemView.getBinding()).typeTextView.setText("听力练习");
                    return;
                } else {
                    ((DradeZoRecordCellBinding) dradeZoRecordItemView.getBinding()).typeImageView.setImageResource(R.drawable.ic_jc_yue);
                    ((DradeZoRecordCellBinding) dradeZoRecordItemView.getBinding()).typeTextView.setText("阅读练习");
                    return;
                }
            case 15:
                BaseFragment chooseWordFragment = (IntensiveWriteChooseWordFragment) this.target;
                // As in kind 10, the list itself is ignored and only an attached adapter is told
                // to rebind.
                ArrayList wordItems = (ArrayList) obj;
                int chooseWordDefaultMode = IntensiveWriteChooseWordFragment.DEFAULT_MODE;
                androidx.viewbinding.ViewBinding chooseWordBinding = chooseWordFragment.binding;
                RecyclerView.Adapter chooseWordAdapter = ((FragmentIntensiveWriteChooseWordBinding) chooseWordBinding).recyclerView.getAdapter();
                if (chooseWordAdapter != null) {
                    chooseWordAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 16:
                BaseFragment intensiveWordFragment = (IntensiveWordFragment) this.target;
                Boolean showTranslate = (Boolean) obj;
                int wordViewTypeHeader = IntensiveWordFragment.VIEW_TYPE_HEADER;
                // Hiding uses GONE (8), so the translation takes no layout space when it is off.
                // This differs from the INVISIBLE hint in kind 1.
                if (showTranslate) {
                    androidx.viewbinding.ViewBinding showWordBinding = intensiveWordFragment.binding;
                    ((FragmentIntensiveWriteShowWordBinding) showWordBinding).translateTextView.setVisibility(0);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding hideWordBinding = intensiveWordFragment.binding;
                    ((FragmentIntensiveWriteShowWordBinding) hideWordBinding).translateTextView.setVisibility(8);
                    return;
                }
            case 17:
                BaseActivity listenDetailActivity = (ListenDetailActivity) this.target;
                String navigationTitle = (String) obj;
                int listenDetailDefault = ListenDetailActivity.defaultValue;
                BaseNavigationView baseNavigationView = ((ActivityListenDetailBinding) listenDetailActivity.getBinding2()).baseNavigationView;
                // The emitted title is forwarded unchanged to the navigation view.
                baseNavigationView.setTitle(navigationTitle);
                return;
            case 18:
                BaseFragment bottomOperateFragment = (ListenDetailBottomOperateFragment) this.target;
                // The duration becomes the seek bar's maximum, so later progress values are read
                // against this range.
                Long duration = (Long) obj;
                int bottomOperateInitialIndex = ListenDetailBottomOperateFragment.INITIAL_INDEX;
                // The narrowing int cast wraps values above Integer.MAX_VALUE, so 2147483648
                // becomes -2147483648.
                androidx.viewbinding.ViewBinding bottomOperateBinding = bottomOperateFragment.binding;
                ((FragmentListenDetailBottomOperateBinding) bottomOperateBinding).seekBar.setMax((int) duration.longValue());
                return;
            case 19:
                BaseFragment originalFragment = (ListenDetailOriginalFragment) this.target;
                kotlin.Pair originalPair = (kotlin.Pair) obj;
                int originalInitialIndex = ListenDetailOriginalFragment.INITIAL_INDEX;
                // The first element is a Boolean flag. When it is true, both the placeholder and
                // the content are GONE, whatever text the second element holds.
                Object first = originalPair.getFirst();
                if (((Boolean) first).booleanValue()) {
                    androidx.viewbinding.ViewBinding firstEmptyBinding = originalFragment.binding;
                    ((FragmentListenDetailOriginalBinding) firstEmptyBinding).emptyFrameLayout.setVisibility(8);
                    androidx.viewbinding.ViewBinding firstContentBinding = originalFragment.binding;
                    ((FragmentListenDetailOriginalBinding) firstContentBinding).listenContentTextView.setVisibility(8);
                    return;
                }
                // The second element is read only when the flag is false, and it must be a
                // CharSequence or the cast throws.
                Object second = originalPair.getSecond();
                // The empty placeholder is shown only when isBlank returns true for the text.
                // The content then stays GONE.
                if (kotlin.text.StringsKt.isBlank((CharSequence) second)) {
                    androidx.viewbinding.ViewBinding blankEmptyBinding = originalFragment.binding;
                    ((FragmentListenDetailOriginalBinding) blankEmptyBinding).emptyFrameLayout.setVisibility(0);
                    androidx.viewbinding.ViewBinding blankContentBinding = originalFragment.binding;
                    ((FragmentListenDetailOriginalBinding) blankContentBinding).listenContentTextView.setVisibility(8);
                    return;
                }
                // For non-blank text, the placeholder is hidden and the text is set before the
                // view becomes VISIBLE. For example, Pair(false, "Part 1") shows that text.
                androidx.viewbinding.ViewBinding textEmptyBinding = originalFragment.binding;
                ((FragmentListenDetailOriginalBinding) textEmptyBinding).emptyFrameLayout.setVisibility(8);
                androidx.viewbinding.ViewBinding textContentBinding = originalFragment.binding;
                ((FragmentListenDetailOriginalBinding) textContentBinding).listenContentTextView.setText((CharSequence) originalPair.getSecond());
                androidx.viewbinding.ViewBinding textVisibleBinding = originalFragment.binding;
                ((FragmentListenDetailOriginalBinding) textVisibleBinding).listenContentTextView.setVisibility(0);
                return;
            case 20:
                BaseFragment recordFragment = (ListenDetailRecordFragment) this.target;
                // The statistics bean is not read here. Its arrival only makes an attached adapter
                // rebind.
                UserExerciseLogStatisticsBean statisticsBean = (UserExerciseLogStatisticsBean) obj;
                int recordViewTypeHeader = ListenDetailRecordFragment.VIEW_TYPE_HEADER;
                androidx.viewbinding.ViewBinding recordBinding = recordFragment.binding;
                RecyclerView.Adapter recordAdapter = ((FragmentListenDetailRecordBinding) recordBinding).recyclerView.getAdapter();
                if (recordAdapter != null) {
                    recordAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 21:
                BaseFragment listenFullFragment = (ListenFullFragment) this.target;
                ArrayList fullTabBeans = (ArrayList) obj;
                int fullDefaultTabIndex = ListenFullFragment.DEFAULT_TAB_INDEX;
                androidx.viewbinding.ViewBinding fullTabBinding = listenFullFragment.binding;
                HCPTabLayout listenFullTabLayout = ((FragmentListenFullBinding) fullTabBinding).tabLayout;
                // The tab beans are applied before the all-tab list is notified, so both reflect
                // the same emission. The rebind is skipped when no adapter is attached.
                listenFullTabLayout.setBeansData(fullTabBeans);
                androidx.viewbinding.ViewBinding fullRecyclerBinding = listenFullFragment.binding;
                RecyclerView.Adapter tabAllAdapter = ((FragmentListenFullBinding) fullRecyclerBinding).tabAllRecyclerView.getAdapter();
                if (tabAllAdapter != null) {
                    tabAllAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 22:
                BaseActivity listenMainActivity = (ListenMainActivity) this.target;
                // Passing the builder as a CharSequence keeps any spans it holds, such as colored
                // ranges, in the displayed text.
                SpannableStringBuilder examDistance = (SpannableStringBuilder) obj;
                int listenMainDefaultPage = ListenMainActivity.DEFAULT_PAGE;
                ((ActivityListenMainBinding) listenMainActivity.getBinding2()).examDistanceTextView.setText(examDistance);
                return;
            case 23:
                BaseFragment listenQuestionFragment = (ListenQuestionFragment) this.target;
                ArrayList questionTabBeans = (ArrayList) obj;
                int questionInitialIndex = ListenQuestionFragment.INITIAL_INDEX;
                androidx.viewbinding.ViewBinding questionBinding = listenQuestionFragment.binding;
                HCPTabLayout questionTabLayout = ((FragmentListenQuestionBinding) questionBinding).tabLayout;
                // Only the tab layout receives the beans. Unlike kind 21, no list adapter is
                // notified here.
                questionTabLayout.setBeansData(questionTabBeans);
                return;
            case 24:
                BaseActivity specialListenActivity = (SpecialListenActivity) this.target;
                ArrayList specialItems = (ArrayList) obj;
                int specialDefault = SpecialListenActivity.defaultValue;
                // As with the other adapter cases, the emitted list is not read, and a missing
                // adapter means no update.
                RecyclerView.Adapter specialListenAdapter = ((ActivitySpecialListenBinding) specialListenActivity.getBinding2()).recyclerView.getAdapter();
                if (specialListenAdapter != null) {
                    specialListenAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 25:
                BaseActivity twelveDayDetailActivity = (TwelveDayDetailActivity) this.target;
                // The progress is narrowed with an int cast, with the same wrap-around as kind 18.
                // The SeekBar then clamps the result into its own range.
                Long progress = (Long) obj;
                int twelveDayDefault = TwelveDayDetailActivity.defaultValue;
                ((ActivityTwelveDayDetailBinding) twelveDayDetailActivity.getBinding2()).seekBar.setProgress((int) progress.longValue());
                return;
            case 26:
                ListenDetailState listenDetailState = ListenDetailState.INSTANCE;
                // In this kind the target is the URL string. It is passed as both the first and
                // the second argument to play.
                String url = (String) this.target;
                AppApiContentBean rightInfoResponse = (AppApiContentBean) obj;
                DradeZoProRightInfoBean dradeZoProRightInfoBean = (DradeZoProRightInfoBean) rightInfoResponse.getData();
                // Null data and a null hasRight both count as no right. Only a true value passes
                // true as the third argument to play, and every other outcome passes false.
                Boolean hasRight = dradeZoProRightInfoBean != null ? dradeZoProRightInfoBean.getHasRight() : null;
                if (hasRight instanceof Boolean ? hasRight.booleanValue() : false) {
                    SeekExactPlayer.INSTANCE.play(url, url, true);
                    return;
                } else {
                    SeekExactPlayer.INSTANCE.play(url, url, false);
                    return;
                }
            case 27:
                WordSplitStateViewModel wordSplitStateViewModel = (WordSplitStateViewModel) this.target;
                ListenDetailItemBean listenDetailItemBean = (ListenDetailItemBean) obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> translateSubject = wordSplitStateViewModel.getSearchText();
                // The translation detail from the item is pushed into the search-text subject,
                // falling back to the empty default declared at the top of accept.
                String translateDetail = listenDetailItemBean.getTranslateDetail();
                if (translateDetail != null) {
                    translateText = translateDetail;
                }
                translateSubject.onNext(translateText);
                return;
            case 28:
                ListenDetailViewModel listenDetailViewModel = (ListenDetailViewModel) this.target;
                Integer columnCount = (Integer) obj;
                // The emitted column count is forwarded unchanged to the columns subject.
                listenDetailViewModel.columns.onNext(columnCount);
                return;
            default:
                // Reached for kind 29 and for any other kind without its own case, so a wrong kind
                // shows up here as a ClassCastException on the target.
                ListenIntensiveViewModel listenIntensiveViewModel = (ListenIntensiveViewModel) this.target;
                Integer selectedIndex = (Integer) obj;
                int currentIndex = listenIntensiveViewModel.getCurrentIndex();
                // Enabled is true when the emitted index is null or differs from the current
                // index, and false only when they match. With current index 2, an emission of 3
                // gives TRUE and an emission of 2 gives FALSE.
                if (selectedIndex == null || selectedIndex.intValue() != currentIndex) {
                    listenIntensiveViewModel.isEnabled().onNext(Boolean.TRUE);
                    return;
                } else {
                    listenIntensiveViewModel.isEnabled().onNext(Boolean.FALSE);
                    return;
                }
        }
    }
}
