// Stand-in for the Lottie animation view, an animation renderer that is not rebuilt here: a plain
// view that shows the text its layout gives it.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LottieAnimationView extends TextView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
