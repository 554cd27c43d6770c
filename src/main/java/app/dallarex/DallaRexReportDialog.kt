/*
 * Shows a dialog where the user picks a correction item and a teacher, then either opens a product
 * catalog or submits a paper or recording for correction. show() stores paperId and type in the
 * fragment arguments. initView copies them into DallaRexReviewInfoViewModel, styles the views and
 * loads the item list into viewModel.items. initListener binds the view model's subjects to the
 * views. initData wires the three buttons. A successful submit emits finish, which fires the
 * companion events subject and closes the dialog. Every click handler shares
 * AppApplication.lastClickTime as an app-wide debounce.
 */
package app.dallarex

import account.UserSession
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseAdapter
import ui.base.BaseDialogFragment
import app.oral.cell.DallaRexReportCell
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentDallaRexGetReportDialogBinding
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexChangeTeacherActivity
import com.pelneto.yasibro.modules.practice.oral_mock.models.AlleRaType
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import app.navigation.DallaRexChangeTeacherRoute
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import spans.SpanFactory as Spans
import style.setCornerBackground
import unnamed.SharedCalls
import utils.DensityUtils2
import utils.ImageLoader
import evdevel.DallaRexReviewInfoViewModel

class DallaRexReportDialog : BaseDialogFragment<FragmentDallaRexGetReportDialogBinding>() {

