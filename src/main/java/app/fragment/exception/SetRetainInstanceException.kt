package app.fragment.exception

import androidx.fragment.app.Fragment

/** Thrown when attempting to set retain instance property */
class SetRetainInstanceException(fragment: Fragment) : FragmentRequestException(
    fragment,
    "Attempting to set retain instance for fragment $fragment",
    0
)
