/*
 * Shows a dialog with the explanation text for one practice type. show() creates the dialog,
 * stores the type in its arguments and shows it on the top activity's support fragment manager.
 * initView sizes and styles the layout, maps the type to a topic key and requests that document.
 * The result goes to a ResultDispatcher with code 25, and errors go to an ExceptionConsumer.
 * initData makes the text view close the dialog, rate-limited through the app-wide
 * AppApplication.lastClickTime.
 */
package app.dispatch2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOralBankDescDialogBinding
import com.pelneto.yasibro.pri.common.PracticeType
import app.listen.ResultDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import style.setRoundBackground
import utils.DensityUtils2

class OralBankDescDialog : BaseDialogFragment<FragmentOralBankDescDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
        fun show(type: PracticeType) {
            val dialog = OralBankDescDialog()
            // Set before show() because initView reads it. It is kept in the arguments, so a dialog
            // the system rebuilds has it again; a dialog built any other way has none and initView
            // throws.
            dialog.type = type
            // The top activity must be a FragmentActivity; any other activity, or none, makes this
            // cast throw.
            val fragmentManager = (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager
            dialog.show(fragmentManager, "")
        }
    }

    /**
     * Stored in arguments under the key "type"; the setter replaces the whole arguments Bundle, so
     * any other arguments are dropped.
     */
    var type: PracticeType
        get() = requireArguments().getSerializable("type") as PracticeType
        set(value) { arguments = Bundle().apply { putSerializable("type", value) } }

    override fun initData() {

        val textView = binding.getTextView

        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || textView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    dismissAllowingStateLoss()
                }
            }
        })

    }

    override fun initView() {

        // Caps the scroll area at 550 dp, converted to pixels.
        binding.nestedScrollView.customMaxHeight = DensityUtils2.dp2px(550F)

        binding.root.setRoundBackground(Color.parseColor("#ffffff"), DensityUtils2.dp2px(16F))

        var topicType = ""

        // Any type other than these three takes the else branch, and the request below is still
        // sent.
        when (type) {
            PracticeType.ORAL -> topicType = "oralExplain"
            PracticeType.READ -> topicType = "readExplain"
            PracticeType.LISTEN -> topicType = "listenExplain"
            else -> topicType = ""
        }

        // Load the explanation document for this practice type
        val disposable = RetrofitClient.appApi.getDocument(topicType)
            .compose(RxUtils.schedulersUnPackTransform())
            .subscribe(
                ResultDispatcher(
                    this,
                    25
                ), ExceptionConsumer()
            )

        // Kept with the dialog's other subscriptions in compositeDisposable.
        compositeDisposable.add(
            disposable
        )

    }

}
