/*
 * Receives values from RxJava streams for several screens and view models, and routes each one by
 * the constructor's caseIndex to the code for one target type. accept casts the target and the
 * emitted value to the types that case expects, then updates views, pushes new values into the
 * target's BehaviorSubjects, or calls the target's methods. Cases 13 and 14 both parse a
 * comma-separated image URL field into a list. The default branch handles a pair of API responses
 * and either copies an ID or opens a mini program. Each instance serves one subscription, so
 * caseIndex and target must match the stream it is subscribed to.
 */
package app.dispatch6;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityBelleDorDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixReportBinding;
import com.pelneto.yasibro.databinding.FragmentBelleDorItemBinding;
import com.pelneto.yasibro.databinding.FragmentQuestionBankReadBinding;
import com.pelneto.yasibro.databinding.FragmentBrariRelItemBinding;
import com.pelneto.yasibro.databinding.FragmentObreTixMainItemBinding;
import com.pelneto.yasibro.databinding.BrariRelDetailItemCellBinding;
import com.pelneto.yasibro.databinding.BrariRelItemCellBinding;
import com.pelneto.yasibro.databinding.ObreTixMainItemCellBinding;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity;
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorBean;
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixReportActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDraftBean;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.wxapi.BaseWechatMessage;

import com.blankj.utilcode.util.ImageUtils;
import utils.DensityUtils2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import style.ViewStyler;

import io.reactivex.rxjava3.functions.Consumer;

import belledor.BelleDorCatalogViewModel;
import belledor.BelleDorListViewModel;

import app.config.SystemPrefs;
import app.obretix.ObreTixMainFragment;
import app.quavatra.ImageSubmitViewModel;
import app.quavatra.ObreTixConfirmViewModel;
import app.quavatra.ObreTixRecordViewModel;
import app.quavatra.ObreTixSubmitViewModel;
import app.quavatra.ObreTixViewModel;
import app.garnorex.ObreTixMainItemCell;
import app.questionbank.QuestionBankReadFragment;
import app.brarirel.BrariRelItemFragment;
import account.UmengAnalytics;
import vip.lesson.cell.BrariRelCellView;
import vip.lesson.cell.BrariRelDetailCellView;
import wechat.WXManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

