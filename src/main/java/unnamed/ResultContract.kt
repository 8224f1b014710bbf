package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** The file picker contract (GetContent: a MIME type in, the picked Uri out); kind 0 is the config import. */
class ResultContract(@JvmField val kind: Int) : ActivityResultContracts.GetContent()
