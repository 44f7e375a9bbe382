/*
 * Binds each activity in a search result to one row of the item_activity_partylist layout.
 * BaseQuickAdapter inflates each row and calls convert for every item it shows, and convert fills
 * the row's views from that item. The poster is loaded through Glide, and the view named
 * tv_distance shows the price.
 */
package com.example.uefun6.ui.party.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.uefun6.R;
import com.example.uefun6.entity.PartyListData;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;
import com.example.uefun6.view.MarqueeTextView;

import java.util.List;

/**
 * 搜索结果中的活动列表适配器
 *
 */
public class SearchListAdapter extends BaseQuickAdapter<PartyListData.ActivityItem, BaseViewHolder> {

    public SearchListAdapter(List<PartyListData.ActivityItem> gameActivityItemList) {
        super(R.layout.item_activity_partylist, gameActivityItemList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyListData.ActivityItem item) {
        ImageView iv_poster       = helper.getView(R.id.iv_poster);
        MarqueeTextView tv_title         = helper.getView(R.id.tv_title);
        TextView        tv_data          = helper.getView(R.id.tv_data);
        TextView        tv_address_info  = helper.getView(R.id.tv_address_info);
        TextView        tv_distance      = helper.getView(R.id.tv_distance);
         // The placeholder image shows until the thumbnail arrives, and GlideRoundTransform
         // center-crops to the view size before rounding the corners with a 4 dp radius.
         Glide.with(mContext)
                 .load(item.getThumb())
                 .centerCrop()
                 .placeholder(R.mipmap.icon_wode_touxiang)
                 .transform(new GlideRoundTransform(mContext, 4))
                 .into(iv_poster);
        tv_title.setText(item.getName());
        tv_data.setText(new DateTimeUtils().timesOne(item.getStart_time()));
        tv_address_info.setText(item.getAddress());
        // The price is joined to the currency sign by string concatenation, so it appears as
        // getApplyPrice returns it, with no formatting.
        tv_distance.setText("￥" + item.getApplyPrice());
    }

}
