/*
 * Tests the question-message screen opened by intent from a logged-in home. Answering a question
 * addressed to the user flips its status and clears its unread dot, and a fresh screen is opened
 * to see that, since the first one holds the list as loaded before the answer. Opening the user's
 * own question shows its answer and a buy link whose intent carries the video id and price.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.ActMakeAnswer1;
import com.velvitor.android.dentistpi.activities.comUpVedio.ActChangeji;
import com.velvitor.android.dentistpi.fragments.comHomeNews.MessagesSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The list's first adapter position is its pull-to-refresh header, so row n is at n + 1. */
@RunWith(RobolectricTestRunner.class)
public class ActQuestionTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aQuestionToMeIsAnsweredFromTheQuestionMessages() {
        Activity home = MessagesSteps.home("13900000001");
        Activity questions = Screens.open(new Intent(home, ActQuestion.class));
        RecyclerView list = MessagesSteps.list(questions, R.id.frag_msg_center_rlv, 4);
        // Position 2 is the second message row; type and reply status are joined with a space to
        // check both in one assertion.
        assertEquals("术后多久可以取模？", MessagesSteps.text(list, 2, R.id.mgquName));
        assertEquals("回答问题 未回复", MessagesSteps.text(list, 2, R.id.mgquType) + " " + MessagesSteps.text(list, 2, R.id.mgpuAnswestatus));
        // The unread dot is shown before the question is answered and gone afterwards.
        assertEquals(View.VISIBLE, MessagesSteps.row(list, 2).findViewById(R.id.news_isread).getVisibility());
        MessagesSteps.tap(list, 2);
        Activity answer = Screens.next(questions);
        assertEquals(ActMakeAnswer1.class, answer.getClass());
        // describe joins the screen's texts, so this waits for type, asker and question to appear
        // in that order once loaded.
        Screens.until(() -> Screens.describe(answer).contains("回答问题, 张同学:, 术后多久可以取模？"));
        MessagesSteps.record(answer, 5000);
        Screens.click(answer, R.id.act_login_login_btn);
        // Submission finishes asynchronously, so the test waits for the screen to close instead of
        // asserting at once.
        Screens.until(answer::isFinishing);

        questions = Screens.open(new Intent(home, ActQuestion.class));
        list = MessagesSteps.list(questions, R.id.frag_msg_center_rlv, 4);
        assertEquals("已回复", MessagesSteps.text(list, 2, R.id.mgpuAnswestatus));
        assertEquals(View.GONE, MessagesSteps.row(list, 2).findViewById(R.id.news_isread).getVisibility());
    }

    @Test
    public void myQuestionShowsItsAnswerAndOffersToBuyTheVideo() {
        Activity home = MessagesSteps.home("13900000001");
        Activity questions = Screens.open(new Intent(home, ActQuestion.class));
        MessagesSteps.tap(MessagesSteps.list(questions, R.id.frag_msg_center_rlv, 4), 1);
        Activity mine = Screens.next(questions);
        // The answer block becomes visible only after the question has loaded.
        Screens.until(() -> mine.findViewById(R.id.item_my_question_answer_layout).getVisibility() == View.VISIBLE);
        // The described screen is the failure message, so a mismatch prints what was actually
        // shown.
        assertTrue(Screens.describe(mine), Screens.describe(mine).contains("我的提问, 购买后观看完整视频, 王医生:, 弯曲根管怎么预备？"));
        assertTrue(Screens.describe(mine), Screens.describe(mine).endsWith("32.0'']"));
        Screens.click(mine, R.id.ly_goumai);
        // Reads the intent the app asked to start, without launching it.
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActChangeji.class.getName(), buy.getComponent().getClassName());
        // Id and price are joined so one assertion checks both extras: video 4 at 9.90.
        assertEquals("4 9.90", buy.getStringExtra("tem_key_id") + " " + buy.getStringExtra("price"));
    }
}
