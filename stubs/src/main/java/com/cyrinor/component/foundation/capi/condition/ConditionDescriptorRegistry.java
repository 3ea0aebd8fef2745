// Stand-in for the commerce server API.
package com.cyrinor.component.foundation.capi.condition;

import com.cyrinor.component.marketing.capi.promotion.condition.descriptor.PromotionConditionDescriptor;

/**
 * Finds condition descriptors by their ID.
 */
public interface ConditionDescriptorRegistry
{
    PromotionConditionDescriptor getDescriptor(String id);
}
