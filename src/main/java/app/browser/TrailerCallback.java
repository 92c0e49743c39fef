/*
 * One class that serves three callback roles, casting owner and context differently in each. As an
 * RxJava Consumer it reports a failed bookmark update to the edit dialog. As a Volley response
 * listener it reads a "dlink" field from a JSON reply and passes it to a VideoResolver callback.
 * Its b method builds a y00 from owner, its argument and context, then passes that to the
 * argument's p method.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.applovin.impl.y00;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.sentry.b2_2;
import io.sentry.h0_2;
import io.sentry.n0_2;

import java.util.ArrayList;

import app.clipboard.IntentResultHandler;
import app.extract.CallbackHolder;
import app.quality.QualityOption;
import app.resolver.VideoResolver;
import io.reactivex.rxjava3.functions.Consumer;

public final class TrailerCallback implements Consumer, b2_2, com.android.volley.Response.Listener {

    public final Object owner;
    public final Object context;

    public TrailerCallback(Object owner, Object context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void accept(Object o) {
        // The failure still forwards ResultCode.OK. The action
        // "result_action_apply_changes_failed" is what marks the failure, and the bookmark is
        // attached so the receiver knows which one failed.
        Throwable throwable = (Throwable) o;

        EditBookmarkDialogFragment thisRef = (EditBookmarkDialogFragment) owner;
        Log.e("k", Log.getStackTraceString(throwable));
        Intent result = new Intent("result_action_apply_changes_failed");
        result.putExtra("bookmark", (BrowserBookmark) context);
        thisRef.forwardResult(result, IntentResultHandler.ResultCode.OK);
    }

    @Override
    public void b(h0_2 it) {
        io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) owner;
        n0_2 scope = (n0_2) context;
        it.p(new y00(gestureListener, it, scope));
    }

    @Override
    public void onResponse(Object response) {
        String nota = (String) response;
        // A reply that is not valid JSON makes Gson throw here, before any callback or toast runs.
        JsonObject obj = new Gson().fromJson(nota, JsonObject.class);
        JsonElement aNull = obj.get("dlink");
        Context context2 = ((Context) context);
        // A missing "dlink", or one set to JSON null, shows a toast and then calls onError. A
        // present value is read as a string.
        if (aNull != null && !(aNull instanceof JsonNull)) {
            String ID = aNull.getAsString();
            if (ID != null && !ID.isEmpty()) {
                VideoResolver.ResolveCallback server = ((CallbackHolder) owner).callback;
                if (!ID.isEmpty()) {
                    // A single option labelled "720p" is built from the link. For example,
                    // {"dlink":"abc"} gives one option whose url is "abc". The false flag is
                    // passed to onResolved as it is.
                    QualityOption qualityOption = new QualityOption();
                    qualityOption.label = "720p";
                    qualityOption.url = ID;
                    ArrayList<QualityOption> qualityOptions = new ArrayList<>();
                    qualityOptions.add(qualityOption);
                    server.onResolved(qualityOptions, false);
                } else {
                    server.onError();
                }
            } else {
                // An empty-string link is handled like a missing one: a toast, then onError.
                Toast.makeText(context2, "Error loading trailer", Toast.LENGTH_SHORT).show();
                ((CallbackHolder) owner).callback.onError();
            }
        } else {
            Toast.makeText(context2, "Error loading trailer", Toast.LENGTH_SHORT).show();
            ((CallbackHolder) owner).callback.onError();
        }

    }

}
