package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welririo.ateia.R;

/** Binding of browse_fragment: the toolbar, the tabs and the pager of the browse screen. */
public class BrowseFragmentBinding extends StaticViewBinding {

    /** The screen's toolbar: logo and an action button the browse screen hides. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;
        public final ImageView logo;
        public final View toolbarAction;

        ToolbarLayout(View root) {
            toolbar = root.findViewById(R.id.toolbar);
            logo = root.findViewById(R.id.toolbar_logo);
            toolbarAction = root.findViewById(R.id.toolbar_action);
        }
    }

    public final ToolbarLayout toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public BrowseFragmentBinding(Object component, View root) {
        super(component, root);
        toolbarLayout = new ToolbarLayout(root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
