/*
 * Decides whether a basket promotion filter condition holds: the basket's gross grand total must
 * reach the condition's minimum order value, and the basket must carry a recurring extension that
 * reports it as recurring. evaluate dispatches on the context type and handles only "Basket".
 * evaluateBasketCondition takes the basket from a custom promotion parameter and reloads it as a
 * business object through the current application's basket repository. Its result starts out
 * unsuccessful and becomes successful only when both checks pass.
 */
package com.cyrinor.support.promotion.condition.evaluator;

import com.cyrinor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.cyrinor.beehive.bts.internal.orderprocess.basket.BasketPO;
import com.cyrinor.component.application.capi.ApplicationBO;
import com.cyrinor.component.application.capi.CurrentApplicationBOProvider;
import com.cyrinor.component.basket.capi.BasketBO;
import com.cyrinor.component.basket.capi.BasketBORepository;
import com.cyrinor.component.basket.capi.extension.BasketBORecurringExtension;
import com.cyrinor.component.foundation.capi.condition.Condition;
import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionEvaluationContext;
import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionEvaluationObjects;
import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionEvaluationResult;
import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionFilterConditionEvaluator;
import com.cyrinor.component.marketing.internal.promotion.condition.evaluator.AbstractPromotionFilterConditionEvaluator;
import com.cyrinor.support.promotion.condition.descriptor.RecurringOrderCondition;

import java.math.BigDecimal;

import javax.inject.Inject;

public class RecurringOrderConditionEvaluator extends AbstractPromotionFilterConditionEvaluator
                implements PromotionFilterConditionEvaluator 
{

    @Inject
    private CurrentApplicationBOProvider currentApplicationBOProvider;
    
    /**
     * Serves both as the context type that evaluate matches and as the key of the custom promotion
     * parameter that holds the basket.
     */
    private static final String BASKET = "Basket";
    
    @Override
    public PromotionEvaluationResult evaluate(Condition condition, PromotionEvaluationObjects promotionEvaluationObjects, int iterationCount, PromotionEvaluationContext context, String filterConditionID, boolean filterConditionMandatory, boolean effectDiscountLevel)
    {
        switch (context.getType())
        {
            case BASKET:
                return evaluateBasketCondition(condition, promotionEvaluationObjects, iterationCount, context, filterConditionID, filterConditionMandatory);
            default:
                // Any context type other than "Basket" gets null rather than a result object.
                return null;
        }
    }

    private PromotionEvaluationResult evaluateBasketCondition(Condition condition, PromotionEvaluationObjects promotionEvaluationObjects, int iterationCount, PromotionEvaluationContext context, String filterConditionID, boolean filterConditionMandatory)
    {
        PromotionEvaluationResult promotionEvaluationResult = new PromotionEvaluationResult();

        // Every early return below hands back this same failed result, so this method never
        // returns null.
        promotionEvaluationResult.setSuccessful(false);

        LineItemCtnr basket = (LineItemCtnr)promotionEvaluationObjects.getCustomPromotionParameter(BASKET);
        
        
        ApplicationBO applicationBO = currentApplicationBOProvider.get();
        BasketBORepository basketBORepository = (BasketBORepository) applicationBO.getRepository(BasketBORepository.class.getSimpleName());
        
        RecurringOrderCondition orderValueCondition = (RecurringOrderCondition) context.getConditionDescriptorRegistry().getDescriptor(condition.getConditionDescriptorID());
        
        // If the minimum is missing or there is no basket, the method skips all checks and returns
        // failure, so a condition without a minimum never succeeds.
        if (orderValueCondition.getMinOrderValue(condition) != null && basket != null) 
        {
                // The cast requires the parameter to be a BasketPO; any other LineItemCtnr
                // implementation throws ClassCastException here.
                BasketBO basketBO = basketBORepository.getBasketBO(((BasketPO) basket).getUUID());
                
                // A total of 49.99 against a minimum of 50 compares as -1 and fails, while exactly
                // 50 compares as 0 and goes on to the recurring check.
                if (basketBO.getGrandTotalGross().getValue().compareTo(BigDecimal.valueOf(orderValueCondition.getMinOrderValue(condition))) == -1) 
                {
                    return promotionEvaluationResult;
                }
                
                // Simply check the recurring flag of the basket here.
                final BasketBORecurringExtension basketBORecurringExtension = (BasketBORecurringExtension) basketBO.getExtension("RecurringBasket");
                // A basket without the "RecurringBasket" extension counts as not recurring.
                if (basketBORecurringExtension == null) 
                {
                    return promotionEvaluationResult;
                }

                if (basketBORecurringExtension.isRecurring()) 
                {
                    promotionEvaluationResult.setSuccessful(true);
                }
                return promotionEvaluationResult;
        }
        return promotionEvaluationResult;
    }
}
