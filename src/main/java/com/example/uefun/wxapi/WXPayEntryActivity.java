/*
 * Receives payment results from the SDK, from both the starting intent and any later one, and
 * turns each into an EventMessage on the default EventBus. errCode 0 posts "paySuccess", and any
 * other code posts "payError", with a different message for -1 than for the rest. onResp finishes
 * the activity after every post, so it lives for one result only.
 */
package com.example.uefun.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.meldaTec.common.util.ToastUtil;
import cn.meldaTec.lib.bean.EventMessage;

import com.example.uefun.R;
import com.example.jalvilia6.MActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends MActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest payload before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Only logs req.transaction; unlike onResp, this path leaves the activity open.
     */
    @Override
    public void onReq(BaseReq req) {
        Log.d("====", "onPayFinish, errCode = " + req.transaction);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("====", "onPayFinish, errCode = " + resp.errCode);

        if (resp.errCode == 0) {
            EventBus.getDefault().post(new EventMessage<String>("paySuccess", "\u652f\u4ed8\u6210\u529f"));
            ToastUtil.showToast(WXPayEntryActivity.this, "\u652f\u4ed8\u6210\u529f");

        } else if (resp.errCode == -1) {
            EventBus.getDefault().post(new EventMessage<String>("payError", "\u652f\u4ed8\u5931\u8d25"));
        } else {
            EventBus.getDefault().post(new EventMessage<String>("payError", "\u60a8\u5df2\u53d6\u6d88\u652f\u4ed8"));
        }

        finish();
    }
}
