package com.brilerix.shenjuan.base

/**
 * Declares call-control operations; only endCall reports a result, as a Boolean.
 */
interface ITelephony {
    fun answerRingingCall()
    fun endCall(): Boolean
    fun silenceRinger()
}
