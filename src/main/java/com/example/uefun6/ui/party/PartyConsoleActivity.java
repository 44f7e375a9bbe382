/*
 * Shows the management workspace for one party, identified by the "Party_id" intent extra that is
 * sent as activity_id in every request. onCreate shows a loading dialog and fires three
 * independent POSTs (details, statistics, graph data), each with the saved token in an
 * Authorization header; their callbacks fill the header views, the counters and the SuitLines
 * chart. The two tabs re-request the graph with a different statistics_type, and the scan button
 * opens the QR scanner. A scanned code reaches getCheck either through onActivityResult or through
 * an EventBus message, so EventBus is registered in onCreate and unregistered in onDestroy.
 */
package com.example.uefun6.ui.party;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.util.ToastUtil;
import cn.meldaTec.lib.bean.EventMessage;
import cn.meldaTec.lib.widget.LoadDialog;

import com.bumptech.glide.Glide;
import com.example.jalvilia6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityCheckresultsData;
import com.example.uefun6.entity.ActivityDetailsData;
import com.example.uefun6.entity.PartyStatisticsData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.main.ui.activity.ScanCodeActivity;
import com.jalvilia.ueactivity.ui.activity.ActDetailActivity;
import com.jalvilia.uedata.tools.TokenUtils;
import com.jalvilia.uedata.widget.PromptDialog;
import com.veken.chartview.bean.ChartBean;
import com.veken.chartview.drawtype.DrawBgType;
import com.veken.chartview.drawtype.DrawConnectLineType;
import com.veken.chartview.drawtype.DrawLineType;
import com.veken.chartview.view.LineChartView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tech.ralvevan.suitlines.SuitLines;
import tech.ralvevan.suitlines.Unit;

/**
 * 活动-工作区
 */
