/*
 * One question row inside ListenQuestionCell. The parent adapter fills the row's
 * PaperQuestionViewModel and pushes the degree, title, rate and visibility values that initBindVM
 * binds to views. A click starts the question through viewModel.submitQuestion, which first needs
 * a server VIP check when the topic is marked as needing one.
 */
package app.listen2

import app.listen.ResultDispatcher2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.practice.listen.PaperQuestionViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ListenQuestionItemCellBinding
import ui.base.BaseCell
import unnamed.RxUtils

class ListenQuestionItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyle: Int = 0)
    : BaseCell<ListenQuestionItemCellBinding>(context, null, defStyle) {
    lateinit var vm: PaperQuestionViewModel

    override fun initSetup() {
        this.vm = PaperQuestionViewModel(compositeDisposable)
    }

    override fun initBindView() {
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The view model is captured once, so the network callback below submits on the
                // same instance that was clicked.
                val viewModel = vm
                // VIP-only topics are opened only after the VIP check
                if (viewModel.paperQuestionInfo?.customTopic?.ifNeedVip == true) {
                    // submitQuestion runs only when the response's data is exactly true. A false
                    // or null result does nothing, and errors go to ExceptionConsumer.
                    RxUtils.unpack(RetrofitClient.api.checkVip(), "RetrofitClient.api.check\u2026edulersUnPackTransform())")
                        .subscribe({ isVip ->
                            if (isVip.data == true) viewModel.submitQuestion()
                        }, ExceptionConsumer())
                        .also { viewModel.compositeDisposable.add(it) }
                } else {
                    viewModel.submitQuestion()
                }
            }
        }
    }

    override fun initBindVM() {
        // Each degree label is handed to a new ResultDispatcher2 built for this cell, rather than
        // being set on a view directly.
        vm.degree.subscribe {
            ResultDispatcher2(this, 12).accept(it)
        }.also { compositeDisposable.add(it) }

        vm.title.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.rate.subscribe {
            binding.rightRateTextView.text = it
        }.also { compositeDisposable.add(it) }

        // This hides the rate while the parent reports no correct count.
        vm.isShowRate.subscribe {
            if (it) {
                this.binding.rightRateTextView.visibility = View.VISIBLE
            } else {
                this.binding.rightRateTextView.visibility = View.GONE
            }
        }.also { compositeDisposable.add(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
