package mx.jalriria.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.R;

/**
 * Checks a form's fields. Each field is added with its display name and a rule; validate shows
 * the error on every failing field and focuses the first one. A field's error clears as soon as
 * its text changes. release drops the fields and their watchers.
 */
public class Validation {

    public enum Type {
        /** Text other than blanks is required. */
        EMPTY,
        /** Required, and must be an email address. */
        EMAIL
    }

    private final List<Field> fields = new ArrayList<>();

    public void add(EditText editText, String name, Type type) {
        Field field = new Field(editText, name, type);
        editText.addTextChangedListener(field);
        fields.add(field);
    }

    public boolean validate() {
        EditText firstInvalid = null;
        for (Field field : fields) {
            String error = field.check();
            field.editText.setError(error);
            if (error != null && firstInvalid == null) {
                firstInvalid = field.editText;
            }
        }
        if (firstInvalid != null) {
            firstInvalid.requestFocus();
        }
        return firstInvalid == null;
    }

    public void release() {
        for (Field field : fields) {
            field.editText.removeTextChangedListener(field);
        }
        fields.clear();
    }

    private static final class Field implements TextWatcher {
        final EditText editText;
        final String name;
        final Type type;

        Field(EditText editText, String name, Type type) {
            this.editText = editText;
            this.name = name;
            this.type = type;
        }

        /**
         * The error text, or null when the field passes.
         */
        String check() {
            String text = editText.getText().toString().trim();
            if (text.isEmpty()) {
                return editText.getContext().getString(R.string.validation_required, name);
            }
            if (type == Type.EMAIL && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                return editText.getContext().getString(R.string.validation_email, name);
            }
            return null;
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (editText.getError() != null) {
                editText.setError(null);
            }
        }

        @Override public void afterTextChanged(Editable s) {
        }
    }
}
