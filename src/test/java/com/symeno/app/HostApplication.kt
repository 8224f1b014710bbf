package com.symeno.app

import android.app.Application
import java.io.File

/**
 * The application under Robolectric (robolectric.properties): a device always gives the app a
 * nativeLibraryDir, which the kernel start puts on LD_LIBRARY_PATH and PATH; Robolectric leaves it
 * null, so this one names the app's lib folder, as a device does.
 */
class HostApplication : Application() {
    override fun onCreate() {
        applicationInfo.nativeLibraryDir = File(applicationInfo.dataDir ?: filesDir.parent, "lib").path
        super.onCreate()
    }
}
