/*
 * A list cell that shows one one-to-one appointment. initSetup creates the AppointmentViewModel
 * and paints the static backgrounds. initBindView attaches three click listeners, and initBindVM
 * refreshes the vm and subscribes each view to its streams. The vm is lateinit, so initSetup must
 * run before the other two and before any click. Status decides which action buttons show, and
 * hasCourseware decides whether download is enabled. All three listeners share one global click
 * timestamp for debouncing.
 */
package app.oneToOne.cell

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import oral.appointment.AppointmentViewModel
import app.navigation.OneToOneAppraiseRoute
import app.dispatch.CancelAppointmentDialog
import app.listen.ResultDispatcher2
import compat.ColorCompat
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.OneToOneMainItemCourseCellBinding
import dialog.BottomDialogFragment
import account.UserSession
import style.backgroundRadius
import style.backgroundStroke
import ui.base.BaseCell
import utils.ImageLoader
import util.DensityUtils
import utils.SpanTextBuilder

class CourseCellView @JvmOverloads constructor(
    context2: Context,
    attributeSet: AttributeSet? = null,
    i: Int = DEFAULT_ATTR_VALUE
) :
    BaseCell<OneToOneMainItemCourseCellBinding>(context2, attributeSet, i) {

    /**
     * This is assigned only in initSetup; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: AppointmentViewModel

    override fun initSetup() {
        // It is given the cell's own compositeDisposable, so the vm's work and the subscriptions
        // below are cleared together.
        vm = AppointmentViewModel(compositeDisposable)
        binding.root.backgroundRadius(
            Color.parseColor("#F7F8FB"),
            DensityUtils.dp2px(16f)
        )

        // Cancel gets a grey border, while download and appraise get blue ones. Download's border
        // is repainted later by the hasCourseware subscription.
        binding.cancelTextView.backgroundStroke(
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp2px(12.5f),
            DensityUtils.dp2px(1f),
            Color.parseColor("#B5B6BA")

        )

        binding.downloadTextView.backgroundStroke(
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp2px(12.5f),
            DensityUtils.dp2px(1f),
            Color.parseColor("#0096FF")
        )

        binding.appraiseTextView.backgroundStroke(
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp2px(12.5f),
            DensityUtils.dp2px(1f),
            Color.parseColor("#0096FF")
        )
    }

    override fun initBindView() {
        // Cancel and appraise take the cell so they read vm.appointmentRecord at click time, not
        // at binding time.
        binding.cancelTextView.setOnClickListener(
            CancelDialogClickListener(
                anchor = binding.cancelTextView,
                cell = this
            )
        )

        binding.appraiseTextView.setOnClickListener(
            AppraiseClickListener(
                anchor = binding.appraiseTextView,
                cell = this
            )
        )

        // Download needs no cell because its dialog does not depend on the appointment.
        binding.downloadTextView.setOnClickListener(DownloadClickListener(
            anchor = binding.downloadTextView
        ))
    }

    override fun initBindVM() {
        // This is called before any subscription below is made.
        vm.refreshDisplay()

        compositeDisposable.add(vm.time.subscribe { binding.timeTextView.text = it })

        // An empty or whitespace-only time hides the row entirely. Otherwise it is shown with a
        // Beijing-time prefix.
        val d2 = vm.chinaTime.subscribe { time ->
            if (time.isBlank()) {
                binding.chinaTimeTextView.isVisible = false
            } else {
                binding.chinaTimeTextView.isVisible = true
                binding.chinaTimeTextView.text = "北京时间：${time}"
            }
        }
        compositeDisposable.add(d2)

        // The avatar is loaded with a 12.0f corner radius.
        compositeDisposable.add(vm.avatar.subscribe { ImageLoader.loadRound(it, binding.avatarImageView, 12.0f) })

        compositeDisposable.add(vm.name.subscribe { binding.nameTextView.text = it })

        // Only waitingForClass shows download and cancel, and only waitingForEvaluation shows
        // appraise. Every other status, listed or not, hides all three.
        val d5 = vm.status.subscribe { status ->
            when (status) {
                AppointmentStatus.waitingForClass -> {
                    binding.downloadTextView.isVisible = true
                    binding.cancelTextView.isVisible = true
                    binding.appraiseTextView.isVisible = false
                }

                AppointmentStatus.waitingForEvaluation -> {
                    binding.downloadTextView.isVisible = false
                    binding.cancelTextView.isVisible = false
                    binding.appraiseTextView.isVisible = true
                }

                AppointmentStatus.isCompletedAndRated -> {
                    binding.downloadTextView.isVisible = false
                    binding.cancelTextView.isVisible = false
                    binding.appraiseTextView.isVisible = false
                }

                AppointmentStatus.waitingForTutorToSchedule -> {
                    binding.downloadTextView.isVisible = false
                    binding.cancelTextView.isVisible = false
                    binding.appraiseTextView.isVisible = false
                }

                else -> {
                    binding.downloadTextView.isVisible = false
                    binding.cancelTextView.isVisible = false
                    binding.appraiseTextView.isVisible = false
                }
            }
        }
        compositeDisposable.add(d5)
        // This is a second subscriber to the same status stream; ResultDispatcher2(this, 20)
        // receives each status as well.
        compositeDisposable.add(vm.status.subscribe(ResultDispatcher2(this, 20)))

        // GONE is used rather than INVISIBLE, so the tag releases its layout space.
        val d6 = vm.isKingTeacher.subscribe { isKingTeacher ->
            if (isKingTeacher) {
                binding.kingTeacherTagImageView.visibility = View.VISIBLE
            } else {
                binding.kingTeacherTagImageView.visibility = View.GONE
            }
        }
        compositeDisposable.add(d6)

        // Enablement is separate from visibility: download can be visible while disabled. When
        // disabled, its text and border turn grey like cancel; when enabled, they return to
        // initSetup's blue.
        val d7 = vm.hasCourseware.subscribe { available ->
            if (available) {
                binding.downloadTextView.isEnabled = true
                binding.downloadTextView.setTextColor(Color.parseColor("#0096FF"))
                binding.downloadTextView.backgroundStroke(
                    Color.parseColor("#00FFFFFF"),
                    DensityUtils.dp2px(12.5f),
                    DensityUtils.dp2px(1f),
                    Color.parseColor("#0096FF")
                )
            } else {
                binding.downloadTextView.isEnabled = false
                binding.downloadTextView.setTextColor(Color.parseColor("#B5B6BA"))
                binding.downloadTextView.backgroundStroke(
                    Color.parseColor("#00FFFFFF"),
                    DensityUtils.dp2px(12.5f),
                    DensityUtils.dp2px(1f),
                    Color.parseColor("#B5B6BA")
                )
            }
        }
        compositeDisposable.add(d7)
    }

    class DownloadClickListener(
        interval: Long = 300,
        val anchor: View
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击被忽略（Checkable 视图除外）
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || anchor is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The message is built from three SpanTextBuilder segments; the middle one is
                // clickable in R.color.orange and handled by OpenWebsiteClickListener.
                val dialog = BottomDialogFragment()
                dialog.title = "下载课件提示"
                dialog.bottomText = "我知道了"
                val builder = SpanTextBuilder()
                builder.clear()
                builder.type = 0
                builder.text = "由于课件数量较多，移动端暂时不支持下载，请前往"
                builder.clear()
                builder.type = 0
                builder.text = "( https://www.course-site.example )"
                builder.setClickSpan(
                    ColorCompat.getColor(AppApplication.application!!, R.color.orange),
                    false,
                    OpenWebsiteClickListener
                )
                builder.clear()
                builder.type = 0
                builder.text = "示例课堂官网下载课件"

                dialog.message = builder.create()
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                // The top activity must be a FragmentActivity, or this cast throws
                // ClassCastException.
                dialog.show((activity as FragmentActivity).supportFragmentManager, "")
            }
        }
    }


    class AppraiseClickListener(
        interval: Long = 300,
        val anchor: View,
        val cell: CourseCellView
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击被忽略（Checkable 视图除外）
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || anchor is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // With no appointmentRecord, the click still updates lastClickTime but opens
                // nothing. Otherwise the appraise route goes through UserSession.requireLogin.
                cell.vm.appointmentRecord?.let {
                    UserSession.requireLogin(OneToOneAppraiseRoute(it))
                }
            }
        }
    }


    class CancelDialogClickListener(
        interval: Long = 300,
        val anchor: View,
        val cell: CourseCellView
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击被忽略（Checkable 视图除外）
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || anchor is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null record or null courseLogId skips the dialog, though lastClickTime is
                // already updated.
                cell.vm.appointmentRecord?.courseLogId?.toLong()?.let {
                    val dialog = CancelAppointmentDialog()
                    dialog.appointmentId = it
                    val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                    dialog.show((activity as FragmentActivity).supportFragmentManager, "")
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ATTR_VALUE = 0

        /**
         * This is a single stateless object shared by every download dialog.
         */
        object OpenWebsiteClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url: Uri = Uri.parse("https://www.course-site.example")
                intent.data = content_url
                // resolveActivity checks for a handler first, so a device with nothing able to
                // view the link gets a toast instead of an ActivityNotFoundException.
                if (intent.resolveActivity(AppApplication.application!!.packageManager) != null) {//真正跳转
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent)
                } else {
                    ToastUtils.showShort("您的系统中没有安装相关应用")
                }
            }
        }
    }

}
