/*
 * Shows a full-screen, dimmed prompt asking the user to log in. The login button opens
 * LoginActivity with the flag true, then finishes every activity tracked by ActivityCache, then
 * closes the popup. The return button only closes it. Releasing a touch at certain points, tested
 * against pop_layout's top and width, also closes it.
 */
package com.example.uefun6.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.meldaTec.lib.ActivityCache;

import com.example.uefun6.R;
import com.jalvilia.main.ui.activity.LoginActivity;

/**
 * 退出、登录提示界面
 *
 */
public class LoginTipsPopupWindow extends PopupWindow {

    private View mMenuView;

    private TextView btn_login, btn_return;

    public LoginTipsPopupWindow(Activity context) {
        super(context);


        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = mInflater.inflate(R.layout.layout_popupwindow_logintips, null);

        btn_login = mMenuView.findViewById(R.id.btn_login);
        btn_return = mMenuView.findViewById(R.id.btn_return);

        btn_login.setOnClickListener(v -> {
            // The login screen is started first, while the calling Activity is still alive to
            // start it, and only then are the cached activities finished.
            LoginActivity.launch(context, true);
            ActivityCache.Companion.getInstance().finishAll();
            dismiss();
        });

        btn_return.setOnClickListener(v -> {
            dismiss();
        });

        setContentView(mMenuView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.SucessDialog);

        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);
        // Every touch is consumed, and only the release can dismiss the popup.
        mMenuView.setOnTouchListener((v, event) -> {

            int height = mMenuView.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            int x = (int) event.getX();
            int width = mMenuView.findViewById(R.id.pop_layout) .getWidth();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The coordinates are compared with pop_layout's top and its width. For example,
                // with top 400 and width 600, a release at x=700, y=500 passes the first two tests
                // but meets y<600, so the popup closes.
                if (y < height || x < width || y < width || x < height) {
                    dismiss();
                }
            }
            return true;
        });

    }
}