    /**
     * Reads back from the arguments, so an empty string is returned when no paperId was ever set;
     * the setter creates the Bundle on first use.
     */
    private var paperId: String
        get() = arguments?.getString("paperId") ?: ""
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("paperId", value) } }
    /**
     * Falls back to dallaRex when the argument is absent or null.
     */
    private var reportType: AlleRaType
        get() = arguments?.getSerializable("reportType") as AlleRaType? ?: AlleRaType.dallaRex
        set(value) { arguments = (arguments ?: Bundle()).apply { putSerializable("reportType", value) } }
    val viewModel by viewModels<DallaRexReviewInfoViewModel>()

    companion object {
        // Gets one Unit each time a submit succeeds and the dialog closes; as a PublishSubject it
        // gives nothing to observers that subscribe afterwards.
        @JvmField val events = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

        @JvmStatic
        fun show(paperId: String, type: AlleRaType) {
            val dialog = DallaRexReportDialog()
            // Kept in the arguments, so a dialog the system rebuilds comes back with the same
            // paperId and type.
            dialog.paperId = paperId
            dialog.reportType = type
            // The top activity must be a FragmentActivity for this cast to pass; the dialog is
            // shown with an empty tag.
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }

    override fun initView() {
        // The root gets a white background with 16dp corners; the two text views below get light
        // grey backgrounds with 8dp corners.
        binding!!.root.setCornerBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(16F)
        )
        binding!!.changeTeacherTextView.setCornerBackground(
            Color.parseColor("#FAFAFC"),
            DensityUtils2.dpToPx(8F)
        )
        binding!!.hintTextView.setCornerBackground(
            Color.parseColor("#FAFAFC"),
            DensityUtils2.dpToPx(8F)
        )
        // The list is set up only while a context exists; its layout manager has vertical
        // scrolling turned off.
        context?.let {
            binding!!.recyclerView.layoutManager =
                CustomLinearLayoutManager(it).apply { verticalScrollEnabled = false }
            binding!!.recyclerView.addItemDecoration(SpaceItemDecoration())
            binding!!.recyclerView.adapter = ReportAdapter()
        }
        // Builds a two-part span: "1" is committed first, then "次" follows with setSize(14, true).
        binding!!.deductCountTextView.text = Spans.with().apply {
            index = 0
            text = "1"
            commit()
            index = 0
            text = "次"
            setSize(14, true)
        }.build()
        // statusText carries the id, which is sent as oralPaperId for dallaRex and as recordingId
        // for elriNo.
        viewModel.statusText = paperId
        // Both values must be in the view model before any submit, because the submit handlers
        // read them from there.
        viewModel.reportType = reportType
        // A response without data becomes an empty list, so items gets a list even then and the
        // adapter's count can read it.
        viewModel.compositeDisposable.add(
            SharedCalls.composeUnpack(
                RetrofitClient.api.getElriNoItemAndRight(reportType.value),
                "RetrofitClient.api.getOr\u2026edulersUnPackTransform())"
            ).subscribe({ viewModel.items.onNext(it.data?.oralItemRightList ?: arrayListOf()) }, ExceptionConsumer())
        )
    }

    override fun initListener() {
        compositeDisposable.add(
            DallaRexChangeTeacherActivity.teacherSubject.subscribe {
                // Each teacher picked in DallaRexChangeTeacherActivity goes to a new
                // DallaRexGetReportAvatarSubscriber built with this dialog and 0; the subscription
                // is disposed with the dialog's compositeDisposable.
                DallaRexGetReportAvatarSubscriber(this@DallaRexReportDialog, 0).accept(it)
            }
        )
        compositeDisposable.add(
            viewModel.finish.subscribe {
                // Observers are told before the dialog goes; dismissAllowingStateLoss still closes
                // it when its state has already been saved.
                events.onNext(Unit)
                dismissAllowingStateLoss()
            }
        )
        compositeDisposable.add(
            viewModel.loading.subscribe {
                // While loading is true only the submit button shows; otherwise only the buy
                // button shows.
                if (it) {
                    binding!!.buyTextView.visibility = View.GONE
                    binding!!.submitTextView.visibility = View.VISIBLE
                } else {
                    binding!!.buyTextView.visibility = View.VISIBLE
                    binding!!.submitTextView.visibility = View.GONE
                }
            }
        )
        compositeDisposable.add(
            viewModel.content.subscribe {
                binding!!.hintTextView.text = it
            }
        )
        compositeDisposable.add(
            viewModel.items.subscribe {
                // The whole list is redrawn, and ReportAdapter reads both its count and its rows
                // from items.value.
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        compositeDisposable.add(
            viewModel.title.subscribe {
                // The title value is loaded as the teacher avatar with 8-unit rounded corners.
                ImageLoader.loadRound(it, binding!!.teacherAvatarImageView, 8.0f)
            }
        )
        compositeDisposable.add(
            viewModel.subtitle.subscribe {
                binding!!.teacherNameTextView.text = it
            }
        )
    }

    override fun initData() {
        val changeTeacherTextView = binding!!.changeTeacherTextView
        changeTeacherTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || changeTeacherTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Nothing opens until an item is selected; a missing catalog is sent as 0.
                viewModel.item?.let { item ->
                    UserSession.requireLogin(DallaRexChangeTeacherRoute(item.catalog ?: 0))
                }
            }
        }
        val buyTextView = binding!!.buyTextView
        buyTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || buyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Any type other than dallaRex opens the elriNo catalog.
                if (viewModel.reportType == AlleRaType.dallaRex)
                    SharedCalls.openProductCatalog(ProductCatalogType.dallaRex, "", "", -1, UserSession)
                else SharedCalls.openProductCatalog(ProductCatalogType.elriNo, "", "", -1, UserSession)
            }
        }
        val submitTextView = binding!!.submitTextView
        submitTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val vm = viewModel
                val type = vm.reportType
                // Only dallaRex and elriNo submit; any other type does nothing.
                if (type == AlleRaType.dallaRex)
                    vm.compositeDisposable.add(
                        SharedCalls.composeUnpack(
                            RetrofitClient.api.submitPaperCorrect(
                                mapOf(
                                    "catalog" to (vm.item?.catalog ?: 0),
                                    "oralPaperId" to vm.statusText,
                                    "teacherId" to (vm.position ?: 0)
                                )
                            ),
                            "RetrofitClient.api.submi\u2026edulersUnPackTransform())"
                        ).doFinally {
                            // doFinally sets loading to false after success and after error alike,
                            // so the buy button shows again.
                            vm.loading.onNext(false)
                        }.subscribe({ vm.finish.onNext(Unit) }, ExceptionConsumer())
                    )
                else if (type == AlleRaType.elriNo) {
                    // The same flow as dallaRex, but the id is sent under recordingId to
                    // submitOralCorrect.
                    vm.compositeDisposable.add(
                        SharedCalls.composeUnpack(
                            RetrofitClient.api.submitOralCorrect(
                                mapOf(
                                    "catalog" to (vm.item?.catalog ?: 0),
                                    "recordingId" to vm.statusText,
                                    "teacherId" to (vm.position ?: 0)
                                )
                            ),
                            "RetrofitClient.api.submi\u2026edulersUnPackTransform())"
                        ).doFinally {
                            vm.loading.onNext(false)
                        }.subscribe({ vm.finish.onNext(Unit) }, ExceptionConsumer())
                    )
                }
            }
        }
    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Leaves 8dp below every row, the last row included.
            outRect.bottom = DensityUtils2.dpToPx(8F)
        }
    }

    inner class ReportAdapter : BaseAdapter() {
        /**
         * Reads the list the subject holds now, so the count follows the latest value pushed by
         * initView.
         */
        override fun getItemCount(): Int = viewModel.items.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Safe cast in practice because onCreateViewHolder only ever creates
            // DallaRexReportCell views.
            val item = holder.itemView as DallaRexReportCell
            // The row takes the list entry at its bound position.
            item.vm.question = viewModel.items.value[position]
            // The listener keeps the position from bind time; since each change of items redraws
            // every row, it stays in step with the list.
            item.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || item is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // The index is passed to the view model, which keeps track of the selected
                    // item.
                    viewModel.selectItem(position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Every row is a new DallaRexReportCell, which onBindViewHolder depends on.
            return BaseAdapter.ViewHolder(DallaRexReportCell(parent.context))
        }

    }
}
