// Stand-in for the commerce server API.
package com.cyrinor.component.basket.capi;

import java.math.BigDecimal;

/**
 * An amount of money.
 */
public class Money
{
    private final BigDecimal value;

    public Money(BigDecimal value)
    {
        this.value = value;
    }

    public BigDecimal getValue()
    {
        return value;
    }
}
