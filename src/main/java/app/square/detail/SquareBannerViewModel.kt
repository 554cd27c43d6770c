package app.square.detail

import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean
import ui.base.DisposableViewModel

class SquareBannerViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {

    val titleText = jo.a_2("")

    /**
     * Starts null; nothing in this class sets it or titleText.
     */
    var banner: SquareBannerBean? = null
}
