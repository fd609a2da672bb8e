/*
 * Personal page presenter contract; it declares no methods, so it only serves as a type.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage;

public interface PrePersonalPageI {
}
