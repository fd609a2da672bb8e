/*
 * Checks that a video kept as a favourite through the backend is listed on the favourites screen,
 * and that tapping it opens the goods detail page for that video.
 */
package com.velvitor.android.dentistpi.activities.comPersonalSelectVideos;

import android.app.Activity;
import android.content.Intent;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.velvitor.android.dentistpi.activities.comPersonalVideos.VideoSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void myFavouritesListTheVideosIKeptAndOpenOne() throws Exception {
        // A seeded member; VideoSteps.login uses the shared password.
        login("13900000002");
        // Kept 树脂充填技巧 (video 5) from its page earlier.
        call(backend, "GET /app/private/mallGoods/mallCollectGoods.do", "mcgoGoodsId=5");
        Activity favourites = open(ActPersonalSelectVideos.class);
        // find waits and scrolls the list until the row for video 5 shows its 10:00 length.
        find(row(window(favourites), "树脂充填技巧"), "10:00");
        // Clearing earlier starts makes the next started activity the one the tap launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(window(favourites), "树脂充填技巧");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActGoodsDetail.class.getName(), detail.getComponent().getClassName());
        // The detail page gets the video's id in the tem_key_id extra.
        assertEquals("5", detail.getStringExtra("tem_key_id"));
    }
}
