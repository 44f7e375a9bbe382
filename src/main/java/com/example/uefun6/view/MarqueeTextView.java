/*
 * A TextView that reports itself as focused at all times, so focus-dependent behaviour such as
 * marquee scrolling runs without it holding real focus.
 */
package com.example.uefun6.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

//跑马灯TextView
public class MarqueeTextView  extends TextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
