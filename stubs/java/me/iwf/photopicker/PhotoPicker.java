package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for PhotoPicker's entry class, which no registry serves. There is no album to pick from: the picker page returns the
 * photos it is given as the selection, under PhotoPicker's result key "SELECTED_PHOTOS".
 */
public class PhotoPicker {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /** The argument is the count of photos already taken with the camera. */
    public static PhotoPickerBuilder builder(int takenCount) {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private ArrayList<String> selected = new ArrayList<>();

        /**
         * This setter and the ones below change nothing here, while PhotoPicker's builder passes
         * these options on to its picker page.
         */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected == null ? new ArrayList<String>() : selected;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
