/*
 * Personal page presenter that only stores the view passed to its constructor and never calls it.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage;

public class PrePersonalPageImpl implements PrePersonalPageI {
    private ViewPersonalPageI mViewGoodsInfoI;

    public PrePersonalPageImpl(ViewPersonalPageI viewPageI) {
        this.mViewGoodsInfoI = viewPageI;
    }
}
