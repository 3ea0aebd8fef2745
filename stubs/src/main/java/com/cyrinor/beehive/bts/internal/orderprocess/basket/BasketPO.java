// Stand-in for the commerce server API.
package com.cyrinor.beehive.bts.internal.orderprocess.basket;

import com.cyrinor.beehive.bts.capi.orderprocess.LineItemCtnr;

/**
 * The persistent basket, known by its UUID.
 */
public class BasketPO implements LineItemCtnr
{
    private final String uuid;

    public BasketPO(String uuid)
    {
        this.uuid = uuid;
    }

    public String getUUID()
    {
        return uuid;
    }
}
