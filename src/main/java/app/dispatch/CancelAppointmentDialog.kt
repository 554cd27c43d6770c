/*
 * Confirms cancellation of a one-to-one appointment by making the user type a fixed phrase.
 * initView copies appointmentId into a LessonTimeViewModel scoped to this dialog, then checks
 * whether the cancellation counts as urgent. initListener routes the view model's finish and
 * timeText streams to their handlers. The confirm button sends the cancel request with the same
 * lessonMillis, and the cancel button just closes the dialog. All subscriptions are collected in
 * compositeDisposable.
 */
package app.dispatch

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOneToOneCancelDialogBinding
import app.listen.ResultDispatcher
import app.listen2.ViewUpdateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import oral.appointment.LessonTimeViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import utils.DensityUtils2
import style.ViewStyler
import unnamed.MessageBuilder
import ui.base.BaseDialogFragment

class CancelAppointmentDialog : BaseDialogFragment<FragmentOneToOneCancelDialogBinding>() {

    /**
     * Must be set before initView runs, since that is the only place it is copied into the view
     * model. If it is left at 0, both the urgency check and the cancel request are sent with 0.
     */
    var appointmentId: Long = 0

    override fun initListener() {
        getViewModel().finish.subscribe(
            ResultDispatcher(this, 16)
        ).let { compositeDisposable.add(it) }
        getViewModel().timeText.subscribe(
            ViewUpdateConsumer(this, 6)
        ).let { compositeDisposable.add(it) }
    }

    override fun initData() {
        binding.cancelTextView.setOnClickListener(
            CancelClickListener(300L, binding.cancelTextView, this)
        )
        binding.confirmTextView.setOnClickListener(
            ConfirmCancelClickListener(300L, binding.confirmTextView, this)
        )
    }

    class CancelClickListener(
        duration: Long, private val target: View,
        private val dialog: CancelAppointmentDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || target is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    class ConfirmCancelClickListener(
        duration: Long, private val target: View,
        private val dialog: CancelAppointmentDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || target is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The user has to type the confirmation phrase before cancelling
                if (dialog.binding.editText.text.toString() == "确认取消") {
                    // The comparison is exact, so surrounding spaces or any other text fail and
                    // only reveal errorTextView. On a match, the request uses the lessonMillis set
                    // in initView. Its result goes to ActionConsumer, built with the view model
                    // (the receiver of apply) rather than the dialog.
                    dialog.getViewModel().apply {
                        MessageBuilder.applyTransform(
                            RetrofitClient.api.cancelCourse(lessonMillis),
                            "RetrofitClient.api.oral1\u2026edulersUnPackTransform())"
                        )
                            .subscribe(
                                ActionConsumer(this, 3),
                                ExceptionConsumer()
                            )
                            .let { compositeDisposable.add(it) }
                    }
                } else {
                    dialog.binding.errorTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16.0f)
        )
        ViewStyler.setRoundBackground(
            binding.editText,
            Color.parseColor("#F6F6F7"),
            DensityUtils2.dp2px(16.0f)
        )
        getViewModel().apply {
            // Has to come before the urgent-cancel check below and before any confirm tap, because
            // both read lessonMillis.
            lessonMillis = appointmentId
            val disposable =
                MessageBuilder.applyTransform(
                    RetrofitClient.api.checkUrgentCancel(lessonMillis),
                    "RetrofitClient.api.oral1\u2026edulersUnPackTransform())"
                ).subscribe(
                    ViewUpdateConsumer(this, 10),
                    ExceptionConsumer()
                )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Uses the dialog's own viewModelStore, so the view model lives as long as this fragment
     * rather than the host activity. It is created on the first getViewModel call. The factory
     * resolves to the fragment's default one, since a Fragment implements
     * HasDefaultViewModelProviderFactory.
     */
    private val viewModelLazy: Lazy<LessonTimeViewModel> = createViewModelLazy(
        LessonTimeViewModel::class,
        { viewModelStore },
        factoryProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Calling this before the fragment is attached fails, because both the store and the default
     * factory need an attached fragment.
     */
    fun getViewModel(): LessonTimeViewModel {
        return viewModelLazy.value
    }

    companion object {
        @JvmField val EMPTY: CancelAppointmentDialog? = null

        @JvmField val dismissSubject = PublishSubject.create<Unit>()
    }

}
