/*
 * Adapts recommended items into video preview rows. Each row shows a cover image, the uploader's
 * nickname, a title, click, like and comment counts, a play length and an episode note. initHolder
 * finds eight views and stores them in HolderCommonVideoPreview1. bunldHolderValue fills them from
 * the item and converts the play length from seconds with generateTime.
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
import com.velvitor.android.dentistpi.adapter.holder.HolderCommonVideoPreview1;
import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

public class AdapterFragHomeHotVideos1 extends TempListAdapter<ResponsefindMallGoodsRecommend.ResultBean.ListBean, HolderCommonVideoPreview1> {


    public AdapterFragHomeHotVideos1(List<ResponsefindMallGoodsRecommend.ResultBean.ListBean> melist, Context context, int layoutId) {
        super(melist, context, layoutId);
    }

    @Override
    protected HolderCommonVideoPreview1 createHolder() {
        return new HolderCommonVideoPreview1();
    }

    @Override
    protected void initHolder(int position, View convertView, HolderCommonVideoPreview1 holder) {
        holder.setMgooImg(((ImageView) convertView.findViewById(R.id.mgooImg)));
        holder.setMuseNickName((TextView) convertView.findViewById(R.id.museNickName));
        holder.setMgooName((TextView) convertView.findViewById(R.id.mgooName));

        holder.setMgooClickNum((TextView) convertView.findViewById(R.id.mgooClickNum));
        holder.setMgooLikeNum(((TextView) convertView.findViewById(R.id.mgooLikeNum)));
        holder.setMgooCommentNum((TextView) convertView.findViewById(R.id.mgooCommentNum));
        holder.setMgooPlaybackLength((TextView) convertView.findViewById(R.id.mgppPlayBackLength));
        holder.setJishu((TextView) convertView.findViewById(R.id.jishu));
    }

    @Override
    public void bunldHolderValue(int position, HolderCommonVideoPreview1 holder, ResponsefindMallGoodsRecommend.ResultBean.ListBean listBean) {
        ImageLoader.getInstance().displayImage(listBean.getMgooImg(), holder.getMgooImg());
        holder.getMuseNickName().setText(listBean.getMuseNickName());
        holder.getMgooName().setText(listBean.getMgooName());
        // The click and comment counts get a trailing 次 (times), while the like count is set as
        // given.
        holder.getMgooClickNum().setText(listBean.getMgooClickNum() + "次");
        holder.getMgooLikeNum().setText(listBean.getMgooLikeNum());
        holder.getMgooCommentNum().setText(listBean.getMgooCommentNum()+"次");

        // An empty or null length clears the view. Any other value must parse as a whole number,
        // or Long.valueOf throws NumberFormatException and the bind fails.
        if (!TextUtils.isEmpty(listBean.getMgooPlaybackLength())){
            holder.getMgooPlaybackLength().setText(generateTime(Long.valueOf(listBean.getMgooPlaybackLength())));
        } else {
            holder.getMgooPlaybackLength().setText("");
        }
        // Only a sum type of exactly "2" shows the episode progress label built from the set
        // number. Any other type clears the view, so a reused row drops an old label. A null sum
        // type throws NullPointerException here.
        if(listBean.getMgooVideoSumType().equals("2")){
            holder.getJishu().setText("更新至"+listBean.getSetNumber()+"集");
        } else {
            holder.getJishu().setText("");
        }
    }

    // Formats a length in seconds as mm'ss'' or hh'mm'ss''.
    private String generateTime(long time) {

        // The length is narrowed to int before it is split, so it must fit in an int. For 3725
        // seconds: seconds is 5, minutes is 62 % 60 = 2 and hours is 1, which gives 01'02'05''.
        int totalSeconds = (int) (time);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged"+seconds);

        return hours > 0 ? String.format(Locale.US, "%02d'%02d'%02d''", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d'%02d''", minutes, seconds).toString();

    }

}
