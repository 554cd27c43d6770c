package app.fragment.exception

import androidx.fragment.app.Fragment

/** Thrown when attempting to get the [Fragment] target request code */
class TargetRequestCodeException(fragment: Fragment) : FragmentRequestException(
    fragment,
    "Attempting to get target request code from fragment $fragment",
    1
)
