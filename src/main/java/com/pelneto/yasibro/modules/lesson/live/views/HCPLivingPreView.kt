/*
 * Holds the shared HtSdk instance and a lesson type, which defaults to the open public value, for
 * a live pre-view screen.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.HtSdk
import ui.base.BaseView
import com.pelneto.yasibro.databinding.HCPLivingPreViewBinding

class HCPLivingPreView(context: Context, attrs: AttributeSet?) : BaseView<HCPLivingPreViewBinding>(context, attrs, 0) {

    val sdk: HtSdk = HtSdk.getInstance()

    var lessonType: Int = LessonType.openPublic.value


}
