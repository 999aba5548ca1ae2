/*
 * Runs a CORBA round trip in one process: a server ORB activates a tie around an in-memory id
 * allocator and exports it as a stringified reference, and a second ORB turns that string back
 * into a factory stub and calls it over IIOP. The client creates two channels, lists the ids and
 * asks for an id that was never handed out, printing each outcome. Both ORBs are shut down at the
 * end, client first.
 */
package example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.Property;
import org.omg.CosNotifyChannelAdmin.ChannelNotFound;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryOperations;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryPOATie;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Serves an EventChannelFactoryPOATie from one ORB and calls it through the generated stub from a
 * second ORB, both on 127.0.0.1.
 */
public class EventChannelFactoryExample
{
  /** The caller's part: a delegate that hands out channel ids 1, 2, ... and remembers them. */
  static class ChannelIds implements EventChannelFactoryOperations
  {
    /**
     * Holds every id handed out, in order; since each new id is size + 1, the list size always
     * equals the last id and ids run 1, 2, 3 with no gaps.
     */
    private final List<Integer> ids = new ArrayList<>();

    public EventChannel create_channel (Property[] initial_qos, Property[] initial_admin, IntHolder id)
    {
      // Appends before setting the out value: on an empty list this adds 1 and id.value then reads
      // size 1; the next call adds 2. No channel object is built, so the id holder is the only
      // result.
      ids.add(ids.size() + 1);
      id.value = ids.size();
      return null;
    }

    public int[] get_all_channels ()
    {
      // Unboxes the list into a new int array, so after two creates this gives [1, 2].
      return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    public EventChannel get_event_channel (int id) throws ChannelNotFound
    {
      // Any id not handed out, such as 99, raises ChannelNotFound; a known id still yields a null
      // channel.
      if (!ids.contains(id))
        throw new ChannelNotFound();
      return null;
    }
  }

  static ORB loopbackOrb ()
  {
    Properties props = new Properties();
    props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    props.setProperty("org.omg.CORBA.ORBInitialHost", "127.0.0.1");
    return ORB.init(new String[0], props);
  }

  public static void main (String[] args) throws Exception
  {
    ORB server = loopbackOrb();
    POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    // The POA manager has to be active before requests arrive, or calls to the servant would not
    // be dispatched.
    root.the_POAManager().activate();
    // _this(server) activates the tie and returns its reference; the IOR string from
    // object_to_string is the only link the client ORB gets to it.
    String ior = server.object_to_string(new EventChannelFactoryPOATie(new ChannelIds())._this(server));

    ORB client = loopbackOrb();
    // narrow checks the type and wraps the reference in a stub, so the calls below go over IIOP
    // even though both ORBs share a process.
    EventChannelFactory factory = EventChannelFactoryHelper.narrow(client.string_to_object(ior));
    // One holder is reused; each call overwrites its value, so the loop prints 1 and then 2.
    IntHolder id = new IntHolder();
    for (int i = 0; i < 2; i++)
    {
      factory.create_channel(new Property[0], new Property[0], id);
      System.out.println("create_channel gave id " + id.value);
    }
    System.out.println("get_all_channels: " + Arrays.toString(factory.get_all_channels()));
    try
    {
      factory.get_event_channel(99);
      // Reached only if the call above does not throw.
      System.out.println("get_event_channel(99) returned a channel");
    }
    catch (ChannelNotFound e)
    {
      System.out.println("get_event_channel(99): ChannelNotFound");
    }

    // shutdown(true) waits for requests in progress to finish before returning.
    client.shutdown(true);
    server.shutdown(true);
  }
}
