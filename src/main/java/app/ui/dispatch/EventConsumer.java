/*
 * Adapts one RxJava Consumer to many subscribers: each instance holds a target object and an
 * integer kind, and accept casts both the target and the emitted value to the types that kind
 * expects. Most kinds push the value into a bound view as text, a Glide image, a colour, a
 * visibility or an adapter refresh. Others unpack an AppApiContentBean, put empty lists or zero in
 * place of null parts, and emit the result through the target view model's subjects. A payment
 * result can start an order-status request, and an ask-record response restarts a one-second
 * countdown. The casts are unchecked, so a kind paired with the wrong target or value type throws
 * ClassCastException at accept time.
 */
package app.ui.dispatch;

import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityBelleDorBinding;
import com.pelneto.yasibro.databinding.ActivityBelleDorDetailBinding;
import com.pelneto.yasibro.databinding.ActivityStudyCardChooseAllBinding;
import com.pelneto.yasibro.databinding.ActivityStudyCardChooseBinding;
import com.pelneto.yasibro.databinding.ActivityBrariRelBinding;
import com.pelneto.yasibro.databinding.ActivityBrariRelDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixAskRecordBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixReportBinding;
import com.pelneto.yasibro.databinding.FragmentQuestionBankReadBinding;
import com.pelneto.yasibro.databinding.FragmentStudyCardChooseConfirmDialogBinding;
import com.pelneto.yasibro.databinding.FragmentBrariRelItemBinding;
import com.pelneto.yasibro.databinding.FragmentObreTixConfirmOrderDialogBinding;
import com.pelneto.yasibro.databinding.FragmentObreTixMainItemBinding;
import com.pelneto.yasibro.databinding.DraleTiaVipPart1CellBinding;
import com.pelneto.yasibro.databinding.DraleTiaVipPart23CellBinding;
import com.pelneto.yasibro.databinding.BelleDorDetailItemCellBinding;
import com.pelneto.yasibro.databinding.BelleDorItemCellBinding;
import com.pelneto.yasibro.databinding.ProductMainAppraiseCellBinding;
import com.pelneto.yasibro.databinding.StudyCardChooseCellBinding;
import com.pelneto.yasibro.databinding.StudyCardProductTeacherCellBinding;
import com.pelneto.yasibro.databinding.BrariRelItemCellBinding;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.modules.me.my_vip.models.PayType;
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseActivity;
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseAllActivity;
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardItemBean;
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean;
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorActivity;
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelActivity;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixDetailActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixReportActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordBean;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordItemBean;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import com.zalrerex.utils.ListUtils;
import kotlin.Unit;
import app.dispatch6.DispatchConsumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import app.net.AppApiTransformer;
import app.net.RetrofitClient;
import app.consumer.DraleTiaVipPart1Cell;
import app.consumer.DraleTiaVipPart23Cell;
import app.oral.practice.OralTopicPart23ListViewModel;
import belledor.BelleDorPageViewModel;
import app.belledor.BelleDorDetailCellView;
import app.belledor.BelleDorItemCellView;
import app.order.CheckoutViewModel;
import app.order.OrderHintViewModel;
import app.order.PayErrorHandler;
import order.PayVerifyConsumer;
import product.ProductMainAppraiseView;
import app.questionbank.QuestionBankReadFragment;
import io.reactivex.rxjava3.core.Observable;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import studycard.StudyCardListViewModel;
import studycard.view.StudyCardChooseCell;
import studycard.view.StudyCardTeacherCell;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.text.StringUtils;
import util.time.DateFormatter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import util.DensityUtils;
import utils.SpanTextBuilder;
import androidx.viewbinding.ViewBinding;
import app.brarirel.BrariRelItemFragment;
import vip.lesson.cell.BrariRelCellView;
import app.ui.obretix.BrariRelListViewModel;
import app.obretix.ConfirmOrderDialog;
import app.obretix.ObreTixMainFragment;
import app.quavatra.ObreTixConfirmViewModel;
import app.quavatra.ObreTixRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Consumer that routes each accepted value to the handler selected by {@code kind}.
 */
public final class EventConsumer implements Consumer {
    /**
     * Selects the branch in accept; values 0 to 28 have their own case and any other value takes
     * the default branch, which handles the order-verification response.
     */
    public final int kind;
    /**
     * The object the selected branch acts on, stored untyped and cast inside each case, so its
     * real type must match what that kind's branch expects.
     */
    public final Object target;

