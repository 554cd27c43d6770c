/*
 * Loads lesson products for the current productType. Results go to SwitchConsumer(this, 8), and
 * ActionDispatcher(this, 16) runs when the request ends. The subscription joins
 * compositeDisposable, so clearing that cancels the load.
 */
package app.lesson.viewmodel

import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.practice.write.SwitchConsumer
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductType
import ui.base.BaseViewModel

class LessonProductListViewModel : BaseViewModel() {

    /**
     * 产品列表
     */
    @JvmField val lessonProducts = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<LessonProductBean>())

    /**
     * 产品类型
     */
    var productType: LessonProductType = LessonProductType.recommend

    /**
     * 页码
     */
    @JvmField var pageNum: Int = 1

    /** Reloads the list (app.readdetail.ResultDispatcher 16: after an order change). */
    fun refresh() = loadLessonProducts()

    /**
     * 加载产品列表
     */
    fun loadLessonProducts() {
        // productType is read when the call is made, so set it before calling. The second request
        // argument is always 1.
        val type = this.productType.value
        val disposable = RetrofitClient.api
            .getLessonProductList(type, 1)
            .compose(SchedulersUnPackTransform())
            .doFinally(ActionDispatcher(this, 16))
            .subscribe(SwitchConsumer(this, 8), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
