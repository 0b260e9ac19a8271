/*
 * Tests the glove from outside: the factory given an unknown port, a glove with no connection, and
 * the fake glove that prints frames to standard output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class GloveTest {

  @Test
  public void unknownPortGivesNoGlove() throws Exception {
    assertNull(GloveFactory.getNewGlove("/dev/no-such-glove"));
  }

  @Test
  public void gloveNotConnectedWritesNothing() {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // With null for the other two arguments, vibrate calls must write no bytes to the given
    // stream.
    Glove glove = new Glove(null, output, null);
    glove.vibrate(FINGERS.ALL, 1000);
    glove.vibrate(FINGERS.THUMB, 1000, 3);
    assertEquals(0, output.size());
  }

  @Test
  public void fakeGlovePrintsTheLevelFrame() {
    PrintStream console = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped for a buffer and restored in finally, so later tests still print
    // normally.
    System.setOut(new PrintStream(printed, true));
    try {
      GloveFactory.getNewFakeGlove().vibrate(FINGERS.THUMB, 1000, 3);
    } finally {
      System.setOut(console);
    }
    assertTrue(printed.toString().contains("Sended value : " + Arrays.toString("000000000000306".getBytes())));
  }
}
