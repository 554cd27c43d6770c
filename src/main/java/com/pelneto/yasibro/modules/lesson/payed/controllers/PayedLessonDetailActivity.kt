/*
 * Shows a paid course's detail screen. initData styles the bottom buttons, sets up the curriculum
 * list and asks the view model to load the course given by chargeCourseId. initObserver connects
 * the view model's streams to consumer objects. The click handlers read the view model's
 * detailBean to open the group dialog, the tutor-contact request, the service binding, the
 * material dialog and the appraise page. The list adapter keeps no data of its own and reads
 * curriculumItemList's current value. Each resume refetches the official-account binding status,
 * and pause and resume toggle the view model's firstLoad flag.
 */
package com.pelneto.yasibro.modules.lesson.payed.controllers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.bindservice.BindServiceDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailBinding
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumItemBean
import utils.StatusBarUtils
import density.dp2px
import com.zalrerex.utils.ListUtils
import app.navigation.PayedLessonAppraiseNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import org.json.JSONArray
import app.lesson.payed.LessonAddGroupDialog
import app.lesson.payed.PayedLessonDetailConsumer
import app.lesson.payed.PayedLessonDetailImageConsumer
import app.lesson.payed.PayedLessonDetailStateConsumer
import app.lesson.payed.PayedLessonDetailTitleConsumer
import app.lesson.payed.PayedLessonDetailVisibilityConsumer
import app.lesson.payed.PayedLessonMaterialDialog
import app.dispatch8.PayedLessonDetailCell
import app.lesson.payed2.PaidLessonJumpHandler as AddWechatConsumer
import app.lesson.payed2.PayedLessonDetailViewModel
import app.lesson.payed2.UnitInvoker
import app.comment.dialog.ActionDispatcher as RefreshDispatcher
import app.callbacks.Router as AppRouter
import app.home.searchuser.CallbackDispatcher as ResultConsumer
import style.ViewStyler

@Route(path = "/app/PayedLessonDetailActivity")
class PayedLessonDetailActivity : BaseActivity<ActivityPayedLessonDetailBinding>() {
    /**
     * Filled from the launching intent's "chargeCourseId" extra by the ARouter autowired helper,
     * and stays 0 when that extra is absent.
     */
    @JvmField
    @Autowired
    var chargeCourseId: Long = 0

    /**
     * Obtained through viewModels, so the view model belongs to this activity and survives
     * configuration changes.
     */
    val viewModel by viewModels<PayedLessonDetailViewModel>()

    /**
     * Attaches the adapter before calling startCourse, so the list already has an adapter when
     * curriculum data arrives.
     */
    override fun initData() {
        StatusBarUtils.setStatusBarMode(this, 0)

        binding.baseNavigationView.initDefault()
        // The four outlined text buttons share the same stroke style, and only the view differs
        // between these calls.
        ViewStyler.setStrokeBackground(binding.addGroupTextView, Color.parseColor("#1FD8D8D8"), 11f.dp2px, 1f.dp2px, Color.parseColor("#FFFFFF"))
        ViewStyler.setStrokeBackground(binding.addWechatTextView, Color.parseColor("#1FD8D8D8"), 11f.dp2px, 1f.dp2px, Color.parseColor("#FFFFFF"))
        ViewStyler.setStrokeBackground(binding.attentionServiceTextView, Color.parseColor("#1FD8D8D8"), 11f.dp2px, 1f.dp2px, Color.parseColor("#FFFFFF"))
        ViewStyler.setStrokeBackground(binding.materialTextView, Color.parseColor("#1FD8D8D8"), 11f.dp2px, 1f.dp2px, Color.parseColor("#FFFFFF"))
        ViewStyler.setRoundBackground(binding.appraiseTextView, Color.parseColor("#FF010415"), 11f.dp2px)
        ViewStyler.setCornerBackground(binding.bottomConstraintLayout, Color.parseColor("#ffffff"), 16f.dp2px, 0f.dp2px, 16f.dp2px, 0f.dp2px)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CurriculumAdapter()
        binding.tabLayout.setInitialPosition()

        // Starts loading with whatever id injection left in chargeCourseId, which is 0 if no extra
        // was passed.
        viewModel.startCourse(chargeCourseId)

    }

    /**
     * Every subscription goes into compositeDisposable. The same consumer classes are built with
     * different integer arguments for different streams, so change a consumer's argument only
     * together with the stream it is paired with.
     */
    override fun initObserver() {
        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe(PayedLessonDetailConsumer(this, 0)))

        compositeDisposable.add(viewModel.pic.subscribe(PayedLessonDetailImageConsumer(this, 0)))

        compositeDisposable.add(viewModel.lessonName.subscribe(PayedLessonDetailTitleConsumer(this, 0)))

        compositeDisposable.add(viewModel.lessonTime.subscribe(PayedLessonDetailConsumer(this, 1)))

        compositeDisposable.add(viewModel.addGourpIsShow.subscribe(PayedLessonDetailVisibilityConsumer(this, 1)))

        compositeDisposable.add(viewModel.isHasBindService.subscribe(PayedLessonDetailStateConsumer(this, 1)))

        compositeDisposable.add(viewModel.updateLessonCount.subscribe(PayedLessonDetailImageConsumer(this, 1)))

        compositeDisposable.add(viewModel.curriculumsList.subscribe(PayedLessonDetailTitleConsumer(this, 1)))

        compositeDisposable.add(viewModel.curriculumItemList.subscribe(PayedLessonDetailConsumer(this, 2)))

        compositeDisposable.add(viewModel.isExpired.subscribe(PayedLessonDetailVisibilityConsumer(this, 2)))

