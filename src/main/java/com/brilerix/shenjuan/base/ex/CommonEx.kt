/*
 * Small helpers for toasts, dp conversion, screen size and starting activities; the extension
 * forms only forward to the plain functions.
 */
package com.brilerix.shenjuan.base.ex

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calbevik.common.util.ToastUtil

/** Shows msg as the app's short toast. */
fun showToast(msg: String?) {
    ToastUtil.showShortToast(msg)
}

/**
 * String.showToast() compiles to the same JVM signature as showToast(String?), so it needs its own
 * JVM name.
 */
@JvmName("showToastOf")
fun String.showToast() {
    showToast(this)
}

/** dp to px with the device density, rounded. */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Adds 0.5 before truncating so the result is rounded: 10 dp at density 2.75 gives 27.5 + 0.5,
 * which becomes 28 px.
 */
val Double.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

val screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

/** Starts cls from context with bundle as extras. */
fun jumpActivity(context: Context, cls: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(context, cls)
    bundle?.let { intent.putExtras(it) }
    // Starting an activity from a context that is not an Activity, such as the application, needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

fun jumpActivity(fragment: Fragment, cls: Class<*>, bundle: Bundle? = null) {
    // requireContext() throws if the fragment is not attached.
    jumpActivity(fragment.requireContext(), cls, bundle)
}

@JvmName("jumpActivityFrom")
fun Context.jumpActivity(cls: Class<*>, bundle: Bundle? = null) {
    jumpActivity(this, cls, bundle)
}

@JvmName("jumpActivityFrom")
fun Fragment.jumpActivity(cls: Class<*>, bundle: Bundle? = null) {
    jumpActivity(this, cls, bundle)
}
