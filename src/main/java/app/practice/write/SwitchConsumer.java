package app.practice.write;

import android.graphics.Color;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.applog.AppLog;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityBelleDorDetailBinding;
import com.pelneto.yasibro.databinding.ActivityProductPaySuccessBinding;
import com.pelneto.yasibro.databinding.ActivityStudyCardChooseAllBinding;
import com.pelneto.yasibro.databinding.ActivityStudyCardChooseBinding;
import com.pelneto.yasibro.databinding.ActivityBrariRelDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixAskRecordBinding;
import com.pelneto.yasibro.databinding.FragmentLessonProductItemBinding;
import com.pelneto.yasibro.databinding.FragmentLessonProductScheduleBinding;
import com.pelneto.yasibro.databinding.FragmentDraleTiaVipPart1Binding;
import com.pelneto.yasibro.databinding.FragmentBelleDorItemBinding;
import com.pelneto.yasibro.databinding.FragmentBrariRelItemBinding;
import com.pelneto.yasibro.databinding.LessonProductItemCellBinding;
import com.pelneto.yasibro.databinding.LessonProductScheduleCellBinding;
import com.pelneto.yasibro.databinding.DraleTiaVipPart1CellBinding;
import com.pelneto.yasibro.databinding.DraleTiaVipPart2QuestionCellBinding;
import com.pelneto.yasibro.databinding.BelleDorItemCellBinding;
import com.pelneto.yasibro.databinding.ProductMainAppraiseCellBinding;
import com.pelneto.yasibro.databinding.StudyCardChooseCellBinding;
import com.pelneto.yasibro.databinding.StudyCardProductTeacherCellBinding;
import com.pelneto.yasibro.databinding.BrariRelDetailItemCellBinding;
import com.pelneto.yasibro.databinding.BrariRelItemCellBinding;
import com.pelneto.yasibro.databinding.WriteQuestionCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.practice.write.models.WriteDetailBean;
import com.pelneto.yasibro.modules.practice.write.models.WriteType;
import com.pelneto.yasibro.modules.product.controllers.ProductPaySuccessActivity;
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseActivity;
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseAllActivity;
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity;
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import account.UmengAnalytics;
import account.UserSession;
import app.common.AppUtils;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.ui.dispatch.EventConsumer;
import app.ui.dispatch.StudyCardChooseConfirmDialog;
import app.lesson.viewmodel.LessonProductListViewModel;
import app.order.ProductDetailViewModel;
import app.draletia.vip.DraleTiaVipPart1Fragment;
import app.consumer.DraleTiaVipPart1Cell;
import app.consumer.OralPart2QuestionCell;
import app.dispatch6.BelleDorListFragment;
import app.belledor.BelleDorItemCellView;
import app.brarirel.BrariRelItemFragment;
import app.obretix.ConfirmOrderDialog;
import app.quavatra.ObreTixConfirmViewModel;
import product.lesson.ui.LessonProductFragment;
import product.lesson.ui.LessonProductScheduleFragment;
import lesson.product.LessonProductItemView;
import lesson.product.LessonProductScheduleView;
import product.ProductMainAppraiseView;
import studycard.view.StudyCardChooseCell;
import studycard.view.StudyCardTeacherCell;
import vip.lesson.cell.BrariRelDetailCellView;
import vip.lesson.cell.BrariRelCellView;
import writequestion.WriteQuestionCell;

