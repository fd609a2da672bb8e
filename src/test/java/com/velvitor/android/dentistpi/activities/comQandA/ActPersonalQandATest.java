/*
 * Checks the personal Q&A screen opened from the messages home: the default list of the user's
 * questions, a second list of questions waiting for the user's answer and a third of answered
 * ones, where tapping a row plays its answer voice. MessagesSteps.plays() captures what the player
 * is given and must be taken before any tap so played() can return those bytes. The second test
 * seeds twelve more pending questions and checks that paging adds the rest with no repeats.
 */
package com.velvitor.android.dentistpi.activities.comQandA;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.fragments.comHomeNews.MessagesSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Questions;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActPersonalQandATest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void myQuestionsAndAnswersListAndPlayTheirAnswers() throws Exception {
        List<DataSource> plays = MessagesSteps.plays();
        Activity qa = MessagesSteps.myQuestions(MessagesSteps.home("13900000001"));
        assertEquals(ActPersonalQandA.class, qa.getClass());
        RecyclerView list = MessagesSteps.list(qa, R.id.act_personal_videos_rlv, 1);
        assertEquals("弯曲根管怎么预备？", MessagesSteps.text(list, 0, R.id.item_my_question_context));
        // The answer length is shown as seconds followed by two quote marks.
        assertEquals("32.0''", MessagesSteps.text(list, 0, R.id.item_body_frame1_answer_seconds));
        MessagesSteps.tap(list, 0);
        // The played bytes read "voice: " plus the question text, so the voice stored for this
        // very question is what played.
        assertEquals("voice: 弯曲根管怎么预备？", new String(MessagesSteps.played(plays), StandardCharsets.UTF_8));

        Screens.click(qa, R.id.act_personal_videos_buy_layout);
        // The switch reloads asynchronously, so the test waits for exactly the one pending
        // question rather than checking at once.
        Screens.until(() -> list.getAdapter().getItemCount() == 1
                && MessagesSteps.text(list, 0, R.id.item_my_question_context).equals("术后多久可以取模？"));
        assertEquals("张同学:", MessagesSteps.text(list, 0, R.id.name));
        Screens.click(qa, R.id.frag_supply_chain_home_outport);
        Screens.until(() -> MessagesSteps.text(list, 0, R.id.item_my_question_context).equals("骨量不足时怎么选择种植体？"));
        MessagesSteps.tap(list, 0);
        assertEquals("voice: 骨量不足时怎么选择种植体？", new String(MessagesSteps.played(plays), StandardCharsets.UTF_8));
    }

    @Test
    public void loadingMoreOfMyAnswersAddsOnlyTheNextPage() {
        // Twelve questions through the backend's Questions part, plus the one already pending,
        // make 13 rows in all.
        for (int i = 1; i <= 12; i++) {
            backend.server.part(Questions.class).ask("10003", "1", "问题" + i);
        }
        Activity qa = MessagesSteps.myQuestions(MessagesSteps.home("13900000001"));
        Screens.click(qa, R.id.act_personal_videos_buy_layout);
        // The first page holds 10 rows; bringing row 9, the last, into view is what asks for the
        // next page.
        RecyclerView list = MessagesSteps.list(qa, R.id.act_personal_videos_rlv, 10);
        MessagesSteps.row(list, 9);
        Screens.until(() -> list.getAdapter().getItemCount() > 10);
        // Scrolls to the new last row as well, so a repeated or extra load would show in the
        // counts below.
        MessagesSteps.row(list, list.getAdapter().getItemCount() - 1);
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(MessagesSteps.text(list, i, R.id.item_my_question_context));
        }
        assertEquals(13, list.getAdapter().getItemCount());
        // The set catches duplicates: 13 rows with 13 distinct texts means the next page added
        // just the 3 remaining questions.
        assertEquals(13, rows.size());
    }
}
