/*
 * Shows a paid lesson's cover, title and date range, loads the user's existing comment on it, and
 * lets the user submit a rating with a text comment. Data moves one way through view-model
 * subjects: initData pushes bean fields and the fetched comment into them, and the subscriptions
 * in initListener copy each emission into a view. The rating bar and edit text write back into the
 * view model's pageSize and remark fields, which the submit handler reads. All subscriptions go
 * into compositeDisposable, and an emission on finish closes the screen.
 */
package com.pelneto.yasibro.modules.lesson.payed.controllers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityPayedLessonAppraiseBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean
import ui.base.BaseActivity
import util.time.DateFormatter as DateUtil
import utils.dp
import utils.ImageLoader
import loading.LoadingDialog
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import style.style
import app.lesson.payed2.PayedLessonDetailStateViewModel

@Route(path = "/app/PayedLessonAppraiseActivity")
class PayedLessonAppraiseActivity :
    BaseActivity<ActivityPayedLessonAppraiseBinding>() {
    /**
     * Scoped to this activity, so the subjects and the pageSize and remark fields are shared by
     * all three init methods.
     */
    val viewModel by viewModels<PayedLessonDetailStateViewModel>()

    @JvmField
    @Autowired
    var bean = PayedLessonDetailBean()

    override fun initListener() {
        // Emitted only after a successful submit in initView.
        compositeDisposable.add(viewModel.finish.subscribe {
            finish()
        })
        compositeDisposable.add(viewModel.pic.subscribe {
            ImageLoader.loadRound(it, binding.picImageView, 8.0f)
        })
        compositeDisposable.add(viewModel.title.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(viewModel.desc.subscribe {
            binding.descTextView.text = it
        })
        // The integer score is shown as a float; a comment without a score arrives as 0.
        compositeDisposable.add(viewModel.userScore.subscribe {
            binding.simpleRatingBar.rating = it.toFloat()
        })
        compositeDisposable.add(viewModel.userContent.subscribe {
            binding.editText.setText(it)
        })
        // Once a comment exists, submit is hidden so only one can be sent.
        compositeDisposable.add(viewModel.hasAppraise.subscribe {
            if (it) {
                binding.submitTextView.visibility = View.GONE
            } else {
                binding.submitTextView.visibility = View.VISIBLE
            }
        })
    }

    override fun initView() {
        // The rating is truncated before it is sent as the score, so 3.5 becomes 3.
        binding.simpleRatingBar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.pageSize = rating.toInt()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Stores the full text on every edit; submit reads it from the view model rather than
            // from the view.
            override fun afterTextChanged(p0: Editable?) {
                viewModel.remark = p0.toString()
            }
        })
        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                // The timestamp is stored on AppApplication rather than on this activity.
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.run {
                    // A blank comment only shows a toast, and no request is sent.
                    if (remark.isBlank()) {
                        ToastUtils.showShort("请输入评价内容")
                    } else {
                        // Sends the course id, the remark and the truncated rating as score. The
                        // loading dialog shows on subscribe and is dismissed on success or error;
                        // errors go to ExceptionConsumer.
                        val disposable = RetrofitClient.api.addSimpleComment(
                            mapOf(
                                "commentType" to CommentType.payLesson.value,
                                "subjectId" to detailBean?.customChargeCourseId.toString(),
                                "content" to remark,
                                "catalog" to null,
                                "score" to pageSize
                            )
                        ).compose(SchedulersUnPackTransform())
                            .doOnSubscribe { LoadingDialog.show() }
                            .doFinally { LoadingDialog.dismiss() }
                            .subscribe({
                                finish.onNext(true)
                            }, ExceptionConsumer())
                        compositeDisposable.add(disposable)
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("评价")
        // Gives the edit text a light fill with rounded corners, converted from dp.
        binding.editText.style(color = Color.parseColor("#F6F6F7"), radius = 16f.dp)
        viewModel.run {
            detailBean = bean
            // A null cover or title is pushed as an empty string, so the subscribers always
            // receive a value.
            pic.onNext(bean.coverUrl ?: "")
            title.onNext(bean.chargeCourseName ?: "")
            // Both dates are reformatted from the server format to month and day, giving text such
            // as "时间：03月01日-03月31日".
            val beginDate = DateUtil.formatDate(bean.chargeCourseBeginDate, DateUtil.serverFormat, "MM月dd日")
            val endDate = DateUtil.formatDate(bean.chargeCourseEndDate, DateUtil.serverFormat, "MM月dd日")
            desc.onNext("时间：" + beginDate + "-" + endDate)
            // Fetches the user's earlier comment for the same course id and comment type.
            val disposable = RetrofitClient.api.getUserComment(
                detailBean?.customChargeCourseId.toString(),
                CommentType.payLesson.value
            ).compose(SchedulersUnPackTransform())
                .subscribe({
                    // Runs only when a comment exists: it hides submit and fills the rating and
                    // text, defaulting to 0 and to an empty string.
                    it.data?.let {
                        hasAppraise.onNext(true)
                        userScore.onNext(it.score ?: 0)
                        userContent.onNext(it.content ?: "")
                    }
                }, ExceptionConsumer())
            compositeDisposable.add(disposable)
        }
    }
}
