/*
 * Implements an RxJava Consumer whose accept behaviour is picked by the integer kind given at
 * construction, casting the stored target and the emitted value to the types that branch expects.
 * Kinds 0 and 8 copy list data from API response beans into view-model subjects. Kinds 2 to 6
 * update views through screen bindings, and kind 7 builds a payment request from an order-sign
 * bean and sends it through the IWXAPI target. Kinds 1 and 9 ignore the value and act on the
 * target, and any other kind advances a countdown state. A kind paired with the wrong target or
 * value type fails with ClassCastException inside accept.
 */
package app.ui.obretix;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.pelneto.yasibro.databinding.ActivityObreTixAskRecordBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixDetailBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixMainBinding;
import com.pelneto.yasibro.databinding.ActivityObreTixReportBinding;
import com.pelneto.yasibro.databinding.FragmentObreTixConfirmOrderDialogBinding;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixDetailActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixMainActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixReportActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixItemBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionUtils;

import app.obretix.ConfirmOrderDialog;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import utils.SpanTextBuilder;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import androidx.viewbinding.ViewBinding;

import app.quavatra.ObreTixListState;
import app.quavatra.ObreTixListViewModel;
import app.quavatra.ObreTixSubmitViewModel;

/**
 * Routes Rx results to one of several targets, selected by kind.
 */
public final class ResultDispatcher implements Consumer {
    /**
     * Its runtime type must match the kind, because each branch casts it unchecked.
     */
    public final Object target;

