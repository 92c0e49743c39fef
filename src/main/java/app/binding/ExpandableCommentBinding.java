/*
 * Binds one nullable comment string to a text view inside an expandable layout. setComment, or
 * setVariable with id 5, stores the text and sets a dirty bit, while invalidateAll sets a separate
 * bit. executeBindings later takes and clears those bits under the lock. When either bit is set,
 * it pushes the text through BindingAdapters.bindText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapters.BindingAdapters;
import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableCommentBinding extends CommentBaseBinding  {

    @Nullable
    public static final SparseIntArray views = new SparseIntArray();

    /**
     * Bit 0x1 marks a new comment and bit 0x2 a full invalidation; zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        views.put(R.id.expansion_header, 2);
        views.put(R.id.expandable_layout, 3);
        views.put(R.id.divider1, 4);
        views.put(R.id.divider2, 5);
        views.put(R.id.layout_comment, 6);
        views.put(R.id.comment, 7);
    }

    public ExpandableCommentBinding(Object bindingComponent, View root, TextView commentView, View divider1, View divider2, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        super(bindingComponent, root, commentView, divider1, divider2, expandableLayout, expansionHeader);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // This assigns rather than ORs, so a pending comment bit is replaced. That is
                    // harmless, because 0x2 alone still makes executeBindings rebind the text.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false and stores nothing.
        if (5 == variableId) {
            setComment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComment(@Nullable java.lang.String Comment) {
        this.comment = Comment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String Comment = this.comment;
        // Mask 0x3 covers both bits. After setComment alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.commentView, Comment);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Comment
        flag 1 (0x2L): null
    flag mapping end*/
}
