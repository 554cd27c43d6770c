/*
 * Drives a product's SKU picker and its course schedule. selectSku marks one SKU chosen and
 * fetches that SKU's charge courses. The result goes to ConsumerDispatcher(this, 28), after which
 * truncation is reset and course 0 is selected. selectCourse reads curriculumBean, so it emits
 * nothing until that field holds courses. When not expanded, it shows at most four lessons and
 * raises showAllLessons if more exist.
 */
package app.lesson.viewmodel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.rx.consumers.ConsumerDispatcher
import com.pelneto.yasibro.modules.product.lesson.models.CurriculumBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductCurriculumBean
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import ui.base.BaseViewModel

class LessonProductCurriculumViewModel : BaseViewModel() {

    /**
     * 精品班课课程数据
     */
    @JvmField var curriculumBean: LessonProductCurriculumBean? = null

    /**
     * SKU列表数据
     */
    val skuList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CommonProductItemBean>())

    /**
     * SKU收费课程ID列表
     */
    @JvmField val chargeCourseIds = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())

    /**
     * 课程清单列表
     */
    val courseItems = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CurriculumBean>())

    /**
     * 是否展开所有课程
     */
    var isTruncated: Boolean = false

    /**
     * 课程列表展开/收起状态
     */
    val showAllLessons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // The subjects above under the names the schedule fragment reads them by.
    val types get() = chargeCourseIds
    /**
     * These getters return the same subject instances, so subscribers under either name see the
     * same emissions.
     */
    val lessons get() = courseItems
    val isShowAllLessonSee get() = showAllLessons

    /**
     * 选择SKU项目
     */
    fun selectSku(index: Int) {
        // Flags are written in place on the existing beans: the bean at index ends chosen and
        // every other is cleared.
        this.skuList.value.forEachIndexed { i, bean ->
            bean.customIsChoose = index == i
        }

        // The same list instance is re-emitted so observers redraw with the changed flags.
        this.skuList.onNext(this.skuList.value)

        val size = this.skuList.value.size
        if (size > 0) {
            val bean = this.skuList.value[index]
            val attrValueList = bean.attrValueList
            // A null or non-numeric attrValueList yields 0L, and the request is still sent. For
            // example, "123" gives 123L and "abc" gives 0L.
            val chargeCourseId = (attrValueList ?: "").toLongOrNull() ?: 0L
            val params = mapOf(
                "chargeCourseId" to chargeCourseId
            )

            // On error the subscriber goes to ExceptionConsumer, and neither the reset nor
            // selectCourse runs, so the previous schedule stays shown.
            val disposable = RetrofitClient.api
                .getChargeCourseList(params)
                .compose(SchedulersUnPackTransform())
                .subscribe({ r ->
                    // ConsumerDispatcher 28 keeps the curriculum and emits its course tabs' names.
                    ConsumerDispatcher(this, 28).accept(r)
                    // This is reset before selectCourse so the new SKU's first course starts
                    // collapsed to at most four lessons.
                    isTruncated = false
                    selectCourse(0)
                }, ExceptionConsumer())
            compositeDisposable.add(disposable)
        }
    }

    var selectedCourseIndex = 0

    fun selectCourse(index: Int) {
        // The index is stored even when it is out of range; in that case nothing is emitted and
        // the old list stays.
        this.selectedCourseIndex = index

        // A null curriculumBean or a null courses list counts as empty.
        val courseItems = curriculumBean?.courses ?: arrayListOf()
        val courseSize = courseItems.size
        if (courseSize > index) {
            val chargeCourse = courseItems[index]
            val treeData = chargeCourse.courseItems ?: arrayListOf()

            //判断课程列表是否超出最大展示的课程数量（0-N）
            if (!isTruncated) {
                // Six lessons show the first four and emit true. Four lessons show all four and
                // emit false.
                if (treeData.size > 4) {
                    this.showAllLessons.onNext(true)
                    // subList is a view of the course's list; toMutableList copies it so the
                    // emitted list is separate.
                    val list = treeData.subList(0, 4)
                    val courseData = list.toMutableList()
                    this.courseItems.onNext(courseData as ArrayList<CurriculumBean>)
                } else {
                    this.showAllLessons.onNext(false)
                    this.courseItems.onNext(treeData)
                }
            } else {
                // When expanded, the full list goes out, and showAllLessons keeps whatever it last
                // emitted.
                this.courseItems.onNext(treeData)
            }
        }
    }
}
