/*
 * Supplies a grid of participant entries, each shown as an avatar and a nickname. setList replaces
 * the list only with a non-empty one, and setListALL appends to whichever list is current. getView
 * reuses each row's ViewHolder through the view tag.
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

public class GridViewAdapterPartyPersonnelList extends BaseAdapter {


  private List<ActivityStatisticsData.ActivityDetails> menus;

  private Context context;

  /**
   * Begins with its own empty list, so getCount is 0 until data arrives and setListALL can append
   * at once.
   */
  public GridViewAdapterPartyPersonnelList(Context context) {
    this.context = context;
    menus = new ArrayList<>();
  }

  /**
   * A null or empty argument is ignored and the current rows stay in place. A non-empty list is
   * held by reference, so later appends also grow the caller's list.
   */
  public void setList(List<ActivityStatisticsData.ActivityDetails> menus) {
    if (menus != null &&
        menus.size() > 0) {
      this.menus = menus;
    }
  }

  public void setListALL(List<ActivityStatisticsData.ActivityDetails> menus) {
    if (this.menus == null){
      this.menus = new ArrayList<>();
    }
    if (menus != null &&
        menus.size() > 0) {
      this.menus.addAll(menus);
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
          .inflate(R.layout.item_personnel_list, null);
      holder.iv_head = view.findViewById(R.id.iv_head);
      holder.tv_name = view.findViewById(R.id.tv_name);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    ActivityStatisticsData.ActivityDetails item = getItem(position);

    Glide.with(context)
        .load(item.getUser().getAvatar())
        .centerCrop()
        .placeholder(R.mipmap.icon_wode_touxiang)
        .into(holder.iv_head);
    // The avatar always comes from the user, but the name prefers the vest's nickname whenever a
    // vest is attached and falls back to the user's own.
    if (item.getVest() == null) {
      holder.tv_name.setText(item.getUser().getNickname());
    } else {
      holder.tv_name.setText(item.getVest().getNickname());
    }
    return view;
  }


  private class ViewHolder {
    private CircleImageView iv_head;
    private TextView tv_name;
  }
}
