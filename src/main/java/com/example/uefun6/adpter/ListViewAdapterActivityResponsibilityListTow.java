/*
 * Lists participant entries as avatar-and-nickname rows with a remove control on every row except
 * the signed-in user's own. Tapping the control reports the row's position to the callback set
 * through setCallback. The adapter itself changes no data; the caller decides what removal does.
 * Rows are recycled through a ViewHolder in the view tag, so the control's tag and listener are
 * refreshed on each bind.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.meldaTec.common.tool.CALLBACK;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityStatisticsData;
import com.example.uefun6.view.CircleImageView;
import com.jalvilia.uedata.tools.DataTools;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterActivityResponsibilityListTow extends BaseAdapter {


  private List<ActivityStatisticsData.ActivityDetails> menus;

  private Context context;

  /**
   * Receives the position of a tapped remove control; while it is null, taps do nothing.
   */
  private CALLBACK<Integer> mCallback;


  public ListViewAdapterActivityResponsibilityListTow(Context context, List<ActivityStatisticsData.ActivityDetails> list) {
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
          .inflate(R.layout.item_listview_statistics_tow, null);
      holder.iv_head = view.findViewById(R.id.iv_head);
      holder.tv_name = view.findViewById(R.id.tv_name);
      holder.ll_clear = view.findViewById(R.id.ll_clear);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    ActivityStatisticsData.ActivityDetails bean = getItem(position);
    Glide.with(context)
        .load(bean.getUser().getAvatar())
        .centerCrop()
        .placeholder(R.mipmap.icon_wode_touxiang)
        .into(holder.iv_head);
    holder.tv_name.setText(bean.getUser().getNickname());

    // the current user cannot remove themselves
    if (bean.getUser().getId().equals(String.valueOf(DataTools.getId()))) {
      holder.ll_clear.setVisibility(View.INVISIBLE);
    } else {
      // The listener reads the position from this tag at tap time, so it reports whichever row
      // this view was last bound to.
      holder.ll_clear.setTag(position);
      holder.ll_clear.setVisibility(View.VISIBLE);
      holder.ll_clear.setOnClickListener(v -> {
        int position1 = (int) v.getTag();
        // The first argument is always false here; the second is the tapped row's position.
        if (mCallback != null)
          mCallback.run(false, position1);
      });
    }

    return view;
  }


  private class ViewHolder {
    private CircleImageView iv_head;
    private TextView tv_name;
    private LinearLayout ll_clear;
  }

  /**
   * The callback can be set or replaced at any time, because the click listener reads the field
   * only when a tap happens.
   */
  public void setCallback(CALLBACK<Integer> callback) {
    mCallback = callback;
  }
}
