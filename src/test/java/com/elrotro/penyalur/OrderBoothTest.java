/*
 * Walks the booth-order flow. OrderBoothActivity checks a name, a count of old booths, a count of
 * new booths and a chosen city. It then writes one Realm OrderBoothData row per booth, old rows
 * first, and starts AddLocationBoothActivity. That screen opens once for the old booths and once
 * for the new ones. Every row needs a picked place before btn_next sends one model=booth post per
 * row, and the success dialog's OK hands on to the next screen, ending at PaymentInformation with
 * the Realm rows gone. The helpers fake place-picker results, answer the latest dialog and wait
 * for a given number of booth posts.
 */
package com.elrotro.penyalur;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrotro.penyalur.data.model.post.OrderBoothData;
import com.elrotro.penyalur.features.addbooth.AddLocationBoothActivity;
import com.elrotro.penyalur.features.main.MainActivity;
import com.elrotro.penyalur.features.orderbooth.OrderBoothActivity;
import com.elrotro.penyalur.features.paymentinfo.PaymentInformation;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order booths (job 12): OrderBoothActivity, AddLocationBoothActivity per type, PaymentInformation. */
public class OrderBoothTest extends AppTest {

    @Before
    public void logInFirst() {
        // Every test here opens the order screens as a logged-in user.
        logIn();
    }

    /** The order form with Jakarta's cities loaded and the given city row chosen. */
    private OrderBoothActivity openForm(int cityRow) {
        // The province and city spinners fill from separate replies. There are four provinces,
        // then one city row for the first province, then six rows once position 1 is chosen.
        // Waiting on each count keeps the setSelection calls from racing the loads.
        OrderBoothActivity form = open(OrderBoothActivity.class);
        Spinner province = form.findViewById(R.id.spnProvince);
        Spinner city = form.findViewById(R.id.spnCity);
        waitFor("the provinces", () -> province.getCount() == 4);
        waitFor("the first province's city row", () -> city.getCount() == 1);
        assertEquals("DKI Jakarta", province.getItemAtPosition(1));
        province.setSelection(1);
        waitFor("Jakarta's cities", () -> city.getCount() == 6);
        // City row 0 counts as no city chosen, as formChecksCountsNameAndCity shows; the other
        // rows each store a city id on the booth rows.
        city.setSelection(cityRow);
        return form;
    }

    /**
     * Values are typed as given, so a blank count stays blank; a blank new-booth count with two
     * old booths yields just two rows.
     */
    private static void fill(Activity form, String name, String old, String fresh) {
        ((EditText) form.findViewById(R.id.inpName)).setText(name);
        ((EditText) form.findViewById(R.id.inpOld)).setText(old);
        ((EditText) form.findViewById(R.id.inpNew)).setText(fresh);
        click(form, R.id.btnNext);
    }

    /**
     * Renders each stored row as type, label and city id, so a whole store compares against one
     * list in findAll order.
     */
    private static List<String> storedRows() {
        return Realm.getDefaultInstance().where(OrderBoothData.class).findAll().stream()
                .map(b -> b.getType() + " " + b.getLabel() + " " + b.getCityId())
                .collect(Collectors.toList());
    }

