/*
 * Acts on values emitted by RxJava streams across listening practice, notes, oral practice and
 * one-to-one booking screens. Each instance pairs a target object with an integer selector. accept
 * switches on the selector, casts the target and the emitted value to the types that branch
 * expects, and then updates a view binding, pushes into a view-model subject or starts a follow-up
 * call. One class thus serves as the callback for many unrelated streams, and a selector that does
 * not match its target fails at the first cast with a ClassCastException. The note branch starts a
 * second asynchronous lookup and keeps that subscription in the view model's composite disposable.
 */
package app.listen;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityOneToOneAppointmentBinding;
import com.pelneto.yasibro.databinding.ActivityOneToOneMainBinding;
import com.pelneto.yasibro.databinding.ActivityOralMainBinding;
import com.pelneto.yasibro.databinding.ActivityTwelveDayDetailBinding;
import com.pelneto.yasibro.databinding.FragmentListenQuestionBinding;
import com.pelneto.yasibro.databinding.FragmentOneToOneMainItemBinding;
import com.pelneto.yasibro.databinding.FragmentOralBankDescDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPart1Binding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeCaiDialogBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticePublishBinding;
import com.pelneto.yasibro.databinding.ListenDetailListenOriginalCellBinding;
import com.pelneto.yasibro.databinding.ListenQuestionCellBinding;
import com.pelneto.yasibro.databinding.ListenQuestionItemCellBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentCellBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentDayCellBinding;
import com.pelneto.yasibro.databinding.OneToOneAppointmentStateCellBinding;
import com.pelneto.yasibro.modules.component.vip_pic_dialog.DorleRoDialogType;
import com.pelneto.yasibro.modules.practice.listen.controllers.TwelveDayDetailActivity;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean;
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType;
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteLastBean;
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneMainActivity;
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1RightInfoBean;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralMainActivity;
import com.pelneto.yasibro.modules.vip_right.question_bank.controllers.QuestionBankActivity;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.models.DocumentBean;
import com.pelneto.yasibro.pri.mvvm_base.BaseBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import notestore.NoteServiceHolder;
import app.practice.listen.AudioPlayerViewModel;
import app.practice.listen.ListenDetailViewModel;
import app.practice.listen.ListenIntensiveViewModel;
import app.practice.listen.PaperQuestionViewModel;
import app.practice.listen.PaperTopicListViewModel;
import app.practice.listen.PracticeOverviewViewModel;
import app.practice.listen.UserExerciseLogListViewModel;
import app.practice.listen.WordSplitViewModel;
import app.audioplayer.ListenIntensivePlayer;
import app.audioplayer.PlayState2;
import app.audioplayer.SeekExactPlayer;
import app.bindservice.BindServiceDialog;
import app.callback6.ActionDispatcher;
import app.dispatch.CancelAppointmentDialog;
import app.dispatch.OneToOneMainFragment;
import app.dispatch2.OralBankDescDialog;
import app.dispatch2.OralPart1Fragment;
import app.dispatch2.OralPracticeCaiDialog;
import app.dispatch2.OralPublishFragment;
import app.dispatch7.ActionConsumer;
import app.listen2.ListenOriginalCell;
import app.listen2.ListenQuestionCell;
import app.listen2.ListenQuestionItemCell;
import app.oneToOne.cell.OneToOneAppointmentCell;
import app.oneToOne.cell.OneToOneAppointmentDayCell;
import app.oneToOne.cell.OneToOneAppointmentStateCell;
import app.dorlero.DorleRoDialog;
import note.NoteLoadConsumer;
import note.NoteSaveConsumer;
import note.PracticeNoteViewModel;
import oral.appointment.AppointmentRecordDetailViewModel;
import oral.appointment.OralAppointmentViewModel;
import oral.appointment.RefreshRightInfoAction;
import oral.appointment.RightInfoViewModel;
import ui.base.BaseActivity;
import ui.bean.HCPTabLayoutTabBean;
import util.time.DateFormatter;
import style.ViewStyler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Selectors 0 through 28 each have their own case. Any other value falls to the default branch,
 * which treats the target as an OralPublishFragment. Both fields are final, so an instance handles
 * one kind of result for its whole life.
 */
