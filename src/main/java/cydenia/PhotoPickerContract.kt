package cydenia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a document's file: a chooser between a file (any type) and a photo taken into the given Uri.
 * The result is the picked file's Uri, the photo's Uri when the camera answered, or null when cancelled.
 */
class PhotoPickerContract : ActivityResultContract<Uri, Uri?>() {

    private var photoUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        photoUri = input
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
        val file = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        return Intent.createChooser(file, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data ?: photoUri else null
}
