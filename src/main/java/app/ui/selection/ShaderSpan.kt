/*
 * A character span that paints the text it covers with the given Shader, such as a gradient.
 */
package app.ui.selection

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle

class ShaderSpan(val shader: Shader) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.shader = this.shader
    }
}
