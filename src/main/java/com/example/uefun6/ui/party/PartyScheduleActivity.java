/*
 * Shows a month calendar with party dates marked on it, and a list of the activities for one
 * chosen day. onCreate records the current date, shows a loading dialog and posts a month-range
 * request through getPartyList. A month response collects the start times of its items through
 * initPoint, and onCalendarView marks those dates on the calendar. A day response fills the
 * RecyclerView through initData. Paging the calendar repeats the month request and swaps the month
 * icon, and tapping a day posts a day request. The callbacks share nowYear, nowMonth, nowDay,
 * partyListModel and isfirst. The first calendar setup calls init and requests today's list once;
 * later setups only refresh the month.
 */
package com.example.uefun6.ui.party;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.meldaTec.common.util.LogUtils;
import cn.meldaTec.lib.widget.LoadDialog;

import com.example.jalvilia6.MActivity;
import com.example.uefun6.R;
import com.example.uefun6.adpter.PartyScheduleAdapter;
import com.example.uefun6.entity.PartyListModel;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.jalvilia6.utils.PartyDate;
import com.example.uefun6.variable.Variable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.othershe.calendarview.weiget.CalendarView;
import com.jalvilia.ueactivity.ui.activity.ActDetailActivity;
import com.jalvilia.uedata.tools.LocationTools;
import com.jalvilia.uedata.tools.TokenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class PartyScheduleActivity extends MActivity {


    @BindView(R.id.lv_huodong)
    RecyclerView lv_huodong;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.iv_xingqi)
    ImageView iv_xingqi;
    @BindView(R.id.calendar)
    CalendarView calendar;

    /**
     * These hold the selected date, with a 1-based month. onCreate fills them in GMT+8, page
     * changes and day taps overwrite them, and onCalendarView reads them to build the initial and
     * selected dates.
     */
    int nowYear = 0;
    int nowMonth = 0;
    int nowDay = 0;
    /**
     * The most recently parsed response. Each successful request replaces it, so initData and
     * initPoint always read whichever response arrived last.
     */
    private PartyListModel partyListModel;
    PartyScheduleAdapter partyScheduleAdapter;

    /**
     * Stays true until the first onCalendarView call. It chooses between calendar.init and
     * refreshMonth, and it limits the failure fallback to the period before the calendar exists.
     */
    private boolean isfirst = true;
    private LoadDialog loadingDailog;
    /**
     * When isTure is true, this resets the calendar's range, its initial month and its selected
     * day, and sets monthlist as the marked dates. For example, month 3 and day 7 of year Y give
     * "Y.03" and "Y.03.07".
     */
    private void onCalendarView(ArrayList<String> monthlist,boolean isTure) {
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
                if (isTure) {
                    String setInitDate = null;
                    // Zero-pads the month and the day to two digits, matching the "yyyy.MM" and
                    // "yyyy.MM.dd" shape built here.
                    if (nowMonth < 10) {
                        setInitDate = nowYear + ".0" + nowMonth;
                    } else {
                        setInitDate = nowYear + "." + nowMonth;
                    }
                    String setSingleDate = setInitDate;
                    if (nowDay < 10) {
                        setSingleDate = setSingleDate + ".0" + nowDay;
                    } else {
                        setSingleDate = setSingleDate + "." + nowDay;
                    }
                    calendar.setStartEndDate(dateTimeUtils.getCurrentTimelastmonth(), dateTimeUtils.getCurrentTimenextmonth())
                            .setInitDate(setInitDate)
                            .setSingleDate(setSingleDate)
                            .setMultiDate(monthlist);
                }
                // Only the first call builds the calendar and requests today's list. Later calls
                // redraw the current month with the new marks.
                if(isfirst)
                {
                    isfirst=false;
                    ZoneId systemType = ZoneId.systemDefault();

                    // start of today in milliseconds; the list for today is loaded once on first display
                    long time = ZonedDateTime.now(systemType).toLocalDate().atStartOfDay(systemType).toEpochSecond() * 1000;
                    // Converts back to seconds. The range runs from the first second of today, S,
                    // to S+86399, the last second of the same day. isfalse is false here, so the
                    // response fills the list instead of marking dates.
                    getPartyList( String.valueOf(time / 1000),String.valueOf( ((time + 1000 * 60 * 60 * 24)/1000)-1),false);
                    calendar.init();
                }else {
                    calendar.refreshMonth();
                }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before anything below touches
        // calendar or iv_xingqi.
        setContentView(R.layout.activity_party_schedule);
        ButterKnife.bind(this);
        DateTimeUtils dateTimeUtils=new DateTimeUtils();
        loadingDailog = new LoadDialog(this).setLoadMessage("加载中...");
        loadingDailog.show();
        Calendar mCalendar = Calendar.getInstance();
        // The date parts are read in GMT+8 regardless of the device zone, while onCalendarView
        // computes the start of today in the system default zone.
        mCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        nowYear = mCalendar.get(Calendar.YEAR);
        nowMonth = mCalendar.get(Calendar.MONTH) + 1;
        nowDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // The month request for the current month. Its response marks dates and triggers the first
        // calendar setup.
        getPartyList(returnStartMonth(nowMonth),returnLastMonth(nowMonth),true);
        initmonthView(DateTimeUtils.getCurrentTimeyue1());
        // pageDate holds year, month and day, with the month passed as given to initmonthView,
        // which expects "1" to "12". Only the month number reaches returnStartMonth and
        // returnLastMonth; the year is not passed.
        calendar.setOnPagerChangeListener(pageDate -> {
            int year = pageDate[0];
            int month = pageDate[1];
            int day = pageDate[2];
            initmonthView(month+"");
             nowYear=year;
             nowMonth=month;
             nowDay=day;
             getPartyList(returnStartMonth(month),returnLastMonth(month),true);
        });
        calendar.setOnSingleChooseListener((view, date) -> {
            Log.e("zyd", date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日");
            // 86399 seconds is one day minus one second. If dataone returns the start-of-day value
            // S as text, the request covers S through S+86399.
            int time_22 = 86400 - 1;
            int time = Integer.parseInt(dateTimeUtils.dataone(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日")) + time_22;
            // Shown again because both getPartyList callbacks dismiss it.
            loadingDailog.show();
            nowYear=date.getSolar()[0];
            nowMonth=date.getSolar()[1];
            nowDay=date.getSolar()[2];
            getPartyList(dateTimeUtils.dataone(date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日"),String.valueOf(time),false);

        });
    }

    /**
     * Maps "1" to "12" to the matching icon. Any other string, including a zero-padded month,
     * leaves the current image unchanged.
     */
    public void initmonthView(String yue) {
        if (yue.equals("1")) {
            iv_xingqi.setImageResource(R.mipmap.icon1);
        } else if (yue.equals("2")) {
            iv_xingqi.setImageResource(R.mipmap.icon2);
        } else if (yue.equals("3")) {
            iv_xingqi.setImageResource(R.mipmap.icon3);
        } else if (yue.equals("4")) {
            iv_xingqi.setImageResource(R.mipmap.icon4);
        } else if (yue.equals("5")) {
            iv_xingqi.setImageResource(R.mipmap.icon5);
        } else if (yue.equals("6")) {
            iv_xingqi.setImageResource(R.mipmap.icon6);
        } else if (yue.equals("7")) {
            iv_xingqi.setImageResource(R.mipmap.icon7);
        } else if (yue.equals("8")) {
            iv_xingqi.setImageResource(R.mipmap.icon8);
        } else if (yue.equals("9")) {
            iv_xingqi.setImageResource(R.mipmap.icon9);
        } else if (yue.equals("10")) {
            iv_xingqi.setImageResource(R.mipmap.icon10);
        } else if (yue.equals("11")) {
            iv_xingqi.setImageResource(R.mipmap.icon11);
        } else if (yue.equals("12")) {
            iv_xingqi.setImageResource(R.mipmap.icon12);
        }
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" text that PartyDate gives for the first day of the month.
     * It parses in the device's default zone and returns epoch seconds as a string.
     */
    public  String returnStartMonth(int nowMonth){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(PartyDate.INSTANCE.getFirstDayTimeOfMonth(nowMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date.getTime()/1000);
    }
    /**
     * Same as returnStartMonth, but uses PartyDate's last-day time for the month, giving the end
     * of the month range.
     */
    public  String returnLastMonth(int nowMonth){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date=sdf.parse(PartyDate.INSTANCE.getLastDayTimeOfMonth(nowMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date.getTime()/1000);
    }
    /**
     * Only ll_return is bound to this handler. Any other id falls to the default branch and does
     * nothing.
     */
    @OnClick({R.id.ll_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            default:
                break;
        }
    }
    public void initData0() {

        // Used when a response has null data, so an empty day shows no list at all.
        lv_huodong.setVisibility(View.GONE);
    }
    /**
     * Builds a new adapter on every call. The click handler reads the adapter's own items when the
     * tap happens, so it follows the list that is shown.
     */
    public void initData() {

        // Makes the list visible again in case initData0 hid it after an earlier empty response.
        lv_huodong.setVisibility(View.VISIBLE);
        //创建LinearLayoutManager 对象 这里使用 LinearLayoutManager 是线性布局的意思
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置RecyclerView的布局管理器为LinearLayoutManager
        lv_huodong.setLayoutManager(layoutManager);
        //创建并设置Adapter
        partyScheduleAdapter = new PartyScheduleAdapter(null);
        lv_huodong.setAdapter(partyScheduleAdapter);
        // The adapter is created empty and filled here. Each call replaces the adapter, so the
        // list never keeps items from a previous response.
        partyScheduleAdapter.setNewData(partyListModel.getData());
        partyScheduleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current items. The item's id is passed as a string,
            // with null as the last launch argument.
            ActDetailActivity.launch(curActivity(), String.valueOf( partyScheduleAdapter.getItem(position).getId()),null);
        });
    }
    /**
     * When isTrue is true, passes an empty date list and lets isRefrr decide whether the calendar
     * is reset. Otherwise it marks every item's start date and always resets the calendar.
     */
    public void initPoint(boolean isTrue,boolean isRefrr)
    {
        ArrayList<String> monthlist1 = new ArrayList<>();
        DateTimeUtils dateTimeUtils = new DateTimeUtils();
        if(isTrue)
        {
            onCalendarView(monthlist1,isRefrr);

        }else
        {

            // The caller checks that getData() is non-null before taking this branch. An item list
            // of size zero yields no marks.
            for(int i = 0; i< partyListModel.getData().size(); i++){
                monthlist1.add(dateTimeUtils.timesDay(String.valueOf( partyListModel.getData().get(i).getStartTime())));
            }
            onCalendarView(monthlist1,true);
        }
    }
    /**
     * isfalse selects the mode: true means a month request that marks dates, false means a day
     * request that fills the list. The dialog is dismissed on success and on failure, and a failed
     * first month request still initialises the calendar.
     */
    private void getPartyList(String time_start, String time_end, boolean isfalse){
        // Each call builds a new client with the token header. The point comes from LocationTools,
        // and both range bounds are epoch seconds sent as strings.
        FinalHttp fh = new FinalHttp();
        fh.addHeader("Authorization", TokenUtils.getTokenStr());

        AjaxParams params = new AjaxParams();
        params.put("point", LocationTools.getAddressPoint());
        params.put("start_time",time_start);
        params.put("end_time",time_end);
        AjaxCallBack<String> callBack = new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                loadingDailog.dismiss();
                super.onSuccess(t);
                LogUtils.e("---------PartyScheduleActivity-------" + t);
                // An empty body returns before parsing. The dialog has already been dismissed, and
                // the calendar and list stay as they were.
                if (TextUtils.isEmpty(t) || t == null) {
                    return;
                }

                partyListModel = new Gson().fromJson(t, new TypeToken<PartyListModel>() {
                }.getType());

                // Responses whose code is not 200 do nothing beyond closing the dialog.
                if (partyListModel.getCode() == 200) {
                    if (partyListModel.getData()!=null) {

                        // A month request marks dates. A day request replaces the list.
                        if(isfalse)
                        {
                            initPoint(false,true);
                        }else {
                            initData();
                        }

                    } else {
                        // With null data the list is hidden, and the calendar gets no marks.
                        // isfalse is passed on as the reset flag, so a day request only inits or
                        // refreshes the calendar.
                        initData0();
                        initPoint(true,isfalse);
                    }

                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                loadingDailog.dismiss();
                // Only a failed month request made before the calendar was ever set up builds it,
                // with no marks, so the calendar still appears.
                if (isfalse && isfirst) {
                    initPoint(true, true);
                }
            }
        };
        // The post is asynchronous. The dialog stays open until one of the callbacks above runs.
        fh.post(Variable.address_activity_schedule, params, callBack);

    }
}
