package com.elrotro.penyalur;

import android.content.Intent;

import com.elrotro.penyalur.features.login.LoginActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a 401 outside the login call (UnauthorisedInterceptor) clears the login and shows the login screen. */
public class SessionTest extends AppTest {

    @Test
    public void expiredSessionSendsTheUserBackToLogin() {
        logIn();
        backend.expireTokens();

        open(MainActivity.class);
        waitFor("the 401 to clear the login", () -> !Hawk.contains(Constants.Key.KEY_USER));

        assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r -> r.contains("model=booth")));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The login screen opened from that intent shows the form rather than skipping to main.
        LoginActivity login = open(LoginActivity.class, next);
        assertTrue(login.findViewById(R.id.btn_login).isShown());
        assertFalse(login.isFinishing());
    }
}
