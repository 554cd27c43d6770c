/*
 * Hosts the intensive dictation tabs (show word, choose word, paper), each backed by one child
 * fragment held in a field and swapped into listenTabFragmentContainer. The selected tab index
 * lives in CounterViewModel.count: tab clicks and the shared reset event push a new index, and the
 * count subscription turns it into tab highlighting plus a fragment replace. Each tab click also
 * writes the same index into ListenDetailIntensiveViewModel.dictationMode, calls
 * onDictationModeChanged and sets the shared autoplay flag, which is on for the first two tabs and
 * off for paper.
 */
package app.listen

import android.graphics.Color
import android.widget.Checkable
import androidx.fragment.app.viewModels
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import app.audioplayer.ListenDetailIntensiveViewModel
import app.practice.listen.CounterViewModel
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveWriteBinding
import style.setStrokeBackground
import ui.base.BaseFragment
import util.DensityUtils

class ListenDetailIntensiveWriteFragment : BaseFragment<FragmentListenDetailIntensiveWriteBinding>() {

    val viewModel by viewModels<CounterViewModel>()
    /**
     * Each child is created once with this host and reused on every switch, so replace re-attaches
     * the same instances rather than building new ones.
     */
    @JvmField val listenTabHelper = IntensiveWordFragment()
    @JvmField val chooseWordFragment = IntensiveWriteChooseWordFragment()
    @JvmField val paperController = IntensiveWritePaperFragment()

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun initListener() {
        // Reads count.value rather than the emitted item and falls back to INITIAL_TAB when it is
        // empty.
        compositeDisposable.add(viewModel.count.subscribe {
            fragmentSwitch(viewModel.count.value ?: INITIAL_TAB)
        })

        // A shared event returns the page to the show-word tab with dictation mode 0 and autoplay
        // on.
        compositeDisposable.add(ListenDetailIntensiveViewModel.eventSubject.subscribe {
            viewModel.count.onNext(0)
            binding.showWordTabTextView.isSelected = true
            ListenDetailIntensiveViewModel.dictationMode = 0
            ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(true)
        })

    }

    override fun initData() {
        val showWordTabTextView = binding.showWordTabTextView
        showWordTabTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || showWordTabTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // dictationMode is assigned before onDictationModeChanged runs, so that call sees
                // the new mode; the mode value and tab index are kept equal.
                ListenDetailIntensiveViewModel.dictationMode = 0
                ListenDetailIntensiveViewModel.onDictationModeChanged()
                viewModel.count.onNext(0)
                ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(true)
            }
        }

        val chooseWordTabTextView = binding.chooseWordTabTextView
        chooseWordTabTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || chooseWordTabTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Same steps as the show-word tab, using index 1.
                ListenDetailIntensiveViewModel.dictationMode = 1
                ListenDetailIntensiveViewModel.onDictationModeChanged()
                viewModel.count.onNext(1)
                ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(true)
            }
        }

        val paperTabTextView = binding.paperTabTextView
        paperTabTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || paperTabTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Index 2 is the only tab that turns autoplay off.
                ListenDetailIntensiveViewModel.dictationMode = 2
                ListenDetailIntensiveViewModel.onDictationModeChanged()
                viewModel.count.onNext(2)
                ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(false)
            }
        }
    }

    override fun initView() {
        // A transparent fill with a 1 dp gray outline and 10 dp corners frames the three tab
        // labels.
        binding.tabLinearLayout.setStrokeBackground(
            backGroundColor = Color.parseColor("#00ffffff"),
            radius = DensityUtils.dp2px(10f),
            strokeWidth = DensityUtils.dp2px(1f),
            strokeColor = Color.parseColor("#8E95A3"),
        )
    }

    override fun onResume() {
        super.onResume()
        // The paper tab does not auto play
        if (viewModel.count.value == 2) {
            ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(false)
        }
    }

    /**
     * Highlights exactly one tab label and replaces the container with the matching child; a count
     * outside 0..2 changes no selection and commits an empty transaction.
     */
    private fun fragmentSwitch(count: Int) {
        val transaction = childFragmentManager.beginTransaction()
        when (count) {
            0 -> {
                binding.showWordTabTextView.isSelected = true
                binding.chooseWordTabTextView.isSelected = false
                binding.paperTabTextView.isSelected = false
                transaction.replace(R.id.listenTabFragmentContainer, listenTabHelper)
            }
            1 -> {
                binding.showWordTabTextView.isSelected = false
                binding.chooseWordTabTextView.isSelected = true
                binding.paperTabTextView.isSelected = false
                transaction.replace(R.id.listenTabFragmentContainer, chooseWordFragment)
            }
            2 -> {
                binding.showWordTabTextView.isSelected = false
                binding.chooseWordTabTextView.isSelected = false
                binding.paperTabTextView.isSelected = true
                transaction.replace(R.id.listenTabFragmentContainer, paperController)
            }
        }
        // commit schedules the transaction, so the new child is attached on a later main-thread
        // pass, not before this method returns.
        transaction.commit()
    }

}
