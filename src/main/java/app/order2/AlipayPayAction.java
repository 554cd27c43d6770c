package app.order2;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import yn.a0_2;

public final class AlipayPayAction implements ln.q_2 {
    public final int mode;
    public final String signData;

    public AlipayPayAction(String signData, int mode) {
        this.mode = mode;
        this.signData = signData;
    }

    @Override
    public final void a(ln.p_2 emitter) {
        PayTask task = new PayTask(com.blankj.utilcode.util.a_2.b());
        Map<String, String> result = task.payV2(signData, true);
        ((a0_2.a_2) emitter).c(result);
    }
}
