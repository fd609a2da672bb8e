/*
 * Adapts hottest-goods results into the same kind of video preview row as
 * AdapterFragHomeHotVideos1, using HolderCommonVideoPreview2. Each result is one row, with no
 * nested row list. bunldHolderValue reads the views that initHolder stored in the holder. It fills
 * the image, nickname, title, counts, play length and episode note from one result, and
 * generateTime turns the play length from seconds into text.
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
import com.velvitor.android.dentistpi.adapter.holder.HolderCommonVideoPreview2;
import com.velvitor.android.dentistpi.responses.ResponsefindHottestGoods;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Locale;

public class AdapterFragHomeHotVideos2 extends TempListAdapter<ResponsefindHottestGoods.ResultBean, HolderCommonVideoPreview2> {


    public AdapterFragHomeHotVideos2(List<ResponsefindHottestGoods.ResultBean> melist, Context context, int layoutId) {
        super(melist, context, layoutId);
    }

    @Override
    protected HolderCommonVideoPreview2 createHolder() {
        return new HolderCommonVideoPreview2();
    }


    @Override
    public void bunldHolderValue(int position, HolderCommonVideoPreview2 holder, ResponsefindHottestGoods.ResultBean listBean) {
        // The cover comes from getMgooImage and is loaded by Universal Image Loader as given, with
        // no URL building.
        ImageLoader.getInstance().displayImage(listBean.getMgooImage(), holder.getMgooImg());
        holder.getMuseNickName().setText(listBean.getMuseNickName());
        holder.getMgooName().setText(listBean.getMgooName());
        // The click and comment counts get a trailing 次, while the like count is set unchanged.
        holder.getMgooClickNum().setText(listBean.getMgooClickNum() + "次");
        holder.getMgooLikeNum().setText(listBean.getMgooLikeNum());
        holder.getMgooCommentNum().setText(listBean.getMgooCommentNum()+"次");

        // Play length must be whole seconds as text. Empty leaves the time blank, and non-numeric text
        // makes Long.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(listBean.getMgooPlayBackLength())){
            holder.getMgppPlayBackLength().setText(generateTime(Long.valueOf(listBean.getMgooPlayBackLength())));
        } else {
            holder.getMgppPlayBackLength().setText("");
        }
        // The episode note appears only when the sum type equals "2" and uses the set number.
        // Otherwise the view is cleared for row reuse. A null type throws NullPointerException.
        if(listBean.getMgooVideoSumType().equals("2")){
            holder.getJishu().setText("更新至"+listBean.getSetNumber()+"集");
        } else {
            holder.getJishu().setText("");
        }
    }

    @Override
    protected void initHolder(int position, View convertView, HolderCommonVideoPreview2 holder) {
        holder.setMgooImg(((ImageView) convertView.findViewById(R.id.mgooImg)));
        holder.setMuseNickName((TextView) convertView.findViewById(R.id.museNickName));
        holder.setMgooName((TextView) convertView.findViewById(R.id.mgooName));
        holder.setMgooClickNum((TextView) convertView.findViewById(R.id.mgooClickNum));
        holder.setMgooLikeNum(((TextView) convertView.findViewById(R.id.mgooLikeNum)));
        holder.setMgooCommentNum((TextView) convertView.findViewById(R.id.mgooCommentNum));
        // The playback view id is mgppPlayBackLength, as in AdapterFragHomeHotVideos1, so the row
        // layout must contain that id.
        holder.setMgppPlayBackLength((TextView) convertView.findViewById(R.id.mgppPlayBackLength));
        holder.setJishu((TextView) convertView.findViewById(R.id.jishu));
    }

    // Formats a length in seconds as mm'ss'' or hh'mm'ss''.
    private String generateTime(long time) {

        // The time is cast to int first. For example, 59 gives minutes 0 and seconds 59, so
        // 00'59''. 7200 gives hours 2, so it takes the long form 02'00'00''.
        int totalSeconds = (int) (time);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged"+seconds);

        return hours > 0 ? String.format(Locale.US, "%02d'%02d'%02d''", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d'%02d''", minutes, seconds).toString();

    }
}
