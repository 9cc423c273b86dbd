// Stand-in for the image cropper library's crop options, under the name the app calls.
package c.f.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/** The options CropImageActivity is started with; they travel in its intent. */
public class f_2 implements Parcelable {
    /** When the crop guidelines are drawn. */
    public CropImageView.Guidelines f;

    public f_2() {
    }

    private f_2(Parcel in) {
        int guidelines = in.readInt();
        f = guidelines < 0 ? null : CropImageView.Guidelines.values()[guidelines];
    }

    /** Checks the options, throwing IllegalArgumentException for ones the cropper cannot use. */
    public void a() {
        if (f == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(f == null ? -1 : f.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2(in);
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
