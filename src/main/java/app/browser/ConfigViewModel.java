/*
 * View model that fetches the shared DataRepository from RepositoryHelper using the Application.
 * The repository lives as long as this model, with no Activity reference held.
 */
package app.browser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.core.RepositoryHelper;
import app.repository.DataRepository;

public final class ConfigViewModel extends AndroidViewModel {

    public final DataRepository repository;

    public ConfigViewModel(@NonNull Application application) {
        super(application);
        this.repository = RepositoryHelper.getDataRepository(application);
    }

}
