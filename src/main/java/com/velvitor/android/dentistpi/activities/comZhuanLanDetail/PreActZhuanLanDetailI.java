/*
 * Presenter calls for a column: a page of its videos by id, page and size, and the column's
 * details for a user.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanDetail;

public interface PreActZhuanLanDetailI {
    void findSpecialColumnSet(String s1, String s2, String s3);

    void findSpecialColumnDetails(String s1, String s2);
}
