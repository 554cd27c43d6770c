package app.user.viewmodel

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import ui.base.DisposableViewModel

class VelviViaViewModel(
    compositeDisposable: mn.a_2
) : DisposableViewModel(compositeDisposable) {
    var velviVia: VelviViaBean? = null
    val createTime = jo.a_2("")
    /**
     * Content starts as an empty builder so styled text can be pushed in later.
     */
    val content = jo.a_2(SpannableStringBuilder(""))
}
