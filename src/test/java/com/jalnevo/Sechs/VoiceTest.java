/*
 * Robolectric tests of random voice matching, the push-to-talk recorder and the list of voice
 * records, driven through the real screens. The helpers and SechsTestCase sign in and follow each
 * started activity. match() opens the voice screen and record() holds its talk button. After each
 * step the tests read what was stored back through the DaoSession from db().
 * ShadowBusyMediaRecorder shares a static busy flag with its test, so that test sets the flag
 * before it records.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_ConVersationActivity;
import com.jalnevo.Sechs.se_activity.Se_DynamicActivity;
import com.jalnevo.Sechs.se_activity.Se_VoiceActivity;
import com.jalnevo.Sechs.se_dao.ConversationBean;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.UserBean;
import com.jalnevo.Sechs.se_dao.VoiceMsgBaen;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

/** Voice match, voice chat, conversation records. */
public class VoiceTest extends SechsTestCase {

    /**
     * Each call fetches the session again from the MyDaoMaster instance, so the tests read exactly
     * what the screens wrote.
     */
    private static DaoSession db() {
        return MyDaoMaster.getInstance().getDaoSession(16);
    }

    /**
     * The tops view must be visible right after the click and gone once the started
     * Se_VoiceActivity has been taken by next(). This pins down both ends of a successful match.
     */
    private static Se_VoiceActivity match(MainActivity main) {
        assertTrue(main.findViewById(R.id.phone_iv).performClick());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tops).getVisibility());
        Se_VoiceActivity voice = next(Se_VoiceActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.tops).getVisibility());
        return voice;
    }

    /**
     * The event is at x 10 with down time 0 and no meta state. Idling the main looper afterwards
     * runs whatever the touch handler posted, so the caller's assertions see its effects.
     */
    private static void touch(View button, int action, float y) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Holds the talk button for the given time and releases it at height y (below -10 cancels). The screen times
     * presses with the wall clock, and a press within 1 s of the last release is refused, so this waits for real.
     */
    private static void record(Se_VoiceActivity voice, long millis, float y) throws InterruptedException {
        View button = voice.findViewById(R.id.btn_voice);
        // With two record() calls back to back, the release of the first and the press of the
        // second are at least 1050 ms apart. That clears the 1 s refusal by 50 ms.
        Thread.sleep(1050);
        touch(button, MotionEvent.ACTION_DOWN, 10);
        assertEquals(View.VISIBLE, voice.findViewById(R.id.layout_record).getVisibility());
        assertEquals(text(R.string.shouzhishanghua), ((TextView) voice.findViewById(R.id.tv_voice_tips)).getText().toString());
        // Both clocks move by millis: the real sleep advances the wall clock the screen measures
        // the press with. idleFor advances Robolectric's looper clock, so anything the screen
        // scheduled within the hold runs before release.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        touch(button, MotionEvent.ACTION_UP, y);
    }

    @Test
    public void matchOpensVoiceChatWithARandomUser() {
        MainActivity main = signIn().get();
        Se_VoiceActivity voice = match(main);
        // A single match stores exactly one user, and the voice screen's "id" extra and title must
        // both come from that user.
        List<UserBean> users = db().getUserBeanDao().loadAll();
        assertEquals(1, users.size());
        assertEquals(users.get(0).getUserId().longValue(), voice.getIntent().getLongExtra("id", 0));
        assertEquals(users.get(0).getNick(), ((TextView) voice.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void matchesAreLimitedToFiveADay() {
        MainActivity main = signIn().get();
        // The first five matches succeed. The sixth click is then refused with a toast, the tops
        // view stays hidden, and no activity is queued.
        for (int i = 0; i < 5; i++) {
            match(main);
        }
        click(main.findViewById(R.id.phone_iv));
        assertEquals(text(R.string.jintiancishuyiyongwan), toast());
        assertEquals(View.GONE, main.findViewById(R.id.tops).getVisibility());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void filterChoosesTheSexOfTheMatch() {
        MainActivity main = signIn().get();
        click(main.findViewById(R.id.screen_iv));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks item 2 of the filter dialog. The loop below then requires every stored match to
        // have an even id.
        shadowOf(dialog).clickOnItem(2);
        assertFalse(dialog.isShowing());
        for (int i = 0; i < 3; i++) {
            match(main);
        }
        for (UserBean user : db().getUserBeanDao().loadAll()) {
            assertEquals("users.tsv gives women even ids", 0, user.getUserId() % 2);
        }
    }

    @Test
    public void recordingSendsAVoiceMessageAndPlaysIt() throws Exception {
        // With the permission granted, pressing the talk button records instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Se_VoiceActivity voice = match(signIn().get());
        record(voice, 1200, 10);
        List<VoiceMsgBaen> sent = db().getVoiceMsgBaenDao().loadAll();
        assertEquals(1, sent.size());
        // The stored length is in milliseconds and covers at least the 1200 ms the button was
        // held.
        assertTrue(sent.get(0).getLenght() >= 1200);
        assertEquals(2, sent.get(0).getType());
        RecyclerView list = voice.findViewById(R.id.voice_rlv);
        assertEquals(1, list.getAdapter().getItemCount());
        ConversationBean conv = db().getConversationBeanDao().loadAll().get(0);
        assertEquals(voice.getIntent().getLongExtra("id", 0), conv.getUserid());
        assertEquals(text(R.string.fasongleyitiaoyuying), conv.getLastmsg());

        // a second message updates the same conversation
        record(voice, 1100, 10);
        assertEquals(2, db().getVoiceMsgBaenDao().count());
        assertEquals(1, db().getConversationBeanDao().count());

        // tapping a message plays it; the animation stops when playback ends
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sent.get(0).getVoiceurl()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) below needs this step.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ImageView voiceIV = list.getChildAt(0).findViewById(R.id.voice_iv);
        // The label is whole seconds. For example, a length of 1234 gives 1234 / 1000 = 1, shown
        // as "1s".
        assertEquals(sent.get(0).getLenght() / 1000 + "s", ((TextView) list.getChildAt(0).findViewById(R.id.voice_Tv)).getText().toString());
        click(voiceIV);
        assertTrue(((AnimationDrawable) voiceIV.getDrawable()).isRunning());
        // Two seconds pass the 1000 ms playback. Completion has then run and replaced the
        // animation with the still voice_left3 drawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.voice_left3, shadowOf(voiceIV.getDrawable()).getCreatedFromResId());
    }

    /** A microphone that another app holds while {@code busy}: the recorder does not start. */
    @Implements(MediaRecorder.class)
    public static class ShadowBusyMediaRecorder extends ShadowMediaRecorder {
        /**
         * A static flag, because the tests cannot reach the shadow instance Robolectric creates.
         * The test sets it first so no earlier value carries over.
         */
        static boolean busy;

        @Implementation
        @Override
        protected void start() {
            if (busy) {
                // Throwing from start() makes the recorder fail the way a held microphone would.
                throw new RuntimeException("start failed");
            }
            super.start();
        }
    }

    @Test
    @Config(shadows = ShadowBusyMediaRecorder.class)
    public void tooShortSlidUpAndUnrecordedMessagesAreNotSent() throws Exception {
        ShadowBusyMediaRecorder.busy = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Se_VoiceActivity voice = match(signIn().get());
        // 200 ms is under one second, so the message is refused with the toast below.
        record(voice, 200, 10);
        assertEquals(text(R.string.yuyinbunengshaoyuyimiao), toast());
        // Releasing at -50 is below -10, which cancels the recording.
        record(voice, 1100, -50);
        ShadowBusyMediaRecorder.busy = true;
        // With busy set, start() throws, so this third attempt is not stored either. All three
        // counts below must stay zero.
        record(voice, 1100, 10);
        assertEquals(0, db().getVoiceMsgBaenDao().count());
        assertEquals(0, db().getConversationBeanDao().count());
        assertEquals(0, ((RecyclerView) voice.findViewById(R.id.voice_rlv)).getAdapter().getItemCount());
    }

    @Test
    public void withoutTheMicrophonePermissionItIsAskedForOnce() {
        Se_VoiceActivity voice = match(signIn().get());
        // No permission is granted in this test, so the press asks for it instead of showing the
        // recording panel.
        touch(voice.findViewById(R.id.btn_voice), MotionEvent.ACTION_DOWN, 10);
        PermissionsRequest asked = shadowOf(voice).getLastRequestedPermission();
        assertNotNull(asked);
        // The panel must stay INVISIBLE, its state before any recording.
        assertEquals(View.INVISIBLE, voice.findViewById(R.id.layout_record).getVisibility());
        // denied: the screen says so and does not ask again by itself
        voice.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // assertSame proves the denial led to no second request.
        assertSame(asked, shadowOf(voice).getLastRequestedPermission());
        assertEquals(text(R.string.qingyunxuluyin), toast());
    }

    @Test
    public void withNobodyToMatchTheTabOpensAndMatchingSaysSo() throws Exception {
        serveNoUsers();
        MainActivity main = signIn().get();
        assertTrue(main.findViewById(R.id.phone_iv).performClick());
        // The toast only appears once the empty user list comes back, so the test polls for it
        // rather than checking at once.
        waitFor(() -> text(R.string.zanwukepipeiyonghu).equals(toast()));
        assertEquals(View.GONE, main.findViewById(R.id.tops).getVisibility());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void voiceRecordsListConversationsAndReopenThem() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = signIn().get();
        Se_VoiceActivity voice = match(main);
        record(voice, 1100, 10);
        String nick = ((TextView) voice.findViewById(R.id.title_tv)).getText().toString();
        click(main.findViewById(R.id.record_iv));
        Se_ConVersationActivity records = next(Se_ConVersationActivity.class);
        assertEquals(text(R.string.yuyinjilu), ((TextView) records.findViewById(R.id.title_tv)).getText().toString());
        ListView list = records.findViewById(R.id.record_lv);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(nick, ((TextView) row.findViewById(R.id.nick_tv)).getText().toString());
        // Clicking row 0 reopens the voice chat with that user. The new screen loads the stored
        // message, hence one item.
        assertTrue(list.performItemClick(row, 0, 0));
        Se_VoiceActivity again = next(Se_VoiceActivity.class);
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.voice_rlv)).getAdapter().getItemCount());

        // This checks that the main screen's dynamic entry still starts Se_DynamicActivity after
        // the records screen was used.
        click(main.findViewById(R.id.goto_dynamoic_layout));
        next(Se_DynamicActivity.class);
    }
}
