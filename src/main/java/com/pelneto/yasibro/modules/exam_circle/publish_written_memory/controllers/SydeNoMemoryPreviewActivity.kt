/*
 * Shows a read-only preview of a written exam memory held in the shared WrittenMemoryState object
 * (imported as SydeNoMemoryModel), and submits that memory when the commit view is tapped.
 * initData copies that state into the activity's ExamMemoryViewModel subjects. These cover user
 * info from UserSession, the non-empty listen and read entries as two lists, and the two writing
 * tasks, whose show flags come from which fields are filled. initListener attaches an updater
 * object to each subject, and the two inner adapters read the current list values straight from
 * the view model on every count and bind. On commit, a task 1 picture path, if present, is first
 * uploaded as multipart form data and the save runs after it; otherwise the save call runs
 * directly.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import account.UserSession
import elrania.CallbackDispatcher
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AppApiWork
import app.dispatch3.ActionDispatcher
import app.dispatch3.PaperMemoryUserItemCell
import app.event.handlers.WrittenMemoryState as SydeNoMemoryModel
import app.galnovel.listeners.ResultConsumer
import app.handler.ActionConsumer
import app.handler.ExamMemoryViewModel
import app.handler.RecordMapper
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.sydeno.ui.SydeNoMemoryPreviewDialogUpdater
import app.sydeno.ui.SydeNoMemoryPreviewListUpdater
import app.sydeno.ui.SydeNoMemoryPreviewTextUpdater
import app.sydeno.ui.SydeNoMemoryPreviewUpdater
import app.sydeno.ui.SydeNoMemoryPreviewViewUpdater
import app.subscribers.EventDispatchConsumer
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryPreviewBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartDetail
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.base.BaseActivity
import ui.base.BaseAdapter
import ui.bean.PublishProgressDialog
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import ui.style.applyStyle
import utils.dp
import java.io.File

/**
 * Registered with ARouter under this path, so navigation by path has to use this exact string.
 */
