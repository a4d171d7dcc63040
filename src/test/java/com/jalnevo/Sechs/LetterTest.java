/*
 * Robolectric tests that drive MainActivity's letter tab with simulated accelerometer events. They
 * check the vibration, the dropped letter and its dialog, the write-letter dialog against the stub
 * ApiServer, and the text chat with its stored TextMsgBean and ConversationTextBean rows. Sensor
 * events go through the shadow SensorManager, and vibration is read back from the shadow Vibrator.
 * Sign-in, clicks, waiting, toasts and the next started activity come from inherited SechsTestCase
 * helpers. Chat data is checked in the database MyDaoMaster opens for key 16.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_ConVersationActivity;
import com.jalnevo.Sechs.se_activity.Se_TextActivity;
import com.jalnevo.Sechs.se_dao.ConversationTextBean;
import com.jalnevo.Sechs.se_dao.DaoSession;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_dao.TextMsgBean;
import com.jalnevo.Sechs.se_dao.UserBean;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import stubserver.ApiServer;

/** Shake for a letter, write a letter, text chat. */
public class LetterTest extends SechsTestCase {

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Signs in and opens the letter tab, on a phone with an accelerometer. */
    private static MainActivity letterTab() {
        // Added before sign-in, so the sensor already exists when the letter tab opens.
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        MainActivity main = signIn().get();
        click(main.findViewById(R.id.taohua));
        return main;
    }

    /**
     * Event timestamp in nanoseconds, shared by every shake call and never reset, so timestamps
     * keep rising across calls.
     */
    private static long clock;

