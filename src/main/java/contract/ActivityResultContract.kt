package contract

import android.content.Context
import android.content.Intent

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 */
 abstract class ActivityResultContract<I, O> {

    /**
     * Create an intent that can be used to start an Activity for result.
     *
     * @param context Context to be used to create the intent.
     * @param input Input passed by the caller.
     *
     * @return An intent for launching the startActivityForResult.
     */
    abstract fun createIntent(context: Context, input: I): Intent


    /**
     * Convert the result returned by the child activity to an
     * output type.
     *
     * @param resultCode Integer result code returned by the child activity
     *                   through its setResult().
     * @param intent Intent, possibly null, returned by the child
     *               activity.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * The result of a call to `getSynchronousResult`.
     */
    class SynchronousResult<T>(val value: T)

    /**
     * Returns a result that is known without launching the intent,
     * or null if the intent from [createIntent] should be launched.
     * Returns null by default.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? {
        /**
         * Returning null tells the caller to launch the intent from createIntent and wait for
         * parseResult. Wrapping the value in SynchronousResult lets a null output still count as a
         * ready result.
         */
        return null
    }
}
