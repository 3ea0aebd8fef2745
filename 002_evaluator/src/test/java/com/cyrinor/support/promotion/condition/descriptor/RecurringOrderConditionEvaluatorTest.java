/*
 * Pins the boundary of the order value check with the shared evaluate helper: 100.00 against a
 * MinOrderValue of 100 passes and 99.99 fails, so equal totals qualify.
 */
package com.cyrinor.support.promotion.condition.descriptor;

import static com.cyrinor.support.promotion.condition.descriptor.RecurringOrderConditionTest.evaluate;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests the whole condition's check of the grand total gross.
 */
public class RecurringOrderConditionEvaluatorTest
{
    @Test
    public void succeedsOnlyWhenGrandTotalGrossIsNotBelowMinOrderValue()
    {
        assertFalse(evaluate(100, "99.99", true, "Basket").isSuccessful());
        assertTrue(evaluate(100, "100.00", true, "Basket").isSuccessful());
    }
}
