package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welririo.ateia.R;

import app.binding.StaticViewBinding;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of fragment_upcoming, the upcoming titles screen: the toolbar in its app bar, the
 * carousel of titles with its page indicator, and the loader shown until the titles arrive.
 */
public class FragmentUpcomingBinding extends StaticViewBinding {
    public final FrameLayout container;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final CircleIndicator2 indicator;
    public final ProgressBar loader;

    public FragmentUpcomingBinding(Object component, View root) {
        super(component, root);
        container = root.findViewById(R.id.container);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recycler_view);
        indicator = root.findViewById(R.id.indicator);
        loader = root.findViewById(R.id.loader);
    }
}
