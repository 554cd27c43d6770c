package image

/**
 * Base of a listener told once its subject is ready; [onReady] does nothing unless overridden.
 */
open class DrawableUtils {
    open fun onReady() {}
}
