/*
 * A bottom-sheet dialog that lists report reasons for a target. show sets commentType, targetId
 * and targetTitle on a new fragment; initView copies them into the fragment-scoped
 * ReportViewModel2 and requests the reportReason dictionary, whose result lands in dictList. Each
 * dictList emission redraws the list, and each row gets a click listener for its position. The
 * dialog closes when the view model's finish subject emits or when the cancel area is clicked.
 */
package report2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedule
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentReportDialogBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import style.setRoundBackground
import dimens.dpFloat

class ReportDialogFragment : BaseBottomSheetDialogFragment<FragmentReportDialogBinding>() {

    val viewModel by viewModels<ReportViewModel2>()

    var commentType = CommentType.none
    var targetId: String? = null
    var targetTitle: String? = null

    override fun initData() {
        compositeDisposable.add(viewModel.dictList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        compositeDisposable.add(viewModel.finish.subscribe {
            dismiss()
        })
        binding.cancelFrameLayout.setOnClickListener(DebounceClickListener(300, binding.cancelFrameLayout) {
            dismiss()
        })
    }

    override fun initView() {
        binding.topLinearLayout.setRoundBackground(Color.parseColor("#ffffff"), 16f.dpFloat)

        binding.cancelFrameLayout.setRoundBackground(Color.parseColor("#ffffff"), 16f.dpFloat)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ReportAdapter()

        // The fields must be set before initView runs, as show does, or the view model gets their
        // defaults.
        viewModel.let {
            it.commentType = commentType
            it.targetId = targetId
            it.targetTitle = targetTitle

            // Added to the view model's disposables; a null data field emits an empty list.
            it.compositeDisposable.add(RetrofitClient.api.getDictList("reportReason").schedule().subscribe({ list -> it.dictList.onNext(list.data ?: arrayListOf()) }, ExceptionConsumer()))
        }
    }

    inner class ReportAdapter : BaseAdapter() {
        /**
         * Counts the latest dictList value, so it stays 0 until the dictionary arrives.
         */
        override fun getItemCount(): Int = viewModel.dictList.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ReportItemView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val itemView = holder.itemView as ReportItemView
            // Listeners are set again on each bind, so a recycled row reports its current
            // position.
            itemView.setOnClickListener(CommentReportClickListener(300L, itemView, this@ReportDialogFragment, position))
            itemView.setData(viewModel.dictList.value[position])
        }
    }


    companion object {

        const val NONE = 0

        fun show(commentType: CommentType, targetId: String?, targetTitle: String?) {
            val fragment = ReportDialogFragment()
            fragment.commentType = commentType
            fragment.targetId = targetId
            fragment.targetTitle = targetTitle
            // The top activity must be a FragmentActivity, or the cast throws.
            fragment.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }

    // Ignores clicks that follow the last accepted click too closely, except on checkable views.
    class DebounceClickListener(private val intervalMillis: Long, private val view: View, private val onDebounceClick: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            // lastClickTime is shared app-wide: with a 300 ms interval, a click at 1250 after one
            // accepted at 1000 is ignored, since 250 is not above 300; checkable views pass and
            // still reset the time.
            if (currentClickTime - AppApplication.lastClickTime > this.intervalMillis || view is Checkable) {
                AppApplication.lastClickTime = currentClickTime
                onDebounceClick()
            }
        }
    }
}
