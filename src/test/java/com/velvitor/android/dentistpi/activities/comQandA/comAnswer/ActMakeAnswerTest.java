/*
 * Covers recording and submitting a voice answer from two entry points: a question message in the
 * message centre, which opens ActMakeAnswer, and the pending list of the personal Q&A screen,
 * which opens ActMakeAnswer2. MessagesSteps.record drives the recorder, whose Robolectric shadow
 * writes RecordingMediaRecorder.SOUND to the output file on stop, so the second test can check
 * those exact bytes are what plays after upload. Screens.until waits on screen text because each
 * question loads after its screen starts.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.fragments.comHomeNews.MessagesSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActMakeAnswerTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aQuestionMessageIsAnsweredByVoiceAndLeavesTheMessageCentre() {
        Activity home = MessagesSteps.home("13900000001");
        Screens.click(home, R.id.act_home_index4_frame);
        // The message centre opens with 6 messages; the first is the question to answer.
        MessagesSteps.tap(MessagesSteps.messages(home, 6), 0);
        Activity answer = Screens.next(home);
        assertEquals(ActMakeAnswer.class, answer.getClass());
        Screens.until(() -> text(answer, R.id.act_question_info_content).equals("术后多久可以取模？"));
        assertEquals("张同学", text(answer, R.id.act_question_info_title));

        Screens.click(answer, R.id.act_login_login_btn);
        // Submitting before anything is recorded is refused with a toast and the screen stays
        // open.
        assertEquals("您未回答", ShadowToast.getTextOfLatestToast());
        // 5000 is in milliseconds, as the 12500 below shows up as "12.5''".
        MessagesSteps.record(answer, 5000);
        Screens.click(answer, R.id.act_login_login_btn);
        assertEquals("提交成功", MessagesSteps.notice());
        assertTrue(answer.isFinishing());

        // A fresh home is launched so the message centre reloads from the backend.
        home = Screens.launch();
        Screens.click(home, R.id.act_home_index4_frame);
        RecyclerView list = MessagesSteps.messages(home, 5);
        // Waits until the first row is no longer a question message; the answered one has left,
        // dropping the count from 6 to 5.
        Screens.until(() -> !MessagesSteps.text(list, 0, R.id.item_act_msg_center_content).startsWith("有人向你提问"));
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void aPendingAnswerIsRecordedUploadedAndThenPlaysAsAnswered() throws Exception {
        List<DataSource> plays = MessagesSteps.plays();
        Activity qa = MessagesSteps.myQuestions(MessagesSteps.home("13900000001"));
        Screens.click(qa, R.id.act_personal_videos_buy_layout);
        MessagesSteps.tap(MessagesSteps.list(qa, R.id.act_personal_videos_rlv, 1), 0);
        Activity answer = Screens.next(qa);
        assertEquals(ActMakeAnswer2.class, answer.getClass());
        Screens.until(() -> text(answer, R.id.act_question_info_content).equals("术后多久可以取模？"));
        assertEquals("种植体植入基本流程", text(answer, R.id.act_question_info_video_name));

        // This 12500 ms recording is what the answered list shows below as "12.5''".
        MessagesSteps.record(answer, 12500);
        Screens.click(answer, R.id.act_login_login_btn);
        assertEquals("提交成功", MessagesSteps.notice());
        assertTrue(answer.isFinishing());

        Screens.click(qa, R.id.frag_supply_chain_home_outport);
        RecyclerView list = MessagesSteps.list(qa, R.id.act_personal_videos_rlv, 2);
        assertEquals("术后多久可以取模？", MessagesSteps.text(list, 0, R.id.item_my_question_context));
        assertEquals("12.5''", MessagesSteps.text(list, 0, R.id.item_body_frame1_answer_seconds));
        MessagesSteps.tap(list, 0);
        // Equal to SOUND, so the file the recorder shadow wrote is what was uploaded and then
        // played back.
        assertArrayEquals(RecordingMediaRecorder.SOUND, MessagesSteps.played(plays));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
