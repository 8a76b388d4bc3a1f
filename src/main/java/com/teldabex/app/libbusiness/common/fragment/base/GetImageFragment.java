/*
 * Lets a subclass get a cropped bitmap from the camera or gallery and upload images. startGetImage
 * stores a tag and crop shape, then shows a two-item dialog that starts the camera (writing into a
 * fixed cache file) or an image picker. onActivityResult turns either result into a URI and starts
 * a crop; the crop result is decoded, downsampled when wide, and handed with the stored tag to
 * onGetImage. The uploadImage variants run on a new thread and use mMainHandler for UI work, so
 * they need onViewCreated to have run. A second startGetImage overwrites the stored tag and shape.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.soundcloud.android.crop.Crop;
import com.teldabex.app.libbusiness.common.utils.FileUploader;
import com.teldabex.app.libbusiness.common.utils.FileUtils;
import com.teldabex.app.libbusiness.common.widget.BottomListDialog;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public abstract class GetImageFragment extends RootFragment {

    /**
     * Echoed back to onGetImage; replaced on every startGetImage call.
     */
    private Object mTag;
    private Boolean mIsSquare;

    private final int REQUEST_CODE_CAMERA = 234;
    private final int REQUEST_CODE_ALBUM = 235;
    /**
     * Main-looper handler created in onViewCreated; upload threads post loading and callback work
     * through it.
     */
    protected Handler mMainHandler;
    protected String token;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves uri null, so no crop starts.
        Uri uri = null;
        switch (requestCode) {
        case REQUEST_CODE_CAMERA:
            if (resultCode == Activity.RESULT_OK) {
                // The camera wrote its photo into the file passed as EXTRA_OUTPUT, so the result
                // is read from that same cache file, not from the intent.
                uri = Uri.fromFile(getCacheFile());
            }
            break;
        case REQUEST_CODE_ALBUM:
            if (resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            break;
        // This case leaves uri null, so a finished crop never starts another crop.
        case Crop.REQUEST_CROP:
            handleCrop(resultCode, data);
            break;
        }
        if (uri != null) {
            beginCrop(uri);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mMainHandler = new Handler(Looper.getMainLooper());
    }

    protected void onGetImage(Bitmap bitmap, Object tag) {

    };

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Uses a square crop by default.
     */
    protected void startGetImage(Object tag) {
        startGetImage(tag, true);
    }

    protected void startGetImage(Object tag, boolean isSquare) {
        this.mTag = tag;
        this.mIsSquare = isSquare;
        BottomListDialog dialog = new BottomListDialog(getActivity());
        List<String> menuList = new ArrayList<String>();
        menuList.add("拍照");
        menuList.add("从相册选择");
        dialog.setOnItemSelectedListener(new BottomListDialog.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position, String item) {
                // Index 0 is the first menu item and starts the camera; index 1 is the second and
                // opens the image picker.
                if (position == 0) {
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    i.putExtra("orientation", 0);
                    // Must name the same file that onActivityResult reads back for
                    // REQUEST_CODE_CAMERA.
                    i.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(getCacheFile()));
                    i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.5);
                    startActivityForResult(i, REQUEST_CODE_CAMERA);
                } else if (position == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_CODE_ALBUM);
                }
            }
        });
        dialog.setMenuList(menuList);
        dialog.show();
    }

    protected void uploadImage(List<Bitmap> bitmapList,
            final ImageUploadCallback callback) {
        uploadImage(bitmapList, null, callback);
    }

    /**
     * Saves each bitmap to a temp file, uploads all paths in a single FileUploader call with the
     * token read from SharePreference, and delivers the reply with every "|" replaced by ";". An
     * empty or null list returns at once with no loading and no callback.
     */
    protected void uploadImage(final List<Bitmap> bitmapList,
            final String name, final ImageUploadCallback callback) {
        if (bitmapList == null || bitmapList.size() == 0)
            return;
        if (TextUtils.isEmpty(name)) {
            showLoading("正在上传照片...");
        } else {
            showLoading("正在上传:" + name);
        }

        new Thread() {
            /** Hides the loading and reports the failure, on the main thread. */
            private final Runnable failed = new Runnable() {

                @Override
                public void run() {
                    hideLoading();
                    if (callback != null) {
                        callback.onError("-1");
                    }
                }
            };

            @Override
            public void run() {
                try {
                    // Paths keep the same index as their bitmaps.
                    String[] result = new String[bitmapList.size()];
                    for (int i = 0; i < bitmapList.size(); i++) {
                        Bitmap bitmap = bitmapList.get(i);
                        // Names depend only on the index ("temp0", "temp1", ...), so each call
                        // reuses the same file names.
                        String path = FileUtils.saveBitmap(bitmap, "temp" + i);
                        if (TextUtils.isEmpty(path)) {
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                            callback.onError("-1");
                        } else {
                            result[i] = path;
                        }
                    }

                    String returnString = FileUploader.uploadImage(
                            SharePreference.getTokenString(getContext()),
                            result);
                    // When the callback is null, the upload returns null or an exception occurs,
                    // loading is hidden and onError is called if a callback was given.
                    if (callback != null && returnString != null) {
                        // E.g. a reply "a.jpg|b.jpg" reaches onSuccess as "a.jpg;b.jpg".
                        final String finalString = returnString.replaceAll(
                                "\\|", ";");
                        mMainHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                hideLoading();
                                // An empty reply is reported through onError instead of onSuccess.
                                if (!TextUtils.isEmpty(finalString)) {
                                    callback.onSuccess(finalString);
                                } else {
                                    callback.onError("-1");
                                }
                            }
                        });
                    } else {
                        mMainHandler.post(failed);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in saving or uploading ends in the same hide-and-report path
                    // as a null reply.
                    mMainHandler.post(failed);
                }
            }

        }.start();
    }

    /**
     * Uploads each inner path array as its own request, in order, passing its index i to
     * onItemSuccess. Unlike the bitmap variant, onItemSuccess and onError are called directly on
     * the worker thread, and nothing is reported when the callback is null.
     */
    protected void uploadImage(final String[][] imagesList, final String name,
            final ImageListUploadCallback callback) {
        if (imagesList == null || imagesList.length == 0)
            return;
        if (TextUtils.isEmpty(name)) {
            showLoading("正在上传照片...");
        } else {
            showLoading("正在上传:" + name);
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    // A "false" reply for one batch does not stop the loop; later batches are
                    // still uploaded.
                    for (int i = 0; i < imagesList.length; i++) {
                        String[] pathArray = imagesList[i];
                        final String returnString = FileUploader.uploadImage(
                                SharePreference.getTokenString(getContext()),
                                pathArray);
                        if (callback != null && returnString != null) {
                            // a response starting with "false|" carries an error message
                            if (returnString.split("\\|").length > 0
                                    && "false".equals(returnString.split("\\|")[0])) {
                                mMainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        // The -1 limit keeps trailing empty fields, so a reply
                                        // "false|" gives ["false", ""] and index 1 exists; the
                                        // default split would give only ["false"].
                                        showToast(returnString.split("\\|", -1)[1]);
                                    }
                                });
                            } else {
                                final String finalString = returnString
                                        .replaceAll("\\|", ";");
                                if (!TextUtils.isEmpty(finalString)) {
                                    callback.onItemSuccess(i, finalString);
                                } else {
                                    callback.onError("-1");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                }
            }

        }.start();
    }

    /**
     * Fixed name in the external cache dir, so each capture overwrites the last one; needs the
     * fragment to be attached.
     */
    private File getCacheFile() {
        File file = new File(getActivity().getExternalCacheDir(),
                "headtemp.jpg");
        return file;
    }

    private void beginCrop(Uri source) {
        Activity aty = getActivity();
        if (aty != null) {
            // The crop output is also a fixed file, overwritten by each crop.
            Uri outPut = Uri.fromFile(new File(aty.getCacheDir(), "cropped"));
            // mIsSquare is a boxed Boolean set only by startGetImage; if it is still null here,
            // the default square crop is used.
            if (mIsSquare == null || mIsSquare) {
                // Starting with this fragment routes the result to this fragment's
                // onActivityResult under Crop.REQUEST_CROP.
                Crop.of(source, outPut).asSquare()
                        .start(aty, this);
            } else {
                Crop.of(source, outPut).start(aty, this);
            }
        }
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = Crop.getOutput(result);
            try {
                // The output URI was built from a File in beginCrop, so it converts back into a
                // File.
                File file = new File(new URI(uri.toString()));

                // 解析图片头
                // decode bitmap header
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

                // downsample images wider than 1000px
                if (opts.outWidth > 1000) {
                    // E.g. width 1200 gives 1200 / 500 = 2.4, cast to 2; width 2600 gives 5, which
                    // BitmapFactory rounds down to the power of two 4. A width of exactly 1000 is
                    // not downsampled.
                    opts.inSampleSize = (int) (opts.outWidth / 500f);
                } else {
                    opts.inSampleSize = 1;
                }

                // RGB_565 keeps 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                opts.inPurgeable = true;
                opts.inInputShareable = true;

                // The first pass read only the size; this pass decodes the pixels, and onGetImage
                // gets null if decoding fails.
                opts.inJustDecodeBounds = false;
                Bitmap resultBitmap = BitmapFactory.decodeFile(
                        file.getAbsolutePath(), opts);
                onGetImage(resultBitmap, mTag);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            // The crop error's message is shown when present, otherwise a fixed failure text.
            String error = Crop.getError(result).getMessage();
            if (!TextUtils.isEmpty(error)) {
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "操作失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface ImageUploadCallback {
        public void onSuccess(String url);

        public void onError(String errorMsg);
    }

    /**
     * Adds a per-batch success call for the path-array upload.
     */
    public interface ImageListUploadCallback extends ImageUploadCallback {
        public void onItemSuccess(int index, String url);
    }
}
