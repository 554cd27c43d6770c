package app.fragment.exception

import androidx.fragment.app.Fragment

/** Thrown when attempting to get retain instance property */
class RetainInstanceGetException(fragment: Fragment) : FragmentRequestException(
    fragment,
    "Attempting to get retain instance for fragment $fragment",
    0
)
