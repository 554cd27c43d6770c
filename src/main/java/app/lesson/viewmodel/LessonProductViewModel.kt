/*
 * Mirrors one LessonProductBean into BehaviorSubjects for a list card. Assigning product runs
 * updateUiState, which emits every subject from the current bean. The getter aliases expose the
 * same subjects under the names another card reads. openProductDetail navigates through
 * MessageBuilder using the product's itemCode.
 */
package app.lesson.viewmodel

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductTeacherBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import pricing.PriceFormatter
import unnamed.MessageBuilder
import account.UserSession
import ui.base.DisposableViewModel

/**
 * 精品班课ViewModel
 */
class LessonProductViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    /**
     * 精品班课
     */
    var product: LessonProductBean? = null
        set(value) {
            // A row's product is set on bind; its texts follow it.
            field = value
            updateUiState()
        }

    /**
     * 图片
     */
    val image = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * 课程类型（直播/录播）
     */
    val courseType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * 班课名称
     */
    val itemName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * sku名称
     */
    val skuName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * 老师列表
     */
    val teachers = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<LessonProductTeacherBean>())

    /**
     * 价格
     */
    val price = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())

    // The streams above under the names the teacher page's lesson card reads.
    val pic get() = image
    val tag get() = courseType
    val title get() = itemName
    val desc get() = skuName
    val teacherList get() = teachers

    /**
     * 更新精品班课UI状态
     */
    fun updateUiState() {
        // Each text or list field falls back to an empty value when product or the field is null,
        // so assigning null blanks the card instead of keeping old data.
        image.onNext(product?.image ?: "")
        courseType.onNext(product?.courseType ?: "")
        itemName.onNext(product?.itemName ?: "")
        skuName.onNext(product?.skuName ?: "")
        teachers.onNext(product?.teachers ?: arrayListOf())
        // Unlike the fields above, price has no fallback here; a null price is passed straight to
        // PriceFormatter.formatPrice along with 16.
        price.onNext(PriceFormatter.formatPrice(product?.price, 16))
    }

    /**
     * 打开产品详情
     */
    fun openProductDetail() {
        // With no product, itemCode becomes an empty string and the call still goes out. The other
        // four arguments are fixed.
        MessageBuilder.toProductDetail(
            ProductCatalogType.none,
            product?.itemCode ?: "",
            "精品班课页",
            -1,
            UserSession
        )
    }

}
