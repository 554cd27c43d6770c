package mediapublish

import com.baijiayun.livecore.models.imodels.IMediaModel

/**
 * Media publish in the live preview: nothing to do (the live view's handler is empty as well).
 */
class MediaPublishConsumer(private val view: Any?, val kind: Int) : io.reactivex.functions.Consumer<IMediaModel> {
    override fun accept(model: IMediaModel) {
    }
}

object MediaPublishConsumers {
    @JvmField
    val mediaPublish = MediaPublishConsumer(null, 0)
}
