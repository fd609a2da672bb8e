/*
 * Shows an editable list of entries. Each row has its order value, an image loaded by ImageLoader
 * and a delete button. The adapter keeps the list it was given rather than a copy, so a successful
 * delete also removes the entry from the caller's list and then redraws every row. Delete asks the
 * server, through TempRemoteApiFactory, to remove the entry by its id, and the row goes away only
 * when the reply's flag is 1. Taps and long presses go to an OnItemClickListener, which is
 * attached only to rows bound after setOnItemClickListener is called.
 */
package com.velvitor.android.dentistpi.activities.MyMoney;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponsePersonaljishu;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VideoBinajiAdapter extends RecyclerView.Adapter<VideoBinajiAdapter.RelatedGoodsViewHolder> {


    /**
     * This is the same list object the caller passed in. Deletes change it in place, and
     * getItemCount reads its size directly.
     */
    private List<ResponsePersonaljishu.ResultEntity> mMovieItems;
    private Context mContext;
    private VideoBinajiAdapter.OnItemClickListener mOnItemClickListener;

    public VideoBinajiAdapter(Context context, List<ResponsePersonaljishu.ResultEntity> mMovieItems) {
        this.mMovieItems = mMovieItems;
        this.mContext = context;
    }

    @Override
    public VideoBinajiAdapter.RelatedGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_act_personal_kouqiangbi_bianji_layout, null, false);
        return new VideoBinajiAdapter.RelatedGoodsViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VideoBinajiAdapter.RelatedGoodsViewHolder holder, final int position) {
        // bean and its id are captured as finals, so the delete request and the later removal both
        // refer to this entry and not to a position that may shift.
        final ResponsePersonaljishu.ResultEntity bean = mMovieItems.get(position);
        final String id = bean.getMgsId();
        // Concatenating an empty string turns the order value into text before it is shown.
        holder.imageve_number.setText(bean.getMgsGoodsOrder() + "");
        ImageLoader.getInstance().displayImage(bean.getMgsGoodsImage(), holder.imageve_id);
        holder.imageve_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TempRemoteApiFactory.executeMethod(
                        TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteMallGoodsSet(id)
                        , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse o) {
                        if (o.getFlag() == 1) {
                                // Removal is by object rather than by index, so it still finds the
                                // entry if earlier rows were deleted in the meantime.
                                // notifyDataSetChanged then rebinds all rows.
                                mMovieItems.remove(bean);
                                VideoBinajiAdapter.this.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });

            }
        });
        // Runs on every bind, so a recycled holder gets fresh handlers, and a listener set later
        // takes effect only as rows are bound again.
        setOnListtener(holder);
    }

    /**
     * 商品信息列表
     *
     */
    public void mallGoodsList() {

    }


    @Override
    public int getItemCount() {
        return mMovieItems.size();
    }

    class RelatedGoodsViewHolder extends RecyclerView.ViewHolder {
        protected TextView imageve_number;
        protected ImageView imageve_id, imageve_delete;

        public RelatedGoodsViewHolder(View itemView) {
            super(itemView);
            imageve_number = (TextView) itemView.findViewById(R.id.imageve_number);
            imageve_id = (ImageView) itemView.findViewById(R.id.imageve_id);
            imageve_delete = (ImageView) itemView.findViewById(R.id.imageve_delete);
        }
    }

    /**
     * 设置监听事件
     */
    protected void setOnListtener(final RecyclerView.ViewHolder holder) {
        // With no listener set, nothing is attached here, so rows bound before
        // setOnItemClickListener stay without tap handling until they are rebound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the row is tapped, not when it was bound, so it
                    // takes account of rows removed since then.
                    int pos = holder.getPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getPosition();
                    mOnItemClickListener.onItemLongClick(holder.itemView, pos);
                    // Returning true marks the long press as handled, so no plain click follows
                    // it.
                    return true;
                }
            });
        }
    }

    /**
     * Receives the row view and its adapter position, passed as tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int tag);

        void onItemLongClick(View view, int tag);
    }
}
