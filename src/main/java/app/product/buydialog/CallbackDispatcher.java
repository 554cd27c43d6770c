/*
 * Routes many kinds of UI and reactive callbacks to small update routines. Each instance holds one
 * owner object and an index, and each callback casts the owner to the concrete type it expects.
 * The reactive value callback, the refresh callback and the completion action choose their body by
 * switching on the index. The player-result, scroll and state-change callbacks ignore the index
 * and always assume one owner type. If the owner and index do not match, the cast fails with a
 * ClassCastException when the callback fires, not when the object is built.
 */
package app.product.buydialog;

import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.elrania.GarroDexPlaybackViewModel;
import app.elrania.BuyRecordListViewModel;
import app.cell.DynamicLorleVanCell;
import app.cell.ZalbeLioCell;
import app.cell.PaperMemoryCell;
import app.cell.ReadCellView;
import app.cell.RelationCellView;
import app.cell.UserMainListenCell;
import app.lessons.TeacherDynamicPayLessonCell;
import app.lessons.TeacherMainLessonCell;
import app.lessons.TeacherSynoLorCell;
import app.lessons.TeacherTweetCell;
import app.oral.practice.OralTopicPart1ListViewModel;
import app.draletia.vip.DraleTiaVipPart1Fragment;
import app.practice.error.ErrorQuestionFragment;
import app.practice.error2.PracticeErrorQuestionDetailViewModel;
import app.practice.forecast.ForecastListFragment;
import app.ui.obretix.BrariRelListViewModel;
import app.user.viewmodel.SynoLorViewModel;
import app.user.viewmodel.UserMainDynamicViewModel;
import app.user.viewmodel.UserRelationListViewModel;
import app.obretix.ObreTixMainFragment;
import app.quavatra.ObreTixRecordViewModel;
import garrodex.AiBuyRecordCell;
import garrodex.GarroDexNoCountCell;
import garrodex.AiListItemCell;
import garrodex.AiMainItemView;
import elrania.ElraNiaFragment;
import chat.ChatRequest;
import chat.ResultCodes;
import collections.CollectionUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityAiBuyRecordBinding;
import com.pelneto.yasibro.databinding.ActivityAiListBinding;
import com.pelneto.yasibro.databinding.ActivityAiListenDetailBinding;
import com.pelneto.yasibro.databinding.ActivityErrorQuestionBinding;
import com.pelneto.yasibro.databinding.ActivityForecastDetailBinding;
import com.pelneto.yasibro.databinding.ActivityProductMainBinding;
import com.pelneto.yasibro.databinding.AiBuyRecordCellBinding;
import com.pelneto.yasibro.databinding.GarroDexNoCountCellBinding;
import com.pelneto.yasibro.databinding.AiListItemCellBinding;
import com.pelneto.yasibro.databinding.AiMainItemCellBinding;
import com.pelneto.yasibro.databinding.DynamicZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.DynamicPaperMemoryCellBinding;
import com.pelneto.yasibro.databinding.DynamicLorleVanCellBinding;
import com.pelneto.yasibro.databinding.ErrorQuestionCellBinding;
import com.pelneto.yasibro.databinding.FragmentElraNiaBinding;
import com.pelneto.yasibro.databinding.FragmentErrorQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentForecastListBinding;
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicPayLessonCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicSynoLorCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicTweetCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainLessonCellBinding;
import com.pelneto.yasibro.databinding.UserMainListenCellBinding;
import com.pelneto.yasibro.databinding.UserMainReadCellBinding;
import com.pelneto.yasibro.databinding.UserRelationCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainOralDataVO;
import com.pelneto.yasibro.modules.me.user_main.models.UserRelationBean;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiBuyRecordActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiListActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiListenDetailActivity;
import com.pelneto.yasibro.modules.practice.ai.models.AiBuyRecordBean;
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity;
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionBean;
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionTimeType;
import com.pelneto.yasibro.modules.practice.forecast.controllers.ForecastDetailActivity;
import com.pelneto.yasibro.modules.practice.oral.veiws.CircleProgressView;
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity;
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import practice.error.cell.ErrorQuestionCell;
import observable.ObservableSource;
import com.google.android.exoplayer2.util.FlagSet;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import listeners.Listeners;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import state.StateChange;
import studycard.StudyCardListViewModel;
import style.ViewStyler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import ui.bean.UserAvatarViewBean;
import utils.DensityUtils2;
import utils.StatusBarUtils;
import androidx.viewbinding.ViewBinding;
import product.lesson.ui.LessonProductFragment;

