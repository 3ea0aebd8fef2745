// Stand-in for the commerce server API.
package com.cyrinor.beehive.bts.capi.orderprocess;

/**
 * A container of line items, such as a basket.
 */
public interface LineItemCtnr
{
}
