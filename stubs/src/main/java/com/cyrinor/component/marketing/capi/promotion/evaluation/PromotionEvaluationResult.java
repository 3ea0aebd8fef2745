// Stand-in for the commerce server API.
package com.cyrinor.component.marketing.capi.promotion.evaluation;

/**
 * The result of evaluating a condition.
 */
public class PromotionEvaluationResult
{
    private boolean successful;

    public void setSuccessful(boolean successful)
    {
        this.successful = successful;
    }

    public boolean isSuccessful()
    {
        return successful;
    }
}