public class  PartyConsoleActivity extends MActivity {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_setup)
    LinearLayout ll_setup;
    @BindView(R.id.tv_Number)
    TextView tv_Number;
    @BindView(R.id.tv_today_up)
    TextView tv_today_up;
    @BindView(R.id.tv_Today_preview)
    TextView tv_Today_preview;
    @BindView(R.id.tv_preview)
    TextView tv_preview;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_today_mony)
    TextView tv_today_mony;
    @BindView(R.id.ll_mingdan)
    LinearLayout ll_mingdan;
    @BindView(R.id.ll_saoyisao)
    LinearLayout ll_saoyisao;
    @BindView(R.id.rv_one)
    RelativeLayout rv_one;
    @BindView(R.id.v_one)
    View v_one;
    @BindView(R.id.rv_seven)
    RelativeLayout rv_seven;
    @BindView(R.id.v_seven)
    View v_seven;
    @BindView(R.id.ll_party_info)
    LinearLayout ll_party_info;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;

    /**
     * Underline views for the two chart tabs: index 0 is "today" and index 1 is
     * "within_seven_days"; the array must be filled in initView before changeCurrBtn reads it.
     */
    private View[] arr_v;
    /**
     * One dialog is shared by the details, statistics and check-in requests; the graph request
     * never shows or dismisses it.
     */
    private LoadDialog loadingDailog;
    /**
     * May be null if the launching intent lacks the extra; it is still posted as activity_id and
     * forwarded to every screen opened from here.
     */
    private String party_id;
    /**
     * Each of these three fields is replaced by a fresh Gson parse in its request's success
     * callback.
     */
    private ActivityCheckresultsData activityCheckresultsData;
    private ActivityDetailsData activityDetailsData;
    private PartyStatisticsData partyStatisticsData;

    DateTimeUtils dateTimeUtils = new DateTimeUtils();
    @BindView(R.id.suitlines)
    SuitLines suitlines;

    /**
     * Runs after dataOrJson has built the lines, so the styling applies to the current data. Axis
     * text is size 12 for "today" and 8 for anything else, since the seven-day view fits more
     * labels; the second setHintColor call is the one that takes effect, so hints use colors_bot.
     */
    private void initLine(String type){
        //设置X轴Y轴字体大小
        suitlines.setXySize(type.equals("today")?12:8);
        //设置X轴Y轴字体颜色
        suitlines.setXyColor(getResources().getColor(R.color.colors_font6));
        //设置曲线类型
        suitlines.setLineType(1);
        //设置提示颜色
        suitlines.setHintColor(getResources().getColor(R.color.colors_font6));
        //设置边缘效果颜色
        suitlines.setEdgeEffectColor(getResources().getColor(R.color.colors_bot));
        //设置提示颜色
        suitlines.setHintColor(getResources().getColor(R.color.colors_bot));

    }
    @BindView(R.id.chart_view)
    LineChartView chart_view;
    /**
     * Points for chart_view; initView fills it with locally generated values, and no response
     * writes to it.
     */
    private ArrayList<ChartBean> lineChartBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        setContentView(R.layout.activity_party_console);
        setNavTopPadding(findViewById(R.id.partyConsoleNavTopRL), 0);
        // Binding must follow setContentView so the @BindView fields exist before initView and the
        // callbacks touch them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        party_id = intent.getStringExtra("Party_id");
        Log.e("xyz : ", "party_id  ++++++"+party_id);
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");
        // Shown once for all three requests; the first details or statistics response to arrive
        // dismisses it, and a details failure leaves it to the statistics callback.
        loadingDailog.show();

        // initView fills arr_v and selects tab 0, which matches the "today" graph requested just
        // after.
        initView();
        getPartyDetails();
        getPartystatistics();
        onStatisticsGraphDataList("today");

    }

    /**
     * Sets the default tab and configures chart_view with dotted connect lines, a gradient fill
     * and the click icon for tapped points.
     */
    public void initView() {
        //切换日期的view
        arr_v = new View[2];
        arr_v[0] = v_one;
        arr_v[1] = v_seven;
        changeCurrBtn(0);

        //单点提示默认显示内容，为空时不显示
        chart_view.setyLableText("");
        chart_view.setDrawBgType(DrawBgType.DrawBitmap);
        chart_view.setShowPicResource(R.mipmap.click_icon);
        chart_view.setDrawConnectLineType(DrawConnectLineType.DrawDottedLine);
        chart_view.setClickable(true);                                      //可点击
        chart_view.setNeedDrawConnectYDataLine(true);                       //拖动到每个点需要联动Y轴数据
        chart_view.setConnectLineColor(getResources().getColor(R.color.default_color)); //内部线颜色
        chart_view.setNeedBg(true);                                         // 是否需要设置上色渐变
        chart_view.setDrawLineType(DrawLineType.Draw_Curve);                //X轴到各个点的连接线类型
        // The list is created only once and never cleared, so calling initView again would append
        // seven more points.
        if (lineChartBeanList == null) {
            lineChartBeanList = new ArrayList<ChartBean>();                  //每个点的值对象集合
        }
        chart_view.setDefaultTextSize(24);
        // Seven points with values from 0 to 9999 and dates "0" to "6" come from Random, so
        // chart_view shows different numbers on each launch.
        Random random = new Random();
        for (int j = 0; j < 7; j++) {
            ChartBean chartBean = new ChartBean();
            chartBean.setValue(String.valueOf(random.nextInt(10000)));
            chartBean.setDate(String.valueOf(j));
            lineChartBeanList.add(chartBean);
        }
        chart_view.setData(lineChartBeanList);

    }

    /**
     * Requires activityDetailsData and its data object to be non-null, so it is only called after
     * a details response with code "200".
     */
    public void initData() {
        // The thumbnail is center-cropped with rounded corners of radius 4 and shows the avatar
        // placeholder until it loads.
        Glide.with(this)
                .load(activityDetailsData.getData().getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(this, 4))
                .into(iv_head);
        tv_title.setText(activityDetailsData.getData().getName());
        // start_time goes through DateTimeUtils.times with the pattern "yyyy.MM.dd HH:mm".
        tv_data.setText("活动时间："+dateTimeUtils.times(activityDetailsData.getData().getStart_time(),"yyyy.MM.dd HH:mm"));
        tv_address.setText("活动地点："+activityDetailsData.getData().getAddress());


    }


    /**
     * 获取活动详情
     */
    private void getPartyDetails() {
        // Each request builds its own FinalHttp client, so the header is added per call and
        // nothing is shared between concurrent requests.
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id",party_id);
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                loadingDailog.dismiss();
                Log.e("xyz : ", "" + s);
                if (!TextUtils.isEmpty(s) && s != null) {
                    Gson gson = new Gson();
                    // The code field is compared as the string "200"; any other code leaves the
                    // header views unchanged without a message.
                    activityDetailsData = gson.fromJson(s, new TypeToken<ActivityDetailsData>() {
                    }.getType());
                    if (activityDetailsData.getCode().equals("200")) {
                        initData();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };
        finalHttp.post(Variable.address_activity_info, params, ajaxCallBack);
    }

    /**
     * 活动数据统计
     */
    private void getPartystatistics() {
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id",party_id);
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Dismissing here as well as in the details callback means whichever success
                // arrives first hides the dialog.
                loadingDailog.dismiss();
                Log.e("xyz : ", "" + s);
                if (!TextUtils.isEmpty(s) && s != null) {
                    Gson gson = new Gson();
                    partyStatisticsData = gson.fromJson(s, new TypeToken<PartyStatisticsData>() {
                    }.getType());
                    if (partyStatisticsData.getCode().equals("200")) {

                        // The six counters are written only when the code is "200"; otherwise they
                        // keep their layout text.
                        tv_Number.setText(partyStatisticsData.getData().getApply_total());//报名总人数
                        tv_today_up.setText(partyStatisticsData.getData().getToday_apply_total());//今日新增人数
                        tv_Today_preview.setText(partyStatisticsData.getData().getToday_view_total());//今日浏览
                        tv_preview.setText(partyStatisticsData.getData().getView_total());//浏览总人数
                        tv_income.setText("¥ "+partyStatisticsData.getData().getIncome_money_total());//收入提现
                        // Both money values get a "¥ " prefix, and the daily figure also gets the
                        // "本日新增：" label.
                        tv_today_mony.setText("本日新增：¥ "+partyStatisticsData.getData().getToday_income_money_total());//今日收入提现
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A statistics failure is the only initial-load failure that shows a toast.
                loadingDailog.dismiss();
                ToastUtil.showToast(curContext(), "加载失败");
            }
        };
        finalHttp.post(Variable.address_activity_statistics, params, ajaxCallBack);
    }

    /**
     * 获取统计图数据列表
     *
     * @param type today=今日，within_seven_days=七天内
     */
    private void onStatisticsGraphDataList(final String type) {
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        params.put("statistics_type", type);
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Empty or failed responses leave the chart showing whatever lines it had before
                // the tab switch.
                if (!TextUtils.isEmpty(json)) {
                    dataOrJson(json);
                    initLine(type);
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
            }
        };
        finalHttp.post(Variable.statics_graph_data_list, params, ajaxCallBack);
    }

    /**
     * Builds up to two SuitLines series from the graph response. Here code is read as an int,
     * unlike the string checks elsewhere. "data" is read before the code check, so a response
     * without a data object throws JSONException, which is caught and printed, and the chart stays
     * as it was.
     */
    private void dataOrJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            int code = jsonObject.getInt("code");
            if (code!=200){
                return;
            }
            // optJSONObject yields null when the key is absent or not an object, so either series
            // can be skipped independently and the chart may get one line, two lines or none.
            JSONObject view_data_list = data.optJSONObject("view_data_list");
            JSONObject apply_data_list = data.optJSONObject("apply_data_list");

            // Page views are drawn in #5B8FF9 and sign-ups in #5AD8A6; the add order decides which
            // series is first.
            SuitLines.LineBuilder builder = new SuitLines.LineBuilder();
            if (view_data_list!=null){
                builder.add(getDataList(view_data_list), Color.parseColor("#5B8FF9"));
            }
            if (apply_data_list!=null){
                builder.add(getDataList(apply_data_list), Color.parseColor("#5AD8A6"));
            }
            builder.build(suitlines,true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns each key/value pair into a Unit with the int as value and the key as label. For
     * example, {"08:00":3,"09:00":5} gives Unit(3,"08:00") then Unit(5,"09:00"), in the order
     * keys() yields them. A non-numeric value makes getInt throw, which aborts the whole chart
     * update in dataOrJson.
     */
    private List<Unit> getDataList( JSONObject dataList) throws JSONException {
        List<Unit> units = new ArrayList<>();
        Iterator<String> keys = dataList.keys();
        while (keys.hasNext()){
            String next = keys.next();
            int anInt = dataList.getInt(next);
            units.add(new Unit(anInt,next));
        }
        return units;
    }


    @OnClick({R.id.ll_mingdan, R.id.ll_return, R.id.ll_saoyisao, R.id.ll_setup, R.id.rv_one, R.id.rv_seven, R.id.ll_party_info, R.id.ll_switch})
    public void onViewClicked(View view) {
        // The setup and name-list screens both receive party_id under the same "Party_id" key that
        // this activity reads.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ll_setup:
                Intent intent = new Intent(PartyConsoleActivity.this, AttendanceSetUpActivity.class);
                intent.putExtra("Party_id", party_id);
                startActivity(intent);
                break;
            case R.id.ll_mingdan:
                Intent intent1 = new Intent(PartyConsoleActivity.this, AttendanceHomeActivity.class);
                intent1.putExtra("Party_id", party_id);
                startActivity(intent1);
                break;
            case R.id.ll_saoyisao:

                // The scanner is launched only when camera permission is already granted;
                // otherwise permission is requested with request code 1.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    // The scanned text comes back either as an activity result or as a
                    // "ResultZXScanCode" EventBus message; both paths end in getCheck.
                    ScanCodeActivity.Companion.launch(curActivity());
                }

                break;
            case R.id.rv_one:
                // Each tab click moves the underline first and then refetches; responses from
                // earlier clicks are not cancelled, so whichever arrives last is drawn.
                changeCurrBtn(0);
                onStatisticsGraphDataList("today");
                break;
            case R.id.rv_seven:
                changeCurrBtn(1);
                onStatisticsGraphDataList("within_seven_days");
                break;
            case R.id.ll_party_info:
            // Both the info row and the switch button open the detail screen for the same party_id
            // with a null third argument.
            case R.id.ll_switch:
                ActDetailActivity.launch(
                        curActivity(), party_id, null);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, and the scanned text is read from the
        // "codedContent" extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//相机扫码回来
            if (data != null) {
                // The dialog is shown before the check-in call because getCheck's callbacks
                // dismiss it on both success and failure.
                loadingDailog.show();
                String result = data.getStringExtra("codedContent");
                getCheck(result);
            }
        }
    }

    private void changeCurrBtn(int index) {
        UpdataImgState(index);
    }

    /**
     * Shows the underline for the chosen tab and hides the other; any index other than 0 or 1
     * changes nothing.
     */
    public void UpdataImgState(int number) {
        if (number == 0) {
            arr_v[number].setVisibility(View.VISIBLE);
            arr_v[1].setVisibility(View.INVISIBLE);
        } else if (number == 1) {
            arr_v[0].setVisibility(View.INVISIBLE);
            arr_v[number].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the scanned code as qrcode to the check-in endpoint; on code "200" it opens the result
     * screen with the attendee's details, on any other code it shows an error prompt with the
     * server message.
     */
    private void getCheck(String qrcode) {
        FinalHttp finalHttp = new FinalHttp();
        finalHttp.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("qrcode", qrcode);
        AjaxCallBack<String> ajaxCallBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The dialog is dismissed here on success, and in onFailure on failure.
                loadingDailog.dismiss();
                Log.e("xyz : ", "" + s);
                if (!TextUtils.isEmpty(s) && s != null) {
                    Gson gson = new Gson();
                    activityCheckresultsData = gson.fromJson(s, new TypeToken<ActivityCheckresultsData>() {
                    }.getType());
                    // As in the other callbacks, a null or unparseable body never reaches this
                    // branch without a parse, and code is compared as a string.
                    if (activityCheckresultsData.getCode().equals("200")) {
                        Intent intent = new Intent(PartyConsoleActivity.this, CheckresultsActivity.class);
                        intent.putExtra("Party_id", party_id);
                        intent.putExtra("head_path", activityCheckresultsData.getData().getUser_info().getAvatar());
                        intent.putExtra("username", activityCheckresultsData.getData().getUser_info().getNickname());
                        intent.putExtra("datatime", activityCheckresultsData.getData().getCheck_in_time());
                        // count carries the number of attendees not yet checked in, so the result
                        // screen can show how many remain.
                        intent.putExtra("count", activityCheckresultsData.getData().getNot_check_in_total());
                        // The mobile number is sent already prefixed with the "手机号：" label, so the
                        // receiver displays it as is.
                        intent.putExtra("phone", "手机号：" + activityCheckresultsData.getData().getUser_info().getMobile());
                        startActivity(intent);
                    } else {
                        PromptDialog dialog = new PromptDialog();
                        dialog.setImgResId(R.mipmap.icon_error);
                        dialog.setText(activityCheckresultsData.getMessage());
                        // The prompt is shown through the support fragment manager with tag
                        // "PromptDialog".
                        dialog.show(curActivity().getSupportFragmentManager(), "PromptDialog");
                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                ToastUtil.showToast(curContext(), "签到失败");
            }
        };
        finalHttp.post(Variable.address_activity_check_in, params, ajaxCallBack);
    }

    /**
     * 回调方法并在主线程运行
     *
     * @param msg 自定义消息类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultCode(EventMessage<String> msg) {
        // Runs on the main thread, so it may touch views directly; messages with any other code
        // are ignored.
        if ("ResultZXScanCode".equals(msg.getCode())) {
            String result = msg.getMessage();
            //判空
            if (TextUtils.isEmpty(result)) {
                // An empty scan result returns before the dialog is shown, so no dismiss is
                // needed.
                ToastUtil.showToast(curContext(), "二维码信息获取失败");
                return;
            }
            loadingDailog.show();
            getCheck(result);
        }
    }

    //销毁EventBus
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check mirrors the one in onCreate, so unregistering never targets a
        // subscriber that was not registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    //状态栏字体是否为暗色
    @Override
    public boolean tryStatusBarContent() {
        // Returning true asks MActivity for dark status-bar text over this screen's light top bar.
        return true;
    }

    //当前页面是否为“导航栏在顶部”模式
    @Override
    public boolean isNavTop() {
        // Returning true puts MActivity in top-navigation mode, which goes with the top padding
        // set on partyConsoleNavTopRL in onCreate.
        return true;
    }

}
