// Stand-in for the commerce server API.
package com.cyrinor.component.marketing.capi.promotion.evaluation;

/**
 * The objects a promotion is evaluated for, such as the basket.
 */
public interface PromotionEvaluationObjects
{
    Object getCustomPromotionParameter(String name);
}
