/*
 * A card cell that creates its own ForecastWriteDetailViewModel and rounds the backgrounds of the
 * card, content and tag. On binding it refreshes the model and mirrors its content, tag and
 * importantType streams into the views. vm is lateinit and is set only in initSetup, so initSetup
 * has to run before initBindVM; every subscription goes into the same compositeDisposable the
 * model receives.
 */
package app.forecast.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.consume.ForecastWriteDetailViewModel
import com.pelneto.yasibro.databinding.ForecastWriteListCellBinding
import com.blankj.utilcode.util.SizeUtils
import style.ViewStyler
import ui.base.BaseCell

class ForecastWriteListCell :
    BaseCell<ForecastWriteListCellBinding> {

    lateinit var vm: ForecastWriteDetailViewModel

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun initSetup() {
        vm = ForecastWriteDetailViewModel(compositeDisposable)

        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            SizeUtils.dp2px(16f)
        )
        ViewStyler.setRoundBackground(
            binding.contentTextView,
            Color.parseColor("#F5F6FA"),
            SizeUtils.dp2px(12f)
        )
        // The eight-digit colour string puts the alpha byte first, so the tag background is partly
        // transparent.
        ViewStyler.setRoundBackground(
            binding.tagTextView,
            Color.parseColor("#20757B87"),
            SizeUtils.dp2px(8f)
        )
    }

    override fun initBindVM() {
       vm.run {
           refresh()
           compositeDisposable.add(content.subscribe {
               binding.contentTextView.text = it
           })
           compositeDisposable.add(tag.subscribe {
               binding.tagTextView.text = it
           })
           compositeDisposable.add(importantType.subscribe {
               // Only zero hides the important marker; any other value shows it.
               binding.importantTextView.visibility = if (it == 0) {
                   GONE
               } else {
                   VISIBLE
               }
           })
       }
    }

}
