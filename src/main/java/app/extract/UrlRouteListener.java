/*
 * Chooses how to read a host page's response by testing, in a fixed order, which substring the
 * requested url contains, and turns the hit into a single "Normal" option. Most branches use
 * UrlExtractor's m3u8 or mp4 lookup. Two branches read a single-quoted hls value, and one of them
 * Base64-decodes it first. Urls that match no host fall back to the m3u8 lookup. No branch uses
 * LinkBuilder, and each one ends in onResolved(list, false) or onError.
 */
package app.extract;

import app.resolver.VideoResolver;

import com.androidnetworking.error.ANError;

import request.Listener;
import app.quality.QualityOption;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.util.Base64;
import timber.log.Timber;

public final class UrlRouteListener implements Listener {

    /**
     * Used only to choose the branch; the response body is what gets searched.
     */
    public final String url;
    public final VideoResolver.ResolveCallback callback;

    public UrlRouteListener(String url, VideoResolver.ResolveCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Every branch reports through the callback exactly once and labels its single option
     * "Normal". The option's url is whatever the lookup returned, which is null when nothing
     * matched; the lookup branches add no option in that case.
     */
    @Override
    public void onResponse(String response) {
        // These are plain substring tests taken in order, so the first listed host that matches
        // wins; for example, a url containing both "vidspeed" and "voe" takes this branch.
        if (this.url.contains("vidspeed") || this.url.contains("albrq") || this.url.contains("w.anaturk")) {
            List<QualityOption> qualityOptions = new ArrayList<>();
            String link = UrlExtractor.findM3u8Url(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else if (this.url.contains("vidoba")) {
            // Same m3u8 lookup as the first branch and the final else, so a vidoba url would
            // resolve the same way without its own case.
            List<QualityOption> qualityOptions = new ArrayList<>();
            String link = UrlExtractor.findM3u8Url(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else if (this.url.contains("sizyreelingly") || this.url.contains("rationalityaloelike")) {
            List<QualityOption> qualityOptions = new ArrayList<>();
            Matcher m = Pattern.compile("'hls':\\s*'([^']*)'", Pattern.MULTILINE).matcher(response);
            String link = m.find() ? m.group(1) : null;
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else if (this.url.contains("vidshar")) {
            // Same m3u8 lookup again; a url that also contains an earlier host name never reaches
            // this branch.
            List<QualityOption> qualityOptions = new ArrayList<>();
            String link = UrlExtractor.findM3u8Url(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else if (this.url.contains("vadbom")) {
            List<QualityOption> qualityOptions = new ArrayList<>();
            // mp4 lookup: only a file: value ending in mp4 counts, so a page offering only an m3u8
            // ends in onError here.
            String link = UrlExtractor.findMp4Url(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else if (this.url.contains("voe") || this.url.contains("yodelswartlike")
                || this.url.contains("shannonpersonalcost") || this.url.contains("robertplacespace")
                || this.url.contains("evelynthankregion") || this.url.contains("lorimuchbenefit")) {
            // "voe" is a short plain substring, so any url containing those three letters lands
            // here unless an earlier branch matched first.
            List<QualityOption> qualityOptions = new ArrayList<>();
            Matcher m = Pattern.compile("'hls':\\s*'([^']*)'", Pattern.MULTILINE).matcher(response);
            // Group 1 is the raw text between the quotes; in the decode below every 4 Base64
            // characters give 3 bytes, so a 24-character value without padding yields 18 bytes,
            // read as UTF-8.
            String encoded = m.find() ? m.group(1) : null;
            // the hls link is Base64-encoded on these hosts
            String decoded = new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
            Timber.d("decodedString : %s", decoded);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = decoded;
            qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else if (this.url.contains("vidbam")) {
            // Same mp4 lookup as the vadbom branch.
            List<QualityOption> qualityOptions = new ArrayList<>();
            String link = UrlExtractor.findMp4Url(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else if (this.url.contains("anavidz")) {
            // Same mp4 lookup as the vadbom branch.
            List<QualityOption> qualityOptions = new ArrayList<>();
            String link = UrlExtractor.findMp4Url(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        } else {
            // Any url not matched above, including an empty one, gets the m3u8 lookup, so an
            // unlisted host still resolves when its page has a file: value ending in m3u8.
            List<QualityOption> qualityOptions = new ArrayList<>();
            String link = UrlExtractor.findM3u8Url(response);
            QualityOption option = new QualityOption();
            option.label = "Normal";
            option.url = link;
            if (link != null)
                qualityOptions.add(option);
            if (qualityOptions.isEmpty())
                callback.onError();
            else
                callback.onResolved(qualityOptions, false);
        }
    }

    @Override
    public void onError(ANError anError) {
        // Network errors get no host-specific handling; every host simply reports onError.
        callback.onError();
    }

}
