/*
 * Matches a subtitle track whose label equals the stored language exactly, case included;
 * SeriesHost uses it to pick the first such track.
 */
package app.player;

import java.util.function.Predicate;

import subtitle.SubtitleTrack;

public final class SubtitleLanguagePredicate implements Predicate {
    public final String language;

    public SubtitleLanguagePredicate(String str) {
        this.language = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((SubtitleTrack) obj).getLabel().equals(this.language);
    }
}
