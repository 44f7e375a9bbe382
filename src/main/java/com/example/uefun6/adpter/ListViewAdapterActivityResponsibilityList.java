/*
 * Lists participant entries as rows of an avatar and the user's own nickname, recycling row views
 * through a ViewHolder kept in the view tag.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterActivityResponsibilityList extends BaseAdapter {


  private List<ActivityStatisticsData.ActivityDetails> menus;

  private Context context;

  /**
   * A null list becomes an empty one; any other list is kept by reference, so the caller's later
   * edits show up here.
   */
  public ListViewAdapterActivityResponsibilityList(Context context, List<ActivityStatisticsData.ActivityDetails> list) {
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
  public ActivityStatisticsData.ActivityDetails getItem(int i) {
    return menus.get(i);
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    ViewHolder holder = null;
    if (view == null) {
      holder = new ViewHolder();
      view = LayoutInflater.from(context)
          .inflate(R.layout.item_listview_statistics, null);
      holder.iv_head = view.findViewById(R.id.iv_head);
      holder.tv_name = view.findViewById(R.id.tv_name);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    ActivityStatisticsData.ActivityDetails bean = getItem(position);
    // Both the avatar and the name come from the entry's user with no vest substitution, so
    // getUser() must be non-null for every entry.
    Glide.with(context)
        .load(bean.getUser().getAvatar())
        .centerCrop()
        .placeholder(R.mipmap.icon_wode_touxiang)
        .into(holder.iv_head);
    holder.tv_name.setText(bean.getUser().getNickname());

    return view;
  }


  private class ViewHolder {
    private CircleImageView iv_head;
    private TextView tv_name;
  }
}
