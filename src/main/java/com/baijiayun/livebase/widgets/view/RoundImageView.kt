/*
 * Draws a filled circle behind the image. init reads an optional background color into a paint.
 * onDraw paints an arc sized from the view's height, then lets the image view draw on top of it.
 */
package com.baijiayun.livebase.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.R

class RoundImageView : AppCompatImageView {

    /**
     * 画圆所在的距形区域（用来绘制圆）
     */
    private lateinit var oval: RectF
    private lateinit var mPaint: Paint
    /**
     * Fraction of the full circle to sweep. At 1.0 the arc covers all 360 degrees.
     */
    private val ratio = 1.0f // 进度
    private var width:Float = 0F
    private var height:Float = 0F

    constructor(context: Context):this(context,null){
        init(context,null)
    }
    constructor(context: Context, attr:AttributeSet?):this(context, attr,0){
        init(context,attributeSet = attr)
    }
    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        init(context,attrs)
    }


    @SuppressLint("CustomViewStyleable")
    private fun init(mContext: Context, attributeSet: AttributeSet?){
        val mTypedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.RoundImageView)
        // 提取自定义属性
        val color = mTypedArray.getResourceId(R.styleable.RoundImageView_circle_background, 0)
        mTypedArray.recycle()
        // 创建一个画笔
        mPaint = Paint()
        // 设置为填充样式
        mPaint.style = Paint.Style.FILL
        // 设置为抗锯齿
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 4f
        // A resource id of 0 means circle_background was not set, so the circle is white. Any
        // other id is resolved to a color int.
        mPaint.color = if (color == 0) Color.WHITE else ContextCompat.getColor(mContext, color)
        oval = RectF()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val viewWidth = getWidth().toFloat()
        val viewHeight = getHeight().toFloat()
        val radius = viewHeight / 2
        val cx = viewWidth / 2
        val cy = radius
        // This is a square whose side equals the height, centered horizontally. For a 200x100
        // view, radius 50 and cx 100 give left 50, top 0, right 150 and bottom 100.
        oval[cx - radius, cy - radius, cx + radius] = cy + radius
        val sweepAngle = ratio * 360.0f
        //参数startAngle, 开始角度 ，sweepAngle 扫过的角度
        canvas.drawArc(oval, -90.0f, sweepAngle, false, mPaint)
        // The arc is drawn before super.onDraw, so the image lands on top of the circle.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = measuredWidth.toFloat()
        height = measuredWidth.toFloat()
    }

    /**
     * Takes a color int, not a resource id. The new color is used at the next draw, which this
     * method does not request itself.
     */
    fun setCircleBackgroundColor(@ColorInt color:Int){
        mPaint.color = color
    }
}
