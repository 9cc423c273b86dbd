package com.yoruba.keyboard.app.free.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.TaskExecutors;
import com.yoruba.keyboard.app.free.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.theme.ReviewLauncher;
import app.theme.ThemePickerFragment;

/** The app's start: both theme pages, the custom image the cropper returns, and the review ask. */
public class Main_Activity extends FragmentActivity {
    private boolean reviewRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.pages, page(2))
                    .add(R.id.pages, page(1))
                    .commit();
        }
    }

    private static ThemePickerFragment page(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        ThemePickerFragment fragment = new ThemePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Takes the cropper's result (request code 203) and keeps the image as the custom background. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 203 || resultCode != RESULT_OK) {
            return;
        }
        // The same file that ThemePickerFragment.deleteCroppedImage() removes.
        File file = new File(getExternalFilesDir("FolderName2"), "YOUR_DIR.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The first back press asks for an in-app review, which ends by finishing; the next one leaves. */
    @Override
    public void onBackPressed() {
        if (reviewRequested) {
            super.onBackPressed();
            return;
        }
        reviewRequested = true;
        c.d.b.d.a.g.c_2 reviewManager = new c.d.b.d.a.g.c_2(this);
        reviewManager.requestReviewFlow()
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ReviewLauncher(this, reviewManager));
    }
}
