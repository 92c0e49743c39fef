/*
 * Routes a view click to one of four actions chosen by actionId, casting target to the type that
 * action needs, so a mismatched pair fails with ClassCastException on click. Ids 0 to 2 show a
 * text input dialog, dismiss a dialog or forward a click to an action button. Any other id starts
 * an image picker on the gallery.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import app.clipboard.TextInputDialog
import app.ui.browse.GenresPlainFragment
import com.welririo.ateia.R
import com.welririo.ateia.ui.profile.EditProfileActivity
import imagepicker.ImagePickerBuilder
import imagesource.ImageProvider

class ActionClickListener2(
    val target: View.OnCreateContextMenuListener?,
    val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val self = target as EasyPlexEpisodeClickListener
                if (self.isAdded) {
                    val fm = self.childFragmentManager
                    // The tag lookup keeps repeated clicks from stacking a second dialog. The
                    // isAdded check above it keeps getString and the child fragment manager from
                    // being used when the target is not added.
                    if (fm.findFragmentByTag("add_user_agent_dialog") == null) {
                        self.dialog = TextInputDialog.newInstance(
                            self.getString(R.string.dialog_add_user_agent_title),
                            null,
                            self.getString(R.string.ok),
                            self.getString(R.string.cancel),
                            R.layout.dialog_text_input,
                            false,
                        )
                        self.dialog?.show(fm, "add_user_agent_dialog")
                    }
                }
            }
            1 -> (target as Dialog).dismiss()
            2 -> (target as GenresPlainFragment).binding.actionButton.performClick()
            else -> {
                val activity = target as EditProfileActivity
                val builder = ImagePickerBuilder(activity)
                builder.crop = true
                builder.provider = ImageProvider.GALLERY
                // Restricts picks to PNG and JPEG types, bounded by maxWidth 1080 and maxHeight
                // 1920, with crop values of 1.0 on both axes.
                builder.mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                builder.maxWidth = 1080
                builder.maxHeight = 1920
                builder.cropX = 1.0f
                builder.cropY = 1.0f
                builder.crop = true
                builder.start()
            }
        }
    }
}
