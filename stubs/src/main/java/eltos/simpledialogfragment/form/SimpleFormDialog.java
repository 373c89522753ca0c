// Stand-in for SimpleDialogFragment's eltos.simpledialogfragment.form.SimpleFormDialog (the served
// 3.x is AndroidX-only). A SimpleDialog with one EditText per Input field. OK with a required field
// left empty sets an error on that field and keeps the dialog open; otherwise the activity's
// onResult gets a Bundle holding each field's text under the field's key.
package eltos.simpledialogfragment.form;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import eltos.simpledialogfragment.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the field descriptions as Bundles in the arguments, and onCreateContentView rebuilds the
 * inputs and editTexts lists from them, so acceptPositive and resultExtras pair each field with
 * its EditText by index. A required field holding only spaces counts as empty, and focus goes to
 * the first such field. The result holds the text untrimmed. With no fields, OK always closes the
 * dialog and the extras are empty.
 */
public class SimpleFormDialog extends SimpleDialog<SimpleFormDialog> {

    private static final String ARG_FIELDS = "simpleFormDialog.fields";
    private static final String REQUIRED_ERROR = "Required";

    private final List<Input> inputs = new ArrayList<>();
    private final List<EditText> editTexts = new ArrayList<>();

    public SimpleFormDialog() {
    }

    public static SimpleFormDialog build() {
        return new SimpleFormDialog();
    }

    public SimpleFormDialog fields(Input... fields) {
        ArrayList<Bundle> list = new ArrayList<>();
        for (Input field : fields) {
            list.add(field.toBundle());
        }
        args().putParcelableArrayList(ARG_FIELDS, list);
        return this;
    }

    @Override
    protected View onCreateContentView(Bundle savedInstanceState) {
        inputs.clear();
        editTexts.clear();
        ArrayList<Bundle> fields = args().getParcelableArrayList(ARG_FIELDS);
        if (fields == null || fields.isEmpty()) {
            return null;
        }
        Context context = requireContext();
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad / 2, pad, 0);
        for (int i = 0; i < fields.size(); i++) {
            Input input = Input.fromBundle(fields.get(i));
            EditText editText = new EditText(context);
            editText.setInputType(input.inputType);
            editText.setSingleLine(true);
            if (input.hint != null) {
                editText.setHint(input.hint);
            }
            layout.addView(editText, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            inputs.add(input);
            editTexts.add(editText);
        }
        return layout;
    }

    @Override
    protected boolean acceptPositive() {
        boolean ok = true;
        for (int i = 0; i < inputs.size(); i++) {
            EditText editText = editTexts.get(i);
            if (inputs.get(i).required && TextUtils.isEmpty(editText.getText().toString().trim())) {
                editText.setError(REQUIRED_ERROR);
                if (ok) {
                    editText.requestFocus();
                }
                ok = false;
            } else {
                editText.setError(null);
            }
        }
        return ok;
    }

    @Override
    protected Bundle resultExtras() {
        Bundle extras = new Bundle();
        for (int i = 0; i < inputs.size(); i++) {
            extras.putString(inputs.get(i).key, editTexts.get(i).getText().toString());
        }
        return extras;
    }
}
