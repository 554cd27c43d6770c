/*
 * Shows the detail screen for one DradeZoBean passed in as a route argument, loads its picture and
 * wires five buttons: find others, download the picture, comment, confirm this exam, and practice.
 * initData copies the bean into CheckDradeZoViewModel, requests an exam key, and pushes values
 * into the view model's streams. initListener subscribes to those streams to update the picture,
 * the comment label, the practice button's visibility and closing the screen. The click handlers
 * read back the view model's dradeZo, examKey and commentTotal. isFromPublish chooses between the
 * publish flow, which takes its exam data from WrittenMemoryState, and the list flow, which takes
 * it from the bean.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import account.AppNotificationManager
import app.callbacks.Router
import account.UmengAnalytics
import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityDradeZoDetailBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import app.sydeno.ui.DradeZoDetailCommentFragment
import app.comment.dialog.CommentDialogFragment
import app.ui.selection.ImageDownloadTask
import app.event.handlers.WrittenMemoryState
import app.navigation.CheckAnswerNavigator
import app.navigation.ListenDetailNavigator
import app.navigation.PracticeReadDetailNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester
import style.ViewStyler
import util.DensityUtils
import app.handler.CheckDradeZoViewModel

@Route(path = "/app/DradeZoDetailActivity")
class DradeZoDetailActivity : BaseActivity<ActivityDradeZoDetailBinding>() {

    // 准备的跳转参数
    @JvmField
    @Autowired
    var bean: DradeZoBean? = null

    /**
     * Stays true when the caller passes no value, so a missing argument shows the screen in
     * publish mode.
     */
    @JvmField
    @Autowired
    var isFromPublish = true // 是否从“发布-写作记忆”界面进入

    /**
     * Holds dradeZo, examKey, commentTotal and the Rx subjects the activity emits to and
     * subscribes to.
     */
    val vm by viewModels<CheckDradeZoViewModel>()
    fun getViewModel() = vm

    override fun initView() {
        val searchOtherTextView = binding.searchOtherTextView
        searchOtherTextView.setOnClickListener {
            // 300ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // Each button in this activity shares the app-wide AppApplication.lastClickTime. A
            // second click within 300 ms of any earlier click, here or elsewhere, is dropped,
            // unless the view is Checkable, in which case the check is skipped.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchOtherTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Emits on vm.finish, which the subscription in initListener turns into finish(),
                // and then opens the check-answer screen for the current type and part type.
                vm.finish.onNext(Unit)
                vm.dradeZo?.apply {
                    Router.navigate(
                        CheckAnswerNavigator(
                            writtenMemoryType,
                            writtenMemoryPartType
                        )
                    )
                }
            }
        }
        val downloadImageView = binding.downloadImageView
        downloadImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || downloadImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Does nothing when bean or its picUrl is null.
                bean?.picUrl?.let {
                    val imageDownloadTask = ImageDownloadTask(it)
                    // Asks for both storage permissions on whichever activity is on top. The
                    // download runs only when the request emits granted, which RxPermissions does
                    // only if every listed permission is granted.
                    PermissionRequester(ActivityUtils.getTopActivity() as FragmentActivity)
                        .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe { granted ->
                            if (granted) {
                                imageDownloadTask.invoke()
                            }
                        }
                }
            }
        }
        val commentTextView = binding.commentTextView
        commentTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commentTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val commentTotal = vm.commentTotal.value
                // A null total, meaning no count has arrived yet, or any non-zero total opens the
                // comment list. Only an exact 0 opens the dialog for posting the first comment, so
                // 3 gives the list and 0 gives the dialog.
                if (commentTotal == null || commentTotal != DEFAULT_ZERO) {
                    DradeZoDetailCommentFragment().apply {
                        dradeZoBean = this@DradeZoDetailActivity.bean
                        examKey = this@DradeZoDetailActivity.vm.examKey
                        showExamThis = this@DradeZoDetailActivity.isFromPublish
                    }.show(supportFragmentManager, "")
                } else {
                    // 发表第一个主评论
                    CommentDialogFragment().apply {
                        // 发布记忆不允许评论里加图，查看机经则可以
                        showPicList = !this@DradeZoDetailActivity.isFromPublish
                        // In publish mode the picture list and the input switch are hidden and the
                        // add-to-memory box starts checked. When viewing from the list, the
                        // reverse holds.
                        showChangeInputButton = !this@DradeZoDetailActivity.isFromPublish
                        addToMemoryChecked = this@DradeZoDetailActivity.isFromPublish
                        // Each edit of the dialog's text is written into WrittenMemoryState for
                        // the current bean, and nothing is written when bean is null.
                        onInputChanged = { content ->
                            this@DradeZoDetailActivity.bean?.let {
                                WrittenMemoryState.updateContent(
                                    it,
                                    content
                                )
                            }
                        }
                    }.apply {
                        // The dialog is shown first, and setCommentParams is then called on the
                        // same instance.
                        show(
                            (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                            "CommentDialogFragment"
                        )
                        // The bean's dataId is sent as text, and a missing bean or dataId becomes
                        // "0" through DEFAULT_ZERO.
                        setCommentParams(
                            CommentType.checkAnswerDradeZo,
                            (this@DradeZoDetailActivity.bean?.dataId ?: DEFAULT_ZERO).toString(),
                            null,
                            null,
                            null,
                            null,
                            this@DradeZoDetailActivity.vm.examKey
                        )
                    }
                }
            }
        }
        val examThisTextView = binding.examThisTextView
        examThisTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || examThisTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Without a bean the click does nothing, so no record is submitted and no screen
                // is closed.
                bean?.apply {
                    // 发布写作记忆使用的数据就是机经信息bean
                    WrittenMemoryState.submitRecord(this)
                    // With includeSelf false, every activity above
                    // SydeNoMemoryContentActivity is finished and that screen stays on
                    // top.
                    ActivityUtils.finishToActivity(
                        SydeNoMemoryContentActivity::class.java,
                        false
                    )
                }
            }
        }
        val dradeZoPracticeTextView = binding.dradeZoPracticeTextView
        dradeZoPracticeTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || dradeZoPracticeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only runs when the question code is present and parses as a Long. A code such as
                // "123" gives paperId 123 and is also passed on as the string, while a non-numeric
                // code does nothing.
                vm.dradeZo?.customDradeZoProQuestionCode?.let { questionCode ->
                    questionCode.toLongOrNull()?.let { paperId ->
                        UmengAnalytics.reportClickMainFunction("机经详情练机经")
                        // The analytics event is already sent at this point, yet only the listen
                        // and read types navigate, and any other type stops here.
                        if (vm.dradeZo?.writtenMemoryType == WrittenMemoryType.listen) {
                            Router.navigate(
                                ListenDetailNavigator(
                                    paperId,
                                    questionCode,
                                    PracticePaperQuestionType.paper,
                                    12
                                )
                            )
                        } else if (vm.dradeZo?.writtenMemoryType == WrittenMemoryType.read) {
                            Router.navigate(
                                PracticeReadDetailNavigator(
                                    paperId,
                                    questionCode,
                                    PracticePaperQuestionType.paper,
                                    12
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("机经详情")
        ViewStyler.setShapeBackground(
            binding.searchOtherTextView,
            Color.parseColor("#A4777777"),
            DensityUtils.dp2px(12f)
        )
        ViewStyler.setShapeBackground(
            binding.examThisTextView,
            Color.parseColor("#A4777777"),
            DensityUtils.dp2px(12f)
        )
        ViewStyler.setShapeBackground(
            binding.commentTextView,
            Color.parseColor("#A4777777"),
            DensityUtils.dp2px(12f)
        )
        // The find-others and confirm-exam buttons exist only in the publish flow.
        if (isFromPublish) {
            binding.searchOtherTextView.visibility = View.VISIBLE
            binding.examThisTextView.visibility = View.VISIBLE
        } else {
            binding.searchOtherTextView.visibility = View.GONE
            binding.examThisTextView.visibility = View.GONE
        }
        val dradeZoBean = bean
        val fromPublish = isFromPublish
        // vm.dradeZo must be set here, because the click handlers in initView read it rather than
        // bean.
        vm.dradeZo = dradeZoBean
        vm.subjectText.onNext(dradeZoBean?.picUrl ?: "")
        // Both branches send the same four keys to getExamKey and pass the result to
        // vm.onExamLoaded. They differ only in where the values come from.
        if (fromPublish) {
            // 从发布流程进入时，考试信息取自当前发布记录
            val examDate = WrittenMemoryState.examDate?.format2String ?: ""
            val examPlaceId = WrittenMemoryState.examSchool?.placeId ?: 0
            val examScene = WrittenMemoryState.examScene
            val examType = WrittenMemoryState.examType.value
            RetrofitClient.api.getExamKey(
                mapOf(
                    "examDate" to examDate,
                    "examPlaceId" to examPlaceId,
                    "examScene" to examScene,
                    "examType" to examType
                )
            ).compose(RxUtils.schedulersUnPackTransform())
                .subscribe({
                    vm.onExamLoaded(it)
                }, ExceptionConsumer())
                .let(vm.compositeDisposable::add)
        } else {
            val examDate = dradeZoBean?.examDateFromList ?: ""
            val examPlaceId = dradeZoBean?.examPlaceIdFromList ?: 0
            // Unlike the other three values, examScene has no fallback here, so a null bean sends
            // a null scene.
            val examScene = dradeZoBean?.examSceneFromList
            val examType = dradeZoBean?.examTypeFromList ?: 0
            RetrofitClient.api.getExamKey(
                mapOf(
                    "examDate" to examDate,
                    "examPlaceId" to examPlaceId,
                    "examScene" to examScene,
                    "examType" to examType
                )
            ).compose(RxUtils.schedulersUnPackTransform())
                .subscribe({
                    vm.onExamLoaded(it)
                }, ExceptionConsumer())
                .let(vm.compositeDisposable::add)
        }
        // Feeds the stream that controls the practice button, which is shown exactly when the bean
        // has a customDradeZoProQuestionCode.
        vm.loading.onNext(dradeZoBean?.customDradeZoProQuestionCode != null)
    }

    override fun initListener() {
        // After any successful comment, the view model is asked to reload the count, which
        // refreshes the label through commentTotal.
        AppNotificationManager.commentSuccessSubject.subscribe {
            vm.refreshCommentCount()
        }.let(compositeDisposable::add)
        vm.subjectText.subscribe {
            Glide.with(this).load(it).into(binding.picImageView)
        }.let(compositeDisposable::add)
        // A total of 0 shows the bare label, and any other value is appended, so 5 shows "评论 5".
        vm.commentTotal.subscribe {
            if (it == DEFAULT_ZERO) {
                binding.commentTextView.text = "评论"
            } else {
                binding.commentTextView.text = "评论 $it"
            }
        }.let(compositeDisposable::add)
        // These subscriptions go into the activity's compositeDisposable, while the exam-key
        // requests go into vm.compositeDisposable.
        vm.finish.subscribe {
            finish()
        }.let(compositeDisposable::add)
        // Despite its name, this stream only toggles the practice button between visible and gone.
        vm.loading.subscribe {
            if (it) {
                binding.dradeZoPracticeTextView.visibility = View.VISIBLE
            } else {
                binding.dradeZoPracticeTextView.visibility = View.GONE
            }
        }.let(compositeDisposable::add)
    }

    companion object {
        /**
         * Used both as the no-comments total and as the fallback dataId when building comment
         * parameters.
         */
        const val DEFAULT_ZERO = 0
    }
}
