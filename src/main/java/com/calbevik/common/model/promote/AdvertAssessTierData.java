package com.calbevik.common.model.promote;

/**
 * An entry of PromoteWebData's advertAssessTierList; no caller reads its fields.
 */
public class AdvertAssessTierData {
}
