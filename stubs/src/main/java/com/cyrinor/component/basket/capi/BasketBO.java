// Stand-in for the commerce server API.
package com.cyrinor.component.basket.capi;

import java.util.Map;

/**
 * The basket business object with its grand total and extensions.
 */
public class BasketBO
{
    private final Money grandTotalGross;

    private final Map<String, Object> extensions;

    public BasketBO(Money grandTotalGross, Map<String, Object> extensions)
    {
        this.grandTotalGross = grandTotalGross;
        this.extensions = extensions;
    }

    public Money getGrandTotalGross()
    {
        return grandTotalGross;
    }

    public Object getExtension(String name)
    {
        return extensions.get(name);
    }
}
