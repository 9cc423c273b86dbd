// Stand-in for the image cropper library's CropImageView: only the guideline setting the app uses.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /** When the crop guidelines are drawn. */
    public enum Guidelines {
        ON
    }
}
