/*
 * Routes callbacks from several listener interfaces to many screens, cells and view models through
 * one small object that pairs a target with an integer kind. Each interface method switches on
 * kind, casts target to the type that arm expects and runs one handler, so the same kind number
 * means different things in different methods. For example, 17 is the live alert view in accept
 * but the rating dialog in onRatingChange. The arms cover camera image arrival, Rx consumers that
 * write API results into BehaviorSubjects or bind cell views, recorder results, rating and
 * side-bar letter changes, and refresh or load-more handlers that start Retrofit requests. Those
 * requests add their Disposable to the view model's compositeDisposable and often use another
 * instance of this class, or a similar dispatcher, as their doFinally action, which run()
 * implements by ending the refresh.
 */
package app.callback2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityAllPayedLessonBinding;
import com.pelneto.yasibro.databinding.FragmentAllPublicLessonItemBinding;
import com.pelneto.yasibro.databinding.FragmentGarsaNoBinding;
import com.pelneto.yasibro.databinding.FragmentLessonLiveRoomProductLandscapeBinding;
import com.pelneto.yasibro.databinding.FragmentLessonPayedBinding;
import com.pelneto.yasibro.databinding.FragmentLessonTabBinding;
import com.pelneto.yasibro.databinding.FragmentLivingErrorReportDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeCaiDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeSubmitScoreDialogBinding;
import com.pelneto.yasibro.databinding.FragmentPayedLessonMaterialDialogBinding;
import com.pelneto.yasibro.databinding.FragmentWordMainItemBinding;
import com.pelneto.yasibro.databinding.HomeSearchHotNewsCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchHotTweetCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchQuestionAnswerCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchUserCellBinding;
import com.pelneto.yasibro.databinding.GarsaNoRecommendCellBinding;
import com.pelneto.yasibro.databinding.LessonPayedMyLessonCellBinding;
import com.pelneto.yasibro.databinding.LessonPayedMyOralLessonCellBinding;
import com.pelneto.yasibro.databinding.PayedLessonDetailCellBinding;
import com.pelneto.yasibro.databinding.RecommendPayLessonProductCellBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionLessonCellBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionTweetCellBinding;
import com.pelneto.yasibro.modules.comment.models.SimpleCommentBean;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.home.lorlevan.controllers.LorleVanActivity;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean;
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.modules.lesson.main.views.LessonLiveAlertView;
import com.pelneto.yasibro.modules.lesson.payed.controllers.AllPayedLessonActivity;
import com.pelneto.yasibro.modules.lesson.payed.models.MaterialBean;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumBean;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumItemBean;
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiBuyRecordActivity;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMemoryActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity;
import com.pelneto.yasibro.modules.practice.word.models.WordBean;
import com.pelneto.yasibro.modules.practice.word.models.WordStatus;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.home.searchuser.SearchHotNewsCell;
import app.home.searchuser.SearchHotTweetCell;
import app.home.searchuser.SearchQuestionAnswerCell;
import app.home.searchuser.HomeSearchUserCell;
import app.wish.MyWishListViewModel;
import garsano.GarsaNoFragment;
import valdatra.GarsaNoListViewModel;
import app.attention.AttentionRecommendCell;
import app.attention.TeacherGarsaNoCell;
import app.attention.TeacherAttentionTweetCellView;
import lesson.live.callbacks.ErrorReportDialog;
import lesson.live.callbacks.LessonLandscapeProductFragment;
import app.dispatch2.OralPracticeCaiDialog;
import app.dispatch2.OralPracticeSubmitScoreDialog;
import app.dispatch2.OralPart1Fragment;
import app.content.FeedbackViewModel;
import app.content.LessonProductListViewModel;
import app.content.LessonLiveChatViewModel;
import app.dispatch8.RecommendPayLessonProductCell;
import app.dispatch8.LessonPayedMyLessonCell;
import app.dispatch8.LessonPayedMyOralLessonCell;
import app.dispatch8.PayedLessonDetailCell;
import app.dispatch5.LessonTabFragment;
import app.lesson.live.LessonLiveManager;
import app.lesson.payed.PayedLessonFragment;
import app.lesson.payed.PayedLessonMaterialDialog;
import app.lesson.payed2.PayedLessonDetailStateViewModel;
import app.lesson.payed2.PayedLessonDetailViewModel;
import app.lesson.payed2.CurriculumItemViewModel;
import app.lesson.publiclist.AllPublicLessonFragment;
import app.lesson.AllPublicLessonViewModel;
import app.practice.write.WriteSearchViewModel;
import app.practice.write.SwitchConsumer;
import app.write.listeners.WriteBigFragment;
import app.comment.dialog.ActionDispatcher;
import app.teacher.main.TeacherMainDynamicFragment;
import app.teacher.main.TeacherMainLessonFragment;
import app.dispatch.CallbackDispatcher;
import app.profile.viewmodel.TeacherDynamicViewModel;
import app.user.viewmodel.UserPracticeListViewModel;
import app.user.viewmodel.UserRelationListViewModel;
import app.oral.NotifyRunnable;
import app.oral.OralFrequentTopicViewModel;
import app.oral.TopicListConsumer;
import app.callback5.DallaRexLogAction;
import app.event.handlers.EventDispatcher;
import app.callbacks.ZslControl;
import app.callbacks.SpeedStateConsumer;
import app.elrania.AiPracticeHomeViewModel;
import app.elrania.AiRecordViewModel;
import elrania.CallbackRouter;
import elrania.ConsumerDispatcher;
import elrania.AiMainItemFragment;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.net.AppApiTransformer;
import app.readdetail.ReadTopicFragment;
import app.elrino.choose.ElriNoTopicFragment;
import evdevel.DallaRexDoingViewModel;
import evdevel.DallaRexRecordListViewModel;
import oral.review.model.OralPracticeListViewModel;
import dradezo.DradeZoListFragment;
import practice.DradeZoListViewModel;
import practice.MemoViewModel;
import practice.word.list.WordMainFragment;
import practicehome.PracticeListFragment;
import app.practice.listen.UserExerciseLogListViewModel;
import app.order.ProductDetailViewModel;
import vip.cell.DispatchConsumer;
import animation.NoOpAnimatorListener;
import shared.state.SharedState;
import loadstate.LoadState;
import util.time.DateFormatter;
import app.zenraro.ZenraRoPlayerManagerPlayState;
import unnamed.MessageBuilder;
import ui.base.BaseViewModel;
import capture.CaptureLogger;
import capture.PipelineTask;
import capture.ProcessingPipeline;
import imagereader.ImageReaderSource;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.willy.ratingbar.BaseRatingBar;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import util.Dimens;
import res.DrawableUtils;
import colors.ColorLookup;
import style.ViewStyler;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