        compositeDisposable.add(viewModel.isHasMaterial.subscribe(PayedLessonDetailVisibilityConsumer(this, 0)))

        compositeDisposable.add(viewModel.isHasReceiveMaterial.subscribe(PayedLessonDetailStateConsumer(this, 0)))
    }

    /**
     * All click handlers share the app-wide AppApplication.lastClickTime. A click on any of these
     * buttons within 300 ms of an accepted click on another is dropped. For example, with an
     * accepted click at t=1000, a click at 1200 is ignored (200 is not over 300) and one at 1301
     * passes. lastClickTime moves only on accepted clicks.
     */
    override fun initListener() {
        val addGroupTextView = binding.addGroupTextView
        addGroupTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // ignore clicks repeated within 300 ms, except on checkable views
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || addGroupTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val vm = viewModel
                    // Returns before any dialog while the detail has not loaded, but lastClickTime
                    // has already been updated.
                    val detailBean = vm.detailBean ?: return
                    val chargeCourseName = detailBean.chargeCourseName ?: ""
                    // groupNumber is a JSON string. "word" is read directly, and the QQ number
                    // comes from the first entry of its "group" array, or is empty when that array
                    // is empty.
                    val groupNumber = vm.detailBean?.groupNumber ?: ""
                    val word = ListUtils.getString(groupNumber, "word")
                    val group = ListUtils.getValue(groupNumber, "group", JSONArray(), 6) as JSONArray
                    val number = if (group.length() > 0) {
                        ListUtils.getString(group.get(0).toString(), "number")
                    } else ""

                    // The dialog goes on the current top activity's fragment manager rather than
                    // necessarily this one.
                    LessonAddGroupDialog().apply {
                        titleText = chargeCourseName
                        qqNumberText = number
                        wordText = word
                    }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                }
            }
        })

        val addWechatTextView = binding.addWechatTextView
        addWechatTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || addWechatTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val vm = viewModel
                    val detailBean = vm.detailBean ?: return
                    val classAdviserWechat = detailBean.classAdviserWechat ?: ""
                    // classAdviserWechat is also a JSON string, and its "url" and "account" are
                    // handed to the handler with the view model once the "stopMiniApp" config
                    // request returns.
                    val url = ListUtils.getString(classAdviserWechat, "url")
                    val account = ListUtils.getString(classAdviserWechat, "account")
                    // The request is held by the view model's disposables, not the activity's.
                    vm.compositeDisposable.add(
                        RetrofitClient.api.config("stopMiniApp").compose(SchedulersUnPackTransform())
                            .subscribe(AddWechatConsumer(account, vm, url), ExceptionConsumer())
                    )
                }
            }
        })

        val attentionServiceTextView = binding.attentionServiceTextView
        attentionServiceTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || attentionServiceTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val vm = viewModel
                    BindServiceDialog.BindServiceLauncher.launch(1,
                            "关注示例学堂公众号，享上课提醒贴心服务", UnitInvoker)
                }
            }
        })

        val appraiseTextView = binding.appraiseTextView
        appraiseTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || appraiseTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // With no loaded detail the tap does nothing else, and otherwise the whole
                    // detail bean is passed to the appraise navigator.
                    val detailBean = viewModel.detailBean ?: return
                    AppRouter.navigate(PayedLessonAppraiseNavigator(detailBean))
                }
            }
        })

        // Tab switches go straight to the view model, which decides what curriculumItemList holds
        // next.
        binding.tabLayout.tabIndexChange = {
            viewModel.selectCurriculum(it)
        }

        val materialTextView = binding.materialTextView
        materialTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || materialTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val vm = viewModel
                    // The receive request is sent when receivedMaterial is false or null, and only
                    // a confirmed true skips it.
                    if (vm.detailBean?.receivedMaterial != true) {
                        vm.compositeDisposable.add(
                            RetrofitClient.api.receiveMaterial(mapOf("chargeCourseId" to vm.courseId))
                                .compose(SchedulersUnPackTransform())
                                .subscribe(ResultConsumer(vm, 27), ExceptionConsumer())
                        )
                    }
                    // The material dialog opens on every accepted tap, without waiting for the
                    // receive request above.
                    PayedLessonMaterialDialog().apply {
                        chargeCourseId = vm.courseId
                    }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                }
            }
        })

        binding.smartRefreshLayout.setOnRefreshListener(RefreshDispatcher(this, 1))
    }

    /**
     * Has no data of its own. Both the count and each bound item read curriculumItemList.value at
     * call time, so the list must be refreshed after that value changes.
     */
    inner class CurriculumAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(PayedLessonDetailCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Cells come only from onCreateViewHolder as PayedLessonDetailCell, which makes this
            // cast hold. Each bind replaces the cell's item before updateUi redraws it.
            val cell = holder.itemView as PayedLessonDetailCell
            val item: PayedLessonDetailCurriculumItemBean = viewModel.curriculumItemList.value[position]
            cell.vm.item = item
            cell.vm.updateUi()
        }

        override fun getItemCount(): Int {
            return viewModel.curriculumItemList.value.size
        }
    }

    override fun onPause() {
        super.onPause()
        // firstLoad is false while the screen is paused and is set back to true on resume.
        viewModel.firstLoad = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.firstLoad = true
        val vm = viewModel
        // Runs on every resume, so the bind-service state is rechecked after the user comes back.
        // A null result is treated as not bound.
        vm.compositeDisposable.add(
            RetrofitClient.api.getOfficialBindingStatus().compose(SchedulersUnPackTransform())
                .subscribe({ vm.isHasBindService.onNext(it.data ?: false) }, ExceptionConsumer(false))
        )
    }
}
