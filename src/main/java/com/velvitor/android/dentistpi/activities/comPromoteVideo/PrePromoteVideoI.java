/*
 * Presenter contract for the promote video screen: submit a new goods record from a map, and fetch
 * names for a given mustDiseaseId.
 */
package com.velvitor.android.dentistpi.activities.comPromoteVideo;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

import java.util.Map;

public interface PrePromoteVideoI extends TempPresenterI {
    void promoteVideo(Map<String, String> params);

    void findSpecialName(String mustDiseaseId);
}
