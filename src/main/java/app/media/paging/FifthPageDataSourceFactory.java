/*
 * Builds a new FifthPageDataSource each time the paging library asks for one, and publishes it
 * through sourceLiveData so observers can reach the source currently in use.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.welririo.ateia.data.local.entity.Media;

import session.AppSession;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class FifthPageDataSourceFactory extends DataSource.Factory {
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public final ApiService repository;
    public final AppSession session;

    public FifthPageDataSourceFactory(ApiService repository, AppSession session) {
        super();
        this.repository = repository;
        this.session = session;
    }

    @Override
    public DataSource create() {
        PageKeyedDataSource<Integer, Media> dataSource = new FifthPageDataSource(repository, session);
        // postValue may run on any thread but delivers later on the main thread; if create runs
        // twice before then, observers see only the newer source.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
