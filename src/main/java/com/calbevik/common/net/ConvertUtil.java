package com.calbevik.common.net;

import android.content.Context;

import com.calbevik.common.util.ToastUtil;

/**
 * Takes the payload out of a response envelope: the data when the code is a success code (0 or 200), otherwise the
 * server's message is shown as a toast and null is returned.
 */
public class ConvertUtil<T> {

    // The toast goes through ToastUtil (application context); the caller's context is not needed for it.
    public ConvertUtil(Context context) {
    }

    public <E> E convert(ResultBase<E> result) {
        // A null result returns null without a toast.
        if (result == null) {
            return null;
        }
        if (result.getCode() == 0 || result.getCode() == 200) {
            return result.getData();
        }
        ToastUtil.showShortToast(result.getMessage());
        // Null means either failure or success without data; the return value alone cannot tell
        // them apart.
        return null;
    }
}
