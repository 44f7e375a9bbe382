/*
 * A two-state switch view drawn by hand: a rounded track whose colour shows the state, and a white
 * knob at the left or right end. A tap goes through performClick to toggle and then to setChecked,
 * which is the one place the state changes. setChecked redraws and notifies the listener only on
 * an actual change, so programmatic and touch changes report the same way.
 */
package cn.meldaTec.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a rounded track with a round knob, switched by a tap or {@link #toggle()}.
 * Every change of state is reported to the {@link OnCheckedChangeListener}.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * Track colour in the checked state. UNCHECKED_COLOR below is used otherwise.
     */
    private static final int CHECKED_COLOR = 0xFF51D367;
    private static final int UNCHECKED_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without being clickable the view would not receive taps, and performClick would never
        // toggle it.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        listener = l;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early on an unchanged value keeps the listener from firing, for example when
        // the listener sets the same state again from inside its callback.
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        // Fires for calls from code as well as taps, after the redraw has been requested.
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means any OnClickListener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 51 × 31 dp, and resolveSize lets exact or at-most specs override it.
        // At density 2 the wish is 102 × 62 px.
        setMeasuredDimension(resolveSize((int) (51 * d), widthMeasureSpec), resolveSize((int) (31 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The track radius is half the shorter content side, giving a pill centred vertically.
        // Content of 102 × 62 gives r = 31, so the track spans the full height.
        float r = Math.min(w, h) / 2f;
        float left = getPaddingLeft(), top = getPaddingTop();
        rect.set(left, top + h / 2f - r, left + w, top + h / 2f + r);
        paint.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob centre sits one radius in from the right end when checked and from the left end
        // otherwise. There is no animation between the two.
        float cx = checked ? left + w - r : left + r;
        // The knob radius is 2 dp smaller than the track's, leaving a ring of track colour around
        // it.
        canvas.drawCircle(cx, top + h / 2f, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
