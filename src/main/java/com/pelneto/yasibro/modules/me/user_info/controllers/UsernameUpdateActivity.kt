/*
 * Lets the user change their nickname. The text field drives a live character counter and a clear
 * button, and the save button sends the name to the server. A successful response emits true on
 * the view model's finish subject, and initListener turns that into finish(), so the screen closes
 * only after the request succeeds. Both button handlers share the app-wide lastClickTime debounce.
 */
package com.pelneto.yasibro.modules.me.user_info.controllers

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityUsernameUpdateBinding
import app.common.AppUtils
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import utils.DensityUtils2
import utils.SpanTextBuilder
import app.location.UsernameUpdateViewModel
import style.ViewStyler

@Route(
	path = "/app/UsernameUpdateActivity"
)
class UsernameUpdateActivity : BaseActivity<ActivityUsernameUpdateBinding>() {

	companion object {
		const val INITIAL_VALUE = 0x00
	}

	private val vm: UsernameUpdateViewModel by viewModels()

	override fun initView() {
		val clearImageView: View = binding.clearImageView
		clearImageView.setOnClickListener { view ->
			Tracker.onClick(view)
			val currentTimeMillis = System.currentTimeMillis()
			// Ignore clicks that follow the previous one within 300 ms, app-wide
			if (currentTimeMillis - AppApplication.lastClickTime > 300L || clearImageView is Checkable) {
				// Stores this click's time in the shared field, so a click on the save button
				// within the next 300 ms is also dropped.
				AppApplication.lastClickTime = currentTimeMillis
				binding.editText.setText("")
			}
		}
		// Runs after each edit. Empty or whitespace-only text hides both the counter and the clear
		// button; any other text shows both.
		binding.editText.addTextChangedListener(
			afterTextChanged = {
				if (it.toString().isBlank()) {
					binding.textLengthTextView.visibility = View.INVISIBLE
					binding.clearImageView.visibility = View.INVISIBLE
				} else {
					// Coloured character count followed by the limit
					val builder = SpanTextBuilder()
					// Counts the raw text, spaces included, so "ab c" displays "4/16".
					builder.append(it.toString().length.toString())
					builder.foregroundColor = AppUtils.getColorCompat(R.color.app_color_text_primary)
					builder.applySpan()
					builder.type = 0
					builder.text = "/16"
					binding.textLengthTextView.text = builder.create()
					binding.textLengthTextView.visibility = View.VISIBLE
					binding.clearImageView.visibility = View.VISIBLE
				}
			}
		)
		val saveTextView: View = binding.saveTextView
		saveTextView.setOnClickListener { view ->
			Tracker.onClick(view)
			val currentTimeMillis = System.currentTimeMillis()
			if (currentTimeMillis - AppApplication.lastClickTime > 300L || saveTextView is Checkable) {
				AppApplication.lastClickTime = currentTimeMillis
				val username = binding.editText.text.toString()
				// A blank name gets a toast and sends no request. Any other name is sent exactly
				// as typed, without trimming.
				if (username.isBlank()) {
					ToastUtils.showShort("请填写昵称")
				} else {
					// The view model's composite owns this request. Errors go to ExceptionConsumer
					// and leave the screen open.
					vm.compositeDisposable.add(
						RetrofitClient.api.updateUserPersonalInfo(mapOf("userName" to username))
							.compose(RxSchedulers.schedulersUnPackTransform())
							.subscribe(
								{
									vm.finish.onNext(true)
								},
								ExceptionConsumer()
							)
					)
				}
			}
		}
	}

	override fun initListener() {
		// Closes the screen on each emission from vm.finish. The activity's own composite holds
		// this subscription.
		compositeDisposable.add(
			vm.finish.subscribe {
				finish()
			}
		)
	}

	override fun initData() {
		binding.baseNavigationView.setTitle("修改昵称")

		ViewStyler.setShapeBackground(
			binding.hintTextView,
			Color.parseColor("#06F06262"),
			DensityUtils2.dp2px(0f),
			DensityUtils2.dp2px(1f),
			Color.parseColor("#16F06262")
		)

	}

}
