/*
 * Implements one RxJava Consumer that stands in for many different subscribers across the comment,
 * report, upload, video, web, question-and-answer and exam-location screens. Each instance is
 * built with a target object and an integer type, and both are fixed for its lifetime. accept
 * switches on that type, casts the target and the emitted value to the classes that branch
 * expects, and then updates views, pushes values into subjects, or adjusts view-model state. Any
 * type outside 0 to 28 falls to the default branch, which treats the target as a MemoryFragment. A
 * target or value whose class does not match the branch fails with a ClassCastException at accept
 * time, not at construction.
 */
package app.callbacks2;

import account.AppNotificationManager;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheetDialogFragment;
import ui.base.BaseCell;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;

import ui.bean.UserNameViewBean;

import app.collect.CollectViewModel;

import app.comment.SubCommentCell;

import app.comment.dialog.CommentLandscapeDialog;
import app.comment.dialog.CommentListDialog;

import app.comment.viewmodel.CommentDetailViewModel;
import app.comment.viewmodel.CommentListViewModel;
import app.comment.viewmodel.CommentPublishViewModel;
import app.comment.viewmodel.CommentSimpleViewModel;

import app.dispatch9.CityPickerViewModel;

import app.zalbelio.ChoosePhotoClickListener;
import app.zalbelio.RemoveImageAction;

import app.galnovel.zalbelio.ZalbeLioCell;
import app.galnovel.zalbelio.ZalbeLioNoAnswerCell;

import app.subscribers.ZalbeLioCommentViewModel;
import app.subscribers.ZalbeLioDetailViewModel;
import app.subscribers.FishQuestionAnswerListViewModel;
import app.subscribers.FishQuestionInfoViewModel;

import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;

import app.galnovel.listeners.HighFrequencyPartFragment;
import app.galnovel.listeners.MemoryFragment;

import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;

import report2.ReportDialog;
import report2.ReportViewModel2;

import app.dispatch7.UploadViewModel;

import utils.DensityUtils2;
import com.blankj.utilcode.util.BrightnessUtils;

import app.web.CommonWebViewResultListener;
import app.web.WebActionConsumer;

import app.lorlevan.ui.ChoosePicView;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityChooseWelneRaBinding;
import com.pelneto.yasibro.databinding.ActivityCommentDetailBinding;
import com.pelneto.yasibro.databinding.ActivityZalbeLioAskBinding;
import com.pelneto.yasibro.databinding.ActivityZalbeLioCommentBinding;
import com.pelneto.yasibro.databinding.ActivityZalbeLioDetailBinding;
import com.pelneto.yasibro.databinding.CommentLandscapeDialogFragmentBinding;
import com.pelneto.yasibro.databinding.CommentSubCellBinding;
import com.pelneto.yasibro.databinding.ZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.ZalbeLioNoAnswerCellBinding;
import com.pelneto.yasibro.databinding.FragmentCommentListDialogBinding;
import com.pelneto.yasibro.databinding.FragmentHighFrequencyPartBinding;
import com.pelneto.yasibro.databinding.FragmentMemoryBinding;
import com.pelneto.yasibro.databinding.HCPVideoPlayerViewBinding;
import com.pelneto.yasibro.databinding.TweetDetailVideoPlayerViewBinding;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;
import com.pelneto.yasibro.modules.choose_exam_location.models.CityBean;
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean;
import com.pelneto.yasibro.modules.comment.controllers.CommentDetailActivity;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView;
import com.pelneto.yasibro.modules.component.web.CommonWebView;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioAskActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioCommentActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

