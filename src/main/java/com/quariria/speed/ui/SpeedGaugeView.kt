package com.quariria.speed.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

// Draws the current speed as a gauge: an arc, a bar, or digits alone.
class SpeedGaugeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        const val STYLE_ARC = 0
        const val STYLE_BAR = 1
        const val STYLE_DIGITAL = 2
        const val STYLE_COUNT = 3
        const val MAX_KMH = 60f
    }

    var speed = 0f
        set(value) { field = value; invalidate() }

    var style = STYLE_ARC
        set(value) { field = value; invalidate() }

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; style = Paint.Style.STROKE }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0, 150, 136); style = Paint.Style.STROKE }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textAlign = Paint.Align.CENTER }
    private val box = RectF()

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val share = (speed / MAX_KMH).coerceIn(0f, 1f)
        val label = "%.1f".format(speed)
        when (style) {
            STYLE_ARC -> {
                val stroke = minOf(w, h) / 10
                track.strokeWidth = stroke
                fill.strokeWidth = stroke
                val r = minOf(w, h) / 2 - stroke
                box.set(w / 2 - r, h / 2 - r, w / 2 + r, h / 2 + r)
                canvas.drawArc(box, 135f, 270f, false, track)
                canvas.drawArc(box, 135f, 270f * share, false, fill)
                text.textSize = r / 2
                canvas.drawText(label, w / 2, h / 2 + text.textSize / 3, text)
            }
            STYLE_BAR -> {
                val stroke = h / 5
                track.strokeWidth = stroke
                fill.strokeWidth = stroke
                val y = h * 3 / 4
                canvas.drawLine(stroke, y, w - stroke, y, track)
                canvas.drawLine(stroke, y, stroke + (w - 2 * stroke) * share, y, fill)
                text.textSize = h / 3
                canvas.drawText(label, w / 2, h / 2, text)
            }
            else -> {
                text.textSize = h / 2
                canvas.drawText(label, w / 2, h / 2 + text.textSize / 3, text)
            }
        }
    }
}
