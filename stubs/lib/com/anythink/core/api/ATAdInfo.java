// Stand-in for AnyThink's ATAdInfo (com.anythink.core.api): details of a shown ad. With no fill
// no ad is ever shown, so it carries nothing.
package com.anythink.core.api;

public class ATAdInfo {
}
