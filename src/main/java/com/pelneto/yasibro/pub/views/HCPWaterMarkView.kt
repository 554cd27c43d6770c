/*
 * Custom FrameLayout that paints a repeating text watermark, tilted 45 degrees, over its area.
 * setText stores the text, measures it into rect and asks for a redraw. onSizeChanged records the
 * size. onDraw then uses both to draw two columns row by row below mPaddingTop, and show turns
 * drawing on or off.
 */
package com.pelneto.yasibro.pub.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

class HCPWaterMarkView(context: Context, set: AttributeSet?): FrameLayout(context, set, 0) {
    private var paint: Paint = Paint()
    private var show = true
    var lineSpace: Float = 200f //文字水印每行的间隔高度
    var waterMarkText: String = "" //文字水印的文字
    var mWidth: Float = 0f //水印view的实际宽度
    var mHeight: Float = 0f //水印view的实际高度
    var mPaddingTop: Float = 200f //顶部留出的空白高度（不显示水印）
    var rect:Rect

    init {
        //设置画笔颜色
        paint.setColor(Color.parseColor("#C0E5E5E5"));
        paint.setTextSize(32f)
        rect = Rect()
        // a FrameLayout without a background skips onDraw unless told otherwise
        setWillNotDraw(false)
        //获取绘制文字尺寸
        paint.getTextBounds(waterMarkText,0,waterMarkText.length,rect)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // rect stays empty until setText measures a non-empty text, since init measured the
        // initial empty string.
        if (rect.width()==0||rect.height()==0)return
        if (!show || waterMarkText == "")return
        //以文字中心旋转绘制文字
        var startX = mWidth / 4f - rect.width() / 2//为了文字显示更均匀，留出边距。此参数为第一列文字开始显示的x坐标
        var startY = mPaddingTop
        // With mPaddingTop 200, lineSpace 200 and height 1000, rows fall at y=200, 400, 600, 800
        // and 1000, giving ten drawings.
        while (startY <= mHeight) {
            canvas?.rotate(-45f, startX + rect.width() / 2, startY + rect.height() / 2)
            canvas?.drawText(waterMarkText, startX, startY, paint);
            // Rotating back restores the canvas for the next drawing.
            canvas?.rotate(45f, startX + rect.width() / 2, startY + rect.height() / 2)
            // After the left column, move right on the same row; after the right column, reset x
            // and advance.
            if (startX == mWidth / 4f - rect.width() / 2) {
                startX = mWidth / 4f* 3 - rect.width() / 2
                continue
            }
            //本行坐标已经画完，换下一行
            startX = mWidth / 4f - rect.width() / 2
            startY += lineSpace
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        invalidate()
    }

    /**
     * 设置水印文字并重绘
     */
    fun setText(text: String) {
        waterMarkText = text
        paint.getTextBounds(waterMarkText, 0, waterMarkText.length, rect)
        invalidate()
    }

    fun setShow(show: Boolean) {
        this.show = show
    }
}
