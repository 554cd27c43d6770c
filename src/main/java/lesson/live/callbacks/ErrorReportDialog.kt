/*
 * Shows a dialog where a live-lesson user picks an error type, types a description, optionally
 * attaches pictures, and submits the report. A FeedbackViewModel scoped to this fragment holds the
 * chosen type, the description text and the picked picture paths. The views write into it, and
 * initListener subscribes to its streams. On submit the dialog checks both fields and maps the
 * chosen type to a numeric option. It then either posts the feedback directly or first uploads the
 * pictures in one multipart request and chains the feedback call onto the upload result. Callers
 * open it through the companion's show().
 */
package lesson.live.callbacks

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import loading.HideLoading
import app.api.AppApiWork
import app.callback2.CallbackDispatcher2
import app.content.ContentRequestAction
import app.content.FeedbackViewModel
import app.content.ImagePickConsumer
import app.content.ItemSelectFunction
import app.grade.vm.ResultConsumer
import app.home.searchuser.CallbackDispatcher
import app.lesson.live.LessonLiveManager
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.wheelpicker.WheelPickerDataBean
import app.wheelpicker.WheelPickerFragment2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentLivingErrorReportDialogBinding
import utils.DensityUtils2
import loading.ShowLoading
import style.ViewStyler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.MessageBuilder
import ui.base.BaseDialogFragment
import java.io.File

class ErrorReportDialog : BaseDialogFragment<FragmentLivingErrorReportDialogBinding>() {
    val viewModelDelegate: Lazy<FeedbackViewModel>

    /**
     * The view model is created lazily with this fragment as both the store owner and the factory
     * source, so PickPicsClickListener reading dialog.viewModel gets this same instance. Because a
     * Fragment implements HasDefaultViewModelProviderFactory, the safe cast succeeds and the
     * fallback after ?: resolves to the same factory.
     */
    init {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        viewModelDelegate = createViewModelLazy(
            FeedbackViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                (ownerProducer() as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            }
        )
    }

    /**
     * The view model is built on first access, which must happen after the fragment is attached so
     * that viewModelStore is available.
     */
    val viewModel by viewModelDelegate


    /**
     * These subscriptions go into the dialog's compositeDisposable, which is separate from the
     * view model's composite that holds the network calls made in initData.
     */
    override fun initListener() {
        viewModel.finish
            .subscribe(CallbackDispatcher(this,13))
            .run { compositeDisposable.add(this) }

        viewModel.errorType
            .subscribe(CallbackDispatcher2(this, 12))
            .run { compositeDisposable.add(this) }

        viewModel.choosePics
            .subscribe(ResultConsumer(this, 16))
            .run { compositeDisposable.add(this) }

    }

