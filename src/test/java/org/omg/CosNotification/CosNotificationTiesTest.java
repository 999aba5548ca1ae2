/*
 * Checks two Notification admin ties end to end: each mock delegate sits behind its tie, is served
 * through OrbFixture and is called via the client stub, so Any values, out-parameters and user
 * exceptions have to survive marshalling in both directions.
 */
package org.omg.CosNotification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;
import org.omg.OrbFixture;

class CosNotificationTiesTest extends OrbFixture
{
  /**
   * One BAD_VALUE error for "Priority" with range -32767..32767; both tests throw it from the
   * delegate and check that its code arrives on the client.
   */
  private static PropertyError[] badPriority ()
  {
    return new PropertyError[] { new PropertyError(QoSError_code.BAD_VALUE, "Priority",
        new PropertyRange(intAny(-32767), intAny(32767))) };
  }

  @Test
  void qosAdminFillsAvailableQosAndPassesUnsupportedQoS () throws Exception
  {
    QoSAdminOperations impl = mock(QoSAdminOperations.class);
    // Writes into the holder at argument index 1; the delegate's holder lives on the server side,
    // so seeing the range in the client's holder shows the tie marshals the out-parameter back.
    doAnswer(call -> {
      call.<NamedPropertyRangeSeqHolder>getArgument(1).value = new NamedPropertyRange[] {
          new NamedPropertyRange("Priority", new PropertyRange(intAny(0), intAny(10))) };
      return null;
    }).when(impl).validate_qos(any(), any());
    doThrow(new UnsupportedQoS(badPriority())).when(impl).set_qos(any());
    QoSAdmin admin = QoSAdminHelper.narrow(serve(new QoSAdminPOATie(impl)));

    NamedPropertyRangeSeqHolder available = new NamedPropertyRangeSeqHolder();
    admin.validate_qos(new Property[] { new Property("Priority", intAny(5)) }, available);
    assertEquals("Priority", available.value[0].name);
    // 10 is the high end of the 0..10 range set in the answer, read back as the CORBA long that
    // intAny inserted.
    assertEquals(10, available.value[0].range.high_val.extract_long());
    // Checks the inbound direction: the Any holding 5 sent by the client reached the delegate
    // unchanged.
    verify(impl).validate_qos(argThat(qos -> qos[0].value.extract_long() == 5), any());

    // The mock throws for any argument, so an empty property array is enough to trigger it.
    UnsupportedQoS e = assertThrows(UnsupportedQoS.class, () -> admin.set_qos(new Property[0]));
    assertEquals(QoSError_code.BAD_VALUE, e.qos_err[0].code);
    assertEquals("Priority", e.qos_err[0].name);
  }

  @Test
  void adminPropertiesAdminReturnsPropertiesAndPassesUnsupportedAdmin () throws Exception
  {
    AdminPropertiesAdminOperations impl = mock(AdminPropertiesAdminOperations.class);
    when(impl.get_admin()).thenReturn(new Property[] { new Property("MaxQueueLength", intAny(100)) });
    doThrow(new UnsupportedAdmin(badPriority())).when(impl).set_admin(any());
    AdminPropertiesAdmin admin = AdminPropertiesAdminHelper.narrow(serve(new AdminPropertiesAdminPOATie(impl)));

    Property[] properties = admin.get_admin();
    assertEquals("MaxQueueLength", properties[0].name);
    assertEquals(100, properties[0].value.extract_long());

    // Sends back the properties just received; the verify below shows the delegate got
    // MaxQueueLength even though the call ended in an exception.
    UnsupportedAdmin e = assertThrows(UnsupportedAdmin.class, () -> admin.set_admin(properties));
    assertEquals(QoSError_code.BAD_VALUE, e.admin_err[0].code);
    verify(impl).set_admin(argThat(sent -> sent[0].name.equals("MaxQueueLength")));
  }
}
