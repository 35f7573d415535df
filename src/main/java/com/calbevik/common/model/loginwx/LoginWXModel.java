package com.calbevik.common.model.loginwx;

import com.calbevik.common.net.ResultBase;

/**
 * Response wrapper whose payload is LoginWXData.
 */
public class LoginWXModel extends ResultBase<LoginWXData> {
}
