// Stand-in for the image-picker library's builder (github dhaval2404/ImagePicker, which no registry here
// serves). It has no crop or resize screen: start() asks the system for an image of the allowed types,
// and the result reaches the activity's onActivityResult with REQUEST_CODE.
package imagepicker;

import android.app.Activity;
import android.content.Intent;

import imagesource.ImageProvider;

/** Options of one pick, then start(). */
public class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public boolean crop;
    public float cropX;
    public float cropY;
    public int maxWidth;
    public int maxHeight;
    public ImageProvider provider = ImageProvider.BOTH;
    public String[] mimeTypes = new String[0];

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
