package d8

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentRequestPermissionDialogBinding
import ui.base.BaseDialogFragment

/**
 * Tells why permissions are asked for before the system request: the content text and one or two
 * permissions (icon and name). Confirming closes it and runs onConfirm, which makes the request.
 */
class PermissionTipDialog : BaseDialogFragment<FragmentRequestPermissionDialogBinding>() {
    var content = ""
    var firstIcon = 0
    var firstName = ""
    var secondIcon: Int? = null
    var secondName: String? = null
    var onConfirm: (() -> Unit)? = null

    override fun initView() {
        binding.contentTextView.text = content
        binding.permission1ImageView.setImageResource(firstIcon)
        binding.permission1TextView.text = firstName
        // The second row shows only when a second permission is named.
        val icon = secondIcon
        if (icon != null && secondName != null) {
            binding.permission2ImageView.setImageResource(icon)
            binding.permission2TextView.text = secondName
            binding.permission2LinearLayout.visibility = View.VISIBLE
        } else {
            binding.permission2LinearLayout.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.confirmTextView.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}

/** Shows PermissionTipDialog over the top activity; confirming it runs onConfirm. */
fun showPermissionTipDialog(
    content: String,
    firstIcon: Int,
    firstName: String,
    secondIcon: Int?,
    secondName: String?,
    onConfirm: () -> Unit
) {
    val dialog = PermissionTipDialog()
    dialog.content = content
    dialog.firstIcon = firstIcon
    dialog.firstName = firstName
    dialog.secondIcon = secondIcon
    dialog.secondName = secondName
    dialog.onConfirm = onConfirm
    dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "PermissionTipDialog")
}
