package com.symeno.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import java.io.File
import org.robolectric.util.ReflectionHelpers

/**
 * The application under Robolectric (robolectric.properties): a device always gives the app a
 * nativeLibraryDir, which the kernel start puts on LD_LIBRARY_PATH and PATH; Robolectric leaves it
 * null, so this one names the app's lib folder, as a device does. It keeps the running activities,
 * which a language change reaches (ShadowAppLocales). A process has one application: the view model
 * factory that AndroidViewModelFactory.getInstance keeps is this one's, not an earlier test's.
 */
class HostApplication : Application() {
    override fun onCreate() {
        applicationInfo.nativeLibraryDir = File(applicationInfo.dataDir ?: filesDir.parent, "lib").path
        super.onCreate()
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        running.clear()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { running += activity }
            override fun onActivityDestroyed(activity: Activity) { running -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    companion object {
        val running = mutableSetOf<Activity>()
    }
}
