package app.di;

import com.welririo.ateia.ui.base.BaseActivity;

/**
 * The injector factory of BaseActivity: BaseActivityMembersInjector sets the screen's fields from
 * the graph.
 */
public final class BaseActivityInjectorFactory extends ScreenInjectorFactory<BaseActivity> {

    public BaseActivityInjectorFactory(ApplicationComponent component) {
        super(component);
    }

    @Override
    public void inject(BaseActivity instance) {
        new BaseActivityMembersInjector(component).inject(instance);
    }
}
