import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class GloveTest {

  @Test
  public void unknownPortGivesNoGlove() throws Exception {
    assertNull(GloveFactory.getNewGlove("/dev/no-such-glove"));
  }

  @Test
  public void gloveNotConnectedWritesNothing() {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    Glove glove = new Glove(null, output, null);
    glove.vibrate(FINGERS.ALL, 1000);
    glove.vibrate(FINGERS.THUMB, 1000, 3);
    assertEquals(0, output.size());
  }
}
