/*
 * Shows tribe cards from a list fixed at construction. Each card has a rounded thumbnail, a
 * background image, the name, a fixed introduction line, a member total and a tappable text view.
 * Views are recycled through a `ViewHolder` kept in each view's tag. Each bind stores the row
 * position on that tappable view, so its click handler reports the position of the row shown at
 * tap time to the `OnClickListener` set through `setOnListener`.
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

public class ListViewAdapterHometribeList extends BaseAdapter {
    private List<CommunityMyInfoData.tribe_list> menus;
    private Context context;

    /**
     * Null until `setOnListener` is called; taps made before that are ignored.
     */
    private OnClickListener mListener;

    public ListViewAdapterHometribeList(Context context, List<CommunityMyInfoData.tribe_list> menus) {
        this.context = context;
        // A null list becomes empty, so `getCount` returns 0.
        this.menus = menus == null ? new ArrayList<>() : menus;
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
        // Every card reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_tribe, null);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.iv_item_bg = convertView.findViewById(R.id.iv_item_bg);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_jianjie = convertView.findViewById(R.id.tv_jianjie);
            viewHolder.tv_count = convertView.findViewById(R.id.tv_count);
            viewHolder.homeTribeAddTV = convertView.findViewById(R.id.homeTribeAddTV);

            // The holder caches all six child views so recycled cards skip the lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommunityMyInfoData.tribe_list item = getItem(position);
        Glide.with(context)
                .load(item.getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(context, 4))
                .into(viewHolder.iv_head);
        // The background is loaded without a placeholder, unlike the thumbnail above.
        Glide.with(context)
                .load(item.getBackground_image())
                .centerCrop()
                .transform(new GlideRoundTransform(context, 4))
                .into(viewHolder.iv_item_bg);

        viewHolder.tv_title.setText(item.getName());
        // Every card shows the same introduction text regardless of its item.
        viewHolder.tv_jianjie.setText("社区大家庭欢迎你");
        // The total is joined to a fixed suffix; for example, a total of 12 yields "12人已加入".
        viewHolder.tv_count.setText(item.getUser_total() + "人已加入");
        // The tag is rewritten on each bind, and the handler reads it at tap time, so a recycled
        // card reports its current row.
        viewHolder.homeTribeAddTV.setTag(position);
        viewHolder.homeTribeAddTV.setOnClickListener(v -> {
            int index = (int) v.getTag();
            if (mListener != null) {
                mListener.onClick(index);
            }
        });
        return convertView;
    }

    public void setOnListener(OnClickListener onListener) {
        mListener = onListener;
    }

    public interface OnClickListener {
        /**
         * Receives the adapter position; the caller can get the row through `getItem(position)`.
         */
        void onClick(int position);
    }

    public class ViewHolder {
        private ImageView iv_head;
        private ImageView iv_item_bg;
        private TextView tv_title;
        private TextView tv_jianjie;
        private TextView tv_count;
        private TextView homeTribeAddTV;
    }
}
