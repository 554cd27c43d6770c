/*
 * Collects three required text values (English name, QQ and WeChat fields) in a dialog and submits
 * them to updateUserPersonalInfo. Callers may set englishName, qqNumber and wechatNumber before
 * the view is built. initData copies those values into the edit texts, whose watchers mirror every
 * change into the TextFieldsViewModel. Tapping the next button runs SubmitClickListener, which
 * checks the mirrored values in order and, on a successful request, pushes true into vm.finish.
 * initListener's subscription to vm.finish then dismisses the dialog, so the view model is the
 * link between the network result and the UI.
 */
package app.dispatch

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOneToOneCompleteInfoDialogBinding
import io.reactivex.rxjava3.kotlin.addTo
import oral.appointment.TextFieldsViewModel
import style.setBackgroundDrawable
import ui.base.BaseDialogFragment
import unnamed.MessageBuilder
import utils.DensityUtils2
import utils.SpanTextBuilder

class OneToOneCompleteInfoDialog :
    BaseDialogFragment<FragmentOneToOneCompleteInfoDialogBinding>() {

    /**
     * Prefill values are read only in initData, so they take effect only if set before it runs.
     */
    var englishName: String = ""
    var qqNumber: String = ""
    var wechatNumber: String = ""

    /**
     * Holds the current text of the three fields (firstText, secondText, thirdText) and the finish
     * stream. viewModels() scopes it to this fragment, so the typed values survive configuration
     * changes.
     */
    val vm: TextFieldsViewModel by viewModels()

    /**
     * Any emission on vm.finish closes the dialog, whatever its value. The subscription is added
     * to the dialog's compositeDisposable.
     */
    override fun initListener() {
        this.vm
            .finish
            .subscribe { dismiss() }
            .addTo(this.compositeDisposable)
    }

    override fun initData() {
        // Accepted taps on the submit button must be more than 300 ms apart, measured against the
        // app-wide last click time.
        this.binding.nextTextView.setOnClickListener(
            SubmitClickListener(
                triggerDelay = 300,
                clickedView = this.binding.nextTextView,
                owner = this
            )
        )
        this.binding.englishNameEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only afterTextChanged does work. The view model always holds the field's full
                // current text, and the click listener reads that instead of the views.
                override fun afterTextChanged(editable: Editable?) {
                    this@OneToOneCompleteInfoDialog.vm.firstText = editable.toString()
                }
            }
        )
        this.binding.qqEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    this@OneToOneCompleteInfoDialog.vm.secondText = editable.toString()
                }
            }
        )
        this.binding.wechatEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    this@OneToOneCompleteInfoDialog.vm.thirdText = editable.toString()
                }
            }
        )
        // These calls run after the watchers are attached so the prefilled values also reach the
        // view model. Above them, an untouched prefilled field would not be copied into the view
        // model until the user edited it.
        this.binding.englishNameEditText.setText(this.englishName)
        this.binding.qqEditText.setText(this.qqNumber)
        this.binding.wechatEditText.setText(this.wechatNumber)
    }

    override fun initView() {
        this.binding.root.setBackgroundDrawable(
            background = Color.parseColor("#ffffff"),
            radius = DensityUtils2.dp2px(16f).toFloat()
        )
        // Red asterisk marks the field as required, followed by the plain label
        this.binding.englishNameTextView.text = SpanTextBuilder().apply {
            applyPending()
            spanType = 0
            text = "*"
            foregroundColor = Color.parseColor("#EE6A5B")
            applyPending()
            spanType = 0
            text = "英文名："
        }.create()
        this.binding.qqTextView.text = SpanTextBuilder().apply {
            applyPending()
            spanType = 0
            text = "*"
            foregroundColor = Color.parseColor("#EE6A5B")
            applyPending()
            spanType = 0
            text = "QQ号："
        }.create()
        this.binding.wechatTextView.text = SpanTextBuilder().apply {
            applyPending()
            spanType = 0
            text = "*"
            foregroundColor = Color.parseColor("#EE6A5B")
            applyPending()
            spanType = 0
            text = "微信号："
        }.create()
        // The three inputs share a light grey fill with the same 16dp corner radius as the dialog
        // root.
        this.binding.englishNameEditText.setBackgroundDrawable(
            background = Color.parseColor("#F5F6FA"),
            radius = DensityUtils2.dp2px(16f).toFloat()
        )
        this.binding.qqEditText.setBackgroundDrawable(
            background = Color.parseColor("#F5F6FA"),
            radius = DensityUtils2.dp2px(16f).toFloat()
        )
        this.binding.wechatEditText.setBackgroundDrawable(
            background = Color.parseColor("#F5F6FA"),
            radius = DensityUtils2.dp2px(16f).toFloat()
        )
    }

    /**
     * Validates and submits the form. onClick accepts a tap only if more than triggerDelay
     * milliseconds have passed since AppApplication.lastClickTime, which other listeners share, or
     * if clickedView is Checkable. For example, with the last accepted tap at 1000 ms and a new
     * one at 1250 ms, the gap is 250, which is not above 300, so the tap is ignored and
     * lastClickTime stays 1000.
     */
    class SubmitClickListener(
        private val triggerDelay: Long,
        private val clickedView: View,
        private val owner: OneToOneCompleteInfoDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            // Ignore repeated taps within the delay unless the view is checkable
            val shouldTrigger =
                currentClickTime - AppApplication.lastClickTime > this.triggerDelay || this.clickedView is Checkable
            if (shouldTrigger) {
                // Recorded before validation, so a tap that only shows a toast still starts a new
                // throttle window.
                AppApplication.lastClickTime = currentClickTime
                val vm = this.owner.vm
                // Checks run in a fixed order and only the first failing field's toast is shown.
                // English name must be non-blank and at most 20 characters, QQ non-blank and 5 to
                // 12 characters, WeChat non-blank and 6 to 20 characters. Lengths count every
                // character, spaces included, so "1234 " (five characters) passes the QQ check
                // while "   " fails as blank.
                if (!vm.firstText.isBlank() && vm.firstText.length <= 20) {
                    if (!vm.secondText.isBlank() && vm.secondText.length >= 5 && vm.secondText.length <= 12) {
                        if (!vm.thirdText.isBlank() && vm.thirdText.length >= 6 && vm.thirdText.length <= 20) {
                            val nameEn = vm.firstText
                            val qqNumber = vm.secondText
                            val wxNumber = vm.thirdText
                            // Sends the three values under the keys nameEn, qqNumber and wxNumber.
                            // On success it emits true on vm.finish, which initListener turns into
                            // dismiss(). Errors go to ExceptionConsumer and do not emit on
                            // vm.finish. The subscription is added to the view model's disposable,
                            // not the dialog's.
                            MessageBuilder.composeUnpack(
                                RetrofitClient.api.updateUserPersonalInfo(
                                    mapOf(
                                        "nameEn" to nameEn,
                                        "qqNumber" to qqNumber,
                                        "wxNumber" to wxNumber
                                    )
                                ),
                                "RetrofitClient.api.oral1\u2026edulersUnPackTransform())"
                            )
                                .subscribe({ vm.finish.onNext(true) }, ExceptionConsumer())
                                .addTo(vm.compositeDisposable)
                        } else {
                            // Reached only when the first two fields passed and the WeChat value
                            // is blank or outside 6 to 20 characters.
                            ToastUtils.showShort("请填写正确的微信号")
                        }
                    } else {
                        ToastUtils.showShort("请填写正确的QQ号")
                    }
                } else {
                    ToastUtils.showShort("请填写正确的英文名")
                }
            }
        }
    }
}