    /**
     * Values 0 to 9 select a dedicated branch, and any other value falls to the countdown branch.
     */
    public final int kind;


    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0: {
                BrariRelQueryViewModel viewModel = (BrariRelQueryViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) t;
                ArrayList data = (ArrayList) bean.getData();
                // A null payload becomes an empty list, so the lesson subject always receives a
                // list and the count text reads 0.
                if (data == null) {
                    data = new ArrayList<>();
                }
                viewModel.lessonList.onNext(data);
                // With 12 lessons this emits "12" followed by a fixed suffix.
                viewModel.lessonCountText.onNext(data.size() + "\u8bfe\u65f6");
                break;
            }
            case 1: {
                ((ObreTixAskActivity) target).finish();
                break;
            }
            case 2: {
                ObreTixAskRecordActivity activity = (ObreTixAskRecordActivity) target;
                Boolean visible = (Boolean) t;
                // The emitted Boolean must be non-null, since unboxing null throws
                // NullPointerException, and both views are always shown or hidden together.
                if (visible) {
                    activity.getBinding().askTextView.setVisibility(View.VISIBLE);
                    activity.getBinding().leftTimeTextView.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().askTextView.setVisibility(View.GONE);
                    activity.getBinding().leftTimeTextView.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                ConfirmOrderDialog dialog = (ConfirmOrderDialog) target;
                SpannableStringBuilder content = (SpannableStringBuilder) t;
                // The dialog holds its binding as a plain ViewBinding, so it is cast to the
                // confirm-order binding type to reach contentTextView.
                ViewBinding binding = dialog.binding;
                ((FragmentObreTixConfirmOrderDialogBinding) binding).contentTextView.setText(content);
                break;
            }
            case 4: {
                ObreTixDetailActivity activity = (ObreTixDetailActivity) target;
                String question = (String) t;
                activity.getBinding().questionContentTextView.setText(question);
                break;
            }
            case 5: {
                ObreTixMainActivity activity = (ObreTixMainActivity) target;
                Boolean hasData = (Boolean) t;
                // The two layouts are toggled as opposites, so exactly one of them is visible
                // after each emission.
                if (hasData) {
                    activity.getBinding().noDataConstraintLayout.setVisibility(View.GONE);
                    activity.getBinding().hasDataConstraintLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().noDataConstraintLayout.setVisibility(View.VISIBLE);
                    activity.getBinding().hasDataConstraintLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 6: {
                ObreTixReportActivity activity = (ObreTixReportActivity) target;
                Integer askCount = (Integer) t;
                TextView askTextView = activity.getBinding().askTextView;
                SpanTextBuilder builder = new SpanTextBuilder();
                builder.applyPending();
                builder.type = 0;
                builder.text = "\u63d0\u95ee";
                // The count is appended after the fixed text as a fraction of 3, so an askCount of
                // 2 adds "2/3".
                builder.append(askCount + "/3");
                builder.setFontSize(12, true);
                askTextView.setText(builder.create());
                break;
            }
            case 7: {
                IWXAPI api = (IWXAPI) target;
                // The payload may be null, so each field below falls back separately.
                OrderSignBean data = (OrderSignBean) ((AppApiContentBean) t).getData();
                PayReq req = new PayReq();
                String appId;
                // The getter result is assigned inside the condition, so an empty string replaces
                // it when either the bean or that field is null, and PayReq never receives a null;
                // the next six fields follow the same pattern.
                if (data == null || (appId = data.getAppid()) == null) {
                    appId = "";
                }
                req.appId = appId;
                String partnerId;
                if (data == null || (partnerId = data.getPartnerid()) == null) {
                    partnerId = "";
                }
                req.partnerId = partnerId;
                String prepayId;
                if (data == null || (prepayId = data.getPrepayid()) == null) {
                    prepayId = "";
                }
                req.prepayId = prepayId;
                String packageValue;
                if (data == null || (packageValue = data.getPackage()) == null) {
                    packageValue = "";
                }
                req.packageValue = packageValue;
                String nonceStr;
                if (data == null || (nonceStr = data.getNoncestr()) == null) {
                    nonceStr = "";
                }
                req.nonceStr = nonceStr;
                String timeStamp;
                if (data == null || (timeStamp = data.getTimestamp()) == null) {
                    timeStamp = "";
                }
                req.timeStamp = timeStamp;
                String sign;
                if (data == null || (sign = data.getSign()) == null) {
                    sign = "";
                }
                req.sign = sign;
                // The request is sent only after all seven fields are set.
                api.sendReq(req);
                break;
            }
            case 8: {
                ObreTixListViewModel viewModel = (ObreTixListViewModel) target;
                AppApiContentBean bean = (AppApiContentBean) t;
                AppApiListBean data = (AppApiListBean) bean.getData();
                ArrayList list;
                // A null payload and a null inner list both end up as an empty list, which takes
                // the no-more-data path.
                if (data == null) {
                    list = null;
                } else {
                    list = data.getList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // A non-empty page is combined with the items already held, and the page number is
                // advanced only in this case, for example from 2 to 3.
                if (list.size() > 0) {
                    BehaviorSubject<ArrayList<ObreTixItemBean>> subject = viewModel.getItems();
                    subject.onNext((ArrayList) CollectionUtils.plus((Collection) subject.getValue(), list));
                    viewModel.setPage(viewModel.getPage() + 1);
                } else {
                    // An empty page leaves the items and the page number untouched and only
                    // signals that no more data exists.
                    viewModel.noMoreData.onNext(Unit.INSTANCE);
                }
                break;
            }
            case 9: {
                ((ObreTixSubmitViewModel) target).submit();
                break;
            }
            default: {
                // Counts the remaining answer time down and updates whether answering is still possible.
                ObreTixListState state = (ObreTixListState) target;
                // Each emission lowers the remaining time by exactly one, and the subject must
                // already hold a value, because unboxing null throws NullPointerException.
                BehaviorSubject<Integer> remainTime = state.answerRemainTime;
                remainTime.onNext(remainTime.getValue() - 1);
                Integer askCount = state.askCount.getValue();
                // Answering stays possible only when askCount is null or non-zero and the
                // remaining time is still above zero after the decrement.
                if (askCount == null || askCount.intValue() != 0) {
                    if (state.answerRemainTime.getValue() > 0) {
                        state.canAnswer.onNext(Boolean.TRUE);
                        break;
                    }
                }
                // This is reached when askCount is 0 or the time has run out; a remaining time of
                // 1 drops to 0 here and emits false.
                state.canAnswer.onNext(Boolean.FALSE);
                break;
            }
        }
    }
}
