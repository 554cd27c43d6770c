/*
 * Holds the shared live SDK plus hooks for chat messages, the member total and member joins that
 * other code assigns and invokes. It keeps a buffer of message strings. When the view model is
 * bound, it subscribes to audio focus changes.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.HCPLifeLivingViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.HtLifeLiveSdk
import com.zalrerex.sdk.module.ChatEntity
import account.AudioFocusManager
import ui.base.BaseView

class HCPLifeLivingView(context: Context, attrs: AttributeSet?) : BaseView<HCPLifeLivingViewBinding>(context, attrs, 0) {


    @JvmField val liveSdk: HtLifeLiveSdk = HtLifeLiveSdk.getInstance()
    /**
     * This is an alias of liveSdk, so both names refer to the same object.
     */
    val htSdk get() = liveSdk

    companion object {

        @JvmField
        val DEFAULT_FLAG = 0

    }

    /**
     * The callbacks are nullable and unset by default. Whoever fires them has to handle null.
     */
    var chatMessageCallback: ((ChatEntity)->Unit)?=null
    @JvmField var totalMember: ((Int)->Unit)?=null
    @JvmField var memberJoinCallback: ((String,Boolean)->Unit)?=null

    /**
     * The list is mutable and exposed as a plain field, so callers read and change it directly.
     */
    @JvmField val messageBuffer = arrayListOf<String>()

    var lessonType: Int = LessonType.openPublic.value


    override fun initBindView() {
        super.initBindView()

    }

    override fun initSetup() {
        super.initSetup()
    }

    override fun initBindVM() {
        super.initBindVM()
        val audioFocusDispose= AudioFocusManager.audioFocusSubject.subscribe { audioFocus ->

        }

        // Adding the subscription to compositeDisposable lets it be disposed together with the
        // view's other subscriptions, instead of being left on the audio focus subject.
        compositeDisposable.add(audioFocusDispose)
    }


}
