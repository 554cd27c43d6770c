/*
 * Shows a locked level-gift cell with a rounded light background, labelled with the level number
 * and the login days needed to unlock it.
 */
package app.usergrade2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.NonNull
import com.pelneto.yasibro.databinding.UserGradeGiftLockCellBinding
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean
import ui.base.BaseCell
import utils.dp
import style.ViewStyler

class GiftLockCellView @JvmOverloads  constructor(@NonNull context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseCell<UserGradeGiftLockCellBinding>(context,null, defStyleAttr) {


    override fun initSetup() {
        ViewStyler.setBackgroundStyle(binding.contentConstraintLayout, Color.parseColor("#FFF4E9"),
            16f.dp)
    }

    fun setData(bean: LevelInfoBean) {

        // For example, level 2 gives "2 级礼包".
        binding.levelTextView.text = "${bean.level} 级礼包"

        val textView = binding.lockTextView
        // Concatenation prints a null days value as "null"; days 3 gives "登录3天解锁".
        textView.text = "登录" + bean.days + "天解锁"
    }
}
