// Stand-in for AwesomeValidation (com.basgeekball:awesome-validation), a library no registry serves.
package com.basgeekball.awesomevalidation;

/** How a failed check is shown; the app only shows it on the field's TextInputLayout. */
public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
