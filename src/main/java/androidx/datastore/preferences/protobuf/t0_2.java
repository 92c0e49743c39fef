package androidx.datastore.preferences.protobuf;

import com.welririo.ateia.data.model.media.Resume;

/**
 * Outlined resume-time step of the progress rows: the time left to watch. An instance is the
 * comments dialog's change listener, which has nothing to add (the dialog reloads its list itself).
 */
public final class t0_2 implements comments.CommentsAdapter.LoginCallback {

    @Override
    public void onSuccess() {
    }

    /**
     * Returns duration minus the saved resume position, e.g. 5400 and a position of 1200 give
     * 4200. The position is unboxed, so a resume without one throws.
     */
    public static int timeLeft(Resume resume, int duration) {
        return duration - resume.getResumePosition();
    }
}
