/*
 * Three download-screen callbacks share the pair owner and argument, whose types differ per
 * method. The long-click handler sends the clicked item to an optional listener. The item consumer
 * handles a download update: it may move a finished file, re-handle certain statuses, signal
 * listeners when nothing is pending, and load the stored record when a checksum exists. The action
 * deletes a media entry through the detail view model's repository.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.home.InfoResultConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import com.welririo.ateia.R
import com.welririo.ateia.data.local.entity.Media
import com.welririo.ateia.ui.downloadmanager.core.model.ChangeableParams
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo
import com.welririo.ateia.ui.downloadmanager.service.DownloadService
import com.welririo.ateia.ui.viewmodels.MovieDetailViewModel
import com.stripe.android.view.s_2
import downloads.DownloadHelper
import engine.DownloadController as DownloadMonitor
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import io.reactivex.functions.Action
import streams.ItemConsumer
import android.view.View.OnLongClickListener as LongClickListener
import java.util.UUID
import io.reactivex.rxjava3.internal.functions.Functions

class DownloadCallback(val owner: Any?, val argument: Any?):
    Action, ItemConsumer,
    LongClickListener {

    override fun onLongClick(p0: View): Boolean {
        val y = owner as s_2
        val holder = argument as s_2.b_2.d_2

        val listener = y.o
        // The holder's adapter position is read at click time. If no listener is set, nothing is
        // delivered, yet returning true still consumes the long click.
        listener?.d(y.e(holder.getBindingAdapterPosition()))

        return true
    }

    override fun accept(p0: Any?) {
        val y = owner as DownloadMonitor
        val vla = p0 as DownloadInfo?
        if (vla != null){
            val status = vla.statusCode
            val c = y.context
            // A move starts only for status code 200, and only when the move-after-download
            // preference is on; it defaults to false.
            if (status == 200){
                val dm = y.settings
                val pre = dm.context.getString(R.string.pref_key_move_after_download)
                val isMove = dm.prefs.getBoolean(pre, false)
                if (isMove) {
                    val path = dm.getMoveAfterDownloadPath()
                    val dir = Uri.parse(path)
                    if (dir != null) {
                        val params = ChangeableParams()
                        params.dirPath = dir
                        val downloadId = vla.id
                        // The change reaches DownloadService as an intent carrying the download id
                        // and a ChangeableParams with only dirPath set. Nothing waits for the
                        // service to act.
                        val intent = Intent(c, DownloadService::class.java)
                        intent.setAction("com.welririo.ateia.ui.downloadmanager.service.ACTION_CHANGE_PARAMS")
                        intent.putExtra("download_id", downloadId)
                        intent.putExtra("params", params)
                        c.startService(intent)
                    }
                }
            } else if (status == 194 || status == 195){
                DownloadHelper.handleStatus(c, vla)
            }
        }
        // This check runs even when the update is null. Once pending is empty, each listener gets
        // onFailure, and null entries are skipped by ?.
        if (y.pending.isEmpty()){
            for (onFinishViewHolder in y.listeners) {
                onFinishViewHolder?.onFailure()
            }
        }
        // A non-empty checksum is required. In this method argument must be the download UUID,
        // while run expects a Media.
        if (vla != null && !TextUtils.isEmpty(vla.checksum)) {
            val dao = y.repository.database.downloadDao()
            val downloadId = argument as UUID
            val source = dao.observeById(downloadId).subscribeOn(Schedulers.io())
            val filter = android.support.v4.media.a_2(12)
            val mapped = MaybeMap(source, filter)
            // MaybeCallbackObserver takes success, error and completion in that order. So
            // MultiTaskCallback(y, 6) receives the mapped record, InfoResultConsumer receives
            // failures, and an empty result ends silently.
            val observer = MaybeCallbackObserver(MultiTaskCallback(y, 6),
                    InfoResultConsumer(1, y, downloadId), Functions.EMPTY_ACTION)
            mapped.subscribe(observer)
            // Adding the observer to the controller's disposables lets the controller cancel the
            // lookup.
            y.disposables.add(observer)
        }
    }

    override fun run() {
        val y = owner as MovieDetailViewModel
        val x = argument as Media
        y.repository.deleteMedia(x)
    }
}
