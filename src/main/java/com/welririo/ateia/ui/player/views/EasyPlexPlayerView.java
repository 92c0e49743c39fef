package com.welririo.ateia.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/** The player screen's video view: ExoPlayer's styled view, with access to its control bar. */
public class EasyPlexPlayerView extends StyledPlayerView {
    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view holding the controls: the player view, with the control bar and the screen's own buttons. */
    public View getControlView() {
        return this;
    }
}
