// Stand-in for SimpleDialogFragment's eltos.simpledialogfragment.SimpleDialog (the served 3.x is
// AndroidX-only and cannot be shown from the app's support-library activities). A support-library
// DialogFragment showing a title, a message and OK/Cancel; the button pressed is reported to the
// hosting activity's onResult when the activity implements OnDialogResultListener. Everything the
// dialog shows is kept in the fragment arguments, so it survives recreation.
package eltos.simpledialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class SimpleDialog<This extends SimpleDialog<This>> extends DialogFragment {

    private static final String ARG_TITLE = "simpleDialog.title";
    private static final String ARG_MSG = "simpleDialog.msg";

    public interface OnDialogResultListener {
        int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;
        int BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;

        boolean onResult(@NonNull String dialogTag, int which, @NonNull Bundle extras);
    }

    public SimpleDialog() {
    }

    @SuppressWarnings("unchecked")
    public This title(String title) {
        args().putString(ARG_TITLE, title);
        return (This) this;
    }

    @SuppressWarnings("unchecked")
    public This msg(String message) {
        args().putString(ARG_MSG, message);
        return (This) this;
    }

    public void show(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag);
    }

    /** The fragment arguments, made on first use; they hold the whole dialog description. */
    protected Bundle args() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }

    /** The view shown under the message, or null for none. */
    protected View onCreateContentView(Bundle savedInstanceState) {
        return null;
    }

    /** Whether OK may close the dialog; a form marks its wrong fields and answers false. */
    protected boolean acceptPositive() {
        return true;
    }

    /** What onResult receives besides the tag and the button. */
    protected Bundle resultExtras() {
        return new Bundle();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        Bundle args = args();
        if (args.getString(ARG_TITLE) != null) {
            builder.setTitle(args.getString(ARG_TITLE));
        }
        if (args.getString(ARG_MSG) != null) {
            builder.setMessage(args.getString(ARG_MSG));
        }
        View content = onCreateContentView(savedInstanceState);
        if (content != null) {
            builder.setView(content);
        }
        // The OK click is taken over in onStart so that a refused form stays open.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel,
                (dialog, which) -> report(OnDialogResultListener.BUTTON_NEGATIVE));
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(v -> {
                        if (acceptPositive()) {
                            dismiss();
                            report(OnDialogResultListener.BUTTON_POSITIVE);
                        }
                    });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        report(OnDialogResultListener.BUTTON_NEGATIVE);
    }

    private void report(int which) {
        FragmentActivity activity = getActivity();
        if (activity instanceof OnDialogResultListener && getTag() != null) {
            ((OnDialogResultListener) activity).onResult(getTag(), which, resultExtras());
        }
    }
}
