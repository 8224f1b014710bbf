package com.symeno.app

import android.app.LocaleManager
import android.content.res.Configuration
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLocaleManager
import org.robolectric.util.ReflectionHelpers

/**
 * The device's side of the app language (robolectric.properties): AppCompatDelegate.setApplicationLocales
 * hands the locales to LocaleManager (API 33+), and the system then gives the app a configuration in
 * the first locale (none: the device's own) and hands the change to its running activities.
 * Robolectric's LocaleManager only stores them; this one does the rest, on the main thread.
 */
@Implements(LocaleManager::class)
class ShadowAppLocales : ShadowLocaleManager() {
    @Implementation
    override fun setApplicationLocales(packageName: String, locales: LocaleList) {
        if (getApplicationLocales(packageName) == locales) return
        super.setApplicationLocales(packageName, locales)
        Handler(Looper.getMainLooper()).post {
            RuntimeEnvironment.setQualifiers(if (locales.isEmpty) "+en-rUS" else "+" + locales[0].language)
            val config = RuntimeEnvironment.getApplication().resources.configuration
            HostApplication.running.toList().forEach {
                ReflectionHelpers.getField<ActivityController<*>?>(Shadow.extract<ShadowActivity>(it), "controller")?.configurationChange(Configuration(config))
            }
        }
    }
}
