/*
 * Feeds party items to a list, each row showing a rounded poster, title, formatted start time,
 * address and price. Data can enter four ways: the constructor, setList (replaces when non-empty),
 * setListALL (appends in place) and setData (replaces unconditionally). clear empties the current
 * list in place. None of these copies, so the adapter and whoever supplied the list share one list
 * object.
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
import com.example.uefun6.entity.PartyListData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterActivityListcurrency extends BaseAdapter {


  private List<PartyListData.ActivityItem> menus;

  private Context context;

  /**
   * Starts with its own empty list, so clear and setListALL work before any data is set.
   */
  public ListViewAdapterActivityListcurrency(Context context) {
    this(context, new ArrayList<>());
  }

  public ListViewAdapterActivityListcurrency(Context context, List<PartyListData.ActivityItem> list) {
    this.context = context;
    if (list == null) {
      menus = new ArrayList<>();
    } else {
      menus = list;
    }

  }

  @Override
  public int getCount() {
    return menus.size();
  }

  @Override
  public PartyListData.ActivityItem getItem(int i) {
    return menus.get(i);
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  /**
   * Ignores null or empty input, so an empty page keeps the previous rows visible.
   */
  public void setList(List<PartyListData.ActivityItem> list){
    if (list != null &&
        list.size() > 0) {
      menus = list;
    }
  }
  public void setListALL(List<PartyListData.ActivityItem> list){
    if (menus == null){
      menus = new ArrayList<>();
    }
    if (list != null &&
        list.size() > 0) {
      menus.addAll(list);
    }
  }

  /**
   * Unlike setList, this takes the argument as it is, so passing an empty list does empty the
   * adapter.
   */
  public void setData(List<PartyListData.ActivityItem> mData) {
    this.menus = mData;
  }

  public void clear() {
    menus.clear();
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    ViewHolder holder = null;
    if (view == null) {
      holder = new ViewHolder();
      view = LayoutInflater.from(context)
          .inflate(R.layout.item_activity_partylist, null);
      holder.iv_poster = view.findViewById(R.id.iv_poster);
      holder.tv_title = view.findViewById(R.id.tv_title);
      holder.tv_data = view.findViewById(R.id.tv_data);
      holder.tv_address_info = view.findViewById(R.id.tv_address_info);
      holder.tv_distance = view.findViewById(R.id.tv_distance);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    PartyListData.ActivityItem item = getItem(position);


    Glide.with(context)
        .load(item.getThumb())
        .centerCrop()
        .placeholder(R.mipmap.icon_wode_touxiang)
        .transform(new GlideRoundTransform(context, 4))
        .into(holder.iv_poster);
    holder.tv_title.setText(item.getName());
    DateTimeUtils dateTimeUtils = new DateTimeUtils();
    holder.tv_data.setText(dateTimeUtils.timesOne(item.getStart_time()));
    holder.tv_address_info.setText(item.getAddress());
    // The view held as tv_distance receives the price, always prefixed with ￥, so a zero price
    // shows as ￥0 rather than a free label.
    holder.tv_distance.setText("￥" + item.getApplyPrice());

    return view;
  }


  private class ViewHolder {
    private ImageView iv_poster;
    private MarqueeTextView tv_title;
    private TextView tv_data;
    private TextView tv_address_info;
    private TextView tv_distance;
  }
}