@Route(path = "/app/SydeNoMemoryPreActivity")
class SydeNoMemoryPreviewActivity :
    BaseActivity<ActivitySydeNoMemoryPreviewBinding>() {
    /**
     * viewModels scopes this to the activity, so the same instance, with its subjects and its own
     * compositeDisposable, outlives configuration changes.
     */
    val vm by viewModels<ExamMemoryViewModel>()
    lateinit var loadingDialog: PublishProgressDialog

    /**
     * Binds the filtered listen entries from vm.sections; it keeps no copy, so the count and each
     * bind read whatever the subject holds at that moment.
     */
    inner class ListenSectionAdapter(
    ) : BaseAdapter() {
        /**
         * Every row is a new PaperMemoryUserItemCell, and onBindViewHolder casts itemView back to
         * that type, so both methods must keep the same cell class.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(PaperMemoryUserItemCell(parent.context))
        }

        override fun getItemCount(): Int {
            return vm.sections.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as PaperMemoryUserItemCell
            // The !! throws if the subject has no value yet, so sections must be published in
            // initData before the list binds a row.
            cell.vm.partDetail = vm.sections.value!![position]
        }
    }

    /**
     * Same pattern as ListenSectionAdapter, backed by vm.passages, which holds the filtered read
     * entries.
     */
    inner class ReadSectionAdapter(
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(PaperMemoryUserItemCell(parent.context))
        }

        override fun getItemCount(): Int {
            return vm.passages.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as PaperMemoryUserItemCell
            cell.vm.partDetail = vm.passages.value!![position]
        }
    }

    /**
     * Each view model subject gets an updater built with this activity and one of the companion
     * index constants; what each updater does with them is defined in its own class. Every
     * subscription goes into the activity's compositeDisposable so they can all be disposed
     * together.
     */
    override fun initListener() {
        compositeDisposable.add(
            vm.isShowLoading.subscribe(
                SydeNoMemoryPreviewDialogUpdater(
                    this,
                    DEFAULT_INDEX
                )
            )
        )
        compositeDisposable.add(
            vm.userAvatar.subscribe(
                SydeNoMemoryPreviewViewUpdater(
                    this,
                    DEFAULT_INDEX_ONE
                )
            )
        )
        compositeDisposable.add(
            vm.username.subscribe(
                SydeNoMemoryPreviewUpdater(
                    this,
                    DEFAULT_INDEX_ONE
                )
            )
        )
        compositeDisposable.add(
            vm.createdTime.subscribe(
                SydeNoMemoryPreviewTextUpdater(
                    this,
                    DEFAULT_INDEX_ONE
                )
            )
        )
        compositeDisposable.add(
            vm.sections.subscribe(
                SydeNoMemoryPreviewDialogUpdater(
                    this,
                    DEFAULT_INDEX_TWO
                )
            )
        )
        compositeDisposable.add(
            vm.passages.subscribe(
                SydeNoMemoryPreviewListUpdater(
                    this,
                    DEFAULT_INDEX_TWO
                )
            )
        )
        compositeDisposable.add(
            vm.taskShow.subscribe(
                SydeNoMemoryPreviewViewUpdater(
                    this,
                    DEFAULT_INDEX_TWO
                )
            )
        )
        compositeDisposable.add(
            vm.task1Show.subscribe(
                SydeNoMemoryPreviewUpdater(
                    this,
                    DEFAULT_INDEX_TWO
                )
            )
        )
        compositeDisposable.add(
            vm.task2Show.subscribe(
                SydeNoMemoryPreviewTextUpdater(
                    this,
                    DEFAULT_INDEX_TWO
                )
            )
        )
        compositeDisposable.add(
            vm.task1Pic.subscribe(
                SydeNoMemoryPreviewDialogUpdater(
                    this,
                    DEFAULT_INDEX_THREE
                )
            )
        )
        compositeDisposable.add(
            vm.task1Content.subscribe(
                SydeNoMemoryPreviewListUpdater(
                    this,
                    DEFAULT_INDEX
                )
            )
        )
        compositeDisposable.add(
            vm.task2Dradezo.subscribe(
                SydeNoMemoryPreviewViewUpdater(
                    this,
                    DEFAULT_INDEX
                )
            )
        )
        compositeDisposable.add(
            vm.task2Question.subscribe(
                SydeNoMemoryPreviewUpdater(
                    this,
                    DEFAULT_INDEX
                )
            )
        )
        compositeDisposable.add(
            vm.task2Content.subscribe(
                SydeNoMemoryPreviewTextUpdater(
                    this,
                    DEFAULT_INDEX
                )
            )
        )
        compositeDisposable.add(
            vm.location.subscribe(
                SydeNoMemoryPreviewDialogUpdater(
                    this,
                    DEFAULT_INDEX_ONE
                )
            )
        )
        compositeDisposable.add(
            vm.examDate.subscribe(
                SydeNoMemoryPreviewListUpdater(
                    this,
                    DEFAULT_INDEX_ONE
                )
            )
        )
    }

    /**
     * Everything the save sends is read from the shared memory state at tap time, not from the
     * preview subjects.
     */
    override fun initView() {
        val commitTextView = binding.commitTextView
        commitTextView.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is one global timestamp, updated only on an accepted
            // tap. For example, with taps at 1000 ms and 1200 ms the second is dropped (200 ≤
            // 300), while a third at 1350 ms passes (350 > 300). A Checkable commit view skips
            // this check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val examType = SydeNoMemoryModel.examType.value
                // A missing date or school falls back to an empty string and a place id of 0
                // rather than null.
                val examDate = SydeNoMemoryModel.examDate?.format2String ?: ""
                val examSchoolName = SydeNoMemoryModel.examSchool?.placeName ?: ""
                val examSchoolId = SydeNoMemoryModel.examSchool?.placeId ?: 0
                val examScene = SydeNoMemoryModel.examScene
                // The fixed indexes need at least four listen entries, three read entries and two
                // write entries; fewer throws IndexOutOfBoundsException before any request starts.
                // A null bean gives a null id.
                val listenItem0Content = SydeNoMemoryModel.listens.value[0].content
                val listenItem0ExternalId = SydeNoMemoryModel.listens.value[0].bean?.dataId
                val listenItem1Content = SydeNoMemoryModel.listens.value[1].content
                val listenItem1ExternalId = SydeNoMemoryModel.listens.value[1].bean?.dataId
                val listenItem2Content = SydeNoMemoryModel.listens.value[2].content
                val listenItem2ExternalId = SydeNoMemoryModel.listens.value[2].bean?.dataId
                val listenItem3Content = SydeNoMemoryModel.listens.value[3].content
                val listenItem3ExternalId = SydeNoMemoryModel.listens.value[3].bean?.dataId
                val readItem0Content = SydeNoMemoryModel.reads.value[0].content
                val readItem0ExternalId = SydeNoMemoryModel.reads.value[0].bean?.dataId
                val readItem1Content = SydeNoMemoryModel.reads.value[1].content
                val readItem1ExternalId = SydeNoMemoryModel.reads.value[1].bean?.dataId
                val readItem2Content = SydeNoMemoryModel.reads.value[2].content
                val readItem2ExternalId = SydeNoMemoryModel.reads.value[2].bean?.dataId
                val writeItem0Content = SydeNoMemoryModel.writes.value[0].content
                // The remark of the first write entry holds the local picture path, and whether it
                // is null picks which of the two save paths runs.
                val writeItem0Pic = SydeNoMemoryModel.writes.value[0].remark
                val writeItem1Content = SydeNoMemoryModel.writes.value[1].content
                val writeItem1ExternalId = SydeNoMemoryModel.writes.value[1].bean?.dataId
                if (writeItem0Pic != null) {

                    // create RequestBody instance from file
                    val filePaths = listOf(writeItem0Pic)
                    // Only one path is in the list, so the form carries a single part named
                    // "files" with the file's own name.
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    for (filePath in filePaths) {
                        val file = File(filePath)
                        // asRequestBody reads the file when the body is written, so the file must
                        // still exist when the request is sent, not only when it is built.
                        builder.addFormDataPart(
                            "files",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                    }
                    // concatMap below subscribes to what RecordMapper returns only after the
                    // upload emits, so the save never starts if the upload fails, and that error
                    // reaches ExceptionConsumer. RecordMapper gets every field except the picture
                    // path. The doOnSubscribe and doFinally hooks run with the view model at
                    // subscription and at completion, error or disposal.
                    val requestBody = builder.build()

                    // upload the task 1 picture first, then save the memory
                    val disposable = RetrofitClient.api.batchUploadFiles(45, requestBody)
                        .compose(RxSchedulers.schedulersUnPackTransform())
                        .concatMap(
                            RecordMapper(
                                examType,
                                examDate,
                                examSchoolName,
                                examSchoolId,
                                examScene,
                                listenItem0Content,
                                listenItem0ExternalId,
                                listenItem1Content,
                                listenItem1ExternalId,
                                listenItem2Content,
                                listenItem2ExternalId,
                                listenItem3Content,
                                listenItem3ExternalId,
                                readItem0Content,
                                readItem0ExternalId,
                                readItem1Content,
                                readItem1ExternalId,
                                readItem2Content,
                                readItem2ExternalId,
                                writeItem0Content,
                                writeItem1Content,
                                writeItem1ExternalId
                            ) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>
                        )
                        .doOnSubscribe(ResultConsumer(vm, 23))
                        .doFinally(CallbackDispatcher(vm, 18))
                        .subscribe(ActionConsumer(0), ExceptionConsumer())
                    // Both request chains are held by the view model's compositeDisposable, not
                    // the activity's, so their lifetime follows the view model.
                    vm.compositeDisposable.add(disposable)
                } else {
                    // Reached only when writeItem0Pic is null, so the picture argument here is
                    // always null. Unlike the upload branch, the subscribe and finally hooks use
                    // the same number.
                    val disposable = AppApiWork.saveExamMemory(
                        examType,
                        examDate,
                        examSchoolName,
                        examSchoolId,
                        examScene,
                        listenItem0Content,
                        listenItem0ExternalId,
                        listenItem1Content,
                        listenItem1ExternalId,
                        listenItem2Content,
                        listenItem2ExternalId,
                        listenItem3Content,
                        listenItem3ExternalId,
                        readItem0Content,
                        readItem0ExternalId,
                        readItem1Content,
                        readItem1ExternalId,
                        readItem2Content,
                        readItem2ExternalId,
                        writeItem0Content,
                        writeItem0Pic,
                        writeItem1Content,
                        writeItem1ExternalId
                    )
                        .doOnSubscribe(ActionDispatcher(vm, 15))
                        .doFinally(CallbackDispatcher(vm, 15))
                        .subscribe(ActionConsumer(0), ExceptionConsumer())
                    vm.compositeDisposable.add(disposable)
                }
            }
        }
    }

    /**
     * Fills every subject from UserSession and the shared memory state. The write-task flags at
     * the end read subject values set just before them, so these steps must keep their order.
     */
    override fun initData() {
        binding.baseNavigationView.setTitle("预览回忆")
        binding.root.applyStyle(Color.parseColor("#ffffff"), 16f.dp)
        binding.task2QuestionTextView.applyStyle(Color.parseColor("#F0F9FF"), 16f.dp)
        binding.listenRecyclerView.layoutManager = LinearLayoutManager(binding.listenRecyclerView.context)
        binding.listenRecyclerView.adapter = ListenSectionAdapter()
        binding.readRecyclerView.layoutManager = LinearLayoutManager(binding.readRecyclerView.context)
        binding.readRecyclerView.adapter = ReadSectionAdapter()
        vm.userAvatar.onNext(
            UserAvatarViewBean(
                UserSession.avatar,
                UserSession.vipFlag
            )
        )
        vm.username.onNext(
            UserNameViewBean(
                UserSession.nickname,
                UserSession.vipFlag,
                UserSession.growthValue
            )
        )
        vm.luckyGrassText.onNext("幸运草：0")
        vm.createdTime.onNext("")

        val partDetails = mutableListOf<ExamPartDetail>()
        // map is used only to fill partDetails; its returned list is discarded. Each bean supplies
        // code and picture URL, and hasHitFlag is always false. The filter below keeps an entry if
        // content or picUrl is non-blank: content " " with a null picUrl is dropped, while null
        // content with a picUrl is kept.
        SydeNoMemoryModel.listens.value.map { it ->
            val tmp = ExamPartDetail()
            tmp.code = it.bean?.code
            tmp.content = it.content
            tmp.hasHitFlag = false
            tmp.partType = it.partType?.value
            tmp.picUrl = it.bean?.picUrl
            partDetails.add(tmp)
        }
        // 过滤掉空的section
        vm.sections.onNext(partDetails.filter { !it.content.isNullOrBlank() || !it.picUrl.isNullOrBlank() })

        val readDetails = mutableListOf<ExamPartDetail>()
        // Builds the read entries the same way and applies the same keep rule before publishing
        // them to vm.passages.
        SydeNoMemoryModel.reads.value.map {
            val tmp = ExamPartDetail()
            tmp.code = it.bean?.code
            tmp.content = it.content
            tmp.hasHitFlag = false
            tmp.partType = it.partType?.value
            tmp.picUrl = it.bean?.picUrl
            readDetails.add(tmp)
        }
        //过滤掉空的section
        vm.passages.onNext(readDetails.filter { !it.content.isNullOrBlank() || !it.picUrl.isNullOrBlank() })

        // 预览回忆页的第三个section
        val writeItem0 = SydeNoMemoryModel.writes.value[0]
        val writeItem1 = SydeNoMemoryModel.writes.value[1]
        // Only a null remark counts as missing here, not a blank one. With remark "" and null
        // content the section counts as shown, yet task1Show below still ends false because both
        // published values are blank.
        val showSection0 =
            !(writeItem0.content.isNullOrBlank() && writeItem0.remark == null)
        // The question bean is checked only for null. A non-null bean whose code and content are
        // blank, with a blank answer, still leaves task2Show false.
        val showSection1 =
            !(writeItem1.content.isNullOrBlank() && writeItem1.bean == null)

        // These first values may be replaced by empty strings just below; subscribers already
        // attached receive both emissions in turn.
        vm.task1Pic.onNext(writeItem0.remark ?: "")
        vm.task1Content.onNext(writeItem0.content ?: "")
        vm.task2Dradezo.onNext(writeItem1.bean?.code ?: "")
        vm.task2Question.onNext(writeItem1.bean?.content ?: "")
        vm.task2Content.onNext(writeItem1.content ?: "")

        if (!showSection0) {
            vm.task1Pic.onNext("")
            vm.task1Content.onNext("")
        }

        if (!showSection1) {
            vm.task2Dradezo.onNext("")
            vm.task2Question.onNext("")
            vm.task2Content.onNext("")
        }

        // task1Show is true when either the picture path or the content is non-blank.
        if (vm.task1Pic.value.isNullOrBlank()) {
            if (vm.task1Content.value.isNullOrBlank()) {
                vm.task1Show.onNext(false)
            } else {
                vm.task1Show.onNext(true)
            }
        } else {
            vm.task1Show.onNext(true)
        }
        // task2Show is true when any of the code, the question or the answer is non-blank; for
        // example, only a question gives true.
        if (vm.task2Dradezo.value.isNullOrBlank()) {
            if (vm.task2Question.value.isNullOrBlank()) {
                if (vm.task2Content.value.isNullOrBlank()) {
                    vm.task2Show.onNext(false)
                } else {
                    vm.task2Show.onNext(true)
                }
            } else {
                vm.task2Show.onNext(true)
            }
        } else {
            vm.task2Show.onNext(true)
        }

        // taskShow is the OR of the two task flags, and comparing with true treats a missing value
        // as false.
        if (vm.task1Show.value == true || vm.task2Show.value == true) {
            vm.taskShow.onNext(true)
        } else {
            vm.taskShow.onNext(false)
        }

        // The location and exam date shown here use the same empty-string fallbacks as the commit
        // handler.
        vm.location.onNext(SydeNoMemoryModel.examSchool?.placeName ?: "")
        vm.examDate.onNext("考试场次：${SydeNoMemoryModel.examDate?.format2String ?: ""}")
    }

    /**
     * Passed as the second constructor argument to the updaters in initListener; their meaning is
     * defined in those classes.
     */
    companion object {
        private const val DEFAULT_INDEX = 0
        private const val DEFAULT_INDEX_ONE = 1
        private const val DEFAULT_INDEX_TWO = 2
        private const val DEFAULT_INDEX_THREE = 3
    }
}
