/*
 * Drives the my tab and the screens it opens with Robolectric, signed in as the user that signIn()
 * stores (nick Tester, sign Hello). Each test starts from the main screen, taps views with
 * click(), takes each newly started activity with next(), and asserts on views and on the user
 * that UserModel holds. After labels or the profile change, the tests pause and resume the main
 * screen before reading the values back. The feedback tests post to the local ApiServer and
 * compare its letter counter before and after, or stop the server to reach the failure toast.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_AgreementActivity;
import com.jalnevo.Sechs.se_activity.Se_LabelActivty;
import com.jalnevo.Sechs.se_activity.Se_LoginActivity;
import com.jalnevo.Sechs.se_activity.Se_ProposalActivity;
import com.jalnevo.Sechs.se_activity.Se_SetActivity;
import com.jalnevo.Sechs.se_activity.Se_SetUserActivity;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

import stubserver.ApiServer;

/** My profile, labels, edit profile, settings and sign out, feedback. */
public class ProfileTest extends SechsTestCase {

    /**
     * Text of the TextView with the given id under root; this overloads the inherited text(int),
     * which reads a string resource instead.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Signs in and opens the my tab. */
    private static ActivityController<MainActivity> myTab() {
        ActivityController<MainActivity> main = signIn();
        click(main.get().findViewById(R.id.my));
        return main;
    }

