/*
 * Wraps a FilterFactoryOperations delegate as a POA servant so the inherited skeleton can route
 * create_filter and create_mapping_filter requests to it. Each method passes its arguments through
 * and returns the delegate's result. A POA supplied at construction replaces the skeleton's
 * default, and _delegate lets the target be replaced after creation.
 */
package org.omg.CosNotifyFilter;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class FilterFactoryPOATie
    extends FilterFactoryPOA
{

    private FilterFactoryOperations _impl;

    private POA _poa;

    /** Constructor. */
    public FilterFactoryPOATie(FilterFactoryOperations impl)
    {
        _impl = impl;
    }

    /** Constructor. */
    public FilterFactoryPOATie(FilterFactoryOperations impl,
                               POA poa)
    {
        _impl = impl;
        _poa = poa;
    }

    /** Get the delegate. */
    public FilterFactoryOperations _delegate()
    {
        return _impl;
    }

    /** Set the delegate. */
    public void _delegate(FilterFactoryOperations delegate)
    {
        // Replacing the delegate affects only calls that arrive afterwards; the POA choice is
        // unchanged.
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

    /** Operation for "create_filter". */
    public org.omg.CosNotifyFilter.Filter create_filter(String constraint_grammar)
        throws InvalidGrammar
    {
        return _impl.create_filter(constraint_grammar);
    }

    /** Operation for "create_mapping_filter". */
    public org.omg.CosNotifyFilter.MappingFilter create_mapping_filter(String constraint_grammar,
                                                                       Any default_value)
        throws InvalidGrammar
    {
        // The default value Any is handed over as-is, and InvalidGrammar from the delegate
        // propagates unchanged.
        return _impl.create_mapping_filter(constraint_grammar, default_value);
    }


}
