/*
 * Routes each value emitted by an RxJava stream to one of many screens, list cells or view models,
 * chosen by an integer kind fixed at construction. A single instance pairs one target object with
 * one kind; accept casts both the target and the incoming value to the types that kind expects,
 * then updates views, pushes derived data into the target's subjects, or bumps a counter. Nothing
 * is shared between instances, and the pairing of kind, target type and value type is the only
 * contract, checked only at run time through casts. Kinds 0 to 28 have dedicated branches and
 * every other kind falls to the lesson item view branch.
 */
package app.rx.consumers;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityProductPaySuccessBinding;
import com.pelneto.yasibro.databinding.ActivityReadMainBinding;
import com.pelneto.yasibro.databinding.ActivityWordMainBinding;
import com.pelneto.yasibro.databinding.ActivityWriteDetailBinding;
import com.pelneto.yasibro.databinding.ActivityWriteMainBinding;
import com.pelneto.yasibro.databinding.ActivityWriteSearchBinding;
import com.pelneto.yasibro.databinding.FragmentLessonProductItemBinding;
import com.pelneto.yasibro.databinding.FragmentLessonProductScheduleBinding;
import com.pelneto.yasibro.databinding.FragmentReadDetailOriginalBinding;
import com.pelneto.yasibro.databinding.FragmentReadDetailQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentReadDetailRecordBinding;
import com.pelneto.yasibro.databinding.FragmentReadFullBinding;
import com.pelneto.yasibro.databinding.FragmentReadQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentReadTopicBinding;
import com.pelneto.yasibro.databinding.FragmentWordMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentWriteBigBinding;
import com.pelneto.yasibro.databinding.FragmentWriteSmallBinding;
import com.pelneto.yasibro.databinding.LessonProductItemCellBinding;
import com.pelneto.yasibro.databinding.RankTopCellBinding;
import com.pelneto.yasibro.databinding.WordMainItemCellBinding;
import com.pelneto.yasibro.databinding.WriteQuestionCellBinding;
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean;
import com.pelneto.yasibro.modules.practice.rank.models.RankType;
import com.pelneto.yasibro.modules.practice.rank.views.RankTopCell;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadMainActivity;
import com.pelneto.yasibro.modules.practice.word.controllers.WordMainActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteMainActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity;
import com.pelneto.yasibro.modules.practice.write.models.WriteListBean;
import com.pelneto.yasibro.modules.product.controllers.ProductPaySuccessActivity;
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductCurriculumBean;
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductCurriculumItemBean;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.zenraro.ZenraRoPlayerManagerPlayState;

import app.readdetail.ReadDetailOriginalFragment;
import app.readdetail.ReadDetailQuestionFragment;
import app.readdetail.ReadDetailRecordFragment;
import app.readdetail.ReadFullFragment;
import app.readdetail.ReadQuestionFragment;
import app.readdetail.ReadTopicFragment;

import readmodels.AiListenDetailCellHolder;
import practice3.PlayerViewModel;

import app.lesson.viewmodel.LessonProductCurriculumViewModel;
import app.practice.word.OralPracticeViewModel;
import app.practice.word.WordListViewModel;
import app.practice.write.WriteDetailViewModel;
import app.practice.write.WritePracticeViewModel;
import app.practice.write.WriteListViewModel;
import app.practice.write.WriteSearchViewModel;
import app.write.listeners.WriteBigFragment;
import app.write.listeners.WriteSmallFragment;

import ui.bean.HCPTabLayoutTabBean;

import product.lesson.ui.LessonProductFragment;
import product.lesson.ui.LessonProductScheduleFragment;
import lesson.product.LessonProductItemView;
import writequestion.WriteQuestionCell;
import word.WordMainItemView;
import practice.word.list.WordMainFragment;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.collections.CollectionsKt;

import res.DrawableUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * 按 kind 将收到的事件分发给对应的页面、单元格或视图模型
 */
@SuppressWarnings("unchecked")
public final class ConsumerDispatcher implements Consumer {

    /**
     * Selects the branch of accept; it must match the runtime type of target, otherwise the cast
     * at the top of that branch throws ClassCastException when the first value arrives.
     */
    public final int kind;

