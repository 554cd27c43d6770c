/*
 * Lets the user fill in a receiver name, phone and address for an order and saves them. initData
 * stores orderCode in the view model's payAmount and fetches the saved address. The address fields
 * are emitted on the title, subtitle and hint subjects, which initListener binds to the three edit
 * texts. Each edit text's watcher writes its text back into payDesc, orderNo and returnUrl. Submit
 * checks those three values, encrypts the phone, uploads the delivery info, then emits the order
 * code on eventSubject and closes the screen through the view model's finish subject.
 */
package com.pelneto.yasibro.modules.me.my_vip.controllers

import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityOrderAddressBinding
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.vip.VipPayViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import com.pelneto.yasibro.utils.LogUtils
import crypto.CryptoUtils
import ui.base.BaseActivity
import unnamed.MessageBuilder

@Route(path = "/app/OderAddressActivity")
class OrderAddressActivity : BaseActivity<ActivityOrderAddressBinding>() {
    companion object {
        /**
         * Shared across screens: after a successful save it emits the order code that was saved.
         * As a PublishSubject it does not replay, so subscribers registered after the emission
         * miss it.
         */
        @JvmField val eventSubject = PublishSubject.create<String>()
    }

    @JvmField
    @Autowired
    var orderCode: String = ""

    val viewModel: VipPayViewModel by viewModels()

    override fun initView() {
        binding.userNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The name field feeds viewModel.payDesc, which the submit check reads and the upload
            // sends as "deliveryUser".
            override fun afterTextChanged(s: Editable?) {
                viewModel.payDesc = s.toString()
            }

        })

        binding.mobileEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The mobile field feeds viewModel.orderNo, which is sent as "deliveryPhone" after
            // encryption.
            override fun afterTextChanged(s: Editable?) {
                viewModel.orderNo = s.toString()
            }

        })

        binding.locationDetailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The address field feeds viewModel.returnUrl, which is sent as "deliveryAddress".
            override fun afterTextChanged(s: Editable?) {
                viewModel.returnUrl = s.toString()
            }

        })

        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                // Example: an accepted click at 1000 ms followed by a tap at 1200 ms gives a gap
                // of 200, which is not greater than 300, so the tap is ignored. A Checkable view
                // always passes the check.
                val now = System.currentTimeMillis()
                // App-wide click throttle of 300 ms
                if (now - AppApplication.lastClickTime > 300L
                    || submitTextView is Checkable
                ) {
                    // The timestamp is updated only for accepted clicks, so ignored taps do not
                    // extend the window.
                    AppApplication.lastClickTime = now
                    val vm = viewModel
                    // All three fields must contain non-whitespace text; otherwise nothing is sent
                    // and a toast asks the user to complete the delivery info.
                    if (
                        !vm.payDesc.isBlank() && !vm.orderNo.isBlank()
                        && !vm.returnUrl.isBlank()
                    ) {
                        val deliveryAddress = vm.returnUrl
                        var deliveryMobile = vm.orderNo
                        val deliveryName = vm.payDesc
                        // payAmount holds the order code that initData copied from orderCode, and
                        // it is sent as "orderCode".
                        val tradeNo = vm.payAmount
                        // The phone number is RSA-encrypted before upload; on failure it is sent as is
                        if (!deliveryMobile.isBlank()) {
                            try {
                                val bytes = deliveryMobile.toByteArray(Charsets.UTF_8)
                                // The UTF-8 bytes of the number are RSA-encrypted with the
                                // embedded public key using PKCS1 padding. The ciphertext is then
                                // Base64-encoded without line breaks so it can travel as a string
                                // field.
                                val encrypted = Base64.encode(
                                    CryptoUtils.rsaCrypt(
                                        bytes,
                                        Base64.decode(
                                            "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ",
                                            Base64.NO_WRAP
                                        ),
                                        2048, "RSA/ECB/PKCS1Padding", true
                                    ),
                                    Base64.NO_WRAP
                                )
                                deliveryMobile = String(encrypted, Charsets.UTF_8)
                            } catch (e: Exception) {
                            }
                            LogUtils.log("encryptMobile: result=", deliveryMobile, "HCPEncryptUtils")
                        }
                        // The success callback runs only after the server accepts the save. The
                        // subscription is held in the view model's compositeDisposable, not the
                        // activity's.
                        val disposable = MessageBuilder.compose(
                            RetrofitClient.api.saveOrderDeliveryInfo(
                                mapOf(
                                    "deliveryAddress" to deliveryAddress,
                                    "deliveryPhone" to deliveryMobile,
                                    "deliveryUser" to deliveryName,
                                    "orderCode" to tradeNo
                                )
                            ),
                            "RetrofitClient.api.saveO\u2026edulersUnPackTransform())"
                        ).subscribe({
                            // Listeners on eventSubject are told first; the finish emission then
                            // closes this screen through the subscriber set up in initListener.
                            eventSubject.onNext(tradeNo)
                            vm.finish.onNext(true)
                        }, ExceptionConsumer())
                        vm.compositeDisposable.add(disposable)
                    } else {
                        ToastUtils.showShort("请完善收货信息")
                    }
                }
            }
        })
    }


    override fun initListener() {
        // Emissions on finish close the activity; the activity's compositeDisposable holds this
        // subscription.
        compositeDisposable.add(viewModel.finish.subscribe {
            finish()
        })

        // setText fires the text watchers from initView, so fetched values also flow into payDesc,
        // orderNo and returnUrl without any typing.
        compositeDisposable.add(viewModel.title.subscribe {
            binding.userNameEditText.setText(it)
        })

        compositeDisposable.add(viewModel.subtitle.subscribe {
            binding.mobileEditText.setText(it)
        })

        compositeDisposable.add(viewModel.hint.subscribe {
            binding.locationDetailEditText.setText(it)
        })
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("填写收货地址")
        val vm = viewModel
        // The order code is stored for the submit handler, which reads it back from payAmount.
        vm.payAmount = orderCode
        // Fetches the saved delivery address for this order and pushes its receiver, phone and
        // address onto the subjects that fill the edit texts.
        val disposable = MessageBuilder.compose(
            RetrofitClient.api.getOrderAddress(orderCode),
            "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
        ).subscribe({ address ->
            vm.title.onNext(address.data?.receiver)
            vm.subtitle.onNext(address.data?.receiverPhone)
            vm.hint.onNext(address.data?.address)
        }, ExceptionConsumer())
        vm.compositeDisposable.add(disposable)
    }

    override fun onBackPressed() {
        // The view model is reset before the default back handling closes the screen.
        viewModel.reset()
        super.onBackPressed()
    }
}
