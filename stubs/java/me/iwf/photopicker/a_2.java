package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for PhotoPicker's entry class (me.iwf.photopicker.PhotoPicker, kept under its obfuscated
 * name a_2), which no registry serves. There is no album to pick from: the picker page returns the
 * photos it is given as the selection, under PhotoPicker's result key "SELECTED_PHOTOS".
 */
public class a_2 {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /** builder(); the argument is the count of photos already taken with the camera. */
    public static PhotoPickerBuilder a(int takenCount) {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private ArrayList<String> selected = new ArrayList<>();

        /** setPhotoCount(int) */
        public PhotoPickerBuilder a(int photoCount) {
            return this;
        }

        /** setSelected(ArrayList) */
        public PhotoPickerBuilder a(ArrayList<String> selected) {
            this.selected = selected == null ? new ArrayList<String>() : selected;
            return this;
        }

        /** setShowGif(boolean) */
        public PhotoPickerBuilder a(boolean showGif) {
            return this;
        }

        /** setShowCamera(boolean) */
        public PhotoPickerBuilder b(boolean showCamera) {
            return this;
        }

        /** setPreviewEnabled(boolean) */
        public PhotoPickerBuilder c(boolean previewEnabled) {
            return this;
        }

        /** start(Activity, int requestCode) */
        public void a(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
