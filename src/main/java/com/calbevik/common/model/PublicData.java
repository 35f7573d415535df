package com.calbevik.common.model;

import com.calbevik.common.net.ResultBase;

/**
 * Plain response envelope (code, message, data) whose data is left untyped; callers that need the
 * payload re-read it as JSON.
 */
public class PublicData extends ResultBase<Object> {
}
