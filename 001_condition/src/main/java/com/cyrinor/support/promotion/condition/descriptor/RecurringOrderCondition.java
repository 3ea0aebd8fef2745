/*
 * Describes a promotion order condition that tests recurring baskets. The constructor ties the
 * descriptor to a RecurringOrderConditionEvaluator and its templates, then registers one integer
 * parameter, MinOrderValue. The evaluator later reads that parameter back through
 * getMinOrderValue.
 */
package com.cyrinor.support.promotion.condition.descriptor;

import com.cyrinor.beehive.core.capi.naming.NamingMgr;
import com.cyrinor.component.foundation.capi.condition.Condition;
import com.cyrinor.component.marketing.capi.promotion.condition.descriptor.PromotionConditionDescriptor;
import com.cyrinor.support.promotion.condition.evaluator.RecurringOrderConditionEvaluator;

import java.util.HashMap;

/**
 * Promotion order condition that applies to recurring baskets.
 */
public class RecurringOrderCondition extends PromotionConditionDescriptor
{

    /**
     * The ID of the condition descriptor
     */
    public static final String ID = "RecurringOrderCondition";

    public RecurringOrderCondition()
    {
        super(ID, CONDITION_TYPE.Order);
        // The evaluator has an @Inject field that it uses during evaluation, so the new instance
        // is passed to NamingMgr.injectMembers straight after it is created.
        this.evaluator = new RecurringOrderConditionEvaluator();
        NamingMgr.injectMembers(evaluator);

        this.configTemplate = "inc/condition/RecurringOrderCondition";
        this.configErrorTemplate = "inc/condition/RecurringOrderConditionError";
        this.displayTemplate = "inc/condition/DisplayRecurringOrderCondition";

        addConditionParameters();
    }

    /**
     * Registers the MinOrderValue parameter with its integer range validator.
     */
    private void addConditionParameters()
    {
        HashMap<String, HashMap<String, String>> paramProps = new HashMap<>();
        HashMap<String, String> paramValidProps = new HashMap<>();
        // The accepted range runs from 1 to Integer.MAX_VALUE, so an entry of 0 or a negative
        // amount falls outside it.
        paramValidProps.put("min", "1");
        paramValidProps.put("max", String.valueOf(Integer.MAX_VALUE));
        paramProps.put("GlobalValidators-intrange", paramValidProps);

        addParameter("MinOrderValue", "java.lang.Integer", paramProps, null, null,
                        "condition.error.RecurringOrderCondition.MinOrderValue");
    }

    public Integer getMinOrderValue(Condition condition)
    {
        // A condition that belongs to another descriptor yields null, and the evaluator treats
        // null as not met.
        if (condition.getConditionDescriptorID().equals(ID))
        {
            return condition.getInteger("MinOrderValue");
        }
        else
        {
            return null;
        }
    }
}
