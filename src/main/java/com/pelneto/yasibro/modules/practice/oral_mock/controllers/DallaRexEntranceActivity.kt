/*
 * Shows the entry screen for the oral mock with two tap targets. One opens the mock's main screen
 * for a logged-in user and sends everyone else to login. The other opens the oral practice product
 * page. Both use the same 300 ms debounce on the shared AppApplication.lastClickTime, so a tap on
 * either one also briefly blocks taps elsewhere in the app.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import account.UserSession
import android.view.View
import android.widget.Checkable
import app.callbacks.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityDallaRexEntranceBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import ui.base.BaseActivity
import unnamed.MessageBuilder

@Route(path = "/app/DallaRexEntranceActivity")
class DallaRexEntranceActivity : BaseActivity<ActivityDallaRexEntranceBinding>() {

    override fun initView() {

        binding.dallaRexConstraintLayout.setOnClickListener(DallaRexClickListener(300, binding.dallaRexConstraintLayout))

        binding.writeProductConstraintLayout.setOnClickListener(WriteProductClickListener(300, binding.writeProductConstraintLayout))

    }

    class DallaRexClickListener(intervalMillis: Long, private val targetView: View) : View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()

            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime

                // A blank token counts as logged out.
                if (UserSession.token.isBlank()) {
                    // Login is only opened when it is not already the top activity, so repeated
                    // taps do not stack login screens.
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/DallaRexMainActivity")
                }
            }
        }
    }

    class WriteProductClickListener(intervalMillis: Long, private val targetView: View) : View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()

            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime

                // The product page is opened for the oral practice catalog, with the UserSession
                // passed through and the other arguments handed over unchanged.
                MessageBuilder.openProductPage(ProductCatalogType.oralPractice, "", "AI口语模考页", -1, UserSession)
            }
        }
    }
}
