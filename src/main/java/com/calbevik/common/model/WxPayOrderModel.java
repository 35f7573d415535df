/*
 * Typed network result that carries a WxPayOrderData payload through ResultBase.
 */
package com.calbevik.common.model;

import com.calbevik.common.net.ResultBase;

public class WxPayOrderModel extends ResultBase<WxPayOrderData>
{
}
