/*
 * Lazily loaded fragment for answering questions in a practice web view, with a toggleable
 * elapsed-time label and a submit button. Pressing submit runs the page's JavaScript submit
 * function. When the web view's submit-success stream emits, the result goes on the main thread to
 * the shared activity view model, together with the current spend time. The fragment's own view
 * model supplies the page URL and the label's visibility and text. It also gets its playing flag
 * from the fragment's resume and pause callbacks.
 */
package app.readdetail

import android.graphics.Color
import android.view.View
import android.util.Log
import android.widget.Checkable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.listen2.PracticeWebViewValueCallback
import utils.ScreenUtils
import utils.DensityUtils2
import ui.style.applyStyle
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentReadDetailQuestionBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import practice3.PlayerViewModel
import practice3.ReadDetailActivityViewModel
import ui.base.BaseFragment

class ReadDetailQuestionFragment: BaseFragment<FragmentReadDetailQuestionBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultIndex = 0
    }

    override fun needsLazyLoad(): Boolean = true

    val vm by viewModels<PlayerViewModel>()
    val activityVM by activityViewModels<ReadDetailActivityViewModel>()


    override fun initView() {
        // The layout is made 10dp wider than the screen (5dp per side) and shifted 5dp down. For
        // example, at 3 px per dp on a 1080 px screen, the width is 1080 + 15 * 2 = 1110 px and
        // the shift is 15 px.
        binding.bottomShadowLayout.layoutParams = binding.bottomShadowLayout.layoutParams.apply {
            width = ScreenUtils.screenWidth() + DensityUtils2.dp(5f) * 2
        }
        binding.bottomShadowLayout.translationY = DensityUtils2.dp(5f).toFloat()

        binding.spendTimeFrameLayout.apply {
            applyStyle(Color.parseColor("#f4f4f4"), DensityUtils2.dp(11f))
        }
    }

    override fun initData() {
        val spendTimeFrameLayout = binding.spendTimeFrameLayout
        spendTimeFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || spendTimeFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Emits the opposite of the current flag; the subscriber in initListener shows or
                // hides the label. lastClickTime is one app-wide value, so a click here also
                // blocks a submit click within the next 300 ms.
                vm.isShowSpendTime.onNext(!vm.isShowSpendTime.value)
            }
        }

        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val practiceWebView = binding.practiceWebView
                Log.i("PracticeWebView", "submit")
                // The answers reach the activity view model only when
                // questionsSubmitSuccessCallback emits, which is handled in initListener.
                practiceWebView.evaluateJavascript("javascript:h5submitQuestionAnswers()", PracticeWebViewValueCallback.INSTANCE)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // playing is false from each pause until the next resume.
        vm.playing = false
    }

    override fun onResume() {
        super.onResume()
        vm.playing = true
    }

    override fun initListener() {
        binding.practiceWebView.bottomSpace = DensityUtils2.dp(74f)

        // Emissions are moved to the main thread before the activity view model is called.
        binding.practiceWebView.questionsSubmitSuccessCallback
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // spendTime must already hold a value when a submission succeeds, otherwise the !!
                // throws a NullPointerException.
                activityVM.onQuestionsSubmitted(it, vm.spendTime.value!!, true)
            }.also {
                compositeDisposable.add(it)
            }


        binding.practiceWebView.calcQuestionNumsCallback
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                evdevel.ResultConsumer(this, 16).accept(it)
            }.also {
                compositeDisposable.add(it)
            }

        compositeDisposable.add(activityVM.readDetailBean.subscribe {
            app.dispatch4.CallbackDispatcher(this, 29).accept(it)
        })

        // Every new URL reloads the practice page.
        compositeDisposable.add(vm.url.subscribe {
            binding.practiceWebView.setData(it)
        })

        compositeDisposable.add(vm.isShowSpendTime.subscribe {
            if (it) {
                binding.showSpendTimeTextView.visibility = View.VISIBLE
            } else {
                binding.showSpendTimeTextView.visibility = View.GONE
            }
        })

        compositeDisposable.add(vm.spendTimeString.subscribe {
            binding.showSpendTimeTextView.text = it
        })
    }
}
