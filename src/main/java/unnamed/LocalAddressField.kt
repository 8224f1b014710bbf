package unnamed

import androidx.compose.runtime.Composer
import com.symeno.app.R

/** The listen address card of both kernels' "Connection" sections: an InfoCard over the address text, marked while it differs from the saved one. */
object LocalAddressField {
    @JvmStatic
    fun show(address: String, onChange: ActionFunction<*, *>, valid: Boolean, readOnly: Boolean, saved: String?, onShowInfo: ValueProvider, composer: Composer) {
        val label = StringResources.getString(R.string.local_listen_address, composer)
        val description = StringResources.getString(R.string.local_port_help_text, composer)
        val modified = saved != null && saved != address
        AppComposablesKt.InfoCard(label, address, onChange, null, null, description, !valid, readOnly, false, 0, 0, 0.0f, null, modified,
            onShowInfo, null, composer, 0, 0, 212760)
    }
}
