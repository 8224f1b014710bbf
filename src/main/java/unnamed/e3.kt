package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** ActivityResultContracts.CreateDocument under its obfuscated name. */
class e3(mimeType: String) : ActivityResultContracts.CreateDocument(mimeType)
