// Stand-in for the image-picker library's image sources (github dhaval2404/ImagePicker, which no
// registry here serves).
package imagesource;

/** Where the picked image comes from. */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