    /**
     * Receiver of every update, held as Object and cast per branch, so one class can serve many
     * unrelated screens and view models.
     */
    public final Object target;

    /**
     * Performs no validation: a wrong target and kind pairing is only discovered when accept runs,
     * not here.
     */
    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts the value t to its expected type and returns right away, so branches never
     * fall through; branches that take Boolean or Integer unbox them, so a null value there throws
     * NullPointerException.
     */
    @Override
    public final void accept(Object t) {
        switch (kind) {

            case 0: {
                // Rank badge: the enum ordinal is shifted by one so that 0 can stand for a missing
                // rank type.
                RankTopCell that = (RankTopCell) target;
                RankType rankType = (RankType) t;
                int i = 0;
                if (rankType != null) {
                    // Example: ordinal 2 gives i = 3 and the result_xinshou drawable; a null rank
                    // type keeps i = 0.
                    i = (rankType.ordinal() + 1);
                }
                // Stays null for i = 0 or any ordinal of 4 or more, which clears the start
                // drawable instead of keeping a stale one from a recycled cell.
                Drawable zdrawable = null;
                if (i == 1) {
                    zdrawable = DrawableUtils.getDrawable(R.drawable.result_zhuanzhu);
                } else if (i == 2) {
                    zdrawable = DrawableUtils.getDrawable(R.drawable.result_qinquanzhu);
                } else if (i == 3) {
                    zdrawable = DrawableUtils.getDrawable(R.drawable.result_xinshou);
                } else if (i == 4) {
                    zdrawable = DrawableUtils.getDrawable(R.drawable.result_xiaoli);
                }
                // Relative placement puts the icon at the start side, so it flips to the right in
                // right-to-left layouts.
                that.getBinding().countTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(zdrawable, null, null, null);
                return;
            }

            case 1: {
                ReadDetailOriginalFragment that = (ReadDetailOriginalFragment) target;
                String content = (String) t;
                // Replaces the whole web view content with the emitted string on every emission.
                that.binding.webView.setData(content);
                return;
            }

            case 2: {
                ReadDetailQuestionFragment that = (ReadDetailQuestionFragment) target;
                Boolean isCountDown = (Boolean) t;
                // Swaps which of two time labels is visible; INVISIBLE rather than GONE keeps the
                // hidden one's space so the layout does not shift when toggling.
                if (isCountDown) {
                    that.binding.hiddenSpendTimeTextView.setVisibility(View.INVISIBLE);
                    that.binding.showSpendTimeTextView.setVisibility(View.VISIBLE);
                } else {
                    that.binding.hiddenSpendTimeTextView.setVisibility(View.VISIBLE);
                    that.binding.showSpendTimeTextView.setVisibility(View.INVISIBLE);
                }
                return;
            }

            case 3: {
                ReadDetailRecordFragment that = (ReadDetailRecordFragment) target;
                // The adapter reads its own data; this only triggers a full rebind, and is skipped
                // if no adapter has been attached yet.
                RecyclerView.Adapter<?> adapter = that.binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 4: {
                ReadFullFragment that = (ReadFullFragment) target;
                // Same full-refresh pattern as the record list, applied to the full question list.
                RecyclerView.Adapter<?> adapter = that.binding.tabAllRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 5: {
                ReadMainActivity that = (ReadMainActivity) target;
                SpannableStringBuilder stringBuilder = (SpannableStringBuilder) t;
                // Accepts a spannable so styled spans built upstream survive into the text view.
                that.getBinding().examDistanceTextView.setText(stringBuilder);
                return;
            }

            case 6: {
                ReadQuestionFragment that = (ReadQuestionFragment) target;
                String practiedCountText = (String) t;
                that.binding.practicedTextView.setText(practiedCountText);
                return;
            }

            case 7: {
                ReadTopicFragment that = (ReadTopicFragment) target;
                // Replaces all tabs with the emitted list rather than merging with the current
                // ones.
                ArrayList<HCPTabLayoutTabBean> latestTabList = (ArrayList<HCPTabLayoutTabBean>) t;
                that.binding.tabLayout.setBeansData(latestTabList);
                return;
            }

            case 8: {
                PlayerViewModel that = (PlayerViewModel) target;
                Integer totalSecond = (Integer) t;
                Object[] format = new Object[2];
                // Splits a second count into minutes and seconds. Example: 125 gives 125 / 60 = 2
                // and 125 % 60 = 5, formatted as "02:05". The width is only a minimum, so 6000
                // seconds yields "100:00".
                int deltaSecond = totalSecond % 60;
                format[0] = Integer.valueOf(totalSecond / 60);
                format[1] = Integer.valueOf(deltaSecond);
                // copyOf just duplicates the two-element argument array; the formatted string is
                // pushed to the view model's totalTime subject.
                String time = String.format("%02d:%02d", Arrays.copyOf(format, 2));
                that.totalTime.onNext(time);
                return;
            }

            case 9: {
                AiListenDetailCellHolder that = (AiListenDetailCellHolder) target;
                AppApiContentBean contentBean = (AppApiContentBean) t;
                // A null payload becomes an empty list, so dataList is never null afterwards and
                // the tab subject still receives an (empty) emission.
                ArrayList<PaperTopicListBean> it = (ArrayList<PaperTopicListBean>) contentBean.getData();
                if (it == null) {
                    it = new ArrayList<>();
                }
                that.dataList = it;
                // Kotlin's collectionSizeOrDefault returns the list size here, so capacity matches
                // the topic count; 10 is used only for non-collection iterables.
                ArrayList<HCPTabLayoutTabBean> tabItemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (PaperTopicListBean paperTopicListBean : it) {
                    HCPTabLayoutTabBean item = new HCPTabLayoutTabBean();
                    item.setTitle(paperTopicListBean.getName());
                    // Boolean.TRUE.equals treats a null VIP flag as false, avoiding an unboxing
                    // failure.
                    if (Boolean.TRUE.equals(paperTopicListBean.getIfNeedVip())) {
                        item.setRightImage(R.drawable.icon_listener);
                    } else {
                        // Explicitly clears the icon for non-VIP topics so each tab bean carries a
                        // definite value.
                        item.setRightImage(null);
                    }
                    tabItemList.add(item);
                }
                // One tab per topic in the same order as dataList, so a tab index can be used to
                // look up its topic.
                that.tabsSubject.onNext(tabItemList);
                return;
            }

            case 10: {
                WordMainActivity that = (WordMainActivity) target;
                Boolean isChecked = (Boolean) t;
                // Unboxing a null here throws; the emitter must always send true or false.
                if (isChecked) {
                    that.getBinding().allChooseImageView.setImageResource(R.drawable.choose);
                } else {
                    that.getBinding().allChooseImageView.setImageResource(R.drawable.not_choose);
                }
                return;
            }

            case 11: {
                WordMainFragment that = (WordMainFragment) target;
                ArrayList<?> list = (ArrayList<?>) t;
                // The empty label shows only when the list has zero items; the list contents
                // themselves are not used.
                if (list.size() == 0) {
                    that.binding.emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    that.binding.emptyTextView.setVisibility(View.GONE);
                }
                return;
            }

            case 12: {
                OralPracticeViewModel that = (OralPracticeViewModel) target;
                ZenraRoPlayerManagerPlayState playState = (ZenraRoPlayerManagerPlayState) t;
                // The play flag is true only when the incoming state refers to the same url and
                // source key as the stored playState and that player is playing; any other source
                // forces false.
                if (java.util.Objects.equals(playState.getUrl(), that.playState.getValue().getUrl()) && java.util.Objects.equals(playState.getSourceUnique(), that.playState.getValue().getSourceUnique())) {
                    that.isPlaying.onNext(playState.isPlaying());
                } else {
                    that.isPlaying.onNext(false);
                }
                // The same check against recordState drives isRecording independently, so one
                // emission can update both flags, and at most one of them can match a given
                // source.
                if (java.util.Objects.equals(playState.getUrl(), that.recordState.getValue().getUrl()) && java.util.Objects.equals(playState.getSourceUnique(), that.recordState.getValue().getSourceUnique())) {
                    that.isRecording.onNext(playState.isPlaying());
                } else {
                    that.isRecording.onNext(false);
                }
                return;
            }

            case 13: {
                WordListViewModel that = (WordListViewModel) target;
                // The value is ignored; the list leaves select-all and edit mode before reloading,
                // so reloaded rows do not appear in a stale edit state.
                that.isAllChecked.onNext(Boolean.FALSE);
                that.isEditState.onNext(Boolean.FALSE);
                that.loadWords();
                // The toast is shown right after loadWords is called, before any reload result
                // comes back.
                ToastUtils.showShort("操作成功");
                return;
            }

            case 14: {
                WordMainItemView that = (WordMainItemView) target;
                Boolean isChecked = (Boolean) t;
                // A null value would fail unboxing; the choose mark is GONE rather than INVISIBLE,
                // so the cell collapses that space.
                if (isChecked) {
                    that.getBinding().chooseImageView.setVisibility(View.VISIBLE);
                } else {
                    that.getBinding().chooseImageView.setVisibility(View.GONE);
                }
                return;
            }

            case 15: {
                WriteBigFragment that = (WriteBigFragment) target;
                // Same full-refresh pattern as the reading lists, applied to the writing list.
                RecyclerView.Adapter<?> adapter = that.binding.tabAllRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 16: {
                WriteDetailActivity that = (WriteDetailActivity) target;
                String text = (String) t;
                that.getBinding().titleTextView.setText(text);
                return;
            }

            case 17: {
                WriteMainActivity that = (WriteMainActivity) target;
                SpannableStringBuilder stringBuilder = (SpannableStringBuilder) t;
                // Same spannable-preserving assignment as the reading screen, here for the target
                // score label.
                that.getBinding().targetScoreTextView.setText(stringBuilder);
                return;
            }

            case 18: {
                WriteSearchActivity that = (WriteSearchActivity) target;
                ArrayList<WriteListBean> historyList = (ArrayList<WriteListBean>) t;
                // The adapter is notified first; the emitted list is then used only for its size
                // to show or hide the history section.
                RecyclerView.Adapter<?> adapter = that.getBinding().historyRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // An empty history hides the whole container, header included, instead of showing
                // an empty list.
                if (historyList.size() == 0) {
                    that.getBinding().historyConstraintLayout.setVisibility(View.GONE);
                } else {
                    that.getBinding().historyConstraintLayout.setVisibility(View.VISIBLE);
                }
                return;
            }

            case 19: {
                WriteSmallFragment that = (WriteSmallFragment) target;
                // The value is ignored; any emission ends the pull-to-refresh animation, so the
                // stream should emit after the load finishes, success or not.
                that.binding.smartRefreshLayout.finishRefresh();
                return;
            }

            case 20: {
                WritePracticeViewModel that = (WritePracticeViewModel) target;
                AppApiContentBean contentBean = (AppApiContentBean) t;
                // A null payload becomes an empty list, keeping topicList non-null.
                ArrayList<DictBean> it = (ArrayList<DictBean>) contentBean.getData();
                if (it == null) {
                    it = new ArrayList<>();
                }
                that.topicList = it;
                ArrayList<String> labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (DictBean dictBean : it) {
                    String name = dictBean.getValue();
                    // Null labels become empty strings so labels stays index-aligned with
                    // topicList. Example: values ["A", null] give ["A", ""].
                    if (name == null) {
                        name = "";
                    }
                    labels.add(name);
                }
                // Emits a new label list every time, even when empty, so observers can clear old
                // names.
                that.topicNames.onNext(labels);
                return;
            }

            case 21: {
                ((WriteDetailViewModel) target).lastId += 1L;
                return;
            }

            case 22: {
                WriteSearchViewModel that = (WriteSearchViewModel) target;
                AppApiContentBean contentBean = (AppApiContentBean) t;
                AppApiListBean<WriteListBean> bean = (AppApiListBean<WriteListBean>) contentBean.getData();
                // Either a null payload or a null inner list is treated as an empty page.
                ArrayList<WriteListBean> it = bean != null ? bean.getList() : null;
                if (it == null) {
                    it = new ArrayList<>();
                }
                // An empty page changes nothing: the page index stays put and no emission happens,
                // so repeated empty loads do not skip pages.
                if (it.size() > 0) {
                    // Example: at page index 1 with 20 stored results, a 10-item page moves the
                    // index to 2 and emits 30 results.
                    that.setPageIndex(that.getPageIndex() + 1);
                    BehaviorSubject<ArrayList<WriteListBean>> behaviorSubject = that.searchResults;
                    ArrayList<WriteListBean> value = behaviorSubject.getValue();
                    // plus builds a new list of the current value followed by the new page, so the
                    // previously emitted list object is not modified in place.
                    behaviorSubject.onNext((ArrayList<WriteListBean>) CollectionsKt.plus((Collection) value, it));
                }
                return;
            }

            case 23: {
                WriteListViewModel that = (WriteListViewModel) target;
                AppApiContentBean contentBean = (AppApiContentBean) t;
                // Same null-to-empty handling and label mapping as the practice view model,
                // feeding this view model's own topicList and topicNames.
                ArrayList<DictBean> it = (ArrayList<DictBean>) contentBean.getData();
                if (it == null) {
                    it = new ArrayList<>();
                }
                that.topicList = it;
                ArrayList<String> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (DictBean dictBean : it) {
                    String name = dictBean.getValue();
                    // Empty strings stand in for null values so each label position matches its
                    // topic position.
                    if (name == null) {
                        name = "";
                    }
                    list.add(name);
                }
                that.topicNames.onNext(list);
                return;
            }

            case 24: {
                WriteQuestionCell that = (WriteQuestionCell) target;
                Boolean isChecked = (Boolean) t;
                // INVISIBLE keeps the type label's space when unchecked, so the cell layout does
                // not jump.
                if (isChecked) {
                    that.getBinding().typeTextView.setVisibility(View.VISIBLE);
                } else {
                    that.getBinding().typeTextView.setVisibility(View.INVISIBLE);
                }
                return;
            }

            case 25: {
                ProductPaySuccessActivity that = (ProductPaySuccessActivity) target;
                String it = (String) t;
                ((ActivityProductPaySuccessBinding) that.getBinding()).addHelperTitleTextView.setText(it);
                return;
            }

            case 26: {
                LessonProductFragment that = (LessonProductFragment) target;
                ((FragmentLessonProductItemBinding) that.binding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }

            case 27: {
                LessonProductScheduleFragment that = (LessonProductScheduleFragment) target;
                Boolean isChecked = ((Boolean) t);
                // Null fails unboxing; false collapses the "all" label with GONE.
                if (isChecked) {
                    ((FragmentLessonProductScheduleBinding) that.binding).allTextView.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentLessonProductScheduleBinding) that.binding).allTextView.setVisibility(View.GONE);
                }
                return;
            }

            case 28: {
                LessonProductCurriculumViewModel that = (LessonProductCurriculumViewModel) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) t;
                // A null payload is replaced by a fresh bean, so curriculumBean is never null
                // after this runs.
                LessonProductCurriculumBean it = (LessonProductCurriculumBean) appApiContentBean.getData();
                if (it == null) {
                    it = new LessonProductCurriculumBean();
                }
                that.curriculumBean = it;
                Iterable collectionDefault = it.getCourses();
                // Null courses are treated as empty so the loop and the emission still run.
                if (collectionDefault == null) {
                    collectionDefault = new ArrayList();
                }
                // Despite the variable name, the collected values are tag names, one per course in
                // course order, with null tag names mapped to "".
                ArrayList<String> ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectionDefault, 10));
                for (LessonProductCurriculumItemBean item : ((Iterable<LessonProductCurriculumItemBean>)collectionDefault)) {
                    String name = item.getTagName();
                    if (name == null) {
                        name = "";
                    }
                    ids.add(name);
                }
                // The list is emitted even when empty, letting observers clear previous values.
                that.chargeCourseIds.onNext(ids);
                return;
            }

            default: {
                // Any kind outside 0 to 28, including negative values, lands here and must be
                // paired with a lesson item view target.
                LessonProductItemView that = (LessonProductItemView) target;
                // Refreshes the nested list inside the item view, skipped when no adapter is
                // attached yet.
                RecyclerView.Adapter<?> adapter = ((LessonProductItemCellBinding) that.getBinding()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }

        }
    }

}
