/*
 * Observes two LiveData sources, picked by kind. Kind 0 waits for a suggestion result for
 * HomeFragment2, then closes the dialog and shows a success message. Any other kind shows a paged
 * list for a LanguageAdapter row in a three-column grid, using the outer adapter's context and
 * item adapter.
 */
package app.home;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import languages.LanguageAdapter;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;
import app.listeners.AppUtils;
import app.listeners.GridSpacingDecoration;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.suggestions.Suggest;

public final class SuggestionUpdateObserver implements androidx.lifecycle.Observer {
    public final KeyEvent.Callback target;
    public final Object source;
    public final int kind;

    /**
     * target is a KeyEvent.Callback so it can hold the Dialog for kind 0 or the RecyclerView for
     * other kinds.
     */
    public SuggestionUpdateObserver(Object source, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        KeyEvent.Callback target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0:
                Suggest s = (Suggest) data;
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                HomeFragment2 fragment = (HomeFragment2) source;

                // A null Suggest leaves the dialog open and shows nothing.
                if (data != null) {
                    Dialog dialog = (Dialog) target;
                    dialog.dismiss();
                    AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
                }
                return;
            default:
                PagedList rs = (PagedList) data;
                LanguageAdapter.ViewHolder holder = (LanguageAdapter.ViewHolder) source;
                LanguageAdapter langAdapter = holder.outer;
                // Three columns match GridSpacingDecoration's span count of 3, with 0 dp spacing,
                // which is 0 pixels.
                GridLayoutManager lm = new GridLayoutManager(langAdapter.context , 3);
                RecyclerView view = (RecyclerView) target;
                view.setLayoutManager(lm);
                view.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(langAdapter.context, 0)));
                PagedListAdapter ca = langAdapter.itemsAdapter;
                // The list is submitted before the adapter is attached, so the first bind already
                // sees the paged data.
                ca.submitList(rs);
                view.setAdapter(ca);
        }
    }
}
