package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The file picker contracts by kind, the picked Uri out: 0 (the config imports) is GetContent, a
 * MIME type in; 1 (the custom core's picker, UiActionTask case 7) is OpenDocument, MIME types in.
 */
class ResultContract(@JvmField val kind: Int) : ActivityResultContract<Any, Uri?>() {
    override fun createIntent(context: Context, input: Any): Intent =
        if (kind == 1) ActivityResultContracts.OpenDocument().createIntent(context, input as Array<String>)
        else ActivityResultContracts.GetContent().createIntent(context, input as String)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = ActivityResultContracts.GetContent().parseResult(resultCode, intent)
}
