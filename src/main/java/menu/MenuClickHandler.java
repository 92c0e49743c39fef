package menu;

import android.view.View;

import app.home.HomeFragment2;
import app.listeners.PlansObserverRouter;

/**
 * Click of a home-screen button, by kind. 4 is the drawer's subscribe button of a signed-in user:
 * the plans are fetched and, once they arrive, shown in the plans dialog (PlansObserverRouter
 * kind 2), from which the payment screens start.
 */
public final class MenuClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    private PlansObserverRouter plansObserver;

    public MenuClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment2 fragment = (HomeFragment2) target;
        fragment.settingsViewModel.getFavorites();
        // One observer serves every tap, so each tap's plans open the dialog once.
        if (plansObserver == null) {
            plansObserver = new PlansObserverRouter(fragment, 2);
            fragment.settingsViewModel.plansLiveData.observe(fragment.getViewLifecycleOwner(),
                    plansObserver);
        }
    }
}
