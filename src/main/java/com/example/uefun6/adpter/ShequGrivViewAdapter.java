/*
 * Fills a grid of avatar cells from a list fixed at construction, one image per item. `getView`
 * inflates `item_report` only when no recycled view is offered and keeps its image view in a
 * `ViewHolder` stored as the tag. It then loads the item's url into that view through Glide with
 * center cropping and a placeholder.
 */
package com.example.uefun6.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.uefun6.R;
import com.example.uefun6.entity.SystemAvatarListData;

import java.util.ArrayList;
import java.util.List;

public class ShequGrivViewAdapter extends BaseAdapter {

    private List<SystemAvatarListData.AvatarItem> menus;
    private Context context;

    public ShequGrivViewAdapter(Context context, List<SystemAvatarListData.AvatarItem> menus) {
        this.context = context;
        // A null list becomes empty, so the grid shows no cells and `getCount` returns 0.
        this.menus = menus == null ? new ArrayList<>() : menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public SystemAvatarListData.AvatarItem getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each cell reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // A null parent means the root's layout parameters are not resolved against the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_report, null);
            viewHolder.iv_poster = convertView.findViewById(R.id.iv_poster);
            convertView.setTag(viewHolder);
        } else {
            // A recycled cell reuses its cached image view, so no lookup is repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SystemAvatarListData.AvatarItem item = getItem(position);
        // The placeholder shows until the url loads, and it also replaces a recycled cell's
        // previous image.
        Glide.with(context).load(item.getUrl())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .into(viewHolder.iv_poster);

        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_poster;

    }
}
