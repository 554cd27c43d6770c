package helper

import androidx.core.content.ContextCompat
import com.pelneto.yasibro.AppApplication
import utils.SpanTextBuilder

/** Coloured count segments of styled texts (app.oral.OralTopicViewModel3). */
object SpanHelper {

    /**
     * Writes out [builder]'s pending segment and starts the segment [count]; returns the colour of
     * the resource [colorRes], which the caller gives that segment.
     */
    @JvmStatic
    fun appendColored(count: Int, builder: SpanTextBuilder, colorRes: Int): Int {
        builder.append(count.toString())
        return ContextCompat.getColor(AppApplication.instance!!, colorRes)
    }
}
