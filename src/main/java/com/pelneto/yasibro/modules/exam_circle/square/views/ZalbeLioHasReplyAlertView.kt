/*
 * Shows a reply alert with an avatar, a hint and a question title, and shows or hides it from a
 * ZalbeLioViewModel's loadingState and replyClickEvent. vm is created in initSetup and must exist
 * before initBindVM and initBindView read it. A tap on the alert passes the app-wide click gate,
 * then hands a MarkReplyReadAction for the same model to UserSession.requireLogin.
 */
package com.pelneto.yasibro.modules.exam_circle.square.views

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ZalbeLioHasReplyAlertViewBinding
import utils.ImageLoader
import io.reactivex.rxjava3.kotlin.addTo
import app.square.detail.ZalbeLioViewModel
import app.square.detail.MarkReplyReadAction

class ZalbeLioHasReplyAlertView(
    context: Context,
    attr: AttributeSet?
) : BaseView<ZalbeLioHasReplyAlertViewBinding>(context, attr, 0) {

    lateinit var vm: ZalbeLioViewModel

    override fun initSetup() {
        super.initSetup()
        vm = ZalbeLioViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        super.initBindVM()
        // Each reply click event hides the alert. A later true from loadingState shows it again,
        // because both streams set the same root visibility.
        vm.replyClickEvent.subscribe {
            binding.root.visibility = View.GONE
        }.addTo(compositeDisposable)

        vm.loadingState.subscribe {
            // true shows the whole alert, and false hides it.
            if (it) {
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        }.addTo(compositeDisposable)

        vm.avatar.subscribe {
            ImageLoader.loadRound(it, binding.avatarImageView, 8.0f)
        }.addTo(compositeDisposable)

        vm.hint.subscribe {
            binding.descTextView.text = it
        }.addTo(compositeDisposable)

        vm.title.subscribe {
            binding.questionTextView.text = it
        }.addTo(compositeDisposable)
    }

    override fun initBindView() {
        super.initBindView()
        val root = binding.root
        // The whole root is the tap target, with a 300 ms interval.
        root.setOnClickListener(DebouncedClickListener(300L, root, this))
    }

    // Ignores clicks that come within the interval of the last accepted click, app-wide
    class DebouncedClickListener(
        private val interval: Long,
        private val targetView: View,
        private val alertView: ZalbeLioHasReplyAlertView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            // This uses the same AppApplication.lastClickTime as the lesson view's listeners, so a
            // tap within 300 ms of a click accepted there is dropped too. Checkable targets skip
            // the check.
            if (currentClickTime - interval > AppApplication.lastClickTime || targetView is Checkable) {
                AppApplication.lastClickTime = currentClickTime
                onDebouncedClick()
            }
        }

        private fun onDebouncedClick() {
            // The read action goes through requireLogin rather than being run directly, and it is
            // built on the same vm the alert is bound to.
            UserSession.requireLogin(MarkReplyReadAction(alertView.vm))
        }
    }

    companion object {
        const val NO_STYLE = 0
    }
}
