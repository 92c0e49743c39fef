/*
 * Serves as one click listener for five screens and chooses its work from an integer action code.
 * The untyped target is cast to the type that branch expects. Code 2 is the largest path: it
 * validates the bookmark edit form, builds an edited copy of the bookmark passed to the fragment
 * and writes it through the view model's bookmark DAO. That write runs on the io scheduler,
 * reports back on the main thread and is tracked in the fragment's disposables. The other codes
 * close the splash task, forward to a view handler, re-click a button or leave the profile screen.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.browser.ApplyChangesRunnable;
import app.browser.EditBookmarkDialogFragment;
import app.browser.SettingsViewModel2;
import app.browser.TrailerCallback;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import app.ui.browse.GenresPlainFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.base.BaseActivity;
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.welririo.ateia.ui.users.UserProfiles;
import com.applovin.impl.a10;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;

import java.util.Collections;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Fixed at construction; the target must be of the type the matching branch casts to, or the
     * click throws ClassCastException.
     */
    public final int action;

    public final Object target;

    public ClickActionHandler(Object object, int action) {
        this.action = action;
        this.target = object;
    }


    @Override
    public final void onClick(View view) {
        Object object = target;
        switch (action) {
            // finishAffinity closes the splash activity together with the activities below it in
            // the task that share its affinity.
            case 0: {
                ((SplashActivity) object).finishAffinity();
                break;
            }
            case 1: {
                // Passes the target view and the clicked view on to that class's static k method.
                PayPalNewShippingAddressReviewView.k((PayPalNewShippingAddressReviewView) object, view);
                break;
            }
            case 2: {
                EditBookmarkDialogFragment editBookmarkDialogFragment = (EditBookmarkDialogFragment) object;
                // Both fields are checked even when the first one fails, so both errors show at
                // once; when both are empty the URL layout asks for focus last and ends up holding
                // it.
                boolean titleValid = true;
                boolean urlValid = true;
                if (TextUtils.isEmpty(editBookmarkDialogFragment.binding.nameInput.getText())) {
                    editBookmarkDialogFragment.binding.nameLayout.setErrorEnabled(true);
                    editBookmarkDialogFragment.binding.nameLayout.setError(editBookmarkDialogFragment.getString(R.string.browser_bookmark_error_empty_name));
                    editBookmarkDialogFragment.binding.nameLayout.requestFocus();
                    titleValid = false;
                } else {
                    editBookmarkDialogFragment.binding.nameLayout.setErrorEnabled(false);
                    editBookmarkDialogFragment.binding.nameLayout.setError(null);
                }
                if (TextUtils.isEmpty(editBookmarkDialogFragment.binding.urlInput.getText())) {
                    editBookmarkDialogFragment.binding.urlLayout.setErrorEnabled(true);
                    editBookmarkDialogFragment.binding.urlLayout.setError(editBookmarkDialogFragment.getString(R.string.browser_bookmark_error_empty_url));
                    editBookmarkDialogFragment.binding.urlLayout.requestFocus();
                    urlValid = false;
                } else {
                    editBookmarkDialogFragment.binding.urlLayout.setErrorEnabled(false);
                    editBookmarkDialogFragment.binding.urlLayout.setError(null);
                }
                if (titleValid & urlValid) {
                    // Without a "bookmark" argument a valid form saves nothing, because the whole
                    // write is inside this null check.
                    BrowserBookmark bookmarkModel = editBookmarkDialogFragment.getArguments().getParcelable("bookmark");
                    if (bookmarkModel != null) {
                        // Starts as a field-by-field copy of the original so that dateAdded
                        // carries over; the original stays unchanged because it is still needed
                        // for the URL comparison and for the delete.
                        BrowserBookmark bookmarkModel1 = new BrowserBookmark();
                        bookmarkModel1.url = bookmarkModel.url;
                        bookmarkModel1.name = bookmarkModel.name;
                        bookmarkModel1.dateAdded = bookmarkModel.dateAdded;
                        Editable title = editBookmarkDialogFragment.binding.nameInput.getText();
                        // getText can return null; in that case the copy keeps the original name
                        // or URL.
                        if (title != null) {
                            bookmarkModel1.name = title.toString();
                        }
                        Editable url = editBookmarkDialogFragment.binding.urlInput.getText();
                        if (url != null) {
                            bookmarkModel1.url = url.toString();
                        }

                        SettingsViewModel2 data = editBookmarkDialogFragment.viewModel;
                        // A changed URL replaces the old entry; otherwise the entry is updated in place.
                        io.reactivex.rxjava3.core.Completable document;
                        // The original URL must not be null here, or equals throws
                        // NullPointerException; on the replace path the delete result feeds
                        // SingleFlatMap, whose mapper a10 receives the view model and the new
                        // copy.
                        if (!bookmarkModel.url.equals(bookmarkModel1.url)) {
                            document = new CompletableFromSingle<>(new SingleFlatMap<>(data.repository.database.bookmarkDao().delete(Collections.singletonList(bookmarkModel)),
                                    new a10(data, bookmarkModel1)));
                        } else {
                            document = new CompletableFromSingle<>(data.repository.database.bookmarkDao().update(bookmarkModel1));
                        }
                        // subscribeOn moves the database work onto the io scheduler, and
                        // CompletableObserveOn sends completion or error to the main thread, where
                        // the callbacks can touch the fragment's views.
                        CompletableObserveOn updateB = new CompletableObserveOn(document.subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread());

                        TrailerCallback object1 = new TrailerCallback(editBookmarkDialogFragment, bookmarkModel1);
                        ApplyChangesRunnable object2 = new ApplyChangesRunnable(editBookmarkDialogFragment, bookmarkModel1);
                        // RxJava's CallbackCompletableObserver takes the error consumer first and
                        // the completion action second, so TrailerCallback handles failures and
                        // ApplyChangesRunnable runs after a successful write.
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(object1, object2);
                        updateB.subscribe(observer);
                        // Registering the observer lets the fragment cancel a pending write when
                        // it clears its disposables.
                        editBookmarkDialogFragment.disposables.add(observer);
                    }
                }
                break;
            }
            case 3: {
                GenresPlainFragment genresPlainFragment = (GenresPlainFragment) object;
                // performClick runs whatever listener the action button already has, as if the
                // user had tapped it.
                genresPlainFragment.binding.actionButton.performClick();
                break;
            }
            // Every code other than 0 to 3 lands here, so the target must then be a UserProfiles
            // activity.
            default: {
                UserProfiles userProfiles = (UserProfiles) object;
                int defaultFlag = UserProfiles.defaultFlag;
                // Opens BaseActivity, finishes the profile screen and then stores main_account as
                // true; apply saves the preference in the background instead of blocking the
                // click.
                userProfiles.startActivity(new Intent(userProfiles, BaseActivity.class));
                userProfiles.finish();
                userProfiles.prefsEditor.putBoolean("main_account", true).apply();
                break;
            }
        }
    }
}
