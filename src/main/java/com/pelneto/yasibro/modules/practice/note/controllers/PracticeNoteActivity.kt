/*
 * Shows a note editor for one practice question and saves the note to the server. initData copies
 * the routed parameter into the view model, pushes the title and source, and fetches the last
 * saved note. initListener binds the view model's subjects (edit mode, content, pictures, expand
 * toggle, save time, finish) to the views. initView wires the complete button, the expand toggle
 * and the text watcher. The complete button either enters edit mode or saves, updating when a
 * previous note exists and creating one otherwise, and it uploads local pictures first. Each
 * request is added to the view model's compositeDisposable, and finish makes the view model submit
 * before closing.
 */
package com.pelneto.yasibro.modules.practice.note.controllers

import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityPracticeNoteBinding
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import app.net.ExceptionConsumer
import app.practice.note.CompleteAndExpandConsumer
import app.net.RetrofitClient
import note.PracticeNoteViewModel
import account.AppNotificationManager
import io.reactivex.rxjava3.subjects.PublishSubject
import ui.base.BaseActivity
import loading.LoadingDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Route(path = "/app/PracticeNoteActivity")
class PracticeNoteActivity : BaseActivity<ActivityPracticeNoteBinding>() {
    /**
     * Scoped to this activity, so the state the handlers read and write (content, choosePics,
     * lastNote and the subjects) lives in the view model.
     */
    val viewModel: PracticeNoteViewModel by viewModels()

    /**
     * Filled by the injector class in PracticeNoteActivityARouterAutowired.kt from the intent's
     * "parameter" extra.
     */
    @JvmField//通过这里指定传过来的参数
    @Autowired
    var parameter: PracticeNoteParameter = PracticeNoteParameter()//注意参数必须public

