// Stand-in for AwesomeValidation (com.basgeekball:awesome-validation), a library no registry serves.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks form fields against patterns. Each field is a {@link TextInputLayout}; a field whose whole
 * text does not match its pattern gets the error message on its layout.
 */
public class AwesomeValidation {

    private final List<Rule> rules = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
    }

    /** Sets the text appearance of the error messages shown on the layouts. */
    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        this.errorTextAppearance = styleId;
    }

    /** Checks the layout {@code viewId} of {@code activity} against {@code regex}. */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    /** Checks the layout {@code viewId} of {@code activity} against {@code pattern}. */
    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity, viewId, pattern, errMsgId));
    }

    /** Checks every field, shows or clears each field's error, and answers whether all passed. */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            TextInputLayout layout = rule.activity.findViewById(rule.viewId);
            if (layout == null) {
                continue;
            }
            EditText editText = layout.getEditText();
            String text = editText == null || editText.getText() == null ? "" : editText.getText().toString();
            if (rule.pattern.matcher(text).matches()) {
                layout.setError(null);
            } else {
                valid = false;
                if (errorTextAppearance != 0) {
                    layout.setErrorTextAppearance(errorTextAppearance);
                }
                layout.setError(rule.activity.getString(rule.errMsgId));
            }
        }
        return valid;
    }

    /** Removes the errors shown on every field. */
    public void clear() {
        for (Rule rule : rules) {
            TextInputLayout layout = rule.activity.findViewById(rule.viewId);
            if (layout != null) {
                layout.setError(null);
            }
        }
    }

    /** One field and what it is checked against. */
    private static final class Rule {
        final Activity activity;
        final int viewId;
        final Pattern pattern;
        final int errMsgId;

        Rule(Activity activity, int viewId, Pattern pattern, int errMsgId) {
            this.activity = activity;
            this.viewId = viewId;
            this.pattern = pattern;
            this.errMsgId = errMsgId;
        }
    }
}
