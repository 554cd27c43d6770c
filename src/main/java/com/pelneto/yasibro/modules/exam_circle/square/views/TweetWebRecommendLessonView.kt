/*
 * Shows a lesson card and a product card in one rounded white container, fed by a
 * LessonHeaderViewModel created in initSetup. initSetup must run before initBindVM and
 * initBindView, because both read vm. initBindVM asks the model to updateHeader and then binds
 * each model stream to a widget, while initBindView attaches two click listeners. The container is
 * visible while either card is, and each card follows its own flag. Clicks pass an app-wide time
 * gate, then act on the lesson state (appoint, open live, open playback) or open the product
 * detail page.
 */
package com.pelneto.yasibro.modules.exam_circle.square.views

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TweetWebRecommendLessonViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import utils.ImageLoader
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import app.lesson.live.LessonLiveManager
import app.square.detail.LessonCalendarAction
import app.square.detail.LessonHeaderViewModel
import style.ViewStyler
import unnamed.MessageBuilder
import utils.DensityUtils2

class TweetWebRecommendLessonView(
    context: Context,
    attr: AttributeSet?
) : BaseView<TweetWebRecommendLessonViewBinding>(context, attr, 0) {

    lateinit var vm: LessonHeaderViewModel

    override fun initSetup() {
        super.initSetup()
        // vm is lateinit, so any read of it before this assignment throws
        // UninitializedPropertyAccessException.
        vm = LessonHeaderViewModel(compositeDisposable)
        ViewStyler.setRoundBackground(binding.root, Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16.0f))
    }

    override fun initBindVM() {
        super.initBindVM()
        // Asks the model to load the header data before the streams below are subscribed.
        vm.updateHeader()
        // combineLatest emits only after both flags have emitted once, so until then the container
        // keeps the visibility set by its layout. For example, isShowLesson false and
        // isShowLessonProduct true gives true, which shows the container.
        Observable.combineLatest(vm.isShowLesson, vm.isShowLessonProduct) { isShowLesson: Boolean, isShowLessonProduct: Boolean ->
            isShowLesson || isShowLessonProduct
        }.subscribe {
            if (it) {
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        }.addTo(compositeDisposable)

        vm.isShowLesson.subscribe {
            if (it) {
                binding.lessonInfoConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.lessonInfoConstraintLayout.visibility = View.GONE
            }
        }.addTo(compositeDisposable)

        vm.isShowLessonProduct.subscribe {
            if (it) {
                binding.lessonProductConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.lessonProductConstraintLayout.visibility = View.GONE
            }
        }.addTo(compositeDisposable)

        vm.lessonPic.subscribe {
            ImageLoader.loadRound(it, binding.lessonPicImageView, 16.0f)
        }.addTo(compositeDisposable)

        vm.lessonTitle.subscribe {
            binding.lessonTitleTextView.text = it
        }.addTo(compositeDisposable)

        vm.livingTime.subscribe {
            binding.startTimeTextView.text = it
        }.addTo(compositeDisposable)

        // Pairing the living state with the appointment state redraws the label when either one
        // changes. An unstarted lesson marks the label selected once it is appointed, live and
        // playback set fixed label text, end hides the label, and any other state leaves it as it
        // is.
        Observable.combineLatest(vm.livingState, vm.appointmentRepo.state) { state, appointment ->
            Pair(state, appointment)
        }.subscribe {
            when (it.first) {
                LessonLivingState.unstart -> {
                    binding.lessonStateTextView.isSelected = it.second.isAppointed
                }
                LessonLivingState.living -> {
                    binding.lessonStateTextView.text = "LIVE"
                }
                LessonLivingState.end -> {
                    binding.lessonStateTextView.visibility = View.GONE
                }
                LessonLivingState.playback -> {
                    binding.lessonStateTextView.text = "回看"
                }
                else -> {}
            }
        }.addTo(compositeDisposable)

        // product info
        vm.lessonProductPic.subscribe {
            ImageLoader.loadRound(it, binding.lessonProductImageView, 16.0f)
        }.addTo(compositeDisposable)

        vm.lessonProductTitle.subscribe {
            binding.lessonProductTitleTextView.text = it
        }.addTo(compositeDisposable)

        vm.lessonProductCount.subscribe {
            binding.lessonProductCountTextView.text = it
        }.addTo(compositeDisposable)

        vm.lessonProductPrice.subscribe {
            binding.lessonProductPriceTextView.text = it
        }.addTo(compositeDisposable)
    }

    override fun initBindView() {
        super.initBindView()
        val lessonProductConstraintLayout = binding.lessonProductConstraintLayout
        // Both listeners are built with a 300 ms interval and hold this view so that they can
        // reach vm when clicked.
        lessonProductConstraintLayout.setOnClickListener(
            ProductClickListener(300L, lessonProductConstraintLayout, this)
        )

        val lessonStateTextView = binding.lessonStateTextView
        lessonStateTextView.setOnClickListener(StateClickListener(300L, lessonStateTextView, this))
    }

    companion object {
        const val NO_STYLE = 0
    }

    /** Maps a LessonLivingState's ordinal to the case app.tweet.cell.LessonStateConsumer draws: 1 unstart, 2 living, 3 end, 4 playback. */
    object LivingStateSwitchMap {
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray =
            IntArray(LessonLivingState.values().size).also {
                it[LessonLivingState.unstart.ordinal] = 1
                it[LessonLivingState.living.ordinal] = 2
                it[LessonLivingState.end.ordinal] = 3
                it[LessonLivingState.playback.ordinal] = 4
            }
    }

    /**
     * Handles taps on the lesson state label: onClick applies the time gate, and onDebouncedClick
     * picks an action from the current living state.
     */
    class StateClickListener(
        private val interval: Long,
        private val targetView: View,
        private val lessonView: TweetWebRecommendLessonView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            // The gate is AppApplication.lastClickTime, which is shared across the app, so a click
            // here is also dropped if it comes right after an accepted click elsewhere. With
            // interval 300 and lastClickTime 1000, a click at 1200 gives 900, which is not above
            // 1000, so it is ignored. A click at 1400 gives 1100 and passes. A Checkable target
            // always passes.
            if (currentClickTime - interval > AppApplication.lastClickTime || targetView is Checkable) {
                AppApplication.lastClickTime = currentClickTime
                onDebouncedClick()
            }
        }

        private fun onDebouncedClick() {
            val vm = lessonView.vm
            // Reads the subject's current value at the moment of the click, not the state that was
            // last drawn on the label.
            when (vm.livingState.value) {
                LessonLivingState.unstart -> {
                    // An unstarted lesson that is already appointed does nothing. Otherwise
                    // appoint is given a LessonCalendarAction built on this same model.
                    if (vm.appointmentRepo.state.value.isAppointed) return
                    vm.appointmentRepo.appoint(LessonCalendarAction(vm))
                }
                LessonLivingState.living -> {
                    // Without page data or a lesson id the click does nothing. Otherwise the live
                    // key is set before the lesson is loaded.
                    val lessonId = vm.pageData?.appLessonVO?.lessonId ?: return
                    LessonLiveManager.setLiveKey("推文")
                    LessonLiveManager.loadChecked(lessonId.toInt())
                }
                LessonLivingState.playback -> {
                    // Playback follows the same steps as the live case but loads through
                    // loadPublic instead of loadChecked.
                    val lessonId = vm.pageData?.appLessonVO?.lessonId ?: return
                    LessonLiveManager.setLiveKey("推文")
                    LessonLiveManager.loadPublic(lessonId.toInt())
                }
                else -> {
                }
            }
        }
    }

    class ProductClickListener(
        private val interval: Long,
        private val targetView: View,
        private val lessonView: TweetWebRecommendLessonView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - interval > AppApplication.lastClickTime || targetView is Checkable) {
                AppApplication.lastClickTime = currentClickTime
                onDebouncedClick()
            }
        }

        private fun onDebouncedClick() {
            // With no page data or item code the click is ignored. Otherwise product detail opens
            // with ProductCatalogType.none, an empty string and -1 as its other arguments.
            val product = lessonView.vm.pageData?.itemVO?.itemCode ?: return
            MessageBuilder.openProductDetail(ProductCatalogType.none, product, "", -1, UserSession)
        }
    }
}
