package app.ui.listeners2;

import android.app.Dialog;

import java.util.ArrayList;

import streams.StreamSource;

/**
 * The Web Video Caster row of an anime episode's player sheet (QualityChoiceCallback): the first
 * resolved quality goes to that app with the user agent of the settings, then the sheet hides.
 */
public final class WebCastOptionClickListener extends MxPlayerClickListener {
    public WebCastOptionClickListener(QualityChoiceCallback holder, ArrayList qualities, StreamSource episode, Dialog dialog, int kind) {
        super(holder, qualities, episode, dialog, kind, true);
    }
}
