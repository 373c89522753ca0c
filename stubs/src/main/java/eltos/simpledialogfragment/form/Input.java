// Stand-in for SimpleDialogFragment's eltos.simpledialogfragment.form.Input (the served 3.x is
// AndroidX-only). Describes one text field of a SimpleFormDialog: its result key, whether it must
// be filled, its hint and its input type. It is kept as a Bundle in the dialog's arguments.
package eltos.simpledialogfragment.form;

import android.os.Bundle;
import android.text.InputType;

public class Input {

    private static final String KEY = "key";
    private static final String REQUIRED = "required";
    private static final String HINT = "hint";
    private static final String INPUT_TYPE = "inputType";

    final String key;
    boolean required;
    String hint;
    int inputType = InputType.TYPE_CLASS_TEXT;

    private Input(String key) {
        this.key = key;
    }

    public static Input name(String key) {
        return new Input(key);
    }

    public Input required() {
        required = true;
        return this;
    }

    public Input hint(String hint) {
        this.hint = hint;
        return this;
    }

    public Input inputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString(KEY, key);
        b.putBoolean(REQUIRED, required);
        b.putString(HINT, hint);
        b.putInt(INPUT_TYPE, inputType);
        return b;
    }

    static Input fromBundle(Bundle b) {
        Input input = new Input(b.getString(KEY));
        input.required = b.getBoolean(REQUIRED);
        input.hint = b.getString(HINT);
        input.inputType = b.getInt(INPUT_TYPE, InputType.TYPE_CLASS_TEXT);
        return input;
    }
}
