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

    val content = jo.a_2.b(SpannableStringBuilder())

    var item: OralItemRightBean? = null

    var position: Int? = null

    val items = jo.a_2.b<ArrayList<OralItemRightBean>>(ArrayList())

    val loading = jo.a_2.b(false)

    val title = jo.a_2.b("")
    val subtitle = jo.a_2.b("")

    /**
     * Plain var, not observed, so changing it emits nothing.
     */
    var statusText = ""

    var reportType: AlleRaType = AlleRaType.dallaRex
}
