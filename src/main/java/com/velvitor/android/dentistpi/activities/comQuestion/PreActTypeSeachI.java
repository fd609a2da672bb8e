/*
 * Paged request for the goods of one type, used by ActTypeSeach.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

public interface PreActTypeSeachI {


    void homeMallGoodsList(String mgooTypeId, String neworhot, String page, String rows);
}
