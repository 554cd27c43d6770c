package app.fragment.exception

import androidx.fragment.app.Fragment

/**
 * Exception thrown on target fragment and retain instance requests on a [Fragment]
 *
 * @param type 0 for retain instance requests, 1 for target fragment requests
 */
abstract class FragmentRequestException(
    fragment: Fragment,
    message: String,
    type: Int
) : FragmentException(fragment, message)
