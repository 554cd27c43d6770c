/*
 * Runs an Alipay payment on subscription: a PayTask bound to the current top activity pays with
 * the stored signed order string, and the returned result map is emitted downstream.
 */
package app.order2;

import com.alipay.sdk.app.PayTask;

import java.util.Map;


public final class AlipayPayAction implements io.reactivex.rxjava3.core.ObservableOnSubscribe {
    public final int mode;
    public final String signData;

    public AlipayPayAction(String signData, int mode) {
        this.mode = mode;
        this.signData = signData;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        PayTask task = new PayTask(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        Map<String, String> result = task.payV2(signData, true);
        emitter.onNext(result);
    }
}
