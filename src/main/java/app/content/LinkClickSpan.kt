/*
 * A clickable text span drawn in the paint's link color with an underline; on a tap it reports the
 * view to Tracker, then passes it on to the wrapped listener.
 */
package app.content

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.bytedance.applog.tracker.Tracker

class LinkClickSpan(val clickListener: View.OnClickListener): ClickableSpan(),
    View.OnClickListener {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        clickListener.onClick(v)
    }

}
