package app.content

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.square.detail.TaggedConsumer
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class LessonProductListLoader :BaseViewModel(){
    //基本数据
    var lessonId:Long = 0
    //上游数据
    @JvmField val products = BehaviorSubject.createDefault(ArrayList<LessonLiveProductBean>())
    // products under the name the landscape product list reads
    val list get() = products
    //状态
    var isRefreshing = false
    /** Whether live operate logs are applied to the list (app.grade.vm.ResultConsumer 18 drops them while false); nothing here turns it off. */
    @JvmField var active = true

    /** Set once a fetched product list has been published (app.square.detail.TaggedConsumer 24). */
    @JvmField var loaded = false

    /**
     * Requests the product list for lessonId. The result goes to TaggedConsumer with tag 24, and
     * the subscription is kept in compositeDisposable.
     */
    fun fetchProducts(){
        val d = mapOf("lessonId" to lessonId)
        val disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.getLiveProductList(d), "RetrofitClient.api.getLe\u2026edulersUnPackTransform())")
            .subscribe(TaggedConsumer(this, 24), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
