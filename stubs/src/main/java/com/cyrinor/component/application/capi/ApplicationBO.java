// Stand-in for the commerce server API.
package com.cyrinor.component.application.capi;

/**
 * An application, holding repositories by name.
 */
public interface ApplicationBO
{
    Object getRepository(String name);
}
