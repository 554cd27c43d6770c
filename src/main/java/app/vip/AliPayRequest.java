/*
 * Runs a payment for a signed order string on the top activity through the payment SDK and emits
 * the returned result map as the one item of an RxJava observable. No completion signal follows
 * that item.
 */
package app.vip;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class AliPayRequest implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final int mode;
    public final String signData;

    public AliPayRequest(String signData, int mode) {
        this.mode = mode;
        this.signData = signData;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        // Each mode value runs the same steps, so the field does not change the outcome.
        switch (this.mode) {
            case 0:
                String signData = this.signData;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signData, "$signData");
                // The check above throws on a null signData, and RxJava passes that exception to
                // onError. payV2 returns only after the payment flow ends.
                Map result = new PayTask(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).payV2(signData, true);
                emitter.onNext(result);
                return;
            default:
                String signData2 = this.signData;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signData2, "$signData");
                Map result2 = new PayTask(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).payV2(signData2, true);
                emitter.onNext(result2);
                return;
        }
    }
}
