/*
 * Routes each value emitted by an RxJava stream to one of 29 screen or view-model updates, chosen
 * by the integer given at construction. Each instance pairs a target object with a type, and
 * accept casts both the target and the emitted value to the classes that branch expects before it
 * writes text, visibility, badges, fragment state or subject values. Several branches unpack API
 * response wrappers into display values, formatting counts of ten thousand or more with a 万 suffix
 * and using zero or empty text for nulls. The paging branches append a new page to a list held by
 * the view model and advance its page counter only when the page is non-empty. All mutable state
 * lives on the targets and on the app-wide SharedState; the dispatcher itself holds only its two
 * final fields.
 */
package elrania;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityErrorQuestionBinding;
import com.pelneto.yasibro.databinding.ActivityForecastDetailBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoMainBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoMemoryBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoRecordBinding;
import com.pelneto.yasibro.databinding.ActivityListenMainBinding;
import com.pelneto.yasibro.databinding.AiListItemCellBinding;
import com.pelneto.yasibro.databinding.AiListenDetailCellBinding;
import com.pelneto.yasibro.databinding.ErrorQuestionCellBinding;
import com.pelneto.yasibro.databinding.ForecastWriteListCellBinding;
import com.pelneto.yasibro.databinding.FragmentAiMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentElraNiaBinding;
import com.pelneto.yasibro.databinding.FragmentErrorQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentForecastWriteBinding;
import com.pelneto.yasibro.databinding.FragmentIntensiveWriteChooseWordBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveWriteBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailOriginalBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentListenDetailRecordBinding;
import com.pelneto.yasibro.databinding.FragmentListenFullBinding;
import com.pelneto.yasibro.databinding.FragmentListenQuestionBinding;
import com.pelneto.yasibro.databinding.DradeZoMainItemCellBinding;
import com.pelneto.yasibro.databinding.DradeZoRecordCellBinding;
import com.pelneto.yasibro.modules.practice.ai.models.AiUserStatisticsBean;
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity;
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionBean;
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionCountBean;
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType;
import com.pelneto.yasibro.modules.practice.forecast.controllers.ForecastDetailActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMainActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMemoryActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoRecordActivity;
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProBean;
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProHitBean;
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProRightInfoBean;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenMainActivity;
import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import garrodex.AiListItemCell;
import garrodex.AiListenDetailView;

import app.elrania.GarroDexListViewModel;
import app.elrania.GarroDexPlaybackViewModel;
import app.elrania.AiPracticeHomeViewModel;

import app.zenraro.ZenraRoPlayerManagerPlayState;

import util.time.DateFormatter;

import app.practice.error.ErrorQuestionFragment;

import practice.error.cell.ErrorQuestionCell;

import app.practice.error2.PracticeErrorQuestionListViewModel;

import app.practice.forecast.ForecastWriteFragment;

import app.forecast.ui.ForecastWriteListCell;

import practice2.DradeZoMainItemView;
import practice2.DradeZoRecordItemView;

import practice.DradeZoListViewModel;

import shared.state.SharedState;

import com.blankj.utilcode.util.SpanUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.listen.IntensiveWriteChooseWordFragment;
import app.listen.ListenDetailIntensiveFragment;
import app.listen.ListenDetailIntensiveWriteFragment;
import app.listen.ListenDetailOriginalFragment;
import app.listen.ListenDetailQuestionFragment;
import app.listen.ListenDetailRecordFragment;
import app.listen.ListenFullFragment;
import app.listen.ListenQuestionFragment;

