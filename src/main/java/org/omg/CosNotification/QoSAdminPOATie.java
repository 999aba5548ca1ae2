/*
 * Serves the QoS calls over CORBA by forwarding each one, with its arguments and any
 * UnsupportedQoS, unchanged to the delegate in _impl; _poa, when set by the constructor, overrides
 * the inherited default POA.
 */
package org.omg.CosNotification;

import org.omg.PortableServer.POA;

public class QoSAdminPOATie extends QoSAdminPOA
{
  private QoSAdminOperations _impl;
  private POA _poa;

  public QoSAdminPOATie (QoSAdminOperations delegate)
  {
    this._impl = delegate;
  }

  public QoSAdminPOATie (QoSAdminOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public QoSAdminOperations _delegate ()
  {
    return this._impl;
  }

  public void _delegate (QoSAdminOperations delegate)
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

  public Property[] get_qos ()
  {
    return this._impl.get_qos();
  }

  public void set_qos (Property[] qos) throws UnsupportedQoS
  {
    this._impl.set_qos( qos);
  }

  /**
   * The holder is handed through as is, so whatever the delegate stores in available_qos is what
   * the caller sees.
   */
  public void validate_qos (Property[] required_qos, NamedPropertyRangeSeqHolder available_qos) throws UnsupportedQoS
  {
    this._impl.validate_qos( required_qos, available_qos);
  }

}
