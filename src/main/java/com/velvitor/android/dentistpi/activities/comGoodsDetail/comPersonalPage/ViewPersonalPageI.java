package com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 *个人主页视图接口
 */

public interface ViewPersonalPageI extends TempViewI {
}
