/*
 * Exercises six channel-admin ties through the ORB pair from OrbFixture: each test mocks an
 * Operations interface, wraps it in its tie, serves it and calls it through a narrowed stub.
 * Out-parameters are set by Mockito answers, so the tests see values cross back into the client's
 * holder, and thenThrow or doThrow stubs check that each declared user exception reaches the
 * caller as the same type. One test also returns a second served object to check that object
 * references survive as return values.
 */
package org.omg.CosNotifyChannelAdmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.notNull;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;
import org.mockito.stubbing.Answer;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNotification.NamedPropertyRange;
import org.omg.CosNotification.NamedPropertyRangeSeqHolder;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.PropertyRange;
import org.omg.CosNotification._EventType;
import org.omg.CosNotifyFilter.MappingFilterHelper;
import org.omg.CosNotifyFilter.MappingFilterOperations;
import org.omg.CosNotifyFilter.MappingFilterPOATie;
import org.omg.OrbFixture;

class CosNotifyChannelAdminTiesTest extends OrbFixture
{
  /**
   * Shared event type; its domain and type names are what the assertions read back after
   * marshalling.
   */
  private static final _EventType ALARM = new _EventType("Telecom", "CommunicationsAlarm");

  /** Answers a call by storing id in its IntHolder argument at index and returning result. */
  private static Answer<Object> setsOutId (int index, int id, Object result)
  {
    return call -> {
      // index counts the call's arguments from 0, so 2 targets the third parameter of
      // create_channel and 1 the second of new_for_consumers.
      call.<IntHolder>getArgument(index).value = id;
      return result;
    };
  }

  @Test
  void eventChannelFactoryReturnsOutIdAndPassesChannelNotFound () throws Exception
  {
    EventChannelFactoryOperations impl = mock(EventChannelFactoryOperations.class);
    // The delegate returns null here, so the assertNull below shows a nil reference passes through
    // the tie.
    doAnswer(setsOutId(2, 7, null)).when(impl).create_channel(any(), any(), any());
    // Only id 8 is stubbed to throw; any other id would get the mock's default null.
    when(impl.get_event_channel(8)).thenThrow(new ChannelNotFound());
    EventChannelFactory factory = EventChannelFactoryHelper.narrow(serve(new EventChannelFactoryPOATie(impl)));

    IntHolder id = new IntHolder();
    assertNull(factory.create_channel(new Property[0], new Property[0], id));
    assertEquals(7, id.value);
    assertThrows(ChannelNotFound.class, () -> factory.get_event_channel(8));
  }

  @Test
  void eventChannelHandsOutServedConsumerAdmin () throws Exception
  {
    ConsumerAdminOperations adminImpl = mock(ConsumerAdminOperations.class);
    when(adminImpl.MyID()).thenReturn(3);
    // _this_object activates the admin tie in the server ORB, so the channel hands out a live
    // remote reference and admin.MyID() below is a second remote call, answered with 3.
    ConsumerAdmin served = ConsumerAdminHelper.narrow(new ConsumerAdminPOATie(adminImpl)._this_object(server));
    EventChannelOperations impl = mock(EventChannelOperations.class);
    // eq(OR_OP) makes the answer fire only for that operator; any other value would fall through
    // to the mock default and leave the id at 0.
    doAnswer(setsOutId(1, 3, served)).when(impl).new_for_consumers(eq(InterFilterGroupOperator.OR_OP), any());
    when(impl.get_consumeradmin(4)).thenThrow(new AdminNotFound());
    EventChannel channel = EventChannelHelper.narrow(serve(new EventChannelPOATie(impl)));

    IntHolder id = new IntHolder();
    ConsumerAdmin admin = channel.new_for_consumers(InterFilterGroupOperator.OR_OP, id);
    assertEquals(3, id.value);
    assertEquals(3, admin.MyID());
    assertThrows(AdminNotFound.class, () -> channel.get_consumeradmin(4));
    // destroy returns nothing, so the verify is the only evidence the call reached the delegate.
    channel.destroy();
    verify(impl).destroy();
  }

  @Test
  void consumerAdminForwardsProxyIdFilterSetterAndProxyNotFound () throws Exception
  {
    ConsumerAdminOperations impl = mock(ConsumerAdminOperations.class);
    // Writes proxy id 11 into the IntHolder at argument index 1 and returns a null supplier.
    doAnswer(setsOutId(1, 11, null)).when(impl).obtain_notification_pull_supplier(eq(ClientType.STRUCTURED_EVENT), any());
    when(impl.get_proxy_supplier(12)).thenThrow(new ProxyNotFound());
    ConsumerAdmin admin = ConsumerAdminHelper.narrow(serve(new ConsumerAdminPOATie(impl)));

    IntHolder proxyId = new IntHolder();
    assertNull(admin.obtain_notification_pull_supplier(ClientType.STRUCTURED_EVENT, proxyId));
    assertEquals(11, proxyId.value);
    // Passes a second served object as an in-argument; notNull shows it arrived as a reference,
    // and never() shows the tie did not route it to lifetime_filter instead.
    admin.priority_filter(MappingFilterHelper.narrow(
        serve(new MappingFilterPOATie(mock(MappingFilterOperations.class)))));
    verify(impl).priority_filter(notNull());
    verify(impl, never()).lifetime_filter(any());
    assertThrows(ProxyNotFound.class, () -> admin.get_proxy_supplier(12));
  }

