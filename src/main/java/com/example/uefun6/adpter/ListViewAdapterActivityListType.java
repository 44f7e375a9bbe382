/*
 * Lists activity types as single-line rows that show only each type's name, reusing the one-field
 * ViewHolder stored in a recycled row's tag.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityTypeListData;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterActivityListType extends BaseAdapter {


  private List<ActivityTypeListData.ActivityTypeItem> menus;

  private Context context;

  /**
   * Null becomes an empty list, so the list shows no rows; any other list is used directly, so the
   * caller's later edits show up here.
   */
  public ListViewAdapterActivityListType(Context context, List<ActivityTypeListData.ActivityTypeItem> list) {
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
  public ActivityTypeListData.ActivityTypeItem getItem(int i) {
    return menus.get(i);
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    ViewHolder holder = null;
    // Only the title view is looked up and cached, because the name is the one field this row
    // binds.
    if (view == null) {
      holder = new ViewHolder();
      view = LayoutInflater.from(context)
          .inflate(R.layout.item_listview_activity_type, null);
      holder.tv_title = view.findViewById(R.id.tv_title);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }
    ActivityTypeListData.ActivityTypeItem bean = getItem(position);
    holder.tv_title.setText(bean.getName());



    return view;
  }


  private class ViewHolder {

    private TextView tv_title;
  }
}
