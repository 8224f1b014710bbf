package unnamed

import com.symeno.app.data.ClientConfig
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig

/** The configs the Xray service is started with, their defaults filled. */
data class ActionWgXray(val wg: WgConfig, val xray: XrayConfig, val vless: VlessConfig, val client: ClientConfig)
