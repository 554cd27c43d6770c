/*
 * A list cell that creates its own ForecastDetailViewModel on the cell's compositeDisposable and
 * outlines the read badge. On binding it refreshes the model and copies its title and read flag
 * into the views. vm is lateinit and is set only in initSetup, so initSetup has to run before
 * initBindVM.
 */
package app.forecast.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.consume.ForecastDetailViewModel
import com.pelneto.yasibro.databinding.ForecastListCellBinding
import com.blankj.utilcode.util.SizeUtils
import style.ViewStyler
import ui.base.BaseCell

class ForecastListCell :
    BaseCell<ForecastListCellBinding> {

    lateinit var vm: ForecastDetailViewModel

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun initSetup() {
        vm = ForecastDetailViewModel(compositeDisposable)

        ViewStyler.setStrokeBackground(
            binding.hasReadTextView,
            Color.parseColor("#FFFFFF"),
            SizeUtils.dp2px(6f),
            SizeUtils.dp2px(1f),
            Color.parseColor("#0096FF")
        )
    }

    override fun initBindVM() {
       vm.run {
           refreshState()
           compositeDisposable.add(title.subscribe {
               binding.titleTextView.text = it
           })
           compositeDisposable.add(hasRead.subscribe {
               // Only an exact true shows the badge; false or null hides it with GONE.
               binding.hasReadTextView.visibility = if (it == true) {
                   VISIBLE
               } else {
                   GONE
               }
           })
       }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
