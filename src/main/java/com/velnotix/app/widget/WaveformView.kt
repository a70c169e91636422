/*
 * Draws one vertical stroke per audio sample, spread across the view's width and starting at its
 * vertical middle. onSizeChanged records the size that onDraw uses, and setAudioData swaps the
 * samples and requests a redraw.
 */
package com.velnotix.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import me.hgj.jetpackmvvm.ext.util.dp2px

class WaveformView : View {
    private val paint = Paint()
    private var audioData: ShortArray? = null

    constructor(context: Context?) : super(context) {
        paint.color = Color.WHITE
        paint.strokeWidth = dp2px(2).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paint.color = Color.WHITE
        paint.strokeWidth = dp2px(2).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
    }

    private var width: Int = 0
    private var height: Int = 0

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val audioData = audioData ?: return
        // Samples share the width evenly, so 200 samples on a 400 px view place strokes 2 px
        // apart.
        val xPerData = (width.toFloat() / audioData.size)
        for (i in this.audioData!!.indices) {
            try {
                val x = i * xPerData
                // Each stroke runs from the middle by the sample times 0.01, so a sample of 1000
                // reaches 10 px down and negative samples point up.
                canvas.drawLine(
                    x,
                    (height / 2).toFloat(),
                    x,
                    (height / 2) + audioData[i] * 0.01f,
                    paint
                )
            } catch (e: ArrayIndexOutOfBoundsException) {
                // 绘制时索引超出范围时，忽略该绘制
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Kept for onDraw; until the first size change both are 0, and every stroke lands at x 0.
        this.width = w
        this.height = h
    }

    // 保存音频数据用于绘制
    fun setAudioData(audioData: ShortArray?) {
        // The array is held by reference, and null makes onDraw draw nothing.
        this.audioData = audioData
        invalidate()
    }
}