// Rx consumer shared by several screens; caseIndex selects which subscriber body runs on target.
public final class DispatchConsumer implements Consumer {
    /**
     * Chooses the switch branch in accept. Values 0 to 15 have their own branch, and any other
     * value falls to the default branch, which expects a Ref.ObjectRef target.
     */
    public final int caseIndex;
    /**
     * The object each branch casts and acts on. Its runtime type must match what the branch for
     * caseIndex expects, or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance keeps a single behaviour for as long as it lives.
     */
    public DispatchConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Casts obj to the type the chosen case expects. A value of any other type makes that case
     * throw ClassCastException rather than being skipped.
     */
    @Override
    public final void accept(Object obj) {
        // Starts as null and is set only by cases 13 and 14 when a URL string is present. Each of
        // those cases replaces a null with an empty list before emitting.
        ArrayList imageUrls = null;
        // Every case returns on every path, so no branch falls through into the next.
        switch (this.caseIndex) {
            case 0:
                BelleDorDetailActivity belleDorDetailActivity = (BelleDorDetailActivity) this.target;
                BelleDorSortType belleDorSortType = (BelleDorSortType) obj;
                int activityDefaultIndex = BelleDorDetailActivity.DEFAULT_INDEX;
                // The icon is set from the emitted sort type: positive gets the normal sort image,
                // and any other value gets the reversed image.
                if (belleDorSortType == BelleDorSortType.positive) {
                    belleDorDetailActivity.getBinding().sortImageView.setImageResource(R.drawable.oral_video_sort_img);
                    return;
                } else {
                    belleDorDetailActivity.getBinding().sortImageView.setImageResource(R.drawable.oral_video_sort_img_reversal);
                    return;
                }
            case 1:
                BelleDorListFragment belleDorListFragment = (BelleDorListFragment) this.target;
                String lessonCount = (String) obj;
                int listDefaultValue = BelleDorListFragment.DEFAULT_VALUE;
                // Passes the emitted string straight to the count label, with no formatting here.
                belleDorListFragment.binding.lessonCountTextView.setText(lessonCount);
                return;
            case 2:
                BelleDorListViewModel belleDorListViewModel = (BelleDorListViewModel) this.target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                // Replacing a null data field with an empty string matters because RxJava 3
                // subjects throw a NullPointerException when onNext receives null.
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> titleSubject = belleDorListViewModel.getTitle();
                String titleData = (String) appApiContentBean.getData();
                if (titleData == null) {
                    titleData = "";
                }
                titleSubject.onNext(titleData);
                return;
            case 3:
                BelleDorCatalogViewModel belleDorCatalogViewModel = (BelleDorCatalogViewModel) this.target;
                AppApiContentBean catalogResponse = (AppApiContentBean) obj;
                // A null data list becomes an empty list. That empty list is still emitted, and
                // the count text then reads 0 with the suffix.
                ArrayList arrayList = (ArrayList) catalogResponse.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                Iterator iterator = arrayList.iterator();
                // Marks at most the entries whose id equals the stored last-seen id. For example,
                // with 42 stored and ids 41, 42 and null, the flags come out false, true and
                // false. If nothing is stored, the preference reads 0, so only an id of 0 would
                // match.
                while (iterator.hasNext()) {
                    BelleDorBean belleDorBean = (BelleDorBean) iterator.next();
                    Integer videoId = belleDorBean.getId();
                    SystemPrefs systemPrefs = SystemPrefs.INSTANCE;
                    // This preference is read again on every pass of the loop. The value is not
                    // cached before the loop.
                    int lastSeeId = SystemPrefs.prefs.getInt("belleDorLastSeeId", 0);
                    belleDorBean.setCustomLastSee(videoId != null && videoId.intValue() == lastSeeId);
                }
                // The list is emitted only after every flag is set, so subscribers never see a
                // half-marked list.
                belleDorCatalogViewModel.videoList.onNext(arrayList);
                // The count text is the list size followed by a fixed unit suffix. Three items
                // give "3" followed by that suffix.
                belleDorCatalogViewModel.lessonCountText.onNext(arrayList.size() + "课时");
                return;
            case 4:
                QuestionBankReadFragment questionBankReadFragment = (QuestionBankReadFragment) this.target;
                Unit unit = (Unit) obj;
                int questionBankDefaultValue = QuestionBankReadFragment.DEFAULT_VALUE;
                // Stops both the pull-to-refresh and load-more indicators whenever the stream
                // emits, so whichever one was running is cleared. The Unit value carries no data.
                questionBankReadFragment.binding.smartRefreshLayout.finishRefresh();
                questionBankReadFragment.binding.smartRefreshLayout.finishLoadMore();
                return;
            case 5:
                BrariRelItemFragment brariRelItemFragment = (BrariRelItemFragment) this.target;
                ArrayList lessonList = (ArrayList) obj;
                int lessonDefaultType = BrariRelItemFragment.DEFAULT_TYPE;
                // The emitted list is not read. The adapter is assumed to already share the data
                // and only needs a full redraw. If no adapter is attached yet, nothing happens.
                RecyclerView.Adapter adapter = brariRelItemFragment.binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                BrariRelDetailCellView brariRelDetailCellView = (BrariRelDetailCellView) this.target;
                Unit detailCellEvent = (Unit) obj;
                int detailCellDefaultIndex = BrariRelDetailCellView.DEFAULT_INDEX;
                // A selected cell gets a faintly tinted background and border with a 6dp corner
                // radius and a 1dp stroke, plus the small play icon. An unselected cell gets fully
                // transparent colours (alpha 00), so the border disappears without changing the
                // layout.
                if (Objects.equals(brariRelDetailCellView.getVm().isChosen().getValue(), Boolean.TRUE)) {
                    ViewStyler.applyRoundedBorder(brariRelDetailCellView.getBinding().getRoot(), Color.parseColor("#16B5B6BA"), DensityUtils2.dp2px(6.0f), DensityUtils2.dp2px(1.0f), Color.parseColor("#608E95A3"));
                    ((BrariRelDetailItemCellBinding) brariRelDetailCellView.getBinding()).videoPlayImageView.setImageResource(R.drawable.ic_vip_lesson_play_small);
                    // isLocked must hold a value here. A null Boolean would throw when it is
                    // unboxed. On a selected cell, the free label is visible (0 is View.VISIBLE)
                    // only when the lesson is not locked, and hidden (8 is View.GONE) otherwise.
                    Boolean selectedNeedPay = (Boolean) brariRelDetailCellView.getVm().isLocked().getValue();
                    if (!selectedNeedPay.booleanValue()) {
                        brariRelDetailCellView.getBinding().freeTextView.setVisibility(0);
                        return;
                    } else {
                        brariRelDetailCellView.getBinding().freeTextView.setVisibility(8);
                        return;
                    }
                }
                ViewStyler.applyRoundedBorder(brariRelDetailCellView.getBinding().getRoot(), Color.parseColor("#00B5B6BA"), DensityUtils2.dp2px(6.0f), DensityUtils2.dp2px(1.0f), Color.parseColor("#008E95A3"));
                Boolean needPay = (Boolean) brariRelDetailCellView.getVm().isLocked().getValue();
                // An unselected, locked cell always hides the free label. Its icon depends on the
                // view model's isLoading value: false shows the lock icon, and true shows the play
                // icon.
                if (needPay.booleanValue()) {
                    brariRelDetailCellView.getBinding().freeTextView.setVisibility(8);
                    Boolean userIsVip = (Boolean) brariRelDetailCellView.getVm().isLoading().getValue();
                    if (!userIsVip.booleanValue()) {
                        ((BrariRelDetailItemCellBinding) brariRelDetailCellView.getBinding()).videoPlayImageView.setImageResource(R.drawable.ic_goods_detail_lock_small);
                        return;
                    } else {
                        ((BrariRelDetailItemCellBinding) brariRelDetailCellView.getBinding()).videoPlayImageView.setImageResource(R.drawable.ic_vip_lesson_details_play);
                        return;
                    }
                }
                ((BrariRelDetailItemCellBinding) brariRelDetailCellView.getBinding()).videoPlayImageView.setImageResource(R.drawable.ic_vip_lesson_details_play);
                brariRelDetailCellView.getBinding().freeTextView.setVisibility(0);
                return;
            case 7:
                BrariRelCellView brariRelCellView = (BrariRelCellView) this.target;
                String lessonTitle = (String) obj;
                int lessonCellDefaultIndex = BrariRelCellView.DEFAULT_INDEX;
                brariRelCellView.getBinding().titleTextView.setText(lessonTitle);
                return;
            case 8:
                ObreTixMainFragment obreTixMainFragment = (ObreTixMainFragment) this.target;
                ArrayList correctList = (ArrayList) obj;
                int initialPosition = ObreTixMainFragment.initialPosition;
                // Same pattern as case 5. The emitted list is ignored, and the whole adapter is
                // refreshed if one is attached.
                RecyclerView.Adapter correctAdapter = obreTixMainFragment.binding.recyclerView.getAdapter();
                if (correctAdapter != null) {
                    correctAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 9:
                ObreTixReportActivity obreTixReportActivity = (ObreTixReportActivity) this.target;
                Boolean bool = (Boolean) obj;
                int reportDefaultValue = ObreTixReportActivity.DEFAULT_VALUE;
                // The emitted Boolean is the result of the storage permission request. When it is
                // false, nothing is captured and only the permission prompt toast is shown.
                if (bool.booleanValue()) {
                    // When the web view has no X5 extension, the standard WebView capturePicture
                    // path is used. Otherwise the extension snapshots the whole page at its
                    // content size.
                    if (obreTixReportActivity.getBinding().webView.getX5WebViewExtension() == null) {
                        Picture capturePicture = obreTixReportActivity.getBinding().webView.capturePicture();
                        // RGB_565 uses 2 bytes per pixel and no alpha. For example, a 1080 by 5000
                        // capture needs 10,800,000 bytes.
                        Bitmap createBitmap = Bitmap.createBitmap(capturePicture.getWidth(), capturePicture.getHeight(), Bitmap.Config.RGB_565);
                        capturePicture.draw(new Canvas(createBitmap));
                        java.io.File saved = ImageUtils.save2Album(createBitmap, Bitmap.CompressFormat.PNG);
                        // save2Album returns null when saving fails. That return value alone
                        // chooses between the success and failure toast.
                        ToastUtils.showShort(saved != null ? "保存成功" : "保存失败");
                        return;
                    }
                    int contentWidth = obreTixReportActivity.getBinding().webView.getContentWidth();
                    int contentHeight = obreTixReportActivity.getBinding().webView.getContentHeight();
                    Bitmap snapshotBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.RGB_565);
                    Canvas snapshotCanvas = new Canvas(snapshotBitmap);
                    obreTixReportActivity.getBinding().webView.getX5WebViewExtension().snapshotWholePage(snapshotCanvas, false, false);
                    java.io.File snapshotSaved = ImageUtils.save2Album(snapshotBitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.showShort(snapshotSaved != null ? "保存成功" : "保存失败");
                    return;
                }
                ToastUtils.showShort("请打开存储权限哦~");
                return;
            case 10:
                ImageSubmitViewModel imageSubmitViewModel = (ImageSubmitViewModel) this.target;
                AppApiContentBean submitResponse = (AppApiContentBean) obj;
                // The response body is not read. Receiving it only triggers the next step, submit,
                // on the view model.
                imageSubmitViewModel.submit();
                return;
            case 11:
                ObreTixRecordViewModel obreTixRecordViewModel = (ObreTixRecordViewModel) this.target;
                Long tick = (Long) obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> answerRemainTime = obreTixRecordViewModel.answerRemainTime;
                // Each tick lowers the remaining time by one. The subject must already hold a
                // value, or unboxing it throws.
                answerRemainTime.onNext(Integer.valueOf(answerRemainTime.getValue().intValue() - 1));
                Integer num = obreTixRecordViewModel.totalCount.getValue();
                // Loading becomes true only when totalCount is null or nonzero and the time left
                // after this tick is above zero. For example, remaining 5 becomes 4 and with
                // totalCount 3 gives true. Remaining 1 becomes 0 and gives false, as does any tick
                // while totalCount is 0.
                if ((num == null || num.intValue() != 0) && obreTixRecordViewModel.answerRemainTime.getValue().intValue() > 0) {
                    obreTixRecordViewModel.getLoading().onNext(Boolean.TRUE);
                    return;
                } else {
                    obreTixRecordViewModel.getLoading().onNext(Boolean.FALSE);
                    return;
                }
            case 12:
                ObreTixConfirmViewModel obreTixConfirmViewModel = (ObreTixConfirmViewModel) this.target;
                AppApiContentBean payResponse = (AppApiContentBean) obj;
                // Logs the whole response under the page title as the log tag, before the status
                // is checked.
                Log.i(obreTixConfirmViewModel.pageTitle, "alipay success: " + payResponse + " ");
                OrderStatusBean orderStatusBean = (OrderStatusBean) payResponse.getData();
                boolean paid = false;
                Integer orderStatus;
                // Verification passes only when data is present and its order status equals 2. A
                // null bean, a null status, or any other number shows the failure toast instead.
                if (orderStatusBean != null && (orderStatus = orderStatusBean.getOrderStatus()) != null && orderStatus.intValue() == 2) {
                    paid = true;
                }
                if (paid) {
                    obreTixConfirmViewModel.loadingEvents.onNext(Unit.INSTANCE);
                    return;
                } else {
                    ToastUtils.showShort("验证失败");
                    return;
                }
            case 13:
                ObreTixSubmitViewModel obreTixSubmitViewModel = (ObreTixSubmitViewModel) this.target;
                AppApiContentBean detailResponse = (AppApiContentBean) obj;
                // Stores the detail on the view model first, because the title, subtitle and hint
                // below all read it back from that field.
                obreTixSubmitViewModel.detail = (ObreTixDetailBean) detailResponse.getData();
                ObreTixDetailBean obreTixDetailBean = obreTixSubmitViewModel.detail;
                boolean isBigWriting = false;
                Integer writingType;
                // The title label is the first one only when writingType equals ObreTixType.big's
                // value. A null detail or null type falls back to the second label.
                if (obreTixDetailBean != null && (writingType = obreTixDetailBean.getWritingType()) != null && writingType.intValue() == ObreTixType.big.getValue()) {
                    isBigWriting = true;
                }
                String writingLabel = isBigWriting ? "大作文" : "小作文";
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> titleEvent = obreTixSubmitViewModel.getTitle();
                ObreTixDetailBean codeDetail = obreTixSubmitViewModel.detail;
                String correctingCode;
                if (codeDetail == null || (correctingCode = codeDetail.getCorrectingCode()) == null) {
                    correctingCode = "";
                }
                // The title is the label inside 【】 brackets followed by the correcting code. With
                // no code, only the bracketed label is shown.
                titleEvent.onNext("【" + writingLabel + "】" + correctingCode);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> subtitleEvent = obreTixSubmitViewModel.getSubtitle();
                ObreTixDetailBean dateDetail = obreTixSubmitViewModel.detail;
                String createDate;
                if (dateDetail == null || (createDate = dateDetail.getCreateDate()) == null) {
                    createDate = "";
                }
                subtitleEvent.onNext("提交时间：" + createDate);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> hintEvent = obreTixSubmitViewModel.getHint();
                ObreTixDetailBean reasonDetail = obreTixSubmitViewModel.detail;
                String teacherBackReason;
                if (reasonDetail == null || (teacherBackReason = reasonDetail.getTeacherBackReason()) == null) {
                    teacherBackReason = "";
                }
                hintEvent.onNext(teacherBackReason);
                io.reactivex.rxjava3.subjects.BehaviorSubject<ObreTixType> detailWriteType = obreTixSubmitViewModel.writeType;
                ObreTixType.Companion typeCompanion = ObreTixType.Companion;
                // From here the view model field is no longer used. The response data is read
                // again, and the results match as long as the field was not changed in between.
                ObreTixDetailBean typeDetail = (ObreTixDetailBean) detailResponse.getData();
                // typeFromValue receives null when there is no detail, so whatever it returns for
                // null becomes the emitted write type.
                detailWriteType.onNext(typeCompanion.typeFromValue(typeDetail == null ? null : typeDetail.getWritingType()));
                ObreTixDetailBean subjectDetail = (ObreTixDetailBean) detailResponse.getData();
                String detailSubjectContent;
                if (subjectDetail == null || (detailSubjectContent = subjectDetail.getSubjectContent()) == null) {
                    detailSubjectContent = "";
                }
                // lastInput is set to the same subject text that is emitted to contentEvent.
                obreTixSubmitViewModel.lastInput = detailSubjectContent;
                obreTixSubmitViewModel.contentEvent.onNext(detailSubjectContent);
                ObreTixDetailBean writingDetail = (ObreTixDetailBean) detailResponse.getData();
                String detailWritingContent;
                if (writingDetail == null || (detailWritingContent = writingDetail.getWritingContent()) == null) {
                    detailWritingContent = "";
                }
                // The writing text goes both into the view model's content and into
                // wordCountEvent, so the word count is derived from the same string.
                obreTixSubmitViewModel.setContent(detailWritingContent);
                obreTixSubmitViewModel.wordCountEvent.onNext(detailWritingContent);
                ObreTixDetailBean urlDetail = (ObreTixDetailBean) detailResponse.getData();
                if (urlDetail != null) {
                    String subjectUrl = urlDetail.getSubjectUrl();
                    if (subjectUrl != null) {
                        // Splits on commas, and the loop below drops empty pieces. For example,
                        // ",a.jpg,,b.jpg" becomes ["a.jpg", "b.jpg"].
                        Iterable urlParts = kotlin.text.StringsKt.split(subjectUrl, new String[]{","}, false, 0);
                        ArrayList nonEmptyUrls = new ArrayList();
                        boolean started = false;
                        // skip empty entries, keep every non-empty one
                        for (Object part : urlParts) {
                            if (started && ((String) part).length() != 0) {
                                nonEmptyUrls.add(part);
                            } else if (((String) part).length() != 0) {
                                nonEmptyUrls.add(part);
                                started = true;
                            }
                        }
                        // The kept pieces are copied into a new list that is later emitted, so the
                        // temporary list is not shared with subscribers.
                        imageUrls = new ArrayList(nonEmptyUrls);
                    }
                }
                if (imageUrls == null) {
                    imageUrls = new ArrayList();
                }
                // Always emits a list. A missing detail or missing URL string gives an empty list,
                // never null.
                obreTixSubmitViewModel.imagePaths.onNext(imageUrls);
                return;
            case 14:
                ObreTixViewModel obreTixViewModel = (ObreTixViewModel) this.target;
                AppApiContentBean draftResponse = (AppApiContentBean) obj;
                // Fills the editor from a saved draft, in the same order as case 13: write type,
                // subject, writing text, then images.
                io.reactivex.rxjava3.subjects.BehaviorSubject<ObreTixType> draftWriteType = obreTixViewModel.writeType;
                ObreTixType.Companion draftTypeCompanion = ObreTixType.Companion;
                ObreTixDraftBean typeDraft = (ObreTixDraftBean) draftResponse.getData();
                draftWriteType.onNext(draftTypeCompanion.typeFromValue(typeDraft == null ? null : typeDraft.getWritingType()));
                ObreTixDraftBean obreTixDraftBean = (ObreTixDraftBean) draftResponse.getData();
                String draftSubjectContent;
                if (obreTixDraftBean == null || (draftSubjectContent = obreTixDraftBean.getSubjectContent()) == null) {
                    draftSubjectContent = "";
                }
                // setPrompt and contentEvent both get the subject text, using an empty string when
                // there is no draft or no subject.
                obreTixViewModel.setPrompt(draftSubjectContent);
                obreTixViewModel.contentEvent.onNext(draftSubjectContent);
                ObreTixDraftBean writingDraft = (ObreTixDraftBean) draftResponse.getData();
                String draftWritingContent;
                if (writingDraft == null || (draftWritingContent = writingDraft.getWritingContent()) == null) {
                    draftWritingContent = "";
                }
                // The writing text is set as content and emitted on submitEvent. This is the
                // stream case 13 fills through wordCountEvent.
                obreTixViewModel.setContent(draftWritingContent);
                obreTixViewModel.submitEvent.onNext(draftWritingContent);
                ObreTixDraftBean urlDraft = (ObreTixDraftBean) draftResponse.getData();
                if (urlDraft != null) {
                    String draftSubjectUrl = urlDraft.getSubjectUrl();
                    if (draftSubjectUrl != null) {
                        // Same split and empty-piece dropping as case 13. For example, ",,x.png"
                        // becomes ["x.png"].
                        Iterable draftUrlParts = kotlin.text.StringsKt.split(draftSubjectUrl, new String[]{","}, false, 0);
                        ArrayList draftNonEmptyUrls = new ArrayList();
                        boolean draftStarted = false;
                        // skip empty entries, keep every non-empty one
                        for (Object part : draftUrlParts) {
                            if (draftStarted && ((String) part).length() != 0) {
                                draftNonEmptyUrls.add(part);
                            } else if (((String) part).length() != 0) {
                                draftNonEmptyUrls.add(part);
                                draftStarted = true;
                            }
                        }
                        imageUrls = new ArrayList(draftNonEmptyUrls);
                    }
                }
                if (imageUrls == null) {
                    imageUrls = new ArrayList();
                }
                // As in case 13, an absent draft or URL string emits an empty list to choosePics.
                obreTixViewModel.choosePics.onNext(imageUrls);
                return;
            case 15:
                ObreTixMainItemCell obreTixMainItemCell = (ObreTixMainItemCell) this.target;
                String submitTime = (String) obj;
                int itemCellDefaultValue = ObreTixMainItemCell.DEFAULT_VALUE;
                // Shows the emitted string as the submit time, unformatted.
                obreTixMainItemCell.getBinding().submitTimeTextView.setText(submitTime);
                return;
            default:
                // The ObjectRef holds a String type used only to tag analytics events. The pair's
                // first response carries the WeChat message data, and its second response's data
                // decides which action runs.
                Ref.ObjectRef typeRef = (Ref.ObjectRef) this.target;
                Pair pair = (Pair) obj;
                WXManager wxManager = WXManager.INSTANCE;
                // The copy path runs only when the second response's data equals the string
                // "true". Anything else, including null or a Boolean true, goes to the mini
                // program path.
                if (Objects.equals(((AppApiContentBean) pair.getSecond()).getData(), "true")) {
                    BaseWechatMessage baseWechatMessage = (BaseWechatMessage) ((AppApiContentBean) pair.getFirst()).getData();
                    String assisWx;
                    // With no message or no assistant ID, an empty string is still passed to
                    // copyWeChatId.
                    if (baseWechatMessage == null || (assisWx = baseWechatMessage.getAssisWx()) == null) {
                        assisWx = "";
                    }
                    WXManager.INSTANCE.copyWeChatId(assisWx);
                    // Analytics is recorded only when isBlank returns false for the type held in
                    // typeRef. The copy above happens either way.
                    if (!kotlin.text.StringsKt.isBlank((CharSequence) typeRef.element)) {
                        UmengAnalytics umengAnalytics = UmengAnalytics.INSTANCE;
                        UmengAnalytics.reportDelayedEvent((String) typeRef.element, "", "复制加微信");
                        return;
                    }
                    return;
                }
                // The current time goes into the path as the t parameter, so each launch has a
                // different path. For example, t=123 and an empty QR URL give
                // pages/index/index?t=123&qrUrl=.
                long currentTimeMillis = System.currentTimeMillis();
                BaseWechatMessage wechatMessage = (BaseWechatMessage) ((AppApiContentBean) pair.getFirst()).getData();
                String qrCodeUrl;
                if (wechatMessage == null || (qrCodeUrl = wechatMessage.getQrCodeUrl()) == null) {
                    qrCodeUrl = "";
                }
                // qrCodeUrl is concatenated as it is, without URL encoding, so any reserved
                // characters in it pass straight into the query string.
                String miniAppPath = "pages/index/index?t=" + currentTimeMillis + "&qrUrl=" + qrCodeUrl;
                WXManager.INSTANCE.activateMiniApp(miniAppPath);
                // As on the copy path, the analytics event is sent only when the type in typeRef
                // is not blank. The mini program is launched whether or not it is.
                if (!kotlin.text.StringsKt.isBlank((CharSequence) typeRef.element)) {
                    UmengAnalytics umengAnalytics = UmengAnalytics.INSTANCE;
                    UmengAnalytics.reportDelayedEvent((String) typeRef.element, "", "跳转小程序");
                    return;
                }
                return;
        }
    }
}
