package com.dravador.namola.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravador.namola.databinding.SosButtonBinding
import unnamed.DispatchRunnable
import unnamed.MultiTouchListener

/**
 * The round SOS button. Holding it runs a countdown shown on the button (3, 2, 1, 0, one step
 * every 500 ms for a 1500 ms hold); when it reaches 0 the callback's onSosInitiated runs. Pressing
 * darkens the button unless it is locked; the press is then passed on to externalTouchListener.
 */
class SosButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface SosTouchCallback {
        fun onSosInitiated()
    }

    private val binding = SosButtonBinding.inflate(LayoutInflater.from(context), this)
    private val defaultText: CharSequence = binding.sosButtonText.text
    private var progressAnimator: ValueAnimator? = null

    var imageView: ImageView? = binding.sosButtonBackground
    var isLocked = false
    var externalTouchListener: View.OnTouchListener? = null
    var sosTouchCallback: SosTouchCallback? = null
    var secondsLeft = 0
    var countdownHandler: Handler? = null
    var tickRunnable: Runnable? = null

    /** The button's resting colour; pressing shows a darker shade without changing it. */
    var color: Int = DEFAULT_COLOR
        set(value) {
            field = value
            setForegroundColor(value)
        }

    init {
        setForegroundColor(color)
        setOnTouchListener(MultiTouchListener(this, 4))
    }

    fun setText(text: String) {
        binding.sosButtonText.text = text
    }

    /** Fills the round background with the given colour. */
    fun setForegroundColor(color: Int) {
        val background = GradientDrawable()
        background.shape = GradientDrawable.OVAL
        background.setColor(color)
        imageView?.setImageDrawable(background)
    }

    /** Starts the hold countdown: durationMillis / 500 steps, then callback.onSosInitiated. */
    fun animateSosTouch(durationMillis: Int, callback: SosTouchCallback?) {
        cancelAnimateSosTouch()
        sosTouchCallback = callback
        secondsLeft = durationMillis / TICK_MILLIS.toInt()
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener { binding.sosButtonForeground.alpha = it.animatedValue as Float }
            start()
        }
        countdownHandler = Handler(Looper.getMainLooper())
        tickRunnable = DispatchRunnable(this, 27)
        countdownHandler!!.post(tickRunnable!!)
    }

    /** Stops the countdown and the hold animation, and the label returns; the callback is kept. */
    fun cancelAnimateSosTouch() {
        tickRunnable?.let { countdownHandler?.removeCallbacks(it) }
        progressAnimator?.cancel()
        progressAnimator = null
        binding.sosButtonForeground.alpha = 0f
        binding.sosButtonText.text = defaultText
    }

    /** Back to rest: the label and colour return and the callback is dropped. */
    fun clearSosState() {
        sosTouchCallback = null
        secondsLeft = 0
        binding.sosButtonText.text = defaultText
        setForegroundColor(color)
    }

    companion object {
        const val TICK_MILLIS = 500L
        private val DEFAULT_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
    }
}
