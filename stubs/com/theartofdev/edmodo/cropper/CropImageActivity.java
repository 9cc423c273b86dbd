// Stand-in for the image cropper library's CropImageActivity. It has no cropping screen: it asks
// the user for an image and hands back that image's Uri as the cropped result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        if (source != null) {
            finishWith(RESULT_OK, source);
            return;
        }
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finishWith(resultCode, data == null ? null : data.getData());
    }

    private void finishWith(int resultCode, Uri image) {
        setResult(resultCode, new Intent().setData(image));
        finish();
    }
}
