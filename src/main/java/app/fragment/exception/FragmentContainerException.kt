package app.fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Exception thrown when a [Fragment] is reused or added to an invalid container */
class FragmentContainerException : FragmentException {

    /**
     * Thrown when attempting to reuse a previously used Fragment
     *
     * @param previousId The previous identifier this fragment was associated with
     */
    constructor(
        fragment: Fragment,
        previousId: String
    ) : super(
        fragment,
        "Attempting to reuse fragment $fragment with previous ID $previousId"
    )

    /**
     * Thrown when attempting to add a Fragment to a container that is not a FragmentContainerView
     *
     * @param container The ViewGroup used as a container
     */
    constructor(
        fragment: Fragment,
        container: ViewGroup
    ) : super(
        fragment,
        "Attempting to add fragment $fragment to container $container " +
            "which is not a FragmentContainerView"
    )
}