/**
 * Shared callback object; {@code kind} selects which handler a callback runs for the given {@code target}.
 */
public final class CallbackDispatcher2 implements
        OnLoadMoreListener, OnRefreshListener, Action, RecordResultListener, BaseRatingBar.OnRatingChangeListener,
        SideBar.OnTouchingLetterChangedListener, Consumer,
        ImageReaderSource.OnImageAvailableListener
{
    /**
     * Chooses the arm inside whichever callback method fires; any value a method does not list
     * falls into that method's default arm, which then casts target to its own type.
     */
    public final int kind;
    /**
     * Must be an instance of the type the selected arm casts to, or the cast throws
     * ClassCastException when the callback fires; most arms use it without a null check, so a null
     * target fails on first use.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched target and kind only shows up when a
     * callback actually runs.
     */
    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 feeds a ZslControl ring buffer, kind 1 hands each image to a ProcessingPipeline
     * executor, and any other kind drains images into a MetadataImageReader.
     */
    @Override
    public void onImageAvailable(ImageReaderSource imageReader) {
        // Used only by the default arm, where it caps how many images one callback may drain.
        int count = 0;
        switch (kind) {
            case 0: {
                ZslControl zslControl = (ZslControl) target;
                // Throws NullPointerException right here if the target is null, before any image
                // is acquired.
                Objects.requireNonNull(zslControl);
                try {
                    ImageProxy image = imageReader.acquireLatestImage();
                    // A null result means no image was ready, so nothing is enqueued and the
                    // callback simply returns.
                    if (image != null) {
                        zslControl.imageRingBuffer.enqueue(image);
                    }
                } catch (IllegalStateException exception) {
                    // The failure is only logged; the frame is skipped and the callback returns
                    // normally rather than rethrowing.
                    CaptureLogger.logError("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + exception.getMessage());
                }
                return;
            }
            case 1: {
                ProcessingPipeline pipeline = (ProcessingPipeline) target;
                Objects.requireNonNull(pipeline);
                // Acquired outside the try block, so an exception from the reader here propagates
                // to the caller, unlike in kind 0 and the default arm.
                ImageProxy processingImage = imageReader.acquireNextImage();
                try {
                    // The task receives the pipeline, the image and the argument 0, and from this
                    // point the submitted task is responsible for the image.
                    pipeline.postProcessExecutor.execute(new PipelineTask(pipeline, processingImage, 0));
                } catch (RejectedExecutionException exception) {
                    CaptureLogger.logError("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                    // When the executor refuses the task, the image is closed here so its buffer
                    // goes back to the reader instead of staying held with no owner.
                    processingImage.close();
                }
                return;
            }
            default: {
                MetadataImageReader metadataImageReader = (MetadataImageReader) target;
                // The whole drain runs while holding the monitor of field a, so other code
                // synchronized on that same object cannot interleave with it.
                synchronized (metadataImageReader.a) {
                    // When d is true, no image is acquired at all and any pending images stay in
                    // the reader.
                    if (!metadataImageReader.d) {
                        ImageProxy acquiredImage;
                        // Drains repeatedly: with getMaxImages() of 4 and three images pending,
                        // three are stored, and the fourth acquire yields nothing, which ends the
                        // loop.
                        do {
                            // Reset on every pass so that a thrown exception leaves it null and
                            // stops the loop instead of reusing the previous image.
                            acquiredImage = null;
                            try {
                                acquiredImage = imageReader.acquireNextImage();
                            } catch (IllegalStateException exception) {
                                String tag = CaptureLogger.truncateTag("MetadataImageReader");
                                if (CaptureLogger.isLoggable(tag, 3)) {
                                    // Logged at debug level only when the tag is loggable; the
                                    // exception is not rethrown.
                                    Log.d(tag, "Failed to acquire next image.", exception);
                                }
                            }
                            if (acquiredImage != null) {
                                count++;
                                // Each image is stored under its own capture timestamp taken from
                                // its ImageInfo.
                                metadataImageReader.i.put(acquiredImage.getImageInfo().getTimestamp(), acquiredImage);
                                // Called once after each stored image, before the next acquire is
                                // attempted.
                                metadataImageReader.i();
                            }
                        } while (acquiredImage != null && count < imageReader.getMaxImages());
                    }
                }
                return;
            }
        }
    }

    /**
     * The type of obj depends on kind: Boolean, String, RelationBean, Pair, ArrayList,
     * SpannableStringBuilder or an AppApiContentBean whose getData() is cast per arm.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                SearchHotNewsCell cell = (SearchHotNewsCell) target;
                Boolean bool = (Boolean) obj;
                // Unboxing a null Boolean throws NullPointerException; true makes the hot icon
                // visible (0) and false makes it gone (8).
                if (bool) {
                    cell.getBinding().hotImageView.setVisibility(0);
                } else {
                    cell.getBinding().hotImageView.setVisibility(8);
                }
                return;
            }
            case 1: {
                SearchHotTweetCell cell = (SearchHotTweetCell) target;
                String url = (String) obj;
                ImageView imageView = cell.getBinding().picImageView;
                try {
                    // Loads the URL center-cropped with corners rounded by 14 dp converted to
                    // pixels; any exception is swallowed, so the image view keeps whatever it
                    // showed before.
                    Glide.with(imageView.getContext()).asDrawable().load(url)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dimens.dpToPx(14.0f)))).into(imageView);
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                SearchQuestionAnswerCell cell = (SearchQuestionAnswerCell) target;
                String text = (String) obj;
                cell.getBinding().commentTextView.setText(text);
                return;
            }
            case 3: {
                HomeSearchUserCell cell = (HomeSearchUserCell) target;
                RelationBean bean = (RelationBean) obj;
                RelationResultType resultType = bean.getResultType();
                // A null result type throws NullPointerException in an enum switch; any constant
                // not listed here leaves the button exactly as it was.
                switch (resultType) {
                    case nothing:
                        // The not-following state uses white text, a start-side icon and a
                        // drawable background resource.
                        cell.getBinding().relationTextView.setTextColor(Color.parseColor("#ffffff"));
                        cell.getBinding().relationTextView.setText("\u5173\u6ce8");
                        cell.getBinding().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_relation_0180), null, null, null);
                        cell.getBinding().relationFrameLayout.setBackgroundResource(R.drawable.bg_relation_032c);
                        break;
                    case onlyAttention:
                        // The one-way and mutual states differ only in their label; both clear the
                        // icon and draw a gray rounded background with an 8 dp radius.
                        cell.getBinding().relationTextView.setTextColor(ColorLookup.getColor(R.color.record_state_accent));
                        cell.getBinding().relationTextView.setText("\u5df2\u5173\u6ce8");
                        cell.getBinding().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        ViewStyler.setRoundBackground(cell.getBinding().relationFrameLayout, ColorLookup.getColor(R.color.dialog_cancel_gray), Dimens.dpToPx(8.0f), 0, 0);
                        break;
                    case attentionEachOther:
                        cell.getBinding().relationTextView.setTextColor(ColorLookup.getColor(R.color.record_state_accent));
                        cell.getBinding().relationTextView.setText("\u4e92\u76f8\u5173\u6ce8");
                        cell.getBinding().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        ViewStyler.setRoundBackground(cell.getBinding().relationFrameLayout, ColorLookup.getColor(R.color.dialog_cancel_gray), Dimens.dpToPx(8.0f), 0, 0);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 4: {
                LorleVanActivity activity = (LorleVanActivity) target;
                Boolean hasWish = (Boolean) obj;
                boolean goWish = activity.isGoWish;
                // With neither navigation flag set, the screen shows the guide only when hasWish
                // is exactly FALSE; TRUE and null both lead to the wish list, because
                // Objects.equals treats null as unequal to FALSE.
                if (!goWish && !activity.isGoFulfil) {
                    if (Objects.equals(hasWish, Boolean.FALSE)) {
                        activity.showGuideState();
                    } else {
                        activity.showWishListState();
                    }
                } else {
                    // If either flag is set, the edit state is shown instead and the hasWish value
                    // is ignored.
                    if (goWish) {
                        activity.showEditState();
                    }
                    if (activity.isGoFulfil) {
                        activity.showEditState();
                    }
                }
                return;
            }
            case 5: {
                MyWishListViewModel viewModel = (MyWishListViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) obj;
                // The page counter advances before the response body is read, so a page that comes
                // back with no data still moves curPage forward.
                viewModel.curPage++;
                ArrayList data = (ArrayList) bean.getData();
                // A null page is treated as an empty list, so the emission below still happens and
                // repeats the current items.
                ArrayList list = data == null ? new ArrayList<>() : data;
                BehaviorSubject<ArrayList<LorleVanBean>> myWishes = viewModel.myWishes;
                Object current = myWishes.getValue();
                // Appends rather than replaces: with a current value of [a, b] and a page of [c],
                // subscribers receive [a, b, c]; myWishes therefore needs a current list before
                // the first page arrives.
                myWishes.onNext((ArrayList) CollectionsKt.plus((Collection) current, list));
                return;
            }
            case 6: {
                GarsaNoFragment fragment = (GarsaNoFragment) target;
                // The value itself is not used; any emission just redraws the whole list, and
                // nothing happens if no adapter is set yet.
                RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 7: {
                GarsaNoListViewModel viewModel = (GarsaNoListViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) obj;
                // A missing body or a missing list becomes an empty list, so observers still
                // receive a value.
                AppApiListBean data = (AppApiListBean) bean.getData();
                Object list = null;
                if (data != null) {
                    list = data.getList();
                }
                Object value = list == null ? new ArrayList<>() : list;
                ((BehaviorSubject) viewModel.attentionList).onNext(value);
                viewModel.setCurPage(1);
                // Success is reported only after the new list and page have been set, so observers
                // of the load state see the updated data.
                viewModel.loadStateSubject.onNext(LoadState.success);
                return;
            }
            case 8: {
                AttentionRecommendCell cell = (AttentionRecommendCell) target;
                // Switches between the chosen and unchosen drawables; a null obj throws on
                // unboxing.
                if ((Boolean) obj) {
                    cell.getBinding().chooseImageView.setImageResource(R.drawable.ic_choose_00bf);
                } else {
                    cell.getBinding().chooseImageView.setImageResource(R.drawable.ic_choose_00be);
                }
                return;
            }
            case 9: {
                TeacherGarsaNoCell cell = (TeacherGarsaNoCell) target;
                String text = (String) obj;
                cell.getBinding().liveTimeTextView.setText(text);
                return;
            }
            case 10: {
                TeacherAttentionTweetCellView cell = (TeacherAttentionTweetCellView) target;
                String text = (String) obj;
                cell.getBinding().timeTextView.setText(text);
                return;
            }
            case 11: {
                LessonLandscapeProductFragment fragment = (LessonLandscapeProductFragment) target;
                ArrayList list = (ArrayList) obj;
                // Only the list size matters here: an empty list shows the empty text (0) and
                // hides the list (8), anything else does the reverse.
                if (list.size() == 0) {
                    ((FragmentLessonLiveRoomProductLandscapeBinding) fragment.binding).emptyTextView.setVisibility(0);
                    ((FragmentLessonLiveRoomProductLandscapeBinding) fragment.binding).recyclerView.setVisibility(8);
                } else {
                    ((FragmentLessonLiveRoomProductLandscapeBinding) fragment.binding).emptyTextView.setVisibility(8);
                    ((FragmentLessonLiveRoomProductLandscapeBinding) fragment.binding).recyclerView.setVisibility(0);
                }
                return;
            }
            case 12: {
                ErrorReportDialog dialog = (ErrorReportDialog) target;
                String text = (String) obj;
                dialog.binding.errorTypeTextView.setText(text);
                return;
            }
            case 13: {
                LessonProductListViewModel viewModel = (LessonProductListViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) obj;
                // Null product data becomes an empty list, which is still marked and emitted.
                Iterable data = (ArrayList) bean.getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Reads the live-info subject's current value directly, so that subject must
                // already hold a value or this throws NullPointerException.
                Iterable cardList = LessonLiveManager.liveInfoSubject.getValue().getCardList();
                Iterator iterator = (cardList == null ? new ArrayList<>() : cardList).iterator();
                // The last item card decides which product is marked as hot.
                String hotItemCode = null;
                while (iterator.hasNext()) {
                    LessonLiveCard card = (LessonLiveCard) iterator.next();
                    Integer cardType = card.getCardType();
                    // Only cards whose type is 2 are considered; for cards [type 2 with code A,
                    // type 1, type 2 with code B] the hot code ends up as B.
                    if (cardType == null || cardType.intValue() != 2) {
                        continue;
                    }
                    ItemInfoCard itemInfoCard = card.getItemInfoCard();
                    // A type 2 card without item info sets the code back to null, overriding any
                    // earlier card.
                    hotItemCode = itemInfoCard == null ? null : itemInfoCard.getItemCode();
                }
                for (LessonLiveProductBean product : (Iterable<LessonLiveProductBean>) data) {
                    // Each product is flagged by exact code match; when no hot code was found,
                    // only products whose own item code is also null compare equal and get
                    // flagged.
                    product.setCustomIsHot(Objects.equals(hotItemCode, product.getItemCode()));
                }
                ((BehaviorSubject) viewModel.products).onNext(data);
                // Set only after the products have been emitted.
                viewModel.hasLoaded = true;
                return;
            }
            case 14: {
                LessonLiveChatViewModel viewModel = (LessonLiveChatViewModel) target;
                // The counter goes up on every emission, but the request is sent only on the call
                // that brings it to exactly 1; later calls only keep counting.
                if (++viewModel.luckyIdleSeconds == 1) {
                    Disposable luckyDisposable = viewModel.getLuckyTimerDisposable();
                    // The current lucky timer subscription is disposed before the request is sent.
                    if (luckyDisposable != null) {
                        luckyDisposable.dispose();
                    }
                    LessonLiveTeacherInfoBean teacherInfo = viewModel.teacherInfo;
                    // Falls back to 0 when there is no teacher info or it carries no teacher id.
                    long teacherId = 0L;
                    if (teacherInfo != null) {
                        Integer id = teacherInfo.getTeacherId();
                        if (id != null) {
                            teacherId = id.intValue();
                        }
                    }
                    int luckyType = viewModel.getLuckyUsedCount();
                    long lessonId = viewModel.getLessonId();
                    int luckyCount = viewModel.getLessonType();
                    // Arguments go in this order: teacher id, lucky used count, lesson id, then
                    // lesson type.
                    Observable request = RetrofitClient.api.sendLuckyValue(teacherId, luckyType, lessonId, luckyCount).compose(new AppApiTransformer<>());
                    // The DallaRexLogAction with luckyType and 1 runs after either success or
                    // error; success goes to EventDispatcher.handler5, and errors go to
                    // ExceptionConsumer.
                    Disposable subscribe = request.doFinally(new DallaRexLogAction(viewModel, luckyType, 1)).subscribe(EventDispatcher.handler5, new ExceptionConsumer(false, 1));
                    // Stored in the view model's composite so that disposing the view model also
                    // cancels the request.
                    viewModel.compositeDisposable.add(subscribe);
                }
                return;
            }
            case 15: {
                BaseViewModel viewModel = (FeedbackViewModel) target;
                // The obj value is ignored: a success toast is shown first, then finishSubject
                // fires once.
                ToastUtils.showShort("\u63d0\u4ea4\u6210\u529f");
                viewModel.finishSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 16: {
                LessonTabFragment fragment = (LessonTabFragment) target;
                Pair pair = (Pair) obj;
                // The light pair is used only for Pair(true, 1); Pair(true, 2), Pair(true, null)
                // and any pair whose first value is false all get the dark pair.
                if ((Boolean) pair.getFirst()) {
                    Integer second = (Integer) pair.getSecond();
                    if (second == null || second.intValue() != 1) {
                        fragment.binding.tabLayout.updateTextColors(Color.parseColor("#333643"), Color.parseColor("#8E95A3"));
                    } else {
                        fragment.binding.tabLayout.updateTextColors(Color.parseColor("#FFFFFF"), Color.parseColor("#e4FFFFFF"));
                    }
                } else {
                    fragment.binding.tabLayout.updateTextColors(Color.parseColor("#333643"), Color.parseColor("#8E95A3"));
                }
                return;
            }
            case 17: {
                LessonLiveAlertView alertView = (LessonLiveAlertView) target;
                if ((Boolean) obj) {
                    // Animates only when the root is not already visible (0), so repeated true
                    // values do not restart the pop-in.
                    if (alertView.getBinding().getRoot().getVisibility() != 0) {
                        alertView.getBinding().getRoot().setVisibility(0);
                        // Over 250 ms with deceleration, the view moves up to -30 dp (converted to
                        // pixels) while it scales from 0 to 1 on both axes.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(alertView, "translationY", new float[]{Dimens.dpToPx(-30.0f)});
                        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(alertView, "scaleX", new float[]{0.0f, 1.0f});
                        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(alertView, "scaleY", new float[]{0.0f, 1.0f});
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.setDuration(250L);
                        animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
                        animatorSet.setInterpolator(new DecelerateInterpolator());
                        animatorSet.addListener(new NoOpAnimatorListener());
                        animatorSet.start();
                    }
                } else {
                    // A false value always hands off to the view's own hide animation, whatever
                    // its current visibility is.
                    alertView.hideWithAnimation();
                }
                return;
            }
            case 18: {
                AllPayedLessonActivity activity = (AllPayedLessonActivity) target;
                ((ActivityAllPayedLessonBinding) activity.getBinding()).smartRefreshLayout.finishRefresh();
                return;
            }
            case 19: {
                PayedLessonFragment fragment = (PayedLessonFragment) target;
                ArrayList list = (ArrayList) obj;
                // An empty list hides the lesson list (8) and shows the empty text (0); in either
                // case the adapter is told to redraw afterwards.
                if (list.size() == 0) {
                    ((FragmentLessonPayedBinding) fragment.binding).lessonRecyclerView.setVisibility(8);
                    ((FragmentLessonPayedBinding) fragment.binding).emptyTextView.setVisibility(0);
                } else {
                    ((FragmentLessonPayedBinding) fragment.binding).lessonRecyclerView.setVisibility(0);
                    ((FragmentLessonPayedBinding) fragment.binding).emptyTextView.setVisibility(8);
                }
                RecyclerView.Adapter adapter = ((FragmentLessonPayedBinding) fragment.binding).lessonRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 20: {
                PayedLessonMaterialDialog dialog = (PayedLessonMaterialDialog) target;
                AppApiContentBean bean = (AppApiContentBean) obj;
                // The material is stored before the text fields are bound; null data leaves both
                // the link and the code text empty.
                dialog.material = (MaterialBean) bean.getData();
                TextView linkTextView = ((FragmentPayedLessonMaterialDialogBinding) dialog.binding).linkTextView;
                MaterialBean materialBean = (MaterialBean) bean.getData();
                linkTextView.setText(materialBean == null ? null : materialBean.getMaterialUrl());
                TextView codeTextView = ((FragmentPayedLessonMaterialDialogBinding) dialog.binding).codeTextView;
                MaterialBean materialBean2 = (MaterialBean) bean.getData();
                String password = null;
                if (materialBean2 != null) {
                    password = materialBean2.getWithdrawPassword();
                }
                codeTextView.setText(password);
                return;
            }
            case 21: {
                PayedLessonDetailStateViewModel viewModel = (PayedLessonDetailStateViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) obj;
                SimpleCommentBean comment = (SimpleCommentBean) bean.getData();
                // A null comment emits only hasComment false, so score and content keep their
                // previous values.
                if (comment != null) {
                    viewModel.hasComment.onNext(Boolean.TRUE);
                    BehaviorSubject<Integer> scoreSubject = viewModel.score;
                    Integer score = comment.getScore();
                    // A comment without a score is shown as 5.
                    scoreSubject.onNext(score == null ? 5 : score.intValue());
                    BehaviorSubject<String> contentSubject = viewModel.content;
                    String content = comment.getContent();
                    // A null content is sent as the empty string so that subscribers never receive
                    // null.
                    contentSubject.onNext(content != null ? content : "");
                } else {
                    viewModel.hasComment.onNext(Boolean.FALSE);
                }
                return;
            }
            case 22: {
                PayedLessonDetailViewModel viewModel = (PayedLessonDetailViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) obj;
                PayedLessonDetailBean detailBean = (PayedLessonDetailBean) bean.getData();
                // The raw value, which may be null, is kept on the view model, while the display
                // below falls back to an empty bean.
                viewModel.detailBean = detailBean;
                if (detailBean != null) {
                    // Copies the view model's course id into the bean, so later users of
                    // detailBean can read it from the bean itself.
                    detailBean.setCustomChargeCourseId(viewModel.courseId);
                }
                PayedLessonDetailBean data = (PayedLessonDetailBean) bean.getData();
                if (data == null) {
                    data = new PayedLessonDetailBean();
                }
                BehaviorSubject<String> coverUrlSubject = viewModel.coverUrl;
                String coverUrl = data.getCoverUrl();
                coverUrlSubject.onNext(coverUrl == null ? "" : coverUrl);
                BehaviorSubject<String> courseNameSubject = viewModel.courseName;
                String chargeCourseName = data.getChargeCourseName();
                courseNameSubject.onNext(chargeCourseName != null ? chargeCourseName : "");
                DateFormatter formatter = DateFormatter.INSTANCE;
                String chargeCourseBeginDate = data.getChargeCourseBeginDate();
                SimpleDateFormat serverFormat = DateFormatter.serverFormat;
                // Both dates are reformatted from the server format into a month-and-day pattern
                // and joined as the prefix, then begin, a dash and end.
                String beginDate = formatter.reformat(chargeCourseBeginDate, serverFormat, "MM\u6708dd\u65e5");
                String endDate = formatter.reformat(data.getChargeCourseEndDate(), serverFormat, "MM\u6708dd\u65e5");
                viewModel.timeText.onNext("\u65f6\u95f4\uff1a" + beginDate + "-" + endDate);
                BehaviorSubject<Boolean> configMaterialSubject = viewModel.configMaterial;
                Boolean configMaterial = data.getConfigMaterial();
                configMaterialSubject.onNext(configMaterial == null ? false : configMaterial.booleanValue());
                BehaviorSubject<Boolean> receivedMaterialSubject = viewModel.receivedMaterial;
                Boolean receivedMaterial = data.getReceivedMaterial();
                receivedMaterialSubject.onNext(receivedMaterial == null ? false : receivedMaterial.booleanValue());
                String rightsExpiredDate = data.getRightsExpiredDate();
                // When an expiry date is present and not blank, a second timeText value is emitted
                // with the expiry line added above the date range already emitted, so this step
                // must come after that emission.
                if (rightsExpiredDate != null && !StringsKt.isBlank(rightsExpiredDate)) {
                    viewModel.timeText.onNext("\u8bfe\u7a0b\u6709\u6548\u671f\uff1a\u81f3 " + data.getRightsExpiredDate() + "\n"
                            + String.valueOf(viewModel.timeText.getValue()));
                }
                BehaviorSubject<Boolean> rightsExpiredSubject = viewModel.rightsExpired;
                Boolean rightsIsExpired = data.getRightsIsExpired();
                rightsExpiredSubject.onNext(rightsIsExpired == null ? false : rightsIsExpired.booleanValue());
                String groupNumber = data.getGroupNumber();
                // hasGroup is true only for a group number that is neither null nor blank.
                if (groupNumber == null || StringsKt.isBlank(groupNumber)) {
                    viewModel.hasGroup.onNext(Boolean.FALSE);
                } else {
                    viewModel.hasGroup.onNext(Boolean.TRUE);
                }
                Iterable courses = data.getCourses();
                if (courses == null) {
                    courses = new ArrayList<>();
                }
                // Finds the index of the last course flagged to attend; for flags [false, true,
                // true, false] attendIndex becomes 2, and with no flagged course it stays 0.
                int index = 0;
                int attendIndex = 0;
                for (Object course : courses) {
                    int next = index + 1;
                    // Throws if the index has wrapped past Integer.MAX_VALUE and turned negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (Objects.equals(((PayedLessonDetailCurriculumBean) course).getWillAttendClass(), Boolean.TRUE)) {
                        attendIndex = index;
                    }
                    index = next;
                }
                // A selection other than 0 is kept across reloads; only position 0 is replaced by
                // the attend index.
                if (viewModel.getSelectedPosition() == 0) {
                    viewModel.setSelectedPosition(attendIndex);
                }
                ((BehaviorSubject) viewModel.coursesSubject).onNext(courses);
                viewModel.selectCurriculum(viewModel.getSelectedPosition());
                return;
            }
            case 23: {
                CurriculumItemViewModel viewModel = (CurriculumItemViewModel) target;
                PayedLessonDetailCurriculumItemBean item = viewModel.item;
                if (item != null) {
                    // The flag is set on the item only when it exists, but the watched label is
                    // emitted in every case.
                    item.setWatch(Boolean.TRUE);
                }
                viewModel.getWatchStatus().onNext("\u5df2\u5b66");
                return;
            }
            case 24: {
                LessonPayedMyLessonCell cell = (LessonPayedMyLessonCell) target;
                String url = (String) obj;
                ImageView imageView = ((LessonPayedMyLessonCellBinding) cell.getBinding()).picImageView;
                try {
                    // Same Glide load as the search cell, with a corner radius of 16 dp instead of
                    // 14; failures leave the view unchanged.
                    Glide.with(imageView.getContext()).asDrawable().load(url)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dimens.dpToPx(16.0f)))).into(imageView);
                } catch (Exception e) {
                }
                return;
            }
            case 25: {
                LessonPayedMyOralLessonCell cell = (LessonPayedMyOralLessonCell) target;
                String url = (String) obj;
                ImageView imageView = ((LessonPayedMyOralLessonCellBinding) cell.getBinding()).picImageView;
                try {
                    // Identical to the preceding arm apart from the cell and binding types.
                    Glide.with(imageView.getContext()).asDrawable().load(url)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dimens.dpToPx(16.0f)))).into(imageView);
                } catch (Exception e) {
                }
                return;
            }
            case 26: {
                PayedLessonDetailCell cell = (PayedLessonDetailCell) target;
                String text = (String) obj;
                ((PayedLessonDetailCellBinding) cell.getBinding()).descTextView.setText(text);
                return;
            }
            case 27: {
                RecommendPayLessonProductCell cell = (RecommendPayLessonProductCell) target;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                ((RecommendPayLessonProductCellBinding) cell.getBinding()).priceTextView.setText(spannableStringBuilder);
                return;
            }
            case 28: {
                AllPublicLessonFragment fragment = (AllPublicLessonFragment) target;
                ArrayList list = (ArrayList) obj;
                // Only the empty text is toggled here; the list view's visibility is not changed.
                if (list.size() == 0) {
                    fragment.binding.emptyTextView.setVisibility(0);
                } else {
                    fragment.binding.emptyTextView.setVisibility(8);
                }
                return;
            }
            // Ignores obj and reloads the daily public lessons; the SpeedStateConsumer with 29
            // runs when the request ends, and DispatchConsumer kind 10 handles the result.
            default: {
                BaseViewModel viewModel = (AllPublicLessonViewModel) target;
                Observable request = RetrofitClient.api.getDailyPublicLessons().compose(new AppApiTransformer<>());
                Disposable subscribe = request.doFinally(new SpeedStateConsumer(viewModel, 29)).subscribe(new app.dispatch5.DispatchConsumer(viewModel, 10), new ExceptionConsumer(false, 1));
                viewModel.compositeDisposable.add(subscribe);
                return;
            }
        }
    }

    /**
     * Kind 9 handles AI practice recordings, and every other kind handles DallaRex recordings.
     */
    @Override
    public void onResult(File file) {
        switch (kind) {
            case 9: {
                AiRecordViewModel viewModel = (AiRecordViewModel) target;
                Log.i("ElraNiaFragmentVM", "\u5f55\u97f3\u7ed3\u679c\u76d1\u542c setRecordResultListener: file=" + file);
                // The result is accepted only when the file is non-null and exists; otherwise a
                // failure toast is shown and finishSubject fires.
                if (file != null && file.exists()) {
                    viewModel.setRecordFile(file);
                    // Starts from an empty play state, then sets the file URI string, a fixed
                    // source tag and the elapsed seconds as the fixed duration.
                    ZenraRoPlayerManagerPlayState playInfo = new ZenraRoPlayerManagerPlayState(null, null, false, 0L, 0L, false, 0L);
                    playInfo.setUrl(file.toURI().toString());
                    playInfo.setSourceUnique("OralPracticePublish");
                    playInfo.setFixDuration(viewModel.elapsedSeconds);
                    // The player state is emitted before recording is set to false, so observers
                    // of recording already see the new file.
                    viewModel.playerState.onNext(playInfo);
                    viewModel.getRecording().onNext(Boolean.FALSE);
                } else {
                    ToastUtils.showShort("\u5f55\u97f3\u5931\u8d25");
                    viewModel.finishSubject.onNext(Unit.INSTANCE);
                }
                return;
            }
            default: {
                DallaRexDoingViewModel viewModel = (DallaRexDoingViewModel) target;
                Log.i("DallaRexDoingActivityVM", "\u5f55\u97f3\u7ed3\u679c\u76d1\u542c setRecordResultListener: file=" + file);
                if (file != null && file.exists()) {
                    // The file is stored directly on the field before the upload reads it.
                    viewModel.recordFile = file;
                    viewModel.getRecording().onNext(Boolean.FALSE);
                    // recordFile and the recording flag are both set before uploadRecording
                    // runs.
                    viewModel.uploadRecording();
                } else {
                    ToastUtils.showShort("\u5f55\u97f3\u5931\u8d25");
                    viewModel.finishSubject.onNext(Unit.INSTANCE);
                }
                return;
            }
        }
    }

    /**
     * Ignores kind; the target must be a WordMainFragment.
     */
    @Override
    public void onTouchingLetterChanged(String letter) {
        WordMainFragment fragment = (WordMainFragment) target;
        WordStatus wordStatus = fragment.getStatus();
        // Stays -1 when no word matches the letter.
        int position = -1;
        int index = 0;
        Integer scrollPosition;
        // Only the control and unControl statuses search a list; any other status leaves
        // scrollPosition null, so nothing scrolls.
        if (wordStatus == WordStatus.control) {
            Object controlList = fragment.getWordViewModel().controlList.getValue();
            // The subject's current value is cast and iterated directly, so it must hold a list.
            for (WordBean bean : (List<WordBean>) controlList) {
                // Takes the first match: for sort strings [A, A, B] and the letter B, the position
                // is 2.
                if (Objects.equals(letter, bean.getCustomSortString())) {
                    position = index;
                    break;
                }
                index++;
            }
            scrollPosition = position;
        } else if (wordStatus == WordStatus.unControl) {
            Object unControlList = fragment.getWordViewModel().unControlList.getValue();
            for (WordBean bean : (List<WordBean>) unControlList) {
                if (Objects.equals(letter, bean.getCustomSortString())) {
                    position = index;
                    break;
                }
                index++;
            }
            scrollPosition = position;
        } else {
            scrollPosition = null;
        }
        if (scrollPosition != null) {
            RecyclerView.LayoutManager layoutManager = fragment.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(scrollPosition);
            }
        }
    }

    /**
     * The float rating is truncated toward zero, so 3.5 becomes 3, before it is shown and stored.
     */
    @Override
    public void onRatingChange(BaseRatingBar valueBar, float value, boolean fromUser) {
        switch (kind) {
            case 17: {
                OralPracticeCaiDialog dialog = (OralPracticeCaiDialog) target;
                TextView wordCountTextView = dialog.binding.wordCountTextView;
                int count = (int) value;
                wordCountTextView.setText(String.valueOf(count));
                // Kind 17 both displays the count and stores it as the part index.
                dialog.getViewModel().setPartIndex(count);
                return;
            }
            case 18: {
                OralPracticeSubmitScoreDialog dialog = (OralPracticeSubmitScoreDialog) target;
                TextView pronounceCountTextView = dialog.binding.pronounceCountTextView;
                int count = (int) value;
                pronounceCountTextView.setText(String.valueOf(count));
                // Kind 18 stores the count as total pages.
                dialog.getViewModel().setTotalPages(count);
                return;
            }
            default: {
                ((TeacherAppraiseActivity) target).getVm().setWordLimit((int) value);
                return;
            }
        }
    }

    /**
     * Each arm requests the page after the current one; the stored page value is not changed here.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshContainer) {
        switch (kind) {
            case 0: {
                UserMainPracticeFragment fragment = (UserMainPracticeFragment) target;
                UserPracticeListViewModel viewModel = fragment.getPracticeViewModel();
                // Unboxing the chosen type throws NullPointerException when the subject holds no
                // value.
                int exercisePart = viewModel.chooseType.getValue();
                int nextPage = viewModel.getPage() + 1;
                String userId = viewModel.getUserId();
                ApiService api = RetrofitClient.api;
                Pair[] params = new Pair[4];
                Integer exercisePartValue = exercisePart;
                params[0] = new Pair<>("exercisePart", exercisePartValue);
                Integer pageValue = nextPage;
                params[1] = new Pair<>("curPage", pageValue);
                params[2] = new Pair<>("userId", userId);
                Boolean dradeZoPro = Boolean.FALSE;
                // ifDradeZoPro is always false on this path, no matter what the user's pro state
                // is.
                params[3] = new Pair<>("ifDradeZoPro", dradeZoPro);
                // Sends exercise part, next page, user id and the pro flag as a single map.
                Observable request = api.getUserExercisePage(MapsKt.mapOf(params)).compose(new AppApiTransformer<>());
                // The ActionDispatcher with 29 ends loading after success or error, and
                // CallbackDispatcher kind 17 consumes the page.
                Disposable subscribe = request.doFinally(new ActionDispatcher(viewModel, 29)).subscribe(new CallbackDispatcher(viewModel, 17), new ExceptionConsumer(false, 1));
                viewModel.compositeDisposable.add(subscribe);
                return;
            }
            case 1: {
                TeacherMainDynamicFragment fragment = (TeacherMainDynamicFragment) target;
                TeacherDynamicViewModel viewModel = fragment.getViewModel();
                // Reads curPage directly; for curPage 2 the request asks for page 3.
                int nextPage = viewModel.curPage + 1;
                String teacherId = viewModel.getTeacherId();
                ApiService api = RetrofitClient.api;
                Pair[] params = new Pair[2];
                Integer pageValue = nextPage;
                params[0] = new Pair<>("curPage", pageValue);
                params[1] = new Pair<>("teacherId", teacherId);
                Observable request = api.getTeacherContentPage(MapsKt.mapOf(params)).compose(new AppApiTransformer<>());
                // kind 4 is the run() case that ends the refresh on TeacherDynamicViewModel, so
                // loading stops after success or error.
                Disposable subscribe = request.doFinally(new CallbackDispatcher2(viewModel, 4)).subscribe(new DispatchConsumer(viewModel, 18), new ExceptionConsumer(false, 1));
                viewModel.compositeDisposable.add(subscribe);
                return;
            }
            case 10: {
                DradeZoListFragment fragment = (DradeZoListFragment) target;
                DradeZoListViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Paging continues only when hasRight is exactly TRUE; false or null goes to the
                // else branch.
                if (Objects.equals(SharedState.INSTANCE.getHasRight().getValue(), Boolean.TRUE)) {
                    int nextPage = viewModel.getPage() + 1;
                    int experienceType = viewModel.getType().getValue();
                    Integer partType = viewModel.getPartType();
                    ApiService api = RetrofitClient.api;
                    Pair[] params = new Pair[3];
                    Integer pageValue = nextPage;
                    params[0] = new Pair<>("curPage", pageValue);
                    Integer experienceTypeValue = experienceType;
                    params[1] = new Pair<>("experienceType", experienceTypeValue);
                    params[2] = new Pair<>("partType", partType);
                    Observable request = api.getDradeZoProPage(MapsKt.mapOf(params)).compose(new AppApiTransformer<>());
                    // The CallbackRouter with 3 runs on completion, and ConsumerDispatcher kind 18
                    // takes the page.
                    Disposable subscribe = request.doFinally(new CallbackRouter(viewModel, 3)).subscribe(new ConsumerDispatcher(viewModel, 18), new ExceptionConsumer(false, 1));
                    viewModel.compositeDisposable.add(subscribe);
                } else {
                    PublishSubject<Unit> refreshEndSubject = viewModel.refreshEndSubject;
                    Unit unit = Unit.INSTANCE;
                    // The refresh end is emitted before the VIP prompt, so the load-more spinner
                    // stops even though no request was made.
                    refreshEndSubject.onNext(unit);
                    SharedState.INSTANCE.getStartNeedVip().onNext(unit);
                }
                return;
            }
            // Any other kind pages through oral topic search results using the stored keywords.
            default: {
                OralTopicSearchActivity activity = (OralTopicSearchActivity) target;
                OralFrequentTopicViewModel viewModel = activity.getViewModel();
                int nextPage = viewModel.getPage() + 1;
                String keywords = viewModel.keywords;
                ApiService api = RetrofitClient.api;
                Pair[] params = new Pair[2];
                Integer pageValue = nextPage;
                params[0] = new Pair<>("curPage", pageValue);
                params[1] = new Pair<>("keywords", keywords);
                Observable request = api.searchOralTopics(MapsKt.mapOf(params)).compose(new AppApiTransformer<>());
                // The NotifyRunnable with 0 runs on completion, and TopicListConsumer kind 0
                // receives the topics.
                Disposable subscribe = request.doFinally(new NotifyRunnable(viewModel, 0)).subscribe(new TopicListConsumer(viewModel, 0), new ExceptionConsumer(false, 1));
                viewModel.compositeDisposable.add(subscribe);
                return;
            }
        }
    }

    /**
     * Most arms delegate to a reload method on the target's view model; the passed false on some
     * of them comes straight from these call sites.
     */
    @Override
    public void onRefresh(RefreshLayout refreshContainer) {
        switch (kind) {
            case 2: {
                TeacherMainDynamicFragment fragment = (TeacherMainDynamicFragment) target;
                fragment.getViewModel().loadDynamics();
                return;
            }
            case 6: {
                ((AiBuyRecordActivity) target).getViewModel().loadBuyRecords();
                return;
            }
            case 7: {
                ((AiMainItemFragment) target).getVm().loadAiMainList();
                return;
            }
            case 11: {
                ((DradeZoMemoryActivity) target).getViewModel().loadMemoList();
                return;
            }
            case 13: {
                ((PracticeListFragment) target).getViewModel().refresh();
                return;
            }
            case 16: {
                ((OralPart1Fragment) target).getVm().loadTopics(false);
                return;
            }
            case 23: {
                ((ElriNoTopicFragment) target).getViewModel().loadData();
                return;
            }
            case 25: {
                ((ReadTopicFragment) target).getViewModel().loadTopicQuestions(false);
                return;
            }
            case 27: {
                WriteBigFragment fragment = (WriteBigFragment) target;
                fragment.getViewModel().loadWriteList(false);
                return;
            }
            // Any other kind reruns the writing search from page 1 with the current keyword.
            default: {
                WriteSearchActivity activity = (WriteSearchActivity) target;
                WriteSearchViewModel viewModel = activity.getViewModel();
                String keyWords = viewModel.getKeyword();
                // CallbackDispatcher kind 12 ends the refresh after success or error, and
                // SwitchConsumer kind 2 handles the results.
                Disposable subscribe = MessageBuilder.applyTransform(RetrofitClient.api.searchWritings(1, keyWords),
                        "RetrofitClient.api.searc\u2026edulersUnPackTransform())").doFinally(new CallbackDispatcher(viewModel, 12))
                        .subscribe(new SwitchConsumer(viewModel, 2), new ExceptionConsumer(false, 1));
                viewModel.compositeDisposable.add(subscribe);
                return;
            }
        }
    }

    /**
     * Serves as a doFinally action: every arm emits on the target's refreshEndSubject, and kinds 3
     * and 4 behave identically.
     */
    @Override
    public void run() {
        switch (kind) {
            case 3: {
                BaseViewModel viewModel = (TeacherDynamicViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 4: {
                BaseViewModel viewModel = (TeacherDynamicViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 5: {
                BaseViewModel viewModel = (UserRelationListViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 8: {
                BaseViewModel viewModel = (AiPracticeHomeViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 12: {
                BaseViewModel viewModel = (MemoViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 14: {
                BaseViewModel viewModel = (UserExerciseLogListViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 15: {
                BaseViewModel viewModel = (ProductDetailViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                // Kind 15 also publishes false on the shared login state after ending the refresh.
                account.NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
            }
            case 22: {
                BaseViewModel viewModel = (DallaRexRecordListViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            case 24: {
                BaseViewModel viewModel = (OralPracticeListViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
            // Any kind not listed above must be paired with a WriteSearchViewModel target.
            default: {
                BaseViewModel viewModel = (WriteSearchViewModel) target;
                viewModel.refreshEndSubject.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
