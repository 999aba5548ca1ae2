/*
 * Serves a proxy pull supplier over CORBA, forwarding to the delegate in _impl the connection of a
 * pull consumer, event retrieval as Any values through pull and try_pull, priority and lifetime
 * mapping filters, subscription changes, QoS and filters. The tie adds no buffering or state, so
 * event order, any blocking and connection checks are the delegate's. A POA given to the
 * constructor overrides the inherited default.
 */
package org.omg.CosNotifyChannelAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosEventComm.PullConsumer;
import org.omg.CosNotification.NamedPropertyRangeSeqHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotification._EventType;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterNotFound;
import org.omg.CosNotifyFilter.MappingFilter;
import org.omg.PortableServer.POA;

public class ProxyPullSupplierPOATie extends ProxyPullSupplierPOA
{
  private ProxyPullSupplierOperations _impl;
  private POA _poa;

  public ProxyPullSupplierPOATie (ProxyPullSupplierOperations delegate)
  {
    this._impl = delegate;
  }

  public ProxyPullSupplierPOATie (ProxyPullSupplierOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public ProxyPullSupplierOperations _delegate ()
  {
    return this._impl;
  }

  public void _delegate (ProxyPullSupplierOperations delegate)
  {
    this._impl = delegate;
  }

  public POA _default_POA ()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA();
  }

  /**
   * The consumer reference is not checked here; AlreadyConnected from the delegate propagates
   * unchanged.
   */
  public void connect_any_pull_consumer (PullConsumer pull_consumer) throws AlreadyConnected
  {
    this._impl.connect_any_pull_consumer( pull_consumer);
  }

  public ProxyType MyType ()
  {
    return this._impl.MyType();
  }

  public ConsumerAdmin MyAdmin ()
  {
    return this._impl.MyAdmin();
  }

  /**
   * This getter and the setters and getters for both mapping filters below forward straight
   * through; the tie caches neither filter, so each read asks the delegate again.
   */
  public MappingFilter priority_filter ()
  {
    return this._impl.priority_filter();
  }

  public void priority_filter (MappingFilter newPriority_filter)
  {
    this._impl.priority_filter( newPriority_filter);
  }

  public MappingFilter lifetime_filter ()
  {
    return this._impl.lifetime_filter();
  }

  public void lifetime_filter (MappingFilter newLifetime_filter)
  {
    this._impl.lifetime_filter( newLifetime_filter);
  }

  public _EventType[] obtain_offered_types (ObtainInfoMode mode)
  {
    return this._impl.obtain_offered_types( mode);
  }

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

  /**
   * The added and removed arrays reach the delegate as given; InvalidEventType comes only from it.
   */
  public void subscription_change (_EventType[] added, _EventType[] removed) throws InvalidEventType
  {
    this._impl.subscription_change( added, removed);
  }

  /**
   * Returns whatever Any the delegate produces and lets Disconnected propagate; any waiting for an
   * event happens inside the delegate, not here.
   */
  public Any pull () throws Disconnected
  {
    return this._impl.pull();
  }

  /**
   * The BooleanHolder is passed through as is, so the caller reads has_event.value as the delegate
   * left it next to the returned Any; Disconnected propagates unchanged.
   */
  public Any try_pull (BooleanHolder has_event) throws Disconnected
  {
    return this._impl.try_pull( has_event);
  }

  /**
   * Only forwards; the delegate stays attached, so a later pull still reaches it and any
   * Disconnected comes from it.
   */
  public void disconnect_pull_supplier ()
  {
    this._impl.disconnect_pull_supplier();
  }

}
