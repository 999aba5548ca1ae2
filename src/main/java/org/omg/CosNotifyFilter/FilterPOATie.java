/*
 * Turns a FilterOperations implementation into a POA servant. The inherited skeleton receives
 * requests and calls these methods, and each one forwards to the single delegate held in _impl
 * with arguments and results passed unchanged. The operations cover constraint editing, matching
 * of Any, structured and typed event data, and callback registration, and the delegate decides all
 * of them. No state lives here beyond the delegate and the optional POA, so any ordering of calls
 * or their effects is whatever the delegate enforces.
 */
package org.omg.CosNotifyFilter;

import org.omg.PortableServer.POA;

public class FilterPOATie
    extends FilterPOA
{

    /**
     * Set by either constructor or by _delegate; a null value makes every forwarded operation
     * throw NullPointerException.
     */
    private FilterOperations _impl;

    private POA _poa;

    /** Constructor. */
    public FilterPOATie(FilterOperations impl)
    {
        _impl = impl;
    }

    /** Constructor. */
    public FilterPOATie(FilterOperations impl,
                        POA poa)
    {
        _impl = impl;
        _poa = poa;
    }

    /** Get the delegate. */
    public FilterOperations _delegate()
    {
        return _impl;
    }

    /** Set the delegate. */
    public void _delegate(FilterOperations delegate)
    {
        _impl = delegate;
    }

    /** Returns the default POA. */
    public POA _default_POA()
    {
        // A POA is returned only if one was passed to the two-argument constructor; otherwise the
        // skeleton's default is used.
        if( _poa != null )
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    /** Operation for "constraint_grammar". */
    public String constraint_grammar()
    {
        return _impl.constraint_grammar();
    }

    /** Operation for "add_constraints". */
    public org.omg.CosNotifyFilter.ConstraintInfo[] add_constraints(org.omg.CosNotifyFilter.ConstraintExp[] constraint_list)
        throws InvalidConstraint
    {
        return _impl.add_constraints(constraint_list);
    }

    /** Operation for "modify_constraints". */
    public void modify_constraints(int[] del_list,
                                   org.omg.CosNotifyFilter.ConstraintInfo[] modify_list)
        throws InvalidConstraint,
               ConstraintNotFound
    {
        // Both lists go to the delegate in one call, so how deletions and modifications interact
        // is up to it; InvalidConstraint and ConstraintNotFound propagate as thrown.
        _impl.modify_constraints(del_list, modify_list);
    }

    /** Operation for "get_constraints". */
    public org.omg.CosNotifyFilter.ConstraintInfo[] get_constraints(int[] id_list)
        throws ConstraintNotFound
    {
        return _impl.get_constraints(id_list);
    }

    /** Operation for "get_all_constraints". */
    public org.omg.CosNotifyFilter.ConstraintInfo[] get_all_constraints()
    {
        return _impl.get_all_constraints();
    }

    /** Operation for "remove_all_constraints". */
    public void remove_all_constraints()
    {
        _impl.remove_all_constraints();
    }

    /** Operation for "destroy". */
    public void destroy()
    {
        _impl.destroy();
    }

    /** Operation for "match". */
    public boolean match(org.omg.CORBA.Any filterable_data)
        throws UnsupportedFilterableData
    {
        // The three match variants differ only in the shape of the event data; each returns the
        // delegate's verdict and passes UnsupportedFilterableData through.
        return _impl.match(filterable_data);
    }

    /** Operation for "match_structured". */
    public boolean match_structured(org.omg.CosNotification.StructuredEvent filterable_data)
        throws UnsupportedFilterableData
    {
        return _impl.match_structured(filterable_data);
    }

    /** Operation for "match_typed". */
    public boolean match_typed(org.omg.CosNotification.Property[] filterable_data)
        throws UnsupportedFilterableData
    {
        return _impl.match_typed(filterable_data);
    }

    /** Operation for "attach_callback". */
    public int attach_callback(org.omg.CosNotifyComm.NotifySubscribe callback)
    {
        // The int returned is produced by the delegate; nothing in this class records it.
        return _impl.attach_callback(callback);
    }

    /** Operation for "detach_callback". */
    public void detach_callback(int callback)
        throws CallbackNotFound
    {
        _impl.detach_callback(callback);
    }

    /** Operation for "get_callbacks". */
    public int[] get_callbacks()
    {
        return _impl.get_callbacks();
    }


}
