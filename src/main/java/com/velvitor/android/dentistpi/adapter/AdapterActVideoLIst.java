/*
 * Adapts the rows of a video list response into preview rows with a thumbnail and three text
 * lines. initHolder finds the thumbnail and text views by their item_common_video_window ids and
 * stores them in a HolderCommonVideoPreview. bunldHolderValue fills those views from the row at
 * that position.
 */
package com.velvitor.android.dentistpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.holder.HolderCommonVideoPreview;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterActVideoLIst extends TempListAdapter<ResponseVideoList.ResultEntity.RowsEntity, HolderCommonVideoPreview> {

    public AdapterActVideoLIst(List<ResponseVideoList.ResultEntity.RowsEntity> melist, Context context, int layoutId) {
        super(melist, context, layoutId);
    }

    @Override
    protected HolderCommonVideoPreview createHolder() {
        return new HolderCommonVideoPreview();
    }

    @Override
    protected void initHolder(int position, View convertView, HolderCommonVideoPreview holder) {
        holder.setImageView(((ImageView) convertView.findViewById(R.id.item_common_video_window_preview)));
        holder.setDocName((TextView) convertView.findViewById(R.id.item_common_video_window_name));
        holder.setDideoTitle((TextView) convertView.findViewById(R.id.item_common_video_window_title));
        holder.setHosp((TextView) convertView.findViewById(R.id.item_common_video_window_sup_title));


    }

    @Override
    public void bunldHolderValue(int position, HolderCommonVideoPreview holder, ResponseVideoList.ResultEntity.RowsEntity resultEntity) {
        // The image value is passed straight to Universal Image Loader as the URI. The payment
        // list, by contrast, builds its URL with TempURIConfig.makeImageUrl.
        ImageLoader.getInstance().displayImage(resultEntity.getMgooImage(), holder.getImageView());
        holder.getDocName().setText(resultEntity.getMgooCommentNum());
        holder.getDideoTitle().setText(resultEntity.getMgooName());
        // All three text views are set on every bind, so a reused row keeps no text from its
        // earlier entry.
        holder.getHosp().setText(resultEntity.getMgooSubTitle());

    }
}
