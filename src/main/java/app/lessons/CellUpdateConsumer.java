/*
 * Routes each value emitted by an RxJava stream to one of many screens, list cells or view models,
 * chosen by the integer kind fixed at construction together with the target object it acts on.
 * accept casts the target and the payload to the pair of types that kind expects, so a mismatched
 * pairing fails with a ClassCastException at the first cast. View-side kinds copy strings or
 * styled text into bound views, switch visibility or icons from booleans and list sizes, or
 * refresh a RecyclerView adapter. View-model kinds unwrap an API response, replace null data with
 * an empty default and push it into one of the target's subjects. Nothing is kept between calls
 * beyond the two final fields.
 */
package app.lessons;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import garrodex.AiListenDetailView;
import elrania.AiMainItemFragment;
import elrania.ElraNiaFragment;
import app.elrania.GarroDexListViewModel;
import app.elrania.GarroDexPlaybackViewModel;
import app.elrania.AiMainListViewModel;
import app.elrania.AiQuestionListViewModel;
import app.elrania.AiRecordViewModel;
import app.cell.DynamicLorleVanCell;
import app.cell.VelviViaCell2;
import app.cell.ReadCellView;
import app.cell.RelationCellView;
import app.cell.SynoLorCell2;
import app.cell.UserMainListenCell;
import app.cell.WriteCellView;
import app.config.SystemPrefs;
import app.consume.ForecastFragmentListViewModel;
import app.practice.error.ErrorQuestionFragment;
import practice.error.cell.ErrorQuestionCell;
import app.practice.error2.PracticeErrorCountViewModel;
import app.practice.forecast.ForecastWriteFragment;
import app.forecast.ui.ForecastWriteListCell;
import app.user.viewmodel.UserRelationListViewModel;

import com.pelneto.yasibro.databinding.ActivityAiBuyRecordBinding;
import com.pelneto.yasibro.databinding.ActivityGarroDexBinding;
import com.pelneto.yasibro.databinding.ActivityAiMainBinding;
import com.pelneto.yasibro.databinding.ActivityForecastDetailBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoMainBinding;
import com.pelneto.yasibro.databinding.AiListenDetailCellBinding;
import com.pelneto.yasibro.databinding.DynamicVelviViaCellBinding;
import com.pelneto.yasibro.databinding.DynamicSynoLorCellBinding;
import com.pelneto.yasibro.databinding.DynamicLorleVanCellBinding;
import com.pelneto.yasibro.databinding.ErrorQuestionCellBinding;
import com.pelneto.yasibro.databinding.ForecastWriteListCellBinding;
import com.pelneto.yasibro.databinding.FragmentAiMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentElraNiaBinding;
import com.pelneto.yasibro.databinding.FragmentErrorQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentForecastWriteBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicPayLessonCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicSynoLorCellBinding;
import com.pelneto.yasibro.databinding.UserMainListenCellBinding;
import com.pelneto.yasibro.databinding.UserMainReadCellBinding;
import com.pelneto.yasibro.databinding.UserMainWriteCellBinding;
import com.pelneto.yasibro.databinding.UserRelationCellBinding;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiBuyRecordActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.GarroDexActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiMainActivity;
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean;
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexPublishBean;
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity;
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionCountBean;
import com.pelneto.yasibro.modules.practice.forecast.controllers.ForecastDetailActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMainActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.Iterator;