    /** The cell that the grid shows, after the layout that follows a change. */
    private static View cell(GridView grid, int position) {
        // Idling the main looper lets pending layout passes run, so the grid's children match the
        // adapter's latest data. Children exist only for visible positions, hence the offset:
        // position 5 with first visible position 0 is child 5.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /**
     * The background's getCurrent() gives the GradientDrawable for the view's present state, and
     * its default colour is what the picked and unpicked cells are compared on.
     */
    private static int color(View cell) {
        return ((GradientDrawable) cell.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void myTabShowsTheUserAndChoosesLabels() {
        ActivityController<MainActivity> main = myTab();
        View root = main.get().getWindow().getDecorView();
        assertEquals("Tester", text(root, R.id.nick_tv));
        assertEquals("Hello", text(root, R.id.sign_tv));
        assertEquals("ID: " + UserModel.getInstance().getUser().getId(), text(root, R.id.id_tv));
        GridView grid = main.get().findViewById(R.id.label_gv);
        // With no labels the grid holds a single cell, the one that opens the label screen; later
        // counts follow labels plus one: 2 labels give 3, 1 gives 2.
        assertEquals(1, grid.getAdapter().getCount());

        click(cell(grid, 0).findViewById(R.id.label_tv));
        Se_LabelActivty labels = next(Se_LabelActivty.class);
        GridView all = labels.findViewById(R.id.label_gv);
        assertEquals(DateModel.Label().length, all.getAdapter().getCount());
        // Taps 0, 2, 5, 5: the second tap on 5 deselects it, so only positions 0 and 2 stay
        // picked.
        for (int position : new int[]{0, 2, 5, 5}) {
            all.performItemClick(cell(all, position), position, 0);
        }
        assertTrue(cell(all, 2).findViewById(R.id.label_tv).isActivated());
        assertFalse(cell(all, 5).findViewById(R.id.label_tv).isActivated());
        // the picked cell is drawn in the other colour
        assertNotEquals(color(cell(all, 5)), color(cell(all, 2)));
        // right_tv finishes the screen, and the user's label set then holds exactly labels 0 and
        // 2, compared as a sorted set.
        click(labels.findViewById(R.id.right_tv));
        assertTrue(labels.isFinishing());
        assertEquals(new TreeSet<>(Arrays.asList(DateModel.Label()[0], DateModel.Label()[2])), UserModel.getInstance().getUser().getLabelSet());

        // The same grid object is read again after the pause and resume, so its adapter must have
        // been refilled in place.
        main.pause().resume();
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(DateModel.Label()[0], text(cell(grid, 0), R.id.label_tv));
        // labels chosen before are selected when the screen opens again
        click(cell(grid, 2).findViewById(R.id.label_tv));
        // With two labels, cell 2 is the trailing cell that opens the label screen, as cell 0 did
        // when there were none.
        GridView again = next(Se_LabelActivty.class).findViewById(R.id.label_gv);
        assertTrue(cell(again, 0).findViewById(R.id.label_tv).isActivated());
        assertFalse(cell(again, 1).findViewById(R.id.label_tv).isActivated());

        // the remove icon drops a label and stores the rest
        click(cell(grid, 0).findViewById(R.id.remove_iv));
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(new TreeSet<>(Arrays.asList(DateModel.Label()[2])), UserModel.getInstance().getUser().getLabelSet());
    }

    @Test
    public void editingTheProfileStoresNickAndSign() {
        ActivityController<MainActivity> main = myTab();
        click(main.get().findViewById(R.id.setuser_layout));
        Se_SetUserActivity setUser = next(Se_SetUserActivity.class);
        // The edit screen is expected to get type extra 2.
        assertEquals(2, setUser.getIntent().getIntExtra("type", 0));
        EditText nick = setUser.findViewById(R.id.nick_ed);
        assertEquals("Tester", nick.getText().toString());
        assertEquals("Hello", ((EditText) setUser.findViewById(R.id.sign_ed)).getText().toString());
        // A nick of only spaces counts as empty: the toast appears and the screen stays open.
        nick.setText("  ");
        click(setUser.findViewById(R.id.right_tv));
        assertEquals(text(R.string.nichengbukeweikong), toast());
        assertFalse(setUser.isFinishing());

        nick.setText("Rose");
        ((EditText) setUser.findViewById(R.id.sign_ed)).setText("Gardener");
        click(setUser.findViewById(R.id.right_tv));
        assertTrue(setUser.isFinishing());
        // Saving from the my tab only finishes the screen and queues no further activity, unlike
        // the first-sign-in flow in StartTest, which goes on to MainActivity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        main.pause().resume();
        assertEquals("Rose", text(main.get().getWindow().getDecorView(), R.id.nick_tv));
        assertEquals("Gardener", text(main.get().getWindow().getDecorView(), R.id.sign_tv));
    }

    @Test
    public void settingsOpenAgreementPrivacyAndSignOut() {
        ActivityController<MainActivity> main = myTab();
        click(main.get().findViewById(R.id.set_layout));
        Se_SetActivity set = next(Se_SetActivity.class);
        click(set.findViewById(R.id.agreement_tv));
        assertEquals(View.VISIBLE, next(Se_AgreementActivity.class).findViewById(R.id.tv_agree).getVisibility());
        click(set.findViewById(R.id.privacy_tv));
        assertEquals(View.VISIBLE, next(Se_AgreementActivity.class).findViewById(R.id.tv_privace).getVisibility());
        click(set.findViewById(R.id.proposal_tv));
        next(Se_ProposalActivity.class);

        click(set.findViewById(R.id.signout_tv));
        assertTrue(set.isFinishing());
        // Sign out finishes the settings screen and starts MainActivity with the singout extra set
        // to true.
        Intent signOut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), signOut.getComponent().getClassName());
        assertTrue(signOut.getBooleanExtra("singout", false));
        // Handing that intent to the existing main screen as a new intent finishes it, clears the
        // stored user (id 0, nick null) and starts the login screen.
        main.newIntent(signOut);
        assertTrue(main.get().isFinishing());
        assertEquals(0, UserModel.getInstance().getUser().getId());
        assertEquals(null, UserModel.getInstance().getUser().getNick());
        Se_LoginActivity login = next(Se_LoginActivity.class);
        // The login button is polled for rather than read at once, because it turns visible only
        // after work that ends off the main thread.
        waitFor(() -> login.findViewById(R.id.login_tv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void feedbackIsSentWhenNotEmpty() {
        signIn();
        // The feedback screen is built directly here rather than reached through the settings
        // screen.
        Se_ProposalActivity proposal = org.robolectric.Robolectric.buildActivity(Se_ProposalActivity.class).setup().get();
        click(proposal.findViewById(R.id.submit_tv));
        assertEquals(text(R.string.neirongbukeweikong), toast());
        ((EditText) proposal.findViewById(R.id.content_ed)).setText("More labels, please");
        // The counter is read just before the submit, so the check is a difference and does not
        // depend on the counter's starting value.
        int letters = ApiServer.letters.get();
        click(proposal.findViewById(R.id.submit_tv));
        // The screen finishes only after the server's answer arrives on another thread, hence
        // waitFor.
        waitFor(proposal::isFinishing);
        assertEquals(text(R.string.tijiaochenggong), toast());
        assertEquals(letters + 1, ApiServer.letters.get());
        // The server keeps the form-encoded body of the last letter it received.
        assertEquals("content=More labels, please", ApiServer.lastLetter);
    }

    @Test
    public void feedbackWithoutTheServerToastsTheFailure() {
        signIn();
        // Stopping the server and setting it to null sends the post to a closed port and keeps
        // reset() from stopping it a second time.
        server.stop(0);
        server = null;
        Se_ProposalActivity proposal = org.robolectric.Robolectric.buildActivity(Se_ProposalActivity.class).setup().get();
        ((EditText) proposal.findViewById(R.id.content_ed)).setText("Hello?");
        click(proposal.findViewById(R.id.submit_tv));
        // The failure toast also comes from a background answer, so the test polls for it; the
        // screen does not finish.
        waitFor(() -> text(R.string.wangluoyichang).equals(toast()));
        assertFalse(proposal.isFinishing());
    }
}
