/*
 * Serves the channel factory over CORBA by forwarding channel creation and lookup to the delegate
 * in _impl; _poa, if given to the constructor, overrides the inherited default POA.
 */
package org.omg.CosNotifyChannelAdmin;

import org.omg.CORBA.IntHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedAdmin;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.PortableServer.POA;

public class EventChannelFactoryPOATie extends EventChannelFactoryPOA
{
  private EventChannelFactoryOperations _impl;
  private POA _poa;

  public EventChannelFactoryPOATie (EventChannelFactoryOperations delegate)
  {
    this._impl = delegate;
  }

  public EventChannelFactoryPOATie (EventChannelFactoryOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public EventChannelFactoryOperations _delegate ()
  {
    return this._impl;
  }

  public void _delegate (EventChannelFactoryOperations delegate)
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
   * Both property arrays and the id holder go through untouched, so an id the delegate stores in
   * id.value reaches the caller; UnsupportedQoS and UnsupportedAdmin propagate from the delegate
   * unchanged.
   */
  public EventChannel create_channel (Property[] initial_qos, Property[] initial_admin, IntHolder id) throws UnsupportedQoS, UnsupportedAdmin
  {
    return this._impl.create_channel( initial_qos, initial_admin, id);
  }

  public int[] get_all_channels ()
  {
    return this._impl.get_all_channels();
  }

  /**
   * The id is not checked here, for example against get_all_channels; ChannelNotFound raised by
   * the delegate reaches the caller unchanged.
   */
  public EventChannel get_event_channel (int id) throws ChannelNotFound
  {
    return this._impl.get_event_channel( id);
  }

}
