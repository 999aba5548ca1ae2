/*
 * Exposes a MappingFilterOperations implementation as a POA servant. Requests arriving at the
 * inherited skeleton reach these methods, and each one forwards to the delegate in _impl,
 * returning its result or letting its exception escape. Besides managing mapping constraints and
 * reporting the grammar, value type and default value, the class offers match methods that return
 * a boolean and use an AnyHolder as an out parameter for the mapped value. Only the delegate and
 * an optional POA are held here, so all filtering state and rules belong to the delegate.
 */
package org.omg.CosNotifyFilter;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.PortableServer.POA;

public class MappingFilterPOATie
    extends MappingFilterPOA
{

    private MappingFilterOperations _impl;

    /**
     * Optional; it stays null when the one-argument constructor is used, which makes _default_POA
     * fall back to the skeleton.
     */
    private POA _poa;

    /** Constructor. */
    public MappingFilterPOATie(MappingFilterOperations impl)
    {
        _impl = impl;
    }

    /** Constructor. */
    public MappingFilterPOATie(MappingFilterOperations impl,
                               POA poa)
    {
        _impl = impl;
        _poa = poa;
    }

    /** Get the delegate. */
    public MappingFilterOperations _delegate()
    {
        return _impl;
    }

    /** Set the delegate. */
    public void _delegate(MappingFilterOperations delegate)
    {
        // Swapping the delegate redirects all later calls; a call that has already read _impl
        // keeps the object it started with.
        _impl = delegate;
    }

    /** Returns the default POA. */
    public POA _default_POA()
    {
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

    /** Operation for "value_type". */
    public TypeCode value_type()
    {
        return _impl.value_type();
    }

    /** Operation for "default_value". */
    public Any default_value()
    {
        return _impl.default_value();
    }

    /** Operation for "add_mapping_constraints". */
    public org.omg.CosNotifyFilter.MappingConstraintInfo[] add_mapping_constraints(org.omg.CosNotifyFilter.MappingConstraintPair[] pair_list)
        throws InvalidConstraint,
               InvalidValue
    {
        // InvalidConstraint and InvalidValue from the delegate reach the caller unchanged.
        return _impl.add_mapping_constraints(pair_list);
    }

    /** Operation for "modify_mapping_constraints". */
    public void modify_mapping_constraints(int[] del_list,
                                           org.omg.CosNotifyFilter.MappingConstraintInfo[] modify_list)
        throws InvalidConstraint,
               InvalidValue,
               ConstraintNotFound
    {
        // Deletion ids and modified entries go to the delegate in one call, and any of its three
        // declared exceptions propagates unchanged.
        _impl.modify_mapping_constraints(del_list, modify_list);
    }

    /** Operation for "get_mapping_constraints". */
    public org.omg.CosNotifyFilter.MappingConstraintInfo[] get_mapping_constraints(int[] id_list)
        throws ConstraintNotFound
    {
        return _impl.get_mapping_constraints(id_list);
    }

    /** Operation for "get_all_mapping_constraints". */
    public org.omg.CosNotifyFilter.MappingConstraintInfo[] get_all_mapping_constraints()
    {
        return _impl.get_all_mapping_constraints();
    }

    /** Operation for "remove_all_mapping_constraints". */
    public void remove_all_mapping_constraints()
    {
        _impl.remove_all_mapping_constraints();
    }

    /** Operation for "destroy". */
    public void destroy()
    {
        _impl.destroy();
    }

    /** Operation for "match". */
    public boolean match(Any filterable_data,
                         org.omg.CORBA.AnyHolder result_to_set)
        throws UnsupportedFilterableData
    {
        // The same AnyHolder is passed through, so whatever value the delegate stores in it is
        // what the client receives as the out result; the boolean return is the delegate's own.
        return _impl.match(filterable_data,
                           result_to_set);
    }

    /** Operation for "match_structured". */
    public boolean match_structured(org.omg.CosNotification.StructuredEvent filterable_data,
                                    org.omg.CORBA.AnyHolder result_to_set)
        throws UnsupportedFilterableData
    {
        return _impl.match_structured(filterable_data,
                                      result_to_set);
    }

    /** Operation for "match_typed". */
    public boolean match_typed(org.omg.CosNotification.Property[] filterable_data,
                               org.omg.CORBA.AnyHolder result_to_set)
        throws UnsupportedFilterableData
    {
        return _impl.match_typed(filterable_data,
                                 result_to_set);
    }


}
