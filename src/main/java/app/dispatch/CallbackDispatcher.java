/*
 * Routes callbacks from several listener interfaces to one handler chosen by an integer kind and
 * applied to a captured target object. Each interface method casts target, and usually its
 * argument, to the type that kind expects, then updates view models, bindings, fragments or
 * reactive subjects on it. Kind numbers are read separately in each method: accept,
 * onRatingChange, onRefresh, invoke and run each have their own switch, while apply, onResult and
 * a ignore kind entirely. A dispatcher only works when its creator pairs a kind with a target of
 * the matching type and registers it on the matching interface; any mismatch fails with a
 * ClassCastException when the callback fires.
 */
package app.dispatch;

import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback4.OftenQuestionViewModel;
import app.callback4.PaperMemoryItemViewModel;
import app.callback4.PaperMemoryViewModel;
import app.callback6.RallaRiaTopicItemViewModel;
import app.common.AppUtils;
import app.detail.tweet.SquareFragment;
import app.dispatch2.OralDetailFragment;
import app.dispatch2.OralPracticeCaiDialog;
import app.dispatch2.OralPracticeSubmitScoreDialog;
import app.examdate.ExamDateFragment;
import app.examdate.TeacherInfoFragment;
import app.handler.CheckDradeZoViewModel;
import app.handler.WrittenMemoryCheckViewModel;
import app.lesson.viewmodel.LessonProductListViewModel;
import app.net.RetrofitClient;
import app.order.CheckoutViewModel;
import app.order.ProductDetailViewModel;
import app.oral.practice.OralTopicPart23ListViewModel;
import app.draletia.vip.DraleTiaVipPart23Fragment;
import app.zenraro.ZenraRoPlayerManager;
import app.zenraro.ZenraRoPlayerManagerPlayState;
import app.practice.write.WriteListViewModel;
import app.practice.write.WritePracticeViewModel;
import app.practice.write.WriteSearchViewModel;
import app.sydeno.ui.DradeZoDetailCommentFragment;
import app.rx.actions.SearchViewModel;
import app.rx.actions.SynoLorDetailViewModel;
import app.rx.actions.SynoLorListViewModel;
import app.square.detail.SquareDetailViewModel2;
import app.tweet.cell.SubjectView;
import app.quavatra.ObreTixListViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityCheckAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityCheckWriteAnswerBinding;
import com.pelneto.yasibro.databinding.ActivityDradeZoWriteDetailBinding;
import com.pelneto.yasibro.databinding.ActivityPublishVelviViaBinding;
import com.pelneto.yasibro.databinding.ActivityPublishVelviViaContentBinding;
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryBinding;
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryContentBinding;
import com.pelneto.yasibro.databinding.ActivitySameCityMemoryBinding;
import com.pelneto.yasibro.databinding.ActivitySynoLorDetailBinding;
import com.pelneto.yasibro.databinding.ZalbeLioHasReplyAlertViewBinding;
import com.pelneto.yasibro.databinding.FragmentOralDetailItemBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeCaiDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeSubmitScoreDialogBinding;
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaTeacherBinding;
import com.pelneto.yasibro.databinding.FragmentSquareBinding;
import com.pelneto.yasibro.databinding.SquareSubjectCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.SameCityMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaContentActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerWriteActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoWriteDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryContentActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean;
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorInfoBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.exam_circle.square.views.ZalbeLioHasReplyAlertView;
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppraiseActivity;
import com.pelneto.yasibro.modules.practice.oral.controllers.MyOralPracticeActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexChangeTeacherActivity;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import unnamed.MessageBuilder;

import app.oral.OralPracticeListViewModel2;
import app.oral.OralPublishViewModel;
import app.oral.OralTopicListViewModel2;

import oral.review.model.ElriNoListViewModel;

import practice3.ReadQuestionTypeViewModel;

import ui.base.BaseViewModel;

import account.NetworkStateHolder;

/**
 * Shared callback object: {@code kind} selects which handler runs for the captured {@code target}.
 */
