// Stand-in for an image-loader extension, whose network fetching is not here: it puts a picture
// from the app's assets or a local file into an Image component; any other address (a web one)
// leaves the image as it was.
package com.imageloader;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Image;

public class ImageLoader extends AndroidNonvisibleComponent {
    public ImageLoader(ComponentContainer container) {
        super(container.$form());
    }

    public void LoadImage(Image image, String path) {
        if (!path.contains("://") || path.startsWith("file://")) {
            image.Picture(path);
        }
    }
}
