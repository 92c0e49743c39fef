/*
 * Exposes a two-field text form as final fields: two TextInputLayouts, each with its
 * TextInputEditText. It also publishes the same four views under two more sets of names, so one
 * layout can serve both a username/password form and a bookmark name/URL form.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CredentialsBinding extends StaticViewBinding {
    @NonNull
    public final TextInputLayout usernameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText usernameInput;
    @NonNull
    public final TextInputEditText passwordInput;
    /** The same views under the names the edit-bookmark dialog uses: name = username, URL = password. */
    @NonNull
    public final TextInputLayout layoutBookmarkName, nameLayout, layoutBookmarkUrl, urlLayout;
    @NonNull
    public final TextInputEditText bookmarkName, nameInput, bookmarkUrl, urlInput;

    public CredentialsBinding(Object _bindingComponent, View _root
            , TextInputLayout usernameLayout, TextInputLayout passwordLayout
            , TextInputEditText usernameInput, TextInputEditText passwordInput) {
        super(_bindingComponent, _root);
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        // These are chained assignments, so each alias holds the very same object as its source
        // field. Text or an error set through bookmarkName shows on usernameInput, and the
        // reverse; no extra views are created.
        layoutBookmarkName = nameLayout = usernameLayout;
        layoutBookmarkUrl = urlLayout = passwordLayout;
        bookmarkName = nameInput = usernameInput;
        bookmarkUrl = urlInput = passwordInput;
    }

}
