package com.calbevik.common.model;

import com.calbevik.common.net.ResultBase;

import java.util.List;

/**
 * Response wrapper whose payload is the list of the user's review submissions.
 */
public class FreeVipModel extends ResultBase<List<FreeVipData>> {
}
