package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.welririo.ateia.R;

/**
 * Binding of a row of the player's subtitle and stream lists (row_substitle): the label, which the
 * adapters name text, title, label or textView, and the mark shown on the entry in use. The layout
 * has no variables, so there is nothing to rebind.
 */
public class RowSubtitleBinding extends StaticViewBinding {
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View indicator;

    public RowSubtitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        text = root.findViewById(R.id.substitle_name);
        title = text;
        label = text;
        textView = text;
        indicator = root.findViewById(R.id.indicator);
    }

    @NonNull
    public static RowSubtitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_substitle, parent, attachToParent, null);
    }
}
