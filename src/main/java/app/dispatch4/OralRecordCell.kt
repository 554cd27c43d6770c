/*
 * Displays one user's oral-practice recording as a card, driven by an OralPracticeDetailViewModel
 * that the cell creates with its own compositeDisposable. initSetup builds the view model and
 * styles the card, initBindVM pushes its streams into the child views, and initBindView wires the
 * buttons to dialogs, toasts or network calls. The view model is lateinit, so initSetup has to run
 * before the other two methods touch it. Most click handlers share one app-wide timestamp to drop
 * rapid repeat taps, read the current oralPractice at click time, and send login-gated actions to
 * the login route instead.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.dispatch2.OralPracticeCaiDialog
import app.dispatch2.OralPracticeSubmitScoreDialog
import app.net.ExceptionConsumer
import app.net.ResponseTransformer
import app.net.RetrofitClient
import app.oral.OralPracticeDetailViewModel
import app.oral.ShareOralConsumer
import account.UserSession
import utils.DensityUtils2
import style.ViewStyler
import loading.LoadingDialog as HUD
import bottomsheet.HcpBottomSheetDialog2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.UserOralRecordCellBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeCaiBean
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeSubmitScoreBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import report2.ReportDialogFragment
import ui.base.BaseCell
import app.callbacks.Router

class OralRecordCell @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

): BaseCell<UserOralRecordCellBinding>(context, attrs, defStyleAttr){

    lateinit var vm: OralPracticeDetailViewModel


    override fun initSetup(){
        // Passing the cell's disposable container lets the view model's subscriptions be cleared
        // together with the cell's own.
        vm = OralPracticeDetailViewModel(compositeDisposable)
        ViewStyler.applyStyle<View>(binding.root, bgColor = Color.parseColor("#ffffff")
                , cornerRadius = DensityUtils2.dpToPx(16f)
        )
    }

    override fun initBindVM() {
        vm.refresh()

        compositeDisposable.add(vm.userInfo.subscribe {
            binding.userAvatarView.setData(it)
        })
        compositeDisposable.add(vm.userNameInfo.subscribe {
            binding.userNameView.setData(it)
        })
        compositeDisposable.add(vm.sourceText.subscribe {
            binding.timeTextView.text = it
        })
        compositeDisposable.add(vm.statusText.subscribe {
            binding.playCountTextView.text = it
        })

        // combineLatest emits only once all three streams have produced a value, so the private
        // label keeps its layout state until then; it shows only when the recording is private,
        // belongs to the viewer and likes are visible.
        compositeDisposable.add(Observable.combineLatest(vm.privateVisible
                , vm.isMine, vm.likeVisible
                , Function3<Boolean, Boolean, Boolean, Boolean> { isPrivate, isMy, likeVisible ->
                    isPrivate && isMy && likeVisible
                }).subscribe {
                    if (it) {
                        binding.privateTextView.visibility = View.VISIBLE
                    } else {
                        binding.privateTextView.visibility = View.GONE
                    }
                })

        compositeDisposable.add(vm.oralPracticeInfo.subscribe {
            // The audio sub-cell owns playback; this cell only forwards each new practice record
            // to its view model.
            binding.oralRecordAudioCell.vm.bind(it)
        })

        compositeDisposable.add(vm.collectVM.data.subscribe {
            binding.collectTextView.isSelected = it.isCollect
        })
        compositeDisposable.add(vm.zanVM.data.subscribe {
            binding.zanTextView.isSelected = it.isZan
        })
        compositeDisposable.add(vm.caiVM.data.subscribe {
            binding.caiTextView.isSelected = it.isCai
        })
        compositeDisposable.add(vm.commentReview.subscribe {
            binding.userOralRecordReviewView.setData(it)
        })
    }

    override fun initBindView() {
        // Each click is ignored if another one happened within 300 ms, except on checkable views
        val moreImageView = binding.moreImageView
        // The 300 ms timestamp lives on AppApplication and is shared, so a tap here also
        // suppresses a tap on any other button using it within the window; e.g. an accepted tap at
        // 1000 ms blocks one at 1250 ms, and because a blocked tap does not update the timestamp,
        // a tap at 1301 ms goes through.
        moreImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || moreImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val items = ArrayList<HCPBottomSheetDialog2Bean>()
                // Owners get one privacy toggle, whose label depends on the current ifPrivate
                // flag; everyone else gets only the report entry.
                if(vm.isMine.value){
                    if (vm.oralPractice?.ifPrivate == 0){
                        items.add(HCPBottomSheetDialog2Bean("设为公开录音", null))
                    }else{
                        items.add(HCPBottomSheetDialog2Bean("设为私密录音", null))
                    }

                }else{
                    items.add(HCPBottomSheetDialog2Bean("举报", R.drawable.icon_white_alert_gray))
                }
                HcpBottomSheetDialog2.show(items) {
                    // The chosen entry is identified by its title text: both privacy labels
                    // contain the same substring, while the report label matches the second
                    // branch.
                    if (items[it].title?.contains("录音") == true){
                        // When ifPrivate is 0 this sends "1" and, on success, stores 1 locally;
                        // any other value sends "0" and stores 0. The local flag changes only
                        // after the server accepts, so a failed call leaves the menu label
                        // unchanged.
                        val isPrivate = vm.oralPractice?.ifPrivate == 0
                        // A missing record falls back to an empty id rather than skipping the
                        // request.
                        val oralPracticeId = vm.oralPractice?.oralPracticeId ?: ""
                        vm.compositeDisposable.add(
                                RetrofitClient.api.changeOralPrivacy(if (!isPrivate) "0" else "1", oralPracticeId)
                                        .compose(ResponseTransformer.schedulersUnPackTransform())
                                        .subscribe({
                                            vm.oralPractice?.ifPrivate = if (isPrivate) 1 else 0
                                        }, ExceptionConsumer())
                        )
                    }else if (items[it].title?.contains("举报") == true){
                        ReportDialogFragment.show(CommentType.oralRecord, vm.oralPractice?.oralPracticeId, vm.oralPractice?.userId)
                    }
                }
            }
        }
        val collectTextView = binding.collectTextView
        collectTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || collectTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.collectVM.collect()
            }
        }
        val zanTextView = binding.zanTextView
        zanTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // isPraised being null or false both open the score dialog, and nothing opens if
                // the practice record has not loaded yet.
                if (vm.oralPractice?.isPraised != true){
                    val data = vm.oralPractice
                    if (data != null) {
                        OralPracticeSubmitScoreDialog.show(OralPracticeSubmitScoreBean(oralPracticeId = data.oralPracticeId, userId = data.userId))
                    }
                }else{
                    ToastUtils.showShort("你已经点赞过了")
                }
            }

        }
        val shareImageView = binding.shareImageView
        shareImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Taps before the record loads do nothing; logged-out users are routed to login
                // unless the login screen is already on top.
                if (vm.oralPractice != null) {
                    if (!UserSession.isLoggedIn()) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) {
                            Router.navigate("/app/LoginActivity")
                        }
                        return@setOnClickListener
                    }
                    // A status of 3 blocks sharing with a toast before any request is made.
                    val isReviewWaiting:Boolean = vm.oralPractice?.oralStatus == 3
                    if (isReviewWaiting){
                        ToastUtils.showShort("审核中，暂不支持分享")
                        return@setOnClickListener
                    }

                    // The share title is built from the practice's topic, and the subject id sent
                    // is the practice id, with the topic id as the extra param.
                    val userName = vm.oralPractice?.topic ?: ""
                    val title =   "我刚练习了口语话题“$userName”，来听听看吧！"
                    val userId = vm.oralPractice?.oralPracticeId ?: ""
                    val oralSubjectId = vm.oralPractice?.oralTopicId

                    // The loading HUD appears on subscribe and is dismissed in doFinally, so it
                    // closes on success, error or disposal; ShareOralConsumer receives the
                    // response along with the fixed share texts and image.
                    vm.compositeDisposable.add(
                            RetrofitClient.api.shareUser(mapOf("subjectType" to 7, "subjectId" to userId, "param" to oralSubjectId) as Map<String, Any>)
                                    .compose(ResponseTransformer.schedulersUnPackTransform())
                                    .doOnSubscribe { HUD.show() }
                                    .doFinally { HUD.dismiss() }
                                    .subscribe(ShareOralConsumer(vm, "【练口语用语伴】来听听我的口语录音吧！", title, "https://static.share.example/uploads/pic/share1.png"),ExceptionConsumer())
                    )

                }
            }
        }
        val caiTextView = binding.caiTextView
        caiTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || caiTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only an explicit true blocks a repeat; null or false continue to the dialog.
                if (vm.oralPractice?.ifReduced == true){
                    ToastUtils.showShort("你已经轻踩过了")
                }else{
                    val data = vm.oralPractice
                    if (data != null) {
                        var bean = OralPracticeCaiBean()
                        bean.oralPracticeId = data.oralPracticeId
                        bean.userId = data.userId

                        // Unlike the like button, this path checks login, and it does so after
                        // building the bean, so a logged-out tap just routes to login.
                        if (!UserSession.isLoggedIn()) {
                            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                Router.navigate("/app/LoginActivity")
                            }
                            return@setOnClickListener
                        }
                        val fragment = OralPracticeCaiDialog()
                        fragment.bean = bean
                        // The top activity is cast to FragmentActivity to reach its fragment
                        // manager, so this assumes the cell sits inside one.
                        fragment.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
                    }

                }
            }
        }
    }
}