public final class CallbackDispatcher
        implements
        com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener,
        Action,
        com.zlw.main.recorderlib.recorder.listener.RecordResultListener,
        Function,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        jg.h_2.a_2,
        bi.l_2.b_2.a_2,
        Consumer
{

    /**
     * Selects the branch inside a switch. The same number means different handlers in different
     * interface methods: kind 0 refreshes a SameCityMemoryActivity in accept but sets a score on a
     * OneToOneAppraiseActivity in onRatingChange. Being final, it stays fixed for the life of the
     * dispatcher.
     */
    public final int kind;

    /**
     * Every handler casts this to its own type. Only accept kind 2 checks it for null, so in the
     * other branches a null target fails as soon as a member is read from it.
     */
    public final Object target;

    /**
     * Stores both values without validation, so a wrong pairing only surfaces when the callback
     * fires and the cast inside the selected branch fails.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind; target must be a bi.l_2. The frame duration is one second in nanoseconds
     * divided by the display's refresh rate. At 60 Hz, 1E09 / 60 truncates to 16666666 for k, and
     * 16666666 * 80 / 100 gives 13333332 for l. At 120 Hz the pair is 8333333 and 6666666.
     */
    @Override
    public void a(Display display) {
        bi.l_2 helper = (bi.l_2) target;
        if (display != null) {
            // frame duration in nanoseconds, offset is 80% of it
            helper.l = (helper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get Long.MIN_VALUE + 1, the value ExoPlayer uses for
            // its C.TIME_UNSET constant, so neither keeps a value computed for an earlier display.
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    /**
     * Consumer entry point. Kinds 0 to 28 each pick a handler, and any other kind falls to the
     * default branch, which expects an app.consumers.SquareViewModel. The argument t is cast per
     * branch to a bean, list, flag or string. Branches 0, 8, 10, 20, 24, 25 and 27 never read it,
     * so any emitted value just acts as a trigger for them.
     */
    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0: {
                // Kind 0: any emitted value starts a programmatic pull-to-refresh on the
                // activity's SmartRefreshLayout.
                SameCityMemoryActivity activity = ((SameCityMemoryActivity) target);
                {
                    SameCityMemoryActivity this$0 = activity;
                    {
                        ActivitySameCityMemoryBinding activitySameCityMemoryBinding =
                                this$0.getBinding2();
                        {
                            activitySameCityMemoryBinding.smartRefreshLayout.autoRefresh();
                        }
                    }
                }
                break;
            }
            case 1: {
                // Kind 1: t must be an AppApiContentBean whose data, when present, is an
                // ArrayList; data of any other type fails the cast.
                OftenQuestionViewModel oftenQuestionViewModel = ((OftenQuestionViewModel) target);
                AppApiContentBean appApiContentBean = (AppApiContentBean) t;
                {
                    OftenQuestionViewModel this$0 = oftenQuestionViewModel;
                    AppApiContentBean it = appApiContentBean;
                    {
                        // A response without data still pushes an empty list, so topics receives a
                        // value for every response and any earlier list is replaced by an empty
                        // one.
                        ArrayList data = (ArrayList) it.getData();
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        this$0.getTopics().onNext(data);
                    }
                }
                break;
            }
            case 2: {
                VelviViaBean v = ((VelviViaBean) target);
                {
                    // Kind 2: isNull() is checked first, so a share result that reports itself
                    // empty leaves the count unchanged. A null captured bean is tolerated here
                    // too, unlike most other branches.
                    ShareBean it = (ShareBean) t;
                    {
                        if (!it.isNull() && v != null) {
                            v.setShareCount(it.getCount());
                        }
                    }
                }
                break;
            }
            case 3: {
                PaperMemoryItemViewModel itemViewModel = ((PaperMemoryItemViewModel) target);
                CommentSuccess commentSuccess = (CommentSuccess) t;
                {
                    PaperMemoryItemViewModel this$0 = itemViewModel;
                    CommentSuccess it = commentSuccess;
                    {
                        // Kind 3: the count only changes when a bean is loaded, the comment type
                        // is paperMemory, and the memory id written as text equals the comment's
                        // id. A missing memory id becomes the text "null" for this comparison.
                        PaperMemoryBean paperMemoryBean = this$0.memoryBean;
                        if (paperMemoryBean != null) {
                            if (it.getType() == CommentType.paperMemory) {
                                PaperMemoryBean paperMemoryBean1 = this$0.memoryBean;

                                if (Objects.equals(String.valueOf((Object) ((paperMemoryBean1 == null) ? null : paperMemoryBean1.getMemoryId())), it.getId())) {

                                    PaperMemoryBean paperMemoryBean2 = this$0.memoryBean;
                                    String commentCount = (paperMemoryBean2 == null) ? null : paperMemoryBean2
                                            .getCommentCount();
                                    // The stored count is text. toIntOrNull gives null for a
                                    // missing or non-numeric value, and that counts as 0, so "12"
                                    // becomes 13 and "abc" becomes 1.
                                    Integer mNum = null;
                                    String mStr = commentCount;
                                    {
                                        if (mStr != null) {
                                            mNum = StringsKt.toIntOrNull(mStr);
                                        }
                                    }
                                    int count = ((mNum == null) ? 0 : mNum.intValue()) + 1;
                                    // The new value is written back to the bean before the label
                                    // is emitted, so the next comment event for the same memory
                                    // starts from it.
                                    PaperMemoryBean paperMemoryBean3 = this$0.memoryBean;
                                    if (paperMemoryBean3 != null) {
                                        paperMemoryBean3.setCommentCount(String.valueOf(count));
                                    }

                                    // The label shows the new number unless it is 0, which only a
                                    // stored count of "-1" produces (-1 + 1 = 0); that case shows
                                    // the fixed text 评论 instead.
                                    if (count != 0) {
                                        this$0.commentText.onNext(String.valueOf(count));
                                    } else {
                                        this$0.commentText.onNext("评论");
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                PaperMemoryViewModel paperMemoryViewModel = ((PaperMemoryViewModel) target);
                ShareBean shareBean = (ShareBean) t;
                {
                    PaperMemoryViewModel this$0 = paperMemoryViewModel;
                    ShareBean it = shareBean;
                    {
                        // Kind 4: uses the same empty-result guard as kind 2, but the count goes
                        // to the view model's memoryBean, and nothing happens while no bean is
                        // loaded.
                        if (!it.isNull()) {
                            PaperMemoryBean paperMemoryBean = this$0.memoryBean;
                            if (paperMemoryBean != null) {
                                paperMemoryBean.setShareCount(it.getCount());
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                ExamDateFragment examDateFragment = ((ExamDateFragment) target);
                ChooseExamDateBean chooseExamDateBean = (ChooseExamDateBean) t;
                {
                    ExamDateFragment this$0 = examDateFragment;
                    ChooseExamDateBean it = chooseExamDateBean;
                    {
                        // Kind 5: the chosen date is passed to the optional onDateChosen callback
                        // before the fragment dismisses itself. With no callback set, the fragment
                        // still closes and the choice is dropped.
                        Function1<? super ChooseExamDateBean, Unit> onDateChosen = this$0.onDateChosen;
                        if (onDateChosen != null) {
                            onDateChosen.invoke(it);
                        }
                        this$0.dismiss();
                    }
                }
                break;
            }
            case 6: {
                PublishVelviViaActivity activity2 = ((PublishVelviViaActivity) target);
                Boolean aBoolean = (Boolean) t;
                {
                    PublishVelviViaActivity this$0 = activity2;
                    Boolean it = aBoolean;
                    {
                        // Kind 6: t must be a non-null Boolean because it is unboxed in the if.
                        // true shows the exam-date row, and false removes it from the layout with
                        // GONE rather than INVISIBLE.
                        ActivityPublishVelviViaBinding binding = ((ActivityPublishVelviViaBinding) this$0
                                .getBinding2());
                        int v;
                        if (it) {
                            v = View.VISIBLE;
                        } else {
                            v = View.GONE;
                        }
                        binding.oralExamDateConstraintLayout.setVisibility(v);
                    }
                }
                break;
            }
            case 7: {
                PublishVelviViaContentActivity activity3 = ((PublishVelviViaContentActivity) target);
                Integer integer = (Integer) t;
                {
                    PublishVelviViaContentActivity this$0 = activity3;
                    Integer it = integer;
                    {
                        // Kind 7: steps are 0, 1 and 2. null or any other number matches no branch
                        // and leaves the step bar and fragments as they were. Across the branches,
                        // bg_publish_step_02e2 marks the current step's label, 02dd the labels
                        // before it and 02e1 those after it. The button reads 下一步 on the first two
                        // steps and 预览 on the last.
                        if (it != null && it == 0) {
                            this$0.getBinding2().step1TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e2);
                            this$0.getBinding2().step1TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step2TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e1);
                            this$0.getBinding2().step2TextView
                                    .setTextColor(Color.parseColor("#8E95A3"));
                            this$0.getBinding2().step3TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e1);
                            this$0.getBinding2().step3TextView
                                    .setTextColor(Color.parseColor("#8E95A3"));
                            // The two connector lines follow their own progression: in step 0 line
                            // one uses 02e0 and line two 02df, in step 1 they are 02de and 02e0,
                            // and in step 2 both are 02de.
                            this$0.getBinding2().step1LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e0);
                            this$0.getBinding2().step2LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02df);
                            this$0.getBinding2().nextTextView.setText("下一步");

                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();

                            // All three fragments are named in every branch, with show() on the one
                            // matching the step and hide() on the other two, so a switch between any
                            // two steps gives the same result.
                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.show(this$0.part1Fragment);
                            fragmentTransaction.hide(this$0.part2Fragment);
                            fragmentTransaction.hide(this$0.part3Fragment);
                            // commit() schedules the transaction on the main thread, so the
                            // fragment visibility changes land after this callback returns, while
                            // the binding changes above are applied at once.
                            fragmentTransaction.commit();
                        } else if (it != null && it == 1) {
                            // Step 1 gives the first label the completed style and moves the
                            // current-step style to the second label.
                            this$0.getBinding2().step1TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02dd);
                            this$0.getBinding2().step1TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step2TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e2);
                            this$0.getBinding2().step2TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step3TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e1);
                            this$0.getBinding2().step3TextView
                                    .setTextColor(Color.parseColor("#8E95A3"));
                            this$0.getBinding2().step1LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02de);
                            this$0.getBinding2().step2LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e0);
                            this$0.getBinding2().nextTextView.setText("下一步");

                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();

                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.hide(this$0.part1Fragment);
                            fragmentTransaction.show(this$0.part2Fragment);
                            fragmentTransaction.hide(this$0.part3Fragment);
                            fragmentTransaction.commit();
                        } else if (it != null && it == 2) {
                            // Step 2 gives both earlier labels the completed style and the third
                            // label the current-step style.
                            this$0.getBinding2().step1TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02dd);
                            this$0.getBinding2().step1TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step2TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02dd);
                            this$0.getBinding2().step2TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step3TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e2);
                            this$0.getBinding2().step3TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step1LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02de);
                            this$0.getBinding2().step2LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02de);
                            this$0.getBinding2().nextTextView.setText("预览");

                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();

                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.hide(this$0.part1Fragment);
                            fragmentTransaction.hide(this$0.part2Fragment);
                            fragmentTransaction.show(this$0.part3Fragment);
                            fragmentTransaction.commit();
                        }

                    }
                }
                break;
            }
            case 8: {
                TeacherInfoFragment teacherInfoFragment = ((TeacherInfoFragment) target);
                {
                    TeacherInfoFragment this$0 = teacherInfoFragment;
                    {
                        // Kind 8: the generic binding field is cast to
                        // FragmentPublishVelviViaTeacherBinding, so the fragment must inflate that
                        // layout. The whole list is rebound on each emission, and nothing happens
                        // while no adapter is attached.
                        ViewBinding viewBinding = this$0.binding;
                        RecyclerView.Adapter adapter = ((FragmentPublishVelviViaTeacherBinding) viewBinding)
                                .recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 9: {
                RallaRiaTopicItemViewModel topicItemViewModel = ((RallaRiaTopicItemViewModel) target);
                ArrayList arrayList1 = (ArrayList) t;
                {
                    RallaRiaTopicItemViewModel this$0 = topicItemViewModel;
                    ArrayList it = arrayList1;
                    {
                        // Kind 9: the list is forwarded as received, with no empty-list substitute
                        // like the one kind 1 applies.
                        this$0.items.onNext(it);
                    }
                }
                break;
            }
            case 10: {
                CheckAnswerActivity checkAnswerActivity = ((CheckAnswerActivity) target);
                {
                    CheckAnswerActivity this$0 = checkAnswerActivity;
                    {
                        // Kind 10: the emitted value is ignored; the event only makes the
                        // check-answer list rebind its rows, if an adapter is set.
                        RecyclerView.Adapter adapter = this$0.getBinding2()
                                .dradeZoRecyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 11: {
                CheckAnswerWriteActivity checkAnswerWriteActivity = ((CheckAnswerWriteActivity) target);
                ArrayList arrayList3 = (ArrayList) t;
                {
                    CheckAnswerWriteActivity this$0 = checkAnswerWriteActivity;
                    ArrayList it = arrayList3;
                    {
                        // Kind 11: t must be a non-null list. An empty list hides the hot-search
                        // section with GONE and any entries show it; the adapter is then told to
                        // rebind in either case.
                        this$0.getBinding2().hotSearchLinearLayout
                                .setVisibility((it.size() == 0) ? View.GONE : View.VISIBLE);

                        RecyclerView.Adapter adapter = this$0.getBinding2()
                                .hotSearchRecyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 12: {
                DradeZoDetailActivity dradeZoDetailActivity = ((DradeZoDetailActivity) target);
                CommentSuccess commentSuccess1 = (CommentSuccess) t;
                {
                    DradeZoDetailActivity this$0 = dradeZoDetailActivity;
                    CommentSuccess it = commentSuccess1;
                    {
                        // Kind 12: only checkAnswerDradeZo comments count. The bean's dataId is
                        // compared as text, with a missing bean or id treated as 0. For dataId 57
                        // only an id of "57" matches; with no bean, an id of "0" matches and
                        // triggers the refresh. A null comment id never matches.
                        if (it.getType() == CommentType.checkAnswerDradeZo) {
                            String id = it.getId();
                            DradeZoBean dradeZoBean = this$0.bean;

                            Integer dataId = (dradeZoBean == null) ? null : dradeZoBean.getDataId();
                            if ((id != null)
                                    && (Objects.equals(id, String.valueOf((dataId == null) ? 0 : dataId)))) {
                                this$0.getViewModel().refreshCommentCount();
                            }
                        }
                    }
                }
                break;
            }
            case 13: {
                DradeZoDetailCommentFragment dradeZoDetailCommentFragment = ((DradeZoDetailCommentFragment) target);
                CommentSuccess commentSuccess2 = (CommentSuccess) t;
                {
                    DradeZoDetailCommentFragment this$0 = dradeZoDetailCommentFragment;
                    CommentSuccess it = commentSuccess2;
                    {
                        // Same matching rule as kind 12, applied to this fragment's own
                        // dradeZoBean.
                        if (it.getType() == CommentType.checkAnswerDradeZo) {
                            String id = it.getId();
                            DradeZoBean dradeZoBean = this$0.dradeZoBean;

                            Integer dataId = (dradeZoBean == null) ? null : dradeZoBean.getDataId();
                            if ((id != null)
                                    && (Objects.equals(id, String.valueOf((dataId == null) ? 0 : dataId)))) {
                                // Unlike kind 12, which only refreshes the comment count, a match
                                // here reloads this fragment's whole comment list.
                                this$0.getViewModel().loadDradeZoComments();
                            }
                        }
                    }
                }
                break;
            }
            case 14: {
                DradeZoWriteDetailActivity dradeZoWriteDetailActivity = ((DradeZoWriteDetailActivity) target);
                CommentSuccess commentSuccess3 = (CommentSuccess) t;
                {
                    DradeZoWriteDetailActivity this$0 = dradeZoWriteDetailActivity;
                    CommentSuccess it = commentSuccess3;
                    {
                        // Kind 14: restricted to checkAnswerWrite comments whose id equals the
                        // view model's subject id. Objects.equals also treats two null ids as
                        // equal. A match refreshes the page by starting the refresh layout's
                        // pull-to-refresh.
                        if (it.getType() == CommentType.checkAnswerWrite) {
                            if (Objects.equals(it.getId(), this$0.getViewModel().getSubjectId())) {

                                ActivityDradeZoWriteDetailBinding activityDradeZoWriteDetailBinding =
                                        this$0.getBinding2();
                                {
                                    activityDradeZoWriteDetailBinding.smartRefreshLayout.autoRefresh();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                SydeNoMemoryActivity sydeNoMemoryActivity = ((SydeNoMemoryActivity) target);
                ExamType examType = (ExamType) t;
                {
                    SydeNoMemoryActivity this$0 = sydeNoMemoryActivity;
                    ExamType it = examType;
                    {
                        // Kind 15: only ExamType.pager takes the first branch. Every other value,
                        // including null (since null == pager is false), shows the session row.
                        // The two colors swap between the type labels: the label for the branch
                        // taken gets #333643 and the other gets #B5B6BA.
                        if (it == ExamType.pager) {
                            this$0.getBinding2()
                                    .paperExamSessionConstraintLayout.setVisibility(View.GONE);
                            this$0.getBinding2()
                                    .paperExamTypeTextView.setTextColor(Color.parseColor("#333643"));
                            this$0.getBinding2()
                                    .computerExamTypeTextView.setTextColor(Color.parseColor("#B5B6BA"));
                        } else {
                            this$0.getBinding2()
                                    .paperExamSessionConstraintLayout.setVisibility(View.VISIBLE);
                            this$0.getBinding2()
                                    .paperExamTypeTextView.setTextColor(Color.parseColor("#B5B6BA"));
                            this$0.getBinding2()
                                    .computerExamTypeTextView.setTextColor(Color.parseColor("#333643"));
                        }
                    }
                }
                break;
            }
            case 16: {
                SydeNoMemoryContentActivity sydeNoMemoryContentActivity = ((SydeNoMemoryContentActivity) target);
                Integer integer1 = (Integer) t;
                {
                    SydeNoMemoryContentActivity this$0 = sydeNoMemoryContentActivity;
                    Integer it = integer1;
                    {
                        // Kind 16: the same three-step bar as kind 7, with identical drawables,
                        // colors and button texts, but it switches this activity's
                        // stepOneFragment, stepTwoFragment and stepThreeFragment. Values outside 0
                        // to 2 change nothing.
                        if (it != null && it == 0) {
                            this$0.getBinding2().step1TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e2);
                            this$0.getBinding2().step1TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step2TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e1);
                            this$0.getBinding2().step2TextView
                                    .setTextColor(Color.parseColor("#8E95A3"));
                            this$0.getBinding2().step3TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e1);
                            this$0.getBinding2().step3TextView
                                    .setTextColor(Color.parseColor("#8E95A3"));
                            this$0.getBinding2().step1LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e0);
                            this$0.getBinding2().step2LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02df);
                            this$0.getBinding2().nextTextView.setText("下一步");

                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();

                            // show and hide only toggle visibility of fragments this activity's
                            // FragmentManager already holds; they do not create or add the step
                            // fragments.
                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.show(this$0.stepOneFragment);
                            fragmentTransaction.hide(this$0.stepTwoFragment);
                            fragmentTransaction.hide(this$0.stepThreeFragment);
                            fragmentTransaction.commit();
                        } else if (it != null && it == 1) {
                            this$0.getBinding2().step1TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02dd);
                            this$0.getBinding2().step1TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step2TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e2);
                            this$0.getBinding2().step2TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step3TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e1);
                            this$0.getBinding2().step3TextView
                                    .setTextColor(Color.parseColor("#8E95A3"));
                            this$0.getBinding2().step1LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02de);
                            this$0.getBinding2().step2LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e0);
                            this$0.getBinding2().nextTextView.setText("下一步");

                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();

                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.hide(this$0.stepOneFragment);
                            fragmentTransaction.show(this$0.stepTwoFragment);
                            fragmentTransaction.hide(this$0.stepThreeFragment);
                            fragmentTransaction.commit();
                        } else if (it != null && it == 2) {
                            this$0.getBinding2().step1TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02dd);
                            this$0.getBinding2().step1TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step2TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02dd);
                            this$0.getBinding2().step2TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step3TextView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02e2);
                            this$0.getBinding2().step3TextView
                                    .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                            this$0.getBinding2().step1LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02de);
                            this$0.getBinding2().step2LineView
                                    .setBackgroundResource(R.drawable.bg_publish_step_02de);
                            this$0.getBinding2().nextTextView.setText("预览");

                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();

                            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.hide(this$0.stepOneFragment);
                            fragmentTransaction.hide(this$0.stepTwoFragment);
                            fragmentTransaction.show(this$0.stepThreeFragment);
                            fragmentTransaction.commit();
                        }
                    }
                }
                break;
            }
            case 17: {
                WrittenMemoryCheckViewModel writtenMemoryCheckViewModel = ((WrittenMemoryCheckViewModel) target);
                AppApiContentBean appApiContentBean1 = (AppApiContentBean) t;
                {
                    WrittenMemoryCheckViewModel this$0 = writtenMemoryCheckViewModel;
                    AppApiContentBean it = appApiContentBean1;
                    {
                        // Kind 17: the response data is read as an Integer, and null data resets
                        // selectedIndex to 0 instead of keeping the previous index.
                        Integer integer = (Integer) it.getData();
                        this$0.selectedIndex.onNext((integer == null) ? 0 : integer.intValue());
                    }
                }
                break;
            }
            case 18: {
                CheckDradeZoViewModel checkDradeZoViewModel = ((CheckDradeZoViewModel) target);
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) t;
                {
                    CheckDradeZoViewModel this$0 = checkDradeZoViewModel;
                    AppApiContentBean it = appApiContentBean2;
                    {
                        // Kind 18: the same null-to-0 rule applies, so commentTotal emits 0 when
                        // the response carries no data.
                        Integer integer = (Integer) it.getData();
                        this$0.commentTotal.onNext((integer == null) ? 0 : integer.intValue());
                    }
                }
                break;
            }
            case 19: {
                SynoLorDetailActivity synoLorDetailActivity = ((SynoLorDetailActivity) target);
                SynoLorBean synoLorBean = (SynoLorBean) t;
                {
                    SynoLorDetailActivity this$0 = synoLorDetailActivity;
                    SynoLorBean it = synoLorBean;
                    {
                        // Kind 19: the cell's view model gets the topic and preview mode before
                        // refresh() is called, so the refresh works from the new topic. Both
                        // getVm() calls read the same cell from the binding.
                        SynoLorDetailViewModel vm = this$0.getBinding2()
                                .synoLorCell.getVm();
                        {
                            vm.setTopic(it);
                            vm.setPreview(true);
                        }
                        this$0.getBinding2().synoLorCell.getVm().refresh();

                        // The pending comment dialog opens only once a topic with an id arrives.
                        // The flag is cleared before opening, so later emissions do not reopen it.
                        if (it.getId() != null) {
                            if (this$0.showCommentDialog) {
                                this$0.showCommentDialog = false;
                                this$0.openCommentDialog();
                                this$0.getBinding2().appBarLayout.setExpanded(false);
                            }
                        }
                    }
                }
                break;
            }
            case 20: {
                SynoLorSubmitActivity synoLorSubmitActivity = ((SynoLorSubmitActivity) target);
                {
                    SynoLorSubmitActivity this$0 = synoLorSubmitActivity;
                    {
                        // Kind 20: any emission closes the submit screen; the value is not read.
                        this$0.finish();
                    }
                }
                break;
            }
            case 21: {
                SynoLorListViewModel synoLorListViewModel = ((SynoLorListViewModel) target);
                AppApiContentBean appApiContentBean3 = (AppApiContentBean) t;
                {
                    SynoLorListViewModel this$0 = synoLorListViewModel;
                    AppApiContentBean it = appApiContentBean3;
                    {
                        // Kind 21: null data is handled field by field. Each text falls back to ""
                        // and the head list to a new empty ArrayList, so all five subjects still
                        // emit. The pairing as written: imgUrl goes to keyword, title to tag, the
                        // head list to columnNames, subtitle to getTitle(), and the count text to
                        // getSubtitle().
                        SynoLorInfoBean synoLorInfoBean = (SynoLorInfoBean) it.getData();
                        {
                            {
                                String imgUrl = null;
                                if (synoLorInfoBean != null) {
                                    imgUrl = synoLorInfoBean.getImgUrl();
                                }
                                if (imgUrl == null) {
                                    imgUrl = "";
                                }
                                this$0.keyword.onNext(imgUrl);
                            }

                            {
                                String title = null;
                                if (synoLorInfoBean != null) {
                                    title = synoLorInfoBean.getTitle();
                                }
                                if (title == null) {
                                    title = "";
                                }
                                this$0.tag.onNext(title);
                            }

                            {
                                Object browseUserHeadList = null;
                                if (synoLorInfoBean != null) {
                                    browseUserHeadList = synoLorInfoBean.getBrowseUserHeadList();
                                }
                                if (browseUserHeadList == null) {
                                    browseUserHeadList = new ArrayList<>();
                                }
                                this$0.columnNames.onNext((ArrayList) browseUserHeadList);
                            }

                            {
                                String subtitle = null;
                                if (synoLorInfoBean != null)
                                    subtitle = synoLorInfoBean.getSubtitle();

                                if (subtitle == null)
                                    subtitle = "";
                                this$0.getTitle().onNext(subtitle);
                            }

                            {
                                Integer browseNumber = null;
                                if (synoLorInfoBean != null) {
                                    browseNumber = synoLorInfoBean.getBrowseNumber();
                                }
                                int number = ((browseNumber == null) ? 0 : browseNumber);
                                // The count is joined with the fixed suffix 人已参与. browseNumber 12
                                // gives "12人已参与", and a missing number gives "0人已参与".
                                this$0.getSubtitle().onNext(number + "人已参与");
                            }
                        }
                    }
                }
                break;
            }
            case 22: {
                SynoLorDetailViewModel synoLorDetailViewModel = ((SynoLorDetailViewModel) target);
                CommentSuccess commentSuccess4 = (CommentSuccess) t;
                {
                    SynoLorDetailViewModel this$0 = synoLorDetailViewModel;
                    CommentSuccess it = commentSuccess4;
                    {
                        SynoLorBean topic = this$0.getTopic();
                        if (topic != null) {
                            // Only synoLor comments count, and only while a topic is loaded.
                            if (it.getType() == CommentType.synoLor) {
                                SynoLorBean topic1 = this$0.getTopic();

                                // The topic id is turned into text for the comparison, and a
                                // missing id becomes "null". On a match, commentNumber (missing
                                // treated as 0) goes up by one, so 4 becomes 5, and the new value
                                // is stored on the topic before the label is emitted.
                                String valueOf = String.valueOf((Object) ((topic1 == null) ? null : topic1.getId()));
                                String id = it.getId();
                                if (Objects.equals(valueOf, id)) {

                                    SynoLorBean topic2 = this$0.getTopic();
                                    Integer num2 = (topic2 == null) ? null : topic2.getCommentNumber();
                                    int num = (num2 == null) ? 0 : num2;
                                    int newCount = num + 1;

                                    SynoLorBean topic3 = this$0.getTopic();
                                    if (topic3 != null) {
                                        topic3.setCommentNumber(newCount);
                                    }
                                    {
                                        // 0 appears only when the stored number was -1; that case
                                        // shows the fixed label 评论 instead of a digit.
                                        if (newCount != 0) {
                                            this$0.commentCountText.onNext(String.valueOf(newCount));
                                        } else {
                                            this$0.commentCountText.onNext("评论");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 23: {
                SynoLorBean synoLorBean1 = ((SynoLorBean) target);
                ZanBean zanBean = (ZanBean) t;
                {
                    SynoLorBean v = synoLorBean1;
                    ZanBean zanBean1 = zanBean;
                    {
                        // Kind 23: the praise flag and count are copied only when the ZanBean is
                        // not marked empty. The captured SynoLorBean is used without a null check,
                        // so it must be non-null.
                        if (!zanBean1.isNull()) {
                            v.setIfHasPraise(zanBean1.isZan());
                            v.setPraiseNumber(zanBean1.getCount());
                        }
                    }
                }
                break;
            }
            case 24: {
                SearchViewModel searchViewModel = ((SearchViewModel) target);
                {
                    SearchViewModel this$0 = searchViewModel;
                    {
                        // Kind 24: each emission pushes TRUE to refreshEvents, whatever its value.
                        this$0.refreshEvents.onNext(Boolean.TRUE);
                    }
                }
                break;
            }
            case 25: {
                SquareFragment squareFragment = ((SquareFragment) target);
                {
                    SquareFragment this$0 = squareFragment;
                    {
                        // Kind 25: casts the generic binding to FragmentSquareBinding and rebinds
                        // the content list when an adapter is set. The emitted value is ignored.
                        ViewBinding viewBinding1 = this$0.binding;
                        RecyclerView.Adapter adapter = ((FragmentSquareBinding) viewBinding1)
                                .contentRecyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 26: {
                SquareDetailViewModel2 squareDetailViewModel2 = ((SquareDetailViewModel2) target);
                CommentSuccess commentSuccess5 = (CommentSuccess) t;
                {
                    SquareDetailViewModel2 this$0 = squareDetailViewModel2;
                    CommentSuccess it = commentSuccess5;
                    {
                        SquarePageBean squarePageBean = this$0.squarePageBean;
                        {
                            // Kind 26: runs only when a square page is loaded and the comment type
                            // is tweet. The page's info id is compared as text, and a missing
                            // detail object or id gives "null". On a match, the comment count
                            // (missing treated as 0) goes up by one, so 9 becomes 10, and it is
                            // written back to the InformationDetailVO before commentLabel emits.
                            if (squarePageBean != null) {
                                if (it.getType() == CommentType.tweet) {
                                    SquarePageBean squarePageBean1 = this$0.squarePageBean;

                                    Long infoId;
                                    InformationDetailVO informationDetailVO = (squarePageBean1 == null) ? null :
                                            squarePageBean1.getInformationDetailVO();
                                    if (informationDetailVO == null) {
                                        infoId = null;
                                    } else {
                                        infoId = informationDetailVO.getInfoId();
                                    }
                                    String valueOf = String.valueOf(infoId);

                                    String id = it.getId();
                                    if (Objects.equals(valueOf, id)) {
                                        SquarePageBean squarePageBean2 = this$0.squarePageBean;
                                        InformationDetailVO informationDetailVO1 = (squarePageBean2 == null) ? null :
                                                squarePageBean2.getInformationDetailVO();

                                        Integer commentCount = (informationDetailVO1 == null) ? null : informationDetailVO1
                                                .getCommentCount();
                                        int newCount = ((commentCount == null) ? 0 : commentCount.intValue()) + 1;

                                        SquarePageBean squarePageBean3 = this$0.squarePageBean;
                                        if (squarePageBean3 != null) {
                                            InformationDetailVO information = squarePageBean3.getInformationDetailVO();
                                            if (information != null) {
                                                information.setCommentCount(newCount);
                                            }
                                        }
                                        {
                                            // As in kinds 3 and 22, a zero result, reachable only
                                            // from a stored -1, shows 评论 rather than 0.
                                            if (newCount != 0) {
                                                this$0.commentLabel.onNext(String.valueOf(newCount));
                                            } else {
                                                this$0.commentLabel.onNext("评论");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 27: {
                ZalbeLioHasReplyAlertView zalbeLioHasReplyAlertView = ((ZalbeLioHasReplyAlertView) target);
                {
                    ZalbeLioHasReplyAlertView this$0 = zalbeLioHasReplyAlertView;
                    {
                        // Kind 27: hides the whole alert by setting its root view to GONE, which
                        // also frees its layout space. t is unused.
                        this$0.getBinding()
                                .getRoot().setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 28: {
                SubjectView subjectView = ((SubjectView) target);
                String s = (String) t;
                {
                    SubjectView this$0 = subjectView;
                    String it = s;
                    {
                        // Kind 28: the emitted string is written directly as the subject text,
                        // with no fallback for empty text.
                        this$0.getBinding().subjectTextView
                                .setText(it);
                    }
                }
                break;
            }
            // Every kind outside 0 to 28 lands here, so target must be an
            // app.consumers.SquareViewModel and t an AppApiContentBean. It applies the same null
            // fallbacks as kind 21, but feeds getKeyword, getSearchText, getTopics, getTitle and
            // getContent, in that order.
            default: {
                app.consumers.SquareViewModel obreTixListViewModel = ((app.consumers.SquareViewModel) target);
                AppApiContentBean appApiContentBean4 = (AppApiContentBean) t;
                {
                    app.consumers.SquareViewModel this$0 = obreTixListViewModel;
                    AppApiContentBean it = appApiContentBean4;
                    {
                        SynoLorInfoBean synoLorInfoBean = (SynoLorInfoBean) it.getData();
                        {
                            {
                                String imgUrl = null;
                                if (synoLorInfoBean != null) {
                                    imgUrl = synoLorInfoBean.getImgUrl();
                                }
                                if (imgUrl == null) {
                                    imgUrl = "";
                                }
                                this$0.getKeyword().onNext(imgUrl);
                            }

                            {
                                String title = null;
                                if (synoLorInfoBean != null) {
                                    title = synoLorInfoBean.getTitle();
                                }
                                if (title == null) {
                                    title = "";
                                }
                                this$0.getSearchText().onNext(title);
                            }

                            {
                                Object browseUserHeadList = null;
                                if (synoLorInfoBean != null) {
                                    browseUserHeadList = synoLorInfoBean.getBrowseUserHeadList();
                                }
                                if (browseUserHeadList == null) {
                                    browseUserHeadList = new ArrayList<>();
                                }
                                this$0.getTopics().onNext((ArrayList) browseUserHeadList);
                            }

                            {
                                String subtitle = null;
                                if (synoLorInfoBean != null) {
                                    subtitle = synoLorInfoBean.getSubtitle();
                                }
                                if (subtitle == null) {
                                    subtitle = "";
                                }
                                this$0.getTitle().onNext(subtitle);
                            }

                            {
                                Integer browseNumber = null;
                                if (synoLorInfoBean != null) {
                                    browseNumber = synoLorInfoBean.getBrowseNumber();
                                }
                                int number = ((browseNumber == null) ? 0 : browseNumber);
                                // As in kind 21, a missing browse number yields "0人已参与" rather
                                // than skipping the emission.
                                this$0.getContent().onNext(number + "人已参与");
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Used for every kind: target must be a CheckoutViewModel and t an AppApiContentBean wrapping
     * a VipOrderBean. An order status of exactly 2 sets orderPaied, calls submitOrder() and
     * returns an empty Observable, which completes without items. Any other status, or no order at
     * all, stores the order code and returns the unified-order request built from that code and
     * the selected pay type.
     */
    @Override
    public Object apply(Object t) {
        CheckoutViewModel this$0 = (CheckoutViewModel) this.target;
        AppApiContentBean result = (AppApiContentBean) t;
        VipOrderBean vipOrderBean = (VipOrderBean) result.getData();
        boolean orderPaied = false;
        if (vipOrderBean != null) {
            Integer orderStatus = vipOrderBean.getOrderStatus();
            // A null status and a missing bean both leave orderPaied false, so they take the
            // request branch.
            if (orderStatus != null && orderStatus.intValue() == 2) {
                orderPaied = true;
            }
        }

        Observable observable;
        if (orderPaied) {
            this$0.submitOrder();
            observable = Observable.empty();
        } else {
            VipOrderBean data = (VipOrderBean) result.getData();
            String orderCode;
            // A missing bean or a missing code becomes "", and that value is both stored on the
            // view model and sent in the request.
            if (data == null || (orderCode = data.getOrderCode()) == null) {
                orderCode = "";
            }
            this$0.setOrderCode(orderCode);
            // payType must already hold a value, because its current value is dereferenced without
            // a null check; the inner integer is sent alongside the order code.
            int value = this$0.payType.getValue().getValue();
            // The Retrofit call is passed through MessageBuilder.applyUnPackTransform together
            // with a fixed text argument, and the result is returned to the caller.
            observable = MessageBuilder.applyUnPackTransform(RetrofitClient.appApi.getUnifiedOrder(orderCode, value),
                    "RetrofitClient.api.reque…edulersUnPackTransform())");
        }
        return observable;
    }

    /**
     * Recorder callback, the same for every kind: target must be an OralPublishViewModel. A null
     * file, or one that does not exist on disk, counts as a failure. Otherwise the file is kept on
     * the view model and turned into a playback state for it.
     */
    @Override
    public void onResult(File file) {
        OralPublishViewModel viewModel = (OralPublishViewModel) target;
        {
            // The result is logged before it is checked, so null and missing files appear in the
            // log as well.
            Log.i("OralPracticePublish", "录音结果监听 setRecordResultListener: file=" + file);
            if ((file != null) && file.exists()) {

                // The file is stored on the view model before any subject emits.
                viewModel.recordFile = file;

                // The play state starts from seven default constructor arguments. It then gets the
                // URL from file.toURI(), which starts with file:, the fixed source tag
                // OralPracticePublish, and the view model's elapsedSeconds as its fixed duration.
                ZenraRoPlayerManagerPlayState obj = new ZenraRoPlayerManagerPlayState(null, null, false, 0L, 0L, false, 0L);
                {
                    obj.setUrl(file.toURI().toString());
                    obj.setSourceUnique("OralPracticePublish");
                    obj.setFixDuration(viewModel.elapsedSeconds);
                }
                // recordInfo emits before isRecording turns false, so observers get the new
                // recording ahead of the change in recording state.
                viewModel.recordInfo.onNext(obj);
                viewModel.isRecording.onNext(Boolean.FALSE);
            } else {
                // On failure, a short toast 录音失败 is shown and recordFailed emits Unit, while
                // recordFile keeps whatever it held before.
                ToastUtils.showShort("录音失败");
                viewModel.recordFailed.onNext(Unit.INSTANCE);
            }
        }
    }

    /**
     * Rating handler for kind 0, kind 3 and every other kind. Each branch truncates the float
     * rating toward zero with an int cast, so 3.5 stars store 3 and 4.9 store 4. fromUser is not
     * checked, so ratings set from code update the score too.
     */
    @Override
    public void onRatingChange(com.willy.ratingbar.BaseRatingBar ratingBar, float rating, boolean fromUser) {
        switch (kind) {
            case 0: {
                OneToOneAppraiseActivity activity = (OneToOneAppraiseActivity) target;
                {
                    // Kind 0 only stores the score on the appraisal view model and updates no
                    // label.
                    activity.getViewModel().setScore((int) rating);
                }
                break;
            }
            case 3: {
                OralPracticeCaiDialog dialog = (OralPracticeCaiDialog) target;
                {
                    FragmentOralPracticeCaiDialogBinding dialogBinding = dialog
                            .binding;
                    {
                        // Kind 3 shows the truncated rating in the pronunciation count label and
                        // stores the same integer as pronounceScore, so the label and the stored
                        // score agree.
                        dialogBinding.pronounceCountTextView.setText(String.valueOf((int) rating));
                        dialog.getViewModel().pronounceScore = (int) rating;
                    }
                }
                break;
            }
            // Any kind other than 0 and 3 is treated as the fluency dialog, so target must be an
            // OralPracticeSubmitScoreDialog.
            default: {
                OralPracticeSubmitScoreDialog dialog1 = (OralPracticeSubmitScoreDialog) target;
                {
                    FragmentOralPracticeSubmitScoreDialogBinding dialogBinding = dialog1
                            .binding;
                    {
                        dialogBinding.fluencyCountTextView.setText(String.valueOf((int) rating));
                        dialog1.getViewModel().fluencyScore = (int) rating;
                    }
                }
                break;
            }
        }
    }

    /**
     * Pull-to-refresh handler: kinds 1, 2, 7 and 8 have their own targets, and every other kind
     * expects a DraleTiaVipPart23Fragment. The RefreshLayout argument is not used, so each branch
     * only starts loading, and none finishes the refresh indicator here.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        switch (kind) {
            case 1: {
                MyOralPracticeActivity myOralPracticeActivity = ((MyOralPracticeActivity) target);
                {
                    MyOralPracticeActivity this$0 = myOralPracticeActivity;
                    {
                        this$0.getViewModel().loadPractices();
                    }
                }
                break;
            }
            case 2: {
                OralDetailFragment oralDetailFragment = ((OralDetailFragment) target);
                {
                    OralDetailFragment this$0 = oralDetailFragment;
                    {
                        OralPracticeListViewModel2 oralPracticeListViewModel2 = this$0.getViewModel();
                        {
                            // Playback is reset before the lists reload. The new list, the user's
                            // list and the best-practice cell then load in turn; the best list
                            // goes through the cell's own view model, not the fragment's.
                            ZenraRoPlayerManager.reset();
                            oralPracticeListViewModel2.loadNewList();
                            oralPracticeListViewModel2.loadMyList();
                        }
                        {
                            // The generic binding is cast to FragmentOralDetailItemBinding, so the
                            // fragment must inflate that layout.
                            ViewBinding viewBinding = this$0.binding;
                            ((FragmentOralDetailItemBinding) viewBinding)
                                    .bestDetailMyPracticeCell.getVm().loadBestList();
                        }
                    }
                }
                break;
            }
            // Kinds 7 and 8 each call a single loader on their activity's view model and do
            // nothing else.
            case 7: {
                DallaRexChangeTeacherActivity dallaRexChangeTeacherActivity = ((DallaRexChangeTeacherActivity) target);
                {
                    DallaRexChangeTeacherActivity this$0 = dallaRexChangeTeacherActivity;
                    {
                        this$0.getViewModel().loadTeachers();
                    }
                }
                break;
            }
            case 8: {
                DallaRexMainActivity activity = ((DallaRexMainActivity) target);
                {
                    DallaRexMainActivity this$0 = activity;
                    {
                        this$0.getViewModel().loadRecords();
                    }
                }
                break;
            }
            // Unlisted kinds, including 0, 3 to 6, 9 upward and any negative value, all reach this
            // branch.
            default: {
                DraleTiaVipPart23Fragment fragment = ((DraleTiaVipPart23Fragment) target);
                {
                    DraleTiaVipPart23Fragment this$0 = fragment;
                    {
                        this$0.getViewModel().pullToRefresh();
                    }
                }
                break;
            }
        }
    }

    /**
     * Applied to one listener at a time. Kind 20 reports changed tracks, kind 21 reports changed
     * media metadata, and every other kind treats target itself as the VideoSize to report.
     */
    @Override
    public void invoke(Object t) {
        // t must be a Player.Listener in every case. Only target's type changes with kind.
        switch (kind) {
            case 20: {
                // info.i.tracks is read when each listener is notified, not when the dispatcher is
                // built.
                gg.e1_2 info = (gg.e1_2) target;
                ((com.google.android.exoplayer2.Player.Listener) t).onTracksChanged(info.i.tracks);
                break;
            }
            case 21: {
                // Likewise owner.this$0.O is read again for every listener notified by this event.
                gg.d0_2.c_2 owner = (gg.d0_2.c_2) target;
                ((com.google.android.exoplayer2.Player.Listener) t).onMediaMetadataChanged(owner.this$0.O);
                break;
            }
            default: {
                // Here target is the payload itself: the VideoSize captured at construction is
                // passed as it stands to every listener.
                com.google.android.exoplayer2.video.VideoSize value = (com.google.android.exoplayer2.video.VideoSize) target;
                ((com.google.android.exoplayer2.Player.Listener) t).onVideoSizeChanged(value);
                break;
            }
        }
    }

    /**
     * Every kind pushes Unit to its target's errorEvents. Kinds 5, 10, 11 and 13 also push FALSE
     * to the shared NetworkStateHolder.loginStateSubject, so these kinds affect state beyond their
     * own view model.
     */
    @Override
    public void run() {
        switch (kind) {
            case 5: {
                OralTopicListViewModel2 oralTopicListViewModel2 = ((OralTopicListViewModel2) target);
                {
                    OralTopicListViewModel2 this$0 = oralTopicListViewModel2;
                    {
                        // Kind 5 is the only branch that pushes the login flag before the error
                        // event. Kinds 10, 11 and 13 emit the error event first, so subscribers to
                        // both see a different order depending on the kind.
                        NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);

                        this$0.errorEvents.onNext(Unit.INSTANCE);
                    }
                }
                break;
            }
            // Kinds 9, 12, 14, 15 and 18 emit only the error event and leave the login state
            // untouched.
            case 9: {
                ElriNoListViewModel elriNoListViewModel = ((ElriNoListViewModel) target);
                {
                    ElriNoListViewModel this$0 = elriNoListViewModel;
                    {
                        this$0.errorEvents.onNext(Unit.INSTANCE);
                    }
                }
                break;
            }
            case 10: {
                ReadQuestionTypeViewModel readQuestionTypeViewModel = ((ReadQuestionTypeViewModel) target);
                {
                    ReadQuestionTypeViewModel this$0 = readQuestionTypeViewModel;
                    {
                        // The error event comes first, then the shared login flag is cleared;
                        // kinds 11 and 13 repeat this pair in the same order.
                        this$0.errorEvents.onNext(Unit.INSTANCE);

                        NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                    }
                }
                break;
            }
            case 11: {
                WritePracticeViewModel writePracticeViewModel = ((WritePracticeViewModel) target);
                {
                    WritePracticeViewModel this$0 = writePracticeViewModel;
                    {
                        this$0.errorEvents.onNext(Unit.INSTANCE);

                        NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                    }
                }
                break;
            }
            case 12: {
                WriteSearchViewModel writeSearchViewModel = ((WriteSearchViewModel) target);
                {
                    WriteSearchViewModel this$0 = writeSearchViewModel;
                    {
                        this$0.errorEvents.onNext(Unit.INSTANCE);
                    }
                }
                break;
            }
            case 13: {
                WriteListViewModel writeListViewModel = ((WriteListViewModel) target);
                {
                    WriteListViewModel this$0 = writeListViewModel;
                    {
                        this$0.errorEvents.onNext(Unit.INSTANCE);

                        NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                    }
                }
                break;
            }
            case 14: {
                LessonProductListViewModel lessonProductListViewModel = ((LessonProductListViewModel) target);
                {
                    LessonProductListViewModel this$0 = lessonProductListViewModel;
                    {
                        this$0.errorEvents.onNext(Unit.INSTANCE);
                    }
                }
                break;
            }
            case 15: {
                ProductDetailViewModel productDetailViewModel = ((ProductDetailViewModel) target);
                {
                    ProductDetailViewModel this$0 = productDetailViewModel;
                    {
                        this$0.errorEvents.onNext(Unit.INSTANCE);
                    }
                }
                break;
            }
            case 18: {
                OralTopicPart23ListViewModel oralTopicPart23ListViewModel = ((OralTopicPart23ListViewModel) target);
                {
                    OralTopicPart23ListViewModel this$0 = oralTopicPart23ListViewModel;
                    {
                        this$0.errorEvents.onNext(Unit.INSTANCE);
                    }
                }
                break;
            }
            // Every kind not listed above lands here, so its target must be a BaseViewModel.
            default: {
                BaseViewModel requestViewModel = ((BaseViewModel) target);
                {
                    // This branch reaches errorEvents through the BaseViewModel type, so a target
                    // of any subclass works here.
                    requestViewModel.errorEvents.onNext(Unit.INSTANCE);
                }
                break;
            }
        }
    }
}
