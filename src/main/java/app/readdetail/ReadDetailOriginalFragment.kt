/*
 * Lazily loaded fragment that shows a text in its web view, driven by two Rx streams: each detail
 * bean from the activity-scoped view model goes to an AiMainItemCellHolder built with this
 * fragment, and each text from the fragment's own view model replaces the web view's content.
 */
package app.readdetail

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import practice3.PracticeTextViewModel
import practice3.ReadDetailActivityViewModel
import com.pelneto.yasibro.databinding.FragmentReadDetailOriginalBinding
import ui.base.BaseFragment

class ReadDetailOriginalFragment: BaseFragment<FragmentReadDetailOriginalBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    override fun needsLazyLoad(): Boolean = true

    /**
     * Scoped to this fragment, while activityVM is shared with every fragment of the same
     * activity.
     */
    val vm by viewModels<PracticeTextViewModel>()
    private val activityVM by activityViewModels<ReadDetailActivityViewModel>()

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        compositeDisposable.add(activityVM.readDetailBean.subscribe {
            evdevel.AiMainItemCellHolder(this, 15).accept(it)
        })

        compositeDisposable.add(vm.text.subscribe {
            binding.webView.setData(it)
        })
    }

}
