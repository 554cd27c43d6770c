/*
 * Renders a teacher card with an avatar, a name, a linked header title and a nested audio cell,
 * all driven by an OralTeacherViewModel created in initSetup. initSetup must run before initBindVM
 * and before any click, because both read the lateinit vm. initBindVM starts the teacher load and
 * then fills the views from the view model's streams. It also follows the player manager's played
 * and finished URLs to toggle the audio cell's isPlaying for this practice's oralUrl. Three click
 * listeners share one app-wide debounce: two open the add-teacher dialog, and the third fetches a
 * config value and hands it to vm.startWx.
 */
package app.dispatch4

import account.UmengAnalytics
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.dispatch2.OralTeacherAddDialog
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zenraro.ZenraRoPlayerManager
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TeacherOralRecordCellBinding
import com.blankj.utilcode.util.SizeUtils
import ui.base.BaseCell
import style.setShapeBackground
import app.oral.OralTeacherViewModel

class TeacherOralRecordCell(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : BaseCell<TeacherOralRecordCellBinding>(context, attrs, defStyleAttr) {

    override fun initSetup() {
        // The cell's compositeDisposable is passed in here. Reading vm before this line throws
        // UninitializedPropertyAccessException.
        vm = OralTeacherViewModel(compositeDisposable)

        // SizeUtils.dp2px converts 16dp to pixels for the device density, so the corner radius
        // scales with the screen.
        binding.root.setShapeBackground(Color.parseColor("#ffffff"), SizeUtils.dp2px(16f))
        binding.userAvatarImageView.setBorderColor(Color.parseColor("#FBD59F"))
        binding.userAvatarImageView.setBorderWidth(SizeUtils.dp2px(2f))
        binding.userAvatarImageView.setCornerRadius(SizeUtils.dp2px(16f).toFloat())
        binding.oralRecordAudioCell.publicBackgroundColor = Color.parseColor("#FDF3E5")
    }

    override fun initBindView() {
        // Each listener gets a 300 ms debounce window and the cell itself, so it reads vm when the
        // click happens rather than when it is attached.
        binding.root.setOnClickListener(RootClickListener(300L,this.binding.root,this));
        binding.userAvatarImageView.setOnClickListener(AvatarClickListener(300L,this.binding.userAvatarImageView,this));
        binding.addHelperTextView.setOnClickListener(AddHelperClickListener(300L,this.binding.addHelperTextView,this));
    }

    override fun initBindVM() {
        // The load starts first, and the subscriptions below then render whatever the view model's
        // streams emit.
        vm.loadTeacherData()
        compositeDisposable.add(vm.teacherInfo.subscribe {
            Glide.with(this).load(it.url).into(binding.userAvatarImageView)
        })
        compositeDisposable.add(vm.userInfo.subscribe {
            binding.usernameTextView.text = it.name
        })
        compositeDisposable.add(vm.headerTitle.subscribe {
            // A title such as "Tips" is displayed as "Tips >".
            binding.addHelperTextView.text = "$it >"
        })
        compositeDisposable.add(vm.recordInfo.subscribe {
            binding.oralRecordAudioCell.vm.bind(it)
        })
        compositeDisposable.add(ZenraRoPlayerManager.playedUrlSubject.subscribe {
            // A URL starting anywhere sets this cell to playing only if it matches the practice's
            // oralUrl. Playback of any other URL turns the state off.
            binding.oralRecordAudioCell.vm.isPlaying.onNext(it == vm.teacherPractice?.oralUrl)
        })
        compositeDisposable.add(ZenraRoPlayerManager.playFinishedUrlSubject.subscribe {
            // Finish events for other URLs are ignored, so another recording ending leaves this
            // cell's state unchanged.
            if (it == vm.teacherPractice?.oralUrl) {
                binding.oralRecordAudioCell.vm.isPlaying.onNext(false)
            }
        })
    }

    lateinit var vm: OralTeacherViewModel
    companion object {
        const val DEFAULT_VALUE = 0
    }

    class RootClickListener(delay:Long, view: View, v:TeacherOralRecordCell):View.OnClickListener {
        private val delay = delay
        private val view = view
        private val v = v

        override fun onClick(view: View?) {
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            // Ignore repeated clicks within the delay, except on checkable views
            if ((currentTime - AppApplication.lastClickTime) > delay || this.view is Checkable) {
                // lastClickTime is app-wide and only updated on accepted clicks. With clicks at
                // 1000 and 1200 ms, 200 is not above 300, so the second click is dropped; a click
                // at 1301 passes.
                AppApplication.lastClickTime = currentTime
                var practice = v.vm.teacherPractice
                // Before the teacher data has loaded, the click does nothing.
                if (practice != null){
                    OralTeacherAddDialog.showDialog(practice)
                }
            }
        }
    }
    class AvatarClickListener(delay:Long, view: View,v:TeacherOralRecordCell):View.OnClickListener {
        private val delay = delay
        private val view = view
        private val v = v

        override fun onClick(view: View?) {
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            // This uses the same debounce gate as RootClickListener.
            if ((currentTime - AppApplication.lastClickTime) > delay || this.view is Checkable) {
                AppApplication.lastClickTime = currentTime
                var practice = v.vm.teacherPractice
                if (practice != null){
                    // The click is reported to analytics before the dialog is shown.
                    UmengAnalytics.reportClickForeignTeacher("外教头像", practice!!.userId)
                    OralTeacherAddDialog.showDialog(practice)
                }
            }
        }
    }

    class AddHelperClickListener(delay:Long, view: View,v:TeacherOralRecordCell):View.OnClickListener {
        private val delay = delay
        private val view = view
        private val v = v

        override fun onClick(view: View?) {
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            if ((currentTime - AppApplication.lastClickTime) > delay || this.view is Checkable) {
                AppApplication.lastClickTime = currentTime
                val vm = v.vm
                // Every accepted click sends a fresh config request. Failures go to
                // ExceptionConsumer, and startWx is not called.
                val disposable = RetrofitClient.api.config("stopMiniApp")
                    .compose(RetrofitClient.schedulersUnPackTransform())
                    .subscribe({
                        // The config value (a String, or null) is passed to startWx as the first
                        // argument.
                        val url = it.data
                        vm.startWx(
                            url,
                            "pages/functional/WeChatHelper/index?entry_name=weChat_help&spu_id=1&cashier_id=1&channel_code=kyds6&distinct_id=YOUR_DISTINCT_ID",
                            "YOUR_MINI_PROGRAM_ID",
                         "试试微信添加老师",
                         "https://cdn.example/8653fb14818c5aa604c4c75a577e1f07.jpeg"
                        )
                    }
                        , ExceptionConsumer())
                // The view model's compositeDisposable holds the request, so it can be disposed
                // together with that view model's other work.
                vm.compositeDisposable.add(disposable)
            }
        }
    }
}
