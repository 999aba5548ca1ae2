/*
 * Serves a proxy consumer over CORBA, forwarding type and admin queries, subscription-type
 * queries, QoS checks and filter management to the delegate in _impl. The tie has no state beyond
 * that delegate and an optional POA, so results and exceptions are exactly the delegate's.
 */
package org.omg.CosNotifyChannelAdmin;

import org.omg.CosNotification.NamedPropertyRangeSeqHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotification._EventType;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterNotFound;
import org.omg.PortableServer.POA;

public class ProxyConsumerPOATie extends ProxyConsumerPOA
{
  private ProxyConsumerOperations _impl;
  private POA _poa;

  public ProxyConsumerPOATie (ProxyConsumerOperations delegate)
  {
    this._impl = delegate;
  }

  public ProxyConsumerPOATie (ProxyConsumerOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public ProxyConsumerOperations _delegate ()
  {
    return this._impl;
  }

  public void _delegate (ProxyConsumerOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * Returns the POA passed to the two-argument constructor when there is one, else the inherited
   * default.
   */
  public POA _default_POA ()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA();
  }

  public ProxyType MyType ()
  {
    return this._impl.MyType();
  }

  public SupplierAdmin MyAdmin ()
  {
    return this._impl.MyAdmin();
  }

  /**
   * The mode argument is passed on without being interpreted; what it selects is decided by the
   * delegate.
   */
  public _EventType[] obtain_subscription_types (ObtainInfoMode mode)
  {
    return this._impl.obtain_subscription_types( mode);
  }

  /**
   * Same shape as validate_qos below but routed to a different delegate method; both pass the
   * holder straight through, so the delegate fills available_qos, and both let UnsupportedQoS
   * propagate.
   */
  public void validate_event_qos (Property[] required_qos, NamedPropertyRangeSeqHolder available_qos) throws UnsupportedQoS
  {
    this._impl.validate_event_qos( required_qos, available_qos);
  }

  public Property[] get_qos ()
  {
    return this._impl.get_qos();
  }

  public void set_qos (Property[] qos) throws UnsupportedQoS
  {
    this._impl.set_qos( qos);
  }

  public void validate_qos (Property[] required_qos, NamedPropertyRangeSeqHolder available_qos) throws UnsupportedQoS
  {
    this._impl.validate_qos( required_qos, available_qos);
  }

  public int add_filter (Filter new_filter)
  {
    return this._impl.add_filter( new_filter);
  }

  public void remove_filter (int filter) throws FilterNotFound
  {
    this._impl.remove_filter( filter);
  }

  public Filter get_filter (int filter) throws FilterNotFound
  {
    return this._impl.get_filter( filter);
  }

  public int[] get_all_filters ()
  {
    return this._impl.get_all_filters();
  }

  public void remove_all_filters ()
  {
    this._impl.remove_all_filters();
  }

}
