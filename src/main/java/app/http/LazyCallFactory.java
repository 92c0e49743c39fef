package app.http;

import okhttp3.Call;
import okhttp3.Request;

import inject.ClientProvider;

public final class LazyCallFactory implements Call.Factory {
	public final ClientProvider provider;

	public LazyCallFactory(ClientProvider provider) {
		this.provider = provider;
	}

	@Override
	public final Call newCall(Request request) {
		Call.Factory factory = (Call.Factory) this.provider.get();
		return factory.newCall(request);
	}
}
