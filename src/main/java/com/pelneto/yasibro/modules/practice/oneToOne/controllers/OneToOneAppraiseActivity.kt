/*
 * Lets the user rate and review a one-to-one appointment record passed in through routing.
 * initData copies the injected bean into vm.record and pushes the teacher's picture and name into
 * titleText and subtitleText, which initListener renders as avatar and name. The rating bar and
 * text watcher keep vm.score and vm.keyword current. Submit posts them as a comment, and a
 * successful post emits vm.finish, which closes the screen.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.controllers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.Checkable
import androidx.activity.viewModels
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityOneToOneAppraiseBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import utils.ImageLoader
import loading.LoadingDialog as LoadingManager
import ui.style.applyStyle
import utils.DensityUtils2
import oral.appointment.AppointmentRecordDetailViewModel

/**
 * 口语1对1评价
 */
@Route(path = "/app/OneToOneAppraiseActivity")
class OneToOneAppraiseActivity : BaseActivity<ActivityOneToOneAppraiseBinding>() {

    @JvmField
    @Autowired
    var bean = Oral1v1AppointmentRecordBean()

    val vm: AppointmentRecordDetailViewModel by viewModels()
    fun getViewModel() = vm

    override fun initListener() {
        compositeDisposable.add(vm.finish.subscribe {
            finish()
        })
        compositeDisposable.add(vm.titleText.subscribe {
            // titleText carries the teacher picture set in initData, not text, and it is loaded as
            // the round avatar.
            ImageLoader.loadRound(it, binding.avatarImageView, 18.0f)
        })
        compositeDisposable.add(vm.subtitleText.subscribe {
            binding.nameTextView.text = it
        })
    }

    override fun initView() {
        // The rating is truncated, so 3.5 is stored as 3.
        binding.simpleRatingBar.setOnRatingChangeListener { _, rating, _ -> vm.score = rating.toInt() }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Updated after every edit, so the submit handler always reads the latest text.
                vm.keyword = s.toString()
            }
        })
        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener {
            // ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // isBlank treats whitespace-only input like "   " as empty, so it only shows the
                // prompt toast.
                if (vm.keyword.isBlank()) {
                    ToastUtils.showShort("请输入评价")
                } else {
                    // A missing record or teacherId sends "0" as the subject id.
                    val subjectId = (vm.record?.teacherId ?: 0).toString()
                    // The loading dialog shows on subscribe and is dismissed in doFinally on both
                    // success and error. Errors go to ExceptionConsumer, and success emits
                    // vm.finish, whose subscription in initListener closes the activity.
                    val disposable = RetrofitClient.api.addSimpleComment(
                        mapOf(
                            "commentType" to CommentType.oral1v1.value,
                            "subjectId" to subjectId,
                            "content" to vm.keyword,
                            "catalog" to null,
                            "score" to vm.score
                        ) as Map<String, Any>
                    ).compose(SchedulersUnPackTransform())
                        .doOnSubscribe { LoadingManager.show() }
                        .doFinally { LoadingManager.dismiss() }
                        .subscribe({ vm.finish.onNext(true) }, ExceptionConsumer())
                    // Held by the view model's disposable set rather than the activity's, so the
                    // request's lifetime follows the view model.
                    vm.compositeDisposable.add(disposable)
                }
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("评价")
        binding.editText.applyStyle(Color.parseColor("#F6F6F7"), DensityUtils2.dp2px(16.0f))
        // Must be set before any submit, since the subject id is read from vm.record.
        vm.record = bean
        vm.titleText.onNext(bean.teacherPic.orEmpty())
        vm.subtitleText.onNext(bean.teacherName.orEmpty())
    }
}
