// Stand-in for a library-internal callback (Bidon's banner insets), named by the app's merged class
// com.adjust.sdk.e_2.
package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Applies window insets to a view and returns what is left of them. */
public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
