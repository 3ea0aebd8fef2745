// Stand-in for the commerce server API.
package com.cyrinor.component.marketing.internal.promotion.condition.evaluator;

import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionFilterConditionEvaluator;

/**
 * Base class of the promotion filter condition evaluators.
 */
public abstract class AbstractPromotionFilterConditionEvaluator implements PromotionFilterConditionEvaluator
{
}
