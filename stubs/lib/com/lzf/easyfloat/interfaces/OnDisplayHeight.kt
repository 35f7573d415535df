// Replacement for EasyFloat's OnDisplayHeight (com.lzf.easyfloat.interfaces): the height a float
// that matches the parent's height takes.
package com.lzf.easyfloat.interfaces

import android.content.Context

fun interface OnDisplayHeight {
    fun getDisplayRealHeight(context: Context): Int
}
