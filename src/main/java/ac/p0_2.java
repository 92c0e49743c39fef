package ac;

import java.util.List;

import app.home.HomeFragment2;
import io.reactivex.functions.Consumer;

/**
 * Receives the stored notifications for the home screen's notifications button (kind 5, the only
 * one used); the dialog the button opens lists them.
 */
public final class p0_2 implements Consumer<Object> {

    public final HomeFragment2 fragment;
    public final int kind;

    public p0_2(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        fragment.notificationsAdapter.items = (List) value;
        fragment.notificationsAdapter.notifyDataSetChanged();
    }
}
