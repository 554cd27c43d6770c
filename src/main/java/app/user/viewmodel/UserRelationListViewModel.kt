/*
 * Loads either the fans or the followed users of userId, as chosen by isFans, and publishes each
 * response as the whole new content of relationList. Both branches handle results the same way: a
 * null or empty list becomes an empty one, and page is incremented after each successful load.
 * Errors go to ExceptionConsumer and leave relationList unchanged.
 */
package app.user.viewmodel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.user_main.models.UserRelationBean
import ui.base.BaseViewModel

class UserRelationListViewModel : BaseViewModel() {
    /// 是否是粉丝，false为关注
    @JvmField var isFans = false

    /// 用户id
    var userId = ""

    /// 关键字
    val keyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /// 页面标题，由页面按是否本人、粉丝或关注写入
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /// 关系列表
    @JvmField val relationList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<UserRelationBean>>(arrayListOf())

    var page = 1

    ///加载关系列表(关注和粉丝)
    fun loadRelations() {
        // isFans is read when the call starts, so changing it afterwards only affects the next
        // loadRelations.
        if (isFans) {
            // 粉丝
            val disposable = unnamed.RequestTransforms.unpack(RetrofitClient.api.getFunPageList(mapOf(
                "curPage" to 1,
                "userId" to userId)), "RetrofitClient.api.userF…edulersUnPackTransform())").doFinally { }.subscribe({
                var array = arrayListOf<UserRelationBean>()
                if (!it.data!!.list.isNullOrEmpty()) array = it.data!!.list!!
                relationList.onNext(array)
                page++
            }, ExceptionConsumer()
            )

            // The request is held by compositeDisposable, so disposing that container drops a
            // response still pending.
            compositeDisposable.add(disposable)
        } else {
            val disposable = unnamed.RequestTransforms.unpack(RetrofitClient.api.getAttentionPageList(mapOf("curPage" to 1,
                "userId" to userId)), "RetrofitClient.api.userA…edulersUnPackTransform())").doFinally { }.subscribe({
                var array = arrayListOf<UserRelationBean>()
                if (!it.data!!.list.isNullOrEmpty()) array = it.data!!.list!!
                relationList.onNext(array)
                page++
            }, ExceptionConsumer()
            )

            compositeDisposable.add(disposable)
        }
    }
}
