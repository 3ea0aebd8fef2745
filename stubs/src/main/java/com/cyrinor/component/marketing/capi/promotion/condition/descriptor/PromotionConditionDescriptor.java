// Stand-in for the commerce server API.
package com.cyrinor.component.marketing.capi.promotion.condition.descriptor;

import com.cyrinor.component.marketing.capi.promotion.evaluation.PromotionFilterConditionEvaluator;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes a promotion condition: its evaluator, templates and parameters.
 */
public abstract class PromotionConditionDescriptor
{
    public enum CONDITION_TYPE
    {
        Order
    }

    protected PromotionFilterConditionEvaluator evaluator;

    protected String configTemplate;

    protected String configErrorTemplate;

    protected String displayTemplate;

    private final Map<String, HashMap<String, HashMap<String, String>>> parameters = new HashMap<>();

    public PromotionConditionDescriptor(String id, CONDITION_TYPE type)
    {
    }

    protected void addParameter(String name, String type, HashMap<String, HashMap<String, String>> properties,
                    Object defaultValue, Object values, String errorKey)
    {
        parameters.put(name, properties);
    }

    public Map<String, HashMap<String, HashMap<String, String>>> getParameters()
    {
        return parameters;
    }

    public PromotionFilterConditionEvaluator getEvaluator()
    {
        return evaluator;
    }
}
