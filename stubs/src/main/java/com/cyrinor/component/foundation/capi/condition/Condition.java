// Stand-in for the commerce server API.
package com.cyrinor.component.foundation.capi.condition;

import java.util.Map;

/**
 * A configured condition: its descriptor ID and its integer parameters.
 */
public class Condition
{
    private final String conditionDescriptorID;

    private final Map<String, Integer> integers;

    public Condition(String conditionDescriptorID, Map<String, Integer> integers)
    {
        this.conditionDescriptorID = conditionDescriptorID;
        this.integers = integers;
    }

    public String getConditionDescriptorID()
    {
        return conditionDescriptorID;
    }

    public Integer getInteger(String name)
    {
        return integers.get(name);
    }
}
