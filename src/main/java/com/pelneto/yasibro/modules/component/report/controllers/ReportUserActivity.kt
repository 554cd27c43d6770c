/*
 * Screen for reporting a user: pick a reason from a server-loaded list, write a description,
 * attach image paths and submit. initData builds the three-column reason grid, hands the routed
 * userId and userReportType to the shared UploadViewModel and loads the reasons. initListener
 * redraws the grid when the list or paths change, updates the character counter and closes the
 * screen on finishEvents. Submit validates the input, uploads the images as one multipart form,
 * passes the result through UploadMapper and then emits finishEvents.
 */
package com.pelneto.yasibro.modules.component.report.controllers

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityReportUserBinding
import loading.HideLoading.INSTANCE as HideLoadingAction
import density.dp2px
import java.io.File
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import report.ui.ReportItemClickListener
import report2.ReportUserType
import loading.ShowLoading.INSTANCE as ShowLoadingConsumer
import app.dispatch7.UploadViewModel
import app.dispatch9.DispatchConsumer
import upload.UploadMapper
import style.ViewStyler

@Route(path = "/app/reportUser")
class ReportUserActivity : BaseActivity<ActivityReportUserBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The !! on the adapter requires TypeAdapter to be set before any of these streams emits;
     * every subscription is added to the activity's compositeDisposable.
     */
    override fun initListener() {
        viewModel.dictList
                .subscribe { binding.typeRecyclerView.adapter!!.notifyDataSetChanged() }
                .also { compositeDisposable.add(it) }
        viewModel.selectedPaths
                .subscribe { binding.typeRecyclerView.adapter!!.notifyDataSetChanged() }
                .also { compositeDisposable.add(it) }
        // Besides the redraw, each selectedPaths emission also goes to DispatchConsumer with this
        // activity and 8.
        compositeDisposable.add(viewModel.selectedPaths.subscribe(DispatchConsumer(this, 8)))
        viewModel.name
                .subscribe {
                    // Reads the current value of name rather than the emitted one; for example,
                    // "abc" shows 3/100.
                    binding.textCountTextView.text = "${viewModel.name.getValue().length}/100"
                }
                .also { compositeDisposable.add(it) }
        // The successful submit pushes Unit here, which is what closes the screen.
        viewModel.finishEvents
                .subscribe { finish() }
                .also { compositeDisposable.add(it) }
    }

    override fun initView() {
        val submitTextView: View = binding.submitTextView
        submitTextView.setOnClickListener { clickedView ->
            Tracker.onClick(clickedView)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Checks run in order: reason, description, images. The first failure shows a
                // toast and stops, and a selectedIndex below zero means no reason is picked.
                if (viewModel.selectedIndex < 0) {
                    ToastUtils.showShort("请选择举报类型")
                    return@setOnClickListener
                }
                val content = viewModel.name.getValue()
                // isBlank also rejects a description made only of spaces.
                if (content.isBlank()) {
                    ToastUtils.showShort("请输入举报问题描述")
                    return@setOnClickListener
                }
                if (viewModel.selectedPaths.getValue().size == 0) {
                    ToastUtils.showShort("请输入证明图片")
                    return@setOnClickListener
                }
                // The chosen reason's value is sent as the type id; a null value is sent as an
                // empty id.
                val typeId = viewModel.dictList.getValue()[viewModel.selectedIndex].value ?: ""
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                // Each path becomes its own part under the same field name "files", so three
                // images give three parts.
                for (path in viewModel.selectedPaths.getValue()) {
                    val file = File(path)
                    builder.addFormDataPart(
                            "files",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                }
                val body = builder.build()
                // Uploads with the argument 65 and unwraps the response, then UploadMapper gets
                // the result along with viewModel, typeId and content. Loading shows on subscribe
                // and hides on success or error. This disposable goes to the view model's
                // container, not the activity's.
                RetrofitClient.api.batchUploadFiles(65, body).compose(schedulersUnPackTransform())
                        .concatMap(UploadMapper(viewModel, typeId, content))
                        .doOnSubscribe(ShowLoadingConsumer)
                        .doFinally(HideLoadingAction)
                        .subscribe({ viewModel.finishEvents.onNext(Unit) }, ExceptionConsumer())
                        .also { viewModel.compositeDisposable.add(it) }
            }
        }
        // Every text change pushes the whole text into name, which drives the counter and is what
        // submit reads.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.name.onNext(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("举报")
        ViewStyler.setRoundBackground(
                binding.editText,
                Color.parseColor("#F5F6FA"),
                16f.dp2px()
        )
        // Three cells per row, each with 8dp above it.
        binding.typeRecyclerView.apply {
            layoutManager = GridLayoutManager(this@ReportUserActivity, 3)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    outRect.top = 8f.dp2px()
                    // The last cell of each row (positions 2, 5, 8 and so on) gets no right gap,
                    // while the others get 8dp.
                    outRect.right = if (parent.getChildLayoutPosition(view) % 3 == 2) 0f.dp2px() else 8f.dp2px()
                }
            })
            adapter = TypeAdapter()
        }
        // Passes the routed target id and report type on to the shared view model.
        viewModel.keyword = userId
        viewModel.userType = userReportType
        // Loads reasons under the key "reportReason"; null data becomes an empty list, so the grid
        // stays empty. The !! assumes the response itself is not null.
        RetrofitClient.api.getDictList("reportReason").compose(schedulersUnPackTransform())
                .subscribe({ viewModel.dictList.onNext(it!!.data ?: arrayListOf()) }, ExceptionConsumer())
                .also { viewModel.compositeDisposable.add(it) }
    }

    /**
     * Set by the generated injector from the "userId" extra and left empty if the extra is absent.
     */
    @Autowired
    @JvmField
    var userId = ""

    /**
     * Stays userMain when no "userReportType" extra is passed.
     */
    @Autowired
    @JvmField
    var userReportType = ReportUserType.userMain

    /**
     * Reads viewModel.dictList on every call, so the count and the bound items always follow the
     * latest list.
     */
    inner class TypeAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.dictList.getValue().size
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): BaseAdapter.ViewHolder {
            // Each cell is a plain TextView, full cell width and 36dp tall, first styled as
            // unselected.
            return BaseAdapter.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        36f.dp2px()
                )
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(Color.parseColor("#8E95A3"))
                ViewStyler.setRoundBackground(
                        this,
                        Color.parseColor("#ffffff"),
                        12f.dp2px(),
                        1f.dp2px(),
                        Color.parseColor("#8E95A3")
                )
            })
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val view = holder.itemView as TextView
            val item = viewModel.dictList.getValue()[position]
            view.text = item.value
            // Both branches set the color and background because holders are reused. Without the
            // else branch, a recycled cell would stay blue after the selection moves.
            if (viewModel.selectedIndex == position) {
                view.setTextColor(Color.parseColor("#FFFFFF"))
                ViewStyler.setRoundBackground(
                        view,
                        Color.parseColor("#0096FF"),
                        12f.dp2px(),
                        1f.dp2px(),
                        Color.parseColor("#0096FF")
                )
            } else {
                view.setTextColor(Color.parseColor("#8E95A3"))
                ViewStyler.setRoundBackground(
                        view,
                        Color.parseColor("#ffffff"),
                        12f.dp2px(),
                        1f.dp2px(),
                        Color.parseColor("#8E95A3")
                )
            }
            // A new listener is attached on every bind, carrying this cell's position and a 300 ms
            // interval.
            view.setOnClickListener(ReportItemClickListener(300L, view, this@ReportUserActivity, position))
        }
    }

    /**
     * Created lazily on first access by androidx viewModels and kept across configuration changes.
     * It is shared by submit, the adapter and the listeners.
     */
    val viewModel by viewModels<UploadViewModel>()

}
