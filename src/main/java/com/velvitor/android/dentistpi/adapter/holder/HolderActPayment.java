/*
 * Plain holder of the four widgets of one payment-type row. The setters fill it when the row is
 * built, and the getters read the widgets back when the row is bound. It does no work on the views
 * itself.
 */
package com.velvitor.android.dentistpi.adapter.holder;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for one payment-type row: check box, icon, name and balance.
 */
public class HolderActPayment {
    private CheckBox mCheckBox;
    private ImageView mIcon;
    private TextView mName;
    private TextView mEpurse;

    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.mCheckBox = checkBox;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public void setIcon(ImageView icon) {
        this.mIcon = icon;
    }

    public TextView getName() {
        return mName;
    }

    public void setName(TextView name) {
        this.mName = name;
    }

    public TextView getEpurse() {
        return mEpurse;
    }

    public void setEpurse(TextView epurse) {
        this.mEpurse = epurse;
    }
}
