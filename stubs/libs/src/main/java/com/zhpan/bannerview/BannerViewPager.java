// Stands in for zhpan BannerViewPager (no registry serves it): a ViewPager2 showing the adapter's pages, turning them every interval, with a slider indicator drawn over the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener { void onPageClick(android.view.View clickedView, int position); }

    /** Indicator styles: 0 draws circles, any other rounded bars. Slide mode 0 jumps, any other follows the swipe. */
    private int slideMode, style = 4, normalColor = 0x88FFFFFF, checkedColor = 0xFFFFFFFF, gap, sliderWidth, indicatorHeight, interval = 3000, pageMargin;
    private final ViewPager2 pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener clickListener;
    private int position;
    private float offset;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // From the last page this jumps back to the first without animation. Zhpan's banner
            // loops by default, so there it scrolls on to the first page.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, pager.getCurrentItem() + 1 < count);
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        gap = sliderWidth = indicatorHeight = (int) (6 * dp);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int p, float o, int px) { position = p; offset = o; invalidate(); }
        });
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) { slideMode = mode; return this; }
    public BannerViewPager<T> setIndicatorStyle(int style) { this.style = style; return this; }
    public BannerViewPager<T> setIndicatorSliderColor(int normal, int checked) { normalColor = normal; checkedColor = checked; return this; }
    public BannerViewPager<T> setIndicatorSliderGap(int gap) { this.gap = gap; return this; }
    public BannerViewPager<T> setIndicatorSliderWidth(int width) { sliderWidth = width; return this; }
    public BannerViewPager<T> setIndicatorHeight(int height) { indicatorHeight = height; return this; }
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener l) { clickListener = l; if (adapter != null) adapter.clickListener = l; return this; }
    public BannerViewPager<T> setInterval(int millis) { interval = millis; return this; }

    public BannerViewPager<T> setPageMargin(int margin) {
        pageMargin = margin;
        pager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    /** Shows the neighbouring pages this far into the left and right edges. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        inner.setPadding(left, 0, right, 0);
        inner.setClipToPadding(false);
        return this;
    }

    /** Leaves only the page margin as page transform. */
    public void removeDefaultPageTransformer() { pager.setPageTransformer(pageMargin > 0 ? new MarginPageTransformer(pageMargin) : null); }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.clickListener = clickListener;
        pager.setAdapter(adapter);
        return this;
    }

    /** Shows the pages of data from the first and starts turning them. */
    public void create(List<T> data) {
        adapter.data.clear();
        if (data != null) adapter.data.addAll(data);
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        removeCallbacks(turn);
        postDelayed(turn, interval);
    }

    @Override
    protected void onDetachedFromWindow() { removeCallbacks(turn); super.onDetachedFromWindow(); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && adapter.getItemCount() > 1) { removeCallbacks(turn); postDelayed(turn, interval); }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) return;
        // Every style other than 0 is drawn as the same rounded bar, so zhpan's dash style (2) and
        // round-rect style (4) look alike here.
        float w = style == 0 ? indicatorHeight : sliderWidth, h = indicatorHeight;
        float left = (getWidth() - count * w - (count - 1) * gap) / 2f, top = getHeight() - h - 2 * h;
        float checked = slideMode == 0 ? position + Math.round(offset) : position + offset;
        for (int i = 0; i <= count; i++) {
            float x = left + (i < count ? i : checked) * (w + gap);
            paint.setColor(i < count ? normalColor : checkedColor);
            canvas.drawRoundRect(new RectF(x, top, x + w, top + h), h / 2, h / 2, paint);
        }
    }
}
