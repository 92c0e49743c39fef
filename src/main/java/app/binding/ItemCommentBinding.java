/*
 * Plain view binding for one comment row. inflate builds the row from item_comment and optionally
 * attaches it to the parent. It then wraps the root and three child views found by id. The root
 * must be a LinearLayout, because inflate casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welririo.ateia.R;

/** View binding of a comment row (item_comment): the author's avatar, the text and the options button. */
public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView message;
    @NonNull
    public final ImageView optionsButton;

    private ItemCommentBinding(LinearLayout rootLayout, ImageView userImage, TextView message, ImageView optionsButton) {
        this.rootLayout = rootLayout;
        this.userImage = userImage;
        this.message = message;
        this.optionsButton = optionsButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the row's root rather than parent,
        // while a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        // When attachToParent is true, parent must not be null, or addView cannot be called.
        if (attachToParent) {
            parent.addView(root);
        }
        // This cast needs item_comment's root element to be a LinearLayout.
        return new ItemCommentBinding((LinearLayout) root, root.findViewById(R.id.user_image),
                root.findViewById(R.id.comment_message_text), root.findViewById(R.id.options_button));
    }
}
