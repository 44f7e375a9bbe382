/*
 * Shows attendance statistics for one activity: the signed-in and not-signed-in totals, plus a
 * paged list of people under two tabs. onCreate fetches the totals and page 1 of tab 0, and each
 * scroll to the end loads the next page of whichever tab mIndex selects. A tab click clears the
 * list, resets paging, bumps mRequestGen and requests page 1 of that tab. Both list requests share
 * mPageNum, mIsMore, mLoading and mRequestGen, so replies belonging to an older generation are
 * ignored. Tapping a phone in the list asks for call permission, and the permission result is
 * passed on with the saved number.
 */
package com.example.uefun6.ui.party;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.util.CallUtil;

import com.example.jalvilia6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.ListViewAdapterActivityStatisticsList;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.entity.ActivityTjData;
import com.example.uefun6.variable.Variable;
import com.example.uefun6.view.CustomScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.uedata.tools.TokenUtils;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class AttendanceHomeActivity extends MActivity {

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.rv_chenggong)
    RelativeLayout rv_chenggong;
    @BindView(R.id.v_chenggong)
    View v_chenggong;
    @BindView(R.id.rv_Nosignin)
    RelativeLayout rv_Nosignin;
    @BindView(R.id.v_Nosignin)
    View v_Nosignin;
    @BindView(R.id.lv_mingdan)
    ListView lv_mingdan;
    @BindView(R.id.tv_signedin)
    TextView tv_signedin;
    @BindView(R.id.tv_no_signin)
    TextView tv_no_signin;
    @BindView(R.id.partyAttendanceScroll)
    CustomScrollView partyAttendanceScroll;
    /**
     * Shared by both tabs; a tab switch clears it before the new tab's first page arrives.
     */
    private ListViewAdapterActivityStatisticsList listViewAdapterActivityStatisticsList;

    private String party_id;

    /**
     * Next page to request; it starts at 1, rises after each accepted reply and is reset to 1 on a
     * tab click.
     */
    private int mPageNum = 1;
    /**
     * Turns false once a page returns other than exactly 10 items, which stops scroll loading
     * until a tab is clicked.
     */
    private boolean mIsMore = true;
    /**
     * 0 pages through getPartyTjList and 1 pages through getPartyTjListNo; it also indexes arr_v.
     */
    private int mIndex = 0;
    /**
     * True while a list page request is in flight.
     */
    private boolean mLoading = false;
    /**
     * Bumped on every tab change; list responses from an older value are dropped.
     */
    private int mRequestGen = 0;
///////////////////////////////////////////////////////////////////////////
// override
///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_attendance);
        setNavTopMargin(findViewById(R.id.partyAttendanceNavTopLL),0);
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("Party_id");
        // The order matters: initView sets mIndex and the generation, and initListData creates the
        // adapter that resultData fills, so both must come before the first list request.
        initView();
        initListData();
        getPartyTj();
        // Runs at generation 1, because changeCurrBtn in initView moved it from 0.
        getPartyTjList();

        partyAttendanceScroll.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollToStart() {

            }

            @Override
            public void onScrollToEnd() {
                // Scrolling to the end loads the next page of whichever tab is current, unless a
                // request is already in flight.
                if (mIsMore && !mLoading) {
                    if(mIndex == 0){
                        getPartyTjList();
                    }else{
                        getPartyTjListNo();
                    }
                }
            }
        });
    }

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    public boolean tryStatusBarContent() {
        return true;
    }

    public void initView() {

        // The order must match the tab index: position 0 for rv_chenggong and position 1 for
        // rv_Nosignin.
        arr_v = new View[]{
                v_chenggong, v_Nosignin
        };

        changeCurrBtn(0);
    }

    public void initData() {

        // Called only after a "200" totals reply, so activityTjData and its data are set.
        tv_signedin.setText("已成功签到"+activityTjData.getData().getCheck_in_total()+"人");
        tv_no_signin.setText("待签到"+activityTjData.getData().getNot_check_in_total()+"人");

    }

    public void initListData() {

        listViewAdapterActivityStatisticsList = new ListViewAdapterActivityStatisticsList(this);
        lv_mingdan.setAdapter(listViewAdapterActivityStatisticsList);

        // The phone is saved in mPhone because the permission result arrives later, in
        // onRequestPermissionsResult.
        listViewAdapterActivityStatisticsList.setListener((phone) -> {
            mPhone = phone;
            CallUtil.requestPermission(curContext(), mPhone);
        });

    }

    private void resultData(List<ActivityStatisticsData.ActivityDetails> list) {

        listViewAdapterActivityStatisticsList.setListALL(list);
        listViewAdapterActivityStatisticsList.notifyDataSetChanged();

        if (list != null) {
            // Example: a 10-item page keeps mIsMore true and the next scroll asks for page 2; a
            // 7-item page sets it false. A final page of exactly 10 items costs one more request.
            mIsMore = list.size() == 10;
        } else {
            mIsMore = false;
        }

        // Advanced even for a null or short page, so a retry after a tab click starts again from
        // 1.
        mPageNum++;

    }

