// Stand-in for RxPermissions' headless fragment (RxPermissions is not served by any registry here).
// Added to the activity under the tag "RxPermissions"; it calls the support Fragment's
// requestPermissions and, in onRequestPermissionsResult, tells the waiting request whether all its
// permissions were granted.
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {

    /** Waiting requests by request code (16 bits, as Fragment needs). */
    private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
    private int lastRequestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Waiting requests survive a configuration change.
        setRetainInstance(true);
    }

    void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
        lastRequestCode = lastRequestCode % 0xffff + 1;
        pending.put(lastRequestCode, emitter);
        requestPermissions(permissions, lastRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ObservableEmitter<Boolean> emitter = pending.get(requestCode);
        if (emitter == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty answer means the request was interrupted: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
