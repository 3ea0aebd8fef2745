// Stand-in for the commerce server API.
package com.cyrinor.component.application.capi;

/**
 * Provides the application of the current request.
 */
public interface CurrentApplicationBOProvider
{
    ApplicationBO get();
}
