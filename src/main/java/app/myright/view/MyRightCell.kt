/*
 * A list cell for one membership right. It creates a MyRightItemViewModel on the cell's
 * compositeDisposable, refreshes it, and binds its picture, title, description and remaining-count
 * streams to the views. A click is debounced through the app-wide last click time, then routed by
 * the right's code. "lesson" opens tab 2 of the main screen and publishes true on the VIP state.
 * Each other code opens its own screen when a token is present, or otherwise the login screen,
 * unless login is already on top. A null or unknown code opens nothing.
 */
package app.myright.view

import account.AppNotificationManager
import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import app.text.StringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyRightCellBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import myright.MyRightItemViewModel
import style.setRoundBackground
import ui.base.BaseCell
import utils.DensityUtils2
import utils.ImageUtils

class MyRightCell : BaseCell<MyRightCellBinding> {

    companion object {
        /**
         * The style attribute used when the caller passes none.
         */
        const val DEFAULT_STYLE = 0
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_STYLE
    ) : super(context, null, defStyleAttr)

    /**
     * Assigned in initSetup; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: MyRightItemViewModel

    override fun initSetup() {
        vm = MyRightItemViewModel(compositeDisposable)
        // The remaining-count label gets a rounded background with a 6 dp corner radius, converted
        // to pixels.
        binding.leftCountTextView.setRoundBackground(
            Color.parseColor("#5C3F1A"),
            DensityUtils2.dp2px(6f)
        )
    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.pic.subscribe {
            ImageUtils.loadImage(it, binding.picImageView)
        })

        compositeDisposable.add(vm.title.subscribe {
            binding.titleTextView.text = it
        })

        compositeDisposable.add(vm.desc.subscribe {
            // An empty description hides the view, so it takes no space in the layout.
            binding.descTextView.isVisible = it.isNotEmpty()
            binding.descTextView.text = it
        })

        compositeDisposable.add(vm.leftCount.subscribe {
            binding.leftCountTextView.text = it
        })
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignore repeated clicks within 300 ms
                val curTime = System.currentTimeMillis()
                // lastClickTime is shared through AppApplication, so a click anywhere that updates
                // it also counts. For example, clicks at 1000 ms and 1250 ms are 250 ms apart,
                // which is within 300, so the second is ignored; a click at 1301 ms passes. A
                // Checkable root is never debounced.
                if (curTime - AppApplication.lastClickTime <= 300 && root !is Checkable) {
                    return
                }
                // The time is stored only for clicks that pass, so a burst of ignored clicks
                // cannot keep extending the window.
                AppApplication.lastClickTime = curTime
                // When myRight is null, the safe call gives null and no branch matches, so the
                // click only updates lastClickTime.
                when (vm.myRight?.code) {
                    "lesson" -> {
                        ARouter.getInstance().build("/app/MainActivity")
                            .withInt("tabIndex", 2).navigation()

                        // The VIP state is published after navigation has been requested, with no
                        // sign-in check in this branch.
                        AppNotificationManager.vipState.onNext(true)
                    }
                    "dradeZoPro" -> if (StringUtils.isBlank(UserSession.token)) {
                        // A token that is blank by StringUtils.isBlank sends the user to login.
                        // The top-activity check keeps a second LoginActivity from being opened
                        // while one is showing.
                        if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                            .build("/app/LoginActivity").navigation()
                    } else ARouter.getInstance().build("/app/DradeZoMainActivity")
                        .navigation()
                    "live" -> if (StringUtils.isBlank(UserSession.token)) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                            .build("/app/LoginActivity").navigation()
                    } else ARouter.getInstance().build("/app/BrariRelActivity")
                        .navigation()
                    "writing" -> if (StringUtils.isBlank(UserSession.token)) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                            .build("/app/LoginActivity").navigation()
                    } else ARouter.getInstance().build("/app/WriteMainActivity")
                        .navigation()
                    "writingCorrect" -> if (StringUtils.isBlank(UserSession.token)) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                            .build("/app/LoginActivity").navigation()
                    } else ARouter.getInstance()
                        .build("/app/ObreTixMainActivity").navigation()
                    "oral" -> if (StringUtils.isBlank(UserSession.token)) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                            .build("/app/LoginActivity").navigation()
                    } else ARouter.getInstance().build("/app/DraleTiaVipActivity")
                        .navigation()
                    "elriNo" -> if (StringUtils.isBlank(UserSession.token)) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                            .build("/app/LoginActivity").navigation()
                    } else ARouter.getInstance().build("/app/DallaRexMainActivity")
                        .navigation()
                    "oralConstrue" -> {
                        // From here on the branches use block bodies, but they keep the same token
                        // check and LoginActivity guard as the branches above.
                        if (StringUtils.isBlank(UserSession.token)) {
                            if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                                .build("/app/LoginActivity").navigation()
                        } else {
                            ARouter.getInstance()
                                .build("/app/BelleDorActivity").navigation()
                        }
                    }
                    "oneToOne" -> {
                        if(StringUtils.isBlank(UserSession.token)){
                            if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                                .build("/app/LoginActivity").navigation()
                        }else{
                            ARouter.getInstance().build("/app/OneToOneMainActivity").navigation()
                        }
                    }
                    "exclusiveQuestion"->{
                        if(StringUtils.isBlank(UserSession.token)){
                            if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                                .build("/app/LoginActivity").navigation()
                        }else{
                            ARouter.getInstance().build("/app/QuestionBankActivity").navigation()
                        }
                    }
                    "aiDraleTia" -> {
                        // A new code needs its own branch with the same check. Without that check,
                        // a signed-out user would be taken straight to the target screen.
                        if (StringUtils.isBlank(UserSession.token)) {
                            if (ActivityUtils.getTopActivity() !is LoginActivity) ARouter.getInstance()
                                .build("/app/LoginActivity").navigation()
                        }else{
                            ARouter.getInstance().build("/app/AiMainActivity").navigation()
                        }
                    }
                }
            }
        })
    }
}
