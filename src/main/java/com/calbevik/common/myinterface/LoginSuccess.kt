/*
 * Login callback whose success method does nothing unless an implementer overrides it.
 */
package com.calbevik.common.myinterface

interface LoginSuccess{
    fun success(){}
}