  @Test
  void proxyConsumerKeepsEventQosAndQosApartAndReturnsEventTypes () throws Exception
  {
    ProxyConsumerOperations impl = mock(ProxyConsumerOperations.class);
    // The two validate stubs write different names, "event" and "proxy", so each assertion shows
    // which delegate method the tie actually called.
    doAnswer(call -> fillRange(call.getArgument(1), "event")).when(impl).validate_event_qos(any(), any());
    doAnswer(call -> fillRange(call.getArgument(1), "proxy")).when(impl).validate_qos(any(), any());
    when(impl.obtain_subscription_types(ObtainInfoMode.ALL_NOW_UPDATES_OFF)).thenReturn(new _EventType[] { ALARM });
    ProxyConsumer proxy = ProxyConsumerHelper.narrow(serve(new ProxyConsumerPOATie(impl)));

    NamedPropertyRangeSeqHolder available = new NamedPropertyRangeSeqHolder();
    proxy.validate_event_qos(new Property[0], available);
    assertEquals("event", available.value[0].name);
    // Reuses the holder, whose value is replaced by this reply; a tie that sent validate_qos to
    // validate_event_qos would leave "event" here.
    proxy.validate_qos(new Property[0], available);
    assertEquals("proxy", available.value[0].name);
    _EventType[] types = proxy.obtain_subscription_types(ObtainInfoMode.ALL_NOW_UPDATES_OFF);
    assertEquals("Telecom", types[0].domain_name);
    assertEquals("CommunicationsAlarm", types[0].type_name);
  }

  /**
   * Replaces the holder's whole array with one range 0..1 under the given name; returns null
   * because the stubbed validate methods are void.
   */
  private static Object fillRange (NamedPropertyRangeSeqHolder holder, String name)
  {
    holder.value = new NamedPropertyRange[] { new NamedPropertyRange(name, new PropertyRange(intAny(0), intAny(1))) };
    return null;
  }

  @Test
  void proxyPullConsumerPassesConnectionErrorsAndOfferChange () throws Exception
  {
    ProxyPullConsumerOperations impl = mock(ProxyPullConsumerOperations.class);
    doThrow(new AlreadyConnected()).when(impl).connect_any_pull_supplier(any());
    doThrow(new NotConnected()).when(impl).suspend_connection();
    ProxyPullConsumer proxy = ProxyPullConsumerHelper.narrow(serve(new ProxyPullConsumerPOATie(impl)));

    // null crosses as a nil reference; the mock throws whatever the argument.
    assertThrows(AlreadyConnected.class, () -> proxy.connect_any_pull_supplier(null));
    assertThrows(NotConnected.class, proxy::suspend_connection);
    // The empty second sequence has to arrive as a zero-length array, which the second matcher
    // checks.
    proxy.offer_change(new _EventType[] { ALARM }, new _EventType[0]);
    verify(impl).offer_change(argThat(added -> added[0].type_name.equals("CommunicationsAlarm")),
        argThat(removed -> removed.length == 0));
  }

  @Test
  void proxyPullSupplierPullsTriesAndPassesDisconnected () throws Exception
  {
    ProxyPullSupplierOperations impl = mock(ProxyPullSupplierOperations.class);
    // Consecutive stubbing: the first pull returns 42 and every later pull throws Disconnected,
    // which the last assertion depends on.
    when(impl.pull()).thenReturn(intAny(42)).thenThrow(new Disconnected());
    doAnswer(call -> {
      call.<BooleanHolder>getArgument(0).value = true;
      return intAny(43);
    }).when(impl).try_pull(any());
    ProxyPullSupplier proxy = ProxyPullSupplierHelper.narrow(serve(new ProxyPullSupplierPOATie(impl)));

    assertEquals(42, proxy.pull().extract_long());
    // Starts at false so that true afterwards can only come from the delegate's answer crossing
    // back.
    BooleanHolder hasEvent = new BooleanHolder(false);
    assertEquals(43, proxy.try_pull(hasEvent).extract_long());
    assertTrue(hasEvent.value);
    assertThrows(Disconnected.class, proxy::pull);
  }
}
