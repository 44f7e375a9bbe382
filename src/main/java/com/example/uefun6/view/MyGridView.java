/*
 * A GridView that asks for enough height to show every row, so it lays out fully and does not
 * scroll on its own.
 */
package com.example.uefun6.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context)
    {
        super(context);
    }
    public MyGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public MyGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 设置不滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(536870911,
                MeasureSpec.AT_MOST);
        // The bound, Integer.MAX_VALUE >> 2, fits the size bits of a MeasureSpec; with AT_MOST the
        // grid reports its full content height.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