// Shared subscriber callback; the type picks which screen update runs for the held reference.
public final class SwitchConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept: 0–28 each have their own case, and any other value falls to
     * the default branch, which expects a ConfirmOrderDialog.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to. A mismatch is not caught here;
     * it throws ClassCastException only when accept runs.
     */
    public final Object ref;

    /**
     * Nothing checks that ref and type belong together, so each caller must keep that pairing.
     */
    public SwitchConsumer(Object ref, int convertedBlocking) {
        this.type = convertedBlocking;
        this.ref = ref;
    }

    /**
     * Each branch also fixes the runtime type of t (AppApiContentBean, Boolean, String, ArrayList,
     * a sort type, a map). A different payload throws ClassCastException. JSONException can escape
     * from case 0, where the analytics map is rebuilt as a JSONObject.
     */
    @Override
    public final void accept(Object t) throws JSONException {
        int isBigLocal;
        switch (type) {
            case 0:
                WriteDetailViewModel b = (WriteDetailViewModel) ref;
                AppApiContentBean it = (AppApiContentBean) t;
                Intrinsics.checkNotNullParameter(b, "this$0");
                ToastUtils.showShort("\u5df2\u6807\u8bb0\u4e3a\u5df2\u5b66\u4e60");
                // isBigLocal is a 0/1 flag that is reused. It first records whether writingPart
                // equals the big value, and is later overwritten by the small test. A null
                // writeDetail or writingPart counts as neither.
                if (b.writeDetail != null && b.writeDetail.getWritingPart() != null
                        && b.writeDetail.getWritingPart().intValue() == WriteType.big.getValue()) {
                    isBigLocal = 1;
                } else {
                    isBigLocal = 0;
                }
                String string;
                // Big wins over small. When writingPart matches neither value, the label is an
                // empty string, but the event is still sent.
                if (isBigLocal != 0) {
                    string = "\u5927\u4f5c\u6587";
                } else {
                    if (b.writeDetail != null && b.writeDetail.getWritingPart() != null
                            && b.writeDetail.getWritingPart().intValue() == WriteType.small.getValue()) {
                        isBigLocal = 1;
                    } else {
                        isBigLocal = 0;
                    }
                    if (isBigLocal != 0) {
                        string = "\u5c0f\u4f5c\u6587";
                    } else {
                        string = "";
                    }
                }
                // Topic name and question stay null when writeDetail is null. They are still put
                // into the event map as null values.
                UmengAnalytics all = UmengAnalytics.instance;
                WriteDetailBean it2 = b.writeDetail;
                String c = null;
                String string2 = it2 == null ? null : it2.getTopicName();
                WriteDetailBean it3 = b.writeDetail;
                if (it3 != null) {
                    c = it3.getWritingQuestion();
                }
                // lastId is reported as finish_duration unchanged. It may be null.
                Long timeLong = b.lastId;
                // The event is sent only when the user is logged in and analytics is initialized.
                // Otherwise nothing is logged, but the toast above has already shown.
                if (UserSession.INSTANCE.isLoggedIn()) {
                    AppApplication.Companion companion = AppApplication.Companion;
                    AppApplication a = AppApplication.instance;
                    Intrinsics.checkNotNull(a);
                    if (a.analyticsInitialized) {
                        // These four key names are what the event carries. Renaming one changes
                        // the event's fields for anything reading them.
                        kotlin.Pair[] all2 = new kotlin.Pair[4];
                        all2[0] = new kotlin.Pair("write_type", string);
                        all2[1] = new kotlin.Pair("type_name", string2);
                        all2[2] = new kotlin.Pair("subject_name", c);
                        all2[3] = new kotlin.Pair("finish_duration", timeLong);
                        // The map is turned into JSON text and parsed back into a JSONObject. A
                        // parse failure surfaces as the JSONException declared on accept.
                        Map it4 = functional.MapBuilder.mapOf(all2);
                        Log.i("UMengManager", "FinishWriting map=" + it4);
                        com.google.gson.Gson bak = new com.google.gson.Gson();
                        AppLog.onEventV3("FinishWriting", new JSONObject(bak.toJson(it4)));
                    }
                }
                return;
            case 1:
                PracticeStatsViewModel b2 = (PracticeStatsViewModel) ref;
                AppApiContentBean it5 = (AppApiContentBean) t;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                b2.loadPracticeInfo();
                return;
            case 2:
                WriteSearchViewModel b3 = (WriteSearchViewModel) ref;
                AppApiContentBean it6 = (AppApiContentBean) t;
                Intrinsics.checkNotNullParameter(b3, "this$0");
                // The page index goes back to 1 before the list is emitted. Case 8 resets its
                // counter only after emitting.
                b3.setPageIndex(1);
                AppApiListBean searchPage = (AppApiListBean) it6.getData();
                // A null page or null list becomes an empty list, so observers never receive null
                // and an empty search replaces earlier results.
                Object searchList = searchPage == null ? null : searchPage.getList();
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) b3.searchResults).onNext(searchList == null ? new ArrayList() : searchList);
                return;
            case 3:
                WriteListViewModel b4 = (WriteListViewModel) ref;
                AppApiContentBean it7 = (AppApiContentBean) t;
                Intrinsics.checkNotNullParameter(b4, "this$0");
                // Non-null data must really be an ArrayList, or this cast throws. Null data
                // becomes an empty list before filtering.
                b4.allWrites = it7.getData() == null ? new ArrayList() : (ArrayList) it7.getData();
                b4.applyStateFilter();
                return;
            case 4:
                WriteQuestionCell b5 = (WriteQuestionCell) ref;
                Boolean it8 = (Boolean) t;
                int defaultFlag = WriteQuestionCell.NO_FLAG;
                Intrinsics.checkNotNullParameter(b5, "this$0");
                Intrinsics.checkNotNullExpressionValue(it8, "it");
                // INVISIBLE rather than GONE keeps the image's space, so the cell layout does not
                // shift when the flag changes.
                if (it8.booleanValue()) {
                    b5.getBinding().newImageView.setVisibility(View.VISIBLE);
                } else {
                    b5.getBinding().newImageView.setVisibility(View.INVISIBLE);
                }
                return;
            case 5:
                ProductPaySuccessActivity b6 = (ProductPaySuccessActivity) ref;
                String it9 = (String) t;
                int defaultType = ProductPaySuccessActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(b6, "this$0");
                ImageView imageView = ((ActivityProductPaySuccessBinding) b6.getBinding2()).helperImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.helperImageView");
                // Any exception while starting the image load is swallowed. On failure the view
                // keeps whatever it showed before.
                try {
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(it9)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);
                } catch (Exception ignored) {
                }
                return;
            case 6:
                LessonProductFragment b7 = (LessonProductFragment) ref;
                ArrayList it10 = (ArrayList) t;
                int defaultIndex = LessonProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(b7, "this$0");
                // The list is only checked for emptiness. An empty list shows the empty text, and
                // any other size hides it with GONE.
                if (it10.size() == 0) {
                    ViewBinding binding = b7.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLessonProductItemBinding) binding).emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding binding2 = b7.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentLessonProductItemBinding) binding2).emptyTextView.setVisibility(View.GONE);
                }
                return;
            case 7:
                LessonProductScheduleFragment b8 = (LessonProductScheduleFragment) ref;
                ArrayList it11 = (ArrayList) t;
                int defaultIndex2 = LessonProductScheduleFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(b8, "this$0");
                ViewBinding binding3 = b8.binding;
                Intrinsics.checkNotNull(binding3);
                // The emitted list itself is not used; only a full adapter refresh is requested.
                // If the adapter is not set yet, nothing happens.
                RecyclerView.Adapter<?> adapter = ((FragmentLessonProductScheduleBinding) binding3).dateRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            case 8:
                LessonProductListViewModel b9 = (LessonProductListViewModel) ref;
                AppApiContentBean it12 = (AppApiContentBean) t;
                Intrinsics.checkNotNullParameter(b9, "this$0");
                AppApiListBean lessonPage = (AppApiListBean) it12.getData();
                Object lessonList = lessonPage == null ? null : lessonPage.getList();
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) b9.lessonProducts).onNext(lessonList == null ? new ArrayList() : lessonList);
                // The page number is reset only after observers have received the list.
                b9.pageNum = 1;
                return;
            case 9:
                LessonProductItemView b10 = (LessonProductItemView) ref;
                String it13 = (String) t;
                Intrinsics.checkNotNullParameter(b10, "this$0");
                ((LessonProductItemCellBinding) b10.getBinding()).tagTextView.setText(it13);
                Intrinsics.checkNotNullExpressionValue(it13, "it");
                if (kotlin.text.StringsKt.isBlank(it13)) {
                    ((LessonProductItemCellBinding) b10.getBinding()).tagTextView.setVisibility(View.INVISIBLE);
                } else {
                    ((LessonProductItemCellBinding) b10.getBinding()).tagTextView.setVisibility(View.VISIBLE);
                }
                return;
            case 10:
                LessonProductScheduleView b11 = (LessonProductScheduleView) ref;
                String it14 = (String) t;
                int defaultValue = LessonProductScheduleView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b11, "this$0");
                ((LessonProductScheduleCellBinding) b11.getBinding()).typeTextView.setText(it14);
                return;
            case 11:
                StudyCardChooseActivity b12 = (StudyCardChooseActivity) ref;
                kotlin.Unit it15 = (kotlin.Unit) t;
                int defaultFlag2 = StudyCardChooseActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(b12, "this$0");
                b12.getBinding2().smartRefreshLayout.finishRefresh();
                return;
            case 12:
                StudyCardChooseAllActivity b13 = (StudyCardChooseAllActivity) ref;
                kotlin.Unit it16 = (kotlin.Unit) t;
                int defaultFlag3 = StudyCardChooseAllActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(b13, "this$0");
                b13.getBinding2().smartRefreshLayout.finishRefresh();
                return;
            case 13:
                StudyCardChooseConfirmDialog b14 = (StudyCardChooseConfirmDialog) ref;
                kotlin.Unit it17 = (kotlin.Unit) t;
                int defaultValue2 = StudyCardChooseConfirmDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b14, "this$0");
                // Dismisses even after the host has saved its state, instead of throwing
                // IllegalStateException. The dismissal may then not be restored.
                b14.dismissAllowingStateLoss();
                return;
            case 14:
                StudyCardChooseCell b15 = (StudyCardChooseCell) ref;
                String it18 = (String) t;
                int defaultValue3 = StudyCardChooseCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b15, "this$0");
                b15.getBinding().timeTextView.setText(it18);
                return;
            case 15:
                StudyCardTeacherCell b16 = (StudyCardTeacherCell) ref;
                String it19 = (String) t;
                int defaultValue4 = StudyCardTeacherCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b16, "this$0");
                ((StudyCardProductTeacherCellBinding) b16.getBinding()).contentTextView.setText(it19, null);
                return;
            case 16:
                ProductDetailViewModel b17 = (ProductDetailViewModel) ref;
                AppApiContentBean it20 = (AppApiContentBean) t;
                Intrinsics.checkNotNullParameter(b17, "this$0");
                AppApiListBean commentPage = (AppApiListBean) it20.getData();
                ArrayList data = commentPage == null ? null : commentPage.getList();
                if (data == null) {
                    data = new ArrayList();
                }
                // An empty or missing page leaves both comments and quantity unchanged, so
                // quantity advances only after a page that returned items.
                if (data.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<CommentBean>> behaviorSubject = b17.comments;
                    // The current value is asserted non-null before the new page is combined with
                    // it.
                    Object a2 = behaviorSubject.getValue();
                    Intrinsics.checkNotNullExpressionValue(a2, "comments.value");
                    behaviorSubject.onNext((ArrayList<CommentBean>) kotlin.collections.CollectionsKt.plus((Collection) a2, data));
                    b17.quantity++;
                }
                return;
            case 17:
                ProductMainAppraiseView b18 = (ProductMainAppraiseView) ref;
                String it21 = (String) t;
                int defaultValue5 = ProductMainAppraiseView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b18, "this$0");
                ((ProductMainAppraiseCellBinding) b18.getBinding()).usernameTextView.setText(it21);
                return;
            case 18:
                DraleTiaVipPart1Fragment b19 = (DraleTiaVipPart1Fragment) ref;
                ArrayList it22 = (ArrayList) t;
                int initialTab = DraleTiaVipPart1Fragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(b19, "this$0");
                ViewBinding binding4 = b19.binding;
                Intrinsics.checkNotNull(binding4);
                RecyclerView.Adapter<?> adapter2 = ((FragmentDraleTiaVipPart1Binding) binding4).recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return;
            case 19:
                DraleTiaVipPart1Cell b20 = (DraleTiaVipPart1Cell) ref;
                Boolean it23 = (Boolean) t;
                int defaultValue6 = DraleTiaVipPart1Cell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b20, "this$0");
                Intrinsics.checkNotNullExpressionValue(it23, "it");
                // Both branches set visibility, text color and arrow image together, so neither
                // state leaves the other's styling behind.
                if (it23.booleanValue()) {
                    ((DraleTiaVipPart1CellBinding) b20.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    ((DraleTiaVipPart1CellBinding) b20.getBinding()).topicTextView.setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                    ((DraleTiaVipPart1CellBinding) b20.getBinding()).arrowImageView.setImageResource(R.drawable.ic_arrow_009b);
                } else {
                    ((DraleTiaVipPart1CellBinding) b20.getBinding()).recyclerView.setVisibility(View.GONE);
                    ((DraleTiaVipPart1CellBinding) b20.getBinding()).topicTextView.setTextColor(Color.parseColor("#ff333643"));
                    ((DraleTiaVipPart1CellBinding) b20.getBinding()).arrowImageView.setImageResource(R.drawable.ic_arrow_0095);
                }
                return;
            case 20:
                OralPart2QuestionCell b21 = (OralPart2QuestionCell) ref;
                String it24 = (String) t;
                int defaultValue7 = OralPart2QuestionCell.defaultValue;
                Intrinsics.checkNotNullParameter(b21, "this$0");
                ((DraleTiaVipPart2QuestionCellBinding) b21.getBinding()).questionTextView.setText(it24);
                return;
            case 21:
                BelleDorDetailActivity b22 = (BelleDorDetailActivity) ref;
                ArrayList it25 = (ArrayList) t;
                int defaultIndex3 = BelleDorDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(b22, "this$0");
                RecyclerView.Adapter<?> adapter3 = b22.getBinding2().recyclerView.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
                return;
            case 22:
                BelleDorListFragment b23 = (BelleDorListFragment) ref;
                BelleDorSortType it26 = (BelleDorSortType) t;
                int defaultValue8 = BelleDorListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b23, "this$0");
                // Only positive gets the first icon. Every other sort type, including any added
                // later, gets the second.
                if (it26 == BelleDorSortType.positive) {
                    ViewBinding binding5 = b23.binding;
                    Intrinsics.checkNotNull(binding5);
                    ((FragmentBelleDorItemBinding) binding5).sortImageView.setImageResource(R.drawable.ic_sort_0381);
                } else {
                    ViewBinding binding6 = b23.binding;
                    Intrinsics.checkNotNull(binding6);
                    ((FragmentBelleDorItemBinding) binding6).sortImageView.setImageResource(R.drawable.ic_sort_0383);
                }
                return;
            case 23:
                BelleDorItemCellView b24 = (BelleDorItemCellView) ref;
                kotlin.Unit it27 = (kotlin.Unit) t;
                int viewType = BelleDorItemCellView.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(b24, "this$0");
                // The payload is ignored; current needPay and userIsVip values decide the icons.
                // Paid items hide the free label. Non-paid items and VIP users share the same play
                // icon.
                if ((Boolean) b24.getVm().needPay.getValue()) {
                    b24.getBinding().freeTextView.setVisibility(View.GONE);
                    if ((Boolean) b24.getVm().getUserIsVip().getValue()) {
                        b24.getBinding().videoPlayImageView.setImageResource(R.drawable.ic_video_play_044b);
                    } else {
                        b24.getBinding().videoPlayImageView.setImageResource(R.drawable.ic_video_play_045e);
                    }
                } else {
                    b24.getBinding().videoPlayImageView.setImageResource(R.drawable.ic_video_play_044b);
                    b24.getBinding().freeTextView.setVisibility(View.VISIBLE);
                }
                return;
            case 24:
                BrariRelDetailActivity b25 = (BrariRelDetailActivity) ref;
                String it28 = (String) t;
                int defaultFlag4 = BrariRelDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(b25, "this$0");
                b25.getBinding2().titleTextView.setText(it28);
                return;
            case 25:
                BrariRelItemFragment b26 = (BrariRelItemFragment) ref;
                kotlin.Unit it29 = (kotlin.Unit) t;
                int defaultType2 = BrariRelItemFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(b26, "this$0");
                ViewBinding binding7 = b26.binding;
                Intrinsics.checkNotNull(binding7);
                ((FragmentBrariRelItemBinding) binding7).smartRefreshLayout.finishRefresh();
                // Both refresh-layout calls run on every emission, one after the other, on the
                // same binding.
                ViewBinding binding8 = b26.binding;
                Intrinsics.checkNotNull(binding8);
                ((FragmentBrariRelItemBinding) binding8).smartRefreshLayout.finishLoadMore();
                return;
            case 26:
                BrariRelDetailCellView b27 = (BrariRelDetailCellView) ref;
                String it30 = (String) t;
                int defaultIndex4 = BrariRelDetailCellView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(b27, "this$0");
                b27.getBinding().titleTextView.setText(it30);
                return;
            case 27:
                BrariRelCellView b28 = (BrariRelCellView) ref;
                String it31 = (String) t;
                int defaultIndex5 = BrariRelCellView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(b28, "this$0");
                b28.getBinding().countTextView.setText(it31);
                return;
            case 28:
                ObreTixAskRecordActivity b29 = (ObreTixAskRecordActivity) ref;
                ArrayList it32 = (ArrayList) t;
                int initialValue = ObreTixAskRecordActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(b29, "this$0");
                RecyclerView.Adapter<?> adapter4 = b29.getBinding2().recyclerView.getAdapter();
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                }
                return;
            default:
                ConfirmOrderDialog b30 = (ConfirmOrderDialog) ref;
                ArrayMap it33 = (ArrayMap) t;
                int defaultValue9 = ConfirmOrderDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(b30, "this$0");
                // Only query the order when the pending payment came from this flow.
                if (WXPayEntryActivity.payRequestType == 7) {
                    ObreTixConfirmViewModel viewModel = b30.getVm();
                    ObreTixSubmitBean it34 = viewModel.getSubmitBean();
                    // A missing submitBean or order code still sends the query, with an empty
                    // string as the order code.
                    String string3 = "";
                    if (it34 != null) {
                        String string4 = it34.getOrderCode();
                        if (string4 != null) {
                            string3 = string4;
                        }
                    }
                    Observable compose = RetrofitClient.appApi.getOrderStatus(string3).compose(new AppApiTransformer<>());
                    Intrinsics.checkNotNullExpressionValue(compose, "RetrofitClient.api.getOr\u2026edulersUnPackTransform())");
                    // Results go to EventConsumer type 29 on the view model; errors go to
                    // ExceptionConsumer.
                    io.reactivex.rxjava3.disposables.Disposable disposable = compose.subscribe(new EventConsumer(viewModel, 29), new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.getOrderStatu\u2026  }, ExceptionConsumer())");
                    // The subscription is added to the view model's compositeDisposable, not the
                    // dialog's, so it is tied to the view model.
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                    Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(disposable);
                }
                return;
        }
    }
}
