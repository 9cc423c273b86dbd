// Stand-in for the image cropper library's message helper, under the name the app calls.
package c.f.a.a;

import android.view.View;
import android.widget.Toast;

public final class i {
    private i() {
    }

    /** Shows the text as a short message for the view. */
    public static void a(View view, String text) {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
