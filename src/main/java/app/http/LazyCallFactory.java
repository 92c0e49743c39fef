/*
 * Defers picking the real OkHttp call factory: every newCall asks the provider for a factory at
 * that moment, then hands it the request.
 */
package app.http;

import okhttp3.Call;
import okhttp3.Request;

import javax.inject.Provider;

public final class LazyCallFactory implements Call.Factory {
	public final Provider provider;

	public LazyCallFactory(Provider provider) {
		this.provider = provider;
	}

	@Override
	public final Call newCall(Request request) {
		Call.Factory factory = (Call.Factory) this.provider.get();
		return factory.newCall(request);
	}
}
