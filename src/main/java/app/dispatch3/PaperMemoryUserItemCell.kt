/*
 * Binds one written-memory entry to its views through a WrittenMemoryViewModel. initSetup creates
 * the view model on the cell's compositeDisposable. initBindVM refreshes its fields and subscribes
 * one consumer per observable. initBindView wires the taps: the picture and reference text call
 * publish, and the practice button opens a listening or reading practice screen through
 * UserSession.requireLogin. vm is lateinit, so initSetup must assign it before initBindVM or any
 * tap reaches it, or the access throws. All taps share the app-wide 300 ms debounce.
 */
package app.dispatch3

import account.UmengAnalytics
import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.callback4.CallbackDispatcher
import app.callback4.CallbackDispatcher2
import app.callback4.WrittenMemoryViewModel
import app.galnovel.listeners.ResultConsumer
import app.navigation.ListenDetailNavigator
import app.navigation.PracticeReadDetailNavigator
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.PaperMemoryUserItemCellBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import ui.base.BaseCell
import utils.DensityUtils2
import style.ViewStyler

class PaperMemoryUserItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):BaseCell<PaperMemoryUserItemCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: WrittenMemoryViewModel

    override fun initBindVM() {
        vm.refreshFields()
        // Each consumer receives this cell and an integer tag (PaperMemoryConsumer is used with
        // tags 0 and 1). Every subscription goes into compositeDisposable, so disposing it ends
        // them all together.
        vm.partType.subscribe(PaperMemoryConsumer(this, 0)).let { compositeDisposable.add(it) }
        vm.code.subscribe(ResultConsumer(this, 6)).let { compositeDisposable.add(it) }
        vm.picUrl.subscribe(CallbackDispatcher2(this, 1)).let { compositeDisposable.add(it) }
        vm.hasHitFlag.subscribe(CallbackDispatcher(this, 2)).let { compositeDisposable.add(it) }
        vm.content.subscribe(ActionDispatcher(this, 0)).let { compositeDisposable.add(it) }
        vm.hasDradeZoProQuestion.subscribe(PaperMemoryConsumer(this, 1)).let { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        binding.apply {
            picImageView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 300 ms, except on checkable views
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || picImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Picture and reference taps behave the same way, both calling publish on the
                    // view model.
                    vm.publish()
                }
            }
            refTextView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || refTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.publish()
                }
            }
            dradeZoPracticeTextView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || dradeZoPracticeTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.run {
                        // Without a paperMemory the tap only updates lastClickTime.
                        if (paperMemory != null) {
                            val type = partDetail?.partType ?: ""

                            // Any part type containing "passage" selects reading. Every other
                            // value selects listening, including the empty fallback used when
                            // partDetail is null.
                            val memoryType = if (type.contains("passage")) {
                                WrittenMemoryType.read
                            } else {
                                WrittenMemoryType.listen
                            }

                            // The practice code must be present and parse as a Long. A null or
                            // non-numeric code such as "12a" skips both the report and the
                            // navigation. Both the parsed id and the original string are passed
                            // on.
                            partDetail?.dradeZoProQuestionCode?.let { dradeZoProQuestionCode ->
                                dradeZoProQuestionCode.toLongOrNull()?.let { longId ->
                                    val examType1 = vm.paperMemory?.examType == ExamType.pager.value
                                    if (examType1) {
                                        UmengAnalytics.reportClickMainFunction("练机经（纸考）")
                                    } else if (vm.paperMemory?.examType == ExamType.computer.value) {
                                        UmengAnalytics.reportClickMainFunction("练机经（机考）")
                                    }

                                    if (memoryType == WrittenMemoryType.listen) {
                                        // The navigator is handed to UserSession.requireLogin
                                        // rather than started here. The listening and reading
                                        // branches pass the same question type and 0xc.
                                        UserSession.requireLogin(ListenDetailNavigator(longId, dradeZoProQuestionCode, PracticePaperQuestionType.paper, 0xc))
                                    } else if (memoryType == WrittenMemoryType.read) {
                                        UserSession.requireLogin(
                                            PracticeReadDetailNavigator(longId, dradeZoProQuestionCode, PracticePaperQuestionType.paper, 0xc))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initSetup() {
        // Created here with the cell's compositeDisposable so that vm exists before initBindVM
        // subscribes to it.
        vm = WrittenMemoryViewModel(compositeDisposable)
        // Parsed as #AARRGGBB, so the alpha is 0x25 = 37 of 255, about 15% opaque, with corners
        // rounded by 8 dp.
        ViewStyler.applyRoundBackground(binding.dradeZoPracticeTextView, Color.parseColor("#250096FF"), DensityUtils2.dpToPx(8F))
    }

    companion object{
        const val defaultTypeValue = 0x0
    }
}
