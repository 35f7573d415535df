package com.brilerix.shenjuan.jy.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * View model base of the data-binding screens; subclasses are built by the default factory from
 * their (Application) constructor.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
