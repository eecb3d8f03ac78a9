// Stand-in for App Inventor's MediaUtil: opens a picture named by a path, from the app's assets or a
// local file.
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.google.appinventor.components.runtime.Form;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaUtil {
    public static boolean isExternalFile(String path) {
        return path != null && (path.startsWith("/sdcard/") || path.startsWith("file:///sdcard/")
                || path.startsWith(Environment.getExternalStorageDirectory().getPath()));
    }

    /**
     * A path that starts with / or file:// is a file; any other path names an asset.
     */
    public static InputStream open(Form form, String path) throws IOException {
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        // An http or content address is taken here as an asset name, unlike App Inventor's
        // MediaUtil, which also reads pictures from web and content addresses.
        return path.startsWith("/") ? new FileInputStream(path) : form.getAssets().open(path);
    }

    public static BitmapDrawable getBitmapDrawable(Form form, String path) throws IOException {
        try (InputStream in = open(form, path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            return new BitmapDrawable(form.getResources(), bitmap);
        }
    }
}
