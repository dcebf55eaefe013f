/*
 * Oscillates a single ConstraintAttribute on a view. Each setProperty call samples the oscillator
 * at the given position and writes the value into the attribute through CustomSupport. setCustom
 * must run before setProperty, or the attribute is null.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewOscillator;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomAttributeOscillator extends ViewOscillator {

    public ConstraintAttribute customAttribute;
    /**
     * Reused one-element buffer, so sampling allocates nothing per frame.
     */
    public final float[] outputBuffer;

    public CustomAttributeOscillator() {
        this.outputBuffer = new float[1];
    }

    @Override
    public final void setCustom(Object object) {
        this.customAttribute = (ConstraintAttribute)object;
    }

    @Override
    public final void setProperty(View child, float f) {
        float value = this.get(f);
        this.outputBuffer[0] = value;
        CustomSupport.setInterpolatedValue(this.customAttribute, child, this.outputBuffer);
    }
}
