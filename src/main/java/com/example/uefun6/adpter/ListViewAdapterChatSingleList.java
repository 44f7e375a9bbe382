/*
 * Shows tribe rows, each with a thumbnail and name, from a list given at construction; no method
 * changes the rows afterwards. `getView` inflates `item_chat_tribe` only when no recycled view is
 * offered and keeps the found child views in a `ViewHolder` stored as the view's tag. It then
 * loads the thumbnail through Glide with a placeholder and `GlideRoundTransform`, and sets the
 * name.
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

public class ListViewAdapterChatSingleList extends BaseAdapter {
    private Context context;
    private List<CommunityMyInfoData.tribe_list> menus;

    public ListViewAdapterChatSingleList(Context context, List<CommunityMyInfoData.tribe_list> list) {
        this.context = context;
        // A null list becomes an empty one, so `getCount` returns 0 rather than reading a null
        // field.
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
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the item root's layout parameters are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_tribe, null);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_tips = convertView.findViewById(R.id.tv_tips);

            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder, so its child views are reused without
            // new lookups.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommunityMyInfoData.tribe_list item = getItem(position);
        // The placeholder shows until the thumbnail loads, and it also replaces the recycled row's
        // old image in the meantime.
        Glide.with(context)
                .load(item.getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(context, 4))
                .into(viewHolder.iv_head);
        viewHolder.tv_name.setText(item.getName());
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_head;
        private TextView tv_name;
        private TextView tv_tips;
    }
}
