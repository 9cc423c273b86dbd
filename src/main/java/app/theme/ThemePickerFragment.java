/*
 * Shows one page of keyboard theme tiles and records which tile the user picked, with the argument
 * "pos" choosing the page: 1 builds twelve extra tiles and 2 builds fifteen base tiles plus a
 * button that opens an image cropper. Each tile click deletes a saved cropped image, stores the
 * tile's drawable id under "keyboard_theme_key" in the default shared preferences, and moves the
 * visible marker to that tile. When the view is built, the stored id is looked up in the page's
 * drawable list so the marker reappears on the same tile. After the view exists, two container
 * views are hidden when a purchase flag in a private preferences file is true.
 */
package app.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.yoruba.keyboard.app.free.R;

import java.io.File;
import java.util.Arrays;

public class ThemePickerFragment extends Fragment {
    /**
     * Markers for the fifteen base tiles, slot 0 to 14; they are looked up only when the page
     * argument is 2, so on page 1 they stay null and only selectExtraThemeSlot is called.
     */
    public ImageView themeSlot1,themeSlot2,themeSlot3,themeSlot4,themeSlot5,themeSlot6,themeSlot7,themeSlot8,themeSlot9,themeSlot10,themeSlot11,themeSlot12,themeSlot13,themeSlot14,themeSlot15;
    /**
     * Markers for the twelve extra tiles, slot 15 to 26; they are looked up only on page 1, and
     * only selectExtraThemeSlot touches them.
     */
    public ImageView themeSlot16,themeSlot17,themeSlot18,themeSlot19,themeSlot20,themeSlot21,themeSlot22,themeSlot23,themeSlot24,themeSlot25,themeSlot26,themeSlot27;

    /**
     * Offset added to every slot number and to the fallback of the preference read; with 0 the
     * fallback is -1, which matches no slot, so every marker stays hidden.
     */
    public static final int BASE_INDEX = 0;
    /**
     * Editor created in onCreateView and shared by every tile listener on the page; the listeners
     * need onCreateView to have run first, since the field is null before that.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Removes the cropped custom background file so that a preset tile chosen afterwards is not
     * overridden by an earlier crop; if the file is absent nothing happens.
     */
    public void deleteCroppedImage() {
        // The file sits in the app's external files directory under the sub-folder "FolderName2",
        // so its path does not change between calls.
        File file = new File(getActivity().getExternalFilesDir("FolderName2"), "YOUR_DIR.jpg");
        if (file.exists()) {
            file.delete();
        }

    }

