/*
 * A fragment that hosts practiceWebView and links it to RxJava streams. Two callback streams from
 * the web view go to static handlers, moved onto the Android main thread first. Two subjects from
 * the shared ListenDetailActivityModel go to handler objects built with this fragment. All of
 * these subscriptions are added to compositeDisposable.
 */
package app.listen

import app.subscribers.EventDispatchConsumer
import androidx.fragment.app.viewModels
import ui.base.BaseFragment
import app.event.handlers.EventDispatcher
import com.pelneto.yasibro.databinding.FragmentListenDetailQuestionBinding
import app.audioplayer.ListenDetailState as ListenDetailActivityModel
import app.practice.listen.EmptyListenViewModel as ListenDetailQuestionViewModel
import app.consume.SwitchConsumer as FragmentObserver
import elrania.ConsumerDispatcher as FragmentSubscriber
class ListenDetailQuestionFragment :
    BaseFragment<FragmentListenDetailQuestionBinding>() {

    /**
     * Scoped to this fragment, so it is created anew for each fragment instance.
     */
    private val questionViewModel: ListenDetailQuestionViewModel by viewModels()

    override fun initListener() {
        // Web view callbacks move onto the scheduler from AndroidSchedulers.mainThread() before they reach their
        // handlers.
        compositeDisposable.add(
            binding.practiceWebView.questionsSubmitSuccessCallback
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(EventDispatcher.handler15))
        compositeDisposable.add(
            binding.practiceWebView.calcQuestionNumsCallback
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(EventDispatchConsumer.questionCountFormatter))
        // answerSubject and eventSubject belong to the shared ListenDetailActivityModel, so their
        // emissions come from outside this fragment.
        compositeDisposable.add(
            ListenDetailActivityModel.answerSubject.subscribe(FragmentSubscriber(this, 25)))
        compositeDisposable.add(
            ListenDetailActivityModel.eventSubject.subscribe(FragmentObserver(this, 17)))
    }

    /**
     * dp2px scales by screen density, so the 120 below becomes 360 px at density 3.0.
     */
    override fun initView() {
        // 120F goes through SizeUtils.dp2px before it becomes the web view's bottom space.
        binding.practiceWebView.bottomSpace = com.blankj.utilcode.util.SizeUtils.dp2px(120F)
    }

    override fun needsLazyLoad(): Boolean = true

    companion object {
        const val INITIAL_INDEX = 0
    }
}
