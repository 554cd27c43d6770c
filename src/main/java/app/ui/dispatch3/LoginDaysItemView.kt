/*
 * Declares a layout-backed view whose behaviour comes entirely from BaseView with
 * LoginDaysItemViewBinding; it adds no members.
 */
package app.ui.dispatch3

import android.content.Context
import android.util.AttributeSet
import ui.base.BaseView
import com.pelneto.yasibro.databinding.LoginDaysItemViewBinding

class LoginDaysItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : BaseView<LoginDaysItemViewBinding>(context, attrs, defStyleAttr)