public final class ResultDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in that branch;
     * for example, selector 9 needs a PaperTopicListViewModel.
     */
    public final Object target;
    /**
     * Picks the branch in accept. It is fixed at construction.
     */
    public final int selector;

    public ResultDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Called once per emitted value. The value's type depends on the selector and can be an
     * AppApiContentBean, a Boolean, a String, a Unit, spannable text, a Float or a player state.
     * Every branch first passes target to Kotlin's checkNotNullParameter, which throws if target
     * is null.
     */
    @Override
    public final void accept(Object param) {
        int selector = this.selector;
        Object target = this.target;
        Object convertedParam = param;
        // Substituted when a detail title, a note's content or a question-bank title is null.
        String idValKt = "";
        // The default label sits in the middle of the switch, but in Java its position does not
        // matter. It still runs only for selectors not listed, and its own break prevents falling
        // into case 18.
        switch (selector) {
            case 20:
                // Case 20: the content bean is not read. Its arrival shows a short toast and
                // signals loadingEvents with Unit.
                AppointmentRecordDetailViewModel this$0d = (AppointmentRecordDetailViewModel) target;
                AppApiContentBean it4d = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0d, "this$0");
                ToastUtils.showShort("评价成功！");
                this$0d.loadingEvents.onNext(Unit.INSTANCE);
                break;
            case 25:
                // Case 25 fills a document dialog. The title comes from the DocumentBean topic and
                // becomes null text when the data is null. The body goes to the WebView as HTML.
                OralBankDescDialog this$0g = (OralBankDescDialog) target;
                AppApiContentBean bean8 = (AppApiContentBean) convertedParam;
                int var0g = OralBankDescDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0g, "this$0");
                ViewBinding var1g = this$0g.binding;
                Intrinsics.checkNotNull(var1g);
                TextView titleTextView = ((FragmentOralBankDescDialogBinding) var1g).titleTextView;
                DocumentBean var2g = (DocumentBean) bean8.getData();
                titleTextView.setText(var2g == null ? null : var2g.getDocumentTopic());
                ViewBinding var3g = this$0g.binding;
                Intrinsics.checkNotNull(var3g);
                WebView var4g = ((FragmentOralBankDescDialogBinding) var3g).contentTextView;
                DocumentBean var6g = (DocumentBean) bean8.getData();
                String var5g = var6g == null ? null : var6g.getContent();
                // A null content is replaced so the WebView call always receives a non-null
                // string.
                if (var5g == null) {
                    var5g = "";
                }
                // The WebView is passed as the first argument to Tracker.loadDataWithBaseURL
                // instead of being called directly. The data is declared as text/html in UTF-8.
                Tracker.loadDataWithBaseURL(var4g, "", var5g, "text/html", "UTF-8", "");
                break;
            default:
                // Default case: the Boolean drives the circle progress view. true hides it with
                // INVISIBLE (4), which keeps its layout space. false shows it with VISIBLE (0).
                final OralPublishFragment this$0j = (OralPublishFragment) target;
                final Boolean it7j = (Boolean) convertedParam;
                int var0j = OralPublishFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0j, "this$0");

                // Unboxing in the if would throw on a null Boolean, so this check fails first,
                // reporting the name "it".
                Intrinsics.checkNotNullExpressionValue(it7j, "it");
                if (it7j) {
                    ViewBinding var1j = this$0j.binding;
                    Intrinsics.checkNotNull(var1j);
                    ((FragmentOralPracticePublishBinding) var1j).circleProgressView.setVisibility(4);
                } else {
                    ViewBinding var1j = this$0j.binding;
                    Intrinsics.checkNotNull(var1j);
                    ((FragmentOralPracticePublishBinding) var1j).circleProgressView.setVisibility(0);
                }
                break;
            case 18:
                // Case 18: the emitted ArrayList is not read. The adapter is only told to rebind
                // every row, and nothing happens if the RecyclerView has no adapter yet.
                OneToOneMainFragment this$0e = (OneToOneMainFragment) target;
                ArrayList it5e = (ArrayList) convertedParam;
                int var0e = OneToOneMainFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$0e, "this$0");
                ViewBinding var1e = this$0e.binding;
                Intrinsics.checkNotNull(var1e);
                RecyclerView.Adapter var2e = ((FragmentOneToOneMainItemBinding) var1e).recyclerView.getAdapter();
                if (var2e != null) {
                    var2e.notifyDataSetChanged();
                }
                break;
            case 13:
                // Case 13: puts the emitted spannable text into the cell's right-rate view.
                ListenQuestionItemCell this$0c = (ListenQuestionItemCell) target;
                SpannableStringBuilder it3c = (SpannableStringBuilder) convertedParam;
                int var0c = ListenQuestionItemCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0c, "this$0");
                this$0c.getBinding().rightRateTextView.setText(it3c);
                break;
            case 22:
                // Case 22: loads the emitted avatar URL into the appointment cell's image.
                OneToOneAppointmentCell this$0f = (OneToOneAppointmentCell) target;
                String url = (String) convertedParam;
                int var0f = OneToOneAppointmentCell.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0f, "this$0");
                ImageView imageView = this$0f.getBinding().avatarImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.avatarImageView");
                try {
                    // CenterCrop runs before RoundedCorners, so the 18dp corners are cut on the
                    // already-cropped image. An exception raised while starting the load is
                    // caught, and the view keeps what it showed before.
                    Glide.with(imageView.getContext()).asDrawable().load(url)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(18.0F)))).into(imageView);
                } catch (Exception e) {
                }
                break;
            case 7:
                // Case 7: the response body is ignored. Its arrival only triggers loadCommonInfo.
                PracticeOverviewViewModel this$0h = (PracticeOverviewViewModel) target;
                AppApiContentBean it6h = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0h, "this$0");
                this$0h.loadCommonInfo();
                break;
            case 6:
                // Case 6: publishes the returned page's list into logList.
                UserExerciseLogListViewModel this$0b = (UserExerciseLogListViewModel) target;
                AppApiContentBean bean3 = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0b, "this$0");
                // setPageSize(1) runs before the list is emitted, so a logList subscriber that
                // reads the page size already sees 1.
                this$0b.setPageSize(1);
                // A null data body or a null list becomes a new ArrayList, so logList never
                // receives null.
                AppApiListBean var1b = (AppApiListBean) bean3.getData();
                Object var2b = null;
                if (var1b != null) {
                    var2b = var1b.getList();
                }

                ((io.reactivex.rxjava3.subjects.BehaviorSubject) this$0b.logList).onNext(var2b == null ? new ArrayList<>() : var2b);
                break;
            case 10:
                // Case 10: when data is present, emits its title (or idValKt if null) to
                // inputText. If an audio URL exists, it is stored in currentTime and
                // SeekExactPlayer.play is called with that URL as both of its first two arguments
                // and false as the third. A null data body does nothing.
                AudioPlayerViewModel this$0d2 = (AudioPlayerViewModel) target;
                AppApiContentBean it4d2 = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0d2, "this$0");
                Object contentResult = it4d2.getData();
                if (contentResult != null) {
                    ListenDetailBean detail = (ListenDetailBean) contentResult;
                    this$0d2.inputText.onNext(detail.getShowDetailTitle() == null ? idValKt : detail.getShowDetailTitle());
                    String audioPath = detail.getAudioUrl();
                    if (audioPath != null) {
                        this$0d2.currentTime = audioPath;
                        SeekExactPlayer.INSTANCE.play(audioPath, audioPath, false);
                    }
                }
                break;
            case 24:
                // Case 24: only an Integer equal to 0 selects the #0096FF outline, label and text
                // color. null and any other value select the #8E95A3 set. Both calls use the same
                // transparent fill (alpha 00) and the same 16dp and 1dp sizes, differing only in
                // color and text.
                final OneToOneAppointmentStateCell this$0i = (OneToOneAppointmentStateCell) target;
                final Integer it8i = (Integer) convertedParam;
                OneToOneAppointmentStateCell var0i = OneToOneAppointmentStateCell.INSTANCE;

                Intrinsics.checkNotNullParameter(this$0i, "this$0");
                if (it8i != null && it8i == 0) {
                    ViewStyler.setStrokeBackground(this$0i.getBinding().stateTextView, Color.parseColor("#00FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), com.blankj.utilcode.util.SizeUtils.dp2px(1.0F), Color.parseColor("#0096FF"));
                    this$0i.getBinding().stateTextView.setText("预约");
                    this$0i.getBinding().stateTextView.setTextColor(Color.parseColor("#0096FF"));
                } else {
                    ViewStyler.setStrokeBackground(this$0i.getBinding().stateTextView, Color.parseColor("#00FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), com.blankj.utilcode.util.SizeUtils.dp2px(1.0F), Color.parseColor("#8E95A3"));
                    this$0i.getBinding().stateTextView.setText("已预约");
                    this$0i.getBinding().stateTextView.setTextColor(Color.parseColor("#8E95A3"));
                }
                break;
            case 23:
                // Case 23: sets the day cell's weakTextView from the emitted String.
                OneToOneAppointmentDayCell this$0k = (OneToOneAppointmentDayCell) target;
                String it9k = (String) convertedParam;
                int var0k = OneToOneAppointmentDayCell.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0k, "this$0");
                this$0k.getBinding().weakTextView.setText(it9k);
                break;
            case 15:
                // Case 15: a Unit ends the pull-to-refresh of the appointment screen. getBinding2
                // is cast to that activity's binding type.
                BaseActivity b = (OneToOneAppointmentActivity) target;
                Unit param10 = (Unit) convertedParam;
                int var0b = OneToOneAppointmentActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(b, "this$0");
                ((ActivityOneToOneAppointmentBinding) b.getBinding2()).smartRefreshLayout.finishRefresh();
                break;
            case 0:
                // Case 0: applies a detail to the record list's filters, but only when isNull() on
                // the emitted bean is false. The bean is then cast to ListenDetailBean.
                ListenDetailRecordFragment this$0i2 = (ListenDetailRecordFragment) target;
                BaseBean it8i2 = (BaseBean) convertedParam;
                int var0i2 = ListenDetailRecordFragment.VIEW_TYPE_HEADER;
                Intrinsics.checkNotNullParameter(this$0i2, "this$0");
                if (!it8i2.isNull()) {
                    UserExerciseLogListViewModel var1i2 = this$0i2.getViewModel();
                    ListenDetailBean var2i2 = (ListenDetailBean) it8i2;
                    Objects.requireNonNull(var1i2);
                    // As the reading record (evdevel.AiMainItemCellHolder 17): subjectIdForLog is
                    // sent as the subjectId, and a question type's subjectId as the questionId.
                    var1i2.setStatusFilter(var2i2.getSubjectIdForLog());
                    // The date filter is set only for question-type details. Other types leave
                    // whatever filter value was already there.
                    if (var2i2.getType() == PracticePaperQuestionType.questionType) {
                        var1i2.setDateFilter(String.valueOf(var2i2.getSubjectId()));
                    }
                }
                break;
            case 1:
                // Case 1: ends the pull-to-refresh like case 15, but on the listen question
                // fragment. Its nullable binding is checked before use.
                ListenQuestionFragment this$0a = (ListenQuestionFragment) target;
                Unit param1a = (Unit) convertedParam;
                int var0a = ListenQuestionFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0a, "this$0");
                ViewBinding var1a = this$0a.binding;
                Intrinsics.checkNotNull(var1a);
                ((FragmentListenQuestionBinding) var1a).smartRefreshLayout.finishRefresh();
                break;
            case 21:
                // Case 21: data equal to the String "1" opens the bind-service dialog with code 3
                // and a RefreshRightInfoAction wrapping this view model. Any other value,
                // including null, reloads the right info directly.
                RightInfoViewModel this$0l = (RightInfoViewModel) target;
                AppApiContentBean it10l = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0l, "this$0");
                if (Intrinsics.areEqual(it10l.getData(), "1")) {
                    BindServiceDialog.BindServiceLauncher.launch(3, "及时查看约课上课状态，请务必关注公众号哟~", new RefreshRightInfoAction(this$0l));
                } else {
                    this$0l.loadRightInfo();
                }
                break;
            case 17:
                // Case 17: shows the emitted String in leftCountTextView.
                BaseActivity b2 = (OneToOneMainActivity) target;
                String it11e = (String) convertedParam;
                int var0e2 = OneToOneMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                ((ActivityOneToOneMainBinding) b2.getBinding2()).leftCountTextView.setText(it11e);
                break;
            case 9:
                // Case 9: turns the returned topic list into tab beans for a tab layout.
                PaperTopicListViewModel this$0m = (PaperTopicListViewModel) target;
                AppApiContentBean it12m = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0m, "this$0");
                // A null data body becomes a new empty list. The list is kept in paperTopicList in
                // the same order as the tabs built below, so index i of each refers to the same
                // topic.
                ArrayList<PaperTopicListBean> var4m = (ArrayList) it12m.getData() == null ? new ArrayList<PaperTopicListBean>() : (ArrayList) it12m.getData();
                this$0m.paperTopicList = var4m;
                // collectionSizeOrDefault returns the list's size here, because an ArrayList is a
                // Collection. The 10 would apply only to a non-collection iterable.
                ArrayList var2m = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(var4m, 10));
                Iterator var6m = var4m.iterator();

                while (var6m.hasNext()) {
                    PaperTopicListBean it13m = (PaperTopicListBean) var6m.next();
                    HCPTabLayoutTabBean it2m = new HCPTabLayoutTabBean();
                    it2m.setTitle(it13m.getName());
                    // Only an ifNeedVip of exactly true adds the ic_right_0190 image; false and
                    // null both clear it. For topics [A with true, B with null], tab A gets the
                    // image and tab B does not.
                    if (Intrinsics.areEqual(it13m.getIfNeedVip(), true)) {
                        it2m.setRightImage(R.drawable.ic_right_0190);
                    } else {
                        it2m.setRightImage(null);
                    }

                    var2m.add(it2m);
                }

                // The complete tab list is emitted once, after the loop.
                this$0m.items.onNext(var2m);
                break;
            case 8:
                // Case 8: data equal to Boolean.TRUE submits the question right away. Any other
                // value tracks a picture dialog instead, with a title chosen from where the user
                // is.
                PaperQuestionViewModel this$0a2 = (PaperQuestionViewModel) target;
                AppApiContentBean it3a2 = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0a2, "this$0");
                if (Intrinsics.areEqual(it3a2.getData(), Boolean.TRUE)) {
                    this$0a2.submitQuestion();
                } else {
                    String title = idValKt;
                    PaperQuestionInfoBean var2a2 = this$0a2.paperQuestionInfo;
                    // The paper type picks the listening or the reading title. A null
                    // paperQuestionInfo, or any other type, leaves idValKt.
                    if ((var2a2 == null ? null : var2a2.getCustomPracticePaperType()) == PracticePaperType.listen) {
                        title = "听力独家题库列表";
                    } else {
                        PaperQuestionInfoBean var3a = this$0a2.paperQuestionInfo;
                        if ((var3a == null ? null : var3a.getCustomPracticePaperType()) == PracticePaperType.read) {
                            title = "阅读独家题库列表";
                        }
                    }

                    // This check runs last, so when QuestionBankActivity is the top activity its
                    // title overrides any paper-type title.
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof QuestionBankActivity) {
                        title = "独家题库页";
                    }

                    // exclusive-question dialog only for topics of type 5
                    boolean var4a2 = false;
                    // Each link in the chain is null-checked, so a missing info, topic or type
                    // falls to the common dialog type.
                    PaperQuestionInfoBean var5a2 = this$0a2.paperQuestionInfo;
                    PaperTopicListBean var6a;
                    Integer var7a2;
                    if (var5a2 != null && (var6a = var5a2.getCustomTopic()) != null
                            && (var7a2 = var6a.getType()) != null && var7a2 == 5) {
                        var4a2 = true;
                    }

                    if (var4a2) {
                        DorleRoDialog.trackPicDialog(DorleRoDialogType.exclusiveQuestion, title);
                    } else {
                        DorleRoDialog.trackPicDialog(DorleRoDialogType.common, title);
                    }
                }
                break;
            case 26:
                // Case 26: shows the emitted spannable in the oral main screen's
                // practicedTextView.
                BaseActivity b3 = (OralMainActivity) target;
                SpannableStringBuilder it14v = (SpannableStringBuilder) convertedParam;
                int var0v = OralMainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(b3, "this$0");
                ((ActivityOralMainBinding) b3.getBinding2()).practicedTextView.setText(it14v);
                break;
            case 19:
                // Case 19: builds the remaining-lessons text from the right info and emits it to
                // timeText.
                OralAppointmentViewModel this$0v = (OralAppointmentViewModel) target;
                AppApiContentBean it15v = (AppApiContentBean) convertedParam;

                Intrinsics.checkNotNullParameter(this$0v, "this$0");
                com.blankj.utilcode.util.SpanUtils var2v = new com.blankj.utilcode.util.SpanUtils();
                var2v.append("剩余课时：");
                Oral1v1RightInfoBean var3v = (Oral1v1RightInfoBean) it15v.getData();
                Integer var7v;
                int var8v;
                // A null data body or a null rightCount shows 0. The senior count below falls back
                // the same way.
                if (var3v != null && (var7v = var3v.getRightCount()) != null) {
                    var8v = var7v;
                } else {
                    var8v = 0;
                }
                // SpanUtils styles the segment appended last, so #333333 applies only to the
                // count. The count is wrapped in spaces, giving " 3 " for a rightCount of 3.
                var2v.append(" " + var8v + " ");
                var2v.setForegroundColor(Color.parseColor("#333333"));
                Oral1v1RightInfoBean var4v = (Oral1v1RightInfoBean) it15v.getData();
                int var9v = 0;
                if (var4v != null) {
                    Integer var10v = var4v.getSeniorRightCount();
                    if (var10v != null) {
                        var9v = var10v;
                    }
                }
                // The senior count is embedded in this last segment, and only this segment gets
                // setFontSize(8, true). A seniorRightCount of 1 places 1 inside the parenthetical.
                var2v.append("(含特级王牌外教" + var9v + "课时）");
                var2v.setFontSize(8, true);
                // create() closes the pending segment and returns the finished text.
                SpannableStringBuilder var6v = var2v.create();
                this$0v.timeText.onNext(var6v);
                break;
            case 11:
                // Case 11: true gives the row the dialog_cancel_gray background, enables
                // englishTextView and makes the row not clickable. false reverses all three and
                // uses commit_text_enabled.
                ListenOriginalCell this$0c2 = (ListenOriginalCell) target;
                Boolean it3c2 = (Boolean) convertedParam;
                int var0c2 = ListenOriginalCell.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0c2, "this$0");

                // As in the default case, a null Boolean fails here rather than during unboxing.
                Intrinsics.checkNotNullExpressionValue(it3c2, "it");
                if (it3c2) {
                    LinearLayout linearLayout = this$0c2.getBinding().getRoot();
                    AppApplication var5c2 = AppApplication.instance;
                    // Colors are resolved with AppApplication.application as the context, which
                    // must already be set or checkNotNull throws.
                    AppApplication var6c2 = AppApplication.application;
                    Intrinsics.checkNotNull(var6c2);
                    linearLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(var6c2, R.color.dialog_cancel_gray));
                    this$0c2.getBinding().englishTextView.setEnabled(true);
                    this$0c2.getBinding().getRoot().setClickable(false);
                } else {
                    LinearLayout linearLayout2 = this$0c2.getBinding().getRoot();
                    AppApplication var3c2 = AppApplication.instance;
                    AppApplication var4c2 = AppApplication.application;
                    Intrinsics.checkNotNull(var4c2);
                    linearLayout2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(var4c2, R.color.commit_text_enabled));
                    this$0c2.getBinding().englishTextView.setEnabled(false);
                    this$0c2.getBinding().getRoot().setClickable(true);
                }
                break;
            case 14:
                // Case 14: applies the latest saved note to the editor's subjects.
                PracticeNoteViewModel this$0e2 = (PracticeNoteViewModel) target;
                AppApiContentBean it5e2 = (AppApiContentBean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0e2, "this$0");
                // With no saved note, the editor enters edit mode. When parameter has an id, the
                // note is then looked up in the local note service.
                if (it5e2.getData() == null) {
                    this$0e2.isEdit.onNext(Boolean.TRUE);
                    PracticeNoteParameter var7e2 = this$0e2.parameter;
                    if (var7e2 != null) {
                        String id = var7e2.getId();
                        if (id != null) {
                            NoteServiceHolder var8e2 = NoteServiceHolder.INSTANCE;
                            // The lookup runs on the io scheduler and delivers on the main thread.
                            // NoteLoadConsumer receives the result, and errors go to the consumer
                            // that ignores them.
                            io.reactivex.rxjava3.core.Maybe var800a = NoteServiceHolder.service.noteService().search(id).toMaybe().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                            io.reactivex.rxjava3.core.Scheduler var11 = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                            NoteLoadConsumer var10 = new NoteLoadConsumer(this$0e2, 2);
                            ActionConsumer var12 = ActionConsumer.Companion.getOnErrorIgnored();
                            io.reactivex.rxjava3.functions.Action var13 = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;

                            // A MaybeCallbackObserver is subscribed by hand. It is also a
                            // Disposable, which is what allows it to be added to
                            // compositeDisposable below.
                            io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver observer = new io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver<>(var10, var12, var13);

                            Objects.requireNonNull(observer, "observer is null");

                            // This follows RxJava's subscribe contract. A NullPointerException
                            // passes through unchanged, fatal errors are rethrown by throwIfFatal,
                            // and anything else is wrapped in a NullPointerException with the
                            // original as its cause.
                            try {
                                var800a.observeOn(var11).subscribe(observer);
                            } catch (NullPointerException var14) {
                                throw var14;
                            } catch (Throwable var15) {
                                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(var15);
                                NullPointerException var16 = new NullPointerException("subscribeActual failed");
                                var16.initCause(var15);
                                throw var16;
                            }

                            io.reactivex.rxjava3.disposables.CompositeDisposable disp = this$0e2.compositeDisposable;
                            Intrinsics.checkNotNull(disp, "compositeDisposable");

                            // Once added, disposing compositeDisposable cancels the lookup if it
                            // has not finished.
                            disp.add(observer);
                        }
                    }
                } else {
                    // With a saved note, the note is stored in lastNote, edit mode is turned off,
                    // and its fields are published one by one.
                    this$0e2.lastNote = (PracticeNoteLastBean) it5e2.getData();
                    io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> var1e2 = this$0e2.isEdit;
                    Boolean var5e2 = Boolean.FALSE;
                    var1e2.onNext(var5e2);
                    Object var3e2 = it5e2.getData();
                    Intrinsics.checkNotNull(var3e2);
                    PracticeNoteLastBean var2e2 = (PracticeNoteLastBean) var3e2;

                    this$0e2.isEdit.onNext(var5e2);
                    // updateDate is parsed with DateFormatter's ISO format and shown as
                    // "yyyy-MM-dd HH:mm" after a fixed prefix.
                    this$0e2.sourceSubject.onNext("保存于 " + DateFormatter.INSTANCE.formatDate(var2e2.getUpdateDate(), DateFormatter.INSTANCE.getISO_FORMAT(), "yyyy-MM-dd HH:mm"));
                    this$0e2.contentSubject.onNext(var2e2.getNoteContent() == null ? idValKt : var2e2.getNoteContent());
                    Object var10000d = null;
                    String var17e2 = var2e2.getImages();
                    if (var17e2 != null) {
                        // images is a comma-separated string, and this split keeps empty parts, so
                        // ",a.jpg,,b.jpg" yields four parts.
                        Iterable var18 = kotlin.text.StringsKt.split(var17e2, new String[]{","}, false, 0);
                        ArrayList var10m = new ArrayList();

                        // leading empty parts are skipped, everything after the first non-empty one is kept
                        boolean var900 = false;
                        // For that example the kept list is a.jpg, then the inner empty part, then
                        // b.jpg. Only the leading part is dropped.
                        for (Object var20 : var18) {
                            if (var900) {
                                var10m.add(var20);
                                continue;
                            }
                            if (((String) var20).length() != 0) {
                                var10m.add(var20);
                                var900 = true;
                            }
                        }

                        var10000d = new ArrayList<>(var10m);
                    }

                    // A null images field yields an empty list, so choosePics never receives null.
                    Object var19 = var10000d == null ? new ArrayList<>() : var10000d;
                    ((io.reactivex.rxjava3.subjects.BehaviorSubject) this$0e2.choosePics).onNext(var19);
                    PracticeNoteParameter var24 = this$0e2.parameter;
                    if (var24 != null) {
                        String var16d = var24.getId();
                        if (var16d != null) {
                            NoteServiceHolder var17d = NoteServiceHolder.INSTANCE;
                            // The same local lookup as in the no-note branch, but the result goes
                            // to NoteSaveConsumer and errors go to ActionDispatcher.ACTION_22.
                            io.reactivex.rxjava3.core.Maybe var250a = NoteServiceHolder.service.noteService().search(var16d).toMaybe().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                            io.reactivex.rxjava3.core.Scheduler var20d = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                            NoteSaveConsumer var23 = new NoteSaveConsumer(this$0e2, 2);
                            ActionDispatcher var25 = ActionDispatcher.ACTION_22;
                            io.reactivex.rxjava3.functions.Action var26 = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;

                            io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver var22d = new io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver<>(var23, var25, var26);

                            Objects.requireNonNull(var22d, "observer is null");

                            // Same subscribe error handling as the first lookup.
                            try {
                                var250a.observeOn(var20d).subscribe(var22d);
                            } catch (NullPointerException var27d) {
                                throw var27d;
                            } catch (Throwable var28d) {
                                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(var28d);
                                NullPointerException var29d = new NullPointerException("subscribeActual failed");
                                var29d.initCause(var28d);
                                throw var29d;
                            }

                            io.reactivex.rxjava3.disposables.CompositeDisposable var30d = this$0e2.compositeDisposable;
                            Intrinsics.checkNotNull(var30d, "compositeDisposable");

                            // Kept in compositeDisposable for the same reason as the first lookup.
                            var30d.add(var22d);
                        }
                    }
                }
                break;
            case 12:
                // Case 12: sets the question cell's title from the emitted String.
                ListenQuestionCell this$0a3 = (ListenQuestionCell) target;
                String it3a3 = (String) convertedParam;
                int var0a3 = ListenQuestionCell.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(this$0a3, "this$0");
                this$0a3.getBinding().titleTextView.setText(it3a3);
                break;
            case 3:
                // Case 3: forwards the Boolean to the visible subject.
                WordSplitViewModel this$0n = (WordSplitViewModel) target;
                Boolean it16n = (Boolean) convertedParam;
                Intrinsics.checkNotNullParameter(this$0n, "this$0");
                this$0n.getVisible().onNext(it16n);
                break;
            case 5:
                // Case 5: applies the shared player's state to this cell only when the player's
                // current cell position equals this view model's playPosition.
                ListenIntensiveViewModel this$0o = (ListenIntensiveViewModel) target;
                PlayState2 var10000o = (PlayState2) convertedParam;
                Intrinsics.checkNotNullParameter(this$0o, "this$0");
                ListenIntensivePlayer var0o = ListenIntensivePlayer.INSTANCE;
                // areEqual treats two null positions as equal. On a mismatch, the reset values are
                // emitted and the break leaves the switch before the time update below.
                if (!Intrinsics.areEqual(ListenIntensivePlayer.INSTANCE.getCurrentCellPlayPosition().getValue(), this$0o.playPosition.getValue())) {
                    this$0o.isPlaying.onNext(Boolean.FALSE);
                    this$0o.playProgressTime.onNext(0L);
                    this$0o.totalTime.onNext(0L);
                    break;
                }

                // isPlaying mirrors the shared player directly. The times are converted to be
                // relative to this item's segment.
                this$0o.isPlaying.onNext(var10000o.isPlaying);
                ListenDetailItemBean var1o = this$0o.detailItem;
                Long var3o;
                if (var1o == null) {
                    var3o = null;
                } else {
                    var3o = var1o.getStartTime();
                }

                ListenDetailItemBean var4o = this$0o.detailItem;
                Long var5o = null;
                if (var4o != null) {
                    var5o = var4o.getEndTime();
                }

                // Times are emitted only when both bounds are known. For start 2000, end 5000 and
                // progress 3500, playProgressTime gets 1500 and totalTime gets 3000.
                if (var3o != null && var5o != null) {
                    this$0o.playProgressTime.onNext(var10000o.progress - var3o);
                    this$0o.totalTime.onNext(var5o - var3o);
                }
                break;
            case 4:
                // Case 4: forwards the Float to scale.
                ListenDetailViewModel this$0n2 = (ListenDetailViewModel) target;
                Float param13n = (Float) convertedParam;
                Intrinsics.checkNotNullParameter(this$0n2, "this$0");
                this$0n2.scale.onNext(param13n);
                break;
            case 2:
                // Case 2: true shows ic_play_0280 in playImageView and false shows ic_play_0294. A
                // null Boolean fails the check below.
                TwelveDayDetailActivity this$0n3 = (TwelveDayDetailActivity) target;
                Boolean param14n = (Boolean) convertedParam;
                int var0n = TwelveDayDetailActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this$0n3, "this$0");

                Intrinsics.checkNotNullExpressionValue(param14n, "it");
                if (param14n) {
                    this$0n3.getBinding2().playImageView.setImageResource(R.drawable.ic_play_0280);
                } else {
                    this$0n3.getBinding2().playImageView.setImageResource(R.drawable.ic_play_0294);
                }
                break;
            case 16:
                // Case 16: a Unit closes the dialog. dismissAllowingStateLoss still works after
                // the host has saved its state, where dismiss would throw.
                CancelAppointmentDialog this$0p = (CancelAppointmentDialog) target;
                Unit param15p = (Unit) convertedParam;
                CancelAppointmentDialog var0p = CancelAppointmentDialog.EMPTY;
                Intrinsics.checkNotNullParameter(this$0p, "this$0");
                this$0p.dismissAllowingStateLoss();
                break;
            case 28:
                // Case 28: the same avatar load as case 22, into this dialog's binding, which must
                // be non-null.
                OralPracticeCaiDialog this$0a4 = (OralPracticeCaiDialog) target;
                String it3a4 = (String) convertedParam;
                int var0a4 = OralPracticeCaiDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0a4, "this$0");

                ViewBinding var1a4 = this$0a4.binding;
                Intrinsics.checkNotNull(var1a4);
                ImageView avatarImageView = ((FragmentOralPracticeCaiDialogBinding) var1a4).avatarImageView;
                Intrinsics.checkNotNullExpressionValue(avatarImageView, "binding.avatarImageView");
                try {
                    Glide.with(avatarImageView.getContext()).asDrawable().load(it3a4)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(18.0F)))).into(avatarImageView);
                } catch (Exception var4a4) {
                }
                break;
            case 27:
                // Case 27: when isNull() is true, the advert container is hidden with GONE (8),
                // which removes its space. Otherwise it is shown with VISIBLE (0) and the picture
                // is loaded.
                final OralPart1Fragment this$0e3 = (OralPart1Fragment) target;
                final AdvertBean it9e3 = (AdvertBean) convertedParam;
                int var0e3 = OralPart1Fragment.defaultTab;
                Intrinsics.checkNotNullParameter(this$0e3, "this$0");

                if (it9e3.isNull()) {
                    ViewBinding var1e3 = this$0e3.binding;
                    Intrinsics.checkNotNull(var1e3);
                    ((FragmentOralPart1Binding) var1e3).advertConstraintLayout.setVisibility(8);
                } else {
                    ViewBinding var2e3 = this$0e3.binding;
                    Intrinsics.checkNotNull(var2e3);
                    ((FragmentOralPart1Binding) var2e3).advertConstraintLayout.setVisibility(0);
                    String picUrl = it9e3.getPicUrl();
                    ViewBinding var3e3 = this$0e3.binding;
                    Intrinsics.checkNotNull(var3e3);
                    ImageView advertImageView = ((FragmentOralPart1Binding) var3e3).advertImageView;
                    Intrinsics.checkNotNullExpressionValue(advertImageView, "binding.advertImageView");
                    try {
                        // Same crop-then-round order as the avatars, with 16dp corners. An
                        // exception while starting the load leaves the image unchanged.
                        Glide.with(advertImageView.getContext()).asDrawable().load(picUrl)
                                .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0F)))).into(advertImageView);
                    } catch (Exception var4) {
                    }
                }
                break;
        }
    }
}
