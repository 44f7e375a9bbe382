/*
 * Feeds a grid of activity items to an AdapterView and turns each item into a row with a poster,
 * title, start time, weekday label, price and distance. The backing list is kept by reference.
 * setList swaps it out, while setListALL and clear change whichever list is current, including a
 * list the caller passed in. getView reuses each row's ViewHolder through the view tag and rebinds
 * every item-driven field on each call.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityListData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GridViewAdapterPartyHomeList extends BaseAdapter {


  private List<ActivityListData.ActivityItem> menus;

  private Context context;

  private static final double EARTH_RADIUS = 6378.137;

  /**
   * Always prints one decimal place and at least one integer digit, so 0.8 km prints as 0.8 and 12
   * km as 12.0.
   */
  private DecimalFormat mDF = new DecimalFormat("####0.0");

  /**
   * Starts with an empty list of its own, so setListALL can append right away.
   */
  public GridViewAdapterPartyHomeList(Context context) {
    this(context, new ArrayList<>());
  }

  public GridViewAdapterPartyHomeList(Context context, List<ActivityListData.ActivityItem> list) {
    this.context = context;
    if (list == null) {
      menus = new ArrayList<>();
    } else {
      menus = list;
    }
  }

  /**
   * Replaces the list only when the new one has at least one item; null or empty input keeps the
   * rows already shown, so emptying the grid needs clear().
   */
  public void setList(List<ActivityListData.ActivityItem> list){
    if (list != null &&
        list.size() > 0) {
      menus = list;
    }
  }
  /**
   * Appends to the current list in place; when that list came from the caller, the caller's list
   * grows too.
   */
  public void setListALL(List<ActivityListData.ActivityItem> list){
    if (menus == null){
      menus = new ArrayList<>();
    }
    if (list != null &&
        list.size() > 0) {
      menus.addAll(list);
    }
  }

  /**
   * Empties the current list in place, which also empties a list the caller passed in.
   */
  public void clear() {
    menus.clear();
  }

  @Override
  public int getCount() {
    return menus.size();
  }

  @Override
  public ActivityListData.ActivityItem getItem(int i) {
    return menus.get(i);
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    ViewHolder holder = null;
    // A null view means there is no row to recycle, so one is inflated and its child views are
    // cached in a holder tag; later binds then skip findViewById.
    if (view == null) {
      holder = new ViewHolder();
      view = LayoutInflater.from(context)
          .inflate(R.layout.item_activity_party_home_list, null);
      holder.iv_poster = view.findViewById(R.id.iv_poster);
      holder.tv_title = view.findViewById(R.id.tv_title);
      holder.tv_data = view.findViewById(R.id.tv_data);
      holder.tv_datetime = view.findViewById(R.id.tv_datatime);
      holder.tv_address_info = view.findViewById(R.id.tv_address_info);
      holder.tv_price = view.findViewById(R.id.tv_price);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    ActivityListData.ActivityItem bean = getItem(position);
    DateTimeUtils dateTimeUtils = new DateTimeUtils();
    Glide.with(context)
        .load(bean.getThumb())
        .centerCrop()
        .placeholder(R.mipmap.icon_wode_touxiang)
        .transform(new GlideRoundTransform(context, 4))
        .into(holder.iv_poster);
    holder.tv_title.setText(bean.getName());
    holder.tv_datetime.setText(dateTimeUtils.timesmd(bean.getStart_time()));
    String price;
    // Only the exact string "0" counts as free; a price of "0.00" would show as ￥0.00.
    if ("0".equals(bean.getApply_price())) {
      price = "免费";
    } else {
      price = "￥" + bean.getApply_price();
    }
    holder.tv_price.setText(price);
    // Values 1 to 7 map to the Monday through Sunday labels; any other value sets nothing, so a
    // recycled row keeps the weekday text it had before.
    if (bean.getStart_day_of_week().equals("1")) {
      holder.tv_data.setText("周一");
    } else if (bean.getStart_day_of_week().equals("2")) {
      holder.tv_data.setText("周二");
    } else if (bean.getStart_day_of_week().equals("3")) {
      holder.tv_data.setText("周三");
    } else if (bean.getStart_day_of_week().equals("4")) {
      holder.tv_data.setText("周四");
    } else if (bean.getStart_day_of_week().equals("5")) {
      holder.tv_data.setText("周五");
    } else if (bean.getStart_day_of_week().equals("6")) {
      holder.tv_data.setText("周六");
    } else if (bean.getStart_day_of_week().equals("7")) {
      holder.tv_data.setText("周日");
    }
    if (bean.getDistance().equals("0")) {
      holder.tv_address_info.setText("距您0公里");
    } else {
      // distance is in metres; keep the integer part and show it in kilometres
      String distance = bean.getDistance();
      // For example, "1234.56" is cut at index 4 to "1234", divided by 1000 to 1.234 and formatted
      // by mDF as 1.2; a value without a dot is parsed whole.
      int point = distance.indexOf(".");
      String distancelatlngsStringi = point < 0 ? distance : distance.substring(0, point);
      float distancelatlngs = Float.parseFloat(distancelatlngsStringi);
      holder.tv_address_info.setText("距您" + mDF.format(distancelatlngs / 1000) + "公里");
    }
    return view;
  }


  private static double rad(double d) {
    return d * Math.PI / 180.0;
  }


  private class ViewHolder {
    private ImageView iv_poster;
    private TextView tv_title;
    private TextView tv_data;
    private TextView tv_datetime;
    private TextView tv_address_info;
    private TextView tv_price;
  }
}
