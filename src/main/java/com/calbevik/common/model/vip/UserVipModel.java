package com.calbevik.common.model.vip;

import com.calbevik.common.net.ResultBase;

/**
 * Response wrapper whose payload is UserVipData.
 */
public class UserVipModel extends ResultBase<UserVipData> {
}
