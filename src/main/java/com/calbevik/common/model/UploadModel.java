package com.calbevik.common.model;

import com.calbevik.common.net.ResultBase;

/**
 * Response wrapper whose payload is UploadData.
 */
public class UploadModel extends ResultBase<UploadData> {
}
