/*
 * A small rounded label. The constructor inflates the tag_view layout into this frame and gives
 * its text view a translucent white background with 8 dp corners. bindTag sets the text and
 * switches between a red style and the default one.
 */
package app.lorlevan.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import style.ViewStyler
import util.DensityUtils

class TagView : FrameLayout {

    val tagTextView: TextView

    // bit 4 of defStyleRes selects the default style attribute
    constructor(context: Context,attrs : AttributeSet?, defStyleAttr : Int, defStyleRes: Int) : super(context,
        null, if ((defStyleRes and 4) != 0) 0 else defStyleAttr) {

        val rootView = LayoutInflater.from(context).inflate(R.layout.tag_view,this,true)
        tagTextView = rootView.findViewById(R.id.tagTextView)

        // 样式
        ViewStyler.style(tagTextView,backgroundColor = Color.parseColor("#32ffffff"),radius = DensityUtils.dp(8f))
    }

    fun bindTag(text : String,isRed:Boolean){

        tagTextView.text = text

        // Both branches set the background and the text color, so a reused tag always shows the
        // style of the latest call. With isRed it has a white background and red text; otherwise
        // it has the translucent default with white text.
        if (isRed){
            ViewStyler.style(tagTextView,backgroundColor = Color.parseColor("#ffffff"),radius = DensityUtils.dp(8f))
            tagTextView.setTextColor(ContextCompat.getColor(AppApplication.instance!!,R.color.red_color))

        }else{
            ViewStyler.style(tagTextView,backgroundColor = Color.parseColor("#32ffffff"),radius = DensityUtils.dp(8f))
            tagTextView.setTextColor(ContextCompat.getColor(AppApplication.instance!!,R.color.white_color))

        }

    }

}
