/*
 * Lists entries as numbered buttons and highlights the one whose id matches the selected id held
 * in mgoodid. Each bind first picks a base style from the entry's look-time value, then replaces
 * it with the highlight when the ids match. yanse swaps the selected id and redraws every row,
 * which is how the highlight moves from one row to another. Taps and long presses are forwarded,
 * with the row's current position, to an OnItemClickListener set before binding.
 */
package com.velvitor.android.dentistpi.activities.MyMoney;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.responses.ResponsePersonalBianjiPush;

import java.util.List;

public class VideoDetailTuijianAdapter extends RecyclerView.Adapter<VideoDetailTuijianAdapter.RelatedGoodsViewHolder> {


    private List<ResponsePersonalBianjiPush.ResultEntity> mMovieItems;
    private Context mContext;
    private VideoDetailTuijianAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Id of the highlighted entry. mgoodid.equals is called on every bind, so neither the
     * constructor nor yanse may be given null.
     */
    private String mgoodid = "";

    public VideoDetailTuijianAdapter(Context context, List<ResponsePersonalBianjiPush.ResultEntity> mMovieItems,String mgoodid) {
        this.mMovieItems = mMovieItems;
        this.mContext = context;
        this.mgoodid = mgoodid;
    }

    /**
     * Rebinds all rows rather than only the old and new highlighted ones, so no record of the
     * previous id is needed.
     */
    public void yanse(String mgoodid) {
        this.mgoodid = mgoodid;
        this.notifyDataSetChanged();
    }
    @Override
    public VideoDetailTuijianAdapter.RelatedGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_act_video_detail, null, false);
        return new VideoDetailTuijianAdapter.RelatedGoodsViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VideoDetailTuijianAdapter.RelatedGoodsViewHolder holder, int postion) {
        final ResponsePersonalBianjiPush.ResultEntity goodsListBean = mMovieItems.get(postion);
        holder.thumbnail.setText(goodsListBean.getMgsGoodsOrder());

        // Both base styles use black text and differ only in background: look time exactly "1"
        // gives back_round, and any other non-null value gives vedio_round.
        if (goodsListBean.getMgsGoodsLookTime().equals("1")) {
            holder.mLy.setBackgroundResource(R.drawable.button_sumbit_change_back_round);
            holder.thumbnail.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            holder.mLy.setBackgroundResource(R.drawable.button_sumbit_vedio_round);
            holder.thumbnail.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // Checked last so that the highlight wins over the base style. With mgoodid "7" and rows
        // whose ids are "5" and "7", only row "7" gets the change_vedio_round background and white
        // text, even if its look time is "1".
        if (mgoodid.equals(goodsListBean.getMgsId())) {
            holder.mLy.setBackgroundResource(R.drawable.button_sumbit_change_vedio_round);
            holder.thumbnail.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // Handlers are set again on each bind, replacing the ones left from the holder's previous
        // entry.
        setOnListtener(holder);
    }

    @Override
    public int getItemCount() {
        return mMovieItems.size();
    }

    class RelatedGoodsViewHolder extends RecyclerView.ViewHolder {
        protected TextView thumbnail;
        protected LinearLayout mLy;

        public RelatedGoodsViewHolder(View itemView) {
            super(itemView);
            thumbnail = (TextView) itemView.findViewById(R.id.info_text);
            mLy = (LinearLayout) itemView.findViewById(R.id.ly);
        }
    }

    /**
     * 设置监听事件
     */
    protected void setOnListtener(final RecyclerView.ViewHolder holder) {
        // When no listener has been set, rows get no tap handling until a later bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at tap time, so the listener gets the row's current position rather
                    // than the one it had when bound.
                    int pos = holder.getPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * tag carries the adapter position of the row that was tapped or long-pressed.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int tag);

        void onItemLongClick(View view, int tag);
    }
}
