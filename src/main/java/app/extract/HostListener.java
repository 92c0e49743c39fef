package app.extract;

import com.androidnetworking.error.ANError;

import request.Listener;

/**
 * A host's page listener: it reads the page the way one of the shared readers does (a player
 * script's file, a source tag, a JSON source list…), and that reader reports to the ResolveCallback.
 */
abstract class HostListener implements Listener {
    private final Listener reader;

    HostListener(Listener reader) {
        this.reader = reader;
    }

    @Override
    public void onResponse(String response) {
        reader.onResponse(response);
    }

    @Override
    public void onError(ANError anError) {
        reader.onError(anError);
    }
}
