/*
 * Adapts a list of video classification entries for a list view, showing each entry's name in one
 * text view per row. TempListAdapter receives the entries, the context and the row layout id.
 * createHolder supplies a fresh HolderActAllClassify, initHolder finds the name view in a row and
 * stores it in the holder, and bunldHolderValue writes the entry's name into that view.
 */
package com.velvitor.android.dentistpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.holder.HolderActAllClassify;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

import java.util.List;

public class AdapterActAllClassify extends TempListAdapter<ResponseViedeoClassify.ResultEntity, HolderActAllClassify>{

    public AdapterActAllClassify(List<ResponseViedeoClassify.ResultEntity> melist, Context context, int layoutId) {
        super(melist, context, layoutId);
    }

    @Override
    protected HolderActAllClassify createHolder() {
        return new HolderActAllClassify();
    }

    @Override
    protected void initHolder(int position, View convertView, HolderActAllClassify holder) {
        holder.setTextView(((TextView) convertView.findViewById(R.id.item_all_classify_name)));
    }

    @Override
    public void bunldHolderValue(int position, HolderActAllClassify holder, ResponseViedeoClassify.ResultEntity resultEntity) {
        holder.getTextView().setText(resultEntity.getMgtyName());
    }
}
