// Replacement for EasyFloat's OnPermissionResult (com.lzf.easyfloat.interfaces): whether the
// overlay permission is granted after the user came back from its settings page.
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
