package com.welririo.ateia.ui.player.activities

import android.annotation.SuppressLint
import com.welririo.ateia.data.model.media.Resume
import pq.j_2
import qq.b_2

/**
 * As in ResumeObserver, every callback is empty and nothing is done with a Resume or an error.
 */
class ResumeFallbackObserver : j_2<Resume> {
    override fun b(disposable: b_2) {}

    override fun a(o: Resume) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {

    }

    override fun onComplete() {}
}
