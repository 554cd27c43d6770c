/*
 * Handles an RxJava emission carrying an AppApiContentBean on the paid-lesson detail screen,
 * picking one of two WXManager actions from its data field and reporting which one ran through
 * UmengAnalytics. The account, view model and url are fixed at construction and read on every
 * accept call.
 */
package app.lesson.payed2;

import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.Objects;

import account.UmengAnalytics;

import io.reactivex.rxjava3.functions.Consumer;

import wechat.WXManager;

public final class PaidLessonJumpHandler implements Consumer {
    public final String account;
    public final PayedLessonDetailViewModel host;
    public final String url;

    public PaidLessonJumpHandler(String account, PayedLessonDetailViewModel host, String url) {
        this.account = account;
        this.host = host;
        this.url = url;
    }

    @Override
    public final void accept(Object obj) {
        String account = this.account;
        PayedLessonDetailViewModel viewModel = this.host;
        String url = this.url;
        // The cast throws ClassCastException if anything other than an AppApiContentBean is
        // emitted.
        AppApiContentBean contentBean = (AppApiContentBean) obj;
        // "true" copies the account, anything else opens the url
        if (Objects.equals(contentBean.getData(), "true")) {
            WXManager.INSTANCE.copyWeChatId(account);
            // The course name is read at emission time; a null detailBean sends a null name to the
            // event.
            PayedLessonDetailBean detailBean = viewModel.detailBean;
            UmengAnalytics.reportDelayedEvent("付费课详情页",
                    detailBean != null ? detailBean.getChargeCourseName() : null, "复制加微信");
            // Returning here keeps the url launch and its event from also running.
            return;
        }
        WXManager.INSTANCE.launchQrCode(url);
        PayedLessonDetailBean detailBean = viewModel.detailBean;
        UmengAnalytics.reportDelayedEvent("付费课详情页",
                detailBean != null ? detailBean.getChargeCourseName() : null, "跳转小程序");
    }
}
