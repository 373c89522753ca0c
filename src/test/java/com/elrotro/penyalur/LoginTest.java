/*
 * Drives LoginActivity under Robolectric. submit fills the phone and password fields and clicks
 * login. Each test then waits on a visible sign of the backend's reply, either the screen
 * finishing or a toast count, before it checks what Hawk holds under KEY_USER and which activity
 * was started next. A distributor login stores the result and opens MainActivity. Another role or
 * a wrong password leaves the form open with a toast. A login already in Hawk skips the form
 * without sending any request, and the show-password box flips masking.
 */
package com.elrotro.penyalur;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.features.login.LoginActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: logging in, and the outcomes LoginPresenter.doLogin / checkLogin tell apart. */
public class LoginTest extends AppTest {

    /**
     * Fills both fields before the click, because the click on btn_login is what starts the login
     * with whatever the fields hold at that moment.
     */
    private static void submit(Activity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.inp_no_booth)).setText(phone);
        ((EditText) screen.findViewById(R.id.inp_pass)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void distributorLogsInAndTheMainScreenOpens() {
        LoginActivity screen = open(LoginActivity.class);
        submit(screen, BackendServer.DISTRIBUTOR_PHONE, BackendServer.PASSWORD);
        // The screen finishes only after the reply arrives, so isFinishing ends the wait; checking
        // straight away would race the reply.
        waitFor("the login reply", screen::isFinishing);

        assertEquals(MainActivity.class.getName(), nextStarted(screen));
        // The stored LoginResult carries the role and the username from the reply, so later
        // screens can read the logged-in user from Hawk.
        LoginResult stored = Hawk.get(Constants.Key.KEY_USER);
        assertEquals("1", stored.getRole());
        assertEquals(BackendServer.DISTRIBUTOR_PHONE, stored.getUser().getUsername());
        // requests() lists what the backend received, in order; its text is the assertion message,
        // so a failure shows every request whenever the first one is not the login post.
        assertTrue(backend.requests().toString(), backend.requests().get(0).startsWith("POST /saklik/post/?model=login"));
    }

    @Test
    public void otherRoleAndWrongPasswordStayOnTheFormWithTheirMessage() {
        LoginActivity screen = open(LoginActivity.class);

        submit(screen, BackendServer.OTHER_PHONE, BackendServer.PASSWORD);
        // A refused login neither finishes the screen nor stores a user, so the first toast is the
        // only signal to wait for.
        waitFor("the other role's reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Maaf, Silahkan login di aplikasi yang sesuai.", ShadowToast.getTextOfLatestToast());
        assertNull(Hawk.get(Constants.Key.KEY_USER));

        submit(screen, BackendServer.DISTRIBUTOR_PHONE, "salah");
        // Waits on the toast count rather than on non-null, because the first toast stays the
        // latest until the second one appears.
        waitFor("the wrong password's reply", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());

        // Neither refusal may store a user, finish the form or start another screen.
        assertNull(Hawk.get(Constants.Key.KEY_USER));
        assertFalse(screen.isFinishing());
        assertNull(nextStarted(screen));
    }

    @Test
    public void storedLoginSkipsTheForm() {
        logIn();
        // logIn stores a user in Hawk; counting requests now lets the last assert prove that
        // opening the form sends none.
        int before = backend.requests().size();

        LoginActivity screen = open(LoginActivity.class);

        // With a user already stored, the activity finishes during creation and goes straight to
        // MainActivity, so the form is never used.
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(screen));
        assertEquals(before, backend.requests().size());
    }

    @Test
    public void showPasswordBoxTogglesMasking() {
        LoginActivity screen = open(LoginActivity.class);
        EditText password = screen.findViewById(R.id.inp_pass);
        password.setText(BackendServer.PASSWORD);
        // The field starts masked, and each click on the checkbox swaps its transformation method.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        screen.findViewById(R.id.cbx_show_pass).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        screen.findViewById(R.id.cbx_show_pass).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Toggling the masking changes only how the text is drawn, never the text itself.
        assertEquals(BackendServer.PASSWORD, password.getText().toString());
    }
}
