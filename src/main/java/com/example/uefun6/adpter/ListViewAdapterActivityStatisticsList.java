/*
 * Shows participant rows with an avatar, nickname and mobile number, and hands a tapped number to
 * a registered listener. All row data sits in the `menus` field. `setList` replaces it,
 * `setListALL` appends to it, `setData` swaps it and `clear` empties it; none of them refreshes
 * the list view itself. `getView` recycles rows through a `ViewHolder` kept in each view's tag. It
 * also stores the row position on the mobile text view, so a tap looks up the row it currently
 * shows.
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

public class ListViewAdapterActivityStatisticsList extends BaseAdapter {
    private Context context;
    /**
     * Row data for the list; the constructors never leave it null, while `setData` stores whatever
     * it is given.
     */
    private List<ActivityStatisticsData.ActivityDetails> menus;
    private OnListener mListener;

    /**
     * Callback that receives the mobile string of the user on a tapped row.
     */
    public interface OnListener {
        void callPhone(String mobile);
    }

    /**
     * Passes a null list, so the adapter starts with its own empty `ArrayList` and `getCount`
     * returns 0.
     */
    public ListViewAdapterActivityStatisticsList(Context context) {
        this(context, null);
    }

    public ListViewAdapterActivityStatisticsList(Context context, List<ActivityStatisticsData.ActivityDetails> list) {
        this.context = context;
        // A list passed in is kept by reference, so later edits the caller makes to it appear on
        // the next refresh.
        menus = list == null ? new ArrayList<>() : list;
    }

    /**
     * Replaces the rows only with a non-empty list; a null or empty list leaves the current rows,
     * so emptying is done through `clear`.
     */
    public void setList(List<ActivityStatisticsData.ActivityDetails> list) {
        if (list != null && list.size() > 0) {
            menus = list;
        }
    }

    /**
     * Appends a page to the current rows; for example, 10 rows plus a page of 10 gives 20, while a
     * null or empty page adds nothing.
     */
    public void setListALL(List<ActivityStatisticsData.ActivityDetails> list) {
        if (menus == null) {
            menus = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            this.menus.addAll(list);
        }
    }

    public void setData(List<ActivityStatisticsData.ActivityDetails> menus) {
        this.menus = menus;
    }

    /**
     * Empties the held list in place, which is the caller's own list when one was passed in.
     */
    public void clear() {
        this.menus.clear();
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public ActivityStatisticsData.ActivityDetails getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_statistics, null);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_mobile = convertView.findViewById(R.id.tv_mobile);
            // Keeping the holder in the tag lets recycled views skip the `findViewById` lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // When a row has no user, the recycled view is reset to the placeholder avatar, empty
        // texts and no click handler.
        ActivityStatisticsData.Userinfo userinfo = getItem(position).getUser();
        if (userinfo != null) {
            Glide.with(context)
                    .load(userinfo.getAvatar())
                    .centerCrop()
                    .placeholder(R.mipmap.icon_wode_touxiang)
                    .into(viewHolder.iv_head);

            viewHolder.tv_name.setText(userinfo.getNickname());
            viewHolder.tv_mobile.setText(userinfo.getMobile());
            // The click handler reads the position from the tag when the tap happens. The tag is
            // rewritten on every bind, so a recycled view always points at the row it shows now.
            viewHolder.tv_mobile.setTag(position);
            viewHolder.tv_mobile.setOnClickListener(v -> {
                int index = (int) v.getTag();
                ActivityStatisticsData.Userinfo userinfo1 = menus.get(index).getUser();
                // The tap is forwarded only if that row still has a user and a listener has been
                // set.
                if (userinfo1 != null && mListener != null) {
                    mListener.callPhone(userinfo1.getMobile());
                }
            });
        } else {
            // Loading a null model puts the placeholder avatar in place of the image left over
            // from the view's previous row.
            Glide.with(context)
                    .load((String) null)
                    .placeholder(R.mipmap.icon_wode_touxiang)
                    .into(viewHolder.iv_head);
            viewHolder.tv_name.setText("");
            viewHolder.tv_mobile.setText("");
            // Dropping the handler stops a recycled view from calling the number of the row it
            // showed before.
            viewHolder.tv_mobile.setOnClickListener(null);
        }
        return convertView;
    }

    public void setListener(OnListener onListener) {
        // The handler reads `mListener` at tap time, so a listener set after rows are shown still
        // receives taps.
        mListener = onListener;
    }

    private class ViewHolder {
        private CircleImageView iv_head;
        private TextView tv_name;
        private TextView tv_mobile;
    }
}
