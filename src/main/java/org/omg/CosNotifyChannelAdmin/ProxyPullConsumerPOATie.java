/*
 * Serves a proxy pull consumer over CORBA: connecting a pull supplier, suspend and resume, offer
 * changes and disconnect, plus the same QoS and filter calls as the plain proxy consumer, all
 * forwarded to the delegate in _impl. The tie keeps no connection state, so whether a call is
 * allowed at a given moment is decided by the delegate and reported through the declared
 * exceptions.
 */
package org.omg.CosNotifyChannelAdmin;

import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventChannelAdmin.TypeError;
import org.omg.CosEventComm.PullSupplier;
import org.omg.CosNotification.NamedPropertyRangeSeqHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotification._EventType;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterNotFound;
import org.omg.PortableServer.POA;

public class ProxyPullConsumerPOATie extends ProxyPullConsumerPOA
{
  private ProxyPullConsumerOperations _impl;
  private POA _poa;

  public ProxyPullConsumerPOATie (ProxyPullConsumerOperations delegate)
  {
    this._impl = delegate;
  }

  public ProxyPullConsumerPOATie (ProxyPullConsumerOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public ProxyPullConsumerOperations _delegate ()
  {
    return this._impl;
  }

  public void _delegate (ProxyPullConsumerOperations delegate)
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
   * The supplier reference is not checked here; AlreadyConnected and TypeError from the delegate
   * reach the caller unchanged.
   */
  public void connect_any_pull_supplier (PullSupplier pull_supplier) throws AlreadyConnected, TypeError
  {
    this._impl.connect_any_pull_supplier( pull_supplier);
  }

  /**
   * Here and in resume_connection the tie tracks no active flag, so ConnectionAlreadyInactive,
   * ConnectionAlreadyActive and NotConnected come only from the delegate.
   */
  public void suspend_connection () throws ConnectionAlreadyInactive, NotConnected
  {
    this._impl.suspend_connection();
  }

  public void resume_connection () throws ConnectionAlreadyActive, NotConnected
  {
    this._impl.resume_connection();
  }

  public ProxyType MyType ()
  {
    return this._impl.MyType();
  }

  public SupplierAdmin MyAdmin ()
  {
    return this._impl.MyAdmin();
  }

  public _EventType[] obtain_subscription_types (ObtainInfoMode mode)
  {
    return this._impl.obtain_subscription_types( mode);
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
   * The added and removed arrays are passed as given, with no check here for empty, null or
   * overlapping entries; InvalidEventType comes from the delegate.
   */
  public void offer_change (_EventType[] added, _EventType[] removed) throws InvalidEventType
  {
    this._impl.offer_change( added, removed);
  }

  /**
   * Only forwards the disconnect; the tie keeps the same delegate afterwards, so later calls still
   * reach it.
   */
  public void disconnect_pull_consumer ()
  {
    this._impl.disconnect_pull_consumer();
  }

}
