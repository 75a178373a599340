// Stand-in for ImagePicker (com.lzy.imagepicker, not served): one picked image, passed back in the result intent.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
