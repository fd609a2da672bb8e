/*
 * Drives the member actions on video 1's detail page and checks the feedback each gives. A like
 * raises the count, and a second like is refused. Favourite and follow toggle, each showing a
 * dialog both ways. Sharing sends the video's link and title through the share sheet, and a
 * repeated friend request is refused. Dialogs are matched by their text with dialogSaying and
 * dismissed where the next tap has to find a new one.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.umeng.socialize.ShareAction;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.dialogSaying;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.open;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.text;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a member does with a video from its detail page: like, favourite, share, follow its owner, add the owner as friend. */
@RunWith(RobolectricTestRunner.class)
public class VideoInteractionsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aVerifiedMemberLikesAVideoOnce() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_goods_detail_frame2_goods_zan_image);
        // The count must reach 46 after one like, so the seeded count is 45.
        Screens.until(() -> text(detail, R.id.like_number).equals("46"));

        Screens.click(detail, R.id.act_goods_detail_frame2_goods_zan_image);
        toastIs("已赞");
    }

    @Test
    public void favouritingAndUnfavouriting() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_curriculum_collection);
        // Dismissing the first dialog stops it counting as showing, so the dialog found next
        // belongs to the second tap.
        dialogSaying("收藏成功").dismiss();
        Screens.click(detail, R.id.act_curriculum_collection);
        dialogSaying("取消收藏成功");
    }

    @Test
    public void sharingSendsTheVideosLinkToWeChat() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_curriculum_fx);
        // The sheet, not the loading dialog (a ProgressDialog is an AlertDialog too) shown meanwhile.
        Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        // Item 0 of the sheet's list is tapped, and the share library's last recorded share then
        // gives the URL and title that were sent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        ShareAction shared = ShareAction.getLastShared();
        // The shared link ends with the video's id as the mgooId parameter.
        assertTrue(shared.getMedia().getUrl().endsWith("mgooId=1"));
        assertEquals("种植体植入基本流程", shared.getMedia().getTitle());
    }

    @Test
    public void followingAndUnfollowingTheOwner() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_goods_detail_frame2_goods_add_guanzhu);
        dialogSaying("关注成功").dismiss();
        // After a successful follow, the button's label changes to the unfollow text.
        assertEquals("取消关注", text(detail, R.id.act_goods_detail_frame2_goods_add_guanzhu));

        Screens.click(detail, R.id.act_goods_detail_frame2_goods_add_guanzhu);
        dialogSaying("取消关注成功");
        // Each answer also reloads the detail, which sets the label again: the follow's reload may come after this.
        Screens.until(() -> text(detail, R.id.act_goods_detail_frame2_goods_add_guanzhu).equals("加关注"));
    }

    @Test
    public void addingTheOwnerAsFriend() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_goods_detail_frame2_goods_add_friend);
        dialogSaying("添加好友成功").dismiss();
        Screens.click(detail, R.id.act_goods_detail_frame2_goods_add_friend);
        // The second friend request is refused with a toast instead of a dialog.
        toastIs("你们已经是好友了");
    }
}
