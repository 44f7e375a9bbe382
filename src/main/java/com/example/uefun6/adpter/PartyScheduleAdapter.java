/*
 * Binds party list items to the `item_activity_partylist` layout through `BaseQuickAdapter`. That
 * base class inflates the rows and calls `convert` once per item with a holder that finds views by
 * id.
 */
package com.example.uefun6.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.uefun6.R;
import com.example.uefun6.entity.PartyListModel;
import com.example.uefun6.utils.DateTimeUtils;
import com.example.uefun6.utils.GlideRoundTransform;

import java.util.List;

public class PartyScheduleAdapter extends BaseQuickAdapter<PartyListModel.DataDTO, BaseViewHolder> {
    /**
     * Accepts a raw list and hands it with the item layout to the base class, which holds the
     * items.
     */
    public PartyScheduleAdapter(List data) {
        super(R.layout.item_activity_partylist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyListModel.DataDTO item) {
        ImageView imageView = helper.getView(R.id.iv_poster);
        // `mContext` is the context field inherited from `BaseQuickAdapter`.
        Glide.with(mContext).load(item.getThumb())
                .centerCrop()
                .placeholder(R.mipmap.icon_wode_touxiang)
                .transform(new GlideRoundTransform(mContext, 4))
                .into(imageView);
        helper.setText(R.id.tv_title,item.getName());
        // The start time is turned into a string by concatenating it with "" before
        // `DateTimeUtils.timesOne` formats it; a new `DateTimeUtils` is created on each bind.
        helper.setText(R.id.tv_data, new DateTimeUtils().timesOne(item.getStartTime()+""));
        helper.setText(R.id.tv_address_info,item.getAddress());
    }
}
