package app.handler

import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import io.reactivex.rxjava3.core.Observable
import unnamed.MessageBuilder

// The request unpacked as MessageBuilder.unpack does (io for the call, main thread for the result,
// the reply checked by ApiFunction), under the name this package's screens use.

fun <T> Observable<AppApiBean<T>>.unpacks(): Observable<AppApiContentBean<T>> = MessageBuilder.unpack(this, "")

// A comment page as this package's comment screens read it: its items, and the count they show
// (the page's total). A reply without data gives an empty list and 0.
val <T> AppApiContentBean<AppApiListBean<T>>.contents: ArrayList<T> get() = data?.list ?: arrayListOf()

val <T> AppApiContentBean<AppApiListBean<T>>.displayCommentCount: Int get() = data?.total ?: 0
