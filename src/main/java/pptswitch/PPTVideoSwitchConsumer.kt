package pptswitch

import com.pelneto.yasibro.modules.lesson.live.views.BjyLivingPreView

/**
 * PPT/video switch in the live preview: a PPT lesson (showVideoButton true) shows the slides, an
 * assistant-camera lesson shows the camera.
 */
class PPTVideoSwitchConsumer(private val view: BjyLivingPreView, val kind: Int) : io.reactivex.functions.Consumer<Boolean> {
    override fun accept(showVideoButton: Boolean) {
        view.showCamera(!showVideoButton)
    }
}
