/*
 * Lets the user look up a person by phone number within one activity, show their avatar and name,
 * and then send an authorize request for that person. Tapping ll_check shows the shared dialog and
 * posts the trimmed phone to the select endpoint; a "200" reply runs initeData, which reveals
 * ll_body and stores the person's id in user_id. Tapping btn_shengcheng posts that stored user_id
 * to the authorize endpoint and shows the server's message. Both requests send the token as an
 * Authorization header, the party_id from the intent as activity_id, and authorize_type "2".
 */
package com.example.uefun6.ui.party;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.lib.widget.LoadDialog;

import com.bumptech.glide.Glide;
import com.example.jalvilia6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityResponsibilityListData;
import com.example.uefun6.entity.ActivityStateData;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.TokenUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class AttendanceAddAdminActivity extends MActivity {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.ll_body)
    LinearLayout ll_body;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.btn_shengcheng)
    TextView btn_shengcheng;

    private LoadDialog loadingDailog;
    /**
     * Read once from the "Party_id" intent extra and sent as activity_id by both requests; it
     * stays null if the extra is absent.
     */
    private String party_id;
///////////////////////////////////////////////////////////////////////////
// override
///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_attendance_add);
        setNavTopMargin(findViewById(R.id.partyAttendanceAddNavTopLL),0);
        // Must run after setContentView so the bound ids exist in the inflated layout; it fills
        // every @BindView field and wires the three click views to onViewClicked.
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("Party_id");
        // One dialog is shared by both requests; it is shown in the click handler and dismissed
        // when the request succeeds or fails.
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");
    }

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    /**
     * Called only after a lookup reply with code "200", so activityResponsibilityListData and its
     * data are already set; it reveals ll_body, which stays in its layout visibility until the
     * first successful lookup.
     */
    public void initeData(){
        ll_body.setVisibility(View.VISIBLE);
        // Glide shows the placeholder until the avatar loads and keeps it if the load fails.
        Glide.with(this)
                .load(activityResponsibilityListData.getData().getAvatar())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .into(civ_head);//头像


        user_name.setText(activityResponsibilityListData.getData().getNickname());//名字

        // addAdmin sends this id, so a later successful lookup for another phone replaces the
        // person who would be authorized.
        user_id = activityResponsibilityListData.getData().getId();

    }

///////////////////////////////////////////////////////////////////////////
// view
///////////////////////////////////////////////////////////////////////////

    private String user_id;

////////////////////////////////////////////////////////////////////////
////请求数据
////////////////////////////////////////////////////////////////////////
    private ActivityResponsibilityListData activityResponsibilityListData; //用户列表数据
    private ActivityStateData activityStateData;

    /**
     * Sends the phone lookup; the caller has already shown loadingDailog, and each callback
     * dismisses it.
     */
    private void checkAdmin() {
        //检查
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        // Surrounding spaces are trimmed, but an empty field is still sent as an empty phone
        // value.
        params.put("phone", et_phone.getText().toString().trim());
        params.put("authorize_type", "2");

        AjaxCallBack callBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Dismissed before the body is read, so the dialog closes whatever the reply
                // contains.
                loadingDailog.dismiss();
                Log.e("zyd : ", "" + t);
                // An empty body only closes the dialog; no message is shown and the panel keeps
                // its current state.
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();

                    activityResponsibilityListData = gson.fromJson(t, new TypeToken<ActivityResponsibilityListData>() {
                    }.getType());

                    // The code is compared as a string; any other value shows the server's message
                    // and leaves the previous result on screen.
                    if (activityResponsibilityListData.getCode().equals("200")) {
                        initeData();

                    } else {
                        showMessage("" + activityResponsibilityListData.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                showMessage("" + strMsg);
            }
        };

        // The post returns at once; the result arrives later through the callback above.
        fh.post(Variable.address_activity_authorize_select, params, callBack);

    }

    /**
     * Sends the authorize request for user_id, which is the id stored by the last successful
     * lookup.
     */
    private void addAdmin() {
        //添加管理员
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        params.put("user_id", user_id);
        params.put("authorize_type", "2");

        AjaxCallBack callBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                loadingDailog.dismiss();
                Log.e("zyd : ", "" + t);
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();

                    activityStateData = gson.fromJson(t, new TypeToken<ActivityStateData>() {
                    }.getType());

                    // Both branches show the server's message; only a non-empty body produces one.
                    if (activityStateData.getCode().equals("200")) {
                        showMessage(activityStateData.getMessage());
                    } else {
                        showMessage("" + activityStateData.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                showMessage("" + strMsg);
            }
        };

        fh.post(Variable.address_activity_authorize, params, callBack);

    }

///////////////////////////////////////////////////////////////////////////
// click
///////////////////////////////////////////////////////////////////////////

    @OnClick({R.id.ll_return, R.id.ll_check, R.id.btn_shengcheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_check:
                // The dialog is shown before the request starts, so it covers the whole round trip
                // until a callback dismisses it.
                loadingDailog.show();
                checkAdmin();
                break;
            case R.id.btn_shengcheng:
                loadingDailog.show();
                addAdmin();
                break;
        }
    }
}
