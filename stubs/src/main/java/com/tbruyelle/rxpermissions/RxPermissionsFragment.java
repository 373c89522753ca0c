// Stand-in for RxPermissions' headless fragment (RxPermissions is not served by any registry here).
// Added to the activity under the tag "RxPermissions"; it calls the support Fragment's
// requestPermissions and, in onRequestPermissionsResult, tells the waiting request whether all its
// permissions were granted. The answer is matched by request code, or, when handed in directly
// with another code (as a test may do), by the permission names it answers.
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {

    private final List<Pending> pending = new ArrayList<>();
    /** Request code of the last request; each request gets its own (16 bits, as Fragment needs). */
    private int lastRequestCode;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Waiting requests survive a configuration change.
        setRetainInstance(true);
    }

    void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
        lastRequestCode = lastRequestCode % 0xffff + 1;
        pending.add(new Pending(lastRequestCode, permissions, emitter));
        requestPermissions(permissions, lastRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Map<String, Boolean> answers = new HashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        // Decide first, then tell the subscribers: one of them may ask again at once.
        List<Pending> done = new ArrayList<>();
        List<Boolean> results = new ArrayList<>();
        Pending byCode = null;
        for (Pending request : pending) {
            if (request.requestCode == (requestCode & 0xffff)) {
                byCode = request;
            }
        }
        if (byCode != null) {
            // The answer to that request; an empty answer means it was interrupted (nothing
            // granted), as is a permission left out of the answer.
            pending.remove(byCode);
            done.add(byCode);
            results.add(allGranted(byCode, answers));
        } else if (permissions.length > 0) {
            // An answer handed in with another code: it settles each request whose permissions
            // it all answers.
            Iterator<Pending> it = pending.iterator();
            while (it.hasNext()) {
                Pending request = it.next();
                if (answers.keySet().containsAll(Arrays.asList(request.permissions))) {
                    it.remove();
                    done.add(request);
                    results.add(allGranted(request, answers));
                }
            }
        }
        for (int i = 0; i < done.size(); i++) {
            done.get(i).finish(results.get(i));
        }
    }

    private static boolean allGranted(Pending request, Map<String, Boolean> answers) {
        for (String permission : request.permissions) {
            if (!Boolean.TRUE.equals(answers.get(permission))) {
                return false;
            }
        }
        return true;
    }

    private static final class Pending {
        final int requestCode;
        final String[] permissions;
        final ObservableEmitter<Boolean> emitter;

        Pending(int requestCode, String[] permissions, ObservableEmitter<Boolean> emitter) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.emitter = emitter;
        }

        void finish(boolean granted) {
            if (!emitter.isDisposed()) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
        }
    }
}