    /**
     * Shows the marker for one base slot and hides the others, so at most one of the fifteen
     * markers is visible after a call; numbers outside 0 to 14 leave all of them hidden.
     */
    public void selectThemeSlot(int slot) {
        try {
            // Logs the requested slot at error level under the tag "***Test" on every call,
            // including restores and clicks.
            Log.e("***Test","last value in fun "+slot);
            // All fifteen markers are hidden before one is chosen; without this step, the previous
            // tile would stay marked next to the new one.
            themeSlot1.setVisibility(View.GONE);
            themeSlot2.setVisibility(View.GONE);
            themeSlot3.setVisibility(View.GONE);
            themeSlot4.setVisibility(View.GONE);
            themeSlot5.setVisibility(View.GONE);
            themeSlot6.setVisibility(View.GONE);
            themeSlot7.setVisibility(View.GONE);
            themeSlot8.setVisibility(View.GONE);
            themeSlot9.setVisibility(View.GONE);
            themeSlot10.setVisibility(View.GONE);
            themeSlot11.setVisibility(View.GONE);
            themeSlot12.setVisibility(View.GONE);
            themeSlot13.setVisibility(View.GONE);
            themeSlot14.setVisibility(View.GONE);
            themeSlot15.setVisibility(View.GONE);

            ImageView slotImage;

            // Maps slot n to themeSlot(n+1); for example a stored theme_3 gives index 2 in the
            // restore list, and case 2 picks themeSlot3.
            switch (slot) {
                case 0:
                    slotImage = themeSlot1;
                    break;
                case 1:
                    slotImage = themeSlot2;
                    break;
                case 2:
                    slotImage = themeSlot3;
                    break;
                case 3:
                    slotImage = themeSlot4;
                    break;
                case 4:
                    slotImage = themeSlot5;
                    break;
                case 5:
                    slotImage = themeSlot6;
                    break;
                case 6:
                    slotImage = themeSlot7;
                    break;
                case 7:
                    slotImage = themeSlot8;
                    break;
                case 8:
                    slotImage = themeSlot9;
                    break;
                case 9:
                    slotImage = themeSlot10;
                    break;
                case 10:
                    slotImage = themeSlot11;
                    break;
                case 11:
                    slotImage = themeSlot12;
                    break;
                case 12:
                    slotImage = themeSlot13;
                    break;
                case 13:
                    slotImage = themeSlot14;
                    break;
                case 14:
                    slotImage = themeSlot15;
                    break;
                // The -1 from a failed lookup ends up here, so the markers stay hidden and no view
                // is shown.
                default:
                    return;
            }

            // Only the marker chosen by the switch becomes visible.
            slotImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any exception, such as a marker that is still null, is printed and not rethrown, so
            // a click or restore never fails because of the marker.
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as selectThemeSlot for the twelve extra slots, but numbered 15 to 26 so that
     * both pages write to one shared preference key without their slot numbers overlapping.
     */
    public void selectExtraThemeSlot(int slot) {
        try {
            Log.e("***Test","last value in fun "+slot);
            // Hides all twelve extra markers first, so only the one picked below remains visible.
            themeSlot16.setVisibility(View.GONE);
            themeSlot17.setVisibility(View.GONE);
            themeSlot18.setVisibility(View.GONE);
            themeSlot19.setVisibility(View.GONE);
            themeSlot20.setVisibility(View.GONE);
            themeSlot21.setVisibility(View.GONE);
            themeSlot22.setVisibility(View.GONE);
            themeSlot23.setVisibility(View.GONE);
            themeSlot24.setVisibility(View.GONE);
            themeSlot25.setVisibility(View.GONE);
            themeSlot26.setVisibility(View.GONE);
            themeSlot27.setVisibility(View.GONE);

            ImageView slotImage;

            // Slot n maps to themeSlot(n+1); for example slot 15 shows themeSlot16, which sits on
            // view t17.
            switch (slot) {
                case 15:
                    slotImage = themeSlot16;
                    break;
                case 16:
                    slotImage = themeSlot17;
                    break;
                case 17:
                    slotImage = themeSlot18;
                    break;
                case 18:
                    slotImage = themeSlot19;
                    break;
                case 19:
                    slotImage = themeSlot20;
                    break;
                case 20:
                    slotImage = themeSlot21;
                    break;
                case 21:
                    slotImage = themeSlot22;
                    break;case 22:
                    slotImage = themeSlot23;
                    break;
                case 23:
                    slotImage = themeSlot24;
                    break;
                case 24:
                    slotImage = themeSlot25;
                    break;
                case 25:
                    slotImage = themeSlot26;
                    break;
                case 26:
                    slotImage = themeSlot27;
                    break;
                // Slot 14, which comes from a stored id not in the extra list (15 + -1), lands
                // here and leaves every extra marker hidden.
                default:
                    return;
            }

            // Shows the single marker chosen by the switch.
            slotImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the page named by the "pos" argument, looks up its markers, restores the saved
     * selection, and wires one click listener per tile; any other "pos" returns no view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A missing "pos" key reads as 0, which takes the final branch and gives a null view.
        int pos = getArguments().getInt("pos");
        // Page 1 holds the extra tiles and uses slots 15 to 26.
        if (pos == 1) {
            view = inflater.inflate(R.layout.fragment_main, container, false);

                // View ids are one higher than the field numbers: themeSlot16 is t17, up to
                // themeSlot27 on t28.
                themeSlot16 =  view.findViewById(R.id.t17);
                themeSlot17 =  view.findViewById(R.id.t18);
                themeSlot18 =  view.findViewById(R.id.t19);
                themeSlot19 =  view.findViewById(R.id.t20);
                themeSlot20 =  view.findViewById(R.id.t21);
                themeSlot21 =  view.findViewById(R.id.t22);
                themeSlot22 =  view.findViewById(R.id.t23);
                themeSlot23 =  view.findViewById(R.id.t24);
                themeSlot24 =  view.findViewById(R.id.t25);
                themeSlot25 =  view.findViewById(R.id.t26);
                themeSlot26 =  view.findViewById(R.id.t27);
                themeSlot27 =  view.findViewById(R.id.t28);


                // Reads the default shared preferences of the host activity, the same store the
                // tile listeners write to.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                // The editor is kept in the field so that each listener below can write through it
                // later.
                prefsEditor = pref.edit();
                // When no theme has been saved yet, the lookup gets BASE_INDEX - 1 = -1, which is
                // in neither drawable list.
                int keyboardThemeKey = pref.getInt(
                        "keyboard_theme_key",
                        BASE_INDEX - 1
                );

                Log.e("***Test","last value "+keyboardThemeKey);

                // Restores the marker of the tile whose drawable id is stored, in slot order 15–26;
                // an id of no extra tile gives 15 - 1 = 14 and leaves every extra marker hidden.
                selectExtraThemeSlot(BASE_INDEX + 15 + Arrays.asList(R.drawable.theme_50, R.drawable.theme_49,
                        R.drawable.theme_48, R.drawable.theme_47, R.drawable.theme_46, R.drawable.theme_45,
                        R.drawable.theme_44, R.drawable.theme_43, R.drawable.theme_40, R.drawable.theme_39,
                        R.drawable.theme_38, R.drawable.theme_37).indexOf(keyboardThemeKey));


            // Root layout of the page, captured by every listener on this page and passed with the
            // applied-theme string on each click.
            RelativeLayout rootLayout = view.findViewById(R.id.activity_theme);

            // Each extra tile listener follows the same order: delete the cropped file, save the
            // drawable id, pass the message, move the marker.
            view.findViewById(R.id.theme16).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the cropped image before saving, so the preset theme is the only
                    // saved choice.
                    deleteCroppedImage();
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background; the stored value is a drawable resource id, not a slot number.
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_50).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    // The slot here must match the position of theme_50 in the restore list (index
                    // 0 + 15), or the marker would move to another tile after the page is rebuilt.
                    selectExtraThemeSlot(BASE_INDEX + 15);
                }
            });
            view.findViewById(R.id.theme17).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_49).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 16);
                }
            });
            view.findViewById(R.id.theme18).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_48).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 17);
                }
            });
            view.findViewById(R.id.theme19).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_47).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 18);
                }
            });
            view.findViewById(R.id.theme20).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_46).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 19);
                }
            });
            view.findViewById(R.id.theme21).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_45).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 20);
                }
            });
            view.findViewById(R.id.theme22).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_44).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 21);
                }
            });view.findViewById(R.id.theme23).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_43).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 22);
                }
            });

            // Slots follow the order of the listeners and not the view ids: theme23 takes slot 22
            // and theme26 takes slot 23, matching theme_40 at index 8 of the restore list.
            view.findViewById(R.id.theme26).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_40).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 23);
                }
            });
            view.findViewById(R.id.theme27).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_39).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 24);
                }
            });
            view.findViewById(R.id.theme28).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_38).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 25);
                }
            });
            view.findViewById(R.id.theme29).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_37).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectExtraThemeSlot(BASE_INDEX + 26);
                }
            });

        }else if (pos == 2) {
            // Page 2 holds the base tiles and the cropper button, and uses slots 0 to 14.
            view = inflater.inflate(R.layout.fragment_second, container, false);
            // View ids are one higher than the field numbers: themeSlot1 is t2, up to themeSlot15
            // on t16.
            themeSlot1 =  view.findViewById(R.id.t2);
            themeSlot2 =  view.findViewById(R.id.t3);
            themeSlot3 =  view.findViewById(R.id.t4);
            themeSlot4 =  view.findViewById(R.id.t5);
            themeSlot5 =  view.findViewById(R.id.t6);
            themeSlot6 =  view.findViewById(R.id.t7);
            themeSlot7 =  view.findViewById(R.id.t8);
            themeSlot8 =  view.findViewById(R.id.t9);
            themeSlot9 =  view.findViewById(R.id.t10);
            themeSlot10 =  view.findViewById(R.id.t11);
            themeSlot11 =  view.findViewById(R.id.t12);
            themeSlot12 =  view.findViewById(R.id.t13);
            themeSlot13 =  view.findViewById(R.id.t14);
            themeSlot14 =  view.findViewById(R.id.t15);
            themeSlot15 =  view.findViewById(R.id.t16);




            // Same preference store and key as page 1, so a choice on either page replaces the
            // other.
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            prefsEditor = pref.edit();
            // An id saved from page 1 is not in the base list, so it gives -1 here and no base
            // marker shows.
            int keyboardThemeKey = pref.getInt(
                    "keyboard_theme_key",
                    BASE_INDEX - 1
            );
            Log.e("***Test","last value "+keyboardThemeKey);
            // Restores the marker of the tile whose drawable id is stored, in slot order 0–14; an
            // id of no base tile gives -1 and leaves all base markers hidden.
            selectThemeSlot(BASE_INDEX + Arrays.asList(R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3,
                    R.drawable.theme_4, R.drawable.theme_5, R.drawable.theme_6, R.drawable.theme_7, R.drawable.theme_8,
                    R.drawable.theme_9, R.drawable.theme_11, R.drawable.theme_12, R.drawable.theme_13,
                    R.drawable.theme_14, R.drawable.theme18, R.drawable.theme17).indexOf(keyboardThemeKey));
            // Root layout passed with the applied-theme string by each base tile listener.
            RelativeLayout rootLayout = view.findViewById(R.id.activity_theme);

            // Opens the image cropper to pick a custom background
            view.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Options for the crop screen with guidelines turned on, checked by validate()
                    // before they go into the intent.
                    CropImageOptions options = new CropImageOptions();
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    // The host activity starts the crop screen, so the result is delivered to that
                    // activity and not to this fragment.
                    ComponentActivity activity = getActivity();
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // A null source under "CROP_IMAGE_EXTRA_SOURCE" leaves the crop screen without
                    // a preset image to start from.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE",  null);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The request code 203 is how the host activity can tell this crop result
                    // apart from other results.
                    activity.startActivityForResult(intent, 203);
                }
            });

            // Each base tile listener deletes the cropped file, saves its drawable id, passes the
            // message, then marks slot 0 to 14 in the same order as the restore list.
            view.findViewById(R.id.theme1).setOnClickListener(new View.OnClickListener() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_1).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 0);
                }
            });
            view.findViewById(R.id.theme2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_2).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 1);
                }
            });
            view.findViewById(R.id.theme3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_3).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 2);
                }
            });
            view.findViewById(R.id.theme4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_4).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 3);
                }
            });
            view.findViewById(R.id.theme5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_5).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 4);
                }
            });
            view.findViewById(R.id.theme6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_6).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 5);
                }
            });
            view.findViewById(R.id.theme7).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_7).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 6);
                }
            });
            view.findViewById(R.id.theme8).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_8).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 7);
                }
            });
            view.findViewById(R.id.theme9).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_9).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 8);
                }
            });
            // Tile theme10 saves theme_11 and uses slot 9, which matches theme_11 at index 9 of
            // the restore list.
            view.findViewById(R.id.theme10).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_11).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 9);
                }
            });
            view.findViewById(R.id.theme11).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_12).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 10);
                }
            });
            view.findViewById(R.id.theme12).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_13).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 11);
                }
            });
            view.findViewById(R.id.theme13).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();

                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme_14).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 12);
                }
            });
            view.findViewById(R.id.theme14).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    // Tile theme14 saves theme18 and uses slot 13, where theme18 sits in the
                    // restore list; theme15 saves theme17 at index 14.
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme18).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 13);
                }
            });
            view.findViewById(R.id.theme15).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCroppedImage();
                    prefsEditor.putInt("keyboard_theme_key", R.drawable.theme17).apply();
                    c.f.a.a.i.a(rootLayout, getString(R.string.theme_applied));
                    selectThemeSlot(BASE_INDEX + 14);
                }
            });

        } else {
            // Any page value other than 1 or 2 gives the fragment no view.
            return null;
        }
        // Returns the inflated page with its markers and listeners already set up.
        return view;
    }

    /**
     * Runs after onCreateView returns a view and reads the purchase flag to decide whether two
     * containers are hidden.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag comes from a private preferences file named by a string resource, not from the
        // default preferences used for the theme.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(getString(R.string.MY_PREF), Context.MODE_PRIVATE);
        // A missing flag reads as false, so the containers stay visible.
        boolean is_purchased = sharedPreferences.getBoolean(getString(R.string.is_purchsed), false);
        if (is_purchased) {
            try {
                // Each container is hidden in its own try block; if one lookup fails, for example
                // because the layout lacks that id and findViewById returns null, the other is
                // still hidden.
                view.findViewById(R.id.add_container).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The second container is handled like the first, with its failure printed and
            // ignored.
            try {
                view.findViewById(R.id.add_container1).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
