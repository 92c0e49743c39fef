/*
 * Holds the views of an expandable comment block and the comment string that subclasses set
 * through setComment. A subclass finds the views and passes them to this constructor. The header
 * and the expandable layout are exposed so callers can toggle the block.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base of the expandable comment binding: the header that toggles, the layout it expands, the
 * comment text and its dividers, and the bound comment.
 */
public abstract class CommentBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentView;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final ExpansionHeader expansionHeader;
    @Nullable
    protected String comment;

    protected CommentBaseBinding(Object component, View root, TextView commentView, View divider1, View divider2,
                                 ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        // Zero observed slots, since the only bound value is a plain String, not an observable.
        super(component, root, 0);
        this.commentView = commentView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
    }

    /**
     * Subclasses keep the value in comment; null is accepted.
     */
    public abstract void setComment(@Nullable String comment);
}
