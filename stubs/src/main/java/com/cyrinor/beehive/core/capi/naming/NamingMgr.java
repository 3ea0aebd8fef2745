// Stand-in for the commerce server API.
package com.cyrinor.beehive.core.capi.naming;

import com.google.inject.Injector;

/**
 * Injects the members of objects through the host's injector.
 */
public class NamingMgr
{
    private static Injector injector;

    public static void setInjector(Injector injector)
    {
        NamingMgr.injector = injector;
    }

    public static void injectMembers(Object object)
    {
        injector.injectMembers(object);
    }
}
