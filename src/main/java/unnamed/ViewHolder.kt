package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** The activity-result contract of a file import (kind 2, the profile dialog's): the system document picker. */
class ViewHolder(@JvmField val kind: Int) : ActivityResultContracts.OpenDocument()
