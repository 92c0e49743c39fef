/*
 * Holds an owner and an argument and plays one of four roles, depending on which method is called.
 * It forwards a result with both values to a static helper, writes the last ANR timestamp as a
 * marker file in the crash-reporting cache directory, parses a JSON video response into quality
 * items for a selector, or deletes a Stream through a detail view model's repository. No selector
 * field exists, so the caller must supply owner and arg of the types the role it uses expects.
 */
package app.callbacks;

import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.ui.viewmodels.StreamingDetailViewModel;
import com.applovin.impl.h4_2;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import app.extract.QualitySelector;
import io.reactivex.functions.Action;
import timber.log.Timber;

    public final class TaskAdapter implements Action, h4_2.b_2, Response.Listener {

        /**
         * Its expected type changes with the role: h4_2, AndroidEnvelopeCache, a List of quality
         * items, or StreamingDetailViewModel.
         */
        public final Object owner;
        /**
         * Its expected type changes with the role: h4_2.b_2, SentryAndroidOptions,
         * QualitySelector, or Stream.
         */
        public final Object arg;

        public TaskAdapter(Object owner, Object arg) {
            this.owner = owner;
            this.arg = arg;
        }

        @Override
        public void a(h4_2.a_2 result) {
            // Passes owner, arg and the result to a static helper.
            h4_2.d((h4_2) owner, (h4_2.b_2) arg, result);
        }

        /**
         * Called directly rather than through an interface; marker must be an AnrV2Hint and arg a
         * SentryAndroidOptions.
         */
        public void writeAnrMarker(Object marker) {
            AnrV2Integration.AnrV2Hint anr = (AnrV2Integration.AnrV2Hint) marker;
            AndroidEnvelopeCache cache = (AndroidEnvelopeCache) owner;
            Long timestamp = anr.timestamp();
            ILogger logger = ((SentryAndroidOptions) arg).getLogger();
            logger.log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", new Object[]{timestamp});
            SentryOptions options = (SentryAndroidOptions) arg;
            String cacheDirPath = options.getCacheDirPath();
            // Without a cache directory nothing is written, and only a debug message is logged.
            if (cacheDirPath == null) {
                options.getLogger().log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written");
            } else {
                // A FileOutputStream without append truncates, so each call replaces the previous
                // marker.
                File file = new File(cacheDirPath, "last_anr_report");
                try (OutputStream stream = new FileOutputStream(file)) {
                    // The timestamp is written as decimal text in UTF-8, so 12345 becomes the five
                    // bytes of "12345".
                    stream.write(String.valueOf(timestamp).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    stream.flush();
                } catch (Throwable e) {
                    options.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
                }
            }
        }

        @Override
        public void onResponse(Object p1) {
            String response = (String) p1;
            // Expects a "vid" string and, when vid is non-empty, a "links" object holding an "mp4"
            // object whose entries each have "q" and "k".
            JsonObject info = new Gson().fromJson(response, JsonObject.class);
            String videoId = info.get("vid").getAsString();
            // Items are appended to this list, and anything already in it is kept.
            List sources = (List) owner;
            if (videoId != null && !videoId.isEmpty()) {
                JsonObject links = info.get("links").getAsJsonObject();
                JsonObject mp4Links = links.get("mp4").getAsJsonObject();
                // Example: vid "v9" with mp4 {"a":{"q":"720p","k":"x1"}} adds QualityItem("720p",
                // "v9", "x1").
                for (String name : mp4Links.keySet()) {
                    JsonObject qualityObj = mp4Links.get(name).getAsJsonObject();
                    String quality = qualityObj.get("q").getAsString();
                    String key = qualityObj.get("k").getAsString();
                    sources.add(new app.player.QualityItem(quality, videoId, key));
                }
            }
            // The selector is called whenever the list is non-empty, even if its items all came
            // from earlier calls.
            if (!sources.isEmpty()) {
                ((QualitySelector) arg).selectQuality(sources);
            }
        }

        @Override
        public void run() {
            // Does the same delete as StreamRemovalTask's kind -1, with owner as the view model
            // and arg as the Stream.
            repository.ApiClient client = ((StreamingDetailViewModel) this.owner).repository;
            Stream stream = (Stream) this.arg;
            Timber.d("Removing %s to database", new Object[]{stream.getName()});
            client.streamDao.delete(stream);
        }
    }
