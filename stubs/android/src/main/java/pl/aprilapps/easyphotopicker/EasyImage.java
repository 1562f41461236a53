// Stand-in for EasyImage 3.x (not served): starts the camera / gallery intents and hands back picked images as files in the app cache.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    private static final int RC_CAMERA = 34961;
    private static final int RC_GALLERY = 34962;
    private static final String PREFS = "pl.aprilapps.easyphotopicker.standin";
    private static final String KEY_CAMERA_FILE = "camera_file";

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    private final Context context;
    private final String folderName;
    private final boolean allowMultiple;

    private EasyImage(Context context, String folderName, boolean allowMultiple) {
        this.context = context.getApplicationContext();
        this.folderName = folderName;
        this.allowMultiple = allowMultiple;
    }

    private File newFile() {
        File dir = new File(context.getCacheDir(), folderName);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + ".jpg");
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void openCameraForImage(Fragment fragment) {
        File file = newFile();
        prefs().edit().putString(KEY_CAMERA_FILE, file.getAbsolutePath()).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Needs a FileProvider with this authority in the manifest; without one the camera returns a thumbnail.
            Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".easyphotopicker.fileprovider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (RuntimeException noProvider) {
            // keep the thumbnail route
        }
        fragment.startActivityForResult(intent, RC_CAMERA);
    }

    public void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(intent, RC_GALLERY);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != RC_CAMERA && requestCode != RC_GALLERY) return;
        MediaSource source = requestCode == RC_CAMERA ? MediaSource.CAMERA_IMAGE : MediaSource.GALLERY;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            List<MediaFile> files = new ArrayList<>();
            if (source == MediaSource.CAMERA_IMAGE) {
                File file = new File(prefs().getString(KEY_CAMERA_FILE, newFile().getAbsolutePath()));
                if (file.length() == 0 && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    try (OutputStream out = new FileOutputStream(file)) {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                    }
                }
                if (file.length() == 0) throw new IllegalStateException("The camera returned no image");
                files.add(new MediaFile(Uri.fromFile(file), file));
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                else if (data != null && data.getData() != null) uris.add(data.getData());
                if (uris.isEmpty()) throw new IllegalStateException("No image was picked");
                for (Uri uri : uris) files.add(new MediaFile(uri, copy(activity, uri)));
            }
            callbacks.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
        } catch (Throwable t) {
            callbacks.onImagePickerError(t, source);
        }
    }

    private File copy(Activity activity, Uri uri) throws Exception {
        File file = newFile();
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IllegalStateException("Cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    public static class Builder {
        private final Context context;
        private String folderName = "EasyImage";
        private boolean allowMultiple = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This stub ignores the argument, so images are written only under the app's cache folder;
         * the EasyImage library, with this option on, also copies them into a public gallery
         * folder.
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copyImagesToPublicGalleryFolder) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, folderName, allowMultiple);
        }
    }
}
