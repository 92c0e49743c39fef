/*
 * A LiveData observer that dispatches on kind, casting target and value to that branch's types.
 * Kind 0 installs the genres of a GenresByID into DiscoverFragment's style adapter. Kinds 1 to 3
 * forward a list or a Boolean to PayPal views. Any other kind shows the result of a PasswordForget
 * request.
 */
package com.welririo.ateia.ui.search;

import android.widget.Toast;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.api.Resource;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.data.model.genres.GenresByID;
import com.welririo.ateia.ui.login.PasswordForget;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

import java.util.List;

public final class SearchObserver implements Observer {
    public final int kind;
    public final Object target;

    public SearchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource;
        GenresByID genresByID;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                genresByID = (GenresByID) value;
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                DiscoverStyleAdapter discoverStyleAdapter = discoverFragment.styleAdapter;
                List<Genre> genres = genresByID.getGenres();
                FragmentActivity requireActivity = discoverFragment.requireActivity();
                // The genres and the activity are replaced together. The activity stored here is
                // later used by GenreClickListener to build its dialog and grid.
                discoverStyleAdapter.genres = genres;
                discoverStyleAdapter.activity = requireActivity;
                discoverStyleAdapter.notifyDataSetChanged();
                return;
            case 1:
                PayPalAddressBookInfoView.b((PayPalAddressBookInfoView) target, (List) value);
                return;
            case 2:
                PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle) target, (Boolean) value);
                return;
            case 3:
                PayPalCurrencyConversionView.h((PayPalCurrencyConversionView) target, (Boolean) value);
                return;
            default:
                resource = (Resource) value;
                PasswordForget passwordForget = (PasswordForget) target;
                // Any status other than SUCCESS counts as "no matching email": the form is shown
                // again and the spinner hidden.
                if (resource.status == Resource.Status2.SUCCESS) {
                    // On success the form is replaced by the success layout and the spinner is
                    // hidden.
                    passwordForget.binding.formLayout.setVisibility(View.GONE);
                    passwordForget.binding.successLayout.setVisibility(View.VISIBLE);
                    passwordForget.binding.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    Toast.makeText(passwordForget, "Nenhum e-mail correspondente foi encontrado", Toast.LENGTH_SHORT).show();
                    passwordForget.binding.progressBar.setVisibility(View.GONE);
                    passwordForget.binding.formLayout.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
