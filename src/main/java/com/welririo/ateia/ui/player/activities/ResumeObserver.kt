package com.welririo.ateia.ui.player.activities

import android.annotation.SuppressLint
import com.welririo.ateia.data.model.media.Resume
import pq.j_2
import qq.b_2

/**
 * Every callback is empty, so a received Resume, an error and completion are all ignored.
 */
class ResumeObserver : j_2<Resume> {
    override fun b(disposable: b_2) {}

    override fun a(o: Resume) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
