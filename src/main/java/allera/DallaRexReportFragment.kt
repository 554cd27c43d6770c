/*
 * Shows a pull-to-refresh list of reports held by ReportListViewModel, plus a publish button that
 * needs a login token. The view model's reports stream drives the screen: every emission calls
 * notifyDataSetChanged, and emissions after the first also switch between the empty text and the
 * list. The adapter keeps no copy of its own and reads reports.value on every count and bind.
 * initView attaches the layout manager, decoration and adapter before it asks the view model to
 * load. A smartRefreshLayoutFinish emission stops both the refresh and the load-more indicators.
 */
package allera

import account.UserSession
import app.comment.dialog.ActionDispatcher
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.allera.DallaRexReportCell
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentDallaRexReportBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.me.my_report.models.MyReportStatus
import utils.DensityUtils2
import io.reactivex.rxjava3.kotlin.addTo
import app.callback.SwitchedCallback
import app.callbacks.Router
import app.callback5.ReportListViewModel

class DallaRexReportFragment : BaseFragment<FragmentDallaRexReportBinding>() {
    val viewModel by viewModels<ReportListViewModel>()

    override fun needsLazyLoad() = true

    override fun initListener() {
        // skip(1) drops the first emission, so the empty or list visibility is set only from the
        // second emission on. The subscription below still gets every emission.
        viewModel.reports.skip(1).subscribe { refreshState() }
            .addTo(compositeDisposable)

        viewModel.reports.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)
        viewModel.smartRefreshLayoutFinish.subscribe {
                smartRefreshLayoutFinish()
            }.addTo(compositeDisposable)

    }

    override fun initData() {
        // The refresh and load-more listeners are dispatcher objects built from this fragment and
        // an integer, and they are not lambdas.
        binding.smartRefreshLayout.setOnRefreshListener(SwitchedCallback(this, 13))
        binding.smartRefreshLayout.setOnLoadMoreListener(ActionDispatcher(this, 20))

        val publishImageView = binding.publishImageView
        publishImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || publishImageView is Checkable) {
                // The last tap time is stored on AppApplication, so it is shared by every listener
                // that reads it. A tap on another button within 300 ms is also dropped.
                AppApplication.lastClickTime = currentTimeMillis
                if (UserSession.token.isBlank()) {
                    // A blank token opens the login route only when LoginActivity is not already
                    // the top activity, so repeated taps do not stack another login screen.
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/DallaRexMainActivity")
                }
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(MockItemDecoration())
        binding.recyclerView.adapter = MockReportAdapter()
        // Loading starts only after the adapter is attached, so the first result can be shown
        // through the reports subscription.
        viewModel.loadReports()
    }

    private fun smartRefreshLayoutFinish() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    private fun refreshState() {
        if (viewModel.reports.value.isNotEmpty()) {
            binding.emptyTextView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyTextView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    inner class MockItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Every item gets 8 dp above it.
            outRect.top = DensityUtils2.toPx(8f)
            val pos = parent.getChildLayoutPosition(view)
            // Extra bottom spacing only after the last item
            if (pos == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils2.toPx(8f)
            }
        }
    }

    inner class MockReportAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The count reads the view model's current list, so it changes only when that value
            // changes and a notify follows.
            return viewModel.reports.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(DallaRexReportCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both casts hold because onCreateViewHolder only ever builds a ViewHolder around a
            // DallaRexReportCell.
            val cell = (holder as ViewHolder).itemView as DallaRexReportCell
            with(cell.vm) {
                val item = this@DallaRexReportFragment.viewModel.reports.value[position]
                report = item
                serviceName.onNext(item.serviceName ?: "")
                oralTopicName.onNext("Part1\uff1a${item.partOneTopicName ?: ""}")
                category.onNext("Part2&3\uff1a${item.partTwoTopicName ?: ""}")
                // A null recording time counts as 0 seconds. For example, 125 gives minute 2 and
                // second 5, which rounds up to 3.
                val time = item.recordingTime ?: 0
                val minute = time / 60
                val second = time % 60
                // Round up to whole minutes, at least one
                val roundedMinute = if (second > 0) minute + 1 else minute
                // A rounded value of 0 is shown as 1, so a recording of 0 seconds still reads as
                // one minute. A null question count is shown as 0.
                createDate.onNext("共${item.questionNums ?: 0}题 录音时长${if (roundedMinute == 0) 1 else roundedMinute}分钟")
                score.onNext(item.createDate ?: "")
                // Codes 1 to 6 map to fixed statuses. Any other code, including null, becomes
                // inProgress.
                when (item.status) {
                    1 -> status.onNext(MyReportStatus.waitModify)
                    2 -> status.onNext(MyReportStatus.waitCheck)
                    3 -> status.onNext(MyReportStatus.submited)
                    4 -> status.onNext(MyReportStatus.appraised)
                    5 -> status.onNext(MyReportStatus.waitRecheck)
                    6 -> status.onNext(MyReportStatus.canceled)
                    else -> status.onNext(MyReportStatus.inProgress)
                }
                remark.onNext((item.synthesizeScore ?: 0f).toString())
                val backReason = item.backReason ?: ""

                // This branches on status.value, so it has to run after the status emission above.
                when (this.status.value) {
                    MyReportStatus.waitModify -> {
                        if (backReason.isBlank()) {
                            this.backReason.onNext("因录音问题无法完成服务，请重新提交")
                        } else {
                            // The prefix ends with a colon only when a non-blank reason follows
                            // it.
                            this.backReason.onNext(StringBuilder().apply {
                                append("因录音问题无法完成服务，请重新提交：")
                                append(backReason)
                            }.toString())
                        }
                    }
                    MyReportStatus.canceled -> {
                        if (backReason.isBlank()) {
                            this.backReason.onNext("因录音问题无法完成服务")
                        } else {
                            this.backReason.onNext(StringBuilder().apply {
                                append("因录音问题无法完成服务：")
                                append(backReason)
                            }.toString())
                        }
                    }
                    else -> {
                        // The empty string clears a back reason left over from an earlier bind
                        // when a cell is recycled.
                        this.backReason.onNext("")
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_COUNT = 0
    }
}
