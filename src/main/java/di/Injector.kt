package di

/**
 * Gives the instance bound to a type, e.g. the [flags.ToastSwitch] flag for an ExceptionConsumer.
 */
interface Injector {
    fun <T> get(type: Class<T>): T
}
