package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

/** Binding of layout_languages, the languages tab of the browse screen: the grid of languages. */
public class AnimeAdapter extends StaticViewBinding {
    public final RecyclerView languagesRecyclerView;

    public AnimeAdapter(Object component, View root) {
        super(component, root);
        languagesRecyclerView = root.findViewById(R.id.languages_recycler_view);
    }
}