    override fun initData() {
        val errorTypeTextView: View = binding.errorTypeTextView
        errorTypeTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val nowTime = System.currentTimeMillis()
                // A click is dropped if fewer than 300 ms have passed since the last click
                // recorded anywhere in the app; for example, a last click at 1,000 ms and this one
                // at 1,200 ms is ignored, while a Checkable view always passes.
                if (nowTime - AppApplication.lastClickTime > 300L || errorTypeTextView is Checkable) {
                    AppApplication.lastClickTime = nowTime
                    viewModel.let {
                        // The wheel picker lists reasonOptions in order and passes the chosen item
                        // to ItemSelectFunction built around the view model.
                        WheelPickerFragment2.show(title = "错误类型",
                            items = ArrayList(it.reasonOptions.map { WheelPickerDataBean(title = it) }),
                            onSelected = ItemSelectFunction(it))
                    }
                }
            }
        })

        binding.errorContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the whole current text, so detailText.value matches the field
                // when submit is pressed.
                viewModel.detailText.onNext(s.toString())
            }
        })

        val cancelTextView: View = binding.cancelTextView
        cancelTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val nowTime = System.currentTimeMillis()
                if (nowTime - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                    AppApplication.lastClickTime = nowTime
                    // Dismissing with state loss allowed keeps cancel from throwing if the host
                    // has already saved its instance state.
                    dismissAllowingStateLoss()
                }
            }
        })

        val submitTextView: View = binding.submitTextView
        submitTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val nowTime = System.currentTimeMillis()
                if (nowTime - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                    AppApplication.lastClickTime = nowTime
                    // The type is checked before the description, so with both empty only the type
                    // toast appears.
                    val title = viewModel.errorType.value
                    when {
                        title.isBlank() -> ToastUtils.showShort("请选择错误类型")
                        else -> {
                            val detail = viewModel.detailText.value
                            when {
                                detail.isBlank() -> ToastUtils.showShort("请输入错误描述")
                                else -> {
                                    // Map the selected error type to the option code sent to the server
                                    val errorOption = when(viewModel.errorType.value) {
                                        // Matching uses string equality against the option list,
                                        // so reordering reasonOptions changes the code that is
                                        // sent; for example, choosing reasonOptions[1] sends 2,
                                        // and a value matching no entry sends 0.
                                        viewModel.reasonOptions[0] -> 3
                                        viewModel.reasonOptions[1] -> 2
                                        viewModel.reasonOptions[2] -> 5
                                        viewModel.reasonOptions[3] -> 1
                                        viewModel.reasonOptions[4] -> 4
                                        viewModel.reasonOptions[5] -> 5
                                        else -> 0
                                    }

                                    // With no pictures, the feedback is posted at once with a null
                                    // attachment argument. Loading shows on subscribe and hides in
                                    // doFinally, which runs on success, on error or on disposal.
                                    // The subscription is kept in the view model's composite.
                                    if(viewModel.choosePics.value.size == 0) {
                                        AppApiWork.submitFeedback(
                                            LessonLiveManager.lessonType.toString(),
                                            LessonLiveManager.lessonId.toString(),
                                            2,
                                            null,
                                            detail,
                                            errorOption)
                                            .doOnSubscribe(ShowLoading.INSTANCE)
                                            .doFinally(HideLoading.INSTANCE)
                                            .subscribe(ImagePickConsumer(viewModel,
                                                0), ExceptionConsumer())
                                            .run { viewModel.compositeDisposable.add(this) }

                                    }
                                    else {
                                        // Each picked path becomes one form part named files,
                                        // using the file's own name; for example,
                                        // ["/sdcard/a.jpg", "/sdcard/b.png"] yields two files
                                        // parts with filenames a.jpg and b.png. The file contents
                                        // are read when the body is written.
                                        viewModel.choosePics.value
                                            .fold(MultipartBody.Builder().setType(MultipartBody.FORM))
                                            { b, s -> b.apply {
                                                File(s).let { f ->
                                                    "files".let { name ->
                                                        f.name.let { fileName ->
                                                            f.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                                                .let { body ->
                                                                    addFormDataPart(name, fileName, body)
                                                                }
                                                        }
                                                    }
                                                }
                                            } }.build()
                                            .run {
                                                // The upload result is fed through concatMap into
                                                // ContentRequestAction with the description and the
                                                // option code. The feedback request therefore starts
                                                // only after the upload emits, and an upload error
                                                // skips it and reaches ExceptionConsumer. The
                                                // subscription is kept in the view model's
                                                // composite.
                                                MessageBuilder.applyUnpackTransform(
                                                    RetrofitClient.api.batchUploadFiles(66, this),
                                                    "RetrofitClient.api.uploa\u2026edulersUnPackTransform())")
                                                    .concatMap(ContentRequestAction(detail, errorOption, 0) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                                                    .doOnSubscribe(ShowLoading.INSTANCE)
                                                    .doFinally(HideLoading.INSTANCE)
                                                    .subscribe(CallbackDispatcher2(viewModel, 15),
                                                        ExceptionConsumer())
                                                    .run { viewModel.compositeDisposable.add(this) }
                                            }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initView() {
        // The root gets a white rounded background and both inputs a light grey one, each with a
        // 16 dp radius converted to pixels for the current density.
        ViewStyler.setRoundedBackground(
            binding.root,
            Color.parseColor("#FFFFFF"),
            DensityUtils2.dpToPx(16f)
        )

        ViewStyler.setRoundedBackground(
            binding.errorTypeTextView,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dpToPx(16f)
        )

        ViewStyler.setRoundedBackground(
            binding.errorContentEditText,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dpToPx(16f)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun show() {
            // The top activity must be a FragmentActivity, otherwise the cast throws before the
            // dialog is shown.
            ErrorReportDialog()
                .show((ActivityUtils.getTopActivity() as FragmentActivity)
                    .supportFragmentManager, "")
        }
    }
}
