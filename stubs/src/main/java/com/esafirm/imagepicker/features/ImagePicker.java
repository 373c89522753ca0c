// Stand-in for ImagePicker's com.esafirm.imagepicker.features.ImagePicker (ImagePicker is not
// served by any registry here). It has no gallery screen of its own: getIntent() hands on to the
// system's picker (ACTION_GET_CONTENT for "image/*"), and getImages() turns the picker's answer
// into an Image with a file path: a file:// answer is used as it is, a content:// answer is copied
// into the app's cache folder (the multipart upload needs a real file).
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {

    /** The application context, kept for copying content:// answers in getImages(). */
    private static Context appContext;

    public static ImagePicker create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new ImagePicker();
    }

    /** The system picker returns one picture unless asked for more, so there is nothing to set. */
    public ImagePicker single() {
        return this;
    }

    /** The system picker decides itself whether it offers the camera. */
    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static List<Image> getImages(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        Uri uri = data.getData();
        if (uri == null) {
            return images;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            images.add(new Image(uri.getPath()));
            return images;
        }
        File target = new File(appContext.getCacheDir(), System.nanoTime() + "-" + uri.getLastPathSegment());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            images.add(new Image(target.getAbsolutePath()));
        } catch (IOException e) {
            // the picture could not be read: nothing was picked
        }
        return images;
    }
}
