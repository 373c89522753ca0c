package com.elrotro.penyalur;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.features.qrscan.QrScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QR scan (job 15): camera permission, the quantity and confirmation dialogs, task-complete. */
public class QrScanTest extends AppTest {

    /**
     * Runs before every test. It gives the device a camera but does not grant the permission, so
     * deniedCameraShowsAToast still sees the screen ask for it.
     */
    @Before
    public void deviceWithCamera() {
        logIn();
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    private QrScanActivity openWithCamera() {
        // The permission is granted before the screen opens, so the screen goes straight to
        // scanning without a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        return open(QrScanActivity.class);
    }

    /**
     * Fails the test if the dialog is not showing. A tag with no fragment gives null from
     * findFragmentByTag, and the next line then throws NullPointerException.
     */
    private static AlertDialog dialog(QrScanActivity screen, String tag) {
        DialogFragment fragment = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click, such as dismissing this dialog or adding the next
        // fragment, before the caller looks for it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none.
     * The loop condition stops at once for views that are not ViewGroups.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads the code, answers the quantity dialog with qty and confirms. */
    private static void readAndConfirm(QrScanActivity screen, String code, String qty) {
        screen.onQRCodeRead(code, null);
        ShadowLooper.idleMainLooper();
        AlertDialog input = dialog(screen, "inputDialog");
        assertTrue(shownText(input.getWindow().getDecorView()).contains("Masukan Jumlah bensin yang diterima"));
        field(input.getWindow().getDecorView()).setText(qty);
        ok(input);
        AlertDialog confirm = dialog(screen, "confirmDialog");
        assertTrue(shownText(confirm.getWindow().getDecorView()).contains("Apakah Anda yakin telah menerima bensin ?"));
        ok(confirm);
    }

    @Test
    public void scannedOrderIsConfirmedWithTheReceivedQuantity() {
        QrScanActivity screen = openWithCamera();
        // Reads order 102 with quantity 100. The request expected at the end carries
        // "oil_type":"102" and "id":100, so the order id travels under oil_type and the quantity
        // under id.
        readAndConfirm(screen, String.valueOf(BackendServer.SEED_ORDER_OPEN_ID), "100");
        waitFor("the confirmation", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Order telah diterima", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /api/task-complete {\"oil_type\":\"102\",\"id\":100,")));
        // Reads the order history back through the app's own data manager, blocking until it
        // arrives. Order 102, seeded with status "0", must now have status "1".
        OrderHistory order = app().getComponent().dataManagerSaklik().getOrderHistory().blockingGet()
                .getData().getResult().stream().filter(o -> o.getId() == 102).findFirst().get();
        assertEquals("1", order.getStatus());
    }

    @Test
    public void quantityIsRequiredAndARefusedCodeShowsTheError() {
        QrScanActivity screen = openWithCamera();
        screen.onQRCodeRead("999", null);
        ShadowLooper.idleMainLooper();
        AlertDialog input = dialog(screen, "inputDialog");
        // Pressing OK with an empty field must keep the dialog open, set the error "Required" on
        // the field and never add the confirmation fragment.
        ok(input);
        assertTrue(input.isShowing());
        EditText qty = field(input.getWindow().getDecorView());
        assertEquals("Required", qty.getError().toString());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("confirmDialog"));

        qty.setText("5");
        ok(input);
        ok(dialog(screen, "confirmDialog"));
        View error = screen.findViewById(R.id.view_error);
        // On refusal the error view shows the HTTP status, no success toast appears and the screen
        // stays open.
        waitFor("the refusal", error::isShown);
        assertTrue(shownText(error).contains("HTTP 404"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void deniedCameraShowsAToast() {
        // Opened without granting the permission, so the screen's request is captured by its
        // shadow. The test then answers that request with a denial.
        QrScanActivity screen = open(QrScanActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("Permission camera denied", ShadowToast.getTextOfLatestToast());
    }
}
