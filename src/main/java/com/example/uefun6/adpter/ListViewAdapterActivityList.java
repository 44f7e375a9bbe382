/*
 * Presents activity items as list rows with a rounded poster, a title and an address. The list is
 * fixed at construction and held by reference, so edits the caller makes to it are what getCount
 * and getView see. getView inflates a row only when none is recycled and otherwise reuses the
 * ViewHolder kept in its tag.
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
import com.example.uefun6.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterActivityList extends BaseAdapter {


  private List<ActivityListData.ActivityItem> menus;

  private Context context;

  /**
   * A null list is replaced by an empty one so getCount returns 0 instead of failing.
   */
  public ListViewAdapterActivityList(Context context, List<ActivityListData.ActivityItem> list) {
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
    // All seven child views are looked up once per inflated row and cached, so a recycled row
    // needs no further findViewById calls.
    if (view == null) {
      holder = new ViewHolder();
      view = LayoutInflater.from(context)
          .inflate(R.layout.item_listview_activity_item, null);
      holder.iv_poster = view.findViewById(R.id.iv_poster);
      holder.tv_title = view.findViewById(R.id.tv_title);
      holder.tv_data = view.findViewById(R.id.tv_data);
      holder.tv_address_info = view.findViewById(R.id.tv_address_info);
      holder.tv_address = view.findViewById(R.id.tv_address);
      holder.tv_wanzi = view.findViewById(R.id.tv_wanzi);
      holder.tv_count = view.findViewById(R.id.tv_count);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    ActivityListData.ActivityItem bean = getItem(position);
    Glide.with(context)
        .load(bean.getThumb())
        .centerCrop()
        .placeholder(R.mipmap.icon_wode_touxiang)
        .transform(new GlideRoundTransform(context, 4))
        .into(holder.iv_poster);
    holder.tv_title.setText(bean.getName());
    // The same address text goes into both address views.
    holder.tv_address_info.setText(bean.getAddress());
    holder.tv_address.setText(bean.getAddress());

    return view;
  }


  private class ViewHolder {
    private ImageView iv_poster;
    private TextView tv_title;
    private TextView tv_data;
    private TextView tv_address_info;
    private TextView tv_address;
    private TextView tv_wanzi;
    private TextView tv_count;
  }
}