///////////////////////////////////////////////////////////////////////////
// view
///////////////////////////////////////////////////////////////////////////

    /**
     * 选项卡下方的指示条
     */
    private View[] arr_v;

    /**
     * 切换当前选项卡
     *
     * @param item
     */
    private void changeCurrBtn(int item) {

        // The generation bump makes any list reply still in flight from before this change be
        // dropped.
        mIndex = item;
        mRequestGen++;
        UpdataImgState(item);

    }

    public void UpdataImgState(int currentIdex) {

        // Only 0 and 1 are handled; any other index leaves both indicators unchanged.
        if (currentIdex == 0) {
            arr_v[currentIdex].setVisibility(View.VISIBLE);
            arr_v[currentIdex + 1].setVisibility(View.INVISIBLE);

        } else if (currentIdex == 1) {
            arr_v[0].setVisibility(View.INVISIBLE);
            arr_v[currentIdex].setVisibility(View.VISIBLE);
        }

    }

////////////////////////////////////////////////////////////////////////
////请求数据
////////////////////////////////////////////////////////////////////////

    private ActivityTjData activityTjData;

    /**
     * Fetches the two totals once at start; failures and non-"200" replies leave the counters
     * unchanged and show nothing.
     */
    private void getPartyTj() {

        //签到统计
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);

        AjaxCallBack callBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("zyd : ", "" + t);
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();

                    activityTjData = gson.fromJson(t, new TypeToken<ActivityTjData>() {
                    }.getType());

                    if (activityTjData.getCode().equals("200")) {
                        initData();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }
        };

        fh.post(Variable.address_activity_managementncheck_in_statistics, params, callBack);

    }

    private void getPartyTjList() {

        //查看参与人员
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        params.put("page", String.valueOf(mPageNum));
        // Example: a page request leaves at generation 1, the user switches tabs (generation 2)
        // and requests page 1 of the other tab; the old reply sees 1 != 2 and is discarded, so it
        // cannot land in the cleared list.
        final int requestGen = mRequestGen;
        // Blocks onScrollToEnd from starting a second page request until this one is settled.
        mLoading = true;

        AjaxCallBack callBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A stale reply returns without clearing mLoading, because the newer request now
                // owns that flag.
                if (requestGen != mRequestGen) {
                    return;
                }
                mLoading = false;
                Log.e("zyd : ", "" + t);
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();

                    ActivityStatisticsData activityStatisticsData = gson.fromJson(t, new TypeToken<ActivityStatisticsData>() {
                    }.getType());

                    // On a non-"200" code, mPageNum is not advanced, so the next scroll to the end
                    // asks for the same page again.
                    if (activityStatisticsData.getCode().equals("200")) {

                        resultData(activityStatisticsData.getData());

                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Only the current generation clears the flag; mPageNum is unchanged, so the same
                // page is retried on the next scroll.
                if (requestGen == mRequestGen) {
                    mLoading = false;
                }
            }
        };

        fh.post(Variable.address_activity_management, params, callBack);

    }

    /**
     * Same paging and generation handling as getPartyTjList; it is used when mIndex is 1 and posts
     * to a different endpoint.
     */
    private void getPartyTjListNo() {

        //查看参与人员
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());
        AjaxParams params = new AjaxParams();
        params.put("activity_id", party_id);
        params.put("page", String.valueOf(mPageNum));
        final int requestGen = mRequestGen;
        mLoading = true;

        AjaxCallBack callBack = new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (requestGen != mRequestGen) {
                    return;
                }
                mLoading = false;
                Log.e("zyd : ", "" + t);
                if (!TextUtils.isEmpty(t) && t != null) {
                    Gson gson = new Gson();

                    ActivityStatisticsData activityStatisticsData = gson.fromJson(t, new TypeToken<ActivityStatisticsData>() {
                    }.getType());

                    if (activityStatisticsData.getCode().equals("200")) {

                        resultData(activityStatisticsData.getData());
                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if (requestGen == mRequestGen) {
                    mLoading = false;
                }
            }
        };

        fh.post(Variable.address_activity_managementnot_check, params, callBack);

    }

    /**
     * The number from the most recent list tap, and the one used when the call permission result
     * comes back.
     */
    private String mPhone;

///////////////////////////////////////////////////////////////////////////
// click
///////////////////////////////////////////////////////////////////////////

    @OnClick({R.id.ll_return, R.id.rv_Nosignin, R.id.rv_chenggong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.rv_chenggong:
                // Paging is reset and the list cleared before the request, so tapping the
                // already-current tab also reloads from page 1.
                mPageNum = 1;
                mIsMore = true;
                listViewAdapterActivityStatisticsList.clear();
                listViewAdapterActivityStatisticsList.notifyDataSetChanged();
                changeCurrBtn(0);
                getPartyTjList();
                break;
            case R.id.rv_Nosignin:
                mPageNum = 1;
                mIsMore = true;
                listViewAdapterActivityStatisticsList.clear();
                listViewAdapterActivityStatisticsList.notifyDataSetChanged();
                changeCurrBtn(1);
                getPartyTjListNo();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results and the saved mPhone on to CallUtil, which takes over from
        // there.
        CallUtil.INSTANCE.onRequestPermissionsResult(grantResults, curContext(), mPhone);
    }
}
