/*
 * Carries two untyped slots whose meaning depends on which interface method is called. run saves
 * override1 as History through the ApiClient in override0. create builds a named component inside
 * a trace section, and attachCompleter ties a Deferred's completion to a sink and returns
 * override1.
 */
package app.listeners

import io.reactivex.functions.Action
import adapters.FutureAdapter
import android.os.Trace
import com.welririo.ateia.data.local.entity.History
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import repository.ApiClient
import futures.DeferredCompletionHandler
import kotlinx.coroutines.Deferred

class TraceSectionFactory(private val override0: Any?, private val override1: Any?) :
    Action, FutureAdapter.Attacher, ComponentFactory<Any?> {

    override fun run() {
        val repository = override0 as ApiClient
        repository.saveHistory(override1 as History)
    }

    override fun create(componentContainer: ComponentContainer): Any? {
        val sectionName = override0 as String
        val component = override1 as Component<*>
        return try {
            Trace.beginSection(sectionName)
            component.factory.create(componentContainer)
        } finally {
            Trace.endSection()
        }
    }

    override fun attachCompleter(completer: FutureAdapter.CompletionSink): Any? {
        val job = override0 as Deferred<*>
        job.invokeOnCompletion(DeferredCompletionHandler(completer, job))
        return override1
    }
}
