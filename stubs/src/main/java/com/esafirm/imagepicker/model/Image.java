// Stand-in for ImagePicker's com.esafirm.imagepicker.model.Image (ImagePicker is not served by any
// registry here). One picked picture, as a file on this device.
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
