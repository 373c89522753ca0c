/*
 * Lets the user scan a QR code with the camera, then asks through two chained dialogs for a
 * numeric quantity and a confirmation, and hands both values to QrScanPresenter.doConfirmOrder.
 * The reader is configured only once camera permission is granted. The first decoded code stops
 * the camera and sets a flag so later reads are ignored. The presenter reports back through
 * showProgress, showError and showResult, which shows a toast and finishes. Dialog results return
 * to onResult and are told apart by their tags.
 */
package com.elrotro.penyalur.features.qrscan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.elrotro.penyalur.R;
import com.elrotro.penyalur.features.base.BaseActivity;
import com.elrotro.penyalur.features.common.ErrorView;
import com.elrotro.penyalur.injection.component.ActivityComponent;
import com.tbruyelle.rxpermissions.RxPermissions;

import eltos.simpledialogfragment.SimpleDialog;
import eltos.simpledialogfragment.form.Input;
import eltos.simpledialogfragment.form.SimpleFormDialog;

import javax.inject.Inject;

import timber.log.Timber;

public class QrScanActivity extends BaseActivity implements QrScanMvpView,
        QRCodeReaderView.OnQRCodeReadListener, SimpleDialog.OnDialogResultListener{

    /**
     * Tags passed to show() so onResult can tell which dialog a result came from.
     */
    private static final String INPUT_DIALOG = "inputDialog";
    private static final String CONFIRM_DIALOG = "confirmDialog";
    /**
     * Key under which the input dialog's number field returns its text in the result extras.
     */
    private static final String INPUT_KEY = "inputKey";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qr_code_reader)
    QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;

    @Inject
    QrScanPresenter qrScanPresenter;

    /**
     * Quantity parsed from the input dialog, held until the confirmation's positive button sends
     * it along with scanText.
     */
    private int qtyReceived;
    private String scanText;
    /**
     * Set on the first decoded code and never reset here, so each instance of this screen accepts
     * only one scan.
     */
    private boolean isAlreadyScanned = false;

    public static void start(Context context){
        Intent intent = new Intent(context, QrScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Without camera permission setUpQrCodeReader never runs, so no read listener is
        // registered.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)){
            rxPermissions
                    .request(Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean){
                            setUpQrCodeReader();
                        }else {
                            showToast("Permission camera denied");
                        }
                    });
        }else {
            setUpQrCodeReader();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        qrScanPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        qrScanPresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs from each resume to the next pause, so it is held only while the screen
        // is in the foreground.
        qrCodeReaderView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrCodeReaderView.stopCamera();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qr_scan;
    }

    /**
     * Registers this activity as the read listener, so decoded codes arrive in onQRCodeRead;
     * autofocus repeats every 2000 ms.
     */
    private void setUpQrCodeReader(){
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setTorchEnabled(true);
        qrCodeReaderView.setFrontCamera();
        qrCodeReaderView.setBackCamera();
    }

    @Override
    public void onQRCodeRead(String s, PointF[] pointFS) {
        if (!isAlreadyScanned) {
            // Stopping the camera and setting the flag before the dialog opens keeps further
            // frames from opening more dialogs.
            qrCodeReaderView.stopCamera();
            isAlreadyScanned = true;
            scanText = s;
            showDialogInput();
        }
    }

    private void showDialogInput(){
        SimpleFormDialog.build()
                .title("Input Jumlah")
                .msg("Masukan Jumlah bensin yang diterima")
                .fields(
                        Input.name(INPUT_KEY)
                                .required()
                                .hint("Jumlah bensin")
                                .inputType(InputType.TYPE_CLASS_NUMBER))
                .show(this, INPUT_DIALOG);
    }

    private void showConfirmDialog(){
        SimpleFormDialog.build()
                .title("Konfirmasi")
                .msg("Apakah Anda yakin telah menerima bensin ?")
                .show(this, CONFIRM_DIALOG);
    }

    @Override
    public boolean onResult(@NonNull String dialogTag, int which, @NonNull Bundle extras) {
        // A positive press on the input dialog parses the number and opens the confirmation. A
        // positive press on the confirmation sends the stored quantity and scan text. Any other
        // result, such as cancelling either dialog, sends nothing and returns false.
        if (which == BUTTON_POSITIVE && INPUT_DIALOG.equals(dialogTag)){
            try {
                // For example, entering 25 stores qtyReceived = 25 for the later confirmation.
                qtyReceived = Integer.parseInt(extras.getString(INPUT_KEY));
            } catch (NumberFormatException e) {
                // More digits than an int holds: the quantity is asked for again.
                showDialogInput();
                return true;
            }
            showConfirmDialog();
            return true;
        }else if (which == BUTTON_POSITIVE && CONFIRM_DIALOG.equals(dialogTag)){
            qrScanPresenter.doConfirmOrder(qtyReceived, scanText);
            return true;
        }
        return false;
    }

    @Override
    public void showResult(String msg) {
        // A successful reply ends the flow here; a failure instead goes to showError and keeps
        // this screen open.
        showToast(msg);
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        // The error view is hidden on every progress change, so an earlier error is not shown
        // beside the spinner.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        errorView.hide();
        errorView.show(e.getMessage());
        Timber.e(e, "There was a problem retrieving data...");
    }
}
