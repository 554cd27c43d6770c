/*
 * Shows one course time slot: its time, an optional second time line and a bordered state label,
 * with each status value passed to app.listen.ResultDispatcher together with this cell. A tap on
 * the label for a course with status 0 fetches oral rights from the server. On success it emits
 * eOpenOral1v1MakeReservationPage and passes the result, with the view model, to
 * app.listen2.ViewUpdateConsumer. The companion's subjects are shared by every instance, so a
 * subscriber sees events from all cells. initSetup has to run before the other two methods because
 * vm is lateinit.
 */
package app.oneToOne.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.OneToOneAppointmentStateCellBinding
import oral.appointment.CourseItemViewModel
import ui.base.BaseCell
import utils.DensityUtils2
import style.applyBorderStyle

class OneToOneAppointmentStateCell @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<OneToOneAppointmentStateCellBinding>(context, set, defStyle) {

    companion object {
        /** No cell; app.subscribers.EventDispatchConsumer reads the companion through it. */
        @JvmField val INSTANCE: OneToOneAppointmentStateCell? = null
        /**
         * Emits once for each successful rights fetch, before the result goes to the view-model
         * consumer; it never emits when the request fails.
         */
        val eOpenOral1v1MakeReservationPage = PublishSubject.create<Unit>()

        /** Emits after a booking succeeds (app.subscribers.EventDispatchConsumer kind 19); the booking screen closes on it. */
        @JvmField val instances = PublishSubject.create<Unit>()
    }

    /**
     * The parent adapter sets courseItem on it; while courseItem is null the booking check fails,
     * because null == 0 is false.
     */
    lateinit var vm: CourseItemViewModel

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.time.subscribe {
            binding.timeTextView.text = it
        })
        compositeDisposable.add(vm.chinaTime.subscribe {
            if (it.isEmpty()) {
                binding.chinaTimeTextView.visibility = View.GONE
            } else {
                binding.chinaTimeTextView.text = it
                binding.chinaTimeTextView.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(vm.status.subscribe {
            // A new dispatcher is built for every status value, with this cell as its target.
            app.listen.ResultDispatcher(this, 24).accept(it)
        })
    }

    override fun initBindView() {
        val ui = binding.stateTextView
        ui.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || ui is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only courses with status 0 can be booked
                if (vm.courseItem?.status == 0) {
                    // The response goes through schedulersUnPackTransform before reaching the
                    // success handler; any error goes to ExceptionConsumer instead.
                    val disposable = RetrofitClient.api.getOralRightInfo()
                        .compose(RxUtils.schedulersUnPackTransform())
                        .subscribe({
                            eOpenOral1v1MakeReservationPage.onNext(Unit)
                            // The rights decide between the booking confirmation and the buy prompt.
                            app.listen2.ViewUpdateConsumer(vm, 9).accept(it)
                        }, ExceptionConsumer())
                    // The subscription is kept in the view model's compositeDisposable, so it is
                    // released together with the model's other subscriptions.
                    vm.compositeDisposable.add(disposable)
                }
            }
        }
    }

    override fun initSetup() {
        vm = CourseItemViewModel(compositeDisposable)
        // The fill color has alpha 00 and is therefore fully transparent, so only the border style
        // shows around the label.
        binding.stateTextView.applyBorderStyle(
            Color.parseColor("#00FFFFFF"),
            DensityUtils2.dpToPx(16.0f),
            DensityUtils2.dpToPx(1.0f),
            Color.parseColor("#0096FF")
        )
    }
}
