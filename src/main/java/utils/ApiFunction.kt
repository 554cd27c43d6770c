package utils

import app.net.ApiException
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Function

/**
 * Unpacks a server reply: status 0 is success, anything else (null included) is thrown as an
 * ApiException with the reply's status and message. A non-blank showMessage is toasted; only the
 * content goes downstream, wrapped so that a null content can still be emitted.
 */
class ApiFunction<T> : Function<AppApiBean<T>, AppApiContentBean<T>> {
    override fun apply(bean: AppApiBean<T>): AppApiContentBean<T> {
        if (bean.status != 0) {
            throw ApiException(bean.status, bean.message ?: "")
        }
        val showMessage = bean.showMessage
        if (showMessage != null && showMessage.isNotBlank()) {
            ToastUtils.showShort(showMessage)
        }
        return AppApiContentBean(bean.content)
    }
}