/**
 * Implements seven single-method interfaces so that one instance can be registered as a consumer,
 * action, scroll listener, refresh listener or result listener. Which method runs depends only on
 * where the instance was registered, so the same owner-and-index pair has to be valid for that
 * method's own index table.
 */
public final class CallbackDispatcher implements NestedScrollView.OnScrollChangeListener, OnRefreshListener,
        Action, ObservableSource.ResultListener, ObservableSource.Event, Listeners.Callback, Consumer {
    // Selects which callback body runs for the owner object.
    public final int caseIndex;
    /**
     * The object every callback body works on. It is never null-checked at construction, and most
     * bodies reject a null owner through the Kotlin parameter check, which throws before any view
     * or subject is touched.
     */
    public final Object owner;

    /**
     * Stores the pair without validating it. The index tables are per method, so the same number
     * means different owners. For example, 1 selects TeacherSynoLorCell in accept but
     * LessonProductFragment in onRefresh, and 2 selects TeacherTweetCell in accept but
     * StudyCardListViewModel in run.
     */
    public CallbackDispatcher(Object owner, int index) {
        this.caseIndex = index;
        this.owner = owner;
    }

    /**
     * Does not look at caseIndex. The owner must be a ChatRequest and the sender a
     * Player.Listener. The flags are wrapped in Player.Events before the request's
     * source is handed on.
     */
    @Override
    public void dispatchResult(Object sender, FlagSet callback) {
        // A non-ChatRequest owner throws here. The listener is given the request's stored source
        // as the player argument, and the raw flags wrapped as an events object.
        ChatRequest chatRequest = (ChatRequest) owner;
        ((com.google.android.exoplayer2.Player.Listener) sender).onEvents(chatRequest.source, new com.google.android.exoplayer2.Player.Events(callback));
    }

    /**
     * Casts the emitted value to the type each case expects, so the stream this consumer
     * subscribes to must emit exactly that type. Indices 0 to 28 are listed, and any other value,
     * including a negative one, runs the ForecastListFragment default.
     */
    @Override
    public void accept(Object o) {
        switch (caseIndex) {
            case 0: {
                TeacherDynamicPayLessonCell teacherDynamicPayLessonCell = (TeacherDynamicPayLessonCell) owner;
                // Each String case, such as this one, writes the emitted text straight into one
                // text view of the owner's binding, replacing whatever was shown before.
                String text = (String) o;
                // Throws if the owner is null, so a consumer built with a null owner fails on its
                // first emission rather than updating nothing.
                Intrinsics.checkNotNullParameter(teacherDynamicPayLessonCell, "this$0");
                ((TeacherMainDynamicPayLessonCellBinding) teacherDynamicPayLessonCell.getBinding()).lessonCountTextView.setText(text);
                return;
            }
            case 1: {
                TeacherSynoLorCell teacherSynoLorCell = (TeacherSynoLorCell) owner;
                ArrayList pics = (ArrayList) o;
                Intrinsics.checkNotNullParameter(teacherSynoLorCell, "this$0");
                // Only the size of the emitted list is read. An empty list hides the picture list,
                // and any other size shows it.
                if (pics.size() == 0) {
                    ((TeacherMainDynamicSynoLorCellBinding) teacherSynoLorCell.getBinding()).picsRecyclerView.setVisibility(View.GONE);
                } else {
                    ((TeacherMainDynamicSynoLorCellBinding) teacherSynoLorCell.getBinding()).picsRecyclerView.setVisibility(View.VISIBLE);
                }
                // The adapter is notified in both branches, so it rebinds even when the list was
                // just hidden. If no adapter is attached yet, the notification is skipped without
                // error.
                RecyclerView.Adapter<?> adapter = ((TeacherMainDynamicSynoLorCellBinding) teacherSynoLorCell.getBinding()).picsRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                TeacherTweetCell teacherTweetCell = (TeacherTweetCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(teacherTweetCell, "this$0");
                ((TeacherMainDynamicTweetCellBinding) teacherTweetCell.getBinding()).titleTextView.setText(text);
                return;
            }
            case 3: {
                TeacherMainLessonCell teacherMainLessonCell = (TeacherMainLessonCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(teacherMainLessonCell, "this$0");
                ((TeacherMainLessonCellBinding) teacherMainLessonCell.getBinding()).titleTextView.setText(text);
                return;
            }
            case 4: {
                SynoLorViewModel synoLorViewModel = (SynoLorViewModel) owner;
                ShareBean shareBean = (ShareBean) o;
                Intrinsics.checkNotNullParameter(synoLorViewModel, "this$0");
                // A share bean that reports itself as null leaves the stored count unchanged. A
                // view model with no current item also skips the update.
                if (!shareBean.isNull()) {
                    SynoLorBean synoLor = synoLorViewModel.synoLor;
                    if (synoLor != null) {
                        synoLor.setShareNumber(shareBean.getCount());
                    }
                }
                return;
            }
            case 5: {
                UserMainDynamicViewModel userMainDynamicViewModel = (UserMainDynamicViewModel) owner;
                // A response with no data, or data with no list, is treated as an empty list, so
                // the steps below always receive a non-null list.
                AppApiContentBean response = (AppApiContentBean) o;
                Intrinsics.checkNotNullParameter(userMainDynamicViewModel, "this$0");
                AppApiListBean data = (AppApiListBean) response.getData();
                ArrayList list = data != null ? data.getList() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                // The plain list is kept on the view model, while subscribers receive the version
                // returned by insertDateHeaders. The two can differ in length.
                userMainDynamicViewModel.dynamicList = list;
                ArrayList<UserMainDynamicBean> insertDateHeaders = userMainDynamicViewModel.insertDateHeaders(list);
                userMainDynamicViewModel.dynamicLiveData.onNext(insertDateHeaders);
                // Resets the page counter to 1 after replacing the list. This differs from case 7,
                // which appends and increments.
                userMainDynamicViewModel.setPage(1);
                return;
            }
            case 6: {
                // Unlike the other cases, the owner is not passed to the parameter check. A null
                // owner is tolerated, and both setters are simply skipped.
                UserMainOralDataVO userMainOralDataVO = (UserMainOralDataVO) owner;
                ZanBean zanBean = (ZanBean) o;
                // The praised flag and the shown count are both taken from the same bean, and only
                // when the bean is not marked null.
                if (!zanBean.isNull()) {
                    if (userMainOralDataVO != null) {
                        userMainOralDataVO.setPraised(zanBean.isZan());
                    }
                    if (userMainOralDataVO != null) {
                        userMainOralDataVO.setShowStars(zanBean.getCount());
                    }
                }
                return;
            }
            case 7: {
                UserRelationListViewModel userRelationListViewModel = (UserRelationListViewModel) owner;
                AppApiContentBean response = (AppApiContentBean) o;
                Intrinsics.checkNotNullParameter(userRelationListViewModel, "this$0");
                AppApiListBean data = (AppApiListBean) response.getData();
                ArrayList list = data != null ? data.getList() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                // A non-empty page is appended to the current list and advances the page. For
                // example, 20 held items plus 10 new ones emit 30 items, and the page moves from 2
                // to 3. An empty page emits finishEvents instead and leaves the page as it is.
                if (list.size() > 0) {
                    BehaviorSubject<ArrayList<UserRelationBean>> relationList = userRelationListViewModel.relationList;
                    Object current = relationList.getValue();
                    // The relation subject must already hold a value before the first page
                    // arrives, or this check throws.
                    Intrinsics.checkNotNullExpressionValue(current, "list.value");
                    relationList.onNext((ArrayList) CollectionUtils.plus((Collection) current, list));
                    userRelationListViewModel.setPage(userRelationListViewModel.getPage() + 1);
                } else {
                    userRelationListViewModel.finishEvents.onNext(Unit.INSTANCE);
                }
                return;
            }
            case 8: {
                ZalbeLioCell zalbeLioCell = (ZalbeLioCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(zalbeLioCell, "this$0");
                ((DynamicZalbeLioCellBinding) zalbeLioCell.getBinding()).questionTitleTextView.setText(text);
                return;
            }
            case 9: {
                PaperMemoryCell paperMemoryCell = (PaperMemoryCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(paperMemoryCell, "this$0");
                ((DynamicPaperMemoryCellBinding) paperMemoryCell.getBinding()).timeTextView.setText(text);
                return;
            }
            case 10: {
                DynamicLorleVanCell dynamicLorleVanCell = (DynamicLorleVanCell) owner;
                // The emitted Boolean must be non-null, because the expression check below throws
                // on null. True shows the image, and false removes it from layout with GONE.
                Boolean isShown = (Boolean) o;
                Intrinsics.checkNotNullParameter(dynamicLorleVanCell, "this$0");
                Intrinsics.checkNotNullExpressionValue(isShown, "it");
                if (isShown.booleanValue()) {
                    ((DynamicLorleVanCellBinding) dynamicLorleVanCell.getBinding()).getImageView.setVisibility(View.VISIBLE);
                } else {
                    ((DynamicLorleVanCellBinding) dynamicLorleVanCell.getBinding()).getImageView.setVisibility(View.GONE);
                }
                return;
            }
            case 11: {
                UserMainListenCell userMainListenCell = (UserMainListenCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(userMainListenCell, "this$0");
                ((UserMainListenCellBinding) userMainListenCell.getBinding()).fromTextView.setText(text);
                return;
            }
            case 12: {
                ReadCellView readCellView = (ReadCellView) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(readCellView, "this$0");
                ((UserMainReadCellBinding) readCellView.getBinding()).fromTextView.setText(text);
                return;
            }
            case 13: {
                RelationCellView relationCellView = (RelationCellView) owner;
                // A null avatar bean throws before setData is reached.
                UserAvatarViewBean avatar = (UserAvatarViewBean) o;
                Intrinsics.checkNotNullParameter(relationCellView, "this$0");
                UserAvatarView userAvatarView = ((UserRelationCellBinding) relationCellView.getBinding()).userAvatarView;
                Intrinsics.checkNotNullExpressionValue(avatar, "it");
                userAvatarView.setData(avatar);
                return;
            }
            case 14: {
                AiBuyRecordActivity aiBuyRecordActivity = (AiBuyRecordActivity) owner;
                // Only the arrival of the event matters. Each emission ends the pull-to-refresh
                // animation on the activity's refresh layout.
                Unit event = (Unit) o;
                Intrinsics.checkNotNullParameter(aiBuyRecordActivity, "this$0");
                ((ActivityAiBuyRecordBinding) aiBuyRecordActivity.getBinding2()).smartRefreshLayout.finishRefresh();
                return;
            }
            case 15: {
                AiListActivity aiListActivity = (AiListActivity) owner;
                ArrayList list = (ArrayList) o;
                Intrinsics.checkNotNullParameter(aiListActivity, "this$0");
                // The empty-state text is visible only when the list has zero items. Any other
                // size hides it.
                if (list.size() == 0) {
                    ((ActivityAiListBinding) aiListActivity.getBinding2()).emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAiListBinding) aiListActivity.getBinding2()).emptyTextView.setVisibility(View.GONE);
                }
                return;
            }
            case 16: {
                AiListenDetailActivity aiListenDetailActivity = (AiListenDetailActivity) owner;
                Boolean playing = (Boolean) o;
                Intrinsics.checkNotNullParameter(aiListenDetailActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(playing, "it");
                // True means playback is running, so the button shows the pause image. False shows
                // the play image. A null value throws at the check above.
                if (playing.booleanValue()) {
                    ((ActivityAiListenDetailBinding) aiListenDetailActivity.getBinding2()).playImageView.setImageResource(R.drawable.pos_ai_listen_detail_pause);
                } else {
                    ((ActivityAiListenDetailBinding) aiListenDetailActivity.getBinding2()).playImageView.setImageResource(R.drawable.pos_ai_listen_detail_play);
                }
                return;
            }
            case 17: {
                ElraNiaFragment elraNiaFragment = (ElraNiaFragment) owner;
                Long progress = (Long) o;
                Intrinsics.checkNotNullParameter(elraNiaFragment, "this$0");
                // The fragment's binding field is read at emit time. If it is null then,
                // checkNotNull throws.
                ViewBinding binding = elraNiaFragment.binding;
                Intrinsics.checkNotNull(binding);
                CircleProgressView circleProgressView = ((FragmentElraNiaBinding) binding).circleProgressView;
                Intrinsics.checkNotNullExpressionValue(progress, "it");
                circleProgressView.setProgress(progress.longValue());
                return;
            }
            case 18: {
                BuyRecordListViewModel buyRecordListViewModel = (BuyRecordListViewModel) owner;
                AppApiContentBean response = (AppApiContentBean) o;
                Intrinsics.checkNotNullParameter(buyRecordListViewModel, "this$0");
                // The response data is read and cast three separate times. A missing payload gives
                // an empty record list, an empty name string and a count text of "0".
                AiBuyRecordBean recordData = (AiBuyRecordBean) response.getData();
                List records = recordData != null ? recordData.getAiOrderListVOList() : null;
                if (records == null) {
                    records = new ArrayList();
                }
                ((BehaviorSubject) buyRecordListViewModel.records).onNext(records);
                BehaviorSubject behaviorSubject = buyRecordListViewModel.nameText;
                AiBuyRecordBean descData = (AiBuyRecordBean) response.getData();
                String str = "";
                String desc = descData != null ? descData.getDesc() : null;
                if (desc != null) {
                    str = desc;
                }
                behaviorSubject.onNext(str);
                BehaviorSubject behaviorSubject2 = buyRecordListViewModel.priceText;
                AiBuyRecordBean countData = (AiBuyRecordBean) response.getData();
                Integer userAiRightCount = countData != null ? countData.getUserAiRightCount() : null;
                // For example, a count of 3 is emitted as "3", and a missing count as "0".
                behaviorSubject2.onNext(String.valueOf(userAiRightCount != null ? userAiRightCount.intValue() : 0));
                return;
            }
            case 19: {
                GarroDexPlaybackViewModel garroDexPlaybackViewModel = (GarroDexPlaybackViewModel) owner;
                // The emitted text is not read. Each emission moves the selection one step
                // forward. With 5 items and selectedIndex 3, item 4 is selected. At index 4, the
                // selection stays and paused becomes true. With an empty list the bound is -1, so
                // the view model is paused. The items subject must hold a list.
                String text = (String) o;
                Intrinsics.checkNotNullParameter(garroDexPlaybackViewModel, "this$0");
                if (garroDexPlaybackViewModel.selectedIndex < garroDexPlaybackViewModel.items.getValue().size() - 1) {
                    garroDexPlaybackViewModel.selectItem(garroDexPlaybackViewModel.selectedIndex + 1);
                } else {
                    garroDexPlaybackViewModel.paused = true;
                }
                return;
            }
            case 20: {
                AiBuyRecordCell aiBuyRecordCell = (AiBuyRecordCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(aiBuyRecordCell, "this$0");
                ((AiBuyRecordCellBinding) aiBuyRecordCell.getBinding()).titleTextView.setText(text);
                return;
            }
            case 21: {
                GarroDexNoCountCell garroDexNoCountCell = (GarroDexNoCountCell) owner;
                Unit event = (Unit) o;
                Intrinsics.checkNotNullParameter(garroDexNoCountCell, "this$0");
                // Only an exact TRUE hides the label. A null flag counts as not hidden. INVISIBLE
                // is used rather than GONE, so the label keeps its layout space.
                if (Intrinsics.areEqual(garroDexNoCountCell.getVm().bestScoreHidden.getValue(), Boolean.TRUE)) {
                    ((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView.setVisibility(View.INVISIBLE);
                } else {
                    Integer bestScore = garroDexNoCountCell.getVm().bestScore.getValue();
                    // A missing score or a score of -1 is treated as no score, and the label is
                    // made INVISIBLE.
                    if (bestScore != null && bestScore.intValue() != -1) {
                        ((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView.setText(String.valueOf(garroDexNoCountCell.getVm().bestScore.getValue()));
                        Integer currentScore = garroDexNoCountCell.getVm().bestScore.getValue();
                        Double score = null;
                        if (currentScore != null) {
                            // The score is converted to double only for the threshold test against
                            // 80.
                            score = (double) currentScore.intValue();
                        }
                        // The threshold is inclusive. A score of 80 gets the first text and
                        // background colour pair, and 79 gets the second. In both branches the
                        // background has one corner rounded to 8dp and the other three set to 0.
                        if (score >= 80.0d) {
                            ((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView.setTextColor(Color.parseColor("#2FC049"));
                            ViewStyler.setRoundedBackground(((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView, Color.parseColor("#162FC049"), DensityUtils2.dp2px(0.0f), DensityUtils2.dp2px(8.0f), DensityUtils2.dp2px(0.0f), DensityUtils2.dp2px(0.0f));
                        } else {
                            ((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView.setTextColor(Color.parseColor("#EE6A5B"));
                            ViewStyler.setRoundedBackground(((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView, Color.parseColor("#16EE6A5B"), DensityUtils2.dp2px(0.0f), DensityUtils2.dp2px(8.0f), DensityUtils2.dp2px(0.0f), DensityUtils2.dp2px(0.0f));
                        }
                        ((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView.setVisibility(View.VISIBLE);
                    } else {
                        ((GarroDexNoCountCellBinding) garroDexNoCountCell.getBinding()).topBestScoreTextView.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            }
            case 22: {
                AiListItemCell aiListItemCell = (AiListItemCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(aiListItemCell, "this$0");
                ((AiListItemCellBinding) aiListItemCell.getBinding()).descTextView.setText(text);
                return;
            }
            case 23: {
                AiMainItemView aiMainItemView = (AiMainItemView) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(aiMainItemView, "this$0");
                ((AiMainItemCellBinding) aiMainItemView.getBinding()).titleTextView.setText(text);
                return;
            }
            case 24: {
                ErrorQuestionActivity errorQuestionActivity = (ErrorQuestionActivity) owner;
                PracticeErrorQuestionTimeType practiceErrorQuestionTimeType = (PracticeErrorQuestionTimeType) o;
                Intrinsics.checkNotNullParameter(errorQuestionActivity, "this$0");
                // A null time type maps to -1, which matches no branch and leaves the label as it
                // was. Indices 1 to 4 come from the activity's when-mapping (all, today, week, month), not from the enum
                // ordinal directly.
                int timeTypeIndex = practiceErrorQuestionTimeType == null ? -1 : new int[]{1, 2, 3, 4}[practiceErrorQuestionTimeType.ordinal()];
                if (timeTypeIndex != 1) {
                    if (timeTypeIndex != 2) {
                        if (timeTypeIndex != 3) {
                            if (timeTypeIndex == 4) {
                                ((ActivityErrorQuestionBinding) errorQuestionActivity.getBinding2()).chooseTextView.setText("本月");
                            }
                        } else {
                            ((ActivityErrorQuestionBinding) errorQuestionActivity.getBinding2()).chooseTextView.setText("本周");
                        }
                    } else {
                        ((ActivityErrorQuestionBinding) errorQuestionActivity.getBinding2()).chooseTextView.setText("今日");
                    }
                } else {
                    ((ActivityErrorQuestionBinding) errorQuestionActivity.getBinding2()).chooseTextView.setText("全部");
                }
                return;
            }
            case 25: {
                ErrorQuestionFragment errorQuestionFragment = (ErrorQuestionFragment) owner;
                // Tells the refresh layout that no more pages can be loaded, which ends load-more
                // for this list. The binding must be non-null at emit time.
                Unit event = (Unit) o;
                Intrinsics.checkNotNullParameter(errorQuestionFragment, "this$0");
                ViewBinding binding = errorQuestionFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentErrorQuestionBinding) binding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            case 26: {
                PracticeErrorQuestionDetailViewModel practiceErrorQuestionDetailViewModel = (PracticeErrorQuestionDetailViewModel) owner;
                Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(practiceErrorQuestionDetailViewModel, "this$0");
                // The pair holds a question id as a Number first and a collected flag as an
                // Integer second. The update applies only when the id equals the current
                // question's id. A missing current question or a null id makes it a no-op.
                PracticeErrorQuestionBean question = practiceErrorQuestionDetailViewModel.getQuestion();
                boolean sameQuestion = false;
                if (question != null) {
                    Long id = question.getId();
                    long longValue = ((Number) pair.getFirst()).longValue();
                    if (id != null && id.longValue() == longValue) {
                        sameQuestion = true;
                    }
                }
                if (sameQuestion) {
                    PracticeErrorQuestionBean updatedQuestion = practiceErrorQuestionDetailViewModel.getQuestion();
                    if (updatedQuestion != null) {
                        updatedQuestion.setIfCollected((Integer) pair.getSecond());
                    }
                    PracticeErrorQuestionBean currentQuestion = practiceErrorQuestionDetailViewModel.getQuestion();
                    boolean collected = true;
                    Integer ifCollected;
                    // Only a flag equal to 1 counts as collected. A null flag or any other value
                    // emits FALSE. For example, with current id 42, the pair (42, 1) stores 1 and
                    // emits TRUE, (42, 0) emits FALSE, and (7, 1) changes nothing.
                    if (currentQuestion == null || (ifCollected = currentQuestion.getIfCollected()) == null || ifCollected.intValue() != 1) {
                        collected = false;
                    }
                    if (collected) {
                        practiceErrorQuestionDetailViewModel.isCollected().onNext(Boolean.TRUE);
                    } else {
                        practiceErrorQuestionDetailViewModel.isCollected().onNext(Boolean.FALSE);
                    }
                }
                return;
            }
            case 27: {
                ErrorQuestionCell errorQuestionCell = (ErrorQuestionCell) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(errorQuestionCell, "this$0");
                ((ErrorQuestionCellBinding) errorQuestionCell.getBinding()).titleTextView.setText(text);
                return;
            }
            case 28: {
                ForecastDetailActivity forecastDetailActivity = (ForecastDetailActivity) owner;
                String text = (String) o;
                Intrinsics.checkNotNullParameter(forecastDetailActivity, "this$0");
                ((ActivityForecastDetailBinding) forecastDetailActivity.getBinding2()).positionTextView.setText(text);
                return;
            }
            default: {
                // Handles every index outside 0 to 28. It only asks the list's adapter, if one is
                // attached, to rebind all rows, and the binding must be non-null at that point.
                ForecastListFragment forecastListFragment = (ForecastListFragment) owner;
                ArrayList items = (ArrayList) o;
                Intrinsics.checkNotNullParameter(forecastListFragment, "this$0");
                ViewBinding binding = forecastListFragment.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView.Adapter<?> adapter = ((FragmentForecastListBinding) binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * Ignores the index and always treats the owner as ProductMainActivity. It fades the tab
     * layout in over the first cornerRadius pixels of scroll, then keeps the selected tab in step
     * with the section that has been scrolled to.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProductMainActivity productMainActivity = (ProductMainActivity) owner;
        Intrinsics.checkNotNullParameter(productMainActivity, "this$0");
        float scroll = (float) scrollY;
        float limit = productMainActivity.cornerRadius;
        // The scroll is clamped to the limit, so alpha stays in the range 0 to 1. For example,
        // with a limit of 200, a scrollY of 50 gives 0.25, and a scrollY of 300 gives 1.0.
        float alpha = (scroll > limit ? limit : scroll) / limit;
        ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.setAlpha(alpha);
        // With two tabs there is one boundary: the comment section's top, minus 52dp, minus the
        // status bar height. For example, if the section top is 1500px, 52dp is 156px and the
        // status bar is 72px, the boundary is 1272px. At or past it tab 1 is selected, and above
        // it tab 0.
        if (((HcpTabLayoutBinding) ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.getBinding()).tabLayout.getTabCount() == 2) {
            if (scrollY >= (int) ((ActivityProductMainBinding) productMainActivity.getBinding2()).commentLinearLayout.getY() - DensityUtils2.dp2px(52.0f) - StatusBarUtils.getStatusBarHeight()) {
                // The position is changed only when it differs, so the scroll position is not set
                // again on every scroll event.
                if (((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.getCurrentPosition() == 0) {
                    ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.setScrollPosition(1);
                }
            } else if (((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.getCurrentPosition() == 1) {
                ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.setScrollPosition(0);
            }
        } else if (((HcpTabLayoutBinding) ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.getBinding()).tabLayout.getTabCount() == 3) {
            if (scrollY >= (int) ((ActivityProductMainBinding) productMainActivity.getBinding2()).commentLinearLayout.getY() - DensityUtils2.dp2px(52.0f) - StatusBarUtils.getStatusBarHeight()) {
                if (((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.getCurrentPosition() != 2) {
                    ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.setScrollPosition(2);
                }
            } else if (scrollY >= (int) ((ActivityProductMainBinding) productMainActivity.getBinding2()).fragmentContainerFrameLayout.getY() - DensityUtils2.dp2px(52.0f) - StatusBarUtils.getStatusBarHeight()) {
                if (((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.getCurrentPosition() != 1) {
                    ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.setScrollPosition(1);
                }
            } else if (((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.getCurrentPosition() != 0) {
                ((ActivityProductMainBinding) productMainActivity.getBinding2()).tabLayout.setScrollPosition(0);
            }
        }
    }

    /**
     * Pull-to-refresh reloads the owner's view model. Cases 1, 3 and 5 are listed, and every other
     * index is handled as the ObreTixMainFragment case.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (caseIndex) {
            case 1: {
                LessonProductFragment lessonProductFragment = (LessonProductFragment) owner;
                Intrinsics.checkNotNullParameter(lessonProductFragment, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                lessonProductFragment.getViewModel().refresh();
                return;
            }
            case 3: {
                DraleTiaVipPart1Fragment draleTiaVipPart1Fragment = (DraleTiaVipPart1Fragment) owner;
                Intrinsics.checkNotNullParameter(draleTiaVipPart1Fragment, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                draleTiaVipPart1Fragment.getViewModel().pullToRefresh();
                return;
            }
            case 5: {
                BelleDorDetailActivity belleDorDetailActivity = (BelleDorDetailActivity) owner;
                Intrinsics.checkNotNullParameter(belleDorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                belleDorDetailActivity.getVm().loadVideoList();
                return;
            }
            default: {
                ObreTixMainFragment obreTixMainFragment = (ObreTixMainFragment) owner;
                Intrinsics.checkNotNullParameter(obreTixMainFragment, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                obreTixMainFragment.getViewModel().loadWriteCorrects();
                return;
            }
        }
    }

    /**
     * Ignores the index. The roles are the reverse of accept: the owner is the state change being
     * delivered, and the argument is the ListPageView that receives it, so the argument must be of
     * that type.
     */
    @Override
    public void invoke(Object obj) {
        StateChange settler = (StateChange) owner;
        ((ResultCodes.ListPageView) obj).onStateChanged(settler);
    }

    /**
     * Each branch only reports a failure by emitting Unit on the owner's errorEvents. Cases 2, 4
     * and 6 are listed, and any other index is handled as ObreTixRecordViewModel.
     */
    @Override
    public void run() {
        // The reported failure carries no detail, because Unit is emitted. Subscribers can react
        // only to the fact that a failure happened.
        switch (caseIndex) {
            case 2: {
                StudyCardListViewModel studyCardListViewModel = (StudyCardListViewModel) owner;
                Intrinsics.checkNotNullParameter(studyCardListViewModel, "this$0");
                studyCardListViewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 4: {
                OralTopicPart1ListViewModel oralTopicPart1ListViewModel = (OralTopicPart1ListViewModel) owner;
                Intrinsics.checkNotNullParameter(oralTopicPart1ListViewModel, "this$0");
                oralTopicPart1ListViewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 6: {
                BrariRelListViewModel brariRelListViewModel = (BrariRelListViewModel) owner;
                Intrinsics.checkNotNullParameter(brariRelListViewModel, "this$0");
                brariRelListViewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            default: {
                // Every index other than 2, 4 and 6, including 0, falls through to this case, so
                // an ObreTixRecordViewModel owner works with any of those indices.
                ObreTixRecordViewModel obreTixRecordViewModel = (ObreTixRecordViewModel) owner;
                Intrinsics.checkNotNullParameter(obreTixRecordViewModel, "this$0");
                obreTixRecordViewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
