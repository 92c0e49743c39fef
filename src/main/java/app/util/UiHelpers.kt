/*
 * Collects static helpers for Java callers that build RelativeLayout params, Kotlin reflection
 * objects, chained string builders and a debug log line. The class itself also serves as a
 * component factory that returns the shared UiExecutor and as a listener-set event.
 */
package app.util

import android.util.Log
import android.widget.RelativeLayout
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Lazy
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.ironsource.i9_2
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.ReflectionFactory
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

class UiHelpers : ListenerSet.Event<Any?>, ComponentFactory<Any?> {
    companion object {
        @JvmStatic
        fun createLayoutParams(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams {
            val params = RelativeLayout.LayoutParams(width, height)
            // A single rule: verb is a RelativeLayout rule constant and anchor is its subject,
            // such as a sibling view id.
            params.addRule(verb, anchor)
            return params
        }

        @JvmStatic
        fun createReflectionRef(clazz: Class<*>, name: String, sig: String, arg1: Int, func: ReflectionFactory): KProperty1<*, *> {
            return func.property1(PropertyReference1Impl(clazz, name, sig, arg1))
        }

        @JvmStatic
        fun appendTypeName(func: ReflectionFactory, clazz: Class<*>, sb: StringBuilder): String {
            // Earlier text in sb is kept, so the result is that text followed by the KClass's
            // string form.
            sb.append(func.getOrCreateKotlinClass(clazz))
            return sb.toString()
        }

        @JvmStatic
        fun logErrorAndBuild(e: Exception, title: String): StringBuilder {
            // e is passed on first; the caller then gets a fresh builder seeded with title.
            i9_2.d().a(e)
            return StringBuilder(title)
        }

        @JvmStatic
        fun appendAndReturn(sb: StringBuilder, value: Int, hint: String, result: StringBuffer, title: String): StringBuilder {
            sb.append(value)
            sb.append(hint)
            // sb is not reset and the returned builder is new. For example, sb "w=", value 5 and
            // hint "px" add "w=5px" to result and return a builder holding title.
            result.append(sb.toString())
            return StringBuilder(title)
        }

        @JvmStatic
        fun appendToBuilder(sb: StringBuilder, value: Int, builder: StringBuilder, title: String): StringBuilder {
            sb.append(value)
            // Same as above without a hint: sb "id=" and value 7 append "id=7" to builder.
            builder.append(sb.toString())
            return StringBuilder(title)
        }

        @JvmStatic
        fun logDebugValue(value: Int, prefix: String, tag: String) {
            // prefix "count=" and value 3 log "count=3" at debug level under tag.
            Log.d(tag, StringBuilder(prefix).append(value).toString())
        }
    }

    override fun create(componentContainer: ComponentContainer): Any? {
        // ExecutorsRegistrar keeps its executors package-private, and UiExecutor needs none of them.
        // Every container gets the same UiExecutor.INSTANCE; no executor is created here.
        return UiExecutor.INSTANCE
    }

    override fun invoke(obj: Any) {
        obj as AnalyticsListener
        obj.javaClass
    }
}
