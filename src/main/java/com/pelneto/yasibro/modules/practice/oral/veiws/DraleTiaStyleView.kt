/*
 * Renders an oral-practice answer panel that shows either the answer text or a locked block,
 * depending on the view model's hasRight stream, and sends taps to click tracking, a VIP config
 * request or login-gated navigation. initSetup creates the OralAnswerViewModel and styles the two
 * content frames, initBindView wires four click handlers, and initBindVM binds view model streams
 * to the layout. initBindVM reads the lateinit vm directly, so initSetup must have assigned it
 * first. Every subscription joins compositeDisposable, and all four handlers share the global
 * AppApplication.lastClickTime throttle.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import ui.base.BaseView
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DraleTiaStyleViewBinding
import com.pelneto.yasibro.modules.practice.ai.models.AiType
import util.DensityUtils
import app.navigation.GarroDexNavigator as AiRequestEvent
import app.navigation.AiListenDetailNavigator as AiRequestMessage
import app.net.ApiWorkHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import app.ui.selection.TextSelectionTouchListener as ExposureTouchListener
import account.AppNotificationManager
import account.UmengAnalytics as PageTracker
import account.UserSession as UserInfoHolder
import app.net.RetrofitClient
import style.roundBackground
import subscribers.PracticeApiSubscriber
import tracker.PracticeTracker
import utils.AnimatorUtils
import viewmodels.OralAnswerViewModel
import java.util.concurrent.TimeUnit

class DraleTiaStyleView(context: Context, attrs: AttributeSet?) :
    BaseView<DraleTiaStyleViewBinding>(context, attrs, 0) {

    /**
     * Assigned only in initSetup and constructed with this view's compositeDisposable, so its
     * subscriptions end together with the view's.
     */
    lateinit var vm: OralAnswerViewModel

    companion object {
        const val STYLE_INDEX = 0
    }

    override fun initBindView() {
        super.initBindView()
        with(binding) {
            // Each click is ignored if it comes within 300 ms of the last accepted one, unless the view is checkable
            style1FrameLayout.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // With lastClickTime at 1000, a tap at 1250 gives a gap of 250 and is dropped,
                // while a tap at 1301 gives 301 and is accepted.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || style1FrameLayout is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // lastClickTime is already updated here, so a tap with no question still
                    // restarts the 300 ms window and does nothing else.
                    val question = vm.question ?: return@setOnClickListener
                    // A missing oralQuestionId is tracked as 0.
                    val id = question.oralQuestionId ?: 0L
                    // Only style "1" separates users by hasRight; every other style just tracks
                    // the dialog-button click.
                    if (vm.viewStyle.value == "1") {
                        if (vm.hasRight.value) {
                            PracticeTracker.trackClick(id, "口语话题页-参考答案按钮")
                        } else {
                            // Without the right, the tap fetches the "appStyleConfig"/"vipPage"
                            // dictionary, unwrapped by ApiWorkHelper and handled by a
                            // PracticeApiSubscriber carrying this button's label.
                            AnimatorUtils.request(
                                "口语话题页-参考答案按钮",
                                ApiWorkHelper.unPackTransform(
                                    RetrofitClient.api.dict2("appStyleConfig", "vipPage"),
                                    "RetrofitClient.api.dict2\u2026edulersUnPackTransform())"
                                ),
                                PracticeApiSubscriber("口语话题页-参考答案按钮", 26)
                            )
                        }
                    } else {
                        PracticeTracker.trackClick(id, "口语话题页-答案弹框按钮")
                    }
                }
            }
            openVipRoot.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || openVipRoot is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Sends the same config request as the locked style-"1" answer button, under
                    // its own label.
                    AnimatorUtils.request(
                        "口语话题页-开通会员按钮",
                        ApiWorkHelper.unPackTransform(
                            RetrofitClient.api.dict2("appStyleConfig", "vipPage"),
                            "RetrofitClient.api.dict2\u2026edulersUnPackTransform())"
                        ),
                        PracticeApiSubscriber("口语话题页-开通会员按钮", 26)
                    )
                }
            }
            listenTextView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || listenTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val question = vm.question ?: return@setOnClickListener
                    // Wraps the AiRequestMessage navigator in requireLogin with the question id,
                    // so the user is routed through login when needed.
                    UserInfoHolder.requireLogin(
                        AiRequestMessage(
                            type = AiType.draleTia.value,
                            id = question.oralQuestionId ?: 0L,
                            title = ""
                        )
                    )
                }
            }
            followPracticeTextView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || followPracticeTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val question = vm.question ?: return@setOnClickListener
                    // Same flow as the listen button, but it uses the AiRequestEvent navigator.
                    UserInfoHolder.requireLogin(
                        AiRequestEvent(
                            type = AiType.draleTia.value,
                            id = question.oralQuestionId ?: 0L,
                            title = ""
                        )
                    )
                }
            }
        }
    }

    override fun initBindVM() {
        super.initBindVM()
        // The delay holds off the first visibility swap for 250 ms, and observeOn keeps the view
        // changes on the main thread.
        vm.hasRight.delaySubscription(250L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.hasRightContentFrameLayout.isVisible = it
                binding.noRightContentFrameLayout.isVisible = !it
            }.addTo(compositeDisposable)
        // Unlike hasRight, these bindings have no observeOn, so the text is set on whichever
        // thread emits.
        vm.answer.subscribe {
            binding.hasRightContentTextView.text = it
        }.addTo(compositeDisposable)
        vm.openVipText.subscribe {
            binding.openVipTextView.text = it
        }.addTo(compositeDisposable)
        // openVipRoot is set only when viewStyle emits "1", using hasRight as it is at that
        // moment. A later hasRight change does not update it through this subscription.
        vm.viewStyle.subscribe {
            if (it == "1") {
                binding.openVipRoot.isVisible = !vm.hasRight.value
            }
        }.addTo(compositeDisposable)

        // Any global refresh signal makes the view model reload its data.
        AppNotificationManager.refreshSignal.subscribe {
            vm.refreshData()
        }.addTo(compositeDisposable)
    }

    override fun initSetup() {
        super.initSetup()
        vm = OralAnswerViewModel(compositeDisposable)
        // Both content frames get the same fill and a 16 dp corner radius, so the swap between
        // them keeps one look.
        binding.noRightContentFrameLayout.roundBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(16f)
        )
        binding.hasRightContentFrameLayout.roundBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(16f)
        )
        binding.waterMarkView.setShow(true)
        // Overlays a watermark showing the current user id across the panel.
        binding.waterMarkView.setText(UserInfoHolder.userId)
        binding.followPracticeTextView.visibility = View.VISIBLE
        with(binding.hasRightContentTextView) {
            // The listener reports a word-view event to PageTracker when the user selects text in
            // the answer.
            val touchListener = ExposureTouchListener(this)
            touchListener.onSelected = {
                PageTracker.reportViewWords("口语答案页")
            }
            binding.hasRightContentTextView.setOnTouchListener(touchListener)
        }
    }
}
