/*
 * Serves the admin-property calls over CORBA by forwarding get_admin and set_admin, with their
 * arguments and any UnsupportedAdmin, unchanged to the delegate held in _impl.
 */
package org.omg.CosNotification;

import org.omg.PortableServer.POA;

public class AdminPropertiesAdminPOATie extends AdminPropertiesAdminPOA
{
  private AdminPropertiesAdminOperations _impl;
  private POA _poa;

  public AdminPropertiesAdminPOATie (AdminPropertiesAdminOperations delegate)
  {
    this._impl = delegate;
  }

  public AdminPropertiesAdminPOATie (AdminPropertiesAdminOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public AdminPropertiesAdminOperations _delegate ()
  {
    return this._impl;
  }

  public void _delegate (AdminPropertiesAdminOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * A POA given to the two-argument constructor wins; the one-argument constructor leaves _poa
   * null, so the inherited default POA is returned instead.
   */
  public POA _default_POA ()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA();
  }

  public Property[] get_admin ()
  {
    return this._impl.get_admin();
  }

  public void set_admin (Property[] admin) throws UnsupportedAdmin
  {
    this._impl.set_admin( admin);
  }

}
