package unnamed

/** A picker choice: the stored value and its label (SettingsScreens.TransportPicker). */
data class ValuePair(@JvmField val value: String, @JvmField val label: String)