    /** Moves the phone with the given force, the moves a given time apart. */
    private static void shake(int times, float force, long apartMillis) {
        for (int i = 0; i < times; i++) {
            // Sensor timestamps are in nanoseconds, so moves 300 ms apart add 300_000_000.
            clock += apartMillis * 1_000_000L;
            Sensor sensor = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Force goes on the x axis, with 9.8 on z for gravity.
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{force, 0, 9.8f})
                    .setTimestamp(clock).build());
            // the 3rd shake asks the server for a letter: let its answer arrive
            waitFor(() -> true);
            // i counts from 0, so 2 is the third event.
            if (i == 2) {
                settle();
            }
        }
    }

    private static void settle() {
        // Twenty-five rounds, each a wait pass plus a 20 ms sleep, give at least 500 ms of real
        // time for an answer from another thread to be posted.
        for (int i = 0; i < 25; i++) {
            waitFor(() -> true);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static long vibrated() {
        // The shadow reports the duration of the last vibration, or 0 if the phone never vibrated.
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /** Shakes ten times until the letter drops in and opens it. */
    private static Dialog openLetter(MainActivity main) {
        // Ten shakes of force 20, 300 ms apart, are the case expected to vibrate for 200 ms and
        // drop a letter.
        shake(10, 20, 300);
        assertEquals(200, vibrated());
        // Advances two seconds of main-looper time so delayed main-thread work runs before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View letter = main.findViewById(R.id.letter_layout);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tips_tv).getVisibility());
        click(letter);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void shakingDropsALetterThatCanBeIgnoredOrAnswered() {
        MainActivity main = letterTab();
        Dialog dialog = openLetter(main);
        String nick = text(dialog.getWindow().getDecorView(), R.id.nick_tv);
        assertFalse(nick.isEmpty());
        assertFalse(text(dialog.getWindow().getDecorView(), R.id.msg_tv).isEmpty());

        // btn_1 is expected to dismiss the letter and, two seconds later, bring the tips back.
        click(dialog.findViewById(R.id.btn_1));
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.letter_1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tips_tv).getVisibility());

        // shaking is armed again: the next letter is answered
        dialog = openLetter(main);
        nick = text(dialog.getWindow().getDecorView(), R.id.nick_tv);
        click(dialog.findViewById(R.id.btn_2));
        Se_TextActivity chat = next(Se_TextActivity.class);
        // The chat's id extra must be the key of a UserBean saved in database 16 with the letter's
        // nick.
        UserBean writer = MyDaoMaster.getInstance().getDaoSession(16).getUserBeanDao().load(chat.getIntent().getLongExtra("id", 0));
        assertEquals(nick, writer.getNick());
        assertEquals(nick, text(chat.getWindow().getDecorView(), R.id.title_tv));
    }

    @Test
    public void weakMovesOtherTabsAndAStoppedAppDoNotCountAsShakes() {
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<MainActivity> controller = signIn();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.taohua));
        // Shakes while paused and stopped must not count.
        controller.pause().stop();
        shake(12, 20, 300);
        assertEquals(0, vibrated());
        // Resumed so each following case fails only for its own reason: force 12 too weak,
        // readings 50 ms apart, then the tuodan tab.
        controller.restart().resume();
        shake(12, 12, 300);
        assertEquals(0, vibrated());
        // the many readings of one shake count once
        shake(12, 20, 50);
        assertEquals(0, vibrated());
        click(main.findViewById(R.id.tuodan));
        shake(12, 20, 300);
        assertEquals(0, vibrated());
        // Back on the letter tab with normal shakes, the phone finally vibrates for 200 ms.
        click(main.findViewById(R.id.taohua));
        shake(10, 20, 300);
        assertEquals(200, vibrated());
    }

    @Test
    public void writingALetterSendsItWhenLongEnough() {
        MainActivity main = letterTab();
        click(main.findViewById(R.id.writer_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText letter = dialog.findViewById(R.id.msg_tv);
        letter.setText("Hi!!");
        click(dialog.findViewById(R.id.send_btn));
        // Four characters are expected to be too short, and the dialog stays open.
        assertEquals(text(R.string.neirongtaishao), toast());
        assertTrue(dialog.isShowing());

        // Count of letters the stub server has received, read before sending.
        int before = ApiServer.letters.get();
        letter.setText("Hello, stranger");
        click(dialog.findViewById(R.id.send_btn));
        assertFalse(dialog.isShowing());
        // The toast arrives only after the asynchronous reply, so it is awaited instead of
        // asserted.
        waitFor(() -> text(R.string.xinyichenggongfachu).equals(toast()));
        assertEquals(before + 1, ApiServer.letters.get());
        // The server saw the text as the form-encoded field content.
        assertEquals("content=Hello, stranger", ApiServer.lastLetter);

        // With the server stopped, the same send must end in the toast awaited below.
        server.stop(0);
        server = null;
        click(main.findViewById(R.id.writer_tv));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.msg_tv)).setText("Anyone out there?");
        click(dialog.findViewById(R.id.send_btn));
        waitFor(() -> text(R.string.wangluoyichangxinfasongshibai).equals(toast()));
    }

    @Test
    public void withNoLettersOnTheServerShakingDropsNone() throws Exception {
        // Called before the tab opens, so the shakes below reach the server in that state.
        serveNoUsers();
        MainActivity main = letterTab();
        shake(10, 20, 300);
        assertEquals(200, vibrated());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.letter_layout).getVisibility());
    }

    @Test
    public void textChatStoresMessagesAndTheLetterRecords() {
        MainActivity main = letterTab();
        Dialog dialog = openLetter(main);
        click(dialog.findViewById(R.id.btn_2));
        Se_TextActivity chat = next(Se_TextActivity.class);
        long id = chat.getIntent().getLongExtra("id", 0);
        EditText field = chat.findViewById(R.id.content_ed);
        // Sending with the field empty is expected to be refused with a toast.
        click(chat.findViewById(R.id.send_tv));
        assertEquals(text(R.string.neirongbukeweikong), toast());

        field.setText("Hello");
        click(chat.findViewById(R.id.send_tv));
        // A sent message clears the input field.
        assertEquals("", field.getText().toString());
        DaoSession db = MyDaoMaster.getInstance().getDaoSession(16);
        List<TextMsgBean> sent = db.getTextMsgBeanDao().loadAll();
        assertEquals(1, sent.size());
        // Exactly one stored row, of type 2, whose userid is the chat partner's id.
        assertEquals(2, sent.get(0).getType());
        assertEquals(id, sent.get(0).getUserid());
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.text_rlv)).getAdapter().getItemCount());
        assertEquals("Hello", db.getConversationTextBeanDao().loadAll().get(0).getLastmsg());

        field.setText("Again");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(chat.findViewById(R.id.send_tv));
        List<ConversationTextBean> convs = db.getConversationTextBeanDao().loadAll();
        // A second message updates the one conversation row instead of adding another, and stamps
        // it with today's date as MM-dd.
        assertEquals(1, convs.size());
        assertEquals("Again", convs.get(0).getLastmsg());
        assertEquals(new SimpleDateFormat("MM-dd").format(new Date()), convs.get(0).getDate());

        click(main.findViewById(R.id.letter_tv));
        Se_ConVersationActivity records = next(Se_ConVersationActivity.class);
        assertEquals(text(R.string.xinjianjilu), text(records.getWindow().getDecorView(), R.id.title_tv));
        ListView list = records.findViewById(R.id.record_lv);
        // Builds row 0 straight from the adapter, which shows the newest last message.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Again", text(row, R.id.msg_tv));
        list.performItemClick(row, 0, 0);
        Se_TextActivity again = next(Se_TextActivity.class);
        assertEquals(id, again.getIntent().getLongExtra("id", 0));
        // The reopened chat loads both stored messages from the database.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.text_rlv)).getAdapter().getItemCount());
    }
}
