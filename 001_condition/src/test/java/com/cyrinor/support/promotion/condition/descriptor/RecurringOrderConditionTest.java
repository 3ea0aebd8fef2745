/*
 * Checks the recurring order condition through its descriptor and evaluator, with the basket, its
 * repository, the application and the evaluation context built by hand from plain maps. NamingMgr
 * keeps the Guice injector in a static field, so every register call replaces the previous one and
 * each test binds the application it needs before building a descriptor.
 */
package com.cyrinor.support.promotion.condition.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrinor.beehive.bts.internal.orderprocess.basket.BasketPO;
import com.cyrinor.beehive.core.capi.naming.NamingMgr;
import com.cyrinor.component.application.capi.ApplicationBO;
import com.cyrinor.component.application.capi.CurrentApplicationBOProvider;
import com.cyrinor.component.basket.capi.BasketBO;
import com.cyrinor.component.basket.capi.BasketBORepository;
import com.cyrinor.component.basket.capi.Money;
import com.cyrinor.component.basket.capi.extension.BasketBORecurringExtension;
import com.cyrinor.component.foundation.capi.condition.Condition;
import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionEvaluationContext;
import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionEvaluationResult;
import com.cyrinor.support.promotion.condition.evaluator.RecurringOrderConditionEvaluator;
import com.google.inject.Guice;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Tests the recurring order condition through its descriptor and evaluator as the server joins them.
 */
public class RecurringOrderConditionTest
{
    /**
     * A null application is enough for tests that only read parameters or conditions and never
     * reach the basket.
     */
    private static RecurringOrderCondition register(ApplicationBO application)
    {
        CurrentApplicationBOProvider provider = () -> application;
        NamingMgr.setInjector(Guice.createInjector(
                        binder -> binder.bind(CurrentApplicationBOProvider.class).toInstance(provider)));
        return new RecurringOrderCondition();
    }

    /**
     * A null recurring leaves out the RecurringBasket extension altogether and a null
     * minOrderValue leaves the parameter unset, so both missing cases can be tested; the method is
     * public so the evaluator test can reuse it.
     */
    public static PromotionEvaluationResult evaluate(Integer minOrderValue, String grandTotalGross,
                    Boolean recurring, String contextType)
    {
        Map<String, Object> extensions = new HashMap<>();
        if (recurring != null)
        {
            BasketBORecurringExtension extension = () -> recurring;
            extensions.put("RecurringBasket", extension);
        }
        BasketPO basket = new BasketPO("basket-1");
        BasketBO basketBO = new BasketBO(new Money(new BigDecimal(grandTotalGross)), extensions);
        // Map method references serve as the lookups: the repository finds the basket by its UUID
        // and the application returns the repository by name, and any other key gives null.
        BasketBORepository repository = Map.of(basket.getUUID(), basketBO)::get;
        RecurringOrderCondition descriptor = register(Map.of("BasketBORepository", repository)::get);
        // HashMap rather than Map.of, since Map.of rejects the null value that the
        // missing-parameter case puts here.
        Map<String, Integer> integers = new HashMap<>();
        integers.put("MinOrderValue", minOrderValue);
        PromotionEvaluationContext context = new PromotionEvaluationContext(contextType,
                        Map.of(RecurringOrderCondition.ID, descriptor)::get);
        return descriptor.getEvaluator().evaluate(new Condition(RecurringOrderCondition.ID, integers),
                        Map.of("Basket", basket)::get, 0, context, null, false, false);
    }

    @Test
    public void declaresMinOrderValueAndCreatesItsEvaluator()
    {
        RecurringOrderCondition descriptor = register(null);

        // 2147483647 is Integer.MAX_VALUE, so the range allows every positive int and nothing
        // below 1.
        assertEquals(Map.of("GlobalValidators-intrange", Map.of("min", "1", "max", "2147483647")),
                        descriptor.getParameters().get("MinOrderValue"));
        assertTrue(descriptor.getEvaluator() instanceof RecurringOrderConditionEvaluator);
    }

    @Test
    public void readsMinOrderValueOnlyForItsOwnCondition()
    {
        RecurringOrderCondition descriptor = register(null);

        assertEquals(Integer.valueOf(100),
                        descriptor.getMinOrderValue(new Condition(RecurringOrderCondition.ID, Map.of("MinOrderValue", 100))));
        assertNull(descriptor.getMinOrderValue(new Condition("OrderValueCondition", Map.of("MinOrderValue", 100))));
    }

    @Test
    public void succeedsOnlyForRecurringBasketWithMinOrderValue()
    {
        // 150.00 against 100 on a recurring basket passes and 99.99 is below; a non-recurring
        // basket, a basket without the extension and a condition without MinOrderValue each fail.
        assertTrue(evaluate(100, "150.00", true, "Basket").isSuccessful());
        assertFalse(evaluate(100, "99.99", true, "Basket").isSuccessful());
        assertFalse(evaluate(100, "150.00", false, "Basket").isSuccessful());
        assertFalse(evaluate(100, "150.00", null, "Basket").isSuccessful());
        assertFalse(evaluate(null, "150.00", true, "Basket").isSuccessful());
    }

    @Test
    public void givesNoResultOutsideBasketContext()
    {
        // An "Order" context gives no result at all rather than an unsuccessful one.
        assertNull(evaluate(100, "150.00", true, "Order"));
    }
}
