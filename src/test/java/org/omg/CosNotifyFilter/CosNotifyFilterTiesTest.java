/*
 * Covers four filter ties the same way: a mock delegate behind a tie, served through OrbFixture
 * and called via its stub, with checks that return values, Any payloads, nested structs,
 * out-parameters and user exceptions cross the ORB unchanged. ALARMS is the one constraint reused
 * as input, return value and exception payload.
 */
package org.omg.CosNotifyFilter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.AnyHolder;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotification._EventType;
import org.omg.OrbFixture;

class CosNotifyFilterTiesTest extends OrbFixture
{
  /**
   * One event type plus a constraint string; tests compare both after the round trip.
   */
  private static final ConstraintExp ALARMS = new ConstraintExp(
      new _EventType[] { new _EventType("Telecom", "CommunicationsAlarm") }, "$severity > 2");

  @Test
  void filterAdminReturnsIdAndPassesFilterNotFound () throws Exception
  {
    FilterAdminOperations impl = mock(FilterAdminOperations.class);
    // Returns 4 for any argument, including the nil reference sent below.
    when(impl.add_filter(any())).thenReturn(4);
    when(impl.get_filter(5)).thenThrow(new FilterNotFound());
    FilterAdmin admin = FilterAdminHelper.narrow(serve(new FilterAdminPOATie(impl)));

    assertEquals(4, admin.add_filter(null));
    assertThrows(FilterNotFound.class, () -> admin.get_filter(5));
  }

  @Test
  void filterFactoryPassesDefaultValueAndInvalidGrammar () throws Exception
  {
    FilterFactoryOperations impl = mock(FilterFactoryOperations.class);
    // Only "SQL" is stubbed to throw; any other grammar would get the mock default.
    when(impl.create_filter("SQL")).thenThrow(new InvalidGrammar());
    FilterFactory factory = FilterFactoryHelper.narrow(serve(new FilterFactoryPOATie(impl)));

    // The result is ignored; the verify checks that both the grammar string and the Any holding 5
    // reached the delegate.
    factory.create_mapping_filter("EXTENDED_TCL", intAny(5));
    verify(impl).create_mapping_filter(eq("EXTENDED_TCL"), argThat(value -> value.extract_long() == 5));
    assertThrows(InvalidGrammar.class, () -> factory.create_filter("SQL"));
  }

  @Test
  void filterReturnsConstraintsMatchesStructuredEventsAndPassesCallbackNotFound () throws Exception
  {
    FilterOperations impl = mock(FilterOperations.class);
    // The returned ConstraintInfo nests ALARMS with id 21, so the asserts read both the id and the
    // nested expression string after unmarshalling.
    when(impl.add_constraints(any())).thenReturn(new ConstraintInfo[] { new ConstraintInfo(ALARMS, 21) });
    when(impl.match_structured(any())).thenReturn(true);
    doThrow(new CallbackNotFound()).when(impl).detach_callback(22);
    Filter filter = FilterHelper.narrow(serve(new FilterPOATie(impl)));

    ConstraintInfo[] added = filter.add_constraints(new ConstraintExp[] { ALARMS });
    assertEquals(21, added[0].constraint_id);
    assertEquals("$severity > 2", added[0].constraint_expression.constraint_expr);
    // Builds a structured event whose fixed header reuses ALARMS's event type under the name "link
    // down", with empty property lists and a body Any of 3.
    StructuredEvent event = new StructuredEvent(new EventHeader(new FixedEventHeader(
        ALARMS.event_types[0], "link down"), new Property[0]), new Property[0], intAny(3));
    assertTrue(filter.match_structured(event));
    // Checks that nested header fields and the Any body both reached the delegate intact.
    verify(impl).match_structured(argThat(sent -> sent.header.fixed_header.event_name.equals("link down")
        && sent.remainder_of_body.extract_long() == 3));
    assertThrows(CallbackNotFound.class, () -> filter.detach_callback(22));
  }

  @Test
  void mappingFilterSetsResultAndPassesInvalidValue () throws Exception
  {
    MappingFilterOperations impl = mock(MappingFilterOperations.class);
    doAnswer(call -> {
      // Writes 9 into the AnyHolder at index 1 and returns true, so the client checks both the
      // return value and the out-parameter.
      call.<AnyHolder>getArgument(1).value = intAny(9);
      return true;
    }).when(impl).match(any(), any());
    // Every call throws InvalidValue carrying ALARMS and -1; the asserts read both exception
    // members on the client.
    when(impl.add_mapping_constraints(any())).thenThrow(new InvalidValue(ALARMS, intAny(-1)));
    MappingFilter filter = MappingFilterHelper.narrow(serve(new MappingFilterPOATie(impl)));

    AnyHolder result = new AnyHolder();
    assertTrue(filter.match(intAny(1), result));
    assertEquals(9, result.value.extract_long());
    InvalidValue e = assertThrows(InvalidValue.class, () -> filter.add_mapping_constraints(
        new MappingConstraintPair[] { new MappingConstraintPair(ALARMS, intAny(-1)) }));
    assertEquals(-1, e.value.extract_long());
    assertEquals("$severity > 2", e.constr.constraint_expr);
  }
}
