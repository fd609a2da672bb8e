/*
 * Adapts hot-video rows into previews with a thumbnail, a title, the uploader's nickname, click,
 * like and comment counts, a play time and an episode note. It uses HolderCommonVideoPreview like
 * AdapterFragHomeHotVideos but looks up a different set of ids, including mgooClickNum and time.
 * bunldHolderValue fills the views that initHolder stored and formats the play length with
 * generateTime.
 */
package com.velvitor.android.dentistpi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.holder.HolderCommonVideoPreview;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

public class AdapterFragHomeHotVideosNext extends TempListAdapter<ResponseFragHomeHotVideos.ResultEntity.RowsEntity, HolderCommonVideoPreview> {

    public AdapterFragHomeHotVideosNext(List<ResponseFragHomeHotVideos.ResultEntity.RowsEntity> melist, Context context, int layoutId) {
        super(melist, context, layoutId);
    }

    @Override
    protected HolderCommonVideoPreview createHolder() {
        return new HolderCommonVideoPreview();
    }

    @Override
    protected void initHolder(int position, View convertView, HolderCommonVideoPreview holder) {
        holder.setImageView(((ImageView) convertView.findViewById(R.id.item_common_video_window_preview)));
        holder.setDideoTitle((TextView) convertView.findViewById(R.id.item_common_video_window_title));
        holder.setMgooClickNum((TextView) convertView.findViewById(R.id.mgooClickNum));
        holder.setMgooLikeNum((TextView) convertView.findViewById(R.id.mgooLikeNum));
        holder.setMgooCommentNum(((TextView) convertView.findViewById(R.id.mgooCommentNum)));
        holder.setTime((TextView) convertView.findViewById(R.id.time));
        holder.setMuseNickName((TextView) convertView.findViewById(R.id.museNickName));
        holder.setJishu((TextView) convertView.findViewById(R.id.jishu));

    }

    @Override
    public void bunldHolderValue(int position, HolderCommonVideoPreview holder, ResponseFragHomeHotVideos.ResultEntity.RowsEntity resultEntity) {

        // An empty or null name skips the call and leaves whatever text the title view already
        // holds.
        if (!TextUtils.isEmpty(resultEntity.getMgooName())){
            holder.getDideoTitle().setText(resultEntity.getMgooName());
        }

        // The nickname is read from the row's nested member user, so that object must be present
        // or this line throws NullPointerException.
        holder.getMuseNickName().setText(resultEntity.getMemberUser().getMuseNickName());
        // The click and comment counts take a trailing 次, and the like count is shown as given.
        holder.getMgooClickNum().setText(resultEntity.getMgooClickNum()+"次");
        holder.getMgooLikeNum().setText(resultEntity.getMgooLikeNum());
        holder.getMgooCommentNum().setText(resultEntity.getMgooCommentNum()+"次");

        ImageLoader.getInstance().displayImage(resultEntity.getMgooImage(), holder.getImageView());

        // When the length is empty, the time view is left as it was. Otherwise the text must be
        // whole seconds that Long.valueOf can parse.
        if (!TextUtils.isEmpty(resultEntity.getMgooPlaybackLength())) {
            holder.getTime().setText(generateTime(Long.valueOf(resultEntity.getMgooPlaybackLength())));
        }

        // Only sum type "2" gets the episode label with the set number, and other types clear the
        // view. Because equals is called on the type, a null type throws.
        if (resultEntity.getMgooVideoSumType().equals("2")){
            holder.getJishu().setText("更新至"+resultEntity.getSetNumber()+"集");
        } else {
            holder.getJishu().setText("");
        }

    }


    // Formats a length in seconds as mm'ss'' or hh'mm'ss''.
    private String generateTime(long time) {

        // Narrowing to int assumes the length fits. For example, 600 seconds gives minutes 10,
        // seconds 0 and no hours, so 10'00''.
        int totalSeconds = (int) (time);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged"+seconds);

        return hours > 0 ? String.format(Locale.US, "%02d'%02d'%02d''", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d'%02d''", minutes, seconds).toString();

    }
}
