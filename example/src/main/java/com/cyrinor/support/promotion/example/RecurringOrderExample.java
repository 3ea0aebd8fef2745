/*
 * Runs the condition once from the command line, doing by hand what the server does: it puts a
 * basket and its repository behind a Guice-bound application, creates the descriptor, prints its
 * parameters and prints whether the condition succeeds in a "Basket" context. The arguments are
 * the minimum order value, the grand total gross and the recurring flag, and "-" leaves out the
 * first or the last.
 */
package com.cyrinor.support.promotion.example;

import com.cyrinor.beehive.bts.internal.orderprocess.basket.BasketPO;
import com.cyrinor.beehive.core.capi.naming.NamingMgr;
import com.cyrinor.component.application.capi.CurrentApplicationBOProvider;
import com.cyrinor.component.basket.capi.BasketBO;
import com.cyrinor.component.basket.capi.BasketBORepository;
import com.cyrinor.component.basket.capi.Money;
import com.cyrinor.component.basket.capi.extension.BasketBORecurringExtension;
import com.cyrinor.component.foundation.capi.condition.Condition;
import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionEvaluationContext;
import com.cyrinor.support.promotion.condition.descriptor.RecurringOrderCondition;
import com.google.inject.Guice;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Does the server's part: registers the condition and evaluates it for the basket the arguments describe.
 */
public class RecurringOrderExample
{
    public static void main(String[] arguments)
    {
        Map<String, Object> extensions = new HashMap<>();
        // Fewer than three arguments throw ArrayIndexOutOfBoundsException here, before the basket
        // is built.
        if (!arguments[2].equals("-"))
        {
            // Boolean.parseBoolean gives false for anything other than "true" in any case, so a
            // typo counts as not recurring.
            BasketBORecurringExtension extension = () -> Boolean.parseBoolean(arguments[2]);
            extensions.put("RecurringBasket", extension);
        }
        BasketPO basket = new BasketPO("basket-1");
        // The total must be a decimal string such as "150.00"; anything else throws
        // NumberFormatException.
        BasketBO basketBO = new BasketBO(new Money(new BigDecimal(arguments[1])), extensions);
        BasketBORepository repository = Map.of(basket.getUUID(), basketBO)::get;
        CurrentApplicationBOProvider provider = () -> Map.of("BasketBORepository", repository)::get;
        NamingMgr.setInjector(Guice.createInjector(
                        binder -> binder.bind(CurrentApplicationBOProvider.class).toInstance(provider)));

        RecurringOrderCondition descriptor = new RecurringOrderCondition();
        System.out.println("Parameters: " + descriptor.getParameters());

        Map<String, Integer> integers = new HashMap<>();
        if (!arguments[0].equals("-"))
        {
            // Integer.valueOf throws NumberFormatException for a value that is not an integer.
            integers.put("MinOrderValue", Integer.valueOf(arguments[0]));
        }
        Condition condition = new Condition(RecurringOrderCondition.ID, integers);
        PromotionEvaluationContext context = new PromotionEvaluationContext("Basket",
                        Map.of(RecurringOrderCondition.ID, descriptor)::get);
        System.out.println("Successful: " + descriptor.getEvaluator().evaluate(condition,
                        Map.of("Basket", basket)::get, 0, context, null, false, false).isSuccessful());
    }
}
