/*
 * Shows a full-screen, dimmed prompt that sends the user to real-name verification. The verify
 * button posts a request, carrying only the stored token in the Authorization header, to the
 * face-verification URL endpoint. If the reply parses with code "200", the returned URL opens in
 * WebBrowserActivity, and the popup then closes. A failed request, the return button, or a touch
 * released outside the pop_layout box also closes it. The context passed in must be an Activity
 * because the success path casts it to one.
 */
package com.example.uefun6.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.uefun6.R;
import com.jalvilia.main.ui.activity.WebBrowserActivity;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.bean.ActivityRealnameData;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 实名认证提示调整界面
 *
 */
public class AuthenticationTipsPopupWindow extends PopupWindow {

    private View mMenuView;

    private TextView btn_authentication, btn_return;
    private Context context;
    /**
     * Written only by the success callback, where it holds the last parsed reply.
     */
    private ActivityRealnameData activityRealnameData;

    public AuthenticationTipsPopupWindow(Context context) {
        super(context);

        // The view is inflated with no parent, so its root layout params are dropped, and the
        // window size comes from setWidth and setHeight below.
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        mMenuView = mInflater.inflate(R.layout.layout_popupwindow_authenticationtips, null);

        btn_authentication = mMenuView.findViewById(R.id.btn_authentication);
        btn_return = mMenuView.findViewById(R.id.btn_return);

        // Every tap starts a new request, and the popup stays open until a reply or failure
        // arrives.
        btn_authentication.setOnClickListener(v -> {
            getPath();
        });

        btn_return.setOnClickListener(v -> {
            dismiss();
        });

        setContentView(mMenuView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.SucessDialog);

        // 0x80000000 is half-transparent black, which dims the whole screen behind the prompt.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);
        // Tap coordinates are relative to mMenuView, while pop_layout's bounds are relative to its
        // own parent. For example, with pop_layout from top 400 to bottom 900, a release at y=300
        // dismisses and a release at y=600 inside its left and right bounds does not. Returning
        // true consumes every touch.
        mMenuView.setOnTouchListener((v, event) -> {

            int height = mMenuView.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            int x = (int) event.getX();
            int width = mMenuView.findViewById(R.id.pop_layout) .getWidth();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height || y > mMenuView.findViewById(R.id.pop_layout).getBottom() || x < mMenuView.findViewById(R.id.pop_layout).getLeft() || x > mMenuView.findViewById(R.id.pop_layout).getRight()) {
                    dismiss();
                }
            }
            return true;
        });

    }

    private void getPath(){
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        AjaxCallBack ajaxCallBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("zyd : ",""+s);
                // TextUtils.isEmpty already returns true for null, so this test lets through only
                // a non-empty reply.
                if (!TextUtils.isEmpty(s) && s != null){
                    activityRealnameData = new Gson().fromJson(s, new TypeToken<ActivityRealnameData>() {}.getType());
                    // The code is compared as the string "200". Any other code closes the popup
                    // without opening a page.
                    if (activityRealnameData.getCode().equals("200")){
                        // This cast is why the constructor's context must be an Activity.
                        WebBrowserActivity.launch((android.app.Activity) context, activityRealnameData.getData().getUrl(), "实名认证", null);
                    }
                    dismiss();
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                super.onFailure(t, strMsg, errorMsg);
                dismiss();
            }
        };
        finalHttp.post(Variable.address_activity_get_baidu_face_url, params, ajaxCallBack);
    }
}
