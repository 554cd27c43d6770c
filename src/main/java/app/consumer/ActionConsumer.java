/*
 * Acts as a single RxJava Consumer that routes each emitted value to one of many UI or view-model
 * targets, chosen by the integer branch fixed at construction. Each branch casts target, and
 * usually the emitted value, to the types that branch expects, so a consumer built with a
 * mismatched pair fails with a ClassCastException on its first emission. Branches write text or
 * visibility into view bindings, refresh list adapters or refresh layouts, or unpack an
 * AppApiContentBean response into subjects on a view model. Some branches start further work: a
 * network status query, a one-second interval timer, the picture selector, or a mini program
 * launch through WXManager. Any branch number without its own case, negatives included, treats
 * target as a path String.
 */
package app.consumer;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityBrariRelBinding;
import com.pelneto.yasibro.databinding.ActivityBrariRelDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixAskBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixAskRecordBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixMainBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixReportBinding;
import com.pelneto.yasibro.databinding.FragmentBelleDorItemBinding;
import com.pelneto.yasibro.databinding.FragmentQuestionBankListenBinding;
import com.pelneto.yasibro.databinding.FragmentObreTixMainItemBinding;
import com.pelneto.yasibro.databinding.DraleTiaVipPart3QuestionCellBinding;
import com.pelneto.yasibro.databinding.BelleDorDetailItemCellBinding;
import com.pelneto.yasibro.databinding.BelleDorItemCellBinding;
import com.pelneto.yasibro.databinding.BrariRelDetailItemCellBinding;
import com.pelneto.yasibro.databinding.ObreTixMainItemCellBinding;
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorBean;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelActivity;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixDetailActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixMainActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixReportActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import app.ui.obretix.MemberCourseViewModel;
import app.ui.obretix.ResultDispatcher;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import belledor.BelleDorListViewModel;
import app.belledor.BelleDorDetailCellView;
import app.belledor.BelleDorItemCellView;
import app.dispatch6.DispatchConsumer;
import app.dispatch6.BelleDorListFragment;
import app.questionbank.QuestionBankListenFragment;
import style.ViewStyler;
import utils.DensityUtils2;
import vip.lesson.cell.BrariRelDetailCellView;
import wechat.WXManager;
import app.lorlevan.ui.ChoosePicView;
import app.obretix.ConfirmOrderDialog;
import app.obretix.PermissionClickListener;
import app.obretix.RemoveAskItemAction;
import app.obretix.ObreTixMainFragment;
import app.garnorex.ObreTixMainItemCell;
import app.quavatra.ImageSelectCallback;
import app.quavatra.ImageSubmitViewModel;
import app.quavatra.ObreTixConfirmViewModel;
import app.quavatra.ObreTixDetailViewModel;
import app.quavatra.ObreTixListState;
import app.quavatra.ObreTixSubmitViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Hands a received value to one of several views or view models; {@code branch} selects which one.
 */
