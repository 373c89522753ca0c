/*
 * Covers the profile tab and UpdateProfileActivity. The profile tab first shows the user from
 * Hawk, then replaces it with the backend's copy and stores that back. The update form fills
 * itself from the stored user and checks its six fields in a fixed order, then the password
 * confirmation. It then posts model=update_user, form-encoded without a photo and multipart once a
 * KTP image is picked. Success shows a toast and finishes the screen. A refused password leaves
 * the screen open and the stored user unchanged.
 */
package com.elrotro.penyalur;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrotro.penyalur.data.model.response.LoginResult;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.updateprofile.UpdateProfileActivity;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile tab (job 13) and update profile (job 14). */
public class ProfileTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Filters the backend's request log, kept in order, down to the profile update posts.
     */
    private List<String> updates() {
        List<String> out = new ArrayList<>();
        for (String r : backend.requests()) {
            if (r.startsWith("POST /saklik/post/?model=update_user")) {
                out.add(r);
            }
        }
        return out;
    }

    @Test
    public void profileTabShowsStoredUserThenRefreshesAndStoresIt() {
        Gson gson = new Gson();
        // The login result goes through JSON so its name can be swapped as text, which stores a
        // user that differs from what the server will return.
        String stale = gson.toJson(logIn()).replace("Budi Santoso", "Budi Lama");
        Hawk.put(Constants.Key.KEY_USER, gson.fromJson(stale, LoginResult.class));
        MainActivity main = open(MainActivity.class);

        // Holding the stand-in's lock keeps its answer back while the tab opens.
        synchronized (backend) {
            main.findViewById(R.id.nav_profile).performClick();
            waitFor("the profile tab", () -> main.findViewById(R.id.txt_name) != null);
            // Only the stored copy can be shown here, because the backend's reply is still held.
            assertEquals("Budi Lama", text(main, R.id.txt_name));
        }
        // Once the lock is released, the refresh replaces the shown fields and writes the new user
        // into Hawk.
        waitFor("the refresh", () -> text(main, R.id.txt_name).equals("Budi Santoso"));
        assertEquals("081234567890", text(main, R.id.txt_phone_number));
        assertEquals("budi.santoso@example.com", text(main, R.id.txt_email));
        assertEquals("Budi Santoso", Hawk.<LoginResult>get(Constants.Key.KEY_USER).getUser().getName());

        click(main, R.id.btn_update_profile);
        assertEquals(UpdateProfileActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void updateWithoutPhotoSendsTheFormAndSaysSuccess() {
        logIn();
        UpdateProfileActivity a = open(UpdateProfileActivity.class);
        // The form is prefilled from the stored user, so only the password, its confirmation and
        // the address are typed.
        assertEquals("Budi Santoso", text(a, R.id.inpFullName));
        type(a, R.id.inpPass, BackendServer.PASSWORD);
        type(a, R.id.inpConfirmPass, BackendServer.PASSWORD);
        type(a, R.id.inpAddress, "Jl. Baru 5");
        click(a, R.id.btn_update_profile);

        waitFor("the toast", () -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        String sent = updates().get(0);
        // This post is form-encoded, so spaces arrive as %20 and @ as %40, and the prefilled
        // fields are sent along with the typed ones.
        assertTrue(sent, sent.contains("address=Jl.%20Baru%205") && sent.contains("display_name=Budi%20Santoso")
                && sent.contains("no_hp=081234567890") && sent.contains("password=rahasia")
                && sent.contains("email=budi.santoso%40example.com"));
    }

    @Test
    public void updateWithPhotoGoesMultipart() throws Exception {
        logIn();
        UpdateProfileActivity a = open(UpdateProfileActivity.class);
        click(a, R.id.btn_upload_ktp);
        // The upload button asks for any image through ACTION_GET_CONTENT and waits for a result.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // A real 8x8 PNG in the cache dir gives the picker result a readable file, and the preview
        // turns visible once it is loaded.
        File png = new File(a.getCacheDir(), "ktp.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageKtp).getVisibility());

        type(a, R.id.inpPass, BackendServer.PASSWORD);
        type(a, R.id.inpConfirmPass, BackendServer.PASSWORD);
        type(a, R.id.inpAddress, "Jl. Baru 5");
        click(a, R.id.btn_update_profile);
        waitFor("the toast", () -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        String sent = updates().get(0);
        // With a file attached the post is multipart: the log shows the file part by name and byte
        // size, and text fields appear unencoded, unlike the form post above.
        assertTrue(sent, sent.contains("ktp_file=<file ktp.png " + png.length() + " bytes>")
                && sent.contains("address=Jl. Baru 5"));
    }

    @Test
    public void fieldChecksInOrderThenTheServerRefusesAWrongPassword() {
        LoginResult stored = logIn();
        UpdateProfileActivity a = open(UpdateProfileActivity.class);
        int[] fields = {R.id.inpFullName, R.id.inpEmail, R.id.inpPhone, R.id.inpPass, R.id.inpConfirmPass,
                R.id.inpAddress};
        String[] errors = {"Nama Lengkap masih kosong", "Email masih kosong", "No HP masih kosong",
                "Password masih kosong", "Konfirmasi Password masih kosong", "Alamat masih kosong"};
        // The password and confirmation values differ, so once all six fields are filled the
        // mismatch check is reached.
        String[] values = {"Budi", "b@example.com", "0811", "salah", "lain", "Jl. A"};
        for (int f : fields) {
            type(a, f, "");
        }
        // Each press must flag only field i and leave every later field without an error, which
        // proves the checks stop at the first empty field in order; field i is then filled before
        // the next press.
        for (int i = 0; i < fields.length; i++) {
            click(a, R.id.btn_update_profile);
            for (int j = i; j < fields.length; j++) { // later fields untouched
                assertEquals(j == i ? errors[i] : null, str(((EditText) a.findViewById(fields[j])).getError()));
            }
            type(a, fields[i], values[i]);
        }
        click(a, R.id.btn_update_profile);
        assertEquals("Konfirmasi Password tidak sama", str(((EditText) a.findViewById(R.id.inpConfirmPass)).getError()));
        // Nothing is posted while any check on the device fails.
        assertTrue(updates().isEmpty());

        // With the confirmation now matching, the form posts once and the server's refusal of the
        // old password comes back as a toast.
        type(a, R.id.inpConfirmPass, "salah");
        click(a, R.id.btn_update_profile);
        waitFor("the server's answer", () -> "Password lama salah".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, updates().size());
        assertFalse(a.isFinishing());
        // A refused update must not overwrite the stored user or its token.
        assertEquals("Budi Santoso", Hawk.<LoginResult>get(Constants.Key.KEY_USER).getUser().getName());
        assertEquals(stored.getToken(), Hawk.<LoginResult>get(Constants.Key.KEY_USER).getToken());
    }

    private static String str(CharSequence s) {
        // Maps a null error to null, so assertEquals can compare it with an expected null.
        return s == null ? null : s.toString();
    }
}
