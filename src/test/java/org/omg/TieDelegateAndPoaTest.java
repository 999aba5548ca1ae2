/*
 * Adds a child POA with implicit activation beside the fixture's root POA, then uses reflection
 * over the tie classes to activate each one with an explicit POA and again without one, checking
 * which POA ends up holding the servant. A second test serves a tie, swaps its delegate and makes
 * a remote call to show only the new delegate answers.
 */
package org.omg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.omg.CORBA.Policy;
import org.omg.CosNotification.AdminPropertiesAdminPOATie;
import org.omg.CosNotification.QoSAdminPOATie;
import org.omg.CosNotifyChannelAdmin.ConsumerAdminPOATie;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryPOATie;
import org.omg.CosNotifyChannelAdmin.EventChannelPOATie;
import org.omg.CosNotifyChannelAdmin.ProxyConsumerPOATie;
import org.omg.CosNotifyChannelAdmin.ProxyPullConsumerPOATie;
import org.omg.CosNotifyChannelAdmin.ProxyPullSupplierPOATie;
import org.omg.CosNotifyFilter.FilterAdmin;
import org.omg.CosNotifyFilter.FilterAdminHelper;
import org.omg.CosNotifyFilter.FilterAdminOperations;
import org.omg.CosNotifyFilter.FilterAdminPOATie;
import org.omg.CosNotifyFilter.FilterFactoryPOATie;
import org.omg.CosNotifyFilter.FilterPOATie;
import org.omg.CosNotifyFilter.MappingFilterPOATie;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/** What all twelve ties share: the delegate swap and the choice of POA. */
class TieDelegateAndPoaTest extends OrbFixture
{
  private static POA child;

  @BeforeAll
  static void createChildPoa () throws Exception
  {
    // Shares root's POA manager, which is already active, so child needs no activation of its own;
    // IMPLICIT_ACTIVATION lets _this_object activate a servant in it.
    child = root.create_POA("child", root.the_POAManager(), new Policy[] {
        root.create_implicit_activation_policy(ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION) });
  }

  static Stream<Class<? extends Servant>> ties ()
  {
    // Each of the twelve classes is one run of the parameterized test.
    return Stream.of(QoSAdminPOATie.class, AdminPropertiesAdminPOATie.class,
        EventChannelFactoryPOATie.class, EventChannelPOATie.class, ConsumerAdminPOATie.class,
        ProxyConsumerPOATie.class, ProxyPullConsumerPOATie.class, ProxyPullSupplierPOATie.class,
        FilterAdminPOATie.class, FilterFactoryPOATie.class, FilterPOATie.class, MappingFilterPOATie.class);
  }

  @ParameterizedTest
  @MethodSource("ties")
  void thisActivatesInTheConstructorsPoaElseInTheRootPoa (Class<? extends Servant> tie) throws Exception
  {
    // Reads the delegate type from the first constructor's first parameter; this works as long as
    // every public constructor takes the delegate first, as the two getConstructor calls below
    // assume.
    Class<?> operations = tie.getConstructors()[0].getParameterTypes()[0];
    Servant inChild = tie.getConstructor(operations, POA.class).newInstance(mock(operations), child);
    // reference_to_servant finds the servant only if this POA holds it, so assertSame shows the
    // activation happened in child.
    assertSame(inChild, child.reference_to_servant(inChild._this_object(server)));
    // With no POA argument the tie uses its default POA, which this check expects to be root.
    Servant inRoot = tie.getConstructor(operations).newInstance(mock(operations));
    assertSame(inRoot, root.reference_to_servant(inRoot._this_object(server)));
  }

  @Test
  void delegateSwapSendsLaterRemoteCallsToTheNewDelegate ()
  {
    FilterAdminOperations first = mock(FilterAdminOperations.class);
    FilterAdminOperations second = mock(FilterAdminOperations.class);
    when(second.get_all_filters()).thenReturn(new int[] { 9 });
    FilterAdminPOATie tie = new FilterAdminPOATie(first);
    FilterAdmin admin = FilterAdminHelper.narrow(serve(tie));

    // The swap happens after the reference was handed out; the reference still works because it
    // names the tie, not the delegate.
    tie._delegate(second);
    assertArrayEquals(new int[] { 9 }, admin.get_all_filters());
    // first saw no calls at all, so the swap took effect for the very next remote call.
    verifyNoInteractions(first);
  }
}
