package app.content

import app.callback2.CallbackDispatcher2
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class LessonProductListViewModel: BaseViewModel(){
    //基本数据
    var lessonId:Long = 0
    //上游数据
    @JvmField val products = BehaviorSubject.createDefault(ArrayList<LessonLiveProductBean>())
    // products under the name the product lists read
    val list get() = products
    //状态
    var isRefreshing = false

    /**
     * Whether the product list is on screen; live operation logs are applied only then
     * (app.home.searchuser.CallbackDispatcher kind 14). The view model lives with the product
     * dialog that shows the list, so it starts true.
     */
    @JvmField var isShowing = true

    /** Set once a fetched product list has been published (app.callback2.CallbackDispatcher2 kind 13). */
    @JvmField var hasLoaded = false

    /**
     * Requests the product list for lessonId. The result goes to CallbackDispatcher2 with tag 13,
     * and the subscription is kept in compositeDisposable.
     */
    fun fetchProducts(){
        val d = mapOf("lessonId" to lessonId)
        val disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.getLiveProductList(d), "RetrofitClient.api.getLe\u2026edulersUnPackTransform())")
            .subscribe(CallbackDispatcher2(this, 13), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
