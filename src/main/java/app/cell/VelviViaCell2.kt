/*
 * Shows one item as a list cell with its creation time and content text, and opens its detail page
 * behind a login check when the card is tapped. initSetup creates the lateinit view model and
 * styles the card. The two binding methods need initSetup to have run first.
 */
package app.cell

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DynamicVelviViaCellBinding
import util.DensityUtils
import app.navigation.VelviViaDetailRoute
import style.ViewStyler
import app.user.viewmodel.VelviViaViewModel

class VelviViaCell2(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseCell<DynamicVelviViaCellBinding>(context, attrs, defStyle) {

    lateinit var vm: VelviViaViewModel

    /**
     * Each text stream's disposable goes into compositeDisposable, the same container handed to
     * the view model in initSetup.
     */
    override fun initBindVM() {
        vm.createTime.subscribe {
            binding.timeTextView.text = it
        }.apply { compositeDisposable.add(this) }

        vm.content.subscribe {
            binding.subTitleTextView.text = it
        }.apply { compositeDisposable.add(this) }
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                //防止重复点击
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // A missing memory or velviViaId makes the tap do nothing.
                    vm.velviVia?.velviViaId?.let {
                        UserSession.requireLogin(VelviViaDetailRoute(it.toLong()))
                    }
                }
            }
        })
    }

    override fun initSetup() {
        vm = VelviViaViewModel(compositeDisposable)

        ViewStyler.setRoundBackground(
            binding.contentLinearLayout,
            Color.parseColor("#FFF4F5F6"),
            DensityUtils.dp(16f)
        )
    }
}
