/*
 * Exposes a consumer admin as a CORBA servant whose every operation forwards to the delegate in
 * _impl with the same arguments, returning its result and letting its exceptions propagate. The
 * tie keeps no state besides that delegate and an optional POA, so all filter, QoS, subscription
 * and proxy bookkeeping lives in the delegate. The delegate can be swapped at any time through the
 * _delegate setter, and the POA is fixed at construction.
 */
package org.omg.CosNotifyChannelAdmin;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotification.NamedPropertyRangeSeqHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotification._EventType;
import org.omg.CosNotifyComm.InvalidEventType;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterNotFound;
import org.omg.CosNotifyFilter.MappingFilter;
import org.omg.PortableServer.POA;

public class ConsumerAdminPOATie extends ConsumerAdminPOA
{
  /**
   * Target of every forwarded call; it is never checked for null here, so a call made while it is
   * null throws NullPointerException.
   */
  private ConsumerAdminOperations _impl;
  private POA _poa;

  public ConsumerAdminPOATie (ConsumerAdminOperations delegate)
  {
    this._impl = delegate;
  }

  public ConsumerAdminPOATie (ConsumerAdminOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public ConsumerAdminOperations _delegate ()
  {
    return this._impl;
  }

  /**
   * Swapping the delegate takes effect on the next forwarded call; nothing else about the servant
   * changes.
   */
  public void _delegate (ConsumerAdminOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * The POA from the two-argument constructor wins; with the one-argument constructor _poa stays
   * null and the inherited default is returned.
   */
  public POA _default_POA ()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA();
  }

  public int MyID ()
  {
    return this._impl.MyID();
  }

  public EventChannel MyChannel ()
  {
    return this._impl.MyChannel();
  }

  public InterFilterGroupOperator MyOperator ()
  {
    return this._impl.MyOperator();
  }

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

  public int[] pull_suppliers ()
  {
    return this._impl.pull_suppliers();
  }

  public int[] push_suppliers ()
  {
    return this._impl.push_suppliers();
  }

  public ProxySupplier get_proxy_supplier (int proxy_id) throws ProxyNotFound
  {
    return this._impl.get_proxy_supplier( proxy_id);
  }

  /**
   * The IntHolder is passed through unchanged, so the proxy id the delegate stores in
   * proxy_id.value is what the caller receives; the push variant below works the same way, and
   * AdminLimitExceeded propagates as is.
   */
  public ProxySupplier obtain_notification_pull_supplier (ClientType ctype, IntHolder proxy_id) throws AdminLimitExceeded
  {
    return this._impl.obtain_notification_pull_supplier( ctype, proxy_id);
  }

  public ProxySupplier obtain_notification_push_supplier (ClientType ctype, IntHolder proxy_id) throws AdminLimitExceeded
  {
    return this._impl.obtain_notification_push_supplier( ctype, proxy_id);
  }

  /**
   * Only forwards; the tie does not deactivate itself, so any teardown is up to the delegate.
   */
  public void destroy ()
  {
    this._impl.destroy();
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

  public void subscription_change (_EventType[] added, _EventType[] removed) throws InvalidEventType
  {
    this._impl.subscription_change( added, removed);
  }

  /**
   * The id comes from the delegate; the tie records nothing, so remove_filter, get_filter and
   * get_all_filters rely on the delegate's own bookkeeping.
   */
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

  public org.omg.CosEventChannelAdmin.ProxyPushSupplier obtain_push_supplier ()
  {
    return this._impl.obtain_push_supplier();
  }

  public org.omg.CosEventChannelAdmin.ProxyPullSupplier obtain_pull_supplier ()
  {
    return this._impl.obtain_pull_supplier();
  }

}
