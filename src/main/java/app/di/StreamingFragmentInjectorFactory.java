package app.di;

import com.welririo.ateia.ui.streaming.StreamingFragment;

/**
 * The injector factory of StreamingFragment: sets the screen's injected fields from the graph.
 */
public final class StreamingFragmentInjectorFactory extends ScreenInjectorFactory<StreamingFragment> {

    public StreamingFragmentInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(StreamingFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryMapProvider.get();
    }
}
