// Stand-in for the image cropper library's crop options.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** The options CropImageActivity is started with; they travel in its intent. */
public class CropImageOptions implements Parcelable {
    /** When the crop guidelines are drawn. */
    public CropImageView.Guidelines guidelines;

    public CropImageOptions() {
    }

    private CropImageOptions(Parcel in) {
        int ordinal = in.readInt();
        guidelines = ordinal < 0 ? null : CropImageView.Guidelines.values()[ordinal];
    }

    /** Checks the options, throwing IllegalArgumentException for ones the cropper cannot use. */
    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines == null ? -1 : guidelines.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
