/*
 * Holds the two endpoint addresses for the pure-mode VIP requests.
 */
package com.example.puremode.net

object PmUrl {

    const val getSendVipInfo = "http://service.example/yg-api/common/adShow/getSendVipInfo"

    const val sendVip7 = "http://service.example/yg-api/common/adShow/sendVipByPackageName"

}
