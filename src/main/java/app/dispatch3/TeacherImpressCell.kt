/*
 * Text cell with a rounded, light-background content view, handed out by obtain from a static
 * pool. obtain pops a pooled cell when one exists and otherwise builds a new one with the given
 * context. A popped cell keeps the context it was created with. setData only replaces the text, so
 * a reused cell shows its old text until setData is called again.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.TeacherImpressViewBinding
import java.util.LinkedList
import ui.base.BaseView
import utils.DensityUtils2
import style.ViewStyler

class TeacherImpressCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):BaseView<TeacherImpressViewBinding>(context, attrs, defStyleAttr) {

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
    }

    override fun initSetup() {
        super.initSetup()
        ViewStyler.applyRoundBackground(binding.contentTextView, Color.parseColor("#F0F9FF"), DensityUtils2.dpToPx(10F))
    }

    fun setData(text:String){
        binding.contentTextView.text = text
    }



    companion object{
        /**
         * Shared by all callers; obtain only removes entries, so cells come back here only when
         * other code pushes them.
         */
        @JvmField val viewPool = LinkedList<TeacherImpressCell>()
        val NONE: TeacherImpressCell? = null

        @JvmStatic fun obtain(context: Context): TeacherImpressCell {
            // pop removes the first element; the size check comes first because pop on an empty
            // LinkedList throws NoSuchElementException.
            return if (viewPool.size > 0) {
                val wrapper1 = viewPool.pop()
                wrapper1
            } else {
                val wrapper1 = TeacherImpressCell(context)
                wrapper1
            }
        }
    }
}
