// Stand-in for the commerce server API.
package com.cyrinor.component.marketing.capi.promotion.evaluation;

import com.cyrinor.component.foundation.capi.condition.ConditionDescriptorRegistry;

/**
 * The context of an evaluation: its type and the condition descriptors.
 */
public class PromotionEvaluationContext
{
    private final String type;

    private final ConditionDescriptorRegistry conditionDescriptorRegistry;

    public PromotionEvaluationContext(String type, ConditionDescriptorRegistry conditionDescriptorRegistry)
    {
        this.type = type;
        this.conditionDescriptorRegistry = conditionDescriptorRegistry;
    }

    public String getType()
    {
        return type;
    }

    public ConditionDescriptorRegistry getConditionDescriptorRegistry()
    {
        return conditionDescriptorRegistry;
    }
}
