package app.listen

import actions.Actions
import androidx.fragment.app.viewModels
import ui.base.BaseFragment
import callbacks.Callbacks
import com.pelneto.yasibro.databinding.FragmentListenDetailQuestionBinding
import listendetailactivity.ListenDetailActivityModel
import listendetailvm.ListenDetailQuestionViewModel
import observers.FragmentObserver
import subscribers.FragmentSubscriber

/**
 * Hosts the practice web view for the question part of the listen detail.
 */
class ListenDetailQuestionFragment :
    BaseFragment<FragmentListenDetailQuestionBinding>() {

    private val questionViewModel: ListenDetailQuestionViewModel by viewModels()

    override fun initListener() {
        // Web view callbacks move onto the scheduler from kn.b_2.a() before they reach their
        // handlers.
        compositeDisposable.b(
            binding.practiceWebView.questionsSubmitSuccessCallback
                .observeOn(kn.b_2.a())
                .subscribe(Callbacks.questionsSubmitSuccess))
        compositeDisposable.b(
            binding.practiceWebView.calcQuestionNumsCallback
                .observeOn(kn.b_2.a())
                .subscribe(Actions.calcQuestionNums))
        // Both subjects live in ListenDetailActivityModel and outlast this fragment. The
        // subscriptions are held in compositeDisposable.
        compositeDisposable.b(
            ListenDetailActivityModel.answerSubject.subscribe(FragmentSubscriber(this, 25)))
        compositeDisposable.b(
            ListenDetailActivityModel.eventSubject.subscribe(FragmentObserver(this, 17)))
    }

    override fun initView() {
        // 120F goes through k5.f.a before it becomes the web view's bottom space.
        binding.practiceWebView.setBottomSpace(k5.f.a(120F))
    }

    override fun needsLazyLoad(): Boolean = true

    companion object {
        const val INITIAL_INDEX = 0
    }
}
