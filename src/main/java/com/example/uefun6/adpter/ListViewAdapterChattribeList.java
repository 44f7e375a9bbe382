/*
 * Lists tribes as rows of thumbnail and name from a list fixed at construction. When no recycled
 * view is offered, `getView` inflates `item_chat_tribe` and caches its children in a `ViewHolder`
 * stored as the tag. It then rebinds the cached views on every call: a thumbnail loaded by Glide
 * with a placeholder and `GlideRoundTransform`, and the tribe name.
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
import com.example.uefun6.entity.CommunityMyInfoData;
import com.example.uefun6.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterChattribeList extends BaseAdapter {
    private Context context;
    private List<CommunityMyInfoData.tribe_list> menus;

    public ListViewAdapterChattribeList(Context context, List<CommunityMyInfoData.tribe_list> list) {
        this.context = context;
        // A null argument becomes an empty list, so the list view shows no rows instead of failing
        // in `getCount`.
        menus = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public CommunityMyInfoData.tribe_list getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing null as the parent leaves the item root's layout parameters unresolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_tribe, null);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_tips = convertView.findViewById(R.id.tv_tips);

            convertView.setTag(viewHolder);
        } else {
            // Reusing the tagged holder avoids repeated `findViewById` calls when views are
            // recycled.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommunityMyInfoData.tribe_list item = getItem(position);
        // The placeholder covers the row until its own thumbnail arrives, so the image from the
        // view's previous row does not remain.
        Glide.with(context)
                .load(item.getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(context, 4))
                .into(viewHolder.iv_head);
        viewHolder.tv_name.setText(item.getName());
        return convertView;
    }

    public class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_tips;
    }
}
