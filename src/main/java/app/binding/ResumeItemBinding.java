package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import databinding.ResumeBinding;

/** The watching-history row ({@link ResumeBinding}) with its progress block named progressContainer. */
public class ResumeItemBinding extends ResumeBinding {
    @NonNull
    public final LinearLayout progressContainer;

    protected ResumeItemBinding(View root) {
        super(root);
        this.progressContainer = progressLayout;
    }
}
