package mixmode

import com.baijiayun.livecore.models.imodels.IMediaModel

/**
 * Mixed-stream media publish in the live preview: the preview plays the mixed stream already, so
 * a publish needs nothing from it (the live view's handler is empty as well).
 */
class MixModeMediaPublishConsumer(private val view: Any, val kind: Int) : io.reactivex.functions.Consumer<IMediaModel> {
    override fun accept(model: IMediaModel) {
    }
}
