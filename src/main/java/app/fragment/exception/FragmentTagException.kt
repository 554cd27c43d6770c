package app.fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Thrown when using a <fragment> tag to add a Fragment to a container.
 *
 * @param fragment The [Fragment] being added via a <fragment> tag
 * @param container The [ViewGroup] that the Fragment is being added to
 */
class FragmentTagException(
    fragment: Fragment,
    container: ViewGroup
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to " +
        "container $container"
)
