/*
 * A Dagger factory whose index chooses the result. Index 0 builds a MediaPickerAdapter from the
 * provided Application and the settings manager AppModule derives from it. Any other index passes
 * the provided Context to InstantApps.a.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.module.AppModule
import com.google.android.instantapps.InstantApps
import dagger.internal.Factory
import javax.inject.Provider
import media.MediaPickerAdapter

class InstantAppsProvider(
  val `module`: Any,
  val provider: Provider<*>,
  val index: Int,
) : Factory<Any> {
  public override fun `get`(): Any {
    return when(index) {
      0 -> {
        val application = provider.get() as Application
        MediaPickerAdapter(application, AppModule.provideSettingsManager(application))
      }
      else -> {
        val context = provider.get() as Context
        InstantApps.a(context)
      }
    }
  }
}
