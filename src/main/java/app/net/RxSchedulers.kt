package app.net

/** Transformers that put a request on the io scheduler and unpack its result on the main thread. */
object RxSchedulers {

    @JvmStatic
    fun <T> schedulersUnPackTransform(): AppApiTransformer<T> = AppApiTransformer()

    @JvmStatic
    fun <T> ioToMainSchedulersUnPackTransform(): AppApiTransformer<T> = AppApiTransformer()
}
