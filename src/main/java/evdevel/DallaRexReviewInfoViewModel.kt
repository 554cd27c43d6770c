package evdevel

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.practice.oral_mock.models.OralItemRightBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexAndReviewInfoBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.AlleRaType
import ui.base.BaseViewModel

class DallaRexReviewInfoViewModel : BaseViewModel() {

    /**
     * Fields are filled by the caller. Until set, reportType stays dallaRex and position stays
     * null.
     */
    var reviewInfo: DallaRexAndReviewInfoBean? = null

    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())

    var item: OralItemRightBean? = null

    var position: Int? = null

    val items = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<OralItemRightBean>>(ArrayList())

    val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Plain var, not observed, so changing it emits nothing.
     */
    var statusText = ""

    var reportType: AlleRaType = AlleRaType.dallaRex

    /**
     * Chooses items[index] alone (as OralItemClickListener does): its teacher id goes to position,
     * loading says whether any use is left, title and subtitle get the teacher's picture and name.
     */
    fun selectItem(index: Int) {
        for (it in items.value!!) {
            it.customIsChoose = false
        }
        val bean = items.value!![index]
        item = bean
        position = bean.teacherId
        bean.customIsChoose = true
        loading.onNext((bean.rightNum ?: 0) > 0)
        title.onNext(bean.picUrl ?: "")
        subtitle.onNext(bean.teacherName ?: "")
        items.onNext(items.value!!)
    }
}