public final class ActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Receiver of the value; its runtime type must match what the chosen branch casts it to, and
     * for the default branch it is a path String.
     */
    public final Object target;
    /**
     * Selects the switch case in accept; values 0 to 22 have dedicated cases and every other value
     * falls to the default.
     */
    public final int branch;

    /**
     * Both fields are final, so one instance always dispatches to the same target and branch; a
     * subscription that needs a different route needs its own instance.
     */
    public ActionConsumer(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Each case ends with break, so exactly one branch runs per emission; obj is not read by
        // branches 1, 3, 5, 11, 12, 15 and 20.
        switch (branch) {
            case 0: {
                OralPart3QuestionCell cell = (OralPart3QuestionCell) target;
                String item = (String) obj;
                ((DraleTiaVipPart3QuestionCellBinding) cell.getBinding()).questionTextView.setText(item);
            }
            break;
            case 1: {
                BelleDorListFragment fragment = (BelleDorListFragment) target;
                int i = BelleDorListFragment.DEFAULT_VALUE;
                // The emission only acts as a refresh trigger: the whole adapter is rebound, and
                // nothing happens while the RecyclerView has no adapter.
                RecyclerView.Adapter listAdapter = fragment.binding.recyclerView.getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }
            break;
            case 2: {
                BelleDorListViewModel belleDorListViewModel = (BelleDorListViewModel) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                ArrayList<BelleDorBean> target2 = (ArrayList<BelleDorBean>) appApiContentBean.getData();
                // A response without data becomes an empty list, so subscribers still get an
                // emission and the count text reads "0课时".
                if (target2 == null) {
                    target2 = new ArrayList<BelleDorBean>();
                }
                belleDorListViewModel.videoList.onNext(target2);
                belleDorListViewModel.lessonCountText.onNext(target2.size() + "课时");
                // index tracks the list position, not the id: for ids [3, 7, 9] and getPage()
                // returning 7, selectVideo(1) is called. Every entry whose id matches triggers its
                // own call, in list order, and entries with a null id are skipped.
                int index = 0;
                for (BelleDorBean item2 : target2) {
                    int intValue = index + 1;
                    Integer id = item2.getId();
                    if (id != null && id.intValue() == belleDorListViewModel.getPage()) {
                        belleDorListViewModel.selectVideo(index);
                    }
                    index = intValue;
                }
            }
            break;
            case 3: {
                BelleDorDetailCellView viewRef = (BelleDorDetailCellView) target;
                int i2 = BelleDorDetailCellView.VIEW_TYPE;
                // Only a selected value of exactly Boolean.TRUE counts as selected; false and null
                // both take the unselected styling.
                if (Boolean.TRUE.equals(viewRef.getVm().selected.getValue())) {
                    // Selected cells pass the visible colours to applyStyle2 and always show the
                    // plain play icon; the free label is hidden when payment is needed and shown
                    // otherwise.
                    ViewStyler.applyStyle2(viewRef.getBinding().getRoot(), Color.parseColor("#16B5B6BA"), DensityUtils2.dp(6.0f), DensityUtils2.dp(1.0f), Color.parseColor("#608E95A3"));
                    ((BelleDorDetailItemCellBinding) viewRef.getBinding()).videoPlayImageView.setImageResource(R.mipmap.vip_lesson_detail_item_play);
                    Object value = viewRef.getVm().needPay.getValue();
                    if (((Boolean) value).booleanValue()) {
                        viewRef.getBinding().freeTextView.setVisibility(View.GONE);
                    } else {
                        viewRef.getBinding().freeTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The unselected colours keep the same RGB as the selected ones but have alpha
                    // 00 in Color.parseColor's #AARRGGBB form, so they are fully transparent.
                    ViewStyler.applyStyle2(viewRef.getBinding().getRoot(), Color.parseColor("#00B5B6BA"), DensityUtils2.dp(6.0f), DensityUtils2.dp(1.0f), Color.parseColor("#008E95A3"));
                    Object value2 = viewRef.getVm().needPay.getValue();
                    // For a paid item the icon depends on the VIP flag: the selected-play icon for
                    // VIP users and the lock icon otherwise. A free item always gets the
                    // selected-play icon plus the free label.
                    if (((Boolean) value2).booleanValue()) {
                        viewRef.getBinding().freeTextView.setVisibility(View.GONE);
                        Object value3 = viewRef.getVm().getUserIsVip().getValue();
                        if (((Boolean) value3).booleanValue()) {
                            ((BelleDorDetailItemCellBinding) viewRef.getBinding()).videoPlayImageView.setImageResource(R.mipmap.vip_lesson_detail_item_play_sel);
                        } else {
                            ((BelleDorDetailItemCellBinding) viewRef.getBinding()).videoPlayImageView.setImageResource(R.mipmap.vip_lesson_detail_item_lock);
                        }
                    } else {
                        ((BelleDorDetailItemCellBinding) viewRef.getBinding()).videoPlayImageView.setImageResource(R.mipmap.vip_lesson_detail_item_play_sel);
                        viewRef.getBinding().freeTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case 4: {
                BelleDorItemCellView viewRef2 = (BelleDorItemCellView) target;
                String questionText = (String) obj;
                int i3 = BelleDorItemCellView.VIEW_TYPE;
                viewRef2.getBinding().titleTextView.setText(questionText);
            }
            break;
            case 5: {
                QuestionBankListenFragment fragment2 = (QuestionBankListenFragment) target;
                int i4 = QuestionBankListenFragment.DEFAULT_MODE;
                // Same refresh-only behaviour as branch 1, applied to this fragment's list.
                RecyclerView.Adapter listAdapter2 = fragment2.binding.recyclerView.getAdapter();
                if (listAdapter2 != null) {
                    listAdapter2.notifyDataSetChanged();
                }
            }
            break;
            case 6: {
                BrariRelActivity activity = (BrariRelActivity) target;
                String text = (String) obj;
                int i5 = BrariRelActivity.DEFAULT_TAB_INDEX;
                activity.getBinding2().titleFixTextView.setText(text);
            }
            break;
            case 7: {
                BrariRelDetailActivity activity2 = (BrariRelDetailActivity) target;
                String text2 = (String) obj;
                int i6 = BrariRelDetailActivity.DEFAULT_FLAG;
                activity2.getBinding2().lessonCountTextView.setText(text2);
            }
            break;
            case 8: {
                MemberCourseViewModel memberCourseViewModel = (MemberCourseViewModel) target;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                ArrayList<DictBean> dictList = (ArrayList<DictBean>) appApiContentBean2.getData();
                // As in branch 2, a missing data list is replaced by an empty one, which then
                // emits nothing.
                if (dictList == null) {
                    dictList = new ArrayList<DictBean>();
                }
                // Keys "title", "desc" and "img" feed the title, subtitle and hint subjects in
                // that order; other keys are ignored, and a key that appears twice emits twice, so
                // the later value arrives last.
                for (DictBean dictBean : dictList) {
                    if ("title".equals(dictBean.getKey())) {
                        memberCourseViewModel.getTitle().onNext(dictBean.getValue());
                    }
                    if ("desc".equals(dictBean.getKey())) {
                        memberCourseViewModel.getSubtitle().onNext(dictBean.getValue());
                    }
                    if ("img".equals(dictBean.getKey())) {
                        memberCourseViewModel.getHint().onNext(dictBean.getValue());
                    }
                }
            }
            break;
            case 9: {
                BrariRelDetailCellView cellView = (BrariRelDetailCellView) target;
                String text3 = (String) obj;
                int i7 = BrariRelDetailCellView.DEFAULT_INDEX;
                cellView.getBinding().countTextView.setText(text3);
            }
            break;
            case 10: {
                ObreTixAskActivity item3 = (ObreTixAskActivity) target;
                ArrayList<String> orderCode = (ArrayList) obj;
                int i8 = ObreTixAskActivity.DEFAULT_STATE;
                // Clearing the layout first makes each emission a full rebuild, so repeated
                // emissions of the image list never duplicate thumbnails.
                item3.getBinding2().picFlexboxLayout.removeAllViews();
                int index = 0;
                for (String item4 : orderCode) {
                    int intValue3 = index + 1;
                    ChoosePicView picView = new ChoosePicView(item3, null, 0, 6);
                    picView.setData(item4);
                    // Each close callback gets the picture's position in this rebuild; the third
                    // picture, for example, gets index 2.
                    picView.setCloseCallback(new RemoveAskItemAction(item3, index));
                    item3.getBinding2().picFlexboxLayout.addView(picView);
                    index = intValue3;
                }
                // at most five pictures; show the add button while there is room
                if (orderCode.size() < 5) {
                    // With 3 pictures the layout ends up with 3 thumbnails plus this 50dp add
                    // button; with 5 or more there is no add button.
                    ImageView imageView = new ImageView(item3);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DensityUtils2.dp(50.0f), DensityUtils2.dp(50.0f));
                    layoutParams.setMargins(0, DensityUtils2.dp(5.0f), 0, 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.mipmap.add_pic_write_correct);
                    imageView.setOnClickListener(new PermissionClickListener(300L, imageView, item3));
                    item3.getBinding2().picFlexboxLayout.addView(imageView);
                }
            }
            break;
            case 11: {
                ObreTixAskRecordActivity activity3 = (ObreTixAskRecordActivity) target;
                int i9 = ObreTixAskRecordActivity.INITIAL_VALUE;
                // Any emission just ends the pull-to-refresh animation; the value is not read.
                activity3.getBinding2().smartRefreshLayout.finishRefresh();
            }
            break;
            case 12: {
                ConfirmOrderDialog dialog = (ConfirmOrderDialog) target;
                int i10 = ConfirmOrderDialog.DEFAULT_VALUE;
                // The dialog is dismissed first, with state loss allowed so the call does not
                // throw after state is saved. Then whichever activity is on top at that moment is
                // finished, not a fixed one.
                dialog.dismissAllowingStateLoss();
                com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
            }
            break;
            case 13: {
                ObreTixDetailActivity activity4 = (ObreTixDetailActivity) target;
                String time = (String) obj;
                int i11 = ObreTixDetailActivity.INITIAL_VALUE;
                activity4.getBinding2().backTimeTextView.setText(time);
            }
            break;
            case 14: {
                ObreTixMainActivity activity5 = (ObreTixMainActivity) target;
                Integer countRemain = (Integer) obj;
                int i12 = ObreTixMainActivity.DEFAULT_COUNT;
                // The count is inserted between fixed text; for 3 the label reads 当前剩余批改次数 3 次.
                activity5.getBinding2().leftCountTextView.setText("当前剩余批改次数 " + countRemain + " 次");
            }
            break;
            case 15: {
                ObreTixMainFragment fragment3 = (ObreTixMainFragment) target;
                int i13 = ObreTixMainFragment.initialPosition;
                // Any emission marks the list as fully loaded, so further load-more gestures
                // report that no more data exists.
                fragment3.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            break;
            case 16: {
                ObreTixReportActivity activity6 = (ObreTixReportActivity) target;
                Boolean bool2 = (Boolean) obj;
                int i14 = ObreTixReportActivity.DEFAULT_VISIBLE;
                // The ask label and the remaining-time label share one flag, so they are always
                // shown or hidden together.
                if (bool2.booleanValue()) {
                    activity6.getBinding2().askTextView.setVisibility(View.VISIBLE);
                    activity6.getBinding2().leftTimeTextView.setVisibility(View.VISIBLE);
                } else {
                    activity6.getBinding2().askTextView.setVisibility(View.GONE);
                    activity6.getBinding2().leftTimeTextView.setVisibility(View.GONE);
                }
            }
            break;
            case 17: {
                ImageSubmitViewModel viewModel2 = (ImageSubmitViewModel) target;
                Boolean bool3 = (Boolean) obj;
                // True opens the image gallery; false only shows a toast asking the user to enable
                // storage and camera permissions.
                if (bool3.booleanValue()) {
                    // The selection cap is five minus the images already held: with 2 images the
                    // gallery allows 3 more. Picked images are compressed by ImageCompressEngine
                    // and delivered to ImageSelectCallback, which holds the view model.
                    PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(5 - viewModel2.getImages().getValue().size()).setCompressEngine(new ImageCompressEngine()).forResult(new ImageSelectCallback(viewModel2));
                } else {
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                }
            }
            break;
            case 18: {
                ObreTixConfirmViewModel viewModel3 = (ObreTixConfirmViewModel) target;
                Map map = (Map) obj;
                // The whole result map is logged under the page title tag before it is inspected.
                Log.i(viewModel3.pageTitle, "map = " + map);
                String resultStatus = (String) map.get("resultStatus");
                String memo = (String) map.get("memo");
                // Only a resultStatus equal to "9000" leads to the order status query. Any other
                // status, a missing one included, shows the memo, which String.valueOf turns into
                // "null" when absent.
                if ("9000".equals(resultStatus)) {
                    ObreTixSubmitBean submitBean = viewModel3.getSubmitBean();
                    // A missing submit bean or order code falls back to an empty code, and the
                    // status request is still sent.
                    String code = "";
                    if (submitBean != null) {
                        String txt = submitBean.getOrderCode();
                        if (txt != null) {
                            code = txt;
                        }
                    }
                    RetrofitClient instance = RetrofitClient.instance;
                    // The response goes to DispatchConsumer branch 12 on the same view model, and
                    // errors go to ExceptionConsumer. Adding the subscription to
                    // compositeDisposable means it is disposed whenever that container is cleared
                    // or disposed.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = RetrofitClient.api.getOrderStatus(code).compose(new AppApiTransformer<>()).subscribe(new DispatchConsumer(viewModel3, 12), new ExceptionConsumer(false, 1));
                    viewModel3.compositeDisposable.add(subscribe);
                } else {
                    ToastUtils.showShort(String.valueOf(memo));
                }
            }
            break;
            case 19: {
                ObreTixDetailViewModel viewModel4 = (ObreTixDetailViewModel) target;
                AppApiContentBean appApiContentBean3 = (AppApiContentBean) obj;
                // The parsed bean is stored on the view model before any subject is fed, so code
                // reacting to these emissions can already read detailBean.
                viewModel4.detailBean = (ObreTixDetailBean) appApiContentBean3.getData();
                ObreTixDetailBean obreTixDetailBean = viewModel4.detailBean;
                Integer writingType = obreTixDetailBean == null ? null : obreTixDetailBean.getWritingType();
                int bigType = ObreTixType.big.getValue();
                // Only a writingType equal to ObreTixType.big's value gives 大作文; any other value,
                // or null, gives 小作文. With the big type and correcting code "A1" the title becomes
                // 【大作文】A1.
                String type = writingType != null && writingType.intValue() == bigType ? "大作文" : "小作文";
                ObreTixDetailBean codeBean = viewModel4.detailBean;
                String correctingCode;
                if (codeBean == null || (correctingCode = codeBean.getCorrectingCode()) == null) {
                    correctingCode = "";
                }
                viewModel4.titleText.onNext("【" + type + "】" + correctingCode);
                ObreTixDetailBean dateBean = viewModel4.detailBean;
                String createDate;
                if (dateBean == null || (createDate = dateBean.getCreateDate()) == null) {
                    createDate = "";
                }
                // Null dates and return times become empty strings, so the prefixed labels still
                // emit with nothing after the colon.
                viewModel4.timeText.onNext("提交时间：" + createDate);
                ObreTixDetailBean returnBean = viewModel4.detailBean;
                String expecteReturnTime;
                if (returnBean == null || (expecteReturnTime = returnBean.getExpecteReturnTime()) == null) {
                    expecteReturnTime = "";
                }
                viewModel4.teacherText.onNext("预期返稿：" + expecteReturnTime);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> subject = viewModel4.statusText;
                ObreTixDetailBean detailBean = viewModel4.detailBean;
                String result2 = "";
                // statusText receives the subject content and feedbackText the writing content; a
                // null bean or a null field yields "".
                if (detailBean != null && (result2 = detailBean.getSubjectContent()) == null) {
                    result2 = "";
                }
                subject.onNext(result2);

                io.reactivex.rxjava3.subjects.BehaviorSubject<String> text5 = viewModel4.feedbackText;
                ObreTixDetailBean detailBean2 = viewModel4.detailBean;
                String subject2 = "";
                if (detailBean2 != null && (subject2 = detailBean2.getWritingContent()) == null) {
                    subject2 = "";
                }
                text5.onNext(subject2);

                ArrayList imageUrls = null;
                ObreTixDetailBean urlBean = (ObreTixDetailBean) appApiContentBean3.getData();
                if (urlBean != null) {
                    String subjectUrl = urlBean.getSubjectUrl();
                    if (subjectUrl != null) {
                        // subjectUrl is a comma-separated list, split with limit 0, which means no
                        // limit: "a.jpg,,b.jpg," ends up as [a.jpg, b.jpg].
                        Iterable answer = kotlin.text.StringsKt.split(subjectUrl, new String[]{","}, false, 0);
                        ArrayList result3 = new ArrayList();
                        boolean z = false;
                        // skip empty parts, keep every non-empty one
                        for (Object o5 : answer) {
                            if (z && ((String) o5).length() != 0) {
                                result3.add(o5);
                                continue;
                            }
                            if (((String) o5).length() != 0) {
                                result3.add(o5);
                                z = true;
                            }
                        }
                        imageUrls = new ArrayList(result3);
                    }
                }
                // With no bean or no subjectUrl an empty list is used, so imageList receives a
                // value on every response.
                if (imageUrls == null) {
                    imageUrls = new ArrayList();
                }
                viewModel4.imageList.onNext(imageUrls);
            }
            break;
            // The emitted value is ignored; every emission calls submit on the target view model.
            case 20: {
                ((ObreTixSubmitViewModel) target).submit();
            }
            break;
            case 21: {
                ObreTixListState obreTixListState = (ObreTixListState) target;
                AppApiContentBean appApiContentBean4 = (AppApiContentBean) obj;
                ObreTixDetailBean detail3 = (ObreTixDetailBean) appApiContentBean4.getData();
                Object currentUrl = obreTixListState.url.getValue();
                // The report URL is written only while the current one is blank, so once a
                // non-blank URL is held, later responses do not replace it.
                if (kotlin.text.StringsKt.isBlank((CharSequence) currentUrl)) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<String> destination = obreTixListState.url;
                    ObreTixDetailBean data = (ObreTixDetailBean) appApiContentBean4.getData();
                    String value2 = "";
                    if (data != null && (value2 = data.getWritingReportH5Url()) == null) {
                        value2 = "";
                    }
                    destination.onNext(value2);
                }
                ObreTixDetailBean numberBean = (ObreTixDetailBean) appApiContentBean4.getData();
                Integer answerRemainNumber = numberBean == null ? null : numberBean.getAnswerRemainNumber();
                // Missing values become 0; totalCount gets the remaining answer number and
                // pageCount gets the remaining answer time.
                obreTixListState.totalCount.onNext(Integer.valueOf(answerRemainNumber == null ? 0 : answerRemainNumber.intValue()));
                ObreTixDetailBean timeBean = (ObreTixDetailBean) appApiContentBean4.getData();
                Integer answerRemainTime = timeBean == null ? null : timeBean.getAnswerRemainTime();
                obreTixListState.pageCount.onNext(Integer.valueOf(answerRemainTime == null ? 0 : answerRemainTime.intValue()));
                // Any previous timer is disposed before a new one starts, so at most one timer
                // ticks per state object even when responses repeat.
                io.reactivex.rxjava3.disposables.Disposable disposable = obreTixListState.requestDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // tick once per second on the main thread
                io.reactivex.rxjava3.disposables.Disposable subscribe2 = io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(obreTixListState, 10));
                // Keeping the disposable lets the next response cancel this timer, and the
                // composite also disposes it when that container is cleared.
                obreTixListState.requestDisposable = subscribe2;
                if (subscribe2 != null) {
                    obreTixListState.compositeDisposable.add(subscribe2);
                }
            }
            break;
            case 22: {
                ObreTixMainItemCell cellView2 = (ObreTixMainItemCell) target;
                String item6 = (String) obj;
                int i17 = ObreTixMainItemCell.DEFAULT_VALUE;
                cellView2.getBinding().errorContentTextView.setText(item6);
            }
            break;
            default: {
                // The default branch reads target as a mini program path and the response data as
                // an optional extra string.
                String path = (String) target;
                AppApiContentBean appApiContentBean5 = (AppApiContentBean) obj;
                WXManager wXManager = WXManager.INSTANCE;
                CharSequence data2 = (CharSequence) appApiContentBean5.getData();
                // Null or blank data, such as "  ", opens the path with a null second argument;
                // otherwise the data string is passed as it is.
                if (data2 == null || kotlin.text.StringsKt.isBlank(data2)) {
                    WXManager.INSTANCE.openMiniProgram(path, null);
                } else {
                    WXManager.INSTANCE.openMiniProgram(path, (String) appApiContentBean5.getData());
                }
            }
            break;
        }
    }
}
