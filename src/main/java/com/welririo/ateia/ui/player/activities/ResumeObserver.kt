/*
 * Observes Resume emissions with every callback empty, so it only consumes the stream and ignores
 * each value, error and completion.
 */
package com.welririo.ateia.ui.player.activities

import android.annotation.SuppressLint
import com.welririo.ateia.data.model.media.Resume
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ResumeObserver : Observer<Resume> {
    override fun onSubscribe(disposable: Disposable) {}

    override fun onNext(o: Resume) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
