package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for all Fragment exceptions
 *
 * @param fragment The fragment associated with this exception
 * @param message The message for this exception
 */
abstract class FragmentException(
    val fragment: Fragment,
    message: String
) : RuntimeException(message)
