/*
 * A tab page that adds nothing of its own beyond opting into lazy loading.
 */
package app.home.galnovel

import com.pelneto.yasibro.databinding.FragmentStudyAbroadTabBinding
import ui.base.BaseFragment

class StudyAbroadTabFragment : BaseFragment<FragmentStudyAbroadTabBinding>() {

    override fun needsLazyLoad(): Boolean {
        return true
    }
}