// Handles emitted values for the cell, screen or view model selected by kind.
public final class CellUpdateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Object the selected branch acts on; its runtime type must match the type that kind casts it
     * to, and every branch checks it for null before touching it.
     */
    public final Object target;

    /**
     * Selects the branch in accept; it is final, so one consumer instance always performs the same
     * kind of update.
     */
    public final int kind;

    /**
     * Stores the pairing only; nothing is checked here, so a mismatched kind and target surfaces
     * on the first emission.
     */
    public CellUpdateConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one emitted value. Every branch ends in a return, so no case falls through into the
     * next one.
     */
    @Override
    public final void accept(Object object) {
        // arrayList holds the unwrapped list in cases 2 and 27; index is the item counter for
        // cases 15 and 17 and starts at 0 on every call.
        int kind = this.kind;
        ArrayList arrayList = null;
        int index = 0;
        // Each kind expects one target type and one payload type. Any kind outside 0..28,
        // including negative values, falls into default and treats target as a DradeZoMainActivity.
        switch (kind) {
            case 0:
                TeacherDynamicPayLessonCell teacherDynamicPayLessonCell = (TeacherDynamicPayLessonCell) this.target;
                String imageUrl = (String) object;
                // Throws before any view work if target is null, the same guard every branch
                // applies to its target.
                Intrinsics.checkNotNullParameter(teacherDynamicPayLessonCell, "this$0");
                ImageView imageView = ((TeacherMainDynamicPayLessonCellBinding) teacherDynamicPayLessonCell.getBinding()).picImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.picImageView");
                try {
                    // CenterCrop runs before RoundedCorners, so the corners are cut on the already
                    // cropped image; dp2px converts 16dp into pixels for the device density. Any
                    // exception thrown while building or starting the load is swallowed and the
                    // view keeps whatever it showed before.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)))).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                TeacherSynoLorCell teacherSynoLorCell = (TeacherSynoLorCell) this.target;
                String content = (String) object;
                Intrinsics.checkNotNullParameter(teacherSynoLorCell, "this$0");
                // The string replaces the cell's content text as is.
                teacherSynoLorCell.getBinding().contentTextView.setText(content);
                return;
            case 2:
                UserRelationListViewModel userRelationListViewModel = (UserRelationListViewModel) this.target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(userRelationListViewModel, "this$0");
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean.getData();
                // The response may carry no list bean or a bean with a null list; both become an
                // empty list, so relationList never receives null.
                ArrayList list = appApiListBean == null ? null : appApiListBean.getList();
                arrayList = list == null ? new ArrayList() : list;
                userRelationListViewModel.relationList.onNext(arrayList);
                // The page is set to 1 only after the new list has been published.
                userRelationListViewModel.setPage(1);
                return;
            case 3:
                VelviViaCell2 velviViaCell2 = (VelviViaCell2) this.target;
                String time = (String) object;
                Intrinsics.checkNotNullParameter(velviViaCell2, "this$0");
                // Shows the emitted time string on the cell.
                velviViaCell2.getBinding().timeTextView.setText(time);
                return;
            case 4:
                SynoLorCell2 synoLorCell2 = (SynoLorCell2) this.target;
                ArrayList pics = (ArrayList) object;
                Intrinsics.checkNotNullParameter(synoLorCell2, "this$0");
                // The list is used only for its size: an empty list hides the picture grid with
                // GONE so it takes no space, anything else shows it with VISIBLE.
                if (pics.size() == 0) {
                    synoLorCell2.getBinding().picsRecyclerView.setVisibility(8);
                } else {
                    synoLorCell2.getBinding().picsRecyclerView.setVisibility(0);
                }
                // The adapter is told to rebind without being handed the list, so it must read the
                // same data itself; when no adapter is attached the branch stops after the
                // visibility change.
                RecyclerView.Adapter adapter = synoLorCell2.getBinding().picsRecyclerView.getAdapter();
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                return;
            case 5:
                DynamicLorleVanCell dynamicLorleVanCell = (DynamicLorleVanCell) this.target;
                Boolean isWish = (Boolean) object;
                Intrinsics.checkNotNullParameter(dynamicLorleVanCell, "this$0");
                Intrinsics.checkNotNullExpressionValue(isWish, "it");
                // True selects the first label with the wish icon, false the second label with the
                // return-wish icon; the icon goes on the start side, which follows the layout
                // direction in right-to-left locales.
                if (isWish.booleanValue()) {
                    dynamicLorleVanCell.getBinding().wishTypeTextView.setText("许愿");
                    Drawable wishDrawable = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ic_wish_0483);
                    dynamicLorleVanCell.getBinding().wishTypeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(wishDrawable, null, null, null);
                    return;
                } else {
                    dynamicLorleVanCell.getBinding().wishTypeTextView.setText("还愿");
                    Drawable returnWishDrawable = com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ic_return_wish_047f);
                    dynamicLorleVanCell.getBinding().wishTypeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(returnWishDrawable, null, null, null);
                    return;
                }
            case 6:
                UserMainListenCell userMainListenCell = (UserMainListenCell) this.target;
                String listenTitle = (String) object;
                Intrinsics.checkNotNullParameter(userMainListenCell, "this$0");
                // Sets the listen cell's title from the emitted string.
                userMainListenCell.getBinding().titleTextView.setText(listenTitle);
                return;
            case 7:
                ReadCellView readCellView = (ReadCellView) this.target;
                String readTitle = (String) object;
                Intrinsics.checkNotNullParameter(readCellView, "this$0");
                // Sets the read cell's title from the emitted string.
                readCellView.getBinding().titleTextView.setText(readTitle);
                return;
            case 8:
                WriteCellView writeCellView = (WriteCellView) this.target;
                String subTitle = (String) object;
                Intrinsics.checkNotNullParameter(writeCellView, "this$0");
                // Sets the write cell's subtitle rather than its title.
                writeCellView.getBinding().subTitleTextView.setText(subTitle);
                return;
            case 9:
                RelationCellView relationCellView = (RelationCellView) this.target;
                Boolean relationHidden = (Boolean) object;
                Intrinsics.checkNotNullParameter(relationCellView, "this$0");
                Intrinsics.checkNotNullExpressionValue(relationHidden, "it");
                // True hides the relation frame with GONE, false makes it visible again.
                if (relationHidden.booleanValue()) {
                    relationCellView.getBinding().relationFrameLayout.setVisibility(8);
                    return;
                } else {
                    relationCellView.getBinding().relationFrameLayout.setVisibility(0);
                    return;
                }
            case 10:
                AiBuyRecordActivity aiBuyRecordActivity = (AiBuyRecordActivity) this.target;
                ArrayList records = (ArrayList) object;
                Intrinsics.checkNotNullParameter(aiBuyRecordActivity, "this$0");
                // An empty record list shows the empty-state text and a non-empty one hides it;
                // the records themselves are not read here.
                if (records.size() == 0) {
                    ((ActivityAiBuyRecordBinding) aiBuyRecordActivity.getBinding2()).emptyTextView.setVisibility(0);
                    return;
                } else {
                    ((ActivityAiBuyRecordBinding) aiBuyRecordActivity.getBinding2()).emptyTextView.setVisibility(8);
                    return;
                }
            case 11:
                GarroDexActivity garroDexActivity = (GarroDexActivity) this.target;
                ArrayList detailItems = (ArrayList) object;
                Intrinsics.checkNotNullParameter(garroDexActivity, "this$0");
                // The payload list is ignored; the adapter is only asked to rebind, and nothing
                // happens when no adapter is attached.
                RecyclerView.Adapter detailAdapter = garroDexActivity.getBinding2().recyclerView.getAdapter();
                if (detailAdapter != null) {
                    detailAdapter.notifyDataSetChanged();
                }
                return;
            case 12:
                AiMainActivity aiMainActivity = (AiMainActivity) this.target;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) object;
                Intrinsics.checkNotNullParameter(aiMainActivity, "this$0");
                // The SpannableStringBuilder is set directly as the text, so its styling spans are
                // kept.
                aiMainActivity.getBinding2().scoreCountTextView.setText(spannableStringBuilder);
                return;
            case 13:
                AiMainItemFragment aiMainItemFragment = (AiMainItemFragment) this.target;
                ArrayList mainItems = (ArrayList) object;
                Intrinsics.checkNotNullParameter(aiMainItemFragment, "this$0");
                androidx.viewbinding.ViewBinding mainItemBinding = aiMainItemFragment.binding;
                // Throws here if the fragment's binding is null, instead of updating a view.
                Intrinsics.checkNotNull(mainItemBinding);
                RecyclerView.Adapter mainItemAdapter = ((FragmentAiMainItemBinding) mainItemBinding).recyclerView.getAdapter();
                if (mainItemAdapter != null) {
                    mainItemAdapter.notifyDataSetChanged();
                }
                return;
            case 14:
                ElraNiaFragment elraNiaFragment = (ElraNiaFragment) this.target;
                Boolean playing = (Boolean) object;
                ElraNiaFragment.Companion elraNiaCompanion = ElraNiaFragment.Companion;
                Intrinsics.checkNotNullParameter(elraNiaFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(playing, "it");
                // True shows ic_play_0280 and false shows ic_play_0294 on the play button; each
                // path reads and null-checks the binding on its own.
                if (playing.booleanValue()) {
                    androidx.viewbinding.ViewBinding playingBinding = elraNiaFragment.binding;
                    Intrinsics.checkNotNull(playingBinding);
                    ((FragmentElraNiaBinding) playingBinding).playImageView.setImageResource(R.drawable.ic_play_0280);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding pausedBinding = elraNiaFragment.binding;
                    Intrinsics.checkNotNull(pausedBinding);
                    ((FragmentElraNiaBinding) pausedBinding).playImageView.setImageResource(R.drawable.ic_play_0294);
                    return;
                }
            case 15:
                GarroDexListViewModel garroDexListViewModel = (GarroDexListViewModel) this.target;
                AppApiContentBean detailContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(garroDexListViewModel, "this$0");
                // A null data list becomes an empty one, which still reaches subscribers as an
                // empty emission.
                ArrayList detailData = (ArrayList) detailContentBean.getData();
                if (detailData == null) {
                    detailData = new ArrayList();
                }
                int size = detailData.size();
                // The new list is sized from the source list up front.
                ArrayList<GarroDexItemBean> indexedItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(detailData, 10));
                // Each item gets a 1-based position over the total; with three items the labels
                // are 1/3, 2/3 and 3/3. The index >= 0 test catches the counter wrapping past
                // Integer.MAX_VALUE and throws instead of writing a negative label.
                for (Object obj : detailData) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        GarroDexItemBean garroDexItemBean = (GarroDexItemBean) obj;
                        index = nextIndex;
                        garroDexItemBean.setCustomIndex(nextIndex + "/" + size);
                        indexedItems.add(garroDexItemBean);
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // The item at selectedIndex is flagged as chosen only when the list is long enough
                // to hold it; with selectedIndex 3 and three items nothing is flagged. The flag is
                // set before publishing, so subscribers see it in the first emission.
                if (indexedItems.size() > garroDexListViewModel.selectedIndex) {
                    indexedItems.get(garroDexListViewModel.selectedIndex).setCustomIsChoose(Boolean.TRUE);
                }
                garroDexListViewModel.items.onNext(indexedItems);
                return;
            case 16:
                AiQuestionListViewModel aiQuestionListViewModel = (AiQuestionListViewModel) this.target;
                AppApiContentBean questionContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(aiQuestionListViewModel, "this$0");
                // Null data is replaced by an empty list so questions always receives a list.
                ArrayList questions = (ArrayList) questionContentBean.getData();
                if (questions == null) {
                    questions = new ArrayList();
                }
                aiQuestionListViewModel.questions.onNext(questions);
                return;
            case 17:
                GarroDexPlaybackViewModel garroDexPlaybackViewModel = (GarroDexPlaybackViewModel) this.target;
                AppApiContentBean playbackContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(garroDexPlaybackViewModel, "this$0");
                ArrayList playbackData = (ArrayList) playbackContentBean.getData();
                if (playbackData == null) {
                    playbackData = new ArrayList();
                }
                // Numbered the same way as case 15, position over total, so the second of five
                // items reads 2/5.
                int playbackSize = playbackData.size();
                ArrayList<GarroDexItemBean> playbackItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(playbackData, 10));
                Iterator iterator = playbackData.iterator();
                while (iterator.hasNext()) {
                    Object playbackObj = iterator.next();
                    int nextPlaybackIndex = index + 1;
                    if (index >= 0) {
                        GarroDexItemBean playbackItemBean = (GarroDexItemBean) playbackObj;
                        playbackItemBean.setCustomIndex(nextPlaybackIndex + "/" + playbackSize);
                        playbackItems.add(playbackItemBean);
                        index = nextPlaybackIndex;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Same bounds rule as case 15 for flagging the selected item before the list is
                // emitted.
                if (playbackItems.size() > garroDexPlaybackViewModel.selectedIndex) {
                    playbackItems.get(garroDexPlaybackViewModel.selectedIndex).setCustomIsChoose(Boolean.TRUE);
                }
                garroDexPlaybackViewModel.items.onNext(playbackItems);
                // Only after the list is published, a non-empty list also calls selectItem(0) on
                // the view model; an empty list skips that call.
                if (playbackItems.size() > 0) {
                    garroDexPlaybackViewModel.selectItem(0);
                    return;
                }
                return;
            case 18:
                AiMainListViewModel aiMainListViewModel = (AiMainListViewModel) this.target;
                AppApiContentBean mainContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(aiMainListViewModel, "this$0");
                // Null data becomes an empty list before it is pushed to mainList.
                ArrayList mainList = (ArrayList) mainContentBean.getData();
                if (mainList == null) {
                    mainList = new ArrayList();
                }
                aiMainListViewModel.mainList.onNext(mainList);
                return;
            case 19:
                AiRecordViewModel aiRecordViewModel = (AiRecordViewModel) this.target;
                AppApiContentBean publishContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(aiRecordViewModel, "this$0");
                ElraNiaFragment.Companion publishCompanion = ElraNiaFragment.Companion;
                // publishSubject is a static field, so subscribers from any ElraNiaFragment
                // instance receive this bean; a null response bean is replaced with a new
                // GarroDexPublishBean.
                io.reactivex.rxjava3.subjects.PublishSubject<GarroDexPublishBean> publishSubject = ElraNiaFragment.publishSubject;
                GarroDexPublishBean garroDexPublishBean = (GarroDexPublishBean) publishContentBean.getData();
                if (garroDexPublishBean == null) {
                    garroDexPublishBean = new GarroDexPublishBean();
                }
                publishSubject.onNext(garroDexPublishBean);
                SystemPrefs systemPrefs = SystemPrefs.INSTANCE;
                GarroDexItemBean detailItem = aiRecordViewModel.detailItem;
                // The stored id stays -1 when the view model has no detailItem or the item has no
                // aiOralId.
                long lastAiOralStudyId = -1;
                if (detailItem != null) {
                    Long aiOralId = detailItem.getAiOralId();
                    if (aiOralId != null) {
                        lastAiOralStudyId = aiOralId.longValue();
                    }
                }
                // Writes through the shared SystemPrefs editor; apply updates the in-memory values
                // at once and writes to disk asynchronously without reporting failure. The write
                // comes before finish is emitted, so code reacting to finish already reads the new
                // id.
                SharedPreferences.Editor editor = SystemPrefs.editor;
                editor.putLong("lastAiOralStudyId", lastAiOralStudyId);
                editor.apply();
                aiRecordViewModel.finish.onNext(kotlin.Unit.INSTANCE);
                return;
            case 20:
                AiListenDetailView aiListenDetailView = (AiListenDetailView) this.target;
                String position = (String) object;
                Intrinsics.checkNotNullParameter(aiListenDetailView, "this$0");
                aiListenDetailView.getBinding().positionTextView.setText(position);
                return;
            case 21:
                ErrorQuestionActivity errorQuestionActivity = (ErrorQuestionActivity) this.target;
                // The Pair payload is not read; any emission just asks the view model to reload
                // the error-question count.
                kotlin.Pair pair = (kotlin.Pair) object;
                ErrorQuestionActivity.Companion companion = ErrorQuestionActivity.Companion;
                Intrinsics.checkNotNullParameter(errorQuestionActivity, "this$0");
                errorQuestionActivity.getViewModel().loadErrorQuestionCount();
                return;
            case 22:
                ErrorQuestionFragment errorQuestionFragment = (ErrorQuestionFragment) this.target;
                ArrayList errorQuestions = (ArrayList) object;
                Intrinsics.checkNotNullParameter(errorQuestionFragment, "this$0");
                androidx.viewbinding.ViewBinding errorListBinding = errorQuestionFragment.binding;
                Intrinsics.checkNotNull(errorListBinding);
                // The adapter is refreshed first, then the empty-state text is shown for an empty
                // list and hidden otherwise.
                RecyclerView.Adapter errorAdapter = ((FragmentErrorQuestionBinding) errorListBinding).recyclerView.getAdapter();
                if (errorAdapter != null) {
                    errorAdapter.notifyDataSetChanged();
                }
                if (errorQuestions.size() == 0) {
                    androidx.viewbinding.ViewBinding emptyBinding = errorQuestionFragment.binding;
                    Intrinsics.checkNotNull(emptyBinding);
                    ((FragmentErrorQuestionBinding) emptyBinding).emptyTextView.setVisibility(0);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding filledBinding = errorQuestionFragment.binding;
                    Intrinsics.checkNotNull(filledBinding);
                    ((FragmentErrorQuestionBinding) filledBinding).emptyTextView.setVisibility(8);
                    return;
                }
            case 23:
                PracticeErrorCountViewModel practiceErrorCountViewModel = (PracticeErrorCountViewModel) this.target;
                AppApiContentBean countContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(practiceErrorCountViewModel, "this$0");
                // questionCount is a BehaviorSubject, so it keeps this latest count for later
                // subscribers; a null response bean is replaced by a new
                // PracticeErrorQuestionCountBean.
                io.reactivex.rxjava3.subjects.BehaviorSubject<PracticeErrorQuestionCountBean> questionCount = practiceErrorCountViewModel.questionCount;
                PracticeErrorQuestionCountBean practiceErrorQuestionCountBean = (PracticeErrorQuestionCountBean) countContentBean.getData();
                if (practiceErrorQuestionCountBean == null) {
                    practiceErrorQuestionCountBean = new PracticeErrorQuestionCountBean();
                }
                questionCount.onNext(practiceErrorQuestionCountBean);
                return;
            case 24:
                ErrorQuestionCell errorQuestionCell = (ErrorQuestionCell) this.target;
                Boolean collected = (Boolean) object;
                Intrinsics.checkNotNullParameter(errorQuestionCell, "this$0");
                Intrinsics.checkNotNullExpressionValue(collected, "it");
                // True shows ic_collect_0271 and false shows ic_collect_0270.
                if (collected.booleanValue()) {
                    errorQuestionCell.getBinding().collectImageView.setImageResource(R.drawable.ic_collect_0271);
                    return;
                } else {
                    errorQuestionCell.getBinding().collectImageView.setImageResource(R.drawable.ic_collect_0270);
                    return;
                }
            case 25:
                ForecastDetailActivity forecastDetailActivity = (ForecastDetailActivity) this.target;
                ArrayList forecastItems = (ArrayList) object;
                Intrinsics.checkNotNullParameter(forecastDetailActivity, "this$0");
                // Only the pager's adapter is notified; the emitted list is not read, and nothing
                // happens without an adapter.
                RecyclerView.Adapter pagerAdapter = forecastDetailActivity.getBinding2().viewPager.getAdapter();
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                return;
            case 26:
                ForecastWriteFragment forecastWriteFragment = (ForecastWriteFragment) this.target;
                ArrayList writeItems = (ArrayList) object;
                Intrinsics.checkNotNullParameter(forecastWriteFragment, "this$0");
                // The binding is null-checked before the adapter refresh; the payload list is not
                // read.
                androidx.viewbinding.ViewBinding writeBinding = forecastWriteFragment.binding;
                Intrinsics.checkNotNull(writeBinding);
                RecyclerView.Adapter writeAdapter = ((FragmentForecastWriteBinding) writeBinding).recyclerView.getAdapter();
                if (writeAdapter != null) {
                    writeAdapter.notifyDataSetChanged();
                }
                return;
            case 27:
                ForecastFragmentListViewModel forecastFragmentListViewModel = (ForecastFragmentListViewModel) this.target;
                AppApiContentBean forecastContentBean = (AppApiContentBean) object;
                Intrinsics.checkNotNullParameter(forecastFragmentListViewModel, "this$0");
                // Unwrapped like case 2, with a missing list bean or null list becoming an empty
                // list, but no page is reset here.
                AppApiListBean forecastListBean = (AppApiListBean) forecastContentBean.getData();
                ArrayList forecastList = forecastListBean == null ? null : forecastListBean.getList();
                arrayList = forecastList == null ? new ArrayList() : forecastList;
                forecastFragmentListViewModel.getList().onNext(arrayList);
                return;
            case 28:
                ForecastWriteListCell forecastWriteListCell = (ForecastWriteListCell) this.target;
                String forecastContent = (String) object;
                Intrinsics.checkNotNullParameter(forecastWriteListCell, "this$0");
                // Sets the cell's content text from the emitted string.
                forecastWriteListCell.getBinding().contentTextView.setText(forecastContent);
                return;
            default:
                DradeZoMainActivity dradeZoMainActivity = (DradeZoMainActivity) this.target;
                // The Unit payload only signals that the bounce should run.
                kotlin.Unit unit = (kotlin.Unit) object;
                Intrinsics.checkNotNullParameter(dradeZoMainActivity, "this$0");
                // translationY moves from -10 to 10 pixels in 100 ms per run; repeat mode 2
                // (reverse) with repeat count 3 gives four runs of about 400 ms in all,
                // alternating up and down, so the layout ends back at -10 rather than 0.
                ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityDradeZoMainBinding) dradeZoMainActivity.getBinding2()).openVipConstraintLayout, "translationY", -10.0f, 10.0f);
                if (animator != null) {
                    animator.setDuration(100L);
                }
                if (animator != null) {
                    animator.setRepeatMode(2);
                }
                if (animator != null) {
                    animator.setRepeatCount(3);
                }
                if (animator != null) {
                    animator.start();
                    return;
                }
                return;
        }
    }
}
