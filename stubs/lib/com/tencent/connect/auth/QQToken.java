// Stand-in for the QQ SDK's QQToken (com.tencent.connect.auth): the session of a QQ sign-in, which here never
// begins, so it holds nothing.
package com.tencent.connect.auth;

public class QQToken {
}
