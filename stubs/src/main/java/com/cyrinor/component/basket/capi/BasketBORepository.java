// Stand-in for the commerce server API.
package com.cyrinor.component.basket.capi;

/**
 * Finds basket business objects by their ID.
 */
public interface BasketBORepository
{
    BasketBO getBasketBO(String id);
}
