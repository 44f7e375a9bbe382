/*
 * Receives callbacks from the WeChat open SDK. Both the starting intent and any later one go to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. A successful login
 * response carries a code. getAccessToken exchanges that code for an openid through an
 * asynchronous OkHttp request, posts the openid on the default EventBus under the code
 * "WxEntryBindPay", and then finishes the activity. Share results and denied or cancelled
 * responses only show a toast before closing.
 */
package com.example.uefun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.meldaTec.common.util.LogUtils;
import cn.meldaTec.common.util.ToastUtil;
import cn.meldaTec.lib.bean.EventMessage;

import com.example.uefun.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String TAG = "WXEntryActivity";
    /**
     * Compared with resp.getType(): 1 marks a login response, which the cast in onResp treats as
     * SendAuth.Resp, and 2 marks a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    /**
     * Created in onCreate and reused by onNewIntent, which the activity lifecycle always calls
     * after onCreate.
     */
    private IWXAPI mWeixinAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Hands the starting intent to the SDK, which answers through onReq or onResp on this
        // activity.
        mWeixinAPI.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that later getIntent calls return the new intent rather than
        // the one that started the activity.
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    /**
     * Incoming requests are only logged, and then the activity closes.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("-----", "onReq: " + baseReq);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("-----", "errStr: " + resp.errStr);
        Log.e("-----", "openId: " + resp.openId);
        Log.e("-----", "transaction: " + resp.transaction);
        Log.e("-----", "errCode: " + resp.errCode);
        Log.e("-----", "getType: " + resp.getType());
        Log.e("-----", "checkArgs: " + resp.checkArgs());
        // Only ERR_OK, ERR_AUTH_DENIED and ERR_USER_CANCEL are handled; any other error code
        // leaves the activity open with no toast.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 认证成功
                switch (resp.getType()) {
                    // There is no finish here; the callbacks of the token request close the
                    // activity on success, on a parse error and on a network failure.
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到了微信返回的code,立马再去请求access_token
                        String code = ((SendAuth.Resp) resp).code;
                        // getAccessToken only enqueues the request, so the toast below appears
                        // before any response arrives.
                        getAccessToken(code);
                        Log.e("--------", "code: " + code);
                        ToastUtil.showToast(WXEntryActivity.this, "\u9a8c\u8bc1\u6210\u529f");
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        ToastUtil.showToast(WXEntryActivity.this, "\u5fae\u4fe1\u5206\u4eab\u6210\u529f");
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 2 is RETURN_MSG_TYPE_SHARE; every other type, including login, gets the second
                // toast.
                if (2 == resp.getType()) {
                    ToastUtil.showToast(WXEntryActivity.this, "\u5206\u4eab\u5931\u8d25");
                } else {
                    ToastUtil.showToast(WXEntryActivity.this, "\u9a8c\u8bc1\u5931\u8d25");
                }
                finish();
                break;
        }
    }

    /**
     * Builds an authorization_code grant URL and sends it on OkHttp's background threads. For
     * example, code "abc" adds appid, secret, code=abc and grant_type=authorization_code to the
     * query. Whichever callback runs finishes the activity.
     */
    private void getAccessToken(String code) {
        // The system property wechat.api.url points the login at another server (a local one in tests).
        String url = System.getProperty("wechat.api.url", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?" +
                "appid=" + "YOUR_WECHAT_APP_ID" +
                "&secret=" + "YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";
        // A new client is created on every call, so nothing is shared between requests.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // body().string() consumes the body, so the text is kept in inte for a single
                    // parse.
                    String inte = response.body().string();
                    Log.d(TAG, "onResponse: " + response.code());
                    Log.e(TAG, "onResponse: " + response.code());
                    // The HTTP status is only logged, not checked; an error body without openid
                    // makes getString throw and lands in the catch.
                    JSONObject json = new JSONObject(inte);
                    // openid is read before access_token, so a body without it fails before
                    // access_token is looked up.
                    final String openid = json.getString("openid").trim();
                    // a response without access_token is treated as a failure
                    final String access_token = json.getString("access_token").trim();
                    LogUtils.e("openid: " + openid);
                    // Receivers can tell this event apart only by the code string; the message
                    // carries the openid.
                    EventMessage<String> eventMsg = new EventMessage<>();
                    eventMsg.setCode("WxEntryBindPay");
                    eventMsg.setMessage(openid);
                    EventBus.getDefault().post(eventMsg);
                    finish();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    finish();
                }
            }
        });
    }

    /**
     * Fetches profile fields for an access token and openid and only logs them, returning and
     * posting nothing. Any missing field throws JSONException, which skips all the logging and
     * shows the error toast.
     */
    private void getUserMsg(String access_token, String openid) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;

        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; unlike getAccessToken, this path does not
                // finish the activity.
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String inte = response.body().string();
                Log.e("------", "\u5168\u90e8\u6570\u636e: " + inte);
                try {
                    JSONObject json = new JSONObject(inte);
                    String nickname = json.getString("nickname");
                    String sex = json.get("sex").toString();
                    String headimgurl = json.getString("headimgurl");
                    String country = json.getString("country");
                    String openid = json.getString("openid");
                    String province = json.getString("province");
                    String unionid = json.getString("unionid");
                    String city = json.getString("city");


                    //用户基本信息打印
                    Log.e(TAG, "\u7528\u6237\u57fa\u672c\u4fe1\u606f:");
                    Log.e(TAG, "nickname:" + nickname);
                    Log.e(TAG, "sex:       " + sex);
                    Log.e(TAG, "headimgurl:" + headimgurl);
                    Log.e(TAG, "openid:" + openid);
                    Log.e(TAG, "country:" + country);
                    Log.e(TAG, "province:" + province);
                    Log.e(TAG, "unionid:" + unionid);
                    Log.e(TAG, "city:" + city);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(WXEntryActivity.this, "\u767b\u9646\u9519\u8bef,\u8bf7\u91cd\u65b0\u518d\u8bd5");
                }
            }
        });
    }
}