    /**
     * Both arguments are fixed for the life of the consumer, so one instance always routes to the
     * same branch and target.
     */
    public EventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called once per emitted value. Each branch returns on its own, so exactly one handler runs
     * per call and nothing falls through to the next case.
     */
    @Override
    public final void accept(Object obj) {
        // Used only by the default branch, where 1 marks a response whose order status equals 2
        // and 0 marks any other response.
        int verified;
        switch (this.kind) {
            case 0:
                StudyCardChooseActivity chooseActivity = (StudyCardChooseActivity) this.target;
                // The Unit value carries no data; its arrival alone triggers an automatic
                // pull-to-refresh on the activity's layout.
                Unit refreshEvent = (Unit) obj;
                int chooseFlag = StudyCardChooseActivity.DEFAULT_FLAG;
                ((ActivityStudyCardChooseBinding) chooseActivity.getViewBinding()).smartRefreshLayout.autoRefresh();
                return;
            case 1:
                StudyCardChooseAllActivity chooseAllActivity = (StudyCardChooseAllActivity) this.target;
                StudyCardItemBean card = (StudyCardItemBean) obj;
                int chooseAllFlag = StudyCardChooseAllActivity.DEFAULT_FLAG;
                ((ActivityStudyCardChooseAllBinding) chooseAllActivity.getViewBinding()).cardTextView.setText(card.getItemName());
                TextView leftCountTextView = ((ActivityStudyCardChooseAllBinding) chooseAllActivity.getViewBinding()).leftCountTextView;
                Integer num = card.getNum();
                // A null count shows as 0, so a card with no num reads as zero remaining instead
                // of failing on unboxing.
                leftCountTextView.setText("剩余" + (num != null ? num.intValue() : 0) + "科");
                return;
            case 2:
                StudyCardChooseConfirmDialog confirmDialog = (StudyCardChooseConfirmDialog) this.target;
                String lessonTitle = (String) obj;
                int confirmDialogValue = StudyCardChooseConfirmDialog.DEFAULT_VALUE;
                ViewBinding dialogBinding = confirmDialog.binding;
                ((FragmentStudyCardChooseConfirmDialogBinding) dialogBinding).lessonTitleTextView.setText(lessonTitle);
                return;
            case 3:
                StudyCardListViewModel viewModel = (StudyCardListViewModel) this.target;
                AppApiContentBean lessonsResponse = (AppApiContentBean) obj;
                // A response with no data becomes an empty list, so subscribers always receive a
                // list and never null.
                ArrayList<StudyCardOptionalLessonBean> listData = (ArrayList) lessonsResponse.getData();
                if (listData == null) {
                    listData = new ArrayList<>();
                }
                for (StudyCardOptionalLessonBean lesson : listData) {
                    // Every lesson is stamped with the view model's current item id before the
                    // list is published, so later handlers can tell which card each lesson belongs
                    // to.
                    lesson.setCustomItemId(viewModel.getItemId());
                }
                ((BehaviorSubject) viewModel.optionalLessons).onNext(listData);
                return;
            case 4:
                StudyCardChooseCell chooseCell = (StudyCardChooseCell) this.target;
                String imageUrl = (String) obj;
                int chooseCellValue = StudyCardChooseCell.DEFAULT_VALUE;
                ImageView picImageView = chooseCell.getBinding().picImageView;
                try {
                    // CenterCrop runs before RoundedCorners, so the 16 dp radius, converted to
                    // pixels, rounds the corners of the already cropped bitmap.
                    Glide.with(picImageView.getContext()).asDrawable().load(imageUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(16.0f)))).into(picImageView);
                    return;
                } catch (Exception ignored) {
                    // Any exception from setting up the load is swallowed, so a bad URL or a view
                    // whose context cannot start Glide leaves the image unchanged and does not
                    // reach the stream's error path.
                    return;
                }
            case 5:
                StudyCardTeacherCell teacherCell = (StudyCardTeacherCell) this.target;
                String avatarUrl = (String) obj;
                int teacherCellValue = StudyCardTeacherCell.DEFAULT_VALUE;
                ImageView avatarImageView = ((StudyCardProductTeacherCellBinding) teacherCell.getBinding()).avatarImageView;
                try {
                    // The same crop-then-round chain as the study-card picture, with a 13.5 dp
                    // radius for the teacher avatar.
                    Glide.with(avatarImageView.getContext()).asDrawable().load(avatarUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(13.5f)))).into(avatarImageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.target;
                Map map = (Map) obj;
                // The whole result map is logged before it is read, so both success and failure
                // results are recorded.
                Log.i("ProductOrderActivityVM", "map = " + map);
                String resultStatus = (String) map.get("resultStatus");
                String memo = (String) map.get("memo");
                // Only the exact status string 9000 counts as success; a missing resultStatus
                // compares as not equal and goes to the failure branch.
                if ("9000".equals(resultStatus)) {
                    // Confirm the order state with the server before reporting the result
                    String orderCode = checkoutViewModel.getOrderCode();
                    RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                    Observable orderStatusObservable = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    // PayVerifyConsumer with kind 0 handles the status response and
                    // PayErrorHandler handles request errors, both bound to the same checkout view
                    // model.
                    Disposable verifyDisposable = orderStatusObservable.subscribe(new PayVerifyConsumer(checkoutViewModel, 0), new PayErrorHandler(checkoutViewModel));
                    CompositeDisposable checkoutDisposables = checkoutViewModel.compositeDisposable;
                    // Adding the subscription to the view model's composite ties the pending
                    // request to that container, so it is disposed together with the view model's
                    // other subscriptions.
                    checkoutDisposables.add(verifyDisposable);
                } else {
                    // String.valueOf turns a null memo into the text null, so the toast call never
                    // gets a null argument.
                    ToastUtils.showShort(String.valueOf(memo));
                    // The failure is reported with the raw memo, which may be null.
                    checkoutViewModel.trackPayment(false, memo);
                }
                return;
            case 7:
                OrderHintViewModel orderHintViewModel = (OrderHintViewModel) this.target;
                AppApiContentBean orderStatusResponse = (AppApiContentBean) obj;
                OrderStatusBean orderStatusBean = (OrderStatusBean) orderStatusResponse.getData();
                // A null data object and a null URL both become an empty string, so the blank
                // check below covers every missing case the same way.
                String wechatCodeUrl = orderStatusBean == null ? null : orderStatusBean.getWechatCodeUrl();
                if (wechatCodeUrl == null) {
                    wechatCodeUrl = "";
                }
                // Only a non-blank URL updates the view model. Then the URL goes to the error-text
                // subject, the hint and button texts are replaced, and submitting is set to true.
                // A blank URL leaves every subject as it was.
                if (!StringUtils.isBlank(wechatCodeUrl)) {
                    orderHintViewModel.getErrorText().onNext(wechatCodeUrl);
                    orderHintViewModel.hintText.onNext("请添加小助手微信获取课程服务");
                    orderHintViewModel.buttonText.onNext("添加小助手");
                    orderHintViewModel.getSubmitting().onNext(Boolean.TRUE);
                    return;
                }
                return;
            case 8:
                ProductMainAppraiseView appraiseView = (ProductMainAppraiseView) this.target;
                Integer rate = (Integer) obj;
                int appraiseValue = ProductMainAppraiseView.DEFAULT_VALUE;
                ((ProductMainAppraiseCellBinding) appraiseView.getBinding()).simpleRatingBar.setRating(rate.intValue());
                return;
            case 9:
                OralTopicPart23ListViewModel oralTopicPart23ListViewModel = (OralTopicPart23ListViewModel) this.target;
                AppApiContentBean topicsResponse = (AppApiContentBean) obj;
                // Resets paging to the first page, since this handler replaces the whole topic
                // list and does not append to it.
                oralTopicPart23ListViewModel.page = 1;
                AppApiListBean data = (AppApiListBean) topicsResponse.getData();
                // Null data, or data whose list is null, both end up as a new empty list before
                // being emitted to topics.
                ArrayList topicList = data == null ? null : data.getList();
                ArrayList topics = topicList == null ? new ArrayList() : topicList;
                oralTopicPart23ListViewModel.topics.onNext(topics);
                return;
            case 10:
                DraleTiaVipPart1Cell part1Cell = (DraleTiaVipPart1Cell) this.target;
                String topic = (String) obj;
                int part1CellValue = DraleTiaVipPart1Cell.DEFAULT_VALUE;
                ((DraleTiaVipPart1CellBinding) part1Cell.getBinding()).topicTextView.setText(topic);
                return;
            case 11:
                DraleTiaVipPart23Cell part23Cell = (DraleTiaVipPart23Cell) this.target;
                // The list itself is not used here; its arrival only tells the adapter to redraw
                // from the data it already holds.
                ArrayList part23Items = (ArrayList) obj;
                int part23CellValue = DraleTiaVipPart23Cell.DEFAULT_VALUE;
                RecyclerView.Adapter partAdapter = ((DraleTiaVipPart23CellBinding) part23Cell.getBinding()).recyclerView.getAdapter();
                // The adapter may not be attached yet, in which case the refresh is skipped.
                if (partAdapter != null) {
                    partAdapter.notifyDataSetChanged();
                }
                return;
            case 12:
                BelleDorActivity belleDorActivity = (BelleDorActivity) this.target;
                String desc = (String) obj;
                int belleDorTabIndex = BelleDorActivity.DEFAULT_TAB_INDEX;
                ((ActivityBelleDorBinding) belleDorActivity.getViewBinding()).descTextView.setText(desc);
                return;
            case 13:
                BelleDorDetailActivity belleDorDetailActivity = (BelleDorDetailActivity) this.target;
                String lessonCount = (String) obj;
                int belleDorDetailIndex = BelleDorDetailActivity.DEFAULT_INDEX;
                ((ActivityBelleDorDetailBinding) belleDorDetailActivity.getViewBinding()).lessonCountTextView.setText(lessonCount);
                return;
            case 14:
                BelleDorPageViewModel belleDorPageViewModel = (BelleDorPageViewModel) this.target;
                AppApiContentBean dictResponse = (AppApiContentBean) obj;
                // A response with no data is treated as an empty dictionary list, so no subject
                // emits.
                List<DictBean> list = (ArrayList) dictResponse.getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (DictBean dictBean : list) {
                    // The three key checks are independent, so a list holding the same key twice
                    // emits twice and subscribers end with the later value. Keys other than title,
                    // desc and img are ignored.
                    if ("title".equals(dictBean.getKey())) {
                        belleDorPageViewModel.getTitle().onNext(dictBean.getValue());
                    }
                    if ("desc".equals(dictBean.getKey())) {
                        belleDorPageViewModel.getDesc().onNext(dictBean.getValue());
                    }
                    if ("img".equals(dictBean.getKey())) {
                        belleDorPageViewModel.getPic().onNext(dictBean.getValue());
                    }
                }
                return;
            case 15:
                BelleDorDetailCellView detailCellView = (BelleDorDetailCellView) this.target;
                String countText = (String) obj;
                int detailCellViewType = BelleDorDetailCellView.VIEW_TYPE;
                // The count text is set on this cell's own binding, so each cell shows its own
                // count.
                detailCellView.getBinding().countTextView.setText(countText);
                return;
            case 16:
                BelleDorItemCellView belleDorItemCellView = (BelleDorItemCellView) this.target;
                Boolean selected = (Boolean) obj;
                int itemCellViewType = BelleDorItemCellView.VIEW_TYPE;
                // Selected items get one fixed title colour and unselected items another; the
                // Boolean is unboxed directly with no null check.
                if (selected.booleanValue()) {
                    belleDorItemCellView.getBinding().titleTextView.setTextColor(Color.parseColor("#0096FF"));
                    return;
                } else {
                    belleDorItemCellView.getBinding().titleTextView.setTextColor(Color.parseColor("#333643"));
                    return;
                }
            case 17:
                QuestionBankReadFragment fragment = (QuestionBankReadFragment) this.target;
                ArrayList readItems = (ArrayList) obj;
                int questionBankValue = QuestionBankReadFragment.DEFAULT_VALUE;
                ViewBinding readBinding = fragment.binding;
                // As with the other list handlers, the emitted items are not read; only the
                // attached adapter, if any, is notified to redraw.
                RecyclerView.Adapter readAdapter = ((FragmentQuestionBankReadBinding) readBinding).recyclerView.getAdapter();
                if (readAdapter != null) {
                    readAdapter.notifyDataSetChanged();
                }
                return;
            case 18:
                BrariRelActivity brariRelActivity = (BrariRelActivity) this.target;
                String coverUrl = (String) obj;
                int brariRelTabIndex = BrariRelActivity.DEFAULT_TAB_INDEX;
                ImageView topImageView = ((ActivityBrariRelBinding) brariRelActivity.getViewBinding()).topImageView;
                try {
                    // The cover first fills the top image with a plain center crop. This try block
                    // is separate from the next one, so a failure here does not stop the second
                    // image load.
                    Glide.with(topImageView.getContext()).asDrawable().load(coverUrl).apply(new RequestOptions().transform(new CenterCrop())).into(topImageView);
                } catch (Exception ignored) {
                }
                ImageView lessonPicImageView = ((ActivityBrariRelBinding) brariRelActivity.getViewBinding()).picImageView;
                try {
                    // The same URL is then loaded into the lesson picture, cropped and rounded
                    // with a 22 dp radius.
                    Glide.with(lessonPicImageView.getContext()).asDrawable().load(coverUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(22.0f)))).into(lessonPicImageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 19:
                BrariRelDetailActivity brariRelDetailActivity = (BrariRelDetailActivity) this.target;
                ArrayList detailItems = (ArrayList) obj;
                int brariRelDetailFlag = BrariRelDetailActivity.DEFAULT_FLAG;
                // The activity's detail list adapter is refreshed if present, and the emitted list
                // is ignored.
                RecyclerView.Adapter detailAdapter = ((ActivityBrariRelDetailBinding) brariRelDetailActivity.getViewBinding()).recyclerView.getAdapter();
                if (detailAdapter != null) {
                    detailAdapter.notifyDataSetChanged();
                }
                return;
            case 20:
                BrariRelItemFragment brariRelItemFragment = (BrariRelItemFragment) this.target;
                BrariRelSortType sortType = (BrariRelSortType) obj;
                int brariRelItemType = BrariRelItemFragment.DEFAULT_TYPE;
                // Only the positive sort type shows the ascending icon; every other value,
                // including null, shows the descending icon.
                if (sortType == BrariRelSortType.positive) {
                    ViewBinding ascBinding = brariRelItemFragment.binding;
                    ((FragmentBrariRelItemBinding) ascBinding).sortImageView.setImageResource(R.drawable.order_asc);
                    return;
                } else {
                    ViewBinding descBinding = brariRelItemFragment.binding;
                    ((FragmentBrariRelItemBinding) descBinding).sortImageView.setImageResource(R.drawable.order_desc);
                    return;
                }
            case 21:
                BrariRelListViewModel lessonListViewModel = (BrariRelListViewModel) this.target;
                AppApiContentBean lessonListResponse = (AppApiContentBean) obj;
                // Missing data becomes an empty list, so the count text below reads 0课时 and no
                // lesson is selected.
                ArrayList lessons = (ArrayList) lessonListResponse.getData();
                if (lessons == null) {
                    lessons = new ArrayList();
                }
                lessonListViewModel.lessonList.onNext(lessons);
                // The count is the list size plus the unit suffix, for example 3 lessons give 3课时.
                lessonListViewModel.lessonCountText.onNext(lessons.size() + "课时");
                // index is the position of the current item, passed to selectLesson when its id
                // matches brariRelId.
                int index = 0;
                for (Object item : lessons) {
                    int nextIndex = index + 1;
                    // The sign check guards the running index against int overflow before it is
                    // used as a position.
                    if (index >= 0) {
                        Integer id = ((BrariRelBean) item).getId();
                        int brariRelId = lessonListViewModel.brariRelId;
                        // A null id never matches. With brariRelId 7 and ids 5, 7, 9, only
                        // position 1 matches, so selectLesson(1) is called. If several items share
                        // the id, selectLesson runs once for each, in list order.
                        if (id != null && id.intValue() == brariRelId) {
                            lessonListViewModel.selectLesson(index);
                        }
                        index = nextIndex;
                    } else {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            case 22:
                BrariRelCellView brariRelCell = (BrariRelCellView) this.target;
                Unit lessonEvent = (Unit) obj;
                int brariRelCellIndex = BrariRelCellView.DEFAULT_INDEX;
                // isLocked and isLoading are read as current values and unboxed, so the view model
                // must hold a value in both before this runs.
                if (((Boolean) brariRelCell.getVm().isLocked().getValue()).booleanValue()) {
                    // Visibility 8 is GONE, so locked cells hide the free label and give up its
                    // space.
                    brariRelCell.getBinding().freeTextView.setVisibility(8);
                    // A locked cell that is loading still shows the play icon; only a locked cell
                    // that is not loading shows the lock icon.
                    if (((Boolean) brariRelCell.getVm().isLoading().getValue()).booleanValue()) {
                        ((BrariRelItemCellBinding) brariRelCell.getBinding()).videoPlayImageView.setImageResource(R.drawable.vip_lesson_play);
                        return;
                    } else {
                        ((BrariRelItemCellBinding) brariRelCell.getBinding()).videoPlayImageView.setImageResource(R.drawable.vip_lesson_lock);
                        return;
                    }
                } else {
                    ((BrariRelItemCellBinding) brariRelCell.getBinding()).videoPlayImageView.setImageResource(R.drawable.vip_lesson_play);
                    // Visibility 0 is VISIBLE, so unlocked cells always show the play icon and the
                    // free label together.
                    brariRelCell.getBinding().freeTextView.setVisibility(0);
                    return;
                }
            case 23:
                ObreTixAskRecordActivity askRecordActivity = (ObreTixAskRecordActivity) this.target;
                Integer surplus = (Integer) obj;
                int askRecordValue = ObreTixAskRecordActivity.INITIAL_VALUE;
                TextView askTextView = ((ActivityObreTixAskRecordBinding) askRecordActivity.getViewBinding()).askTextView;
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                spanTextBuilder.applyLast();
                spanTextBuilder.type = 0;
                spanTextBuilder.text = "提问";
                // The builder starts with the fixed ask label and then appends the remaining count
                // over three, so 2 yields 2/3.
                spanTextBuilder.append(surplus + "/3");
                // The 12-point size is applied through the builder before create produces the
                // final text.
                spanTextBuilder.setFontSize(12, true);
                askTextView.setText(spanTextBuilder.create());
                return;
            case 24:
                ConfirmOrderDialog confirmOrderDialog = (ConfirmOrderDialog) this.target;
                PayType payType = (PayType) obj;
                int confirmOrderValue = ConfirmOrderDialog.DEFAULT_VALUE;
                // Visibility 0 shows the chosen mark and 4 hides the other one while keeping its
                // layout space, so the two rows do not shift when the choice changes.
                if (payType == PayType.wxPAY) {
                    ViewBinding wxChosenBinding = confirmOrderDialog.binding;
                    ((FragmentObreTixConfirmOrderDialogBinding) wxChosenBinding).wxPayChooseImageView.setVisibility(0);
                    ViewBinding aliHiddenBinding = confirmOrderDialog.binding;
                    ((FragmentObreTixConfirmOrderDialogBinding) aliHiddenBinding).aliPayChooseImageView.setVisibility(4);
                    return;
                } else if (payType == PayType.aliPay) {
                    ViewBinding wxHiddenBinding = confirmOrderDialog.binding;
                    ((FragmentObreTixConfirmOrderDialogBinding) wxHiddenBinding).wxPayChooseImageView.setVisibility(4);
                    ViewBinding aliChosenBinding = confirmOrderDialog.binding;
                    ((FragmentObreTixConfirmOrderDialogBinding) aliChosenBinding).aliPayChooseImageView.setVisibility(0);
                    return;
                } else {
                    // Any other pay type, including null, leaves both marks as they were.
                    return;
                }
            case 25:
                ObreTixDetailActivity correctDetailActivity = (ObreTixDetailActivity) this.target;
                ArrayList pics = (ArrayList) obj;
                int correctDetailValue = ObreTixDetailActivity.INITIAL_VALUE;
                // The picture list adapter, if attached, is told to redraw; the emitted list is
                // not read.
                RecyclerView.Adapter picsAdapter = ((ActivityObreTixDetailBinding) correctDetailActivity.getViewBinding()).picsRecyclerView.getAdapter();
                if (picsAdapter != null) {
                    picsAdapter.notifyDataSetChanged();
                }
                return;
            case 26:
                ObreTixMainFragment mainFragment = (ObreTixMainFragment) this.target;
                ArrayList items = (ArrayList) obj;
                int mainInitialPosition = ObreTixMainFragment.initialPosition;
                // An empty list shows the empty-state text and any other list hides it with GONE;
                // a null list throws when its size is read.
                if (items.size() == 0) {
                    ViewBinding emptyShownBinding = mainFragment.binding;
                    ((FragmentObreTixMainItemBinding) emptyShownBinding).emptyTextView.setVisibility(0);
                    return;
                } else {
                    ViewBinding emptyHiddenBinding = mainFragment.binding;
                    ((FragmentObreTixMainItemBinding) emptyHiddenBinding).emptyTextView.setVisibility(8);
                    return;
                }
            case 27:
                ObreTixReportActivity correctReportActivity = (ObreTixReportActivity) this.target;
                Integer remainSeconds = (Integer) obj;
                int correctReportValue = ObreTixReportActivity.INITIAL_VALUE;
                // The remaining seconds are formatted as hours, minutes and seconds and shown
                // after the remaining-time prefix.
                String formatHms = DateFormatter.INSTANCE.formatHms(remainSeconds);
                ((ActivityObreTixReportBinding) correctReportActivity.getViewBinding()).leftTimeTextView.setText("余时 " + formatHms);
                return;
            case 28:
                ObreTixRecordViewModel recordViewModel = (ObreTixRecordViewModel) this.target;
                AppApiContentBean recordResponse = (AppApiContentBean) obj;
                // The whole record response is stored on the view model before the parts below are
                // published.
                recordViewModel.askRecord = (ObreTixAskRecordBean) recordResponse.getData();
                ObreTixAskRecordBean askRecordBean = (ObreTixAskRecordBean) recordResponse.getData();
                // A null data object or a null record list both become an empty list.
                List<ObreTixAskRecordItemBean> records = askRecordBean == null ? null : askRecordBean.getWritingAnswerRecordList();
                if (records == null) {
                    records = new ArrayList<>();
                }
                for (ObreTixAskRecordItemBean recordItem : records) {
                    ObreTixAskRecordBean recordData = (ObreTixAskRecordBean) recordResponse.getData();
                    // Each record is given the user info from the top level of the response, so
                    // every row carries the same user details.
                    recordItem.setUserInfoCommonVO(recordData == null ? null : recordData.getUserInfoCommonVO());
                }
                ((BehaviorSubject) recordViewModel.records).onNext(records);
                BehaviorSubject<Integer> remainNumber = recordViewModel.remainNumber;
                ObreTixAskRecordBean numberData = (ObreTixAskRecordBean) recordResponse.getData();
                Integer answerRemainNumber = numberData == null ? null : numberData.getAnswerRemainNumber();
                // A missing remaining number is published as 0.
                remainNumber.onNext(answerRemainNumber == null ? 0 : answerRemainNumber.intValue());
                BehaviorSubject<Integer> remainTime = recordViewModel.remainTime;
                ObreTixAskRecordBean timeData = (ObreTixAskRecordBean) recordResponse.getData();
                Integer answerRemainTime = timeData == null ? null : timeData.getAnswerRemainTime();
                // A missing remaining time is published as 0, which the countdown consumer then
                // starts from.
                remainTime.onNext(answerRemainTime != null ? answerRemainTime.intValue() : 0);
                Disposable timerDisposable = recordViewModel.timerDisposable;
                if (timerDisposable != null) {
                    // Any earlier countdown is disposed first, so repeated responses never leave
                    // two timers ticking.
                    timerDisposable.dispose();
                }
                // Restart the once-per-second countdown tick
                Disposable countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchConsumer(recordViewModel, 11));
                // The new timer is kept on the view model so the next response can dispose it.
                recordViewModel.timerDisposable = countdownDisposable;
                if (countdownDisposable != null) {
                    CompositeDisposable recordDisposables = recordViewModel.compositeDisposable;
                    // The timer is also added to the view model's composite, so disposing that
                    // container stops it.
                    recordDisposables.add(countdownDisposable);
                    return;
                }
                return;
            default:
                // Reached for every kind outside 0 to 28, so target must then be a
                // ObreTixConfirmViewModel.
                ObreTixConfirmViewModel confirmViewModel = (ObreTixConfirmViewModel) this.target;
                AppApiContentBean verifyResponse = (AppApiContentBean) obj;
                OrderStatusBean orderStatusData = (OrderStatusBean) verifyResponse.getData();
                // A null data object or a null status both map to -1, so only a status exactly
                // equal to 2 counts as verified.
                if (((orderStatusData == null ? null : orderStatusData.getOrderStatus()) == null ? -1 : orderStatusData.getOrderStatus().intValue()) == 2) {
                    verified = 1;
                } else {
                    verified = 0;
                }
                if (verified != 0) {
                    // A verified order emits Unit on loadingEvents; the branch sends no other
                    // result.
                    confirmViewModel.loadingEvents.onNext(Unit.INSTANCE);
                    return;
                } else {
                    // Any other status shows the verification-failed toast and emits nothing.
                    ToastUtils.showShort("验证失败");
                    return;
                }
        }
    }
}
