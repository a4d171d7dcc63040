/*
 * Covers the first screens with Robolectric: the agreement dialog on the login screen, signing in
 * and setting a nick, the links to the agreement and privacy texts, the bottom tabs of
 * MainActivity, and the upgrade dialog. Each test either builds a Se_LoginActivity or calls
 * signIn(), then follows started activities with next() and waits for dialogs and toasts that
 * follow network answers. The upgrade tests rewrite config.properties before signIn(), so the
 * server already has the upgrade settings when the main screen starts.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_AgreementActivity;
import com.jalnevo.Sechs.se_activity.Se_LoginActivity;
import com.jalnevo.Sechs.se_activity.Se_SetUserActivity;
import com.jalnevo.Sechs.se_activity.fragment.MyFragment;
import com.jalnevo.Sechs.se_activity.fragment.PhoneFragment;
import com.jalnevo.Sechs.se_activity.fragment.TaohuaFragment;
import com.jalnevo.Sechs.se_activity.fragment.ToudanFragment;
import com.jalnevo.Sechs.se_model.UserModel;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start and sign in, agreement and privacy policy, the four tabs, the upgrade prompt. */
public class StartTest extends SechsTestCase {

    /**
     * Dialogs can appear only after a network answer, so this waits until the latest dialog is
     * showing.
     */
    private static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newUserAgreesSignsInSetsNickAndReachesMain() {
        Se_LoginActivity login = Robolectric.buildActivity(Se_LoginActivity.class).setup().get();
        // Agreeing in the dialog makes the login button visible.
        click(dialog().findViewById(R.id.tv_agree));
        View loginTV = login.findViewById(R.id.login_tv);
        assertEquals(View.VISIBLE, loginTV.getVisibility());
        click(loginTV);
        // Logging in finishes the login screen and leads to the profile screen with a user id that
        // is no longer 0.
        assertTrue(login.isFinishing());

        Se_SetUserActivity setUser = next(Se_SetUserActivity.class);
        long id = UserModel.getInstance().getUser().getId();
        assertNotEquals(0, id);
        // Saving with an empty nick only shows the toast.
        click(setUser.findViewById(R.id.right_tv));
        assertEquals(text(R.string.nichengbukeweikong), toast());
        ((EditText) setUser.findViewById(R.id.nick_ed)).setText(" Lily ");
        ((EditText) setUser.findViewById(R.id.sign_ed)).setText("Hi there");
        click(setUser.findViewById(R.id.right_tv));
        next(MainActivity.class);
        // The padding around the nick is trimmed, so " Lily " is stored as "Lily", and saving
        // moves on to the main screen.
        assertEquals("Lily", UserModel.getInstance().getUser().getNick());
        assertEquals("Hi there", UserModel.getInstance().getUser().getSign());

        // the next start remembers the agreement and the user
        Robolectric.buildActivity(Se_LoginActivity.class).setup();
        next(MainActivity.class);
        assertEquals(id, UserModel.getInstance().getUser().getId());
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() {
        Se_LoginActivity login = Robolectric.buildActivity(Se_LoginActivity.class).setup().get();
        click(dialog().findViewById(R.id.tv_cancel));
        assertTrue(login.isFinishing());
        // Cancelling leaves no user behind: the id is still 0.
        assertEquals(0, UserModel.getInstance().getUser().getId());
    }

    @Test
    public void withoutTheServerTheUrlCheckGivesUpWithAToast() {
        server.stop(0);
        server = null;
        Se_LoginActivity login = Robolectric.buildActivity(Se_LoginActivity.class).setup().get();
        waitFor(() -> text(R.string.wangluoyichang).equals(toast()));
        // When the failure toast shows, the screen's check counter stands at 6 and the login
        // button stays invisible.
        assertEquals(6, login.de_checkUrlTimes);
        assertEquals(View.INVISIBLE, login.findViewById(R.id.login_tv).getVisibility());
    }

    @Test
    public void splashLinksOpenTheAgreementAndThePrivacyPolicy() {
        Se_LoginActivity login = Robolectric.buildActivity(Se_LoginActivity.class).setup().get();
        // text1 in the dialog opens the agreement, with only tv_agree shown and the yonghuxieyi
        // string as the title.
        click(dialog().findViewById(R.id.text1));
        Se_AgreementActivity agreement = next(Se_AgreementActivity.class);
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_privace).getVisibility());
        assertTrue(((TextView) agreement.findViewById(R.id.tv_agree)).getText().toString().contains("abuse. Voice"));
        assertEquals(text(R.string.yonghuxieyi), ((TextView) agreement.findViewById(R.id.title_tv)).getText().toString());

