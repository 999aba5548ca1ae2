package org.omg;

import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Starts a server ORB and a client ORB on 127.0.0.1 for each test class and shuts both down
 * after it. Servants are activated in the server; calls go through the client's stubs over IIOP.
 */
public abstract class OrbFixture
{
  /**
   * These are shared by every test in a class. Each class gets fresh ORBs from startOrbs.
   */
  protected static ORB server;
  protected static ORB client;
  protected static POA root;

  @BeforeAll
  static void startOrbs () throws Exception
  {
    server = loopbackOrb();
    client = loopbackOrb();
    root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    // The root POA manager must be active, or requests to servants would be held rather than
    // dispatched.
    root.the_POAManager().activate();
  }

  @AfterAll
  static void stopOrbs ()
  {
    // The client is shut down before the server. Passing true waits for outstanding work.
    client.shutdown(true);
    server.shutdown(true);
  }

  private static ORB loopbackOrb ()
  {
    Properties props = new Properties();
    props.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    props.setProperty("org.omg.CORBA.ORBInitialHost", "127.0.0.1");
    return ORB.init(new String[0], props);
  }

  /** Activates the servant through its _default_POA; returns the client ORB's reference to it. */
  protected static org.omg.CORBA.Object serve (Servant servant)
  {
    // Converting to a string and back gives a client-ORB stub, so calls cross IIOP instead of
    // reaching the servant in the same ORB.
    return client.string_to_object(server.object_to_string(servant._this_object(server)));
  }

  protected static Any intAny (int value)
  {
    // The value is stored with insert_long as a 32-bit IDL long, and extract_long reads it back.
    Any any = client.create_any();
    any.insert_long(value);
    return any;
  }
}
