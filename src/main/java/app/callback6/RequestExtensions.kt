package app.callback6

import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import unnamed.MessageBuilder

// The request unpacked as MessageBuilder.unpack does (io for the call, main thread for the result,
// the reply checked by ApiFunction), under the name this package's screens use.

fun <T> Observable<AppApiBean<T>>.transform(): Observable<AppApiContentBean<T>> = MessageBuilder.unpack(this, "")
