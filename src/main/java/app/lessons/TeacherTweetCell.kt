/*
 * Shows one information or tweet entry, with time, title, a media image and a video flag, and
 * opens its detail when tapped. initSetup creates the InformationDetailViewModel and rounds the
 * content background. initBindVM subscribes four streams to indexed consumers. The root click
 * handler uses the shared AppApplication.lastClickTime and then picks how to navigate from the
 * information's showStyle.
 */
package app.lessons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.callback2.CallbackDispatcher
import app.navigation.TweetWebNavigator
import app.profile.viewmodel.InformationDetailViewModel
import app.ui.dispatch3.ScreenUpdateConsumer
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TeacherMainDynamicTweetCellBinding
import density.dp2px
import account.UserSession
import route.InformationRouter
import style.setRoundBackground
import ui.base.BaseCell
import vip.cell.DispatchConsumer

class TeacherTweetCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<TeacherMainDynamicTweetCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: InformationDetailViewModel

    companion object {
        @JvmField val DEFAULT_INDEX = 0
    }

    /**
     * viewModel
     */
    override fun initSetup() {

        // The view model is created before the background is styled. Both must run before
        // initBindVM and before any click that reads vm.
        vm = InformationDetailViewModel(compositeDisposable)

        binding.contentConstraintLayout.setRoundBackground(Color.parseColor("#FFF4F5F6"), 16f.dp2px())
    }

    /**
     * 绑定viewModel
     */
    override fun initBindVM() {

        vm.bindData()

        compositeDisposable.add(vm.time.subscribe(ScreenUpdateConsumer(this, 13)))

        compositeDisposable.add(vm.title.subscribe(app.product.buydialog.CallbackDispatcher(this, 2)))

        compositeDisposable.add(vm.titleMediaUrl.subscribe(DispatchConsumer(this, 21)))

        compositeDisposable.add(vm.isVideo.subscribe(CallbackDispatcher(this, 9)))
    }

    /**
     * 绑定View
     */
    override fun initBindView() {

        val root = binding.root
        root.setOnClickListener {
            Tracker.onClick(it)
            // Ignore clicks within 300 ms of the previous one, unless the view is checkable
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Nothing opens when information or its infoId is null, but lastClickTime has
                // already been updated.
                vm.information?.let {

                    it.infoId?.let { infoId ->

                        val informationId = infoId.toLong()

                        // showStyle is read again from vm.information. A value of 3 opens the
                        // entry directly through InformationRouter. Any other value, null
                        // included, goes through UserSession.requireLogin with a TweetWebNavigator
                        // for the same id.
                        if (vm.information?.showStyle == 3) {
                            InformationRouter.openInformation(informationId, false, UserSession)
                        } else {
                            UserSession.requireLogin(TweetWebNavigator(informationId, false))
                        }
                    }
                }
            }
        }
    }
}
