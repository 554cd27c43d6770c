/*
 * Shows a rounded card for a best-practice list, with a text view that names the chosen time range
 * and opens a picker to change it. initSetup creates the view model on the cell's
 * compositeDisposable, and it has to run before initBindVM, which reads the lateinit vm and would
 * otherwise throw. A pick in the bottom sheet only calls vm.changeType. The label text is set only
 * by the vm.type subscription, never by the click itself. The whole card is hidden while vm.list
 * is empty.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.oral.OralDetailBestViewModel
import bottomsheet.HcpBottomSheetDialog as SelectBottomSheet
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.OralDetailBestPracticeCellBinding
import com.pelneto.yasibro.modules.practice.oral.viewmodels.OralDetailBestListType
import style.setRoundBackground
import ui.base.BaseCell
import util.DensityUtils

class OralDetailBestPracticeCell constructor(context: Context, attrs: AttributeSet?): BaseCell<OralDetailBestPracticeCellBinding>(context, attrs, 0) {

    lateinit var vm: OralDetailBestViewModel

    override fun initBindVM() {
        // Maps each OralDetailBestListType to its label. These five strings match, in order, the
        // options of the bottom sheet in initBindView, so adding a type means updating both
        // places.
        val bestListTypeDisposable = vm.type.subscribe {
            when (it) {
                OralDetailBestListType.all -> binding.changeBestTypeTextView.text = "累计最牛"
                OralDetailBestListType.day30 -> binding.changeBestTypeTextView.text = "30日最牛"
                OralDetailBestListType.day7 -> binding.changeBestTypeTextView.text = "7日最牛"
                OralDetailBestListType.yesterday -> binding.changeBestTypeTextView.text = "昨日最牛"
                OralDetailBestListType.today -> binding.changeBestTypeTextView.text = "今日最牛"
            }
        }
        compositeDisposable.add(bestListTypeDisposable)


        val bestListDisposable = vm.list.subscribe {
            // GONE rather than INVISIBLE, so an empty list takes no space in the parent layout.
            if (it.isEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }
        compositeDisposable.add(bestListDisposable)
        // The rows: one cell per best recording, teachers' and students'.
        compositeDisposable.add(vm.list.subscribe(app.dispatch2.CallbackDispatcher(this, 2)))
    }

    override fun initBindView() {

        val changeBestTypeTextView = binding.changeBestTypeTextView
        changeBestTypeTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // app-wide 300 ms click throttle; checkable views are never throttled
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || changeBestTypeTextView is Checkable) {
                // lastClickTime is shared across the app, so an accepted click here also blocks
                // the other throttled views for the next 300 ms.
                AppApplication.lastClickTime = currentTimeMillis
                // The index from the sheet is the position in this list: 0 all, 1 day30, 2 day7, 3
                // yesterday, 4 today. Any other index matches no branch and changes nothing. The
                // sheet's title is empty.
                SelectBottomSheet.showWithTitle("", arrayListOf("累计最牛", "30日最牛", "7日最牛", "昨日最牛", "今日最牛")) { index ->
                    when(index) {
                        0 -> {
                            vm.changeType(OralDetailBestListType.all)
                        }
                        1 -> {
                            vm.changeType(OralDetailBestListType.day30)
                        }
                        2 -> {
                            vm.changeType(OralDetailBestListType.day7)
                        }
                        3 -> {
                            vm.changeType(OralDetailBestListType.yesterday)
                        }
                        4 -> {
                            vm.changeType(OralDetailBestListType.today)
                        }
                    }
                }
            }
        }
    }

    override fun initSetup() {
        vm = OralDetailBestViewModel(compositeDisposable)

        binding.root.setRoundBackground(
            backgroundColor = Color.parseColor("#ffffff"),
            radius = DensityUtils.dp(16.0f)
        )

        binding.changeBestTypeTextView.setRoundBackground(
            backgroundColor = Color.parseColor("#F5F6FA"),
            radius = DensityUtils.dp(12.0f)
        )
    }
}
