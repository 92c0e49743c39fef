package com.welririo.ateia.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen controls for what the cast receiver is playing (seek bar, play/pause, queue
 * skipping), opened after "play now" in the cast popup menus. The cast framework draws it all.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
