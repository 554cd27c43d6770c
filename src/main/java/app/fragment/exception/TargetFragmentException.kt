package app.fragment.exception

import androidx.fragment.app.Fragment

/** Thrown when attempting to get the target [Fragment] */
class TargetFragmentException(fragment: Fragment) : FragmentRequestException(
    fragment,
    "Attempting to get target fragment from fragment $fragment",
    1
)