        // back on the login screen the dialog shows again
        Robolectric.buildActivity(Se_LoginActivity.class).setup();
        // text2 opens the same activity with tv_privace shown and the yingsizhengce title.
        click(dialog().findViewById(R.id.text2));
        Se_AgreementActivity privacy = next(Se_AgreementActivity.class);
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tv_privace).getVisibility());
        assertEquals(text(R.string.yingsizhengce), ((TextView) privacy.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void bottomTabsSwitchTheFragments() {
        MainActivity main = signIn().get();
        // fragments, tabs and labels are parallel arrays: index 0 is phone, 1 taohua, 2 tuodan and
        // 3 my.
        Class<?>[] fragments = {PhoneFragment.class, TaohuaFragment.class, ToudanFragment.class, MyFragment.class};
        int[] tabs = {R.id.phone, R.id.taohua, R.id.tuodan, R.id.my};
        int[] labels = {R.id.phone_Tv, R.id.taohua_Tv, R.id.tuodan_Tv, R.id.my_Tv};
        // Visits every tab once and ends on tab 0.
        for (int i : new int[]{1, 2, 3, 0}) {
            click(main.findViewById(tabs[i]));
            for (int j = 0; j < 4; j++) {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // A fragment of class j must be shown exactly when tab j is the one tapped,
                    // and hidden otherwise.
                    assertTrue(!fragments[j].isInstance(f) || (i == j) == !f.isHidden());
                }
            }
            for (int j = 0; j < 4; j++) {
                // Only the tapped tab's icon is selected, and only its label uses bottonTextT;
                // every other label uses bottonTextF.
                assertEquals(i == j, main.findViewById(new int[]{R.id.phone_Iv, R.id.taohua_Iv, R.id.tuodan_Iv, R.id.my_Iv}[j]).isSelected());
                assertEquals(main.getResources().getColor(i == j ? R.color.bottonTextT : R.color.bottonTextF),
                        ((TextView) main.findViewById(labels[j])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void upgradePromptDownloadsTheApk() throws Exception {
        // forceState=0 asks for a prompt that can be closed. The URI check below shows that {base}
        // is expected to become the server's address.
        Files.writeString(settings, "backState=1\nforceState=0\nbackFace={base}/face/0.png\nface={base}/download/Sechs.apk\n");
        signIn();
        Dialog dialog = dialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_close).getVisibility());
        // Tapping the content closes the dialog and queues a download of the apk.
        click(dialog.findViewById(R.id.img_content));
        assertFalse(dialog.isShowing());
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query());
        // Exactly one download is queued: the cursor has a first row and no second.
        assertTrue(cursor.moveToFirst());
        assertEquals("http://127.0.0.1:18960/download/Sechs.apk", cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertFalse(cursor.moveToNext());
    }

    @Test
    public void forcedUpgradeCannotBeClosed() throws Exception {
        Files.writeString(settings, "backState=1\nforceState=1\nface={base}/download/Sechs.apk\n");
        signIn();
        Dialog dialog = dialog();
        // With forceState=1 the close icon is gone, and tapping the content leaves the dialog up.
        assertEquals(View.GONE, dialog.findViewById(R.id.img_close).getVisibility());
        click(dialog.findViewById(R.id.img_content));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void noUpgradePromptWhenBackStateIsZero() {
        signIn();
        // Runs the posted work once, then checks that no dialog was created.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
