package com.calbevik.common.model;

import com.calbevik.common.net.ResultBase;

/**
 * Response wrapper whose payload is UpdateData.
 */
public class UpdateModel extends ResultBase<UpdateData> {
}
