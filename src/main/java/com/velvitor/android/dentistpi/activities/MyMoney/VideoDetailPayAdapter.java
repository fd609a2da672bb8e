/*
 * Lists entries as numbered buttons whose background and text color show each entry's state, using
 * the item_act_video_detail row layout. Binding chooses one of three styles from the entry's
 * look-time value and its isSellot flag. Every branch sets both the background and the text color,
 * so a recycled row keeps nothing from its previous entry. Taps and long presses are passed, with
 * the row's current position, to an OnItemClickListener that must be set before rows are bound.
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

public class VideoDetailPayAdapter extends RecyclerView.Adapter<VideoDetailPayAdapter.RelatedGoodsViewHolder> {


    private List<ResponsePersonalBianjiPush.ResultEntity> mMovieItems;
    private Context mContext;
    private VideoDetailPayAdapter.OnItemClickListener mOnItemClickListener;

    public VideoDetailPayAdapter(Context context, List<ResponsePersonalBianjiPush.ResultEntity> mMovieItems){
        this.mMovieItems = mMovieItems;
        this.mContext = context;
    }
    @Override
    public VideoDetailPayAdapter.RelatedGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_act_video_detail, null, false);
        return new VideoDetailPayAdapter.RelatedGoodsViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VideoDetailPayAdapter.RelatedGoodsViewHolder holder, int postion) {
        final ResponsePersonalBianjiPush.ResultEntity goodsListBean = mMovieItems.get(postion);
        holder.thumbnail.setText(goodsListBean.getMgsGoodsOrder());
        holder.mLy.setBackgroundResource(R.drawable.button_sumbit_change_vedio_round);
        holder.thumbnail.setTextColor(mContext.getResources().getColor(R.color.white));
        // Look time exactly "1" gives the back_round background with black text, whatever isSellot
        // says. Otherwise, isSellot true gives change_vedio_round with white text and false gives
        // vedio_round with black. getMgsGoodsLookTime must not return null, or equals throws.
        if (goodsListBean.getMgsGoodsLookTime().equals("1")){
            holder.mLy.setBackgroundResource(R.drawable.button_sumbit_change_back_round);
            holder.thumbnail.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            if (goodsListBean.isSellot()){
                holder.mLy.setBackgroundResource(R.drawable.button_sumbit_change_vedio_round);
                holder.thumbnail.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                holder.mLy.setBackgroundResource(R.drawable.button_sumbit_vedio_round);
                holder.thumbnail.setTextColor(mContext.getResources().getColor(R.color.black));
            }

        }
        // Handlers are attached on each bind, so the ones set here replace those left from the
        // holder's previous entry.
        setOnListtener(holder);
    }

    @Override
    public int getItemCount() {
        return mMovieItems.size();
    }

    class RelatedGoodsViewHolder extends  RecyclerView.ViewHolder {
        protected TextView thumbnail;
        protected LinearLayout mLy;

        public RelatedGoodsViewHolder(View itemView) {
            super(itemView);
            thumbnail = (TextView) itemView.findViewById(R.id.info_text);
            mLy      = (LinearLayout) itemView.findViewById(R.id.ly);
        }
    }
    /**
     * 设置监听事件
     */
    protected void setOnListtener(final RecyclerView.ViewHolder holder) {
        // Without a listener nothing is attached, so rows bound earlier stay untappable until they
        // are bound again.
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
                    // Returning true consumes the long press, so onClick does not also fire for
                    // it.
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
