/*
 * A full-screen, black-background image pager built in code. Each page is an ImageView loaded by
 * path through Glide, and a tap on it closes the screen. A centred text at the top tracks the
 * current page. finish is overridden so every way of closing returns the selected-images extra
 * exactly as it came in.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * 大图预览：左右滑动翻页，顶部显示“第几张/共几张”，点图片关闭。
 * 选中的图片不在这里改动，关闭时原样回给调用方。
 */
public class PreviewActivity extends Activity {
    /**
     * Used as the request code for startActivityForResult, so the caller's onActivityResult can
     * tell this screen's result apart.
     */
    public static final int RESULT_CODE = 0x00000012;
    private static final String IMAGES = "images", SELECT_IMAGES = "select_images", IS_SINGLE = "is_single",
            IS_PREVIEW = "is_preview", MAX_SELECT_COUNT = "max_select_count", POSITION = "position";

    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages,
                                    boolean isSingle, boolean isPreview, int maxSelectCount, int position) {
        Intent intent = new Intent(activity, PreviewActivity.class)
                .putParcelableArrayListExtra(IMAGES, images).putParcelableArrayListExtra(SELECT_IMAGES, selectImages)
                .putExtra(IS_SINGLE, isSingle).putExtra(IS_PREVIEW, isPreview)
                .putExtra(MAX_SELECT_COUNT, maxSelectCount).putExtra(POSITION, position);
        activity.startActivityForResult(intent, RESULT_CODE);
    }

    private ArrayList<Image> images;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra(IMAGES);
        // A missing list becomes empty, so the pager shows no pages and the indicator stays blank.
        if (images == null) images = new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return images.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView view = new ImageView(PreviewActivity.this);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any page closes the screen, which runs the overridden finish.
                view.setOnClickListener(v -> finish());
                Glide.with(PreviewActivity.this).load(images.get(position).getPath()).into(view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages the pager drops are removed from the container. Glide-loaded views are
                // created again when the user scrolls back.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { showIndicator(position); }
        });
        root.addView(pager);
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        // The 48 top padding is in raw pixels, so the text's distance from the top edge changes
        // with screen density.
        indicator.setPadding(0, 48, 0, 0);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        int position = getIntent().getIntExtra(POSITION, 0);
        // The indicator is set directly as well, because the page-change callback may not fire for
        // the starting page, for example position 0.
        pager.setCurrentItem(position);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        // Positions are shown counting from 1: position 0 of 5 images reads "1/5".
        indicator.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    @Override
    public void finish() {
        // Back presses and taps both come through here, so the caller always gets RESULT_OK and
        // the SELECT_IMAGES list it passed in.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(SELECT_IMAGES, getIntent().getParcelableArrayListExtra(SELECT_IMAGES)));
        super.finish();
    }
}
