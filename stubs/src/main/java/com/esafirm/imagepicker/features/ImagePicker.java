// Stand-in for ImagePicker's com.esafirm.imagepicker.features.ImagePicker (ImagePicker is not
// served by any registry here). It has no gallery screen of its own: getIntent() hands on to the
// system's picker (ACTION_GET_CONTENT for "image/*"), and getImages() turns the picker's answer
// into Images with a file path: a file:// answer is used as it is, a content:// answer is copied
// into the app's cache folder (the multipart upload needs a real file).
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    private static final String CACHE_FOLDER = "imagepicker";

    /** The application context, kept for copying content:// answers in getImages(). */
    private static Context appContext;

    private boolean single;

    private ImagePicker(Context context) {
        remember(context);
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker single() {
        single = true;
        return this;
    }

    /**
     * Accepted for the caller's sake and otherwise without effect: the system picker decides
     * itself whether it offers the camera.
     */
    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public Intent getIntent(Context context) {
        remember(context);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        return intent;
    }

    public static List<Image> getImages(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toFilePath(uri);
            if (path != null) {
                images.add(new Image(path));
            }
        }
        return images;
    }

    private static void remember(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    private static String toFilePath(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        if (appContext == null) {
            throw new IllegalStateException("ImagePicker.create(..) must be called before getImages(..)");
        }
        // One folder per copy, so the file keeps the picked file's own name.
        File folder = new File(new File(appContext.getCacheDir(), CACHE_FOLDER),
                String.valueOf(System.nanoTime()));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File target = new File(folder, displayName(uri));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    /** The picked file's own name when the provider tells it, else the Uri's last segment. */
    private static String displayName(Uri uri) {
        String name = null;
        try (Cursor cursor = appContext.getContentResolver().query(
                uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a provider without names: fall back to the Uri
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "image.jpg";
        }
        return name.replace('/', '_');
    }
}
