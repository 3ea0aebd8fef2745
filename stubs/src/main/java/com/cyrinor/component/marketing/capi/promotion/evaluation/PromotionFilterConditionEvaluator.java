// Stand-in for the commerce server API.
package com.cyrinor.component.marketing.capi.promotion.evaluation;

import com.cyrinor.component.foundation.capi.condition.Condition;

/**
 * Evaluates a promotion condition.
 */
public interface PromotionFilterConditionEvaluator
{
    PromotionEvaluationResult evaluate(Condition condition, PromotionEvaluationObjects promotionEvaluationObjects,
                    int iterationCount, PromotionEvaluationContext context, String filterConditionID,
                    boolean filterConditionMandatory, boolean effectDiscountLevel);
}
