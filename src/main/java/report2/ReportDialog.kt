/*
 * Shows a bottom sheet of report reasons. show() fills the target fields of a new instance, and
 * initView copies them into ReportViewModel and starts loading the reasons. Each list the view
 * model emits redraws the rows. A tapped row calls report with its reason, and the view model's
 * loadingEvents then dismisses the sheet.
 */
package report2

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentReportDialogBinding
import com.pelneto.yasibro.modules.component.report.models.ReportType
import style.setRoundBackground
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import dimens.dpFloat

/**
 * Bottom sheet listing report reasons for a ReportType target (comment, memory, answer, live
 * comment, …). A tap on a reason sends the report; the sheet closes once it is sent.
 */
class ReportDialog : BaseBottomSheetDialogFragment<FragmentReportDialogBinding>() {

    /**
     * Scoped to this fragment, so each shown sheet gets its own view model.
     */
    val viewModel by viewModels<ReportViewModel>()

    var reportType = ReportType.none
    var targetId: String? = null
    var targetTitle: String? = null

    override fun initData() {
        compositeDisposable.add(viewModel.items.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        // report emits this in its success callback and not on error, so a failed send does not
        // close the sheet through this subscription.
        compositeDisposable.add(viewModel.loadingEvents.subscribe {
            dismiss()
        })
        binding.cancelFrameLayout.setOnClickListener(ReportDialogFragment.DebounceClickListener(300, binding.cancelFrameLayout) {
            dismiss()
        })
    }

    override fun initView() {
        binding.topLinearLayout.setRoundBackground(Color.parseColor("#ffffff"), 16f.dpFloat)
        binding.cancelFrameLayout.setRoundBackground(Color.parseColor("#ffffff"), 16f.dpFloat)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ReportAdapter()

        // Copied here because report reads the view model's fields at tap time; changes to this
        // fragment's fields after initView do not reach it.
        viewModel.reportType = reportType
        viewModel.targetId = targetId
        viewModel.targetTitle = targetTitle
        viewModel.loadReasons()
    }

    inner class ReportAdapter : BaseAdapter() {
        /**
         * items starts as an empty list, so the count is 0 until the reasons arrive and the
         * assertion holds.
         */
        override fun getItemCount(): Int = viewModel.items.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ReportItemView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val itemView = holder.itemView as ReportItemView
            val data = viewModel.items.value!![position]
            // Set at each bind because a recycled row shows a different reason; the lambda
            // captures this bind's data.
            itemView.setOnClickListener(ReportDialogFragment.DebounceClickListener(300, itemView) {
                viewModel.report(data)
            })
            itemView.setData(data)
        }
    }

    companion object {

        /**
         * Shows the sheet over the top activity, which must be a FragmentActivity.
         */
        fun show(reportType: ReportType, targetId: String?, targetTitle: String?) {
            val dialog = ReportDialog()
            dialog.reportType = reportType
            dialog.targetId = targetId
            dialog.targetTitle = targetTitle
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }
}
