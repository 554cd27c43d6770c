package app.forecast.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.consume.ForecastDetailViewModel
import com.pelneto.yasibro.databinding.ForecastListCellBinding
import k5.f
import style.ViewStyler
import ui.base.BaseCell

class ForecastListCell :
    BaseCell<ForecastListCellBinding> {

    lateinit var vm: ForecastDetailViewModel

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun initSetup() {
        // vm is lateinit, so it must be assigned here before initBindVM reads it, or the access
        // throws.
        vm = ForecastDetailViewModel(compositeDisposable)

        ViewStyler.setStrokeBackground(
            binding.hasReadTextView,
            Color.parseColor("#FFFFFF"),
            f.a(6f),
            f.a(1f),
            Color.parseColor("#0096FF")
        )
    }

    override fun initBindVM() {
       vm.run {
           refreshState()
           compositeDisposable.b(title.subscribe {
               binding.titleTextView.text = it
           })
           compositeDisposable.b(hasRead.subscribe {
               // Only true shows the badge; both false and null hide it.
               binding.hasReadTextView.visibility = if (it == true) {
                   VISIBLE
               } else {
                   GONE
               }
           })
       }
    }

}