    override fun initView() {
        val completeTextView = binding.completeTextView
        completeTextView.setOnClickListener {
            Tracker.onClick(it)
            // lastClickTime is shared through AppApplication, so a click on any debounced view
            // counts. For example, after a click at t=1000, a click at 1250 is dropped and one at
            // 1301 is accepted.
            val currentTimeMillis = System.currentTimeMillis()
            //距上次点击超过300毫秒才响应，Checkable控件不限制
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || completeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The first press outside edit mode only switches editing on. Any other value of
                // isEdit, including no value, goes on to save.
                if (viewModel.isEdit.value == false) {
                    viewModel.isEdit.onNext(true)
                } else {
                    // If parameter is null, module falls back to 0 and id and question fall back
                    // to empty strings, so the request is still sent.
                    val module = viewModel.parameter?.module?.value ?: 0
                    val id = viewModel.parameter?.id ?: ""
                    val question = viewModel.parameter?.question ?: ""
                    // With blank text and no pictures nothing is sent and edit mode stays on.
                    // choosePics must already hold a list, or the !! throws.
                    if (viewModel.content.isBlank() && viewModel.choosePics.value!!.size == 0) {
                        ToastUtils.showShort("请输入内容")
                    } else if (viewModel.choosePics.value!!.size == 0) {
                        // Text-only save: "images" is sent as null. An existing note (from
                        // getLastNote) is updated by its notebookId, and 0 is used if that id is
                        // null.
                        val lastNote = viewModel.lastNote
                        if (lastNote != null) {
                            //已有笔记则更新
                            val note = mapOf(
                                "notebookId" to (lastNote.notebookId ?: 0),
                                "images" to null,
                                "noteContent" to viewModel.content,
                                "noteContentId" to id,
                                "noteContentQuestion" to viewModel.titleSubject.value,
                                "noteModule" to module
                            )
                            // Only success leaves edit mode. Errors go to ExceptionConsumer and
                            // editing stays enabled. doFinally closes the loading dialog on
                            // success, error or disposal.
                            viewModel.compositeDisposable.add(
                                RetrofitClient.api.updateNotebook(note)
                                    .compose(RetrofitClient.schedulersUnPackTransform())
                                    .doOnSubscribe { LoadingDialog.show() }
                                    .doFinally { LoadingDialog.dismiss() }
                                    .subscribe({ viewModel.isEdit.onNext(false) }, ExceptionConsumer())
                            )
                        } else {
                            // A new note carries no notebookId. Its question comes from the routed
                            // parameter, while updates send the current title subject value.
                            val note = mapOf(
                                "images" to null,
                                "noteContent" to viewModel.content,
                                "noteContentId" to id,
                                "noteModule" to module,
                                "noteContentQuestion" to question
                            )
                            viewModel.compositeDisposable.add(
                                RetrofitClient.api.saveNotebook(note)
                                    .compose(RetrofitClient.schedulersUnPackTransform())
                                    .doOnSubscribe { LoadingDialog.show() }
                                    .doFinally { LoadingDialog.dismiss() }
                                    .subscribe({ viewModel.isEdit.onNext(false) }, ExceptionConsumer())
                            )
                        }
                    } else {
                        //本地图片路径 -> 在图片列表中的位置
                        val needUploadImageIndex = ArrayMap<String, Int>()
                        // Paths not starting with "http" are local files that must be uploaded
                        // first. Keyed by path, so a file chosen twice is uploaded once and every
                        // position holding it is replaced.
                        viewModel.choosePics.value!!.forEachIndexed { index, path ->
                            if (!path.startsWith("http")) {
                                needUploadImageIndex[path] = index
                            }
                        }
                        // An empty map means every picture is already an http URL, and the else
                        // branch saves them without uploading.
                        if (needUploadImageIndex.size != 0) {
                            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                            // Files are appended in the map's key order. The response below is
                            // matched by the same keys.toList() order, and the map is not changed
                            // in between.
                            for (path in needUploadImageIndex.keys.toList()) {
                                val file = File(path)
                                builder.addFormDataPart(
                                    "files",
                                    file.name,
                                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                )
                            }
                            val body = builder.build()
                            // One chain covers the upload and the save. The loading dialog spans
                            // both, and an upload failure skips the save.
                            viewModel.compositeDisposable.add(
                                RetrofitClient.api.batchUploadFiles(19, body)
                                    .compose(RetrofitClient.schedulersUnPackTransform())
                                    .concatMap { urls ->
                                        //把上传后的地址放回原图片的位置
                                        val pics = ArrayList(viewModel.choosePics.value)
                                        val uploadedPaths = needUploadImageIndex.keys.toList()
                                        for (position in pics.indices) {
                                            val index = uploadedPaths.indexOf(pics[position])
                                            if (index >= 0) {
                                                pics[position] = urls.data!![index]
                                            }
                                        }
                                        val lastNote = viewModel.lastNote
                                        if (lastNote != null) {
                                            val note = mapOf(
                                                "notebookId" to (lastNote.notebookId ?: 0),
                                                "images" to pics.joinToString(","),
                                                "noteContent" to viewModel.content,
                                                "noteContentId" to id,
                                                "noteContentQuestion" to viewModel.titleSubject.value,
                                                "noteModule" to module
                                            )
                                            // The inner request gets the schedulers transform too,
                                            // so its result is unpacked the same way as the
                                            // upload.
                                            RetrofitClient.api.updateNotebook(note)
                                                .compose(RetrofitClient.schedulersUnPackTransform())
                                        } else {
                                            val note = mapOf(
                                                "images" to pics.joinToString(","),
                                                "noteContent" to viewModel.content,
                                                "noteContentId" to id,
                                                "noteModule" to module,
                                                "noteContentQuestion" to question
                                            )
                                            RetrofitClient.api.saveNotebook(note)
                                                .compose(RetrofitClient.schedulersUnPackTransform())
                                        }
                                    }
                                    .doOnSubscribe { LoadingDialog.show() }
                                    .doFinally { LoadingDialog.dismiss() }
                                    .subscribe({ viewModel.isEdit.onNext(false) }, ExceptionConsumer())
                            )
                        } else {
                            // Every picture is already remote, so the current list is joined and
                            // sent unchanged.
                            val lastNote = viewModel.lastNote
                            if (lastNote != null) {
                                val note = mapOf(
                                    "notebookId" to (lastNote.notebookId ?: 0),
                                    "images" to viewModel.choosePics.value!!.joinToString(","),
                                    "noteContent" to viewModel.content,
                                    "noteContentId" to id,
                                    "noteContentQuestion" to viewModel.titleSubject.value,
                                    "noteModule" to module
                                )
                                viewModel.compositeDisposable.add(
                                    RetrofitClient.api.updateNotebook(note)
                                        .compose(RetrofitClient.schedulersUnPackTransform())
                                        .doOnSubscribe { LoadingDialog.show() }
                                        .doFinally { LoadingDialog.dismiss() }
                                        .subscribe({ viewModel.isEdit.onNext(false) }, ExceptionConsumer())
                                )
                            } else {
                                val note = mapOf(
                                    "images" to viewModel.choosePics.value!!.joinToString(","),
                                    "noteContent" to viewModel.content,
                                    "noteContentId" to id,
                                    "noteModule" to module,
                                    "noteContentQuestion" to question
                                )
                                viewModel.compositeDisposable.add(
                                    RetrofitClient.api.saveNotebook(note)
                                        .compose(RetrofitClient.schedulersUnPackTransform())
                                        .doOnSubscribe { LoadingDialog.show() }
                                        .doFinally { LoadingDialog.dismiss() }
                                        .subscribe({ viewModel.isEdit.onNext(false) }, ExceptionConsumer())
                                )
                            }
                        }
                    }
                }
            }
        }
        val toggleTextView = binding.toggleTextView
        toggleTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same shared 300 ms debounce as the complete button. Each accepted press
            // flips isAllShowQuestion, which must already hold a value.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || toggleTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.isAllShowQuestion.onNext(!viewModel.isAllShowQuestion.value)
            }
        }
        // Only afterTextChanged does work. The two other callbacks are required by TextWatcher and
        // left empty.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps content in step with every edit, including the setText calls made from
                // the content subscription.
                viewModel.content = s.toString()
            }

        })
    }

    override fun initListener() {
        // The navigation bar shows the orange gradient while backgroundSubject emits true and has
        // no background otherwise.
        compositeDisposable.add(AppNotificationManager.backgroundSubject.subscribe {
            if (it) {
                binding.baseNavigationView.setBackgroundResource(R.drawable.background_gradient_orange_right)
            } else {
                binding.baseNavigationView.background = null
            }
        })

        // The editor accepts input only in edit mode. Saving successfully sets isEdit to false,
        // which locks it again.
        compositeDisposable.add(viewModel.isEdit.subscribe {
            if (it) {
                binding.editText.isEnabled = true
            } else {
                binding.editText.isEnabled = false
            }
        })
        // A second subscriber on isEdit. The same consumer class is also subscribed to
        // isAllShowQuestion below, with 1 instead of 0.
        compositeDisposable.add(viewModel.isEdit.subscribe(CompleteAndExpandConsumer(this, 0)))

        compositeDisposable.add(viewModel.titleSubject.subscribe {
            binding.detailTextView.text = it
        })

        compositeDisposable.add(viewModel.sourceSubject.subscribe {
            binding.sourceTextView.text = it
        })

        // distinctUntilChanged skips repeated equal values. setText fires the watcher, which
        // writes content back without emitting to contentSubject, so no loop forms. The word count
        // changes only on emissions, for example "hello" gives 总字数5, and not while typing.
        compositeDisposable.add(viewModel.contentSubject
            .distinctUntilChanged()
            .subscribe {
                if (it.isBlank()) {
                    binding.countTextView.visibility = View.GONE
                    binding.editText.setText("")
                } else {
                    binding.countTextView.visibility = View.VISIBLE
                    binding.countTextView.text = "总字数${it.length}"
                    binding.editText.setText(it)
                    // Moves the cursor to the end of the loaded text instead of the start.
                    binding.editText.setSelection(it.length)
                }
            })

        // The picture area is hidden for an empty list and shown otherwise.
        compositeDisposable.add(viewModel.choosePics.subscribe { pics ->
            if (pics.isEmpty()) {
                binding.picFlexboxLayout.visibility = View.GONE
            } else {
                binding.picFlexboxLayout.visibility = View.VISIBLE
            }
        })

        compositeDisposable.add(viewModel.isAllShowQuestion.subscribe {
            if (it) {
                // Expanded state shows 收起页面 with no toggle icon. The collapsed state shows 保持原样
                // with the unselected icon at the start.
                binding.selectTextView.text = "收起页面"
                binding.toggleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.selectTextView.text = "保持原样"
                binding.toggleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.icon_unselected), null, null, null)
            }
        })
        compositeDisposable.add(viewModel.isAllShowQuestion.subscribe(CompleteAndExpandConsumer(this, 1)))

        compositeDisposable.add(viewModel.saveTime.subscribe {
            binding.saveTimeTextView.text = it
        })

        // Goes through the overridden finish, so submit also runs when the view model asks to
        // close.
        compositeDisposable.add(viewModel.finish.subscribe {
            finish()
        })

    }

    override fun initData() {
        binding.baseNavigationView.setTitle("笔记")
        // Any module other than oral, including null, gets the essay hint.
        if (parameter.module == PracticeNoteModule.oral) {
            binding.editText.hint = "可以写下你的口语答题内容或提纲哦~"
        } else {
            binding.editText.hint = "可以写下你的作文内容或提纲哦~"
        }
        // Set before the fetch and before any button press, because the request below and the
        // complete button read id, module and question from viewModel.parameter.
        viewModel.parameter = parameter
        viewModel.titleSubject.onNext(parameter.question ?: "")
        viewModel.sourceSubject.onNext(parameter.from ?: "")
        //获取上次保存的笔记
        val noteParameter = viewModel.parameter ?: return
        val module = noteParameter.module?.value ?: 0
        val id = viewModel.parameter?.id ?: ""
        // The lookup key is the content id plus the module value, with module 0 when absent.
        val params = mapOf(
            "catalog" to 0,
            "noteContentId" to id,
            "noteModule" to module
        )
        // The result fills the editor, shows when it was saved and locks editing (ResultDispatcher 14).
        viewModel.compositeDisposable.add(
            RetrofitClient.api.getLastNote(params)
                .compose(RetrofitClient.schedulersUnPackTransform())
                .doOnSubscribe { LoadingDialog.show() }
                .doFinally { LoadingDialog.dismiss() }
                .subscribe(app.listen.ResultDispatcher(viewModel, 14), ExceptionConsumer())
        )
    }

    /**
     * submit runs on every close that goes through finish, before the activity is finished.
     */
    override fun finish() {
        viewModel.submit()
        super.finish()
    }

    companion object {
        /**
         * Shared by all instances. A PublishSubject replays nothing, so only subscribers present
         * at emission time receive a parameter.
         */
        val parameterSubject = PublishSubject.create<PracticeNoteParameter>()
    }
}
