package app.fragment.exception

import androidx.fragment.app.Fragment

/** Thrown when attempting to set a target [Fragment] */
class SetTargetFragmentException(
    fragment: Fragment,
    targetFragment: Fragment,
    requestCode: Int
) : FragmentRequestException(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment",
    1
)
