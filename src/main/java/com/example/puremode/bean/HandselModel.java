/*
 * Concrete ResultBase type whose payload is HandselData, for typed response parsing.
 */
package com.example.puremode.bean;

import com.calbevik.common.net.ResultBase;

public class HandselModel extends ResultBase<HandselData> {
}
