/*
 * Holds the shared live SDK instance and a lesson type for a pre-live screen. The view lifecycle
 * overrides only call through to BaseView.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.HCPLifeLivingPreViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.HtLifeLiveSdk
import ui.base.BaseView

class HCPLifeLivingPreView(context: Context, attrs: AttributeSet?) : BaseView<HCPLifeLivingPreViewBinding>(context, attrs, 0) {

    /**
     * It is taken from getInstance(), so every view that does the same works against one SDK
     * object.
     */
    @JvmField val liveSdk: HtLifeLiveSdk = HtLifeLiveSdk.getInstance()

    /**
     * It defaults to the open public lesson type until a caller assigns another value.
     */
    var lessonType: Int = LessonType.openPublic.value


    override fun initBindView() {
        super.initBindView()
    }

    override fun initSetup() {
        super.initSetup()
    }

    override fun initBindVM() {
        super.initBindVM()
    }

}
