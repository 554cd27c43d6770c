/*
 * Holds one signed order string and serves as two RxJava callbacks. As an Observable source,
 * subscribe runs the Alipay payment over the current top activity and emits the SDK's result map.
 * As a mapping function, apply turns an API response's list data into a comma-joined string and
 * builds a submitQuestion request from it, with the stored string as content and column 1. It
 * returns that request passed through MessageBuilder.unpack.
 */
package app.subscribers;

import com.alipay.sdk.app.PayTask;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.net.RetrofitClient;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.functions.Function;

import unnamed.MessageBuilder;

import kotlin.jvm.internal.Intrinsics;


public final class AliPayTask implements Function, ObservableOnSubscribe {
    public final String signData;

    @Override // ObservableOnSubscribe
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter payCallback) {
        String signData = this.signData;
        Intrinsics.checkNotNullParameter(signData, "$signData");
        // payV2 blocks until the payment screen returns, so the subscribing thread waits here
        // until the result map exists.
        Map<String, String> result = new PayTask(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).payV2(signData, true);
        payCallback.onNext(result);
    }

    @Override // Function
    public final Object apply(Object t) {
        String str = this.signData;
        AppApiContentBean appApiContentBean = (AppApiContentBean) t;
        ArrayList arrayList = (ArrayList) appApiContentBean.getData();
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        Intrinsics.checkNotNullExpressionValue(str, "content");
        // Null data was replaced by an empty list above, which gives an empty imageUrl; data
        // holding a and b gives "a,b".
        String path = kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
        return MessageBuilder.unpack(RetrofitClient.appApi.submitQuestion(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("columnId", 1L), new kotlin.Pair<>("content", str), new kotlin.Pair<>("imageUrl", path))), "RetrofitClient.api.fishQ\u2026edulersUnPackTransform())");
    }

    public AliPayTask(String str) {
        this.signData = str;
    }
}
