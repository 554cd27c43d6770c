package com.pelneto.yasibro.jobs.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.host.JobTest
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity
import dialog.ConfirmDialogFragment
import org.robolectric.Shadows.shadowOf

/** Base of this area's job tests: the steps its screens share. */
abstract class LoginAreaJobTest : JobTest() {
    /** True when the app starts no activity (ARouter would start one shortly after the tap). */
    fun startsNothing(): Boolean {
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        return nextStarted() == null
    }

    /** The open confirm dialog of [screen]. */
    fun confirmDialog(screen: FragmentActivity): ConfirmDialogFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
    }

    /** The next activity the app starts (ARouter starts it after its interceptors, off the caller's turn). */
    fun started(): Intent {
        var intent: Intent? = null
        await { intent = nextStarted(); intent != null }
        return intent!!
    }
}

/** A user's tap: the app drops taps within 300 ms of the previous one, so each test tap starts a new window. */
fun View.tap() {
    AppApplication.lastClickTime = 0L
    performClick()
}

/** Types [code] into the code screen's cells, one digit each, as a user does. */
fun VerificationCodeActivity.typeCode(code: String) =
    code.forEachIndexed { i, c -> (binding.verificationCodeView.getChildAt(i) as EditText).setText(c.toString()) }

/** Row [index] of a list as laid out on a phone screen (scrolled to it). */
fun RecyclerView.row(index: Int): View {
    fun lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
    lay()
    scrollToPosition(index)
    lay()
    return findViewHolderForAdapterPosition(index)!!.itemView
}
