package com.lf.tempcore.tempModule.previewComponments.model;

import java.io.Serializable;

/**
 * One image handed to {@link com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview}.
 */
public class ImageInfo implements Serializable {

    public String url;
    public int width;
    public int height;
}
