/*
 * Adapts payment-method entries into selectable rows, each with an icon, a name, a check box and
 * an optional wallet balance line. initHolder finds the four views in a row and stores them in
 * HolderActPayment. bunldHolderValue then fills those views from the entity at that position.
 */
package com.velvitor.android.dentistpi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.holder.HolderActPayment;
import com.velvitor.android.dentistpi.responses.ResponseActPaymentTypeInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AdapterActPayment extends TempListAdapter<ResponseActPaymentTypeInfo.ResultEntity, HolderActPayment> {

    public AdapterActPayment(List<ResponseActPaymentTypeInfo.ResultEntity> melist, Context context, int layoutId) {
        super(melist, context, layoutId);
    }

    @Override
    protected HolderActPayment createHolder() {
        return new HolderActPayment();
    }

    @Override
    protected void initHolder(int position, View convertView, HolderActPayment holder) {
        holder.setCheckBox((CheckBox) convertView.findViewById(R.id.item_act_payment_cb));
        holder.setIcon((ImageView) convertView.findViewById(R.id.item_act_payment_icon));
        holder.setName((TextView) convertView.findViewById(R.id.item_act_payment_name));
        holder.setEpurse((TextView) convertView.findViewById(R.id.item_act_payment_epurse));
    }

    @Override
    public void bunldHolderValue(int position, HolderActPayment holder, ResponseActPaymentTypeInfo.ResultEntity resultEntity) {
        // The entity's image value goes through TempURIConfig.makeImageUrl before Universal Image
        // Loader fetches it into the icon.
        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(resultEntity.getOptyImage()), holder.getIcon());
        holder.getName().setText(resultEntity.getOptyName());
        // The selection is kept in the entity's check flag and written on every bind, so a reused
        // row shows the state of its current entity.
        holder.getCheckBox().setChecked(resultEntity.isCheck());
        // TextUtils.isEmpty treats null and empty alike, and either one hides the balance line
        // with GONE so it takes no space. Any other value shows the line with a balance prefix and
        // a currency suffix.
        if (!TextUtils.isEmpty(resultEntity.getEpurse())) {
            holder.getEpurse().setText("可用余额" + resultEntity.getEpurse() + "元");
            holder.getEpurse().setVisibility(View.VISIBLE);
        }else {
            holder.getEpurse().setVisibility(View.GONE);
        }
    }
}
