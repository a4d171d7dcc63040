/*
 * Exercises the story screens against ApiServer with Robolectric: the tuodan list on the main
 * screen, the comment screen, announcing a story with a picture from the picker, the dynamic feed,
 * and GifSizeFilter on its own. DateModel keeps the comments keyed by nick. That lets tests
 * compare what a screen lists with what the model holds, and reopen a screen to find the comments
 * already loaded. Posts are checked through the server's letter counter and last body, and the
 * announce test also reads the saved DynamicBean from the database. RecyclerView rows exist only
 * after the explicit measure and layout that layout() performs.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_AnnounceActivity;
import com.jalnevo.Sechs.se_activity.Se_CommentActivity;
import com.jalnevo.Sechs.se_activity.Se_DynamicActivity;
import com.jalnevo.Sechs.se_base.TuodanDynamic;
import com.jalnevo.Sechs.se_dao.DynamicBean;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.GifSizeFilter;
import com.zhihu.matisse.PickerActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiServer;

/** Tuodan feed, comments, announce a story, dynamic feed. */
public class StoryTest extends SechsTestCase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The list creates no children until it is measured and laid out; a fixed 480 by 2000 size is
     * applied and the first row is returned.
     */
    private static View layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    private static int count(Activity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    /**
     * Writes a blank square image named after its size into the cache dir, so image("gif", 12)
     * gives a 12x12 file called 12.gif; a repeated call overwrites the same file.
     */
    private static File image(String format, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), size + "." + format);
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    @Test
    public void tuodanFeedLikesReportsAndOpensComments() {
        MainActivity main = signIn().get();
        click(main.findViewById(R.id.tuodan));
        // Every one of the four counters under the tuodan tab must show some text.
        for (int id : new int[]{R.id.tuodanSum_tv, R.id.tuodanT_tv, R.id.tuodanDay_tv, R.id.tuodanLong_tv}) {
            assertFalse(text(main.getWindow().getDecorView(), id).isEmpty());
        }
        RecyclerView list = main.findViewById(R.id.recyclerView_td);
        // The adapter is set only once the list answer has arrived.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        View item = layout(list);
        int likes = Integer.parseInt(text(item, R.id.tuodan_dianzhan_tv).trim());
        // Two taps count as a single like: the number rises by one and does not drop back.
        click(item.findViewById(R.id.tuodan_dianzhan_iv));
        click(item.findViewById(R.id.tuodan_dianzhan_iv));
        assertEquals(likes + 1, Integer.parseInt(text(item, R.id.tuodan_dianzhan_tv).trim()));
        // the row is used again for another story: that one is not liked yet, the first still is
        RecyclerView.ViewHolder holder = list.getChildViewHolder(item);
        list.getAdapter().bindViewHolder(holder, 1);
        assertFalse(item.findViewById(R.id.tuodan_dianzhan_iv).isSelected());
        list.getAdapter().bindViewHolder(holder, 0);
        assertTrue(item.findViewById(R.id.tuodan_dianzhan_iv).isSelected());
        click(item.findViewById(R.id.tuodan_jubao_iv));
        assertEquals(text(R.string.yijubao), toast());

        String nick = text(item, R.id.nick_tv);
        int pl = Integer.parseInt(text(item, R.id.tuodan_pinglun_tv).trim());
        // The comment screen gets type 68 and shows the story's nick and its like count.
        click(item.findViewById(R.id.tuodan_pinglun_tv));
        Se_CommentActivity comment = next(Se_CommentActivity.class);
        assertEquals(68, comment.getIntent().getIntExtra("type", 0));
        assertEquals(nick, text(comment.getWindow().getDecorView(), R.id.nick_tv));
        assertEquals(String.valueOf(likes + 1), text(comment.getWindow().getDecorView(), R.id.dianzhan_tv));
        // no comments yet: the signs of a user list stand in as comments
        waitFor(() -> ((ListView) comment.findViewById(R.id.commentlistview)).getAdapter() != null);
        // The list and DateModel both hold pl entries for this nick.
        assertEquals(pl, count(comment, R.id.commentlistview));
        assertEquals(pl, DateModel.getComment(nick).size());
    }

    @Test
    public void commentsAreWrittenAtTheTop() {
        // The story is built in the test and passed as the tuodan extra; its pl of 4 gives the
        // four comments that the screen starts with.
        TuodanDynamic tuodan = new TuodanDynamic();
        tuodan.setNick("Mia");
        tuodan.setContent("We met here.");
        tuodan.setPl(4);
        // signIn() runs before the screen is built, so the commenting user has a nick.
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Se_CommentActivity.class)
                .putExtra("tuodan", tuodan).putExtra("type", 68);
        Se_CommentActivity comment = org.robolectric.Robolectric.buildActivity(Se_CommentActivity.class, intent).setup().get();
        waitFor(() -> ((ListView) comment.findViewById(R.id.commentlistview)).getAdapter() != null);
        EditText field = comment.findViewById(R.id.content_ed);
        click(comment.findViewById(R.id.send_iv));
        assertEquals(text(R.string.neirongbukeweikong), toast());

        field.setText("Congratulations!");
        // Sending clears the field and puts the new comment at position 0, written by the
        // signed-in user: 4 + 1 gives 5 rows, and DateModel holds 5 for Mia.
        click(comment.findViewById(R.id.send_iv));
        assertEquals("", field.getText().toString());
        ListView list = comment.findViewById(R.id.commentlistview);
        assertEquals(5, list.getAdapter().getCount());
        View top = list.getAdapter().getView(0, null, list);
        assertEquals("Congratulations!", text(top, R.id.msg_tv));
        assertEquals(UserModel.getInstance().getUser().getNick(), text(top, R.id.nick_tv));
        assertEquals(5, DateModel.getComment("Mia").size());

        // opened again, the loaded comments show at once
        Se_CommentActivity again = org.robolectric.Robolectric.buildActivity(Se_CommentActivity.class, intent).setup().get();
        // DateModel still holds the 5 comments for Mia, so no wait is needed.
        assertEquals(5, count(again, R.id.commentlistview));
    }

    /** Taps the picture, picks the file in the picker that opens, and hands the picker's answer back. */
    private static void pick(Activity screen, File file) {
        // The tap starts the picker for a result. Its intent is used to build a PickerActivity,
        // which in turn starts ACTION_GET_CONTENT for a result.
        click(screen.findViewById(R.id.image_iv));
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PickerActivity.class, open).setup().get();
        Intent get = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        // The file's Uri is given as the content answer. The picker then finishes, and its result
        // code and data are passed back to the screen under the original request.
        shadowOf(picker).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void announcingAStoryWithAPicture() throws Exception {
        MainActivity main = signIn().get();
        click(main.findViewById(R.id.tuodan));
        click(main.findViewById(R.id.goto_dynamoic));
        Se_AnnounceActivity announce = next(Se_AnnounceActivity.class);
        click(announce.findViewById(R.id.image_iv));
        // Without the permission, the first tap only requests READ_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(announce).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Takes the screen's next started activity off its queue before the picks begin.
        shadowOf(announce).getNextStartedActivity();
        // a GIF under 320x320 is refused by the picker: the screen stays, without a picture
        pick(announce, image("gif", 12));
        assertEquals("This image can't be used", toast());
        assertFalse(announce.isFinishing());
        assertNull(((ImageView) announce.findViewById(R.id.image_iv)).getDrawable());
        File png = image("png", 64);
        pick(announce, png);
        // The 64x64 PNG is accepted; the picture loads asynchronously, hence the wait.
        waitFor(() -> ((ImageView) announce.findViewById(R.id.image_iv)).getDrawable() != null);

        click(announce.findViewById(R.id.complete_tv));
        // Without a day count and text, the screen only shows the toast.
        assertEquals(text(R.string.neironghetuodanshijiandoubukeweikong), toast());
        ((EditText) announce.findViewById(R.id.tuodanday_ed)).setText("30");
        ((EditText) announce.findViewById(R.id.dynamic_ed)).setText("We are together now.");
        int letters = ApiServer.letters.get();
        click(announce.findViewById(R.id.complete_tv));
        // The screen closes only after the server answers.
        waitFor(announce::isFinishing);
        assertEquals(text(R.string.fabuchenggong), toast());
        assertEquals(letters + 1, ApiServer.letters.get());
        assertEquals("content=We are together now.", ApiServer.lastLetter);
        // Exactly one DynamicBean is stored, holding the text, the picked file's Uri string, the
        // day count "30" and the user's id.
        List<DynamicBean> stored = MyDaoMaster.getInstance().getDaoSession(16).getDynamicBeanDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("We are together now.", stored.get(0).getDynamic());
        assertEquals(Uri.fromFile(png).toString(), stored.get(0).getImage());
        assertEquals("30", stored.get(0).getDate());
        assertEquals(UserModel.getInstance().getUser().getId(), stored.get(0).getId());
    }

    @Test
    public void leavingBeforeTheListsArriveDoesNotCrash() {
        signIn();
        // the looper does not run before the screen is gone: the lists arrive at tabs no longer attached
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start();
        for (int tab : new int[]{R.id.taohua, R.id.tuodan}) {
            assertTrue(main.get().findViewById(tab).performClick());
            // executePendingTransactions attaches each tab's fragment at once instead of waiting
            // for the looper.
            main.get().getSupportFragmentManager().executePendingTransactions();
        }
        main.stop().destroy();
        // After destroy, the looper is idled for a second so that late answers reach the detached
        // fragments; the test passes if nothing throws.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void gifSizeFilterRefusesSmallOrLargeGifsOnly() throws Exception {
        // A 320 by 320 minimum and a 5 * 1024 * 1024 = 5,242,880-byte maximum: a 100-pixel GIF is
        // refused, a 400-pixel GIF accepted and a 100-pixel PNG accepted. A 100-byte limit refuses
        // the 400-pixel GIF.
        GifSizeFilter filter = new GifSizeFilter(320, 320, 5 * 1024 * 1024);
        assertFalse(filter.accept(RuntimeEnvironment.getApplication(), Uri.fromFile(image("gif", 100))));
        assertTrue(filter.accept(RuntimeEnvironment.getApplication(), Uri.fromFile(image("gif", 400))));
        assertTrue(filter.accept(RuntimeEnvironment.getApplication(), Uri.fromFile(image("png", 100))));
        assertFalse(new GifSizeFilter(320, 320, 100).accept(RuntimeEnvironment.getApplication(), Uri.fromFile(image("gif", 400))));
    }

    @Test
    public void dynamicFeedLoadsCommentsThatTheCommentPageShows() {
        MainActivity main = signIn().get();
        click(main.findViewById(R.id.goto_dynamoic_layout));
        Se_DynamicActivity dynamic = next(Se_DynamicActivity.class);
        ListView list = dynamic.findViewById(R.id.dynamic_lv);
        // Waits for 10 rows and for every loaded comment list to hold at least 3 entries, since
        // row 0 shows its first and third comments.
        waitFor(() -> list.getAdapter().getCount() == 10 && DateModel.getCommentMap().values().stream().allMatch(c -> c.size() >= 3));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.comment_layout).getVisibility());
        String nick = text(row, R.id.nick_tv);
        // nick1_tv shows the first commenter's nick followed by ": ", and content3_tv shows the
        // text of the third comment.
        assertEquals(DateModel.getComment(nick).get(0).getNick() + ": ", text(row, R.id.nick1_tv));
        assertEquals(DateModel.getComment(nick).get(2).getContent(), text(row, R.id.content3_tv));
        int likes = Integer.parseInt(text(row, R.id.dianzhan_tv));
        click(row.findViewById(R.id.dianzhan_iv));
        click(row.findViewById(R.id.dianzhan_iv));
        // As in the tuodan list, two taps add one like.
        assertEquals(likes + 1, Integer.parseInt(text(row, R.id.dianzhan_tv)));
        click(row.findViewById(R.id.jubao_iv));
        assertEquals(text(R.string.yijubao), toast());

        click(row.findViewById(R.id.pinglun_tv));
        Se_CommentActivity comment = next(Se_CommentActivity.class);
        // Opened from this feed, the comment screen gets type 51 and lists every comment loaded
        // for the nick; sending adds one row.
        assertEquals(51, comment.getIntent().getIntExtra("type", 0));
        int loaded = DateModel.getComment(nick).size();
        assertEquals(loaded, count(comment, R.id.commentlistview));
        ((EditText) comment.findViewById(R.id.content_ed)).setText("So sweet");
        click(comment.findViewById(R.id.send_iv));
        assertEquals(loaded + 1, count(comment, R.id.commentlistview));
        assertNotNull(comment.findViewById(R.id.commentlistview));
    }
}
