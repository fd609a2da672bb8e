/*
 * Prepares rows for hot-video entries using HolderCommonVideoPreview and the same
 * item_common_video_window view ids as AdapterActVideoLIst, so both look up identical ids in the
 * row layout they are given.
 */
package com.velvitor.android.dentistpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.holder.HolderCommonVideoPreview;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;

import java.util.List;

public class AdapterFragHomeHotVideos extends TempListAdapter<ResponseFragHomeHotVideos.ResultEntity.RowsEntity, HolderCommonVideoPreview> {

    public AdapterFragHomeHotVideos(List<ResponseFragHomeHotVideos.ResultEntity.RowsEntity> melist, Context context, int layoutId) {
        super(melist, context, layoutId);
    }

    @Override
    protected HolderCommonVideoPreview createHolder() {
        return new HolderCommonVideoPreview();
    }

    @Override
    protected void initHolder(int position, View convertView, HolderCommonVideoPreview holder) {
        // Each lookup casts the view it finds. The layout passed to the constructor must therefore
        // hold these four ids, with an ImageView for the preview and TextViews for the rest. A
        // missing id leaves a null view in the holder.
        holder.setImageView(((ImageView) convertView.findViewById(R.id.item_common_video_window_preview)));
        holder.setDocName((TextView) convertView.findViewById(R.id.item_common_video_window_name));
        holder.setDideoTitle((TextView) convertView.findViewById(R.id.item_common_video_window_title));
        holder.setHosp((TextView) convertView.findViewById(R.id.item_common_video_window_sup_title));
    }

    @Override
    public void bunldHolderValue(int position, HolderCommonVideoPreview holder, ResponseFragHomeHotVideos.ResultEntity.RowsEntity resultEntity) {

    }
}