import style.ViewStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Rx consumer shared by several screens; {@code type} selects the callback, {@code target} is the screen or view model it updates. */
public final class ConsumerDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept; values 0 through 28 each have their own case, and any other
     * value falls to the default branch, which treats the target as a question fragment.
     */
    public final int type;
    /**
     * Object the chosen branch casts and updates; it must be of the class that branch expects,
     * otherwise accept throws ClassCastException on the branch's first line. Branch 17 never reads
     * it.
     */
    public final Object target;

    /**
     * Argument order is target first, type second; neither is checked here, so a mismatched pair
     * fails only when the first value arrives.
     */
    public ConsumerDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Most branches touch views or run fragment transactions, so the stream feeding this consumer
     * has to deliver on the Android main thread.
     */
    @Override
    public final void accept(Object obj) {
        // Default count text for branch 4 when the count is null or zero.
        String valueOf = "0";
        // Zero default shared by branch 2 for the progress value and branch 7 for the second
        // badge; as a local it starts at 0 on every call.
        int i = 0;
        switch (this.type) {
            case 0:
                // Ends the pull-to-refresh animation; the emitted value is ignored.
                AiMainItemFragment aiMainItemFragment = (AiMainItemFragment) this.target;
                aiMainItemFragment.binding.smartRefreshLayout.finishRefresh();
                return;
            case 1:
                ElraNiaFragment elraNiaFragment = (ElraNiaFragment) this.target;
                Boolean hideProgress = (Boolean) obj;
                // True makes the progress view INVISIBLE (4), which keeps its layout space; false
                // makes it VISIBLE (0). A null Boolean would throw on unboxing.
                if (hideProgress.booleanValue()) {
                    elraNiaFragment.binding.circleProgressView.setVisibility(4);
                    return;
                } else {
                    elraNiaFragment.binding.circleProgressView.setVisibility(0);
                    return;
                }
            case 2:
                GarroDexListViewModel garroDexListViewModel = (GarroDexListViewModel) this.target;
                AppApiContentBean contentBean = (AppApiContentBean) obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject = garroDexListViewModel.getRemainingText();
                AiUserStatisticsBean aiUserStatisticsBean = (AiUserStatisticsBean) contentBean.getData();
                // A null bean or a null count both yield null here, which leaves countText at "0".
                Integer userAiRightCount = aiUserStatisticsBean == null ? null : aiUserStatisticsBean.getUserAiRightCount();
                String countText = "0";
                // Worked example: 12345 becomes 12345 / 10000.0 = 1.2345, printed with one decimal
                // as 1.2 followed by 万; 9999 stays "9999"; zero and null stay "0". The
                // Arrays.copyOf wrapper only builds the one-element varargs array.
                if (userAiRightCount != null && userAiRightCount.intValue() != 0) {
                    if (userAiRightCount.intValue() >= 10000) {
                        countText = String.format("%.1f万", Arrays.copyOf(new Object[]{Double.valueOf(userAiRightCount.intValue() / 10000.0d)}, 1));
                    } else {
                        countText = String.valueOf(userAiRightCount);
                    }
                }
                // The remaining-text subject receives the 剩余 prefix joined directly to the count,
                // for example 剩余1.2万.
                behaviorSubject.onNext("剩余" + countText);
                // The progress subject gets the raw count rather than the formatted one, so 12345
                // is emitted as 12345 while the text shows 1.2万; a null bean or count emits 0.
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> behaviorSubject2 = garroDexListViewModel.getProgress();
                AiUserStatisticsBean aiUserStatisticsBean2 = (AiUserStatisticsBean) contentBean.getData();
                if (aiUserStatisticsBean2 != null) {
                    Integer userAiRightCount2 = aiUserStatisticsBean2.getUserAiRightCount();
                    if (userAiRightCount2 != null) {
                        i = userAiRightCount2.intValue();
                    }
                }
                behaviorSubject2.onNext(Integer.valueOf(i));
                return;
            case 3:
                GarroDexPlaybackViewModel garroDexPlaybackViewModel = (GarroDexPlaybackViewModel) this.target;
                ZenraRoPlayerManagerPlayState playState = (ZenraRoPlayerManagerPlayState) obj;
                // areEqual compares null-safely; the player's flag is forwarded only when both the
                // URL and the source key match the audio this view model holds, so an event for
                // any other item forces isPlaying to false.
                if (Intrinsics.areEqual(playState.getUrl(), garroDexPlaybackViewModel.audioState.getValue().getUrl()) && Intrinsics.areEqual(playState.getSourceUnique(), garroDexPlaybackViewModel.audioState.getValue().getSourceUnique())) {
                    garroDexPlaybackViewModel.isPlaying.onNext(playState.isPlaying());
                    return;
                } else {
                    garroDexPlaybackViewModel.isPlaying.onNext(Boolean.FALSE);
                    return;
                }
            case 4:
                AiPracticeHomeViewModel aiPracticeHomeViewModel = (AiPracticeHomeViewModel) this.target;
                AppApiContentBean contentBean2 = (AppApiContentBean) obj;
                AiUserStatisticsBean aiUserStatisticsBean3 = (AiUserStatisticsBean) contentBean2.getData();
                // Without statistics nothing is emitted, so the three text subjects keep the
                // values they last held.
                if (aiUserStatisticsBean3 == null) {
                    return;
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> behaviorSubject3 = aiPracticeHomeViewModel.remainingCountText;
                // SpanUtils styles the most recently appended segment, so the typeface and colour
                // set below apply only to the count segment, not to the 剩余 prefix or the trailing
                // 次.
                SpanUtils spanTextBuilder = new SpanUtils();
                spanTextBuilder.append("剩余");
                Integer userAiRightCount3 = aiUserStatisticsBean3.getUserAiRightCount();
                // Same formatting as branch 2: null or 0 gives "0", 10000 or more gives one
                // decimal plus 万, otherwise the plain number; here it is padded with a space on
                // each side.
                if (userAiRightCount3 != null && userAiRightCount3.intValue() != 0) {
                    if (userAiRightCount3.intValue() >= 10000) {
                        valueOf = String.format("%.1f万", Arrays.copyOf(new Object[]{Double.valueOf(userAiRightCount3.intValue() / 10000.0d)}, 1));
                    } else {
                        valueOf = String.valueOf(userAiRightCount3);
                    }
                }
                spanTextBuilder.append(" " + valueOf + " ");
                AppApplication appApplication = AppApplication.instance;
                // checkNotNull throws a NullPointerException if the application instance is null,
                // so this branch requires the Application to be set before the stream emits.
                Intrinsics.checkNotNull(appApplication);
                Typeface typeface = ResourcesCompat.getFont(appApplication, R.font.alibaba_puhuititr_bold);
                Intrinsics.checkNotNull(typeface);
                spanTextBuilder.setTypeface(typeface);
                spanTextBuilder.setForegroundColor(Color.parseColor("#FF7A16"));
                spanTextBuilder.append("次");
                behaviorSubject3.onNext(spanTextBuilder.create());
                // timesText is fed from getScoreCount, with null shown as 0, in the same font
                // resource at 24dp, followed by an unstyled " 次" unit.
                io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> behaviorSubject4 = aiPracticeHomeViewModel.timesText;
                SpanUtils spanTextBuilder2 = new SpanUtils();
                Integer scoreCount = aiUserStatisticsBean3.getScoreCount();
                spanTextBuilder2.append(String.valueOf(scoreCount == null ? 0 : scoreCount.intValue()));
                spanTextBuilder2.setForegroundColor(Color.parseColor("#ffffff"));
                // The second argument true makes 24 a dp value rather than pixels.
                spanTextBuilder2.setFontSize(24, true);
                AppApplication appApplication2 = AppApplication.instance;
                Intrinsics.checkNotNull(appApplication2);
                Typeface typeface2 = ResourcesCompat.getFont(appApplication2, R.font.alibaba_puhuititr_bold);
                Intrinsics.checkNotNull(typeface2);
                spanTextBuilder2.setTypeface(typeface2);
                spanTextBuilder2.append(" 次");
                behaviorSubject4.onNext(spanTextBuilder2.create());
                // minutesText is fed from getAvgScore, with null shown as 0, styled like the
                // previous segment and followed by " 分".
                io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> behaviorSubject5 = aiPracticeHomeViewModel.minutesText;
                SpanUtils spanTextBuilder3 = new SpanUtils();
                Integer avgScore = aiUserStatisticsBean3.getAvgScore();
                spanTextBuilder3.append(String.valueOf(avgScore != null ? avgScore.intValue() : 0));
                spanTextBuilder3.setForegroundColor(Color.parseColor("#ffffff"));
                spanTextBuilder3.setFontSize(24, true);
                AppApplication appApplication3 = AppApplication.instance;
                Intrinsics.checkNotNull(appApplication3);
                Typeface typeface3 = ResourcesCompat.getFont(appApplication3, R.font.alibaba_puhuititr_bold);
                Intrinsics.checkNotNull(typeface3);
                spanTextBuilder3.setTypeface(typeface3);
                spanTextBuilder3.append(" 分");
                behaviorSubject5.onNext(spanTextBuilder3.create());
                return;
            case 5:
                AiListItemCell aiListItemCell = (AiListItemCell) this.target;
                String title = (String) obj;
                // The emitted value must be a String; it replaces the cell's title text as given.
                aiListItemCell.getBinding().titleTextView.setText(title);
                return;
            case 6:
                AiListenDetailView aiListenDetailView = (AiListenDetailView) this.target;
                SpannableStringBuilder question = (SpannableStringBuilder) obj;
                // Passing the SpannableStringBuilder itself keeps any spans it carries.
                aiListenDetailView.getBinding().questionTextView.setText(question);
                return;
            case 7:
                ErrorQuestionActivity errorQuestionActivity = (ErrorQuestionActivity) this.target;
                PracticeErrorQuestionCountBean countBean = (PracticeErrorQuestionCountBean) obj;
                HCPTabLayout hCPTabLayout = errorQuestionActivity.getBinding().tabLayout;
                Integer allNums = countBean.getAllNums();
                // Tab 0's badge shows allNums and tab 1's shows collectNums, each converted to a
                // string with null shown as "0"; the badge indices must match the tab order of
                // tabLayout.
                hCPTabLayout.setBadgeCount(0, String.valueOf(allNums == null ? 0 : allNums.intValue()));
                HCPTabLayout hCPTabLayout2 = errorQuestionActivity.getBinding().tabLayout;
                Integer collectNums = countBean.getCollectNums();
                if (collectNums != null) {
                    i = collectNums.intValue();
                }
                hCPTabLayout2.setBadgeCount(1, String.valueOf(i));
                return;
            case 8:
                ErrorQuestionFragment errorQuestionFragment = (ErrorQuestionFragment) this.target;
                // Both finish calls are made because this one consumer ends either a refresh or a
                // load-more.
                errorQuestionFragment.binding.smartRefreshLayout.finishRefresh();
                errorQuestionFragment.binding.smartRefreshLayout.finishLoadMore();
                return;
            case 9:
                PracticeErrorQuestionListViewModel errorQuestionListViewModel = (PracticeErrorQuestionListViewModel) this.target;
                AppApiContentBean contentBean3 = (AppApiContentBean) obj;
                AppApiListBean appApiListBean = (AppApiListBean) contentBean3.getData();
                // Missing data or a missing list becomes an empty list, which takes the empty-page
                // path below.
                List list = appApiListBean == null ? null : appApiListBean.getList();
                if (list == null) {
                    list = new ArrayList();
                }
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                // Tags every bean on the page with the view model's valueType before the page is
                // stored.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((PracticeErrorQuestionBean) iterator.next()).setCustomType(errorQuestionListViewModel.valueType);
                    arrayList.add(Unit.INSTANCE);
                }
                // Worked example: with 20 questions stored and a page of 10, allQuestions becomes
                // a new 30-item list, the whole list is regrouped by groupByDate and emitted, and
                // curPage advances by one; an empty page leaves the counter unchanged and emits on
                // finishEvents instead.
                if (list.size() > 0) {
                    // plus returns a new list rather than adding in place, so allQuestions is
                    // reassigned; the cast relies on that result being an ArrayList.
                    ArrayList<PracticeErrorQuestionBean> arrayList2 = (ArrayList) kotlin.collections.CollectionsKt.plus(errorQuestionListViewModel.allQuestions, list);
                    errorQuestionListViewModel.allQuestions = arrayList2;
                    errorQuestionListViewModel.questions.onNext(errorQuestionListViewModel.groupByDate(arrayList2));
                    errorQuestionListViewModel.setCurPage(errorQuestionListViewModel.getCurPage() + 1);
                    return;
                }
                errorQuestionListViewModel.finishEvents.onNext(Unit.INSTANCE);
                return;
            case 10:
                ErrorQuestionCell errorQuestionCell = (ErrorQuestionCell) this.target;
                PracticeValueType practiceValueType = (PracticeValueType) obj;
                // Only the listen type gets the combined label; every other value, including null,
                // gets the single label.
                if (practiceValueType == PracticeValueType.listen) {
                    errorQuestionCell.getBinding().practiceTextView.setText("解析/精听");
                    return;
                } else {
                    errorQuestionCell.getBinding().practiceTextView.setText("解析");
                    return;
                }
            case 11:
                ForecastDetailActivity forecastDetailActivity = (ForecastDetailActivity) this.target;
                Integer position = (Integer) obj;
                // The second argument true animates the page change; a null position would throw
                // on unboxing.
                forecastDetailActivity.getBinding().viewPager.setCurrentItem(position.intValue(), true);
                return;
            case 12:
                ForecastWriteFragment forecastWriteFragment = (ForecastWriteFragment) this.target;
                forecastWriteFragment.binding.smartRefreshLayout.finishRefresh();
                return;
            case 13:
                ForecastWriteListCell forecastWriteListCell = (ForecastWriteListCell) this.target;
                String tag = (String) obj;
                // The tag text is set exactly as emitted; a null value shows as empty text.
                forecastWriteListCell.getBinding().tagTextView.setText(tag);
                return;
            case 14:
                DradeZoMainActivity dradeZoMainActivity = (DradeZoMainActivity) this.target;
                DradeZoProHitBean hitBean = (DradeZoProHitBean) obj;
                // isNull decides the banner state: GONE (8) removes it from layout, while VISIBLE
                // (0) shows it and fills its text.
                if (hitBean.isNull()) {
                    dradeZoMainActivity.getBinding().hitLinearLayout.setVisibility(8);
                    return;
                }
                dradeZoMainActivity.getBinding().hitLinearLayout.setVisibility(0);
                Integer experienceType = hitBean.getExperienceType();
                String experienceLabel = "";
                // Type 1 and type 2 map to two section labels; any other type, including null,
                // leaves the label empty.
                if (experienceType != null && experienceType.intValue() == 1) {
                    experienceLabel = "听力";
                } else {
                    Integer experienceType2 = hitBean.getExperienceType();
                    if (experienceType2 != null && experienceType2.intValue() == 2) {
                        experienceLabel = "阅读";
                    }
                }
                String code = hitBean.getCode();
                // Example: type 2 with code "12" produces the second label, then "V12", then the
                // fixed suffix; a null code leaves only "V" between them.
                String hitCode = code != null ? code : "";
                dradeZoMainActivity.getBinding().hitTextView.setText(experienceLabel + "V" + hitCode + "最新命中，一起来练习吧");
                return;
            case 15:
                DradeZoMemoryActivity dradeZoMemoryActivity = (DradeZoMemoryActivity) this.target;
                // Marks the list as having no further pages, so load-more stops for this screen.
                dradeZoMemoryActivity.getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 16:
                DradeZoRecordActivity dradeZoRecordActivity = (DradeZoRecordActivity) this.target;
                String chooseText = (String) obj;
                // The chosen-filter text is set as emitted, with no formatting here.
                dradeZoRecordActivity.getBinding().chooseTextView.setText(chooseText);
                return;
            case 17:
                // Uses only the emitted value and SharedState, never this.target.
                AppApiContentBean contentBean4 = (AppApiContentBean) obj;
                DradeZoProRightInfoBean dradeZoProRightInfoBean = (DradeZoProRightInfoBean) contentBean4.getData();
                // A missing bean or a null hasRight counts as false.
                boolean hasRightValue = false;
                if (dradeZoProRightInfoBean != null) {
                    Boolean hasRight = dradeZoProRightInfoBean.getHasRight();
                    if (hasRight != null) {
                        hasRightValue = hasRight.booleanValue();
                    }
                }
                // The shared loading subject receives the right flag: true when the user holds the
                // right, false otherwise.
                SharedState.INSTANCE.getLoading().onNext(Boolean.valueOf(hasRightValue));
                DradeZoProRightInfoBean dradeZoProRightInfoBean2 = (DradeZoProRightInfoBean) contentBean4.getData();
                String expireDate = dradeZoProRightInfoBean2 == null ? null : dradeZoProRightInfoBean2.getExpireDate();
                // With no expiry date a fixed promotional message is posted and the date handling
                // is skipped, whether or not the right is held.
                if (expireDate == null) {
                    SharedState.INSTANCE.getMessage().onNext("可以练的机经题库，复考率超高！");
                    return;
                }
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                // Reformats the raw expiry string to the yyyy-MM-dd pattern before it goes into
                // the message.
                String formatDate = DateFormatter.formatDate(dateFormatter, expireDate, null, "yyyy-MM-dd", 2);
                // An active right gets the will-expire wording and an inactive one the has-expired
                // wording, both with the formatted date.
                if (hasRightValue) {
                    SharedState.INSTANCE.getMessage().onNext("VIP尊享中，将于" + formatDate + "到期");
                    return;
                } else {
                    SharedState.INSTANCE.getMessage().onNext("你的 VIP 已于 " + formatDate + " 到期");
                    return;
                }
            case 18:
                DradeZoListViewModel dradeZoListViewModel = (DradeZoListViewModel) this.target;
                AppApiContentBean contentBean5 = (AppApiContentBean) obj;
                AppApiListBean appApiListBean2 = (AppApiListBean) contentBean5.getData();
                // Null data or a null list is treated as an empty page.
                List list2 = appApiListBean2 == null ? null : appApiListBean2.getList();
                if (list2 == null) {
                    list2 = new ArrayList();
                }
                // A non-empty page is appended to the current items and the page counter advances;
                // an empty page emits nothing and leaves the page unchanged, unlike branch 9,
                // which signals completion.
                if (list2.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<DradeZoProBean>> behaviorSubject6 = dradeZoListViewModel.getItems();
                    ArrayList<DradeZoProBean> currentList = behaviorSubject6.getValue();
                    // plus builds a new list, so subscribers receive a fresh ArrayList while the
                    // previously emitted value stays untouched.
                    behaviorSubject6.onNext((ArrayList) kotlin.collections.CollectionsKt.plus(currentList, list2));
                    dradeZoListViewModel.setPage(dradeZoListViewModel.getPage() + 1);
                    return;
                }
                return;
            case 19:
                DradeZoMainItemView dradeZoMainItemView = (DradeZoMainItemView) this.target;
                String mainItemContent = (String) obj;
                // Both item views bind the same way: the emitted String replaces contentTextView's
                // text.
                dradeZoMainItemView.getBinding().contentTextView.setText(mainItemContent);
                return;
            case 20:
                DradeZoRecordItemView dradeZoRecordItemView = (DradeZoRecordItemView) this.target;
                String recordContent = (String) obj;
                dradeZoRecordItemView.getBinding().contentTextView.setText(recordContent);
                return;
            case 21:
                IntensiveWriteChooseWordFragment chooseWordFragment = (IntensiveWriteChooseWordFragment) this.target;
                Boolean showAnswer = (Boolean) obj;
                // True switches the toggle to its hide-answer state (unfold icon, grey text) and
                // removes chooseRecyclerView with GONE; false restores the check-answer state in
                // the theme colour and shows it again.
                if (showAnswer.booleanValue()) {
                    chooseWordFragment.binding.seeAnswerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.drawable.detail_see_answer_unfold_image), null, null, null);
                    chooseWordFragment.binding.seeAnswerTextView.setText("隐藏答案");
                    chooseWordFragment.binding.seeAnswerTextView.setTextColor(Color.parseColor("#5B6270"));
                    chooseWordFragment.binding.chooseRecyclerView.setVisibility(8);
                } else {
                    chooseWordFragment.binding.seeAnswerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.drawable.detail_see_answer_image), null, null, null);
                    chooseWordFragment.binding.seeAnswerTextView.setText("核对答案");
                    TextView textView = chooseWordFragment.binding.seeAnswerTextView;
                    AppApplication appApplication4 = AppApplication.instance;
                    Intrinsics.checkNotNull(appApplication4);
                    // ContextCompat resolves the colour resource through the application context;
                    // the checkNotNull above throws if that context is null.
                    textView.setTextColor(ContextCompat.getColor(appApplication4, R.color.theme_color));
                    chooseWordFragment.binding.chooseRecyclerView.setVisibility(0);
                }
                // The rebind targets recyclerView, not chooseRecyclerView, so its rows redraw for
                // the new answer state; with no adapter attached yet the step is skipped.
                RecyclerView.Adapter adapter = chooseWordFragment.binding.recyclerView.getAdapter();
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                return;
            case 22:
                ListenDetailIntensiveFragment intensiveFragment = (ListenDetailIntensiveFragment) this.target;
                Boolean showEnglish = (Boolean) obj;
                // The icon only reflects the flag; the rows pick up the change when the
                // original-text adapter is told its data changed below.
                if (showEnglish.booleanValue()) {
                    intensiveFragment.binding.changeLanguageImageView.setImageResource(R.drawable.detail_fold_english_image);
                } else {
                    intensiveFragment.binding.changeLanguageImageView.setImageResource(R.drawable.detail_fold_image);
                }
                RecyclerView.Adapter adapter2 = intensiveFragment.binding.originalRecyclerView.getAdapter();
                if (adapter2 == null) {
                    return;
                }
                adapter2.notifyDataSetChanged();
                return;
            case 23:
                ListenDetailIntensiveWriteFragment intensiveWriteFragment = (ListenDetailIntensiveWriteFragment) this.target;
                Integer tabIndex = (Integer) obj;
                // Every tab is first reset to the unselected text colour and a fully transparent
                // background (alpha 00) with 10dp corners, so only the selected tab ends up
                // highlighted.
                intensiveWriteFragment.binding.showWordTabTextView.setTextColor(Color.parseColor("#8e95a3"));
                intensiveWriteFragment.binding.chooseWordTabTextView.setTextColor(Color.parseColor("#8e95a3"));
                intensiveWriteFragment.binding.paperTabTextView.setTextColor(Color.parseColor("#8e95a3"));
                ViewStyler.setShapeBackground(intensiveWriteFragment.binding.showWordTabTextView, Color.parseColor("#000096FF"), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f));
                ViewStyler.setShapeBackground(intensiveWriteFragment.binding.chooseWordTabTextView, Color.parseColor("#000096FF"), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f));
                ViewStyler.setShapeBackground(intensiveWriteFragment.binding.paperTabTextView, Color.parseColor("#000096FF"), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f));
                FragmentManager childFragmentManager = intensiveWriteFragment.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // Hiding every child that is already added before showing one keeps at most one
                // panel visible; the isAdded guards avoid hiding fragments this manager does not
                // hold.
                if (intensiveWriteFragment.listenTabHelper.isAdded()) {
                    transaction.hide(intensiveWriteFragment.listenTabHelper);
                }
                if (intensiveWriteFragment.chooseWordFragment.isAdded()) {
                    transaction.hide(intensiveWriteFragment.chooseWordFragment);
                }
                if (intensiveWriteFragment.paperController.isAdded()) {
                    transaction.hide(intensiveWriteFragment.paperController);
                }
                // 0 selects the show-word panel, 1 the choose-word panel and 2 the paper panel;
                // null or any other index leaves all three hidden with no tab highlighted.
                if (tabIndex == null || tabIndex.intValue() != 0) {
                    if (tabIndex == null || tabIndex.intValue() != 1) {
                        if (tabIndex != null && tabIndex.intValue() == 2) {
                            intensiveWriteFragment.binding.paperTabTextView.setTextColor(Color.parseColor("#ffffff"));
                            ViewStyler.setShapeBackground(intensiveWriteFragment.binding.paperTabTextView, Color.parseColor("#0096FF"), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f));
                            // A panel is added lazily on its first selection; the tag lookup also
                            // skips the add when a fragment with that tag is already in the child
                            // manager, which would otherwise put a second copy into containerView.
                            if (!intensiveWriteFragment.paperController.isAdded() && intensiveWriteFragment.getChildFragmentManager().findFragmentByTag("intensiveWritePaperFragment") == null) {
                                transaction.add(R.id.containerView, intensiveWriteFragment.paperController, "intensiveWritePaperFragment");
                            }
                            transaction.show(intensiveWriteFragment.paperController);
                        }
                    } else {
                        intensiveWriteFragment.binding.chooseWordTabTextView.setTextColor(Color.parseColor("#ffffff"));
                        ViewStyler.setShapeBackground(intensiveWriteFragment.binding.chooseWordTabTextView, Color.parseColor("#0096FF"), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f));
                        if (!intensiveWriteFragment.chooseWordFragment.isAdded() && intensiveWriteFragment.getChildFragmentManager().findFragmentByTag("intensiveWriteChooseWordFragment") == null) {
                            transaction.add(R.id.containerView, intensiveWriteFragment.chooseWordFragment, "intensiveWriteChooseWordFragment");
                        }
                        transaction.show(intensiveWriteFragment.chooseWordFragment);
                    }
                } else {
                    intensiveWriteFragment.binding.showWordTabTextView.setTextColor(Color.parseColor("#ffffff"));
                    ViewStyler.setShapeBackground(intensiveWriteFragment.binding.showWordTabTextView, Color.parseColor("#0096FF"), com.blankj.utilcode.util.SizeUtils.dp2px(10.0f));
                    if (!intensiveWriteFragment.listenTabHelper.isAdded() && intensiveWriteFragment.getChildFragmentManager().findFragmentByTag("intensiveWriteShowWordFragment") == null) {
                        transaction.add(R.id.containerView, intensiveWriteFragment.listenTabHelper, "intensiveWriteShowWordFragment");
                    }
                    transaction.show(intensiveWriteFragment.listenTabHelper);
                }
                // commit only schedules the transaction, and executePendingTransactions runs it at
                // once, so the hide and show take effect before accept returns.
                transaction.commit();
                FragmentManager childFragmentManager2 = intensiveWriteFragment.getChildFragmentManager();
                childFragmentManager2.executePendingTransactions();
                return;
            case 24:
                ListenDetailOriginalFragment originalFragment = (ListenDetailOriginalFragment) this.target;
                // Ignores the emitted value and only rebinds the original-text list; a missing
                // adapter makes this a no-op.
                RecyclerView.Adapter adapter3 = originalFragment.binding.originalRecyclerView.getAdapter();
                if (adapter3 == null) {
                    return;
                }
                adapter3.notifyDataSetChanged();
                return;
            case 25:
                ListenDetailQuestionFragment questionFragment = (ListenDetailQuestionFragment) this.target;
                String questionData = (String) obj;
                PracticeWebView practiceWebView = questionFragment.binding.practiceWebView;
                // The string is handed to the web view unchanged; how it is rendered depends on
                // PracticeWebView.setData.
                practiceWebView.setData(questionData);
                return;
            case 26:
                ListenDetailRecordFragment recordFragment = (ListenDetailRecordFragment) this.target;
                // Same double finish as branch 8, here for the record list.
                recordFragment.binding.smartRefreshLayout.finishRefresh();
                recordFragment.binding.smartRefreshLayout.finishLoadMore();
                return;
            case 27:
                ListenFullFragment listenFullFragment = (ListenFullFragment) this.target;
                // Rebinds the full-list recycler regardless of the emitted value; skipped when no
                // adapter is set.
                RecyclerView.Adapter adapter4 = listenFullFragment.binding.tabAllRecyclerView.getAdapter();
                if (adapter4 == null) {
                    return;
                }
                adapter4.notifyDataSetChanged();
                return;
            case 28:
                ListenMainActivity listenMainActivity = (ListenMainActivity) this.target;
                SpannableStringBuilder practicedText = (SpannableStringBuilder) obj;
                // Spans in the builder are kept when it is set on the TextView.
                listenMainActivity.getBinding().practicedTextView.setText(practicedText);
                return;
            // Any type outside 0–28 lands here, so an unexpected type paired with a different
            // target throws ClassCastException instead of being ignored.
            default:
                ListenQuestionFragment listenQuestionFragment = (ListenQuestionFragment) this.target;
                String correctRate = (String) obj;
                // The correct-rate string is shown exactly as emitted; no formatting happens here.
                listenQuestionFragment.binding.correctRateTextView.setText(correctRate);
                return;
        }
    }
}
