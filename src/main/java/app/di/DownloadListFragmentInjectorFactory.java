package app.di;

import app.cast.controller.DownloadListFragment;

/**
 * The injector factory of DownloadListFragment: sets the screen's injected fields from the graph.
 * The fragment makes its download settings and controller itself, so nothing is set.
 */
public final class DownloadListFragmentInjectorFactory extends ScreenInjectorFactory<DownloadListFragment> {

    public DownloadListFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(DownloadListFragment instance) {
    }
}
