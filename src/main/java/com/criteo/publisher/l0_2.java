package com.criteo.publisher;

import com.google.android.gms.cast.framework.CastStateListener;

/**
 * Cast-state listener of the details screens, chosen by kind: 3 the anime details, 4 the series
 * details. Neither needs to act on a state change: their cast menu is refreshed by the session
 * listener when a session starts, resumes or ends.
 */
public final class l0_2 implements CastStateListener {
    public final Object target;
    public final int kind;

    public l0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCastStateChanged(int state) {
    }
}
