/*
 * View callbacks for a question screen: it receives the question response and is then told that
 * loading finished.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.velvitor.android.dentistpi.responses.ResponsefindQuestion;

public interface ViewActQuestionI extends TempViewI {

    void askQuestionSucess(ResponsefindQuestion responsefindQuestion);

    void onLoadDataSuccess();
}
