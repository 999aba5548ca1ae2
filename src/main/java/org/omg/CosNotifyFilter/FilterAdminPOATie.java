/*
 * Adapts any FilterAdminOperations object into a POA servant. The inherited skeleton dispatches
 * incoming requests to these methods, and each method forwards its arguments unchanged to the held
 * delegate, then returns the result or lets the exception propagate. The delegate can be swapped
 * at runtime, and an optional POA given at construction overrides the skeleton's default.
 */
package org.omg.CosNotifyFilter;

import org.omg.PortableServer.POA;

public class FilterAdminPOATie
    extends FilterAdminPOA
{

    /**
     * Target of every forwarded call; it must be non-null before any operation runs, or the
     * forward throws NullPointerException.
     */
    private FilterAdminOperations _impl;

    private POA _poa;

    /** Constructor. */
    public FilterAdminPOATie(FilterAdminOperations impl)
    {
        _impl = impl;
    }

    /** Constructor. */
    public FilterAdminPOATie(FilterAdminOperations impl,
                             POA poa)
    {
        _impl = impl;
        _poa = poa;
    }

    /** Get the delegate. */
    public FilterAdminOperations _delegate()
    {
        return _impl;
    }

    /** Set the delegate. */
    public void _delegate(FilterAdminOperations delegate)
    {
        _impl = delegate;
    }

    /** Returns the default POA. */
    public POA _default_POA()
    {
        // A null POA, as left by the one-argument constructor, falls back to the skeleton's own
        // default.
        if( _poa != null )
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    /** Operation for "add_filter". */
    public int add_filter(org.omg.CosNotifyFilter.Filter new_filter)
    {
        return _impl.add_filter(new_filter);
    }

    /** Operation for "remove_filter". */
    public void remove_filter(int filter)
        throws FilterNotFound
    {
        // FilterNotFound from the delegate passes straight through to the caller.
        _impl.remove_filter(filter);
    }

    /** Operation for "get_filter". */
    public org.omg.CosNotifyFilter.Filter get_filter(int filter)
        throws FilterNotFound
    {
        return _impl.get_filter(filter);
    }

    /** Operation for "get_all_filters". */
    public int[] get_all_filters()
    {
        return _impl.get_all_filters();
    }

    /** Operation for "remove_all_filters". */
    public void remove_all_filters()
    {
        _impl.remove_all_filters();
    }


}
