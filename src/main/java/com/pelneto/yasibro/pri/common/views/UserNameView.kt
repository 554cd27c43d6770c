/*
 * Shows a user's name with an optional level badge and VIP badge, and fills them from a
 * UserNameViewBean or a UserInfoCommonVO through setData. Each setData call sets fresh click
 * listeners that capture that call's bean. All three listeners share one debounce timestamp,
 * AppApplication.lastClickTime, so a click on any of them blocks the others for 300 ms. The level
 * badge opens a grade screen or the login screen. A name click opens a teacher or user main page
 * and then notifies clickCallback.
 */
package com.pelneto.yasibro.pri.common.views

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import ui.base.BaseView
import ui.bean.UserNameViewBean
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.UserNameViewBinding
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.utils.LogUtils
import app.navigation.TeacherMainNavigator
import app.navigation.UserMainNavigator
import app.callbacks.Router

class UserNameView(context: Context, attrs: AttributeSet?) :
    BaseView<UserNameViewBinding>(context, attrs, 0) {

    /**
     * Runs after a debounced name click, even when no navigation happened because userId was null.
     */
    var clickCallback: (() -> Unit)? = null

    fun setData(bean: UserNameViewBean){
        binding.nameTextView.apply {
            val lp = layoutParams
            lp.width = 0
            layoutParams = lp

            text = bean.name
        }

        // A null level hides the badge; any other value below 1 is raised to 1, so 0 or -3 both
        // load drawable "lv1", and 5 loads "lv5".
        if (bean.level == null) {
            binding.levelImageView.visibility = GONE
        } else {
            var level = bean.level ?: 1
            level = if (level < 1) {
                1
            } else {
                level
            }

            binding.levelImageView.visibility = VISIBLE
            binding.levelImageView.apply {
                setImageResource(
                    Utils.getApp().resources.getIdentifier(
                        "lv$level", "drawable", Utils.getApp().packageName
                    )
                )

                setOnClickListener {
                    // 300ms 内的重复点击不处理
                    val currentTimeMillis = System.currentTimeMillis()
                    // The 300 ms gap is skipped when the clicked view is Checkable; the shared
                    // timestamp is updated only when the click is handled.
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        //只有已登录状态才能跳转
                        if (UserSession.token.isBlank()) {
                            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                Router.navigate("/app/LoginActivity")
                            }
                        } else {
                            Router.navigate("/app/UserGradeActivity")
                        }
                    }
                }
            }
        }

        if (bean.isVip == true) {
            binding.vipImageView.visibility = VISIBLE
            // The listener is set only for VIP users; otherwise the badge is just hidden.
            binding.vipImageView.setOnClickListener {
                // 300ms 内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.vipImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    LogUtils.i(
                        "用户VIP标识",
                        UserSession
                    )
                }
            }
        } else {
            binding.vipImageView.visibility = GONE
        }

        binding.nameTextView.setOnClickListener {
            // 300ms 内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.nameTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // userType 2 selects the teacher page; every other value, null included, selects
                // the user page.
                when (bean.userType) {
                    2 -> {
                        // A null userId skips navigation without blocking the callback below.
                        bean.userId?.run {
                            UserSession.navigate(
                                TeacherMainNavigator(this)
                            )
                        }
                    }
                    else -> {
                        bean.userId?.run {
                            UserSession.navigate(
                                UserMainNavigator(this)
                            )
                        }
                    }
                }
                clickCallback?.invoke()
            }
        }
    }

    /**
     * Only name, VIP flag and level are carried over, so userType and userId keep whatever the
     * bean gives them by default.
     */
    fun setData(user: UserInfoCommonVO){
        setData(
            UserNameViewBean(
                name = user.username,
                isVip = user.ifMember,
                level = user.userGrade
            )
        )
    }

    /** The name shown, set without a bean (TeacherMainActivity). */
    var username: String
        get() = binding.nameTextView.text.toString()
        set(value) {
            // Only sets the text; unlike setData, it adds no listeners and does not change the
            // badges.
            binding.nameTextView.text = value
        }

    /** The user's description; this view has no text for it, so it is only kept. */
    var desc: String? = null
}