// 合并的 Consumer 调度器
public final class ConsumerDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    // selects which subscriber this instance acts as
    public final int callbackType;
    /**
     * The object each branch acts on. Its runtime class must match what the branch for
     * callbackType casts it to, such as an activity, fragment, cell, view model or a plain
     * CollectBean in type 10.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. A wrong target for the type only surfaces when the
     * first value arrives.
     */
    public ConsumerDispatcher(Object target, int type) {
        this.callbackType = type;
        this.target = target;
    }

    /**
     * Runs on every emission of the stream this instance subscribes to. The value's class differs
     * per branch: a list, Unit, a response bean, a map, an Integer or a Boolean.
     */
    @Override
    public final void accept(Object obj) throws JSONException {
        switch (callbackType) {
            // The emitted list is only checked for emptiness and is never handed to the adapter.
            // The adapter redraws from its own data. An empty list shows the no-school text and
            // hides the recycler view, and a non-empty list does the reverse.
            case 0 /*CALLBACK_CHOOSE_EXAM_LOCATION*/: {
                ChooseWelneRaActivity activity = (ChooseWelneRaActivity) target;
                ArrayList list = (ArrayList) obj;
                if (list.size() == 0) {
                    activity.getBinding().noSchoolTextView.setVisibility(View.VISIBLE);
                    activity.getBinding().locationRecyclerView.setVisibility(View.GONE);
                } else {
                    activity.getBinding().noSchoolTextView.setVisibility(View.GONE);
                    activity.getBinding().locationRecyclerView.setVisibility(View.VISIBLE);
                }
                RecyclerView.Adapter adapter = activity.getBinding().locationRecyclerView.getAdapter();
                // An adapter not yet attached is skipped instead of throwing. Only the visibility
                // change then takes effect.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            // The emitted Unit is ignored. The branch reads the current location city and
            // publishes the school list of the first city whose name is contained in it, stopping
            // at the first match.
            case 1 /*CALLBACK_CITY_PICKER*/: {
                CityPickerViewModel viewModel = (CityPickerViewModel) target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                Object locationCityValue = viewModel.locationCity.getValue();
                // Nothing is published when isBlank holds for the location city. allSchools then
                // keeps its previous value.
                if (!kotlin.text.StringsKt.isBlank((CharSequence) locationCityValue)) {
                    // School cities are scanned before provinces, so a matching city always wins
                    // over a matching province. With location "Northport District", a city named
                    // "Northport" matches and its places are published.
                    Iterator<CityBean> cityIterator = viewModel.schoolCities.getValue().iterator();
                    while (cityIterator.hasNext()) {
                        CityBean city = cityIterator.next();
                        Object cityValue = viewModel.locationCity.getValue();
                        CharSequence charSequence = (CharSequence) cityValue;
                        String cityName = city.getCityName();
                        if (cityName == null) {
                            cityName = "";
                        }
                        // The match uses contains with ignoreCase false, so it is case-sensitive
                        // and tests the city name as a substring of the location, not equality.
                        if (kotlin.text.StringsKt.contains(charSequence, cityName, false)) {
                            io.reactivex.rxjava3.subjects.BehaviorSubject subject = viewModel.allSchools;
                            ArrayList<ExamSchoolBean> places = city.getPlaces();
                            // A city with no places publishes an empty list rather than null, so
                            // subscribers to allSchools always get a list.
                            subject.onNext(places != null ? places : new ArrayList<ExamSchoolBean>());
                            return;
                        }
                    }
                    // Reached only when no school city matched. The same substring test is applied
                    // to the province list.
                    Iterator<CityBean> provinceIterator = viewModel.provinceCities.getValue().iterator();
                    while (provinceIterator.hasNext()) {
                        CityBean province = provinceIterator.next();
                        Object provinceValue = viewModel.locationCity.getValue();
                        CharSequence charSequence2 = (CharSequence) provinceValue;
                        String provinceName = province.getCityName();
                        if (provinceName == null) {
                            provinceName = "";
                        }
                        if (kotlin.text.StringsKt.contains(charSequence2, provinceName, false)) {
                            io.reactivex.rxjava3.subjects.BehaviorSubject subject2 = viewModel.allSchools;
                            ArrayList<ExamSchoolBean> places2 = province.getPlaces();
                            subject2.onNext(places2 != null ? places2 : new ArrayList<ExamSchoolBean>());
                            return;
                        }
                    }
                    // Neither list matched, so nothing is published and allSchools keeps its
                    // previous value.
                    break;
                }
                break;
            }
            // The emitted comment bean is not read. The branch only asks the detail list's adapter
            // to redraw.
            case 2 /*CALLBACK_COMMENT_DETAIL_ACTIVITY*/: {
                CommentDetailActivity activity = (CommentDetailActivity) target;
                CommentBean commentBean = (CommentBean) obj;
                final RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // The emitted Unit is ignored. Each emission feeds one synthetic key event to the
            // comment edit text.
            case 3 /*CALLBACK_COMMENT_LANDSCAPE_DIALOG*/: {
                BaseBottomSheetDialogFragment dialog = (CommentLandscapeDialog) target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                // Built from action 0 and key code 67. The same code is passed to onKeyDown, so
                // the edit text handles it as if that key had been pressed once.
                KeyEvent event = new KeyEvent(0, 67);
                ((CommentLandscapeDialogFragmentBinding) dialog.binding).editText.onKeyDown(67, event);
                break;
            }
            // Only toggles the empty-state text from the list size. Unlike types 0 and 20, no
            // adapter is refreshed here.
            case 4 /*CALLBACK_COMMENT_LIST_DIALOG*/: {
                BaseBottomSheetDialogFragment dialog = (CommentListDialog) target;
                ArrayList list = (ArrayList) obj;
                if (list.size() == 0) {
                    ((FragmentCommentListDialogBinding) dialog.binding).emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentCommentListDialogBinding) dialog.binding).emptyTextView.setVisibility(View.GONE);
                }
                break;
            }
            // A response with null data publishes nothing.
            case 5 /*CALLBACK_COMMENT_DETAIL_VIEWMODEL*/: {
                CommentDetailViewModel viewModel = (CommentDetailViewModel) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                CommentBean commentBean = (CommentBean) appApiContentBean.getData();
                if (commentBean != null) {
                    // The comment type is set from the view model's page before publishing, so
                    // subscribers to commentInfo already see it.
                    commentBean.setCommentType(viewModel.getPage());
                    viewModel.commentInfo.onNext(commentBean);
                    break;
                }
                break;
            }
            // A ZanBean whose isNull is true is ignored. Otherwise the like flag and like count
            // are copied onto the view model's comment.
            case 6 /*CALLBACK_COMMENT_SIMPLE_VIEWMODEL*/: {
                CommentSimpleViewModel viewModel = (CommentSimpleViewModel) target;
                ZanBean zanBean = (ZanBean) obj;
                if (!zanBean.isNull()) {
                    // getComment is read separately before each write, and each write is skipped
                    // on its own if the comment is null.
                    CommentBean commentBean2 = viewModel.getComment();
                    if (commentBean2 != null) {
                        commentBean2.setUserIsLike(zanBean.isZan());
                    }
                    CommentBean commentBean3 = viewModel.getComment();
                    if (commentBean3 != null) {
                        commentBean3.setLike(zanBean.getCount());
                        break;
                    }
                }
                break;
            }
            // The emitted value is not read. Any emission triggers a refresh event with TRUE.
            case 7 /*CALLBACK_COMMENT_PUBLISH_VIEWMODEL*/: {
                BaseViewModel _this = (CommentPublishViewModel) target;
                _this.refreshEvents.onNext(Boolean.TRUE);
                break;
            }
            // Loads the first page. curPage is reset to 1 and the list is replaced, not appended,
            // unlike the paging branches in types 22 and 24.
            case 8 /*CALLBACK_COMMENT_LIST_VIEWMODEL*/: {
                CommentListViewModel viewModel = (CommentListViewModel) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                viewModel.setCurPage(1);
                AppApiListBean data = (AppApiListBean) appApiContentBean.getData();
                // Missing data or a missing list becomes an empty list, and a missing total
                // becomes 0. A response with no data therefore publishes count 0 and an empty
                // list.
                ArrayList<CommentBean> list = data == null ? null : (ArrayList<CommentBean>) data.getList();
                ArrayList<CommentBean> pageList = list == null ? new ArrayList<CommentBean>() : list;
                AppApiListBean data2 = (AppApiListBean) appApiContentBean.getData();
                Integer total = data2 == null ? null : (Integer) data2.getTotal();
                Integer totalCount = total == null ? 0 : total;
                // The count is published before the list, so a subscriber that reacts to both sees
                // the new total first.
                viewModel.getCommentCount().onNext(totalCount);
                viewModel.getCommentList().onNext(pageList);
                break;
            }
            // Passes the emitted user-name data straight to the cell's UserNameView.
            case 9 /*CALLBACK_SUB_COMMENT_CELL*/: {
                BaseCell _this = (SubCommentCell) target;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                UserNameView userNameView = ((SubCommentCell) _this).getBinding().userNameView;
                UserNameViewBean userInfo = userNameViewBean;
                userNameView.setData(userInfo);
                break;
            }
            // The target here is the CollectBean itself, not a view model. The emitted response is
            // not read, and success is assumed once a value arrives.
            case 10 /*CALLBACK_COLLECT_VIEWMODEL*/: {
                CollectBean collectInfo = (CollectBean) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                io.reactivex.rxjava3.subjects.PublishSubject<CollectBean> subject = CollectViewModel.stateChange;
                ToastUtils.showShort("取消收藏成功");
                CollectBean collectBean = collectInfo;
                collectBean.setCollect(false);
                // The count is decremented and then clamped at zero. A count of 3 becomes 2, while
                // a count of 0 becomes -1 and is reset to 0.
                collectBean.setCount(collectBean.getCount() - 1);
                if (collectBean.getCount() < 0) {
                    collectBean.setCount(0);
                }
                // stateChange is a static subject on CollectViewModel, so every subscriber to it
                // receives the updated bean, not just one screen.
                CollectViewModel.stateChange.onNext(collectInfo);
                break;
            }
            // Any emission dismisses the report dialog.
            case 11 /*CALLBACK_USE_REPORT_DIALOG*/: {
                BaseBottomSheetDialogFragment dialog = (ReportDialog) target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                ReportDialog.Companion companion = ReportDialog.Companion;
                dialog.dismiss();
                break;
            }
            // Signals loadingEvents with Unit, then shows the success toast. The response content
            // is not inspected.
            case 12 /*CALLBACK_REPORT_VIEWMODEL_2*/: {
                BaseViewModel viewModel = (ReportViewModel2) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                viewModel.loadingEvents.onNext(kotlin.Unit.INSTANCE);
                ToastUtils.showShort("举报成功");
                break;
            }
            // Any emission closes the report-user activity.
            case 13 /*CALLBACK_REPORT_USER_ACTIVITY*/: {
                Activity _this = (ReportUserActivity) target;
                kotlin.Unit unit = (kotlin.Unit) obj;
                _this.finish();
                break;
            }
            // The response data is published as the dictionary list. Null data becomes an empty
            // list, so dictList never receives null.
            case 14 /*CALLBACK_UPLOAD_VIEWMODEL*/: {
                UploadViewModel uploadViewModel = (UploadViewModel) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                ArrayList list1 = (ArrayList) appApiContentBean.getData();
                ArrayList data3 = list1 == null ? new ArrayList<>() : list1;
                uploadViewModel.dictList.onNext(data3);
                break;
            }
            // Converts a vertical drag delta into window brightness, but only while the brightness
            // view's scrolling subject holds TRUE. A false or null value does nothing, because
            // areEqual is null-safe.
            case 15 /*CALLBACK_HCP_VIDEO_PLAYER_VIEW*/: {
                HCPVideoPlayerView _this = (HCPVideoPlayerView) target;
                Integer yDelta = (Integer) obj;
                Object status = _this.getBinding().changeBrightnessView.getScrollingSubject().getValue();
                if (Intrinsics.areEqual(status, Boolean.TRUE)) {
                    // brightness is kept within 1..255
                    int brightness = (yDelta.intValue() * 3) + _this.lastSeekPosition;
                    // Values at or below zero become 1, not 0, so this path never sets brightness
                    // to zero.
                    if (brightness <= 0) {
                        brightness = 1;
                    } else if (brightness >= 255) {
                        brightness = 255;
                    }
                    // The brightness applies to the window returned by
                    // com.blankj.utilcode.util.ActivityUtils.getTopActivity(), not necessarily the window hosting this
                    // view.
                    BrightnessUtils.setWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow(), brightness);
                    _this.getBinding().brightnessProgressView.getData();
                    break;
                }
                break;
            }
            // Uses the same drag-to-brightness logic as type 15, but the base added to the scaled
            // delta is speedSelection. With delta 10 and base 50, the result is 80.
            case 16 /*CALLBACK_TWEET_DETAIL_VIDEO_PLAYER_VIEW*/: {
                TweetDetailVideoPlayerView _this = (TweetDetailVideoPlayerView) target;
                Integer yDelta = (Integer) obj;
                Object status = _this.getBinding().changeBrightnessView.getScrollingSubject().getValue();
                if (Intrinsics.areEqual(status, Boolean.TRUE)) {
                    // brightness is kept within 1..255
                    int brightness = (yDelta.intValue() * 3) + _this.speedSelection;
                    if (brightness <= 0) {
                        brightness = 1;
                    } else if (brightness >= 255) {
                        brightness = 255;
                    }
                    // Like type 15, this applies to the window of the activity ActivityUtils
                    // reports as topmost.
                    BrightnessUtils.setWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow(), brightness);
                    _this.getBinding().brightnessProgressView.getData();
                    break;
                }
                break;
            }
            // The emitted Boolean decides whether the image picker opens. TRUE opens the gallery
            // limited to one image, with Glide loading and compression, and the result goes to a
            // listener holding this web view.
            case 17 /*CALLBACK_COMMON_WEB_VIEW*/: {
                CommonWebView _this = (CommonWebView) target;
                Boolean it = (Boolean) obj;
                if (it.booleanValue()) {
                    PictureSelector.create(_this.getContext()).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(1)
                            .setCompressEngine(new ImageCompressEngine()).forResult(new CommonWebViewResultListener(_this));
                } else {
                    // On FALSE a toast is shown, and any pending file-path callback is completed
                    // with null so it is not left unanswered.
                    ToastUtils.showShort("请打开存储和相机权限哦~");
                    ValueCallback valueCallback = _this.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                break;
            }
            // Handles a result map. Only the resultStatus and memo entries are read, and the whole
            // map is logged first.
            case 18 /*CALLBACK_HCP_WEB_VIEW*/: {
                HCPWebView _this = (HCPWebView) target;
                Map map = (Map) obj;
                Log.i("HCPWebView", "map = " + map);
                String resultStatus = (String) map.get("resultStatus");
                String memo = (String) map.get("memo");
                // For status "9000" the branch does not report a result itself. It queries the
                // order status for this view's order code, routes the outcome to a
                // WebActionConsumer of type 2, and routes errors to ExceptionConsumer.
                if (Intrinsics.areEqual(resultStatus, "9000")) {
                    String orderCode = _this.getOrderCode();
                    io.reactivex.rxjava3.core.Observable observable = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new WebActionConsumer(_this, 2), new ExceptionConsumer(false, 1));
                    // The subscription is added to the view's composite disposable, so it is
                    // released together with the view's other subscriptions.
                    _this.getCompositeDisposable().add(disposable);
                    break;
                } else if (Intrinsics.areEqual(resultStatus, "6001")) {
                    // Status "6001" reports result 3 with no toast.
                    _this.notifyPayResult(3);
                    break;
                } else {
                    // Any other status, including a missing one, reports result 2 and shows the
                    // memo as a toast.
                    _this.notifyPayResult(2);
                    ToastUtils.showShort(String.valueOf(memo));
                    break;
                }
            }
            // Rebuilds the picture row from scratch on every emission, so the views always mirror
            // the emitted path list.
            case 19 /*CALLBACK_FISH_ANSWER_ASK_ACTIVITY*/: {
                ZalbeLioAskActivity _this = (ZalbeLioAskActivity) target;
                ArrayList<String> list = (ArrayList<String>) obj;
                _this.getBinding().picFlexboxLayout.removeAllViews();
                int index = 0;
                // Each picture view gets its position index for its close action. With paths [a,
                // b], the views get 0 and 1. Because the row is rebuilt after each change, the
                // indexes stay in step with the list.
                for (final String path : list) {
                    ChoosePicView choosePicView = new ChoosePicView(_this, null, 0, 6);
                    choosePicView.setSize(80);
                    choosePicView.setData(path);
                    choosePicView.setCloseCallback(new RemoveImageAction(_this, index));
                    _this.getBinding().picFlexboxLayout.addView(choosePicView);
                    index++;
                }
                // The add-photo tile appears only while fewer than 3 images are shown. With 2
                // paths the row holds two pictures and the tile, and with 3 paths there is no
                // tile.
                if (list.size() < 3) {
                    ImageView addImageView = new ImageView(_this);
                    // The tile is 80dp square, converted to pixels, with a 5dp top margin. That
                    // matches the setSize(80) given to each picture view.
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DensityUtils2.dp2px(80.0f), DensityUtils2.dp2px(80.0f));
                    layoutParams.setMargins(0, DensityUtils2.dp2px(5.0f), 0, 0);
                    addImageView.setLayoutParams(layoutParams);
                    addImageView.setImageResource(R.drawable.add_photo_icon);
                    final long interval = 300L;
                    // The 300 ms value is handed to ChoosePhotoClickListener together with the
                    // tile and the activity.
                    addImageView.setOnClickListener(new ChoosePhotoClickListener(interval, addImageView, _this));
                    _this.getBinding().picFlexboxLayout.addView(addImageView);
                    break;
                }
                break;
            }
            // Same pattern as type 0: the empty text is shown only for an empty list, and the
            // adapter, if attached, redraws from its own data.
            case 20 /*CALLBACK_FISH_ANSWER_COMMENT_ACTIVITY*/: {
                BaseActivity activity = (ZalbeLioCommentActivity) target;
                ArrayList<CommentBean> dataList = (ArrayList<CommentBean>) obj;
                if (dataList.size() == 0) {
                    ((ActivityZalbeLioCommentBinding) activity.getBinding()).emptyTextView.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityZalbeLioCommentBinding) activity.getBinding()).emptyTextView.setVisibility(View.GONE);
                }
                RecyclerView.Adapter adapter = ((ActivityZalbeLioCommentBinding) activity.getBinding()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // Writes the emitted text into the question view through its two-argument setText,
            // with null as the second argument.
            case 21 /*CALLBACK_FISH_ANSWER_DETAIL_ACTIVITY*/: {
                BaseActivity activity = (ZalbeLioDetailActivity) target;
                String text = (String) obj;
                ((ActivityZalbeLioDetailBinding) activity.getBinding()).questionTextView.setText(text, null);
                break;
            }
            // Appends the next page of comments. A response with null data or an empty list
            // changes nothing, so curPage only advances on a non-empty page.
            case 22 /*CALLBACK_FISH_ANSWER_COMMENT_VIEWMODEL*/: {
                BaseViewModel _this = (ZalbeLioCommentViewModel) target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                AppApiListBean data = (AppApiListBean) appApiContentBean.getData();
                ArrayList<CommentBean> list = data == null ? null : (ArrayList<CommentBean>) data.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<CommentBean>> subject = ((ZalbeLioCommentViewModel) _this).getComments();
                    Object currentComments = subject.getValue();
                    // The published list is whatever CollectionsKt.plus returns for the current comments and
                    // the new page.
                    subject.onNext((ArrayList<CommentBean>) kotlin.collections.CollectionsKt.plus((Collection) currentComments, list));
                    ((ZalbeLioCommentViewModel) _this).setCurPage(((ZalbeLioCommentViewModel) _this).getCurPage() + 1);
                    break;
                }
                break;
            }
            // A ShareBean whose isNull is true is ignored. Otherwise its count becomes the share
            // number of the current answer, if one is loaded.
            case 23 /*CALLBACK_FISH_ANSWER_DETAIL_VIEWMODEL*/: {
                ZalbeLioDetailViewModel _this = (ZalbeLioDetailViewModel) target;
                ShareBean shareInfo = (ShareBean) obj;
                if (!shareInfo.isNull()) {
                    FishQuestionAnswerBean fishQuestionAnswerBean = _this.answerBean;
                    if (fishQuestionAnswerBean != null) {
                        fishQuestionAnswerBean.setShareNumber(shareInfo.getCount());
                        break;
                    }
                }
                break;
            }
            // Appends the next page of answers, using the same null and empty handling as type 22.
            case 24: /*CALLBACK_FISH_ANSWER_QUESTION_LIST_VIEWMODEL*/ {
                BaseViewModel _this = (FishQuestionAnswerListViewModel) target;
                AppApiContentBean dataBean = (AppApiContentBean) obj;
                AppApiListBean data3 = (AppApiListBean) dataBean.getData();
                ArrayList<FishQuestionAnswerBean> list2 = data3 == null ? null : (ArrayList<FishQuestionAnswerBean>) data3.getList();
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                if (list2.size() > 0) {
                    Object currentAnswers = ((FishQuestionAnswerListViewModel) _this).answerList.getValue();
                    ArrayList<FishQuestionAnswerBean> res = (ArrayList<FishQuestionAnswerBean>) kotlin.collections.CollectionsKt.plus((Collection) currentAnswers, list2);
                    ((FishQuestionAnswerListViewModel) _this).setCurPage(((FishQuestionAnswerListViewModel) _this).getCurPage() + 1);
                    ((FishQuestionAnswerListViewModel) _this).answerList.onNext(res);
                    break;
                }
                break;
            }
            // The emitted value is not read. Any emission triggers a refresh event with TRUE.
            case 25 /*CALLBACK_FISH_QUESTION_INFO_VIEWMODEL*/: {
                BaseViewModel _this = (FishQuestionInfoViewModel) target;
                _this.refreshEvents.onNext(Boolean.TRUE);
                break;
            }
            // The has-picture indicator is visible exactly when the emitted image list has at
            // least one entry.
            case 26 /*CALLBACK_FISH_ANSWER_CELL*/: {
                BaseCell cell = (ZalbeLioCell) target;
                ArrayList<String> images = (ArrayList<String>) obj;
                ArrayList<String> imageList = images;
                if (imageList.size() == 0) {
                    ((ZalbeLioCell) cell).getBinding().hasPicImageView.setVisibility(View.GONE);
                    break;
                } else {
                    ((ZalbeLioCell) cell).getBinding().hasPicImageView.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // Shows the emitted string as the cell's title.
            case 27 /*CALLBACK_FISH_ANSWER_NO_ANSWER_CELL*/: {
                BaseCell cell = (ZalbeLioNoAnswerCell) target;
                String title = (String) obj;
                ((ZalbeLioNoAnswerCell) cell).getBinding().titleTextView.setText(title);
                break;
            }
            // The emitted list is not read. Only the attached adapter, if any, is told to redraw.
            case 28 /*CALLBACK_HIGH_FREQUENCY_PART_FRAGMENT*/: {
                BaseFragment fragment = (HighFrequencyPartFragment) target;
                ArrayList data = (ArrayList) obj;
                final RecyclerView.Adapter adapter = ((FragmentHighFrequencyPartBinding) fragment.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // Handles every type not listed above, including negative values and values above 28.
            // The target is always treated as a MemoryFragment.
            default /*CALLBACK_MEMORY_FRAGMENT*/: {
                BaseFragment fragment = (MemoryFragment) target;
                Boolean shouldSwitch = (Boolean) obj;
                // Only TRUE acts. FALSE or null leave the tab alone.
                final boolean switchTab = Intrinsics.areEqual(shouldSwitch, Boolean.TRUE);
                if (switchTab) {
                    ((FragmentMemoryBinding) fragment.binding).tabLayout.setPosition(1);
                    AppNotificationManager.switchMemoryTab.onNext(Boolean.FALSE);
                }
                break;
            }
        }
    }
}
