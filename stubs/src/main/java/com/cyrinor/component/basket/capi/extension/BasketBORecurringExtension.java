// Stand-in for the commerce server API.
package com.cyrinor.component.basket.capi.extension;

/**
 * The basket extension that tells whether a basket is recurring.
 */
public interface BasketBORecurringExtension
{
    boolean isRecurring();
}
