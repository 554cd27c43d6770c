package app.subscribers;

import com.alipay.sdk.app.PayTask;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.net.RetrofitClient;

import java.util.ArrayList;
import java.util.Map;

import ln.p_2;
import ln.q_2;

import on.n_2;

import rx.ApiTransforms;

import w.o_2;

import yn.a0_2;

/**
 * One object serves two roles: a runs the payment with signData, and apply reuses the same string
 * as the post content.
 */
public final class AliPayTask implements n_2, q_2 {
    public final String signData;

    @Override // ln.q_2
    public final void a(p_2 payCallback) {
        String signData = this.signData;
        o_2.j(signData, "$signData");
        // payV2 blocks until the payment flow returns, and its result map goes to the callback
        // unchanged.
        Map<String, String> result = new PayTask(com.blankj.utilcode.util.a_2.b()).payV2(signData, true);
        ((a0_2.a_2) payCallback).c(result);
    }

    @Override // on.n_2
    public final Object apply(Object t) {
        String str = this.signData;
        AppApiContentBean appApiContentBean = (AppApiContentBean) t;
        ArrayList arrayList = (ArrayList) appApiContentBean.getData();
        // A missing image list is treated as empty, so imageUrl is sent as an empty string.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        o_2.i(str, "content");
        // Image URLs are joined with commas, e.g. [a, b] gives "a,b".
        String path = po.i_2.Y(arrayList, ",", null, null, 0, null, null, 62);
        // The column id is fixed at 1 for every post.
        return ApiTransforms.unpack(RetrofitClient.appApi.submitPost(fp.g_2.n0(new oo.c_2<>("columnId", 1L), new oo.c_2<>("content", str), new oo.c_2<>("imageUrl", path))), "RetrofitClient.api.fishQ\u2026edulersUnPackTransform())");
    }

    public AliPayTask(String str) {
        this.signData = str;
    }
}