    /** Picks a place for every row of the location screen, as the place picker would return it. */
    private static void pickPlaces(AddLocationBoothActivity screen, String... addresses) {
        // The list is measured and laid out by hand before each click, because
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        RecyclerView list = screen.findViewById(R.id.listBooth);
        for (int i = 0; i < addresses.length; i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The row click launches the place picker by its action. The test answers it with an
            // address and coordinates, where row i gets latitude -6.2 - i/100, so the second row
            // sends -6.21.
            Intent picker = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.google.android.gms.location.places.ui.PICK_PLACE", picker.getAction());
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                    .putExtra("address", addresses[i])
                    .putExtra("latitude", -6.2 - i / 100.0).putExtra("longitude", 106.8));
        }
        // A last layout binds the picked addresses, so shownText can read them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * Reads the message before clicking OK, because OK dismisses the dialog; idling the looper
     * then runs whatever the OK handler posts, such as starting the next screen.
     */
    private static String answerLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return message;
    }

    /**
     * Counts every booth post the backend has received during the whole test, not just the posts
     * sent since this click, and also waits for a showing dialog, which is how the screen reports
     * that the batch ended.
     */
    private void postAll(AddLocationBoothActivity screen, int expectedPosts) {
        click(screen, R.id.btn_next);
        waitFor("the booth posts", () -> backend.requests().stream()
                .filter(r -> r.contains("model=booth")).count() == expectedPosts
                && ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** The address and type part of each booth post the backend received, in order. */
    private List<String> boothPosts() {
        // Cuts each post at alamat=, so only the address and type fields are compared.
        return backend.requests().stream().filter(r -> r.contains("model=booth"))
                .map(r -> r.substring(r.indexOf("alamat="))).collect(Collectors.toList());
    }

    @Test
    public void oldBoothsArePlacedPostedAndPaid() {
        // City row 1 stores city id 3171, and two old booths with no new ones become two non_booth
        // rows labelled with the name.
        OrderBoothActivity form = openForm(1);
        fill(form, "Kemang", "2", "");
        assertEquals(List.of("non_booth Kemang 3171", "non_booth Kemang 3171"), storedRows());
        Intent next = shadowOf(form).getNextStartedActivity();
        // The form starts the location screen and closes itself.
        assertTrue(form.isFinishing());

        AddLocationBoothActivity old = open(AddLocationBoothActivity.class, next);
        // The title shows which kind of rows this screen handles; old booths are placed first.
        assertEquals("Lokasi Booth Lama", ((TextView) old.findViewById(R.id.txt_title)).getText().toString());
        pickPlaces(old, "Jl. Kemang 1", "Jl. Kemang 2");
        String rows = shownText(old.findViewById(R.id.listBooth));
        // Each row shows Booth- plus the entered name above its picked address.
        assertTrue(rows, rows.contains("Booth-Kemang\nJl. Kemang 1\nBooth-Kemang\nJl. Kemang 2"));
        postAll(old, 2);
        // The last post is the second booth's: latitude -6.2 - 1/100 = -6.21, city id 3171, and
        // the address URL-encoded with %20.
        assertTrue(backend.requests().get(backend.requests().size() - 1)
                .endsWith(" lat=-6.21&lng=106.8&idkabupaten=3171&alamat=Jl.%20Kemang%202&type=non_booth"));
        assertEquals("Booth berhasil ditambahkan", answerLatestDialog());

        // After OK, the old-booth screen starts a second AddLocationBoothActivity for new booths;
        // with none stored, that screen goes straight on to PaymentInformation.
        AddLocationBoothActivity fresh = open(AddLocationBoothActivity.class, shadowOf(old).getNextStartedActivity());
        assertTrue(old.isFinishing());
        Intent pay = shadowOf(fresh).getNextStartedActivity();
        assertEquals(PaymentInformation.class.getName(), pay.getComponent().getClassName());

        PaymentInformation info = open(PaymentInformation.class, pay);
        assertEquals("Rp. 30.000.000", ((TextView) info.findViewById(R.id.totalPembayaran)).getText().toString());
        // By the time payment is shown, the stored booth rows have been cleared.
        assertEquals(List.of(), storedRows());
        click(info, R.id.btnOk);
        assertEquals(MainActivity.class.getName(), nextStarted(info));
    }

    @Test
    public void formChecksCountsNameAndCity() {
        // Row 0 leaves no city chosen, so this test can reach the city check.
        OrderBoothActivity form = openForm(0);
        fill(form, "", "", "");
        // With all three fields blank, each gets the same error and no dialog opens, so the field
        // checks run before the city check.
        for (int id : new int[]{R.id.inpName, R.id.inpOld, R.id.inpNew}) {
            assertEquals("Tolong isi terlebih dahulu", ((EditText) form.findViewById(id)).getError().toString());
        }
        assertNull(ShadowDialog.getLatestDialog());

        fill(form, "Kemang", "1", "1");
        // Valid fields without a city give a dialog and store nothing.
        android.app.Dialog noCity = ShadowDialog.getLatestDialog();
        assertTrue(noCity.isShowing());
        assertTrue(shownText(noCity.getWindow().getDecorView()).contains("Anda belum memilih Kota / Kabupaten"));
        assertEquals(List.of(), storedRows());
        assertNull(nextStarted(form));

        ((Spinner) form.findViewById(R.id.spnCity)).setSelection(1);
        // With a city chosen but the name blank, the field check still stops the form before
        // anything is stored.
        fill(form, "", "1", "1");
        assertEquals(List.of(), storedRows());
        assertNull(nextStarted(form));
    }

    @Test
    public void nextBeforeTheCitiesLoadAsksForACity() {
        // The province request is held back, so no city can be chosen when next is pressed.
        backend.hold("model=provinsi");
        // setup() creates, starts and resumes the activity directly, without waiting on any
        // province load.
        OrderBoothActivity form = Robolectric.buildActivity(OrderBoothActivity.class).setup().get();
        fill(form, "Kemang", "1", "1");
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Anda belum memilih Kota / Kabupaten"));
        assertEquals(List.of(), storedRows());
        assertNull(nextStarted(form));
    }

    @Test
    public void aFailedBoothPostIsShownAndSentAgain() {
        OrderBoothActivity form = openForm(1);
        fill(form, "Kemang", "2", "");
        AddLocationBoothActivity old = open(AddLocationBoothActivity.class, shadowOf(form).getNextStartedActivity());
        pickPlaces(old, "Jl. Kemang 1", "Jl. Kemang 2");
        // The next booth post fails, so the batch stops after one request and the dialog reports
        // the HTTP 503.
        backend.failNext("model=booth");
        postAll(old, 1);
        assertTrue(answerLatestDialog().startsWith("HTTP 503"));

        // Pressing next again resends from the first row, so the first address is posted twice and
        // the running count reaches three.
        postAll(old, 3);
        assertEquals("Booth berhasil ditambahkan", answerLatestDialog());
        assertEquals(List.of("alamat=Jl.%20Kemang%201&type=non_booth", "alamat=Jl.%20Kemang%201&type=non_booth",
                "alamat=Jl.%20Kemang%202&type=non_booth"), boothPosts());
    }

    @Test
    public void oldBoothsComeBeforeNewOnesInTheStoreAndThePosts() {
        OrderBoothActivity form = openForm(2);
        // City row 2 stores city id 3172; one old and two new booths give three rows, with the
        // non_booth row first.
        fill(form, "Timur", "1", "2");
        List<OrderBoothData> rows = Realm.getDefaultInstance().where(OrderBoothData.class).findAll();
        assertEquals(List.of("non_booth Timur 3172", "booth Timur 3172", "booth Timur 3172"), storedRows());
        // Ids rise by one per row in the order the rows were stored.
        assertEquals(rows.get(0).getId() + 1, rows.get(1).getId());
        assertEquals(rows.get(1).getId() + 1, rows.get(2).getId());

        AddLocationBoothActivity old = open(AddLocationBoothActivity.class, shadowOf(form).getNextStartedActivity());
        // Pressing next before any place is picked only shows a warning; the count of one post
        // below shows nothing was sent.
        click(old, R.id.btn_next);
        assertEquals("Anda harus memilih lokasi untuk setiap Booth terlebih dahulu", answerLatestDialog());
        pickPlaces(old, "Jl. Lama");
        postAll(old, 1);
        answerLatestDialog();

        // The new-booth screen's two posts add to the one already sent, so the wait is for three.
        AddLocationBoothActivity fresh = open(AddLocationBoothActivity.class, shadowOf(old).getNextStartedActivity());
        assertEquals("Lokasi Booth Baru", ((TextView) fresh.findViewById(R.id.txt_title)).getText().toString());
        pickPlaces(fresh, "Jl. Baru 1", "Jl. Baru 2");
        postAll(fresh, 3);
        assertEquals("Booth berhasil ditambahkan", answerLatestDialog());
        assertEquals(List.of("alamat=Jl.%20Lama&type=non_booth", "alamat=Jl.%20Baru%201&type=booth",
                "alamat=Jl.%20Baru%202&type=booth"), boothPosts());
        assertEquals(PaymentInformation.class.getName(), nextStarted(fresh));
    }
}
