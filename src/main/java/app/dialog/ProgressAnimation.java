/*
 * Animates a progress bar and its text label from a start value to an end value. On each frame the
 * framework passes the interpolated fraction, which is mapped linearly between the two values.
 */
package app.dialog;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressAnimation extends Animation {

    public float startValue;
    public float endValue;
    public ProgressBar progressBar;
    public TextView label;

    public ProgressAnimation(ProgressBar progressBar, float startValue, float endValue, TextView label) {
        super();
        this.progressBar = progressBar;
        this.startValue = startValue;
        this.endValue = endValue;
        this.label = label;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Example: start 20 and end 80 give 50 at fraction 0.5. At fraction 0.26 the result is
        // 35.6, which the label shows as 36 while the bar gets 35.
        float value = startValue + (endValue - startValue) * interpolatedTime;
        progressBar.setProgress((int) value);
        label.setText(String.format("%.0f", value));
    }
}
