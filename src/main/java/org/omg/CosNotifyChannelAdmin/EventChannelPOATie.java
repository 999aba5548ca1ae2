/*
 * Serves an event channel over CORBA by forwarding every operation to the delegate in _impl: admin
 * lookup and creation, QoS and admin properties, the plain event-service entry points and destroy.
 * The tie holds no channel state, so ids handed out through new_for_consumers and
 * new_for_suppliers and later passed to get_consumeradmin and get_supplieradmin are matched by the
 * delegate alone.
 */
package org.omg.CosNotifyChannelAdmin;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotification.NamedPropertyRangeSeqHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedAdmin;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotifyFilter.FilterFactory;
import org.omg.PortableServer.POA;

public class EventChannelPOATie extends EventChannelPOA
{
  private EventChannelOperations _impl;
  /**
   * Null unless the two-argument constructor supplied it; no setter changes it afterwards.
   */
  private POA _poa;

  public EventChannelPOATie (EventChannelOperations delegate)
  {
    this._impl = delegate;
  }

  public EventChannelPOATie (EventChannelOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public EventChannelOperations _delegate ()
  {
    return this._impl;
  }

  public void _delegate (EventChannelOperations delegate)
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

  public EventChannelFactory MyFactory ()
  {
    return this._impl.MyFactory();
  }

  public ConsumerAdmin default_consumer_admin ()
  {
    return this._impl.default_consumer_admin();
  }

  public SupplierAdmin default_supplier_admin ()
  {
    return this._impl.default_supplier_admin();
  }

  public FilterFactory default_filter_factory ()
  {
    return this._impl.default_filter_factory();
  }

  /**
   * The IntHolder is handed to the delegate as is, so the id it stores in id.value is what the
   * caller sees; new_for_suppliers below does the same.
   */
  public ConsumerAdmin new_for_consumers (InterFilterGroupOperator op, IntHolder id)
  {
    return this._impl.new_for_consumers( op, id);
  }

  public SupplierAdmin new_for_suppliers (InterFilterGroupOperator op, IntHolder id)
  {
    return this._impl.new_for_suppliers( op, id);
  }

  /**
   * AdminNotFound thrown by the delegate passes through unchanged, as in get_supplieradmin.
   */
  public ConsumerAdmin get_consumeradmin (int id) throws AdminNotFound
  {
    return this._impl.get_consumeradmin( id);
  }

  public SupplierAdmin get_supplieradmin (int id) throws AdminNotFound
  {
    return this._impl.get_supplieradmin( id);
  }

  public int[] get_all_consumeradmins ()
  {
    return this._impl.get_all_consumeradmins();
  }

  public int[] get_all_supplieradmins ()
  {
    return this._impl.get_all_supplieradmins();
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

  public Property[] get_admin ()
  {
    return this._impl.get_admin();
  }

  public void set_admin (Property[] admin) throws UnsupportedAdmin
  {
    this._impl.set_admin( admin);
  }

  /**
   * The return type is named in full because the unqualified ConsumerAdmin in this file is the
   * CosNotifyChannelAdmin one; for_suppliers below does the same for SupplierAdmin.
   */
  public org.omg.CosEventChannelAdmin.ConsumerAdmin for_consumers ()
  {
    return this._impl.for_consumers();
  }

  public org.omg.CosEventChannelAdmin.SupplierAdmin for_suppliers ()
  {
    return this._impl.for_suppliers();
  }

  /**
   * Only forwards; the tie does not deactivate itself, so whatever teardown happens is up to the
   * delegate.
   */
  public void destroy ()
  {
    this._impl.destroy();
  }

}
